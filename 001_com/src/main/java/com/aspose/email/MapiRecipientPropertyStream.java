/*
 * Serializes a recipient's properties into one byte stream that begins with 8 zero bytes. Then,
 * for each property with stream data, it writes a 4-byte little-endian tag, a type byte of 6 for
 * signed values or 2 otherwise, three zero bytes, the data, and padding of 8 minus the data
 * length.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.io.MemoryStream;

/// 
///	Represents a recipient property stream
/// 
public class MapiRecipientPropertyStream extends MapiPropertyStream
{
    /**
     * Keeps a reference to the given collection, which is read when content is built.
     */
    MapiRecipientPropertyStream(MapiPropertyCollection properties)
    {
        this.properties = properties;
    }

    @Override
    protected MemoryStream _getContent()
    {
        MemoryStream output = new MemoryStream();
        output.write(new byte[8], 0, 8);
        for (MapiProperty prop : (IGenericCollection<MapiProperty>)properties.getValues())
        {
            byte[] data = getStreamData(prop);
            if (data == null)
                continue;
            output.write(toLittleEndian4(prop.getTag()), 0, 4);
            if (prop.isSigned())
                output.writeByte((byte)6);
            else
                output.writeByte((byte)2);
            output.writeByte((byte)0);
            output.writeByte((byte)0);
            output.writeByte((byte)0);
            output.write(data, 0, data.length);
            MapiFilterHelper.writePadding(output, 8 - data.length);
        }
        return output;
    }
}
