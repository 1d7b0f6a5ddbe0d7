/*
 * Walks a table row in reverse: the row's operations array from last to first, then the state
 * slots from 16 down to 1 whose high bit is set. It is built from a Cursor3 the same way as the
 * forward enumerator. hasNext does the stepping and next only returns current.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

import java.util.Arrays;

/* value */class ReverseEntryEnumerator extends Struct implements IDisposable, IGenericEnumerable<EntryRecord>, IGenericEnumerator
{
	BitPairs state = new BitPairs();
	EntryRecord entries[];
	int index;
	EntryRecord current = new EntryRecord();

	public ReverseEntryEnumerator()
	{
	}

	ReverseEntryEnumerator(Cursor3 owner)
	{
		owner.getBits().copyTo(this.state);
		this.entries = owner.table.nodes[owner.getRowIndex()].operations;
		// With two entries index starts at 19, so the first hasNext steps to 18 and yields
		// entries[1]. With no array it starts at 17 and goes straight to the slots.
		this.index = 17 + ((this.entries != null) ? this.entries.length : 0);
		EntryRecord.DEFAULT.copyTo(this.current);
	}

	@Override
	public IGenericEnumerator<EntryRecord> iterator()
	{
		return this;
	}

	public EntryRecord current()
	{
		return this.current;
	}

	@Override
	public boolean hasNext()
	{
		// indexes above 17 walk the entries array, lower ones the state slots
		if (this.index <= 17)
		{
			// Starting from 17, the decrement makes 16 the first slot tested. The loop stops at 1,
			// so after exhaustion index stays 1 and later calls return false.
			while (this.index > 1)
			{
				--this.index;
				if (this.state.testHigh(this.index))
				{
					this.current.setFields(this.index, new Operand(this.state.testLow(this.index)));
					return true;
				}
			}
			EntryRecord.DEFAULT.copyTo(this.current);
			return false;
		}

		// Reached only while index is above 17, so entries[index - 17] runs from the last element
		// down to entries[0].
		--this.index;
		this.entries[this.index - 17].copyTo(this.current);
		return true;
	}

	@Override
	public void reset()
	{
		// The start is recomputed from the current array; after dispose has cleared it, the start
		// is 17 and only the slots are walked.
		this.index = 17 + ((this.entries != null) ? this.entries.length : 0);
		EntryRecord.DEFAULT.copyTo(this.current);
	}

	@Override
	public void dispose()
	{
		// Drops the shared array reference; the state slots stay readable.
		this.entries = null;
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public void copyStateTo(ReverseEntryEnumerator other)
	{
		this.state.copyTo(other.state);
		other.entries = this.entries;
		other.index = this.index;
		this.current.copyTo(other.current);
	}

	public ReverseEntryEnumerator copy()
	{
		ReverseEntryEnumerator clone = new ReverseEntryEnumerator();
		copyStateTo(clone);
		return clone;
	}

	@Override
	public Object clone()
	{
		return this.copy();
	}

	private boolean stateEquals(ReverseEntryEnumerator obj)
	{
		return ((ObjectHelper.areEqual(obj.state, this.state)) && (ObjectHelper.areEqual(obj.entries, this.entries)) && (obj.index == this.index) && (ObjectHelper.areEqual(obj.current, this.current)));
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.current == null) ? 0 : this.current.hashCode());
		result = prime * result + this.index;
		result = prime * result + ((this.state == null) ? 0 : this.state.hashCode());
		result = prime * result + Arrays.hashCode(this.entries);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;
		if (ObjectHelper.referenceEquals(null, obj))
			return false;
		if (ObjectHelper.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof ReverseEntryEnumerator))
			return false;
		return stateEquals((ReverseEntryEnumerator)obj);
	}

	@Override
	public Object Clone()
	{
		return this.copy();
	}

	@Override
	public void CloneTo(Object value)
	{
		this.copyStateTo((ReverseEntryEnumerator)value);
	}
	/* Support for Java iterator */

	@Override
	public Object next()
	{
		// Does not advance; returns what the last hasNext stored.
		return this.current();
	}
}
