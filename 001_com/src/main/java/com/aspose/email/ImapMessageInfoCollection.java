/*
 * Holds ImapMessageInfo items in list order and keeps two lookup tables beside the list, one keyed
 * by unique ID and one by boxed sequence number. add and insert write the item into each table
 * whose key is set, as well as into the list. remove and removeAt take the item out of the list
 * and then drop its keys from the tables. These mutations run while holding the object returned by
 * getSyncRoot, so the list and the tables change under one monitor. Static to_ helpers convert to
 * and from arrays and Lists, and they pass null through as null.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 Represents a collection of {@link com.aspose.email.ImapMessageInfo}.
*/
public final class ImapMessageInfoCollection extends Collection<ImapMessageInfo>
{
    /**
     * Maps boxed sequence number to item. Items whose sequence number is 0 are never entered, so 0
     * acts as "no sequence number". This table's sync root also serves as the collection's lock.
     */
    private final Hashtable bySequenceNumber = new Hashtable();
    /**
     * Maps unique ID to item. Items with a null unique ID are left out.
     */
    private final Hashtable byUniqueId = new Hashtable();

    /** 
     Initializes a new instance of ImapMessageInfoCollection.
    */
    public ImapMessageInfoCollection()
    {
    }

    /** 
     Initializes a new instance of ImapMessageInfoCollection from
     the specified collection.
     
     @param collection A collection of {@link com.aspose.email.ImapMessageInfo} to initialize this instance.
    */
    public ImapMessageInfoCollection(Iterable<ImapMessageInfo> collection)
    {
        // The source is first copied into a fresh List by toList, which rejects a null source.
        super(toList(collection));
    }

    /** 
     Adds {@link com.aspose.email.ImapMessageInfo} to the end of collection.
     
     @param item The {@link com.aspose.email.ImapMessageInfo} to add.
    */
    @Deprecated
    public void add_ImapMessageInfoCollection_New(ImapMessageInfo item)
    {
        // Forwards to add, so both entry points go through the same table bookkeeping.
        add(item);
    }
    public void add(ImapMessageInfo item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        // The tables and the list are updated inside the same lock, so code locking getSyncRoot
        // never sees one changed without the other.
        synchronized (getSyncRoot())
        {
            if (item.getUniqueId() != null)
            {
                // A key already present is overwritten, so the table keeps the most recently added
                // item for that key. For example, adding two items with unique ID "7" leaves the
                // second one mapped while both stay in the list.
                if (!byUniqueId.contains(item.getUniqueId()))
                {
                    byUniqueId.addItem(item.getUniqueId(), item);
                }
                else
                {
                    byUniqueId.set_Item(item.getUniqueId(), item);
                }
            }
            // A sequence number of 0 means unset, so such an item is listed but not indexed by
            // number.
            if (item.getSequenceNumber() != 0)
            {
                if (!bySequenceNumber.contains(TypeCasts.box(item.getSequenceNumber())))
                {
                    bySequenceNumber.addItem(TypeCasts.box(item.getSequenceNumber()), item);
                }
                else
                {
                    bySequenceNumber.set_Item(TypeCasts.box(item.getSequenceNumber()), item);
                }
            }
            // The item reaches the end of the list through the base addItem only after both tables
            // are updated.
            addInternal(item);
        }

    }

    private void addInternal(ImapMessageInfo item)
    {
        super.addItem(item);
    }

    private void removeAtInternal(int index)
    {
        super.removeAt(index);
    }

    /** 
     Removes the specified {@link com.aspose.email.ImapMessageInfo} from the collection.
     
     @param item The {@link com.aspose.email.ImapMessageInfo} to remove.
     @return true if remove was successful; otherwise false.
    */
    @Deprecated
    public boolean remove_ImapMessageInfoCollection_New(ImapMessageInfo item)
    {
        return remove(item);
    }
    public boolean remove(ImapMessageInfo item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // The index lookup runs before the lock is taken. An item not in the list returns false
        // without touching the tables.
        int index = indexOfItem(item);

        if (index < 0)
        {
            return false;
        }

        synchronized (getSyncRoot())
        {
            {
                // The list entry is removed first. Then the item's keys are dropped from the
                // tables under the same null and zero checks that add uses.
                removeAtInternal(index);
            }

            if (item.getUniqueId() != null)
            {
                byUniqueId.removeItem(item.getUniqueId());
            }

            if (item.getSequenceNumber() != 0)
            {
                bySequenceNumber.removeItem(TypeCasts.box(item.getSequenceNumber()));
            }
        }

        return true;

    }

    /** 
     Removes the {@link com.aspose.email.ImapMessageInfo} at the specified index of the collection.
     
     @param index Zero-based index of the {@link com.aspose.email.ImapMessageInfo} to remove.
    */
    @Override
    public void removeAt(int index)
    {
        // Valid indexes run from 0 to size()-1. For example, with 3 items, removeAt(3) throws.
        if ((index < 0) || (index >= size()))
        {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        }

        synchronized (getSyncRoot())
        {
            // The item is read before removal because its unique ID and sequence number are needed
            // afterwards to clear the tables.
            ImapMessageInfo item = get_Item(index);

            {
                removeAtInternal(index);
            }

            if (item.getUniqueId() != null)
            {
                byUniqueId.removeItem(item.getUniqueId());
            }

            if (item.getSequenceNumber() != 0)
            {
                bySequenceNumber.removeItem(TypeCasts.box(item.getSequenceNumber()));
            }
        }

    }

    /** 
     Inserts the specified {@link com.aspose.email.ImapMessageInfo} into collection at the specified index.
     
     @param index Index to insert {@link com.aspose.email.ImapMessageInfo} into.
     @param item The {@link com.aspose.email.ImapMessageInfo} to insert.
    */
    @Deprecated
    public void insert_ImapMessageInfoCollection_New(int index, ImapMessageInfo item)
    {
        insert(index, item);
    }
    public void insert(int index, ImapMessageInfo item)
    {

        // Unlike removeAt, index may equal size(), which inserts at the end. With 3 items,
        // insert(3, x) behaves like an append.
        if ((index < 0) || (index > size()))
        {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        }

        synchronized (getSyncRoot())
        {
            // Here the list changes before the tables, the reverse of the order in add. The
            // overwrite rules for existing keys match add.
            super.insertItem(index, item);

            if (item.getUniqueId() != null)
            {
                if (!byUniqueId.contains(item.getUniqueId()))
                {
                    byUniqueId.addItem(item.getUniqueId(), item);
                }
                else
                {
                    byUniqueId.set_Item(item.getUniqueId(), item);
                }
            }

            if (item.getSequenceNumber() != 0)
            {
                if (!bySequenceNumber.contains(TypeCasts.box(item.getSequenceNumber())))
                {
                    bySequenceNumber.addItem(TypeCasts.box(item.getSequenceNumber()), item);
                }
                else
                {
                    bySequenceNumber.set_Item(TypeCasts.box(item.getSequenceNumber()), item);
                }
            }
        }
    }

    public static ImapMessageInfo[] to_(ImapMessageInfoCollection value)
    {
        // Copies the items into a new List and then into an array.
        return value == null ? null : new List<ImapMessageInfo>(value).toArray(new ImapMessageInfo[0]);
    }

    public static ImapMessageInfoCollection to_ImapMessageInfoCollection(ImapMessageInfo[] value)
    {
        // Goes through the Iterable constructor, so the array's elements are copied in order.
        return value == null ? null : new ImapMessageInfoCollection(Array.toGenericList(value));
    }

    public static List<ImapMessageInfo> to_List(ImapMessageInfoCollection value)
    {
        return value == null ? null : new List<ImapMessageInfo>(value);
    }

    public static ImapMessageInfoCollection to_ImapMessageInfoCollection(List<ImapMessageInfo> value)
    {
        return value == null ? null : new ImapMessageInfoCollection(value);
    }

    @Override
    public Object getSyncRoot()
    {
        // Returning the sequence-number table's lock makes every synchronized block here share one
        // monitor with any caller that locks getSyncRoot.
        return bySequenceNumber.getSyncRoot();
    }

    private static List<ImapMessageInfo> toList(Iterable<ImapMessageInfo> items)
    {
        // A null source is rejected with the parameter name. Null elements are not filtered and
        // are copied as they are.
        if (items == null)
            throw new ArgumentNullException("collection");
        List<ImapMessageInfo> list = new List<ImapMessageInfo>();
        // Iterates once, so a one-shot Iterable is fully consumed here.
        for (ImapMessageInfo item : items)
            list.addItem(item);
        return list;
    }
}
