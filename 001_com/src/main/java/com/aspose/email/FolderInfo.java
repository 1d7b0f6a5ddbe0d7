package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.ObjectExtensions;
import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Event;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;

import java.util.Date;

/**
 Provides information about a folder.
 This class exposes properties, data, and methods for working with a folder.
*/
public final class FolderInfo
{
	/** 
	 Holds the values of this folder's properties.
	*/
	private final MapiPropertyCollection properties = new MapiPropertyCollection();
	
	private OutlookStorage store;
	private byte[] entryId;
	private BlockPosition folderId;

	MessageAddedEventHandler messageAddedHandler;
	/** 
	 Occurs when user adds a message to the storage
	*/
	public final Event<MessageAddedEventHandler> MessageAdded = new MessageAddedEvent(this);

	ItemMovedEventHandler itemMovedHandler;
	/** 
	 Occurs when user moves an item from one folder to another
	*/
	public final Event<ItemMovedEventHandler> ItemMoved = new FolderItemMovedEvent(this);
	
	private static final HeaderKeyTable containerTypes = new HeaderKeyTable(HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}),
				HiddenStringDecoder.decode(new byte[]{}));

	/** 
	 Constructor. Initializes an empty instance of the `FolderInfo` class.
	*/
	public FolderInfo()
	{}

	FolderInfo(EntryEnumerator entries, OutlookStorage store)
	{
		this.store = store;

		folderId = new BlockPosition(entries.getCount());
		
		entryId = MapiFilterHelper.wrapWithHeader(folderId, this.store.getEncryptionKey());

		for (PropertyEntry3 entry : entries)
		{
			if (entry.getData() != null)
			{
				getProperties().add(entry.getTag(), entry.toMapiProperty());
			}
		}
	}

	FolderInfo(BlockPosition folderId, OutlookStorage store)
	{
		if (folderId == null || folderId.getPacked() == 0)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		this.store = store;
		this.folderId = folderId;
		
		entryId = MapiFilterHelper.wrapWithHeader(this.folderId, this.store.getEncryptionKey());

		try
		{
			IGenericEnumerator enumerator = this.store.enumerateFolderRecords(folderId);
			while (enumerator.hasNext())
			{
				PropertyEntry3 entry = (PropertyEntry3)enumerator.next();
				if (entry.getData() != null)
				{
					getProperties().add(entry.getTag(), entry.toMapiProperty());
				}
			}
		}
		catch (InvalidOperationException ioo)
		{
			store.releaseResources();
			throw ioo;
		}
		catch (ArgumentException e)
		{
			store.releaseResources();
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}), e);
		}
	}

	public String getDisplayName()
	{
		return getProperties().containsKey(805371935)
			? Encoding.getUnicode().getString(getProperties().get_Item(805371935).getData())
			: getProperties().containsKey(805371934)
			? Encoding.getAscii().getString(getProperties().get_Item(805371934).getData())
			: StringExtensions.EMPTY;
	}

	/** 
	 Gets folder's content items count
	 @return Number of items in the folder
	*/
	public int getContentCount()
	{
		return (getProperties().containsKey(906100739)) ? getProperties().get_Item(906100739).getInt32() : 0;
	}

	/** 
	 Gets unread items count.
	 @return
		 Unread items count
	*/
	public int getContentUnreadCount()
	{
		return (getProperties().containsKey(906166275)) ? getProperties().get_Item(906166275).getInt32() : 0;
	}

	/** 
	 Gets if the folder contains subfolders.
	 @return `true` if the folder contains subfolders.
	*/
	public boolean hasSubFolders()
	{
		return (getProperties().containsKey(906625035)) ? getProperties().get_Item(906625035).getBoolean() : getSubFolders().size() > 0;
	}

	/** 
	 Gets folder's container class.
	 @return
		 Container class of the folder.
	*/
	public String getContainerClass()
	{
		return getProperties().containsKey(907214879)
			? Encoding.getUnicode().getString(getProperties().get_Item(907214879).getData())
			: getProperties().containsKey(907214878)
			? Encoding.getAscii().getString(getProperties().get_Item(907214878).getData())
			: StringExtensions.EMPTY;
	}

    DateTime getCreationTime()
    {
        if (getProperties().containsKey(805830720))
        {
            byte[] data = properties.get_Item(805830720).getData();
            if (data != null)
            {
                return DateTime.fromFileTime(BitConverter.toInt64(data, 0));
            }
        }
    
        return DateTime.MinValue.Clone();
    }

	/** 
	 Gets date and time when the folder has been modified last time.
	 @return `Java.util.Date` created by calling DateTime.ToJava on a `DateTime` value.
	*/
	public Date getLastModificationTime()
	{
		return DateTime.toJava(getCreationTime());
	}

	/** 
	 Gets folder's entry id.
	 @return
		 Folder entry id as an array of bytes.
	*/
	public byte[] getEntryId()
	{
		return entryId;
	}

	/** 
	 Returns a string representation of this folder's Entry Id.
	 @return
		 Entry id
	*/
	public String getEntryIdString()
	{
		return entryId == null ? StringExtensions.EMPTY : ValueConverter.encodeBase64(entryId);
	}

	public MapiPropertyCollection getProperties()
	{
		return properties;
	}

	BlockPosition getFolderId()
	{
		return folderId;
	}

	/** 
	 Retrieves subfolder by its name. Comparison is case-sensitive.
	 @param folderName
		 Folder name.
	 @return Subfolder instance or `null` if subfolder does not exist
	*/
	public FolderInfo getSubFolder(String folderName)
	{
		return getSubFolder(folderName, false);
	}

	/** 
	 Retrieves subfolder by its name.
	 @param folderName
		 Folder name.
	 @param ignoreCase
		 `true` if comparison is case-insensitive.
	 @return Subfolder instance or `null` if subfolder does not exists
	*/
	public FolderInfo getSubFolder(String folderName, boolean ignoreCase)
	{
		FolderInfoCollection subFolders = getSubFolders();

	 	for (FolderInfo folder : subFolders)
     	{
			if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(folder.getDisplayName(), folderName, ignoreCase ? (short) 5 : (short) 4))
			{
				return new FolderInfo(folder.folderId, store);
			}
	 	}

		return null;
	}

	/** 
	 Lists folder's subfolders.
	 @return Array of subfolders.
	*/
	public FolderInfoCollection getSubFolders()
	{
		return store.listSubfolders(getFolderId(), null, 1);
	}

	/** 
	 Lists folder's subfolders.
	 @param subfolderDepth
		 Levels of subfolders to enumerate.
	 @return Array of subfolders.
	*/
	public FolderInfoCollection getSubFolders(int subfolderDepth)
	{
		return store.listSubfolders(getFolderId(), null, subfolderDepth);
	}

	/** 
	 Lists folder's subfolders.
	 @param query
		 A Boolean expression of conditions for searching messages
	 @return Array of subfolders
	*/
	public FolderInfoCollection getSubFolders(MailQuery query)
	{
		return store.listSubfolders(getFolderId(), query, 1);
	}

	/** 
	 Lists the contents of this folder.
	 @param includeAll
		 Selects the alternative listing of the storage when `true`.
	 @return Array of messages info
	*/
	public MessageInfoCollection getContents(boolean includeAll)
	{
		return includeAll ? store.listMessages(getFolderId(), 3) : store.listMessages(getFolderId(), 1);
	}

	/** 
	 Lists the contents of this folder.
	 @return Array of messages info
	*/
	public MessageInfoCollection getContents()
	{
		return store.listMessages(getFolderId(), 1);
	}

	public MessageInfoCollection getContents(int messageProperties)
	{
		return store.listMessages(getFolderId(), messageProperties);
	}

	/** 
	 Lists folder's items matching the query.
	 @param query
		 A Boolean expression of conditions for searching messages
	 @return
		 Messages (MessageInfoCollection)
	*/
	public MessageInfoCollection getContents(MailQuery query)
	{
		return store.listMessagesFiltered(getFolderId(), 0, -1, query, 1);
	}

	/** 
	 Returns a range of items contained in this folder.
	 @param startIndex
		 The start index. The first item will be returned if being 0, the second - if being 1, and so on.
	 @param pageSize
		 Indicates the number of items that will be returned.
	 @return
		 Array of messages info(MessageInfoCollection)
	*/
	public MessageInfoCollection getContents(int startIndex, int pageSize)
	{
		if (startIndex < 0)
		{
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		if (getContentCount() <= startIndex)
		{
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		return store.listMessagesFiltered(getFolderId(), startIndex, pageSize, null, 1);
	}

	/** 
	 Enumerates subfolders of this folder.
	 @return Collection of subfolders
	*/
	public IGenericEnumerable<FolderInfo> enumerateFolders()
	{
		return store.enumerateSubfolders(getFolderId(), null, 1);
	}

	/** 
	 Enumerates subfolders of this folder.
	 @param subfolderDepth
		 Number of levels of folders under this to enumerate
	 @return Collection of subfolders
	*/
	public IGenericEnumerable<FolderInfo> enumerateFolders(int subfolderDepth)
	{
		return store.enumerateSubfolders(getFolderId(), null, subfolderDepth);
	}

	/** 
	 Enumerates items contained in this folder.
	 @return Collection of messages info
	*/
	public IGenericEnumerable<MessageInfo> enumerateMessages()
	{
		return store.enumerateMessages(getFolderId());
	}

	/** 
	 Enumerates items contained in this folder as message objects.
	 @return Collection of message objects
	*/
	public IGenericEnumerable<MessageObject> enumerateMessageObjects()
	{
		return store.enumerateMessageObjects(getFolderId());
	}

	/** 
	 Enumerates items contained in this folder as MAPI messages.
	 @return Collection of messages
	*/
	public IGenericEnumerable<MapiMessage> enumerateMapiMessages()
	{
		return store.enumerateMapiMessages(getFolderId());
	}

	/** 
	 Enumerates entry ids of items contained in this folder.
	 @return Collection of entry ids, each returned as string
	*/
	public IGenericEnumerable<String> enumerateMessagesEntryId()
	{
		return store.enumerateEntryIds(getFolderId());
	}

	/** 
	 Returns the full path of this folder
	 @return Full display path
	*/
	public String retrieveFullPath()
	{
		String rootDispName = getDisplayName();

		return store.buildFolderPath(folderId, rootDispName);
	}

	/** 
	 Creates a subfolder of default container class.
	 @param name
		 Folder name
	 @return Subfolder
	*/
	public FolderInfo addSubFolder(String name)
	{
		return addSubFolder(name, HiddenStringDecoder.decode(new byte[]{}));
	}

	/** 
	 Creates a subfolder with specified container class.
	 @param name
		 Folder name
	 @param containerClass
		 Container class
	 @return Subfolder
	*/
	public FolderInfo addSubFolder(String name, String containerClass)
	{
		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (store.getStoreVariant() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(name))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		/*
		Checking for name duplicates
		*/

		for (FolderInfo sub : getSubFolders())
		{
 			if (com.aspose.email.internal.arrays.StringUtil.compareOptions(sub.getDisplayName(), name, (short) 5) == 0)
			{
                throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}
		}
		
		boolean hasChildren = getProperties().get_Item(906625035).getBoolean();

		try
		{
			// we should manually update hasSubFolders attribute
			if (!hasChildren)
			{
				setHasSubFolders((byte)1);
			}

			BlockPosition folderId = store.createFolder(getFolderId(), MapiFilterHelper.buildPropertyCollection(name, false, containerClass));
			return new FolderInfo(folderId, store);
		}
		catch (NotImplementedException e)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Adds new message into this folder.
	 @param message
		 Message to be added as MAPI representation.
	 @return Entry id of the new message
	*/
	public String addMessage(MapiMessage message)
	{
		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (store.getStoreVariant() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		MapiMessage mpi = message.isStoreUnicodeOk() ? message : message.toUnicodeCopy();

		/*
		 Setting MAPI properties if missing
		*/

		if (HiddenStringDecoder.decode(new byte[]{}).equals(getContainerClass()))
		{
			if (!mpi.getProperties().containsKey(235339779))
			{
				mpi.setMessageFlags(9);
			}
			if (!mpi.getProperties().containsKey(806027522))
			{
				mpi.setProperty(new MapiProperty(806027522, Guid.newGuid().toBytes()));
			}
			if (!mpi.getProperties().containsKey(805765184))
			{
				mpi.setProperty(MapiProperty.fromDateTime(805765184, DateTime.getNow().Clone()));
			}
		}

		if (HiddenStringDecoder.decode(new byte[]{}).equals(getContainerClass()))
		{
			mpi.getProperties().add(236388355, MapiProperty.fromLong(236388355, 0L));
			if (HiddenStringDecoder.decode(new byte[]{}).equals(mpi.getMessageClass()))
			{
				mpi.setProperty(new MapiProperty(1703967, Encoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
			}
		}

        stripUnsentFlag(mpi);
		
		try
		{
			byte[] entryId = store.serializeMessage(getFolderId(), mpi);

			updateContentCounts(1, (mpi.getFlags() & 1) == 1 ? 0 : 1, false);

			store.flushStore();
			return entryId == null ? StringExtensions.EMPTY : ValueConverter.encodeBase64(entryId);
		}
		catch (NotImplementedException e)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Adds file to the folder as attachment to message.
	 @param path
		 Path to the file to add.
	 @param subject
		 Subject of the message. A default subject is used if subject is blank.
	 @return Entry id of the new message
	*/
	public String addFile(String path, String subject)
	{
		if (StringExtensions.isNullOrEmpty(path))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		//build message from file
		return addMessage(createMessageFromFile(path, subject));
	}

	/** 
	 Adds MAPI message object to the folder.
	 @param item
		 MAPI message object to add.
	 @return Entry Id of the added item.
	*/
	public String addMapiMessageItem(IMapiMessageItem item)
	{
		if (item == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		String err = HiddenStringDecoder.decode(new byte[]{});

		switch (containerTypes.lookupIndex(getContainerClass()))
		{
			case 0:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiContact contact = (MapiContact) item;
					return addMessage(contact.toMapiMessage());
				}
				else if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiDistributionList list = (MapiDistributionList) item;
					return addMessage(list.createDefaultNamedPropertyStorage());
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			case 1:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiNote note = (MapiNote) item;
					return addMessage(note.getMessageFlags());
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			case 2:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiJournal entry = (MapiJournal) item;
					return addMessage(entry.toMapiMessage());
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			case 3:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiTask task = (MapiTask) item;
					MapiMessage msg = task.toMessage();
					return addMessage(msg);
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			case 4:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) ||
					StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiCalendar calendar = (MapiCalendar) item;
					return addMessage(calendar.createDefaultNamedPropertyStorage());
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			case 5:
				if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
				    MapiMessage message = (item instanceof MapiMessage) ? (MapiMessage) item : null;
				    if(message != null)
				    	return addMessage(message);
				    else
						throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
				}
				else if (StringExtensions.startsWith(item.getMessageClass(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
				{
					MapiCalendar calendar = (MapiCalendar) item;
					return addMessage(calendar.createDefaultNamedPropertyStorage());
				}
				else
					throw new InvalidOperationException(StringExtensions.format(err, new Object[]{item.getMessageClass(), getContainerClass()}));

			default:
				throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Adds several messages into this folder.
	 @param messages
		 Enumerable collection of messages to be added
	*/
	public void addMessages(Iterable<MapiMessage> messages)
	{
		int messageCount = 0;
		int unreadMessagesCount = 0;
		for (MapiMessage message : messages)
		{
			byte[] entryId = this.store.serializeMessage(this.getFolderId(), message);

			String wrappedId = entryId == null ? StringExtensions.EMPTY : ValueConverter.encodeBase64(entryId);

			messageCount++;
			if ((message.getFlags() & 1) != 1)
			{
				unreadMessagesCount++;
			}

			raiseMessageAdded(new MessageAddedEventArgs(wrappedId, message));
		}
		updateContentCounts(messageCount, unreadMessagesCount, false);

		store.flushStore();
	}

	/** 
	 Moves contents of this folder to target folder.
	 @param folder
		 Target folder.
	*/
	public void moveContents(FolderInfo folder)
	{
		if (folder == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		if (this.folderId.getPacked() == folder.folderId.getPacked())
		{
		    // source and target are the same folder
            return;
		}

		int count = this.getContentCount();
		if (count == 0)
		{
			return;
		}

		if (folder.getContentCount() != 0) // target folder not empty
		{
			for (MessageInfo item : enumerateMessages())
			{
				store.updateFolderProperties(folder.getFolderId(), item.getProperties());
				raiseItemMoved(new ItemMovedEventArgs(item, folder));
			}

			folder.updateContentCounts(this.getContentCount(), this.getContentUnreadCount(), false);
			this.store.emptyFolder(this.getFolderId());
		}
		else
		{
			folder.updateContentCounts(this.getContentCount(), this.getContentUnreadCount(), false);
			this.store.moveFolder(this.getFolderId(), folder.getFolderId());
		}

		this.updateContentCounts(this.getContentCount(), this.getContentUnreadCount(), /* subtract */true);
		this.store.flushStore();
	}

	/** 
	 Moves subfolders of this folder to target folder.
	 @param folder
		 Target folder.
	*/
	public void moveSubfolders(FolderInfo folder)
	{
		if (folder == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		if (this.folderId.getPacked() == folder.folderId.getPacked())
		{
			return;
		}

		if (store.isDescendantOf(this.getFolderId(), folder.getFolderId()))
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (!this.hasSubFolders())
		{
			return;
		}

		if (folder.hasSubFolders()) // target folder already has subfolders
		{
			IGenericEnumerable<FolderInfo> subfolders = this.enumerateFolders();
			for (FolderInfo subFolder : subfolders)
			{
				store.setParentFolder(folder.getFolderId(), subFolder.getProperties(), subFolder.folderId);
				raiseItemMoved(new ItemMovedEventArgs(subFolder, folder));
			}

			store.deleteFolderRecord(this.getFolderId());
		}
		else
		{
			this.store.unlinkFolder(this.getFolderId(), folder.getFolderId());
		}

		this.setHasSubFolders((byte)0);
		if (!folder.getProperties().get_Item(906625035).getBoolean()) // target folder just became parent
		{
			// we should manually update hasSubFolders attribute
			folder.setHasSubFolders((byte)1);
		}
		this.store.flushStore();
	}

	public void mergeWith(FolderInfo source)
	{
		/*
			Copies every message of the source folder, identified by its
			entry id, into this folder, then merges the subfolders.
		*/

		if (ObjectExtensions.referenceEquals(source.store, store))
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		int count = 0;
		int unread = 0;

		for (String id : source.enumerateMessagesEntryId())
		{
			String wrapped = id;
			long packed = MapiFilterHelper.getChecksum(ValueConverter.decodeBase64(wrapped));

			MapiPropertyCollection details = store.copyFolder(source.store, packed, getFolderId());
			if ((details.get_Item(235339779).getInt32() & 1) != 1)
			{
				unread++;
			}

			byte[] entryId = MapiFilterHelper.wrapWithHeader(new BlockPosition(details.get_Item(1743912963).getInt32() & 0xffffffffL), store.getEncryptionKey());
			String wrappedId = entryId == null ? StringExtensions.EMPTY : ValueConverter.encodeBase64(entryId);

			raiseItemMoved(new ItemMovedEventArgs(wrappedId, details, this));
			if (++count == 10 && LicenseLoader.getLicenseState() == 0)
			{
				break;
			}
		}

		updateContentCounts(count, unread, false);

		store.flushStore();

		/*
			Now we operate on subfolders.
		*/

		if (source.hasSubFolders())
		{
			mergeSubFolders(source);
		}
	}

	/** 
	 Deletes folder's item.
	 @param entryId
		 Item id
	*/
	public void deleteChildItem(byte[] entryId)
	{
		if (store.getStoreVariant() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (entryId == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		/*
			We need to get the BlockPosition object from the entry id.
		*/

		long packed = MapiFilterHelper.getChecksum(entryId);
		BlockPosition id = new BlockPosition(packed);

		if (id.getOffset() == 2)
		{
			if ((id.getPacked() & 0xffffffffL) == 32834)
			{
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}
			if ((id.getPacked() & 0xffffffffL) == 32866)
			{
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}

			store.removeMessage(id);
			store.removeChildFolder(folderId, id);

			if (getSubFolders().size() == 0)
			{
				// we should manually update hasSubFolders attribute
				setHasSubFolders((byte)0);
			}
		}
		else if (id.getOffset() == 4)
		{
			int minusCount = 0;
			MapiProperty prop = store.readProperty(id.getPacked(), 235339779);
			store.removeFolder(id);
			store.addChildFolder(folderId, id);

			if (prop != null && prop.getData() != null)
			{
				if ((prop.getLong() & 1) != 1)
				{
					minusCount = 1;
				}
			}

			updateContentCounts(1, minusCount, true);
		}
		else
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		store.flushStore();
	}

	/** 
	 Deletes children folders and messages.
	 @param entryIds
		 String identifiers of the items to delete.
	*/
	public void deleteChildItems(Iterable<String> entryIds)
	{
		if (store.getStoreVariant() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (entryIds == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		IGenericList<BlockPosition> ids = new List<BlockPosition>();
		IGenericList<BlockPosition> subfolders = new List<BlockPosition>();
		int minusCount = 0;

		for (String entryId : entryIds)
		{
			long packed = MapiFilterHelper.getChecksum(ValueConverter.decodeBase64(entryId));
			BlockPosition id = new BlockPosition(packed);

			if (id.getOffset() == 2)
			{
				store.removeMessage(id);
				subfolders.addItem(id);
			}
			else if (id.getOffset() == 4)
			{
				MapiProperty prop = store.readProperty(id.getPacked(), 235339779);
				if (prop != null && prop.getData() != null)
				{
					if ((prop.getLong() & 1) != 1)
					{
						minusCount++;
					}
				}
				store.removeFolder(id);

				ids.addItem(id);
			}
			else
			{
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}
		}

		if (ids.size() != 0)
		{
			store.addChildFolders(getFolderId(), ids);
			updateContentCounts(ids.size(), minusCount, /* subtract */true);
		}

		if (subfolders.size() != 0)
		{
			if (store.removeChildFolders(getFolderId(), subfolders))
			{
				setHasSubFolders((byte)0);
			}
		}

		store.flushStore();
	}

	/** 
	 Changes current folder items properties.
	 @param entryIds
		 String identifiers of the items to change.
	 @param properties
		 New properties for items.
	*/
	public void changeMessages(Iterable<String> entryIds, MapiPropertyCollection properties)
	{
		if (store.getStoreVariant() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (entryIds == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		if (properties == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		IGenericList<Long> ids = new List<Long>();

		store.writeStoreProperties(properties);
		for (String entryId : entryIds)
		{
			long packed = MapiFilterHelper.getChecksum(ValueConverter.decodeBase64(entryId));
			BlockPosition id = new BlockPosition(packed);

			if (id.getOffset() == 4)
			{
				store.saveFolderProperties(id, properties);
				ids.addItem(id.getPacked());
			}
			else
			{
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}
		}

		if (ids.size() != 0)
		{
			store.setFolderProperties(this.folderId, ids, properties);
			boolean read = true;

			if (properties.containsKey(235339779))
			{
				MapiProperty item = properties.get_Item(235339779);

				if (item != null && item.getData() != null)
				{
					if ((item.getLong() & 1) != 1)
					{
						read = false;
					}
				}

				updateContentCounts(0, ids.size(), read);
			}
		}

		store.flushStore();
	}

	/** 
	 Changes current folder items properties.
	 @param properties
		 New properties for items.
	*/
	public void changeMessages(MapiPropertyCollection properties)
	{
		this.changeMessages(this.enumerateMessagesEntryId(), properties);
	}

	/** 
	 Sets folder's container class.
	 @param containerClass
		 Right container class for folder
	*/
	public void changeContainerClass(String containerClass)
	{
		if (!store.isNewStore())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (store.getStoreVariant() == 0)
		{
			if (!getProperties().containsKey(907214879))
			{
				// we should set a property
				properties.add(907214879, new MapiProperty(907214879, Encoding.getUnicode().getBytes(containerClass)));
			}
			else
			{
				// in other case just update the property
				getProperties().get_Item(907214879).setData(Encoding.getUnicode().getBytes(containerClass));
			}


			MapiPropertyCollection props = new MapiPropertyCollection();
			props.add(907214879, properties.get_Item(907214879));
			store.saveFolderWithParent(folderId, props);
			store.flushStore();
		}
		else
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

    /// <summary>
    /// Changes the folder's display name.
    /// </summary>
    public void changeDisplayName(String displayName)
    {
        if (!store.isNewStore())
        {
            throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (store.getStoreVariant() == 0)
        {
            if (!getProperties().containsKey(805371935))
            {
                // we should set a property
                properties.add(805371935, new MapiProperty(805371935, Encoding.getUnicode().getBytes(displayName)));
            }
            else
            {
                // in other case just update the property
                getProperties().get_Item(805371935).setData(Encoding.getUnicode().getBytes(displayName));
            }


            MapiPropertyCollection props = new MapiPropertyCollection();
            props.add(805371935, properties.get_Item(805371935));
            store.saveFolderWithParent(folderId, props);
            store.flushStore();
        }
        else
        {
            throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
        }
    }

	void updateContentCounts(int messageCount, int unreadMessagesCount, boolean negative)
	{
		MapiPropertyCollection props = new MapiPropertyCollection();
		int value;

		if (getProperties().get_Item(906100739) != null && messageCount != 0)
		{
			value = getProperties().get_Item(906100739).getInt32();

			if (negative)
			{
				value -= messageCount;
			}
			else
			{
				value += messageCount;
			}
			getProperties().get_Item(906100739).setInt32Data(value);
			props.add(906100739, getProperties().get_Item(906100739));
		}

		if (getProperties().get_Item(906166275) != null && unreadMessagesCount != 0)
		{
			value = getProperties().get_Item(906166275).getInt32();

			if (unreadMessagesCount > 0)
			{
				if (negative)
				{
					value -= unreadMessagesCount;
				}
				else
				{
					value += unreadMessagesCount;
				}
				getProperties().get_Item(906166275).setInt32Data(value);
				props.add(906166275, getProperties().get_Item(906166275));
			}
		}

		if (props.size() > 0)
		{
			store.saveFolderWithParent(getFolderId(), props);
		}
	}

	void setHasSubFolders(byte hasSubFolders)
	{
		getProperties().get_Item(906625035).setInt32Data(hasSubFolders & 0xff);
		MapiPropertyCollection props = new MapiPropertyCollection();
		props.add(906625035, getProperties().get_Item(906625035));
		store.saveFolderWithParent(getFolderId(), props);
	}

	IGenericEnumerable<MessageInfo> enumerateMessagesMatching(MailQuery query)
	{
		return store.enumerateMessagesFiltered(getFolderId(), 0, -1, query, 1);
	}


	private void mergeSubFolders(FolderInfo source)
	{
		FolderInfoCollection sourceSubfolders = source.getSubFolders();
		FolderInfoCollection targetSubfolders = getSubFolders();

		for (FolderInfo sourceSubFolder : sourceSubfolders)
		{
			boolean found = false;

			for (FolderInfo targetSubFolder : targetSubfolders)
			{
				if (StringExtensions.areEqual(targetSubFolder.getDisplayName(), sourceSubFolder.getDisplayName()))
				{
					found = true;
					targetSubFolder.mergeWith(sourceSubFolder);
					break;
				}
			}

			// new folder, copying...

			if (!found)
			{
				if (source.store.getStoreVariant() == 1)
				{
					MapiFilterHelper.normalizeStrings(sourceSubFolder.getProperties());
				}

				if (sourceSubFolder.getProperties().containsKey(906100739))
				{
					sourceSubFolder.getProperties().get_Item(906100739).setInt32Data(0L);
				}

				BlockPosition folderId = store.createFolder(this.getFolderId(), sourceSubFolder.getProperties());
				FolderInfo newFolder = new FolderInfo(folderId, store);
				newFolder.mergeWith(sourceSubFolder);
			}
		}
	}
	private void raiseMessageAdded(MessageAddedEventArgs args)
	{
		if (this.messageAddedHandler != null)
		{
			messageAddedHandler.invoke(this, args);
		}
	}

	private void raiseItemMoved(ItemMovedEventArgs args)
	{
		if (this.itemMovedHandler != null)
		{
			itemMovedHandler.invoke(this, args);
		}
	}


	private MapiMessage createMessageFromFile(String file, String subject)
	{
		//create message

		String fileName = PathUtil.getFileName(file);
		MapiMessage message = new MapiMessage(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), fileName, StringExtensions.EMPTY, 1);

		message.getRecipients().clear();

		if (StringExtensions.isNullOrEmpty(subject))
		{
			subject = HiddenStringDecoder.decode(new byte[]{});
		}

		message.setProperty(new MapiProperty(1703967, Encoding.getUnicode().getBytes(subject)));
		message.setProperty(new MapiProperty(203030559, new byte[]{}));
		message.setProperty(new MapiProperty(203358239, new byte[]{}));
		message.setProperty(new MapiProperty(202965250, new byte[]{}));
		message.setProperty(new MapiProperty(203227394, new byte[]{}));
		message.setProperty(new MapiProperty(235143199, new byte[]{}));
		message.setProperty(new MapiProperty(235077663, new byte[]{}));
		message.setProperty(new MapiProperty(235012127, new byte[]{}));
		message.getProperties().remove(268435487);
		message.getProperties().remove(269025538);

		DateTime creationDate = DateTime.getNow().Clone();
		message.setProperty(MapiProperty.fromDateTime(805830720, creationDate.Clone()));
		message.setProperty(MapiProperty.fromDateTime(235274304, creationDate.Clone()));

		// adding the file content as attachment
		FileStream stream = FileHelper.openFileStream(file);
		try
		{
			byte[] data = new byte[(int)stream.getLength()];
			stream.read(data, 0, data.length);

			message.getAttachments().add(fileName, data);
			return message;
		}
		finally
		{
			if (stream != null)
				stream.dispose();
		}

	}
	
	/// <summary>
	/// Clears bit 0x4 of the message flags property, if the property is present.
	/// </summary>
	private static void stripUnsentFlag(MapiMessage msg)
	{
		Integer flags = msg.getPropertyInt32(235339779);
		
		if (flags != null)
		{ 
			flags = (flags & ~0x00000004);
		
            // set back to message
            byte[] bytes = BitConverter.getBytesInt32(flags);
			msg.setProperty(new MapiProperty(235339779, bytes));
		}
	}
}
