package com.aspose.email.system;

/**
 * Converts one value into another.
 */
public abstract class Converter<TInput, TOutput> extends MulticastDelegate
{
	/**
	 * Maps one input to one output; how null is treated is up to each subclass.
	 */
	public abstract TOutput invoke(TInput input);
}
