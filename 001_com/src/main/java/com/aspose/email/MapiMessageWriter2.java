/*
 * Serializes a MessageObject into an MSG-format compound document. write builds a root storage and
 * calls writeObject, which emits the header stream, then one sub-storage per recipient and per
 * attachment, recursing into embedded messages with the same named-property list. Each property
 * goes through a type-specific writer and, if named, is collected once by id. Only after the whole
 * tree is written does the top-level call encode that list into the named-property storage. The
 * header sizes written here (32 bytes top level, 24 embedded, 8 per recipient or attachment) are
 * the offsets the reader skips.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Provides methods in order to write properties, attachments and recipients
 */
final class MapiMessageWriter2 extends MapiWriterBase {

    /**
     * Writes specified MessageObject object to output stream in MSG format
     *
     * @param outputStream Stream to being written.
     * @param message      Message to write into stream.
     */
    public void write(Stream outputStream, MessageObject message) {
        if (outputStream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (message == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // With license state 0, the two properties fetched here get their current value formatted
        // into a decoded text and set back, which changes the caller's message object as well.
        if (LicenseLoader.getLicenseState() == 0) {
            MessageObjectProperty subject = message.getProperties().tryGetValue(3604511L);
            String evaluationText = StringDecoder.decodeString(new byte[]{});
            if (subject != null) {
                subject.setValue(StringUtil.format(evaluationText, new Object[]{subject.getValue()}));
            }

            MessageObjectProperty body = message.getProperties().tryGetValue(3604510L);
            if (body != null) {
                body.setValue(StringUtil.format(evaluationText, new Object[]{body.getValue()}));
            }

        }

        PropertyStorage rootStorage = new PropertyStorage(new Guid(StringDecoder.decodeString(new byte[]{})));

        // Shared by the whole recursion, so named properties of nested messages end up in the
        // single top-level storage.
        List<MessageObjectProperty> namedProperties = new List<MessageObjectProperty>();

        writeObject(rootStorage, message, namedProperties, true);

        // The document is built from the finished tree, so nothing reaches the output stream until
        // all storages exist.
        CompoundDocument doc = new CompoundDocument(rootStorage);

        // Save the compound document to the output stream
        doc.save(outputStream);
    }

    private void writeObject(PropertyStorage rootStorage, MessageObject message, List<MessageObjectProperty> namedProperties, boolean topLevel) {
        // Each message, embedded ones included, gets its own context whose encoding follows that
        // message's code page.
        MessageContext context = new MessageContext();
        Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(message.getCodepage());
        context.setEncoding(encoding);

        PropertyStorage topStorage;
        topStorage = rootStorage;

        // Header first, then recipients, then attachments; the header counts come from the same
        // collections that drive the later loops.
        writeMessageHeader(topStorage, namedProperties, context, message, topLevel);

        writeRecipients(topStorage, namedProperties, context, message.getRecipients());

        writeAttachments(topStorage, namedProperties, context, message.getAttachments());

        // Only the outermost call writes named properties, after recursion has added those of
        // every embedded message.
        if (topLevel) {
            PropertyStorage namedStorage = new PropertyStorage();
            writeNamedProperties(namedStorage, namedProperties);

            rootStorage.addStorage(Messages.getHint(), namedStorage);
        }
    }

    private void writeNamedProperties(PropertyStorage namedStorage, List<MessageObjectProperty> namedProperties) {
        /* Three streams are used to write named properties. The naming of the streams in implementation details */
        MemoryStream defaultMappingStream = new MemoryStream();
        MemoryStream fallbackNameStream = new MemoryStream();
        MemoryStream labelStream = new MemoryStream();

        // All three streams are attached before the empty check, so the storage holds them even
        // when there are no named properties.
        namedStorage.addStream(Messages.getNote(), defaultMappingStream);
        namedStorage.addStream(Messages.getSummary(), labelStream);
        namedStorage.addStream(Messages.getRemark(), fallbackNameStream);

        /* Nothing to do if no named props */
        if (namedProperties.size() == 0) {
            return;
        }

        // After sorting, each property's list position is stored as its index, which the check
        // below ties to its offset from 0x8000.
        namedProperties.sort(new PropertyIdComparer());

        int max = namedProperties.size() - 1;

        // The highest id must equal 0x8000 plus the last index, e.g. three properties must end at
        // 0x8002; otherwise writing stops with InvalidOperationException.
        if (namedProperties.get_Item(max).getId() - 0x8000 != max) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
        }

        Dictionary<Guid, Integer> guids = new Dictionary<Guid, Integer>();
        // Single-element array used as the out parameter of tryGetValue.
        Integer[] pos = new Integer[]{0};

        // Guid indices 1 and 2 go to these two sets, which are never written to the guid stream;
        // other guids get 3, 4 and so on by first use.
        guids.addItem(MapiGuidConstants.PS_MAPI.copy(), 1);
        guids.addItem(MapiGuidConstants.PS_PUBLIC_STRINGS.copy(), 2);

        for (int i = 0; i < namedProperties.size(); i++) {
            MessageObjectProperty namedProperty = namedProperties.get_Item(i);
            // Reset before each lookup so a guid not yet in the dictionary reads as 0.
            pos[0] = 0;
            guids.tryGetValue(namedProperty.getGuidStore().copy(), pos);
            int gp = pos[0];
            /* Now add it to list of Guids */
            if (gp == 0) {
                gp = guids.size() + 1;
                guids.addItem(namedProperty.getGuidStore().copy(), gp);
                // Only newly seen guids are appended, 16 bytes each, so a guid with index 3 sits
                // at offset 0, index 4 at offset 16.
                labelStream.write(namedProperty.getGuidStore().toBytes(), 0, 16);
            }

            // Numeric kinds store the name id itself; for kind 1 this is replaced below by an
            // offset into the name stream.
            long id = namedProperty.getNameId();
            long hash = 0;
            // Bucket between 4096 and 4126: e.g. name id 0x10 with guid index 2 gives (0x10 ^ 4) %
            // 31 = 20, so index 4116.
            long index = 4096L + ((namedProperty.getNameId() & 0xFFFFFFFFL) ^ (gp << 1)) % 31L;

            // Kind 1 carries a string name, stored in the fallback stream; its entry then records
            // the name's offset, and the bucket uses the name's hash.
            if (namedProperty.getPropertyKind() == 1) {
                // Write the name to the fallback stream and use its hash for the mapping index
                id = fallbackNameStream.getPosition();

                // A null name is written as an empty one, with a length of 0.
                String name = namedProperty.getName();
                if (name == null) {
                    name = StringUtil.EMPTY;
                }

                byte[] nameBytes;
                nameBytes = Encoding.getUnicode().getBytes(name);

                // Each name is written as a 4-byte byte length followed by its Unicode bytes.
                fallbackNameStream.write(BitConverter.getBytesInt32(nameBytes.length), 0, 4);
                fallbackNameStream.write(nameBytes, 0, nameBytes.length);

                // Pads with 4 - length % 4 zero bytes, e.g. a 6-byte name gets 2.
                for (int j = 0; j < 4 - nameBytes.length % 4; j++) {
                    fallbackNameStream.writeByte((byte) 0);
                }

                hash = MapiFilterHelper.computeHash(nameBytes);

                // Same bucketing as for numeric ids but on the name hash and with the low bit set
                // in the guid term, so equal numeric and hashed values can fall into different
                // buckets.
                index = 4096L + ((hash & 0xFFFFFFFFL) ^ (gp << 1 | 1)) % 31L;
            }

            // Packs the guid index and kind into 16 bits: guid index 3 with kind 1 gives 3 << 1 |
            // 1 = 7.
            byte[] propertyKindBytes = BitConverter.getBytesUInt16(gp << 1 | namedProperty.getPropertyKind());

            // Write <namedpropmap>
            // Write name index / property kind / guid index
            byte[] propertyIndexBytes = BitConverter.getBytesUInt16(i);

            // Each mapping entry is 8 bytes: the id or name offset, the guid/kind word, then the
            // property's position in the sorted list.
            defaultMappingStream.write(BitConverter.getBytesUInt32(id), 0, 4);
            defaultMappingStream.write(propertyKindBytes, 0, 2);
            defaultMappingStream.write(propertyIndexBytes, 0, 2);

            // The bucket index goes into the high 16 bits of the number naming the stream: index
            // 4116 (0x1014) gives 0x10140102.
            String mappingStreamName = Messages.formatSize(0x102 | (index << 16));
            // Write to the index stream so we have an entry to lookup for this propertyId
            MemoryStream mappingStream = namedStorage.getStream(mappingStreamName);
            // Properties falling into one bucket share a stream; seek(0, 2) moves to its end so
            // the new 8-byte entry is appended.
            if (mappingStream != null) {
                mappingStream.seek(0, 2);
            } else {
                mappingStream = new MemoryStream();

                namedStorage.addStream(mappingStreamName, mappingStream);
            }

            // write the hash code of the name (or the integer id)
            mappingStream.write(BitConverter.getBytesUInt32(namedProperty.getPropertyKind() == 0 ? namedProperty.getNameId() & 0xFFFFFFFFL : hash & 0xFFFFFFFFL), 0, 4);
            // write kind/index
            mappingStream.write(propertyKindBytes, 0, 2);
            mappingStream.write(propertyIndexBytes, 0, 2);
        }
    }

    private void writeAttachments(PropertyStorage rootStorage, List<MessageObjectProperty> namedProperties, MessageContext context, MessageObjectAttachmentsCollection attachments) {
        // Attachments are written in collection order, so storage i is the one the reader finds
        // with formatIndex(i).
        for (int i = 0; i < attachments.size(); i++) {
            PropertyStorage attachmentStorage = new PropertyStorage();
            rootStorage.addStorage(Messages.formatIndex(i), attachmentStorage);
            MemoryStream separatorEntryStream = new MemoryStream();
            attachmentStorage.addStream(Messages.getDetail(), separatorEntryStream);

            // An 8-byte zero header comes before the entries, matching the reader's 8-byte offset
            // for attachments.
            byte[] zeros = new byte[8];
            separatorEntryStream.write(zeros, 0, zeros.length);

            writeProperties(attachmentStorage, separatorEntryStream, namedProperties, context, attachments.get_Item(i));
            separatorEntryStream.setPosition(0);

            // An embedded message takes precedence; custom storage data is written only when there
            // is none.
            if (attachments.get_Item(i).getEmbeddedMessage() != null) {
                PropertyStorage embeddedStorage = new PropertyStorage();
                attachmentStorage.addStorage(Messages.getMessage(), embeddedStorage);
                // Passing false makes the nested header 24 bytes and adds its named properties to
                // the shared list instead of a storage of its own.
                writeObject(embeddedStorage, attachments.get_Item(i).getEmbeddedMessage(), namedProperties, false);
            } else if (attachments.get_Item(i).getCustomAttachmentStorageData() != null) {
                PropertyStorage messageStorage = new PropertyStorage();
                attachmentStorage.addStorage(Messages.getMessage(), messageStorage);
                // Each stored byte array becomes a stream under its key, mirroring how the reader
                // fills the data set.
                for (String entity : attachments.get_Item(i).getCustomAttachmentStorageData().getDataSet().getKeys()) {
                    messageStorage.addStream(entity, new MemoryStream(attachments.get_Item(i).getCustomAttachmentStorageData().getDataSet().get_Item(entity)));
                }
            }
        }
    }

    private void writeRecipients(PropertyStorage rootStorage, List<MessageObjectProperty> namedProperties, MessageContext context, MessageObjectRecipientsCollection recipients) {
        // Recipient storages are named with formatPosition(i), the same naming the reader uses
        // with its recipient count.
        for (int i = 0; i < recipients.size(); i++) {
            PropertyStorage propertyStorage = new PropertyStorage();
            MemoryStream separatorEntryStream = new MemoryStream();
            propertyStorage.addStream(Messages.getDetail(), separatorEntryStream);

            byte[] zeros = new byte[8];
            separatorEntryStream.write(zeros, 0, zeros.length);

            writeProperties(propertyStorage, separatorEntryStream, namedProperties, context, recipients.get_Item(i));
            separatorEntryStream.setPosition(0);

            rootStorage.addStorage(Messages.formatPosition(i), propertyStorage);
        }
    }

    private void writeMessageHeader(PropertyStorage rootStorage, List<MessageObjectProperty> namedProperties, MessageContext context, MessageObject message, boolean topLevel) {
        // Header layout: 8 zero bytes, then recipient and attachment counts twice (offsets 8 and
        // 16), then 8 more zero bytes at top level, giving 32 or 24 bytes before the entries.
        MemoryStream separatorEntryStream = new MemoryStream();
        rootStorage.addStream(Messages.getDetail(), separatorEntryStream);

        byte[] separatorEntry = new byte[8];
        separatorEntryStream.write(separatorEntry, 0, separatorEntry.length);

        separatorEntryStream.write(BitConverter.getBytesInt32(message.getRecipients().size()), 0, 4);
        separatorEntryStream.write(BitConverter.getBytesInt32(message.getAttachments().size()), 0, 4);

        // The reader takes its counts from this second pair, at offsets 16 and 20.
        separatorEntryStream.write(BitConverter.getBytesInt32(message.getRecipients().size()), 0, 4);
        separatorEntryStream.write(BitConverter.getBytesInt32(message.getAttachments().size()), 0, 4);

        // Only the top level gets these extra 8 bytes, which is why embedded messages are read
        // with a 24-byte header.
        if (topLevel) {
            separatorEntryStream.write(separatorEntry, 0, separatorEntry.length);
        }

        writeProperties(rootStorage, separatorEntryStream, namedProperties, context, message);

        separatorEntryStream.setPosition(0);
    }

    private void writeProperties(PropertyStorage rootStorage, Stream separatorEntryStream, List<MessageObjectProperty> namedProperties, MessageContext context, IMessageObjectPropertyContainer message) {
        MessageObjectPropertiesCollection properties = message.getProperties();
        for (MessageObjectProperty property : properties) {
            PropertyWriter writer = PropertyWriterFactory.getWriter(property.getPropertyType());
            // A type with no registered writer is left out of the entry stream, yet a named
            // property of that type is still recorded below.
            if (writer != null) {
                writer.write(rootStorage, separatorEntryStream, property, context);
            }

            // Named properties are kept once per id across all messages; the first property seen
            // with an id wins and later ones are not added.
            if (property.getNamed() && !namedProperties.exists(new PropertyIdPredicate(property))) {
                namedProperties.addItem(property);
            }
        }
    }
}
