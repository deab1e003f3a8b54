package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response wrapper
 */
public final class HttpResponse {

    private String body;
    private Status status;
    private long elapsed;

    /**
     * Default constructor
     *
     * @param body       the http payload
     * @param statusCode the http status code
     * @param message    the http status message
     * @param elapsed    the elapsed time of the request
     */
    public HttpResponse(String body, int statusCode, String message, long elapsed) {
        this.body = body;
        this.elapsed = elapsed;
        this.status = new Status(statusCode, message);
    }

    /**
     * @return the http payload
     */
    public final String getBody() {
        return body;
    }

    /**
     * @throws JSONException if the payload is not a valid JSON object.
     * @return the payload as a Json Object
     */
    public final JSONObject toJson() throws JSONException {
        if (!TextUtils.isEmpty(body)) {
            return new JSONObject(body);
        } else {
            return new JSONObject();
        }
    }

    /**
     * @return the http status object
     */
    public final Status getStatus() {
        return status;
    }

    /**
     * @return the elapsed time of the request
     */
    public final long getElapsed() {
        return elapsed;
    }

    /**
     * The http status code and message
     */
    public static final class Status {

        private int code;
        private String message;

        /**
         * Default constructor
         *
         * @param code    the http status code
         * @param message the http status message
         */
        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * @return the http status code
         */
        public final int getCode() {
            return code;
        }

        /**
         * @return the http status message
         */
        public final String getMessage() {
            return message;
        }
    }
}
