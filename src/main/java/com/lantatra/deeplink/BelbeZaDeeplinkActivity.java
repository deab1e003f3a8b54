/*
 * Passes deep links from incoming intents to the Unity game. onCreate and onNewIntent both route
 * their intent through onDeeplink, which forwards each VIEW URI to a Unity object with
 * UnitySendMessage and records it in a static list. onCreate then starts the app's launcher
 * activity and finishes.
 */
package com.lantatra.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class BelbeZaDeeplinkActivity extends UnityPlayerActivity
{
  private static String                  tag             = "JCDeeplink";
  /**
   * Static, so links outlive this activity after it finishes; the list grows with every link and
   * nothing here clears it.
   */
  private static final List<String>      deeplinks       = new ArrayList<String>();

  /**
   * Public and mutable, so the target object and method can be changed before a link arrives.
   */
  public static String                   gameObject      = "gsUnitySystemServices";
  public static String                   deeplinkMethod  = "DeeplinkCalled";

  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    onDeeplink(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    onDeeplink(getIntent());
    // Start next Activity
    Log.v(tag, "Return to main activity");
    // Resolving the main class from the launch intent avoids naming a specific activity; on
    // failure it falls back to UnityPlayerActivity.
    startActivity(new Intent(this, getMainActivityClass()));
    finish();
  }

  protected void onDeeplink(Intent intent)
  {
    String action = intent.getAction();
    if (Intent.ACTION_VIEW.equals(action)) {
      String data = intent.getDataString();
      if (data != null){
        deeplinks.add(data);
        UnityPlayer.UnitySendMessage(gameObject, deeplinkMethod, data);
      }
    }
  }

  private Class<?> getMainActivityClass()
  {
    String packageName = this.getPackageName();
    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
    try
    {
      // If the package has no launcher activity, launchIntent is null, and the broad catch turns
      // the resulting exception into that fallback.
      return Class.forName(launchIntent.getComponent().getClassName());
    }
    catch (Exception e)
    {
      Log.e(tag, "Unable to find Main Activity Class");
      return UnityPlayerActivity.class;
    }
  }

  /**
   * Gives access to every deeplink received so far, including those that
   * arrived before Unity could be messaged.
   *
   * @return the received deeplinks.
   */
  public static List<String> getDeeplinks()
  {
    return deeplinks;
  }

}
