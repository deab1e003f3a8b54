// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
