package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class MapiAttachmentCollection extends Collection<MapiAttachment>
{
    //The message that holds this collection
    private MapiMessageItemBase owner;

    /** 
     Initializes a new instance of the MapiAttachmentCollection class.
    */
    public MapiAttachmentCollection()
    {
    }

    public MapiAttachmentCollection(MapiMessageItemBase owner)
    {
        this.owner = owner;
    }

    /** 
     Encapsulates name and MSG stream into a MapiAttachment object and adds it into the collection.
     
     @param name A file name of the attachment.
     @param message The source MapiMessage.
    */
    public void add(String name, MapiMessage message)
    {
        addMapiAttachment(createAttachment(name, message, this.size()));
    }

    /** 
     Adds a file to the end of the MapiAttachmentCollection.
     The most of Unicode properties will be taken from parent MapiMessage.
     
     @param fileName The name of the file to add.
     @param docData The content of the file.
    */
    public void add(String fileName, byte[] docData)
    {
        // If fileName is not set an exception is thrown 
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        }
        if (docData == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        }
        
        int isStoreUnicodeOk = 1;
        if (owner != null)
        {
            isStoreUnicodeOk = owner.isStoreUnicodeOk() ? 1 : 0;
        }
        MapiAttachment mapiAttachment = new MapiAttachment(fileName, docData, size(), isStoreUnicodeOk, false,
            owner == null ? 0 : owner.codePage);

        // Attachment size property
        mapiAttachment.setProperty(MapiProperty.fromLong(0x0E200003L,
            mapiAttachment.getProperties().containsKey(0x0E200003L) ? mapiAttachment.getPropertyStreamSize() :
                mapiAttachment.getPropertyStreamSize() + 0x4));

        // Add to collection
        addMapiAttachment(mapiAttachment);
        updateAttachmentIndices();

        if (owner != null)
        {
            owner.updateHasAttachmentFlag();
        }
    }

    /** 
     Adds a MapiAttachment to the end of the MapiAttachmentCollection.
     
     @param item The MapiAttachment to add to the end of the MapiAttachmentCollection.
    */
    public void addMapiAttachment(MapiAttachment item)
    {
        if (owner != null)
        {
            item.setParentItem(owner);
        }
        super.addItem(item);
        updateAttachmentIndices();
        if (owner != null)
        {
            owner.updateHasAttachmentFlag();
        }
    }

    /** 
     Inserts an element into the MapiAttachmentCollection at the specified index.
     
     @param index The zero-based index at which item should be inserted.
     @param item The MapiAttachment to insert.
    */
    public void insertMapiAttachment(int index, MapiAttachment item)
    {
        if (owner != null)
        {
            item.setParentItem(owner);
        }
        super.insertItem(index, item);
        updateAttachmentIndices();
    }

    /** 
     Inserts an MSG into the collection as an attachment with the specified file name at
     the specified index.
     
     @param index The zero-based index at which the attacment should be inserted.
     @param name The name of the attachment.
     @param message The MapiMessage to be inserted as an attachment.
    */
    public void insert(int index, String name, MapiMessage message)
    {
        insertMapiAttachment(index, createAttachment(name, message, index));
    }

    /** 
     Replaces the MapiAttachment at the specified index with the MSG with the specified
     file name.
     
     @param index The zero-based index of the element to replace.
     @param name The name of the attachment.
     @param message The MapiMessage to be inserted as an attachment.
    */
    public void replace(int index, String name, MapiMessage message)
    {
        MapiAttachment oldItem = get_Item(index);
        MapiAttachment newItem = createAttachment(name, message, index);

        // Carry over property 0x370B from the replaced attachment
        int messageId = -1;
        if (oldItem.getProperties().containsKey(0x370B0003L))
        {
            messageId = oldItem.getProperties().get_Item(0x370B0003L).getInt32();
        }
        if (messageId >= 0)
        {
            newItem.setProperty(MapiProperty.fromLong(0x370B0003L, messageId));
        }

        // Proceed and replace
        super.removeAt(index);
        insertMapiAttachment(index, newItem);
    }

    /** 
     Removes the element at the specified index of the MapiAttachmentCollection.
     
     @param index The zero-based index of the element to remove.
    */
    @Override
    public void removeAt(int index)
    {
        super.removeAt(index);
        updateAttachmentIndices();
    }

    /** 
     Removes a MapiAttachment from the MapiAttachmentCollection.
     
     @param item The MapiAttachment to remove from the MapiAttachmentCollection.
    */
    public boolean removeMapiAttachment(MapiAttachment item)
    {
        boolean result = super.removeItem(item);
        if (result)
        {
            updateAttachmentIndices();
        }

        return result;
    }

    boolean containsFileName(String fileName)
    {
        for (MapiAttachment attachment : this)
        {
            if (StringUtil.equals(attachment.getLongFileName(), fileName)
                || StringUtil.equals(attachment.getFileName(), fileName))
            {
                return true;
            }
        }

        return false;
    }

    private MapiAttachment createAttachment(String name, MapiMessage message, int index)
    {
        // Check for null
        if (message == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}),
                ResourceDecoder.decodeString(new byte[] {}));
        }
        
        int isStoreUnicodeOk = 1;
        if (owner != null)
        {
            isStoreUnicodeOk = owner.isStoreUnicodeOk() ? 1 : 0;

            // Transfer named properties
            copyNamedProperties(message);
        }

        // Encapsulate the MapiMessage object into MapiAttachment
        MapiAttachment mapiAttachment = new MapiAttachment(StringUtil.isNullOrEmpty(name) ? message.getSubject() : name,
            message, index, isStoreUnicodeOk, false);

        return mapiAttachment;
    }

    private void updateAttachmentIndices()
    {
        for (int i = 0; i < size(); i++)
        {
            get_Item(i).setProperty(MapiProperty.fromLong(0x0E210003L, i));
        }
    }

    private void copyNamedProperties(MapiMessage mapiMessage)
    {
        List<Long> indexesToCleanup = new List<Long>();
        List<MapiNamedProperty> namedPropertiesToAdd = new List<MapiNamedProperty>();

        MapiPropertyCollection ownerNamedProperties = owner.getNamedProperties();
        for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) mapiMessage.getNamedProperties()
            .getValues())
        {
            boolean skip = false;
            if (ownerNamedProperties.containsKey(namedProperty.getTag()))
            {

                // Ensure that all properties are equal
                MapiNamedProperty mapiProperty = (MapiNamedProperty) ownerNamedProperties
                    .get_Item(namedProperty.getTag());
                skip = mapiProperty.getPropertySet().equals(namedProperty.getPropertySet().copy())
                       && mapiProperty.getKind() == namedProperty.getKind()
                       && Operators.castToUInt32(mapiProperty.hashValue, 10)
                          == Operators.castToUInt32(namedProperty.hashValue, 10)
                       && StringUtil.equals(mapiProperty.getNameId(), namedProperty.getNameId());
            }

            if (!skip)
            {
                // Remove original and add it into parent named prop collection
                indexesToCleanup.addItem(namedProperty.getTag());

                // Change property tag and indice
                namedProperty.setTag(owner.getNamedPropertyMapping().getNextAvailablePropertyId(namedProperty
                    .getDataType()));

                // Add property
                namedPropertiesToAdd.addItem(namedProperty);

                // Register the property in the owner's mapping
                if (namedProperty.getKind() == 0)
                {
                    owner.getNamedPropertyMapping().addMappingByLongId(namedProperty,
                        Operators.castToInt64(namedProperty.hashValue, 10),
                        namedProperty.getPropertySet().copy());
                }
                else
                {
                    owner.getNamedPropertyMapping()
                        .addMappingByStringName(namedProperty, namedProperty.getNameId(), namedProperty.getPropertySet().copy());
                }
            }
        }

        // Remove old properties
        for (long index : indexesToCleanup)
        {
            mapiMessage.getProperties().remove(index);
        }

        // Add new named properties
        for (MapiNamedProperty namedProperty : namedPropertiesToAdd)
        {
            mapiMessage.setProperty(namedProperty);
        }
    }

}
