/*
 * Supplies the shared parts of a text log formatter. format(LogEntry) places a message between a
 * header and a footer, each built by default from a 50-dash line and lineBreak. format(Date)
 * writes year-month-day hour:minute:second.millisecond text from lookup tables filled once in the
 * static block. The constructor turns its text plus the current time into a boxed log header. A
 * static default IFormatter, starting as a StandardFormatter, is shared through
 * getDefaultFormatter and setDefaultFormatter.
 */
package com.aspose.email;

import com.aspose.email.internal.core.IntConverter;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.io.StringReader;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;

import java.util.Date;

public abstract class Formatter implements IFormatter {

	private String logHeader = StringFormatter.empty;
	private static final String emptyText = StringFormatter.concat(new String[] {});

	private String pattern;
	private static final String topBorder = StringDecoder.decode(new byte[] {});

	private static final String sideBorder = StringDecoder.decode(new byte[] {});
	static String lineBreak = StringFormatter.fromChars(new char[] {});

	private static IFormatter defaultFormatter =  new StandardFormatter ();
	
	public static IFormatter getDefaultFormatter()
	{
		return defaultFormatter;
	}
	
	/**
	 * Replaces the process-wide default without any check, so a null value is stored as given.
	 */
	public static  void setDefaultFormatter(IFormatter value)
	{
		defaultFormatter = value;
	}
	
	protected Formatter()
	{
		 this(emptyText);
	}
	
	protected Formatter(StringBuilder builder)
	{
		this ( builder != null ? builder.toString (): emptyText);
	}
	
	/**
	 * A null argument becomes empty. Text that is blank after trimming is replaced by emptyText;
	 * otherwise the untrimmed original is kept. The current time is then appended, and
	 * buildLogHeader must run only after pattern is complete.
	 */
	protected Formatter( String s)	
	{
		String text = s;
		if ( text == null )
		{
			text = StringFormatter.empty;
		}
		
		pattern = StringFormatter.equalsText( StringFormatter.trim ( text) , StringFormatter.empty) ? emptyText : s; 
		pattern = StringFormatter.concatPair( pattern , StringFormatter.concat(new String[]{StringDecoder.decode(new byte[] {}),DateTime.getNow().toString ()}));
		buildLogHeader();
	}
	

	private static String[] primaryNames = new String[] { StringDecoder.decode(new byte[0]),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
	};
	private static String[] secondaryNames = new String[] { StringDecoder.decode(new byte[0]),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
		}; 

	
	private static String[] emptyNames = { 
			};

	private static String[] extraNames = new String[] {
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), };

	private static String dashLine = StringFormatter.repeat('-', 50);
	static final String julyDate = (new DateTime(2000, 7, 1)).toString(
			StringDecoder.decode(new byte[] {}));
	static final String januaryDate = (new DateTime(2000, 1, 1)).toString(
			StringDecoder.decode(new byte[] {}));

	/**
	 * Index-to-text tables. monthCache covers 0-60, so it serves month, day, hour, minute and
	 * second; millisCache covers 0-999. yearCache has 2101 slots, but only 1900-2100 are filled.
	 */
	private static String[] monthCache = new String[61];
	private static String[] millisCache = new String[1000];
	private static String[] yearCache = new String[2101];
	private String headerText = StringFormatter.concat(new String[] { dashLine, lineBreak });
	private String footerText = StringFormatter.concat(new String[] { lineBreak, dashLine, lineBreak });

	static {
		String millisPadSingle = StringDecoder.decode(new byte[] {});
		for (int ix = 0; ix < 10; ix++) {
			millisCache[ix] = StringFormatter.concat(new String[] { millisPadSingle,
					IntConverter.toText(ix) });
		}
		String millisPadDouble = StringDecoder.decode(new byte[] {});
		for (int ix = 10; ix < 100; ix++) {
			millisCache[ix] = StringFormatter.concat(new String[] { millisPadDouble,
					IntConverter.toText(ix) });
		}
		for (int ix = 100; ix < 1000; ix++) {
			millisCache[ix] = IntConverter.toText(ix);
		}
		
		String monthPad = StringDecoder.decode(new byte[] {});
		for (int ix = 0; ix < 10; ix++) {
			monthCache[ix] = StringFormatter.concat(new String[] { monthPad,
					IntConverter.toText(ix) });
		}
		for (int ix = 10; ix <= 60; ix++) {
			monthCache[ix] = IntConverter.toText(ix);
		}
		for (int ix = 1900; ix <= 2100; ix++) {
			yearCache[ix] = IntConverter.toText(ix);
		}
	}

	/**
	 * These getters return the shared arrays themselves, so a caller writing into one changes
	 * every later formatTime result.
	 */
	static String[] getMonthCache()
	{
	   return monthCache;
	}

	static String[] getMillisCache()
	{
	   return millisCache;
	}

	static String[] getYearCache()
	{
	   return yearCache;
	}

	/**
	 * A null message yields only the header followed by the footer. Otherwise the message sits
	 * between them, wrapped in lineBreak on both sides.
	 */
	@Override
	public  String format(LogEntry logEntry) {
		TextBuilder sb = new TextBuilder(128);

		sb.append(getHeader());
		if (logEntry.getMessage() != null) {
			sb.append(lineBreak).append(logEntry.getMessage()).append(lineBreak);

		}

		sb.append(getFooter());
		return sb.toString();
	}

	/**
	 * Each field is looked up in a cache: month 7 reads monthCache[7], minute 45 reads
	 * monthCache[45], and millisecond 123 reads millisCache[123]. Only the year is range-checked,
	 * and years from 2101 up are converted with IntConverter instead.
	 */
	String formatTime(DateTime dt) {
		TextBuilder sb = new TextBuilder(50);
		int year = dt.getYear();
		if (year < getYearCache().length) {
			sb.append(getYearCache()[year]).appendChar('-');
		} else {
			sb.append(IntConverter.toText(year)).appendChar('-');
		}
		sb.append(getMonthCache()[dt.getMonth()]).appendChar('-');
		sb.append(getMonthCache()[dt.getDay()]).appendChar(' ');
		sb.append(getMonthCache()[dt.getHour()]).appendChar(':');
		sb.append(getMonthCache()[dt.getMinute()]).appendChar(':');
		sb.append(getMonthCache()[dt.getSecond()]).appendChar('.');
		sb.append(getMillisCache()[dt.getMillisecond()]);
		return sb.toString();
	}

	@Override
	public String format(Date date) {
		return formatTime(DateTime.fromJava(date));
	}

	@Override
	public String getHeader() {
		return headerText;
	}

	void setHeader(String header) {
		this.headerText = header;
	}

	@Override
	public String getFooter() {
		return footerText;
	}

	void setFooter(String footer) {
		this.footerText = footer;
	}

	@Override
	public String getLogHeader() {
		return logHeader;
	}

	/**
	 * Boxes pattern line by line. Each input line is cut into rows of textLength characters, where
	 * textLength is the top border's length minus two side borders and one more character per
	 * side. Each row is then written between the side borders, with the top border above and below
	 * the whole block.
	 */
	private void buildLogHeader() {
		TextBuilder sb = new TextBuilder();
		int row = 0;
		int text = 0;
		int textLength = topBorder.length() - (sideBorder.length() + 1) * 2;
		int textEnd = textLength;

		String useName = pattern;
		String[] splitLines = StringFormatter.split(useName, '\n');

		sb.newLine();

		sb.appendLine(topBorder);
		for (String line : splitLines) {
			char[] textRow = new char[textLength];
			StringReader stringReader = new StringReader(line);
			text = 0;
			// A do-while is used so that an empty line still produces one bordered row.
			do {
				row = stringReader.readBlock(textRow, text, textLength);
				sb.append(sideBorder);
				sb.append(StringDecoder.decode(new byte[] {}));

				text += row;
				// Left-aligns the row. Because textEnd equals textLength, to equals row; for
				// example, textLength 10 and row 4 copy positions 0-3 and pad positions 4-9 with
				// spaces.
				int left = textLength - row;
				int to = textEnd - left;
				int from = 0;
				for (int rx = 0; rx < textLength; rx++) {
					if (rx >= from && rx < to) {
						sb.appendChar(textRow[from++]);
					} else {
						sb.appendChar(' ');
					}
				}
				sb.append(StringDecoder.decode(new byte[] {}));
				sb.appendLine(sideBorder);
			} while (line.length() > text);
		}
		sb.appendLine(topBorder);
		sb.newLine();

		logHeader = sb.toString();
	}
}
