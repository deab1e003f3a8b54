// Stand-in for the IronSource SDK's IronSourceError: the error the SDK's listeners receive.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
