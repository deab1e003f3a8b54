/*
 * Gathers in one interface what connectors use of the runtime: the ad event tracker, a handler for
 * connector work, listeners for per-frame tasks, JSON copying and lookups driven by JSON arrays,
 * hooks on a VideoView's MediaPlayer, reflective lookups of fields and objects, probe registration
 * and error reports.
 */
package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.CompletionListenerWrapper;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.ObjectQuery;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.EncodedString;
import com.dralatec.traceback.ads.ResultCallback;
import com.dralatec.traceback.ads.Task;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the connectors and bridges of the ad networks use of the library's runtime.
 */
public interface IAgent {
    AdEventTracker getAdEventSender();

    Handler getConnectorHandler();

    void shutdown();

    void setupFrameListener(Task task);

    void removeFrameListener(Task task);

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String text, JSONArray patterns);

    boolean matchesOne(String text, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    /**
     * The attach methods take a MediaPlayer, which getMediaPlayer can supply from a VideoView,
     * together with the callback of the matching wrapper.
     */
    MediaPlayer getMediaPlayer(VideoView view);

    void attachPrepared(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback);

    void attachInfo(MediaPlayer player, InfoListenerWrapper.InfoCallback callback);

    void attachError(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback);

    /**
     * getObject is the only method here that declares a checked Exception, so every caller must
     * catch or rethrow it.
     */
    Object getObject(Class type, Object object, ObjectQuery query, Object defaultValue) throws Exception;

    String getFirstString(Class type, String name);

    Field getFirstFieldOfType(Class owner, Class type, int modifiers, int index);

    /**
     * registerProbe returns a String and reports through the ResultCallback it is given.
     */
    String registerProbe(EncodedString.AdapterDescriptor target, ResultCallback callback);

    void sendErrorForIntegration(String source, String message, Object sessionInfo, Throwable error);
}
