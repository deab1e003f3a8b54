// Stand-in for the Chartboost SDK's Chartboost: a plain type that the probe names by class only.
package com.chartboost.sdk;

public class Chartboost {
}
