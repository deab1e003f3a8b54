package com.dralatec.traceback.ads;

final class ResetListener implements ActionListener {
    private StartSdkTask outer;

    ResetListener(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void onAction() {
        this.outer.outer.sendSynchronous();
    }
}
