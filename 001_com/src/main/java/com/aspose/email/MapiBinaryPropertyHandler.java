/*
 * Handles a binary MAPI property with a fixed tag. It stores the raw bytes on the message as a
 * property. When the message is also a MapiPropertyContainer and the bytes are non-empty, it
 * decompresses them with RtfCompressor and caches the result on the container's properties.
 */
package com.aspose.email;

class MapiBinaryPropertyHandler extends MapiParser
{
    @Override
    protected void setBinaryProperty(byte[] propData, MapiMessage2 message)
    {
        // The raw bytes are always stored, even when they are null or empty or when decompression
        // later yields nothing.
        message.setProperty(new MapiProperty(getPropertyId(), MapiProperty.defaultKind, propData));
        MapiPropertyContainer ppc = com.aspose.email.internal.runtime.TypeCasts.castAs(message, MapiPropertyContainer.class);

        if ((ppc != null) && (propData != null) && (propData.length > 0))
        {
            RtfCompressor parser = new RtfCompressor();

            byte[] contents = parser.decompress(propData);

            // A null result from decompress leaves the existing cached bytes unchanged.
            if (contents != null)
            {
                ppc.getProperties().setCachedBytes(contents);
            }
        }
    }

    /**
     * Returns a fresh handler because the class holds no per-instance state.
     */
    @Override
    public MapiNode copy()
    {
        return new MapiBinaryPropertyHandler();
    }

    @Override
    public long getPropertyId()
    {
        return getPropertyTag();
    }
    /**
     * Fixed tag shared by getPropertyId and any caller that needs it without an instance.
     */
    public static long getPropertyTag(){
        return 0x10090102L ;
    }
}
