// Stand-in for the IronSource SDK's IronSource: a plain type that the probe names by class only.
package com.ironsource.mediationsdk;

public class IronSource {
}
