// Stand-in for the Facebook Audience Network SDK's AdSettings: a plain type that the probe names by class only.
package com.facebook.ads;

public class AdSettings {
}
