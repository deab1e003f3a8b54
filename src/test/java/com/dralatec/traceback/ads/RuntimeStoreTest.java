/*
 * Robolectric tests of the ad runtime's support classes, built from one application context.
 * Asynchronous work is driven by hand. The store's lookup answers on its own handler's looper,
 * while local events and the foreground check run on the main looper. So each of those tests idles
 * the right looper before asserting, and asserts before idling where it must show that delivery is
 * deferred. The field-filter and view-search tests run synchronously against a fixed accessor and
 * a small view tree.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The runtime's stores, local events, foreground check and field filter, without hidden strings.
@RunWith(RobolectricTestRunner.class)
public class RuntimeStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyValueStoreKeepsFiltersAndLimitsValues() {
        KeyValueStore store = new KeyValueStore(context, "test-store", "");
        store.put("event#1", "a");
        store.put("event#2", "b");
        store.put("other", "c");
        assertEquals("a", store.get("event#1"));
        // Only the two event# keys count, so other is left out of the 2.
        assertEquals(2, store.size("event#"));
        assertEquals(2, store.getAll(KeyFilter.from("event#")).size());
        // The second argument caps the result: two keys match, but only 1 comes back.
        assertEquals(1, store.query("event#", 1).size());
        // Removing event#1 makes get return null and drops the count from 2 to 1.
        store.remove("event#1");
        assertNull(store.get("event#1"));
        assertEquals(1, store.size("event#"));
    }

    // A value is stale when it is missing or older than the time to live.
    @Test
    public void keyValueStoreLookupTellsStaleness() throws InterruptedException {
        KeyValueStore store = new KeyValueStore(context, "test-lookup", "");
        store.put("fresh", "x");
        // A time to live of 60_000 keeps the value just written fresh, giving false; the missing
        // key is stale either way.
        assertFalse(lookup(store, "fresh", 60_000L));
        assertTrue(lookup(store, "missing", 60_000L));
        // A negative time to live makes even the value just written stale, as no age is below -1.
        assertTrue(lookup(store, "fresh", -1L));
    }

    /**
     * Turns the callback-based lookup into a return value: the listener records the answer and
     * releases the latch, and the atomic carries it to the test thread.
     */
    private static boolean lookup(KeyValueStore store, String key, long ttl) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicBoolean stale = new AtomicBoolean();
        store.lookup(key, ttl, new KeyValueStore.Listener() {
            @Override
            public void onLookupResult(boolean result) {
                stale.set(result);
                done.countDown();
            }
        });
        // The lookup is queued on the store's shared handler and does not run until its looper is
        // idled; without this the latch would wait the full five seconds and the assert would
        // fail.
        shadowOf(KeyValueStore.getHandler().getLooper()).idle();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return stale.get();
    }

    // A local event reaches, on the main thread, only the receivers whose filter has its action.
    @Test
    public void localEventsReachMatchingReceiversOnly() {
        final List<String> received = new ArrayList<>();
        AppContextHelper helper = AppContextHelper.forContext(context);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        helper.registerReceiver(receiver, new IntentFilter("test.ACTION"));
        helper.send(new Intent("test.ACTION"));
        helper.send(new Intent("test.OTHER"));
        // Sending only queues delivery on the main looper, so nothing has arrived yet.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers test.ACTION once; test.OTHER matches no filter and is dropped.
        assertEquals(1, received.size());
        helper.unregisterReceiver(receiver);
        helper.send(new Intent("test.ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        // After unregistering, the same action no longer reaches the receiver, so the count stays
        // 1.
        assertEquals(1, received.size());
    }

    // A second after the last pause the app counts as gone to the background unless it is still
    // in front; a resume after that brings it back.
    @Test
    public void foregroundMonitorTellsBackgroundAndReturn() {
        final List<String> calls = new ArrayList<>();
        final AtomicBoolean inFront = new AtomicBoolean(true);
        ForegroundMonitor monitor = new ForegroundMonitor(context, new ForegroundListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onStop() {
                calls.add("stop");
            }
        }) {
            // Overriding the foreground check lets the test decide, through inFront, what the
            // delayed check sees.
            @Override
            boolean isAppInForeground() {
                return inFront.get();
            }
        };
        monitor.start();
        // Two seconds is past the one-second delay, so the check has run by now.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        monitor.stop();
        // With the app still in front, the whole round reports nothing.
        assertTrue(calls.isEmpty());
        inFront.set(false);
        monitor.start();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        monitor.stop();
        // With inFront false, the second round must yield onStop and then onStart, in that order.
        assertEquals(List.of("stop", "start"), calls);
    }

    // The object search's class filter: exact type, instance of, and the field's declared type.
    @Test
    public void poolFiltersFieldsByClass() throws Exception {
        final java.lang.reflect.Field field = Holder.class.getDeclaredField("value");
        // The accessor returns an Integer while the field is declared as Number, so the value's
        // class and the declared type differ.
        FieldAccessor<Object> accessor = new FieldAccessor<Object>() {
            @Override
            public java.lang.reflect.Field getField() {
                return field;
            }

            @Override
            public Object getValue() {
                return Integer.valueOf(3);
            }

            @Override
            public void setValue(Object value) {
            }
        };
        assertTrue(new Pool.Builder().exactType(Integer.class).build().accept(accessor));
        // exactType compares the value's own class: Integer passes, while its supertype Number
        // does not.
        assertFalse(new Pool.Builder().exactType(Number.class).build().accept(accessor));
        assertTrue(new Pool.Builder().instanceOf(Number.class).build().accept(accessor));
        // classOf looks at the declared type Number rather than the value: Object, a supertype of
        // Number, passes, while Integer fails although the value is one.
        assertTrue(new Pool.Builder().classOf(Object.class).build().accept(accessor));
        assertFalse(new Pool.Builder().classOf(Integer.class).build().accept(accessor));
    }

    // A search under a given view keeps to it once it finds something there.
    @Test
    public void viewsUnderTheGivenViewAreFoundOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout flow = new FrameLayout(activity);
        flow.setId(42);
        TextView label = new TextView(activity);
        flow.addView(label);
        activity.setContentView(flow);

        List<TextView> found = new ArrayList<>();
        // The layout's id 42 is what findViews is given, so the search starts there; the label
        // must appear exactly once.
        ViewFinder.findViews(activity, TextView.class, 42, null, false, false, null, found);
        assertEquals(List.of(label), found);
    }

    static final class Holder {
        Number value;
    }
}
