/*
 * Base log formatter that puts each entry's message between a header and a footer built from a
 * dash line, and renders times from precomputed digit strings. Static caches hold the strings for
 * two-digit fields, milliseconds and years; the static block fills them once, and formatTime reads
 * them. Each instance builds a bordered log header from its header text plus the time of
 * construction. A process-wide default formatter lives in a static field that setDefaultFormatter
 * replaces.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringUtils;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;

import java.util.Date;

/**
 * 
 * @see IFormatter
 */
public abstract class Formatter implements IFormatter {
	
	/**
	 * Returns default logging formatter.
	 * 
	 * @return
	 */
	public static IFormatter getDefaultFormatter()
	{
		return defaultFormatter;
	}

	/**
	 * Sets default logging formatter
	 * @param value
	 */
	public static void setDefaultFormatter(IFormatter value) {
		// Replaces the shared formatter for every later getDefaultFormatter call; a null value is
		// stored as given.
		defaultFormatter = value;
	}

	static final String prefix = ResourceDecoder.decodeString(new byte[]{});
	
	private static final String defaultHeader = StringUtils.format(ResourceDecoder.decodeString(new byte[]{}),
			new Object[]{StringConstants.combinedText, StringConstants.detailText});
	private static final String borderLine = ResourceDecoder.decodeString(new byte[]{});
	private static final String linePrefix = ResourceDecoder.decodeString(new byte[]{});
	static String messageDelimiter = StringUtils.fromChars(new char[]{});


	private static IFormatter defaultFormatter = new StandardFormatter();

	
	private String logHeader = StringUtils.EMPTY;
	private String logHeaderSource;
	
	private static String[] monthNames = { 
			ResourceDecoder.decodeString(new byte[0]), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})
	};
	
	@SuppressWarnings("unused")
	private static String[] dayNames = { 
			ResourceDecoder.decodeString(new byte[0]), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{})
	};
	
	@SuppressWarnings("unused")
	private static String[] reserved = {
			
	};
	
	@SuppressWarnings("unused")
	private static String[] shortNames = {
			 ResourceDecoder.decodeString(new byte[]{}),  ResourceDecoder.decodeString(new byte[]{}),  ResourceDecoder.decodeString(new byte[]{}),
	         ResourceDecoder.decodeString(new byte[]{}),  ResourceDecoder.decodeString(new byte[]{}),  ResourceDecoder.decodeString(new byte[]{}),
	         ResourceDecoder.decodeString(new byte[]{}) 
	};
	
	/**
	 * Fifty hyphens, used as the start of header and inside footer.
	 */
	private static String dashLine = StringUtils.repeat('-', 50);
	
	static final String sampleDateJuly = new DateTime(2000, 7, 1).toString(ResourceDecoder.decodeString(new byte[]{}));
	static final String sampleDateJanuary = new DateTime(2000, 1, 1).toString(ResourceDecoder.decodeString(new byte[]{}));

	/**
	 * Indexed by the value itself: formatTime looks up month, day, hour, minute and second here,
	 * and slot 60 allows a leap second.
	 */
	private static String[] twoDigitCache = new String[61];
	/**
	 * One string for each millisecond value from 0 to 999.
	 */
	private static String[] millisCache = new String[1000];
	/**
	 * Sized so that a year is its own index; the static block fills only 1900 to 2100.
	 */
	private static String[] yearCache = new String[2101];
	
	
	/**
	 * The header is the dash line then the delimiter, and the footer is the dash line between two
	 * delimiters. format therefore yields dashes, delimiter, delimiter, message, delimiter,
	 * delimiter, dashes, delimiter.
	 */
	private String header = StringUtils.concat(new String[]{dashLine, messageDelimiter});
	private String footer = StringUtils.concat(new String[]{messageDelimiter, dashLine, messageDelimiter});	
	
	
	static {
		// Values 0 to 9 and 10 to 99 in the millisecond cache each get their own decoded prefix
		// before the number, while 100 to 999 are plain numbers; the two-digit cache adds a prefix
		// only to 0 to 9.
		String temp =  ResourceDecoder.decodeString(new byte[]{});
		for (int i = 0; i < 10; i++) {
			millisCache[i] = StringUtils.concat(new String[] { temp, com.aspose.email.internal.arrays.Int32Parser.toString(i)});
		}
		temp =  ResourceDecoder.decodeString(new byte[]{});
		for (int i = 10; i < 100; i++) {
			millisCache[i] = StringUtils.concat(new String[] {  temp, com.aspose.email.internal.arrays.Int32Parser.toString(i)});
		}
		for (int i = 100; i < 1000; i++) {
			millisCache[i] = com.aspose.email.internal.arrays.Int32Parser.toString(i);
		}
		temp =  ResourceDecoder.decodeString(new byte[]{});
		for (int i = 0; i < 10; i++) {
			twoDigitCache[i] = StringUtils.concat(new String[] {  temp, com.aspose.email.internal.arrays.Int32Parser.toString(i)});
		}
		for (int i = 10; i <= 60; i++) {
			twoDigitCache[i] = com.aspose.email.internal.arrays.Int32Parser.toString(i);
		}
		for (int i = 1900; i <= 2100; i++) {
			yearCache[i] = com.aspose.email.internal.arrays.Int32Parser.toString(i);
		}		
	}

	protected Formatter() {
		// Uses defaultHeader as the header text.
		this(defaultHeader);
	}

	protected Formatter(StringBuilder header) {
		// A null builder falls back to defaultHeader; otherwise the builder's current text is
		// used.
		this((header != null) ? header.toString() : defaultHeader);
	}

	protected Formatter(String header) {

		// Header text that is null or only whitespace falls back to defaultHeader.
		String hdr = (header != null) ? header : StringUtils.EMPTY;
		logHeaderSource = StringUtils.areEqual(StringUtils.trim(hdr), StringUtils.EMPTY) ? defaultHeader : header; 
		// Appends the current time to the source before buildLogHeader splits it into lines.
		logHeaderSource = StringUtils.concat(logHeaderSource, StringUtils.concat(new String[] {  ResourceDecoder.decodeString(new byte[]{}), DateTime.getNow().toString()}));
		buildLogHeader();
	}

	
	static String[] getTwoDigitStrings() {
		return twoDigitCache;
	}
	
	static String[] getMillisStrings() {
		return millisCache;
	}
	
	static String[] getYearStrings() {
		return yearCache;
	}

	
	public String format(LogEntry ev){
		// Goes through getHeader and getFooter, so overrides of those apply. A null message leaves
		// the header directly followed by the footer.
		AccessControlTarget sb = new AccessControlTarget(128);
		sb.append(getHeader());

		if (ev.getMessage() != null) {
			sb.append(messageDelimiter).append(ev.getMessage()).append(messageDelimiter);
		}
		sb.append(getFooter());
		return  sb.toString();
	}

	String formatTime(DateTime dt) {
             
		// Years below the cache length are looked up; larger years are converted on every call.
		// Every other field indexes its cache directly, so it must stay within 0 to 60, or 0 to
		// 999 for milliseconds.
		AccessControlTarget sb = new AccessControlTarget(50);
		int value = dt.getYear();
		if (value < getYearStrings().length) {
			sb.append(getYearStrings()[value]).append('-');
		} else {
			sb.append(com.aspose.email.internal.arrays.Int32Parser.toString(value)).append('-');
		}
		sb.append(getTwoDigitStrings()[dt.getMonth()]).append('-');
		sb.append(getTwoDigitStrings()[dt.getDay()]).append(' ');
		sb.append(getTwoDigitStrings()[dt.getHour()]).append(':');
		sb.append(getTwoDigitStrings()[dt.getMinute()]).append(':');
		sb.append(getTwoDigitStrings()[dt.getSecond()]).append('.');
		sb.append(getMillisStrings()[dt.getMillisecond()]);
		return sb.toString();
	}

	
	public String format(Date d) {
		// Converts the Java date to DateTime first, so each field is read from that conversion.
		DateTime dt = DateTime.fromJava(d);
		return formatTime(dt);
	}


	public String getHeader() {
		return header;
	}

	void setHeader(String value) {
		header = value;
	}


	public String getFooter() {
		return footer;
	}

	void setFooter(String value) {
		footer = value;
	}

	public String getLogHeader() {
		return logHeader;
	}

	private void buildLogHeader() {
		// Splits the source on newlines, trims each piece and writes one prefixed line for it
		// between two border lines, with an extra line separator before the first border and after
		// the last.
		String[] items = StringUtils.split(logHeaderSource, '\n');
		AccessControlTarget sb = new AccessControlTarget();
		sb.appendLineSeparator();
		sb.appendLine(borderLine);
		for (String item : items) {

			sb.append(linePrefix).append(ResourceDecoder.decodeString(new byte[]{}))
					.append(StringUtils.trim(item)).appendLineSeparator();
		}
		sb.appendLine(borderLine).appendLineSeparator();
		logHeader = sb.toString();
	}

}
