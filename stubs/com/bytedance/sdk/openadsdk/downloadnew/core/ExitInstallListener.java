// Stand-in for the Pangle SDK's ExitInstallListener: the exit-install listener that the bridge wraps.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
