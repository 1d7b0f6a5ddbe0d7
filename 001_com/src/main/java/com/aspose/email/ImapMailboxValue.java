/*
 * Mailbox value that keeps its name as UriComponents and returns that text from toText.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;

class ImapMailboxValue extends ImapValue {

	private final UriComponents __value;

	public ImapMailboxValue(String value) {
		// The input, or a fixed replacement when compareOptions finds it equal to a fixed name,
		// has its quotes removed before it is wrapped.
		this(new UriComponents(QuotedStrings.unquote((StringUtil.compareOptions(StringDecoder.decodeString(new byte[] {}), value, (short) 5) == 0 ? StringDecoder.decodeString(new byte[] {}) : value))));
	}

	public ImapMailboxValue(UriComponents value) {
		super(MAILBOX_TYPE);
		__value = value;
	}

	/**
	 * Gets the text representation of the mailbox.
	 *
	 */
	@Override
	protected String toText() {
		return this.__value.toString();
	}
}
