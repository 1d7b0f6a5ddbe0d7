/*
 * Extracts the payload embedded in an OLE object stream. It looks among the root entries for one
 * whose name matches a fixed string under comparison mode 5, skips a header at the start of that
 * stream, and returns the remaining bytes. If no entry matches, extraction falls back to the base
 * class, and the format is always reported as unknown.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.io.Stream;

class OleStreamExtractor extends OleContentExtractor
{
	@Override
	public byte[] readStreamContent(OleEntry startEntry, OleEntryList rootEntriesList, OleStorage oleStorage)
	{
		for (OleEntry entry : (Iterable<OleEntry>) rootEntriesList)
		{
			if (StringHelper.compare(entry.getName(), FormatStrings.get(""), (short) 5) == 0)
			{
				// Eight bytes is the largest fixed-size skip below; the bytes read into this
				// buffer are never used.
				int count = 8;
				byte[] buffer = new byte[count];

				Stream nativeStream = oleStorage.openStream(entry.getName());

				// Skips 6 bytes, two zero-terminated strings, 8 bytes, a third zero-terminated
				// string and 4 bytes; everything after that is the payload.
				nativeStream.seek(0, 0);
				nativeStream.read(buffer, 0, 6);
				while (nativeStream.readByte() > 0) { } // skip a zero-terminated string
				while (nativeStream.readByte() > 0) { } // skip a zero-terminated string
				nativeStream.read(buffer, 0, 8);
				while (nativeStream.readByte() > 0) { } // skip a zero-terminated string

				nativeStream.read(buffer, 0, 4);

				// the remaining bytes are returned
				int dataLength = (int)(nativeStream.getLength() - nativeStream.getPosition());
				buffer = new byte[dataLength];

				nativeStream.read(buffer, 0, buffer.length);

				return buffer;
			}
		}

		return super.readStreamContent(startEntry, rootEntriesList, oleStorage);
	}

	@Override
	public OleDocumentFormat getDocumentFormat()
	{
		return OleDocumentFormat.getUnknown();
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String get(String value) {
            return value;
        }
    }
}
