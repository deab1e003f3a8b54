// Stand-in for the AppsFlyer SDK's AppsFlyerLib: a plain type that the library names by class only.
package com.appsflyer;

public class AppsFlyerLib {
}
