// Stand-in for the LifeStreet SDK's SlotController: a plain type that the probe names by class only.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
