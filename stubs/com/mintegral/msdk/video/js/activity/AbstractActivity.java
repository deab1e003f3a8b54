// Stand-in for the Mintegral SDK's AbstractActivity: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.video.js.activity;

public class AbstractActivity {
}
