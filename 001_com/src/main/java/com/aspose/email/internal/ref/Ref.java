package com.aspose.email.internal.ref;

/**
 * A value passed by reference: the callee may set it.
 */
public class Ref<T>
{
	/**
	 * Public, so the callee sets it directly; read it back after the call.
	 */
	public T value;

	public Ref(T value)
	{
		this.value = value;
	}
}
