/*
 * Exception tied to a native error code, taken from NativeErrors.getLastError() when none is
 * given. getMessage ignores any stored message: it looks the code up in ErrorMessages, runs the
 * text through regex replacements built once at class load, fills it with java.util.Formatter and
 * the setArgs arguments, and prints it to the debug output stream.
 */
package com.aspose.email.system.exceptions;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * Exception class corresponding to Win32 error codes
 */
public class Win32Exception extends ExternalException {
	private final int nativeErrorCode;
	private Object[] args;

	public Win32Exception() {
		this(com.aspose.email.internal.interop.NativeErrors.getLastError());
	}

	public Win32Exception(int error) {
		// This form calls the no-argument superclass constructor, so no message is stored.
		nativeErrorCode = error;
	}

	public Win32Exception(String message) {
		this(com.aspose.email.internal.interop.NativeErrors.getLastError(), message);
	}

	public Win32Exception(int error, String message) {
		super(message);
		nativeErrorCode = error;
	}

	public Win32Exception(String message, Throwable innerException) {
		super(message, innerException);
		nativeErrorCode = com.aspose.email.internal.interop.NativeErrors.getLastError();
	}

	/** {@inheritDoc } **/
	@Override
	public String getMessage() {
		String msg = com.aspose.email.internal.errors.ErrorMessages.getMessage(nativeErrorCode);
		return formatMessage(msg);
	}

	/**
	 * Gets Win32 error code associated with this exception.
	 *
	 * @return the NativeErrorCode
	 */
	public int getNativeErrorCode() {
		return nativeErrorCode;
	}

	/**
	 * Set message arguments
	 * 
	 * @param args
	 *            message arguments
	 */
	public void setArgs(Object... args) {
		this.args = args;
	}

	/**
	 * Returns message arguments
	 * 
	 * @return message arguments
	 */
	public Object[] getArgs() {
		// Lazily replaces a null array with an empty one so the formatter always receives a
		// non-null argument array.
		if (args == null) {
			args = new Object[0];
		}
		return args;
	}

	static private List<Replacement> replacements = null;
	static {
		// Sixteen strings make eight pattern/replacement pairs; parsePairs reads them two at a
		// time, so the count must stay even.
		replacements = Replacement.parsePairs(ExceptionStrings.get(""), ExceptionStrings.get(""),
				ExceptionStrings.get(""), ExceptionStrings.get(""), ExceptionStrings.get(""),
				ExceptionStrings.get(""), ExceptionStrings.get(""), ExceptionStrings.get(""),
				ExceptionStrings.get(""), ExceptionStrings.get(""), ExceptionStrings.get(""),
				ExceptionStrings.get(""), ExceptionStrings.get(""), ExceptionStrings.get(""),
				ExceptionStrings.get(""), ExceptionStrings.get(""));
	}

	/**
	 * Apply replacements
	 * 
	 * @param msg
	 *            message
	 * @return changed message
	 */
	String applyReplacements(String msg) {
		String res = msg;
		// Pairs are applied in list order, each on the result of the previous one; replaceAll
		// treats the pattern as a regular expression, and the replacement may use group
		// references.
		for (Replacement replacement : replacements) {
			res = res.replaceAll(replacement.getPattern(), replacement.getReplacement());
		}
		return res;
	}

	/**
	 * Format Win32 run time message
	 * 
	 * @param msg
	 *            message
	 * @return formated message
	 */
	String formatMessage(String msg) {
		String message = applyReplacements(msg);
		StringBuilder builder = new StringBuilder();
		Formatter formatter = new Formatter(builder);
		// Every format specifier left in the message needs a matching entry from getArgs,
		// otherwise Formatter throws.
		formatter.format(Locale.getDefault(), message, getArgs());
		formatter.close();
		com.aspose.email.internal.diagnostics.DebugOutput.stream.println(ExceptionMessages.get("") + builder.toString());
		return builder.toString();
	}
}
