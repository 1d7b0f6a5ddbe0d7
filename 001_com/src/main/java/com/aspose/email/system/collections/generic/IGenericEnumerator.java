package com.aspose.email.system.collections.generic;

import com.aspose.email.system.IDisposable;

import com.aspose.email.system.collections.IEnumerator;

/**
 * Walks a typed sequence; {@link #reset()} goes back before the first value.
 */
public interface IGenericEnumerator<T> extends IEnumerator<T>, IDisposable
{
}
