// Stand-in for the AppLovin SDK's AppLovinSdk: the SDK entry class that the bridge names; the bridge looks its version field up by a name it hides, so no field is written here.
package com.applovin.sdk;

public class AppLovinSdk {
}
