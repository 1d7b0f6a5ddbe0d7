package com.aspose.email;

/**
 
 Enumeration defining modes in which formats an Outlook Msg (Message) file into a DataTable.
 All the Email Addresses will always be converted into an ASCII form.
 */
public final class OutlookMessageFormat extends com.aspose.email.system.Enum
{
    /**
     
     Converts an Outlook MSG (Message) file into a DataTable and
     converts all the entries that are of String type in ASCII form.
     */
    public static final int ASCII = 0;
    /**
     
     Converts an Outlook MSG (Message) file into a DataTable and
                                             converts entries of String type in Unicode form.
     */
    public static final int Unicode = 1;
    
    static
    {
            com.aspose.email.system.Enum.register(new ContentMode(OutlookMessageFormat.class, Integer.class));

    }
}
