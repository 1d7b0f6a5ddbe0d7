package com.aspose.email;

/** 
 Options for saving the message in Mht format.*/
public final class MhtFormatOptions extends com.aspose.email.system.Enum
{
    /** 
     No options.*/
    public static final int None = 0;
    /** 
     Include all default headers.*/
    public static final int WriteHeader = 1;
    /** 
     Include list of all attachments and their links in the from of HTML Table.*/
    public static final int WriteOutlineAttachments = 2;
    /** 
     Write entire "From" field in header.*/
    public static final int WriteCompleteEmailAddress = 4;
    /** 
     Don't encode special characters in header.*/
    public static final int NoEncodeCharacters = 8;
    /** 
     Hide extra header information.*/
    public static final int HideExtraPrintHeader = 16;
    /** 
     Display the whole recipient information.*/
    public static final int WriteCompleteToEmailAddress = 32;
    /** 
     Display the whole "FROM" information.*/
    public static final int WriteCompleteFromEmailAddress = 64;
    /** 
     Display the whole "Cc" information.*/
    public static final int WriteCompleteCcEmailAddress = 128;
    /** 
     Display the complete list of address under bcc field.*/
    public static final int WriteCompleteBccEmailAddress = 256;
    /** 
     Renders vCalendar/Message information in a friendly view.*/
    public static final int RenderCalendarEvent = 512;
    /** 
     Doesn't write BOM for body.*/
    public static final int SkipByteOrderMarkInBody = 1024;
    /** 
     Renders vCard information.*/
    public static final int RenderVCardInfo = 2048;
    /** 
     Display Headers in the same order as Outlook does.*/
    public static final int DisplayAsOutlook = 4096;

    static 
    {
        com.aspose.email.system.Enum.register(new FlagEnum(MhtFormatOptions.class, Integer.class));
    }

    private MhtFormatOptions() {}
}
