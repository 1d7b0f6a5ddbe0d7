package com.aspose.email.internal.arrays;

/**
 * An object that makes a deep copy of itself.
 */
public interface DeepCloneable
{
	/**
	 * The result must share no mutable state with this object.
	 */
	Object deepClone();
}
