// Stand-in for the AppLovin SDK's AdViewControllerImpl: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
