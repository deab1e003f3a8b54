/*
 * Reads the app's manifest meta-data once, at construction, and serves it as trimmed strings or
 * booleans, next to a few values taken from the package manager and system settings. The static
 * get method hands out one lazily created shared instance, but the public constructor also allows
 * separate ones. getAppID, the defaulting getProperty and getDrawable all route through
 * getProperty, so a missing bundle or key yields null or the default.
 */
package com.belbeza.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.belbeza.gs.plugin.core.logger.Logger;

public class ContextUtils
{
  private final Context   context;
  private final Bundle    properties;
  private String          advertisingId = "";

  /**
   * Later calls to get return this first instance whatever context they pass.
   */
  private static ContextUtils instance;

  public static ContextUtils get(Context context)
  {
    if (instance == null) instance = new ContextUtils(context);

    return instance;
  }

  public ContextUtils(Context context)
  {
    this.context = context;
    this.properties = readProperties();
  }

  public String getProperty(String key)
  {
    // Any meta-data type is turned into text by String.valueOf, so an integer 5 becomes "5";
    // surrounding whitespace is then trimmed.
    Object value = properties == null ? null : properties.get(key);
    return value == null ? null : String.valueOf(value).trim();
  }

  public boolean getBooleanProperty(String key)
  {
    // A missing bundle gives false, and Bundle.getBoolean also returns false for an absent key or
    // a non-boolean value.
    return properties != null && properties.getBoolean(key);
  }

  public String getRequiredProperty(String key)
  {
    String value = getProperty(key);
    return (value == null) ? null : value;
  }

  private Bundle readProperties()
  {
    PackageManager pm = this.context.getPackageManager();
    String packageName = this.context.getPackageName();
    try
    {
      ApplicationInfo ai = pm.getApplicationInfo(
        packageName, PackageManager.GET_META_DATA);
      // metaData is null when the manifest declares no meta-data, so properties can be null even
      // on success; the getters check for that.
      return ai.metaData;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      Logger.debug("Properties do not exist" + e.toString(), e, new Object[0]);
    }
    return null;
  }

  public String getLegacyDeviceId()
  {
    // Reads the ANDROID_ID entry from Settings.Secure through this context's content resolver.
    return Settings.Secure.getString(this.context.getContentResolver(),
        "android_id");
  }

  public String getAdvertisingId()
  {
    return advertisingId;
  }

  public String getAppID()
  {
    return getRequiredProperty("SGNAppID");
  }

  public String getApplicationName()
  {
    ApplicationInfo applicationInfo = context.getApplicationInfo();
    int stringId = applicationInfo.labelRes;
    return context.getString(stringId);
  }

  public String getProperty(String key, String defaultValue)
  {
    String value = getProperty(key);
    return value == null ? defaultValue : value;
  }

  public int getDrawable(String name, String defType)
  {
    // The meta-data entry called name supplies the drawable's name, and defType is used as that
    // name when the entry is absent; getIdentifier returns 0 if no such drawable exists in this
    // package.
    return this.context.getResources().getIdentifier(
      getProperty(name, defType), "drawable", this.context.getPackageName());
  }

  public Intent getLaunchIntent()
  {
    // Returns null when the package has no launcher activity.
    return this.context.getPackageManager().getLaunchIntentForPackage(
      context.getPackageName());
  }
}
