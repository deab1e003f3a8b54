package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The runtime as the connectors and bridges see it: the connector thread, the ad event sender
 * and the json, reflection and media helpers they share.
 */
final class TracebackAgent implements IAgent {
    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    private final AdEventTracker adEventSender;
    private final ObjectGraphSearcher searcher = new ObjectGraphSearcher();

    TracebackAgent(Context context, ResourceLoader loader, EventSink sink) {
        connectorThread = new HandlerThread(TracebackAgent.class.getSimpleName());
        connectorThread.start();
        connectorHandler = new Handler(connectorThread.getLooper());
        adEventSender = new AdEventTracker(context, ThreadDispatcher.getMainHandler(), sink);
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public void shutdown() {
        connectorThread.quitSafely();
    }

    @Override
    public void setupFrameListener(Task task) {
        FrameScheduler.getInstance().addTask(task);
    }

    @Override
    public void removeFrameListener(Task task) {
        FrameScheduler.getInstance().removeTask(task);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return EventJson.copyWithoutKey(json);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean deep) {
        return EventJson.copyJsonObject(json, deep);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        EventJson.mergeInto(target, source, false);
    }

    // The first of the keys that the json holds.
    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        return EventJson.firstPresentKey(json, keys);
    }

    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        return UrlDataHelper.findFirstMatchInArray(text, patterns);
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        return EventJson.matchesAny(text, patterns);
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        return UrlDataHelper.getFirstQueryParameter(url, names);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView view) {
        return ViewListeners.getVideoPlayer(view);
    }

    @Override
    public void attachPrepared(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        ViewListeners.wrapPreparedListener(player, callback);
    }

    @Override
    public void attachInfo(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        ViewListeners.wrapInfoListener(player, callback);
    }

    @Override
    public void attachError(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        ViewListeners.wrapCompletionListener(player, callback);
    }

    // Searches the object's fields, or the current activity's, for a value of the type under the
    // query's package.
    @Override
    public Object getObject(final Class type, Object object, ObjectQuery query, Object defaultValue) {
        Object root = object != null ? object : ActivityTracker.getInstance().getCurrentActivity();
        if (root == null) {
            return defaultValue;
        }
        FieldAccessor<Object> hit = searcher.search(root, new Filter() {
            @Override
            public boolean accept(FieldAccessor accessor) {
                return type.isInstance(accessor.getValue());
            }
        }, null, Collections.singletonList(query.getTarget()), 1, false);
        return hit != null ? hit.getValue() : defaultValue;
    }

    // The value of the first of the class's static string fields that matches the pattern.
    @Override
    public String getFirstString(Class type, String pattern) {
        return ReflectiveListenerHooks.findStringFieldOfClass(type, pattern);
    }

    // The index-th declared field of the owner that has the type and all the modifiers.
    @Override
    public Field getFirstFieldOfType(Class owner, Class type, int modifiers, int index) {
        int found = 0;
        for (Field field : owner.getDeclaredFields()) {
            if (field.getType() == type && (field.getModifiers() & modifiers) == modifiers) {
                if (found == index) {
                    field.setAccessible(true);
                    return field;
                }
                found++;
            }
        }
        return null;
    }

    // Looks for the SDK on the connector thread and tells the callback its name, or null when the
    // app does not hold it. The returned id names the probe.
    @Override
    public String registerProbe(final EncodedString.AdapterDescriptor target, final ResultCallback callback) {
        String probeId = UUID.randomUUID().toString();
        connectorHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(ReflectUtil.forName(target.getClassName(), false) != null ? target.getName() : null);
            }
        });
        return probeId;
    }

    @Override
    public void sendErrorForIntegration(String source, String message, Object sessionInfo, Throwable error) {
        ErrorLogger.logError(source, message, error, true);
    }
}
