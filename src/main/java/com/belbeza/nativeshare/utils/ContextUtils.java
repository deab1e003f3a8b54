/*
 * Gives the library one shared access point to app and device facts: manifest meta-data read once
 * at construction, version and launch details from the PackageManager, device identifiers, the
 * advertising id and first-run flags. get lazily builds a single instance that callers share.
 * preloadAdvertisingId fills the advertising fields on a worker thread and then calls the
 * listener. checkFirstRunAfterInstall must run before checkFirstRunAfterUpdate, because the update
 * check reads the install flag. Both checks keep their state in the "GCMInfo" preferences file.
 */
package com.belbeza.nativeshare.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.belbeza.nativeshare.NativeShareService;

import java.lang.reflect.Method;

public class ContextUtils {
  /**
   * Created lazily by get and holds the context of the first caller.
   */
  private static ContextUtils instance;
  private final Context context;
  private final String TAG = "Acme ContextUtils";
  /**
   * Manifest meta-data Bundle, or null when the lookup fails or the application declares none;
   * each property getter checks for null.
   */
  private final Bundle properties;
  /**
   * Written on the loader thread in preloadAdvertisingId, so callers should read it after
   * onFinished.
   */
  private String advertisingId = "";
  /**
   * Starts true, so isAdvertisingIdEnabled reports false until a load succeeds.
   */
  private boolean advertisingIdDisabled = true;

  public interface AdvertisingIdListener {
    void onFinished();
  }

  private boolean isFirstRunAfterInstall;
  private boolean isFirstRunAfterUpdate;

  public ContextUtils(Context context) {
    this.context = context;
    properties = readProperties();
  }

  public static ContextUtils get(Context context) {
    // The first context passed is kept, and later arguments are ignored once the instance exists.
    if (instance == null) {
      instance = new ContextUtils(context);
    }
    return instance;
  }

  public Bundle getProperties() {
    return properties;
  }

  public String getProperty(String name) {
    Object value = properties == null ? null : properties.get(name);

    // String.valueOf turns non-string meta-data into text, so an integer entry 5 yields "5";
    // surrounding whitespace is trimmed.
    return value == null ? null : String.valueOf(value).trim();
  }

  public boolean getBooleanProperty(String name) {
    // Bundle.getBoolean yields false for a missing key or a non-boolean value, the same result as
    // a null Bundle.
    return properties != null && properties.getBoolean(name);
  }

  public String getRequiredProperty(String name) {
    String value = getProperty(name);

    if (value == null) {
      return null;
    }

    return value;
  }

  private Bundle readProperties() {
    PackageManager packageManager = this.context.getPackageManager();

    String packageName = this.context.getPackageName();

    try {
      ApplicationInfo activityInfo =
          packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);

      // metaData holds the application's manifest meta-data entries, or null if it declares none.
      return activityInfo.metaData;
    } catch (PackageManager.NameNotFoundException e) {
      Log.d(TAG, "Properties do not exist" + e.toString(), e);

      return null;
    }
  }

  public String getLegacyDeviceId() {
    return Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public String getDeviceId() {
    String id = getLegacyDeviceId();
    String serial = getIMEI();
    // The build serial is used only when no IMEI could be read, so a non-null IMEI always wins.
    if (serial == null) {
      serial = android.os.Build.SERIAL;
    }
    if (serial != null) {
      try {
        // Hashing serial plus ANDROID_ID gives a 40-character lowercase hex id; if hashing throws,
        // the plain ANDROID_ID is returned.
        id = Encrypt.SHA1(serial + id);
      } catch (Exception e) {
        Log.w(TAG, "Can't encrypt SHA1 value", e);
      }
    }
    return id;
  }

  public void preloadAdvertisingId(final AdvertisingIdListener listener) {
    Thread loadThread =
        new Thread(
            new Runnable() {
              public void run() {
                try {
                  // Looked up by reflection so the library runs without the Play Services ads
                  // classes; a missing class lands in the Throwable catch.
                  Class adIdClientClass =
                      Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                  Method getAdIdInfoMethod =
                      adIdClientClass.getDeclaredMethod("getAdvertisingIdInfo", Context.class);
                  Object adInfo = getAdIdInfoMethod.invoke(null, context);
                  if (adInfo != null) {
                    Class adInfoClass = adInfo.getClass();
                    Method getAdIdMethod = adInfoClass.getDeclaredMethod("getId");
                    advertisingId = (String) getAdIdMethod.invoke(adInfo);
                    Method getLimitedTrackingEnabledMethod =
                        adInfoClass.getDeclaredMethod("isLimitAdTrackingEnabled");
                    // Stores the limit-ad-tracking flag, so true means tracking is limited and
                    // isAdvertisingIdEnabled returns false.
                    advertisingIdDisabled =
                        (Boolean) getLimitedTrackingEnabledMethod.invoke(adInfo);
                    NativeShareService.log(Log.DEBUG, "advertisingId: " + advertisingId, null);
                  }
                } catch (final IllegalArgumentException e) {
                  NativeShareService.log(
                      Log.WARN,
                      "Illegal Argument Exception. Cannot retrive Advertising Id. " + e,
                      e);
                } catch (final Throwable e) {
                  NativeShareService.log(
                      Log.DEBUG, "Cannot retrive Advertising Id. " + e, e);
                }
                // Runs after success and after each caught failure, so the listener is told even
                // when no id was found.
                listener.onFinished();
              }
            });
    loadThread.start();
  }

  public String getAdvertisingId() {
    return advertisingId;
  }

  public boolean isAdvertisingIdEnabled() {
    return !advertisingIdDisabled;
  }

  public String getInstallVersion() {
    PackageManager manager = this.context.getPackageManager();
    String packageName = this.context.getPackageName();
    try {
      // versionName from the manifest; null when the package lookup fails.
      return manager.getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public String getIMEI() {
    try {
      TelephonyManager mTelephony =
          (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
      // A failing lookup, such as a missing permission, is logged and yields null, which
      // getDeviceId treats as absent.
      return mTelephony.getDeviceId();
    } catch (Exception e) {
      NativeShareService.log(
          Log.DEBUG, "Error trying to obtain IMEI. " + e.getMessage(), e);
    }
    return null;
  }

  public String getAppID() {
    return getRequiredProperty("SGNAppID");
  }

  public String getApplicationName() {
    ApplicationInfo applicationInfo = this.context.getApplicationInfo();
    int stringId = applicationInfo.labelRes;
    return this.context.getString(stringId);
  }

  public String getProperty(String name, String defaultValue) {
    String value = getProperty(name);

    if (value == null) {
      return defaultValue;
    }

    return value;
  }

  public int getDrawable(String name, String defaultValue) {
    String drawableName = getProperty(name, defaultValue);
    Resources resources = this.context.getResources();
    // getIdentifier returns 0 when no drawable of that name exists; an unset property resolves the
    // defaultValue name instead.
    return resources.getIdentifier(drawableName, "drawable", this.context.getPackageName());
  }

  public Intent getLaunchIntent() {
    Context context = this.context;
    PackageManager packageManager = context.getPackageManager();
    String packageName = context.getPackageName();
    return packageManager.getLaunchIntentForPackage(packageName);
  }

  public String getDeviceToken() {
    SharedPreferences preferences = this.context.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE);
    // Null until a token has been stored under "id" in this preferences file.
    return preferences.getString("id", null);
  }

  public void checkFirstRunAfterInstall() {
    SharedPreferences preferences = this.context.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // Only the key's presence matters: on the first call it is absent, so the flag is true and the
    // key is written, and every later run finds it and gets false.
    isFirstRunAfterInstall = !preferences.contains("isFirstRunAfterInstall");
    editor.putBoolean("isFirstRunAfterInstall", isFirstRunAfterInstall);
    editor.apply();
  }

  public void checkFirstRunAfterUpdate() {
    SharedPreferences preferences = this.context.getSharedPreferences("GCMInfo", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    String currentVersion = getInstallVersion();
    // True only when a version was saved before, it differs from the current one ignoring case,
    // and this is not the first run after install; stored "1.2" with current "1.3" gives true.
    isFirstRunAfterUpdate =
        preferences.contains("lastVersionName")
            && !currentVersion.equalsIgnoreCase(preferences.getString("lastVersionName", ""))
            && !isFirstRunAfterInstall;
    // The current version is recorded every time, so the next launch of the same version yields
    // false.
    editor.putString("lastVersionName", currentVersion);
    editor.apply();
  }

  public boolean isFirstRunAfterInstall() {
    return isFirstRunAfterInstall;
  }

  public boolean isFirstRunAfterUpdate() {
    return isFirstRunAfterUpdate;
  }
}
