// Stand-in for the IronSource SDK's AbstractAdapter: the base of the SDK's network adapters, named by the bridge and its listeners.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
