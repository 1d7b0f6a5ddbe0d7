/*
 * Reads an OLE attachment by serializing its whole compound storage into a byte array and
 * recovering a file name from one stream inside it. readData first calls extractFileName, which
 * stores the name that getName later returns. It then saves the storage through CompoundDocument
 * into a memory stream. getFormat reports the class id given at construction, or the unknown
 * format when the reader was built without one.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.paths.FolderPathSplitter;
import com.aspose.email.internal.paths.PathSplitter;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class OleAttachmentReader implements AttachmentSource
{
	static char[] pathSeparators = {'\\'};
	private String name;
	private OleDocumentFormat format;
	OleAttachmentReader()
	{
	}
	OleAttachmentReader(Guid val)
	{
		format = new OleDocumentFormat(val.copy());
	}

	public String getRootPrefix() {
		return ByteArrayStrings.decodeString(new byte[]{});
	}

	/**
	 * Drops every NUL character, so "ab\0c" becomes "abc"; the 100 is only the builder's starting
	 * capacity.
	 */
	private String stripNulls(String toStrip)
	{
		TextBuilder sb = new TextBuilder(100);
		for (int i = 0; i < toStrip.length(); i++)
		{
			char ch = toStrip.charAt(i);
			switch (ch)
			{
				case '\0':
					break;
				default:
					sb.appendChar(ch);
					break;
			}
		}
		return sb.toString();
	}

	public String extractFileName(AttachmentInfo attachment, AttachmentCollection attachments, CompoundStorage storage)
	{
		IEnumerator enumerator = attachments.iterator();
		while (enumerator.hasNext())
		{
			AttachmentInfo info = (AttachmentInfo) enumerator.next();
			// Only the first matching entry is read. Its bytes are decoded as little-endian UTF-16
			// and stripped of NULs before path parsing.
			if (StringHelper.compareWith(info.getName(), StringTable.decode(""), (short)5) == 0)
			{
				// The whole stream is read from position zero, using the entry's size cast to int.
				int count = (int)info.getSize();
				byte[] data = new byte[count];
				Stream stream = storage.openStream(info.getName());
				stream.seek(0L, 0);
				stream.read(data, 0, count);
				String full = CodePage.getUnicodeLittle().getString(data);
				if (!StringHelper.isNullOrEmpty(full))
				{
					full = stripNulls(full);
				}
				PathSplitter split = FolderPathSplitter.parse(full, getRootPrefix());
				if (split.size() > 0 && !StringHelper.isNullOrEmpty(split.get(0).getValue()))
				{
					// The first parsed entry is split on backslashes and its last piece is
					// returned, so a value of a\b\c.txt yields c.txt. An empty split or empty
					// entry gives null.
					String[] parts = StringHelper.split(split.get(0).getValue(), pathSeparators);
					if (parts != null && parts.length > 0)
					{
						return parts[parts.length - 1];
					}
					return null;
				}
				return null;
			}
		}
		// When no entry matches, the current name field is returned, which is null unless setName
		// ran earlier.
		return getName(); // returns attachment filename
	}

	@Override
	public byte[] readData(AttachmentInfo attachment, AttachmentCollection attachments, CompoundStorage storage)
	{
		// Stored before serialization so that getName reports the extracted name afterwards.
		name = extractFileName(attachment, attachments, storage);
        CompoundDocument ole2Temp = new CompoundDocument(storage);
        MemoryStream stream = null;

        try
		{
            stream = new MemoryStream();

			ole2Temp.saveTo(stream);

			return stream.toArray();
		}
		finally
		{
			// The stream is disposed even when saveTo throws.
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	@Override
	public OleDocumentFormat getFormat() {
		OleDocumentFormat result = format;
		if (result == null)
		{
			result = OleDocumentFormat.getUnknown();
		}
		return result;
	}

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
