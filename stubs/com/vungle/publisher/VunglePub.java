// Stand-in for the Vungle SDK's VunglePub: a plain type that the probe names by class only.
package com.vungle.publisher;

public class VunglePub {
}
