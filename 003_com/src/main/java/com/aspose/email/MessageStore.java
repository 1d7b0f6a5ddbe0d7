/*
 * Wraps a store backend as a message store. The constructor copies the backend's root property
 * records into a local property collection, and the getters read from that copy. Every write goes
 * through setProperty, which updates the local copy, sends just that one property to the backend
 * under a fixed key, and commits at once.
 */
package com.aspose.email;

import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 Represents a message store.
*/
public class MessageStore
{
	/**
	 * Fixed key passed to the backend on every property update made through setProperty.
	 */
	private final MapiPropertyKey mapiKey = new MapiPropertyKey(33L);
	
	private final MapiPropertyCollection properties = new MapiPropertyCollection();
	private final StoreBackend backingStore;
    
    MessageStore(StoreBackend backingStore) 
    {    	
    	this.backingStore = backingStore;
    	
    	// Fills the local collection once, keyed by each record's tag value; nothing in this class
    	// reloads it from the backend later.
    	IGenericEnumerator storeEnumerator = this.backingStore.getRootProperties();    	
    	while (storeEnumerator.hasNext()) 
    	{
    		PropertyRecord record = (PropertyRecord)storeEnumerator.next();
    		this.getProperties().add(record.getTagValue(), record.toMapiProperty());
    	}
    }

    /** 
     Gets the name of the message store.
     <returns>The name of the Message Store.</returns>
    */
	public String getDisplayName()
    {
        String val;
        // Unicode display name first, then the 8-bit one
        if (this.properties.contains(805371935L))
            val = this.properties.get_Item(805371935L).getString();
        else if (this.properties.contains(805371934L))
            val = this.properties.get_Item(805371934L).getString();
        else
        	val = StringFormatter.EMPTY;
        
        // A property that is present can still yield a null string, so the result is normalized to
        // empty and never null.
        if (val == null)
        	val = StringFormatter.EMPTY;
        
        return val;
    }

    public MapiPropertyCollection getProperties()
    {
        return properties;
    }
       
    byte[] getEntryId()
    {
        byte[] v = null;
        // Returns null, not an empty array, when the property is absent; getSearchKey below
        // behaves the same way.
        if (this.getProperties().contains(267976962L))
            v = this.getProperties().get_Item(267976962L).getData();
        return v;
    }    
    
    byte[] getSearchKey()
    {
        byte[] v = null;
        if (this.getProperties().contains(903872770L))
            v = this.getProperties().get_Item(903872770L).getData();
        return v;
    }

    /** 
     Changes the name of the message store.
     
     <param name="newName">New Display Name</param>
    */
	public void changeDisplayName(String newName)
    {
        String messageText = StringDecoder.decode(new byte[]{});
        if (StringFormatter.isNullOrEmpty(newName))
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        if (this.getProperties() == null || this.getProperties().size() == 0)
        {
            throw new InvalidOperationException(StringFormatter.concat(new String[]{}));
        }
        // Store version 0 selects the Unicode display-name tag and any other version the 8-bit
        // one; the encoding below is chosen from the same tag.
        long propertyId = (this.backingStore.getStoreVersion() == (int)0) ? 805371935L : 805371934L;
        // Only replaces a name property that already exists and never creates one.
        if (!this.getProperties().contains(propertyId))
        {
            throw new InvalidOperationException(StringFormatter.concat(new String[]{}));
        }
        this.setProperty(MapiProperty.fromBytes(propertyId, (propertyId == 805371935L ? Encoding.getUnicode() : Encoding.getDefault()).getBytes(newName)));

    }

	public void changePassword(String newPassword)
    {
        // A null password is stored as 0; otherwise the checksum of the password's bytes is used.
        long encodedPassword = (newPassword == null) ? 0L : Checksum.computeChecksum(Encoding.getOutlookString().getBytes(newPassword));
        this.setProperty(new MapiProperty(1744764931L, IntegerUtils.toBytes(encodedPassword & 0xffffffffL)));
    }	

	public void setProperty(MapiProperty property)
    {
        // An existing entry gets the new data copied into it in place, while an unknown tag is
        // added as the given object.
        if (this.properties.contains(property.getTag()))
        	this.properties.get_Item(property.getTag()).setDataCopy(property.getData());
        else
        	this.getProperties().add(property.getTag(), property);
        
        MapiPropertyCollection props = new MapiPropertyCollection();
        props.add(property.getTag(), property);
        this.backingStore.updateFolderProperties(this.mapiKey, props);
        this.backingStore.commitChanges();
    }
}
