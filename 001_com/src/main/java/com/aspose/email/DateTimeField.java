/*
 * Wraps a date for BaseDateTime along with an owning FolderInfo2 and a boolean flag. The flag also
 * picks which of two fixed strings the base constructor receives.
 */
package com.aspose.email;

class DateTimeField extends BaseDateTime
{
	private FolderInfo2 owner;

	private boolean flag = false;

	public boolean isFlag()
	{
		return this.flag;
	}

	public void setFlag(boolean value)
	{
		this.flag = value;
	}

	public FolderInfo2 getOwner()
	{
		return this.owner;
	}

	public void setOwner(FolderInfo2 value)
	{
		this.owner = value;
	}

	private static final String VALUE_FALSE = ResourceDecoder.decodeString(new byte[] {});

	private static final String VALUE_TRUE = ResourceDecoder.decodeString(new byte[] {});

	public DateTimeField(com.aspose.email.system.DateTime date, FolderInfo2 owner, boolean timeZone)
	{
		super(date.Clone(), timeZone ? VALUE_TRUE : VALUE_FALSE);
		setFlag(timeZone);
		setOwner(owner);
	}

	public DateTimeField(com.aspose.email.system.DateTime date, FolderInfo2 owner)
	{
		// Without a timeZone argument, the owner sets the flag: a null owner gives true and
		// VALUE_TRUE, and any other owner gives false and VALUE_FALSE.
		this(date.Clone(), owner, owner == null);
	}
}
