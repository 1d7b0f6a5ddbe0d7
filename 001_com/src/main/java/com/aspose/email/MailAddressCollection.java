package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

/** 
 <p>A strongly-typed <strong>MailAddress</strong> collection.</p>
 <p>The <strong>MailAddressCollection</strong> class is a strongly-typed mail address collection. This is a collection 
 of <strong>MailAddress</strong> objects.</p>
*/
public class MailAddressCollection extends Collection<MailAddress> 
{
    /** 
     Converts MailAddress to MailAddressCollection.
     
     @param address A MailAddress object.
     @return A MailAddressCollection representing this address
    */
    public static MailAddressCollection to_MailAddressCollection(MailAddress address) 
    {
        MailAddressCollection retval = new MailAddressCollection();
        if (address != null)
        {
            retval.addMailAddress(address);
        }
        return retval;
    }

    /** 
     Converts string to MailAddressCollection.
     
     @param mailAddresses A string representing message address
     @return A MailAddressCollection representing this string
    */
    public static MailAddressCollection to_MailAddressCollection(String mailAddresses) 
    {
        if (StringUtil.isNullOrEmpty(mailAddresses))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        MailAddressCollection retval = new MailAddressCollection();
        retval.parseAll(mailAddresses, false);
        return retval;
    }

    /** 
     Adds an e-mail address to this mail address collection.
     
     @param addresses A <strong>String</strong> value containing an e-mail address to add to this mail address 
     collection. The <paramref name="addresses"/> parameter can contain lists 
     of addresses, for example: <code>"text@one.example", "text@two.example"</code>.
     @throws ArgumentException '%Parameter is not valid.'
     @throws ArgumentNullException '%Parameter is null.'
    */
    public void add(String addresses) 
    {
        parseAndAdd(addresses, true);
    }

    /** 
     Adds mail address to collection.
    */
    public void addMailAddress(MailAddress address) 
    {
        if (encoding != null)
            address.setEncoding(encoding);

        super.addItem(address);
    }

    /** 
     Performs a deep copy.
     
     @return New copy of collection.
    */
    public MailAddressCollection copy() 
    {
        return cloneCollection();
    }

    /** 
     Returns a <strong>String</strong> representation of this instance. 
     
     @return A <strong>String</strong> representation of this object.
    */
    @Override
    public String toString() 
    {
        boolean first = true;
        TextBuilder sb = new TextBuilder();
        for (MailAddress addr : this)
        {
            if (!first)
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
            }
            sb.append(addr.toString());
            first = false;
        }
        return sb.toString();
    }

    void parseAndAdd(String addresses, boolean strict) 
    {
        if (addresses == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.equals(addresses, StringUtil.EMPTY))
        {
            throw new ArgumentException(StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        parseAll(addresses, strict);
    }

    MailAddressCollection cloneCollection() 
    {
        MailAddressCollection clone = new MailAddressCollection();
        for (int i = 0; i < size(); i++)
        {
            clone.addMailAddress(get_Item(i).copy());
        }
        return clone;
    }

    void setEncoding(Encoding value) 
    {
        encoding = value;
        Iterator iterator = get_Items().iterator();
        while (iterator.hasNext())
        {
            ((MailAddress) iterator.next()).setEncoding(value);
        }
    }

    void addParsed(String value) 
    {
        parseAll(value, true);

    }

    void parseAll(String value, boolean strict) 
    {

        int[] position = {0};
        boolean separator = false;
        boolean terminator = false;

        int i = 0;
        while (i < value.length())
        {
            position[0] = i;
            MailAddress mailbox = MailAddressParser2.parseMailAddress(value, position, strict);

            if (mailbox == null)
            {
                break;
            }

            addMailAddress(mailbox);

            separator = MailAddressParser2.consumeListSeparator(value, position);
            terminator = position[0] >= value.length(); // the end of the list
            i = position[0];

            if (!separator && !terminator)
            {
                ++i;
            }
        }
    }

    /** 
     Joins the encoded forms of the addresses.
     
     @return Collection as encoded string
    */
    String toEncodedString() 
    {
        TextBuilder sb = new TextBuilder();
        boolean first = true;
        for (MailAddress socket : this)
        {
            if (!first)
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
            }
            sb.append(socket.toEncodedString());
            first = false;
        }
        return sb.toString();
    }

    /** 
     Adds collection to exsisting collection
    */
    public void addRange(MailAddressCollection collection) 
    {

        if (collection != null)
        {
            for (int i = 0; i < collection.size(); i++)
            {
                addMailAddress(collection.get_Item(i));
            }
        }

    }

    /** 
     Adds collection to exsisting collection
    */
    public void addRange(Iterable<MailAddress> collection) 
    {
        if (collection != null)
        {
            for (MailAddress item : collection)
            {
                addMailAddress(item);
            }
        }
    }

    /** 
     Gets the list of email addresses.
     
     @return The list of email addresses.
    */
    String toAddressString() 
    {
        TextBuilder sb = new TextBuilder();
        boolean first = true;
        for (MailAddress item : this)
        {
            if (!first)
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
            }
            sb.append(item.getAddress());
            first = false;
        }
        return sb.toString();
    }

    String toDisplayString() 
    {
        TextBuilder sb = new TextBuilder();
        for (int i = 0; i < size(); i++)
        {
            if (StringUtil.isNullOrEmpty(get_Item(i).getDisplayName()))
            {
                sb.append(get_Item(i).getAddress());
            }
            else
            {
                sb.append(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{get_Item(i).getDisplayName(), get_Item(i).getAngleAddress()}));
            }
            if (size() > 1 && i < size() - 1)
            {
                sb.append(StringDecoder.decodeString(new byte[]{}));
            }
        }
        return sb.toString();
    }

    @Override
    protected void setItem(int index, MailAddress value) 
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        super.setItem(index, value);
    }

    /** 
     Inserts an item into the <strong>Collection</strong> at the specified index.
     
     @param index The zero-based index at which <paramref name="value"/> should be inserted.
     @param value The object to insert.
    */
    @Override
    public void insertItem(int index, MailAddress value) 
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        super.insertItem(index, value);
    }

    private Encoding encoding;
}
