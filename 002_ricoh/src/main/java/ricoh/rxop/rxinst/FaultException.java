/*
 * Exception that records a code, a type and a message, built in one of three ways: from a wrapped
 * exception, from given text, or from an ErrorSource whose tertiary and secondary texts become
 * code and type. For a source, the message is its error text, or a status-code message when that
 * text is empty or can't be read. isNamedFault compares the same error text to a fixed stringTable
 * entry. debug writes the fields to a log4j Logger and then hands the logger to the source.
 */
package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

import ricoh.rxop.rxxml.xml.xpath.XPathExpressionException;

final class FaultException extends Exception implements Debuggable 
{
	FaultException(
		String aCode,
		String aType,
		Exception aCause)
	{
		// aCause must not be null, since its message is read at once. The cause is kept in a field
		// rather than passed to Exception, so getCause is overridden to return it.
		cause = aCause;
		code = aCode;
		type = aType;
		message = cause.getMessage();
	}

	FaultException(
		String aCode,
		String aType,
		String aMessage)
	{
		code = aCode;
		type = aType;
		message = aMessage;
	}

	FaultException(ErrorSource aSource)
	{
		source = aSource;
		code = source.getTertiaryText();
		type = source.getSecondaryText();
		
		// Text stays empty when the lookup throws, so a failed lookup takes the same status-code
		// branch as a source with no error text.
		String text = "";
		try {
			text = source.getErrorText();
		} catch(XPathExpressionException e) {
			// don't care
		}
		
		if (!"".equals(text))
		{
			message = text;
		}
		else
		{
			message = stringTable[5] + source.getStatusCode()
			+ " " + source.getStatusCode();
		}
	}
	
	@Override
	public String getMessage()
	{
		return message;
	}
	
	ErrorSource getSource()
	{
		return source;
	}
	
	@Override
	public Throwable getCause()
	{
		return cause;
	}
	
	Exception getCauseException()
	{
		return cause;
	}
	
	String getType()
	{
		return type;
	}
	
	String getCode()
	{
		return code;
	}
	
	boolean isIoCause()
	{
		return cause != null && cause instanceof IOException;
	}
	
	boolean isNamedFault()
	{
		// Only instances built from a source can be named faults, and a lookup error counts as not
		// named.
		if (source == null)
			return false;
		
		boolean result = false;
		try {
			result = stringTable[0].equals(source.getErrorText());
		} catch(XPathExpressionException ex) {
			// ignored
		}
		return result;
	}
	
	@Override
	public void debug(Logger rootLogger)
	{
		if (rootLogger == null)
			return;
		
		rootLogger.debug(stringTable[4]);
		rootLogger.debug(stringTable[3] + type);
		rootLogger.debug(stringTable[2] + code);
		rootLogger.debug(stringTable[1] + message);
		
		// Instances built without a source stop after their own four lines.
		if (source == null)
			return;
		
		source.debug(rootLogger);
	}
	
	private Exception cause = null;
	private String code = "";
	private String message = "";
	private String type = "";
	private ErrorSource source;
	private static final String[] stringTable;
	// decodes the encoded string table, read in two parts
	static {
		int i = 0;
		String[] strings = new String[6];
		String s = "";
		int size = s.length();
		char dlim = 23;
		boolean secondPart = false;
		for (int i2 = -1;;) {
			char[] data = s.substring(++i2, i2 + dlim).toCharArray();
			int length = data.length;
			int j2 = 0;
			do {
				int r = j2 % 7;
				data[j2] ^= r == 0 ? 42 : r == 1 ? 10 : r == 2 ? 66 : r == 3 ? 103 : r == 4 ? 32 : r == 5 ? 85 : 22;
				j2++;
			} while (j2 < length);
			strings[i++] = new String(data).intern();
			if ((i2 += dlim) < size) {dlim = s.charAt(i2); continue;}
			if (secondPart) break;
			secondPart = true; s = ""; size = s.length(); dlim = 28; i2 = -1;
		}
		stringTable = strings;
	}
}
