/*
 * Keeps three registries of per-configuration objects: activity trackers, event records and
 * pending activity bridges, each keyed by a string built from fields of the JSON configuration.
 * Every record, queue and clear method hands its work to ThreadDispatcher.runOnMainThread, so the
 * maps are read and changed only from the main thread. A repeated configuration with the same key
 * updates the existing entry in place instead of replacing it. Each clear method copies the
 * values, empties the map, and then releases each removed entry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SessionRegistry
{
	/**
	 * These three statics are mixed by XOR into every character that decode produces, so changing
	 * any of them changes every key name buildKey reads from the JSON.
	 */
	private static char keyChar;
	private static int keyInt = 395129035;
	private static long keyLong;
	/**
	 * Activity trackers keyed by buildKey; like the other two maps, it is only touched inside the
	 * main-thread runnables below.
	 */
	private Map<String, RuleActivityTracker> activities = new HashMap();
	private Map<String, EventRecord> events = new HashMap();
	/**
	 * Package-private, unlike the other two maps, so other classes in this package can reach the
	 * pending bridges directly.
	 */
	Map<String, ActivityBridge> pending = new HashMap();

	/**
	 * Creates a tracker on the first call for a key and updates it on later calls; both handlers
	 * are set on every call, replacing whatever an earlier call set.
	 */
	public final void recordActivity(JSONObject paramJSONObject, ActivityHandler paramWebViewHandler, ContextHandler paramActivityCallbacksAdapter)
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				// The key is computed when the runnable runs, not when it is posted, so a
				// JSONObject changed by the caller in between is read in its later state.
				String str = SessionRegistry.buildKey(paramJSONObject);
				RuleActivityTracker localRuleActivityTracker = (RuleActivityTracker)SessionRegistry.this.activities.get(str);
				if (localRuleActivityTracker == null)
				{
					localRuleActivityTracker = new RuleActivityTracker(paramJSONObject);
					SessionRegistry.this.activities.put(str, localRuleActivityTracker);
				}
				else
				{
					localRuleActivityTracker.update(paramJSONObject);
				}
				localRuleActivityTracker.setWebViewHandler(paramWebViewHandler);
				localRuleActivityTracker.setCallbacks(paramActivityCallbacksAdapter);
			}
		});
	}

	/**
	 * Snapshots and empties the map before disposing, so the map is already empty while each
	 * dispose runs and the loop over the copy is unaffected if a dispose call registers again.
	 */
	public final void clearActivities()
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				List<RuleActivityTracker> localList = new ArrayList(SessionRegistry.this.activities.values());
				SessionRegistry.this.activities.clear();
				for (RuleActivityTracker localRuleActivityTracker : localList)
					localRuleActivityTracker.dispose();
			}
		});
	}

	/**
	 * Same create-or-update pattern as recordActivity, but for event records with a single
	 * adapter.
	 */
	public final void recordEvent(JSONObject paramJSONObject, ViewEventHandler paramWebViewEventAdapter)
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				String str = SessionRegistry.buildKey(paramJSONObject);
				EventRecord localEventRecord = (EventRecord)SessionRegistry.this.events.get(str);
				if (localEventRecord == null)
				{
					localEventRecord = new EventRecord(paramJSONObject);
					SessionRegistry.this.events.put(str, localEventRecord);
				}
				else
				{
					localEventRecord.update(paramJSONObject);
				}
				localEventRecord.setAdapter(paramWebViewEventAdapter);
			}
		});
	}

	/**
	 * Unlike the other clear methods, entries are not disposed: each one loses its adapter and is
	 * removed from the EventBus singleton.
	 */
	public final void flushEvents()
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				List<EventRecord> localList = new ArrayList(SessionRegistry.this.events.values());
				SessionRegistry.this.events.clear();
				for (EventRecord localEventRecord : localList)
				{
					localEventRecord.setAdapter(null);
					EventBus.getInstance().remove(localEventRecord);
				}
			}
		});
	}

	/**
	 * The filter is passed both when the bridge is created and when an existing one is updated, so
	 * a later call can change the filter for the same key.
	 */
	public final void queueRequest(JSONObject paramJSONObject, ViewEventHandler paramViewEventHandler, ViewFilter paramViewFilter)
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				String str = SessionRegistry.buildKey(paramJSONObject);
				ActivityBridge localActivityBridge = (ActivityBridge)SessionRegistry.this.pending.get(str);
				if (localActivityBridge == null)
				{
					localActivityBridge = new ActivityBridge(paramJSONObject, paramViewFilter);
					SessionRegistry.this.pending.put(str, localActivityBridge);
				}
				else
				{
					localActivityBridge.update(paramJSONObject, paramViewFilter);
				}
				localActivityBridge.setHandler(paramViewEventHandler);
			}
		});
	}

	/**
	 * Same snapshot-then-clear order as clearActivities, disposing each removed bridge.
	 */
	public final void clearPending()
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				List<ActivityBridge> localList = new ArrayList(SessionRegistry.this.pending.values());
				SessionRegistry.this.pending.clear();
				for (ActivityBridge localActivityBridge : localList)
					localActivityBridge.dispose();
			}
		});
	}

	/**
	 * Passes a null filter on both creation and update, so calling this for a key that already has
	 * a bridge updates it with no filter.
	 */
	public final void queueRequest(JSONObject paramJSONObject, ViewEventHandler paramViewEventHandler)
	{
		ThreadDispatcher.runOnMainThread(new SafeRunnable()
		{
			@Override
			public final void safeRun()
			{
				String str = SessionRegistry.buildKey(paramJSONObject);
				ActivityBridge localActivityBridge = (ActivityBridge)SessionRegistry.this.pending.get(str);
				if (localActivityBridge == null)
				{
					localActivityBridge = new ActivityBridge(paramJSONObject, (ViewFilter)null);
					SessionRegistry.this.pending.put(str, localActivityBridge);
				}
				else
				{
					localActivityBridge.update(paramJSONObject, (ViewFilter)null);
				}
				localActivityBridge.setHandler(paramViewEventHandler);
			}
		});
	}

	/**
	 * Joins four optString values, with a fixed separator after the first value only; missing
	 * fields add empty text. For example, second and third values "x","yz" and "xy","z" give the
	 * same key.
	 */
	static String buildKey(JSONObject paramJSONObject)
	{
		return new StringBuilder()
			.append(paramJSONObject.optString(decode(0, "", '\u5aa7', "", "\0\0\0\0").intern()))
			.append(decode(555773946, "", '\u0d78', "", "\0\0\0\0").intern())
			.append(paramJSONObject.optString(decode(0, "", '\ude06', "", "\0\0\0\0").intern()))
			.append(paramJSONObject.optString(decode(981160307, "", '\u2d8e', "", "\0\0\0\0").intern()))
			.append(paramJSONObject.optString(decode(-717975999, "", '\u8a54', "", "\0\0\0\0").intern()))
			.toString();
	}

	// Decodes an obfuscated string constant
	static String decode(int paramOffset, String paramData, char paramSeed, String paramKey, String paramCounter)
	{
		char[] counterChars = paramCounter != null ? paramCounter.toCharArray() : null;
		char[] keyChars = paramKey != null ? paramKey.toCharArray() : null;
		char[] dataChars = paramData != null ? paramData.toCharArray() : null;
		char[] state = keyChars.clone();
		char[] counter = counterChars.clone();
		// The seed is folded into the first state character before the loop, so the same data with
		// a different seed gives different output.
		state[0] = (char) (paramSeed ^ state[0]);
		// Adds the offset to the third counter character; char arithmetic wraps modulo 65536.
		counter[2] += (char) paramOffset;
		int length = dataChars.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++)
		{
			// advance changes state and counter on every step, so each output character depends on
			// all the steps before it and the characters must be produced in index order.
			Scrambler.advance(state, counter, index);
			// Index 0 uses state[3], index 1 uses state[0], and so on; the result is as long as
			// the data string.
			result[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
		}
		return new String(result);
	}
}
