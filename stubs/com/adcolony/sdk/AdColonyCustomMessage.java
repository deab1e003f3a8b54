// Stand-in for the AdColony SDK's AdColonyCustomMessage: a custom message; the bridge reads its text and type.
package com.adcolony.sdk;

public interface AdColonyCustomMessage {
    String getMessage();

    String getType();
}
