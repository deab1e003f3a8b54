/*
 * Connects the Amazon mobile ads SDK to the script bridge. resolveName and getName2 report the SDK
 * version, findClass maps a name to an SDK class or one of this file's proxy classes, and
 * createHandlers exposes named functions that map asset names to ad types, attach listeners, and
 * wrap listeners or activity adapters in proxies. The two inner proxy classes implement the SDK
 * callback interfaces. Each reports a callback to the outer adapter's dispatch, using the
 * CallContext it was built with, and then forwards the callback to the wrapped object if there is
 * one. Names used as map keys and event names are rebuilt at call time from character tables. The
 * static counters are read and rewritten by most methods, so their values depend on the order of
 * calls across the whole class.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Gets its namespace and IAgent through ScriptBridge. It declares no instance fields, so all
 * mutable state lives in the static counters and tables below.
 */
public final class AmazonAdapter extends ScriptBridge {

    // Counters that drive the opaque branches; the odd/even paths marked as traps throw on purpose.
    private static int rotation = 1;
    private static int holder;
    /**
     * decodeString reads this table from index start for length entries, so each call needs at
     * least start + length entries here.
     */
    private static char[] encoded = {};
    /**
     * Only the low 16 bits of x * multiplier survive the char cast in decodeString. A long product
     * that wraps past 64 bits keeps the same low bits, so the wrap does not change the decoded
     * char.
     */
    private static long multiplier = 8274896422019337336L;

    /**
     * Passes both arguments unchanged to ScriptBridge. No other setup happens here.
     */
    public AmazonAdapter(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    /**
     * Derives a short version token from the SDK version string. It returns either a regex group
     * or the last separator-split piece.
     */
    @Override
    public final String resolveName() {
        int i = holder + 95;
        rotation = i % 128;
        String version = getName2();
        // matches() must match the whole version string, not just a prefix or substring. This is
        // stricter than find(), so a version with extra text around the pattern falls to the split
        // branch.
        Matcher matcher = Pattern.compile(decodeString(13, '\0', 0).intern()).matcher(version);
        if (!matcher.matches()) {
            // split treats the decoded separator as a regex and drops trailing empty pieces. A
            // version with no separator comes back whole, and a version made of three pieces
            // returns the third.
            String[] parts = version.split(decodeString(1, '\ucae2', 13).intern());
            return parts[parts.length - 1];
        }
        int x = holder + 97;
        rotation = x % 128;
        // The parity of holder + 97 picks the group. With holder 0 the sum is 97, which is odd, so
        // group 1 is returned; this needs the pattern to have at least one capture group. With
        // holder 1 the sum is 98, which is even, so group 0, the whole match, is returned.
        String result = x % 2 == 0 ? matcher.group(0) : matcher.group(1);
        int y = holder + 73;
        rotation = y % 128;
        return result;
    }

    @Override
    public final String getName2() {
        int x = holder + 95;
        rotation = x % 128;
        // resolveName matches and splits this value, so a null version there would raise a
        // NullPointerException.
        String version = AdRegistration.getVersion();
        if (x % 2 == 0) {
            // trap: always throws
            ((AmazonAdapter) null).superHashCode();
        }
        int y = holder + 67;
        rotation = y % 128;
        return version;
    }

    @Override
    final Class findClass(String name) {
        int i = rotation + 91;
        holder = i % 128;
        // index stays -1 when no name matches. That falls to the default branch of the second
        // switch, which returns null.
        int index = -1;
        // The hash is computed once and used as a cheap first filter. equals against the decoded
        // name then confirms the match, because different strings can share a hash.
        int hashCode = name.hashCode();
        if (i % 2 != 0) {
            // trap: always throws
            int length = ((Object[]) null).length;
        }
        switch (hashCode) {
            case -2007616762:
                // intern() gives the canonical instance of the decoded text. equals still compares
                // contents, so the lookup does not depend on interning.
                if (name.equals(decodeString(30, '\0', 64).intern())) {
                    index = 3;
                }
                break;
            case -1856278195:
                if (name.equals(decodeString(8, '\0', 56).intern())) {
                    int x = rotation + 93;
                    holder = x % 128;
                    // The index depends on the parity of rotation + 93. Rotation 1 gives 94, which
                    // is even, so index 2 and AdLayout. Rotation 0 gives 93, which is odd, so
                    // index 5 and InterstitialAd.
                    index = x % 2 == 0 ? 2 : 5;
                }
                break;
            case -1836618638:
                if (name.equals(decodeString(10, '\0', 14).intern())) {
                    int x = rotation + 37;
                    holder = x % 128;
                    // Either parity gives AdActivity, because indices 0 and 1 share a branch
                    // below.
                    index = x % 2 == 0 ? 0 : 1;
                }
                break;
            case -1244093461:
                if (name.equals(decodeString(32, '\0', 24).intern())) {
                    index = 1;
                }
                break;
            case 2115:
                if (name.equals(decodeString(2, '\0', 94).intern())) {
                    index = 4;
                }
                break;
            case 297297259:
                if (name.equals(decodeString(22, '\0', 110).intern())) {
                    int x = rotation + 89;
                    holder = x % 128;
                    index = x % 2 != 0 ? 25 : 6;
                }
                break;
            case 320151695:
                if (name.equals(decodeString(14, '\u36ec', 96).intern())) {
                    index = 5;
                }
                break;
            case 783849221:
                if (name.equals(decodeString(12, '\u6474', 191).intern())) {
                    index = 12;
                }
                break;
            case 930237053:
                if (name.equals(decodeString(17, '\uf6be', 174).intern())) {
                    index = 11;
                }
                break;
            case 1036908700:
                if (name.equals(decodeString(14, '\u83a4', 132).intern())) {
                    index = 7;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(10, '\0', 164).intern())) {
                    index = 10;
                }
                break;
            case 1561344470:
                if (name.equals(decodeString(12, '\0', 146).intern())) {
                    index = 8;
                }
                break;
            case 1626778063:
                if (name.equals(decodeString(19, '\u5a52', 203).intern())) {
                    index = 13;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(6, '\0', 158).intern())) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        // Turns the index into a class. Indices 0 and 1 both give AdActivity, and 2 and 3 both
        // give AdLayout. Indices 12 and 13 return this file's own proxy classes instead of SDK
        // types.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3: {
                Class<AdLayout> layoutClass = AdLayout.class;
                int x = rotation + 95;
                holder = x % 128;
                if (x % 2 != 0) {
                    int trap = 72 / 0;
                }
                return layoutClass;
            }
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return AdListenerProxy.class;
            case 13:
                return ActivityAdapterProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, FunctionHandler> createHandlers() {
        // Each key is a decoded name. A later put with an equal key would replace the earlier
        // handler, and HashMap keeps no order among entries.
        Map<String, FunctionHandler> handlers = new HashMap<>();
        // A final local, so the anonymous handlers can build inner proxies bound to this adapter
        // with self.new.
        final AmazonAdapter self = this;

        handlers.put(decodeString(15, '\ubb1e', 222).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                int x = holder + 121;
                rotation = x % 128;
                // Returns whatever SoomlaBridge.ﾒ() gives, unchanged. params and callback are not
                // read by this handler.
                String value = SoomlaBridge.ﾒ();
                int y = holder + 47;
                rotation = y % 128;
                if (y % 2 == 0) {
                    int trap = 63 / 0;
                }
                return value;
            }
        });

        handlers.put(decodeString(13, '\u79a9', 237).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                // The first parameter must be a String. A different type throws
                // ClassCastException, an empty list throws IndexOutOfBoundsException, and a null
                // element makes asset.hashCode() throw.
                final String asset = (String) params.get(0);
                int index = -1;
                // Uses the same hash-then-equals lookup as findClass. Five decoded asset names
                // each map to one AdType constant, and any other asset returns null.
                switch (asset.hashCode()) {
                    case -1386349364:
                        if (asset.equals(decodeString(30, '\0', 306).intern())) {
                            int x = rotation + 121;
                            holder = x % 128;
                            int y = rotation + 77;
                            holder = y % 128;
                            index = 0;
                        }
                        break;
                    case -751287757:
                        if (asset.equals(decodeString(39, '\u00dd', 416).intern())) {
                            int x = holder + 41;
                            rotation = x % 128;
                            index = 4;
                        }
                        break;
                    case 637293896:
                        if (asset.equals(decodeString(30, '\u8400', 386).intern())) {
                            index = 3;
                        }
                        break;
                    case 787808173:
                        if (asset.equals(decodeString(25, '\u0982', 336).intern())) {
                            index = 1;
                        }
                        break;
                    case 787808174:
                        if (asset.equals(decodeString(25, '\ua337', 361).intern())) {
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        return AdProperties.AdType.IMAGE_BANNER;
                    case 1:
                        return AdProperties.AdType.MRAID_1;
                    case 2:
                        return AdProperties.AdType.MRAID_2;
                    case 3:
                        return AdProperties.AdType.INTERSTITIAL;
                    case 4:
                        return AdProperties.AdType.MODELESS_INTERSTITIAL;
                    default:
                        return null;
                }
            }
        });
        handlers.put(decodeString(13, '\uf5f6', 250).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                // Expects the Ad at position 0 and its listener at position 1. AdListenerProxy
                // implements AdListener, so a proxy built by another handler can be attached here,
                // which puts dispatch in front of the wrapped listener.
                Ad ad = (Ad) params.get(0);
                AdListener adListener = (AdListener) params.get(1);
                int x = holder + 105;
                rotation = x % 128;
                ad.setListener(adListener);
                if (x % 2 == 0) {
                    int trap = 54 / 0;
                }
                int y = holder + 39;
                rotation = y % 128;
                // Attaching a listener produces no value, so the caller receives null.
                return null;
            }
        });
        handlers.put(decodeString(18, '\ue32b', 263).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                // Wraps the listener at position 0 together with this call's CallContext, and
                // later SDK callbacks report through that context. A null listener is accepted
                // because the proxy checks before forwarding.
                final AdListenerProxy theReturn = self.new AdListenerProxy((AdListener) params.get(0), callback);
                int x = rotation + 99;
                holder = x % 128;
                if (x % 2 != 0) {
                    int trap = 75 / 0;
                }
                return theReturn;
            }
        });
        handlers.put(decodeString(25, '\uf852', 281).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> params, CallContext callback) {
                // Pairs the adapter at position 0 with this call's CallContext. A null adapter is
                // accepted, because every forwarding method in the proxy tests for null first.
                final ActivityAdapterProxy adapterProxy = self.new ActivityAdapterProxy((AdActivity.AdActivityAdapter) params.get(0), callback);
                int x = holder + 75;
                rotation = x % 128;
                return adapterProxy;
            }
        });

        int x = holder + 17;
        rotation = x % 128;
        return handlers;
    }

    /**
     * Builds a string of length chars from encoded[start] through encoded[start + length - 1].
     * Each char is XORed with x * multiplier for its position x and with key, then cut to 16 bits.
     * At x = 0 the product is 0, so the first char is encoded[start] ^ key, and a key of '\0'
     * leaves only the position term.
     */
    private static String decodeString(int length, char key, int start) {
        char[] ciphertext = new char[length];
        int i = rotation + 27;
        holder = i % 128;
        for (int x = 0; x < length; x++) {
            ciphertext[x] = (char) (encoded[start + x] ^ x * multiplier ^ key);
        }
        String s = new String(ciphertext);
        int j = holder + 39;
        rotation = j % 128;
        if (j % 2 == 0) {
            int trap = 14 / 0;
        }
        return s;
    }

    /**
     * Returns the hashCode that this class inherits through ScriptBridge. This class declares no
     * hashCode override of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Wraps an AdActivityAdapter. Each lifecycle call is first reported to the outer adapter's
     * dispatch, with this proxy as source and the stored CallContext, and then forwarded to the
     * wrapped adapter if one is set.
     */
    class ActivityAdapterProxy implements AdActivity.AdActivityAdapter, AdEventSink {

        /**
         * These counters and this table belong to the class, not the instance, so all activity
         * proxies share them and they change independently of the outer adapter's counters.
         */
        private static int adapterHolder;
        private static int adapterRotation = 1;
        private static char[] adapterEncoded = {};
        private static long adapterMultiplier = -621908177539205355L;
        /**
         * The outer adapter that receives every dispatch this proxy makes.
         */
        private AmazonAdapter proxy = AmazonAdapter.this;
        /**
         * May be null. Every forwarding method checks it before calling through, and onBackPressed
         * returns false in that case.
         */
        private AdActivity.AdActivityAdapter proxied;
        /**
         * Fixed at construction and passed to dispatch with each lifecycle event.
         */
        private CallContext callback;

        ActivityAdapterProxy(AdActivity.AdActivityAdapter proxied, CallContext callback) {
            this.proxied = proxied;
            this.callback = callback;
        }

        @Override
        public void setActivity(Activity activity) {
            int i = adapterRotation + 63;
            adapterHolder = i % 128;
            if (i % 2 != 0) {
                String name = decodeAdapterString(17, '\u8931', 0).intern();
                Object[] args = new Object[1];
                args[1] = activity;
                proxy.dispatch(this, callback, name, args);
            } else {
                // The activity is passed as the event argument, so the receiver of dispatch sees
                // the same object the wrapped adapter is given next.
                proxy.dispatch(this, callback, decodeAdapterString(29, '\u8931', 0).intern(), activity);
            }
            // Reporting happens before this check, so the event reaches dispatch even when no
            // wrapped adapter exists.
            if (proxied == null) {
                return;
            }
            int j = adapterRotation + 23;
            adapterHolder = j % 128;
            proxied.setActivity(activity);
            if (j % 2 != 0) {
                ((ActivityAdapterProxy) null).superHashCode();
            }
        }

        @Override
        public void preOnCreate() {
            int i = adapterRotation + 87;
            adapterHolder = i % 128;
            // No event arguments are sent. The wrapped adapter's preOnCreate runs only after
            // dispatch returns.
            proxy.dispatch(this, callback, decodeAdapterString(29, '\0', 29).intern());
            if (proxied != null) {
                int j = adapterRotation + 103;
                adapterHolder = j % 128;
                proxied.preOnCreate();
                if (j % 2 != 0) {
                    ((ActivityAdapterProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void onCreate() {
            int i = adapterHolder + 101;
            adapterRotation = i % 128;
            if (i % 2 == 0) {
                proxy.dispatch(this, callback, decodeAdapterString(60, '\0', 119).intern(), new Object[1]);
            } else {
                // onCreate also reports with no event arguments before forwarding.
                proxy.dispatch(this, callback, decodeAdapterString(26, '\0', 58).intern());
            }
            if (proxied == null) {
                return;
            }
            int j = adapterRotation + 71;
            adapterHolder = j % 128;
            proxied.onCreate();
            if (j % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onPause() {
            int i = adapterRotation + 51;
            adapterHolder = i % 128;
            if (i % 2 != 0) {
                proxy.dispatch(this, callback, decodeAdapterString(58, '\u7ebb', 45).intern());
            } else {
                proxy.dispatch(this, callback, decodeAdapterString(25, '\u7ebb', 84).intern());
            }
            if (proxied == null) {
                return;
            }
            // Forwarding follows dispatch, so anything dispatch triggers sees the pause before the
            // wrapped adapter handles it.
            proxied.onPause();
            int j = adapterHolder + 93;
            adapterRotation = j % 128;
        }

        @Override
        public void onResume() {
            int i = adapterRotation + 119;
            adapterHolder = i % 128;
            // Same order as onPause: report first, then forward if a wrapped adapter exists.
            proxy.dispatch(this, callback, decodeAdapterString(26, '\u86b0', 109).intern());
            if (proxied != null) {
                int j = adapterHolder + 31;
                adapterRotation = j % 128;
                proxied.onResume();
            }
            int k = adapterHolder + 119;
            adapterRotation = k % 128;
        }

        @Override
        public void onWindowFocusChanged() {
            int i = adapterHolder + 49;
            adapterRotation = i % 128;
            if (i % 2 == 0) {
                proxy.dispatch(this, callback, decodeAdapterString(119, '\0', 14044).intern());
            } else {
                proxy.dispatch(this, callback, decodeAdapterString(38, '\0', 135).intern());
            }
            if (proxied != null) {
                int j = adapterRotation + 41;
                adapterHolder = j % 128;
                proxied.onWindowFocusChanged();
            }
            int k = adapterRotation + 125;
            adapterHolder = k % 128;
            if (k % 2 != 0) {
                ((ActivityAdapterProxy) null).superHashCode();
            }
        }

        @Override
        public void onStop() {
            int i = adapterHolder + 115;
            adapterRotation = i % 128;
            // The stop event is reported before the wrapped adapter's onStop runs.
            proxy.dispatch(this, callback, decodeAdapterString(24, '\u062a', 173).intern());
            if (proxied != null) {
                int j = adapterHolder + 81;
                adapterRotation = j % 128;
                proxied.onStop();
                if (j % 2 == 0) {
                    int trap = 39 / 0;
                }
            }
        }

        @Override
        public void onDestroy() {
            int i = adapterRotation + 33;
            adapterHolder = i % 128;
            // Destruction is reported first, so the receiver of dispatch can still reach this
            // proxy before the wrapped adapter tears down.
            proxy.dispatch(this, callback, decodeAdapterString(27, '\u4678', 197).intern());
            if (proxied != null) {
                int j = adapterRotation + 91;
                adapterHolder = j % 128;
                proxied.onDestroy();
                if (j % 2 != 0) {
                    ((ActivityAdapterProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
            int i = adapterHolder + 59;
            adapterRotation = i % 128;
            if (i % 2 != 0) {
                // The Configuration object goes unchanged to both dispatch and the wrapped
                // adapter.
                proxy.dispatch(this, callback, decodeAdapterString(40, '\0', 224).intern(), config);
            } else {
                proxy.dispatch(this, callback, decodeAdapterString(84, '\0', 2584).intern(), config);
            }
            if (proxied == null) {
                return;
            }
            proxied.onConfigurationChanged(config);
            int j = adapterRotation + 81;
            adapterHolder = j % 128;
        }

        @Override
        public boolean onBackPressed() {
            int i = adapterHolder + 9;
            adapterRotation = i % 128;
            if (i % 2 == 0) {
                proxy.dispatch(this, callback, decodeAdapterString(81, '\u101a', 11016).intern());
            } else {
                proxy.dispatch(this, callback, decodeAdapterString(31, '\u101a', 264).intern());
            }
            // With no wrapped adapter, back is reported as not handled by returning false.
            // Otherwise the wrapped adapter's answer is returned after dispatch.
            if (proxied == null) {
                return false;
            }
            boolean returnValue = proxied.onBackPressed();
            int j = adapterRotation + 67;
            adapterHolder = j % 128;
            if (j % 2 != 0) {
                int trap = 22 / 0;
            }
            return returnValue;
        }

        @Override
        public final Object getListener() {
            int i = adapterHolder + 67;
            adapterRotation = i % 128;
            // Returns the wrapped adapter rather than this proxy, so callers can reach the
            // original object. The value is null when none was given.
            final AdActivity.AdActivityAdapter adapter = proxied;
            if (i % 2 == 0) {
                ((ActivityAdapterProxy) null).superHashCode();
            }
            int j = adapterHolder + 45;
            adapterRotation = j % 128;
            return adapter;
        }

        /**
         * adapterRotation is not written inside this loop, so the parity of adapterRotation + 123
         * is the same for every step of one call. On the even path each char is
         * adapterEncoded[start + x], XORed with x * adapterMultiplier and with key, then cut to 16
         * bits.
         */
        private static String decodeAdapterString(int length, char key, int start) {
            char[] ciphertext = new char[length];
            int x = 0;
            while (x < length) {
                int i = adapterRotation + 123;
                adapterHolder = i % 128;
                if (i % 2 == 0) {
                    ciphertext[x] = (char) (adapterEncoded[start + x] ^ x * adapterMultiplier ^ key);
                    x++;
                } else {
                    ciphertext[x] = (char) (adapterEncoded[start - x] / (x * adapterMultiplier) - key);
                    x += 111;
                }
                int j = adapterRotation + 29;
                adapterHolder = j % 128;
            }
            return new String(ciphertext);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AdListener. Each ad event is reported to the outer adapter's dispatch with the ad
     * and any extra event data, then passed to the wrapped listener when one exists.
     */
    class AdListenerProxy implements AdListener, AdEventSink {

        /**
         * Shared by all listener proxies and separate from the activity proxy's counters.
         */
        private static int listenerRotation = 1;
        private static int listenerHolder;
        private static char[] listenerEncoded = {};
        /**
         * The outer adapter that receives the dispatched ad events.
         */
        private AmazonAdapter proxy = AmazonAdapter.this;
        /**
         * May be null. Each callback checks it before forwarding.
         */
        private AdListener proxied;
        /**
         * Context given to dispatch with every ad event, set once in the constructor.
         */
        private CallContext callback;

        AdListenerProxy(AdListener proxied, CallContext callback) {
            this.proxied = proxied;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties properties) {
            int i = listenerHolder + 5;
            listenerRotation = i % 128;
            if (i % 2 == 0) {
                String name = decodeListenerString(false, "", new int[]{}).intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[1] = properties;
                proxy.dispatch(this, callback, name, args);
            } else {
                // The ad and its AdProperties are reported in the same order the SDK delivers
                // them.
                proxy.dispatch(this, callback, decodeListenerString(true, "", new int[]{}).intern(), ad, properties);
            }
            // Without a wrapped listener the method returns right after dispatch.
            if (proxied == null) {
                int j = listenerHolder + 109;
                listenerRotation = j % 128;
                return;
            }
            proxied.onAdLoaded(ad, properties);
            int j = listenerRotation + 87;
            listenerHolder = j % 128;
            int k = listenerHolder + 109;
            listenerRotation = k % 128;
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError error) {
            int i = listenerRotation + 125;
            listenerHolder = i % 128;
            // The AdError is sent to dispatch as the second argument, matching the SDK callback's
            // parameter order.
            proxy.dispatch(this, callback, decodeListenerString(false, "", new int[]{}).intern(), ad, error);
            if (proxied != null) {
                int j = listenerRotation + 93;
                listenerHolder = j % 128;
                proxied.onAdFailedToLoad(ad, error);
                if (j % 2 != 0) {
                    int trap = 35 / 0;
                }
            }
        }

        @Override
        public void onAdExpanded(Ad ad) {
            // No counter is read before dispatch here, so the reported name is built the same way
            // on every call.
            proxy.dispatch(this, callback, decodeListenerString(false, "", new int[]{}).intern(), ad);
            if (proxied != null) {
                int i = listenerRotation + 77;
                listenerHolder = i % 128;
                proxied.onAdExpanded(ad);
                int j = listenerRotation + 103;
                listenerHolder = j % 128;
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int i = listenerRotation + 45;
            listenerHolder = i % 128;
            if (i % 2 != 0) {
                String name = decodeListenerString(false, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                proxy.dispatch(this, callback, name, args);
            } else {
                proxy.dispatch(this, callback, decodeListenerString(true, "", new int[]{}).intern(), ad);
            }
            // The collapse is forwarded only when a listener was wrapped; dispatch has already run
            // either way.
            if (proxied != null) {
                proxied.onAdCollapsed(ad);
            }
            int j = listenerRotation + 21;
            listenerHolder = j % 128;
        }

        @Override
        public void onAdDismissed(Ad ad) {
            int i = listenerHolder + 25;
            listenerRotation = i % 128;
            if (i % 2 != 0) {
                proxy.dispatch(this, callback, decodeListenerString(false, "", new int[]{}).intern(), ad);
            } else {
                String name = decodeListenerString(true, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                proxy.dispatch(this, callback, name, args);
            }
            if (proxied != null) {
                int j = listenerRotation + 19;
                listenerHolder = j % 128;
                // The wrapped listener learns of the dismissal after dispatch has returned.
                proxied.onAdDismissed(ad);
                int k = listenerHolder + 21;
                listenerRotation = k % 128;
            }
            int n = listenerRotation + 111;
            listenerHolder = n % 128;
            if (n % 2 != 0) {
                ((AdListenerProxy) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            int i = listenerHolder + 35;
            listenerRotation = i % 128;
            // Returns the wrapped listener rather than this proxy. It is null when the proxy was
            // built without one.
            final AdListener listener = proxied;
            if (i % 2 == 0) {
                int trap = 86 / 0;
            }
            return listener;
        }

        /**
         * Rebuilds a name from a slice of listenerEncoded. The slice is optionally decoded against
         * key bits, rotated, reversed and shifted down, in that order.
         */
        private static String decodeListenerString(boolean wrapped, String key, int[] indices) {
            byte[] tempKey;
            try {
                tempKey = key != null ? key.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // indices holds four values in order: an offset into listenerEncoded, the slice
            // length, an amount to subtract from each char, and a rotation count.
            int keyOffset = indices[0];
            int keyLen = indices[1];
            int originalLen = indices[2];
            int swap = indices[3];
            char[] source = new char[keyLen];
            System.arraycopy(listenerEncoded, keyOffset, source, 0, keyLen);
            char[] ciphertext;
            if (tempKey != null) {
                ciphertext = new char[keyLen];
                char pre = '\0';
                // With key bytes, each output char is twice its source char, plus one when the key
                // byte is 1, minus the previous output char; the first output uses 0 as the
                // previous value. For example, source 3 with key byte 1 gives 7, then source 5
                // with key byte 0 gives 10 - 7 = 3. The key must supply at least keyLen bytes.
                for (int i = 0; i < keyLen; i++) {
                    if (tempKey[i] == 1) {
                        ciphertext[i] = (char) ((source[i] << 1) + 1 - pre);
                    } else {
                        ciphertext[i] = (char) ((source[i] << 1) - pre);
                    }
                    pre = ciphertext[i];
                }
                int step = listenerHolder + 55;
                listenerRotation = step % 128;
            } else {
                ciphertext = source;
            }

            // Rotates left by swap positions: the chars from swap onward move to the front and the
            // first swap chars move to the end. With keyLen 5 and swap 2, cdeab comes from abcde.
            if (swap > 0) {
                char[] swapBuf = new char[keyLen];
                System.arraycopy(ciphertext, 0, swapBuf, 0, keyLen);
                System.arraycopy(swapBuf, 0, ciphertext, keyLen - swap, swap);
                System.arraycopy(swapBuf, swap, ciphertext, 0, keyLen - swap);
            }

            char[] wrappedCiphertext;
            // listenerHolder is not written in this loop, so its parity is fixed for the whole
            // call. The odd path copies the chars in reverse, so cdeab becomes baedc.
            if (wrapped) {
                wrappedCiphertext = new char[keyLen];
                int i = 0;
                while (i < keyLen) {
                    int step = listenerHolder + 123;
                    listenerRotation = step % 128;
                    if (step % 2 != 0) {
                        wrappedCiphertext[i] = ciphertext[keyLen - i - 1];
                        i++;
                        continue;
                    }
                    wrappedCiphertext[i] = ciphertext[keyLen - i << 1];
                    i += 62;
                }
            } else {
                wrappedCiphertext = ciphertext;
            }

            // A positive third index is subtracted from every char. For example, 105 with an index
            // of 4 gives 101.
            if (originalLen > 0) {
                int step = listenerRotation + 115;
                listenerHolder = step % 128;
                for (int i = 0; i < keyLen; i++) {
                    wrappedCiphertext[i] -= indices[2];
                }
            }
            return new String(wrappedCiphertext);
        }

        /**
         * Returns Object's identity hash for this proxy, because the class extends nothing else.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
