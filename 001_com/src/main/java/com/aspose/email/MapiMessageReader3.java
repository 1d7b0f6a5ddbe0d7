/*
 * Reads a message stored as a compound document back into property, recipient and attachment
 * collections. Construction opens the header stream once to take the recipient and attachment
 * counts and, if present, a code page for the shared property context. getProperties,
 * getRecipients and getAttachments then walk sub-storages by index and decode each 16-byte
 * property entry through a type-specific reader. An attachment holding a nested message is read by
 * a second instance built over that sub-storage, with a 24-byte header and this reader's root used
 * for named properties. Every public read throws once dispose has run.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.diagnostics.Trace;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Provides methods in order to read properties, attachments and recipients
 */
final class MapiMessageReader3 extends MapiObjectBase {
    /**
     * Contains reference to root storage
     */
    private PropertyStorage rootStorage;

    /**
     * Contains reference to named property storage
     */
    private PropertyStorage namedPropertyStorage;

    /**
     * The flag indicates if object is disposed
     */
    private boolean disposed;

    /**
     * Contains recipient count
     */
    private int recipientCount;

    /**
     * Contains attachment count
     */
    private int attachmentCount;

    /**
     * Contains Header offset
     */
    private int headerSize = 32;

    /**
     * Contains header offset of attachments
     */
    private int attachmentEntryOffset = 8;

    /**
     * Contains recipient header offset
     */
    private int recipientEntryOffset = 8;

    /**
     * Contains message embedded header size
     */
    private int embeddedHeaderSize = 24;

    /**
     * Contains the properties entry size
     */
    private int entrySize = 16;

    /**
     * Property context
     */
    private MessageContext propertyContext;

    /**
     * Both public and embedded constructors chain here, so the property context exists before
     * initialize assigns its encoding.
     */
    private MapiMessageReader3() {
        propertyContext = new MessageContext();
    }

    /// Initializes the reader from a compound file stream
    public MapiMessageReader3(Stream stream) {
        this();
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        CompoundDocument document;

        /*
             Open a compound File and Get the properties.
             */
        document = new CompoundDocument(stream);

        // A standalone document keeps its named-property storage under the same root, so the root
        // serves as both arguments.
        initialize(document.getRoot(), document.getRoot());
    }

    /// Constructor for embedded message
    private MapiMessageReader3(PropertyStorage rootStorage, PropertyStorage embeddedRoot, int headerSize) {
        this();
        // Must be set before initialize, because the code-page lookup there skips this many header
        // bytes; embedded messages pass 24 instead of the default 32.
        this.headerSize = headerSize;
        initialize(rootStorage, embeddedRoot);
    }

    /// Initialize internal variables
    private void initialize(PropertyStorage root, PropertyStorage namedRoot) {
        if (root == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (namedRoot == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        rootStorage = root;
        namedPropertyStorage = namedRoot;

        // Read message header and allocate enough memory to fit to header
        MemoryStream separatorEntryStream = rootStorage.getStream(Messages.getDetail());
        if (separatorEntryStream == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        LittleEndianReader.readInt32LE(separatorEntryStream, 8); // u1
        LittleEndianReader.readInt32LE(separatorEntryStream, 12); // u2
        // The counts sit at offsets 16 and 20, matching the second count pair the writer puts
        // after its 8 zero bytes and first pair.
        recipientCount = LittleEndianReader.readInt32LE(separatorEntryStream, 16);
        attachmentCount = LittleEndianReader.readInt32LE(separatorEntryStream, 20);

        // Looks for the entry with this id among the 16-byte entries after the header; if absent,
        // the context keeps its default encoding.
        byte[] entry = findEntry(1071513603L, separatorEntryStream, headerSize);
        if (entry != null) {
            // Bytes 8 to 11 of the matched entry hold the code page.
            int codePage = BitConverter.toInt32(entry, 8);
            try {
                Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
                propertyContext.setEncoding(encoding);
            } catch (RuntimeException e) {
                Trace.writeLine(StringUtil.concatAll(new String[]{}));
            }

        }
        separatorEntryStream.setPosition(0);
    }

    public MessageObjectPropertiesCollection getProperties() {
        checkNotDisposed();

        return readProperties(rootStorage, headerSize);
    }

    public MessageObjectAttachmentsCollection getAttachments() {
        checkNotDisposed();

        MessageObjectAttachmentsCollection collection = new MessageObjectAttachmentsCollection();

        // With license state 0 the count field itself is lowered to 1, so this call and every
        // later one return at most the first attachment.
        if (attachmentCount > 0 && LicenseLoader.getLicenseState() == 0) {
            attachmentCount = 1;
        }

        for (int i = 0; i < attachmentCount; i++) {
            // Storages are looked up by zero-based index; a missing one is skipped, not reported,
            // so the collection can hold fewer items than the header count.
            PropertyStorage attachmentStorage = rootStorage.getStorage(Messages.formatIndex(i));
            if (attachmentStorage != null) {
                // Attachment entry streams start after an 8-byte header, as the writer lays them
                // out.
                MessageObjectAttachmentEntity entity = new MessageObjectAttachmentEntity(readProperties(attachmentStorage, attachmentEntryOffset));
                collection.addItem(entity);
                boolean embeddedMessageExists = attachmentStorage.contains(Messages.getMessage());
                PropertyStorage embeddedContext = embeddedMessageExists ? Operators.cast(attachmentStorage.get_Item(Messages.getMessage()), PropertyStorage.class) : null;
                // A key that exists but does not resolve to a storage means the file is malformed,
                // so reading stops with FileCorruptedException.
                if (embeddedMessageExists && embeddedContext == null) {
                    throw new FileCorruptedException(StringDecoder.decodeString(new byte[]{}));
                }

                if (embeddedContext != null) {
                    // Embedded message
                    MessageObjectProperty property = entity.getProperties().tryGetValue(923074563L);
                    if (property != null) {
                        int value = property.toInt();
                        if (value == 5) {  // Embedded message
                            Object o = null;
                            // The nested reader resolves named properties against this reader's
                            // root, since the writer keeps the named-property storage only at the
                            // top level.
                            MapiMessageReader3 embeddedReader = new MapiMessageReader3(embeddedContext, rootStorage, embeddedHeaderSize);
                            MessageObject embeddedMessage;

                            // All three collections are read before the nested reader is disposed,
                            // and the finally block disposes it even if building the message
                            // throws.
                            try {
                                embeddedMessage = new MessageObject(embeddedReader.getProperties(), embeddedReader.getRecipients(), embeddedReader.getAttachments());
                            } finally {
                                if (embeddedReader != null) {
                                    embeddedReader.dispose();
                                }
                            }
                            entity.setEmbeddedMessage(embeddedMessage);
                        } else if (value == 6) {
                            // Custom attachment
                            CustomAttachmentStorage attachment = new CustomAttachmentStorage();
                            // Each stream of the nested storage is copied whole into the data set
                            // under its own key, which the writer later turns back into streams by
                            // name.
                            for (String key : (ICollection<String>) embeddedContext.getKeys()) {
                                MemoryStream stream = embeddedContext.getStream(key);
                                attachment.getDataSet().addItem(key, stream.toArray());
                            }

                            entity.setCustomAttachmentStorageData(attachment);
                        }
                    }
                }
            }
        }

        return collection;
    }

    public MessageObjectRecipientsCollection getRecipients() {
        checkNotDisposed();

        MessageObjectRecipientsCollection collection = new MessageObjectRecipientsCollection();

        if (recipientCount > 0 && LicenseLoader.getLicenseState() == 0) {
            recipientCount = 1;
        }

        for (int i = 0; i < recipientCount; i++) {
            PropertyStorage recipientStorage = rootStorage.getStorage(Messages.formatPosition(i));
            if (recipientStorage != null) {
                collection.addItem(new MessageObjectRecipientEntity(readProperties(recipientStorage, recipientEntryOffset)));
            }
        }

        return collection;
    }

    /// Find property with given Id in entry stream, returns the entry or null if not found
    private byte[] findEntry(long id, MemoryStream entryStream, int headerSize) {
        byte[] entry;
        entryStream.setPosition(headerSize);

        entry = new byte[16];
        // Only whole entries are scanned: an 80-byte stream with a 32-byte header gives (80 - 32)
        // / 16 = 3 entries, and trailing partial bytes are ignored.
        for (int i = 0; i < ((entryStream.getLength() - headerSize) / entrySize); i++) {
            entryStream.read(entry, 0, entrySize);
            // The first four bytes of the entry are compared as an unsigned 32-bit value.
            if ((BitConverter.toUInt32(entry, 0) & 0xFFFFFFFFL) == id) {
                // Both exits rewind the stream to 0, so callers always find it at the start.
                entryStream.setPosition(0);
                return entry;
            }
        }

        entryStream.setPosition(0);
        return null;
    }

    /// Read properties from entry stream
    private MessageObjectPropertiesCollection readProperties(PropertyStorage entryStorage, int headerSize) {
        MessageObjectPropertiesCollection collection = new MessageObjectPropertiesCollection();

        // Each property container keeps its entry list in this stream; when it is absent the
        // collection comes back empty.
        MemoryStream separatorStream = entryStorage.getStream(Messages.getDetail());

        if (separatorStream != null) {

            separatorStream.setPosition(headerSize);
            // Same whole-entry count as findEntry; the header skipped is 32 bytes top level, 24
            // embedded, and 8 for recipients and attachments.
            for (int i = 0; i < ((separatorStream.getLength() - headerSize) / entrySize); i++) {
                byte[] entry = new byte[16];

                // mapi-type
                separatorStream.read(entry, 0, entrySize);

                // The low 16 bits of the entry, read as unsigned, select the property type and
                // thus the reader.
                int type = BitConverter.toUInt16(entry, 0) & 0xFFFF;

                Assert.assertConditionMessage(com.aspose.email.system.Enum.isDefined(Operators.typeOf(MapiType.class), type), StringDecoder.decodeString(new byte[]{}));

                // The chosen reader gets the container storage, the named-property root and the
                // shared context with its encoding, along with the raw entry.
                MessageObjectProperty property = PropertyReaderFactory.getReader(type).parseProperty(entryStorage, namedPropertyStorage, propertyContext, entry);

                collection.add(property);
            }

            separatorStream.setPosition(0);
        }

        return collection;
    }

    /// Checks if object has been disposed
    private void checkNotDisposed() {
        // Guards every public read, since dispose drops the root storage.
        if (disposed) {
            throw new ObjectDisposedException(StringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Disposes the reader
     */
    @Override
    public void dispose() {
        // A second dispose does nothing, because releaseResources acts only while the flag is
        // still false.
        releaseResources(true);
    }

    private void releaseResources(boolean disposing) {

        if (!disposed) {
            rootStorage = null;
            disposed = true;
        }
    }
}
