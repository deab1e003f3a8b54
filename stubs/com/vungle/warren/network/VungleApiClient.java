// Stand-in for the Vungle SDK's VungleApiClient: a plain type that the probe names by class only.
package com.vungle.warren.network;

public class VungleApiClient {
}
