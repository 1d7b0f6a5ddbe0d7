package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NullReferenceException;

/** 
 <p>Describes a single rule in the BYDAY  tag.</p>
*/
class ByDayRule
{

	final public static ByDayRule DEFAULT = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule TOP = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule BOTTOM = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule LEFT = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule RIGHT = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule CENTER = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);

	final public static ByDayRule JUSTIFY = new ByDayRule(HiddenStringDecoder.decode(new byte[]{}),0);
	private final String tag;
	private final int level;
	private static final StringSwitchMap lookupTable = new StringSwitchMap(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}));
	public int getLevel()
	{
		return level;
	}

	/** 
	 <p>Initializes a new instance of the <see cref="ByDayRule"/> class.</p>
	 
	 @param serialized A ByDay tag, optionally prefixed by its level.
	*/
	public ByDayRule(String serialized)
	{
		level = (serialized.length() > 2) ? com.aspose.email.internal.arrays.Int32Parser.parse(StringUtil.substringLength
			(serialized, 0, (serialized.length()-2) - 0)) : 0;
		tag = StringUtil.substring(serialized, serialized.length() - 2);
	}

	/** 
	 <p>Initializes a new instance of the <see cref="ByDayRule"/> class.</p>
	 
	 @param tag A ByDay tag.
	 @param level The numeric prefix of the tag.
	*/
	public ByDayRule(String tag, int level)
	{
		this.tag = tag;
		this.level = level;
	}

	public ByDayRule(ByDayRule parent, int level)
	{
		tag = parent.getTag();
		this.level = level;
	}

	/** 
	 <p>Gets a ByDay tag.</p>
	*/
	public String getTag()
	{
		return tag;
	}

	/** 
	 <p>Retrieves string representation of an object.</p>
	 
	 @return A string.
	*/
	@Override
	public String toString()
	{
		TextBuilder sb = new TextBuilder();
		if (getLevel() != 0)
		{
			sb.append(getLevel());
		}
		sb.append(getTag());
		return sb.toString();
	}

	/** 
	 <p>Tests whether the specified objects are equal.</p>
	 
	 @param o The other object.
	 @return True if the tags and the levels match.
	*/
	@Override
	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		if (!(o instanceof ByDayRule))
		{
			return false;
		}
		ByDayRule other = (ByDayRule)o;
		return StringUtil.equals(other.getTag(), getTag()) && (other.getLevel() == getLevel());
	}

	/** 
	 <p>Gets the hash code for an object.</p>
	*/
	@Override
	public int hashCode()
	{
		return (tag == null ? HiddenStringDecoder.decode(new byte[0]) : StringUtil.concatAll(new String[] {tag, com.aspose.email.internal.arrays.Int32Parser.format(getLevel())})).hashCode();
	}

	int getOrdinal()
	{
		if (tag == null)
		{
			throw new NullReferenceException(HiddenStringDecoder.decode(new byte[]{}));
		}
		switch (lookupTable.lookup(StringUtil.toUpper(this.tag)))
		{
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			case 6:
				return 7;
			case 7:
				return 8;
			case 8:
				return 9;
			case 9:
				return 10;
		}
		throw new FormatException(StringUtil.concatAll(new String[] {}));
	}

	int getShortOrdinal()
	{
		if (tag == null)
		{
			throw new NullReferenceException(HiddenStringDecoder.decode(new byte[]{}));
		}
		switch (lookupTable.lookup(StringUtil.toUpper(this.tag)))
		{
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			case 6:
				return 0;
		}
		throw new FormatException(StringUtil.concatAll(new String[] {}));
	}

}
