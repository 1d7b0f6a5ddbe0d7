package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;

import java.util.Comparator;

class IndexedRecordComparer implements Comparator
{
	public int compare(Object x, Object y)
	{
		return ObjectConverter.toInt(Integer.valueOf(((IndexedRecord)x).getIndex()), 8) - ObjectConverter.toInt(Integer.valueOf(((IndexedRecord)y).getIndex()), 8);
	}
}
