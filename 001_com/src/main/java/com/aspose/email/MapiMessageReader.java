/*
 * Reads an Outlook message out of a compound document and also acts as the node that parses a
 * message's property stream. The constructors open the document and keep its root storage.
 * readMessage and readAttachments wrap root entries as descriptors and hand each to a node from
 * NodeFactoryBase, trying MapiPropertyLoader.writeNode first and loadProperties second. As a node,
 * parseMessage fetches the stream bytes, parseHeader moves past the fixed header, and
 * parseProperties decodes 16-byte entries onto the message until fewer than 16 bytes remain.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import com.aspose.email.system.Array;

/**
 * Class to read an Outlook message from a compound file. The class is more appropriate 
 * for reading attachment in the separate commands.
 
*/
public class MapiMessageReader implements IDisposable, MapiNode {
	private PropertyStorage rootStorage;
	private CompoundDocument reader;
	/**
	 * Store that each read call wraps into a MapiMessage; setProperties can replace it before a
	 * read.
	 */
	private ChecksummedEntry properties;
	
	/**
	 * Initializes a new instance.
	 * 
	 * @param path The path of the file.
	 
	*/
	public MapiMessageReader(String path)
	{
		properties = new ChecksummedEntry();

		// Null and empty paths are both rejected before the compound document is opened.
		if (StringUtil.isNullOrEmpty(path))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		this.reader = new CompoundDocument(path);

		rootStorage = this.reader.getRoot();

	}
	
	MapiMessageReader(Stream stream)
	{
		properties = new ChecksummedEntry();

		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		this.reader = new CompoundDocument(stream);

		rootStorage = this.reader.getRoot();

	}

	/**
	 * Constructor
	 * @param inputStream The input stream to read the message from.
	 */
	public MapiMessageReader(InputStream inputStream) {
		this(Stream.fromJava(inputStream));
	}
	public MapiMessage readMessage() {
		
		// Every root entry goes into the list: storages as StringValueEntry, streams as
		// NamedPropertyEntry carrying their byte length.
		MapiMessage result = MapiMessage.wrapStore(this.properties) ;
		
		EntryList list = new EntryList();

		IEnumerator enumerator = rootStorage.getKeys().iterator();
		while (enumerator.hasNext())
		{
			Object storageName = enumerator.next();
			Object storageEntry = rootStorage.get_Item(storageName);
			boolean isStorage = (storageEntry instanceof PropertyStorage);

			EntryInfo descriptor = new EntryInfo();
			// 1: storage, 2: stream
			descriptor.kind = ((isStorage) ? 1 : 2);
			descriptor.name = storageName.toString();

			if (isStorage)
			{
				// it's a folder
				StringValueEntry entry = new StringValueEntry(descriptor.copy());
				list.addEntry(entry);
			}
			else
			{
				// it's a mapi property
                descriptor.size = ((MemoryStream)storageEntry).getLength();
                NamedPropertyEntry entry = new NamedPropertyEntry(descriptor.copy());
                list.addEntry(entry);
			}
		}

		// Start applying entries to message
        if (list != null && list.size() > 0)
        {
	        // Entries are applied in list order; when writeNode returns false, the node's own
	        // loadProperties handles the entry instead.
	        for (int count = 0; count < list.size(); count++)
	        {
	        	PropertyEntry entry = list.getEntry(count);
                MapiNode node = NodeFactoryBase.getInstance().createMapiNode(entry.getName());

                // Check if we have to do something specific with this node
                boolean bRet = MapiPropertyLoader.writeNode(node, result, entry, rootStorage);
                if (!bRet)
                {
                    node.loadProperties(result, entry, rootStorage);
                }
	        }
        }

        return result;
	}
	
	/**
	 * Gets the attachment objects of this Outlook message.
	 */
	public MapiAttachmentCollection readAttachments() {
		// Unlike readMessage, only storages whose name starts with the prefix are collected and
		// streams are skipped, so the wrapped message ends up with just the attachment data.
		MapiMessage result = MapiMessage.wrapStore(this.properties) ;

        EntryList list = new EntryList();

        // Parse all entries of MsgFile
        IEnumerator enumerator = rootStorage.getKeys().iterator();
        while (enumerator.hasNext())
        {
        	Object storageName = enumerator.next();
        	Object storageEntry = rootStorage.get_Item(storageName);
            boolean isStorage = (storageEntry instanceof PropertyStorage);

            EntryInfo descriptor = new EntryInfo();
            // 1: storage, 2: stream
            descriptor.kind = ((isStorage) ? 1 : 2);
            descriptor.name = storageName.toString();

            if (isStorage)
            {
                // it's a folder
                final String namePrefix = StringDecoder.decodeString(new byte[]{});
                if (descriptor.name != null && StringUtil.startsWith(descriptor.name, namePrefix))
                {
                    StringValueEntry entry = new StringValueEntry(descriptor.copy());
                    list.addEntry(entry);
                }
            }
        }

        // Start applying entries to message
        for (PropertyEntry entry : (Iterable<PropertyEntry>) (Iterable<?>) list) {
            MapiNode node = NodeFactoryBase.getInstance().createMapiNode(entry.getName());

            // Check if we have to do something specific with this node
            boolean bRet = MapiPropertyLoader.writeNode(node, result, entry, rootStorage);
            if (!bRet)
            {
                node.loadProperties(result, entry, rootStorage);
            }

        }
				
		return result.getAttachments();
	}

	@Override
	public void dispose() {
		// markDisposed only sets the flag the first time; later dispose calls still reach
		// DisposeHelper.release.
		markDisposed(true);
        DisposeHelper.release(this);
	}
	private boolean disposed;
	private void markDisposed(boolean tag) {
		if (this.disposed == true)
			return;
		else
			this.disposed = true;
	}
	
	void  setProperties(ChecksummedEntry value)
	{
		properties = value;
	}



	/**
	 * A reader as the node of a message's property stream (NodeFactoryBase.createMessageNode).
	 */
	MapiMessageReader()
	{
		// Node form with an empty store; NodeFactoryBase uses it for a message's property stream,
		// and newInstance and copy return the same fresh state.
		properties = new ChecksummedEntry();
	}

	public void loadProperties(MapiMessage2 owner, PropertyEntry entry, PropertyStorage storage)
	{
		parseMessage(owner, entry, storage);
	}

	public MapiNode copy()
	{
		return newInstance();
	}

	/**
	 * The id reported for this node is the getMaxOffset constant, not a value read from data.
	 */
	public long getPropertyId()
	{
		return getMaxOffset();
	}

	public void parseMessage(MapiMessage2 msg, PropertyEntry entry, PropertyStorage mapi)
	{
		try
		{
			// A MapiMessageParseException from a buffer too short for the header is swallowed, so
			// whatever was set on msg before the throw stays.
			MemoryStream stream = mapi.getStream(entry.getName());
			byte[] buffer = stream.getBuffer();
			parseProperties(msg, buffer);
		}
		catch (MapiMessageParseException e)
		{
			// ignore partial data
		}
	}

	/**
	 * Little-endian: the byte at offset+3 becomes the high byte and lower bytes are shifted in
	 * below it, so bytes 01 00 00 00 give 1.
	 */
	public static long readUInt32(byte[] buffer, int offset)
	{
		int i = offset + 3;
		int r = buffer[i] & 0xFF;
		for (int j = 1; j < 4; j++)
		{
			r <<= 8;
			r += buffer[i - j] & 0xFF;
		}
		return r;
	}

	/**
	 * pos holds the index of the last consumed byte. The value at offset 8 is stored under tag
	 * 1717698563, the next 32-bit value is read and dropped, and pos reaches 23. If bytes 23..30
	 * are all zero, pos moves to 31, giving a 32-byte header; otherwise the header is taken as 24
	 * bytes.
	 */
	public void parseHeader(MapiMessage2 msg, byte[] buffer, int[] pos)
	{
		int length = buffer.length;
		advance(pos, 8, length);
		msg.setProperty(readUInt32(buffer, pos[0]), MapiProperty.signedKind, 1717698563L);
		advance(pos, 4, length);
		readUInt32(buffer, pos[0]);
		advance(pos, 11, length);
		boolean noevenheader = true;
		for (int i = 0; i < 8; i++)
		{
			if (buffer[pos[0] + i] != 0)
			{
				noevenheader = false;
			}
		}
		if (noevenheader)
		{
			advance(pos, 8, length);
		}
	}

	public void parseProperties(MapiMessage2 msg, byte[] buffer)
	{
		int length = buffer.length;
		int[] pos = { 0 };
		// Example after a 32-byte header: pos 31, tryAdvance moves it to 47, and off = 47 - 15 =
		// 32, so the first entry spans bytes 32..47 and needs a buffer of at least 48 bytes.
		parseHeader(msg, buffer, pos);
		for (;;)
		{
			// each entry is 16 bytes: tag, flags, then the value or its length
			if (!tryAdvance(pos, 16, length))
			{
				return;
			}
			int off = pos[0] - 15;
			// Tag bytes are little-endian from off to off+3, the flags byte sits at off+4, and the
			// eight value bytes at off+8..off+15 are copied.
			long tag = buffer[off + 3] & 0xFF;
			for (int i = 2; i >= 0; i--)
			{
				tag <<= 8;
				tag += buffer[off + i] & 0xFF;
			}
			int flags = buffer[off + 4] & 0xFF;
			// Entries whose low 16 tag bits are reserved according to isReservedId are skipped;
			// all others overwrite through setProperty.
			if (!MapiProperty.isReservedId(tag & 0xFFFF))
			{
				MapiProperty tmp = createProperty(buffer, off + 8, 8, flags, tag);
				msg.setProperty(tmp);
			}
		}
	}

	static MapiProperty createProperty(byte[] buffer, long offset, long size, long flags, long tag)
	{
		byte[] data = new byte[((int)size)];
		Array.copy(Array.boxing(buffer), offset, Array.boxing(data), 0, size);
		MapiProperty p = new MapiProperty(tag, flags, data);
		return p;
	}

	/**
	 * The strict less-than keeps the new position inside the buffer; otherwise the parse aborts
	 * with MapiMessageParseException.
	 */
	public static void advance(int[] p, int q, int l)
	{
		if (p[0] + q < l)
		{
			p[0] += q;
			return;
		}
		throw new MapiMessageParseException();
	}

	/**
	 * Same test as advance but returns false instead of throwing, which is how the property loop
	 * ends.
	 */
	public static boolean tryAdvance(int[] p, int q, int l)
	{
		if (p[0] + q < l)
		{
			p[0] += q;
			return true;
		}
		else
			return false;
	}

	public MapiNode newInstance()
	{
		return new MapiMessageReader();
	}

	public long getMaxOffset()
	{
		return 9223372036854774807L;
	}
}
