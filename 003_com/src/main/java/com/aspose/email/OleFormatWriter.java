/*
 * Serializes an embedded OLE storage to bytes and works out a file name for it. toBytes first sets
 * fileName from extractFileName, then saves the whole stream source through PackageStorageReader
 * into memory. extractFileName reads the first property whose name matches a decrypted string,
 * strips NUL characters from it, and takes a path segment from the first pattern match. getFormat
 * falls back to OleDocumentFormat.getUnknown when no class id was given.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class OleFormatWriter implements FormatWriter
{
    /**
     * Only the backslash splits paths, so a name that uses forward slashes is kept whole.
     */
    static char[] pathSeparators = new char[] { '\\' };
    private OleDocumentFormat format;
    private String fileName;
    
    OleFormatWriter()
    {
    }
    
    
    
    OleFormatWriter(com.aspose.email.internal.core.MapiGuid classId)
    {
        format = new OleDocumentFormat(classId.copy());
    }

    
    @Override
    public OleDocumentFormat getFormat()
    {
        OleDocumentFormat oleFormat = format;
        if (oleFormat == null)
        {
            oleFormat = OleDocumentFormat.getUnknown();
        }
        return oleFormat;
    }
    
    public String getFormatTag()
    {
        return StringDecoder.decodeString(new byte[]{});
    }
    
    /**
     * Drops every U+0000 character and keeps all others in order; for example a, NUL, b, NUL
     * becomes "ab".
     */
    private String stripNulls(String value)
    {
		com.aspose.email.internal.text.TextBuilder builder = new com.aspose.email.internal.text.TextBuilder(100);
		for (int i = 0; i < value.length(); i++)
		{
			char ch = value.charAt(i);
			if (ch != 0)
			{
			   builder.append(ch);
			}
		}
		return builder.toString();
    }
    
    public String extractFileName(MapiProperty2 property, MapiPropertyCollection2 properties, MessageStreamSource streamSource)
    {
		// Only the first matching stream is read; the last path segment of its first match is the name
		IEnumerator enumerator = properties.iterator();
		while (enumerator.hasNext())
		{
		    MapiProperty2 current = (MapiProperty2)enumerator.next();
			if (StringUtil.compare(current.getName(),StringDecryptor.decrypt(""),(short) 5) == 0)
			{
			    // Reads exactly getSize bytes starting from offset 0, with the long size cast to
			    // int, and decodes them with the default encoding.
			    byte[] bytes = new byte[(int) current.getSize()];
			    Stream stream = streamSource.openStream(current.getName());
			    stream.seek((long)0,0);
			    stream.read(bytes,0,(int) current.getSize());
			    String text = Encoding.getDefault().getString(bytes);
			    if (!StringUtil.isNullOrEmpty(text))
			        text = stripNulls(text);
			    com.aspose.email.internal.matching.MatchList matches = com.aspose.email.internal.matching.PatternMatcher.findAll(text, getFormatTag());
			    // A non-empty first match is split on backslashes and its last segment returned,
			    // so dir\file.doc gives file.doc. Any other outcome for the matching property
			    // returns null rather than the stored file name.
			    if (matches.count() > 0 && !StringUtil.isNullOrEmpty((matches.get(0).getValue())))
			    {
					String[] parts = StringUtil.split(matches.get(0).getValue(),pathSeparators);
					if (parts != null && parts.length > 0)
					{
					    return parts[parts.length - 1];
					}
			    }
			    return null;
			}
		}
		// The previously stored fileName comes back only when no property name matches.
		return getFileName();
    }
    
    
    @Override
    public byte[] toBytes(MapiProperty2 property, MapiPropertyCollection2 properties, MessageStreamSource streamSource)
    {
        fileName = extractFileName(property, properties, streamSource);
		PackageStorageReader reader = new PackageStorageReader(streamSource);

        MemoryStream str = new MemoryStream();
		try
		{
		    reader.save(str);
		    return str.toArray();
		}
        finally
        {
            if (str != null)
                str.dispose();
        }
    }
    

    @Override
    public String getFileName()
    {
        return fileName;
    }
    
   
    public void setFileName(String value)
    {
        fileName = value;
    }
}
