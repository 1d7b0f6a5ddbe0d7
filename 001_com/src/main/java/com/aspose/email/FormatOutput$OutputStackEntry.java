package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

public class FormatOutput$OutputStackEntry extends Struct<FormatOutput$OutputStackEntry>
{
	byte state;
	Cursor3 cursor = new Cursor3();
	int savedOffset;
	int count;

	public void CloneTo(FormatOutput$OutputStackEntry mem)
	{
		mem.state = this.state;
		this.cursor.copyTo(mem.cursor);
		mem.savedOffset = this.savedOffset;
		mem.count = this.count;
	}

	public FormatOutput$OutputStackEntry Clone()
	{
		FormatOutput$OutputStackEntry dm = new FormatOutput$OutputStackEntry();
		this.CloneTo(dm);
		return dm;
	}

	public Object clone()
	{
		return this.Clone();
	}

	private boolean isSameAs(FormatOutput$OutputStackEntry other)
	{
		return other.state == this.state
				&& ObjectUtils.areEqual(other.cursor, this.cursor)
				&& other.savedOffset == this.savedOffset
				&& other.count == this.count;
	}

	/** 
	 Serves as a hash function for a particular type. 
	 
	 @return A hash code for the current <see cref="T:System.Object"></see>.
	*/
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime*result + this.count;
		result = prime*result + this.savedOffset;
		result = prime*result + ((this.cursor == null) ? 0 : cursor.hashCode());
		result = prime*result + this.state;
		return result;
	}

	/** 
	 Determines whether the specified <see cref="T:System.Object"></see> is equal to the current <see cref="T:System.Object"></see>.
	 
	 @param obj The <see cref="T:System.Object"></see> to compare with the current <see cref="T:System.Object"></see>.
	 @return true if the specified <see cref="T:System.Object"></see> is equal to the current <see cref="T:System.Object"></see>; otherwise, false.
	*/
	public boolean equals(Object obj)
	{
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if ((obj instanceof FormatOutput$OutputStackEntry) == false)
		{
			return false;
		}
		return this.isSameAs((FormatOutput$OutputStackEntry)obj);
	}

	/** 
	 Determines whether the specified entries are equal.
	 
	 @param a The obj a.
	 @param b The obj b.
	 @return true if the entries are equal; otherwise, false.
	*/
	public static boolean equals(FormatOutput$OutputStackEntry a, FormatOutput$OutputStackEntry b)
	{
		return a.equals(b);
	}
}
