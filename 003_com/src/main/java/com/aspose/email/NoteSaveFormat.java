package com.aspose.email;

/**
 
 Represents note file save format types.
 */
public final class NoteSaveFormat extends com.aspose.email.system.Enum
{
    /**
     
     Outlook Message format.
     */
    public static final int Msg = 0;
    
    static
    {
            com.aspose.email.system.Enum.register(new NoteSaveFormatInfo(NoteSaveFormat.class, Integer.class));

    }
    
    private NoteSaveFormat() {}
}
