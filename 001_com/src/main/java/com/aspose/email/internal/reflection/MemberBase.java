package com.aspose.email.internal.reflection;

public class MemberBase
{
	// GENERATED-MEMBERS
	public boolean isStatic()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isPublic()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getMemberType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue(com.aspose.email.internal.reflection.MemberBase a0)
	{
		throw new UnsupportedOperationException();
	}

}
