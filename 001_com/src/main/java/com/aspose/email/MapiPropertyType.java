package com.aspose.email;

import com.aspose.email.system.Enum;

/**
MapiProperty type.
*/
public final class MapiPropertyType extends Enum
{
    /// <summary>
    /// None
    /// </summary>
    public final static int None = 0;

    /**
     16-bit integer (signed)
    */
    public final static int PT_SHORT = 2;
    
    /**
	32-bit integer (signed)
	*/
	public final static int PT_LONG = 3;
		
	/**
	32-bit error value.
	*/
	public final static int PT_ERROR = 10;

	/**
	16-bit boolean (non-zero true)
	*/
	public final static int PT_BOOLEAN = 11;

	/**
	Embedded object in a property
	*/
	public final static int PT_OBJECT = 13;

	/**
	64-bit integer (signed)
	*/
	public final static int PT_LONGLONG = 20;

	/**
	Null-terminated 8-bit character string
	*/
	public final static int PT_STRING8 = 30;

	/**
	Null-terminated Unicode string
	*/
	public final static int PT_UNICODE = 31;
	

    /**
	FILETIME  64-bit int w/ number of 100ns periods
	since Jan 1,1601
	*/
	public final static int PT_SYSTIME = 64;
	
	/**
	OLE GUID
	*/
	public final static int PT_CLSID = 72;
	
	/**
	A restriction structure
	*/
	public final static int PT_SRESTRICTION = 253;

	/**
	A list of actions
	*/
	public final static int PT_ACTIONS = 254;

	/**
	Uninterpreted (counted byte array)	
	*/
	public final static int PT_BINARY = 258;

	/**
	Double-precision float
	*/
	public final static int PT_DOUBLE = 5;

	/**
	Single-precision float
	*/
	public final static int PT_FLOAT = 4;
	
	/**
	A uniquely defined entry id
 	*/
	public final static int PT_SVREID = 251;
	
	/**
	Unspecified.
	*/
	public final static int PT_UNSPECIFIED = 0;
	
	/**
	Null property value (for place holders)
	*/
	public final static int PT_NULL = 1;
	
	/**
	 Multi-valued flag
	 */
	public final static int PT_MV_xxx = 0x1000;

	/**
	A multi-valued 16-bit integer
	*/
	public final static int PT_MV_SHORT = 0x1002;

	/**
	A multi-valued 32-bit integer
	*/
	public final static int PT_MV_LONG = 0x1003;

	/**
	A multi-valued single-precision float
	*/
	public final static int PT_MV_FLOAT = 0x1004;

	/**
	A multi-valued double-precision float (64-bit IEEE 754)
	*/
	public final static int PT_MV_DOUBLE = 0x1005;
	
	/**
	A multi-valued signed 64-bit integer
	*/	
    public final static int PT_MV_LONGLONG = 0x1014;

	/**
	A multi-valued time (FILETIME)
	*/	
	public final static int PT_MV_SYSTIME = 0x1040;

	/**
	A multi-valued 8-bit character strings (null-terminated)
	*/
	public final static int PT_MV_STRING8 = 0x101E;

	/**
	A multi-valued Unicode strings (null-terminated)
 	*/
	public final static int PT_MV_UNICODE = 0x101F;

	/**
	A multi-valued opaque 8-bit binary array
	*/
	public final static int PT_MV_BINARY = 0x1102;

	/**
	A multi-valued BOOLEAN - non zero is TRUE
	*/
	public final static int PT_MV_BOOLEAN = 0x100B;
	
	/**
	A multi-valued currency value
	*/
	public final static int PT_MV_CURRENCY = 0x1006;
	
	
	/**
	A multi-valued application time
	*/
	public final static int PT_MV_APPTIME = 0x1007;
	
	/**
	A multi-valued OLE GUID
	*/
	public final static int PT_MV_CLSID=0x1048;
    
    static
    {
        Enum.register(new PropertyTypeEnum(MapiPropertyType.class, Integer.class));
    }

    private MapiPropertyType()
    {
    }
}
