package com.aspose.email;

/** 
 Specifies content type of the message body.
*/
public final class BodyContentType extends com.aspose.email.system.Enum
{
    /** 
     Plain text message format. */
    public static final int PlainText = 0;
    /** 
     Html-formatted message. */
    public static final int Html = 1;
    /** 
     Rich text format with formatting information. */
    public static final int Rtf = 2;
    static
    {
        com.aspose.email.system.Enum.register(new CodeEnum(BodyContentType.class, Integer.class));
    }

    private BodyContentType()
    {
    }
}
