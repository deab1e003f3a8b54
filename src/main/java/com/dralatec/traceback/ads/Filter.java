/*
 * Callback that decides whether a given FieldAccessor is accepted.
 */
package com.dralatec.traceback.ads;

public interface Filter {
    boolean accept(FieldAccessor accessor);
}
