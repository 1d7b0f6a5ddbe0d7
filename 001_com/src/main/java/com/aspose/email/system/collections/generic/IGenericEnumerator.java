package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;

import java.util.Iterator;

/**
 * Walks a typed sequence; {@link #reset()} goes back before the first value.
 */
public interface IGenericEnumerator<T> extends Iterator<T>, IDisposable
{
	void reset();
}
