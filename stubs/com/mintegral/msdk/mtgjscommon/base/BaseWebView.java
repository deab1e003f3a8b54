// Stand-in for the Mintegral SDK's BaseWebView: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
