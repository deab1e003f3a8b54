// Stand-in for the AppLovin SDK's MediationAdapterBase: named by the bridge only as a class to recognise; nothing of it is called.
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
