/*
 * Keeps an ordered list of folder entries together with a name-keyed table. Both are updated under
 * one lock, the table's sync root. add puts an item in both, and removeAt takes it out of both.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Provides methods and properties to access mailboxes items on IMAP server.
*/

public final class ImapFolderInfoCollection extends Collection<ImapFolderInfo> 
{
    /**
     * Maps folder name to the most recently added entry with that name; entries whose name is null
     * are kept only in the list.
     */
    private final Hashtable nameIndex = new Hashtable();

    /**
     * Adds item to this collection.
    */
    @Deprecated
    public void add_ImapFolderInfoCollection_New(final ImapFolderInfo item) 
    {
        add(item);
    }

    public void add(final ImapFolderInfo item)
    {
        if (item == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        synchronized (getSyncRoot())
        {
            if (item.getName() != null)
            {
                // A duplicate name overwrites the table entry while the list keeps both items, so
                // lookups by name find the newest one.
                if (!nameIndex.contains(item.getName()))
                    nameIndex.addItem(item.getName(), item);
                else
                    nameIndex.set_Item(item.getName(), item);
            }

            appendItem(item);
        }
    }

    private void appendItem(ImapFolderInfo item)
    {
        super.addItem(item);
    }

    private void removeItemAt(int index)
    {
        super.removeAt(index);
    }

    @Override
    public void removeAt(int index)
    {
        // The index is checked before locking; a negative index or one at or past size() throws
        // ArgumentOutOfRangeException.
        if (0 <= index && index < size())
        {
            synchronized (getSyncRoot())
            {
                ImapFolderInfo item = get_Item(index);

                removeItemAt(index);

                // Removes the key by name. After adding A and then B, both named x, removeAt(0)
                // drops key x even though B is still in the list.
                if (item.getName() != null)
                    nameIndex.removeItem(item.getName());
            }
        }
        else
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
    }

    @Override
    public Object getSyncRoot()
    {
        // Overridden so that add, removeAt and any caller locking on the collection all share the
        // table's lock.
        return nameIndex.getSyncRoot();
    }
}
