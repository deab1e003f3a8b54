// Stand-in for the MobFox SDK's MobFoxReport: a plain type that the probe names by class only.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
