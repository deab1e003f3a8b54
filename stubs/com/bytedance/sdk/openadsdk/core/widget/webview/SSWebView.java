// Stand-in for the Pangle SDK's SSWebView: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.bytedance.sdk.openadsdk.core.widget.webview;

public class SSWebView {
}
