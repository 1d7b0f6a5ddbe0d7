/*
 * Keeps a recipient list tied to an optional parent message item. The string-based add overloads
 * reach addRecipientInternal. It checks the address against its type and takes the code page and
 * Unicode flag from the parent, or 1252 and Unicode when there is none. It uses the current count
 * as the new recipient's row number, then notifies the parent of the recipient type.
 * addMapiRecipient and insertMapiRecipient attach the parent before storing, so recipients added
 * either way follow its encoding choice.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;

public class MapiRecipientCollection extends Collection<MapiRecipient> {
    /**
     * Null when the public constructor is used; recipients then get no parent and no notifications
     * are sent.
     */
    private MapiMessageItemBase parentItem;

    // Overloaded constructor
    public MapiRecipientCollection() {
    }

    // Overloaded constructor
    MapiRecipientCollection(MapiMessageItemBase parent) {
        parentItem = parent;
    }

    /**
     * Adds new recipient.
     * 
     * @param address Address.
     * @param displayName Display name.
     * @param recipientType Recipient type.
     */
    public void add(String address, String displayName, int recipientType) {
        // The address's start and end choose which constant address type is passed to the
        // four-argument add, and a fallback type is used when none match.
        if (StringFormatter.startsWith(address, StringDecoder.decode(new byte[]{}), (short) 3) && StringFormatter.endsWith(address, StringDecoder.decode(new byte[]{}))) {
            add(address, StringDecoder.decode(new byte[]{}), displayName, recipientType);
        }
        else if (StringFormatter.startsWith(address, StringDecoder.decode(new byte[]{}), (short) 3) && StringFormatter.endsWith(address, StringDecoder.decode(new byte[]{}))) {
            add(address, StringDecoder.decode(new byte[]{}), displayName, recipientType);
        }
        else if (StringFormatter.startsWith(address, StringDecoder.decode(new byte[]{}), (short) 3) && StringFormatter.endsWith(address, StringDecoder.decode(new byte[]{}))) {
            add(address, StringDecoder.decode(new byte[]{}), displayName, recipientType);
        } else {
            add(address, StringDecoder.decode(new byte[]{}), displayName, recipientType);
        }
    }

    /**
     * Adds new recipient.
     * 
     * @param address Address.
     * @param addressType Address type.
     * @param displayName Display name.
     * @param recipientType Recipient type.
     */
    public void add(String address, String addressType, String displayName, int recipientType) {
        addRecipientInternal(address, addressType, displayName, recipientType, true);
    }

    void addRecipientInternal(String address, String addressType, String displayName, int recipientType, boolean reportNotification) {
        String anAddress = null;
        // If the address is valid i.e is not null or address is not empty
        if (!StringFormatter.isNullOrEmpty(address)) {
            anAddress = address;

            // Validate the address against its address type
            if (StringDecoder.decode(new byte[]{}).equals(addressType) && !AddressHelper.isMarkerOne(address)) {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}) + address + StringDecoder.decode(new byte[]{}));
            }
            else if (StringDecoder.decode(new byte[]{}).equals(addressType) && !AddressHelper.isMarkerThree(address)) {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}) + address + StringDecoder.decode(new byte[]{}));
            }
            else if (StringDecoder.decode(new byte[]{}).equals(addressType) && (!AddressHelper.isMarkerFour(address) && !AddressHelper.isMarkerFive(address))) {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}) + address + StringDecoder.decode(new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}).equals(addressType) && !AddressHelper.isMarkerFive(address)) {
                throw new ArgumentException(StringDecoder.decode(new byte[]{}) + address + StringDecoder.decode(new byte[]{}));
            }
        } else {
            anAddress = StringFormatter.EMPTY;
        }
        // Declare a code page and related properties helper variable
        int codePage = 1252;
        boolean isUnicode = true;

        if (parentItem != null) {
            codePage = parentItem.getCodePage();
        }

        if (parentItem != null) {
            isUnicode = parentItem.isStoreUnicodeOk();
        }

        // size() before the add becomes the row number, so the first recipient gets 0; recipients
        // placed with insertMapiRecipient are not renumbered here.
        MapiRecipient recipient = new MapiRecipient(anAddress, addressType, displayName, recipientType, size(), isUnicode ? 1 : 0, codePage);
        addMapiRecipient(recipient);

        // reportNotification lets package callers suppress the parent callback; the public
        // four-argument add always passes true.
        if (parentItem != null && reportNotification) {
            parentItem.onRecipientTypeChanged(recipient.getRecipientType());
        }
    }

    public void addMapiRecipient(MapiRecipient recipient) {
        // The parent is set before the base add, so the recipient's setters already use the
        // parent's encoding choice once it is in the list.
        if (parentItem != null) {
            recipient.setParentItem(parentItem);
        }

        super.addItem(recipient);
    }

    public void insertMapiRecipient(int index, MapiRecipient item) {
        if (parentItem != null) {
            item.setParentItem(parentItem);
        }

        super.insertItem(index, item);
    }
}
