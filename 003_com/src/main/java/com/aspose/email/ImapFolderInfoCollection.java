/*
 * Keeps an ordered list of folder infos alongside a Hashtable keyed by folder name, so a folder
 * can also be found by name. Adding and removing update both structures inside one lock on the
 * Hashtable's sync root, which getSyncRoot also exposes to callers. Adding a folder whose name is
 * already indexed points the index at the newer object, while both objects stay in the list.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

final public class ImapFolderInfoCollection extends Collection<ImapFolderInfo>
{
	private final Hashtable nameIndex = new Hashtable();

	public void add_ImapFolderInfoCollection_New(ImapFolderInfo value)
	{
		// Null is rejected before the lock is taken, so neither the list nor the index is touched.
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}

		synchronized (getSyncRoot())
		{
			// A folder with a null name goes into the list only and can never be found through the
			// index.
			if (value.getName() != null)
			{
				if (!this.nameIndex.contains(value.getName()))
				{
					this.nameIndex.addItem(value.getName(), value);
				}
				else
				{
					this.nameIndex.set_Item(value.getName(), value);
				}
			}
			addItemBase(value);
		}
	}

	private void addItemBase(ImapFolderInfo value)
	{
		super.addItem(value);
	}

	private void removeItemBase(int index)
	{
		super.removeAt(index);
	}

	@Override
	public void removeAt(int index)
	{
		// Valid indexes run from 0 to size minus 1. Anything else throws before the lock is taken.
		if (index < 0 || index >= this.size())
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {}));
		}

		synchronized (getSyncRoot())
		{
			// The item is read before it is removed, because its name is needed afterwards to
			// clear the index entry.
			ImapFolderInfo folderToRemove = get_Item(index);
			removeItemBase(index);

			if (folderToRemove.getName() != null)
			{
				this.nameIndex.removeItem(folderToRemove.getName());
			}
		}
	}

	@Override
	public Object getSyncRoot()
	{
		// Returns the Hashtable's lock object, so the list and the index are guarded by one
		// monitor.
		return this.nameIndex.getSyncRoot();
	}
}
