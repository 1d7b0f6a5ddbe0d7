/*
 * Lays out MAPI property data as a compound file on the given stream. Stream bytes are written as
 * they are added, while the directory tree is kept in memory as StorageEntry objects under the
 * root entry. A stream too small to need the FAT goes into an in-memory mini stream tracked by
 * miniFatWriter; any other stream goes straight to the output in whole sectors tracked by
 * fatWriter. finish must be called last: it flattens the tree, stores the mini stream, mini FAT
 * and directory, writes the FAT, then writes the header at position 0. finish sets the root entry
 * to null, so the methods that use it cannot run afterwards.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.fileio.BinaryWriter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/** Writes MAPI properties into a compound file structure. */
final class MapiStorageWriter
{
	/**
	 * These names belong to the root storage, the storage made by writeEmptyStorage and the stream
	 * made by writeDataStream. rootEntryName is also how buildDirectoryEntries recognises the
	 * root.
	 */
	static final String rootEntryName = ByteArrayStrings.decodeString(new byte[] {});
	static final String emptyStorageName = ByteArrayStrings.decodeString(new byte[] {});
	static final String dataStreamName = ByteArrayStrings.decodeString(new byte[] {});

	/**
	 * Each pattern is formatted with a single number: an int id for the first two and a property
	 * tag for streamNameFormat.
	 */
	private static final String idNameFormat = ByteArrayStrings.decodeString(new byte[] {});
	private static final String secondaryIdNameFormat = ByteArrayStrings.decodeString(new byte[] {});
	private static final String streamNameFormat = ByteArrayStrings.decodeString(new byte[] {});

	private final Stream outputStream;
	private final CompoundHeader header;
	private final FatWriter fatWriter;
	/**
	 * Chain of 64-byte mini sectors inside miniStream; allocateStream uses 64 as the mini sector
	 * size.
	 */
	private final SectorChain miniFatWriter;
	private final MemoryStream miniStream;
	private StorageEntry rootEntry;
	
	public StorageEntry getRootEntry() {
		return rootEntry;
	}
	
	public void setRootEntry(StorageEntry value) {
		rootEntry = value;
	}


	public MapiStorageWriter(Stream stream)
	{
		com.aspose.email.internal.diagnostics.Preconditions.check(stream != null);
		outputStream = stream;
		header = new CompoundHeader();
		// The first sector is left free for the header, which finish writes at position 0 once
		// every sector location is known.
		outputStream.setPosition(header.getSectorConfig().getSectorSize());
		this.fatWriter = new FatWriter(this.outputStream, header);
		miniFatWriter = new SectorChain();
		miniStream = new MemoryStream();
		setRootEntry(new StorageEntry(rootEntryName));
	}

	String formatIdName(int id)
	{
		return StringHelper.format(idNameFormat, new Object[] { Integer.valueOf(id) });
	}

	String formatSecondaryIdName(int id)
	{
		return StringHelper.format(secondaryIdNameFormat, new Object[] { Integer.valueOf(id) });
	}

	void writeDataStream(byte[] bytes, StorageEntry parentStorage)
	{
		addStreamEntry(dataStreamName, new MemoryStream(bytes), parentStorage);
	}

	void writeProperty(MapiProperty property, String streamName)
	{
		writeStreamByNumber(property.getTag(), property.getData(), streamName);
	}

	void writeEmptyStorage()
	{
		addEmptyEntry(emptyStorageName, rootEntryName);
	}

	void writeFixedProperty(long tag, byte[] data, StorageEntry parentStorage, MapiPropertyStream parentProperties)
	{
		// The low 16 bits of the tag give the property type. PT_BINARY (0x102), PT_MV_LONG
		// (0x1003) and the two string types get their bytes written to a separate stream, and the
		// property stream records only a size. Any other type keeps its data inline.
		long propertyType = tag & 0xFFFF;
		switch ((int)propertyType)
		{
			case 0x102:
			case 0x1003:
			{
				writeStreamByNumberToEntry(tag, data, parentStorage);
				MapiProperty mapiProperty = new MapiProperty(tag, (byte[]) null);
				mapiProperty.setSizeAndFlags(data.length, 50391559L);
				parentProperties.getProperties().add(tag, mapiProperty);
			}
				break;
			case 0x1E:				// PT_STRING8
				writeStreamByNumberToEntry(tag, data, parentStorage);
				MapiProperty mapiAnsiProperty = new MapiProperty(tag, (byte[]) null);
				// The recorded size adds the byte length of one extra string to data.length. That
				// string is measured in ASCII for PT_STRING8 and in UTF-16LE for PT_UNICODE.
				mapiAnsiProperty.setSize(data.length +
					CodePage.getAscii().getBytes(FormatStrings.get("")).length);
				parentProperties.getProperties().add(tag, mapiAnsiProperty);
				break;
			case 0x1F:				// PT_UNICODE
			{
				writeStreamByNumberToEntry(tag, data, parentStorage);
				MapiProperty mapiUnicodeProperty = new MapiProperty(tag, (byte[]) null);
				mapiUnicodeProperty.setSize(data.length + CodePage.getUnicodeLittle().getBytes(FormatStrings.get("")).length);
				parentProperties.getProperties().add(tag, mapiUnicodeProperty);
			}
				break;
			default:
				parentProperties.getProperties().add(tag, new MapiProperty(tag, data));
				break;
		}
	}

	void writeMultiValueProperty(MapiProperty property, StorageEntry parentStorage, MapiPropertyStream destination)
	{
		int propertyType = ArrayHelper.shiftRight(Long.valueOf(property.getTag() & 0xFFFF), 11);
		switch (propertyType)
		{
			case 0x1102:
			{
				writeStreamByNumberToEntry(property.getTag(), property.getData(), parentStorage);
				for (int i = 0; i < property.getMVEntries().size(); i++)
				{
					byte[] multiValuePropertyData = (byte[])(property.getMVEntries().get_Item(i));
					String name = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}),
						new Object[] { formatStreamName(property.getTag()), ArrayHelper.box(Integer.valueOf(i)) });
					addStreamEntry(name, new MemoryStream(multiValuePropertyData), parentStorage);
				}
				MapiProperty subProperty = new MapiProperty(property.getTag(), (byte[]) null);
				subProperty.setSize(property.getData().length);
				destination.getProperties().add(property.getTag(), subProperty);
			}
				break;
			default:
				destination.getProperties().add(property.getTag(), new MapiProperty(property.getTag(), property.getData()));
				break;
		}
	}

	void writeNamedProperty(MapiNamedProperty property, StorageEntry parentStorage, MapiPropertyStream destination)
	{
		writeFixedProperty(property.getTag(), property.getData(), parentStorage, destination);
	}

	void finish()
	{
		EntryList directory = new EntryList();
		// The tree is flattened before any of the final streams are placed, so the root is
		// directory index 0. The root reference is then dropped.
		buildDirectoryEntries(getRootEntry(), directory, true);
		setRootEntry(null);
		int fatSectorStartPos = 0;
		// When the mini stream holds data, it is stored through the main FAT, and its start and
		// length go on the root directory entry. The mini FAT chain follows, and its sector count
		// lands in the header.
		if (miniStream.getLength() > 0)
		{
			int[] __tempRef_fatSectorStartPos = { fatSectorStartPos };
			directory.get_Item(0).startSector = allocateStream(miniStream, true, __tempRef_fatSectorStartPos);
			fatSectorStartPos = __tempRef_fatSectorStartPos[0];
			directory.get_Item(0).streamSize = miniStream.getLength();
			int[] __tempRef_fatSectorStartPos2 = { header.miniFatSectorCount };
			header.miniFatStart = allocateStream(miniFatWriter.toBytes(), true, __tempRef_fatSectorStartPos2);
			header.miniFatSectorCount = __tempRef_fatSectorStartPos2[0];
		}
		else
		{
			// 0xFFFFFFFE is the compound file end-of-chain value; here it marks that there is no
			// mini FAT.
			header.miniFatStart = 0xFFFFFFFEL;
		}

		int[] __tempRef_fatSectorStartPos3 = { fatSectorStartPos };
		// The directory is serialised after the root entry has received the mini stream's start
		// and size, so those values are included in its bytes.
		header.directoryStart = allocateStream(directory.toBytes(header.getSectorConfig()), true, __tempRef_fatSectorStartPos3);
		fatSectorStartPos = __tempRef_fatSectorStartPos3[0];
		// The FAT is written only after every allocation has added its chain. The header follows
		// so that it can carry the final locations, and the position is then returned to the end.
		fatWriter.writeFat();
		outputStream.setPosition(0);
		header.writeTo(new BinaryWriter(outputStream, CodePage.getUnicodeLittle()));
		outputStream.setPosition(outputStream.getLength());
	}

	/**
	 * Copies the stream into the output or the mini stream, pads it to whole sectors, and chains
	 * its sectors into the matching FAT. It returns the start sector and puts the sector count in
	 * fatSectorCount[0]. With a start of 10 and a count of 3, the chain gets 11, 12 and then the
	 * end-of-chain value.
	 */
	private long allocateStream(MemoryStream stream, boolean forceFat, int[] fatSectorCount)
	{
		fatSectorCount[0] = 0;
		if (stream.getLength() == 0)
		{
			// An empty stream takes no sectors; its start is the end-of-chain value and its count
			// is 0.
			return 0xFFFFFFFEL;
		}

		// large or forced streams go to the main FAT, the rest to the mini stream
		boolean useFat = header.requiresFat(stream.getLength()) || forceFat;
		SectorChain fat = useFat ? fatWriter : miniFatWriter;
		Stream targetStream = useFat ? outputStream : miniStream;
		int sectorSize = useFat ? header.getSectorConfig().getSectorSize() : 64;
		long start = header.getSectorConfig().allocate(targetStream.getPosition(), useFat);
		stream.setPosition(0);
		StreamUtils.copyStream(stream, targetStream);
		StreamUtils.padToSector(targetStream, sectorSize);
		fatSectorCount[0] = StreamUtils.sectorCount(stream.getLength(), sectorSize);
		// The 0xFFFFFFFF masks treat sector numbers as unsigned 32-bit values.
		for (long i = 1; (i & 0xFFFFFFFFL) < fatSectorCount[0]; i++)
		{
			fat.addItem((start & 0xFFFFFFFFL) + (i & 0xFFFFFFFFL));
		}
		fat.addItem(0xFFFFFFFEL);
		return start;
	}

	private String formatStreamName(long number)
	{
		return StringHelper.format(streamNameFormat, new Object[] { Long.valueOf(number) });
	}

	private void writeStreamByNumber(long number, byte[] data, String streamName)
	{
		String name = formatStreamName(number);
		addStreamEntryByPath(name, new MemoryStream(data), streamName);
	}

	private void writeStreamByNumberToEntry(long number, byte[] data, StorageEntry parentEntry)
	{
		String name = formatStreamName(number);
		addStreamEntry(name, new MemoryStream(data), parentEntry);
	}

	/**
	 * If the parent already has a child with this name, the existing child is kept and the new
	 * entry is not added, although its bytes have already been written.
	 */
	private void addStreamEntry(String name, MemoryStream stream, StorageEntry parentEntry)
	{
		int[] fatSectorCount = new int[] { 0 };
		long startSector = allocateStream(stream, false, fatSectorCount);
		int streamSector = fatSectorCount[0];
		StorageEntry entry = new StorageEntry(name, startSector, stream.getLength());
		if (!parentEntry.getChildren().contains(name))
		{
			parentEntry.getChildren().addItem(name, entry);
		}
	}

	private void addStreamEntryByPath(String name, MemoryStream stream, String parentPath)
	{
		int[] fatSectorCount = new int[] { 0 };
		long startSector = allocateStream(stream, false, fatSectorCount);
		int streamSector = fatSectorCount[0];
		StorageEntry entry = new StorageEntry(name, startSector, stream.getLength());
		// A parentPath equal to the root's name adds the entry directly under the root; any other
		// value is looked up on the root with getChild.
		if (StringHelper.equalsNullSafe(getRootEntry().getName(), parentPath))
		{
			getRootEntry().getChildren().addItem(name, entry);
		}
		else
		{
			getRootEntry().getChild(parentPath).getChildren().addItem(name, entry);
		}
	}

	void addEmptyEntry(String name, String parentPath)
	{
		StorageEntry entry = new StorageEntry(name);
		if (StringHelper.equalsNullSafe(getRootEntry().getName(), parentPath))
		{
			getRootEntry().getChildren().addItem(name, entry);
		}
		else
		{
			getRootEntry().getChild(parentPath).getChildren().addItem(name, entry);
		}
	}

	StorageEntry addChildEntry(String name, StorageEntry parentEntry)
	{
		StorageEntry entry = new StorageEntry(name);
		parentEntry.getChildren().addItem(name, entry);
		return entry;
	}

	/**
	 * Builds the directory depth-first, adding each storage and then its children in order.
	 * childId is the index the first child will take. siblingId is the index just after an entry's
	 * subtree, and it is set only when the entry is not last among its siblings. Example: a root
	 * holding stream A, then B with start sector -1 holding stream C, gives root 0 (child 1), A 1
	 * (sibling 2), B 2 (child 3) and C 3.
	 */
	private void buildDirectoryEntries(StorageEntry root, EntryList directory, boolean isLast)
	{
		boolean isRoot = rootEntryName.equals(root.getName());
		Guid clsid = isRoot ? new Guid(ByteArrayStrings.decodeString(new byte[] {})) : Guid.EMPTY.copy();
		DirectoryEntry rootEntry = new DirectoryEntry(root.getName(), isRoot, clsid.copy());
		directory.addItem(rootEntry);

		if (root.getChildren().size() > 0)
		{
			rootEntry.childId = directory.size();
		}

		int i = 0;
		for (StorageEntry entry : (ICollection<StorageEntry>) root.getChildren().getValues())
		{
			// A child whose start sector is -1 is treated as a storage and recursed into; any
			// other child becomes a stream entry.
			if (entry.getStartSector() == -1)
			{
				buildDirectoryEntries(entry, directory, i == root.getChildren().size() - 1);
			}
			else
			{
				DirectoryEntry dirEntry = new DirectoryEntry(entry.getName(), 2, entry.getStartSector());
				dirEntry.startSector = entry.getStreamSector();
				directory.addItem(dirEntry);
				if (i < root.getChildren().size() - 1)
				{
					dirEntry.siblingId = directory.size();
				}
			}
			i++;
		}

		if (!isLast)
		{
			rootEntry.siblingId = directory.size();
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String get(String value) {
            return value;
        }
    }
}
