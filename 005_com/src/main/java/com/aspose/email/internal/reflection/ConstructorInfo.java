package com.aspose.email.internal.reflection;

import java.lang.reflect.Constructor;

/**
 * A constructor of a type, with the binding flags it was found under.
 */
class ConstructorInfo extends ConstructorBase
{
	final Constructor constructor;
	/**
	 * Both fields are fixed at construction, and nothing here changes them.
	 */
	final int flags;

	ConstructorInfo(Constructor constructor, int flags)
	{
		this.constructor = constructor;
		this.flags = flags;
	}
}
