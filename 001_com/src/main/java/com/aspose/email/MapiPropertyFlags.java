/*
 * Integer bit flags for property attributes that can be combined with bitwise OR; for example,
 * PROPATTR_READABLE | PROPATTR_WRITABLE is 6. The static block registers the class with the Enum
 * registry.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
MapiProperty flags.
*/
public final class MapiPropertyFlags extends Enum
{
	/**
	Mandatory property.
	*/
	public final static int PROPATTR_MANDATORY = 0x00000001;
	/**
     Readable properties.
    */
    public final static int PROPATTR_READABLE = 0x00000002;

	/**
	Writable property.
	 */
    public final static int PROPATTR_WRITABLE = 0x00000004;
    
    static
    {
       Enum.register(new MapiEntryFlags(MapiPropertyFlags.class, Integer.class));
    }

    private MapiPropertyFlags()
    {
    }
}
