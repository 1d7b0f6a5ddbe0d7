/*
 * Builds a TIFF entry from a directory entry's data type code. Each code from 1 to 12 gets an
 * empty typed field for the tag, and that field is wrapped in a TypedTiffEntry. Codes 1, 3, 4 and
 * 5 go through an EntryFactory, while the others construct their field directly.
 */
package com.aspose.email.internal.factories;

import com.aspose.email.internal.arrays2.ByteArrayValue;
import com.aspose.email.internal.arrays2.ElementArrayValue;
import com.aspose.email.internal.arrays2.FloatArrayValue;
import com.aspose.email.internal.arrays2.IntArrayValue;
import com.aspose.email.internal.arrays2.ShortArrayValue;
import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.bk.TiffEntry;
import com.aspose.email.internal.primitivearrays.AsciiArrayItem;
import com.aspose.email.internal.primitivearrays.DoubleArrayItem;
import com.aspose.email.internal.primitivearrays.UndefinedArrayItem;

/** Makes the entry for a TIFF data type: a typed field of that type, or null for a type no field knows. */
public final class TiffEntryFactory
{
	private TiffEntryFactory()
	{
	}

	public static TiffEntry createEntry(int dataType, int tagId)
	{
		ValueBase field;
		// Cases follow TiffDataType's codes; for example, createEntry(3, tag) makes an
		// IntArrayWideValue through ShortEntryFactory.
		switch (dataType)
		{
			case 1:
				field = new ByteEntryFactory().create(tagId);
				break;
			case 2:
				field = new AsciiArrayItem(tagId);
				break;
			case 3:
				field = new ShortEntryFactory().create(tagId);
				break;
			case 4:
				field = new LongEntryFactory().create(tagId);
				break;
			case 5:
				field = new RationalEntryFactory().create(tagId);
				break;
			case 6:
				field = new ByteArrayValue(tagId);
				break;
			case 7:
				field = new UndefinedArrayItem(tagId);
				break;
			case 8:
				field = new ShortArrayValue(tagId);
				break;
			case 9:
				field = new IntArrayValue(tagId);
				break;
			case 10:
				field = new ElementArrayValue(tagId);
				break;
			case 11:
				field = new FloatArrayValue(tagId);
				break;
			case 12:
				field = new DoubleArrayItem(tagId);
				break;
			// Any other code, including 0 or a negative one, yields null rather than an exception,
			// so callers must check the result.
			default:
				return null;
		}

		return new TypedTiffEntry(field);
	}
}
