// Stand-in for the Pangle SDK's TTLandingPageActivity: a class that the bridge only names (its class lookup returns it); the code uses none of its members.
package com.bytedance.sdk.openadsdk.activity;

public class TTLandingPageActivity {
}
