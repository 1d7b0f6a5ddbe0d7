/*
 * Reads a multi-value property whose elements each live in their own stream. The main stream for
 * the tag only fixes the element count. Each element is then fetched from a sub-stream named from
 * the tag and its index, decoded as the element type, and collected into a list.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.NumericConverter;
import com.aspose.email.internal.diagnostics.TraceLog;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Reads indexed multi-value property.
/// </summary>
class IndexedMultiValuePropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        long head = readUInt32(headers);
        int propertyType = PropertySizeHelper.getPropertyType(head);

        MemoryStream stream;

        long propertyCount = 0;

        stream = storage.getStream(PropertyNameFormatter.formatName(head));

        if (stream != null)
        {
            // The count is the main stream's length divided by the type's size, for example 12
            // bytes at 4 bytes each gives sub-streams 0, 1 and 2, and any remainder is dropped.
            propertyCount = stream.getLength() / PropertySizeHelper.getTypeSize(propertyType);
        }
        else
        {
            // With no main stream the count stays 0, so an empty list is returned after the trace
            // event.
            TraceLog.LogTraceEvent(StringDecoder.decode(new byte[]{}));
        }

        ArrayList list = new ArrayList();

        for (int i = 0; i < propertyCount; i++)
        {
            MemoryStream subStream = storage.getStream(PropertyNameFormatter.formatName(head, i));

            // A missing sub-stream is skipped, so the list can hold fewer items than the count.
            if(subStream == null)
                continue;

            byte[] buffer = new byte[(int) subStream.getLength()];
            subStream.read(buffer, 0, NumericConverter.convert(Long.valueOf(subStream.getLength()), 11));

            list.addItem(decodeValue(buffer, 0, PropertySizeHelper.getElementType(propertyType), encodingHolder));
            subStream.setPosition(0);
        }

        return new MessageObjectProperty((int) (head >> 16), propertyType, readKind(headers), list);
    }
}
