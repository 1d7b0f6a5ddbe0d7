/*
 * Represents IMAP message flags as bits in a long. Each standard flag has one shared instance:
 * read 1, answered 2, flagged 4, deleted 8, draft 16 and recent 32, plus empty 0. The bits field
 * is private and is never reassigned after construction. Every combining method returns a new
 * object built by OR or AND of the bits, and equality compares bits alone. toFlagString and
 * toString turn the set bits into text in a fixed order, and only toString includes the recent
 * bit.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

public class ImapMessageFlags
{
	public static ImapMessageFlags getAnswered()
	{
		return ANSWERED;
	}

	static ImapMessageFlags ANSWERED = new ImapMessageFlags(2);

	public static ImapMessageFlags getDeleted()
	{
		return DELETED;
	}

	static ImapMessageFlags DELETED = new ImapMessageFlags(8);

	public static ImapMessageFlags getDraft()
	{
		return DRAFT;
	}

	static ImapMessageFlags DRAFT = new ImapMessageFlags(16);

	public static ImapMessageFlags getFlagged()
	{
		return FLAGGED;
	}

	static ImapMessageFlags FLAGGED = new ImapMessageFlags(4);

	public static ImapMessageFlags getRecent()
	{
		return RECENT;
	}

	static ImapMessageFlags RECENT = new ImapMessageFlags(32);

	public static ImapMessageFlags isRead()
	{
		return READ;
	}

	static ImapMessageFlags READ = new ImapMessageFlags(1);

	public static ImapMessageFlags getEmpty()
	{
		return EMPTY;
	}

	static ImapMessageFlags EMPTY = new ImapMessageFlags(0);

	/**
	 * Any long is accepted, including bits that no named flag uses.
	 */
	private long bits;

	ImapMessageFlags(long value)
	{
		this.bits = value;
	}

	public boolean isEmpty()
	{
		return this.bits == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the bits, matching equals, so equal flag sets hash alike.
		return com.aspose.email.internal.core.LongExtensions.getHashCode(this.bits);
	}

	@Override
	public boolean equals(Object obj)
	{
		// When the cast does not produce an ImapMessageFlags instance, the result is false.
		final ImapMessageFlags v = com.aspose.email.internal.conversion.ObjectConverter.tryCast(obj, ImapMessageFlags.class);
		if (v == null)
		{
			return false;
		}

		return this.bits == v.bits;
	}

	public static ImapMessageFlags to_ImapMessageFlags(long value)
	{
		return new ImapMessageFlags(value);
	}

	/**
	 * Both arguments must be non-null, or reading bits throws NullPointerException. For example,
	 * ANSWERED or DELETED gives 2 or 8, which is 10.
	 */
	public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a.bits | b.bits);
	}

	public static ImapMessageFlags op_BitwiseOr(ImapMessageFlags a, long b)
	{
		return new ImapMessageFlags(a.bits | b);
	}

	public static ImapMessageFlags op_BitwiseOr(long a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a | b.bits);
	}

	/**
	 * Keeps only the bits common to both. For example, 10 and DELETED gives 10 and 8, which is 8,
	 * while 10 and DRAFT gives 0.
	 */
	public static ImapMessageFlags op_BitwiseAnd(ImapMessageFlags a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a.bits & b.bits);
	}

	/**
	 * Gives the same result as op_BitwiseOr. This pair and the two overloads below mirror those
	 * operator methods.
	 */
	public static ImapMessageFlags bitwiseOr(ImapMessageFlags a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a.bits | b.bits);
	}

	public static ImapMessageFlags bitwiseOr(ImapMessageFlags a, long b)
	{
		return new ImapMessageFlags(a.bits | b);
	}

	public static ImapMessageFlags bitwiseOr(long a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a | b.bits);
	}

	public static ImapMessageFlags bitwiseAnd(ImapMessageFlags a, ImapMessageFlags b)
	{
		return new ImapMessageFlags(a.bits & b.bits);
	}

	/**
	Checks if ImapMessageFlags have the specified flag(s)

	@param flag The ImapMessageFlags.
	@return true if ImapMessageFlags have the flag; false otherwise.
*/
	public boolean hasFlag(ImapMessageFlags flag)
	{
		// A null argument returns false instead of throwing.
		if (null == flag)
		{
			return false;
		}
		// True when any of the argument's bits is set, not all of them. For example, bits 2 tested
		// against 10 gives true. Testing against EMPTY always gives false, because anything and 0
		// is 0.
		return (this.bits & flag.bits) != 0;
	}

	public static boolean op_Inequality(ImapMessageFlags a, ImapMessageFlags b)
	{
		// Two nulls compare equal, and one null against a non-null compares unequal. Only then are
		// the bits compared.
		if (a == null && b == null)
		{
			return false;
		}
		else if (a == null && b != null)
		{
			return true;
		}
		else if (a != null && b == null)
		{
			return true;
		}

		return a.bits != b.bits;
	}

	public static boolean op_Equality(ImapMessageFlags a, ImapMessageFlags b)
	{
		// Mirrors op_Inequality: two nulls are equal, and a single null is unequal.
		if (a == null && b == null)
		{
			return true;
		}
		else if (a == null && b != null)
		{
			return false;
		}
		else if (a != null && b == null)
		{
			return false;
		}

		return a.bits == b.bits;
	}

	/**
	Converts values to a flag string

	@return Flag string.
*/
	String toFlagString()
	{
		final com.aspose.email.internal.text.TextBuilder flagsStr = new com.aspose.email.internal.text.TextBuilder();

		// Checks answered, deleted, draft, flagged and read in that order. The recent bit is never
		// tested here, so bits 32 alone give empty text.
		if ((this.bits & ImapMessageFlags.ANSWERED.bits) != 0)
		{
			flagsStr.append(StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.DELETED.bits) != 0)
		{
			flagsStr.append(StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.DRAFT.bits) != 0)
		{
			flagsStr.append(StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.FLAGGED.bits) != 0)
		{
			flagsStr.append(StringDecoder.decode(new byte[] {}));
		}
		if ((this.bits & ImapMessageFlags.READ.bits) != 0)
		{
			flagsStr.append(StringDecoder.decode(new byte[] {}));
		}

		// drop the trailing separator
		if (flagsStr.getLength() > 1)
		{
			// The length test above means empty or one-character text is never shortened.
			flagsStr.setLength(flagsStr.getLength() - 1);
		}

		return flagsStr.toString();
	}

	static Array allFlags()
	{
		// Lists the six named flags in answered, deleted, draft, flagged, recent, read order,
		// leaving out EMPTY.
		return Array.boxing(new ImapMessageFlags[] { getAnswered(), getDeleted(), getDraft(), getFlagged(), getRecent(), isRead() });
	}

	@Override
	public String toString()
	{
		String line = com.aspose.email.internal.core.StringFormatter.EMPTY;
		if ((this.bits & ImapMessageFlags.ANSWERED.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.DELETED.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.DRAFT.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.FLAGGED.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		// Unlike toFlagString, this method also renders the recent bit, placed between flagged and
		// read.
		if ((this.bits & ImapMessageFlags.RECENT.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		if ((this.bits & ImapMessageFlags.READ.bits) != 0)
		{
			line = com.aspose.email.internal.core.StringFormatter.concat(line, StringDecoder.decode(new byte[] {}));
		}

		return com.aspose.email.internal.core.StringFormatter.trim(line, new char[] {});
	}
}
