/*
 * Represents one MAPI attachment as three linked property collections: the main properties, a
 * property stream, and sub-storages. Every constructor first runs the no-argument constructor.
 * Each then picks an encoding and a tag suffix (1 for Unicode, 0 otherwise), and the init helpers
 * push defaults, names, data and size through setProperty. setProperty routes each property by its
 * data type. getContent exposes the sub-storages and property stream as a MessageStreamSource,
 * while writeTo and the save methods emit the payload from either binary data or embedded object
 * data. A message item set through setMessageItem supplies the named-property mapping used by
 * getNamedProperties and when an embedded message is written out.
 */
package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.ArrayExtensions;
import com.aspose.email.internal.core.BitConverter;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.io.FileStreams;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

/**
 * Attachment container where each accepted single-argument setProperty call updates the main
 * collection and, depending on data type, the property stream or the sub-storages; removeProperty
 * and deepCopy act on all three.
 */
public class MapiAttachment extends MapiPropertyContainer
{
	// Long file name
	private String longFileName;

	// Resolved name of file.
	private String resolvedFileName;

	// Item ID.
	private String itemId;

	//Represents Sub storages collection 
	private final MapiPropertyCollection subStorages;

	// Attachment property stream.
	private MapiAttachmentPropertyStream propertyStream = new MapiAttachmentPropertyStream();

	// Synchronized message item.
	private MapiMessageItemBase messageItem;

	/**
	 * Creates the empty sub-storages collection; every other constructor reaches this one first,
	 * so subStorages is never null.
	 */
	MapiAttachment()
	{
		this.subStorages = new MapiPropertyCollection();
	}

	/**
	 * Shortcut with no item ID; it passes through to the four-argument form, which uses attachment
	 * number 1.
	 */
	MapiAttachment(String fileName, byte[] fileData, String mimeTag)
	{
		this(null, fileName, fileData, mimeTag);
	}

	/**
	 * Builds an attachment with no MIME tag, so the given number is used only as the index.
	 */
	MapiAttachment(String itemId, String fileName, byte[] fileData, int attachmentNumber)
	{
		this(itemId, fileName, fileData, null, attachmentNumber);
	}

	MapiAttachment(String itemId, String fileName, byte[] fileData, String mimeTag)
	{
		this(itemId, fileName, fileData, mimeTag, 1);
	}

	/**
	 * Delegates with Unicode flag 1, code page 0 and copyDates false, so the timestamps are set
	 * and the name strings go under the Unicode tag suffix.
	 */
	MapiAttachment(String itemId, String fileName, byte[] fileData, String mimeTag, int attachmentNumber)
	{
		// Initialize fields
		this(fileName, fileData, attachmentNumber, 1, false, 0);
		this.itemId = itemId;

		// The MIME tag is stored only when non-empty, always UTF-16 encoded under its tag plus
		// one, matching the Unicode choice above.
		if (StringExtensions.isNullOrEmpty(mimeTag) == false)
		{
			this.setProperty(MapiProperty.fromBytes(923664414L + 1, Encoding.getUnicode().encode(mimeTag)));
		}

		// initFromBytes already set the size tag, so it is present here and the current total size
		// is stored, now including the MIME tag; a total of 600 stores 600.
		this.setProperty(MapiProperty.fromLong(236978179L,
			this.getProperties().contains(236978179L)
				? this.getPropertyCount()
				: this.getPropertyCount() + 4));
	}
	
	MapiAttachment(String fileName, byte[] fileData, int index, int unicode, boolean copyDates, int codePage)
	{
		// Initialize fields
		this();

		// The encoding falls back to the platform default when no code page is given or when the
		// lookup throws.
		Encoding encoding = Encoding.getDefault();
		int tagSuffix = 0;

		if(codePage != 0)
		{    
		    try
			{
		    	this.codePage = codePage;
		        encoding = Encoding.forCodePage(codePage);
		    }
			catch (RuntimeException e)
			{ 
				encoding = Encoding.getDefault();
			}
		}
		//Updates the attachment name prop according to the Unicode flag.
		if (unicode == 1)
		{
		    // A Unicode flag of 1 overrides any code page: the encoding becomes UTF-16 and the
		    // suffix 1 is added to each string tag, so 805371934 becomes 805371935.
		    encoding = Encoding.getUnicode();
		    tagSuffix = 1;
		}

		// copyDates is passed on as isBaseTz, so true skips setting the four current-time
		// properties.
		this.initFromBytes(fileName, fileData, index, tagSuffix, encoding, copyDates);
	}
	
	/**
	 * Unlike the byte-array constructor, this path ignores code pages: only the Unicode flag
	 * chooses between the default encoding and UTF-16.
	 */
	MapiAttachment(String fileName, String filePath, byte[] fileData, int index, int unicode, boolean isBaseTz)
	{
		// Initialize fields.
		this();

		Encoding encoding = Encoding.getDefault();
		int tagSuffix = 0;
		//Updates the attachment name prop according to the Unicode flag.
		if (unicode == 1)
		{
		    encoding = Encoding.getUnicode();
		    tagSuffix = 1;
		}

		this.initFromFile(fileName, filePath, fileData, index, tagSuffix, encoding, isBaseTz);

	}
	
	MapiAttachment(String fileName, MapiMessage attachedMessage, int index, int unicode, boolean isBaseTz)
	{
		// Initialize fields.
		this();

		// The long name is set directly because initFromMessage does not call setNames.
		this.longFileName = fileName;

		Encoding encoding = Encoding.getDefault();
		int tagSuffix = 0;

		// The embedded message's code page drives the encoding here, with the same fallback and
		// Unicode override as the byte-array constructor.
		if(attachedMessage.codePage != 0)
		{    
		    try
			{
		    	this.codePage = attachedMessage.codePage;
		        encoding = Encoding.forCodePage(attachedMessage.codePage);
		    }
			catch (RuntimeException e)
			{ 
				encoding = Encoding.getDefault();
			}
		}

		//Updates the attachment name prop according to the Unicode flag.
		if (unicode == 1)
		{
		    encoding = Encoding.getUnicode();
		    tagSuffix = 1;
		}

		this.initFromMessage(fileName, attachedMessage, index, tagSuffix, encoding, isBaseTz);

	}

	public String getExtension() 
	{
		// Reads the string under this tag; setNames writes it (plus the Unicode suffix) only when
		// the name splits into more than one token.
		return this.tryGetPropertyString(922943518L);
	}

	public MapiPropertyStream getPropertyStream()
	{
		return this.propertyStream;
	}

	public MapiPropertyCollection getSubStorages() 
	{ 
		return this.subStorages; 
	}

	public String getFileName()
	{
		// Returns the short name written by setNames, or for embedded messages the name with its
		// four-character suffix removed.
		return this.tryGetPropertyString(923009054L);
	}

	public String getLongFileName()
	{
		// A field, not a property read: setNames, the message constructor and setProperty keep it
		// current whenever a long-file-name tag is stored.
		return this.longFileName; 
	}

	public String getDisplayName()
	{
		return this.tryGetPropertyString(805371934L);
	}

	public String getMimeTag()
	{
		return this.tryGetPropertyString(923664414L);
	}

	public String getItemId()
	{
		return this.itemId;
	}
	
	public byte[] getBinaryData()
	{
		// Returns whatever getPropertyBytes yields for the binary-data tag; writeTo treats null as
		// having no binary payload.
		return this.getPropertyBytes(922812674L);
	}

	public void setBinaryData(byte[] value)
	{
		// Null is refused before any property is built.
		if (value == null) 
		{
				throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
		}
		this.setProperty(new MapiProperty(922812674L, value));
	}
	
	public Object getContent()
	{
		// Builds one named stream per sub-storage key and then adds the property stream, so the
		// result reflects every value that setProperty routed to sub-storages.
		MessageStreamSource streamSource = new MessageStreamSource();
		Iterator<Long> enumerator = ((ICollection<Long>) subStorages.getKeys()).iterator();
		while (enumerator.hasNext())
		{
			Long key = enumerator.next();
			String streamKey = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ Long.valueOf(key) });
			// Only the low 16 bits of the key, the MAPI property type, choose the branch; 0x1102
			// is type 4354, the same type that setProperty merges.
			switch ((int)(key & 0x00000000FFFFL))
			{
				case 0x1102:
					MapiProperty property = subStorages.get_Item(key);
					MemoryStream cumulativeStream = new MemoryStream();
					try
					{
						java.util.Iterator iterator$2 = property.getMVEntries().iterator();
						int i = 0;
						while (iterator$2.hasNext())
						{
							Object entry = iterator$2.next();
							// Entries that do not convert to bytes are skipped and do not advance
							// i, so the stream indexes stay contiguous.
							byte[] data = (byte[])ObjectConverter.convert(entry, byte[].class);
							if (data != null)
							{
								// Each kept entry adds an 8-byte length record: the first four
								// bytes come from BitConverter for the entry length and the rest
								// stay zero, so a 10-byte entry yields the length 10 followed by
								// four zero bytes.
								byte[] substreamLen = new byte[8];
								ArrayExtensions.copy(Array.boxing(BitConverter.getBytes(data.length)), 0, Array.boxing(substreamLen), 0, 4);
								cumulativeStream.write(substreamLen, 0, 8);
								// The entry's bytes become their own stream, named from streamKey
								// and the running index i.
								streamSource.addStream(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ streamKey, Integer.valueOf(i) }), new MemoryStream(data));
								i++;
							}
						}
						// The key's own stream holds only the length records, 8 bytes per kept
						// entry, so three entries give 24 bytes.
						streamSource.addStream(streamKey, new MemoryStream(cumulativeStream.toArray()));
					}
					finally
					{
						// Disposed in finally so the buffer is released even if a conversion
						// throws; its bytes were already copied out by toArray.
						if (cumulativeStream != null)
						{
							cumulativeStream.dispose();
						}
					}
					break;

				default:
					// Every other type is exposed as a single stream over the property's raw data.
					streamSource.addStream(streamKey, new MemoryStream(subStorages.get_Item(key).getData()));
					break;
			}
		}
		// The property stream is added last, under its own name.
		streamSource.addItem(propertyStream.getName(), propertyStream.getContent());
		return streamSource;
	}

	String getResolvedFileName()
	{
		// The result is cached in resolvedFileName; an empty value is worked out again on the next
		// call.
		if (StringExtensions.isNullOrEmpty(this.resolvedFileName))
		{
			// First choice is the string under tag 923926558, which initCommonProperties fills
			// from the file path.
			this.resolvedFileName = this.tryGetPropertyString(923926558L);
			if (StringExtensions.isNullOrEmpty(this.resolvedFileName) && !StringExtensions.isNullOrEmpty(this.getLongFileName()))
			{
				// Second choice is the long file name after a fixed string replacement.
				this.resolvedFileName = StringExtensions.replace(this.getLongFileName(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			}

			//	If the filename is still empty, let's use GUID instead
			if (StringExtensions.isNullOrEmpty(this.resolvedFileName))
			{
				// Last resort joins a fixed prefix with a value formatted by the shared MapiGuid
				// instance.
				this.resolvedFileName = StringExtensions.concat(new String[]{ StringDecoder.decode(new byte[]{}), MapiGuid.getInstance().format(StringDecoder.decode(new byte[]{})) });
			}
		}

		return this.resolvedFileName;
	}

	public MapiObjectProperty getObjectData()
	{
		// Reads the object-data tag from the main collection; the null check covers a conversion
		// that yields nothing.
		MapiProperty property = this.properties.get_Item(922812429L);
		MapiObjectProperty objectProperty = ObjectConverter.convert(property, MapiObjectProperty.class);
		if (objectProperty == null)
		{
			return null; 
		}
		return objectProperty;
	}

	//Returns a list of properties proceeded from mappings.
	public MapiPropertyCollection getNamedProperties()
	{
		// When no message item has been set through setMessageItem, a new empty collection is
		// returned instead of null.
		return this.messageItem != null ? this.properties.toMappedCollection(this.messageItem.getNamedPropertyMapping()) : new MapiPropertyCollection();
	}

	boolean isHiddenAttachment()
	{
		// A missing flag means the attachment is not hidden.
		MapiProperty property = this.properties.get_Item(2147352587L);
		if (property == null)
		{
			return false; 
		}
		return property.getBoolean();
	}

	/// <summary>
	/// Saves attachment as file to given path.
	/// </summary>
	public void save(String path)
	{
		// A null path is refused before any file is opened.
		if (path == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// The stream is disposed in finally, so the file is closed even when writeTo fails.
		FileStream stream = FileStreams.open(path);
		try
		{
			this.writeTo(stream);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	void writeTo(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Binary data takes precedence over object data; getBinaryData is called again at each use
		// rather than stored in a local.
		if (this.getBinaryData() != null)
		{
			// When MimeCodec detects a header, the first 128 bytes are skipped: a 1000-byte
			// payload writes bytes 128 to 999, 872 in all.
			if (MimeCodec.hasHeader(this.getBinaryData()))
			{
				stream.write(this.getBinaryData(), 128, this.getBinaryData().length - 128);
			}
			else
			{
				stream.write(this.getBinaryData(), 0, this.getBinaryData().length);
			}
		}
		else if (this.getObjectData() != null && this.getObjectData().getData() != null)
		{
			// Object sub-properties 3 and 5 are written directly when present and their name
			// equals a fixed string; 3 is checked first.
			if (this.getObjectData().getProperties().contains(3L)
				&& StringDecoder.decode(new byte[]{}).equals(this.getObjectData().getProperties().get_Item(3L).getName()))
			{
				stream.write(this.getObjectData().getProperties().get_Item(3L).getData(), 0, this.getObjectData().getProperties().get_Item(3L).getData().length);
			}
			else if (this.getObjectData().getProperties().contains(5L)
				&& StringDecoder.decode(new byte[]{}).equals(this.getObjectData().getProperties().get_Item(5L).getName()))
			{
				stream.write(this.getObjectData().getProperties().get_Item(5L).getData(), 0, this.getObjectData().getProperties().get_Item(5L).getData().length);
			}
			else if (this.getObjectData().isOutlookMessage())
			{
				this.writeOutlookMessage(this.messageItem, stream);
			}
			else
			{
				// Any other object data is written exactly as stored.
				stream.write(this.getObjectData().getData(), 0, this.getObjectData().getData().length);
			}
		}
		else
		{
			// If neither payload is present the call throws rather than writing nothing.
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
	}

	/// <summary>
	/// Saves attachment as file to given stream.
	/// </summary>
	public void save(OutputStream stream)
	{
		// The write is handed to SaveAction and run through ActionRunner.
		ActionRunner.run(new SaveAction(this, stream));
	}

	//Sets the specified property.
	@Override
	public void setProperty(MapiProperty property)
	{
		// Check input args
		if (property == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
		}

		// Properties with null data are rejected before routing, so every property stored by this
		// method carries data.
		if (property.getData() == null)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
		}

		// The data type chooses the storage: this first group goes into the property stream, and
		// an existing main-collection entry with the same tag has its data overwritten in place.
		switch (property.getDataType())
		{
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 20:
			case 64:
			case 72:
			case 253:
			case 254:
				this.propertyStream.properties.add(property.getTag(), property);
				if (properties.contains(property.getTag()))
				{
					this.properties.get_Item(property.getTag()).setDataCopy(property.getData());
				}
				break;
			// This group is handed to storeProperty for sub-storages and the property stream, with
			// 50391559 as the last argument.
			case 13:
			case 258:
			case 4098:
			case 4099:
			case 4100:
			case 4101:
			case 4102:
			case 4103:
			case 4116:
			case 4160:
			case 4168:
				storeProperty(this.subStorages, this.propertyStream, property.getTag(), property.getData(), 50391559L);
				break;
			// Type 30 is decoded with the container's code page and stored with that same
			// encoding.
			case 30:
				storeProperty(this.subStorages, this.propertyStream, property.getTag(), Encoding.forCodePage(this.codePage).decode(property.getData()), Encoding.forCodePage(this.codePage));
				break;
			// Type 31 is decoded and stored as UTF-16.
			case 31:
				storeProperty(this.subStorages, this.propertyStream, property.getTag(), Encoding.getUnicode().decode(property.getData()), Encoding.getUnicode());
				break;
			// Type 4354 is merged into both sub-storages and the property stream, so an existing
			// tag gets its data and entries replaced instead of a second entry.
			case 4354:
				this.mergeProperty(this.subStorages, property);
				this.mergeStreamProperty((MapiAttachmentPropertyStream)this.getPropertyStream(), property);
				break;
			// Any other type throws before the property reaches the main collection.
			default:
				throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

		// The main collection keeps the first entry for a tag; an existing entry is not replaced
		// at this step.
		if (!properties.contains(property.getTag()))
		{
			this.properties.add(property.getTag(), property);
		}

		// Setting either long-file-name tag, plain or Unicode, refreshes longFileName from the
		// plain tag.
		if (property.getTag() == 923205662L || property.getTag() == 923205663L)
		{
			this.longFileName = this.tryGetPropertyString(923205662L);
		}
	}

	/**
	 * Removes the tag from all three collections so none of them keeps a stale copy.
	 */
	public void removeProperty(long tag)
	{
		this.getProperties().remove(tag);
		this.getPropertyStream().getProperties().remove(tag);
		this.getSubStorages().remove(tag);
	}

	@Override
	public MapiNode createMapiNode(String name)
	{
		// Node creation is delegated to the shared NodeFactory.
		return NodeFactory.getInstance().createMapiNode(name);
	}

	/**
	 * Nested attachments and recipients cannot be set through these two overloads; both throw
	 * NotSupportedException.
	 */
	@Override
	public void setProperty(MapiAttachment x, long tag, long propertyTag)
	{
		// Not implemented.
		throw new NotSupportedException();
	}

	@Override
	public void setProperty(MapiRecipient x, long tag, long propertyTag)
	{
		// Not implemented.
		throw new NotSupportedException();
	}

	@Override
	public void setProperty(MapiPropertyStream x, long tag, long propertyTag)
	{
		// Replaces the whole property stream; a stream of any other type fails the cast with
		// ClassCastException.
		this.propertyStream = (MapiAttachmentPropertyStream)x;
	}

	@Override
	public void setProperty(MapiProperty property, long tag, long propertyTag)
	{
		// Stores the property under propertyTag in sub-storages and the main collection, without
		// the null checks or type routing of the single-argument setProperty.
		this.subStorages.add(propertyTag, property);
		this.properties.add(propertyTag, property);

		// Checks the property's own tag, not propertyTag, before refreshing longFileName.
		if (property.getTag() == 923205662L || property.getTag() == 923205663L)
		{
			this.longFileName = this.tryGetPropertyString(923205662L);
		}
	}

	@Override
	public void setPropertySet(MapiProperty x, long tag, long propertyTag)
	{
		// The property-stream entry is always added; the main collection gains the property only
		// if the tag is new.
		this.propertyStream.properties.add(propertyTag, x);
		if (!this.properties.contains(propertyTag))
		{
			this.properties.add(propertyTag, x);
		}
	}

	void setMessageItem(MapiMessageItemBase messageItem)
	{
		// getNamedProperties and the embedded-message branch of writeTo both read this field.
		this.messageItem = messageItem;
	}

	private void writeOutlookMessage(MapiMessageItemBase messageItem, Stream stream)
	{
		MapiMessage message = null;
		// Rebuilds a message from the object data and gives it the caller's named mappings before
		// writing, so named tags are written with that mapping.
		message = MapiMessage.fromObjectProperty(getObjectData());
		message.setNamedPropertyMapping(messageItem.getNamedPropertyMapping());
		message.writeTo(stream);
	}
	
	private void initFromBytes(String fileName, byte[] fileData, int index, int unicode, Encoding encoding, boolean isBaseTz)
	{
		// Defaults come first, then the names, then the type, method and data; the attach method
		// is 1 here and 5 for embedded messages.
		this.initDefaults(fileName, index, unicode, encoding, isBaseTz);
		// The size comes last so the total it reads includes every earlier property; with the tag
		// still absent it stores the total plus 4, so a total of 500 stores 504.
		this.setNames(fileName, index, unicode, encoding);
		
		// PR_OBJECT_TYPE
		this.setProperty(MapiProperty.fromLong(268304387L, 7L));
		// PR_ATTACH_METHOD
		this.setProperty(MapiProperty.fromLong(923074563L, 1L));
		// PR_ATTACH_DATA_BIN
		this.setProperty(MapiProperty.fromBytes(922812674L, fileData));
		//PR_ATTACH_SIZE
		this.setProperty(MapiProperty.fromLong(236978179L,
			this.getProperties().contains(236978179L)
				? (int)this.getPropertyCount()
				: (int)this.getPropertyCount() + 4));

	}
	
	private void initFromFile(String fileName, String filePath, byte[] fileData, int index, int unicode, Encoding encoding, boolean isBaseTz)
	{
		// Same tail as initFromBytes, but after initCommonProperties, which also records the path
		// and display name; this path sets no short name or extension.
		this.initCommonProperties(fileName, filePath, index, unicode, encoding, isBaseTz);
		
		// PR_OBJECT_TYPE
		this.setProperty(MapiProperty.fromLong(268304387L, 7L));
		// PR_ATTACH_METHOD
		this.setProperty(MapiProperty.fromLong(923074563L, 1L));
		// PR_ATTACH_DATA_BIN
		this.setProperty(MapiProperty.fromBytes(922812674L, fileData));
		//PR_ATTACH_SIZE
		this.setProperty(MapiProperty.fromLong(236978179L,
			this.getProperties().contains(236978179L)
				? (int)this.getPropertyCount()
				: (int)this.getPropertyCount() + 4));
	}

	int getPropertyCount()
	{
		// Returns the collection's total size, not a count of properties; callers store it as the
		// attachment size value.
		int size = this.getProperties().getTotalSize();
		return size;
	}
	
	private void initFromMessage(String fileName, MapiMessage attachedMessage, int index, int unicode, Encoding encoding, boolean isBaseTz)
	{
		this.initDefaults(fileName, index, unicode, encoding, isBaseTz);

		// PR_OBJECT_TYPE
		this.setProperty(MapiProperty.fromLong(268304387L, 7L));
		// PR_ATTACH_METHOD
		this.setProperty(MapiProperty.fromLong(923074563L, 5L));
		// With a null name no display or short name is set here, and initDefaults has also skipped
		// the display name.
		if (fileName != null)
		{
			// A name ending in a fixed suffix loses its last four characters, so a 12-character
			// name keeps 8.
			String fileNameWithoutExtension = StringExtensions.endsWith(fileName, StringDecoder.decode(new byte[]{})) ? StringExtensions.substring(fileName, 0, fileName.length() - 4) : fileName;
			this.setProperty(MapiProperty.fromBytes(805371934L + unicode, encoding.encode(fileNameWithoutExtension)));
			this.setProperty(MapiProperty.fromBytes(923009054L + unicode, encoding.encode(fileNameWithoutExtension)));
		}

		// The message is serialised once: its length becomes the size value and its bytes become
		// the object data.
		MemoryStream mem = new MemoryStream();
		attachedMessage.writeTo(mem);
		this.setProperty(MapiProperty.fromLong(236978179L, (long)mem.getLength()));
		//PR_ATTACH_DATA_OBJ
		MapiObjectProperty objectProperty = new MapiObjectProperty(922812429L);
		objectProperty.setDataCopy(mem.toArray());
		for (MapiProperty property: (ICollection<MapiProperty>) attachedMessage.getProperties().getValues())
		{
			// A named property is copied only when the message's named collection contains its
			// tag; all other properties are copied as they are.
			if (property.isNamed() && !attachedMessage.getNamedProperties().contains(property.getTag()))
			{
				//skip named property
				continue;
			}
			objectProperty.getProperties().add(property.getTag(), property);
		}
		objectProperty.setDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());
		// Uses the overload that writes straight into sub-storages and the main collection,
		// skipping type routing.
		this.setProperty(objectProperty, 6L, 922812429L);
		// The property stream gets a separate long-pair entry for the same tag, since the overload
		// above does not touch it.
		this.getPropertyStream().getProperties().add(922812429L, MapiProperty.fromLongPair(922812429L, 0xFFFFFFFFL, 0x01000000L));
	}

	private void initCommonProperties(String fileName, String filePath, int index, int unicode, Encoding encoding, boolean isBaseTz)
	{
		long ATTACH_FLAGS = 924057603L;
		long LINK_ID = 2147090435L;
		long EXCEPTION_START_TIME = 2147156032L;
		long EXCEPTION_END_TIME = 2147221568L;
		long ATTACHMENT_FLAGS = 2147287043L;
		// LAST_ATTACH_FLAGS shares its tag with ATTACH_FLAGS, so the pair (0, 6) set first is
		// followed by (4, 0) for that same tag.
		long LAST_ATTACH_FLAGS = 924057603L;

		// PR_ATTACH_NUM
		this.setProperty(MapiProperty.fromLong(237043715L, index));
		// PR_ACCESS
		this.setProperty(MapiProperty.fromLong(267649027L, 2L));
		// PR_ACCESS_LEVEL
		this.setProperty(MapiProperty.fromLong(267845635L, 0L));
		// PR_RENDERING_POSITION
		this.setProperty(MapiProperty.fromLong(923467779L, 0xFFFFFFFFL));
		this.setProperty(MapiProperty.fromLongPair(ATTACH_FLAGS, 0x00, 0x06));
		this.setProperty(MapiProperty.fromLongPair(LINK_ID, 00, 00));
		this.setProperty(MapiProperty.fromLongPair(ATTACHMENT_FLAGS, 00, 00));
		// PR_RECORD_KEY
		this.setProperty(MapiProperty.fromBytes(267976962L, AttachmentRecordKey.fromIndex(index)));
		// The display name is written even when fileName is empty, unlike the long-name tag at the
		// end.
		this.setProperty(MapiProperty.fromBytes(805371934L + unicode, encoding.encode(fileName)));
		// PR_ATTACH_ENCODING
		this.setProperty(MapiProperty.fromBytes(922878210L, new byte[]{}));

		// The four current-time values are stored only when isBaseTz is false, each from a cloned
		// DateTime.
		if (isBaseTz == false)
		{
			this.setProperty(MapiProperty.fromDateTime(805765184L, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(805830720L, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(EXCEPTION_START_TIME, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(EXCEPTION_END_TIME, com.aspose.email.system.DateTime.getNow().Clone()));
		}

		//PR_STORE_SUPPORT_MASK
		this.setProperty(MapiProperty.fromLong(873267203L, unicode == 1 ? 265849 : 134777));
		// The path goes under the tag that getResolvedFileName reads first.
		this.setProperty(MapiProperty.fromBytes(923926558L + unicode, encoding.encode(filePath)));
		this.setProperty(MapiProperty.fromLongPair(LAST_ATTACH_FLAGS, 4, 0));

		// The long name is set only when the name is non-empty; for the plain tag this also
		// refreshes longFileName through setProperty.
		if (!StringExtensions.isNullOrEmpty(fileName))
		{
			//PR_ATTACH_LONG_FILENAME_A prop
			this.setProperty(MapiProperty.fromBytes(923205662L + unicode, encoding.encode(fileName)));
		}
	}

	private void initDefaults(String filename, int index, int unicode, Encoding encoding, boolean isBaseTz)
	{
		// Writes the base number, access, position, flags and record key used by the byte and
		// message paths.
		long ATTACH_FLAGS = 924057603L;
		long LINK_ID = 2147090435L;
		long EXCEPTION_START_TIME = 2147156032L;
		long EXCEPTION_END_TIME = 2147221568L;
		long ATTACHMENT_FLAGS = 2147287043L;

		// PR_ATTACH_NUM
		this.setProperty(MapiProperty.fromLong(237043715L, index));
		// PR_ACCESS
		this.setProperty(MapiProperty.fromLong(267649027L, 2L));
		// PR_ACCESS_LEVEL
		this.setProperty(MapiProperty.fromLong(267845635L, 0L));
		//PR_RENDERING_POSITION
		this.setProperty(MapiProperty.fromLong(923467779L, 4294967295L));
		this.setProperty(MapiProperty.fromLongPair(ATTACH_FLAGS, 0x00, 0x06));
		this.setProperty(MapiProperty.fromLongPair(LINK_ID, 00, 00));
		this.setProperty(MapiProperty.fromLongPair(ATTACHMENT_FLAGS, 00, 00));
		// PR_RECORD_KEY
		this.setProperty(MapiProperty.fromBytes(267976962L, AttachmentRecordKey.fromIndex(index)));

		// The display name is skipped when the name is null.
		if (filename != null)
		{
			this.setProperty(MapiProperty.fromBytes(805371934L + unicode, encoding.encode(filename)));
		}

		// Timestamps are set only when isBaseTz is false; the store mask that follows depends only
		// on the Unicode flag, 265849 for 1 and 134777 otherwise.
		if (isBaseTz == false)
		{
			this.setProperty(MapiProperty.fromDateTime(805765184L, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(805830720L, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(EXCEPTION_START_TIME, com.aspose.email.system.DateTime.getNow().Clone()));
			this.setProperty(MapiProperty.fromDateTime(EXCEPTION_END_TIME, com.aspose.email.system.DateTime.getNow().Clone()));
		}
		// PR_STORE_SUPPORT_MASK
		this.setProperty(MapiProperty.fromLong(873267203L, unicode == 1 ? 265849 : 134777));
	}

	//Sets the name properties of the attached file.
	private void setNames(String filename, int index, int unicode, Encoding encoding)
	{
		String fileName = StringExtensions.EMPTY;
		String shortFileName = StringExtensions.EMPTY;

		if (filename == null)
		{
			// A null name becomes a formatted default numbered from one, so index 0 gives the
			// number 1.
			fileName = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{ Integer.valueOf(index + 1) });
		}
		else
		{
			fileName = filename;
		}

		// The extension is taken as the last token after splitting.
		String[] tokens = StringExtensions.split(fileName, new char[]{});
		String fileExtention = tokens[tokens.length - 1];

		//Creates short file name from long file name to use this short name as MAPI short file name
		if (fileName.length() > 12)
		{
			// Names longer than 12 characters are shortened: with a 1- to 11-character extension
			// the stem is cut to 12 minus its length minus 1, so a 20-character name with a
			// 3-character extension keeps 8 characters, then a fixed separator and the extension;
			// otherwise only the first 12 characters are kept.
			if (fileExtention.length() > 0 && fileExtention.length() < 12)
			{
				shortFileName = StringExtensions.concat(new String[]{ StringExtensions.substring(fileName, 0, 12 - fileExtention.length() - 1), StringDecoder.decode(new byte[]{}), fileExtention });
			}
			else
			{
				shortFileName = StringExtensions.substring(fileName, 0, 12);
			}
		}
		else
		{
			shortFileName = fileName;
		}
		// The long name keeps the full, unshortened value.
		this.longFileName = fileName;

		this.setProperty(MapiProperty.fromBytes(923009054L + unicode, encoding.encode(shortFileName)));
		this.setProperty(MapiProperty.fromBytes(923205662L + unicode, encoding.encode(this.longFileName)));
		// The extension tag is set only when splitting produced more than one token and the last
		// token is non-empty.
		if (tokens.length > 1 && fileExtention.length() > 0)
		{
			this.setProperty(MapiProperty.fromBytes(922943518L + unicode, encoding.encode(StringExtensions.concat(new String[]{ StringDecoder.decode(new byte[]{}), fileExtention }))));
		}
	}

	//Merges property.
	private void mergeProperty(MapiPropertyCollection parent, MapiProperty p)
	{
		// Try to use parent substorage for overwriting existing properties...
		MapiProperty property = parent.get_Item(p.getTag());
		// An existing entry is updated in place: its data is copied, its entries cleared and then
		// refilled in order, so no old entries remain.
		if (property != null)
		{
			property.setDataCopy(p.getData());
			property.getMVEntries().clear();
			java.util.Iterator iterator = p.getMVEntries().iterator();
			while (iterator.hasNext())
			{
				Object element = iterator.next();
				property.getMVEntries().addItem(element);
			}
		}
		else
		{
			// A new entry is built from the incoming multi-value entries only.
			property = new MapiProperty(p.getTag(), p.getMVEntries());
			parent.add(p.getTag(), property);
		}
	}

	//Merges property stream property.
	private void mergeStreamProperty(MapiAttachmentPropertyStream parent, MapiProperty p)
	{
		// Try to use parent substorage for overwriting existing properties...
		MapiProperty property = parent.getProperties().get_Item(p.getTag());
		if (property != null)
		{
			// Same in-place update as mergeProperty, applied to the property stream's own
			// collection.
			property.setDataCopy(p.getData());
			property.getMVEntries().clear();
			java.util.Iterator iterator = p.getMVEntries().iterator();
			while (iterator.hasNext())
			{
				Object element = iterator.next();
				property.getMVEntries().addItem(element);
			}
		}
		else
		{
			// New stream entries also record the data length as int32 data, so 24 data bytes store
			// 24.
			property = new MapiProperty(p.getTag(), p.getMVEntries());
			property.setInt32Data(Array.boxing(p.getData()).getLength());
			parent.getProperties().add(p.getTag(), property);
		}
	}

	//Creates a deep copy of the attachment.
	MapiAttachment deepCopy()
	{
		// Create a copy of this attachment.
		MapiAttachment copy = new MapiAttachment();
		// Only the long name and the three collections are copied; the item ID, resolved name,
		// message item and code page are left unset in the copy.
		copy.longFileName = this.longFileName;

		// Create copies of container properties.
		Iterator<MapiProperty> it = ((ICollection<MapiProperty>) this.getProperties().getValues()).iterator();
		while(it.hasNext())
		{
			MapiProperty property = it.next();
			// Each property is cloned with copy() and added directly, bypassing the routing and
			// checks in setProperty.
			copy.getProperties().add(property.getTag(), property.copy());
		}

		// Create copies of property stream properties.
		it = ((ICollection<MapiProperty>) this.getPropertyStream().getProperties().getValues()).iterator();
		while(it.hasNext())
		{
			MapiProperty property = it.next();
			copy.getPropertyStream().getProperties().add(property.getTag(), property.copy());
		}

		// Create copies of sub storages.
		it = ((ICollection<MapiProperty>) this.getSubStorages().getValues()).iterator();
		while(it.hasNext())
		{
			MapiProperty property = it.next();
			copy.getSubStorages().add(property.getTag(), property.copy());
		}

		// Return the copy.
		return copy;
	}	
}
