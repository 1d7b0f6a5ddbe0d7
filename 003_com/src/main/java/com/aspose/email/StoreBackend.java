/*
 * Reads and writes a MAPI message store held in a MapiContext: it opens or creates the store,
 * locates folders, lists and reads messages, and writes them back out as property streams. The two
 * constructors split into opening an existing stream and building a new store, and the second
 * writes fixed entries in a set order. Message reads and writes share per-call state: the
 * named-property collection, the GUID list and the name and string buffers. readMessage and
 * writeMessage reset that state, and buildNamedProperties fills it. On failure, many methods
 * dispose the storage before rethrowing, which leaves storage null.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.buffers.BufferUtils;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.core.NumberFormatter;
import com.aspose.email.internal.core.ResourceReleaser;
import com.aspose.email.internal.regex.RegexHelper;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IDictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Provides backend implementation for MAPI storage operations
 * This class is internal and supports the public API infrastructure
 */
class StoreBackend implements IDisposable {
    /**
     * Set to null by releaseResources, so every method that reaches into storage depends on
     * dispose not having run yet.
     */
    MapiContext storage;
    /**
     * Joined with block positions by ByteArrayJoiner.buildKeyBytes to form entry-id bytes. The
     * current reference is handed to the message and entry-id enumerators when they are created.
     */
    byte[] key;
    /**
     * Holds every named property registered by buildNamedProperties during one readMessage or
     * writeMessage call, including those of embedded messages; buildNamedPropertyMapping packs it
     * with the fields below.
     */
    private final MapiPropertyCollection properties = new MapiPropertyCollection();
    private final boolean unicode;
    /**
     * Distinct GUIDs in first-seen order. A named property's guidIndex is renumbered to 3 plus its
     * position in this list.
     */
    private final IGenericList<Guid> namedPropertyGuids = new List();
    /**
     * Next sequential named-property number: the n-th named property registered for a message gets
     * the tag id 0x8000 + n.
     */
    private int namedPropertyIndex;
    /**
     * Concatenation of the MapiNamedProperty.toBytes output, in registration order.
     */
    private byte[] nameStreamData;
    /**
     * Concatenated length-prefixed UTF-16 names, each padded to 4 bytes except possibly the last.
     * A string name's new nameOffset is its byte offset in this buffer.
     */
    private byte[] stringStreamData;

    /**
     * Opens an existing stream without writing anything; whether the store is Unicode is taken
     * from the caller.
     */
    StoreBackend(Stream stream, boolean unicode) {
        storage = new MapiContext(stream);
        this.unicode = unicode;
    }

    /**
     * Creates a new store in formatType, with steps that run in a fixed order. It writes the base
     * entries, the defaults, the identity record at node 33, the metadata and the named-property
     * lists. Then comes a begin/finish write pair and the four folder records, and the buffers are
     * closed last. A store built here always reports Unicode.
     */
    StoreBackend(Stream stream, int formatType) {
        storage = new MapiContext(stream, formatType);
        initializeStore();
        writeStoreDefaults();
        writeStoreIdentity();
        writeMetadata();
        writeNamedProperties();
        storage.beginWrite();
        storage.finishWrite();
        writeSearchRoot();
        writeInbox();
        writeDeletedItems();
        writeIpmSubtree();
        storage.closeBuffers();
        unicode = true;
    }

    int getFormatType() {
        return storage.formatType();
    }

    int getStoreVersion() {
        return storage.storeVersion();
    }

    boolean isUnicode() {
        return unicode;
    }

    byte[] getKey() {
        return key;
    }

    void setKey(byte[] value) {
        key = value;
    }

    long getTotalSize() {
        return storage.totalSize();
    }

    /**
     * Reads the attachments of a top-level message through its attachment table; a message without
     * a table gives an empty collection.
     */
    MapiAttachmentCollection getMessageAttachments(BlockPosition messageKey) {
        return readAttachments(storage.getAttachmentTable(messageKey));
    }

    /**
     * Node 33 is the record that writeStoreIdentity fills and writeRootProperties updates. Either
     * failure type disposes the backend and is rethrown as InvalidOperationException with the
     * original as its cause.
     */
    IGenericEnumerator<MapiPropertyEntry> getRootProperties() {
        try {
            return storage.listEntries(33L);
        } catch (InvalidOperationException ex) {
            closeQuietly();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        } catch (ArgumentException ex) {
            closeQuietly();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Only the low 32 bits are tested, so 0x100000000 is rejected even though the full value is
     * not zero.
     */
    MapiMessage readMessage(long messageId) {
        if ((messageId & 0xffffffffL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        // Shared named-property state is cleared first because buildNamedProperties only appends
        // to it. Without the reset, a second message would carry the previous message's GUIDs,
        // names and numbering.
        try {
            namedPropertyIndex = 0;
            properties.clear();
            namedPropertyGuids.clear();
            nameStreamData = null;
            stringStreamData = null;
            IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.listEntries(messageId);
            // The order matters. buildMessage registers the named properties, and then recipients
            // and attachments are added. Embedded messages inside attachments also pass through
            // buildMessage and add to the same shared state before the mapping is built.
            MapiMessage result = buildMessage(propertyEnumerator);
            loadRecipientsById(messageId, result);
            loadMessage(messageId, result);
            // A message with no registered named properties gets no mapping at all.
            if (properties.size() != 0) {
                result.setNamedPropertyMapping(buildNamedPropertyMapping());
            }
            return result;
        } catch (ArgumentException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        } catch (InvalidOperationException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Streams one message into output through a MapiPropertyWriter. Plain properties go straight
     * to the root node, while named ones are collected and renumbered. Then the recipients,
     * attachments and named-property mapping follow.
     */
    void writeMessage(long entryId, Stream output) {
        try {
            if ((entryId & 0xffffffffL) == 0) {
                throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            }
            MapiMessagePropertyStream nodeMap = new MapiMessagePropertyStream();
            MapiPropertyCollection namedCollection = new MapiPropertyCollection();
            MapiPropertyWriter propertyWriter = new MapiPropertyWriter(output);
            // Cleared for the same reason as in readMessage: buildNamedProperties appends to these
            // fields and they must describe only this message.
            namedPropertyIndex = 0;
            properties.clear();
            namedPropertyGuids.clear();
            nameStreamData = null;
            stringStreamData = null;
            IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.listEntries(entryId);
            while (propertyEnumerator.hasNext()) {
                MapiPropertyEntry property = propertyEnumerator.next();
                // Entries without data are dropped rather than written empty.
                if (property == null || property.getData() == null) {
                    continue;
                }
                // Property ids from 0x8000 to 0xfffe are named properties and are held back so
                // that buildNamedProperties can renumber them. Example: tag 0x8005001f has id
                // 0x8005 and is collected.
                if (((property.getTagValue() >> 16) >= 0x8000) && ((property.getTagValue() >> 16) <= 0xfffe)) {
                    namedCollection.add(property.getTagValue(), property.toMapiProperty());
                    continue;
                }
                if (property.getTagValue() == 0x37001eL || property.getTagValue() == 0x37001fL) {
                    writeSubjectProperty(property, propertyWriter.getRootNode(), nodeMap, propertyWriter);
                    continue;
                }
                propertyWriter.writeEntry(property, propertyWriter.getRootNode(), nodeMap);
            }
            // Written after all source entries, as eight bytes: 0x40e79 for store version 0 and
            // 0x20e79 otherwise.
            propertyWriter.writeProperty(0x340d0003L, BitConverter.getBytesInt64(getStoreVersion() == 0 ? 0x40e79L : 0x20e79L), propertyWriter.getRootNode(), nodeMap);
            MapiPropertyCollection namedProperties = buildNamedProperties(namedCollection);
            for (MapiNamedProperty entry : (ICollection<MapiNamedProperty>) namedProperties.getValues()) {
                // Type 0x1102 entries are rebuilt by ByteArrayJoiner.createProperty and skipped if
                // that returns null; entries of other types are written only when they have data.
                if (entry.getDataType() == 0x1102) {
                    MapiProperty mvProperty = ByteArrayJoiner.createProperty(entry.getTag(), entry.getData());
                    if (mvProperty != null) {
                        propertyWriter.writeMapiProperty(mvProperty, propertyWriter.getRootNode(), nodeMap);
                    }
                } else if (entry.getData() != null) {
                    propertyWriter.writeProperty(entry.getTag(), entry.getData(), propertyWriter.getRootNode(), nodeMap);
                }
            }
            // Java evaluates arguments left to right, so the recipients are written before the
            // attachments, and both counts are passed to buildStream.
            MemoryStream content = nodeMap.buildStream(writeMessageRecipients(entryId, propertyWriter), writeMessageAttachments(entryId, propertyWriter));
            propertyWriter.writeBytes(content.toArray(), propertyWriter.getRootNode());
            propertyWriter.endContent();
            // The mapping can only be built after the named properties above have been registered.
            // It is written to MapiPropertyWriter.defaultNode, not to the root node.
            MapiNamedPropertyMappingStorage namedMapping = buildNamedPropertyMapping();
            for (MapiProperty prop : (ICollection<MapiProperty>) namedMapping.getProperties().getValues()) {
                if (prop.getData() != null) {
                    propertyWriter.writeStorageProperty(prop, MapiPropertyWriter.defaultNode);
                }
            }
            propertyWriter.finish();
        } catch (InvalidOperationException ex) {
            closeQuietly();
            throw ex;
        } catch (ArgumentException ex) {
            closeQuietly();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Only InvalidOperationException is caught and replaced; any other exception passes through
     * unchanged.
     */
    IGenericEnumerator<MapiPropertyEntry> getFolderProperties(BlockPosition folderKey) {
        try {
            return storage.listEntries(folderKey.getId());
        } catch (InvalidOperationException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Resolves a special-folder number to a FolderInfo. Format 0 looks the key up through
     * getSpecialFolderId. Format 1 uses the fixed ids 8578, 8546, 8610 and 8642 (0x2182, 0x2162,
     * 0x21a2, 0x21c2) for types 0 to 3. For other types it reads entry-id bytes from folder 0x2182
     * and matches them against the subfolders of 0x2142. Any other format yields null.
     */
    FolderInfo getSpecialFolder(int folderType, MapiPropertyCollection header) {
        if (getFormatType() == 0) {
            BlockPosition key = getSpecialFolderId(folderType, header);
            if (key == null) {
                return null;
            }
            return new FolderInfo(key, this);
        } else if (getFormatType() == 1) {
            long entryId = 0;
            switch (folderType) {
                case 0:
                    entryId = 8578;
                    break;
                case 1:
                    entryId = 8546;
                    break;
                case 2:
                    entryId = 8610;
                    break;
                case 3:
                    entryId = 8642;
                    break;
                default:
                    // Type 10 gives null from getSpecialFolderData and an unknown type throws
                    // there; a missing property also ends in null.
                    byte[] raw = getSpecialFolderData(folderType);
                    if (raw == null)
                        return null;
                    return findFolderByEntryId(raw);
            }
            return new FolderInfo(new BlockPosition(entryId), this);
        }
        return null;
    }

    /**
     * Copies the lazily filtered folders into a collection. A failure during iteration disposes
     * the whole backend, not just the enumeration.
     */
    FolderInfoCollection listSubFolders(BlockPosition parentKey, MailQuery query, int folderCategory) {
        if (parentKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        FolderInfoCollection result = new FolderInfoCollection();
        try {
            for (FolderInfo folder : enumerateSubFolders(parentKey, query, folderCategory)) {
                result.addItem(folder);
            }
            return result;
        } catch (InvalidOperationException ex) {
            dispose();
            throw ex;
        } catch (ArgumentException ex) {
            dispose();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * No offset, no limit (-1) and no query; filterFlags selects which passes listMessagesFiltered
     * runs.
     */
    MessageInfoCollection listMessages(BlockPosition folderKey, int filterFlags) {
        return listMessagesFiltered(folderKey, 0, -1, null, filterFlags);
    }

    /**
     * messageCategory is a bit set. Bit 1 runs a pass with category 1, and bit 2 runs a second
     * pass with category 2, but only when parentKey has kind 2. Example: 3 on a kind-2 folder
     * appends both passes, each applying offset and maxCount on its own, so up to 2 times maxCount
     * results can come back.
     */
    MessageInfoCollection listMessagesFiltered(BlockPosition parentKey, int offset, int maxCount, MailQuery criteria, int messageCategory) {
        MessageInfoCollection result = new MessageInfoCollection();
        try {
            if ((messageCategory & 1) == 1) {
                for (MessageInfo message : enumerateMessagesFiltered(parentKey, offset, maxCount, criteria, 1)) {
                    result.addItem(message);
                }
            }
            if (((messageCategory & 2) == 2) && parentKey.getKind() == 2) {
                for (MessageInfo message : enumerateMessagesFiltered(parentKey, offset, maxCount, criteria, 2)) {
                    result.addItem(message);
                }
            }
            return result;
        } catch (FileCorruptedException emf) {
            throw emf;
        } catch (InvalidOperationException ex1) {
            // closeQuietly only calls dispose, so both branches leave storage null.
            closeQuietly();
            throw ex1;
        } catch (ArgumentException ex) {
            dispose();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Builds a MessageInfo for each child block returned by listChildFolders. An entry that throws
     * any RuntimeException is skipped silently, so the result can be shorter than the child list.
     */
    MessageInfoCollection listMessageInfos(BlockPosition folderKey) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        MessageInfoCollection result = new MessageInfoCollection();
        for (BlockPosition key : storage.listChildFolders(folderKey)) {
            MessageInfo message = null;
            try {
                IGenericEnumerator<MapiPropertyEntry> props = storage.listEntries(key.getId());
                message = new MessageInfo(props, key, folderKey, this.key);
            } catch (RuntimeException ex) {
                continue;
            }
            result.addItem(message);
            // Stops after 50 entries when LicenseLoader reports state 0.
            if (result.size() == 50 && LicenseLoader.getLicenseState() == 0)
                break;
        }
        return result;
    }

    /**
     * Returns null when the storage has no bytes for this tag; otherwise it wraps the raw bytes as
     * a MapiProperty.
     */
    MapiProperty getProperty(long folderId, long propertyTag) {
        byte[] val = storage.readPropertyBytes(folderId, propertyTag);
        if (val != null) {
            return new MapiProperty(propertyTag, (byte[]) val);
        }
        return null;
    }

    /**
     * Builds a folder path by walking up the parents. Each parent of kind 2 contributes its
     * display name, read with tag 0x3001001f on store version 0 and 0x3001001e otherwise,
     * formatted together with the name built so far. The walk ends at a folder that is its own
     * parent, or in format 0 at a folder whose low 32 bits are 32802 (0x8022). A missing parent,
     * or a parent of another kind, throws.
     */
    String resolveFolderName(BlockPosition childKey, String name) {
        if (storage.formatType() == 0 && (childKey.getId() & 0xffffffffL) == 32802)
            return name;
        BlockPosition parentKey = storage.findFolderKey(childKey.getId());
        if (parentKey != null) {
            if (childKey.getId() == parentKey.getId()) {
                return name;
            } else if (parentKey.getKind() == 2) {
                long displayTag = getStoreVersion() == 0 ? 0x3001001fL : 0x3001001eL;
                MapiProperty prop = getProperty(parentKey.getId(), displayTag);
                // A parent without a display name contributes a property with null data instead of
                // failing.
                if (prop == null)
                    prop = new MapiProperty(displayTag, (byte[]) null);
                return resolveFolderName(parentKey, StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{prop.getString(), name}));
            }
        }
        throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
    }

    /**
     * Walks the parent chain of parentKey. It returns false on reaching a folder that is its own
     * parent and true as soon as a parent id equals ancestorKey's id. parentKey itself is never
     * compared, so a folder does not count as its own ancestor.
     */
    boolean isAncestorFolder(BlockPosition ancestorKey, BlockPosition parentKey) {
        BlockPosition parentIdKey = storage.findFolderKey(parentKey.getId());
        if (parentIdKey.getId() == parentKey.getId())
            return false;
        else if (ancestorKey.getId() == parentIdKey.getId())
            return true;
        else
            return isAncestorFolder(ancestorKey, new FolderInfo(parentIdKey, this).getKey());
    }

    BlockPosition findFolder(long childId) {
        return storage.findFolderKey(childId);
    }

    /**
     * The entries for folderCategory are requested now, while FolderInfo objects are built only as
     * the returned enumerator's hasNext runs.
     */
    IGenericEnumerable<FolderInfo> enumerateSubFolders(BlockPosition folderKey, MailQuery criteria, int folderCategory) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        IGenericEnumerator<EntryEnumerator> subEnum = storage.listSubFolderEntries(folderKey, folderCategory);
        return new FilteredFolderEnumerator(subEnum, this, criteria);
    }

    IGenericEnumerable<MessageInfo> enumerateMessages(BlockPosition folderKey) {
        return enumerateMessagesFiltered(folderKey, 0, -1, null, 1);
    }

    /**
     * The key reference current at this moment goes to the enumerator, so assigning a new key
     * through setKey later does not reach it.
     */
    IGenericEnumerable<MessageInfo> enumerateMessagesFiltered(BlockPosition folderKey, int offset, int maxCount, MailQuery searchTerm, int messageCategory) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        IGenericEnumerator<EntryEnumerator> subEnum = storage.listMessageEntries(folderKey, offset, maxCount, messageCategory);
        return new FilteredMessageInfoEnumerator(folderKey, subEnum, key, searchTerm);
    }

    /**
     * The three id-based enumerators all ask listMessageKeys with -1 and differ only in what each
     * id becomes: a MessageObject, a MapiMessage or an entry-id string.
     */
    IGenericEnumerable<MessageObject> enumerateMessageObjects(BlockPosition folderKey) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        IGenericEnumerator<Long> subEnum = storage.listMessageKeys(folderKey, -1);
        return new MessageObjectEnumerator(subEnum, this);
    }

    IGenericEnumerable<MapiMessage> enumerateMapiMessages(BlockPosition folderKey) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        IGenericEnumerator<Long> subEnum = storage.listMessageKeys(folderKey, -1);
        return new MapiMessageEnumerator(subEnum, this);
    }

    IGenericEnumerable<String> enumerateEntryIdStrings(BlockPosition folderKey) {
        if (folderKey == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        IGenericEnumerator<Long> subEnum = storage.listMessageKeys(folderKey, -1);
        return new ObjectNameEnumerator(subEnum, this);
    }

    void deleteFolder(BlockPosition childKey) {
        storage.deleteFolderEntry(childKey);
    }

    void removeMessage(BlockPosition messageKey) {
        storage.removeMessageEntry(messageKey);
    }

    void updateFolderProperties(BlockPosition folderKey, MapiPropertyCollection headerProperties) {
        storage.updateFolderEntry(folderKey, headerProperties);
    }

    /**
     * Updates the folder's own properties, then rewrites its record in the folder returned by
     * findFolder, passing a one-item list that holds parentKey's id.
     */
    void saveFolder(BlockPosition parentKey, MapiPropertyCollection headerProperties) {
        updateFolderProperties(parentKey, headerProperties);
        List list = new List();
        list.addItem(parentKey.getId());
        BlockPosition parent = findFolder(parentKey.getId());
        storage.writeChildRecords(parent, list, headerProperties);

    }

    /**
     * Reads an entry's properties from another backend's storage, writes them under targetFolder
     * in this store, and returns the copied collection.
     */
    MapiPropertyCollection copyProperties(StoreBackend sourceStction, long propertyEntry, BlockPosition targetFolder) {
        MapiPropertyCollection headerProperties = storage.copyEntryProperties(sourceStction.storage, propertyEntry, targetFolder);
        storage.writeProperties(targetFolder, headerProperties);
        return headerProperties;
    }

    /**
     * Saves a message under header and returns entry-id bytes built from the new key and this
     * backend's key. A message that fails isStoreUnicodeOk is converted with toUnicodeMessage
     * first. saveMessageEntry stores it with its attachments and recipients, and then the same
     * collection is written at header.
     */
    byte[] serializeMessage(BlockPosition header, MapiMessage props) {
        MapiMessage orgMsg = props.isStoreUnicodeOk() == false ? props.toUnicodeMessage() : props;
        MapiPropertyCollection clonedProps = ByteArrayJoiner.toPropertyCollection(orgMsg);
        BlockPosition key = storage.saveMessageEntry(header, clonedProps, orgMsg.getAttachments(), orgMsg.getRecipients());
        storage.writeProperties(header, clonedProps);
        return ByteArrayJoiner.buildKeyBytes(key, this.key);
    }

    /**
     * Creates the entry and records it in the parent. It then commits, which flushes the changes
     * and closes the buffers, and returns the new key.
     */
    BlockPosition createFolder(BlockPosition parentKey, MapiPropertyCollection headerProperties) {
        BlockPosition targetKey = storage.createFolderEntry(parentKey, headerProperties);
        storage.writeFolderEntry(parentKey, headerProperties);
        commitChanges();
        return targetKey;
    }

    /**
     * Creates a folder and then records it according to propertyTag. Tag 0 only sets the folder
     * flag. Tags 0x35e20102 and 0x35e40102 put the folder's key bytes on the store, where
     * getSpecialFolderId reads them back for types 2 and 3. Any other tag is stored on folder 290
     * and, if one exists, on the root folder.
     */
    BlockPosition storeMessageProperty(BlockPosition parentKey, MapiPropertyCollection headerProperties, long propertyTag, MessageStore store) {
        BlockPosition targetKey = createFolder(parentKey, headerProperties);
        if (propertyTag == 0) {
            storage.setFolderFlag(targetKey, true);
        } else {
            byte[] sourceKey = ByteArrayJoiner.buildKeyBytes(targetKey, key);
            MapiProperty property = new MapiProperty(propertyTag, sourceKey);
            if (propertyTag == 0x35e20102L || propertyTag == 0x35e40102L) {
                store.setProperty(property);
                return targetKey;
            }
            FolderInfo deletedRoot = new FolderInfo(new BlockPosition(290), this);
            MapiPropertyCollection updateCollection = new MapiPropertyCollection();
            deletedRoot.getProperties().add(propertyTag, property);
            updateCollection.add(propertyTag, property);
            // The root update runs before the empty display name is added below, so the root
            // folder receives only the tag.
            BlockPosition root = getSpecialFolderId(0, store.getProperties());
            if (root != null) {
                FolderInfo rootFolder = new FolderInfo(root, this);
                rootFolder.getProperties().add(propertyTag, property);
                updateFolderProperties(rootFolder.getKey(), updateCollection);
            }
            // Folder 290 gets an empty 0x3001001f when it has none, and it is written in the same
            // update as the tag.
            if (!deletedRoot.getProperties().contains(0x3001001fL)) {
                MapiProperty emptyProp = new MapiProperty(0x3001001fL, new byte[0]);
                deletedRoot.getProperties().add(emptyProp.getTag(), emptyProp);
                updateCollection.add(emptyProp.getTag(), emptyProp);
            }
            updateFolderProperties(deletedRoot.getKey(), updateCollection);
        }
        return targetKey;
    }

    void writeParentFolderEntry(BlockPosition parentKey, MapiPropertyCollection headerProperties) {
        storage.writeParentEntry(parentKey, headerProperties);
    }

    void setParentFolder(BlockPosition parentKey, MapiPropertyCollection headerProperties, BlockPosition rootKey) {
        // An existing 0x67f20003 is kept; otherwise the low 32 bits of rootKey's id are used, so
        // 0x100008022 becomes 0x8022.
        if (!headerProperties.contains(0x67f20003L))
            headerProperties.add(0x67f20003L, MapiProperty.fromLong(0x67f20003L, rootKey.getId() & 0xffffffffL));
        storage.writeParentFolder(parentKey, headerProperties);
    }

    void addSubFolders(BlockPosition parentKey, IGenericList<BlockPosition> childKeys) {
        storage.addChildFolders(parentKey, childKeys);
    }

    void addSubFolder(BlockPosition parentkey, BlockPosition key) {
        IGenericList<BlockPosition> childKeys = new List<BlockPosition>();
        childKeys.addItem(key);
        storage.addChildFolders(parentkey, childKeys);
    }

    boolean removeSubFolders(BlockPosition parentKey, IGenericList<BlockPosition> childKeys) {
        return storage.removeChildFolders(parentKey, childKeys);
    }

    void removeSubFolder(BlockPosition parentkey, BlockPosition key) {
        IGenericList<BlockPosition> childKeys = new List<BlockPosition>();
        childKeys.addItem(key);
        storage.removeChildFolders(parentkey, childKeys);
    }

    void updateChildRecords(BlockPosition parentKey, IGenericList<Long> childIds, MapiPropertyCollection headerProperties) {
        storage.updateChildRecords(parentKey, childIds, headerProperties);
    }

    void moveFolder(BlockPosition parentKey, BlockPosition key) {
        storage.moveChildFolder(parentKey, key);
    }

    void copyFolder(BlockPosition key, BlockPosition sourceChild) {
        storage.copyChildFolder(key, sourceChild);
    }

    void clearFolder(BlockPosition key) {
        storage.clearFolderEntries(key);
    }

    void emptyFolder(BlockPosition key) {
        storage.emptyFolderEntries(key);
    }

    void writeStoreProperties(MapiPropertyCollection properties) {
        storage.writeStoreProps(properties);
    }

    /**
     * Node 33 is the store record that writeStoreIdentity writes; the update is flushed and
     * committed immediately.
     */
    void writeRootProperties(MapiPropertyCollection properties) {
        updateFolderProperties(new BlockPosition(33), properties);
        storage.flushRoot();
        commitChanges();
    }

    void setName(String value) {
        storage.setContextName(value);
    }

    void commitChanges() {
        storage.flushChanges();
        storage.closeBuffers();
    }

    void closeQuietly() {
        dispose();
    }

    /**
     * A second call finds storage null and skips storage.dispose, but ResourceReleaser.release
     * runs on every call.
     */
    @Override
    public void dispose() {
        releaseResources(true);
        ResourceReleaser.release(this);
    }

    protected void releaseResources(boolean disposing) {
        // Storage is nulled even when disposing is false, so later calls cannot reach it in either
        // case.
        if (disposing && storage != null) {
            storage.dispose();
        }
        storage = null;
    }

    /**
     * Type 0 returns the storage root key. Types 1 to 3 read entry-id bytes from the given
     * collection under 0x35e30102, 0x35e20102 and 0x35e40102. Types 4 to 9 read them from folder
     * 290's properties, using tags 0x36d00102 through 0x36d70102. Type 10 gives null and any other
     * type throws.
     */
    private BlockPosition getSpecialFolderId(int folderType, MapiPropertyCollection properties) {
        MapiProperty property = null;
        byte[] data = null;

        switch (folderType) {
            case 0:
                return storage.getRootFolderKey();
            case 1:
                property = properties.get_Item(0x35e30102L);
                break;
            case 2:
                property = properties.get_Item(0x35e20102L);
                break;
            case 3:
                property = properties.get_Item(0x35e40102L);
                break;
            case 4:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d00102L);
                break;
            case 5:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d10102L);
                break;
            case 6:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d70102L);
                break;
            case 7:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d20102L);
                break;
            case 8:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d30102L);
                break;
            case 9:
                property = new FolderInfo(new BlockPosition(290), this).getProperties().get_Item(0x36d40102L);
                break;
            case 10:
                return null;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }

        if (property != null) {
            // The key is the long that ByteArrayJoiner.readLongValue reads from the property
            // bytes; a missing property falls through to null.
            return new BlockPosition(ByteArrayJoiner.readLongValue((byte[]) property.getData()));
        }

        return null;
    }

    /**
     * Format-1 counterpart of getSpecialFolderId for types 4 to 9. It returns the raw entry-id
     * bytes from folder 0x2182's properties, or null when the property is absent or the type is
     * 10. Types 0 to 3 never reach here from getSpecialFolder, and passing them directly throws.
     */
    private byte[] getSpecialFolderData(int folderType) {
        MapiProperty property = null;
        byte[] data = null;
        FolderInfo folderInfo = new FolderInfo(new BlockPosition(0x2182), this);
        switch (folderType) {
            case 4:
                property = folderInfo.getProperties().get_Item(0x36d00102L);
                break;
            case 5:
                property = folderInfo.getProperties().get_Item(0x36d10102L);
                break;
            case 6:
                property = folderInfo.getProperties().get_Item(0x36d70102L);
                break;
            case 7:
                property = folderInfo.getProperties().get_Item(0x36d20102L);
                break;
            case 8:
                property = folderInfo.getProperties().get_Item(0x36d30102L);
                break;
            case 9:
                property = folderInfo.getProperties().get_Item(0x36d40102L);
                break;
            case 10:
                return null;

            default:
                throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }

        if (property != null) {
            data = (byte[]) property.getData();
        }

        return data;
    }

    /**
     * Reads a 64-bit value at byte 38 of the entry id, so at least 46 bytes are needed. It then
     * looks for a subfolder of 0x2142 whose 0x67f40014 value, shifted right 16 bits and masked to
     * 48 bits, equals that value. Example: 0x0000123400010000 gives 0x12340001. Returns null when
     * nothing matches.
     */
    private FolderInfo findFolderByEntryId(byte[] entryId) {
        long folderId;
        long entryCode = 0x67f40014L;
        long parentKey = 0x2142;

        folderId = BitConverter.toUInt64(entryId, 38);
        FolderInfo rootFolder = new FolderInfo(new BlockPosition(parentKey), this);
        for (FolderInfo info : rootFolder.enumerateFolders()) {
            // Each child is reopened as a new FolderInfo before its properties are read.
            FolderInfo subFolder = new FolderInfo(info.getKey(), this);
            if (subFolder.getProperties().contains(entryCode)) {
                long currentId = (subFolder.getProperties().get_Item(entryCode).getLong() >> 16) & 0x00FFFFFFFFFFFFL;
                if (folderId == currentId) {
                    return subFolder;
                }
            }
        }

        return null;
    }

    /**
     * Writes an embedded message under parentNode the same way writeMessage writes a top-level
     * one, reading entries from the attachment table at messageOffset. writeRecipients and
     * writeAttachments run on the same offset, so attachments nested further down recurse back
     * through this method.
     */
    private void writeEmbeddedMessage(FileOffset messageOffset, BlockPosition messageKey, MapiPropertyWriter propertyWriter, TreeNode2 parentNode) {
        IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.getAttachmentEntries(messageOffset, messageKey);
        MapiMessagePropertyStream nodeMap = new MapiMessagePropertyStream();
        MapiPropertyCollection namedProperties = new MapiPropertyCollection();
        while (propertyEnumerator.hasNext()) {
            MapiPropertyEntry property = propertyEnumerator.next();
            if (property == null || property.getData() == null) {
                continue;
            }
            if (((property.getTagValue() >> 16) >= 0x8000) && ((property.getTagValue() >> 16) <= 0xfffe)) {
                namedProperties.add(property.getTagValue(), property.toMapiProperty());
                continue;
            }
            if (property.getTagValue() == 0x37001eL || property.getTagValue() == 0x37001fL) {
                writeSubjectProperty(property, parentNode, nodeMap, propertyWriter);
                continue;
            }
            propertyWriter.writeEntry(property, parentNode, nodeMap);
        }
        // Same version value as in writeMessage, here written into the nested node.
        propertyWriter.writeProperty(0x340d0003L, BitConverter.getBytesInt64(getStoreVersion() == 0 ? 0x40e79L : 0x20e79L), parentNode, nodeMap);
        MapiPropertyCollection namedProperties2 = buildNamedProperties(namedProperties);
        for (MapiNamedProperty entry : (ICollection<MapiNamedProperty>) namedProperties2.getValues()) {
            if (entry.getData() != null) {
                propertyWriter.writeProperty(entry.getTag(), entry.getData(), parentNode, nodeMap);
            }
        }
        MemoryStream content2 = nodeMap.buildStream(writeRecipients(messageOffset, propertyWriter, parentNode), writeAttachments(messageOffset, propertyWriter, parentNode));
        if (content2 != null) {
            byte[] stm_data = content2.toArray();
            // The finished stream has bytes 24 to 31 removed: the first 24 bytes are copied, then
            // everything from byte 32 onward. Example: a 48-byte stream becomes 40 bytes. The
            // stream must be at least 32 bytes long.
            byte[] optimized_stm_data = new byte[stm_data.length - 8];
            BufferUtils.blockCopy(Array.boxing(stm_data), 0, Array.boxing(optimized_stm_data), 0, 24);
            BufferUtils.blockCopy(Array.boxing(stm_data), 32, Array.boxing(optimized_stm_data), 24, stm_data.length - 32);
            propertyWriter.writeBytes(optimized_stm_data, parentNode);
        }
    }

    /**
     * Renumbers a message's named properties. Each source tag is looked up in the store's
     * named-property streams, its GUID and name are resolved, and it is registered under a new
     * sequential id in both the returned collection and the shared backend state.
     */
    private MapiPropertyCollection buildNamedProperties(IDictionary namedProperties) {
        try {
            MapiPropertyCollection properties = new MapiPropertyCollection();
            Guid guid = new Guid();
            // Node 97 holds the named-property streams. Ids 2, 3 and 4 give the GUID stream, the
            // entry stream and the string stream, and a later entry with the same id replaces an
            // earlier one.
            IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.listEntries(97L);
            byte[] data = null;
            byte[] guidData = null;
            byte[] stringData = null;
            int padding = 0;
            while (propertyEnumerator.hasNext()) {
                switch (propertyEnumerator.next().getPropertyId()) {
                    case 2:
                        guidData = propertyEnumerator.next().getData();
                        break;
                    case 3:
                        data = propertyEnumerator.next().getData();
                        break;
                    case 4:
                        stringData = propertyEnumerator.next().getData();
                        break;
                    default:
                        break;
                }
            }
            // Missing streams throw here, but the catch at the end turns this, like any other
            // RuntimeException, into an empty collection.
            if (data == null) {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }
            if (guidData == null) {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }
            for (MapiProperty property : (ICollection<MapiProperty>) namedProperties.getValues()) {
                long tag = property.getTag();
                MapiNamedProperty properties2 = new MapiNamedProperty();
                // Entries in the stream are 8 bytes each, indexed by how far the id lies above
                // 0x8000. Example: tag 0x8003001f has id 0x8003 and so index 24. Tags whose index
                // is past the end of the stream are skipped.
                int index = (int) ((tag >> 16) - 0x8000) * 8;
                if (index < data.length) {
                    byte[] next = new byte[8];
                    BufferUtils.blockCopy(Array.boxing(data), index, Array.boxing(next), 0, next.length);
                    properties2.parse(next);
                    // guidIndex 1 and 2 map to one fixed GUID and keep their number, while 3 and
                    // above index 16-byte records in the GUID stream.
                    if (properties2.guidIndex == 1 || properties2.guidIndex == 2) {
                        guid = new Guid(StringDecoder.decodeString(new byte[]{}));
                    } else if (properties2.guidIndex >= 3) {
                        byte[] mapiGuid = new byte[16];
                        // Example: guidIndex 5 reads bytes 32 to 47, and the check below rejects
                        // offsets that would run past the stream.
                        long guidOffset = ((long) properties2.guidIndex - 3) * 16;
                        if (guidOffset > guidData.length - (long) mapiGuid.length) {
                            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
                        }
                        Array.copy(Array.boxing(guidData), (int) guidOffset, Array.boxing(mapiGuid), 0, mapiGuid.length);
                        guid = new Guid(mapiGuid);
                        // Each GUID is added once, and guidIndex becomes 3 plus its position in
                        // namedPropertyGuids, so GUIDs are renumbered in first-seen order across
                        // the whole message.
                        if (namedPropertyGuids.containsItem(guid.copy()) == false) {
                            namedPropertyGuids.addItem(guid.copy());
                        }
                        properties2.guidIndex = 3 + namedPropertyGuids.indexOfItem(guid.copy());
                    }
                    properties2.nameIndex = namedPropertyIndex;
                    String name = null;
                    // Kind 0 names are numbers formatted from nameOffset; every other kind reads a
                    // string record from the string stream.
                    if (properties2.getKind() == 0) {
                        name = NumberFormatter.format(properties2.nameOffset, StringDecoder.decodeString(new byte[]{}));
                    } else {
                        if (stringData == null) {
                            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
                        }
                        // The record at nameOffset is a 4-byte length followed by that many bytes
                        // of UTF-16 text; both the offset and the length are checked against the
                        // string stream.
                        long namePointerValue = properties2.nameOffset & 0xffffffffL;
                        if (namePointerValue > stringData.length - 4L) {
                            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
                        }
                        int namePointer = (int) namePointerValue;
                        int length = BitConverter.toInt32(stringData, namePointer);
                        if (length < 0 || length > stringData.length - namePointer - 4) {
                            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
                        }
                        // The copy is padded to a multiple of 4 bytes. Example: length 10 gives
                        // padding 2 and a 12-byte value, of which only the first 10 bytes are
                        // decoded.
                        padding = (length % 4) > 0 ? 4 - (length % 4) : 0;
                        byte[] value = new byte[length + padding];
                        BufferUtils.blockCopy(Array.boxing(stringData), namePointer + 4, Array.boxing(value), 0, length);
                        name = Encoding.getUnicode().decode(value, 0, length);
                        // The new nameOffset is where this record will start in stringStreamData,
                        // so names are laid out again in registration order.
                        properties2.nameOffset = stringStreamData == null ? 0 : Array.boxing(stringStreamData).getLength();
                        stringStreamData = ByteArrayJoiner.concat(stringStreamData, ByteArrayJoiner.concat(BitConverter.getBytesInt32(length), value));
                    }
                    // The new tag keeps the data type but takes the sequential id 0x8000 +
                    // namedPropertyIndex: the first named property of a message becomes 0x8000,
                    // the next 0x8001, and so on.
                    long id = ByteArrayJoiner.packTag(0x8000 + (namedPropertyIndex & 0xffff), property.getDataType()) & 0xffffffffL;
                    String mapiName = ByteArrayJoiner.tagToName(id);
                    MapiProperty mapiProp = new MapiProperty(mapiName, id, 6L, property.getData());
                    properties2.register(guid.copy(), name, mapiProp);
                    if (property.getMVEntries() != null) {
                        for (Object entry : property.getMVEntries()) {
                            properties2.getMVEntries().addItem(entry);
                        }
                    }
                    // The entry is appended to the shared name stream and registered both in the
                    // returned collection and in the backend-wide collection read by
                    // buildNamedPropertyMapping.
                    nameStreamData = ByteArrayJoiner.concat(nameStreamData, properties2.toBytes());
                    properties.add(properties2.getTag(), properties2);
                    this.properties.add(properties2.getTag(), properties2);
                    namedPropertyIndex++;
                }
            }
            // Drop the padding that was appended after the last string.
            if (padding != 0) {
                byte[] strings_data = new byte[stringStreamData.length - padding];
                BufferUtils.blockCopy(Array.boxing(stringStreamData), 0, Array.boxing(strings_data), 0, strings_data.length);
                stringStreamData = strings_data;
            }
            return properties;
        } catch (RuntimeException ex) {
            return new MapiPropertyCollection();
        }
    }

    /**
     * Turns raw entries into a MapiMessage. Subject tags go through addSubjectProperty, named
     * properties through buildNamedProperties, and all others are added as built. Version and
     * encoding properties are then adjusted.
     */
    private MapiMessage buildMessage(IGenericEnumerator<MapiPropertyEntry> propertyEnumerator) {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        MapiPropertyCollection namedProperties = new MapiPropertyCollection();
        while (propertyEnumerator.hasNext()) {
            MapiPropertyEntry current = propertyEnumerator.next();
            String propertyName = ByteArrayJoiner.tagToName(current.getTagValue());
            switch ((int) current.getTagValue()) {
                case 0x37001e:
                case 0x37001f:
                    addSubjectProperty(properties, (byte[]) current.getData());
                    break;

                default:
                    MapiProperty property = current.buildProperty(propertyName, 6L);
                    if (property != null) {
                        if (property.isNamed())
                            namedProperties.add(property.getTag(), property);
                        else
                            properties.add(property.getTag(), property);
                    }
                    break;
            }
        }
        // Named properties that have no data after renumbering are dropped.
        for (MapiNamedProperty named : (ICollection<MapiNamedProperty>) buildNamedProperties(namedProperties).getValues()) {
            if (named.getData() != null) {
                properties.add(named.getTag(), named);
            }
        }
        // On store version 1, a message that has 0x10130102 gets 0xe1f000b set to 1, replacing any
        // earlier value.
        if (getStoreVersion() == 1) {
            if (properties.contains(0x10130102L)) {
                if (properties.contains(0xe1f000bL))
                    properties.get_Item(0xe1f000bL).setInt32Data(1L);
                else
                    properties.add(0xe1f000bL, MapiProperty.fromLong(0xe1f000bL, 1L));
            }
        }
        // Same version values as writeMessage, here stored as a long pair.
        properties.add(0x340d0003L, MapiProperty.fromLongPair(0x340d0003L, getStoreVersion() == 0 ? 0x40e79 : 0x20e79, 0L));
        normalizeCodePage(properties);
        MapiMessage result = MapiMessage.fromProperties(properties, false);
        // A message that passes isStoreUnicodeOk takes the default encoding's code page.
        if (result.isStoreUnicodeOk())
            result.codePage = Encoding.getDefault().getCodePage();
        return result;
    }

    private MapiAttachmentCollection readAttachments(FileOffset attachmentOffset) {
        MapiAttachmentCollection attachments = new MapiAttachmentCollection();
        // No table, shown by a null offset or an aligned value of 0, gives an empty collection.
        if (attachmentOffset == null || attachmentOffset.getAligned() == 0) {
            return attachments;
        }
        IGenericEnumerator<Long> attachmentEnumerator = storage.listAttachments(attachmentOffset);
        while (attachmentEnumerator.hasNext()) {
            MapiAttachment attachment = new MapiAttachment();
            BlockPosition current = new BlockPosition(attachmentEnumerator.next());
            IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.getAttachmentEntries(attachmentOffset, current);
            while (propertyEnumerator.hasNext()) {
                MapiPropertyEntry entry = propertyEnumerator.next();
                MapiProperty property = entry.toMapiProperty();
                if (property.getData() == null) {
                    continue;
                }
                String propertyName = ByteArrayJoiner.tagToName(property.getTag());
                MapiProperty prop2 = new MapiProperty(propertyName, property.getTag(), 6L, property.getData());
                // Multi-value entries are copied over one by one so the new property carries them
                // too.
                if (property.getMVEntries().size() != 0) {
                    for (Object entry2 : property.getMVEntries()) {
                        prop2.getMVEntries().addItem(entry2);
                    }
                }
                // Type 0x000d is an object: kind 4 is an embedded message rebuilt in full, kind 9
                // is a binary blob, and other kinds add nothing for this property.
                switch (prop2.getDataType()) {
                    case 0x000d:
                        BlockPosition attachmentEntry = new BlockPosition(IntegerUtils.toLong(prop2.getData(), 0));
                        FileOffset nestedAttachmentOffset = storage.getEmbeddedTable(attachmentOffset, current);
                        if (attachmentEntry.getKind() == 4) {
                            // The embedded message reads its properties, attachments and
                            // recipients from the nested table, so deeper nesting recurses through
                            // readAttachments. The message is then serialized with writeTo into
                            // the object property.
                            MapiMessage msg = buildMessage(storage.getAttachmentEntries(nestedAttachmentOffset, attachmentEntry));
                            FileOffset subOffset = storage.getEmbeddedTable(nestedAttachmentOffset, attachmentEntry);
                            addAttachments(subOffset, msg);
                            loadRecipients(subOffset, msg);
                            MemoryStream ms = new MemoryStream();
                            msg.writeTo(ms);
                            MapiObjectProperty objProp = new MapiObjectProperty(property.getTag());
                            objProp.setData(ms.toArray());
                            for (MapiProperty msgProperty : (ICollection<MapiProperty>) msg.getProperties().getValues()) {
                                objProp.getProperties().add(msgProperty.getTag(), msgProperty);
                            }
                            objProp.setFormat(OleDocumentFormat.getMicrosoftOutlookMessage());
                            attachment.setProperty(objProp, 6L, property.getTag());
                            // The property stream records the object tag with the pair 4294967295
                            // (0xffffffff) and 0x1000000 for embedded messages, or 0x4000000 for
                            // blobs.
                            attachment.getPropertyStream().getProperties().add(property.getTag(), MapiProperty.fromLongPair(property.getTag(), 4294967295L, 0x1000000L));
                        } else if (attachmentEntry.getKind() == 9) {
                            byte[] data = storage.readBlob(nestedAttachmentOffset);
                            if (data != null) {
                                MapiObjectProperty objProp = new MapiObjectProperty(property.getTag());
                                objProp.setData(data);
                                long index = 0;
                                PackageStorageReader ps = null;
                                try {
                                    // A blob that does not parse as package storage gets the
                                    // unknown format instead of failing the whole attachment.
                                    ps = new PackageStorageReader(new MemoryStream(data));
                                } catch (InvalidOperationException e) {
                                    ps = null;
                                }
                                if (ps != null) {
                                    // Only stream entries become properties, numbered 0, 1, 2 and
                                    // so on in key order; other entries are passed over.
                                    for (String name : (ICollection<String>) ps.getRootEntry().getKeys()) {
                                        if (ps.getRootEntry().get_Item(name) instanceof MemoryStream) {
                                            byte[] blobData = ((MemoryStream) ps.getRootEntry().get_Item(name)).toArray();
                                            MapiProperty prop = new MapiProperty(name, index, 6L, blobData);
                                            objProp.getProperties().add(index, prop);
                                            ++index;
                                        }
                                    }
                                    objProp.setFormat(new OleDocumentFormat(ps.getRootEntry().getStorage().getClassName()));
                                } else {
                                    objProp.setFormat(OleDocumentFormat.getUnknown());
                                }
                                attachment.setProperty(objProp, 6L, property.getTag());
                                attachment.getPropertyStream().getProperties().add(property.getTag(), MapiProperty.fromLongPair(property.getTag(), 4294967295L, 0x4000000L));
                            }
                        }
                        break;

                    case 0x001F:
                    case 0x001E:
                    case 0x0102:
                        attachment.setProperty(prop2);
                        break;

                    default:
                        if (prop2.getDataType() != 0x000d) {
                            attachment.setProperty(prop2);
                        }
                        break;
                }
            }
            // The attachment number is the count before adding, so attachments are numbered from
            // 0.
            attachment.setProperty(MapiProperty.fromLong(0xe210003L, attachments.size()));
            MapiAttachmentNodeHandler.applyNameProperties(attachment);
            attachments.addMapiAttachment(attachment);
            // Stops after 3 attachments when LicenseLoader reports state 0.
            if (attachments.size() == 3 && LicenseLoader.getLicenseState() == 0)
                break;
        }
        return attachments;
    }

    private void loadMessageAttachments(BlockPosition messageKey, MapiMessage result) {
        MapiAttachmentCollection attachments = getMessageAttachments(messageKey);
        for (MapiAttachment attachment : attachments) {
            result.getAttachments().addMapiAttachment(attachment);
        }
    }

    /**
     * Used for embedded messages, whose attachment table is found by offset rather than by message
     * key.
     */
    private void addAttachments(FileOffset attachmentOffset, MapiMessage result) {
        MapiAttachmentCollection attachments = readAttachments(attachmentOffset);
        for (MapiAttachment attachment : attachments) {
            result.getAttachments().addMapiAttachment(attachment);
        }
    }

    /**
     * Writes each attachment to its own node under baseNode, named from its index, and returns how
     * many were written. Unlike readAttachments, it needs a non-null offset. For tag 0x3701000d,
     * only kind 4 is written, as a placeholder property plus a nested message through
     * writeEmbeddedMessage; other kinds of that tag are left out.
     */
    private int writeAttachments(FileOffset attachmentOffset, MapiPropertyWriter propertyWriter, TreeNode2 baseNode) {
        int attachmentCount = 0;
        if (attachmentOffset.getAligned() != 0) {
            IGenericEnumerator<Long> attachmentEnumerator = storage.listAttachments(attachmentOffset);
            while (attachmentEnumerator.hasNext()) {
                TreeNode2 attachmentNode = propertyWriter.resolveNode(propertyWriter.getAttachmentNodeName(attachmentCount), baseNode);
                MapiAttachmentPropertyStream nodeMap = new MapiAttachmentPropertyStream();
                BlockPosition currentEntry = new BlockPosition(attachmentEnumerator.next());
                IGenericEnumerator<MapiPropertyEntry> propertyEnumerator = storage.getAttachmentEntries(attachmentOffset, currentEntry);
                while (propertyEnumerator.hasNext()) {
                    MapiPropertyEntry property = propertyEnumerator.next();
                    if (property == null || property.getData() == null) {
                        continue;
                    }
                    if (property.getTagValue() == 0x3701000dL) {
                        String nestedName = StringDecoder.decodeString(new byte[]{});
                        BlockPosition entryKey = new BlockPosition(IntegerUtils.toLong(property.getData(), 0));
                        if (entryKey.getKind() == 4) {
                            TreeNode2 nestedNode = propertyWriter.resolveNode(nestedName, attachmentNode);
                            MapiProperty objectProperty = new MapiProperty(property.getTagValue(), (byte[]) null);
                            objectProperty.setIntPairData(4294967295L, 0x1000000L);
                            nodeMap.getProperties().add(property.getTagValue(), objectProperty);
                            writeEmbeddedMessage(storage.getEmbeddedTable(attachmentOffset, currentEntry), entryKey, propertyWriter, nestedNode);
                        }
                        continue;
                    }
                    propertyWriter.writeEntry(property, attachmentNode, nodeMap);
                }
                // The attachment number written here is the zero-based index, matching
                // readAttachments.
                propertyWriter.writeProperty(0xe210003L, BitConverter.getBytesInt64((long) attachmentCount), attachmentNode, nodeMap);
                propertyWriter.writeBytes(((MemoryStream) nodeMap.getContent()).toArray(), attachmentNode);
                ++attachmentCount;
                // Same limit as readAttachments: 3 attachments when LicenseLoader reports state 0.
                if (attachmentCount == 3 && LicenseLoader.getLicenseState() == 0)
                    break;
            }
        }
        return attachmentCount != 0 ? attachmentCount : 0;
    }

    /**
     * Ids 0x67f2 and 0x67f3 are skipped; these are the ids of the 0x67f20003 and 0x67f30003
     * records that the store's collection builders add.
     */
    private void loadRecipients(FileOffset recipientOffset, MapiMessage result) {
        if (recipientOffset.getAligned() != 0) {
            IGenericEnumerator<EntryEnumerator> recipientEnumerator = storage.listRecipients(recipientOffset);
            while (recipientEnumerator.hasNext()) {
                MapiRecipient rec = new MapiRecipient();
                rec.codePage = result.getCodePage();
                EntryEnumerator propertyEnumerator = recipientEnumerator.next();
                for (MapiPropertyEntry property : propertyEnumerator) {
                    if ((property.getPropertyId() & 0xffff) == 0x67f2 || (property.getPropertyId() & 0xffff) == 0x67f3) {
                        continue;
                    }
                    if (property.getData() == null) {
                        continue;
                    }
                    String propertyName = ByteArrayJoiner.tagToName(property.getTagValue());
                    rec.setProperty(property.buildProperty(propertyName, 6L));
                }
                // Each recipient gets a row number equal to the count before adding, plus the
                // bytes of count*3 + 0x8f000000 in little-endian order. Example: the third
                // recipient has count 2, giving 0x8f000006 and row 2.
                rec.setProperty(MapiProperty.fromBytes(0x0ff60102L, MailContentHelper.toBytesLE(result.getRecipients().size() * 3 + 0x8f000000L)));
                rec.setProperty(MapiProperty.fromLongPair(0x30000003L, result.getRecipients().size(), 0L));
                result.getRecipients().addMapiRecipient(rec);
            }
        }
    }

    /**
     * Writes each recipient to a node under baseNode, named from its index, skipping the same ids
     * and empty entries as loadRecipients. Returns how many recipients were written, which is 0
     * when the offset is 0.
     */
    private int writeRecipients(FileOffset recipientOffset, MapiPropertyWriter propertyWriter, TreeNode2 baseNode) {
        int recipientCount = 0;
        if (recipientOffset.getAligned() != 0) {
            MapiRecipientPropertyStream nodeMap = new MapiRecipientPropertyStream();
            IGenericEnumerator<EntryEnumerator> recipientEnumerator = storage.listRecipients(recipientOffset);
            while (recipientEnumerator.hasNext()) {
                TreeNode2 recipientNode = propertyWriter.resolveNode(propertyWriter.getRecipientNodeName(recipientCount), baseNode);
                EntryEnumerator propertyEnumerator = recipientEnumerator.next();
                for (MapiPropertyEntry property : propertyEnumerator) {
                    if ((property.getPropertyId() & 0xffff) == 0x67f2 || (property.getPropertyId() & 0xffff) == 0x67f3) {
                        continue;
                    }
                    if (recipientEnumerator.next().getCurrent() == null) {
                        continue;
                    }
                    if (property.getData() == null) {
                        continue;
                    }
                    propertyWriter.writeProperty(property.getTagValue(), property.getData(), recipientNode, nodeMap);
                }
                // Example: the first recipient written gets 0x8f000003 and 1, the second
                // 0x8f000004 and 2.
                propertyWriter.writeProperty(0x0ff60102L, MailContentHelper.toBytesLE(recipientCount + 3 + 0x8f000000L), recipientNode, nodeMap);
                propertyWriter.writeProperty(0x30000003L, BitConverter.getBytesInt64(recipientCount + 1L), recipientNode, nodeMap);
                propertyWriter.writeBytes(((MemoryStream) nodeMap.getContent()).toArray(), recipientNode);
                ++recipientCount;
            }
        }
        return (recipientCount != 0) ? recipientCount : 0;
    }

    /**
     * Packs the shared state filled by buildNamedProperties, so call it only after the current
     * message's named properties have been registered.
     */
    private MapiNamedPropertyMappingStorage buildNamedPropertyMapping() {
        return new MapiNamedPropertyMappingStorage(properties, namedPropertyGuids, nameStreamData, stringStreamData);
    }

    /**
     * Fills in derived properties from 0x10090102 and from 0x10130102 or 0x1013001e, choosing a
     * text encoding from the message's code-page properties.
     */
    private void normalizeCodePage(MapiPropertyCollection properties) {
        // A stored 0x10090102 is hashed with ByteHasher; a non-null hash becomes the collection
        // checksum and adds 0xe1f000b as 1.
        if (properties.get_Item(0x10090102L) != null) {
            ByteHasher hasher = new ByteHasher();
            byte[] hashBytes = hasher.hash(properties.get_Item(0x10090102L).getData());
            if (hashBytes != null) {
                properties.setChecksum(hashBytes);
                properties.add(0xe1f000bL, new MapiProperty(0xe1f000bL, MapiProperty.signedKind, BitConverter.getBytesInt64(1L)));
            }
        }
        if (properties.get_Item(0x10130102L) != null || properties.get_Item(0x1013001eL) != null) {
            Encoding currentEncoding;
            // The code page comes from 0x3fde0003. The value 50000 defers to 0x3ffd0003 if
            // present, and anything missing falls back to the default encoding.
            if (properties.get_Item(0x3fde0003L) != null) {
                long cp = properties.get_Item(0x3fde0003L).getLong();
                if (cp == 50000) {
                    if (properties.get_Item(0x3ffd0003L) != null) {
                        currentEncoding = Encoding.getEncoding((int) properties.get_Item(0x3ffd0003L).getLong());
                    } else {
                        currentEncoding = Encoding.getDefault();
                    }
                } else {
                    currentEncoding = Encoding.getEncoding((int) cp);
                }
            } else {
                currentEncoding = Encoding.getDefault();
            }
            String subjectText = StringUtil.EMPTY;
            // The binary 0x10130102 wins over 0x1013001e; with neither data present the text stays
            // empty.
            if (properties.get_Item(0x10130102L) != null) {
                if (properties.get_Item(0x10130102L).getData() != null) {
                    subjectText = currentEncoding.getString(properties.get_Item(0x10130102L).getData());
                }
            } else {
                if (properties.get_Item(0x1013001eL) != null && properties.get_Item(0x1013001eL).getData() != null) {
                    subjectText = currentEncoding.getString(properties.get_Item(0x1013001eL).getData());
                }
            }
            // The tag is 0x1000001e on store version 1 and 0x1000001f otherwise. Its value is
            // encoded with the chosen encoding on version 1 and as UTF-16 otherwise, and an
            // existing value is kept.
            long displayTag = 0x1000001eL + (getStoreVersion() == 1 ? 0 : 1);
            if (!properties.contains(displayTag)) {
                String encodedName = MimeCodec.encodeName(subjectText, currentEncoding);
                properties.add(displayTag, MapiProperty.fromBytes(displayTag, getStoreVersion() == 1 ? currentEncoding.getBytes(encodedName) : Encoding.getUnicode().getBytes(encodedName)));
            }
            String encoded = MimeCodec.toPlainName(subjectText);
            Encoding plainEncoding = null;
            try {
                TextBuffer sb = new TextBuffer();
                sb.appendString(encoded);
                plainEncoding = Encoding.getEncoding(sb.getLength());
                sb.clear();
            } catch (RuntimeException ex) {
                plainEncoding = Encoding.getDefault();
            }
            byte[] encodedSubject = plainEncoding.getBytes(encoded);
            properties.setChecksum(encodedSubject);
            // When 0x10090102 is added here, 0xe1f000b becomes 0 if the binary 0x10130102 exists
            // and 1 otherwise. When 0x10090102 already existed, a missing 0xe1f000b is set to 0.
            if (!properties.contains(0x10090102L)) {
                properties.add(0x10090102L, new MapiProperty(0x10090102L, MapiProperty.signedKind, new ByteHasher().digest(encodedSubject)));
                if (!properties.contains(0xe1f000bL)) {
                    int flags = properties.get_Item(0x10130102L) != null ? 0 : 1;
                    properties.add(0xe1f000bL, new MapiProperty(0xe1f000bL, MapiProperty.signedKind, BitConverter.getBytesInt64((long) flags)));
                }
            } else if (!properties.contains(0xe1f000bL)) {
                properties.add(0xe1f000bL, new MapiProperty(0xe1f000bL, MapiProperty.signedKind, BitConverter.getBytesInt64(0L)));
            }
        }
    }


    /**
     * Checks its arguments again, then appends the attachments of messageId to result.
     */
    private void loadMessage(long messageId, MapiMessage result) {
        if ((messageId & 0xffffffffL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        if (result == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        loadMessageAttachments(new BlockPosition(messageId), result);
    }

    /**
     * Like the other id helpers, it requires non-zero low 32 bits; it writes attachments under the
     * writer's root node.
     */
    private int writeMessageAttachments(long entryId, MapiPropertyWriter output) {
        if ((entryId & 0xffffffffL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        if (output == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        return writeAttachments(storage.getAttachmentTable(new BlockPosition(entryId)), output, output.getRootNode());
    }

    /**
     * Recipients are read from the message's recipient table, found by key.
     */
    private void loadRecipientsById(long entryId, MapiMessage result) {
        if ((entryId & 0xffffffffL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        if (result == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        loadRecipients(storage.getRecipientTable(new BlockPosition(entryId)), result);
    }

    private int writeMessageRecipients(long entryId, MapiPropertyWriter propertyWriter) {
        if ((entryId & 0xffffffffL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        if (propertyWriter == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        return writeRecipients(storage.getRecipientTable(new BlockPosition(entryId)), propertyWriter, propertyWriter.getRootNode());
    }

    /**
     * Stores the transcoded subject under 0x0037001e plus offset and splits it with a regex. A
     * match at the start goes under 3997726 (0x003D001E) plus offset, and the rest under 236781598
     * (0x0E1D001E) plus offset. Without a match the whole subject goes under the latter. Example:
     * a 4-character match in a 20-character subject leaves a 16-character remainder.
     */
    private void addSubjectProperty(MapiPropertyCollection properties, byte[] data) {
        int offset = 0;
        // a unicode store uses the string type 0x001f instead of 0x001e
        if (getStoreVersion() == 0) {
            offset = 1;
        }
        String computername = Int32Parser.format(0x001e + offset, StringDecoder.decodeString(new byte[]{}));
        byte[] subject = ByteArrayJoiner.transcodeBytes(data, getStoreVersion());
        if (subject != null) {
            properties.add(0x0037001eL + offset, new MapiProperty(StringUtil.concatAll(new String[]{}), 0x0037001eL + offset, 6L, subject));
            String leadingFullSubjectPrefix = StringDecoder.decodeString(new byte[]{});
            String subject2 = (String) properties.get_Item(0x0037001eL + offset).getString();
            if (!StringUtil.isNullOrEmpty(subject2)) {
                if (RegexHelper.isMatch(subject2, leadingFullSubjectPrefix)) {
                    RegexMatch sp = RegexHelper.match(subject2, leadingFullSubjectPrefix);
                    // Offset 1 uses UTF-16 bytes and offset 0 the default encoding, in line with
                    // the tag type chosen above.
                    byte[] trimmed_subject = offset == 1 ? Encoding.getUnicode().getBytes(sp.getValue()) : Encoding.getDefault().getBytes(sp.getValue());
                    properties.add(3997726L + offset, new MapiProperty(StringUtil.concatAll(new String[]{}), 3997726L + offset, 6L, trimmed_subject));
                    byte[] unformattedTrimmedSubject = offset == 1 ? Encoding.getUnicode().getBytes(StringUtil.substringLength(subject2, sp.getValue().length(), subject2.length() - sp.getValue().length())) : Encoding.getDefault().getBytes(StringUtil.substringLength(subject2, sp.getValue().length(), subject2.length() - sp.getValue().length()));
                    properties.add(236781598L + offset, new MapiProperty(StringUtil.concatAll(new String[]{}), 236781598L + offset, 6L, unformattedTrimmedSubject));
                } else {
                    properties.add(236781598L + offset, new MapiProperty(StringUtil.concatAll(new String[]{}), 236781598L + offset, 6L, subject));
                }
            }
        }
    }

    /**
     * Writer-side twin of addSubjectProperty, with the same tags and split. The subject text is
     * decoded from the transcoded bytes with the encoding that matches offset, then written
     * through propertyWriter.
     */
    private void writeSubjectProperty(MapiPropertyEntry property, TreeNode2 baseNode, MapiPropertyStream nodeMap, MapiPropertyWriter propertyWriter) {
        int offset = getStoreVersion() == 0 ? 1 : 0;
        byte[] subject = ByteArrayJoiner.transcodeBytes((byte[]) property.getData(), getStoreVersion());
        if (subject != null) {
            propertyWriter.writeProperty(0x0037001eL + offset, subject, baseNode, nodeMap);
            String leadingFullSubjectPrefix = StringDecoder.decodeString(new byte[]{});
            String subject2 = offset == 1 ? Encoding.getUnicode().getString(subject) : Encoding.getDefault().getString(subject);
            if (!StringUtil.isNullOrEmpty(subject2)) {
                if (RegexHelper.isMatch(subject2, leadingFullSubjectPrefix)) {
                    RegexMatch sp = RegexHelper.match(subject2, leadingFullSubjectPrefix);
                    propertyWriter.writeProperty(3997726L + offset, offset == 1 ? Encoding.getUnicode().getBytes(sp.getValue()) : Encoding.getDefault().getBytes(sp.getValue()), baseNode, nodeMap);
                    propertyWriter.writeProperty(236781598L + offset, offset == 1 ? Encoding.getUnicode().getBytes(StringUtil.substringLength(subject2, sp.getValue().length(), subject2.length() - sp.getValue().length())) : Encoding.getDefault().getBytes(StringUtil.substringLength(subject2, sp.getValue().length(), subject2.length() - sp.getValue().length())), baseNode, nodeMap);
                } else {
                    propertyWriter.writeProperty(236781598L + offset, subject, baseNode, nodeMap);
                }
            }
        }
    }

    /**
     * Sets up the base entries 1549 to 1552, 1682 and 1649 and clears the folder flag, flushing
     * once at the end.
     */
    private void initializeStore() {
        storage.initNamedA(1549L);
        storage.initNamedB(1550L);
        storage.initNamedC(1551L);
        storage.initNamedD(1552L);
        storage.initEntryC(1682L);
        storage.initEntryB(1649L);
        storage.setFolderFlag((BlockPosition) null, false);
        storage.flushEntries();
    }

    /**
     * Writes the collection from buildSearchProperties(false) at 0x2223, passing 290 as the second
     * id.
     */
    private void writeSearchRoot() {
        MapiPropertyCollection properties = buildSearchProperties(false);
        storage.writeEntry(properties, 0x2223L, 290L);
        storage.flushEntries();
    }

    /**
     * Writes the collection at 0x8022 with type 2 and marks 1549, 1550 and 1551 with flags 13, 14
     * and 15.
     */
    private void writeIpmSubtree() {
        MapiPropertyCollection properties = buildIpmProperties(false);
        storage.writeEntryWithType(properties, (short) 2, 0x8022L);
        storage.writeFlag(1549L, (short) 13);
        storage.writeFlag(1550L, (short) 14);
        storage.writeFlag(1551L, (short) 15);
        storage.flushEntries();
    }

    /**
     * Same steps as writeIpmSubtree, but the collection is written at 0x122.
     */
    private void writeDeletedItems() {
        MapiPropertyCollection properties = buildDeletedProperties(false);
        storage.writeEntryWithType(properties, (short) 2, 0x122L);
        storage.writeFlag(1549L, (short) 13);
        storage.writeFlag(1550L, (short) 14);
        storage.writeFlag(1551L, (short) 15);
        storage.flushEntries();
    }

    /**
     * Like writeDeletedItems at 0x122, except that 1549 gets a list holding the record whose
     * parent id is 0x8062.
     */
    private void writeInbox() {
        MapiPropertyCollection properties = buildRootProperties(false);
        storage.writeEntryWithType(properties, (short) 2, 0x122L);
        IGenericList<MapiPropertyCollection> contents = new List<>();
        contents.addItem(buildIpmProperties(true));
        storage.writeFlagList(1549L, (short) 13, contents);
        storage.writeFlag(1550L, (short) 14);
        storage.writeFlag(1551L, (short) 15);
        storage.flushEntries();
    }

    /**
     * Writes an empty-named collection at 0x0122 and, under 1549, a list of three records with
     * parent ids 0x8022, 0x8042 and 0x2223; 1550 and 1551 are linked to 0x012e and 0x012f.
     */
    private void writeNamedProperties() {
        MapiPropertyCollection properties = ByteArrayJoiner.createCollection(StringUtil.EMPTY, true, null);
        storage.writeEntry(properties, 0x0122L, 0x0122L);
        IGenericList<MapiPropertyCollection> contents = new List<>();
        contents.addItem(buildRootProperties(true));
        contents.addItem(buildDeletedProperties(true));
        contents.addItem(buildSearchProperties(true));
        storage.writeNamedList(1549L, 0x012dL, contents);
        storage.writeLink(1550L, 0x012eL);
        storage.writeLink(1551L, 0x012fL);
        storage.flushEntries();
    }


    /**
     * With setKey, it adds 0x67f20003 as 0x8022 and 0x67f30003 as the low 32 bits of the store
     * entry id. The three builders below differ from this one only in that parent id and in the
     * flag passed to createCollection.
     */
    private MapiPropertyCollection buildRootProperties(boolean setKey) {
        MapiPropertyCollection properties = ByteArrayJoiner.createCollection(StringDecoder.decodeString(new byte[]{}), true, null);
        if (setKey) {
            properties.add(0x67f20003L, MapiProperty.fromLong(0x67f20003L, 0x8022L));
            properties.add(0x67f30003L, MapiProperty.fromLong(0x67f30003L, (storage.getStoreEntryId() & 0x0ffffffffL)));
        }
        return properties;
    }

    private MapiPropertyCollection buildIpmProperties(boolean setKey) {
        MapiPropertyCollection properties = ByteArrayJoiner.createCollection(StringDecoder.decodeString(new byte[]{}), false, null);
        if (setKey) {
            properties.add(0x67f20003L, MapiProperty.fromLong(0x67f20003L, 0x8062L));
            properties.add(0x67f30003L, MapiProperty.fromLong(0x67f30003L, (storage.getStoreEntryId() & 0x0ffffffffL)));
        }
        return properties;
    }

    private MapiPropertyCollection buildDeletedProperties(boolean setKey) {
        MapiPropertyCollection properties = ByteArrayJoiner.createCollection(StringDecoder.decodeString(new byte[]{}), false, null);
        if (setKey) {
            properties.add(0x67f20003L, MapiProperty.fromLong(0x67f20003L, 0x8042L));
            properties.add(0x67f30003L, MapiProperty.fromLong(0x67f30003L, (storage.getStoreEntryId() & 0x0ffffffffL)));
        }
        return properties;
    }

    private MapiPropertyCollection buildSearchProperties(boolean setKey) {
        MapiPropertyCollection properties = ByteArrayJoiner.createCollection(StringDecoder.decodeString(new byte[]{}), false, null);
        if (setKey) {
            properties.add(0x67f20003L, MapiProperty.fromLong(0x67f20003L, 0x2223L));
            properties.add(0x67f30003L, MapiProperty.fromLong(0x67f30003L, (storage.getStoreEntryId() & 0x0ffffffffL)));
        }
        return properties;
    }

    private void writeStoreDefaults() {
        storage.initNames();
        storage.initTables();
        storage.flushEntries();
    }

    /**
     * Writes the store record at node 33. It holds a new random GUID under 0x0ff90102, a UTF-16
     * display name, and three entry ids built from 0x8022, 0x8062 and 0x8042 with that GUID as the
     * key bytes. getSpecialFolderId type 1 reads 0x35e30102 back from such a collection.
     */
    private void writeStoreIdentity() {
        MapiPropertyCollection headerProperties = new MapiPropertyCollection();
        byte[] clsidBytes = Guid.newGuid().toByteArray();
        headerProperties.add(0x0ff90102L, new MapiProperty(0x0ff90102L, clsidBytes));
        byte[] displayNameBytes = Encoding.getUnicode().getBytes(StringDecoder.decodeString(new byte[]{}));
        headerProperties.add(0x3001001fL, new MapiProperty(0x3001001fL, displayNameBytes));
        byte[] rootBytes = ByteArrayJoiner.buildKeyBytes(new BlockPosition(0x8022), clsidBytes);
        headerProperties.add(0x35e00102L, new MapiProperty(0x35e00102L, rootBytes));
        byte[] ipmBytes = ByteArrayJoiner.buildKeyBytes(new BlockPosition(0x8062), clsidBytes);
        headerProperties.add(0x35e30102L, new MapiProperty(0x35e30102L, ipmBytes));
        byte[] wastebasketBytes = ByteArrayJoiner.buildKeyBytes(new BlockPosition(0x8042), clsidBytes);
        headerProperties.add(0x35e70102L, new MapiProperty(0x35e70102L, wastebasketBytes));
        headerProperties.add(0x67ff0003L, MapiProperty.fromLong(0x67ff0003L, 0L));
        storage.writeEntry(headerProperties, 33L, 0L);
        storage.flushEntries();
    }

    /**
     * MapiStoreInitializer writes its own entries into storage before the flush.
     */
    private void writeMetadata() {
        MapiStoreInitializer writer = new MapiStoreInitializer(storage);
        writer.initialize();
        storage.flushEntries();
    }
}
