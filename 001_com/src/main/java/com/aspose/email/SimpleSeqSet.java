package com.aspose.email;

/**
 * One value of an IMAP sequence set (a message number or unique id, as text).
 */
public class SimpleSeqSet extends SequenceSetBaseValue {
	private String value;

	/**
	 * Initializes a new instance of the SimpleSeqSet class.
	 */
	public SimpleSeqSet() {
	}

	/**
	 * Initializes a new instance of the SimpleSeqSet class with its value.
	 */
	public SimpleSeqSet(String value) {
		setValue(value);
	}

	/**
	 * Gets the value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Converts a text value to a sequence value (null stays null).
	 */
	public static SimpleSeqSet to_SimpleSeqSet(String value) {
		// Null stays null, so an absent value does not become an empty sequence value.
		return (value == null) ? null : new SimpleSeqSet(value);
	}

	@Override
	public String toString() {
		// A null value prints as empty text, while to_String of a null instance gives null.
		return (value == null) ? "" : value;
	}
}
