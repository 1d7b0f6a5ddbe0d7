/*
 * Reads a message stored as a compound package: the constructors open a PackageStorageReader on a
 * path or stream and keep its root entry, which both read methods walk. readMessage turns each
 * child of the root into a property record, asks MapiNodeFactory for a node keyed by the child's
 * name, and lets that node populate a new MapiMessage. Multi-valued string and binary children are
 * diverted to helpers that append to an existing sub-storage property instead. readAttachments
 * runs the same walk over name-filtered stream children and returns only the resulting attachment
 * collection.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.IntegerUtils;
import com.aspose.email.internal.helpers.ResourceReleaser;
import com.aspose.email.internal.helpers.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/** 
 Represents a class for reading and parsing MAPI messages.
*/
public final class MapiMessageReader implements IDisposable
{
	/**
	 * Root entry of the opened package; shared by both read methods and passed to every node's
	 * read.
	 */
	private MessageStreamSource storage;
	private PackageStorageReader reader;
	
	/** 
	 Creates a new instance of <see cref="MapiMessageReader"/> with specified data file.
	 
	 @param dataFile The path of the message file.
	*/
	public MapiMessageReader(String dataFile)
	{
		// A null or empty path is rejected before any file is opened.
		if (StringFormatter.isNullOrEmpty(dataFile))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		
		reader = new PackageStorageReader(dataFile);
		this.storage = reader.getRootEntry();
	}
	
	/** 
	 Creates a new instance of <see cref="MapiMessageReader"/> with data stream.
	 
	 @param dataStream The data stream that has the message content.
	*/
	MapiMessageReader(Stream dataStream)
	{
		if (dataStream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		reader = new PackageStorageReader(dataStream);
		this.storage = reader.getRootEntry();
	}
	
	/** 
	 Creates a new instance of <see cref="MapiMessageReader"/> with data stream.
	 
	 @param dataStream The data stream that has the message content.
	*/
	public MapiMessageReader(InputStream dataStream)
	{
		// The Java stream is wrapped so the same PackageStorageReader constructor serves both
		// stream types.
		this(Stream.fromJava(dataStream));
	}	
	
	/** 
	 Reads the message from the content stream.
	 
	 @return A <see cref="MapiMessage"/> that represents the read message.
	*/
	public MapiMessage readMessage()
	{
		MapiMessage message = MapiMessage.create();
		MapiPropertyCollection2 entries = new MapiPropertyCollection2();
		for (Object entrie : storage.getKeys())
		{
			Object node = storage.get_Item(entrie);
			// Children that are MessageStreamSource instances become type 1 string records; any
			// other child is cast to MemoryStream and its length is recorded as the size of a type
			// 2 named record, so a child of another kind fails the cast.
			boolean isFile = (node instanceof MessageStreamSource);
			PropertyRecord record = new PropertyRecord();
			record.type = isFile ? 1:2;
			record.name = entrie.toString();
			
			if (isFile)
			{
				entries.addProperty(new MapiStringProperty(record.build()));
			}
			else
			{
				record.size = ((MemoryStream)node).getLength();
				entries.addProperty(new MapiNamedProperty(record.build()));
			}
		}
		// read properties
		if (entries == null || entries.size() <= 0)
		{
			return message;
		}
		for (int idx = 0; idx < entries.size(); idx++)
		{
			MapiProperty2 entry = entries.getProperty(idx);
			MapiNode subMapiNode = MapiNodeFactory.getInstance().createMapiNode(entry.getName());
			// The low 16 bits of the tag hold the property type; only the three multi-valued types
			// are intercepted, and when the helper claims the entry, continue skips the node's own
			// read, otherwise break falls through to it.
			switch ((int) (subMapiNode.getPropertyTag() & 0xFFFF))
			{
				case 0x101E: // multi-valued string
				case 0x101F: // multi-valued unicode string
					if (addStringMultiValue(message, entry, storage, subMapiNode.getPropertyTag()))
					{
						continue;
					}
					break;
				case 0x1102: // multi-valued binary
					if (addBinaryMultiValue(message, entry, storage, subMapiNode.getPropertyTag()))
					{
						continue;
					}
					break;
			}
			subMapiNode.read(message, entry, storage);
			
		}
		return message;
	}
	
	private boolean addStringMultiValue(MapiMessage message, MapiProperty2 entry, MessageStreamSource storage, long subNodeId)
	{
		// The entry is claimed when its name is 29 characters long or starts with the prefix
		// formatted from the tag; a claimed entry returns true even when nothing is added, so its
		// node never reads it.
		if (entry.getName().length() == 29 || StringFormatter.startsWith(entry.getName(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]{ Long.valueOf(subNodeId) })))
		{
			MapiProperty mapiProp = message.getSubStorages().get_Item(subNodeId);
			// Values are appended only when the message already holds a sub-storage property for
			// this tag, so the child that creates it must be read before its value streams.
			if (mapiProp != null)
			{
				//read values
				byte[] buff = new byte[(int)entry.getSize()];
				// Reads entry.getSize() bytes of the named child stream, which are then decoded as
				// a string using the message code page.
				storage.getStream(entry.getName()).read(buff, 0, (int)entry.getSize());
				MapiProperty sigleEntry = new MapiProperty(entry.getName(), subNodeId, MapiProperty.signedKind, buff);
				mapiProp.getMVEntries().addItem(sigleEntry.getString(message.getCodePage()));
				byte[] data = new byte[8];
				// The value data is 8 bytes whose first 4 hold the entry count times 4; after a
				// third value is appended they hold 12.
				Array.copy(Array.boxing(IntegerUtils.getBytes(mapiProp.getMVEntries().size() * 4)), 0, Array.boxing(data), 0, 4);
				mapiProp.setValueData(data);
			}
			return true;
		}
		return false;
	}
	
	private boolean addBinaryMultiValue(MapiMessage message, MapiProperty2 entry, MessageStreamSource storage, long subNodeId)
	{
		if (entry.getName().length() == 29 || StringFormatter.startsWith(entry.getName(), StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[]{ Long.valueOf(subNodeId) })))
		{
			MapiProperty mapiProp = message.getSubStorages().get_Item(subNodeId);
			if (mapiProp != null)
			{
				//read values
				byte[] buff = new byte[(int)entry.getSize()];
				storage.getStream(entry.getName()).read(buff, 0, (int)entry.getSize());
				MapiProperty sigleEntry = new MapiProperty(entry.getName(), subNodeId, MapiProperty.signedKind, buff);
				// Same steps as the string case, but the raw bytes are appended without decoding.
				mapiProp.getMVEntries().addItem(sigleEntry.getData());
				byte[] data = new byte[8];
				Array.copy(Array.boxing(IntegerUtils.getBytes(mapiProp.getMVEntries().size() * 4)), 0, Array.boxing(data), 0, 4);
				mapiProp.setValueData(data);
			}
			return true;
		}
		return false;
	}
	
	
	/** 
	 Reads the message attachments from the content stream.
	 
	 @return <see cref="MapiAttachmentCollection"/> collection.
	*/
	public MapiAttachmentCollection readAttachments()
	{
		MapiMessage message = MapiMessage.create();
		MapiPropertyCollection2 entries = new MapiPropertyCollection2();
		for (Object entrie : storage.getKeys())
		{
			Object node = storage.get_Item(entrie);
			boolean isFile = (node instanceof MessageStreamSource);
			PropertyRecord record = new PropertyRecord();
			record.type = isFile ? 1:2;
			record.name = entrie.toString();
			
			if (isFile)
			{
				// Only stream children whose names start with the decoded prefix are kept;
				// non-stream children are skipped entirely.
				if (record.name != null && StringFormatter.startsWith(record.name, StringDecoder.decode(new byte[] {})))
				{
					entries.addProperty(new MapiStringProperty(record.build()));
				}
			}
		}
		// read properties of attachments only
		for (MapiProperty2 entry : (Iterable<MapiProperty2>) entries)
		{
			MapiNode subMapiNode = MapiNodeFactory.getInstance().createMapiNode(entry.getName());
			// Nodes read into a message that exists only for this call; only its attachment
			// collection is returned.
			subMapiNode.read(message, entry, storage);
		}
		return message.getAttachments();
	}
	
	/** 
	 Release resources.
	*/
	@Override
	public void dispose()
	{
		// Only sets the disposed flag and suppresses finalization; the package reader and root
		// entry are left as they are.
		setDisposed(true);
		ResourceReleaser.suppressFinalize(this);
	}
	
	private boolean disposed;
	private void setDisposed(boolean value)
	{
		if (!disposed)
		{
			disposed = true;
		}
	}
	
}
