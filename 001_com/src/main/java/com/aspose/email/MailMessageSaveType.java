/*
 * Defines six fixed save formats as instances of a final class with a private constructor, each
 * built around a Guid made from a decoded resource string. Equality and hashing go through that
 * Guid value, while toString picks its text by comparing identity with the six static instances.
 * The getters hand out those shared static instances, so callers and toString see the same
 * objects.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.runtime.TypeCasts;

/**
*  Enumerates the formats in which a mail message can be saved.
* 
*/
public final class MailMessageSaveType {
    /**
     * Created per instance and filled by the constructor through copyTo; being final, it is never
     * replaced after construction.
     */
    private final Guid value = new Guid();

    /**
    Default mHtml Save Format
    
    */
    private static  MailMessageSaveType mHtmlFormat =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    /**
    Default EML Save Format
    
    */
    private static  MailMessageSaveType emlFormat =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    /**
    Default EMLX Save Format
    
    */
    private static  MailMessageSaveType emlxFormat =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    /**
    Default OutlookMessage Save Format
    
    */
    private static  MailMessageSaveType outlookMessageFormat =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    /**
    Default OutlookMessage Unicode Save Format
    
    */
    private static  MailMessageSaveType outlookMessageFormatUnicode =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    /**
    HTML Text Format
    
    */
    private static  MailMessageSaveType htmlFormat =  new MailMessageSaveType(new Guid(ResourceDecoder.decodeString(new byte[]{})));

    private MailMessageSaveType(Guid value)
    {
        // The argument's Guid is copied into this instance's own field rather than stored, so the
        // instance does not hold the caller's Guid object.
        value.copyTo(this.value);
    }

    @Override
    public boolean equals(Object value)
    {
        // A null result from tryCast means false; otherwise two instances are equal when their
        // Guids are, even if they are different objects.
        final MailMessageSaveType valueType = TypeCasts.tryCast(value, MailMessageSaveType.class);
        if (valueType == null)
        {
            return false;
        }
        else
        {
            return (Guid.equalsGuid(this.value, valueType.value));
        }
    }

    @Override
    public int hashCode()
    {
        // Uses the same Guid field that equals compares.
        return value.hashCode();
    }

    @Override
    public String toString()
    {
        // Compares by identity, not equals, against the static instances; the two Outlook message
        // formats share one text.
        if (this == outlookMessageFormat || this == outlookMessageFormatUnicode)
        {
            return ResourceDecoder.decodeString(new byte[]{});
        }
        else if (this == emlFormat)
        {
            return ResourceDecoder.decodeString(new byte[]{});
        }
        else if (this == mHtmlFormat)
        {
            return ResourceDecoder.decodeString(new byte[]{});
        }
        else if (this == emlxFormat)
        {
            return ResourceDecoder.decodeString(new byte[]{});
        }
        else if (this == htmlFormat)
        {
            return ResourceDecoder.decodeString(new byte[]{});
        }
        else
        {
            return StringExtensions.concat(new Object[]{});
        }
    }

    /**
     * Each call returns the same shared instance, which is what lets the identity checks in
     * toString match it.
     */
    public static MailMessageSaveType getEmlFormat()
    {
        return emlFormat;
    }

    public static MailMessageSaveType getEmlxFormat()
    {
        return emlxFormat;
    }

    public static MailMessageSaveType getMHtmlFormat()
    {
        return mHtmlFormat;
    }

    public static MailMessageSaveType getOutlookMessageFormat()
    {
        return outlookMessageFormat;
    }

    public static MailMessageSaveType getOutlookMessageFormatUnicode()
    {
        return outlookMessageFormatUnicode;
    }
    
    public static MailMessageSaveType getHtmlFormat()
    {
    	return htmlFormat;
    }
}
