package com.aspose.email;

/**
 Defines the possible values for the Sensitivity property in a MSG or MAPI message format.
 
 
*/
public final class SensitivityChoices extends com.aspose.email.system.Enum {
    static {
        register(new com.aspose.email.ImapStatusKind(SensitivityChoices.class, Integer.class));
    }

    /**
     Undefined private mapi sensitivity.
     
    */
    public static final int Undefined = -1;
    /**
     Normal: The object has no restrictions on it
     
    */
    public static final int Normal = 0;
    /**
     Personal: The object has a "Personal" flag on it
     
    */
    public static final int Personal = 1;
    /**
     Private: The object has a "Private" flag on it
     
    */
    public static final int Private = 2;
    /**
     Confidential: The object has a "Company-wide" flag on it
     
    */
    public static final int Confidential = 3;

    private SensitivityChoices() {
    }
}
