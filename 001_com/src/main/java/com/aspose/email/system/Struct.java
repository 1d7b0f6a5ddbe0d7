package com.aspose.email.system;

/**
 * Base class of the value types: copied by value through {@link #Clone()} and {@link #CloneTo(Object)}.
 */
public abstract class Struct<T> extends ValueType<T>
{
}
