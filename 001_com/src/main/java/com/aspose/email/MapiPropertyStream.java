/*
 * Presents a property container as stream data: getProperties returns copies of the stored
 * properties, each with its data replaced by what getStreamData produces, and subclasses supply
 * the raw content through _getContent, which getContent exposes. getStreamData keeps fixed-size
 * values as they are. For variable-size and multi-valued types it returns a header that
 * MapiPropertyWriter.toBytes64 builds from a size and a flag word.
 */
package com.aspose.email;

import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.io.MemoryStream;

/**
Stream of MAPI properties.
*/
public abstract class MapiPropertyStream extends MapiPropertyContainer
{
    
    /**
     Returns the name of the stream.
     @return The name of the stream.
    */ 	
    public String getName()   { return ResourceDecoder.decodeString(new byte[]{}); }
    
    /**
	Returns a property collection.
	@return property collection.
	*/
    @Override 
	public MapiPropertyCollection getProperties()
	{
		// A fresh collection is built on each call, so adding or removing entries in the result
		// leaves the stored properties unchanged; an entry's data is null for any type the switch
		// does not list.
		MapiPropertyCollection allProps = new MapiPropertyCollection();
		for (MapiProperty prop : (IGenericCollection<MapiProperty>) properties.getValues())
		{
			MapiProperty copyProp = prop.copy();
			copyProp.setData(getStreamData(prop));
			allProps.add(copyProp.getTag(), copyProp);
		}
		return allProps;
	}
    
    /**
     Returns a content.
	 @return The content.
	 */
    public Object getContent() { return _getContent(); }
    
    /**
     Returns the stream data.
	 @return The stream data.
	 */
    protected abstract MemoryStream _getContent();
    
    /**
     * Writes the low 32 bits with the least significant byte first; for example, 0x12345678 gives
     * 78 56 34 12, and higher bits are dropped.
     */
    static byte[] toLittleEndian4(long value)
    {
    	byte[] res = new byte[4];
    	res[0] = (byte)(value & 0xFF);
    	value >>= 8;
    	res[1] = (byte)(value & 0xFF);
    	value >>= 8;
    	res[2] = (byte)(value & 0xFF);
    	res[3] = (byte)((value >> 8) & 0xFF);
    	return res;
    }

    static byte[] getStreamData(MapiProperty desc)
    {
        // A null property or null data gives null, so getProperties copies such entries with null
        // data.
        if (desc == null || desc.getData() == null)
            return null;

        // This one tag gets a fixed 64-bit value from BitConverter, whatever its data is.
        if (desc.getTag() == 0x3701000DL)
        {
            return BitConverter.getBytesInt64(TypeCasts.castToInt64(4294967295L, 10));
        }

        // header flags of variable-length values
        final long streamFlags = 0x0300EA07L;

        switch (desc.getDataType())
        {
        // Fixed-size types are returned as their own data bytes.
        case MapiPropertyType.PT_UNSPECIFIED:
        case MapiPropertyType.PT_NULL:
        case MapiPropertyType.PT_SHORT:
        case MapiPropertyType.PT_LONG:
        case MapiPropertyType.PT_FLOAT:
        case MapiPropertyType.PT_DOUBLE:
        case MapiPropertyType.PT_ERROR:
        case MapiPropertyType.PT_BOOLEAN:
        case MapiPropertyType.PT_LONGLONG:
        case MapiPropertyType.PT_SYSTIME:
        case MapiPropertyType.PT_SRESTRICTION:
        case MapiPropertyType.PT_ACTIONS:
            return desc.getData();

        case MapiPropertyType.PT_OBJECT:
        case MapiPropertyType.PT_SVREID:
        case MapiPropertyType.PT_BINARY:
        case MapiPropertyType.PT_MV_LONG:
            return MapiPropertyWriter.toBytes64(desc.getData().length, streamFlags);

        // The size counts the terminator, one byte for 8-bit strings and two for Unicode; for
        // example, 10 data bytes give 11 or 12.
        case MapiPropertyType.PT_STRING8:
            return MapiPropertyWriter.toBytes64(desc.getData().length + 1, 0L);

        case MapiPropertyType.PT_UNICODE:
            return MapiPropertyWriter.toBytes64(desc.getData().length + 2, 0L);

        case MapiPropertyType.PT_CLSID:
            return MapiPropertyWriter.toBytes64(desc.getData().length, streamFlags);

        case MapiPropertyType.PT_MV_SHORT:
        case MapiPropertyType.PT_MV_FLOAT:
        case MapiPropertyType.PT_MV_DOUBLE:
        case MapiPropertyType.PT_MV_CURRENCY:
        case MapiPropertyType.PT_MV_APPTIME:
        case MapiPropertyType.PT_MV_BOOLEAN:
        case MapiPropertyType.PT_MV_LONGLONG:
        case MapiPropertyType.PT_MV_SYSTIME:
        case MapiPropertyType.PT_MV_CLSID:
            return MapiPropertyWriter.toBytes64(desc.getData().length, streamFlags);

        // Multi-valued strings and binaries are sized by entry count, at 4 or 8 bytes per entry;
        // for example, 3 binary entries give 24.
        case MapiPropertyType.PT_MV_STRING8:
        case MapiPropertyType.PT_MV_UNICODE:
            return MapiPropertyWriter.toBytes64(desc.getMVEntries().size() * 4, streamFlags);

        case MapiPropertyType.PT_MV_BINARY:
            return MapiPropertyWriter.toBytes64(desc.getMVEntries().size() * 8, streamFlags);

        // Any type not listed yields null.
        default:
            return null;
        }
    }


}
