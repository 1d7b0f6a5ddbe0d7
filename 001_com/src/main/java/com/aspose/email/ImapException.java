/*
 * Signals IMAP client failures and carries an int code alongside the message. Constructors that
 * take a code either describe it through describeError or use the given text; the others leave
 * code at its default of 2.
 */
package com.aspose.email;

/**
 * This exception is thrown if Imap client encounters some issues.
 * 
 */
public class ImapException extends AsposeException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays 2 for every constructor that does not assign it.
	 */
	private int code = 2;

	ImapException(int code) {
		
		super(describeError(code));
		this.code = code;
	}
	
	ImapException(int code, String message) {
		
		super(message);
		this.code = code;
	}
	
	/**
	 * Default constructor.
	 */
	public ImapException() {
		
		this(2);
	}

	/**
	 * Constructor with message.
	 *
	 * @param message Exception Message.
	 */
	public ImapException(String message) {
		
		super(message);
	}

	public ImapException(String message, Object ...vars) {
		
		this(com.aspose.email.internal.arrays.StringUtil.format(message, vars));
	}

	public ImapException(String message, RuntimeException inner) {
		
		super(message, inner);
	}

	ImapException(String message, String description) {
		
		// Joins the message, a separator and the formatted description into one text; code keeps
		// its default.
		super(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { message, StringDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.format(ResourceStrings.S(""), new Object[] { description }) }));
	}

	int getCode() {
		
		return code;
	}

	static String describeError(int code) {
		// Codes 1 and 2 have their own texts; any other code, including 0 or negatives, falls to
		// the default text.
		switch (code) {
            case 1:
                return StringDecoder.decodeString(new byte[] {});
            case 2:
                return StringDecoder.decodeString(new byte[] {});
            default:
                return StringDecoder.decodeString(new byte[] {});
		}
	}
}
