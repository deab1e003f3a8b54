// Stand-in for the Mintegral SDK's WallViewPager: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
