package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

/**
 * Turns a string key into one of a fixed set of SDK and package classes. Each key has exactly one
 * hash case and one index, and several indices can share a class.
 */
public final class AdEventTracker extends ClassResolver {
    /**
     * Both counters are static, so every instance and call shares them. Each update stores a small
     * sum modulo 128, and the start values are 0 and 1. Both fields therefore stay in 0..127, and
     * a sum is at most 127 + 111, so it cannot overflow.
     */
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedChars;

    // Maps an encoded class key to the matching SDK class; null when the key is unknown.
    @Override
    final Class resolveClass(String s) {
        // The hash only selects one case. Each case still compares the whole string, because
        // different strings can share a hash. Each case label must equal String.hashCode of the
        // string decoded in that case. If the decoded key changes and its label does not, the key
        // becomes unreachable and resolves to null. A null key throws NullPointerException here.
        int hashCode = s.hashCode();
        // These three values are read only by the ternary tests below. Each one only has to differ
        // from the sentinel it is compared with: 33 for opaqueSixteen, 12 for opaqueTwelve, 51 for
        // opaqueTwentyOne. If one equalled its sentinel, its test would invert or never pass.
        int opaqueSixteen = 16;
        int opaqueTwelve = 12;
        int opaqueTwentyOne = 21;
        // index starts at 0 on every call, and some cases depend on that. A match that assigns
        // nothing resolves to 0. The set-then-test cases compare index with 0 or 1, so they need
        // it unchanged before the test.
        int index = 0;
        // The labeled block has two exits. Every matched key leaves through "break resolved" with
        // index already set, which skips the -1 assignment below. A plain "break" leaves only the
        // switch and falls into that assignment. Turning any "break resolved" into "break" makes
        // that key resolve to null.
        resolved: {
            switch (hashCode) {
                case -2128525576:
                    if (s.equals(decode(11, '\0', 781).intern())) {
                        // This case reads flowCounter and writes flowToggle. Some other cases swap
                        // the two roles. Either way the stored value is reduced modulo 128.
                        int step = flowCounter + 19;
                        flowToggle = step % 128;
                        if (step % 2 == 0) {
                            index = 40;
                            break resolved;
                        }
                        index = 38;
                        break resolved;
                    }
                    break;
                case -2127096804:
                    // The test is negated, so a mismatch sets index to 1 and the next check sends
                    // it to the miss path. Only a match leaves index at 0 and continues to 24.
                    if (!s.equals(decode(39, '\u58d5', 487).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 24;
                    break resolved;
                case -2107186802:
                    if (s.equals(decode(16, '\0', 562).intern())) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case -2088438133:
                    if (s.equals(decode(58, '\ub688', 1888).intern())) {
                        index = 83;
                        break resolved;
                    }
                    break;
                case -2083223016:
                    if (s.equals(decode(30, '\0', 399).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case -2081941168:
                    if (s.equals(decode(24, '\0', 2319).intern())) {
                        index = 95;
                        break resolved;
                    }
                    break;
                case -2030516682:
                    if (s.equals(decode(53, '\u7497', 1743).intern())) {
                        index = 79;
                        break resolved;
                    }
                    break;
                case -1980005015:
                    if (s.equals(decode(15, '\0', 940).intern())) {
                        index = 46;
                        break resolved;
                    }
                    break;
                case -1978654101:
                    if (s.equals(decode(38, '\u6a91', 1004).intern())) {
                        // Here flowToggle is read and flowCounter is written. The index is 51
                        // whatever the sum is.
                        int step = flowToggle + 61;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 51;
                        break resolved;
                    }
                    break;
                case -1969670564:
                    if (s.equals(decode(53, '\u4d02', 2199).intern())) {
                        index = 91;
                        break resolved;
                    }
                    break;
                case -1940754118:
                    if (s.equals(decode(18, '\0', 93).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                case -1919192581:
                    if (s.equals(decode(23, '\0', 265).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case -1876403509:
                    if (s.equals(decode(16, '\0', 671).intern())) {
                        index = 33;
                        break resolved;
                    }
                    break;
                case -1874906197:
                    if (s.equals(decode(24, '\0', 1558).intern())) {
                        index = 74;
                        break resolved;
                    }
                    break;
                case -1812546352:
                    if (s.equals(decode(58, '\0', 1664).intern())) {
                        index = 77;
                        break resolved;
                    }
                    break;
                case -1766796574:
                    if (s.equals(decode(22, '\u8bcd', 540).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case -1702626105:
                    if (s.equals(decode(18, '\u2128', 1490).intern())) {
                        index = 72;
                        break resolved;
                    }
                    break;
                case -1674303146:
                    // A match assigns nothing, so index keeps its initial 0, which the second
                    // switch maps to MTGConfiguration.
                    if (s.equals(decode(16, '\uf0c0', 19).intern())) {
                        break resolved;
                    }
                    break;
                case -1656370481:
                    if (s.equals(decode(15, '\0', 1354).intern())) {
                        index = 68;
                        break resolved;
                    }
                    break;
                case -1507367077:
                    if (s.equals(decode(24, '\0', 429).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -1458291270:
                    if (s.equals(decode(17, '\0', 145).intern())) {
                        index = 7;
                        break resolved;
                    }
                    break;
                case -1386216024:
                    if (s.equals(decode(21, '\0', 330).intern())) {
                        index = 17;
                        break resolved;
                    }
                    break;
                case -1331404914:
                    if (s.equals(decode(22, '\0', 2297).intern())) {
                        index = 94;
                        break resolved;
                    }
                    break;
                case -1325137233:
                    // The ternary yields 82 only when the string matches. A match goes on to index
                    // 6; a mismatch yields 67 and breaks to the miss path.
                    if ((s.equals(decode(11, '\u74aa', 134).intern()) ? 82 : 67) != 82) {
                        break;
                    }
                    index = 6;
                    break resolved;
                case -1298418334:
                    if (s.equals(decode(22, '\u1e5d', 453).intern())) {
                        index = 22;
                        break resolved;
                    }
                    break;
                case -1077685820:
                    if (s.equals(decode(19, '\uab27', 1102).intern())) {
                        int step = flowCounter + 83;
                        flowToggle = step % 128;
                        if (step % 2 == 0) {
                            index = 6;
                            break resolved;
                        }
                        index = 56;
                        break resolved;
                    }
                    break;
                case -920590771:
                    if (s.equals(decode(22, '\0', 1946).intern())) {
                        index = 84;
                        break resolved;
                    }
                    break;
                case -914668779:
                    if (s.equals(decode(10, '\0', 982).intern())) {
                        index = 49;
                        break resolved;
                    }
                    break;
                case -894298414:
                    if (s.equals(decode(24, '\ucaa6', 2098).intern())) {
                        index = 88;
                        break resolved;
                    }
                    break;
                case -837791748:
                    if (s.equals(decode(18, '\0', 2415).intern())) {
                        index = 99;
                        break resolved;
                    }
                    break;
                case -811615267:
                    if (s.equals(decode(54, '\0', 1968).intern())) {
                        int step = flowCounter + 111;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 85;
                        break resolved;
                    }
                    break;
                case -782993726:
                    if (s.equals(decode(11, '\0', 1172).intern())) {
                        index = 60;
                        break resolved;
                    }
                    break;
                case -667901878:
                    if (s.equals(decode(22, '\u2718', 2022).intern())) {
                        index = 86;
                        break resolved;
                    }
                    break;
                case -558926374:
                    if (s.equals(decode(54, '\0', 2044).intern())) {
                        index = 87;
                        break resolved;
                    }
                    break;
                case -464794090:
                    if (s.equals(decode(23, '\u56cb', 578).intern())) {
                        index = 28;
                        break resolved;
                    }
                    break;
                case -461263347:
                    if (s.equals(decode(45, '\0', 700).intern())) {
                        index = 35;
                        break resolved;
                    }
                    break;
                case -309169646:
                    if (s.equals(decode(21, '\u1122', 2370).intern())) {
                        index = 97;
                        break resolved;
                    }
                    break;
                case -249445036:
                    if (s.equals(decode(13, '\0', 687).intern())) {
                        index = 34;
                        break resolved;
                    }
                    break;
                case -228661957:
                    if (s.equals(decode(56, '\u21f4', 1582).intern())) {
                        int step = flowToggle + 27;
                        flowCounter = step % 128;
                        if (step % 2 != 0) {
                            index = 83;
                            break resolved;
                        }
                        index = 75;
                        break resolved;
                    }
                    break;
                case -201859056:
                    if (s.equals(decode(10, '\u6123', 1274).intern())) {
                        index = 64;
                        break resolved;
                    }
                    break;
                case -156796625:
                    if (s.equals(decode(17, '\u56b2', 1796).intern())) {
                        index = 80;
                        break resolved;
                    }
                    break;
                case -140242185:
                    if (s.equals(decode(18, '\uad12', 1183).intern())) {
                        index = 61;
                        break resolved;
                    }
                    break;
                case -126256187:
                    if (s.equals(decode(17, '\0', 1155).intern())) {
                        index = 59;
                        break resolved;
                    }
                    break;
                case -121577375:
                    if (s.equals(decode(12, '\u3d37', 1042).intern())) {
                        index = 52;
                        break resolved;
                    }
                    break;
                case -75274960:
                    if (s.equals(decode(8, '\u15cf', 182).intern())) {
                        index = 9;
                        break resolved;
                    }
                    break;
                case -33766813:
                    if (s.equals(decode(25, '\0', 221).intern())) {
                        index = 12;
                        break resolved;
                    }
                    break;
                case 106461468:
                    if (s.equals(decode(25, '\0', 849).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case 148631506:
                    // The negated test yields 33 on a mismatch and opaqueSixteen, which is 16, on
                    // a match. So "!= 33" is true exactly for a match, and only a match reaches
                    // index 8.
                    if ((!s.equals(decode(20, '\0', 162).intern()) ? 33 : opaqueSixteen) != 33) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case 154057692:
                    if (s.equals(decode(17, '\0', 1054).intern())) {
                        index = 53;
                        break resolved;
                    }
                    break;
                case 200121614:
                    if (s.equals(decode(23, '\u0fd8', 111).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case 329817920:
                    if (s.equals(decode(19, '\u0e0c', 246).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case 336960212:
                    // A match sets index to 1, and the check below turns any non-zero value into
                    // 41. A mismatch keeps 0 and breaks to the miss path.
                    if (s.equals(decode(12, '\0', 837).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 41;
                        break resolved;
                    }
                    break;
                case 388542383:
                    if (s.equals(decode(8, '\0', 792).intern())) {
                        index = 39;
                        break resolved;
                    }
                    break;
                case 522506349:
                    if (s.equals(decode(20, '\uc0b9', 57).intern())) {
                        index = 2;
                        break resolved;
                    }
                    break;
                case 604727084:
                    if (s.equals(decode(12, '\u4086', 1262).intern())) {
                        index = 63;
                        break resolved;
                    }
                    break;
                case 675209731:
                    if (s.equals(decode(10, '\0', 190).intern())) {
                        index = 10;
                        break resolved;
                    }
                    break;
                case 713779451:
                    if (s.equals(decode(26, '\u573d', 1862).intern())) {
                        index = 82;
                        break resolved;
                    }
                    break;
                case 745946635:
                    if (s.equals(decode(14, '\0', 526).intern())) {
                        int step = flowToggle + 31;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 25;
                        break resolved;
                    }
                    break;
                case 751945826:
                    if (s.equals(decode(56, '\u9854', 2122).intern())) {
                        index = 89;
                        break resolved;
                    }
                    break;
                case 787683072:
                    if (s.equals(decode(12, '\u5ce1', 992).intern())) {
                        index = 50;
                        break resolved;
                    }
                    break;
                case 824636291:
                    if (s.equals(decode(21, '\0', 200).intern())) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 830238336:
                    // A match sets index to 1. The check below compares with 1, so only a match
                    // reaches 55.
                    if (s.equals(decode(14, '\0', 1088).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 55;
                    break resolved;
                case 849576491:
                    if (s.equals(decode(19, '\uc397', 631).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 879499863:
                    if (s.equals(decode(50, '\0', 1508).intern())) {
                        index = 73;
                        break resolved;
                    }
                    break;
                case 892841421:
                    if (s.equals(decode(11, '\ua3c8', 886).intern())) {
                        index = 44;
                        break resolved;
                    }
                    break;
                case 897829864:
                    if (s.equals(decode(11, '\0', 1296).intern())) {
                        index = 66;
                        break resolved;
                    }
                    break;
                case 923005467:
                    if (s.equals(decode(22, '\0', 35).intern())) {
                        index = 1;
                        break resolved;
                    }
                    break;
                case 937908693:
                    if (s.equals(decode(23, '\u2ae8', 2274).intern())) {
                        index = 93;
                        break resolved;
                    }
                    break;
                case 959888309:
                    if (s.equals(decode(61, '\uc5bf', 1201).intern())) {
                        index = 62;
                        break resolved;
                    }
                    break;
                case 989671232:
                    if (s.equals(decode(26, '\0', 1638).intern())) {
                        index = 76;
                        break resolved;
                    }
                    break;
                case 1014009286:
                    if (s.equals(decode(21, '\u1c3f', 1722).intern())) {
                        int step = flowCounter + 83;
                        flowToggle = step % 128;
                        if ((step % 2 == 0 ? 61 : opaqueTwelve) != 61) {
                            index = 78;
                            break resolved;
                        }
                        index = 115;
                        break resolved;
                    }
                    break;
                case 1015801832:
                    if (s.equals(decode(25, '\0', 2433).intern())) {
                        index = 100;
                        break resolved;
                    }
                    break;
                case 1074855404:
                    if (s.equals(decode(21, '\0', 2178).intern())) {
                        index = 90;
                        break resolved;
                    }
                    break;
                case 1079743836:
                    if (s.equals(decode(22, '\0', 2252).intern())) {
                        index = 92;
                        break resolved;
                    }
                    break;
                case 1090486275:
                    if (s.equals(decode(52, '\0', 1438).intern())) {
                        index = 71;
                        break resolved;
                    }
                    break;
                case 1138147458:
                    // Same pattern as the 33 check: a mismatch yields 51 and a match yields
                    // opaqueTwentyOne, which is 21. Only a match reaches index 57.
                    if ((!s.equals(decode(19, '\ud2a0', 1121).intern()) ? 51 : opaqueTwentyOne) != 51) {
                        index = 57;
                        break resolved;
                    }
                    break;
                case 1139753057:
                    if (s.equals(decode(12, '\ufea7', 874).intern())) {
                        index = 43;
                        break resolved;
                    }
                    break;
                case 1163838042:
                    if (s.equals(decode(12, '\0', 475).intern())) {
                        index = 23;
                        break resolved;
                    }
                    break;
                case 1184739253:
                    if (s.equals(decode(27, '\uafbb', 2343).intern())) {
                        index = 96;
                        break resolved;
                    }
                    break;
                case 1194888483:
                    if (s.equals(decode(15, '\uce8b', 601).intern())) {
                        index = 29;
                        break resolved;
                    }
                    break;
                case 1253985693:
                    // A match sets index to 1, and the non-zero check below replaces it with 37. A
                    // mismatch keeps 0 and breaks.
                    if (s.equals(decode(25, '\u1826', 756).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = 37;
                        break resolved;
                    }
                    break;
                case 1297340448:
                    if (s.equals(decode(20, '\u0629', 288).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case 1306792763:
                    if (s.equals(decode(27, '\u59d4', 351).intern())) {
                        index = 18;
                        break resolved;
                    }
                    break;
                case 1331885131:
                    if (s.equals(decode(15, '\ubfe1', 1140).intern())) {
                        index = 58;
                        break resolved;
                    }
                    break;
                case 1355875652:
                    if (s.equals(decode(55, '\0', 1369).intern())) {
                        int step = flowCounter + 43;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 69;
                        break resolved;
                    }
                    break;
                case 1357502028:
                    // The ternary yields 38 on a match and 52 on a mismatch, so only a match gets
                    // past "!= 52" to index 48.
                    if ((s.equals(decode(16, '\0', 966).intern()) ? 38 : 52) != 52) {
                        index = 48;
                        break resolved;
                    }
                    break;
                case 1448823153:
                    if (s.equals(decode(16, '\ubc6a', 77).intern())) {
                        index = 3;
                        break resolved;
                    }
                    break;
                case 1491724830:
                    if (s.equals(decode(37, '\0', 800).intern())) {
                        index = 40;
                        break resolved;
                    }
                    break;
                case 1541095059:
                    if (s.equals(decode(21, '\0', 650).intern())) {
                        index = 32;
                        break resolved;
                    }
                    break;
                case 1607057168:
                    // The test is negated, so a mismatch sets index to 1. The check below compares
                    // with 1, so only a match, which keeps 0, reaches 47.
                    if (!s.equals(decode(11, '\0', 955).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 47;
                        break resolved;
                    }
                    break;
                case 1659288939:
                    if (s.equals(decode(11, '\0', 745).intern())) {
                        index = 36;
                        break resolved;
                    }
                    break;
                case 1704806948:
                    if (s.equals(decode(14, '\0', 1424).intern())) {
                        index = 70;
                        break resolved;
                    }
                    break;
                case 1744647888:
                    if (s.equals(decode(24, '\0', 2391).intern())) {
                        index = 98;
                        break resolved;
                    }
                    break;
                case 1746536452:
                    if (s.equals(decode(47, '\0', 1307).intern())) {
                        index = 67;
                        break resolved;
                    }
                    break;
                case 1792690910:
                    if (s.equals(decode(22, '\u990c', 308).intern())) {
                        int step = flowCounter + 79;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break resolved;
                    }
                    break;
                case 1870619408:
                    if (s.equals(decode(21, '\u8cd8', 2458).intern())) {
                        index = 101;
                        break resolved;
                    }
                    break;
                case 1884374718:
                    if (s.equals(decode(21, '\u52b4', 378).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 1991923194:
                    if (s.equals(decode(17, '\0', 1071).intern())) {
                        index = 54;
                        break resolved;
                    }
                    break;
                case 2004707743:
                    if (s.equals(decode(49, '\0', 1813).intern())) {
                        index = 81;
                        break resolved;
                    }
                    break;
                case 2038381641:
                    if (s.equals(decode(15, '\0', 616).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case 2095560678:
                    if (s.equals(decode(12, '\0', 1284).intern())) {
                        int step = flowCounter + 19;
                        flowToggle = step % 128;
                        int parity = step % 2;
                        index = 65;
                        break resolved;
                    }
                    break;
                case 2118015322:
                    if (s.equals(decode(43, '\ua646', 897).intern())) {
                        index = 45;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain "break". That happens when no case carries the key's
            // hash, or when the hash matched but the full string did not. A found index never gets
            // here, so it is never overwritten with -1.
            index = -1;
        }
        // Some indices share one class, so different keys can resolve to the same class. Examples
        // are 23 and 24, 34 and 35, 39 and 40, and the pairs from 61 to 91. Any index without a
        // case here, including -1, returns null.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            // Both 23 and 24 resolve to WallFragment.
            case 23:
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                return MintegralH5EndCardView.class;
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            case 93:
                // Indices 93 to 101 resolve to classes of this package rather than SDK classes.
                // The nested InterstitialVideoAdapter of this class is among them.
                return Scrambler.class;
            case 94:
                return TeaCipher.class;
            case 95:
                return CharPermuter.class;
            case 96:
                return AdEventTracker.InterstitialVideoAdapter.class;
            case 97:
                return BlockDecipher.class;
            case 98:
                return MediaViewBridge.class;
            case 99:
                return WebViewHandler.class;
            case 100:
                return AppWallTracker.class;
            case 101:
                return MediaViewCallback.class;
            default:
                return null;
        }
    }
}
