// Stand-in for the Presage SDK's Presage: the SDK's singleton.
package io.presage;

public class Presage {

    private static Presage instance;

    public static synchronized Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }
}
