package com.aspose.email.internal.locking;

/** The lock an image's pixel operations synchronize on: one per owner. */
public class ObjectLock
{
	/**
	 * The owner is fixed for the lifetime of the lock.
	 */
	private final Object owner;

	public ObjectLock(Object owner)
	{
		this.owner = owner;
	}

	public Object getOwner()
	{
		return owner;
	}
}
