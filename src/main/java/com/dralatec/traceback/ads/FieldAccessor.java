/*
 * Abstracts reading and writing one reflected field's typed value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldAccessor<T extends Object>
{
	public Field getField();

	public T getValue();

	public void setValue(T value);
}
