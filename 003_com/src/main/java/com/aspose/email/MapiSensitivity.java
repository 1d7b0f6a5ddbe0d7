package com.aspose.email;

/**
 Indicates sensitivity of MapiMessageItem.
 
*/
public final class MapiSensitivity extends com.aspose.email.system.Enum {
    private MapiSensitivity() {
    }

	static {
		com.aspose.email.system.Enum.register(new SensitivityEnum(MapiSensitivity.class, Integer.class));
	}

    /**
     No sensitivity is specified.
     
    */
    public static final int None = 0;

    /**
     Personal sensitivity is specified.
     
    */
    public static final int Personal = 1;

    /**
     Private sensitivity is specified.
     
    */
    public static final int Private = 2;

    /**
     Company confidential sensitivity is specified.
     
    */
    public static final int CompanyConfidential = 3;
}
