// Stand-in for the YouAppi SDK's YouAPPi: a plain type that the probe names by class only.
package com.youappi.sdk;

public class YouAPPi {
}
