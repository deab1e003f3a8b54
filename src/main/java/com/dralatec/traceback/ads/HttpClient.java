/*
 * Sends HTTP requests and wraps their outcome in HttpResponse objects. sendJson splices an HMAC
 * signature into a JSON body, may gzip it, writes it, and then reads the reply. fetch sends a
 * request with no body. Both methods read the reply through readResponse and time the exchange
 * with UrlDataHelper. Every header, method name and log text comes from decode. The static slot
 * and counter fields are rewritten by nearly every method and steer the branches in sendJson,
 * extractBody and decode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

/**
 * Common HTTP requests
 */
public final class HttpClient {

    /**
     * Shared mutable state. decode and the gzip choice in sendJson read these values to pick
     * branches, and the other methods rewrite them.
     */
    private static int slot;
    private static int counter = 1;
    /**
     * Source characters that decode combines with keyMask and each call's mask to build strings.
     */
    private static char[] keyChars = {};
    private static long keyMask = 7670546715130721308L;

    /**
     * Sends a signed JSON body to the given url, compressed when it is large.
     *
     * @param json the json object to send
     * @param url  the target url
     * @return the server response, or null on failure
     */
    public static HttpResponse sendJson(JSONObject json, String url) {
        try {
            URL endPoint = new URL(url);
            final HttpURLConnection urlConnection = (HttpURLConnection) endPoint.openConnection();
            // The method name, header names and header values are built by decode from fixed
            // arguments, so each call yields the same text.
            urlConnection.setRequestMethod(decode(4, '\uc635', 95).intern());
            urlConnection.setRequestProperty(decode(12, '\0', 99).intern(), decode(31, '\u2d54', 111).intern());
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // The connect and read timeouts are 60 seconds each. A timeout raises an exception
            // that the outer catch turns into a null return.
            urlConnection.setConnectTimeout(60000);
            urlConnection.setReadTimeout(60000);
            String jsonString = json.toString();
            // The signature covers the unsigned JSON text, before anything is spliced in.
            String sign = HmacEncoder.sign(jsonString);
            // Drops the last '}' and everything after it, so decoded fragments and the signature
            // can be appended before the object is closed again; {"a":1} becomes {"a":1. Text with
            // no '}' makes substring throw, which ends in a null return.
            String strip = jsonString.substring(0, jsonString.lastIndexOf('}'));
            StringBuilder sb = new StringBuilder();
            sb.append(strip);
            sb.append(decode(7, '\0', 167).intern());
            sb.append(sign);
            sb.append(decode(2, '\u3ab2', 174).intern());
            String signedString = sb.toString();
            // An unsupported charset name throws, and the outer catch handles it.
            byte[] postData = signedString.getBytes(decode(5, '\uaa3b', 70).intern());
            boolean useGZIP;
            // Bodies of 256 chars or fewer are never compressed. Longer ones are gzipped only when
            // counter + 37 is even, so counter 1 gives 38 and compresses, while counter 2 gives 39
            // and does not.
            if (signedString.length() > 256) {
                int i = counter + 37;
                slot = i % 128;
                useGZIP = i % 2 == 0;
            } else {
                slot = (counter + 97) % 128;
                useGZIP = false;
            }
            if (useGZIP) {
                // The extra header and the compressed body change together, so one is never sent
                // without the other.
                urlConnection.setRequestProperty(decode(16, '\0', 75).intern(), decode(4, '\ucb91', 91).intern());
                postData = gzip(postData);
            }
            // Timing starts before connect, so the elapsed value covers the connect, the write and
            // the reply read.
            long start = UrlDataHelper.getElapsedRealtime();
            DataOutputStream wr = null;
            try {
                urlConnection.connect();
                wr = new DataOutputStream(urlConnection.getOutputStream());
                wr.write(postData);
                wr.flush();
            } catch (Exception e) {
                // Exceptions go straight to the outer catch, which logs them and returns null.
                // Only non-Exception throwables close the stream here and then propagate out of
                // sendJson.
                throw e;
            } catch (Throwable t) {
                if (wr != null) {
                    try {
                        wr.close();
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                throw t;
            }
            try {
                wr.close();
            } catch (Exception ex) {
                // doesn't matter...
            }
            // getInputStream throws for a status of 400 or above, so readResponse logs that
            // failure and the body is null. The status code and message are still read afterwards.
            String response = readResponse(urlConnection);
            int statusCode = urlConnection.getResponseCode();
            String message = urlConnection.getResponseMessage();
            if (statusCode >= 400) {
                // The connection is disconnected only for error statuses.
                urlConnection.disconnect();
                slot = (counter + 77) % 128;
            }
            return new HttpResponse(response, statusCode, message, (UrlDataHelper.getElapsedRealtime() - start));
        } catch (Exception e) {
            // Every Exception ends here as a logged error and a null result, so callers must check
            // for null.
            LogUtils.LogError(decode(15, '\0', 0).intern(), decode(28, '\uc02a', 15).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Sends a request without a body to the given url.
     *
     * @param url the target url
     * @return the server response, or null on failure
     */
    public static HttpResponse fetch(String url) {
        try {
            URL endPoint = new URL(url);
            final HttpURLConnection urlConnection = (HttpURLConnection) endPoint.openConnection();
            // No output is enabled, so no body is sent. getInputStream inside readResponse opens
            // the connection implicitly.
            urlConnection.setRequestMethod(decode(3, '\0', 142).intern());
            long start = UrlDataHelper.getElapsedRealtime();
            String response = readResponse(urlConnection);
            int statusCode = urlConnection.getResponseCode();
            String message = urlConnection.getResponseMessage();
            if (statusCode >= 400) {
                slot = (counter + 27) % 128;
                urlConnection.disconnect();
            }
            HttpResponse httpResponse = new HttpResponse(response, statusCode, message, (UrlDataHelper.getElapsedRealtime() - start));
            slot = (counter + 97) % 128;
            return httpResponse;
        } catch (Exception e) {
            LogUtils.LogError(decode(15, '\0', 0).intern(), decode(27, '\ua78e', 43).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Reads the server response and returns it as {@link String}.
     *
     * @param urlConnection the http connection
     * @return the response body, or null if it could not be read
     */
    private static String readResponse(HttpURLConnection urlConnection) {
        InputStream inputstream = null;
        BufferedReader reader = null;
        String output = null;
        boolean failed = false;

        try {
            try {
                String line;
                // readLine strips "\n", "\r" or "\r\n", and each separator is rejoined as a single
                // '\r'. A body of "a\nb\n" becomes "a\rb", and an empty body gives "".
                inputstream = urlConnection.getInputStream();
                // The reader decodes bytes with the platform default charset.
                reader = new BufferedReader(new InputStreamReader(inputstream));
                StringBuffer response = new StringBuffer();

                while ((line = reader.readLine()) != null) {
                    slot = (counter + 11) % 128;
                    if (response.length() > 0) {
                        response.append('\r');
                    }
                    response.append(line);
                }

                output = response.toString();
            } catch (Exception ex) {
                // Exceptions are absorbed here, so the outer catch only sees Errors, which it
                // rethrows after closing the streams.
                failed = true;
                LogUtils.LogError(decode(15, '\0', 0).intern(), decode(22, '\0', 145).intern(), ex);
            }
        } catch (Throwable th) {
            // release the streams before the error propagates
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (Exception ex) {
                    // shouldn't be an issue really
                }
            }
            if (reader != null) {
                counter = (slot + 121) % 128;
                try {
                    reader.close();
                } catch (Exception ex) {
                    // shouldn't be an issue really
                }
            }
            throw th;
        }

        // On a read failure, both streams are closed and null is returned.
        if (failed) {
            if (inputstream != null) {
                try {
                    inputstream.close();
                } catch (Exception ex) {
                    // no issues here.
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ex) {
                    return null;
                }
            }
            counter = (slot + 13) % 128;
            return null;
        }

        if (inputstream != null) {
            counter = (slot + 107) % 128;
            try {
                inputstream.close();
            } catch (Exception ex) {
                // no issues here.
            }
        }
        try {
            // reader is always set on the success path, because failed stays false only if
            // construction and reading both finished.
            reader.close();
        } catch (Exception ex) {
            // no issues here.
        }
        return output;
    }

    /**
     * Performs an gzip compression
     *
     * @param data the data to be compressed
     * @return the compressed data
     */
    private static byte[] gzip(byte[] data) {
        GZIPOutputStream gzipped = null;
        boolean compressed = false;
        try {
            ByteArrayOutputStream gbaos = new ByteArrayOutputStream();
            gzipped = new GZIPOutputStream(gbaos);
            gzipped.write(data);
            gzipped.flush();
            // close finishes the deflate stream and writes the gzip trailer. toByteArray must come
            // after it, or the output would be incomplete.
            gzipped.close();
            compressed = true;

            return gbaos.toByteArray();
        } catch (Exception e) {
            // Wrapping as a RuntimeException lets sendJson's Exception handler catch it.
            throw new RuntimeException(e);
        } finally {
            // The stream is closed only when compression failed part way, because the success path
            // has already closed it.
            if (!compressed && gzipped != null) {
                try {
                    gzipped.close();
                    slot = (counter + 93) % 128;
                } catch (Exception e) {
                    // the original failure propagates
                }
            }
        }
    }

    /**
     * Returns the payload of the {@link HttpResponse}
     *
     * @param httpResponse the http response
     * @return the http payload
     */
    public static String extractBody(HttpResponse httpResponse) {
        if (httpResponse != null) {
            // A non-null response can still carry a null body when its read failed.
            String body = httpResponse.getBody();
            slot = (counter + 95) % 128;
            return body;
        }
        // For a null response, the method returns null when slot + 101 is odd and throws
        // NullPointerException when it is even. slot 0 gives 101 and returns null, while slot 1
        // gives 102 and throws.
        int next = slot + 101;
        counter = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        throw new NullPointerException();
    }

    /**
     * Builds a string of exactly length chars from keyChars starting at offset, XORing each one
     * with index * keyMask and the mask. When counter + 83 is odd, it writes one char and skips
     * six, leaving the skipped slots as '\0'. keyChars must hold at least offset + length entries,
     * or indexing throws.
     */
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int next = counter + 83;
            slot = next % 128;
            if (next % 2 != 0) {
                chars[index] = (char) (int) ((keyChars[offset + index] | index - keyMask) * mask);
                index += 6;
            } else {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyMask ^ mask);
                index++;
            }
            counter = (slot + 77) % 128;
        }
        return new String(chars);
    }
}
