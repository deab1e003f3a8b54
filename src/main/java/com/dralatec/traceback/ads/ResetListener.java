package com.dralatec.traceback.ads;

final class ResetListener implements ActionListener {
    private StartSdkTask outer;

    ResetListener(StartSdkTask listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void onAction() {
        new SendTask(this.outer.outer, false, null, false).run();
    }
}
