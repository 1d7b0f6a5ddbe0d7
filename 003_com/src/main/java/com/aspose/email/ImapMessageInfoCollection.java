/*
 * Keeps an ordered list of ImapMessageInfo entries plus two hash lookups, one keyed by unique id
 * and one by boxed sequence number, and updates the list and both tables together on add, insert
 * and both kinds of remove. The add, insert and remove methods do their changes inside the monitor
 * returned by getSyncRoot, which is the sequence-number table's own sync root. An item with a null
 * unique id or a sequence number of 0 is still kept in the list but is left out of the matching
 * table. The static helpers convert between the collection, arrays and generic lists, and map null
 * to null.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapMessageInfoCollection extends Collection<ImapMessageInfo>
{
    /**
     * Maps the boxed sequence number to its item. Its sync root is also the lock for the whole
     * collection (see getSyncRoot).
     */
    private final Hashtable sequenceNumberIndex = new Hashtable();
    /**
     * Maps the unique id to its item. Only items whose unique id is non-null are entered here.
     */
    private final Hashtable uniqueIdIndex = new Hashtable();

    public ImapMessageInfoCollection()
    {
    }

    public ImapMessageInfoCollection(Iterable<ImapMessageInfo> source)
    {
        super(IterableConverter.toGenericList(source));
    }

    /**
     * Rejects null, then under the lock records the item in each table whose key it has and
     * appends it to the list. A key that is already present is overwritten, so with duplicate
     * unique ids or sequence numbers the table points at the last item added while the list keeps
     * every copy.
     */
    public void add_ImapMessageInfoCollection_New(ImapMessageInfo item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        synchronized (getSyncRoot())
        {
            if (item.getUniqueId() != null)
            {
                if (!uniqueIdIndex.contains(item.getUniqueId()))
                {
                    uniqueIdIndex.addItem(item.getUniqueId(),item);
                }
                else
                {
                    uniqueIdIndex.set_Item(item.getUniqueId(),item);
                }
            }

            if (item.getSequenceNumber() != 0)
            {
                // Sequence numbers are boxed through ObjectConverter so that lookups and inserts
                // use the same object key. A value of 0 skips this table entirely.
                if (!sequenceNumberIndex.contains(ObjectConverter.convert(item.getSequenceNumber())))
                {
                    sequenceNumberIndex.addItem(ObjectConverter.convert(item.getSequenceNumber()),item);
                }
                else
                {
                    sequenceNumberIndex.set_Item(ObjectConverter.convert(item.getSequenceNumber()),item);
                }
            }

            // The list append happens after both table updates, inside the same lock.
            appendInfo(item);
        }
    }

    private void appendInfo(ImapMessageInfo item)
    {
        super.addItem(item);
    }

    private void removeAtIndex(int index)
    {
        super.removeAt(index);
    }

    /**
     * Finds the item with indexOfItem and returns false without changing anything if it is absent.
     * Otherwise it removes the item from the list by position and then drops its unique id and
     * sequence number keys from the tables.
     */
    public boolean remove_ImapMessageInfoCollection_New(ImapMessageInfo item)
    {
        if (item == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        int index = indexOfItem(item);
        if (index < 0)
        {
            return false;
        }

        synchronized (getSyncRoot())
        {
            removeAtIndex(index);

            if (item.getUniqueId() != null)
            {
                uniqueIdIndex.removeItem(item.getUniqueId());
            }

            if (item.getSequenceNumber() != 0)
            {
                sequenceNumberIndex.removeItem(ObjectConverter.convert(item.getSequenceNumber()));
            }
        }

        return true;
    }

    /**
     * Valid indexes run from 0 to size()-1, and anything else throws ArgumentOutOfRangeException.
     * The keys of the removed item are dropped from both tables in the same locked block.
     */
    @Override
    public void removeAt(int index)
    {
        if (index >= 0 && index < size())
        {
            synchronized (getSyncRoot())
            {
                // Read before removeAtIndex because after the removal this slot holds the next
                // item, whose keys must not be dropped.
                ImapMessageInfo item = get_Item(index);
                removeAtIndex(index);

                if (item.getUniqueId() != null)
                {
                    uniqueIdIndex.removeItem(item.getUniqueId());
                }

                if (item.getSequenceNumber() != 0)
                {
                    sequenceNumberIndex.removeItem(ObjectConverter.convert(item.getSequenceNumber()));
                }
            }
        }
        else
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Accepts indexes from 0 to size() inclusive, so an insert at size() appends. For example,
     * with 3 items index 3 is allowed and 4 throws. Table updates follow the same overwrite rule
     * as add.
     */
    public void insert_ImapMessageInfoCollection_New(int index, ImapMessageInfo item)
    {
        if (index >= 0 && index <= size())
        {
            synchronized (getSyncRoot())
            {
                super.insertItem(index,item);

                if (item.getUniqueId() != null)
                {
                    if (!uniqueIdIndex.contains(item.getUniqueId()))
                    {
                        uniqueIdIndex.addItem(item.getUniqueId(), item);
                    }
                    else
                    {
                        uniqueIdIndex.set_Item(item.getUniqueId(), item);
                    }
                }

                if (item.getSequenceNumber() != 0)
                {
                    if (!sequenceNumberIndex.contains(ObjectConverter.convert(item.getSequenceNumber())))
                    {
                        sequenceNumberIndex.addItem(ObjectConverter.convert(item.getSequenceNumber()),item);
                    }
                    else
                    {
                        sequenceNumberIndex.set_Item(ObjectConverter.convert(item.getSequenceNumber()),item);
                    }
                }
            }
        }
        else
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Copies the collection into an intermediate List and then into a new array in list order.
     */
    public static ImapMessageInfo[] to_(ImapMessageInfoCollection collection)
    {
        if (collection == null)
        {
            return null;
        }
        return new List<ImapMessageInfo>(collection).toArray(new ImapMessageInfo[0]);
    }

    /**
     * Builds the new collection through the Iterable constructor, so it keeps the array's order.
     */
    public static ImapMessageInfoCollection to_ImapMessageInfoCollection(ImapMessageInfo[] array)
    {
        if (array == null)
        {
            return null;
        }
        return new ImapMessageInfoCollection(Array.toGenericList(array));
    }

    public static List<ImapMessageInfo> to_List(ImapMessageInfoCollection collection)
    {
        if (collection == null)
        {
            return null;
        }
        return new List<ImapMessageInfo>(collection);
    }

    public static ImapMessageInfoCollection to_ImapMessageInfoCollection(List<ImapMessageInfo> list)
    {
        if (list == null)
        {
            return null;
        }
        return new ImapMessageInfoCollection(list);
    }

    /**
     * Returning the sequence-number table's sync root means every locked block in this class and
     * that table share one monitor.
     */
    @Override
    public Object getSyncRoot()
    {
        return sequenceNumberIndex.getSyncRoot();
    }
}
