/*
 * Keeps a mutable, growable run of characters, with an API close to StringBuilder. The text lives
 * in a char array whose first length slots are valid. append, insert, remove and replace edit that
 * array in place and return the same instance so calls can be chained. ensureCapacity grows the
 * array within maxCapacity and also clears cachedString; the one exception is an empty buffer
 * adopting a longer appended string. toString builds and caches a String, so each mutating path
 * clears that cache before writing. Equality and hashing look only at the valid characters.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.NullReferenceException;

import java.util.Arrays;

public class AccessControlTarget {
	/**
	 * Number of valid characters at the front of chars; slots past it are spare capacity.
	 */
	private int length;

	private char [] chars;

	/**
	 * When non-null it equals the first length chars, so toString can return it without copying;
	 * every write must null it first.
	 */
	private String cachedString;

	/**
	 * Upper limit on both capacity and length; the public constructors all pass Integer.MAX_VALUE.
	 */
	private int maxCapacity;

	public AccessControlTarget(String value, int start, int count, int capacity) {
		this(value, start, count, capacity, Integer.MAX_VALUE);
	}

	/**
	 * Checks run in a fixed order: negatives first, then the capacity limits, then whether start
	 * plus count passes the end of value. For example, value "abc" with start 2 and count 2 fails
	 * because 2 > 3 - 2.
	 */
	private AccessControlTarget(String value, int start, int count, int capacity, int maxCapacity) {
		if (null == value) {
			value = "";
		}
		if (start < 0) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), Integer.valueOf(start),
					LocalizedMessages.get(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), Integer.valueOf(count),
					LocalizedMessages.get(""));
		}
		if (capacity < 0) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), Integer.valueOf(capacity),
					LocalizedMessages.get(""));
		}
		if (maxCapacity < 1) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), LocalizedMessages.get(""));
		}
		if (capacity > maxCapacity) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), LocalizedMessages.get(""));
		}
		if (start > value.length() - count) {
			throw new ArgumentOutOfRangeException(LocalizedMessages.get(""), Integer.valueOf(start),
					LocalizedMessages.get(""));
		}

		// A requested capacity of zero becomes 16 unless maxCapacity is 16 or less. In that case
		// the buffer starts as an empty array whose toString is already cached.
		if (capacity == 0) {
			if (maxCapacity > 16) {
				capacity = 16;
			} else {
				this.chars = new char[0];
				this.cachedString = StringUtil.EMPTY;
			}
		}

		this.maxCapacity = maxCapacity;
		if (this.chars == null) {
			// The buffer is sized to the larger of count and capacity, so the copied slice always
			// fits.
			this.chars = new char[count > capacity ? count : capacity];
		}
		if (count > 0) {
			writeString(0, value, start, count);
		}
		this.length = count;
	}

	public AccessControlTarget() {
		this((String) null);
	}

	public AccessControlTarget(int capacity) {
		this(StringUtil.EMPTY, 0, 0, capacity);
	}

	/**
	 * toCharArray gives the buffer its own copy. Caching value means the first toString returns
	 * this same instance.
	 */
	public AccessControlTarget(String value) {
		if (value == null) {
			value = StringUtil.EMPTY;
		}
		this.length = value.length();
		this.chars = value.toCharArray();
		this.cachedString = value;
		this.maxCapacity = Integer.MAX_VALUE;
	}

	public AccessControlTarget(String value, int capacity) {
		this(value == null ? "" : value, 0, value == null ? 0 : value.length(), capacity);
	}

	public int capacity() {
		// An empty array reports the default of 16 (capped by maxCapacity), matching the size the
		// first ensureCapacity will use.
		if (chars.length == 0) {
			return Math.min(this.maxCapacity, 16);
		}
		return chars.length;
	}

	public int length() {
		return this.length;
	}

	public void setLength(int newLength) {
		if ((newLength < 0) || (newLength > this.maxCapacity)) {
			throw new ArgumentOutOfRangeException();
		}
		if (newLength == this.length) {
			return;
		}
		// Shrinking never needs a larger array; ensureCapacity is called only to drop the cached
		// string before length changes.
		if (newLength < this.length) {
			ensureCapacity(newLength);
			
			this.length = newLength;
		} else {
			// Growing pads the new slots with '\0' characters through appendRepeat.
			appendRepeat('\0', newLength - this.length);
		}
	}

	public char charAt(int index) {
		if ((index < this.length) && (index >= 0)) {
			return this.chars[index];
		}
		throw new IndexOutOfRangeException();
	}

	public void setCharAt(int index, char value) {
		if ((index < this.length) && (index >= 0)) {
			// Clearing the cache first keeps toString from returning the text as it was before
			// this write.
			if (this.cachedString != null) {
				ensureCapacity(this.length);
			}

			setChar(index, value);
		} else {
			throw new IndexOutOfRangeException();
		}
	}

	@Override
	public String toString() {
		if (this.length == 0) {
			return StringUtil.EMPTY;
		}

		if (this.cachedString == null) {
			// When the array is exactly full, the whole array is used; otherwise only the valid
			// prefix is copied.
			this.cachedString = this.chars.length == this.length ? new String(this.chars)
					: new String(this.chars, 0, this.length);
		}

		return this.cachedString;
	}

	public String substring(int start, int count) {
		if ((start < 0) || (count < 0) || (start > this.length - count)) {
			throw new ArgumentOutOfRangeException();
		}

		String s = toString();
		// A request for the whole content returns the cached string itself instead of a new
		// substring.
		if ((start == 0) && (count == this.length)) {
			return s;
		}

		return StringUtil.substringLength(s, start, count);
	}

	public boolean contentEquals(AccessControlTarget other) {
		if (other == null) {
			return false;
		}

		// Both sides go through toString, so this also fills each one's cache.
		if ((this.length != other.length()) || (!(StringUtil.equals(toString(), other.toString())))) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		return contentEquals((AccessControlTarget) o);
	}

	@Override
	public int hashCode() {
		// Only the valid prefix is hashed, so two equal buffers with different spare capacity hash
		// the same.
		return 31 * this.length + (this.chars != null ? Arrays.hashCode(Arrays.copyOf(this.chars, this.length)) : 0);
	}

	public AccessControlTarget remove(int start, int count) {
		if ((start < 0) || (count < 0) || (start > this.length - count)) {
			throw new ArgumentOutOfRangeException();
		}

		if (this.cachedString != null) {
			ensureCapacity(this.length);
		}

		// The tail after the removed range moves left over it. For example, "abcdef".remove(1, 2)
		// copies "def" to index 1, giving "adef" with length 4.
		if (this.length - (start + count) > 0) {
			writeChars(start, this.chars, start + count, this.length - (start + count));
		}
		this.length -= count;
		return this;
	}

	public AccessControlTarget replace(char oldChar, char newChar) {
		return replace(oldChar, newChar, 0, this.length);
	}

	public AccessControlTarget replace(char oldChar, char newChar, int start, int count) {
		if ((start > this.length - count) || (start < 0) || (count < 0)) {
			throw new ArgumentOutOfRangeException();
		}

		// ensureCapacity with the current array length never reallocates; it only clears the
		// cache.
		if (this.cachedString != null) {
			ensureCapacity(this.chars.length);
		}

		for (int i = start; i < start + count; ++i) {
			if (this.chars[i] == oldChar) {
				setChar(i, newChar);
			}
		}
		return this;
	}

	public AccessControlTarget replace(String oldValue, String newValue) {
		return replace(oldValue, newValue, 0, this.length);
	}

	public AccessControlTarget replace(String oldValue, String newValue, int start, int count) {
		if (oldValue == null) {
			throw new ArgumentNullException(ExceptionMessages.get(""));
		}
		if ((start < 0) || (count < 0) || (start > this.length - count)) {
			throw new ArgumentOutOfRangeException();
		}
		if (oldValue.length() == 0) {
			throw new ArgumentException(ExceptionMessages.get(""));
		}

		// Only the slice start..start+count is searched. Text outside it is never matched, even
		// where a match would span the boundary.
		char[] segment = new char[count];
		System.arraycopy(this.chars, start, segment, 0, count);
		String original = new String(segment);
		String replaced = StringUtil.replaceAll(original, oldValue, newValue);

		if (StringUtil.equals(replaced, original)) {
			return this;
		}

		// Room is reserved for the replaced slice plus the untouched text after it. This call also
		// clears the cache before any write.
		ensureCapacity(replaced.length() + (this.length - count));

		// The tail after the slice is moved to sit right after the replaced text. For example,
		// "abXcd" with "X"→"YY" over start 0 and count 3 gives "abYY"; the tail "cd" moves from
		// index 3 to 4, and the length becomes 4 + 2 = 6.
		if (replaced.length() < count) {
			writeChars(start + replaced.length(), this.chars, start + count, this.length - start - count);
		} else if (replaced.length() > count) {
			shiftChars(start + replaced.length(), this.chars, start + count, this.length - start - count);
		}
		writeString(start, replaced, 0, replaced.length());
		this.length = replaced.length() + (this.length - count);
		return this;
	}

	public AccessControlTarget append(char[] source) {
		if (source == null) {
			return this;
		}

		int newLength = this.length + source.length;

		// A write without ensureCapacity is allowed only when the cache is already null and the
		// array is big enough.
		if ((this.cachedString != null) || (this.chars.length < newLength)) {
			ensureCapacity(newLength);
		}

		writeChars(this.length, source, 0, source.length);
		this.length = newLength;
		return this;
	}

	public AccessControlTarget append(String value) {
		if (value == null) {
			return this;
		}

		// An empty builder whose buffer is too small takes over the string's characters directly
		if ((this.length == 0) && (value.length() < this.maxCapacity) && (value.length() > this.chars.length)) {
			this.length = value.length();
			this.chars = value.toCharArray();
			this.cachedString = value;
			return this;
		}

		int newLength = this.length + value.length();

		if ((this.cachedString != null) || (this.chars.length < newLength)) {
			ensureCapacity(newLength);
		}

		writeString(this.length, value, 0, value.length());
		this.length = newLength;
		return this;
	}

	public AccessControlTarget append(boolean value) {
		return append(Boolean.toString(value));
	}

	public AccessControlTarget append(int value) {
		return append(Integer.toString(value));
	}

	public AccessControlTarget append(long value) {
		return append(Long.toString(value));
	}

	public AccessControlTarget append(Object value) {
		if (value == null) {
			return this;
		}
		return append(value.toString());
	}

	public AccessControlTarget append(char value) {
		int newLength = this.length + 1;
		if ((this.cachedString != null) || (this.chars.length < newLength)) {
			ensureCapacity(newLength);
		}
		setChar(this.length, value);
		this.length = newLength;
		return this;
	}

	public AccessControlTarget appendRepeat(char value, int count) {
		if (count < 0) {
			throw new ArgumentOutOfRangeException();
		}

		// Capacity is reserved once for the whole run, and length grows one step per character
		// written.
		ensureCapacity(this.length + count);
		for (int k = 0; k < count; ++k) {
			setChar(this.length++, value);
		}
		return this;
	}

	public AccessControlTarget append(char[] source, int start, int count) {
		if (source == null) {
			if ((start == 0) && (count == 0)) {
				return this;
			}

			throw new ArgumentNullException(StringResources.get(""));
		}
		if ((count < 0) || (start < 0) || (start > source.length - count)) {
			throw new ArgumentOutOfRangeException();
		}

		int newLength = this.length + count;
		// This overload always calls ensureCapacity, so the cache is cleared even when no growth
		// is needed.
		ensureCapacity(newLength);
		writeChars(this.length, source, start, count);
		this.length = newLength;
		return this;
	}

	public AccessControlTarget append(String value, int start, int count) {
		if (value == null) {
			if ((start != 0) && (count != 0)) {
				throw new ArgumentNullException(ExceptionMessages.get(""));
			}

			return this;
		}
		if ((count < 0) || (start < 0) || (start > value.length() - count)) {
			throw new ArgumentOutOfRangeException();
		}

		int newLength = this.length + count;
		if ((this.cachedString != null) || (this.chars.length < newLength)) {
			ensureCapacity(newLength);
		}
		writeString(this.length, value, start, count);
		this.length = newLength;
		return this;
	}

	public AccessControlTarget appendLineSeparator() {
		// Appends DoubleInfChecker.version, the same value appendLine adds after its text.
		return append(DoubleInfChecker.version);
	}

	public AccessControlTarget appendLine(String value) {
		return append(value).append(DoubleInfChecker.version);
	}

	public AccessControlTarget appendLine() {
		return appendLineSeparator();
	}

	/** Appends a stack trace, one frame a line. */
	public AccessControlTarget appendStackTrace(StackTraceElement[] trace) {
		// The separator goes only between frames, so nothing trails the last one, and each frame
		// gets an "   at " prefix.
		for (int i = 0; i < trace.length; i++) {
			if (i > 0) {
				appendLineSeparator();
			}
			append("   at ").append(String.valueOf(trace[i]));
		}
		return this;
	}

	public AccessControlTarget appendFormat(String format, Object... args) {
		return appendFormat((IFormatProvider) null, format, args);
	}

	/**
	 * A null target raises NullReferenceException, while a null format or args raises
	 * ArgumentNullException.
	 */
	public static AccessControlTarget format(AccessControlTarget target, String format, Object... args) {
		if (target == null) {
			throw new NullReferenceException();
		}
		if ((format == null) || (args == null)) {
			throw new ArgumentNullException((format == null) ? ExceptionMessages.get("")
					: ExceptionMessages.get(""));
		}
		return target.appendFormat(format, args);
	}

	public AccessControlTarget appendFormat(IFormatProvider provider, String format, Object... args) {
		// The formatting itself is done by StringUtil.formatInto, which writes into this instance.
		StringUtil.formatInto(this, provider, format, args);
		return this;
	}

	public AccessControlTarget insert(int index, String value) {
		if ((index > this.length) || (index < 0)) {
			throw new ArgumentOutOfRangeException();
		}

		if ((value == null) || (value.length() == 0)) {
			return this;
		}

		ensureCapacity(this.length + value.length());
		// The text from index onward shifts right by the inserted length; System.arraycopy handles
		// the overlapping ranges.
		shiftChars(index + value.length(), this.chars, index, this.length - index);

		writeString(index, value, 0, value.length());
		this.length += value.length();
		return this;
	}

	public AccessControlTarget insert(int index, char value) {
		if ((index > this.length) || (index < 0)) {
			throw new ArgumentOutOfRangeException(ArgumentMessages.get(""));
		}
		ensureCapacity(this.length + 1);
		shiftChars(index + 1, this.chars, index, this.length - index);
		setChar(index, value);
		++this.length;
		return this;
	}

	/**
	 * Each pass inserts at the same index, so the copies end up side by side. For example,
	 * insert(1, "ab", 2) on "xy" gives "xababy".
	 */
	public AccessControlTarget insert(int index, String value, int count) {
		if (count < 0) {
			throw new ArgumentOutOfRangeException();
		}

		if ((value != null) && (!(StringUtil.equals(value, StringUtil.EMPTY)))) {
			for (int k = 0; k < count; ++k) {
				insert(index, value);
			}
		}
		return this;
	}

	// Grows the buffer (doubling, at least 16, bounded by maxCapacity) and drops the cached string
	private void ensureCapacity(int requiredCapacity) {
		if (requiredCapacity > this.chars.length) {
			int newCapacity = this.chars.length;

			if (requiredCapacity > newCapacity) {
				if (newCapacity < 16) {
					newCapacity = 16;
				}

				newCapacity <<= 1;

				if (requiredCapacity > newCapacity) {
					newCapacity = requiredCapacity;
				}

				if ((newCapacity >= 2147483647) || (newCapacity < 0)) {
					newCapacity = Integer.MAX_VALUE;
				}
				if ((newCapacity > this.maxCapacity) && (requiredCapacity <= this.maxCapacity)) {
					newCapacity = this.maxCapacity;
				}
				if (newCapacity > this.maxCapacity) {
					throw new ArgumentOutOfRangeException(LocalizedMessages.get(""),
							LocalizedMessages.get(""));
				}
			}

			char[] oldChars = this.chars;
			this.chars = new char[newCapacity];
			// Only the valid prefix is carried into the new array; spare slots stay '\0'.
			if (this.length > 0) {
				writeChars(0, oldChars, 0, this.length);
			}
		}
		// This runs even when no growth happens, which is why callers use it just to invalidate
		// the cache.
		this.cachedString = null;
	}

	public void copyTo(int sourceIndex, char[] destination, int destIndex, int count) {
		if (destination == null) {
			throw new ArgumentNullException(ExceptionMessages.get(""));
		}

		// Each bound is written as a subtraction, such as length() - count < sourceIndex, so large
		// index plus count values are compared without adding them.
		if ((length() - count < sourceIndex) || (destination.length - count < destIndex) || (sourceIndex < 0)
				|| (destIndex < 0) || (count < 0)) {
			throw new ArgumentOutOfRangeException();
		}

		for (int k = 0; k < count; ++k)
			destination[(destIndex + k)] = this.chars[(sourceIndex + k)];
	}

	private void writeString(int index, String value, int start, int count) {
		writeChars(index, value.toCharArray(), start, count);
	}

	private void writeChars(int index, char[] source, int start, int count) {
		System.arraycopy(source, start, this.chars, index, count);
	}

	/**
	 * Same copy as writeChars, used where the source and destination ranges of chars overlap.
	 */
	private void shiftChars(int index, char[] source, int start, int count) {
		System.arraycopy(source, start, this.chars, index, count);
	}

	private void setChar(int index, char value) {
		if (index > this.chars.length) {
			throw new ArgumentOutOfRangeException(ArgumentMessages.get(""));
		}

		this.chars[index] = value;
	}
}
