/*
 * Pairs one ReflectiveListenerHooks with one ObjectGraphSearcher. Both are created with the
 * instance, and each getter returns the same object on every call.
 */
package com.dralatec.traceback.ads;

public final class ReflectionTools {
    private ReflectiveListenerHooks registry = new ReflectiveListenerHooks();
    private ObjectGraphSearcher settings = new ObjectGraphSearcher();

    public final ReflectiveListenerHooks getRegistry() {
        return this.registry;
    }

    public final ObjectGraphSearcher getSettings() {
        return this.settings;
    }
}
