// Stand-in for the Flurry SDK's FlurryAdSettings: a plain type that the bridge names by class only.
package com.flurry.android;

public class FlurryAdSettings {
}
