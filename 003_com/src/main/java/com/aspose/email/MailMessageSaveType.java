package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.lang.ObjectConverter;

/**
 * Specifies options for MailMessage save type.
 */
public final class MailMessageSaveType
{
    /**
     * Converts message in Internet Mail format (*.eml).
     */
    private static MailMessageSaveType emlFormat = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));

    /**
     * Converts message as EMLX format (*.emlx).
     */
    private static MailMessageSaveType emlxFormat;

    /**
     * Converts message as MHTML format (*.mht).
     */
    private static MailMessageSaveType mhtmlFormat;

    /**
     * Converts message as MSG format(*.msg).
     */
    private static MailMessageSaveType outlookMessageFormat;

    /**
     * Converts message as MSG format(*.msg) in Unicode.
     */
    private static MailMessageSaveType outlookMessageFormatUnicode;

    /**
     * <c>HtmlFormat</c> converts message as HTML format (*.html).
     */
    private static MailMessageSaveType htmlFormat;

    /**
     * Instantiates the static fields.
     */
    static
    {
        mhtmlFormat = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));
        outlookMessageFormat = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));
        outlookMessageFormatUnicode = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));
        emlxFormat = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));
        htmlFormat = new MailMessageSaveType(new MapiGuid(StringDecoder.decode(new byte[]{})));
    }

    private final MapiGuid identity = new MapiGuid();

    private MailMessageSaveType(MapiGuid id)
    {
        id.copyTo(identity);
    }

    /**
     * Returns a <c>bool</c> value indicating whether the current <see cref=
     * "MessageSaveType"/> is equal to the specified save type.
     * 
     * @param obj
     *            An <see cref="object"/> to compare with the current <see
     *            cref="MessageSaveType"/>.
     * @return <b>true</b> if <paramref name="obj"/> is a <see cref=
     *         "MessageSaveType"/> that has the same <see cref="#identity"/> as
     *         the current <see cref="MessageSaveType"/>; otherwise, <b>false</b>
     *         .
     */
    @Override
    public boolean equals(Object obj)
    {
        MailMessageSaveType saveType = ObjectConverter.tryCast(obj, MailMessageSaveType.class);
        if (saveType == null)
            return false;
        return MapiGuid.areEqual(identity, saveType.identity);
    }

    /**
     * Returns the hash code for this <see cref="MessageSaveType"/>.
     * 
     * @return A 32-bit <see cref="int"/> signed integer hash code.
     */
    @Override
    public int hashCode()
    {
        return identity.hashCode();
    }

    /**
     * Returns a <see cref="string"/> that represents the current <see cref=
     * "MessageSaveType"/>.
     * 
     * @return A <see cref="string"/> that represents the current <see cref=
     *         "MessageSaveType"/>.
     */
    @Override
    public String toString()
    {
        if (this == outlookMessageFormat || this == outlookMessageFormatUnicode)
            return StringDecoder.decode(new byte[]{});
        else if (this == emlFormat)
            return StringDecoder.decode(new byte[]{});
        else if (this == mhtmlFormat)
            return StringDecoder.decode(new byte[]{});
        else if (this == emlxFormat)
            return StringDecoder.decode(new byte[]{});
        else if (this == htmlFormat)
            return StringDecoder.decode(new byte[]{});
        else
            return StringFormatter.concat(new Object[]{});
    }

    /**
     * Indicates get emlFormat.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getEmlFormat()
    {
        return emlFormat;
    }

    /**
     * Indicates get emlxFormat.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getEmlxFormat()
    {
        return emlxFormat;
    }

    /**
     * Indicates get mhtmlFormat.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getMHtmlFormat()
    {
        return mhtmlFormat;
    }

    /**
     * Indicates get outlookMessageFormat.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getOutlookMessageFormat()
    {
        return outlookMessageFormat;
    }

    /**
     * Indicates get outlookMessageFormatUnicode.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getOutlookMessageFormatUnicode()
    {
        return outlookMessageFormatUnicode;
    }

    /**
     * Indicates get htmlFormat.
     * @return The Instance of MailMessageSaveType
     */
    public static MailMessageSaveType getHtmlFormat()
    {
        return htmlFormat;
    }

}
