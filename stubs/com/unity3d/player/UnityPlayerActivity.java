// Stand-in for the Unity engine's UnityPlayerActivity: a plain activity that the manifest names as the launcher.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity
{
}
