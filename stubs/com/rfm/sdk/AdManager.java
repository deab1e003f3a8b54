// Stand-in for the RFM SDK's AdManager: a plain type that the probe names by class only.
package com.rfm.sdk;

public class AdManager {
}
