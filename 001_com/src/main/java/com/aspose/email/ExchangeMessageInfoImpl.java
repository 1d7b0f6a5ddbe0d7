/*
 * Turns one raw MessageRecord into a message summary: unique URI, subject and addresses, dates,
 * read and attachment flags, and a coarse message type. tryParse is the only way to create one,
 * since the constructor is private; it fills a fresh instance through a one-element array and
 * reports whether anything usable was found. Values come from named properties of one particular
 * container in the record, matched by lowercased name against a fixed table whose position selects
 * the field to set. A bad value for one field is mostly dropped without stopping the rest.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.HeaderKeyTable;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.diagnostics.DebugLog;
import com.aspose.email.system.DateTime;

class ExchangeMessageInfoImpl extends ExchangeMessageInfo
{
    /**
     * Private, so instances are created only by tryParse in this class.
     */
    private ExchangeMessageInfoImpl()
    {
    }

    private String uniqueUri;

    /**
     * UniqueUri of message.
     * 
     */
    @Override
    public String getUniqueUri()
    {
        return uniqueUri;
    }

    @Override
    void setUniqueUri(String value)
    {
        uniqueUri = value;
    }

    private boolean read;

    /**
     *  Get value indicating that message has been read.
     * 
     */
    @Override
    public boolean isRead()
    {
        return read;
    }

    @Override
    void setRead(boolean value)
    {
        read = value;
    }

    /**
     * Protected rather than private, so code in this package and subclasses can reach it; tryParse
     * writes it directly.
     */
    protected boolean attachments2;

    /**
     * Get value indicating if message has attachments.
     * 
     */
    @Override
    public boolean hasAttachments()
    {
        return attachments2;
    }

    @Override
    void setHasAttachments(boolean value)
    {
        attachments2 = value;
    }

    /**
     * 0 is both the default and the value tryParse uses when the message class matches none of the
     * recognized prefixes; otherwise it sets 1, 5 or 2.
     */
    private int messageInfoType = 0;

    /**
     * Represents type of message info.
     * 
     */
    @Override
    public int getMessageInfoType()
    {
        return messageInfoType;
    }

    @Override
    void setMessageInfoType(int value)
    {
        messageInfoType = value;
    }

    /**
     * Eleven lookup names; tryParse switches on a name's index here, so position 0 selects
     * subject, 1 sender, 2 To, 3 CC, 4 BCC, 5 message id, 6 date, 7 internal date, 8 read flag, 9
     * attachment flag and 10 message class. Reordering the entries changes which field a property
     * fills.
     */
    private static final HeaderKeyTable propertyNames = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}),
        ResourceDecoder.decodeString(new byte[] {}));


    static boolean tryParse(MessageRecord mapiMessage, ExchangeMessageInfoImpl[] info)
    {
        // Clears the out slot first so a caller never keeps a stale instance when the record is
        // rejected below.
        info[0] = null;
        boolean success = false;
        // A record with no containers is rejected outright: false is returned and info[0] stays
        // null. Past this point info[0] is always non-null, even when false is returned.
        if (mapiMessage == null || mapiMessage.getContainers() == null || mapiMessage.getContainers().length == 0)
            return false;

        info[0] = new ExchangeMessageInfoImpl();

        // A URI alone makes the parse count as a success, even if no property below is recognized.
        if (mapiMessage.getUri() != null)
        {
            success = true;
            info[0].uniqueUri =  mapiMessage.getUri();
        }
        // Parse the property containers of the record.
        for (PoContainerInfo propsContainer : mapiMessage.getContainers())
        {
            // Wraps one container: an exception escaping a case, such as from the attachment flag,
            // which has no inner try, skips the rest of that container's properties but the loop
            // moves on to the next container.
            try
            {
                // Only containers whose name equals one decoded resource string are read; others
                // are skipped silently.
                if (propsContainer.getName() != null && StringUtil.equals(propsContainer.getName(), ResourceDecoder.decodeString(new byte[] {})))
                {
                    if (propsContainer.getContainer() != null && propsContainer.getContainer().getProperties() != null && propsContainer.getContainer().getProperties().length > 0)
                    {
                        for (PropertyValue2 property : propsContainer.getContainer().getProperties())
                        {
                            if (property.getName() != null)
                            {
                                // The name is lowercased before the lookup; an index outside 0 to
                                // 10 matches no case, so the property is ignored and success is
                                // not changed.
                                switch (propertyNames.indexOf(StringUtil.toLower(property.getName())))
                                {
                                    case 0:
                                    {
                                        // success is set before the value is parsed, so a
                                        // recognized property whose value then fails to convert
                                        // still makes tryParse return true.
                                        success = true;
                                        String subject = IdFormatter.format(property.getValue());
                                        try
                                        {
                                            // Encoded words in the subject are decoded when
                                            // possible; if decoding throws, the formatted text is
                                            // stored as is.
                                            info[0].message.setSubject(EncodingHelper.decodeEncodedWords(subject));
                                        }
                                        catch (RuntimeException ex)
                                        {
                                            info[0].message.setSubject(subject);
                                        }

                                        break;
                                    }
                                    case 1:
                                    {
                                        success = true;
                                        try
                                        {
                                            MailAddressCollection senders = new MailAddressCollection();
                                            // The sender text is parsed into a temporary
                                            // collection and only its first resulting address is
                                            // kept; if none results or parsing throws, From is
                                            // left as it was.
                                            senders.add(IdFormatter.format(property.getValue()));
                                            if (senders.size() > 0)
                                            {
                                                info[0].message.setFrom(senders.get_Item(0));
                                            }
                                        }
                                        catch (RuntimeException ex01)
                                        {
                                        }

                                        break;
                                    }
                                    case 2:
                                    {
                                        success = true;
                                        try
                                        {
                                            // Added to the existing To list, so repeated To
                                            // properties accumulate; on failure the value and the
                                            // unique URI, which may still be null, are written to
                                            // the debug log.
                                            info[0].message.getTo().add(IdFormatter.format(property.getValue()));
                                        }
                                        catch (RuntimeException ex1)
                                        {
                                            DebugLog.write(IdFormatter.format(property.getValue()));
                                            DebugLog.write(info[0].getUniqueUri());
                                        }

                                        break;
                                    }
                                    case 3:
                                    {
                                        success = true;
                                        try
                                        {
                                            // CC and BCC entries accumulate the same way, but a
                                            // value that fails to parse is dropped without
                                            // logging.
                                            info[0].message.getCC().add(IdFormatter.format(property.getValue()));
                                        }
                                        catch (RuntimeException ex2)
                                        {
                                        }

                                        break;
                                    }
                                    case 4:
                                    {
                                        success = true;
                                        try
                                        {
                                            info[0].message.getBcc().add(IdFormatter.format(property.getValue()));
                                        }
                                        catch (RuntimeException ex3)
                                        {
                                        }

                                        break;
                                    }
                                    case 5:
                                    {
                                        success = true;
                                        try
                                        {
                                            info[0].message.setMessageId(IdFormatter.format(property.getValue()));
                                        }
                                        catch (RuntimeException ex4)
                                        {
                                        }

                                        break;
                                    }
                                    case 6:
                                    {
                                        success = true;
                                        try
                                        {
                                            // An unparsable date leaves the message date unset
                                            // rather than failing the whole record.
                                            info[0].message.setDate(DateTime.parse(IdFormatter.format(property.getValue())).Clone());
                                        }
                                        catch (RuntimeException ex5)
                                        {
                                        }

                                        break;
                                    }
                                    case 7:
                                    {
                                        success = true;
                                        try
                                        {
                                            // The internal date goes on this info object, not on
                                            // the message, unlike the header date above.
                                            info[0].setInternalDateTime(DateTime.parse(IdFormatter.format(property.getValue())).Clone());
                                        }
                                        catch (RuntimeException ex6)
                                        {
                                        }

                                        break;
                                    }
                                    case 8:
                                    {
                                        success = true;
                                        try
                                        {
                                            // read is true only when the formatted value equals
                                            // the expected decoded string exactly, since
                                            // String.equals is case-sensitive; any other value,
                                            // including a differently cased one, gives false.
                                            info[0].read = ResourceDecoder.decodeString(new byte[] {}).equals(IdFormatter.format(property.getValue()));
                                        }
                                        catch (RuntimeException ex7)
                                        {
                                            DebugLog.write(ex7.getMessage());
                                        }

                                        break;
                                    }
                                    case 9:
                                    {
                                        success = true;
                                        // Same exact-match test as the read flag, but without its
                                        // own try, so an exception here falls to the per-container
                                        // catch.
                                        info[0].attachments2 = ResourceDecoder.decodeString(new byte[] {}).equals(IdFormatter.format(property.getValue()));
                                        break;
                                    }
                                    case 10:
                                    {
                                        success = true;
                                        String messageClass = IdFormatter.format(property.getValue());
                                        // Prefixes are tried in order and the first match wins,
                                        // giving type 1, 5 or 2; a class that matches none of them
                                        // gives 0.
                                        if (StringUtil.startsWith(messageClass, ResourceDecoder.decodeString(new byte[] {})))
                                        {
                                            info[0].setMessageInfoType(1);
                                        }
                                        else if (StringUtil.startsWith(messageClass, ResourceDecoder.decodeString(new byte[] {})))
                                        {
                                            info[0].setMessageInfoType(5);
                                        }
                                        else if (StringUtil.startsWith(messageClass, ResourceDecoder.decodeString(new byte[] {})))
                                        {
                                            info[0].setMessageInfoType(2);
                                        }
                                        else
                                        {
                                            info[0].setMessageInfoType(0);
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            catch (RuntimeException ex_Inner)
            {
            }
        }

        // True when a URI was present or at least one recognized property was seen; false with a
        // non-null info[0] means the record had containers but nothing usable.
        return success;
    }
}
