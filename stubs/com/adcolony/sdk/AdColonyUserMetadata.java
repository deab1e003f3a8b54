// Stand-in for the AdColony SDK's AdColonyUserMetadata: named by the bridge only as a class to recognise; nothing of it is called.
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
