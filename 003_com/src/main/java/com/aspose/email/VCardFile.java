package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.util.StringSplitter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

/**
 *  This is a static class for operations with VCard files.
 */
class VCardFile
{
    /**
     * Reads all contact items from vCard file.
     * 
     * @param path
     *            The file name to open for reading.
     * @return the contacts from the file.
     */
    public static ContactItemCollection open(String path)
    {
        return open(path, Encoding.getDefault());   
    }
    
    /**
     * Reads all contact items from vCard file.
     * 
     * @param path
     *            The file name to open for reading.
     * @param charset the charset for the file.
     * @return the contacts from the file.
     */
    public static ContactItemCollection open(String path, Encoding charset)
    {
        if (StringHelper.isNullOrEmpty(path))
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        // open the existing file for reading
        FileStream filestream = new FileStream(path, 3, 1);
        try
        {
            return read(filestream, charset);
        }
        finally
        {
            if (filestream != null)
                filestream.dispose();
        }
    }
    
    /**
     * Reads all contact items from the stream with default charset.
     * 
     * @param stream The stream from which contact items are read.
     * @return The contact items.
     */
    public static ContactItemCollection read(Stream stream)
    {
        return read(stream, Encoding.getDefault());
    }

    /**
     * Reads all contact items from the stream.
     * 
     * @param stream The stream from which contact items are read.
     * @param charset the charset for the stream.
     * @return The contact items.
     */
    public static ContactItemCollection read(Stream stream, Encoding charset)
    {
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (!stream.canRead())
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));

        if (charset == null)
            charset = Encoding.getFallbackEncoding();

        byte[] contents = new byte[(int)(stream.getLength() - stream.getPosition())];
        stream.read(contents, 0, contents.length);
        // split the content into items; empty ones are skipped below
        String[] itemList = StringSplitter.split(charset.decode(contents), StringDecoder.decodeString(new byte[]{}));

        ContactItemCollection contacts = new ContactItemCollection();
        for (String item : itemList)
        {
            if (!StringHelper.isNullOrEmpty(item))
                contacts.addItem(VCardProperty.parse(item, charset));
        }

        return contacts;
    }
    
    /**
     * Writes contact items to stream in vCard format.
     * 
     * @param stream Stream to write in.
     * @param contacts  Items to save.
     * @param saveOptions The save options.
     */
    public static void write(Stream stream, ContactItemCollection contacts, VCardSaveOptions saveOptions)
    {
        if (contacts == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
         
        if (saveOptions == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (!stream.canWrite())
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));

        if (!com.aspose.email.system.Enum.isDefined(TypeCasts.typeOf(VCardVersion.class), saveOptions.getVersion()))
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));

        if (!StringHelper.areEqual(contacts.get_Item(0).getName(), StringDecoder.decodeString(new byte[]{}), (short) 5))
        {
            VCardProperty newItem = new VCardProperty();
            newItem.setName(StringDecoder.decodeString(new byte[]{}));
            newItem.setDecodedValue(StringDecoder.decodeString(new byte[]{}));
            contacts.insertItem(0, newItem);
        }
        else
        {
            contacts.get_Item(0).setDecodedValue(StringDecoder.decodeString(new byte[]{}));
        }

        if (!StringHelper.areEqual(contacts.get_Item(contacts.size() - 1).getName(), StringDecoder.decodeString(new byte[]{}), (short) 5))
        {
            VCardProperty newItem = new VCardProperty();
            newItem.setName(StringDecoder.decodeString(new byte[]{}));
            newItem.setDecodedValue(StringDecoder.decodeString(new byte[]{}));
            contacts.addItem(newItem);
        }
        else
        {
            contacts.get_Item(contacts.size() - 1).setDecodedValue(StringDecoder.decodeString(new byte[]{}));
        }
        
        contacts.removeEntries((Object) StringDecoder.decodeString(new byte[]{}));

        // insert the version property right after the first item
        VCardProperty versionProperty = new VCardProperty();
        versionProperty.setName(StringDecoder.decodeString(new byte[]{}));
        switch (saveOptions.getVersion())
        {
            case 0:
                versionProperty.setDecodedValue(StringDecoder.decodeString(new byte[]{}));
                break;
            default:
                break;
        }

        contacts.insertItem(1, versionProperty);

        //write
        for (VCardProperty item : contacts)
        {
            if (item != null && item.getName() != null && (saveOptions.getUseExtensions() || !StringHelper.startsWith(item.getName(), StringDecoder.decodeString(new byte[]{}), (short)5)))
            {
                byte[] tmpBuffer = item.getCharset().encode(item.toString());
                stream.write(tmpBuffer, 0, tmpBuffer.length);
            }
        }
    }
}
