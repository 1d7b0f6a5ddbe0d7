/*
 * Keeps the ordered recipients of one message item and builds each new MapiRecipient from an
 * address, name and type. The three-argument add picks an address type from the address's start
 * and end markers. The four-argument add then validates the address against that type.
 * addRecipient takes the code page and Unicode choice from the owning message item and constructs
 * the recipient with its position as index. Each added or inserted recipient is linked to the
 * owner so its later setters can write the right string format.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;

/// 
///	Represents the recipient collection of the message.
/// 
public class MapiRecipientCollection extends Collection<MapiRecipient>
{
    /**
     * Owner passed on to recipients; null when the public constructor is used, which leaves
     * recipients unlinked.
     */
    private MapiMessageItemBase messageItem;

    public MapiRecipientCollection()
    {
    }

    MapiRecipientCollection(MapiMessageItemBase sender)
    {
        messageItem = sender;
    }

    public void add(String recipient, String recipientName, int recipientType)
    {
        String addressType;

        // Only the address type is chosen here. The full address, markers included, is passed on,
        // and MapiRecipient strips the markers. An address matching no marker pair gets the last
        // resource type.
        if (com.aspose.email.internal.arrays.StringUtil.startsWith(recipient, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(recipient, Resources.getString(new byte[]{})))
        {
            addressType = Resources.getString(new byte[]{});
            add(recipient, addressType, recipientName, recipientType);
        }
        else if (com.aspose.email.internal.arrays.StringUtil.startsWith(recipient, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(recipient, Resources.getString(new byte[]{})))
        {
            addressType = Resources.getString(new byte[]{});
            add(recipient, addressType, recipientName, recipientType);
        }
        else if (com.aspose.email.internal.arrays.StringUtil.startsWith(recipient, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(recipient, Resources.getString(new byte[]{})))
        {
            addressType = Resources.getString(new byte[]{});
            add(recipient, addressType, recipientName, recipientType);
        }
        else
        {
            addressType = Resources.getString(new byte[]{});
            add(recipient, addressType, recipientName, recipientType);
        }

    }

    
    /// Appends new recipient to the collection of recipients.
    /// <param name="recipient">The recipient email.</param>
    /// <param name="addressType">Type of the address.</param>
    /// <param name="recipientName">Name of the recipient.</param>
    /// <param name="recipientType">Type of the recipient.</param>
    public void add(String recipient, String addressType, String recipientName, int recipientType)
    {
        addRecipient(recipient, addressType, recipientName, recipientType, true);

    }

    void addRecipient(String recipientAddress, String addressType, String recipientName, int recipientType, boolean updateDisplayNames)
    {
        String emailAddress;
        // Validation runs only for a non-empty address, and each check applies only when
        // addressType equals its resource type. A null or empty address becomes EMPTY and is not
        // checked.
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(recipientAddress))
        {
            emailAddress = recipientAddress;
            if (Resources.getString(new byte[]{}).equals(addressType) && !MapiPropertyWriter.isKnownPrefix(emailAddress))
            {
                throw new ArgumentException(Resources.getString(new byte[]{}) + recipientAddress + Resources.getString(new byte[]{}));
            }

            if (Resources.getString(new byte[]{}).equals(addressType) && !MapiPropertyWriter.isKnownSuffix(emailAddress))
            {
                throw new ArgumentException(Resources.getString(new byte[]{}) + recipientAddress + Resources.getString(new byte[]{}));
            }

            if (Resources.getString(new byte[]{}).equals(addressType) && !MapiPropertyWriter.isEncodedValue(emailAddress) && !MapiPropertyWriter.isEncodedName(emailAddress))
            {
                throw new ArgumentException(Resources.getString(new byte[]{}) + recipientAddress + Resources.getString(new byte[]{}));
            }

            if (Resources.getString(new byte[]{}).equals(addressType) && !MapiPropertyWriter.isEncodedName(emailAddress))
            {
                throw new ArgumentException(Resources.getString(new byte[]{}) + recipientAddress + Resources.getString(new byte[]{}));
            }
        }
        else
        {
            recipientAddress = com.aspose.email.internal.arrays.StringUtil.EMPTY;
        }

        // Without an owner, the recipient uses code page 1252 and Unicode string tags (offset 1).
        int messageCodePage = 1252;
        if (messageItem != null)
        {
            messageCodePage = messageItem.getCodePage();
        }

        int stringOffset = 1;
        if (messageItem != null)
        {
            stringOffset = messageItem.isStoreUnicodeOk() ? 1 : 0;
        }

        // size() before adding gives the new recipient's zero-based index, for example 2 when two
        // recipients already exist.
        MapiRecipient item = new MapiRecipient(recipientAddress, addressType, recipientName, recipientType, size(), stringOffset, messageCodePage);
        addMapiRecipient(item);
        // updateDisplayNames is true from the public add; package callers can pass false to skip
        // the owner refresh.
        if (messageItem != null && updateDisplayNames)
        {
            messageItem.updateRecipientDisplayNames(item.getRecipientType());
        }

    }

    /// Adds the MAPI recipient.
    /// <param name="recipient">The recipient.</param>
    public void addMapiRecipient(MapiRecipient recipient)
    {
        // The owner is linked before the item is stored, and only when this collection has one.
        if (messageItem != null)
        {
            recipient.setMessageItem(messageItem);
        }

        super.addItem(recipient);
    }

    /// Inserts the mapi recipient to specific location.
    /// <param name="index">The index.</param>
    /// <param name="recipient">The recipient.</param>
    public void insertMapiRecipient(int index, MapiRecipient recipient)
    {
        if (messageItem != null)
        {
            recipient.setMessageItem(messageItem);
        }

        super.insertItem(index, recipient);
    }
}
