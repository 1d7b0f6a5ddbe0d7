/*
 * Turns an attachment's OLE storage into bytes and a file name. extractData first resolves the
 * name through extractFileName, then saves the whole root storage as a compound document into
 * memory and returns those bytes. extractFileName looks for one named stream, reads it as UTF-16
 * text, drops NUL characters, splits it with getFileTypeTag and keeps the last backslash-separated
 * piece of the first part. getDocumentFormat reports the format built from the class id given to
 * the constructor, or the unknown format when none was given.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.regex.AddressParts;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class AttachmentDataExtractor implements IDataExtractor
{
	/**
	 * Leaves documentFormat null, so getDocumentFormat falls back to
	 * OleDocumentFormat.getUnknown().
	 */
	AttachmentDataExtractor()
	{
		
	}
	
	/**
	 * The class id is wrapped in an OleDocumentFormat that getDocumentFormat later returns as is.
	 */
	AttachmentDataExtractor(Guid oleDocumentOptions)
	{
		documentFormat = new OleDocumentFormat(oleDocumentOptions.copy());
	}
	
	/**
	 * Holds backslash as the only separator; a path part such as "C:\dir\a.txt" is cut down to
	 * "a.txt".
	 */
	static char[] pathSeparators =
	{
		'\\'
	};

	/**
	 * Gives the delimiter that extractFileName passes to AddressSplitter.split; it is decoded
	 * again on each call.
	 */
	public String getFileTypeTag()
	{
		return ResourceDecoder.decodeString(new byte [] {});
	}
	
	/**
	 * Copies input while skipping every '\0', so "a\0b\0" becomes "ab"; input must not be null,
	 * because its length is read.
	 */
	private String stripNulls(String input)
	{
		AccessControlTarget strippedName = new AccessControlTarget(100);
		
		for (int charPosition=0; charPosition<input.length(); charPosition++)
		{
			char data = input.charAt(charPosition);
			
			if (data != '\0')
				strippedName.append(data);
		}
		
		return strippedName.toString();
	}
	
	/**
	 * Extract the file name from the OLE data stream found among the attachment's storage entries.
	 * @param attachmentEntry The attachment's root property entry
	 * @param rootEntries Collection of property entries
	 * @param rootStorage The storage 
	 * @return The file name, or null if the OLE data stream holds none
	 */
	public String extractFileName(PropertyEntry attachmentEntry, EntryList rootEntries, PropertyStorage rootStorage)
	{
		// The first matching entry settles the result, because every path inside the if returns.
		java.util.Iterator<Object> iterator = rootEntries.iterator();
		while (iterator.hasNext())
		{
			PropertyEntry entry = (PropertyEntry) iterator.next();
			
			if (StringUtil.compareOptions(entry.getName(), KeyedTextDecoder.decode(""), (short)5) == 0)
			{
				// The entry size is cut to int, and the whole stream is read from offset 0 into a
				// buffer of exactly that size.
				byte[] buffer = new byte[(int)entry.getSize()];
				Stream stream = rootStorage.getStream(entry.getName());
				stream.seek(0L, 0);
				stream.read(buffer, 0, (int)entry.getSize());
				
				String filePath = Encoding.getUnicode().getString(buffer);
				
				// Null or empty text is not passed to stripNulls, which would fail on null.
				if (!StringUtil.isNullOrEmpty(filePath))
					filePath = stripNulls(filePath);

				
				// Only the first split part is used; a path with nothing before the delimiter
				// yields null.
				AddressParts lenc = AddressSplitter.split(filePath, getFileTypeTag());
				
				if (lenc.getCount() > 0)
				{
					if (!StringUtil.isNullOrEmpty(lenc.get(0)))
					{
						// The OLE data stream uses '\' as path separator; only the last component is returned
						String[] paths = StringUtil.splitChars(lenc.get(0), pathSeparators);
						if (paths != null && paths.length > 0)
							return paths[paths.length -1];
						return null;
					}
				}
				// A matching stream with no usable name returns null and does not fall back to the
				// stored fileName.
				return null;
			}
		}

		// With no matching stream, returns whatever fileName holds now, which may be null.
		return getFileName();		
	}
	
	@Override
	public byte[] extractData(PropertyEntry attachmentEntry, EntryList rootEntries, PropertyStorage rootStorage)
	{
		// Updates fileName before serializing, so getFileName reflects this call once extractData
		// returns.
		fileName = extractFileName(attachmentEntry, rootEntries, rootStorage);

		// Serializes the entire root storage, not only the data stream, which is why
		// extractFileName's scan has no effect on the bytes.
		CompoundDocument doc = new CompoundDocument(rootStorage);
		MemoryStream ms = new MemoryStream();
		try
		{
			doc.save(ms);
			return ms.toArray();
		}
		finally
		{
			if (ms != null)
			{
				// Runs after toArray has produced the result, and also when save throws.
				ms.dispose();
			}
		}
	}

	@Override
	public OleDocumentFormat getDocumentFormat() 
	{
		OleDocumentFormat doc = documentFormat;
		if(doc == null)
		{
			doc = OleDocumentFormat.getUnknown();
		}
		return doc;
	}

	private OleDocumentFormat documentFormat;

	@Override
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	private String fileName;
}
