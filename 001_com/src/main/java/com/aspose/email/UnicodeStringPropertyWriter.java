package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class UnicodeStringPropertyWriter extends PropertyWriter
{
    /**
        * Writes property tag to PropertyStorage.
        * 
        * @param target :PropertyStorage - target storage.
        * @param data :Stream - data that should be written.
        * @param entry :MessageObjectProperty - item that should be written.
        * @param context :MessageContext - context of the document.
        */
	@Override
    public void write(PropertyStorage target, Stream data, MessageObjectProperty entry, MessageContext context)
    {
        super.write(target, data, entry, context);
        MemoryStream wrenchStream = new MemoryStream(Encoding.getUnicode().getBytes(entry.toStringRepresentation()));
        target.addStream(Messages.formatSize(entry.getPropertyTag()), wrenchStream);
    }
}
