package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;

/**
*  Mail server IMAP authentication method.
*/
public final class ImapAuthentication
{
	/** 
	 Plain text authentication by credentials
	*/
	private static ImapAuthentication plainTextAuthentication = new ImapAuthentication(new MapiGuid(StringDecoder.decode(new byte[]{})));

	private static ImapAuthentication ntlmAuthentication = new ImapAuthentication(new MapiGuid(StringDecoder.decode(new byte[]{})));

	/** 
	 Plain text login authentication
	*/
	private static ImapAuthentication plainTextLogin = new ImapAuthentication(new MapiGuid(StringDecoder.decode(new byte[]{})));

	/** 
	 DigestMD5 authentication
	*/
	private static ImapAuthentication digestMD5Authentication = new ImapAuthentication(new MapiGuid(StringDecoder.decode(new byte[]{})));

	/** 
	 CramMD5 authentication
	*/
	private static ImapAuthentication cramMD5Authentication = new ImapAuthentication(new MapiGuid(StringDecoder.decode(new byte[]{})));

	private final MapiGuid value = new MapiGuid();

	private ImapAuthentication(MapiGuid value)
	{
		value.copyTo(this.value);
	}

	@Override
	public boolean equals(Object value)
	{
		ImapAuthentication authentication = ObjectConverter.tryCast(value, ImapAuthentication.class);
		if (authentication == null)
		{
			return false;
		}

		return MapiGuid.areEqual(this.value, authentication.value);
	}

	/** 
	 Returns the hash code for this instance.
	 @return A 32-bit signed integer that is the hash code for this instance.
	*/
	@Override 
	public int hashCode()
	{
		return value.hashCode();
	}

	/** 
	 Converts the value of this instance to its equivalent string representation.
	 @return The string representation of the value of this instance.
	*/
	@Override 
	public String toString()
	{
		if (this == cramMD5Authentication)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == digestMD5Authentication)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == plainTextAuthentication)
		{
			return StringDecoder.decode(new byte[]{});
		}
		else if (this == plainTextLogin)
		{
			return StringDecoder.decode(new byte[]{});		}
		else if (this == ntlmAuthentication)
		{
			return StringDecoder.decode(new byte[]{});

		}
		return StringFormatter.concat(new Object[]{});
	}

	/** 
	 Get CramMD5 authentication
	 @return Authentication object.
	*/
	public static ImapAuthentication getCramMD5Authentication()
	{
		return cramMD5Authentication;
	}

	/** 
	 Get DigestMD5 authentication
	 @return Authentication object.
	*/
	public static ImapAuthentication getDigestMD5Authentication()
	{
		return digestMD5Authentication;
	}

	/** 
	 Get PlainText authentication
	 @return Authentication object.
	*/
	public static ImapAuthentication getPlainTextAuthentication()
	{
		return plainTextAuthentication;
	}

	/** 
	 Get PlainText login authentication
	 @return Authentication object.
	*/
	public static ImapAuthentication getPlainTextLogin()
	{
		return plainTextLogin;
	}

}
