/*
 * Exception with a code, a type and a message, made from a wrapped exception, from given text, or
 * from a ConfigBase whose tertiary and secondary texts give code and type. For a ConfigBase, a
 * failed status yields a status-code message. A successful one has its message assembled with
 * ErrorFormatter from the error code and description, plus, for the two XPath info subtypes, a
 * label or title, a summary or description, and source detail. isRetryable reads the source's
 * fatal flag, and debug logs the fields before passing the logger to the source.
 */
package ricoh.rxop.rxinst;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

final class ServiceException extends Exception implements Debuggable {
	
	ServiceException(
			String aCode,
			String aType,
			Exception aCause)
	{
		// aCause must not be null, since its message is read immediately. The cause stays in this
		// field, which is why getCause is overridden.
		cause = aCause;
		code = aCode;
		type = aType;
		message = cause.getMessage();
	}
	
	ServiceException(
			String aCode,
			String aType,
			String aMessage)
		{
			code = aCode;
			type = aType;
			message = aMessage;
		}

	ServiceException(ConfigBase aSource)
	{
		source = aSource;
		code = source.getTertiaryText();
		type = source.getSecondaryText();
		
		if (!source.isSuccess())
		{
			message = stringTable[1] + source.getStatusCode()
				+ " " + source.getStatusCode();
		} else {
			// The first matching type test wins: XPathSourceInfo is checked before XPathTitleInfo.
			// Any other ConfigBase gets only the formatted error code and its description, joined
			// by a space.
			if (aSource instanceof XPathSourceInfo)
			{
				XPathSourceInfo lSource = (XPathSourceInfo)aSource;
				// In this layout stringTable[4] separates the code from the description, whereas
				// the title layout uses stringTable[6] between every part.
				message = ErrorFormatter.formatErrorCode(lSource.getErrorCode())
					+ stringTable[4] + lSource.getErrorDescription()
					+ stringTable[6] + ErrorFormatter.formatText(lSource.getLabel())
					+ stringTable[6] + lSource.getSummary()
					+ stringTable[6] + ErrorFormatter.formatDetail(lSource.getSource());
			} else if (aSource instanceof XPathTitleInfo) {
				XPathTitleInfo lSource = (XPathTitleInfo)aSource;
				message = ErrorFormatter.formatErrorCode(lSource.getErrorCode())
						+ stringTable[6] + lSource.getErrorDescription()
						+ stringTable[6] + ErrorFormatter.formatText(lSource.getTitle())
						+ stringTable[6] + lSource.getDescription()
						+ stringTable[6] + ErrorFormatter.formatDetail(lSource.getSource());
			} else {
				message = ErrorFormatter.formatErrorCode(aSource.getErrorCode())
						+ " " + aSource.getErrorDescription();
			}
		}		
	}
	
	@Override
	public String getMessage()
	{
		return message;
	}
	
	ConfigBase getSource()
	{
		return source;
	}
	
	Exception getCauseException()
	{
		return cause;
	}
	
	@Override
	public Throwable getCause()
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
	
	boolean isRetryable()
	{
		// Only exceptions built from a ConfigBase can be retryable; those made from a cause or a
		// message always return false.
		return source != null && !source.isFatal();
	}
	
	@Override
	public void debug(Logger rootLogger)
	{
		if (rootLogger == null)
			return;
		
		rootLogger.debug(stringTable[0]);
		rootLogger.debug(stringTable[2] + type);
		rootLogger.debug(stringTable[3] + code);
		rootLogger.debug(stringTable[5] + message);
		
		// Exceptions built without a ConfigBase end after their own four log lines.
		if (source == null)
			return;
		
		source.debug(rootLogger);
	}

	private Exception cause = null;
	private String code = null;
	private String message = null;
	private String type = null;
	private ConfigBase source;
	private static final String[] stringTable;
	// decodes the encoded string table, read in two parts
	static {
		int i = 0;
		String[] strings = new String[7];
		String s = "";
		int size = s.length();
		char dlim = 34;
		boolean secondPart = false;
		for (int i2 = -1;;) {
			char[] data = s.substring(++i2, i2 + dlim).toCharArray();
			int length = data.length;
			int j2 = 0;
			do {
				int r = j2 % 7;
				data[j2] ^= r == 0 ? 34 : r == 1 ? 105 : r == 2 ? 54 : r == 3 ? 110 : r == 4 ? 64 : r == 5 ? 70 : 100;
				j2++;
			} while (j2 < length);
			strings[i++] = new String(data).intern();
			if ((i2 += dlim) < size) {dlim = s.charAt(i2); continue;}
			if (secondPart) break;
			secondPart = true; s = ""; size = s.length(); dlim = 9; i2 = -1;
		}
		stringTable = strings;
	}	
}
