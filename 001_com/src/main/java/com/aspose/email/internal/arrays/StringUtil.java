/*
 * Static, argument-checked string helpers: searching, comparing, trimming, splitting, joining,
 * case mapping and composite formatting. A null receiver string throws NullReferenceException, a
 * null argument throws ArgumentNullException, and bad index or count values throw
 * ArgumentOutOfRangeException; each message comes from a StringTableB, StringTableC,
 * MessageStrings or CipherHelper lookup. Formatting runs in three steps: format builds a buffer
 * through formatInto, which scans the pattern, hands each brace item to parseFormatItem, and
 * parseFormatItem reads its numbers with parseDigits. Culture-aware searches and comparisons take
 * a comparison code from 0 to 5, pick the user or invariant culture plus an option value from it,
 * and pass the work to that culture's name-info object. EMPTY and EMPTY_CHARS are the only shared
 * state.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.bytes.DoubleFormatter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.CultureInfo2;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.IFormattable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

public final class StringUtil {
	/**
	 * Returned by toText and fromChars for null input and by several methods for empty results;
	 * the field is public and not final, so every one of those methods sees whatever value it
	 * holds.
	 */
	public static String EMPTY="";
	/**
	 * A zero-length separator or trim set; trim and trimStart pass it so the trim helpers fall
	 * back to the whitespace test in skipWhitespace, and splitCharsInternal puts it in place of a
	 * null separator array.
	 */
	final static char[] EMPTY_CHARS = {};
	
	/**
	 * Null yields EMPTY instead of throwing; any other object goes through its own toString.
	 */
	public static String toText(Object obj) {
		if(obj==null) {
			return EMPTY;
		}else if(obj.getClass()==byte.class){
			return toText((Byte)obj);
		}
		
		// Wrapping the result in new String returns a distinct String object with the same
		// characters as toString produced.
		return new String(obj.toString());
	}

	/**
	 * Builds a string from j characters of ca starting at i; the argument checks run in this
	 * order: length, start, array, then range.
	 */
	public static String fromCharRange(char[] ca, int i, int j) {
		if (j < 0)
			throw new ArgumentOutOfRangeException(StringTableC.get(""));
		if (i < 0)
			throw new ArgumentOutOfRangeException(StringTableC.get(""));
		if (ca == null)
			throw new ArgumentNullException(StringTableC.get(""));
		// The sum is taken as long so a start and count near Integer.MAX_VALUE can't wrap negative
		// and slip past the check; for example i=2, j=3 on a 4-char array gives 5 > 4 and throws.
		if ((long) i + j > ca.length)
			throw new ArgumentOutOfRangeException(StringTableC.get(""));
		return new String(ca, i, j);
	}

	/**
	 * Unlike fromCharRange, a null array gives EMPTY instead of an exception.
	 */
	public static String fromChars(char[] ca) {
		if(ca == null) {
			return EMPTY;
		}
		return new String(ca);
	}

	public static boolean isNullOrEmpty(String str) {
		if (str == null || str.length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Fills a new array with count copies of c, so repeatChar('-', 3) gives "---"; zero gives the
	 * literal "" without allocating, and a negative count throws.
	 */
	public static String repeatChar(char c, int count){
		if (count < 0)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""));

		if (count == 0)
			return "";

		final char[] chars = new char[count];
		for (int i = 0; i < count; i++)
			chars[i] = c;
		return new String(chars);
	}

	/**
	 * Deletes length characters starting at startIndex; for example removeRange("abcdef", 2, 3)
	 * deletes "cde" and gives "abf".
	 */
	public static String removeRange(String str, int startIndex, int length) {
		if (str == null)
			throw new NullReferenceException();
		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
				StringTableC.get(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
				StringTableC.get(""));
		// Written as a subtraction so startIndex + length can't overflow; the removed range must
		// end at or before the string's end.
		if (startIndex > str.length() - length)
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
				StringTableC.get(""));

		StringBuilder sb = new StringBuilder(str);
		return sb.delete(startIndex, startIndex + length).toString();
	}

	public static String replaceChar(String str, char oldChar, char newChar) {
		if(str==null) {
			throw new NullReferenceException();
		}
		
		return str.replace(oldChar, newChar);
	}
	
	/**
	 * The second argument is matched as literal text, not as a regular expression, since it goes
	 * to String.replace; every non-overlapping occurrence is replaced from left to right, so
	 * ("a.b.c", ".", "-") gives "a-b-c".
	 */
	public static String replaceAll(String str, String regex, String replace){
		if (str == null)
			throw new NullReferenceException();
		if (regex == null)
			throw new ArgumentNullException(StringTableB.get(""));
		if (regex.length() == 0)
			throw new ArgumentException(StringTableB.get(""));

		// An empty input comes back unchanged, but only after the pattern checks above have
		// passed.
		if(str.length()==0) {
			// no need to check further
		} else {
			if(replace==null) {
				replace = EMPTY;
			}
			// A null replacement was turned into EMPTY just above, so a null replacement deletes
			// each match.
			str = str.replace(regex, replace);
		}
		return str;		
	}
	
	
	/**
	 * Checks both arguments itself, then passes a null provider, which formatInto swaps for the
	 * invariant culture.
	 */
	public static String format(final String format, Object... args) {
		if (format == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		if (args == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		return format((IFormatProvider) null, format, args);
	}

	/**
	 * Always gets a fresh buffer from formatInto because null is passed as the target.
	 */
	public static String format(IFormatProvider provider, String format, Object... args) {
		return formatInto(null, provider, format, args).toString();
	}


	/**
	 * Appends format to the target with each {index[,width][:fmt]} item replaced by the formatted
	 * argument, and doubled braces written as single ones; a null target makes a new buffer, which
	 * is what gets returned.
	 */
	public static AccessControlTarget formatInto(AccessControlTarget into, IFormatProvider provider, String format, Object... args) {
		int pattern_start, pattern_end;
		char c;

		// Because the provider is replaced here, it is never null further down, so the
		// custom-formatter lookup always runs.
		if (provider == null)
			provider = CultureInfo2.getInvariant();
		if (format == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		if (args == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));

		// Pre-sizes a new buffer: if every argument is a String, the capacity is their summed
		// length plus the pattern length, e.g. "{0}-{1}" with "ab" and "c" gives 7 + 3 = 10; the
		// first non-String stops the sum.
		if (into == null) {
			int sz = 0;
			int i = 0;

			for (i = 0; i < args.length; i++) {
				final String s;
				final Object arg1 = args[i];

				s = arg1 instanceof String ? (String) arg1 : null;
				if (s == null)
					break;

				sz += s.length();
			}
			// i reaches args.length only when the loop never broke, that is when all arguments
			// were strings.
			if (i == args.length)
				into = new AccessControlTarget(sz + format.length());
			else
				into = new AccessControlTarget();
		}

		// pattern_start marks the first literal character not yet copied to the buffer;
		// pattern_end is the scan position.
		pattern_start = pattern_end = 0;

		while (pattern_end < format.length()) {
			// The post-increment leaves pattern_end one past c, so c sits at pattern_end - 1, and
			// the literal copies below stop before it.
			c = format.charAt(pattern_end++);
			// Normal chars
			if (c != '}' && c != '{')
				continue;

			if (c == '}') {
				// For "}}" the literal up to the first brace is copied, and pattern_start is set
				// to the second brace, which then begins the next literal run; "a}}b" thus comes
				// out as "a}b".
				if (pattern_end < format.length() && format.charAt(pattern_end) == '}') { // }}
					into.append(format, pattern_start, pattern_end - pattern_start - 1);
					pattern_start = pattern_end++;
					continue;
				} else {
					// A '}' that is not doubled and closes no item is a format error.
					throw new FormatException(CipherHelper.decrypt(""));
				}
			}

			// { case: flush the literal text before the brace
			into.append(format, pattern_start, pattern_end - pattern_start - 1);
			// "{{" uses the same trick as "}}": the second brace becomes the start of the next
			// literal run, so only one brace is written.
			if (format.charAt(pattern_end) == '{') {
				pattern_start = pattern_end++;
				continue;
			}

			// Format item
			int index = 0;
			int size = 0; // width
			boolean leftAlign = false;
			String current_fmt_str = null;


			// One-element arrays serve as out parameters, so parseFormatItem can hand back the new
			// scan position, index, width, alignment and format text at once; the values are read
			// back right after the call.
			int[] refIndex= {pattern_end};
			int[] refIndexNum={index};
			int[] refIndexSize={size};
			boolean[] refIndexLeftAlign={leftAlign};
			String[] refIndexCurrentFmt={current_fmt_str};
			
			// On return, pattern_end points just past the item's closing '}'.
			parseFormatItem(format, refIndex, refIndexNum, refIndexSize, refIndexLeftAlign, refIndexCurrentFmt);
			pattern_end=refIndex[0];
			index = refIndexNum[0];
			size = refIndexSize[0];
			leftAlign = refIndexLeftAlign[0];
			current_fmt_str = refIndexCurrentFmt[0];

			// The index can't be negative because parseFormatItem rejects a missing number, so
			// only an index at or beyond the argument count needs checking.
			if (index >= args.length)
				throw new FormatException(CipherHelper.decrypt(""));
			Object obj = args[index];
			String arg_string;

			com.aspose.email.internal.util.ICustomFormatter formatter = null;
			// The provider is asked for a custom formatter; if it supplies one, that formatter
			// handles every non-null argument.
			if (provider != null)
				formatter = (com.aspose.email.internal.util.ICustomFormatter)provider.getFormat(TypeCasts.typeOf(com.aspose.email.internal.util.ICustomFormatter.class));
			// Order of choice: null becomes empty, then a custom formatter, then boxed numbers
			// through DoubleFormatter, then IFormattable with the item's format text, and last
			// plain toString.
			if (obj == null)
				arg_string = EMPTY;
			else if (formatter != null)
				arg_string=formatter.format(current_fmt_str, obj, provider);
			else if(StringUtil.isNumeric(obj))				
				arg_string = DoubleFormatter.format(obj,current_fmt_str,provider);						
			else if(obj instanceof IFormattable)
				arg_string=((IFormattable)obj).toString(current_fmt_str, provider);
			else
				arg_string = obj.toString();

			// A formatter or toString that returns null is written as nothing rather than as
			// "null".
			if (arg_string == null)
				arg_string = EMPTY;

			int arg_len = arg_string.length();

			// Width only pads and never truncates; padding is spaces, on the left by default or on
			// the right when the width had '-', so "ab" in {0,5} gives "   ab" and in {0,-5} gives
			// "ab   ".
			if (size > arg_len) {
				char fill = ' ';
				int fill_len = size - arg_len;

				if (leftAlign) {
					into.append(arg_string);
					into.appendRepeat(fill, fill_len);
				} else {
					into.appendRepeat(fill, fill_len);
					into.append(arg_string);
				}
			} else {
				into.append(arg_string);
			}

			// Literal text resumes right after the closing brace of the item.
			pattern_start = pattern_end;
		}

		// Copies whatever literal text follows the last brace or item.
		if (pattern_start < format.length())
			into.append(format, pattern_start, format.length() - pattern_start);

		return into;
	}
	
	/**
	 * Parses an item after its '{': index digits, then an optional ',' with leading whitespace,
	 * optional '-' and width digits, then an optional ':' and format text, and finally the
	 * required '}'; "{0,-8:x}" gives index 0, left alignment, width 8 and format "x".
	 */
	private static void parseFormatItem(String format, int[] ref_pattern_pos2, int[] ref_index, int[] ref_size, boolean[] ref_left_align, String[] ref_fmt_str){
		int length = format.length();
		int num_begin;
		
		ref_index[0] = parseDigits(format, ref_pattern_pos2);
		if (ref_index[0] < 0)
			throw new FormatException(CipherHelper.decrypt(""));
		// No comma means no width: width 0, right alignment, and format text that is reset again
		// by the ':' step below.
		if (ref_pattern_pos2[0] < length && format.charAt(ref_pattern_pos2[0]) == ',') {
			// skip ','
			ref_pattern_pos2[0]++;
			
			
			while (ref_pattern_pos2[0] < length && CharTypes.isWhitespace(format.charAt(ref_pattern_pos2[0]))) {
				ref_pattern_pos2[0]++;
			}
			
			num_begin = ref_pattern_pos2[0];
			// The range taken here starts and ends at the same position, so the stored text is
			// empty; the ':' step below appends to it or replaces it with null.
			ref_fmt_str[0] = substringLength(format, num_begin, ref_pattern_pos2[0] - num_begin);
			// Sign of width
			ref_left_align[0] = ((ref_pattern_pos2[0] < length) && (format.charAt(ref_pattern_pos2[0]) == '-'));
			// A '-' directly before the width digits selects left alignment and is skipped so
			// parseDigits sees only digits.
			if(ref_left_align[0]) {
				ref_pattern_pos2[0]++;
			}
			
			// A comma with no digits after it, or with digits that run to the end of the pattern,
			// makes parseDigits return -1 and so throws.
			ref_size[0] = parseDigits(format, ref_pattern_pos2);
			if (ref_size[0] < 0)
				throw new FormatException(CipherHelper.decrypt(""));
		} else {
			// no width
			ref_size[0] = 0;
			ref_left_align[0] = false;
			ref_fmt_str[0] = EMPTY;
		}

		// ':'
		if (ref_pattern_pos2[0] < length && format.charAt(ref_pattern_pos2[0]) == ':') {
			num_begin=++ref_pattern_pos2[0];
			// The format text runs up to the next '}', so it can't contain a closing brace.
			while (ref_pattern_pos2[0] < length && format.charAt(ref_pattern_pos2[0]) != '}') {
				ref_pattern_pos2[0]++;
			}
			// With a ':' the item's format text is whatever lay between ':' and '}'.
			ref_fmt_str[0] = concat(ref_fmt_str[0], substringLength(format, num_begin, ref_pattern_pos2[0] - num_begin));
		} else {
			// Without a ':' the format text is null, so formatters get null rather than an empty
			// string.
			ref_fmt_str[0] = null;
		}

		// The post-increment consumes the closing brace, leaving the position just past the item
		// for formatInto.
		if ((ref_pattern_pos2[0] >= length) || (format.charAt(ref_pattern_pos2[0]++) != '}'))
			throw new FormatException(CipherHelper.decrypt(""));
		}
		


	
	/**
	 * Reads consecutive decimal digits from the position in ref_pos_arr, e.g. "12,5}" from 0 gives
	 * 12 with the position moved to 2.
	 */
	private static int parseDigits(String format, int[] ref_pos_arr) {
		int num = 0;
		
		int pos = ref_pos_arr[0];
		int length = format.length();
		while (pos<length) {
			
			char c=format.charAt(pos);
			if (c < '0' || '9' < c) {
				break;
			}
			num = (num * 10) + c - '0';
			pos++;
		}

		// Returns -1 when no digit was read, or when the digits run to the end of the string,
		// since an item there can't be closed; the position is moved only on success.
		if (pos == ref_pos_arr[0] || pos == length)
			return -1;
		
		ref_pos_arr[0] = pos;
		return num;
	}	
	
	
	/**
	 * Copies count characters from str at srcIndex into dst at dstIndex after checking both
	 * ranges; the checks use subtraction so index + count can't overflow.
	 */
	public static void getChars(String str, int srcIndex, char[] dst,int dstIndex,int count){
		if (str == null)
			throw new NullReferenceException();
		
		if (dst == null)
			throw new ArgumentNullException(MessageStrings.get(""));
		if (srcIndex < 0)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));
		if (dstIndex < 0)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));

		if (count < 0)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));
		// The source range must end at or before the end of the string; the next check does the
		// same for the destination array.
		if (srcIndex > str.length() - count)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));
		if (dstIndex > dst.length - count)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));

		str.getChars(srcIndex, srcIndex + count, dst, dstIndex);
	
	}
	
	/**
	 * Puts value before the character at startIndex; startIndex equal to the length appends, so
	 * ("abc", 1, "XY") gives "aXYbc".
	 */
	public static String insert2(String instance,int startIndex , String value){
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		if (startIndex < 0 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
				CipherHelper.decrypt(""));

		// An empty value gives back the original instance, and an empty instance gives back value
		// itself, without building a new string.
		if (value.length() == 0)
			return instance;
		if (instance.length() == 0)
			return value;

		final StringBuilder sb = new StringBuilder(instance);
		sb.insert(startIndex, value);
		
		return sb.toString();
	}

	
	/**
	 * Returns -1 for an empty instance before any range checks, then searches the whole string.
	 */
	public static int indexOfAny(String instance, char[] anyOf) {
		if (instance == null)
			throw new NullReferenceException();
		if (anyOf == null)
			throw new ArgumentNullException();
		if (instance.length() == 0)
			return -1;

		return indexOfAnyFrom(instance, anyOf, 0);
	}

	/**
	 * startIndex may equal the length, which gives a zero-length range and -1.
	 */
	public static int indexOfAnyFrom(String instance, char[] anyOf, int startIndex) {
		if (instance == null)
			throw new NullReferenceException();
		if (anyOf == null)
			throw new ArgumentNullException();

		if (startIndex < 0 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException();

		// An empty set of characters to find can't match, so it gives -1 without scanning.
		if (isNullOrEmpty(instance) || anyOf == null
				|| anyOf.length == 0 || startIndex > instance.length())
			return -1;

		return indexOfAnyRange(instance, anyOf, startIndex, instance.length() - startIndex);
	}

	/**
	 * Scans positions startIndex through startIndex + count - 1 and returns the first whose char
	 * equals any element of anyOf, testing anyOf in array order.
	 */
	public static int indexOfAnyRange(String instance, char[] anyOf,int startIndex, int count){		
		if (instance == null)
			throw new NullReferenceException();
		if (anyOf == null)
			throw new ArgumentNullException();

		if (startIndex < 0 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException();
		if (count < 0 || startIndex > instance.length() - count)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));

		// endIndex is the last position inside the range; the surrogate-pair test needs a
		// following character, so it is skipped at endIndex and for the last anyOf entry.
		final int endIndex = startIndex + count - 1;
		final int end_any = anyOf.length - 1;
		int i, j;
		char ch;

		for (i = startIndex; i < startIndex + count; i++) {
			ch = instance.charAt(i);
			for (j = 0; j < anyOf.length; j++) {
				// When the pair test fails, the inner loop goes on with later anyOf entries before
				// moving to the next position.
				if (anyOf[j] == ch) {
					// a high surrogate only matches when the following low surrogate matches too
					if (i < endIndex
							&& j < end_any
							&& Character.isHighSurrogate(ch)
							&& anyOf[j + 1] != instance.charAt(i + 1))
						continue;
					// The index returned is that of the high surrogate, not of the pair's second
					// char.
					return i;
				}
			}
		}

		return -1;
	}
	
	
	/**
	 * Scans from the last character backwards, so the rightmost match is found first; an empty
	 * anyOf gives -1.
	 */
	public static int lastIndexOfAny(String instance, char[] anyOf) {
		if (instance == null)
			throw new NullReferenceException();
		if (anyOf == null)
			throw new ArgumentNullException();
		if (instance.length() == 0)
			return -1;

		for (int i = instance.length() - 1; i >= 0; i--) {
			for (int j = 0; j < anyOf.length; j++)
				if (instance.charAt(i) == anyOf[j])
					return i;
		}

		return -1;
	}
	
		
	/**
	 * Passing EMPTY_CHARS makes both helpers strip whitespace as defined in skipWhitespace.
	 */
	public static String trim(String instance) {
		if (instance == null)
			throw new NullReferenceException();

		return trimEndChars(trimStartChars(instance, EMPTY_CHARS), EMPTY_CHARS);
	}

	/**
	 * Strips characters in chars from both ends; null or empty chars means whitespace, as in trim;
	 * ("xxabx", 'x') gives "ab".
	 */
	public static String trimChars(String instance, char... chars) {
		if (instance == null)
			throw new NullReferenceException();
		if (chars == null || chars.length == 0)
			return trim(instance);
		if (instance.length() == 0)
			return EMPTY;

		// Both loops stop at start == end, so a string made only of trim characters gives "" and
		// the two ends never cross.
		int start = 0, end = instance.length();

		while (start < end && containsChar(chars, instance.charAt(start)))
			start++;

		while (start < end && containsChar(chars, instance.charAt(end - 1)))
			end--;

		// When nothing was removed, the same instance is returned, not a copy.
		if (start <= 0 && end >= instance.length())
			return instance;

		return instance.substring(start, end);
	}

	
	public static String trimStart(String instance) {
		if (instance == null)
			throw new NullReferenceException();

		return trimStartChars(instance, EMPTY_CHARS);
	}

	/**
	 * Strips leading characters in chars, or leading whitespace when chars is null or empty;
	 * returns the same instance when nothing is stripped.
	 */
	public static String trimStartChars(String instance, char... chars) {
		if (instance == null)
			throw new NullReferenceException();
		if (instance.length() == 0)
			return EMPTY;

		int start = 0;
		int end = instance.length();

		// skipWhitespace returns the first non-whitespace index, or the length when the string is
		// all whitespace, which yields "".
		if (chars == null || chars.length == 0)
			start = skipWhitespace(instance, 0, instance.length(), 1);
		else {
			while (start < end && containsChar(chars, instance.charAt(start)))
				start++;
		}

		// substring is called only if something was actually stripped.
		return start > 0 ? instance.substring(start) : instance;
	}

	
	/**
	 * Mirror of trimStartChars for the end of the string; returns the same instance when nothing
	 * is stripped.
	 */
	public static String trimEndChars(String instance, char... chars) {
		if (instance == null)
			throw new NullReferenceException();
		if (instance.length() == 0)
			return EMPTY;

		int start = 0, end = instance.length();

		// Scans backwards from the last index to -1 exclusive; the result is the last
		// non-whitespace index or -1, and adding 1 makes an exclusive end, so "ab  " gives end 2
		// and "   " gives end 0.
		if (chars == null || chars.length == 0)
			end = skipWhitespace(instance, instance.length() - 1, -1, -1) + 1;
		else {
			while (end > 0 && containsChar(chars, instance.charAt(end - 1)))
				end--;
		}

		// start is always 0 here; only the end moves.
		return end < instance.length() ? instance.substring(start, end) : instance;
	}

	/**
	 * Steps from start toward end (exclusive) by inc, +1 or -1, and returns the first index
	 * holding a non-whitespace char, or end when every char visited is whitespace.
	 */
	private static int skipWhitespace(String instance, int start, int end, int inc) {
		int i = start;
		for (; i != end; i += inc) {
			char ch = instance.charAt(i);
			if (ch < '\u0085') {
				if (ch != ' ' && (ch < '\t' || ch > '\r'))
					return i;
			} else {
				if (ch != '\u00A0' && ch != '\uFEFF' && ch != '\u3000' && ch != '\u0085'
						&& ch != '\u1680' && ch != '\u2028' && ch != '\u2029'
						&& (ch < '\u2000' || ch > '\u200B'))
					return i;
			}
		}
		return i;
	}

	private static boolean containsChar(char[] array,char ch){
		for(int i=0;i<array.length;i++){
			if(array[i]==ch){
				return true;
			}
		}
		return false;
	}

	/**
	 * Joins the values with the separator between each pair; a null separator counts as empty, and
	 * an empty array gives "".
	 */
	public static String join(String separator,String[] values){
		if (values == null)
			throw new ArgumentNullException(MessageStrings.get(""));
		// A null element adds no text, but the separators around it are still written, so ("," ,
		// {"a", null, "b"}) gives "a,,b".
		if (separator == null)
			separator = "";

		StringBuilder sb=new StringBuilder();
		boolean firstValue;
		firstValue=true;
		for(String value:values){
			if (firstValue) {
				firstValue = false;
			} else {
				sb.append(separator);
			}
			if (value != null) {
				sb.append(value);
			}
		}

		return (sb.toString());
	}

	
	/**
	 * Joins count elements starting at startIndex, e.g. ("-", {"a","b","c"}, 1, 2) gives "b-c";
	 * the range checks use subtraction so startIndex + count can't overflow.
	 */
	public static String joinRange(String separator,String[] values,int startIndex,int count){
		if (values == null) {
			throw new ArgumentNullException(
					StringTableC.get(""));
		} else if (startIndex < 0) {
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
					StringTableC.get(""));
		} else if (count < 0) {
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
					StringTableC.get(""));
		} else if (startIndex > values.length - count) {
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
					StringTableC.get(""));
		}
		// startIndex equal to the array length is valid only with count 0, and gives EMPTY.
		if (startIndex == values.length)
			return EMPTY;

		if (separator == null)
			separator = EMPTY;

		String concatenatedString = EMPTY;
		String value;
		boolean firstValue = true;
		// With count 0 the loop never runs and the result stays EMPTY.
		for (int i = startIndex; i < startIndex + count; ++i) {
			value = values[i];
			if (value == null)
				value = EMPTY;
			if (firstValue) {
				// The first value is copied so the result is a new String object, not an array
				// element.
				concatenatedString = copy(value);
				firstValue = false;
			} else
				concatenatedString = StringUtil.concatAll(concatenatedString, separator,
						value);
		}

		return concatenatedString;
	}

	/**
	 * Splits on every occurrence of one separator char and keeps empty pieces, so "a,,b" gives
	 * {"a", "", "b"} and "" gives {""}.
	 */
	public static String[] split(String str,char separator){
		
		if (str == null)
			throw new NullReferenceException();
	
		String[] result;
		int separatorsIndex = 0;

		// A string of length n can't hold more than n separators, so the array can hold every
		// position.
		int[] separators = new int[str.length()];

		for (int i = 0; i < str.length(); ++i) {
			if (str.charAt(i) == separator) {
				separators[separatorsIndex] = i;
				++separatorsIndex;
			}
		}

		result = new String[separatorsIndex + 1];
		// With no separator the result is a one-element array holding the original string.
		if (separatorsIndex == 0) {
			result[0] = str;
			return result;
		}

		int resultIndex = 0;
		int sourceIndex = 0;
		int separatorIndex = 0;

		// Each piece runs from just after the previous separator up to the current one; the piece
		// after the last separator is added after the loop, so a trailing separator gives a
		// trailing "".
		for (; separatorIndex < separatorsIndex; ++separatorIndex) {
			int currentSeparator = separators[separatorIndex];
			result[resultIndex++] = str.substring(sourceIndex, currentSeparator);
			sourceIndex = currentSeparator + 1;
		}

		result[resultIndex] = str.substring(sourceIndex, str.length());
		return result;	
	}

	/**
	 * Splits on any of the separator strings, with no limit on the number of pieces.
	 */
	public static String[] splitLimit(String instance, String[] separator, int options){
		if (instance == null)
			throw new NullReferenceException();

		return splitStrings(instance, separator, Integer.MAX_VALUE, options);
	}

	
	/**
	 * Splits on separator strings; options 1 drops empty pieces, 0 keeps them, and limit caps the
	 * number of pieces, the last piece then holding the unsplit rest.
	 */
	public static String[] splitStrings(String inst, String[] sep, int limit,int options) {
		if (inst == null)
			throw new NullReferenceException();
		if (limit < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		// Only 0 and 1 are accepted, so the test of bit 1 below is the same as options == 1.
		if (options != 0 && options != 1)
			throw new ArgumentException(concatObjects(new Object[]{StringTableB.get(""),options,StringTableB.get("")}));
		// Limit 0 gives an empty array and limit 1 the whole string, without searching.
		if (limit <= 1)
			return limit == 0 ? new String[] { }
					: new String[] { inst };

		boolean remove_empty = (options & 1) != 0;

		// With no separators the work goes to the char splitter with a null set, which matches
		// nothing, so a non-empty input comes back whole.
		if (sep == null || sep.length == 0)
			return splitCharsInternal(inst, null, limit, remove_empty);

		// Only an empty input with empty pieces dropped gives an empty array here; an empty input
		// that keeps empties goes on to the num_sep == 0 case and gives {""}.
		if (inst.length() == 0 && remove_empty)
			return new String[0];

		List list = new List();
		int num_sep = 0;
		int str_pos = 0;

		while (str_pos < inst.length()) {
			int first_index = -1;

			int matchPos = Integer.MAX_VALUE;
			// The separator whose match starts earliest wins; on a tie the earlier array entry
			// wins because only a strictly smaller position replaces it, so "a--b-c" with {"-",
			// "--"} gives {"a", "", "b", "c"}.
			for (int i = 0; i < sep.length; ++i) {
				String s = sep[i];
				if (s == null || s.length() == 0)
					continue;

				// Code 4 is the comparison code used for every separator search.
				int pos = indexOfRangeFlags(inst, s, str_pos, inst.length() - str_pos, (short) 4);
				if (pos >= 0 && pos < matchPos) {
					first_index = i;
					matchPos = pos;
				}
			}

			if (first_index == -1)
				break;

			// An empty piece, where the separator begins right at the current position, is skipped
			// only when empties are dropped.
			if (matchPos != str_pos || !remove_empty) {
				// When limit - 1 pieces are already stored, the loop stops and the rest becomes
				// the last piece; "a,b,c" split on "," with limit 2 gives {"a", "b,c"}.
				if (list.size() == limit - 1)
					break;
				list.addItem(StringUtil.substringLength(inst, str_pos, matchPos - str_pos));
			}
			// Resumes right after the matched separator, so separators never overlap.
			str_pos = matchPos + sep[first_index].length();
			num_sep++;
		}

		// No match anywhere gives a one-element array with the original string.
		if (num_sep == 0)
			return new String[] { inst };

		// Input made only of separators gives an empty array when empties are dropped.
		if (remove_empty && num_sep != 0 && str_pos == inst.length() && list.size() == 0)
			return new String[0];

		// The remainder after the last separator is added unless empties are dropped and nothing
		// remains.
		if (!remove_empty || str_pos != inst.length())
			list.addItem(substring(inst, str_pos));

		return (String[]) list.toArray(new String[0]);
	}


	/**
	 * Splits on any of the given chars, keeps empty pieces and has no limit.
	 */
	public static String[] splitChars(String instance, char... separator)
	{
		if (instance == null)
			throw new NullReferenceException();
		return splitArray(instance, separator, Integer.MAX_VALUE, 0);
	}
	
	/**
	 * Validates limit and options for char splitting, then hands off to splitCharsInternal;
	 * options must be 0 or 1.
	 */
	public static String[] splitArray(String inst, char[] sep,int limit, int options){
		if (inst == null)
			throw new NullReferenceException();

		if (limit < 0)
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
				CipherHelper.decrypt(""));
		

		if (options != 0
				&& options != 1)
				throw new ArgumentException(concatObjects(new Object[]{CipherHelper.decrypt(""), options, CipherHelper.decrypt("")}));

		// An empty input with empties dropped gives an empty array before the limit is even looked
		// at.
		if (inst.length() == 0 && (options & 1) != 0)
			return new String[0];

		if (limit <= 1)
			return limit == 0 ? new String[] { }
					: new String[] { inst };

		// Since options is known to be 0 or 1, any nonzero value means 1.
		boolean remove_empty = options != 0;
		return  splitCharsInternal(inst, sep, limit, remove_empty);
	}

	
	/**
	 * Records the position of each char that matches any separator, then cuts the string at those
	 * positions, honouring limit and dropping empty pieces if asked.
	 */
	private static String[] splitCharsInternal(String inst, char[] sep,int limit, boolean remove_empty) {
		if (sep == null || sep.length == 0)
			sep = EMPTY_CHARS;

		// One slot per character is enough because each position is recorded at most once; the
		// inner loop breaks on the first matching separator.
		int[] sepList = new int[inst.length()];
		int numReplaces = 0;

		for (int i = 0; i < inst.length(); ++i) {
			for (int j = 0; j < sep.length; ++j) {
				if (inst.charAt(i) == sep[j]) {
					sepList[numReplaces++] = i;
					break;
				}
			}
		}

		// A string made only of separators, or an empty string, gives an empty array when empties
		// are dropped.
		if (numReplaces == inst.length() && remove_empty)
			return new String[0];

		int arrSize = numReplaces;
		// A finite limit smaller than the separator count caps the number of cuts.
		if (limit != Integer.MAX_VALUE && limit < numReplaces) {
			arrSize = limit;
		}

		// One slot more than the number of cuts, to hold the piece after the last cut.
		String[] splitStrings = new String[arrSize + 1];

		if (numReplaces == 0) {
			splitStrings[0] = inst;
			return splitStrings;
		}

		int arrIndex = 0;
		int splitListPos = 0;

		// With a finite limit the loop stops after limit - 1 pieces, leaving the rest of the
		// string for the last slot; "a,b,c" with limit 2 gives "a", then "b,c".
		for (int i = 0; i < arrSize; i++) {
			int stringLength;
			if (limit != Integer.MAX_VALUE && i == (limit - 1)) {
				break;
			} else {
				stringLength = sepList[i] - splitListPos;
			}

			String stringS = inst.substring(splitListPos, sepList[i]);
			// When empties are dropped, an empty piece is not stored and arrIndex does not
			// advance, so unused slots at the end stay null.
			if (!stringS.equals(EMPTY) || !remove_empty)
				splitStrings[arrIndex++] = stringS;

			// stringLength + 1 moves past the piece and its one separator char.
			splitListPos += stringLength + 1;

		}

		// last entry has things still in the buffer
		
		String last = inst.substring(splitListPos, inst.length());
		// A non-empty last piece loses any separator chars at its start before it is stored.
		if (!remove_empty || !last.equals(EMPTY)) {
			if (last.length() > 0) {
				last = stripLeadingChars(last, sep);
			}
			splitStrings[arrIndex] = last;
		}

		// When empties are kept, the array is cut down to limit entries, dropping the unused last
		// slot from the limit case above.
		if (splitStrings.length > limit && !remove_empty) {
			String[] temp = new String[limit];
			Array.copy(Array.boxing(splitStrings), 0, Array.boxing(temp), 0, limit);
			return temp;
		}

		// Compacts the non-null, non-empty entries, in order, into an array of exact size.
		if (remove_empty) {
			int newSize = 0;
			int availIndex = 0;
			int[] notEmpty = new int[splitStrings.length];

			for (String s : splitStrings) {
				if (s == null || s.equals(EMPTY)) {

				} else {
					notEmpty[newSize++] = availIndex;
				}
				availIndex++;
			}

			if (newSize > 0) {
				String[] newArr = new String[newSize];
				for (int k = 0; k < newSize; k++) {
					newArr[k] = splitStrings[notEmpty[k]];
				}
				// If fewer pieces than limit were produced and the last one still contains a
				// separator char, that piece is split again with the same separators; with a
				// single piece the recursive result is returned directly.
				if (newSize < limit && indexOfAny(newArr[newSize - 1], sep) != -1) {
					if (newSize == 1) {
						return splitCharsInternal(newArr[newSize
								- 1], sep, limit, remove_empty);
					} else {
						String[] recurse = splitCharsInternal(newArr[newSize
								- 1], sep, limit - newSize, remove_empty);

						for (int k = 0; k < recurse.length; k++) {
							newArr[(newSize - 1) + k] = recurse[0];
						}
					}
				}

				return newArr;
			}

			// When every piece was null or empty, the result is an empty array.
			return new String[0];
		}

		return splitStrings;
	}
	
	
	/**
	 * Removes separator chars from the front one at a time; an empty string makes indexOfAny
	 * return -1 and ends the loop, so an all-separator input becomes "".
	 */
	private static String stripLeadingChars(String s, char[] sep) {
		int index;
		// strip leading separator chars one at a time
		while ((index = indexOfAny(s, sep)) == 0)
			s = substring(s, 1);

		return s;
	}
	
	
	/**
	 * Char split with a cap on the number of pieces, keeping empties.
	 */
	public static String[] splitCharsLimit(String instance, char[] separator, int count)
	{
		 if (instance == null)
			throw new NullReferenceException();

		 return splitArray(instance, separator, count, 0);

	}

	/**
	 * Char split with no limit, where options 1 drops empties and 0 keeps them.
	 */
	public static String[] splitCharsFlags(String instance, char[] separator, short options)
	{
		if (instance == null)
			throw new NullReferenceException();
		return  splitArray(instance, separator, Integer.MAX_VALUE, options);
	}

	
	/**
	 * Null on either side counts as empty, so concat(null, null) gives "".
	 */
	public static String concat(String instance,String second) {
		if (instance == null) {
			instance = "";
		}
		if (second == null) {
			second = "";
		}
				
		return instance + second;
	}
	
	public static String append(String instance,char value) {
		if (instance == null) {
			instance = "";
		}		
		return instance + value;		
	}
	
	/**
	 * Only the first argument is null-guarded; Java string concatenation writes a null second
	 * argument as "null", so ("a", null) gives "anull", whereas concatObjects writes nothing for
	 * null.
	 */
	public static String concatObject(String instance, Object second) {
		if (instance == null) {
			instance = "";
		}		
		return instance + second;
	}
	
	
	/**
	 * Lower-cases with the locale that CultureInfo.toLocale gives for the invariant culture.
	 */
	public static String toLowerInvariant(String instance){
		if (instance == null)
			throw new NullReferenceException();
		
		return toLowerCulture(instance, CultureInfo.getInvariant());
	}
	
	
	/**
	 * Prefix test with the user culture's name info and option value 0, the same call as code 0 of
	 * the overload below.
	 */
	public static boolean startsWith(String instance,String value){
		
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(MessageStrings.get(""));

		return (CultureInfo.getUserCulture().getNameInfo().startsWith(instance , value, 0L));
	}

	/**
	 * Codes 0 and 1 use the user culture with option 0 or 1, codes 2 and 3 the invariant culture
	 * with option 0 or 1, and codes 4 and 5 the user culture with fixed option flags; any other
	 * code throws ArgumentException.
	 */
	public static boolean startsWith(String str,String value,short mode){
		 if (str == null)
				throw new NullReferenceException();
			if (value == null)
				throw new ArgumentNullException(StringTableC.get(""));
		 
			switch (mode) {
			case 0:
				return CultureInfo.getUserCulture().getNameInfo().startsWith(str, value, 0L);
			case 1:
				return CultureInfo.getUserCulture().getNameInfo().startsWith(str, value, 1L);
			case 2:
				return CultureInfo.getInvariant().getNameInfo().startsWith(str, value, 0L);
			case 3:
				return CultureInfo.getInvariant().getNameInfo().startsWith(str, value, 1L);
			case 4:
				return CultureInfo.getUserCulture().getNameInfo().startsWith(str, value, 1073741824L);
			case 5:
				return CultureInfo.getUserCulture().getNameInfo().startsWith(str, value, 268435456L);
			default:

				String message = StringUtil.format(StringTableC.get(""), mode);

				throw new ArgumentException(message, StringTableC.get(""));
			}		
	}

	
		
	/**
	 * A null culture means the user culture; value is not checked here and goes straight to the
	 * name info.
	 */
	public static boolean startsWith(String instance,String value,boolean ignoreCase,CultureInfo culture ) {
		if (instance == null)
			throw new NullReferenceException();
		
		if (culture == null)
			culture = CultureInfo.getUserCulture();

		return culture.getNameInfo().startsWith(instance, value, ignoreCase ? 1L : 0L);	
	}
	
	/**
	 * The same code table as the three-argument startsWith, applied to the end of the string;
	 * codes 4 and 5 also use the user culture here.
	 */
	public static boolean endsWith(String str, String value, short comparisonType){
		if (str == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		switch (comparisonType) {
		case 0:
			return CultureInfo.getUserCulture().getNameInfo().endsWith(
					str, value, 0L);
		case 1:
			return CultureInfo.getUserCulture().getNameInfo().endsWith(
					str, value, 1L);
		case 2:
			return CultureInfo.getInvariant().getNameInfo().endsWith(
					str, value, 0L);
		case 3:
			return CultureInfo.getInvariant().getNameInfo().endsWith(
					str, value, 1L);
		case 4:
			return CultureInfo.getUserCulture().getNameInfo().endsWith(
					str, value, 1073741824L);
		case 5:
			return CultureInfo.getUserCulture().getNameInfo().endsWith(
					str, value, 268435456L);
		default:
			throw new ArgumentException(
				format(
					CipherHelper.decrypt(""),
					comparisonType),
					CipherHelper.decrypt(""));
		}
	}

	/**
	 * A null culture means the user culture; ignoreCase picks option 1 instead of 0.
	 */
	public static boolean endsWith(String instance,String value,boolean ignoreCase,CultureInfo culture ) {
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(CipherHelper.decrypt(""));

		if (culture == null)
			culture = CultureInfo.getUserCulture();

		return culture.getNameInfo().endsWith(instance, value, ignoreCase ? 1L : 0L);
	}

	/**
	 * Suffix test with the user culture and option 0.
	 */
	public static boolean endsWithCurrent(String instance, String value) {
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(StringTableB.get(""));

		return CultureInfo.getUserCulture().getNameInfo().endsWith(
				instance, value, 0L);
	}
	
	public static String toLower(String str) {
		if(str==null) {
			throw new NullReferenceException();
		}
		
		return toLowerCulture(str, CultureInfo.getUserCulture());
	}

	/**
	 * Lower-cases with the Java locale that CultureInfo.toLocale gives for culture; a null culture
	 * throws ArgumentNullException.
	 */
	public static String toLowerCulture(String str,CultureInfo culture){
		if(str==null) {
			throw new NullReferenceException();
		}
		
		if(culture==null) {
			throw new ArgumentNullException(MessageStrings.get(""));
		}
		
		return str.toLowerCase(CultureInfo.toLocale(culture));
		
	}
	
	/**
	 * Unlike most methods here, null throws ArgumentNullException, not NullReferenceException.
	 */
	public static String copy(String str) {
		if (str == null) {
			throw new ArgumentNullException(StringTableB.get(""));
		}
		int stringLength = str.length();
		
		// Building from toCharArray yields a new String object equal to str but not the same
		// reference.
		return new String(str.toCharArray(), 0, stringLength);
	}

	

	/**
	 * Backward search over the whole string, starting at the last index with a count equal to the
	 * length.
	 */
	public static int lastIndex2(String instance,String value){
		if (instance == null)
			throw new NullReferenceException();

		return lastIndexOfRange(instance, value, instance.length() - 1, instance
				.length());
	}


	/**
	 * The backward search itself runs in indexOfOptions, which calls lastIndexOf on the name info
	 * with the last index and the full length.
	 */
	public static int lastIndexOfOptions(String instance, String value,short comparisonType) {
		if (instance == null)
			throw new NullReferenceException();

		if (instance.length() == 0)
			return value.length() == 0 ? 0 : -1;

		// An empty instance was already handled above, so instance.length() - 1 is a valid start
		// here.
		return indexOfOptions(instance, value, instance.length() - 1,instance.length(), comparisonType);
	}


	
	/**
	 * Searches backwards within the count characters that end at startIndex, that is positions
	 * startIndex - count + 1 to startIndex.
	 */
	public static int lastIndexOfRange(String instance, String value,int startIndex, int count) {
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(StringTableB.get(""));

		if (instance.length() == 0)
			return value.length() == 0 ? 0 : -1;
		if (startIndex < -1 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		if (count < 0 || count > instance.length())
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		// The window may not start before index 0.
		if (startIndex - count + 1 < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""));

		// An empty value matches at the start position, pulled back to the last index, so "abc"
		// with startIndex 3 gives 2.
		if (value.length() == 0)
			return Math.min(instance.length() - 1, startIndex);
		if (startIndex == 0 && instance.length() == 0)
			return -1;
		if (instance.length() == 0 && value.length() > 0)
			return -1;
		if (count == 0)
			return -1;
		// startIndex may equal the length, which then counts as the last index.
		if (startIndex == instance.length())
			startIndex--;

		// The user culture's name info does the actual backward search.
		return CultureInfo.getUserCulture().getNameInfo().lastIndexOf(instance, value, startIndex, count);
	}

	/**
	 * An empty string gives -1; otherwise the whole string is searched from the end.
	 */
	public static int lastIndexOfChar(String instance,char value){
		if (instance == null)
			throw new NullReferenceException();

		if (instance.length() == 0)
			return -1;

		return lastIndexOfCharRange(instance, value, instance.length() - 1, instance
				.length());
	}
	

	/**
	 * A count of startIndex + 1 covers everything from index 0 up to startIndex.
	 */
	public static int lastIndexOfCharFrom(String instance,char value,int startIndex) {
		if (instance == null)
			throw new NullReferenceException();
		
		return lastIndexOfCharRange(instance, value, startIndex, startIndex + 1);
	}


	/**
	 * Finds the last occurrence of value in the count characters ending at startIndex.
	 */
	public static int lastIndexOfCharRange(String instance,char value,int startIndex,int count){
		if (instance == null)
			throw new NullReferenceException();

		if (instance.length() == 0)
			return -1;

		if (startIndex < 0 || startIndex >= instance.length())
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		if (count < 0 || count > instance.length())
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		if (startIndex - count + 1 < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""));

		// start is the first index of the window; the window is cut out as a substring and
		// searched from its last index.
		int start = startIndex - count + 1;
		String sub = instance.substring(start, startIndex + 1);
		// A hit is shifted back by start into the original string, so "abcab" with 'a', startIndex
		// 3, count 3 searches "bca", finds 2 and returns 3.
		int res=sub.lastIndexOf(value,count-1);
		if(res>=0) { 
			return res+start;
		}else {
			return res;
		}
	} 


	/**
	 * Despite its name, searches backwards: it uses lastIndexOf on the name info over the count
	 * characters ending at startIndex; codes 0-3 choose the culture and case option as in
	 * startsWith, and codes 4 and 5 use the invariant culture with fixed flags.
	 */
	public static int indexOfOptions(String instance,String value,int startIndex, int count, short comparisonType) {
		if (instance == null)
			throw new NullReferenceException();
		if (value == null)
			throw new ArgumentNullException(StringTableB.get(""));

		if (instance.length() == 0)
			return value.length() == 0 ? 0 : -1;

		// The code is checked before any of the index checks, so an invalid code throws
		// ArgumentException even when the indices are also wrong.
		if(comparisonType < 0 || comparisonType > 5) {
			throw new ArgumentException(StringTableB.get(""));
		}
		

		// An empty value matches at startIndex, pulled back to the last index.
		if (value.length() == 0)
			return Math.min(instance.length() - 1, startIndex);

		if (startIndex < 0 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException(StringTableB.get(""));
		// startIndex must be at least count - 1 so the backward window stays at or above index 0.
		if (count < 0 || startIndex < count - 1)
			throw new ArgumentOutOfRangeException(StringTableB.get(""));

		switch (comparisonType) {
			case 0:
				return CultureInfo.getUserCulture().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 0L);
			case 1:
				return CultureInfo.getUserCulture().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 1L);
			case 2:
				return CultureInfo.getInvariant().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 0L);
			case 3:
				return CultureInfo.getInvariant().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 1L);
			case 4:
				return CultureInfo.getInvariant().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 1073741824L);
			case 5:
				return CultureInfo.getInvariant().getNameInfo().lastIndexOf(
						instance, value, startIndex, count, 268435456L);
			default:
				String message = StringUtil.format(StringTableB.get(""), comparisonType);
				throw new ArgumentException(message,
						StringTableB.get(""));
		}
	}

	/**
	 * Reference equality first, so two nulls are equal; a null against a non-null is false.
	 */
	public static boolean equals(String str1, String str2){
		return (str1 == str2) || str1 != null && str1.equals(str2);							
	}

	/**
	 * Uses String.equals, so any non-String value compares as not equal.
	 */
	public static boolean equalsObject(String str1, Object value){
		return (str1 == value) || str1 != null && str1.equals(value);							
	}

	/**
	 * Two nulls are equal and one null is unequal; only two non-null strings reach compareOptions.
	 */
	public static boolean equalsOptions(String strA,String strB,short comparisonType){
		return (strA == strB) || strA != null && strB != null
			&& compareOptions(strA, strB, comparisonType) == 0;
	}

	/**
	 * Culture comparison in the user culture with option 0; nulls are passed on to the name info
	 * unchanged.
	 */
	public static int compare(String strA,String strB){
		return CultureInfo.getUserCulture().getNameInfo().compare(strA, strB, 0L);
	}

	public static int compareIgnoreCase(String strA,String strB, boolean ignoreCase){
		return CultureInfo.getUserCulture().getNameInfo().compare(strA, strB, ignoreCase ? 1L : 0L);
	}



	/**
	 * A null culture throws; the strings themselves are passed on without checks.
	 */
	public static int compareCulture(String strA,String strB, boolean ignoreCase,CultureInfo culture){

		if (culture == null)
			throw new ArgumentNullException(StringTableC.get(""));

		return culture.getNameInfo().compare(strA, strB, ignoreCase ? 1L
				: 0L);
	}

	public static int compareRange(String strA,int idxA,String strB,int idxB,int length){
		return compareRangeCulture(strA, idxA, strB, idxB, length, false, CultureInfo.getUserCulture());
	}

	public static int compareRangeIgnoreCase(String strA,int idxA,String strB,int idxB,int length,boolean ignoreCase){
		return compareRangeCulture(strA, idxA, strB, idxB, length, ignoreCase, CultureInfo.getUserCulture());
	}

	/**
	 * Compares up to length characters of strA from idxA with strB from idxB, in the given culture
	 * and optionally ignoring case.
	 */
	public static int compareRangeCulture(String strA,int idxA, String strB,int idxB,int length, boolean ignoreCase,CultureInfo culture){
		long opts = 0;
		int lenA;
		int lenB;

		if (culture == null)
			throw new ArgumentNullException(StringTableC.get(""));

		// A zero length compares equal before any null or index checks.
		if (length == 0)
			return 0;

		// Null sorts before any string, and two nulls are equal.
		if (strA == null) {
			if (strB == null)
				return 0;
			return -1; // Less than, since strB has something
		}

		if (strB == null)
			return 1; // Greater than, since strA has something

		// An index may equal its string's length, which gives an empty range to compare.
		if (idxA > strA.length() || idxB > strB.length() || idxA < 0 || idxB < 0 || length < 0)
			throw new ArgumentException();

		if (ignoreCase)
			opts |= 1;

		// Each range is cut to the characters its string still has, e.g. "abc" from 2 with length
		// 5 compares 1 char; so the two ranges can differ in length.
		lenA = length;
		lenB = length;
		if (length > strA.length() - idxA)
			lenA = strA.length() - idxA;
		if (length > strB.length() - idxB)
			lenB = strB.length() - idxB;

		return culture.getNameInfo().compareRange(strA, idxA, lenA, strB, idxB, lenB, opts);
	}
	

	/**
	 * Codes 0-3 use culture comparison in the user or invariant culture, case-sensitive or not;
	 * code 4 compares ordinally, code 5 with Java's compareToIgnoreCase, and other codes throw
	 * ArgumentException.
	 */
	public static int compareOptions(String strA,String strB,short comparisonType) {
		switch (comparisonType) {
			case 0:
				return StringUtil.compareCulture(strA, strB,
						false, CultureInfo.getUserCulture());
			case 1:
				return StringUtil.compareCulture(strA, strB, true,
						CultureInfo.getUserCulture());
			case 2:
				return StringUtil.compareCulture(strA, strB, false,
						CultureInfo.getInvariant());
			case 3:
				return StringUtil.compareCulture(strA, strB, true,
						CultureInfo.getInvariant());
			case 4:
				return StringUtil.compareOrdinal(strA, strB);
			case 5:
				return StringUtil.compareToIgnoreCase(strA, strB);
			default:
				String message = format(MessageStrings.get(""), 
						comparisonType);
				throw new ArgumentException(message +
						MessageStrings.get("")
						+ MessageStrings.get(""));
		}
	}

	/**
	 * Null sorts first and two nulls are equal; otherwise it is Java's UTF-16 code unit order.
	 */
	public static int compareOrdinal(String a, String b) {
		if (a == null && b == null)
			return 0;
		if (b == null)
			return 1;
		if (a == null)
			return -1;
		// compareTo returns the difference of the first differing chars, or of the lengths, not
		// just -1, 0 or 1; "ab" against "ad" gives -2.
		return a.compareTo(b);
	}


/**
 * Ordinal comparison of up to len characters from each string, with each range cut at its string's
 * end.
 */
public static int compareSubstrings(String a, int aIdx, String b, int bIdx,
			int len) {
		if (aIdx > a.length() || bIdx > b.length() || aIdx < 0 || bIdx < 0 || len < 0)
			throw new ArgumentException();

		// Math.min cuts the range at the string's end, so "hello" from 1 and "yellow" from 1 with
		// len 4 both give "ello" and compare as 0.
		String aSub = a.substring(aIdx, Math.min(aIdx + len, a.length()));
		String bSub = b.substring(bIdx, Math.min(bIdx + len, b.length()));

		return aSub.compareTo(bSub);
	}
	
	private static int compareToIgnoreCase(String a, String b) {
		return a.compareToIgnoreCase(b);
	}


	/**
	 * Searches the whole string with the user culture's name info and a fixed option flag.
	 */
	public static int indexOfOrdinal(String instance,String value){
		if (instance == null)
			throw new NullReferenceException();

		if (value == null)
			throw new ArgumentNullException(MessageStrings.get(""));

			
		// An empty value is found at 0, even in an empty instance, because this check comes first.
		if (value.length() == 0)
			return 0;

		if (instance.length() == 0)
			return -1;

		return CultureInfo.getUserCulture().getNameInfo().indexOf(instance, value, 0, instance
					.length(), 1073741824L);
	}
	
	
	/**
	 * Despite its name, searches forward from startIndex to the end through indexOfString.
	 */
	public static int lastIndexOfFrom(String instance,String value,int startIndex){
		if (instance == null)
			throw new NullReferenceException();
	
		return indexOfString(instance, value, startIndex, instance.length()
				- startIndex);
	}
	
	
	public static int indexOf(String instance,char value){
		if (instance == null)
			throw new NullReferenceException();

		return indexOfFrom(instance, value, 0);
	}
	
	
	/**
	 * Forward char search from startIndex; startIndex equal to the length is valid and gives -1.
	 */
	public static int indexOfFrom(String instance,char value, int startIndex) {
		if (instance == null)
			throw new NullReferenceException();

		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
					MessageStrings.get(""));

		if (startIndex > instance.length())
			throw new ArgumentOutOfRangeException(MessageStrings.get(""),
				MessageStrings.get(""));


		// The first test is a special case of the second, so any start at the end gives -1 without
		// calling indexOf.
		if ((startIndex == 0 && instance.length() == 0)
				|| startIndex == instance.length()) {
			return -1;
		}

		return instance.indexOf(value, startIndex);
	}
	
	/**
	 * Forward char search limited to the length characters starting at start.
	 */
	public static int indexOfRange(String str, char c, int start, int length){
		if (str == null)
			throw new NullReferenceException();

		if (start < 0 || start > str.length())
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
				CipherHelper.decrypt(""));

		if (length < 0)
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
				CipherHelper.decrypt(""));

		if (start > str.length() - length)
			throw new ArgumentOutOfRangeException(CipherHelper.decrypt(""),
				CipherHelper.decrypt(""));

		if ((start == 0 && str.length() == 0) || (start == str.length())
				|| (length == 0))
			return -1;

		// String.indexOf searches on to the end, so a hit at or past start + length is reported as
		// -1; "abcabc" with 'c', 0, 2 finds 2 and returns -1.
		int index = str.indexOf(c, start);
		return index >= (start + length) ? -1 : index;
	}

	
	public static int indexOfFlags(String instance, String value, short comparisonType){
		if (instance == null)
			throw new NullReferenceException();

		return indexOfRangeFlags(instance, value, 0, instance.length(),	comparisonType);
	}
	
	public static int indexOfFromFlags(String instance, String value, int startIndex,short comparisonType){
		if (instance == null)
			throw new NullReferenceException();

		return indexOfRangeFlags(instance, value, startIndex,	instance.length() - startIndex, comparisonType);
	}
	
	/**
	 * Codes 0-3 choose the user or invariant culture with option 0 or 1; codes 4 and 5 use the
	 * invariant culture with fixed flags; any other code throws. No range checks are done here.
	 */
	public static int indexOfRangeFlags(String instance,String value,int startIndex,int count, short comparisonType){		
		if (instance == null)
			throw new NullReferenceException();

		switch (comparisonType) {
			case 0:
				return CultureInfo.getUserCulture().getNameInfo().indexOf(
						instance, value, startIndex, count, 0L);
			case 1:
				return CultureInfo.getUserCulture().getNameInfo().indexOf(
						instance, value, startIndex, count, 1L);
			case 2:
				return CultureInfo.getInvariant().getNameInfo().indexOf(
						instance, value, startIndex, count, 0L);
			case 3:
				return CultureInfo.getInvariant().getNameInfo().indexOf(
						instance, value, startIndex, count, 1L);
			case 4:
				return CultureInfo.getInvariant().getNameInfo().indexOf(instance, value,
						startIndex, count, 1073741824L);
			case 5:
				return CultureInfo.getInvariant().getNameInfo().indexOf(instance, value,
						startIndex, count, 268435456L);
			default:
				String message = format(StringTableC.get(""),
						comparisonType);
				throw new ArgumentException(message,
						StringTableC.get(""));
		}
	}


	/**
	 * Forward search over count characters from startIndex with the user culture's name info.
	 */
	public static int indexOfString(String instance, String value, int startIndex,int count) {

		if (instance == null)
			throw new NullReferenceException();

		if (value == null)
			throw new ArgumentNullException(StringTableC.get(""));
					
		if (startIndex < 0 || startIndex > instance.length())
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
				StringTableC.get(""));

		if (count < 0 || startIndex > instance.length() - count)
			throw new ArgumentOutOfRangeException(StringTableC.get(""),
				StringTableC.get(""));

		// An empty value is found at startIndex.
		if (value.length() == 0)
			return startIndex;
		if (startIndex == 0 && instance.length() == 0)
			return -1;

		if (count == 0)
			return -1;

		return CultureInfo.getUserCulture().getNameInfo().indexOf(instance, value, startIndex, count);
	}

	/**
	 * Null elements become EMPTY; every other element goes through toString.
	 */
	private static String[] toStrings(Object[] args) {
		String[] strings = new String[args.length];

		int length = args.length;
		for (int ctr = 0; ctr < length; ctr++)
			strings[ctr] = args[ctr] == null ? EMPTY : args[ctr].toString();

		return strings;
	}

	/**
	 * Two passes: the first sums the lengths so the builder is sized once, the second appends;
	 * null entries are skipped in both.
	 */
	private static StringBuilder concatToBuilder(String[] args) {
		int total_length = 0;
		for (String arg : args)
			if (arg != null)
				total_length += arg.length();
		StringBuilder builder = new StringBuilder(total_length);
		for (String arg : args)
			if (arg != null)
				builder.append(arg);
		return builder;
	}

	/** The strings joined in order. */
	public static String concatStrings(String[] values) {
		return concatAll(values);
	}

	/**
	 * A null array gives null and an empty array gives ""; null elements add nothing.
	 */
	public static String concatAll(String... args) {
		if (args == null)
			return null;
		if (args.length == 0)
			return "";
		return concatToBuilder(args).toString();
	}

	/**
	 * Elements are turned into strings first, so a null element adds nothing rather than "null".
	 */
	public static String concatObjects(Object... args) {
		if (args == null)
			return null;
		if (args.length == 0)
			return "";
		return concatToBuilder(toStrings(args)).toString();
	}

		
	/**
	 * Ordinal containment via indexOfOrdinal, so an empty value always counts as contained.
	 */
	public static boolean contains(String str,String value){
		
		if (str == null)
			throw new NullReferenceException();
			
		return indexOfOrdinal(str, value) != -1;
	}
	
	
	/**
	 * Start 0 gives back the same instance before the range check; start equal to the length gives
	 * "".
	 */
	public static String substring(String str, int startIndex) {
		if(str==null) {
			throw new NullReferenceException();
		}
		
		if(startIndex==0) {
			return str;
		}
		
		if (startIndex < 0 || startIndex > str.length()) {
			throw new ArgumentOutOfRangeException(MessageStrings.get(""));
		}
		
		return str.substring(startIndex);
		
	}

	
	/**
	 * Returns length characters from startIndex, e.g. ("hello", 1, 3) gives "ell"; the whole
	 * string gives back the same instance.
	 */
	public static String substringLength(String str, int startIndex, int length){
		if(str==null) {
			throw new NullReferenceException();
		}
				
		if (length < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
					StringTableB.get(""));
			
		if (startIndex > str.length()) {
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
				StringTableB.get(""));
		}
			
		if (startIndex > str.length() - length)
				throw new ArgumentOutOfRangeException(StringTableB.get(""),
					StringTableB.get(""));

		// Asking for the whole string returns the instance itself, not a copy.
		if(startIndex==0 && length==str.length()) {
			return str;
		}
				
		return str.substring(startIndex, startIndex+length);
	}

	public static char[] toCharArray(String str){
		if (str == null)
			throw new NullReferenceException();
								
		return toCharArrayRange(str, 0, str.length());
	}
	
	
	/**
	 * Returns a new array of exactly length chars copied from startIndex; the range test uses
	 * subtraction to avoid overflow.
	 */
	public static char[] toCharArrayRange(String str,int startIndex, int length){
		if (str == null)
			throw new NullReferenceException();

		if (startIndex < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
					StringTableB.get(""));
		if (length < 0)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
					StringTableB.get(""));
		if (startIndex > str.length() - length)
			throw new ArgumentOutOfRangeException(StringTableB.get(""),
					StringTableB.get(""));

		char[] dest = new char[length];
		

		Array.copy(Array.boxing(str.toCharArray()), startIndex, Array.boxing(dest), 0, length);
		
		return dest;
		
	}



	/**
	 * Upper-cases with the locale mapped from the user culture.
	 */
	public static String toUpper(String str) {
		if (str == null)
			throw new NullReferenceException();

		return toUpperCulture(str, CultureInfo.getUserCulture());
	}

	public static String toUpperCulture(String str,CultureInfo culture){
		if (str == null)
			throw new NullReferenceException();
		if (culture == null)
			throw new ArgumentNullException(StringTableC.get(""));

		return str.toUpperCase(CultureInfo.toLocale(culture));
	}

	public static String toUpperInvariant(String str) {
		if (str == null)
			throw new NullReferenceException();

		return toUpperCulture(str, CultureInfo.getInvariant());
	}
	
	/**
	 * Only boxed Byte, Short, Integer, Long, Double, Float and Decimal count; Character and
	 * Boolean values are formatted through IFormattable or toString instead.
	 */
	static private boolean isNumeric(Object obj)
	{
		boolean res = false;
		if(obj instanceof Byte || obj instanceof Short || obj instanceof Integer || obj instanceof Long
				|| obj instanceof Double || obj instanceof Float || obj instanceof Decimal)
		{
			res = true;
		}
		
		return res;
	}



	/**
	 * Forward search from startIndex to the end of the string through indexOfString.
	 */
	public static int indexOf(String instance, String value, int startIndex)
	{
		if (instance == null)
			throw new NullReferenceException();
		return indexOfString(instance, value, startIndex, instance.length() - startIndex);
	}

	/**
	 * Whole-string forward search with the given comparison code, using the code table of
	 * indexOfRangeFlags.
	 */
	public static boolean contains(String str, String value, short comparisonType)
	{
		if (str == null)
			throw new NullReferenceException();
		return indexOfFlags(str, value, comparisonType) != -1;
	}

	/**
	 * Two nulls are equal; a null against a non-null is not.
	 */
	public static boolean equalsIgnoreCase(String a, String b)
	{
		return a == b || (a != null && a.equalsIgnoreCase(b));
	}

	/**
	 * Passes null through; any other string is replaced by its pooled canonical copy.
	 */
	public static String intern(String value)
	{
		return value == null ? null : value.intern();
	}

	/** The string in Unicode normalization form C (the .NET String.Normalize()). */
	public static String normalize(String instance) {
		return java.text.Normalizer.normalize(instance, java.text.Normalizer.Form.NFC);
	}
}
