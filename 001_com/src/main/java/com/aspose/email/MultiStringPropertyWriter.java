package com.aspose.email;

import com.aspose.email.internal.arrays.StringHelper;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MultiStringPropertyWriter extends PropertyWriter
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
        MemoryStream mainStream = new MemoryStream();
        target.addStream(Messages.formatSize(entry.getPropertyTag()), mainStream);

        // the main stream receives the length of each value; each value goes to a stream of its own
        int index = 0;
        for (Object item: entry.toList())
        {
            byte bytes[] = context.getEncoding().getBytes(StringHelper.concat(new String[]{(String) item, InstantMessengerList$Decoder.decode("")}));
            mainStream.write(BitConverter.getBytesInt32(bytes.length), 0, 4);

            MemoryStream wrenchStream = new MemoryStream();
            wrenchStream.write(bytes, 0, bytes.length);
            target.addStream(Messages.formatOffsetAndCount(entry.getPropertyTag(), index), wrenchStream);
            index++;
        }
    }
}
