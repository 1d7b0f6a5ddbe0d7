package com.aspose.email;

/**
 * Base of the values an IMAP sequence set is built from (single values and ranges); its text is the
 * value's form in a search query.
 */
public abstract class SequenceSetBaseValue {
	/**
	 * Returns the query text of the value, or null when there is none.
	 */
	public static String to_String(SequenceSetBaseValue value) {
		// Null gives null rather than empty text, so a missing value stays distinguishable.
		return (value == null) ? null : value.toString();
	}
}
