/*
 * An ImapResponseCommand built with a decoded text and a context. It keeps two strings from the
 * constructor, and formatMessage passes them, first then second, as arguments to a decoded format
 * string.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringHelper;

class FormattedProperty extends ImapResponseCommand
{
	@SuppressWarnings("unused")
	private volatile String firstArg;
	@SuppressWarnings("unused")
	private volatile String secondArg;

	public FormattedProperty(ContextHolder context, String t1, String t2)
	{
		super(StringDecoder.decodeString(new byte[] { 
			}), context);
		firstArg = t1;
		secondArg = t2;
	}

	@Override
	public String formatMessage()
	{
		return StringHelper.format(StringDecoder.decodeString(new byte[] { 
			}), new Object[] { firstArg, secondArg });
	}
}
