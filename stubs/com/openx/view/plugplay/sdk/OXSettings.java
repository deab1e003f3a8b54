// Stand-in for the OpenX SDK's OXSettings: a plain type that the probe names by class only.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
