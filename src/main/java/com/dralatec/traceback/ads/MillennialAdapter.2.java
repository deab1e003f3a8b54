package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

/**
 * This bridge serves the Millennial Media SDK. getName2 and resolveName derive a name from a
 * string read against MMSDK. findClass maps requested names to SDK classes and to this adapter's
 * listener wrappers. Every method also advances the shared counters, and some results depend on
 * them.
 */
public final class MillennialAdapter extends ScriptBridge {

    /**
     * Both counters are static and shared by every instance and method. Each update takes a
     * non-negative sum modulo 128, so they always stay within 0..127.
     */
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * This caches the lookup made in getName2. It stays null until a lookup returns non-null, so a
     * null result is fetched again on every call.
     */
    private String adUnitId = null;

    public MillennialAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String resolveName() {
        int step = branchSeed + 65;
        branchState = step % 128;
        String name = getName2();
        // getName2 has already run at this point, so its lookup and its counter updates happen
        // even when this throws. The check uses the step computed before that call. From the
        // initial branchSeed of 1, step is 66, which is even, so the first call gets past here.
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A missing name returns null before any split is attempted.
        if (name == null) {
            return null;
        }
        // String.split treats its argument as a regular expression. Element 0 is the text before
        // the first match, or the whole name when nothing matches.
        String result = name.split(decode(1, '\u7172', 1014).intern())[0];
        // branchState here is the value getName2 left behind, not the one set above. On a first
        // call from the initial state it is 126, so next is 185. That is odd, so the result is
        // returned and branchSeed becomes 57.
        int next = branchState + 59;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final String getName2() {
        int step = branchSeed + 125;
        branchState = step % 128;
        // The agent call and setName only run while nothing is cached. setName receives whatever
        // came back, null included.
        if (adUnitId == null) {
            int inner = branchState + 67;
            branchSeed = inner % 128;
            this.adUnitId = getAgent().getFirstString(MMSDK.class, decode(17, '\uca9c', 1015).intern());
            setName(adUnitId);
        }
        String result = adUnitId;
        int next = branchState + 19;
        branchSeed = next % 128;
        return result;
    }

    @Override
    final Class findClass(String name) {
        // The requested name is matched by its hash first, then mapped to a class by index
        int index = -1;
        int step;
        // Each case compares the full string after the hash matches. A different name that shares
        // a hash therefore leaves index at -1, as does a name with no case. name must be non-null,
        // since hashCode is called on it.
        switch (name.hashCode()) {
            case -2112796289:
                if (name.equals(decode(19, '\u2d05', 928).intern())) {
                    step = branchSeed + 119;
                    branchState = step % 128;
                    // The index depends on the parity of the shared counter as well as on the
                    // name. An odd step gives 65, which has no case below and yields null. An even
                    // step gives 58 and WebViewListener. From the initial branchSeed of 1, step is
                    // 120, so the class is found.
                    index = step % 2 != 0 ? 65 : 58;
                }
                break;
            case -2089473447:
                if (name.equals(decode(9, '\uc566', 142).intern())) {
                    step = branchSeed + 49;
                    branchState = step % 128;
                    index = 11;
                }
                break;
            case -2001045979:
                if (name.equals(decode(18, '\u94b7', 720).intern())) {
                    index = 47;
                }
                break;
            case -1937827642:
                if (name.equals(decode(23, '\0', 530).intern())) {
                    step = branchState + 7;
                    branchSeed = step % 128;
                    // This name resolves to one of two classes by parity: an even step gives 10
                    // (PlayList) and an odd step gives 35 (MMIntentWrapperActivity).
                    index = step % 2 == 0 ? 10 : 35;
                }
                break;
            case -1889281594:
                if (name.equals(decode(18, '\u5283', 442).intern())) {
                    index = 29;
                }
                break;
            case -1771346764:
                if (name.equals(decode(20, '\u1ba3', 947).intern())) {
                    index = 59;
                }
                break;
            case -1716191362:
                if (name.equals(decode(11, '\u8b26', 674).intern())) {
                    index = 42;
                }
                break;
            case -1366746198:
                if (name.equals(decode(38, '\ue934', 151).intern())) {
                    index = 12;
                }
                break;
            case -1354498665:
                if (name.equals(decode(12, '\0', 685).intern())) {
                    index = 43;
                }
                break;
            case -1331404914:
                if (name.equals(decode(22, '\ue20f', 877).intern())) {
                    index = 56;
                }
                break;
            case -1278033713:
                if (name.equals(decode(10, '\0', 5).intern())) {
                    index = 1;
                }
                break;
            case -1275452944:
                if (name.equals(decode(13, '\0', 797).intern())) {
                    index = 52;
                }
                break;
            case -1170141121:
                if (name.equals(decode(12, '\u6611', 738).intern())) {
                    index = 48;
                }
                break;
            case -1082464128:
                if (name.equals(decode(8, '\ua4cc', 503).intern())) {
                    index = 32;
                }
                break;
            case -1059356248:
                if (name.equals(decode(21, '\0', 482).intern())) {
                    index = 31;
                }
                break;
            case -967881211:
                if (name.equals(decode(16, '\u1592', 206).intern())) {
                    index = 14;
                }
                break;
            case -946083846:
                if (name.equals(decode(23, '\u4aa2', 991).intern())) {
                    index = 61;
                }
                break;
            case -809080567:
                if (name.equals(decode(29, '\0', 899).intern())) {
                    index = 57;
                }
                break;
            case -751072710:
                if (name.equals(decode(28, '\u6359', 810).intern())) {
                    index = 53;
                }
                break;
            case -630655854:
                if (name.equals(decode(10, '\u141e', 520).intern())) {
                    index = 34;
                }
                break;
            case -616337818:
                if (name.equals(decode(12, '\u42d1', 611).intern())) {
                    step = branchState + 33;
                    branchSeed = step % 128;
                    // An even step gives 80, which falls to the default and yields null. An odd
                    // step gives 38 and AdPlacementReporter.DemandSource. Unlike most cases, this
                    // one overwrites branchSeed rather than branchState.
                    index = step % 2 == 0 ? 80 : 38;
                }
                break;
            case -348325474:
                if (name.equals(decode(39, '\0', 15).intern())) {
                    index = 2;
                }
                break;
            case -219241679:
                if (name.equals(decode(19, '\uce88', 655).intern())) {
                    index = 41;
                }
                break;
            case -196277021:
                if (name.equals(decode(19, '\0', 103).intern())) {
                    index = 8;
                }
                break;
            case -163796646:
                if (name.equals(decode(12, '\0', 708).intern())) {
                    index = 46;
                }
                break;
            case -150968480:
                if (name.equals(decode(9, '\0', 697).intern())) {
                    step = branchSeed + 7;
                    branchState = step % 128;
                    // An odd step gives 101, which has no case and yields null. An even step gives
                    // 44 and VASTParser.MediaFile.
                    index = step % 2 != 0 ? 101 : 44;
                }
                break;
            case -72887600:
                if (name.equals(decode(9, '\0', 511).intern())) {
                    step = branchSeed + 35;
                    branchState = step % 128;
                    // Both outcomes resolve: an odd step gives 36 (MMIntentWrapperActivity) and an
                    // even step gives 33 (AdWrapper).
                    index = step % 2 != 0 ? 36 : 33;
                }
                break;
            case -1053043:
                if (name.equals(decode(14, '\0', 308).intern())) {
                    index = 21;
                }
                break;
            case 2115:
                if (name.equals(decode(2, '\0', 706).intern())) {
                    index = 45;
                }
                break;
            case 73486970:
                if (name.equals(decode(5, '\u1798', 0).intern())) {
                    index = 0;
                }
                break;
            case 129944908:
                if (name.equals(decode(26, '\u6b2f', 274).intern())) {
                    step = branchSeed + 125;
                    branchState = step % 128;
                    index = 19;
                }
                break;
            case 164034560:
                if (name.equals(decode(11, '\0', 222).intern())) {
                    index = 15;
                }
                break;
            case 320151695:
                if (name.equals(decode(14, '\0', 322).intern())) {
                    index = 22;
                }
                break;
            case 409586876:
                if (name.equals(decode(8, '\u7242', 300).intern())) {
                    index = 20;
                }
                break;
            case 411121297:
                if (name.equals(decode(18, '\0', 750).intern())) {
                    index = 49;
                }
                break;
            case 487704034:
                if (name.equals(decode(11, '\u407d', 61).intern())) {
                    index = 4;
                }
                break;
            case 607148630:
                if (name.equals(decode(13, '\0', 356).intern())) {
                    index = 24;
                }
                break;
            case 632873600:
                if (name.equals(decode(24, '\0', 967).intern())) {
                    index = 60;
                }
                break;
            case 642436394:
                if (name.equals(decode(21, '\0', 369).intern())) {
                    index = 25;
                }
                break;
            case 649032291:
                if (name.equals(decode(19, '\0', 390).intern())) {
                    step = branchState + 15;
                    branchSeed = step % 128;
                    // An even step gives 85, which yields null. An odd step gives 26 and
                    // InterstitialAdapter.
                    index = step % 2 == 0 ? 85 : 26;
                }
                break;
            case 732661815:
                if (name.equals(decode(27, '\uecd3', 409).intern())) {
                    step = branchState + 11;
                    branchSeed = step % 128;
                    index = 27;
                }
                break;
            case 755708796:
                if (name.equals(decode(23, '\0', 854).intern())) {
                    index = 55;
                }
                break;
            case 777920635:
                if (name.equals(decode(16, '\udf61', 838).intern())) {
                    index = 54;
                }
                break;
            case 870380111:
                if (name.equals(decode(7, '\0', 54).intern())) {
                    index = 3;
                }
                break;
            case 874390598:
                if (name.equals(decode(20, '\u68ae', 635).intern())) {
                    index = 40;
                }
                break;
            case 1057517146:
                if (name.equals(decode(18, '\u5faf', 256).intern())) {
                    index = 18;
                }
                break;
            case 1145503791:
                if (name.equals(decode(11, '\u5e56', 72).intern())) {
                    index = 5;
                }
                break;
            case 1229221076:
                if (name.equals(decode(13, '\0', 233).intern())) {
                    index = 16;
                }
                break;
            case 1297340448:
                if (name.equals(decode(20, '\u8c74', 336).intern())) {
                    index = 23;
                }
                break;
            case 1302943115:
                if (name.equals(decode(10, '\0', 246).intern())) {
                    index = 17;
                }
                break;
            case 1416396434:
                if (name.equals(decode(22, '\u1116', 460).intern())) {
                    index = 30;
                }
                break;
            case 1456502626:
                if (name.equals(decode(12, '\u3b45', 122).intern())) {
                    index = 9;
                }
                break;
            case 1472587863:
                if (name.equals(decode(52, '\0', 553).intern())) {
                    index = 36;
                }
                break;
            case 1485629997:
                if (name.equals(decode(17, '\uf8d1', 189).intern())) {
                    index = 13;
                }
                break;
            case 1596126859:
                if (name.equals(decode(19, '\u5935', 778).intern())) {
                    index = 51;
                }
                break;
            case 1749748328:
                if (name.equals(decode(12, '\ua264', 623).intern())) {
                    index = 39;
                }
                break;
            case 1787536408:
                if (name.equals(decode(10, '\0', 768).intern())) {
                    index = 50;
                }
                break;
            case 1885066191:
                if (name.equals(decode(8, '\ucdee', 83).intern())) {
                    index = 6;
                }
                break;
            case 1942105373:
                if (name.equals(decode(12, '\uce1a', 91).intern())) {
                    index = 7;
                }
                break;
            case 1943165458:
                // This name reaches index 10 directly, the same PlayList that the parity branch
                // above can also produce.
                if (name.equals(decode(8, '\0', 134).intern())) {
                    index = 10;
                }
                break;
            case 1989572116:
                if (name.equals(decode(6, '\0', 605).intern())) {
                    index = 37;
                }
                break;
            case 2001146706:
                if (name.equals(decode(6, '\u4927', 436).intern())) {
                    index = 28;
                }
                break;
            default:
                break;
        }

        // Several indices share a class: 1 and 2 give MMActivity, 11 and 12 give MMWebView, 35 and
        // 36 give MMIntentWrapperActivity, and 6 and 18 give VASTParser.Creative. Index -1 and any
        // value outside 0..61 return null, so callers must handle a null class.
        switch (index) {
            case 0 : return MMSDK.class;
            case 1 :
            case 2 : return MMActivity.class;
            case 3 : return AppInfo.class;
            case 4 : return AdPlacement.class;
            case 5 : return VASTParser.CompanionAd.class;
            case 6 : return VASTParser.Creative.class;
            case 7 : return CreativeInfo.class;
            case 8 : return AdPlacementReporter.class;
            case 9 : return AdPlacement.RequestState.class;
            case 10 : return PlayList.class;
            case 11 :
            case 12 : return MMWebView.class;
            case 13 : return MMWebView.MMWebViewListener.class;
            case 14 : return MMWebView.MMWebViewOptions.class;
            case 15 : return MMVideoView.class;
            case 16 : return VASTVideoView.class;
            case 17 : return VASTParser.class;
            case 18 : return VASTParser.Creative.class;
            case 19 : return XIncentivizedEventListener.class;
            case 20 : return InlineAd.class;
            case 21 : return InlineAd.InlineListener.class;
            case 22 : return InterstitialAd.class;
            case 23 : return InterstitialAd.InterstitialListener.class;
            case 24 : return InlineAdapter.class;
            case 25 : return InlineAdapter.InlineAdapterListener.class;
            case 26 : return InterstitialAdapter.class;
            case 27 : return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28 : return VASTParser.Button.class;
            case 29 : return BidRequestListener.class;
            case 30 : return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31 : return VASTVideoView.VASTVideoViewListener.class;
            case 32 : return TestInfo.class;
            case 33 : return AdWrapper.class;
            case 34 : return AdMetadata.class;
            case 35 :
            case 36 : return MMIntentWrapperActivity.class;
            case 37 : return AdPlacementReporter.Bidder.class;
            case 38 : return AdPlacementReporter.DemandSource.class;
            case 39 : return AdPlacementReporter.SuperAuction.class;
            case 40 : return AdPlacementReporter.PlayListItemReporter.class;
            case 41 : return AdPlacementMetadata.class;
            // This is the only case that advances a counter on the way out. The class returned
            // does not depend on it.
            case 42 : {
                Class<AdContainer> result = AdContainer.class;
                int next = branchSeed + 111;
                branchState = next % 128;
                return result;
            }
            case 43 : return VPAIDWebView.class;
            case 44 : return VASTParser.MediaFile.class;
            case 45 : return VASTParser.Ad.class;
            case 46 : return LightboxView.class;
            case 47 : return InlineWebVideoView.class;
            case 48 : return AdController.class;
            case 49 : return LightboxController.class;
            case 50 : return LightboxController.LightboxAd.class;
            case 51 : return VASTVideoController.class;
            case 52 : return WebController.class;

            // Listener wrappers of this adapter
            case 53 : return IncentivizedListener.class;
            case 54 : return InlineCallback.class;
            case 55 : return InlineAdapterCallback.class;
            case 56 : return InterstitialCallback.class;
            case 57 : return InterstitialAdapterCallback.class;
            case 58 : return WebViewListener.class;
            case 59 : return BidListener.class;
            case 60 : return VpaidVideoListener.class;
            case 61 : return VastVideoListener.class;
            default : return null;
        }
    }
}
