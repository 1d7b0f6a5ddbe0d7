package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 Message saving options.
 
*/
public abstract class SaveOptions {
    private MailMessageSaveType mailMessageSaveType = MailMessageSaveType.getEmlFormat();

    private static final com.aspose.email.internal.runtime.PropertyKeyIndex typeLookup = new com.aspose.email.internal.runtime.PropertyKeyIndex(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    protected SaveOptions()
    {
    }

    /**
     Specifies the format of the e-mail (EML/EMLX/MSG).
     
    */
    public MailMessageSaveType getMailMessageSaveType() {
        return this.mailMessageSaveType;
    }

    public void setMailMessageSaveType(MailMessageSaveType value) {
        if ((com.aspose.email.internal.runtime.ObjectConverter.isInstance(this, MsgSaveOptions.class) &&
                (value != MailMessageSaveType.getOutlookMessageFormat() &&
                        value != MailMessageSaveType.getOutlookMessageFormatUnicode())) ||
                (com.aspose.email.internal.runtime.ObjectConverter.isInstance(this, EmlSaveOptions.class) &&
                        (value != MailMessageSaveType.getEmlFormat() && value != MailMessageSaveType.getEmlxFormat()))) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        } else {
            this.mailMessageSaveType = value;
        }
    }

    /**
     Default .eml Save Options.
     
     @return The default .eml save options.
     */
    public static EmlSaveOptions getDefaultEml() {
        return new EmlSaveOptions(MailMessageSaveType.getEmlFormat());
    }

    /**
     Default .msg Save Options.
     
     @return The default .msg save options.
     */
    public static MsgSaveOptions getDefaultMsg() {
        return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormat());
    }

    /**
     Default Unicode .msg Save Options.
     
     @return The default .msg save options.
     */
    public static MsgSaveOptions getDefaultMsgUnicode() {
        return new MsgSaveOptions(MailMessageSaveType.getOutlookMessageFormatUnicode());
    }

    /**
     Default .mhtml Save Options.
     
     @return The default .mhtml save options.
     */
    public static MhtSaveOptions getDefaultMhtml() {
        return new MhtSaveOptions();
    }

    /**
     Default .html Save Options.
     
     @return The default .html save options.
     */
    public static HtmlSaveOptions getDefaultHtml() {
        return new HtmlSaveOptions();
    }


    /**
     Create options object corresponding to save options type.
     
     @param saveType Type of file to save message at.
     @return New SaveOptions object.
     */
    public static SaveOptions createSaveOptions(MailMessageSaveType saveType) {
        switch (typeLookup.indexOf(saveType.toString())) {
            case 0:
            case 1:
                return new EmlSaveOptions(saveType);

            case 2:
                return new MsgSaveOptions(saveType);

            case 3:
                return new MhtSaveOptions();

            case 4:
                return new HtmlSaveOptions();
            default:
                throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

}
