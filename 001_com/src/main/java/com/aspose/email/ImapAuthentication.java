/*
 * Defines a closed set of IMAP authentication kinds as static singleton instances, each holding a
 * Guid that the private constructor fills, so no instances can be created outside this class.
 * equals and hashCode compare and hash that Guid value, while toString chooses its text by
 * checking the instance's identity against each singleton in turn. Four kinds have public static
 * getters; the fifth is held in a private field only.
 */
package com.aspose.email;

/** 
 *  Represents the authentication method for the Imap session.
*/
@Deprecated
public final class ImapAuthentication {
	/**
	 * Final, so the reference never changes; the constructor fills this Guid through copyTo
	 * instead of storing the argument.
	 */
	private final com.aspose.email.internal.arrays.Guid state = new com.aspose.email.internal.arrays.Guid();
	
	private ImapAuthentication(com.aspose.email.internal.arrays.Guid value) {
		value.copyTo(this.state);
	}
	@Override public boolean equals(Object obj)
	{
		ImapAuthentication value = com.aspose.email.internal.types.TypeCasts.as(obj, ImapAuthentication.class);
		// A null cast result makes any other type, or null, unequal to this instance.
		if (value == null)
		{
			return false;
		}
		return com.aspose.email.internal.arrays.Guid.equalsGuid(state, value.state);
	}

	@Override 
	public int hashCode()
	{
		// Uses the same Guid as equals, so instances that compare equal also hash alike.
		return this.state.hashCode();
	}

	@Override
	public String toString()
	{
		// Identity checks are enough here because the static fields below are the only instances
		// ever built.
		if (this == getCramMD5Authentication())
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		if (this == getDigestMD5Authentication())
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		if (this == getPlainTextAuthentication())
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		if (this == getPlainTextLogin())
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		if (this == login)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		// Reached only if the instance matches none of the five singletons.
		return com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[] {});
	}

	/// <summary>
	/// Provides CRAM-MD5 authentication.
	/// </summary>
	public static ImapAuthentication getCramMD5Authentication()
	{
		return cramMD5Authentication;
	}
	/**
	 * Static fields are initialized in textual order when the class loads, so every getter returns
	 * a ready instance.
	 */
	private static ImapAuthentication cramMD5Authentication = new ImapAuthentication(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[] {})));
	/// <summary>
	/// Provides Digest-MD5 authentication.
	/// </summary>
	public static ImapAuthentication getDigestMD5Authentication()
	{
		return digestMD5Authentication;
	}
	private static ImapAuthentication digestMD5Authentication = new ImapAuthentication(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[] {})));
	/// <summary>
	/// Provides PlainText authentication.
	/// </summary>
	public static ImapAuthentication getPlainTextAuthentication()
	{
		return plainTextAuthentication;
	}
	private static ImapAuthentication plainTextAuthentication = new ImapAuthentication(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[] {})));
	/// <summary>
	/// Provides PlainText Login authentication.
	/// </summary>
	public static ImapAuthentication getPlainTextLogin()
	{
		return plainTextLogin;
	}
	private static ImapAuthentication plainTextLogin = new ImapAuthentication(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[] {})));
	// Login authentication; has no public accessor.
	private static ImapAuthentication login = new ImapAuthentication(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[] {})));
}
