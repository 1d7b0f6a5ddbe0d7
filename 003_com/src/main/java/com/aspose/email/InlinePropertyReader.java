/*
 * Reads a property whose value sits inside its 16-byte header entry rather than in a separate
 * stream.
 */
package com.aspose.email;

/// <summary>
/// Reads property value stored inline in the header.
/// </summary>
class InlinePropertyReader extends PropertyValueParser
{
    @Override
    protected MessageObjectProperty validate(MessageStreamSource storage, EncodingHolder encodingHolder, byte[] headers)
    {
        super.validate(storage, encodingHolder, headers);

        long head = readUInt32(headers);

        // The low 16 bits are the type and the high 16 are the id, so a tag of 0x00370003 gives
        // type 3 and id 0x37.
        int propertyType = (int)(head & 0xFFFF);
        // Offset 8 skips the 4-byte tag and the 4 flag bytes that PropertyWriter writes before an
        // inline value.
        Object value = decodeValue(headers, 8, propertyType, encodingHolder);

        return new MessageObjectProperty((int) (head >> 16), propertyType, readKind(headers), value);
    }
}
