/*
 * Orders TypedNode objects ascending by getType, using the difference of the two types.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import java.util.Comparator;

class NodeComparer implements Comparator
{
	public int compare(Object x, Object y)
	{
		return TypeCasts.toInt(Integer.valueOf(((TypedNode)x).getType()), 8) - TypeCasts.toInt(Integer.valueOf(((TypedNode)y).getType()), 8);
	}
}
