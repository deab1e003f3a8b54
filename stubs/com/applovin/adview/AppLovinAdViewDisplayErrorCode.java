// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode: the error passed to adFailedToDisplay; no value of it is named by the bridge.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
