/*
 * Serializes an attachment's MAPI property collection into a byte stream. The stream starts with
 * an 8-byte zeroed header, followed by one entry per property that yields stream data. Each entry
 * is a 4-byte little-endian tag, a flags byte, three zero bytes, the value bytes and padding.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.io.MemoryStream;

public class MapiAttachmentPropertyStream extends MapiPropertyStream
{

    /** 
     Initializes a new instance of the MapiAttachmentPropertyStream class.
    */
     public MapiAttachmentPropertyStream()
	{
		super();
	}

    MapiAttachmentPropertyStream(MapiPropertyCollection properties)
    {
        // Keeps a reference to the given collection rather than building a new one, so _getContent
        // reads whatever it holds at call time.
        this.properties = properties;
    }

    @Override
    protected MemoryStream _getContent()
    {
        MemoryStream stream = new MemoryStream();

        // Reserve 8 bytes for header
        stream.write(new byte[8], 0, 8);

        // Write out all properties
		for (MapiProperty property : (IGenericCollection<MapiProperty>) properties.getValues())
        {
            byte[] propertyData = getStreamData(property);
            // Properties with no stream data are skipped entirely, so neither their tag nor their
            // flags are written.
            if (null == propertyData)
            {
                continue;
            }

            MapiObjectProperty objProperty = com.aspose.email.internal.conversion.Operators.as(property,
                MapiObjectProperty.class);
            if (null != objProperty)
            {

                // Whether the object is MsgObject or OleObject
                if (objProperty.isOutlookMessage())
                {
                    // Overwrites byte 4 of the value to mark the embedded object kind: 0x01 when
                    // it holds an Outlook message, 0x04 otherwise.
                    propertyData[4] = 0x01;
                }
                else
                {
                    propertyData[4] = 0x04;
                }
            }

            // Property tag
            stream.write(toLittleEndian4(property.getTag()), 0, 4);

            // Property Flags
            if (property.isSigned())
            {
                // The flags byte is 0x6 for signed properties and 0x2 for the rest.
                stream.writeByte((byte) 0x6);
            }
            else
            {
                stream.writeByte((byte) 0x2);
            }

            stream.writeByte((byte) 0x0);
            stream.writeByte((byte) 0x0);
            stream.writeByte((byte) 0x0);

            // Property data
            stream.write(propertyData, 0, propertyData.length);

            // Write padding if needed
            MapiFilterHelper.writePadding(stream, 8 - propertyData.length);
        }

        return stream;
    }
    
}
