// Stand-in for the AppLovin SDK's MaxInterstitialAdapterListener: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
