/*
 * Builds a fixed table of 21 named long constants, numbered 0 through 20, on top of
 * Enum$SimpleEnum; the constructor holds all the registration and nothing else runs.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCode extends Enum$SimpleEnum
{
	/**
	 * Hands both classes to the base enum and then registers every constant, so each instance
	 * starts with the full table.
	 */
	ErrorCode (Class enumClass, Class valueClass)
	{
		// The base constructor must run before any addConstant call, because the constants are
		// stored by the base enum.
		super (enumClass, valueClass);
		// Each name comes from a decrypt call, and the values rise by one from 0, so a constant's
		// value equals its position in this list.
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 0L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 1L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 2L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 3L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 4L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 5L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 6L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 7L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 8L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 9L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 10L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 11L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 12L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 13L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 14L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 15L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 16L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 17L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 18L);
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 19L);
		// The last entry is 20, which gives 21 constants in all.
		addConstant (UnhandledExceptionEventHandler$AuthenticationException.decrypt(""), 20L);
	}
}
