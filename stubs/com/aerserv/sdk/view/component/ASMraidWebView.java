// Stand-in for the AerServ SDK's ASMraidWebView: a type the ad-monitoring bridges name (class lookup or callback parameter); they use no member of it.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
