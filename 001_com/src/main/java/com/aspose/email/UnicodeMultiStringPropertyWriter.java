package com.aspose.email;

import com.aspose.email.internal.arrays.StringHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
    /// Writes multi-valued string properties using Unicode encoding.
    /// </summary>
    class UnicodeMultiStringPropertyWriter extends PropertyWriter
    {
        /// <summary>
        /// Writes property tag to PropertyStorage.
        /// </summary>
        /// <param name="target">PropertyStorage - target storage.</param>
        /// <param name="data">Stream - data that should be written.</param>
        /// <param name="entry">MessageObjectProperty - item that should be written.</param>
        /// <param name="context">MessageContext - context of the document.</param>
        @Override
		public void write(PropertyStorage target, Stream data, MessageObjectProperty entry, MessageContext context)
        {
            super.write(target, data, entry, context);
            MemoryStream mainStream = new MemoryStream();
            target.addStream(Messages.formatSize(entry.getPropertyTag()), mainStream);

            Encoding encoding = Encoding.getUnicode();
            int index = 0;
            for (Object item : entry.toList())
            {                    
                byte bytes[] = encoding.getBytes(StringHelper.concat(new String[]{(String) item, StringResources$Decoder.decode("")}));
                mainStream.write(BitConverter.getBytesInt32(bytes.length), 0, 4);
                MemoryStream wrenchStream = new MemoryStream();
                wrenchStream.write(bytes, 0, bytes.length);
                target.addStream(Messages.formatOffsetAndCount(entry.getPropertyTag(), index), wrenchStream);
                index++;
            }
        }        
    }
