/*
 * Provides a fixed set of authentication instances, each holding its own copy of an
 * AuthenticationName. Because the only constructor is private, the eight static fields hold the
 * only instances, which the static getters hand out as shared objects. equals and hashCode compare
 * the wrapped names, while toString picks its text by object identity. Some fields are set in
 * their initializers and the rest in the static block. Java runs these in textual order, so every
 * field is assigned once class initialization completes.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.AuthenticationName;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;

/**
 * The class is deprecated.
 */
@Deprecated
public final class SmtpAuthentication
{
	/**
	 * Each instance owns this object, and the constructor fills it instead of keeping a reference
	 * to the argument.
	 */
	private final AuthenticationName state = new AuthenticationName();
	private static SmtpAuthentication none;
	private static SmtpAuthentication plain = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
	private static SmtpAuthentication login = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
	private static SmtpAuthentication digestMd5;
	private static SmtpAuthentication cramMd5 = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
	private static SmtpAuthentication ntlm;
	private static SmtpAuthentication auto;
	private static SmtpAuthentication xoauth2;

	private SmtpAuthentication(AuthenticationName state)
	{
		state.copyTo(this.state);
	}

	@Override
	public boolean equals(Object obj)
	{
		SmtpAuthentication other;
		// tryCast yields null for null or for an object of another type, so both compare unequal.
		if ((other = TypeCasts.tryCast(obj, SmtpAuthentication.class)) == null)
		{
			return false;
		}
		// Equality depends on the wrapped names, not on which static instance is involved.
		return AuthenticationName.areEqual(state, other.state);
	}

	@Override
	public int hashCode()
	{
		return state.hashCode();
	}

	@Override
	public String toString()
	{
		// Reference comparisons, so the branch taken depends on which shared instance this is, not
		// on equals.
		if (this == cramMd5)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == digestMd5)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == plain)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == login)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == none)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == ntlm)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == auto)
		{
			return StringDecoder.decodeString(new byte[] {});
		}
		else if (this == xoauth2)
		{
			// Unlike the other branches, this text comes from a shared MIME constant rather than a
			// decoded string.
			return MimeConstants2.mimeHeader;
		}
		else
		{
			// Fallback for an instance that matches none of the identity checks above.
			return StringUtil.concatObjects(new Object[] {});
		}
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getCramMD5()
	{
		return cramMd5;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getDigestMD5()
	{
		return digestMd5;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getPlain()
	{
		return plain;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getLogin()
	{
		return login;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getNone()
	{
		return none;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getNtlm()
	{
		return ntlm;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getAuto()
	{
		return auto;
	}

	/**
	 * The class is deprecated.
	 */
	public static SmtpAuthentication getXOAuth2()
	{
		return xoauth2;
	}

	/**
	 * Runs after the field initializers declared above it, so these five fields stay null only
	 * until this block finishes.
	 */
	static
	{
		digestMd5 = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
		none = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
		ntlm = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
		auto = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
		xoauth2 = new SmtpAuthentication(new AuthenticationName(StringDecoder.decodeString(new byte[] {})));
	}
}
