/*
 * Callback that takes a list of parameters and returns one result object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ListApplier {

Object apply(List<Object> _params);
}
