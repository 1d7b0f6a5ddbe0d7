package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.Event;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 <p>Represents the Personal Folders file (Outlook data file).</p>
 **/
public class PersonalStorage extends Object implements com.aspose.email.system.IDisposable
{
	private final FolderInfo rootFolder;
	private final MessageStore messageStore;
	OutlookStorage container;
	
	/**
	 Initializes a new instance of the PersonalStorage class
	 **/
	private PersonalStorage(OutlookStorage container)
	{
		this.container = container;
		messageStore = new MessageStore(container);
		this.container.setEncryptionKey(messageStore.getPrimaryData());
		long rootId = messageStore.getSecondaryData() == null ? 290 : MapiFilterHelper.getChecksum(messageStore.getSecondaryData());
		rootFolder = new FolderInfo(new BlockPosition(rootId), this.container);
	}
	
	/**
	 Returns the root folder of current Outlook storage.
	 
	 @return Returns the root folder of current Outlook storage, represented by FolderInfo object.
	 **/
	public FolderInfo getRootFolder()
	{
		return rootFolder;
	}
	
	/**
	 Returns message store information for the current Outlook storage.
	 
	 @return Returns message store information for the current Outlook storage.
	 **/
	public MessageStore getStore()
	{
		return messageStore;
	}
	
	ItemMovedEventHandler ItemMovedHandler;
	/**
	 Event raised when an item has been moved.
	 **/
	public final Event<ItemMovedEventHandler> ItemMoved = new ItemMovedEvent(this);
	/**
	 Returns the container format of current Outlook storage.
	 
	 @return Returns the container format of current Outlook storage.
	 **/
	public int getFormat()
	{
		return container.getStoreType();
	}
	
	/**
	 Returns true if current Outlook storage has been opened in write mode.
	 
	 @return Returns true if current Outlook storage has been opened in write mode.
	 **/
	public boolean canWrite()
	{
		return container.isNewStore();
	}
	
	/**
	 Indicates whether or not the current Outlook storage is using unicode format.
	 
	 @return Returns true if contents of current Outlook storage uses unicode format; otherwise, false.
	 **/
	public boolean isUnicode()
	{
		return container.getStoreVariant() == 0;
	}
	
	
	/**
	 Creates a PersonalStorage object for the file with specified name.
	 
	 @param fileName The file path.
	 @return Created PersonalStorage object.
	 **/
	public static PersonalStorage fromFile(String fileName)
	{
		return fromFile(fileName, true);
	}
	
	/**
	 Creates a PersonalStorage object for the file with specified name and mode.
	 
	 @param fileName The file path.
	 @return Created PersonalStorage object.
	 **/
	public static PersonalStorage fromFile(String fileName, boolean unlimitedBigBlocks)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		FileStream stream = null;
		try
		{
			stream = unlimitedBigBlocks ? new FileStream(fileName, 3, 3) : new FileStream(fileName, 3, 1);
			return open((com.aspose.email.system.io.Stream)stream, unlimitedBigBlocks);
		}
		catch(RuntimeException e)
		{
			if (stream != null)
			{
				stream.dispose();
				stream = null;
			}
			throw e;
		}
	}
	
	/**
	 Creates a PersonalStorage object for the specified stream with specified mode.
	 
	 @param stream The input data stream.
	 @return Created PersonalStorage object.
	 **/
	static PersonalStorage open(com.aspose.email.system.io.Stream stream, boolean unlimitedBigBlocks)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		return new PersonalStorage(new OutlookStorage(stream, unlimitedBigBlocks));
	}
	
	/**
	 Creates a PersonalStorage object for the specified stream with specified mode.
	 
	 @param stream The input data stream.
	 @return Created PersonalStorage object.
	 **/
	public static PersonalStorage fromStream(java.io.InputStream stream, boolean unlimitedBigBlocks)
	{
		return PersonalStorage.open(Stream.fromJava(stream), unlimitedBigBlocks);
	}
	
	/**
	 Creates a PersonalStorage object for the specified stream.
	 
	 @param stream The input data stream.
	 @return Created PersonalStorage object.
	 **/
	static PersonalStorage open(com.aspose.email.system.io.Stream stream)
	{
		return open(stream, true);
	}
	
	/**
	 Creates a PersonalStorage object for the specified stream.
	 
	 @param stream The input data stream.
	 @return Created PersonalStorage object.
	 **/
	public static PersonalStorage fromStream(java.io.InputStream stream)
	{
		return PersonalStorage.open(Stream.fromJava(stream));
	}
	
	/**
	 Creates a PersonalStorage object with 'storeType' storage format and new data file with the specified file name.
	 
	 @param fileName The file path.
	 @param storeType Specifies the format of the newly created file.
	 @return Created Personal Storage object for specified storage type.
	 **/
	public static PersonalStorage create(String fileName, int storeType)
	{
		if (storeType == 1)
		{
			throw new NotImplementedException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		FileStream stream = new FileStream(fileName, 1, 3);
		try
		{
			return create2(stream, storeType);
		}
		catch (RuntimeException e)
		{
			if (com.aspose.email.internal.binary.FileHelper.exists(fileName))
			{
				com.aspose.email.internal.binary.FileHelper.delete(fileName);
			}
			throw e;
		}
	}
	
	/**
	 Creates a PersonalStorage object with 'storeType' storage format on the specified stream.
	 
	 @param stream The input stream.
	 @param storeType Specifies the format of the newly created storage.
	 @return Created Personal Storage object for specified storage type.
	 **/
	static PersonalStorage create2(com.aspose.email.system.io.Stream stream, int storeType)
	{
		if (storeType == 1)
		{
			throw new NotImplementedException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (stream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		try
		{
			return new PersonalStorage(new OutlookStorage(stream, storeType));
		}
		catch (RuntimeException e)
		{
			if (stream != null)
			{
				stream.close();
				stream = null;
			}
			throw e;
		}
	}
	
	/**
	 Creates a PersonalStorage object with 'storeType' storage format that is written to the specified stream.
	 
	 @param stream The output data stream.
	 @param storeType Specifies the format of the newly created file.
	 @return Created Personal Storage object for specified storage type.
	 **/
	public static PersonalStorage create(java.io.OutputStream stream, int storeType)
	{
		PersonalStorage result = create2(new MemoryStream(), storeType);
		result.container.store.getStream().outputStream = stream;
		return result;
	}
	
	/**
	 Saves PersonalStorage to a new file path with new format.
	 
	 @param newfileName The file name.
	 @param format The file format.
	 **/
	public void saveAs(String newfileName, int format)
	{
		container.setFileName(newfileName);
		if (com.aspose.email.internal.binary.FileHelper.exists(newfileName))
		{
			PersonalStorage pst = fromFile(newfileName, true);
			try
			{
				pst.convertTo(format);
			}
			finally
			{
				if (pst != null)
				{
					pst.dispose();
				}
			}
		}
	}
	
	/**
	 Convert a personal storage to the specified format.
	 
	 @param format The file format.
	 **/
	public void convertTo(int format)
	{
		if (!isUnicode())
		{
			throw new NotImplementedException();
		}
		
		if ((getFormat() == 0 && format == 1))
		{
			throw new NotImplementedException();
		}
		
		if ((getFormat() == 1 && format == 0))
		{
			byte[] finderEntryId = null;
			byte[] deletedEntryId = null;
			byte[] conversationEntryId = null;
			FolderInfo spoolerQueue = getFolderById(MapiFilterHelper.wrapWithHeader(new BlockPosition(8354), messageStore.getPrimaryData()));
			if (spoolerQueue != null)
			{
				FolderInfo finderInfo = spoolerQueue.getSubFolder(ResourceDecoder.decodeString(new byte[] {  }));
				if (finderInfo != null)
				{
					finderEntryId = finderInfo.getEntryId();
				}
			}
			
			FolderInfo deletedInfo = this.getPredefinedFolder(1);
			if (deletedInfo != null)
			{
				deletedEntryId = deletedInfo.getEntryId();
			}
			
			FolderInfo conversationInfo = this.getPredefinedFolder(2);
			if (conversationInfo != null)
			{
				conversationEntryId = conversationInfo.getEntryId();
			}
			
			if (finderEntryId != null && deletedEntryId != null)
			{
				MapiPropertyCollection properties = new MapiPropertyCollection();
				if (messageStore.getDisplayName().length() == 0)
				{
					messageStore.getProperties().add(805371935, new MapiProperty(805371935, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(ResourceDecoder.decodeString(new byte[] {  }))));
					/*Set Display Name*/
				}
				else
				{
					messageStore.getProperties().get_Item(805371935).setDataCopy(com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(ResourceDecoder.decodeString(new byte[] {  })));
				}
				
				properties.add(805371935, messageStore.getProperties().get_Item(805371935));
				messageStore.getProperties().add(903872770, new MapiProperty(903872770, finderEntryId));
				properties.add(903872770, messageStore.getProperties().get_Item(903872770));
				messageStore.getProperties().add(904069378, new MapiProperty(904069378, deletedEntryId));
				properties.add(904069378, messageStore.getProperties().get_Item(904069378));
				messageStore.getProperties().add(904003842, new MapiProperty(904003842, conversationEntryId));
				properties.add(904003842, messageStore.getProperties().get_Item(904003842));
				if (messageStore.getProperties().containsKey(1744764931) && messageStore.getProperties().get_Item(1744764931).getLong() != 0)
				{
					messageStore.getProperties().get_Item(1744764931).setDataCopy(new byte[8]);
				}
				
				properties.add(1744764931, messageStore.getProperties().get_Item(1744764931));
				container.writeRootProperties(properties);
			}
		}
	}
	
	/**
	 Extracts MapiProperty object from current Outlook storage.
	 
	 @param entryId The entry id of MapiProperty.
	 @param propId Specifies the tag of MapiProperty.
	 @return Extracted MapiProperty object.
	 **/
	public MapiProperty extractProperty(byte[] entryId, long propId)
	{
		if (entryId == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		return container.readProperty(MapiFilterHelper.getChecksum(entryId), propId);
	}
	
	/**
	 Extracts MapiMessage object from Outlook storage.
	 
	 @param messageInfo The Outlook storage info from which the message should be extracted.
	 @return Extracted MapiMessage object.
	 **/
	public MapiMessage extractMessage(MessageInfo messageInfo)
	{
		return container.readMessage(messageInfo.getStore().getPacked());
	}
	
	/**
	 Extracts MapiMessage object from Outlook storage.
	 
	 @param entryId The entryId of message.
	 @return Extracted MapiMessage object.
	 **/
	public MapiMessage extractMessage(byte[] entryId)
	{
		return container.readMessage(MapiFilterHelper.getChecksum(entryId));
	}
	
	/**
	 Extracts MapiMessage object from Outlook storage.
	 
	 @param encodedEntryId The encodedEntryId of message.
	 @return Extracted MapiMessage object.
	 **/
	public MapiMessage extractMessage(String encodedEntryId)
	{
		byte[] entryId = com.aspose.email.internal.arrays.ValueConverter.decodeBase64(encodedEntryId);
		return extractMessage(entryId);
	}
	
	void writeMessage(String encodedEntryId, com.aspose.email.system.io.Stream destStream)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(encodedEntryId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (destStream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		byte[] entryBytes = com.aspose.email.internal.arrays.ValueConverter.decodeBase64(encodedEntryId);
		long pos = MapiFilterHelper.getChecksum(entryBytes);
		this.container.writeMessage(pos, destStream);
	}
	
	/**
	 Saves MAPI message to a stream for the message with specified EntryId string.
	 
	 @param encodedEntryId The message Entity Id.
	 @param destinationStream The destination stream to which the message should be written.
	 **/
	public void saveMessageToStream(String encodedEntryId, java.io.OutputStream destinationStream)
	{
		com.aspose.email.internal.actions.ActionRunner.run(new PersonalStorageStreamWriter(this, destinationStream, encodedEntryId));
	}
	
	/**
	 Extracts MapiAttachments from current Outlook storage's item.
	 
	 @param item The MessageInfo object from which the attachments should be extracted.
	 @return Extracted MapiAttachment collection.
	 **/
	public MapiAttachmentCollection extractAttachments(MessageInfo item)
	{
		if (item == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (item.getEntryId() == null)
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		return container.getAttachments(item.getStore());
	}
	
	/**
	 Extracts MapiAttachments from current Outlook storage for the specified entryIdString.
	 
	 @param entryIdString The entry id of the object from which the attachments should be extracted.
	 @return Extracted MapiAttachment collection.
	 **/
	public MapiAttachmentCollection extractAttachments(String entryIdString)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(entryIdString))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		long itemId = MapiFilterHelper.getChecksum(com.aspose.email.internal.arrays.ValueConverter.decodeBase64(entryIdString));
		BlockPosition blockPos = new BlockPosition(itemId);
		if (blockPos.getOffset() != 4)
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		return container.getAttachments(blockPos);
	}
	
	/**
	 Returns a folder specified by its entry ID.
	 
	 @param entryId The folder entry ID.
	 @return Folder information.
	 **/
	public FolderInfo getFolderById(byte[] entryId)
	{
		if (entryId == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		long id = MapiFilterHelper.getChecksum(entryId);
		BlockPosition temp = new BlockPosition(id);
		return new FolderInfo(temp, container);
	}
	
	/**
	 Returns a folder specified by its entry ID.
	 
	 @param encodedEntryId The folder entry ID in a string format.
	 @return Folder information.
	 **/
	public FolderInfo getFolderById(String encodedEntryId)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(encodedEntryId))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		byte[] bytes = com.aspose.email.internal.arrays.ValueConverter.decodeBase64(encodedEntryId);
		return getFolderById(bytes);
	}
	
	/**
	 Returns parent folder information for a folder specified by encodedEntryId string.
	 
	 @param encodedEntryId The entry ID of a child folder specified in a string format.
	 @return Parent folder information.
	 **/
	public FolderInfo getParentFolder(String encodedEntryId)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(encodedEntryId))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		return getParentFolder(com.aspose.email.internal.arrays.ValueConverter.decodeBase64(encodedEntryId));
	}
	
	/**
	 Returns parent folder information for a folder specified by entry ID.
	 
	 @param entryId The entry ID of a child folder.
	 @return Parent folder information.
	 **/
	public FolderInfo getParentFolder(byte[] entryId)
	{
		if (entryId == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		long id = MapiFilterHelper.getChecksum(entryId);
		if (id == rootFolder.getFolderId().getPacked())
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		BlockPosition temp = container.findFolderById(id);
		return new FolderInfo(temp, container);
	}
	
	/**
	 Returns a predefined folder specified by standard folder ID.
	 
	 @param standardFolder StandardIpmFolder.
	 @return Folder information.
	 **/
	public FolderInfo getPredefinedFolder(int standardFolder)
	{
		return container.getSpecialFolder(standardFolder, messageStore.getProperties());
	}
	
	/**
	 Saves MAPI message to a file for the message with specified EncodedEntryIdString string.
	 
	 @param encodedEntryId The message Entity Id.
	 @param fileName The destination file path.
	 **/
	public void saveMessageToFile(String encodedEntryId, String fileName)
	{
		com.aspose.email.system.io.Stream stream = new FileStream(fileName, 4);
		try
		{
			writeMessage(encodedEntryId, stream);
		}
		finally
		{
			stream.dispose();
		}
	}
	
	/**
	 Creates a predefined folder with 'folderName' name and 'standardFolder' type.
	 Only one predefined folder of each type can be created.
	 
	 @param folderName The folder name.
	 @param standardFolder The folder type.
	 @return The created folder information.
	 **/
	public FolderInfo createPredefinedFolder(String folderName, int standardFolder)
	{
		if (!canWrite())
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (this.container.getStoreVariant() == 1)
		{
			throw new NotImplementedException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (getFormat() == 0)
		{
			if (getPredefinedFolder(standardFolder) != null)
			{
				throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
			}
			
			MapiPropertyCollection properties = null;
			long propId = 0;
			switch (standardFolder)
			{
				case 0:
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					addPredefinedFolderProperties(properties);
					break;
				case 2:
					propId = 904003842;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 3:
					propId = 904134914;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 4:
					propId = 919601410;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 5:
					propId = 919666946;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 6:
					propId = 920060162;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 7:
					propId = 919732482;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 8:
					propId = 919798018;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				case 9:
					propId = 919863554;
					properties = MapiFilterHelper.buildPropertyCollection(folderName, false, ResourceDecoder.decodeString(new byte[] {  }));
					break;
				default:
					throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {  }));
			}
			BlockPosition folderId = container.createFolderFromStore(getRootFolder().getFolderId(), properties, propId, this.messageStore);
			container.flushStore();
			return new FolderInfo(folderId, container);
		}
		else
		{
			throw new NotImplementedException(ResourceDecoder.decodeString(new byte[] {  }));
		}
	}
	
	/**
	 Adds the entry ids of existing predefined folders to the properties of a newly created predefined folder.
	 
	 @param properties The properties of the new folder.
	 **/
	private void addPredefinedFolderProperties(MapiPropertyCollection properties)
	{
		FolderInfo tempInfo = this.getPredefinedFolder(4);
		MapiProperty tempProp;
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(919601410, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
		
		tempInfo = this.getPredefinedFolder(5);
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(919666946, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
		
		tempInfo = this.getPredefinedFolder(6);
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(920060162, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
		
		tempInfo = this.getPredefinedFolder(7);
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(919732482, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
		
		tempInfo = this.getPredefinedFolder(8);
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(919798018, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
		
		tempInfo = this.getPredefinedFolder(9);
		if (tempInfo != null)
		{
			tempProp = new MapiProperty(919863554, tempInfo.getEntryId());
			properties.add(tempProp.getTag(), tempProp);
		}
	}
	
	/**
	 Moves item to specified folder.
	 
	 @param item The item to be moved.
	 @param destFolder The destination (new) folder.
	 **/
	public void moveItem(MessageInfo item, FolderInfo destFolder)
	{
		if (item == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (destFolder == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		/*Updating counters*/
		container.updateFolderProperties(destFolder.getFolderId(), item.getProperties());
		boolean isUnread = (item.getProperties().get_Item(235339779).getLong() & 1) != 1;
		destFolder.updateContentCounts(1, isUnread ? 1 : 0, false);
		container.addChildFolder(item.getParentStore(), item.getStore());
		/*Updating origin folder*/
		FolderInfo originFolder = new FolderInfo(item.getParentStore(), container);
		originFolder.updateContentCounts(1, isUnread ? 1 : 0, true);
		container.flushStore();
	}
	
	/**
	 Moves specified folder to new location
	 The given folder is moved with all of its subfolders and messages.
	 
	 @param sourceFolder The folder to be moved
	 @param destinationFolder The target folder (new parent)
	 **/
	public void moveItem(FolderInfo sourceFolder, FolderInfo destinationFolder)
	{
		if (sourceFolder == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (destinationFolder == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (sourceFolder.getFolderId().getPacked() == rootFolder.getFolderId().getPacked())
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		if (sourceFolder.getFolderId().getPacked() == destinationFolder.getFolderId().getPacked())
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (container.isDescendantOf(sourceFolder.getFolderId(), destinationFolder.getFolderId()))
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		BlockPosition oldParent = container.findFolderById(sourceFolder.getFolderId().getPacked());
		/*Updating parent folder id*/
		container.setParentFolder(destinationFolder.getFolderId(), sourceFolder.getProperties(), sourceFolder.getFolderId());
		if (destinationFolder.getSubFolders().size() == 0)
		{
			destinationFolder.setHasSubFolders((byte)1);
		}
		container.removeChildFolder(oldParent, sourceFolder.getFolderId());
		FolderInfo oldParentFolder = new FolderInfo(oldParent, container);
		if (oldParentFolder.getSubFolders().size() == 0)
		{
			oldParentFolder.setHasSubFolders((byte)0);
		}
		container.flushStore();
	}
	
	/**
	 Merges contents from specified storages to current one by adding missing folders/messages to current storage.
	 
	 @param fileNames Array of file names of storages to be merged to the current storage.
	 **/
	public void mergeWith(String[] fileNames)
	{
		if (fileNames == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		for (String fileName : fileNames)
		{
			if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(fileName))
			{
				throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {  }));
			}
			PersonalStorage tempStorage = PersonalStorage.fromFile(fileName);
			try
			{
				raiseStorageProcessed(new StorageProcessedEventArgs(tempStorage, fileName));
				
				if (tempStorage.getRootFolder().getContentCount() != 0)
				{
					mergeFolder(tempStorage.getRootFolder(), this.getRootFolder());
				}
				Dictionary<Integer, Long> tempMap = tempStorage.buildPredefinedFolderMap();
				Dictionary<Integer, Long> currMap = buildPredefinedFolderMap();
				Iterable<FolderInfo> folderArray = tempStorage.rootFolder.getSubFolders();
				Iterable<FolderInfo> mainFolderArray = rootFolder.getSubFolders();
				for (FolderInfo folder : folderArray)
				{
					boolean isFound = false;
					int type = findPredefinedType(tempMap, folder.getFolderId());
					for (FolderInfo mainFolder : mainFolderArray)
					{
						int mainType = findPredefinedType(currMap, mainFolder.getFolderId());
						if ((mainType != 10 && mainType == type) || (mainType == 10 && type == 10 && com.aspose.email.internal.arrays.StringUtil.equals(mainFolder.getDisplayName(), folder.getDisplayName())))
						{
							isFound = true;
							mergeFolder(folder, mainFolder);
							break;
						}
					}
					if (!isFound)
					{
						if (tempStorage.container.getStoreVariant() == 1)
						{
							MapiFilterHelper.normalizeStrings(folder.getProperties());
						}
						if (folder.getProperties().containsKey(906100739))
						{
							folder.getProperties().get_Item(906100739).setInt32Data(0);
						}
						mergeFolder(folder, type == 10 ? this.copyFolder(getRootFolder(), folder) : this.createPredefinedFolder(folder.getDisplayName(), type));
					}
				}
			}
			finally
			{
				if (tempStorage != null)
				{
					tempStorage.dispose();
				}
			}
		}
	}
	
	/**
	 Splits the storage into parts of the specified size.
	 
	 @param chunkSize The maximum size of a part.
	 @param partFileName The path under which the parts are created.
	 **/
	public void splitInto(long chunkSize, String partFileName)
	{
		if (chunkSize > 100000000L && LicenseLoader.getLicenseState() == 0)
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(partFileName))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (chunkSize <= 271360L)
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		StorageEntry dest = new StorageEntry(chunkSize, com.aspose.email.internal.binary.PathUtil.combine(partFileName, com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messageStore.getDisplayName()) ? ResourceDecoder.decodeString(new byte[] {  }) : messageStore.getDisplayName()));
		PersonalStorage newDest = createSplitStorage(dest);
		dest.setStorage(newDest);
		Dictionary<Long, Long> map = buildFolderIdMap(newDest);
		dest.setListener(new BlockPosition(map.get_Item(getRootFolder().getFolderId().getPacked())));
		StorageEntry[] destHolder = { dest };
		moveMessages(getRootFolder(), destHolder, map);
	}
	
	/**
	 Splits the storage into parts, one part per query.
	 
	 @param queries The message queries.
	 @param partFileName The path under which the parts are created.
	 **/
	public void splitInto(IGenericList<MailQuery> queries, String partFileName)
	{
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(partFileName))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		StorageEntry dest = new StorageEntry(-1L, com.aspose.email.internal.binary.PathUtil.combine(partFileName, com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messageStore.getDisplayName()) ? ResourceDecoder.decodeString(new byte[] {  }) : messageStore.getDisplayName()));
		for (MailQuery query : queries)
		{
			PersonalStorage newDest = createSplitStorage(dest);
			dest.setStorage(newDest);
			Dictionary<Long, Long> map = buildFolderIdMap(newDest);
			dest.setListener(new BlockPosition(map.get_Item(getRootFolder().getFolderId().getPacked())));
			if (dest.isReady())
			{
				return;
			}
			moveMessagesByQuery(getRootFolder(), dest, map, query);
		}
	}
	
	/**
	 Merges properties into the message from current Outlook storage for the specified message entry id string.
	 
	 @param messageEncodedEntryId The entry id string of the message to change.
	 @param propertyCollection The message properties.
	 **/
	public void changeMessage(String messageEncodedEntryId, MapiPropertyCollection propertyCollection)
	{
		if (this.container.getStoreVariant() == 1)
		{
			throw new NotImplementedException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (!container.isNewStore())
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messageEncodedEntryId))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		if (propertyCollection == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }), ResourceDecoder.decodeString(new byte[] {  }));
		}
		
		container.writeStoreProperties(propertyCollection);
		BlockPosition blockPos = new BlockPosition(MapiFilterHelper.getChecksum(com.aspose.email.internal.arrays.ValueConverter.decodeBase64(messageEncodedEntryId)));
		if (blockPos.getOffset() == 4)
		{
			container.saveFolderProperties(blockPos, propertyCollection);
			/*Updating content counts of origin folder*/
			FolderInfo originFolder = this.getParentFolder(messageEncodedEntryId);
			IGenericList<Long> itemsIds = new List<Long>();
			itemsIds.addItem(blockPos.getPacked());
			container.setFolderProperties(originFolder.getFolderId(), itemsIds, propertyCollection);
			boolean isRead = true;
			if (propertyCollection.containsKey(235339779))
			{
				MapiProperty readProperty = propertyCollection.get_Item(235339779);
				if (readProperty != null && readProperty.getData() != null && (readProperty.getLong() & 1) != 1)
				{
					isRead = false;
				}
				originFolder.updateContentCounts(0, 1, isRead);
			}
			container.flushStore();
		}
		
		else
		{
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {  }));
		}
	}
	
	/**
	 Merges contents from the source folder into the destination folder, relaying its ItemMoved events.
	 
	 @param sourceFolder The folder to be merged.
	 @param destinationFolder Target folder in the current Outlook Data File.
	 **/
	private void mergeFolder(FolderInfo sourceFolder, FolderInfo destinationFolder)
	{
		destinationFolder.ItemMoved.add(new ItemMovedEventRelay(this));
		destinationFolder.mergeWith(sourceFolder);
		destinationFolder.ItemMoved.remove(new ItemMovedEventForwarder(this));
	}
	
	/** Relays an ItemMoved event of a folder (as handleItemMoved; called by the relaying handlers). */
	void onItemMoved(Object sender, ItemMovedEventArgs e)
	{
		handleItemMoved(sender, e);
	}

	private void handleItemMoved(Object sender, ItemMovedEventArgs e)
	{
		raiseItemMoved(e);
	}
	
	/**
	 Moves folder messages to destination object, switching to a new part when the current one is full.
	 
	 @param source The source folder of messages.
	 @param dest The destination objects. dest[0] holds the storage in which the current folder was created and the current folder position.
	 @param map Map of folder Ids between destination objects and current storage.
	 **/
	private void moveMessages(FolderInfo source, StorageEntry[] dest, Dictionary<Long, Long> map)
	{
		int contentCount = 0;
		int unreadCount = 0;
		FolderInfo destFolder = dest[0].getStorage().getFolderById(MapiFilterHelper.wrapWithHeader(dest[0].getListener(), dest[0].getStorage().getStore().getPrimaryData()));
		for (java.lang.String iItemId : source.enumerateMessagesEntryId())
		{
			boolean messageState;
			java.lang.String encodedEntryId;
			byte[] entryIdBytes;
			long msgId = MapiFilterHelper.getChecksum(com.aspose.email.internal.arrays.ValueConverter.decodeBase64(iItemId));
			MapiPropertyCollection copiedMessageProperties = dest[0].getStorage().container.copyFolder(this.container, msgId, destFolder.getFolderId());
			messageState = (copiedMessageProperties.get_Item(235339779).getInt32() & 1) == 1;
			if (!messageState)
			{
				unreadCount++;
			}
			entryIdBytes = MapiFilterHelper.wrapWithHeader(new BlockPosition(copiedMessageProperties.get_Item(1743912963).getInt32()), dest[0].getStorage().getStore().getPrimaryData());
			encodedEntryId = entryIdBytes == null ? com.aspose.email.internal.arrays.StringUtil.EMPTY : com.aspose.email.internal.arrays.ValueConverter.encodeBase64(entryIdBytes);
			raiseItemMoved(new ItemMovedEventArgs(encodedEntryId, copiedMessageProperties, destFolder));
			contentCount++;
			/*Check for size of current file*/
			if ((dest[0].getStorage()).container.getDataLength() >= dest[0].getId())
			{
				destFolder.updateContentCounts(contentCount, unreadCount, false);
				dest[0].getStorage().container.flushStore();
				if (dest[0].isReady())
				{
					return;
				}
				/*switch to new file*/
				PersonalStorage newDest = createSplitStorage(dest[0]);
				dest[0].setStorage(newDest);
				FolderInfo newFolder = newDest.getFolderById(MapiFilterHelper.wrapWithHeader(dest[0].getListener(), newDest.getStore().getPrimaryData()));
				contentCount = 0;
				unreadCount = 0;
				destFolder = newFolder;
			}
		}
		destFolder.updateContentCounts(contentCount, unreadCount, false);
		dest[0].getStorage().container.flushStore();
		if (source.hasSubFolders())
		{
			this.moveSubFolders(source, dest, map);
		}
	}
	
	/**
	 Moves folder's messages to the destination object that match messageQuery criteria.
	 
	 @param source The source folder.
	 @param dest The destination object.
	 @param map Map of folder Ids between destination object and current storage.
	 @param messageQuery The message query for extracting appropriate messages.
	 **/
	private void moveMessagesByQuery(FolderInfo source, StorageEntry dest, Dictionary<Long, Long> map, MailQuery messageQuery)
	{
		int contentCount = 0;
		int unreadCount = 0;
		FolderInfo destFolder = dest.getStorage().getFolderById(MapiFilterHelper.wrapWithHeader(dest.getListener(), dest.getStorage().getStore().getPrimaryData()));
		boolean messageState;
		java.lang.String encodedEntryId;
		byte[] entryIdBytes;
		for (MessageInfo message : source.enumerateMessagesMatching(messageQuery))
		{
			MapiPropertyCollection copiedMessageProperties = dest.getStorage().container.copyFolder(this.container, message.getStore().getPacked(), destFolder.getFolderId());
			messageState = (copiedMessageProperties.get_Item(235339779).getInt32() & 1) == 1;
			if (!messageState)
			{
				unreadCount++;
			}
			entryIdBytes = MapiFilterHelper.wrapWithHeader(new BlockPosition(copiedMessageProperties.get_Item(1743912963).getInt32()), dest.getStorage().getStore().getPrimaryData());
			encodedEntryId = entryIdBytes == null ? com.aspose.email.internal.arrays.StringUtil.EMPTY : com.aspose.email.internal.arrays.ValueConverter.encodeBase64(entryIdBytes);
			raiseItemMoved(new ItemMovedEventArgs(encodedEntryId, copiedMessageProperties, destFolder));
			contentCount++;
		}
		
		destFolder.updateContentCounts(contentCount, unreadCount, false);
		dest.getStorage().container.flushStore();
		if (source.hasSubFolders())
		{
			this.moveSubFoldersByQuery(source, dest, map, messageQuery);
		}
	}
	
	/**
	 Moves subfolders messages to destination subfolders.
	 
	 @param source The source folder of messages.
	 @param dest The destination object. dest[0] holds the storage in which the current folder was created and the current folder position.
	 @param map Map of folder Ids between destination object and current storage.
	 **/
	private void moveSubFolders(FolderInfo source, StorageEntry[] dest, Dictionary<Long, Long> map)
	{
		for (FolderInfo subSource : source.getSubFolders())
		{
			long destFolderId = map.get_Item(subSource.getFolderId().getPacked());
			dest[0].setListener(new BlockPosition(destFolderId));
			moveMessages(subSource, dest, map);
		}
	}
	
	/**
	 Moves subfolders messages to destination subfolders that match messageQuery criteria.
	 
	 @param source The source folder.
	 @param dest The destination object.
	 @param map Map of folder Ids between destination object and current storage.
	 @param messageQuery The message query for extracting appropriate messages.
	 **/
	private void moveSubFoldersByQuery(FolderInfo source, StorageEntry dest, Dictionary<Long, Long> map, MailQuery messageQuery)
	{
		for (FolderInfo subSource : source.getSubFolders())
		{
			dest.setListener(new BlockPosition(map.get_Item(subSource.getFolderId().getPacked())));
			moveMessagesByQuery(subSource, dest, map, messageQuery);
		}
	}
	
	private PersonalStorage createSplitStorage(StorageEntry dest)
	{
		java.lang.String fileName = dest.getDisplayName();
		PersonalStorage newDest = PersonalStorage.create(fileName, 0);
		Dictionary<Integer, Long> map = buildPredefinedFolderMap();
		for (FolderInfo subFolder : getRootFolder().enumerateFolders(1))
		{
			FolderInfo newFolder;
			int type = findPredefinedType(map, subFolder.getFolderId());
			if (type != 1)
			{
				if (subFolder.getProperties().containsKey(906100739))
				{
					subFolder.getProperties().get_Item(906100739).setDataCopy(BitConverter.getBytesInt64(0));
				}
				if (this.container.getStoreVariant() == 1)
				{
					MapiFilterHelper.normalizeStrings(subFolder.getProperties());
				}
				newFolder = type == 10 ? newDest.copyFolder(newDest.rootFolder, subFolder) : newDest.createPredefinedFolder(subFolder.getDisplayName(), type);
			}
			else
			{
				newFolder = newDest.getPredefinedFolder(1);
			}
			if (subFolder.hasSubFolders())
			{
				newDest.copySubFolders(newFolder, subFolder);
			}
		}
		raiseStorageProcessed(new StorageProcessedEventArgs(newDest, fileName));
		return newDest;
	}
	
	/**
	 Raises the ItemMoved event.
	 
	 @param e ItemMovedEventArgs.
	 **/
	private void raiseItemMoved(ItemMovedEventArgs e)
	{
		if (ItemMovedHandler != null)
		{
			ItemMovedHandler.invoke(this, e);
		}
	}
	
	private int findPredefinedType(Dictionary<Integer, Long> map, BlockPosition id)
	{
		for (int iMapKey : map.getKeys())
		{
			if (id.getPacked() == map.get_Item(iMapKey))
			{
				return iMapKey;
			}
		}
		return 10;
	}
	
	private Dictionary<Long, Long> buildFolderIdMap(PersonalStorage dest)
	{
		Dictionary<Long, Long> result = new Dictionary<Long, Long>();
		result.addItem(this.getRootFolder().getFolderId().getPacked(), dest.getRootFolder().getFolderId().getPacked());
		Dictionary<Integer, Long> currMap = buildPredefinedFolderMap();
		for (FolderInfo folder : this.rootFolder.getSubFolders())
		{
			int type = findPredefinedType(currMap, folder.getFolderId());
			FolderInfo destFolder = type != 10 ? dest.getPredefinedFolder(type) : dest.rootFolder.getSubFolder(folder.getDisplayName());
			if (destFolder != null)
			{
				result.addItem(folder.getFolderId().getPacked(), destFolder.getFolderId().getPacked());
				if (folder.hasSubFolders())
				{
					mapSubFolders(folder, destFolder, result);
				}
			}
		}
		
		return result;
	}
	
	private void mapSubFolders(FolderInfo source, FolderInfo dest, Dictionary<Long, Long> result)
	{
		for (FolderInfo subSource : source.getSubFolders())
		{
			FolderInfo subDest = dest.getSubFolder(subSource.getDisplayName());
			if (subDest != null)
			{
				result.addItem(subSource.getFolderId().getPacked(), subDest.getFolderId().getPacked());
				if (subSource.hasSubFolders())
				{
					mapSubFolders(subSource, subDest, result);
				}
			}
		}
	}
	
	private void copySubFolders(FolderInfo dest, FolderInfo source)
	{
		for (FolderInfo subFolder : source.enumerateFolders(1))
		{
			if (subFolder.getProperties().containsKey(906100739))
			{
				subFolder.getProperties().get_Item(906100739).setDataCopy(BitConverter.getBytesInt64(0));
			}
			
			if (!this.isUnicode())
			{
				MapiFilterHelper.normalizeStrings(subFolder.getProperties());
			}
			FolderInfo thisSubFolder = this.copyFolder(dest, subFolder);
			if (subFolder.hasSubFolders())
			{
				this.copySubFolders(thisSubFolder, subFolder);
			}
		}
	}
	
	/**
	 Builds map for predefined folders, key is Standard type, value is FolderId.
	 
	 @return Map of predefined folder types to folder ids.
	 **/
	private Dictionary<Integer, Long> buildPredefinedFolderMap()
	{
		Dictionary<Integer, Long> result = new Dictionary<Integer, Long>();
		Iterator iterator = com.aspose.email.system.Enum.getValues(com.aspose.email.internal.types.TypeCasts.toType(StandardIpmFolder.class)).iterator();
		while (iterator.hasNext())
		{
			long value = (Long) iterator.next();
			FolderInfo predefinedFolder = this.getPredefinedFolder((int)value);
			if (predefinedFolder != null)
			{
				result.addItem((int)value, predefinedFolder.getFolderId().getPacked());
			}
		}
		return result;
	}
	
	/**
	 Event raised when a storage has been processed.
	 **/
	public final Event<StorageProcessedEventHandler> StorageProcessed = new StorageProcessedEvent(this);
	StorageProcessedEventHandler StorageProcessedHandler;
	
	private void raiseStorageProcessed(StorageProcessedEventArgs e)
	{
		if (StorageProcessedHandler != null)
		{
			StorageProcessedHandler.invoke(this, e);
		}
	}
	
	/**
	 Copies folder to specified parent.
	 
	 @param parentFolder Destination parent folder
	 @param folderToCopy Folder to copy
	 @return Copied folder
	 **/
	private FolderInfo copyFolder(FolderInfo parentFolder, FolderInfo folderToCopy)
	{
		BlockPosition copiedFolderId = container.createFolder(parentFolder.getFolderId(), folderToCopy.getProperties());
		return new FolderInfo(copiedFolderId, container);
	}

	@Override
	public void dispose()
	{
		dispose(true);
		com.aspose.email.internal.arrays.DisposeHelper.suppressFinalize(this);
	}

	protected void dispose(boolean disposing)
	{
		if (disposing && container != null)
		{
			container.dispose();
		}
		container = null;
	}
}
