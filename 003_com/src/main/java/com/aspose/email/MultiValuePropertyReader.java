/*
 * Reads a multi-value property of fixed-size elements packed into one stream, decoding each slice
 * as the element type into a list.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads multi-value property.
/// </summary>
class MultiValuePropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);
        long head = readUInt32(headers);
        int propertyType = (int) (head & 0xFFFF);
        MemoryStream stream = storage.getStream(PropertyNameFormatter.formatName(head));
        ArrayList list = new ArrayList();

        if (stream != null)
        {
            int typeSize = PropertySizeHelper.getTypeSize(propertyType);
            // One buffer is refilled for each element, so each read replaces the previous
            // element's bytes.
            byte[] value = new byte[typeSize];

            // Integer division drops trailing bytes, so a 20-byte stream with an 8-byte type
            // yields 2 elements. Reading begins at the stream's current position, which these
            // readers leave at 0.
            for (int i = 0; i < stream.getLength() / typeSize; i++)
            {
                stream.read(value, 0, typeSize);
                list.addItem(decodeValue(value, 0, PropertySizeHelper.getElementType(propertyType), encodingHolder));
            }


            stream.setPosition(0);
        }

        return new MessageObjectProperty((int) (head >> 16), propertyType, readKind(headers), list);
    }
}
