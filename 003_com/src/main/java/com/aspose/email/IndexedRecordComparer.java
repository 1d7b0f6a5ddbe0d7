/*
 * Orders IndexedRecord objects ascending by getIndex, using the difference of the two indexes.
 * Objects of other types throw ClassCastException.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import java.util.Comparator;

class IndexedRecordComparer implements Comparator
{
	public int compare(Object x, Object y)
	{
		return TypeCasts.toInt(Integer.valueOf(((IndexedRecord)x).getIndex()), 8) - TypeCasts.toInt(Integer.valueOf(((IndexedRecord)y).getIndex()), 8);
	}
}
