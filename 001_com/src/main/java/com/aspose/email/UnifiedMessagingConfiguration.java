/*
 * Read-only holder of three settings fixed by its package-private constructor, with toString
 * formatting them into one string.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.TypeCasts;

public class UnifiedMessagingConfiguration
{
	private boolean umEnabled = false;

	public boolean getUMEnabled()
	{
		return umEnabled;
	}

	private String playOnPhoneDialString;

	public String getPlayOnPhoneDialString()
	{
		return playOnPhoneDialString;
	}

	private boolean playOnPhoneEnabled = false;

	public boolean getPlayOnPhoneEnabled()
	{
		return playOnPhoneEnabled;
	}

	UnifiedMessagingConfiguration(boolean umEnabled, String playOnPhoneDialString, boolean playOnPhoneEnabled)
	{
		this.umEnabled = umEnabled;
		this.playOnPhoneDialString = playOnPhoneDialString;
		this.playOnPhoneEnabled = playOnPhoneEnabled;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// Arguments reach the format string in this order: UM flag, play-on-phone flag, then dial
		// string. The booleans are boxed, and a null dial string is passed as is.
		sb.append(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(getUMEnabled()), TypeCasts.box(getPlayOnPhoneEnabled()), getPlayOnPhoneDialString() }));
		return sb.toString();
	}
}
