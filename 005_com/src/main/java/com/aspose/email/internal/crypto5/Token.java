/*
 * Token is an immutable named value whose identity is a Guid parsed from a string. Equality and
 * hashing use only that Guid, and the label only affects toString. The static getters each create
 * their token on first call under one shared lock, cache it in its own static field and return
 * that same object afterwards, so concurrent first calls build only one instance.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.util.Guid;

/**
 * Named value identified by a {@link Guid}, with lazily created shared instances.
 */
public final class Token
{
	/**
	 * The only constructor always replaces this default with the Guid parsed from its value
	 * argument.
	 */
	private Guid value = new Guid();

	private String label;

	/**
	 * One lock guards all eight cached fields, so first-time creation of different tokens is also
	 * serialized.
	 */
	private static Object lock = new Object();
	private static Token primaryInstance;
	private static Token secondaryInstance;
	private static Token tertiaryInstance;
	private static Token alternateInstance;
	private static Token fallbackInstance;
	private static Token reservedInstance;
	private static Token noneInstance;
	private static Token anyInstance;

	private Token(String label, String value)
	{
		this.label = label;
		this.value = new Guid(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		// A null or non-Token argument gives false, and labels are not compared, so tokens with
		// different labels but the same Guid are equal.
		Token other = obj instanceof Token ? (Token) obj : null;
		return (other != null) && other.getValue().equals(value);
	}

	@Override
	public int hashCode()
	{
		// Hashing the Guid alone keeps hashCode consistent with equals.
		return value.hashCode();
	}

	@Override
	public String toString()
	{
		if (label != null)
		{
			return this.label;
		}
		// With no label, the Guid text is wrapped between two fixed strings from CipherHelper.
		return CipherHelper.decrypt("") + value.toString()
				+ CipherHelper.decrypt("");
	}

	/**
	 * Returns token unique identifier.
	 */
	public Guid getValue()
	{
		return this.value;
	}

	/**
	 *  Returns the shared Primary token.
	 */
	public static Token getPrimary()
	{
		// Checking and assigning inside the lock keeps a second thread from seeing null and
		// creating a duplicate token.
		synchronized (lock)
		{
			if (primaryInstance == null)
				primaryInstance = new Token(StringDecoder.decode(""),
						StringDecoder.decode(""));
			return primaryInstance;
		}
	}

	/**
	 *  Returns the shared Secondary token.
	 */
	public static Token getSecondary()
	{
		synchronized (lock)
		{
			if (secondaryInstance == null)
				secondaryInstance = new Token(StringDecoder.decode(""),
						StringDecoder.decode(""));
			return secondaryInstance;
		}
	}

	/**
	 *  Returns the shared Tertiary token.
	 */
	public static Token getTertiary()
	{
		synchronized (lock)
		{
			if (tertiaryInstance == null)
				tertiaryInstance = new Token(CipherHelper.decrypt(""),
						CipherHelper.decrypt(""));
			return tertiaryInstance;
		}
	}

	/**
	 *  Returns the shared Alternate token.
	 */
	public static Token getAlternate()
	{
		synchronized (lock)
		{
			if (reservedInstance == null)
				reservedInstance = new Token(StringDecoder.decode(""),
						StringDecoder.decode(""));
			return reservedInstance;
		}
	}

	/**
	 *  Returns the shared Fallback token.
	 */
	public static Token getFallback()
	{
		synchronized (lock)
		{
			if (noneInstance == null)
				noneInstance = new Token(StringDecoder.decode(""),
						StringDecoder.decode(""));
			return noneInstance;
		}
	}

	/**
	 *  Returns the shared Reserved token.
	 */
	public static Token getReserved()
	{
		synchronized (lock)
		{
			if (fallbackInstance == null)
				fallbackInstance = new Token(CipherHelper.decrypt(""), CipherHelper.decrypt(""));
			return fallbackInstance;
		}
	}

	/**
	 *  Returns the shared None token.
	 */
	public static Token getNone()
	{
		synchronized (lock)
		{
			if (alternateInstance == null)
				alternateInstance = new Token(CipherHelper.decrypt(""),
						CipherHelper.decrypt(""));
			return alternateInstance;
		}
	}

	/**
	 *  Returns the shared Any token.
	 */
	public static Token getAny()
	{
		synchronized (lock)
		{
			if (anyInstance == null)
				anyInstance = new Token(CipherHelper.decrypt(""),
						CipherHelper.decrypt(""));
			return anyInstance;
		}
	}
}
