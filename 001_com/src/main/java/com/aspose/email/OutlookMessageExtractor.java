/*
 * Variant of AttachmentDataExtractor that always reports the Outlook message format. Its
 * extractData works like the base one, saving the whole root storage, but records the name through
 * setFileName.
 */
package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;

class OutlookMessageExtractor extends AttachmentDataExtractor
{
	void prepareStream(PropertyStorage itemStorage)
	{
	}
	
	@Override
	public OleDocumentFormat getDocumentFormat() 
	{
		return OleDocumentFormat.getMicrosoftOutlookMessage();
	}
	
	@Override
	public byte[] extractData(PropertyEntry attachmentEntry, EntryList rootEntries, PropertyStorage rootStorage)
	{
		// Stores the name before saving, so getFileName gives this call's result afterwards.
		setFileName(extractFileName(attachmentEntry, rootEntries, rootStorage));
		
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
				ms.dispose();
			}
		}
	}
}
