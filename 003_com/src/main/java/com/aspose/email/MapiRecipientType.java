package com.aspose.email;

/**
 Type of MapiRecipient.
 
*/
public final class MapiRecipientType extends com.aspose.email.system.Enum {
    private MapiRecipientType() {
    }

	static {
		com.aspose.email.system.Enum.register(new ObjectFlagsEnum(MapiRecipientType.class, Integer.class));
	}

    /**
     Unknown recipient type.
     
    */
    public static final int Unknown = -1;

    /**
     The recipient is the originator.
     
    */
    public static final int MAPI_ORIG = 0x0;

    /**
     The recipient is a To recipient.
     
    */
    public static final int MAPI_TO = 0x1;

    /**
     The recipient is a CC recipient.
     
    */
    public static final int MAPI_CC = 0x2;

    /**
     The recipient is a BCC recipient.
     
    */
    public static final int MAPI_BCC = 0x3;

    public static final int MAPI_P1 = 0x10000000;
    public static final int MAPI_SUBMITTED = 0x80000000;
}
