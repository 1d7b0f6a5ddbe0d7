/*
 * Keeps one position into the row collection, starting at 0.
 */
package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

/**
 * Walks the rows of a DataRowCollection in order.
 */
class DataRowEnumerator implements IEnumerator<DataRow>
{
	private final DataRowCollection rows;
	private int index;

	DataRowEnumerator(DataRowCollection rows)
	{
		this.rows = rows;
	}

	@Override
	public boolean hasNext()
	{
		// Reads the size on each call, so rows added during the walk are reached and removed rows
		// end it sooner.
		return index < rows.size();
	}

	@Override
	public DataRow next()
	{
		if (!hasNext())
		{
			throw new java.util.NoSuchElementException();
		}
		// Moves past the row just returned, and reset sets the position back to 0 for another
		// walk.
		return rows.get(index++);
	}

	@Override
	public void reset()
	{
		index = 0;
	}
}
