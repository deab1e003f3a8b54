// Stand-in for the Mintegral SDK's WallService: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
