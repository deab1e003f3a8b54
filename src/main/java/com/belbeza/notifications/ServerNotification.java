/*
 * Sends fire-and-forget HTTP tracking requests for push and scheduled local notifications through
 * one shared instance. The two tracking methods hand their work to AsyncTask's executor. There,
 * sendGetRequest builds a query string from alternating name/value arguments and blocks until the
 * response arrives. sendPostRequest instead form-encodes a two-column array through getQuery.
 * Network failures are logged as warnings and never thrown to callers, and each opened connection
 * is disconnected in a finally block.
 */
package com.belbeza.notifications;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Pair;

import com.belbeza.gs.plugin.core.logger.Logger;
import com.belbeza.nativeshare.utils.ContextUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServerNotification {

  // The manifest meta-data "TrackPushURL" and "TrackScheduleLocalURL" point these elsewhere.
  private static final String TRACKPUSH_URL = "http://tracking.example/save_pushes.php";

  private static final String TRACK_SCHEDULE_LOCAL_URL = "http://events.example/events/local/send";

  /**
   * Values sent as the event_cd parameter; the push handler reports SEND_PUSH when a message is
   * received.
   */
  public static final String TRACK_EVENT_CD_SEND = "SEND_PUSH";
  public static final String TRACK_EVENT_CD_OPEN = "OPEN_PUSH";

  /**
   * Created eagerly, so get() returns this object; its null check matters only if the field is
   * ever set to null.
   */
  private static ServerNotification instance = new ServerNotification();

  private ServerNotification() {
  }

  public static ServerNotification get() {
    if(instance == null) {
      instance = new ServerNotification();
    }

    return instance;
  }

  public void sendNewRegistration(Context context, String deviceToken) {
    Logger.warn("sendNewRegistration has been deprecated.");
  }

  /**
   * url contains a fixed part (first argument)
   * >parameters are added as a vararg like this:
   * <ul>
   * <li>"appid", "super_game";
   * <li>"play_time", "592";
   * </ul>
   * creating url like: `<url>?appid=super_game&play_time=592`.
   */
  public void sendGetRequest(String url, String... parameters) {
    HttpURLConnection urlConnection = null;
    try {
      Uri.Builder urlBuilder = Uri.parse(url).buildUpon();
      // Arguments are read in pairs, with the name at i-1 and the value at i. For example,
      // ("appid","super_game","play_time","592") runs the loop for i=1 and i=3. With an odd count,
      // the final name has no partner and is skipped.
      for(int i = 1; i < parameters.length; i += 2) {
        urlBuilder.appendQueryParameter(parameters[i - 1], parameters[i]);
      }
      Uri uri = urlBuilder.build();
      URL url2 = new URL(uri.toString());
      urlConnection = (HttpURLConnection)url2.openConnection();
      urlConnection.setDoInput(true);
      // Both timeouts are ten seconds, so an unresponsive server can hold the calling thread for
      // up to that long in each phase.
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(10000);
      urlConnection.connect();
      // getInputStream forces the request to be sent and the status to be read; the response body
      // itself is discarded.
      InputStream in = urlConnection.getInputStream();
      in.close();
      Logger.debug("GET URL: " + url);
    } catch (IOException e) {
      Logger.warn(e.getMessage(), e);
    } finally {
      if(urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  /**
   * takes url and parameters and posts them form-encoded to the URL, blocking until the response arrives
   */
  public static void sendPostRequest(String url, String [][] parameters) {
    HttpURLConnection urlConnection = null;
    try {
      URL url2 = new URL(url);
      urlConnection = (HttpURLConnection)url2.openConnection();
      urlConnection.setDoInput(true);
      urlConnection.setConnectTimeout(10000);
      urlConnection.setReadTimeout(10000);
      urlConnection.setRequestMethod("POST");
      urlConnection.setDoOutput(true);

      // Each row gives the name at index 0 and the value at index 1, so every row needs at least
      // two entries; any extra columns are ignored.
      List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
      for(int i = 0; i < parameters.length; i++) {
        params.add(new Pair<String,String>(parameters[i][0], parameters[i][1]));
      }

      OutputStream os = urlConnection.getOutputStream();
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
      // The body is written before connect(); getOutputStream has already opened the connection,
      // so the later connect() has no further effect.
      try {
        writer.write(getQuery(params));
        writer.flush();
      } finally {
        writer.close();
      }
      os.close();

      urlConnection.connect();
      InputStream in = urlConnection.getInputStream();
      in.close();
      Logger.debug("POST URL: " + url);
    } catch (IOException e) {
      Logger.warn(e.getMessage(), e);
    } finally {
      if(urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  /**
   * Joins the pairs as URL-encoded name=value items separated by "&". For example, [(a, "x y"),
   * (b, "1")] gives "a=x+y&b=1", since URLEncoder encodes a space as "+".
   */
  private static String getQuery(List<Pair<String, String>> params) throws UnsupportedEncodingException {
    StringBuilder result = new StringBuilder();
    boolean first = true;
    for (Pair<String, String> pair : params) {
      if (first) {
        first = false;
      } else {
        result.append("&");
      }
      result.append(URLEncoder.encode(pair.first, "UTF-8"));
      result.append("=");
      result.append(URLEncoder.encode(pair.second, "UTF-8"));
    }
    return result.toString();
  }

  /**
   * The request runs on AsyncTask's shared serial executor, so this method returns at once and
   * tracking requests queue one after another.
   */
  public void sendPushTracking(final Context context, final String pushID, final String eventCd) {
    AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          ContextUtils contextUtils = ContextUtils.get(context);

          // The address comes from the TrackPushURL property; the class constant is passed to
          // getProperty along with the key.
          sendGetRequest(contextUtils.getProperty("TrackPushURL", TRACKPUSH_URL), 
                        "appid", contextUtils.getAppID(),
                        "uid", contextUtils.getLegacyDeviceId(), 
                        "pushid", pushID, 
                        "event_cd", eventCd);
        }});
  }

  public void trackEDMSLocalNotification(final Context context, final Map<String, Object> edmsData) {
    // The event type is read on the caller's thread before scheduling. A missing key leaves it
    // null; a present key is turned into text through toString.
    final String eventTypeId =  edmsData.containsKey("eventTypeId") ? edmsData.get("eventTypeId").toString() : null;
    
    AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          ContextUtils contextUtils = ContextUtils.get(context);

          // Also sends the advertising id as "idfa", in addition to the fields that
          // sendPushTracking sends.
          sendGetRequest(contextUtils.getProperty("TrackScheduleLocalURL", TRACK_SCHEDULE_LOCAL_URL), 
                        "appid", contextUtils.getAppID(),
                        "uid", contextUtils.getLegacyDeviceId(), 
                        "idfa", contextUtils.getAdvertisingId(),
                        "eventTypeId", eventTypeId);
        }});

  }

}
