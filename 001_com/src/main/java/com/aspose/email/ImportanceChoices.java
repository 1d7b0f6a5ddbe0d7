package com.aspose.email;

/**
 Specifies the importance of MSG.
*/
public final class ImportanceChoices extends com.aspose.email.system.Enum
{
    /** 
     This is an unsent message.
    */
    public final static int Undefined = -1;
    /** 
     This message is not of particular important.
    */
    public final static int Low = 0;
    /** 
     This message is of some importance.
    */
    public final static int Normal = 1;
    /** 
     This message is of high importance.
    */
    public final static int High = 2;

    static
    {
        register(new ImportanceChoicesEnum(ImportanceChoices.class, Integer.class));
    }

    private ImportanceChoices()
    {
    }
}
