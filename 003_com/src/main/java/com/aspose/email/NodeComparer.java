package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;

import java.util.Comparator;

class NodeComparer implements Comparator
{
	public int compare(Object x, Object y)
	{
		return ObjectConverter.toInt(Integer.valueOf(((TypedNode)x).getType()), 8) - ObjectConverter.toInt(Integer.valueOf(((TypedNode)y).getType()), 8);
	}
}
