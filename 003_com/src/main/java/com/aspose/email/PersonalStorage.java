package com.aspose.email;

import com.aspose.email.internal.core.ByteConverter;
import com.aspose.email.internal.core.GcHelper;
import com.aspose.email.internal.core.IdEncoding;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.io.FileHelper;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.reflection.TypeHelper;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.internal.text.TextEncoding;
import com.aspose.email.system.Event;
import com.aspose.email.system.IDisposable;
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

/** 
 <p>The PersonalStorage class represing a Personal Storage file.</p>
 <p>The PersonalStorage class represing a Personal Storage file 
 and allows the developer to perform various operations on them such as getting contents 
 from PersonalStorage objects, adding new messages, merging and splitting them.</p>
*/
public class PersonalStorage implements IDisposable
{
	private final MessageStore messageStore;
	
	private final FolderInfo rootFolder;
	
	MapiStoreAccessor nativeStorage;

	ItemMovedEventHandler itemMovedHandler;
	
	public final Event<ItemMovedEventHandler> ItemMoved = new ItemMovedEventSource(this);

	StorageProcessedEventHandler storageProcessedHandler;
	
	public final Event<StorageProcessedEventHandler> StorageProcessed = new StorageProcessedEventSource(this);
	
	private PersonalStorage(MapiStoreAccessor storeAccessor)
	{
		nativeStorage = storeAccessor;

		messageStore = new MessageStore(nativeStorage);
		nativeStorage.setKey(messageStore.getEntryId());
		long val = 290;
		if (messageStore.getSearchKey() != null)
		{
			val = Checksum.toNodeId(messageStore.getSearchKey());
		}
		rootFolder = new FolderInfo(new MapiPropertyKey(val), nativeStorage);

	}
	
	/** 
	 Gets the top level root folder.
	 The property's value is a FolderInfo of top level folder.
	*/
	public FolderInfo getRootFolder()
	{
		return rootFolder;
	}

	/** 
	 Gets an information object about the Message Store
	 The property's value is a MessageStore of the Personal Storage.
	*/
	public MessageStore getStore()
	{
		return messageStore;
	}
	
	/** 
	 Gets a format of Personal Storage.
	*/
	public int getFormat()
	{
		return nativeStorage.getFormatType();
	}
	
	/** 
	 Gets a value indicating whether a Personal Storage is writeable.
	 <value> true if a Personal Storage is writable; otherwise false.</value>
	*/
	public boolean canWrite()
	{
		return nativeStorage.isUnicode();
	}
	
	/** 
	 Gets a value indicating whether a Personal Storage is unicode encoded.
	 <value> true if a Personal Storage is unicode otherwise false.</value>
	*/
	public boolean isUnicode()
	{
		return nativeStorage.getStoreVersion() == 0;
	}
	
	/** 
	 <p>Creates a new PersonalStorage object from a specified file, opened for reading and writing.</p>

	 @param fileName The file cpath to load PersonalStorage from.
	 @return The created PersonalStorage object.
	 @see #fromFile(String, boolean)
	*/
	public static PersonalStorage fromFile(String fileName)
	{
		return PersonalStorage.fromFile(fileName, true);
	}
	
	/** 
	 Creates a new PersonalStorage object from a specified file.
	 
	 @param fileName The file cpath to load PersonalStorage from.
	 @param unicodeFile true to open the file for reading and writing, false to open it read-only.
	 @return The created PersonalStorage object.
	*/
	public static PersonalStorage fromFile(String fileName, boolean unicodeFile)
	{
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		Stream fs = null;
		try
		{
			if (unicodeFile)
			{
				fs = new FileStream(fileName, 3, 3);
			}
			else
			{
				fs = new FileStream(fileName, 3, 1);
			}
			return PersonalStorage.openStream(fs, unicodeFile);
		}
		catch (RuntimeException e)
		{
			if (fs != null)
			{
				fs.dispose();
				fs = null;
			}
			throw e;
		}
	}

	static PersonalStorage openStream(Stream stream, boolean unicodeFile) {
		if (stream == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		MapiStoreAccessor storeAccessor = new MapiStoreAccessor(stream, unicodeFile);
		return new PersonalStorage(storeAccessor);
	}

	public static PersonalStorage fromStream(java.io.InputStream stream, boolean unicodeFile) {
		return openStream(Stream.fromJava(stream), unicodeFile);
	}

	static PersonalStorage openStream(Stream stream) {
		return openStream(stream, true);
	}

	public static PersonalStorage fromStream(java.io.InputStream stream) {
		return openStream(Stream.fromJava(stream));
	}

	/** 
	 Creates a new empty PersonalStorage object and saves it to a specified file.
	 
	 @param fileName The file cpath to create a PersonalStorage in.
	 @param format The format of PersonalStorage.
	 @return The created PersonalStorage object.
	*/
	public static PersonalStorage create(String fileName, int format)
	{
		if (format == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		Stream fs = null;

		fs = new FileStream(fileName, 1, 3);
		try
		{
			return PersonalStorage.createFromStream(fs, format);
		}
		catch (RuntimeException e)
		{
			if (FileHelper.exists(fileName))
			{
				FileHelper.delete(fileName);
			}
			throw e;
		}
	}

	static PersonalStorage createFromStream(Stream stream, int format) {
		if (format == 1) {
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (stream == null) {
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		try {
			MapiStoreAccessor storeAccessor = new MapiStoreAccessor(stream, format);
			return new PersonalStorage(storeAccessor);
		} catch (RuntimeException e) {
			if (stream != null) {
				stream.close();
				stream = null;
			}
			throw e;
		}
	}

	public static PersonalStorage create(java.io.OutputStream stream, int format) {
		PersonalStorage personalStorage = createFromStream(new MemoryStream(), format);
		personalStorage.nativeStorage.storage.getStreamContainer().outputStream = stream;
		return personalStorage;
	}

	/** 
	 Saves PersonalStorage object to a file with specified format.
	 
	 @param fileName New cpath and name of the Personal Storage file.
	 @param format A format of PersonalStorage.
	*/
	public void saveAs(String fileName, int format)
	{
		nativeStorage.setName(fileName);
		
		if (FileHelper.exists(fileName))
		{
			PersonalStorage personalStorage = fromFile(fileName, true);
			try
			{
				personalStorage.convertTo(format);
			}
			finally
			{
				if (personalStorage != null)
				{
					personalStorage.dispose();
					personalStorage = null;
				}
			}
		}
	}

	/** 
	 Performs conversion of the opened storage to the specified format.
	 
	 @param format A format of PersonalStorage.
	*/
	public void convertTo(int format)
	{
		if (isUnicode())
		{
			if (getFormat() == 0 && format == 1)
			{

				throw new NotImplementedException();
			}
			else if (getFormat() == 1 && format == 0)
			{
				byte[] archiveEntryId = null;
				byte[] sentItemsId = null;
				byte[] outboxId = null; 

				FolderInfo folder = getFolderById(Checksum.toEntryId(new MapiPropertyKey(8354L), messageStore.getEntryId()));
				if (folder != null)
				{
					folder = folder.getSubFolder(HiddenStringDecoder.decode(new byte[]{}));
					if (folder != null)
					{
						archiveEntryId = folder.getEntryId();
					}
				}
				
				folder = getPredefinedFolder(1);
				if (folder != null)
				{
					sentItemsId = folder.getEntryId();
				}

				folder = getPredefinedFolder(2);
				if (folder != null)
				{
					outboxId = folder.getEntryId();
				}

				if (archiveEntryId != null && sentItemsId != null)
				{
					MapiPropertyCollection props = new MapiPropertyCollection();					

					if (messageStore.getDisplayName().length() == 0)
					{
						messageStore.getProperties().add(805371935L, new MapiProperty(805371935L, TextEncoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
					}					
					else
					{
						messageStore.getProperties().get_Item(805371935L).setDataCopy(TextEncoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{})));
					}

					props.add(805371935L, messageStore.getProperties().get_Item(805371935L));

					messageStore.getProperties().add(903872770L, new MapiProperty(903872770L, archiveEntryId));
					props.add(903872770L, messageStore.getProperties().get_Item(903872770L));

					messageStore.getProperties().add(904069378L, new MapiProperty(904069378L, sentItemsId));
					props.add(904069378L, messageStore.getProperties().get_Item(904069378L));

					messageStore.getProperties().add(904003842L, new MapiProperty(904003842L, outboxId));
					props.add(904003842L, messageStore.getProperties().get_Item(904003842L));

					if (messageStore.getProperties().contains(1744764931L) && messageStore.getProperties().get_Item(1744764931L).getLong() != 0)
					{
						messageStore.getProperties().get_Item(1744764931L).setDataCopy(new byte[8]);
					}

					props.add(1744764931L, messageStore.getProperties().get_Item(1744764931L));

					nativeStorage.writeRootProperties(props);
				}
			}
		}
		else
		{
			throw new NotImplementedException();
		}
	}

	/** 
	 Extracts the property contents from a Personal Storage in byte form.
	 
	 @param compositeId The unique identifier of the item which contains the property of interest.
	 @param propertyTag The property tag of the property to extract.
	 @return A property object from message.
	 <seealso cref="extractMessage(byte[])"/>
	*/
	public MapiProperty extractProperty(byte[] compositeId, long propertyTag)
	{
		if (compositeId == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		long folderId = Checksum.toNodeId(compositeId);
		return nativeStorage.getProperty(folderId, propertyTag);
	}

	/** 
	 Extracts a MapiMessage element from a Personal Storage.
	 
	 @param messageInfo The <see cref= "MessageInfo"/> of the message.
	 @return A MapiMessage object.
	 <seealso cref="MapiMessage"/>
	*/
	public MapiMessage extractMessage(MessageInfo messageInfo)
	{
		return nativeStorage.readMessage(messageInfo.getFolderKey().getId());
	}


	/** 
	 Extracts a MapiMessage element from a Personal Storage.
	 
	 @param messageId The unique identifier of the message to extract.
	 @return A MapiMessage object.
	*/
	public MapiMessage extractMessage(byte[] messageId)
	{

		long messageKey = Checksum.toNodeId(messageId);
		return nativeStorage.readMessage(messageKey);
	}
	
	/** 
	 Extracts a MapiMessage element from a Personal Storage by a string identifier.
	 
	 @param compositeStringId The unique string identifier of the message to extract.
	 @return A MapiMessage object.
	*/
	public MapiMessage extractMessage(String compositeStringId)
	{
		return extractMessage(IdEncoding.decode(compositeStringId));
	}
	
	void exportMessage(String compositeStringId, Stream stream)
	{
		if (StringHelper.isNullOrEmpty(compositeStringId))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (stream == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		long messageId = Checksum.toNodeId(IdEncoding.decode(compositeStringId));
		nativeStorage.writeMessage(messageId, stream);
	}
	
	/** 
	 Converts a specified message in Personal Storage to an EML format and writes it to a stream.
	 
	 @param compositeStringId The unique string identifier of the message to extract.
	 @param stream The stream to write the message contents to.
	*/
	public void saveMessageToStream(String compositeStringId, java.io.OutputStream stream)
	{
		ActionRunner.run(new PersonalStorageWriter(this, stream, compositeStringId));
	}
	
	/** 
	 Extracts the content of message attachments and returns them as MapiAttachment objects.
	 
	 @param messageInfo The MessageInfo object of the message which contains the attachments of interest.
	 @return An array of MapiAttachment objects which depicts attachments of a given message.
	 <seealso cref="MapiAttachmentCollection"/>
	 <seealso cref="MapiAttachment"/>
	*/
	public MapiAttachmentCollection extractAttachments(MessageInfo messageInfo)
	{
		if (messageInfo == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (messageInfo.getEntryId() == null)
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		return nativeStorage.getMessageAttachments(messageInfo.getFolderKey());
	}


	/** 
	 Extracts the content of message attachments and returns them as MapiAttachment objects.
	 
	 @param compositeId The unique identifier of the message which contains the attachments of interest.
	 @return An array of MapiAttachment objects which depicts attachments of a given message.
	*/
	public MapiAttachmentCollection extractAttachments(String compositeId)
	{
		if (StringHelper.isNullOrEmpty(compositeId))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		long folderId = Checksum.toNodeId(IdEncoding.decode(compositeId));
		MapiPropertyKey key = new MapiPropertyKey(folderId);
		// only message nodes have attachments
		if (key.getNodeType() != 4)
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		return nativeStorage.getMessageAttachments(key);		
	}
	
	/** 
	 Gets a FolderInfo by its unique identifier.
	 
	 @param entryId The unique identifier of the folder to get.
	 @return A FolderInfo object representing a Personal Storage folder.
	 <seealso cref="FolderInfo"/>
	*/
	public FolderInfo getFolderById(byte[] entryId)
	{
		if (entryId == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		return new FolderInfo(new MapiPropertyKey(Checksum.toNodeId(entryId)), nativeStorage);
	}


	/** 
	 Gets a FolderInfo by its unique string identifier.
	 
	 @param compositeStringId The unique string identifier of the folder to get.
	 @return A FolderInfo object representing a Personal Storage folder.
	 <seealso cref="FolderInfo"/>
	*/
	public FolderInfo getFolderById(String compositeStringId)
	{
		if (StringHelper.isNullOrEmpty(compositeStringId))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		return getFolderById(IdEncoding.decode(compositeStringId));
	}

	public FolderInfo getParentFolder(String compositeStringId)
	{
		if (StringHelper.isNullOrEmpty(compositeStringId))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		return getParentFolder(IdEncoding.decode(compositeStringId));
	}

	public FolderInfo getParentFolder(byte[] folderCompositeId)
	{
		if (folderCompositeId == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		long messagesFlder = Checksum.toNodeId(folderCompositeId);
		
		if (messagesFlder == rootFolder.getEntryRef().getId())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		MapiPropertyKey prntFolder = nativeStorage.findFolder(messagesFlder);
		return new FolderInfo(prntFolder, nativeStorage);
	}

	/** 
	 Retrieves predefined folder from a Personal Storage.
	 
	 @param folderType The type of predefined folder of interest.
	 @return A FolderInfo object representing a Personal Storage folder.
	 <seealso cref="StandardIpmFolder"/>
	 <seealso cref="FolderInfo"/>
	*/
	public FolderInfo getPredefinedFolder(int folderType)
	{
		return nativeStorage.getSpecialFolder(folderType, messageStore.getProperties());
	}
	
	/** 
	 Converts a specified message in Personal Storage to an EML format and saves it to a file.
	 
	 @param compositeStringId The unique identifier of the message to extract.
	 @param fileName A file fileName of the file to save the message to.
	*/
	public void saveMessageToFile(String compositeStringId, String fileName)
	{
		FileStream stream = new FileStream(fileName, 4);
		try
		{
			exportMessage(compositeStringId, (Stream) stream);
		}
		finally
		{
			stream.dispose();
		}
	}

	/** 
	 Creates a new predefined folder.
	 
	 @param folderName The name of a new folder to create.
	 @param folderType The type of predefined folder of interest.
	 @return A FolderInfo object of a new PersonalStorage folder.
	 <seealso cref="StandardIpmFolder"/>
	 <seealso cref="FolderInfo"/>
	*/
	public FolderInfo createPredefinedFolder(String folderName, int folderType)
	{
		if (!canWrite())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (nativeStorage.getStoreVersion() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (getFormat() == 0)
		{
			if (getPredefinedFolder(folderType) != null)
			{
				throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
			}			
			
			MapiPropertyCollection properties = null;
			long anchorTag = 0;
			switch (folderType)
			{
				case 0:
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					addPredefinedFolderProperties(properties);
					
					break;

				case 2:
					
					anchorTag = 904003842L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 3:
					
					anchorTag = 904134914L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 4:
					
					anchorTag = 919601410L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 5:
					
					anchorTag = 919666946L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 6:
					
					anchorTag = 920060162L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 7:
					
					anchorTag = 919732482L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 8:
					
					anchorTag = 919798018L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				case 9:
					
					anchorTag = 919863554L;
					properties = Checksum.createFolderProperties(folderName, false, HiddenStringDecoder.decode(new byte[]{}));
					
					break;

				default:
					throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
			}


			MapiPropertyKey folderRef = nativeStorage.storeMessageProperty(getRootFolder().getEntryRef(), properties, anchorTag, messageStore);
			nativeStorage.commitChanges();
			return new FolderInfo(folderRef, nativeStorage);
		}
		else
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}
	
	private void addPredefinedFolderProperties(MapiPropertyCollection props)
	{
		FolderInfo folder = getPredefinedFolder(4);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(919601410L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
		folder = getPredefinedFolder(5);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(919666946L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
		folder = getPredefinedFolder(6);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(920060162L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
		folder = getPredefinedFolder(7);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(919732482L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
		folder = getPredefinedFolder(8);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(919798018L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
		folder = getPredefinedFolder(9);
		if (folder != null)
		{
			MapiProperty prop = new MapiProperty(919863554L, folder.getEntryId());
			props.add(prop.getTag(), prop);
		}
		
	}

	/** 
	 Moves a message from one PersonalStorage folder to another.
	 
	 @param messageInfo A message to move.
	 @param destination The destination folder.
	 <seealso cref="MessageInfo"/>
	 <seealso cref="FolderInfo"/>
	*/
	public void moveItem(MessageInfo messageInfo, FolderInfo destination)
	{
		if (messageInfo == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (destination == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		nativeStorage.updateProperties(destination.getEntryRef(), messageInfo.getProperties());
		boolean isUnread = ((messageInfo.getProperties().get_Item(235339779L).getLong() & 1L) != 1L);
		destination.updateContentCounts(1, isUnread ? 1 : 0, false);
		
		nativeStorage.addSubFolder(messageInfo.getStoreKey(), messageInfo.getFolderKey());
		new FolderInfo(messageInfo.getStoreKey(), nativeStorage).updateContentCounts(1, isUnread ? 1 : 0, true);
		
		nativeStorage.commitChanges();
	}

	/** 
	 Moves a subfolder (with its content) from one folder to another.
	 
	 @param source The FolderInfo object of source folder.
	 @param destination The FolderInfo object of destination folder.
	*/
	public void moveItem(FolderInfo source, FolderInfo destination)
	{
		if (source == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (destination == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (source.getEntryRef().getId() == rootFolder.getEntryRef().getId())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (source.getEntryRef().getId() == destination.getEntryRef().getId())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (nativeStorage.isAncestorFolder(source.getEntryRef(), destination.getEntryRef()))
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		MapiPropertyKey whereFrom = nativeStorage.findFolder(source.getEntryRef().getId());

		nativeStorage.setParentFolder(destination.getEntryRef(), source.getProperties(), source.getEntryRef());
		if (destination.getSubFolders().size() == 0)
		{
			destination.setHasSubFolders((byte) 1);
		}

		nativeStorage.removeSubFolder(whereFrom, source.getEntryRef());
		FolderInfo prntFolder = new FolderInfo(whereFrom, nativeStorage);
		if (prntFolder.getSubFolders().size() == 0)
		{
			prntFolder.setHasSubFolders((byte) 0);
		}
		nativeStorage.commitChanges();
	}
	
	/** 
	 Merges a specified array of Personal Storage objects with current one.
	 
	 @param fileNames The array of file names of Personal Storage objects to merge with current one.
	*/
	public void mergeWith(String[] fileNames)
	{
		if (fileNames == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		for (String file : fileNames)
		{
			if (StringHelper.isNullOrEmpty(file))
			{
				throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
			}			
			
			PersonalStorage storage = PersonalStorage.fromFile(file);
			try
			{
				raiseStorageProcessed(new StorageProcessedEventArgs(storage, file));

				if (storage.getRootFolder().getContentCount() != 0)
				{
					mergeFolder(storage.getRootFolder(), getRootFolder());
				}

				Dictionary<Integer, Long> fldMapSource = storage.getPredefinedFolderMap();
				Dictionary<Integer, Long> fldMapDest = getPredefinedFolderMap();
				
				Iterable<FolderInfo> sourceSubFolders = storage.rootFolder.getSubFolders();
				Iterable<FolderInfo> destSubFolders = rootFolder.getSubFolders();

				for (FolderInfo srcFolder : sourceSubFolders)
				{
					
					boolean found = false;
					
					int sourceId = findPredefinedIndex(fldMapSource, srcFolder.getEntryRef());

					for (FolderInfo dstFolder : destSubFolders)
					{
						int destId = findPredefinedIndex(fldMapDest, dstFolder.getEntryRef());
						if ((destId != 10 && destId == sourceId) ||
							(destId == 10 && 
							sourceId == 10 &&
							StringHelper.areEqual(dstFolder.getDisplayName(), srcFolder.getDisplayName())))
						{
							found = true;
							mergeFolder(srcFolder, dstFolder);
							break;
						}
					}

					if (!found)
					{

						if (storage.nativeStorage.getStoreVersion() == 1)
						{
							Checksum.convertAnsiProperties(srcFolder.getProperties());
						}
						
						if (srcFolder.getProperties().contains(906100739L))
						{
							srcFolder.getProperties().get_Item(906100739L).setInt32Data(0L);
						}

						mergeFolder(srcFolder, sourceId == 10 ? createFolderCopy(rootFolder, srcFolder) : createPredefinedFolder(srcFolder.getDisplayName(), sourceId));
					}
				}
			}
			finally
			{
				storage.dispose();
			}
		}
	}

	private void mergeFolder(FolderInfo sourceFolder, FolderInfo destinationFolder)
	{
		ItemMovedEventHandler handler = new ItemMovedForwarder(this);
		destinationFolder.ItemMoved.add(handler);
		destinationFolder.mergeWith(sourceFolder);
		ItemMovedEventHandler handlerToRemove = new ItemMovedRelay(this);
		destinationFolder.ItemMoved.remove(handlerToRemove);
	}
	
	private void handleItemMoved(Object sender, ItemMovedEventArgs args)
	{
		raiseItemMoved(args);
	}

	private void splitFolders(FolderInfo source, PersonalStorageHolder[] holder, Dictionary<Long, Long> folderMap)
	{

		int currentWeight = 0;
		int numUnread = 0;

		FolderInfo dest = holder[0].getStorage().getFolderById(Checksum.toEntryId(holder[0].getContext(), holder[0].getStorage().getStore().getEntryId()));
		for (String messageId : source.enumerateMessagesEntryId())
		{
			long messageKey = Checksum.toNodeId(IdEncoding.decode(messageId));
			MapiPropertyCollection props = holder[0].getStorage().nativeStorage.copyProperties(nativeStorage, messageKey, dest.getEntryRef());
			
			boolean isUnread = (props.get_Item(235339779L).getInt32() & 1L) != 1L;
			if (isUnread)
			{
				numUnread++;
			}
			byte[] storeId = Checksum.toEntryId(new MapiPropertyKey(props.get_Item(1743912963L).getInt32()), holder[0].getStorage().getStore().getEntryId());

			String storeIdStr = storeId == null ? StringHelper.EMPTY : IdEncoding.encode(storeId);
			raiseItemMoved(new ItemMovedEventArgs(storeIdStr, props, dest));
			
			currentWeight++;
			
			// the current split file is full: close it and continue in a new one
			if (holder[0].getStorage().nativeStorage.getTotalSize() >= holder[0].getId())
			{

				dest.updateContentCounts(currentWeight, numUnread, false);
				
				holder[0].getStorage().nativeStorage.commitChanges();

				if (holder[0].isReady())
				{
					return;
				}

				PersonalStorage newStorage = createSplitStorage(holder[0]);

				holder[0].setStorage(newStorage);
				FolderInfo newFolder = newStorage.getFolderById(Checksum.toEntryId(holder[0].getContext(), newStorage.getStore().getEntryId()));
				currentWeight = 0;
				numUnread = 0;
				dest = newFolder;
			}
		}

		dest.updateContentCounts(currentWeight, numUnread, false);
		
		holder[0].getStorage().nativeStorage.commitChanges();

		if (source.hasSubFolders())
		{
			splitSubFolders(source, holder, folderMap);
		}
	}

	private void splitFolderByQuery(FolderInfo source, PersonalStorageHolder holder, Dictionary<Long, Long> folderMap, MailQuery query)
	{

		int currentWeight = 0;
		int numUnread = 0;

		FolderInfo dest = holder.getStorage().getFolderById(Checksum.toEntryId(holder.getContext(), holder.getStorage().getStore().getEntryId()));
		for (MessageInfo messageInfo : source.enumerateMessagesMatching(query))
		{			
			MapiPropertyCollection props = holder.getStorage().nativeStorage.copyProperties(nativeStorage, messageInfo.getFolderKey().getId(), dest.getEntryRef());
			
			boolean isUnread = (props.get_Item(235339779L).getInt32() & 1L) != 1L;
			if (isUnread)
			{
				numUnread++;
			}
			
			byte[] storeId = Checksum.toEntryId(new MapiPropertyKey(props.get_Item(1743912963L).getInt32()), holder.getStorage().getStore().getEntryId());

			String storeIdStr = storeId == null ? StringHelper.EMPTY : IdEncoding.encode(storeId);
			raiseItemMoved(new ItemMovedEventArgs(storeIdStr, props, dest));

			currentWeight++;
		}


		dest.updateContentCounts(currentWeight, numUnread, false);
		
		holder.getStorage().nativeStorage.commitChanges();

		if (source.hasSubFolders())
		{
			splitSubFoldersByQuery(source, holder, folderMap, query);
		}
	}

	private void splitSubFolders(FolderInfo source, PersonalStorageHolder[] holder, Dictionary<Long, Long> folderMap)
	{
		for (FolderInfo folder : source.getSubFolders())
		{
			holder[0].setContext(new MapiPropertyKey(folderMap.get_Item(folder.getEntryRef().getId())));
			splitFolders(folder, holder, folderMap);
		}
	}

	private void splitSubFoldersByQuery(FolderInfo source, PersonalStorageHolder holder, Dictionary<Long, Long> folderMap, MailQuery query)
	{
		for (FolderInfo folder : source.getSubFolders())
		{
			holder.setContext(new MapiPropertyKey(folderMap.get_Item(folder.getEntryRef().getId())));
			splitFolderByQuery(folder, holder, folderMap, query);
		}
	}


	/** 
	 Splits a PersonalStorage into set of Personal Storage by splitSize.
	 
	 @param splitSize The split size in bytes.
	 @param splitNameTemplate Split file name template.
	*/
	public void splitInto(long splitSize, String splitNameTemplate)
	{
		if (splitSize > 100000000L && LicenseManager.getLicenseState() == 0)
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (StringHelper.isNullOrEmpty(splitNameTemplate))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		int ctsSize = 265 * 1024;
		if (splitSize <= ctsSize)
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}
			
		PersonalStorageHolder personalStorageHolder = new PersonalStorageHolder(splitSize, PathHelper.combine(splitNameTemplate, StringHelper.isNullOrEmpty(messageStore.getDisplayName()) ? HiddenStringDecoder.decode(new byte[]{}) : messageStore.getDisplayName()));

		PersonalStorage ps = createSplitStorage(personalStorageHolder);

		personalStorageHolder.setStorage(ps);
		Dictionary<Long, Long> fldMap = buildFolderMap(ps);

		personalStorageHolder.setContext(new MapiPropertyKey(fldMap.get_Item(getRootFolder().getEntryRef().getId())));
		PersonalStorageHolder[] holders = new PersonalStorageHolder[] { personalStorageHolder };
		splitFolders(getRootFolder(), holders, fldMap);

		PersonalStorageHolder store = holders[0];

	}

	/** 
	 Splits a PersonalStorage into set of Personal Storage by filters in stored in list of MailQuery objects.
	 
	 @param queryList List of <see cref= "MailQuery"/> objects.
	 @param splitNameTemplate Split file fileName template.
	*/
	public void splitInto(IGenericList<MailQuery> queryList, String splitNameTemplate)
	{
		if (StringHelper.isNullOrEmpty(splitNameTemplate))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		PersonalStorageHolder personalStorageHolder = new PersonalStorageHolder(-1, PathHelper.combine(splitNameTemplate, StringHelper.isNullOrEmpty(messageStore.getDisplayName()) ? HiddenStringDecoder.decode(new byte[]{}) : messageStore.getDisplayName()));

		for (MailQuery mailQuery : queryList)
		{
			PersonalStorage personalStorage = createSplitStorage(personalStorageHolder);

			personalStorageHolder.setStorage(personalStorage);
			Dictionary<Long, Long> fldMap = buildFolderMap(personalStorage);


			personalStorageHolder.setContext(new MapiPropertyKey(fldMap.get_Item(getRootFolder().getEntryRef().getId())));
			if (personalStorageHolder.isReady())
			{
				return;
			}

			splitFolderByQuery(getRootFolder(), personalStorageHolder, fldMap, mailQuery);
		}
	}
	
	/** 
	 Updates existing message in a PersonalStorage. 
	 
	 @param compositeId The unique string identifier of the message to change.
	 @param properties The properties to write to the message.
	*/
	public void changeMessage(String compositeId, MapiPropertyCollection properties)
	{
		if (nativeStorage.getStoreVersion() == 1)
		{
			throw new NotImplementedException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (!nativeStorage.isUnicode())
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (StringHelper.isNullOrEmpty(compositeId))
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		if (properties == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		nativeStorage.writeStoreProperties(properties);

		long messageKey = Checksum.toNodeId(IdEncoding.decode(compositeId));
		MapiPropertyKey messageRef = new MapiPropertyKey(messageKey); 
		
		if (messageRef.getNodeType() == 4)
		{
			nativeStorage.updateFolderProperties(messageRef, properties);

			FolderInfo folder = getParentFolder(compositeId);

			List<Long> messages = new List<Long>();
			messages.addItem(messageRef.getId());
			nativeStorage.writeRecords(folder.getEntryRef(), messages, properties);
			
			boolean isRead = true;
			if (properties.contains(235339779L))
			{
				MapiProperty prop = properties.get_Item(235339779L);
				if (prop != null && prop.getData() != null && (prop.getLong() & 1L) != 1L)
				{
					isRead = false;
				}

				folder.updateContentCounts(0, 1, isRead);
			}
		
			nativeStorage.commitChanges();
		}
		else
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	private int findPredefinedIndex(Dictionary<Integer, Long> folderMap, MapiPropertyKey keyRef)
	{
		for (int predefinedId : folderMap.getKeys())
		{
			if (keyRef.getId() == folderMap.get_Item(predefinedId))
			{
				return predefinedId;
			}
		}
		// not a predefined folder
		return 10;
	}
	
	private Dictionary<Long, Long> buildFolderMap(PersonalStorage target)
	{
		Dictionary<Long, Long> folderMap = new Dictionary<Long, Long>();
		folderMap.addItem(getRootFolder().getEntryRef().getId(), target.getRootFolder().getEntryRef().getId());		
		
		Dictionary<Integer, Long> predefined = getPredefinedFolderMap();
		
		for (FolderInfo folder : rootFolder.getSubFolders())
		{
			int id = findPredefinedIndex(predefined, folder.getEntryRef());
			FolderInfo targetFolder = id != 10 ? target.getPredefinedFolder(id) : target.rootFolder.getSubFolder(folder.getDisplayName());
			if (targetFolder != null)
			{
				folderMap.addItem(folder.getEntryRef().getId(), targetFolder.getEntryRef().getId());

				if (folder.hasSubFolders())
				{
					mapSubFolders(folder, targetFolder, folderMap);
				}
			}
		}

		return folderMap;
	}
	
	private void mapSubFolders(FolderInfo src, FolderInfo dst, Dictionary<Long, Long> folderMap)
	{
		for (FolderInfo srcSub : src.getSubFolders())
		{
			FolderInfo dstSub = dst.getSubFolder(srcSub.getDisplayName());
			if (dstSub != null)
			{
				folderMap.addItem(srcSub.getEntryRef().getId(), dstSub.getEntryRef().getId());
				if (srcSub.hasSubFolders())
				{
					mapSubFolders(srcSub, dstSub, folderMap);
				}
			}
		}
	}
	
	private void copyFoldersInto(FolderInfo parentFolder, FolderInfo sourceFolder)
	{
		for (FolderInfo folder : sourceFolder.enumerateFolders(1))
		{

			if (folder.getProperties().contains(906100739L))
			{
				folder.getProperties().get_Item(906100739L).setDataCopy(ByteConverter.getBytes(0L));                
			}

			boolean isUnicode = isUnicode();
			if (!isUnicode)
			{
				Checksum.convertAnsiProperties(folder.getProperties());
			}
			
			FolderInfo childFolderInfo = createFolderCopy(parentFolder, folder);			
			
			if (folder.hasSubFolders())
			{
				copyFoldersInto(childFolderInfo, folder);
			}
		}
	}
	
	private PersonalStorage createSplitStorage(PersonalStorageHolder holder)
	{
		String splitFileName = holder.describe();
		
		PersonalStorage storage = PersonalStorage.create(splitFileName, 0);
		Dictionary<Integer, Long> predefined = getPredefinedFolderMap();
		for (FolderInfo folder : getRootFolder().enumerateFolders(1))
		{
			int id = findPredefinedIndex(predefined, folder.getEntryRef());
			FolderInfo targetFolder;
			if (id == 1)
			{
				targetFolder = storage.getPredefinedFolder(id);
			}
			else
			{					
				if (folder.getProperties().contains(906100739L))
				{
					folder.getProperties().get_Item(906100739L).setDataCopy(ByteConverter.getBytes(0L));                    
				}
				
				if (this.nativeStorage.getStoreVersion() == 1)
				{
					Checksum.convertAnsiProperties(folder.getProperties());
					
				}

				targetFolder = id != 10 ? storage.createPredefinedFolder(folder.getDisplayName(), id) : storage.createFolderCopy(storage.rootFolder, folder);
			}
			
			if (folder.hasSubFolders())
			{
				storage.copyFoldersInto(targetFolder, folder);
			}			
		}      

		raiseStorageProcessed(new StorageProcessedEventArgs(storage, splitFileName));

		return storage;
	}
	
	private void raiseItemMoved(ItemMovedEventArgs args)
	{
		if (itemMovedHandler != null)
		{
			itemMovedHandler.invoke(this, args);
		}
	}
	
	private void raiseStorageProcessed(StorageProcessedEventArgs args)
	{
		if (storageProcessedHandler != null)
		{
			storageProcessedHandler.invoke(this, args);
		}
	}
	
	private FolderInfo createFolderCopy(FolderInfo parent, FolderInfo folder)
	{
		MapiPropertyKey newFolderRef = nativeStorage.createFolder(parent.getEntryRef(), folder.getProperties());
		return new FolderInfo(newFolderRef, nativeStorage);
	}
	
	private Dictionary<Integer, Long> getPredefinedFolderMap()
	{
		Dictionary<Integer, Long> predefined = new Dictionary<Integer, Long>();

		Iterable<Long> folderTypes = com.aspose.email.system.Enum.getValues(TypeHelper.getType(StandardIpmFolder.class));
		for (long folderType : folderTypes)
		{
			FolderInfo folder = getPredefinedFolder((int) folderType);
			if (folder != null)
			{
				predefined.addItem((int) folderType, folder.getEntryRef().getId());
			}
		}
		
		return predefined;
	}

	
	/** 
	 Releases the resources used by this storage.
	*/
	@Override
	public void dispose()
	{
		dispose(true);
		GcHelper.suppressFinalize(this);
	}
	
	/** 
	  Dispose allocated resources
	 
	 @param disposing true to release both managed and unmanaged resourses; false 
	 to release only unmanaged resourses.
	*/
	protected void dispose(boolean disposing)
	{
		if (disposing && nativeStorage != null)
		{
			nativeStorage.dispose();
		}
		nativeStorage = null;
	}
}
