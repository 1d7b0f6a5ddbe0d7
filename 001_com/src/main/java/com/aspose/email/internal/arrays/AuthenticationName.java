/*
 * Holds an authentication mechanism name by value. copyTo overwrites the target's name. Equality
 * and hashing depend only on the name, and two null names count as equal.
 */
package com.aspose.email.internal.arrays;

/**
 * The name of an authentication mechanism, held by value (copied into its holder, compared by name).
 */
public class AuthenticationName
{
	private String name;

	public AuthenticationName()
	{
	}

	public AuthenticationName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void copyTo(com.aspose.email.internal.arrays.AuthenticationName target)
	{
		target.name = this.name;
	}

	public static boolean areEqual(com.aspose.email.internal.arrays.AuthenticationName a0, com.aspose.email.internal.arrays.AuthenticationName a1)
	{
		if (a0 == a1)
		{
			return true;
		}
		if (a0 == null || a1 == null)
		{
			return false;
		}
		// Two distinct instances are equal when both names are null or the names match with case
		// taken into account.
		return a0.name == null ? a1.name == null : a0.name.equals(a1.name);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof AuthenticationName && areEqual(this, (AuthenticationName) obj);
	}

	@Override
	public int hashCode()
	{
		// A null name hashes to 0, which agrees with areEqual treating two null names as equal.
		return name == null ? 0 : name.hashCode();
	}
}
