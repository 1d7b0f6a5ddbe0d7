package com.aspose.email;

/**
 
 Defines the modes of addition original e-mail as Attachment and TextPart when replying to a message.
 */
public final class OriginalMessageAdditionMode extends com.aspose.email.system.Enum
{
    /**
     
     Do not add original e-mail message.
     */
    public static final int None = 0;
    /**
     
     Add original e-mail message as an attachment.
     */
    public static final int Attachment = 1;
    /**
     
     Add original e-mail message as an TextPart.
     */
    public static final int Textpart = 2;
    
    static
    {
            com.aspose.email.system.Enum.register(new ContentKind(OriginalMessageAdditionMode.class, Integer.class));

    }
    
    private OriginalMessageAdditionMode() {}
}
