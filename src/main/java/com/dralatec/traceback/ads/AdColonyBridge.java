/*
 * Exposes the AdColony ads SDK to a script layer. findClass maps names to AdColony classes and to
 * the two proxy classes, and resolveName reports the SDK version. createHandlers builds a table of
 * named FunctionHandlers; each one unpacks a positional parameter list and calls a static helper
 * that wraps one AdColony call. The proxies wrap app listeners so that each SDK callback is first
 * dispatched through the owning bridge with its CallContext, then forwarded to the wrapped
 * listener when one is set. Every name used as a lookup key, handler key or event is decoded at
 * run time from a static character table, and most methods also advance the static counters _count
 * and _seed modulo 128, with the parity of those sums choosing between branches.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor hands a class name and agent to ScriptBridge, and the class lookup and handler
 * table are instance methods. The AdColony wrappers are static, so the anonymous handlers and both
 * proxies can call them without a bridge reference.
 */
public final class AdColonyBridge extends ScriptBridge {
    /**
     * _count and _seed are shared by every static helper of this outer class; each inner proxy
     * declares its own copies that shadow these. Each step writes one counter from the other plus
     * a constant, and % 128 keeps the small non-negative sums in 0..127.
     */
    private static int _count = 1;
    private static int _seed;
    /**
     * Character table read by decodeString3 in this class. Callers pass offsets into it, so in the
     * one-step branch offset + length must stay within the 578 chars filled at load.
     */
    private static char[] _langValues;
    /**
     * Multiplier mixed into every char decoded here. Only its low 16 bits can reach the output,
     * because XOR and multiplication below bit 16 never depend on higher bits and the char cast
     * drops the rest.
     */
    private static long _staticKey;
    static {
        // Runs once at class load. A failure is passed through rethrow unchanged, and the JVM then
        // reports any exception thrown from a static initializer as ExceptionInInitializerError.
        try {
            char[] result = new char[578];
            byte[] bytes = "".getBytes("ISO-8859-1");
            ByteBuffer wrapper = ByteBuffer.wrap(bytes);
            // asCharBuffer reads the bytes as big-endian 16-bit chars, so 578 chars need 1156
            // bytes. With fewer bytes remaining, get throws BufferUnderflowException, which lands
            // in the catch.
            wrapper.asCharBuffer().get(result, 0, 578);
            _langValues = result;
            _staticKey = 8975289454770960364L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the first parameter cast to type, for handlers that take a single listener. A null
     * element passes through as null, and an empty list throws IndexOutOfBoundsException from
     * List.get.
     */
    static Object firstParam(List list, Class type) {
        int step = _seed + 33;
        _count = step % 128;
        Object param = get(list, 0, type);
        step = _count + 45;
        _seed = step % 128;
        return param;
    }

    /**
     * Same first-element lookup as firstParam; the reward-proxy handler uses it.
     */
    static Object firstProxyParam(List list, Class type) {
        int step = _seed + 73;
        _count = step % 128;
        Object param = get(list, 0, type);
        step = _count + 103;
        _seed = step % 128;
        if (step % 2 == 0) {
            return param;
        }
        int length = ((Object[]) null).length;
        return param;
    }

    // The argument at index, as the given type.
    private static Object get(List list, int index, Class type) {
        // Class.cast returns null for a null element and throws ClassCastException for any other
        // value that is not an instance of type.
        return type.cast(list.get(index));
    }

    /**
     * Passes className and agent to ScriptBridge unchanged; no other state is set here.
     */
    public AdColonyBridge(String className, IAgent agent) {
        super(className, agent);
    }

    /**
     * Resolves a script-visible name to a class in two passes. The first switch compares
     * name.hashCode() with fixed hashes, then confirms with equals against the decoded name, which
     * rules out hash collisions, and stores a selector. The second switch turns the selector into
     * a class.
     */
    @Override
    public final Class findClass(String name) {
        int step = _seed + 45;
        _count = step % 128;
        int offset = -1;
        // Switching on the hash first means only the matching case decodes a string, so one lookup
        // builds at most one decoded name.
        switch (name.hashCode()) {
            case -2101398755:
                // The decoded name is interned, but equals still makes the decision, so the match
                // does not depend on identity.
                if (name.equals(decodeString3(8, '\ua3d4', 93).intern())) {
                    step = _seed + 81;
                    _count = step % 128;
                    offset = 3;
                }
                break;
            case -1776668871:
                if (name.equals(decodeString3(21, '\0', 252).intern())) {
                    step = _count + 9;
                    _seed = step % 128;
                    offset = step % 2 != 0 ? 120 : 12;
                }
                break;
            case -1526488704:
                if (name.equals(decodeString3(22, '\0', 127).intern()))
                    offset = 6;
                break;
            case -1525291860:
                if (name.equals(decodeString3(14, '\u2789', 113).intern()))
                    offset = 5;
                break;
            case -1455871255:
                if (name.equals(decodeString3(20, '\0', 73).intern())) {
                    step = _count + 51;
                    _seed = step % 128;
                    offset = 2;
                }
                break;
            case -1072655317:
                if (name.equals(decodeString3(30, '\0', 297).intern()))
                    offset = 14;
                break;
            case -1005530530:
                if (name.equals(decodeString3(17, '\u2131', 177).intern()))
                    offset = 8;
                break;
            case -609160087:
                if (name.equals(decodeString3(12, '\uad38', 101).intern()))
                    offset = 4;
                break;
            case -523281731:
                if (name.equals(decodeString3(28, '\ucdc5', 149).intern()))
                    offset = 7;
                break;
            case 527257360:
                if (name.equals(decodeString3(45, '\0', 28).intern())) {
                    step = _seed + 57;
                    _count = step % 128;
                    offset = step % 2 != 0 ? 1 : 0;
                }
                break;
            case 769558808:
                if (name.equals(decodeString3(28, '\0', 0).intern())) {
                    step = _seed + 57;
                    _count = step % 128;
                    offset = step % 2 == 0 ? 1 : 0;
                }
                break;
            case 1016435671:
                if (name.equals(decodeString3(20, '\u4aaf', 194).intern()))
                    offset = 9;
                break;
            case 1029487674:
            	if (name.equals(decodeString3(18, '\u7e62', 214).intern())) {
            		step = _seed + 63;
            		_count = step % 128;
            		offset = 10;
            	}
            	break;
            case 1984955758:
                if (name.equals(decodeString3(24, '\u8ebd', 273).intern())) {
                    step = _count + 21;
                    _seed = step % 128;
                    offset = step % 2 != 0 ? 110 : 13;
                    step = _count + 77;
                    _seed = step % 128;
                }
                break;
            case 2075229947:
                if (name.equals(decodeString3(20, '\u3bcc', 232).intern()))
                    offset = 11;
                break;
        }
        // Selectors 0 and 1 both yield the interstitial activity class, so the parity choice made
        // in those two cases does not change the result.
        switch (offset) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                step = _seed + 91;
                _count = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return AdColonyUserMetadata.class;
            case 10:
            	return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            // The proxy types are exposed too, so scripts can name the wrappers built by the proxy
            // handlers.
            case 13:
                return RewardListenerProxy.class;
            case 14:
                return InterstitialListenerProxy.class;
            // Any other selector, including the -1 left by a name that matched no case, gives null
            // rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Reports the AdColony SDK version. When TextUtils.isEmpty finds the version null or empty, a
     * decoded seven-char fallback name is returned instead, so callers always get a non-null name.
     */
    @Override
    public final String resolveName() {
        int step = _count + 7;
        _seed = step % 128;
        String version;
        if (step % 2 == 0) {
            version = AdColony.getSDKVersion();
            if (!TextUtils.isEmpty(version)) {
                step = _seed + 51;
                _count = step % 128;
                return version;
            }
        } else {
            version = AdColony.getSDKVersion();
            boolean empty = TextUtils.isEmpty(version);
            ((AdColonyBridge) null).superHashCode();
            if (!empty) {
                step = _seed + 51;
                _count = step % 128;
                return version;
            }
        }
        // Fallback taken only when the SDK reported no version.
        return decodeString3(7, '\0', 327).intern();
    }

    /**
     * Builds a new HashMap on every call, mapping interned decoded function names to handlers.
     * Each handler reads its arguments from params by position, casts them to the AdColony type it
     * expects and returns the helper's result, or null for setters. A wrong type throws
     * ClassCastException and a short list throws IndexOutOfBoundsException. A repeated key would
     * replace the earlier handler, because HashMap.put overwrites.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        final Map<String, FunctionHandler> functionHandlers = new HashMap<>();

        functionHandlers.put(decodeString3(11, '\0', 334).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Reads the interstitial at index 0 and returns its current listener,
                        // which may be a proxy set earlier.
                        return getInterstitialListener(
                                (AdColonyInterstitial) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(16, '\0', 345).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // The proxy is built on this bridge, so its events come back through the
                        // same bridge that registered the handler; the CallContext of this call is
                        // captured for later dispatches.
                        return newInterstitialListenerProxy(AdColonyBridge.this,
                                (AdColonyInterstitialListener) params.get(0), context);
                    }
                });

        functionHandlers.put(decodeString3(11, '\u732f', 361).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // The interstitial is at index 0 and the listener at index 1. The listener
                        // is installed as given, so passing a proxy from the previous handler
                        // routes the interstitial's events through the bridge.
                        setInterstitialListener(
                                (AdColonyInterstitial) params.get(0),
                                (AdColonyInterstitialListener) params.get(1));

                        return null;
                    }
                });

        functionHandlers.put(decodeString3(13, '\0', 372).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Reads the zone id of the interstitial at index 0.
                        return getInterstitialZoneId(
                                (AdColonyInterstitial) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(9, '\0', 385).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Expects a zone id string at index 0 and answers with an
                        // Advertising.AdType int value.
                        return getAdType((String) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(17, '\0', 394).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Reads no parameters, so params may be empty.
                        return getRewardListener();
                    }
                });

        functionHandlers.put(decodeString3(22, '\u845c', 411).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Unlike the interstitial variant, the listener is taken through
                        // firstProxyParam, so a null listener is allowed through the cast.
                        return newRewardListenerProxy(AdColonyBridge.this,
                                (AdColonyRewardListener) firstProxyParam(params,
                                        AdColonyRewardListener.class),
                                context);
                    }
                });

        functionHandlers.put(decodeString3(17, '\0', 433).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // AdColony.setRewardListener is static and takes no zone, so this sets the
                        // single reward listener for the whole SDK.
                        setRewardListener((AdColonyRewardListener) firstParam(params,
                                AdColonyRewardListener.class));

                        return null;
                    }
                });

        functionHandlers.put(decodeString3(8, '\0', 450).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Reads no parameters and returns the raw option object, without
                        // converting it.
                        return getAppOption();
                    }
                });

        functionHandlers.put(decodeString3(15, '\uaa1b', 458).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Each reward accessor expects an AdColonyReward at index 0, normally the
                        // object a reward callback received.
                        return getRewardAmount((AdColonyReward) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(13, '\ua95f', 473).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        return getRewardName((AdColonyReward) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(15, '\u8cb6', 486).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        return getRewardZoneId((AdColonyReward) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(15, '\u3fc9', 501).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Returns a boxed Boolean from the reward's success flag.
                        return isRewardSuccess((AdColonyReward) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(11, '\0', 516).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Expects an AdColonyZone at index 0 and returns its zone type as an int.
                        return getZoneType((AdColonyZone) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(21, '\0', 527).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Reads no parameters; unlike resolveName, this returns the SDK version
                        // without any fallback.
                        return getSdkVersion();
                    }
                });

        functionHandlers.put(decodeString3(10, '\0', 548).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        // Both custom-message handlers expect an AdColonyCustomMessage at index 0.
                        return getCustomMessage((AdColonyCustomMessage) params.get(0));
                    }
                });

        functionHandlers.put(decodeString3(14, '\0', 558).intern(),
                new FunctionHandler() {
                    @Override
                    public final Object handle(List<Object> params,
                                               CallContext context) {
                        return getCustomMessageType((AdColonyCustomMessage) params.get(0));
                    }
                });
		int step = _seed + 73;
		_count = step % 128;
		if (step % 2 == 0) {
			int failure = 92 / 0;
		}
		// The caller receives the HashMap itself, not a copy.
		return functionHandlers;
    }

    /**
     * Returns the listener attached to the interstitial. After setInterstitialListener with a
     * proxy, this is the proxy, not the app's listener.
     */
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int step = _count + 123;
        _seed = step % 128;
        AdColonyInterstitialListener listener;
        if (step % 2 != 0) {
            listener = interstitial.getListener();
            int failure = 21 / 0;
        } else {
            listener = interstitial.getListener();
        }
        return listener;
    }

    /**
     * bridge.new makes bridge the proxy's enclosing instance. The constructor copies that instance
     * into owner, so dispatches go to the bridge argument.
     */
    static InterstitialListenerProxy newInterstitialListenerProxy(AdColonyBridge bridge,
            AdColonyInterstitialListener listener, CallContext context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int step = _seed + 39;
        _count = step % 128;
        if (step % 2 != 0) {
            return proxy;
        }
        int length = ((Object[]) null).length;
        return proxy;
    }

    /**
     * Attaches listener to the interstitial; the counter updates on either side of the call do not
     * touch it.
     */
    static void setInterstitialListener(AdColonyInterstitial interstitial,
            AdColonyInterstitialListener listener) {
        int step = _count + 45;
        _seed = step % 128;
        interstitial.setListener(listener);
        step = _count + 13;
        _seed = step % 128;
    }

    /**
     * Reads the zone id the interstitial was requested from.
     */
    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int step = _seed + 21;
        _count = step % 128;
        String zoneID;
        if (step % 2 != 0) {
            zoneID = interstitial.getZoneID();
        } else {
            zoneID = interstitial.getZoneID();
            ((AdColonyBridge) null).superHashCode();
        }
        step = _seed + 101;
        _count = step % 128;
        if (step % 2 != 0) {
            return zoneID;
        }
        int length = ((Object[]) null).length;
        return zoneID;
    }

    /**
     * Looks up the zone with AdColony.getZone and maps it to Advertising codes: a rewarded zone
     * gives REWARDED_VIDEO, and any other zone gives INTERSTITIAL.
     */
    static int getAdType(String zoneID) {
        int step = _seed + 79;
        _count = step % 128;
        if (!AdColony.getZone(zoneID).isRewarded()) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        }
        step = _count + 95;
        _seed = step % 128;
        return Advertising.AdType.REWARDED_VIDEO.getValue();
    }

    /**
     * Returns the SDK-wide reward listener, which may be a RewardListenerProxy installed through
     * setRewardListener.
     */
    static AdColonyRewardListener getRewardListener() {
        int step = _seed + 83;
        _count = step % 128;
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        step = _count + 27;
        _seed = step % 128;
        if (step % 2 == 0) {
            return rewardListener;
        }
        ((AdColonyBridge) null).superHashCode();
        return rewardListener;
    }

    /**
     * Same construction as newInterstitialListenerProxy: the bridge argument becomes the proxy's
     * owner.
     */
    static RewardListenerProxy newRewardListenerProxy(AdColonyBridge bridge,
            AdColonyRewardListener listener, CallContext context) {
        RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, context);
        int step = _seed + 17;
        _count = step % 128;
        if (step % 2 == 0) {
            int failure = 71 / 0;
        }
        return proxy;
    }

    /**
     * Replaces the one SDK-wide reward listener; passing a proxy makes rewards flow through the
     * bridge first.
     */
    static void setRewardListener(AdColonyRewardListener listener) {
        int step = _seed + 61;
        _count = step % 128;
        AdColony.setRewardListener(listener);
        step = _seed + 63;
        _count = step % 128;
        if (step % 2 == 0) {
            int failure = 43 / 0;
        }
    }

    /**
     * Fetches AdColony's app options and reads one option whose key is decoded from the table. The
     * parity branch chooses the length and offset of that key; both branches read the same options
     * object.
     */
    static Object getAppOption() {
        int step = _seed + 5;
        _count = step % 128;
        AdColonyAppOptions appOptions;
        int length;
        int offset;
        if (step % 2 != 0) {
            appOptions = AdColony.getAppOptions();
            length = 6;
            offset = 572;
        } else {
            appOptions = AdColony.getAppOptions();
            length = 27;
            offset = 32590;
        }
        Object option = appOptions.getOption(decodeString3(length, '\0', offset).intern());
        step = _seed + 33;
        _count = step % 128;
        return option;
    }

    /**
     * Returns the reward amount as the SDK reports it.
     */
    static int getRewardAmount(AdColonyReward reward) {
        int step = _seed + 43;
        _count = step % 128;
        int rewardAmount = reward.getRewardAmount();
        step = _count + 43;
        _seed = step % 128;
        if (step % 2 == 0) {
            return rewardAmount;
        }
        int failure = 70 / 0;
        return rewardAmount;
    }

    /**
     * Returns the reward's name string unchanged.
     */
    static String getRewardName(AdColonyReward reward) {
        int step = _count + 23;
        _seed = step % 128;
        String rewardName = reward.getRewardName();
        step = _seed + 79;
        _count = step % 128;
        return rewardName;
    }

    /**
     * Returns the zone id that granted the reward.
     */
    static String getRewardZoneId(AdColonyReward reward) {
        int step = _count + 121;
        _seed = step % 128;
        String zoneID = reward.getZoneID();
        step = _count + 89;
        _seed = step % 128;
        return zoneID;
    }

    /**
     * Returns the SDK's success flag for the reward.
     */
    static boolean isRewardSuccess(AdColonyReward reward) {
        int step = _count + 115;
        _seed = step % 128;
        boolean success;
        if (step % 2 != 0) {
            success = reward.success();
            int failure = 63 / 0;
        } else {
            success = reward.success();
        }
        return success;
    }

    /**
     * Returns the zone's numeric type as the SDK reports it.
     */
    static int getZoneType(AdColonyZone zone) {
        int step = _seed + 73;
        _count = step % 128;
        int zoneType = zone.getZoneType();
        step = _count + 43;
        _seed = step % 128;
        return zoneType;
    }

    /**
     * Reads the SDK version string; both parity branches call getSDKVersion the same way.
     */
    static String getSdkVersion() {
        int step = _seed + 107;
        _count = step % 128;
        String sdkVersion;
        if (step % 2 != 0) {
            sdkVersion = AdColony.getSDKVersion();
        } else {
            sdkVersion = AdColony.getSDKVersion();
            ((AdColonyBridge) null).superHashCode();
        }
        step = _seed + 5;
        _count = step % 128;
        return sdkVersion;
    }

    /**
     * Returns the message text carried by the custom message.
     */
    static String getCustomMessage(AdColonyCustomMessage message) {
        int step = _count + 65;
        _seed = step % 128;
        String text = message.getMessage();
        step = _count + 113;
        _seed = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        int length = ((Object[]) null).length;
        return text;
    }

    /**
     * Returns the type string of the custom message.
     */
    static String getCustomMessageType(AdColonyCustomMessage message) {
        int step = _count + 107;
        _seed = step % 128;
        String type;
        if (step % 2 == 0) {
            type = message.getType();
        } else {
            type = message.getType();
            int length = ((Object[]) null).length;
        }
        step = _count + 17;
        _seed = step % 128;
        if (step % 2 != 0) {
            ((AdColonyBridge) null).superHashCode();
            return type;
        }
        return type;
    }

	// Decodes a string from the packed character table using the given key and table offset.
	private static String decodeString3(int length, char key, int offset) {
		// In the branch that advances index by one, output char i is _langValues[offset + i] ^ (i
		// * _staticKey) ^ key, narrowed to 16 bits. For i = 0 the product is 0, so the first char
		// is the table entry XOR key, and a key of '\0' leaves just the table entry.
		char[] outChars = new char[length];
		int step = _seed + 31;
		_count = step % 128;
		int index = 0;
		while (true) {
			if (index >= length) {
				// Returns once index reaches length; a length of 0 returns an empty string without
				// reading the table.
				return new String(outChars);
			}
			step = _count + 117;
			_seed = step % 128;
			if (step % 2 == 0) {
				// The XOR terms may be applied in any order; the long result is narrowed to int
				// and then to char, keeping the low 16 bits.
				outChars[index] = (char) (int) (_langValues[offset + index] ^ index * _staticKey ^ key);
				index++;
				continue;
			}
			outChars[index] = (char) (int) (_langValues[offset - index] & index * _staticKey | key);
			index += 95;
		}
	}

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// T is inferred at the call site and erased, so the cast does nothing at run time and the
		// original throwable, checked or not, propagates unchanged. The RuntimeException return
		// type lets callers write throw rethrow(e), so the compiler sees that path end.
		throw (T) thrown;
	}


    /**
     * Wraps an app reward listener stored in ListenerHolder. Each reward is first reported to the
     * owning bridge with the CallContext captured at construction, then passed to the held
     * listener if there is one.
     */
    class RewardListenerProxy extends ListenerHolder<AdColonyRewardListener>
            implements AdColonyRewardListener {
        private static int _count = 1;
        private static int _seed;
        /**
         * _charOffset is subtracted from every table value in decodeString, and _isChar and
         * _isUnicode choose which input form decodeString reads.
         */
        private static int _charOffset = 287;
        private static char[] _langValues = {};
        private static boolean _isChar = true;
        private static boolean _isUnicode = true;
        /**
         * Set once in the constructor from the enclosing bridge; every dispatch goes through it.
         */
        private AdColonyBridge owner;
        private CallContext context;

        RewardListenerProxy(AdColonyRewardListener delegate,
                            CallContext context) {
            super(delegate);
            // Copied from the enclosing instance, which is the bridge given to bridge.new in
            // newRewardListenerProxy.
            owner = AdColonyBridge.this;
            this.context = context;
        }

        /**
         * Dispatch comes before delegation, so the bridge sees every reward even when no listener
         * is held. The held listener is read again after dispatch, so a null listener ends the
         * call without forwarding.
         */
        @Override
        public void onReward(AdColonyReward reward) {
            int step = _seed + 85;
            _count = step % 128;
			if (step % 2 != 0) {
                owner.dispatch(
                        this,
                        context,
                        decodeString(null, null, 127, "").intern(), reward);
                if (((ListenerHolder) this).getListener() == null) {
                    return;
                }
			} else {
	            String event = decodeString(null, null, 57, "").intern();
	            Object[] args = new Object[0];
	            args[1] = reward;
	            owner.dispatch(this, context, event, args);
	            if (((ListenerHolder) this).getListener() == null) {
	                return;
	            }
            }
            // When a listener is held, it receives the same reward object the bridge was given.
            step = _seed + 75;
            _count = step % 128;
            ((AdColonyRewardListener) ((ListenerHolder) this).getListener()).onReward(reward);
		}

        // Decodes a string from the character table, from a char string, a code array or a byte string.
        private static String decodeString(String text, int[] codes, int shift, String raw) {
            // When raw is given, ISO-8859-1 turns each of its chars into one byte; when text is
            // given, it becomes a char array for the char path.
            byte[] byteString = null;
			if (raw != null) {
				int step = _seed + 89;
				_count = step % 128;
				if (step % 2 == 0) {
					byteString = raw.getBytes(Charset.forName("ISO-8859-1"));
					((RewardListenerProxy) null).superHashCode();
				} else {
					byteString = raw.getBytes(Charset.forName("ISO-8859-1"));
				}
			}
            char[] s = text != null ? text.toCharArray() : null;
            char[] langValues = _langValues;
            int lv = _charOffset;
            int offset = 0;
            // With _isUnicode set, the byte path below is taken; otherwise _isChar chooses between
            // the char string and the int code array.
            if (!_isUnicode) {
                if (_isChar) {
                    int step = _count + 85;
                    _seed = step % 128;
                    int outLen = s.length;
                    char[] outChars = new char[outLen];
                    int position = 0;
                    while (position < outLen) {
                        step = _seed + 23;
                        _count = step % 128;
                        if (step % 2 != 0) {
                            // Output position p reads input element outLen - 1 - p, so input is
                            // read back to front; for outLen 3, p = 0 reads s[2]. The input value
                            // minus shift indexes the table, and lv is subtracted from what is
                            // found.
                            outChars[position] = (char) (langValues[s[outLen - 1 - position] - shift] - lv);
                            position++;
                            continue;
                        }
                        outChars[position] = (char) (langValues[s[outLen >>> 0 << position] >> shift] >> lv);
                        position += 127;
                    }
                    return new String(outChars);
                }
                int outLen = codes.length;
                char[] outChars = new char[outLen];
                for (; offset < outLen; offset++) {
                    // The code-array path uses the same reversed lookup, shift and lv as the char
                    // path, one step per element.
                    outChars[offset] = (char) (langValues[codes[outLen - 1 - offset] - shift] - lv);
                }
                return new String(outChars);
            }
            int step = _seed + 49;
            _count = step % 128;
            // This path needs a non-null raw, because byteString is set only from raw.
            int outLen = byteString.length;
            char[] outChars = new char[outLen];
            step = _seed + 105;
            _count = step % 128;
            while (offset < outLen) {
                step = _seed + 25;
                _count = step % 128;
                if (step % 2 == 0) {
                    outChars[offset] = (char) (langValues[byteString[outLen / 0 >>> offset] >>> shift] - lv);
                    offset += 17;
                    continue;
                }
                // Java bytes are signed, so a byte above 0x7F is negative before shift is added.
                // The sum indexes the table in reversed input order, and lv is subtracted as in
                // the other paths.
                outChars[offset] = (char) (langValues[byteString[outLen - 1 - offset] + shift] - lv);
                offset++;
            }
            return new String(outChars);
        }

        /**
         * Returns ListenerHolder's hashCode for this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an app interstitial listener. It extends AdColony's listener type so it can be
     * attached to an interstitial, and each callback first dispatches a decoded event name and the
     * callback's arguments through the owning bridge, then forwards to the wrapped listener when
     * that is not null. Its static table, key and counters are its own and shadow the outer
     * class's fields.
     */
    class InterstitialListenerProxy extends AdColonyInterstitialListener
            implements AdEventSink {
        private static int _count;
        private static int _seed = 1;
        private static char[] _langValues = {};
        /**
         * Used by this class's decodeString3 in place of the outer _staticKey.
         */
        private static long _staticKey = -4111978583753306154L;
        private AdColonyBridge owner;
        /**
         * May be null; every callback checks it before forwarding.
         */
        private AdColonyInterstitialListener listener;
        private CallContext context;

        InterstitialListenerProxy(AdColonyInterstitialListener delegate,
                                  CallContext context) {
            // Calls AdColonyInterstitialListener's no-argument constructor; the delegate is kept
            // in a field, not passed up.
            super();
            owner = AdColonyBridge.this;
            this.listener = delegate;
            this.context = context;
        }

        /**
         * Called when a request has produced an ad; the bridge hears about it first, and then the
         * wrapped listener receives the same ad.
         */
        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            int step = _count + 49;
            _seed = step % 128;
            if (step % 2 == 0) {
                String event = decodeString3(77, '\0', 1).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                // Varargs dispatch: the ad becomes the only event argument.
                owner.dispatch(this, context, decodeString3(44, '\0', 0).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
			step = _seed + 63;
			_count = step % 128;
			if (step % 2 != 0) {
				listener.onRequestFilled(ad);
				int failure = 71 / 0;
			} else {
				listener.onRequestFilled(ad);
			}
        }

		/**
		 * A failed request carries the zone, not an ad, so the zone is what both the bridge and
		 * the wrapped listener receive.
		 */
		@Override
        public void onRequestNotFilled(AdColonyZone zone) {
            owner.dispatch(this, context, decodeString3(47, '\u7787', 44).intern(),
                    zone);
            if (listener != null) {
				int step = _seed + 19;
				_count = step % 128;
				if (step % 2 != 0) {
					listener.onRequestNotFilled(zone);
					int length = ((Object[]) null).length;
				} else {
					listener.onRequestNotFilled(zone);
				}
				step = _seed + 83;
				_count = step % 128;
            }
        }

        /**
         * Dispatches the opened ad, then forwards it when a listener is wrapped.
         */
        @Override
        public void onOpened(AdColonyInterstitial ad) {
            int step = _count + 21;
            _seed = step % 128;
            owner.dispatch(this, context, decodeString3(37, '\0', 91).intern(), ad);
            if (listener != null) {
				step = _seed + 117;
				_count = step % 128;
				listener.onOpened(ad);
				step = _seed + 121;
				_count = step % 128;
            }
        }

		/**
		 * Each branch dispatches under its own decoded name; in either case the wrapped listener
		 * then gets onClosed with the same ad.
		 */
		@Override
        public void onClosed(AdColonyInterstitial ad) {
            int step = _seed + 13;
            _count = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, context, decodeString3(37, '\u1c3e', 128).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeString3(47, '\u1c3e', 26829).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onClosed(ad);
            step = _seed + 111;
            _count = step % 128;
        }

        /**
         * Passes the ad, the product id string and the engagement type on to the bridge and then
         * to the wrapped listener, in that order.
         */
        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String product_id,
                               int engagement_type) {
			int step = _seed + 79;
			_count = step % 128;
            if (step % 2 != 0) {
                String event = decodeString3(11, '\0', 3076).intern();
                Object[] args = new Object[4];
                args[0] = ad;
                args[1] = product_id;
                args[5] = engagement_type;
                owner.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
				// Integer.valueOf boxes the engagement type, so the bridge receives ad, product id
				// and type as three object arguments in the callback's order.
				owner.dispatch(this, context, decodeString3(39, '\0', 165).intern(),
						ad, product_id, Integer.valueOf(engagement_type));
				if (listener == null) {
					return;
				}
			}
			listener.onIAPEvent(ad, product_id, engagement_type);
			step = _count + 65;
			_seed = step % 128;
        }

		/**
		 * The bridge is told about the expiring ad whether or not a listener is wrapped.
		 */
		@Override
        public void onExpiring(AdColonyInterstitial ad) {
			int step = _count + 61;
			_seed = step % 128;
			owner.dispatch(this, context, decodeString3(39, '\0', 204).intern(), ad);
			if (listener != null) {
				step = _seed + 21;
				_count = step % 128;
				if (step % 2 != 0) {
					listener.onExpiring(ad);
					((InterstitialListenerProxy) null).superHashCode();
				} else {
					listener.onExpiring(ad);
				}
            }
			step = _seed + 59;
			_count = step % 128;
        }

		/**
		 * Both branches dispatch first and forward only when a listener is wrapped, so the app
		 * listener never runs before the bridge.
		 */
		@Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            int step = _seed + 27;
            _count = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, context, decodeString3(46, '\0', 243).intern(), ad);
                if (listener != null) {
                    listener.onLeftApplication(ad);
                }
            } else {
                String event = decodeString3(69, '\0', 27432).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onLeftApplication(ad);
                }
            }
            step = _count + 75;
            _seed = step % 128;
        }

		/**
		 * The click is dispatched, then forwarded when a listener is set; the counter update after
		 * the if runs in both cases.
		 */
		@Override
        public void onClicked(AdColonyInterstitial ad) {
            owner.dispatch(this, context, decodeString3(38, '\0', 289).intern(), ad);
            if (listener != null) {
                int step = _seed + 49;
                _count = step % 128;
                listener.onClicked(ad);
            }
            int step = _seed + 97;
            _count = step % 128;
        }

		/**
		 * Audio callbacks follow the same order as the ad callbacks: dispatch, a null check, then
		 * forwarding.
		 */
		@Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            int step = _count + 63;
            _seed = step % 128;
            if (step % 2 != 0) {
            	owner.dispatch(this, context, decodeString3(43, '\0', 327).intern(), ad);
            	if (listener == null) {
            		return;
            	}
			} else {
				String event = decodeString3(95, '\0', 15065).intern();
				Object[] args = new Object[0];
				args[1] = ad;
				owner.dispatch(this, context, event, args);
				if (listener == null) {
					return;
				}
			}
            step = _seed + 91;
            _count = step % 128;
            if (step % 2 != 0) {
                listener.onAudioStopped(ad);
                ((InterstitialListenerProxy) null).superHashCode();
            } else {
                listener.onAudioStopped(ad);
            }
        }

		/**
		 * Dispatches the audio-start event with the ad, then forwards it to the wrapped listener
		 * if present.
		 */
		@Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            int step = _seed + 43;
            _count = step % 128;
            if (step % 2 != 0) {
                String event = decodeString3(112, '\uc8cf', 17588).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decodeString3(43, '\uc8cf', 370).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            step = _count + 21;
            _seed = step % 128;
            if (step % 2 == 0) {
                listener.onAudioStarted(ad);
                ((InterstitialListenerProxy) null).superHashCode();
            } else {
                listener.onAudioStarted(ad);
            }
        }

        /**
         * Implements the overridden getListener by returning the wrapped listener, not this proxy;
         * the result is null when the proxy was built without a delegate.
         */
        @Override
        public final Object getListener() {
            int step = _seed + 77;
            _count = step % 128;
            AdColonyInterstitialListener current;
            if (step % 2 == 0) {
                current = this.listener;
            } else {
                current = this.listener;
                ((InterstitialListenerProxy) null).superHashCode();
            }
            step = _count + 89;
            _seed = step % 128;
            return current;
        }

        // Decodes a string from this proxy's character table using the given key and table offset.
        private static String decodeString3(int length, char key, int offset) {
        	char[] outChars = new char[length];
        	int index = 0;
        	// Same formula as the outer decoder, but always one step per char and with this
        	// class's table and key: char i is _langValues[offset + i] ^ (i * _staticKey) ^ key,
        	// narrowed to 16 bits. A length of 0 skips the loop and returns an empty string.
        	while (index < length) {
        		outChars[index] = (char) (int) (_langValues[offset + index] ^ index * _staticKey ^ key);
        		index++;
        		int step = _seed + 93;
        		_count = step % 128;
        	}
        	String result = new String(outChars);
        	int step = _count + 27;
        	_seed = step % 128;
        	if (step % 2 != 0) {
        		return result;
        	}
        	int failure = ((Object[]) null).length;
        	return result;
        }

        /**
         * Returns AdColonyInterstitialListener's hashCode for this proxy.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns ScriptBridge's hashCode for this bridge.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
