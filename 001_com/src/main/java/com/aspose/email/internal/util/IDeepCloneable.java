package com.aspose.email.internal.util;

/** An object that can copy itself together with what it holds. */
public interface IDeepCloneable
{
	/**
	 * Objects it holds are copied too, not shared with the result.
	 */
	Object deepClone();
}
