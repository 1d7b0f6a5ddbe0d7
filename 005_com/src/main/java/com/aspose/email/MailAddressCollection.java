package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

/**
 * Represents mail addresses collection.
 */
public class MailAddressCollection extends Collection<MailAddress> {
    /**
     * Creates mail addresses collection from a MailAddress.
     *
     * @param address Mail address instance.
     * @return Mail addresses collection.
     */
    public static MailAddressCollection to_MailAddressCollection(MailAddress address) {
        MailAddressCollection addresses = new MailAddressCollection();
        if (address != null) {
            addresses.addMailAddress(address);
        }

        return addresses;
    }

    /**
     * Creates mail addresses collection from a string containing multiple addresses separated by commas.
     *
     * @param addressList Set of addresses in form of string separated by commas.
     * @return Mail addresses collection.
     */
    public static MailAddressCollection to_MailAddressCollection(String addressList) {
        if (StringHelper.isNullOrEmpty(addressList))
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));

        MailAddressCollection addresses = new MailAddressCollection();
        addresses.parseAddressList(addressList, false);

        return addresses;
    }

    // Fields
    private com.aspose.email.internal.encoding.CodePage encoding;

    // Methods
    /**
     * Adds a collection of addresses to existing+ and separates them with comma.
     *
     * @param addresses Addresses.
     */
    public void add(String addresses) {
        parseChecked(addresses, true);
    }

    /**
     * Adds an address to the collection.
     *
     * @param address Mail address object.
     */
    public void addMailAddress(MailAddress address) {
        if (this.encoding != null) {
            address.setEncoding(this.encoding);
        }
        super.addItem(address);
    }

    /**
     * Returns source object copy.
     */
    public MailAddressCollection copy() {
        return this.deepCopy();
    }

    @Override
    public String toString() {
        boolean flag = true;
        com.aspose.email.internal.encoding.TextBuilder builder = new com.aspose.email.internal.encoding.TextBuilder();

        for (MailAddress address : this) {
            if (!flag) {
                builder.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            }
            builder.appendString(address.toString());
            flag = false;
        }

        return builder.toString();
    }

    void parseChecked(String paramref, boolean headers) {
        if (paramref == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (StringHelper.equalsNullSafe(paramref, StringHelper.EMPTY)) {
            throw new ArgumentException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        }

        this.parseAddressList(paramref, headers);
    }

    MailAddressCollection deepCopy() {
        MailAddressCollection addresses = new MailAddressCollection();
        for (int i = 0; i < this.size(); i++) {
            addresses.addMailAddress(this.get_Item(i).copy());
        }
        return addresses;
    }

    void setEncoding(com.aspose.email.internal.encoding.CodePage encoding) {
        this.encoding = encoding;

        Iterator iterator = get_Items().iterator();
        while (iterator.hasNext()) {
            ((MailAddress) iterator.next()).setEncoding(encoding);
        }
    }

    void parse(String header) {
        this.parseAddressList(header, true);
    }

    void parseAddressList(String header, boolean parseComments) {
        for (int i = 0; i < header.length(); ) {
            int[] pos = new int[]{i};
            MailAddress addr = HeaderTokenizer.parseMailAddress(header, pos, parseComments);
            i = pos[0];
            if (addr == null) {
                break;
            }

            this.addMailAddress(addr);
            pos[0] = i;
            boolean comment = HeaderTokenizer.skipCommentsAndSpace(header, pos);
            i = pos[0];
            boolean listSeparator = HeaderTokenizer.skipListSeparator(header, pos);
            i = pos[0];
            if (!(comment || listSeparator)) {
                i++;
            }
        }
    }

    String toEncodedString() {
        boolean flag = true;
        com.aspose.email.internal.encoding.TextBuilder builder = new com.aspose.email.internal.encoding.TextBuilder();

        for (MailAddress address : this) {
            if (!flag) {
                builder.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            }
            builder.appendString(address.toEncodedString());
            flag = false;
        }

        return builder.toString();
    }

    public void addRange(MailAddressCollection addresses) {
        if (addresses == null) {
            return;
        }

        for (int i = 0; i < addresses.size(); i++) {
            this.addMailAddress(addresses.get_Item(i));
        }
    }

    public void addRange(java.lang.Iterable<MailAddress> addresses) {
        if (addresses == null) {
            return;
        }

        for (MailAddress address : addresses) {
            this.addMailAddress(address);
        }
    }

    String toAddressString() {
        boolean flag = true;
        com.aspose.email.internal.encoding.TextBuilder builder = new com.aspose.email.internal.encoding.TextBuilder();

        for (MailAddress address : this) {
            if (!flag) {
                builder.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            }
            builder.appendString(address.getAddress());
            flag = false;
        }

        return builder.toString();
    }

    String toDisplayString() {
        // Create buffer for storing result
        com.aspose.email.internal.encoding.TextBuilder buffer = new com.aspose.email.internal.encoding.TextBuilder();

        // Enumerate all addresses in collection
        for (int i = 0; i < this.size(); i++) {
            // Name is missing, append address spec only
            if (StringHelper.isNullOrEmpty(this.get_Item(i).getDisplayName())) {
                buffer.appendString(this.get_Item(i).getAddress());
            }
            // Name exists, append encoded word + address
            else {
                buffer.appendString(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.get_Item(i).getDisplayName(), this.get_Item(i).getFormattedAddress()}));
            }

            // Check if we have next item
            if ((this.size() > 1) && (i < this.size() - 1)) {
                // Separate addresses by comma
                buffer.appendString(ByteArrayStrings.decodeString(new byte[]{}));
            }
        }

        // Return display representation of all addresses
        return buffer.toString();
    }

    /**
     * Sets mail address at the given index of MailAddressCollection.
     *
     * @param index Index in collection.
     * @param value Added value.
     */
    @Override
    protected void setItem(int index, MailAddress value) {
        if (value == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        super.setItem(index, value);
    }

    /**
     * Inserts mail address to MailAddressCollection.
     *
     * @param index Index of insert.
     * @param item  Inserted value.
     */
    @Override
    public void insertItem(int index, MailAddress item) {
        if (item == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }

        super.insertItem(index, item);
    }

}
