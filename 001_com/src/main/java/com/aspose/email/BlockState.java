/*
 * Holds a fixed set of small numeric fields plus three four-value groups as a struct that can be
 * copied, compared and hashed field by field. copyTo is the single copying path: duplicate, both
 * clone variants and CloneTo all go through it. equals defers to a full field comparison covering
 * the same fields that hashCode mixes in, so two states that compare equal also hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;

class BlockState extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(BlockState.class, new BlockStateFactory());
	}

	short id;
	byte kind;
	byte tag;
	short rowCount;
	short colCount;
	short lineNo;
	short pageNo;
	short level;

	/**
	 * Each instance owns its three groups. Copying writes into the target's existing groups rather
	 * than replacing them, so source and copy never share a group object.
	 */
	QuadValue<Byte> bytesA = new QuadValue<Byte>();

	QuadValue<Integer> intsB = new QuadValue<Integer>();

	QuadValue<Byte> bytesC = new QuadValue<Byte>();

	int total;
	short extra;
	byte marker;
	byte version;

	public BlockState()
	{
	}

	/**
	 * The target's group fields must be non-null, because their copyTo is called on them; field
	 * initializers guarantee this for any instance built with new.
	 */
	public void copyTo(BlockState target)
	{
		target.id = id;
		target.kind = kind;
		target.tag = tag;
		target.rowCount = rowCount;
		target.colCount = colCount;
		target.lineNo = lineNo;
		target.pageNo = pageNo;
		target.level = level;
		bytesA.copyTo(target.bytesA);
		intsB.copyTo(target.intsB);
		bytesC.copyTo(target.bytesC);
		target.total = total;
		target.extra = extra;
		target.marker = marker;
		target.version = version;

	}

	/**
	 * The new target gets fresh groups from its field initializers, so the returned copy can be
	 * changed without touching this one.
	 */
	public BlockState duplicate()
	{
		BlockState target = new BlockState();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(BlockState other)
	{
		return other.id == id && other.kind == kind && other.tag == tag && other.rowCount == rowCount && other.colCount == colCount && other.lineNo == lineNo && other.pageNo == pageNo && other.level == level && ObjectUtils.areEqual(other.bytesA, bytesA) && ObjectUtils.areEqual(other.intsB, intsB) && ObjectUtils.areEqual(other.bytesC, bytesC) && other.total == total && other.extra == extra && other.marker == marker && other.version == version;
	}

	@Override
	public int hashCode()
	{
		// Byte and short values are promoted with their sign, so a tag of -1 gives 31 * 1 + (-1) =
		// 30 at the first step.
		final int prime = 31;
		int result = 1;
		result = prime * result + tag;
		result = prime * result + total;
		result = prime * result + ((this.intsB == null) ? 0 : this.intsB.hashCode());
		result = prime * result + ((this.bytesC == null) ? 0 : this.bytesC.hashCode());
		result = prime * result + ((this.bytesA == null) ? 0 : this.bytesA.hashCode());
		result = prime * result + id;
		result = prime * result + rowCount;
		result = prime * result + kind;
		result = prime * result + colCount;
		result = prime * result + extra;
		result = prime * result + marker;
		result = prime * result + version;
		result = prime * result + lineNo;
		result = prime * result + level;
		result = prime * result + pageNo;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, a null argument fails here with AssertionError; otherwise the
		// check below returns false.
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof BlockState))
		{
			return false;
		}

		return isEqualTo((BlockState)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((BlockState)obj);
	}

}
