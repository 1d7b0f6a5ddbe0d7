package com.aspose.email.internal.metadata;

import com.aspose.email.internal.culture.CultureInfo;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Culture data by LCID, read from the Java runtime's locale data: the date/time format data CultureInfo copies into
 * its DateTimeFormatInfo (c), the culture data CultureInfo2 copies (getResource), the culture's calendar (d) and
 * optional calendars (e), its parent (a) and, for a neutral culture, the specific culture that stands for it (b).
 */
public class FormatTable
{
	private static final int INVARIANT_LCID = 127;

	private static final int GREGORIAN = 1;

	private static final int THAI_BUDDHIST = 7;

	/** The locale of an LCID: the culture name CultureInfo knows for it, the root locale when there is none. */
	static Locale localeOf(int lcid)
	{
		// 127 is the invariant culture; it never goes through the name lookup.
		if (lcid == INVARIANT_LCID)
		{
			return Locale.ROOT;
		}
		try
		{
			// An LCID the lookup rejects, or names as empty, falls back to the root locale instead
			// of failing.
			String name = CultureInfo.lookupName(lcid);
			return name == null || name.length() == 0 ? Locale.ROOT : Locale.forLanguageTag(name);
		}
		catch (RuntimeException unknown)
		{
			return Locale.ROOT;
		}
	}

	private static boolean isNeutral(int lcid)
	{
		// Neutral means the sublanguage bits (0xFC00) are zero, as in 0x0009; 127 is excluded
		// although its sublanguage bits are zero too.
		return lcid != INVARIANT_LCID && (lcid & 0xFC00) == 0;
	}

	private static int calendarIdOf(Locale locale)
	{
		// Only a Thai locale gets the Thai Buddhist calendar; every other locale is Gregorian.
		return "th".equals(locale.getLanguage()) ? THAI_BUDDHIST : GREGORIAN;
	}

	/** The culture's calendar. */
	public static com.aspose.email.internal.culture.Decoder d(int lcid)
	{
		return getDecoder(calendarIdOf(localeOf(lcid)));
	}

	/** The specific culture that stands for a neutral one (its primary language, default sublanguage). */
	public static int b(int lcid)
	{
		// Sets sublanguage 1: 0x0009 gives 0x0409; a specific LCID comes back unchanged.
		return isNeutral(lcid) ? (lcid | 0x0400) : lcid;
	}

	/** The date/time format data of a culture. */
	public static ResourceInfo c(int lcid)
	{
		Locale locale = localeOf(lcid);
		// Only the format data is filled; the culture data stays null.
		return new ResourceInfo(locale.toLanguageTag(), false, formatData(locale), null);
	}

	/** The culture's optional calendars (its own first, then the Gregorian one if that differs). */
	public static com.aspose.email.internal.culture.Decoder[] e(int lcid)
	{
		int id = calendarIdOf(localeOf(lcid));
		return id == GREGORIAN
				? new com.aspose.email.internal.culture.Decoder[] { getDecoder(GREGORIAN) }
				: new com.aspose.email.internal.culture.Decoder[] { getDecoder(id), getDecoder(GREGORIAN) };
	}

	/** The parent culture: the neutral culture of a specific one, the invariant culture of a neutral one. */
	public static int a(int lcid)
	{
		if (lcid == INVARIANT_LCID || isNeutral(lcid))
		{
			return INVARIANT_LCID;
		}
		// Keeps the ten primary language bits: 0x0409 gives 0x0009.
		return lcid & 0x03FF;
	}

	/** The culture data of a culture (CultureInfo2). */
	public static ResourceInfo getResource(int lcid)
	{
		Locale locale = localeOf(lcid);
		FormatData f = formatData(locale);
		CultureData data = new CultureData();
		data.lcid = lcid;
		// The root locale's tag is "und"; that culture is given the empty name.
		data.name = locale.toLanguageTag().equals("und") ? "" : locale.toLanguageTag();
		data.nativeName = locale.getDisplayName(locale);
		data.englishName = locale.getDisplayName(Locale.ENGLISH);
		int calendarId = calendarIdOf(locale);
		data.calendarIds = new int[] { calendarId };
		data.optionalCalendars = calendarId == GREGORIAN ? new int[] { GREGORIAN } : new int[] { calendarId, GREGORIAN };
		data.calendarType = calendarId;
		data.calendarPatterns = new int[0];
		// One era, matching the single-row era tables.
		data.numberOfEras = 1;
		// With 2029, a two-digit year 30 reads as 1930 and 29 as 2029 (see
		// CalendarHelper.toFourDigitYear).
		data.twoDigitYearMax = 2029;
		data.ansiCodePage = 1252;
		data.oemCodePage = 437;
		data.dateTimeFormat = f.f;
		data.shortDatePattern = f.s;
		data.longDatePattern = f.b;
		data.shortTimePattern = f.j;
		data.longTimePattern = f.r;
		data.firstDayOfWeek = f.q;
		data.amDesignator = f.e;
		data.pmDesignator = f.m;
		data.monthNames = f.n;
		DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
		data.numberOfDecimalDigits = 2;
		data.currencySymbol = symbols.getCurrencySymbol();
		data.decimalSeparator = String.valueOf(symbols.getDecimalSeparator());
		data.groupSeparator = String.valueOf(symbols.getGroupingSeparator());
		data.percentSymbol = String.valueOf(symbols.getPercent());
		return new ResourceInfo(data.name, false, f, data);
	}

	private static FormatData formatData(Locale locale)
	{
		DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
		FormatData f = new FormatData();
		f.c = locale.toLanguageTag();
		f.d = locale.getLanguage();
		f.u = locale.toString();
		// The long date is Java's FULL style and the long time its MEDIUM style.
		f.b = pattern(DateFormat.getDateInstance(DateFormat.FULL, locale));
		f.s = pattern(DateFormat.getDateInstance(DateFormat.SHORT, locale));
		f.r = pattern(DateFormat.getTimeInstance(DateFormat.MEDIUM, locale));
		f.j = pattern(DateFormat.getTimeInstance(DateFormat.SHORT, locale));
		// The full pattern is the long date, a space, then the long time.
		f.f = f.b + " " + f.r;
		f.i = "MMMM yyyy";
		f.k = "MMMM dd";
		// Separators are read off the converted patterns, with '/' and ':' when none is found.
		f.g = separator(f.s, "/");
		f.a = separator(f.r, ":");
		String[] ampm = symbols.getAmPmStrings();
		f.e = ampm.length > 0 ? ampm[0] : "";
		f.m = ampm.length > 1 ? ampm[1] : "";
		f.l = days(symbols.getWeekdays());
		f.h = days(symbols.getShortWeekdays());
		f.p = shortest(f.h);
		f.n = months(symbols.getMonths());
		f.o = f.n;
		f.t = months(symbols.getShortMonths());
		f.y = f.n;
		f.x = f.t;
		// Java's Gregorian eras are BC then AD, so index 1 is the current era; "A.D." is used when
		// the locale gives fewer than two.
		f.v = symbols.getEras().length > 1 ? new String[] { symbols.getEras()[1] } : new String[] { "A.D." };
		f.w = f.v;
		f.z = f.v;
		// Calendar.SUNDAY is 1, so Sunday becomes 0 and Monday 1.
		f.q = Calendar.getInstance(locale).getFirstDayOfWeek() - Calendar.SUNDAY;
		f.A = getDecoder(calendarIdOf(locale));
		return f;
	}

	/** A Java date pattern in .NET custom format notation (EEEE -> dddd, E -> ddd, a -> tt, y -> yyyy). */
	static String pattern(DateFormat format)
	{
		// A format that is not a SimpleDateFormat gives an empty pattern.
		String java = format instanceof SimpleDateFormat ? ((SimpleDateFormat) format).toPattern() : "";
		StringBuilder net = new StringBuilder();
		int i = 0;
		while (i < java.length())
		{
			char ch = java.charAt(i);
			// A quoted literal is copied with its quotes; an unclosed quote takes the rest of the
			// pattern.
			if (ch == '\'')
			{
				int end = java.indexOf('\'', i + 1);
				end = end < 0 ? java.length() - 1 : end;
				net.append(java, i, end + 1);
				i = end + 1;
				continue;
			}
			// Letters are converted as runs: "EEEE, MMMM d, y" becomes "dddd, MMMM d, yyyy" and
			// "h:mm a" becomes "h:mm tt".
			int run = 1;
			while (i + run < java.length() && java.charAt(i + run) == ch)
			{
				run++;
			}
			switch (ch)
			{
				case 'E':
					net.append(run >= 4 ? "dddd" : "ddd");
					break;
				case 'a':
					net.append("tt");
					break;
				case 'y':
				case 'u':
					// Only a run of exactly two stays two-digit; runs of 1, 3 or more become yyyy.
					net.append(run == 2 ? "yy" : "yyyy");
					break;
				// The stand-alone month L becomes M, and k becomes H, each keeping the run length.
				case 'L':
					net.append(repeat('M', run));
					break;
				case 'k':
					net.append(repeat('H', run));
					break;
				// Other letters, digits and punctuation pass through as a run of the same length.
				default:
					net.append(repeat(ch, run));
					break;
			}
			i += run;
		}
		return net.toString();
	}

	private static String repeat(char ch, int count)
	{
		StringBuilder sb = new StringBuilder(count);
		for (int i = 0; i < count; i++)
		{
			sb.append(ch);
		}
		return sb.toString();
	}

	/** The first character between two pattern letters that is no letter, quote or space; the default if none. */
	private static String separator(String pattern, String fallback)
	{
		// The first and last characters are skipped: "M/d/yy" gives "/" and "HH:mm:ss" gives ":".
		for (int i = 1; i < pattern.length() - 1; i++)
		{
			char ch = pattern.charAt(i);
			// The candidate must directly follow a letter.
			if (!Character.isLetter(ch) && ch != '\'' && ch != ' ' && Character.isLetter(pattern.charAt(i - 1)))
			{
				return String.valueOf(ch);
			}
		}
		return fallback;
	}

	/** Java's weekday array (index 1 = Sunday) as seven names, Sunday first. */
	private static String[] days(String[] javaDays)
	{
		String[] names = new String[7];
		for (int i = 0; i < 7; i++)
		{
			// Java's index 0 is empty; a missing entry becomes an empty name.
			names[i] = i + 1 < javaDays.length ? javaDays[i + 1] : "";
		}
		return names;
	}

	private static String[] shortest(String[] abbreviated)
	{
		String[] names = new String[abbreviated.length];
		for (int i = 0; i < names.length; i++)
		{
			String name = abbreviated[i];
			// Keeps the first two characters, so "Wed" gives "We".
			names[i] = name.length() > 2 ? name.substring(0, 2) : name;
		}
		return names;
	}

	/** Java's month array as the 13 .NET month names (the 13th empty for a 12-month calendar). */
	private static String[] months(String[] javaMonths)
	{
		String[] names = new String[13];
		for (int i = 0; i < 13; i++)
		{
			// Java's array has 13 entries, the last empty; null and missing entries become empty
			// strings.
			names[i] = i < javaMonths.length && javaMonths[i] != null ? javaMonths[i] : "";
		}
		return names;
	}

	/**
	 * The calendar of a calendar id (CalendarId): 4 the Taiwan calendar, 7 the Thai Buddhist one,
	 * every other id a Gregorian calendar of that type.
	 */
	public static com.aspose.email.internal.culture.Decoder getDecoder(int calendarId)
	{
		// Any id other than 4 and 7, including 1, builds a Gregorian decoder with that id as its
		// type.
		switch (calendarId)
		{
			case 4:
				return new com.aspose.email.internal.culture.StringDecoder();
			case 7:
				return new com.aspose.email.internal.culture.ReferenceDecoder();
			default:
				return new com.aspose.email.internal.culture.GregorianDecoder(calendarId);
		}
	}
}
