// Stand-in for the Fyber SDK's IAmraidWebViewController: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
