/*
 * Declares the library's public operations as abstract methods, and getInstance returns the
 * runtime object that TracebackImpl.getInstance gives back. The operations cover start-up and
 * shutdown, consent and user ids, test mode, tags, purchases, cross-promotion ads, and reports of
 * ads displayed, clicked, completed or closed for each ad provider.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * The library's public API: the game reaches the runtime through {@link #getInstance()}.
 */
public abstract class DralatecTraceback {

    public static DralatecTraceback getInstance() {
        return TracebackImpl.getInstance();
    }

    /**
     * The four initialize overloads start from either an Application or an Activity, with or
     * without a DralatecConfig.
     */
    public abstract void initialize(Application application, String adsAppKey);

    public abstract void initialize(Application application, String adsAppKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String adsAppKey);

    public abstract void initialize(Activity activity, String adsAppKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean userConsent);

    /**
     * The id comes back later through onReady rather than as a return value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback onReady);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void removeExtraUserId(String extraUserId);

    public abstract void setTestMode(boolean enabled);

    public abstract boolean isTestMode();

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> listOfNames);

    public abstract void removeTags(List<String> listOfNames);

    public abstract void onInAppPurchaseCompleted(String identifier, double itemPrice, String currency);

    /**
     * The cross-promotion calls identify one showing by adShowId, alongside the ad object and its
     * type.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String adShowId);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String adShowId);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String adShowId);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    /**
     * The four onAd and onVideo reporting calls share one shape: the ad provider's name, the ad
     * type and a JSON payload.
     */
    public abstract void onAdDisplayed(String adProvider, Advertising.AdType type, JSONObject payload);

    public abstract void onAdClicked(String adProvider, Advertising.AdType type, JSONObject payload);

    public abstract void onVideoCompleted(String adProvider, Advertising.AdType type, JSONObject payload);

    public abstract void onAdClosed(String adProvider, Advertising.AdType type, JSONObject payload);
}
