// Stand-in for the Upsight (Fuse) SDK's FuseSDK: a plain type that the probe names by class only.
package com.upsight.mediation;

public class FuseSDK {
}
