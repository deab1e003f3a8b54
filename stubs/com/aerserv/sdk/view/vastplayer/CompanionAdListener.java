// Stand-in for the AerServ SDK's CompanionAdListener: a companion ad's completion and touch.
package com.aerserv.sdk.view.vastplayer;

public interface CompanionAdListener {
    void onComplete();

    void onTouched();
}
