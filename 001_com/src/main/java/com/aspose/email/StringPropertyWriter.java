package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class StringPropertyWriter extends PropertyWriter
{
    /**
        * Writes property tag to PropertyStorage.
        * 
        * @param target :PropertyStorage - target storage.
        * @param data :Stream - data that should be written.
        * @param entry :MessageObjectProperty - item that should be written.
        * @param context :MessageContext - supplies the encoding used in document.
        */
	@Override
    public void write(PropertyStorage target, Stream data, MessageObjectProperty entry, MessageContext context)
    {
        super.write(target, data, entry, context);
        byte bytes[] = context.getEncoding().getBytes(entry.toStringRepresentation());
        MemoryStream wrenchStream = new MemoryStream(bytes);        
        target.addStream(Messages.formatSize(entry.getPropertyTag()), wrenchStream);
    }
}
