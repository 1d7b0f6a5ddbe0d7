/*
 * Holds a message store's top-level properties, loaded once from the root records of an
 * OutlookStorage. The readers pick between alternative tags. Each change goes through setProperty,
 * which updates the in-memory collection and then writes that single property back to the storage
 * and flushes it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class MessageStore
{
	private final OutlookStorage source;
    private final BlockPosition headerKey = new BlockPosition(0x21);

    MessageStore(OutlookStorage source)
    {
        this.source = source;

        IGenericEnumerator enumerator = this.source.enumerateRootRecords();

        while(enumerator.hasNext())
        {
        	StorePropertyRecord record = (StorePropertyRecord) enumerator.next();
        	// Record tags are keys in the property collection.
        	this.getProperties().add(record.getTag(), record.getProperty());
        }

    }

    public String getDisplayName()
    {

        String displayName;
        // The first tag is preferred; the second is used only when the first is absent. A null
        // string read from either tag is also turned into an empty string.
        if(getProperties().containsKey(805371935L))
        {
            displayName = getProperties().get_Item((long)805371935).getString();
        }
        else if(getProperties().containsKey(805371934L))
        {
            displayName = getProperties().get_Item((long)805371934).getString();
        }
        else
        {
            displayName = StringUtil.EMPTY;
        }
        return displayName == null ? StringUtil.EMPTY : displayName;
    }

    private final MapiPropertyCollection properties = new MapiPropertyCollection();
    public MapiPropertyCollection getProperties()
    {
        return properties;
    }

    byte[] getPrimaryData()
    {
        // Returns null, not an empty array, when the tag is absent; getSecondaryData does the
        // same.
        return properties.containsKey(267976962L) ? properties.get_Item(267976962L).getData() : null;
    }

    byte[] getSecondaryData()
    {
        return  properties.containsKey(903872770L) ? properties.get_Item(903872770L).getData() : null;
    }

    public void changeDisplayName(String newDisplayName)
    {
        
    	final String DISPLAY_NAME = StringDecoder.decodeString(new byte[] {});
        if (StringUtil.isNullOrEmpty(newDisplayName))
        {
            throw new ArgumentNullException(DISPLAY_NAME, StringDecoder.decodeString(new byte[] {}));
        }
        // Changing the name needs loaded properties, and the tag checked below must already exist;
        // the method never adds that tag.
        if (getProperties() == null || getProperties().size() == 0)
        {
            throw new InvalidOperationException(StringUtil.concatAll(new String[] {}));
        }
        // A store variant of 0 selects the first tag, written as Unicode bytes; any other variant
        // selects the second tag, written in the default encoding.
        long tag = (source.getStoreVariant() == 0) ? 805371935L : 805371934L;
        if (!getProperties().containsKey(tag))
        {
            throw new InvalidOperationException(StringUtil.concatAll(new String[] {}));
        }
        setProperty(MapiProperty.fromBytes(tag, (tag == 805371935L ? com.aspose.email.internal.encoding.Encoding.getUnicode() : com.aspose.email.internal.encoding.Encoding.getDefault()).getBytes(newDisplayName)));
    }

    public void changePassword(String newPassword)
    {
        // A null password stores hash 0. Otherwise the ASCII bytes are hashed, only the low 32
        // bits are kept, and they are stored as 8 bytes.
        long hash = newPassword == null ? (long)0 : MapiFilterHelper.computeHash(com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(newPassword));
        setProperty(new MapiProperty(1744764931L, BitConverter.getBytesInt64(hash & 0xFFFFFFFFL)));
    }

    public void setProperty(MapiProperty property)
    {
        // An existing property gets a copy of the new data, so references already held to that
        // property object see the change.
        if(properties.containsKey(property.getTag()))
        {
            properties.get_Item(property.getTag()).setDataCopy(property.getData());
        }
        else
        {
            getProperties().add(property.getTag(), property);
        }
        // Only the changed property is passed to saveFolderProperties, which writes it at
        // headerKey. The flush then pushes the write to the storage.
        MapiPropertyCollection folderProperties = new MapiPropertyCollection();
        folderProperties.add(property.getTag(), property);
        source.saveFolderProperties(headerKey, folderProperties);
        source.flushStore();
    }
}
