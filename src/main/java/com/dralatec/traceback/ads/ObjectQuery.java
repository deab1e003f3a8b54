package com.dralatec.traceback.ads;

/**
 * Names the object a connector looks for in another object's fields.
 */
public final class ObjectQuery {
    private final String target;

    public ObjectQuery(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
