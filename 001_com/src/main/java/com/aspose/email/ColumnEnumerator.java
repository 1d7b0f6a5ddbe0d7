package com.aspose.email;

import com.aspose.email.system.collections.IEnumerator;

/**
 * Walks the columns of a DataColumnCollection in their ordinal order.
 */
class ColumnEnumerator implements IEnumerator<DataColumn>
{
	private final DataColumnCollection columns;
	private int index;

	ColumnEnumerator(DataColumnCollection columns)
	{
		this.columns = columns;
	}

	@Override
	public boolean hasNext()
	{
		return index < columns.size();
	}

	@Override
	public DataColumn next()
	{
		if (!hasNext())
		{
			throw new java.util.NoSuchElementException();
		}
		int ordinal = index++;
		for (DataColumn column : columns.columnsByName.values())
		{
			if (column.getOrdinal() == ordinal)
			{
				return column;
			}
		}
		throw new java.util.NoSuchElementException();
	}

	@Override
	public void reset()
	{
		index = 0;
	}
}
