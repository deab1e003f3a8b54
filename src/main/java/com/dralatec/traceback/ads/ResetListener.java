package com.dralatec.traceback.ads;

final class ResetListener implements ActionListener {
    private ListenerHost outer;

    ResetListener(ListenerHost listenerHost) {
        this.outer = listenerHost;
    }

    @Override
    public final void onAction() {
        this.outer.tracebackImpl.sendSynchronous();
    }
}
