package com.aspose.email;

import com.aspose.email.internal.lang.MapiGuid;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.internal.lang.StringFormatter;

/**
 * Invariant set of settings for a mapi message format.
 */
public final class MessageFormat
{
    private final MapiGuid settings = new MapiGuid();
    private static MessageFormat tnef;
    private static MessageFormat html;
    private static MessageFormat eml = new MessageFormat(new MapiGuid(StringDecoder.decode((new byte[] {})))); //$NON-NLS-1$
    private static MessageFormat emlx;
    private static MessageFormat mht;
    private static MessageFormat msg;

    /**
     * Initializes a new instance of the {@link #MessageFormat} class.
     *
     * @param guid The GUID.
     */
    private MessageFormat(MapiGuid guid)
    {
        guid.copyTo(this.settings);
    }

    /**
     * Gets the Aspose.Email.MessageFormat.TNEF specific settings.
     *
     * @return the tnef
     */
    public static MessageFormat getTnef()
    {
        return tnef;
    }

     /**
     * Gets the Aspose.Email.MessageFormat.HTML specific settings.
     *
     * @return the html
     */
    public static MessageFormat getHtml()
    {
        return html;
    }

     /**
     * Gets the Aspose.Email.MessageFormat.EML specific settings.
     *
     * @return the eml
     */
    public static MessageFormat getEml()
    {
        return eml;
    }

    /**
     * Gets the Aspose.Email.MessageFormat.EMLX specific settings.
     *
     * @return the emlx
     */
    public static MessageFormat getEmlx()
    {
        return emlx;
    }

    /**
     * Gets the Aspose.Email.MessageFormat.MHT specific settings.
     *
     * @return the mht
     */
    public static MessageFormat getMht()
    {
        return mht;
    }

    /**
     * Gets the Aspose.Email.MessageFormat.MSG specific settings.
     *
     * @return the msg
     */
    public static MessageFormat getMsg()
    {
        return msg;
    }

    /**
     * Indicates whether the current object is equal to another object of the same type.
     *
     * @param other An object to compare with this object.
     * true if the current object is equal to the other parameter; otherwise, false.
     */
    @Override
    public boolean equals(Object other)
    {
        MessageFormat that = ObjectConverter.cast(other, MessageFormat.class);
        if (that == null)
        {
            return false;
        }
        return MapiGuid.areEqual(settings, that.settings);
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table.
     */
    @Override
    public int hashCode()
    {
        return settings.hashCode();
    }

    /**
     * Returns a String that represents the current object.
     *
     * @return A String that represents the current object.
     */
    @Override
    public String toString()
    {
        if (this == msg)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        if (this == eml)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        if (this == mht)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        if (this == emlx)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        if (this == html)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        if (this == tnef)
        {
            return StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
        }

        return StringFormatter.format(new Object[] {});
    }

    /**
     * Initializes the {@link #MessageFormat} class.
     */
    static
    {
        mht = new MessageFormat(new MapiGuid(StringDecoder.decode((new byte[] {}))));
        msg = new MessageFormat(new MapiGuid(StringDecoder.decode((new byte[] {}))));
        html = new MessageFormat(new MapiGuid(StringDecoder.decode((new byte[] {}))));
        tnef = new MessageFormat(new MapiGuid(StringDecoder.decode((new byte[] {}))));
        emlx = new MessageFormat(MapiGuid.DEFAULT.copy());
    }
}
