/*
 * Reads and writes an Outlook message store through a StorageEngine. It opens or creates the
 * store, lists and enumerates folders and messages, rebuilds full MapiMessage objects, and writes
 * messages out as property-store streams. Reading or writing a message resets the shared fields
 * properties, namedPropertyIds, propertyIndex, guidStreamData and nameStreamData.
 * buildNamedProperties fills them for the message, its attachments and embedded messages, and
 * buildNamedPropertyMapping turns them into the message's name mapping. Many failures dispose the
 * engine, after which store is null. The enumerate methods return lazy, single-pass sequences that
 * call back into this class.
 */
package com.aspose.email;

import com.aspose.email.internal.compat.ArrayExtensions;
import com.aspose.email.internal.compat.GarbageCollector;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.compat.IntFormatter;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericDictionary;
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
 * INTERNAL: Outlook file store engine.
 */
class OutlookStorage implements IDisposable {
    /**
     * Holds the renumbered named properties gathered during one readMessage or writeMessage call.
     * buildNamedPropertyMapping consumes it, and readMessage only sets a mapping when it is
     * non-empty.
     */
    private final MapiPropertyCollection properties = new MapiPropertyCollection();
    /**
     * Holds the distinct property-set GUIDs met so far in the current call. The GUID at list index
     * i is referred to by guid index i + 3.
     */
    private final IGenericList<Guid> namedPropertyIds = new List<Guid>();
    private final boolean isNewStore;
    /**
     * Next named-property number to assign. It keeps counting across the message, its attachments
     * and its embedded messages until the next read or write resets it to 0.
     */
    private int propertyIndex;
    /**
     * These hold the concatenated entry bytes of every renumbered named property and the
     * concatenated length-prefixed names. Both start null for each call and grow through
     * MapiFilterHelper.concat.
     */
    private byte[] guidStreamData;
    private byte[] nameStreamData;
    /**
     * Key mixed into entry ids by wrapWithHeader; MessageIdEnumerator reads this field directly.
     */
    byte[] encryptionKey;
    /**
     * The underlying engine. disposeStore sets it to null, so every method that uses it fails
     * after disposal.
     */
    StorageEngine store;

    /**
     * Opens an existing storage.
     *
     * @param stream A stream to be opened.
     * @param isNative The value returned by isNewStore.
     */
    OutlookStorage(Stream stream, boolean isNative) {
        // Opens the stream without any initialization; isNative is only reported back by
        // isNewStore.
        store = new StorageEngine(stream);
        isNewStore = isNative;
    }

    /**
     * Creates a new storage.
     *
     * @param stream A stream.
     * @param variant A storage variant to be created.
     */
    OutlookStorage(Stream stream, int variant) {
        // Builds a fresh store. Folder ids come first, then the named-property map and streams,
        // store properties, templates, the special folder hierarchy, the folder and message
        // tables, and finally the individual folder entries. Each init step ends with commitStep,
        // and a final commit closes the sequence. Later steps refer to ids 1549 to 1551 registered
        // by initStoreFolders and to node 290 written by initSpecialFolders, so the order matters.
        store = new StorageEngine(stream, variant);
        initStoreFolders();
        initNamedProperties();
        initStoreProperties();
        initTemplates();
        initSpecialFolders();
        store.initFolderTables();
        store.initMessageTables();
        initContentsFolder();
        initOutboxFolder();
        initSentFolder();
        initInboxFolder();
        store.commit();
        isNewStore = true;
    }

    int getStoreType() {
        return store.getStoreType();
    }


    int getStoreVariant() {
        return store.getStoreVariant();
    }


    boolean isNewStore() {
        return isNewStore;
    }

    byte[] getEncryptionKey() {
        return encryptionKey;
    }

    void setEncryptionKey(byte[] value) {
        encryptionKey = value;
    }


    long getDataLength() {
        return store.getDataLength();
    }

    /**
     * Returns list of attachments.
     *
     * @param pos BlockPosition of a message.
     */
    MapiAttachmentCollection getAttachments(BlockPosition pos) {
        // A null or zero attachments reference yields an empty collection.
        return readAttachments(store.getAttachmentsRef(pos));
    }

    /**
     * Enumerates records in store's root folder.
     */
    IGenericEnumerator<PropertyEntry3> enumerateRootRecords() {
        // Block 0x21 (33) is the same node writeRootProperties saves to. Either failure disposes
        // the engine and is then rethrown as InvalidOperationException.
        try {
            return store.enumerateRecords(0x21);
        } catch (InvalidOperationException ex) {
            releaseResources();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        } catch (ArgumentException ex) {
            releaseResources();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Returns a message from storage.
     */
    MapiMessage readMessage(long blockId) {
        // Only the low 32 bits identify the block, so 0x100000000 is rejected because its low half
        // is 0. This check sits outside the try, so it surfaces as ArgumentException.
        if ((blockId & 0xFFFFFFFFL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        try {
            // Resets the shared named-property state so this message's names are numbered from 0
            // and are not mixed with an earlier read.
            propertyIndex = 0;

            properties.clear();
            namedPropertyIds.clear();

            guidStreamData = null;
            nameStreamData = null;

            // Properties are read first, so the message exists before recipients and then
            // attachments are added. Reading attachments may run buildMessage again for embedded
            // messages, which adds to the same shared state.
            MapiMessage message = buildMessage(store.enumerateRecords(blockId));

            addRootRecipients(blockId, message);
            addRootAttachments(blockId, message);

            // properties is non-empty only if some named property was renumbered, so a message
            // without named properties gets no mapping.
            if (properties.size() != 0) {
                message.setNamedPropertyMapping(buildNamedPropertyMapping());
            }

            return message;
        } catch (ArgumentException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        } catch (InvalidOperationException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Writes a message from the storage to a stream.
     */
    void writeMessage(long blockId, Stream dstStream) {
        // The block check sits inside the try, so a zero low half disposes the engine and arrives
        // as InvalidOperationException.
        try {
            if ((blockId & 0xFFFFFFFFL) == 0) {
                throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
            }
            // The local properties collects what the writer emits. this.properties is the shared
            // named-property state, which is cleared below.
            MapiPropertyCollection properties = new MapiPropertyCollection();
            MapiPropertyCollection namedProperties = new MapiPropertyCollection();
            PropertyStoreWriter writer = new PropertyStoreWriter(dstStream);

            propertyIndex = 0;

            this.properties.clear();
            namedPropertyIds.clear();

            guidStreamData = null;
            nameStreamData = null;

            IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateRecords(blockId);

            while (rootRecords.hasNext()) {
                PropertyEntry3 tag = rootRecords.next();

                // Records without data are skipped. Ids from 0x8000 to 0xFFFE, such as tag
                // 0x8005001F, are named properties and are held back for renumbering. The two
                // subject tags are split into subject, prefix and normalized subject. Every other
                // record is copied as is.
                if (tag == null || tag.getData() == null) continue;
                if ((tag.getTag() >> 16) >= 0x8000L && (tag.getTag() >> 16) <= 0xFFFEL) {
                    namedProperties.add(tag.getTag(), tag.toMapiProperty());
                } else if (tag.getTag() == 3604510L || tag.getTag() == 3604511L) {
                    writeSubjectProperties(tag, writer.getRoot(), properties, writer);
                } else {
                    writer.addPropertyFrom(tag, writer.getRoot(), properties);
                }
            }

            // This is the same variant-dependent value that buildMessage and
            // MessageObjectEnumerator add under this tag, here written as 8 bytes.
            writer.addProperty(873267203L, BitConverter.getBytesInt64(
                    getStoreVariant() == 0 ? 265849L : 134777L), writer.getRoot(), properties);

            MapiPropertyCollection namedPropCollection = buildNamedProperties((IGenericDictionary) namedProperties);

            for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) namedPropCollection
                    .getValues()) {
                // Data type 4354 entries are expanded into a multi-value property, and one that
                // yields null is dropped. Other named properties are written only when they have
                // data.
                if (namedProperty.getDataType() == 4354) {
                    MapiProperty mvProperty = MapiFilterHelper.createMultiValueProperty(namedProperty.getTag(), namedProperty.getData());
                    if (mvProperty != null) {
                        writer.addPropertyEntries(mvProperty, writer.getRoot(), properties);
                    }
                } else {
                    if (namedProperty.getData() != null) {
                        writer.addProperty(namedProperty.getTag(), namedProperty.getData(), writer.getRoot(), properties);
                    }
                }
            }

            // Recipients and attachments are written before the header because the header stream
            // records their counts.
            int recipientCount = writeRootRecipients(blockId, writer), attachmentCount = writeRootAttachments(blockId, writer);

            byte[] headerData = new MapiMessagePropertyStream(properties).buildHeaderStream(recipientCount, attachmentCount).toArray();

            // The top-level property header is written only after all child streams exist.
            writer.writeRawStream(headerData, writer.getRoot());
            writer.writeHeader();

            // The mapping now reflects every named property renumbered during this call, including
            // those of embedded messages written through writeAttachmentProperties.
            for (MapiProperty namedProperty : (IGenericCollection<MapiProperty>) buildNamedPropertyMapping()
                    .getProperties().getValues()) {
                if (namedProperty.getData() != null) {
                    writer.writeProperty(namedProperty, PropertyStoreWriter.PROPERTIES_NAME);
                }
            }

            writer.save();
        } catch (InvalidOperationException ex) {
            releaseResources();
            throw ex;
        } catch (ArgumentException ex) {
            releaseResources();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Enumerates records in a folder.
     */
    IGenericEnumerator<PropertyEntry3> enumerateFolderRecords(BlockPosition folderPos) {
        try {
            // A failure is rethrown as a new InvalidOperationException without the original as its
            // cause, and the engine stays open.
            return store.enumerateRecords(folderPos.getPacked());
        } catch (InvalidOperationException ex) {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Returns a special folder in the storage.
     *
     * @param specialFolderId The special folder id.
     * @param storeProperties Store properties.
     */
    FolderInfo getSpecialFolder(int specialFolderId, MapiPropertyCollection storeProperties) {
        // Store type 0 resolves ids through the store properties or folder 290. Store type 1 uses
        // fixed positions for ids 0 to 3 and finds the rest by matching entry ids. Any other store
        // type gives null.
        if (getStoreType() == 0) {
            BlockPosition specialFolderPos = getSpecialFolderRecord(specialFolderId, storeProperties);
            return specialFolderPos == null ? null : new FolderInfo(specialFolderPos, this);
        } else if (getStoreType() == 1) {
            // Positions of the four fixed folders in a type 1 store; 8578 is also the folder
            // getSpecialFolderData reads entry ids from.
            long rootFolderId = 8578L;
            long inboxFolderId = 8546L;
            long sentFolderId = 8610L;
            long outboxFolderId = 8642L;

            switch (specialFolderId) {
                case 0:
                    return new FolderInfo(new BlockPosition(rootFolderId), this);
                case 1:
                    return new FolderInfo(new BlockPosition(inboxFolderId), this);
                case 2:
                    return new FolderInfo(new BlockPosition(sentFolderId), this);
                case 3:
                    return new FolderInfo(new BlockPosition(outboxFolderId), this);
            }
            // Ids 4 to 10 reach this call. Id 10 and unset properties give null, and ids outside 0
            // to 10 throw ArgumentOutOfRangeException.
            byte[] entryId = getSpecialFolderData(specialFolderId);

            if (entryId != null) {
                return findFolderByEntryHash(entryId);
            }
        }

        return null;
    }

    /**
     * Returns folder info.
     */
    FolderInfoCollection listSubfolders(BlockPosition position, MailQuery query, int flags) {
        if (position == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        FolderInfoCollection result = new FolderInfoCollection();

        // Collects the lazy enumeration into a collection. Any failure while iterating disposes
        // the engine.
        try {
            for (FolderInfo folderInfo : enumerateSubfolders(position, query, flags)) {
                result.addItem(folderInfo);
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
     * Returns message info.
     */
    MessageInfoCollection listMessages(BlockPosition position, int flags) {
        // flags selects which message tables are read, as described in listMessagesFiltered.
        return listMessagesFiltered(position, 0, -1, null, flags);
    }

    /**
     * Returns message info.
     */
    MessageInfoCollection listMessagesFiltered(BlockPosition position, int startIndex, int count,
                                               MailQuery query, int flags) {
        MessageInfoCollection result = new MessageInfoCollection();

        try {
            // Bit 1 of flags reads folder type 1 messages. Bit 2 reads type 2 messages, but only
            // for positions whose offset is 2. Flags 3 on such a folder runs both passes and
            // appends the second after the first. Each pass applies startIndex, count and query on
            // its own, so count 10 can give up to 20 items.
            if ((flags & 1) == 1) {
                for (MessageInfo messageInfo : enumerateMessagesFiltered(position, startIndex, count, query, 1)) {
                    result.addItem(messageInfo);
                }
            }
            if ((flags & 2) == 2 && position.getOffset() == 2) {
                for (MessageInfo messageInfo : enumerateMessagesFiltered(position, startIndex, count, query, 2)) {
                    result.addItem(messageInfo);
                }
            }
            return result;
        } catch (FileCorruptedException ex) {
            throw ex;
        } catch (InvalidOperationException ex) {
            releaseResources();
            throw ex;
        } catch (ArgumentException ex) {
            dispose();
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /**
     * Returns message info.
     */
    MessageInfoCollection listMessageInfos(BlockPosition position) {
        if (position == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        MessageInfoCollection result = new MessageInfoCollection();

        // Unlike enumerateMessages, this reads each child eagerly through its records. A child
        // whose read throws any RuntimeException is left out.
        for (BlockPosition child : store.getChildMessages(position)) {
            MessageInfo messageInfo;
            try {
                IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateRecords(child.getPacked());
                messageInfo = new MessageInfo(rootRecords, child, position, encryptionKey);
            } catch (RuntimeException ex) {
                // skip messages that cannot be read
                continue;
            }
            result.addItem(messageInfo);
            // With license state 0 the list stops at 50 messages.
            if (result.size() == 50 && LicenseLoader.getLicenseState() == 0) {
                break;
            }
        }

        return result;
    }

    /**
     * Returns a property by its tag from the storage.
     */
    MapiProperty readProperty(long blockId, long tag) {
        byte[] valueData = store.readPropertyData(blockId, tag);
        // Returns null when the engine has no data for the tag.
        return valueData != null ? new MapiProperty(tag, valueData) : null;
    }

    /**
     * Returns full path for folderid.
     */
    String buildFolderPath(BlockPosition folderPos, String path) {
        // In a type 0 store, a folder whose low 32 bits are 32802 ends the walk, as does a folder
        // that is its own parent; either way the path built so far is returned.
        if (store.getStoreType() == 0 && (folderPos.getPacked() & 0xFFFFFFFFL) == 32802L) {
            return path;
        }

        BlockPosition parentPos = store.getParentPosition(folderPos.getPacked());

        if (parentPos != null) {
            if (folderPos.getPacked() == parentPos.getPacked()) {
                return path;
            } else if (parentPos.getOffset() == 2) {
                // Each step upward prefixes the parent's name, read with a variant-dependent tag
                // through a format string, and then recurses from the parent. A parent missing
                // that property gets one with null data. A null parent, or one whose offset is not
                // 2, throws InvalidOperationException.
                long displayNameTag = getStoreVariant() == 0 ? 805371935L : 805371934L;
                MapiProperty displayName = readProperty(parentPos.getPacked(), displayNameTag);
                if (displayName == null) {
                    displayName = new MapiProperty(displayNameTag, (byte[]) null);
                }
                return buildFolderPath(parentPos,
                        StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                                new Object[]{displayName.getString(), path}));
            }
        }

        throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
    }

    /**
     * Returns true if the folder, specified by pos is a descendant of the parent folder.
     */

    @SuppressWarnings("ConstantConditions")
    boolean isDescendantOf(BlockPosition parentPos, BlockPosition pos) {
        // Walks up one parent per call. Reaching a folder that is its own parent means the top was
        // hit without finding parentPos, which gives false. The next step recurses with the
        // parent's folder id taken through FolderInfo.
        BlockPosition prntPos = store.getParentPosition(pos.getPacked());
        if (prntPos.getPacked() == pos.getPacked()) {
            return false;
        }

        if (parentPos.getPacked() == prntPos.getPacked()) {
            return true;
        }

        return isDescendantOf(parentPos, new FolderInfo(prntPos, this).getFolderId());
    }

    /**
     * Returns the parent folder position of a folder.
     * This method is actually a wrapper for StorageEngine.getParentPosition
     */
    BlockPosition findFolderById(long folderId) {
        return store.getParentPosition(folderId);
    }

    /**
     * Enumerates folder's subfolders.
     */
    IGenericEnumerable<FolderInfo> enumerateSubfolders(BlockPosition position, MailQuery query,
                                                       int flags) {
        if (position == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // The returned object is both the sequence and its iterator, so it can be walked only
        // once. The query is compiled into a filter here, not once per folder.
        IGenericEnumerator<RecordNode> childNodes = store.enumerateSubfolderNodes(position, flags);
        return new FilteredFolderEnumerator(childNodes, this, query);
    }

    /**
     * Enumerates messages.
     */
    IGenericEnumerable<MessageInfo> enumerateMessages(BlockPosition position) {
        return enumerateMessagesFiltered(position, 0, -1, null, 1);
    }

    /**
     * Enumerates messages.
     */
    IGenericEnumerable<MessageInfo> enumerateMessagesFiltered(BlockPosition position, int startIndex, int count,
                                                              MailQuery query, int folderType) {
        if (position == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // The engine applies startIndex, count and folderType; the enumerator only adds query
        // filtering.
        IGenericEnumerator<RecordNode> messageNodes = store.enumerateMessageNodes(position, startIndex, count, folderType);
        return new FilteredMessageInfoEnumerator(position, messageNodes, encryptionKey, query);
    }

    /**
     * Enumerates message objects.
     */
    IGenericEnumerable<MessageObject> enumerateMessageObjects(BlockPosition folderPos) {
        if (folderPos == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // All three methods below make this same call with count -1 and differ only in what each
        // id is turned into.
        IGenericEnumerator messageNodes = store.enumerateMessageIds(folderPos, -1);
        return new MessageObjectEnumerator(messageNodes, this);
    }

    /**
     * Enumerates MapiMessages.
     */
    IGenericEnumerable<MapiMessage> enumerateMapiMessages(BlockPosition folderPos) {
        if (folderPos == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        IGenericEnumerator messageNodes = store.enumerateMessageIds(folderPos, -1);
        return new MapiMessageEnumerator(messageNodes, this);
    }

    /**
     * Enumerates entry ids.
     */
    IGenericEnumerable<String> enumerateEntryIds(BlockPosition folderPos) {
        if (folderPos == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        IGenericEnumerator messageNodes = store.enumerateMessageIds(folderPos, -1);
        return new MessageIdEnumerator(messageNodes, this);
    }

    /**
     * This method is actually a wrapper for StorageEngine.removeFolder
     */
    void removeFolder(BlockPosition position) {
        store.removeFolder(position);
    }

    /**
     * This method is actually a wrapper for StorageEngine.removeMessage
     */
    void removeMessage(BlockPosition position) {
        store.removeMessage(position);
    }

    /**
     * This method is actually a wrapper for StorageEngine.saveFolderProperties
     */
    void saveFolderProperties(BlockPosition blockPos, MapiPropertyCollection properties) {
        store.saveFolderProperties(blockPos, properties);
    }

    /**
     * This method links folder represented by pos to store.
     */
    void saveFolderWithParent(BlockPosition blockPos, MapiPropertyCollection properties) {
        IGenericList<Long> childFolders;

        saveFolderProperties(blockPos, properties);

        // findFolderById yields the parent position, so the folder is saved first and then linked
        // to its parent as a one-item child list.
        BlockPosition parentPos = findFolderById(blockPos.getPacked());

        childFolders = new List<Long>();
        childFolders.addItem(blockPos.getPacked());
        store.linkChildFolders(parentPos, childFolders, properties);
    }

    /**
     * This method is actually a wrapper for StorageEngine.copyFolder
     */
    MapiPropertyCollection copyFolder(OutlookStorage srcStorage, long srcBlockId, BlockPosition dstBlockPos) {
        // After copying, the destination's contents table is updated from the returned properties.
        MapiPropertyCollection properties = store.copyFolder(srcStorage.store, srcBlockId, dstBlockPos);

        store.updateContentsTable(dstBlockPos, properties);

        return properties;
    }

    /**
     * This method adds a message to a folder and returns its entry id.
     */
    byte[] serializeMessage(BlockPosition folderPos, MapiMessage msg) {
        // A message not marked store-unicode-ok is stored from its Unicode copy; any other message
        // is stored as given.
        MapiMessage messageToAdd = !msg.isStoreUnicodeOk() ? msg.toUnicodeCopy() : msg;

        MapiPropertyCollection properties = MapiFilterHelper.extractProperties(messageToAdd);

        BlockPosition position = store.addMessage(folderPos, properties,
                messageToAdd.getAttachments(), messageToAdd.getRecipients());

        // The folder's contents table is updated from the same properties. The returned entry id
        // uses the same header wrapping and key as MessageIdEnumerator, without the Base64 step.
        store.updateContentsTable(folderPos, properties);

        return MapiFilterHelper.wrapWithHeader(position, encryptionKey);
    }

    /**
     * This method creates folder record in storage.
     */
    BlockPosition createFolder(BlockPosition parentFolderPos, MapiPropertyCollection properties) {
        // The folder is added and registered in its parent's hierarchy, then flushStore flushes
        // and commits.
        BlockPosition pos = store.addFolder(parentFolderPos, properties);
        store.addFolderToHierarchy(parentFolderPos, properties);
        flushStore();
        return pos;
    }

    /**
     * This method creates folder record in storage.
     */
    BlockPosition createFolderFromStore(BlockPosition parentFolderPos, MapiPropertyCollection properties,
                                        long storeMappingValueTag, MessageStore storeSpecialFolder) {
        BlockPosition blockPos = createFolder(parentFolderPos, properties);
        // A zero tag makes the new folder the root. Tags 904003842 and 904134914, which
        // getSpecialFolderRecord reads for ids 2 and 3, are set on the store object. Any other tag
        // is saved as an entry id on folder 290 and on the folder getSpecialFolderRecord returns
        // for id 0.
        if (storeMappingValueTag == 0) {
            store.setRootFolder(blockPos, true);
        } else {
            byte[] data = MapiFilterHelper.wrapWithHeader(blockPos, encryptionKey);
            MapiProperty property = new MapiProperty(storeMappingValueTag, data);
            if (storeMappingValueTag != 904003842L && storeMappingValueTag != 904134914L) {
                FolderInfo parentFolder = new FolderInfo(new BlockPosition(290L), this);

                MapiPropertyCollection toStore = new MapiPropertyCollection();
                parentFolder.getProperties().add(storeMappingValueTag, property);
                toStore.add(storeMappingValueTag, property);

                BlockPosition specialFolderPos = getSpecialFolderRecord(0, storeSpecialFolder.getProperties());

                if (specialFolderPos != null) {
                    // When that folder exists, it gets the mapping both in memory and in storage.
                    FolderInfo specialFolder = new FolderInfo(specialFolderPos, this);
                    specialFolder.getProperties().add(storeMappingValueTag, property);
                    // At this point toStore holds only the mapping property, so only that property
                    // is saved on this folder.
                    saveFolderProperties(specialFolder.getFolderId(), toStore);
                }

                // When folder 290 lacks tag 805371935, it gets an empty property under that tag,
                // which buildFolderPath uses as the name in variant 0, before its collected
                // properties are saved.
                if (!parentFolder.getProperties().containsKey(805371935L)) {
                    MapiProperty root = new MapiProperty(805371935L, new byte[0]);
                    parentFolder.getProperties().add(root.getTag(), root);
                    toStore.add(root.getTag(), root);
                }
                saveFolderProperties(parentFolder.getFolderId(), toStore);
            } else {
                storeSpecialFolder.setProperty(property);
            }
        }
        return blockPos;
    }

    /**
     * This method is a wrapper for StorageEngine.updateFolderProperties
     */
    void updateFolderProperties(BlockPosition blockPos, MapiPropertyCollection properties) {
        store.updateFolderProperties(blockPos, properties);
    }

    /**
     * This method is a wrapper for StorageEngine.setParentFolder
     */
    void setParentFolder(BlockPosition childFolderPos, MapiPropertyCollection properties, BlockPosition parentPos) {
        // An existing 1743912963 value is kept. Otherwise the low 32 bits of the parent position
        // are stored, so 0x100008022 becomes 32802.
        if (!properties.containsKey(1743912963L)) {
            properties.add(1743912963L, MapiProperty.fromLong(
                    1743912963L, parentPos.getPacked() & 0xFFFFFFFFL));
        }
        store.setParentFolder(childFolderPos, properties);
    }

    /**
     * This method is a wrapper for StorageEngine.addChildFolders
     */
    void addChildFolders(BlockPosition parentFolderPos, IGenericList<BlockPosition> childFolderPositions) {
        store.addChildFolders(parentFolderPos, childFolderPositions);
    }


    /**
     * This method is a wrapper for StorageEngine.addChildFolders
     */
    void addChildFolder(BlockPosition parentFolderPos, BlockPosition childFolderPosition) {
        IGenericList<BlockPosition> childFolderPositions = new List<BlockPosition>();
        childFolderPositions.addItem(childFolderPosition);

        store.addChildFolders(parentFolderPos, childFolderPositions);
    }

    /**
     * This method is a wrapper for StorageEngine.removeChildFolders
     */
    boolean removeChildFolders(BlockPosition parentFolderPos, IGenericList<BlockPosition> childFolderPositions) {
        return store.removeChildFolders(parentFolderPos, childFolderPositions);
    }

    /**
     * This method is a wrapper for StorageEngine.removeChildFolders
     */
    void removeChildFolder(BlockPosition parentFolderPos, BlockPosition childFolderPosition) {
        // The boolean from the engine is dropped here; use removeChildFolders to see it.
        IGenericList<BlockPosition> childFolderPositions = new List<BlockPosition>();
        childFolderPositions.addItem(childFolderPosition);

        store.removeChildFolders(parentFolderPos, childFolderPositions);
    }

    /**
     * This method is a wrapper for StorageEngine.setFolderProperties
     */
    void setFolderProperties(BlockPosition blockPos, IGenericList<Long> folderEntryIds,
                             MapiPropertyCollection properties) {
        store.setFolderProperties(blockPos, folderEntryIds, properties);
    }

    /**
     * This method is a wrapper for StorageEngine.moveFolder
     */
    void moveFolder(BlockPosition folderId, BlockPosition newParentId) {
        store.moveFolder(folderId, newParentId);
    }

    /**
     * This method is a wrapper for StorageEngine.unlinkFolder
     */
    void unlinkFolder(BlockPosition delFolderPos, BlockPosition parentFolderPos) {
        store.unlinkFolder(delFolderPos, parentFolderPos);
    }

    /**
     * This method is a wrapper for StorageEngine.emptyFolder
     */
    void emptyFolder(BlockPosition blockPos) {
        store.emptyFolder(blockPos);
    }

    /**
     * This method is a wrapper for StorageEngine.deleteFolderRecord
     */
    void deleteFolderRecord(BlockPosition blockPos) {
        store.deleteFolderRecord(blockPos);
    }

    /**
     * This method is actually a wrapper for StorageEngine.writeStoreProperties
     */
    void writeStoreProperties(MapiPropertyCollection properties) {
        store.writeStoreProperties(properties);
    }

    /**
     * Saves root folder properties and flushes the store.
     */
    void writeRootProperties(MapiPropertyCollection properties) {
        // Block 33 is the same node enumerateRootRecords reads. refreshRootFolder runs before the
        // flush.
        saveFolderProperties(new BlockPosition(33L), properties);
        store.refreshRootFolder();
        flushStore();
    }

    /**
     * This method is an internal wrapper for StorageEngine.setFileName
     */
    void setFileName(String filename) {
        store.setFileName(filename);
    }

    /**
     * This method is a wrapper for StorageEngine.flush
     */
    void flushStore() {
        // Runs flush followed by commit; createFolder and writeRootProperties both go through this
        // pair.
        store.flush();
        store.commit();
    }

    /**
     * Releases all allocated resources.
     */
    void releaseResources() {
        dispose();
    }

    /**
     * Release resource with capability to release managed resource.
     */
    @Override
    public void dispose() {
        // A second dispose only sets the already-null field again, because disposeStore checks for
        // null first.
        disposeStore(true);
        GarbageCollector.suppressFinalize(this);
    }

    protected void disposeStore(boolean managedAndResources) {
        // With false the engine is not disposed, but the reference is still dropped.
        if (managedAndResources) {
            if (store != null) {
                store.dispose();
            }
        }

        store = null;
    }

    /**
     * Maps a special folder id to a position. Id 0 is the engine's root folder, ids 1 to 3 come
     * from the passed store properties, ids 4 to 9 come from properties of folder 290, and id 10
     * gives null. The found property's data is reduced to a block id with getChecksum. Ids outside
     * 0 to 10 throw ArgumentOutOfRangeException.
     */
    private BlockPosition getSpecialFolderRecord(int specialFolderId, MapiPropertyCollection storeProperties) {
        BlockPosition specialFolderPos = null;

        MapiProperty specialFolderHid = null;

        switch (specialFolderId) {
            case 0:
                return store.getRootFolder();

            case 1:
                specialFolderHid = storeProperties.get_Item(904069378L);
                break;

            case 2:
                specialFolderHid = storeProperties.get_Item(904003842L);
                break;

            case 3:
                specialFolderHid = storeProperties.get_Item(904134914L);
                break;

            case 4:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(919601410L);
                break;

            case 5:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(919666946L);
                break;

            case 6:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(920060162L);
                break;

            case 7:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(919732482L);
                break;

            case 8:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(919798018L);
                break;

            case 9:
                specialFolderHid = new FolderInfo(new BlockPosition(290L), this)
                        .getProperties()
                        .get_Item(919863554L);
                break;

            case 10:
                break;

            default:
                throw new ArgumentOutOfRangeException(
                        StringDecoder.decodeString(new byte[]{}));
        }

        // A missing property leaves the position null, and getSpecialFolder passes that on as a
        // null FolderInfo.
        if (specialFolderHid != null) {
            specialFolderPos = new BlockPosition(MapiFilterHelper.getChecksum(specialFolderHid.getData()));
        }

        return specialFolderPos;
    }

    /**
     * Returns the raw data for ids 4 to 9, read from folder 8578 with the same tags
     * getSpecialFolderRecord uses on folder 290. Id 10 and missing properties give null. Folder
     * 8578 is opened before the id is checked.
     */
    private byte[] getSpecialFolderData(int specialFolderId) {
        byte[] entryId = null;

        FolderInfo appointmentFolder = new FolderInfo(new BlockPosition(8578L), this);

        MapiProperty specialFolderHid = null;

        switch (specialFolderId) {
            case 4:
                specialFolderHid = appointmentFolder.getProperties().get_Item(919601410L);
                break;

            case 5:
                specialFolderHid = appointmentFolder.getProperties().get_Item(919666946L);
                break;

            case 6:
                specialFolderHid = appointmentFolder.getProperties().get_Item(920060162L);
                break;

            case 7:
                specialFolderHid = appointmentFolder.getProperties().get_Item(919732482L);
                break;

            case 8:
                specialFolderHid = appointmentFolder.getProperties().get_Item(919798018L);
                break;

            case 9:
                specialFolderHid = appointmentFolder.getProperties().get_Item(919863554L);
                break;
            case 10:
                break;

            default:
                throw new ArgumentOutOfRangeException(
                        StringDecoder.decodeString(new byte[]{}));
        }

        if (specialFolderHid != null) {
            entryId = specialFolderHid.getData();
        }

        return entryId;
    }

    private FolderInfo findFolderByEntryHash(byte[] entryId) {
        BlockPosition rootFolderPos = new BlockPosition(8514L);
        // The hash is the 8 bytes at offset 38, so entryId must be at least 46 bytes long.
        long entryHash = BitConverter.toInt64(entryId, 38);

        for (FolderInfo childFolder : new FolderInfo(rootFolderPos, this).enumerateFolders()) {
            FolderInfo folder = new FolderInfo(childFolder.getFolderId(), this);

            // The folder property is shifted right 16 bits and kept to 48 bits, so
            // 0x0001020304050607 gives 0x000102030405. Only a hash whose top 16 bits are zero can
            // match, and the first match among the children of 8514 is returned.
            if (folder.getProperties().containsKey(1744044052L) &&
                    entryHash == (folder.getProperties().get_Item(1744044052L).getLong() >> 16 & 0xFFFFFFFFFFFFL)) {
                return folder;
            }
        }

        return null;
    }

    /**
     * Writes an embedded message held under an attachment into its own storage node, sorting
     * records the same way as writeMessage. Its recipients and attachments come from blocks, the
     * attachment's sub-block reference.
     */
    private void writeAttachmentProperties(BlockRef blocks, BlockPosition blockId, PropertyStoreWriter writer, StorageNode node) {
        IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateSubRecords(blocks, blockId);
        MapiPropertyCollection namedProperties = new MapiPropertyCollection();
        MapiPropertyCollection properties = new MapiPropertyCollection();

        while (rootRecords.hasNext()) {
            PropertyEntry3 tag = rootRecords.next();

            if (tag == null || tag.getData() == null) continue;
            if ((tag.getTag() >> 16) >= 0x8000L && (tag.getTag() >> 16) <= 0xFFFEL) {
                namedProperties.add(tag.getTag(), tag.toMapiProperty());
            } else if (tag.getTag() == 3604510L || tag.getTag() == 3604511L) {
                writeSubjectProperties(tag, node, properties, writer);
            } else {
                writer.addPropertyFrom(tag, node, properties);
            }
        }

        writer.addProperty(873267203L, BitConverter.getBytesInt64(
                getStoreVariant() == 0 ? 265849L : 134777L), node, properties);

        MapiPropertyCollection namedPropCollection = buildNamedProperties((IGenericDictionary) namedProperties);

        for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) namedPropCollection
                .getValues()) {
            if (namedProperty.getData() != null) {
                writer.addProperty(namedProperty.getTag(), namedProperty.getData(), node, properties);
            }
        }

        int recipientCount = writeRecipients(blocks, writer, node);
        int attachmentCount = writeAttachments(blocks, writer, node);

        // The embedded header drops bytes 24 to 31 of the top-level form. A 40-byte stream keeps
        // bytes 0 to 23 and 32 to 39, 32 bytes in all.
        byte[] source = new MapiMessagePropertyStream(properties).buildHeaderStream(recipientCount, attachmentCount).toArray();

        byte[] result = new byte[source.length - 8];
        ArrayExtensions.copy(Array.boxing(source), 0, Array.boxing(result), 0, 24);
        ArrayExtensions.copy(Array.boxing(source), 32, Array.boxing(result), 24, source.length - 32);

        writer.writeRawStream(result, node);
    }

    /**
     * Renumbers the named properties of one object using block 0x61. Its records supply the GUID
     * stream (type 2), the entry table (type 3) and the name stream (type 4).
     */
    private MapiPropertyCollection buildNamedProperties(IGenericDictionary<Long, MapiProperty> namedProperties) {
       try {
            MapiPropertyCollection result = new MapiPropertyCollection();
            Guid guid = new Guid();

            IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateRecords(0x61);

            byte[] nps = null;
            byte[] guidStream = null;
            byte[] namesStream = null;

            int padding = 0;

            while (rootRecords.hasNext()) {
                PropertyEntry3 rootRecord = rootRecords.next();
                switch (rootRecord.getDataType()) {
                    case 2:
                        guidStream = rootRecord.getData();
                        break;

                    case 3:
                        nps = rootRecord.getData();
                        break;

                    case 4:
                        namesStream = rootRecord.getData();
                        break;
                }
            }

            // A missing entry table or GUID stream throws here, but the catch below turns this,
            // and any other RuntimeException, into an empty collection. Callers never see these
            // errors, and shared state updated before the failure stays as it is.
            if (nps == null) {
                throw new InvalidOperationException(
                        StringDecoder.decodeString(new byte[]{}));
            }

            if (guidStream == null) {
                throw new InvalidOperationException(
                        StringDecoder.decodeString(new byte[]{}));
            }

            for (MapiProperty property : namedProperties.getValues()) {
                long namedPropTag = property.getTag();
                MapiNamedProperty npn = new MapiNamedProperty();

                // Each entry table slot is 8 bytes, indexed by the property id minus 0x8000, so
                // tag 0x8003001F reads bytes 24 to 31. Ids past the end of the table are dropped.
                int kindInfoOffset = (int) ((namedPropTag >> 16) - 0x8000L) * 8;

                if (kindInfoOffset < nps.length) {
                    byte[] namedPropertysEntry = new byte[8];

                    ArrayExtensions.copy(Array.boxing(nps), kindInfoOffset, Array.boxing(namedPropertysEntry), 0,
                            namedPropertysEntry.length);

                    npn.parseHeader(namedPropertysEntry);

                    // Guid indexes 1 and 2 take a fixed GUID parsed from a constant. An index of 3
                    // or more reads 16 bytes at (index - 3) * 16 of the GUID stream. That index is
                    // then renumbered to the GUID's position in namedPropertyIds plus 3, so GUIDs
                    // are shared across the whole call.
                    if (npn.guidIndex != 1 && npn.guidIndex != 2) {
                        if (npn.guidIndex >= 3) {
                            byte[] eguid = new byte[16];

                            Array.copy(Array.boxing(guidStream), (npn.guidIndex - 3) * 0x10, Array.boxing(eguid), 0,
                                    eguid.length);

                            guid = new Guid(eguid);

                            if (!namedPropertyIds.containsItem(guid.copy())) {
                                namedPropertyIds.addItem(guid.copy());
                            }

                            npn.guidIndex = namedPropertyIds.indexOfItem(guid.copy()) + 3;
                        }
                    } else {
                        guid = new Guid(StringDecoder.decodeString(new byte[]{}));
                    }

                    // propertyId is set to the running counter, not to the stored id.
                    npn.propertyId = propertyIndex;

                    String name;
                    // Kind 0 is a numeric name formatted from hashValue. Other kinds read a
                    // length-prefixed Unicode name at the offset held in the low 32 bits of
                    // hashValue. Both checks below keep the 4-byte length and the name inside the
                    // stream.
                    if (npn.getKind() == 0) {
                        name = UInt64Parser.format(npn.hashValue, StringDecoder.decodeString(new byte[]{}));
                    } else {
                        if (namesStream == null) {
                            throw new InvalidOperationException(
                                    StringDecoder.decodeString(new byte[]{}));
                        }

                        int entryId = (int) (npn.hashValue & 0xFFFFFFFFL);
                        if (entryId < 0 || entryId > namesStream.length - 4) {
                            throw new InvalidOperationException(
                                    StringDecoder.decodeString(new byte[]{}));
                        }
                        int sz = BitConverter.toInt32(namesStream, entryId);
                        if (sz < 0 || sz > namesStream.length - entryId - 4) {
                            throw new InvalidOperationException(
                                    StringDecoder.decodeString(new byte[]{}));
                        }
                        // Names are padded to a multiple of 4 bytes. A 10-byte name gets 2 bytes
                        // of padding, so 4 + 12 = 16 bytes are appended to nameStreamData.
                        padding = (sz % 4) > 0 ? 4 - (sz % 4) : 0;

                        byte[] nameData = new byte[sz + padding];

                        ArrayExtensions.copy(Array.boxing(namesStream), entryId + 4, Array.boxing(nameData), 0, sz);

                        name = Encoding.getUnicode().getString(nameData, 0, sz);
                        // hashValue now holds the name's offset in the rebuilt stream, which is
                        // that stream's length before this append.
                        npn.hashValue = nameStreamData == null ? 0L : Array.boxing(nameStreamData).getLength();

                        nameStreamData
                                = MapiFilterHelper.concat(nameStreamData,
                                MapiFilterHelper.concat(BitConverter.getBytesInt32(sz), nameData));
                    }

                    // The new tag keeps the original data type and takes id 0x8000 plus the
                    // counter's low 16 bits, so the sixth property gets id 32773.
                    namedPropTag = MapiFilterHelper.combine16(
                            32768 + (propertyIndex & 0xFFFF),
                            property.getDataType()) & 0xFFFFFFFFL;

                    String displayName = MapiFilterHelper.getTagEncoding(namedPropTag);

                    MapiProperty mp = new MapiProperty(displayName, namedPropTag, 6L,
                            property.getData());

                    npn.initialize(guid.copy(), name, mp);

                    if (property.getMVEntries() != null) {
                        for (Object mvEntry : property.getMVEntries()) {
                            npn.getMVEntries().addItem(mvEntry);
                        }
                    }

                    // The entry is appended to guidStreamData and added to both the result and the
                    // shared properties, and then the counter moves on.
                    guidStreamData = MapiFilterHelper.concat(guidStreamData, npn.toBytes());

                    result.add(npn.getTag(), npn);
                    properties.add(npn.getTag(), npn);
                    propertyIndex++;
                }
            }

            // Only the padding of the last string name handled is removed, trimming the end of
            // nameStreamData.
            if (padding != 0) {
                byte[] name = new byte[nameStreamData.length - padding];
                ArrayExtensions.copy(Array.boxing(nameStreamData), 0, Array.boxing(name), 0, name.length);
                nameStreamData = name;
            }

            return result;
        } catch (RuntimeException ex) {
            return new MapiPropertyCollection();
        }
    }

    /**
     * Turns one object's records into a MapiMessage. Subject records are split by
     * addSubjectProperties, named ones are renumbered through buildNamedProperties, and records
     * without data are dropped.
     */
    private MapiMessage buildMessage(IGenericEnumerator<PropertyEntry3> rootRecords) {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        MapiPropertyCollection namedProperties = new MapiPropertyCollection();

        while (rootRecords.hasNext()) {
            PropertyEntry3 record = rootRecords.next();
            String displayName = MapiFilterHelper.getTagEncoding(record.getTag());

            switch ((int) record.getTag()) {
                case 3604510:
                case 3604511:
                    addSubjectProperties(properties, record.getData());
                    break;

                default:
                    MapiProperty attr = record.buildMapiProperty(displayName, 6L);
                    if (attr != null && attr.getData() != null) {
                        if (attr.isNamed()) {
                            namedProperties.add(attr.getTag(), attr);
                        } else {
                            properties.add(attr.getTag(), attr);
                        }
                    }
            }
        }

        MapiPropertyCollection namedPropCollection = buildNamedProperties((IGenericDictionary) namedProperties);
        for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) namedPropCollection
                .getValues()) {
            if (namedProperty.getData() != null) {
                properties.add(namedProperty.getTag(), namedProperty);
            }
        }

        // In variant 1, a message that has 269680898 gets 236912651 set to 1, whether it already
        // had that tag or not.
        if (getStoreVariant() == 1) {
            if (properties.containsKey(269680898L)) {
                if (properties.containsKey(236912651L)) {
                    properties.get_Item(236912651L).setInt32Data(1L);
                } else {
                    properties.add(236912651L, MapiProperty.fromLong(236912651L, 1L));
                }
            }
        }

        // This is the same variant-dependent value that writeMessage writes.
        properties.add(873267203L, MapiProperty.fromLong(873267203L,
                getStoreVariant() == 0 ? 265849 : 134777));

        // Body-related properties are derived before the message is built from the collection.
        resolveStringProperties(properties);

        MapiMessage result = MapiMessage.fromPropertyCollectionInternal(properties, false);

        // Messages marked store-unicode-ok get the UTF-8 code page.
        if (result.isStoreUnicodeOk()) {
            result.codePage = Encoding.getUtf8().getCodePage();
        }

        return result;
    }

    private MapiAttachmentCollection readAttachments(BlockRef blocks) {
        MapiAttachmentCollection attachments = new MapiAttachmentCollection();
        // A null or zero reference gives an empty collection.
        if (blocks == null || blocks.getRawValue() == 0) {
            return attachments;
        }

        IGenericEnumerator<Long> attachmentNodes = store.enumerateAttachmentIds(blocks);
        while (attachmentNodes.hasNext()) {
            MapiAttachment attachment = new MapiAttachment();
            BlockPosition blockId = new BlockPosition(attachmentNodes.next());

            IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateSubRecords(blocks, blockId);
            MapiPropertyCollection namedProperties = new MapiPropertyCollection();
            while (rootRecords.hasNext()) {
                PropertyEntry3 record = rootRecords.next();
                MapiProperty source = record.toMapiProperty();
                if (source.getData() != null) {
                    String displayName = MapiFilterHelper.getTagEncoding(source.getTag());
                    MapiProperty attr = new MapiProperty(displayName, source.getTag(),
                            6L, source.getData());
                    // Multi-value entries are copied onto the new property.
                    if (source.getMVEntries().size() != 0) {
                        for (Object mvEntry : source.getMVEntries()) {
                            attr.getMVEntries().addItem(mvEntry);
                        }
                    }
                    // Data type 13 holds a 32-bit position in its first bytes. Offset 4 is handled
                    // as an embedded message and offset 9 as raw object data. Any other offset
                    // adds nothing for that record.
                    switch (attr.getDataType()) {
                        case 13:
                            BlockPosition objectPos = new BlockPosition(BitConverter.toUInt32(attr.getData(), 0));
                            BlockRef objectBlocks = store.getSubBlockRef(blocks, blockId);
                            if (objectPos.getOffset() == 4) {
                                // The embedded message is built with the same shared
                                // named-property state and gets its own attachments and recipients
                                // from its sub-block. It is then written with writeMsgStream, and
                                // those bytes become the object property's data, with its
                                // properties copied alongside.
                                MapiMessage subMessage = buildMessage(store.enumerateSubRecords(objectBlocks, objectPos));
                                BlockRef subMessageBlocks = store.getSubBlockRef(objectBlocks, objectPos);
                                addAttachmentsTo(subMessageBlocks, subMessage);
                                readRecipients(subMessageBlocks, subMessage);
                                MemoryStream msgStream = new MemoryStream();
                                subMessage.writeMsgStream(msgStream);
                                MapiObjectProperty oleAttr = new MapiObjectProperty(source.getTag());
                                oleAttr.setData(msgStream.toArray());
                                for (MapiProperty docProp : (IGenericCollection<MapiProperty>) subMessage.getProperties()
                                        .getValues()) {
                                    oleAttr.getProperties().add(docProp.getTag(), docProp);
                                }
                                oleAttr.setOleDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());
                                attachment.setProperty(oleAttr);
                            } else if (objectPos.getOffset() == 9) {
                                byte[] objData = store.readObjectData(objectBlocks);
                                if (objData != null) {
                                    MapiObjectProperty objAttr = new MapiObjectProperty(source.getTag());
                                    objAttr.setData(objData);

                                    long storageTag = 0;
                                    CompoundDocument cDoc;

                                    // Data that does not open as a compound document gets the
                                    // unknown format. Otherwise, each stream directly under its
                                    // root becomes a property numbered 0, 1, 2 in the order
                                    // getKeys returns.
                                    try {
                                        cDoc = new CompoundDocument(new MemoryStream(objData));
                                    } catch (InvalidOperationException ignored) {
                                        cDoc = null;
                                    }

                                    if (cDoc != null) {
                                        for (String key : (ICollection<String>) cDoc.getRoot().getKeys()) {
                                            if (cDoc.getRoot().get_Item(key) instanceof MemoryStream) {
                                                byte[] data = ((MemoryStream) cDoc.getRoot().get_Item(key)).toArray();
                                                MapiProperty objAttrDataProp = new MapiProperty(key, storageTag,
                                                        6L, data);
                                                objAttr.getProperties().add(storageTag, objAttrDataProp);
                                                storageTag++;
                                            }
                                        }

                                        objAttr.setOleDocumentFormat(new OleDocumentFormat(cDoc.getRoot().getOptions()));
                                    } else {
                                        objAttr.setOleDocumentFormat(OleDocumentFormat.getUnknown());
                                    }
                                    attachment.setProperty(objAttr);
                                }
                            }
                            break;
                        default:
                            if (attr.isNamed()) {
                                namedProperties.add(attr.getTag(), attr);
                            } else {
                                attachment.setProperty(attr);
                            }
                            break;
                    }
                }
            }

            MapiPropertyCollection namedPropCollection = buildNamedProperties((IGenericDictionary) namedProperties);
            for (MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) namedPropCollection
                    .getValues()) {
                if (namedProperty.getData() != null) {
                    attachment.setProperty(namedProperty);
                }
            }

            // The attachment number is the collection size before adding, so the first attachment
            // is 0.
            attachment.setProperty(MapiProperty.fromLong(0x0E210003L, attachments.size()));

            MapiAttachmentNode.applyNameProperties(attachment);
            attachments.addMapiAttachment(attachment);
            // With license state 0, reading stops after 3 attachments.
            if (attachments.size() == 3 && LicenseLoader.getLicenseState() == 0) {
                break;
            }
        }
        return attachments;
    }

    /**
     * Both helpers append read attachments to the message. addAttachments starts from a message
     * block position, and addAttachmentsTo starts from a block reference.
     */
    private void addAttachments(BlockPosition pos, MapiMessage message) {
        for (MapiAttachment attach : getAttachments(pos)) {
            message.getAttachments().addMapiAttachment(attach);
        }
    }

    private void addAttachmentsTo(BlockRef blocks, MapiMessage message) {
        for (MapiAttachment attach : readAttachments(blocks)) {
            message.getAttachments().addMapiAttachment(attach);
        }
    }

    /**
     * Each attachment goes into a child node named from its index. A record under tag 922812429
     * that points at offset 4 gets a placeholder property, and its embedded message is written
     * into a child node by writeAttachmentProperties. Such records at other offsets are left out.
     */
    private int writeAttachments(BlockRef blocks, PropertyStoreWriter writer, StorageNode node) {
        if (blocks.getRawValue() == 0) {
            return 0;
        }

        int attachmentIndex = 0;
        IGenericEnumerator<Long> attachmentNodes = store.enumerateAttachmentIds(blocks);
        while (attachmentNodes.hasNext()) {
            StorageNode attachEnvelope = writer.createChild(writer.getAttachmentStreamName(attachmentIndex), node);
            MapiPropertyCollection properties = new MapiPropertyCollection();
            BlockPosition blockId = new BlockPosition(attachmentNodes.next());

            IGenericEnumerator<PropertyEntry3> rootRecords = store.enumerateSubRecords(blocks, blockId);
            while (rootRecords.hasNext()) {
                PropertyEntry3 record = rootRecords.next();
                if (record != null && record.getData() != null) {
                    if (record.getTag() == 922812429L) {
                        String objectName = StringDecoder.decodeString(new byte[]{});
                        BlockPosition objectPos = new BlockPosition(BitConverter.toUInt32(record.getData(), 0));
                        if (objectPos.getOffset() == 4) {
                            StorageNode objectNode = writer.createChild(objectName, attachEnvelope);
                            MapiProperty mapiProp = new MapiProperty(record.getTag(), (byte[]) null);
                            mapiProp.setIntPairData(0xFFFFFFFFL, 0x01000000L);
                            properties.add(record.getTag(), mapiProp);
                            writeAttachmentProperties(
                                    store.getSubBlockRef(blocks, blockId), objectPos, writer, objectNode);
                        }
                    } else {
                        writer.addPropertyFrom(record, attachEnvelope, properties);
                    }
                }
            }
            // The attachment number written is its zero-based index.
            writer.addProperty(0x0E210003L, BitConverter.getBytesInt64(attachmentIndex), attachEnvelope, properties);
            byte[] attachmentProperties = ((MemoryStream) new MapiAttachmentPropertyStream(properties).getContent())
                    .toArray();
            writer.writeRawStream(attachmentProperties, attachEnvelope);
            attachmentIndex++;
            // With license state 0, only 3 attachments are written, and that count is returned.
            if (attachmentIndex == 3 && LicenseLoader.getLicenseState() == 0)
                break;
        }
        return attachmentIndex != 0 ? attachmentIndex : 0;
    }

    /**
     * Records whose data type has 0x67F2 or 0x67F3 as its low 16 bits are skipped. Each recipient
     * takes the message's code page.
     */
    private void readRecipients(BlockRef blocks, MapiMessage message) {
        if (blocks.getRawValue() == 0) {
            return;
        }
        IGenericEnumerator recipNodes = store.enumerateRecipientRows(blocks);
        while (recipNodes.hasNext()) {
            MapiRecipient recipient = new MapiRecipient();
            recipient.codePage = message.getCodePage();

            for (PropertyEntry3 record : (Iterable<PropertyEntry3>) recipNodes.next()) {
                if ((record.getDataType() & 0xFFFF) == 0x67F2 || (record.getDataType() & 0xFFFF) == 0x67F3) {
                    continue;
                }
                if (record.getData() != null) {
                    String displayName = MapiFilterHelper.getTagEncoding(record.getTag());
                    recipient.setProperty(record.buildMapiProperty(displayName, 6L));
                }
            }

            // The index values are taken before adding. The first recipient gets 2399141888 and 0;
            // the second gets 2399141891 and 1.
            recipient.setProperty(MapiProperty.fromBytes(267780354L,
                    MapiPropertyWriter.toBytes32(message.getRecipients().size() * 3 + 2399141888L)));
            recipient.setProperty(MapiProperty.fromLong(0x30000003L,
                    message.getRecipients().size()));
            message.getRecipients().addMapiRecipient(recipient);
        }
    }

    private int writeRecipients(BlockRef blocks, PropertyStoreWriter writer, StorageNode node) {
        if (blocks.getRawValue() == 0) {
            return 0;
        }

        int recipIndex = 0;
        IGenericEnumerator recipNodes = store.enumerateRecipientRows(blocks);
        while (recipNodes.hasNext()) {
            StorageNode recipEnvelope = writer.createChild(writer.getPropertyStreamName(recipIndex), node);
            MapiPropertyCollection properties = new MapiPropertyCollection();
            RecordNode recipRow = (RecordNode) recipNodes.next();
            for (PropertyEntry3 record : (Iterable<PropertyEntry3>) recipRow) {
                if ((record.getDataType() & 0xFFFF) == 0x67F2 || (record.getDataType() & 0xFFFF) == 0x67F3) {
                    continue;
                }
                // A row with null content contributes no records.
                if (recipRow.getContent() == null) {
                    continue;
                }
                if (record.getData() != null) {
                    writer.addProperty(record.getTag(), record.getData(), recipEnvelope, properties);
                }
            }
            // For the first recipient (index 0) these are 2399141891 and 1; for the second they
            // are 2399141894 and 2.
            writer.addProperty(267780354L, MapiPropertyWriter.toBytes32(
                    recipIndex + 3 + 2399141888L), recipEnvelope, properties);
            writer.addProperty(0x30000003L, BitConverter.getBytesInt64(recipIndex + 1L), recipEnvelope, properties);
            byte[] bodyData = ((MemoryStream) new MapiRecipientPropertyStream(properties)
                    .getContent()).toArray();
            writer.writeRawStream(bodyData, recipEnvelope);
            recipIndex++;
        }
        return recipIndex != 0 ? recipIndex : 0;
    }

    /**
     * Packages the shared state filled during the current call, so it reflects only the names
     * buildNamedProperties has renumbered since the last reset.
     */
    private MapiNamedPropertyMappingStorage buildNamedPropertyMapping() {
        return new MapiNamedPropertyMappingStorage(properties, namedPropertyIds, guidStreamData, nameStreamData);
    }

    /**
     * Fills in derived body properties. A present 269025538 value is decompressed with
     * RtfCompressor and cached, and 236912651 is set to 1. When 269680898 or 269680670 exists, its
     * text is decoded and stored under a variant-dependent tag if absent. It is then turned into
     * header text and cached, and if 269025538 is absent, it is compressed into it.
     */
    private void resolveStringProperties(MapiPropertyCollection props) {
        if (props.get_Item(269025538L) != null) {
            RtfCompressor compressor = new RtfCompressor();
            byte[] content = compressor.decompress(props.get_Item(269025538L).getData());
            if (content != null) {
                props.setCachedBytes(content);
                props.add(236912651L,
                        new MapiProperty(236912651L, MapiProperty.defaultKind, BitConverter.getBytesInt64(1L)));
            }
        }
        if (props.get_Item(269680898L) != null || props.get_Item(269680670L) != null) {
            Encoding osenc;
            // The encoding follows the 1071513603 code page. Code page 50000 switches to the
            // 1073545219 value. A missing value, in either place, falls back to ASCII.
            if (props.get_Item(1071513603L) != null) {
                long cp = props.get_Item(1071513603L).getLong();
                if (cp == 50000L)
                    if (props.get_Item(1073545219L) != null) {
                        osenc = com.aspose.email.internal.encoding.Encoding.getEncoding(
                                (int) props.get_Item(1073545219L).getLong());
                    }
                    else {
                        osenc = Encoding.getAscii();
                    }
                else
                    osenc = com.aspose.email.internal.encoding.Encoding.getEncoding((int) cp);
            }
            else {
                osenc = Encoding.getAscii();
            }
            String body = StringUtil.EMPTY;
            // 269680898 is preferred, and 269680670 is read only when the first is absent.
            if (props.get_Item(269680898L) != null) {
                if (props.get_Item(269680898L).getData() != null)
                    body = osenc.getString(props.get_Item(269680898L).getData());
            }
            else {
                if (props.get_Item(269680670L) != null) {
                    if (props.get_Item(269680670L).getData() != null)
                        body = osenc.getString(props.get_Item(269680670L).getData());
                }
            }

            // Variant 1 uses tag 268435486 with bytes in the chosen encoding; other variants use
            // 268435487 with Unicode bytes.
            long tag = 268435486L + (getStoreVariant() == 1 ? 0 : 1);
            if (!props.containsKey(tag)) {
                String encodedBody = MessageCodec.encodeText(body, osenc);
                props.add(tag, MapiProperty.fromBytes(tag,
                        getStoreVariant() == 1 ? osenc.getBytes(encodedBody) :
                                Encoding.getUnicode().getBytes(encodedBody)));
            }
            String options = MessageCodec.encodeHeader(body);
            Encoding enc;
            try {
                StringAppender sb = new StringAppender();
                sb.append(options);
                enc = com.aspose.email.internal.encoding.Encoding.getEncoding(sb.length());
                sb.clear();
            } catch (RuntimeException ex) {
                enc = Encoding.getUtf8();
            }
            byte[] mime = enc.getBytes(options);
            props.setCachedBytes(mime);
            // If 269025538 was missing, the header bytes are compressed into it. An absent
            // 236912651 then becomes 0 when 269680898 exists and 1 otherwise. If 269025538 was
            // present, an absent 236912651 becomes 0, though the first branch usually added it
            // already.
            if (!props.containsKey(269025538L)) {
                RtfCompressor compressor = new RtfCompressor();
                byte[] content = compressor.compress(mime);
                props.add(269025538L, new MapiProperty(269025538L, MapiProperty.defaultKind, content));
                if (!props.containsKey(236912651L)) {
                    int transport = 1;
                    if (props.get_Item(269680898L) != null)
                        transport = 0;
                    props.add(236912651L,
                            new MapiProperty(236912651L, MapiProperty.defaultKind, BitConverter.getBytesInt64(transport)));
                }
            } else {
                if (!props.containsKey(236912651L))
                    props.add(236912651L,
                            new MapiProperty(236912651L, MapiProperty.defaultKind, BitConverter.getBytesInt64(0L)));
            }
        }
    }

    /**
     * Checks the block id and the message, then attaches what the message block references. Both
     * failures throw ArgumentException.
     */
    private void addRootAttachments(long blockId, MapiMessage message) {
        if ((blockId & 0xFFFFFFFFL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (message == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        addAttachments(new BlockPosition(blockId), message);
    }

    /**
     * Runs the same checks, then writes the attachments under the writer's root and returns their
     * count.
     */
    private int writeRootAttachments(long blockId, PropertyStoreWriter writer) {
        if ((blockId & 0xFFFFFFFFL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (writer == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        return writeAttachments(store.getAttachmentsRef(new BlockPosition(blockId)), writer, writer.getRoot());
    }

    /**
     * Runs the same checks, then reads recipients through the message block's recipients
     * reference.
     */
    private void addRootRecipients(long blockId, MapiMessage message) {
        if ((blockId & 0xFFFFFFFFL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (message == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        readRecipients(store.getRecipientsRef(new BlockPosition(blockId)), message);
    }

    /**
     * Runs the same checks, then writes the recipients under the writer's root and returns their
     * count.
     */
    private int writeRootRecipients(long blockId, PropertyStoreWriter writer) {
        if ((blockId & 0xFFFFFFFFL) == 0) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (writer == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        return writeRecipients(store.getRecipientsRef(new BlockPosition(blockId)), writer, writer.getRoot());
    }

    /**
     * In variant 0 the tags shift by 1 and text is Unicode; otherwise it is ASCII. The stripped
     * subject is stored. If it matches the delimiter pattern, the match goes to the prefix tag and
     * the rest to the normalized subject; otherwise the whole subject is the normalized subject.
     * For example, variant 0 uses tags 3604511, 3997727 and 236781599.
     */
    private void addSubjectProperties(MapiPropertyCollection properties, byte[] data) {
        int unicodeIndex = 0;
        if (getStoreVariant() == 0) {
            unicodeIndex = 1;
        }
        String typeText = IntFormatter.format(30 + unicodeIndex, StringDecoder.decodeString(new byte[]{}));
        byte[] subjectData = MapiFilterHelper.stripHeader(data, getStoreVariant());
        if (subjectData != null) {
            properties.add(3604510L + unicodeIndex,
                    new MapiProperty(StringUtil.concatAll(new String[]{}), 3604510L + unicodeIndex, 6L, subjectData));
            String delimiter = StringDecoder.decodeString(new byte[]{});
            String subject = properties.get_Item(3604510L + unicodeIndex).getString();
            // An empty subject gets neither a prefix nor a normalized subject.
            if (!StringUtil.isNullOrEmpty(subject)) {
                if (RegexUtil.isMatch(subject, delimiter)) {
                    RegexMatch m = RegexUtil.match(subject, delimiter);
                    byte[] prefix = unicodeIndex == 1 ? Encoding.getUnicode().getBytes(m.getValue())
                            : Encoding.getAscii().getBytes(m.getValue());
                    properties.add(3997726L + unicodeIndex,
                            new MapiProperty(StringUtil.concatAll(new String[]{}), 3997726L + unicodeIndex, 6L,
                                    prefix));
                    byte[] normalized = unicodeIndex == 1
                            ? Encoding.getUnicode()
                            .getBytes(StringUtil.substringLength(subject, m.getValue().length(),
                                    subject.length() - m.getValue().length()))
                            : Encoding.getAscii()
                            .getBytes(StringUtil.substringLength(subject, m.getValue().length(),
                                    subject.length() - m.getValue().length()));
                    properties.add(236781598L + unicodeIndex,
                            new MapiProperty(StringUtil.concatAll(new String[]{}), 236781598L + unicodeIndex,
                                    6L, normalized));
                } else {
                    properties.add(236781598L + unicodeIndex,
                            new MapiProperty(StringUtil.concatAll(new String[]{}), 236781598L + unicodeIndex,
                                    6L, subjectData));
                }
            }
        }
    }

    /**
     * Writer-side twin of addSubjectProperties, with the same tag shift, encoding and prefix
     * split, written through the writer into node. A record whose header cannot be stripped writes
     * nothing.
     */
    private void writeSubjectProperties(PropertyEntry3 tag, StorageNode node, MapiPropertyCollection properties, PropertyStoreWriter writer) {
        int unicodeIndex = getStoreVariant() == 0 ? 1 : 0;
        byte[] data = MapiFilterHelper.stripHeader(tag.getData(), getStoreVariant());
        if (data == null) {
            return;
        }
        writer.addProperty(3604510L + unicodeIndex, data, node, properties);
        String delimiter = StringDecoder.decodeString(new byte[]{});
        String subject = unicodeIndex == 1 ? Encoding.getUnicode().getString(data) :
                Encoding.getAscii().getString(data);
        if (!StringUtil.isNullOrEmpty(subject)) {
            if (RegexUtil.isMatch(subject, delimiter)) {
                RegexMatch m = RegexUtil.match(subject, delimiter);
                writer.addProperty(3997726L + unicodeIndex,
                        unicodeIndex == 1 ? Encoding.getUnicode().getBytes(m.getValue()) :
                                Encoding.getAscii().getBytes(m.getValue()), node, properties);
                writer.addProperty(236781598L + unicodeIndex,
                        unicodeIndex == 1 ? Encoding.getUnicode()
                                .getBytes(StringUtil.substringLength(subject, m.getValue().length(),
                                        subject.length() - m.getValue().length())) :
                                Encoding.getAscii().getBytes(StringUtil.substringLength(subject, m.getValue().length(),
                                        subject.length() - m.getValue().length())), node, properties);
            }
            else {
                writer.addProperty(236781598L + unicodeIndex, data, node, properties);
            }
        }
    }

    /**
     * Registers the folder ids that later init steps pass to addTable and addHierarchyTable, and
     * clears the root folder.
     */
    private void initStoreFolders() {
        store.setContentsFolderId(1549L);
        store.setInboxFolderId(1550L);
        store.setDraftFolderId(1551L);
        store.setSentFolderId(1552L);
        store.setPreferencesFolderId(1682L);
        store.setEmptyFolderId(1649L);
        store.setRootFolder((BlockPosition) null, false);

        store.commitStep();
    }

    private void initContentsFolder() {
        MapiPropertyCollection contentsProp = createContentsProperties(false);
        // Node 8739 is written under node 290.
        store.writeFolderNode(contentsProp, 8739L, 290L);
        store.commitStep();
    }

    private void initInboxFolder() {
        MapiPropertyCollection inboxProp = createFolderProperties(false);
        store.writeFolderEntry(inboxProp, (short) 2, 32802L);
        // Each folder entry gets tables for ids 1549 to 1551, with kinds 13 to 15.
        store.addTable(1549L, (short) 13);
        store.addTable(1550L, (short) 14);
        store.addTable(1551L, (short) 15);
        store.commitStep();
    }

    private void initSentFolder() {
        MapiPropertyCollection sentItemsProp = createInboxProperties(false);
        // Written at 290, the same position initOutboxFolder and initSpecialFolders use.
        store.writeFolderEntry(sentItemsProp, (short) 2, 290L);
        store.addTable(1549L, (short) 13);
        store.addTable(1550L, (short) 14);
        store.addTable(1551L, (short) 15);
        store.commitStep();
    }

    private void initOutboxFolder() {
        MapiPropertyCollection outboxProps = createRootProperties(false);
        store.writeFolderEntry(outboxProps, (short) 2, 290L);
        IGenericList<Object> childNodes = new List<Object>();
        childNodes.addItem(createFolderProperties(true));
        // Its 1549 table starts with one row from createFolderProperties(true), whose parent value
        // is 32866.
        store.addTableWithRows(1549L, (short) 13, childNodes);
        store.addTable(1550L, (short) 14);
        store.addTable(1551L, (short) 15);
        store.commitStep();
    }

    /**
     * Node 290 is written as its own parent. Its 1549 hierarchy table receives rows for three
     * child folders with parents 32802, 32834 and 8739, and each row takes a new sequence value
     * from the engine.
     */
    private void initSpecialFolders() {
        MapiPropertyCollection prgFolderProps = MapiFilterHelper.buildPropertyCollection(StringUtil.EMPTY, true,
                null);
        store.writeFolderNode(prgFolderProps, 290L, 290L);
        IGenericList<Object> childNodes = new List<Object>();
        childNodes.addItem(createRootProperties(true));
        childNodes.addItem(createInboxProperties(true));
        childNodes.addItem(createContentsProperties(true));
        store.addHierarchyTable(1549L, 301L, childNodes);
        store.addSubnode(1550L, 302L);
        store.addSubnode(1551L, 303L);
        store.commitStep();
    }

    /**
     * The four create methods differ only in the base collection and in the parent value added
     * with includeParent. Each such call also takes store.getNextSequence(), kept to its low 32
     * bits.
     */
    private MapiPropertyCollection createRootProperties(boolean includeParent) {
        MapiPropertyCollection contentsProp =
                MapiFilterHelper.buildPropertyCollection(StringDecoder.decodeString(new byte[]{}), true, null);
        if (includeParent) {
            contentsProp.add(1743912963L, MapiProperty.fromLong(
                    1743912963L, 32802L));
            contentsProp.add(1743978499L, MapiProperty.fromLong(
                    1743978499L, store.getNextSequence() & 0xFFFFFFFFL));
        }
        return contentsProp;
    }

    private MapiPropertyCollection createFolderProperties(boolean includeParent) {
        MapiPropertyCollection inboxProp = MapiFilterHelper.buildPropertyCollection(StringDecoder.decodeString(new byte[]{}),
                false, null);
        if (includeParent) {
            inboxProp.add(1743912963L, MapiProperty.fromLong(
                    1743912963L, 32866L));
            inboxProp.add(1743978499L, MapiProperty.fromLong(
                    1743978499L, store.getNextSequence() & 0xFFFFFFFFL));
        }
        return inboxProp;
    }

    private MapiPropertyCollection createInboxProperties(boolean includeParent) {
        MapiPropertyCollection sentItemsProp = MapiFilterHelper.buildPropertyCollection(StringDecoder.decodeString(new byte[]{}),
                false, null);
        if (includeParent) {
            sentItemsProp.add(1743912963L, MapiProperty.fromLong(
                    1743912963L, 32834L));
            sentItemsProp.add(1743978499L, MapiProperty.fromLong(
                    1743978499L, store.getNextSequence() & 0xFFFFFFFFL));
        }
        return sentItemsProp;
    }

    private MapiPropertyCollection createContentsProperties(boolean includeParent) {
        MapiPropertyCollection contentsProp = MapiFilterHelper.buildPropertyCollection(StringDecoder.decodeString(new byte[]{}),
                false, null);
        if (includeParent) {
            contentsProp.add(1743912963L, MapiProperty.fromLong(
                    1743912963L, 8739L));
            contentsProp.add(1743978499L, MapiProperty.fromLong(
                    1743978499L, store.getNextSequence() & 0xFFFFFFFFL));
        }
        return contentsProp;
    }

    private void initNamedProperties() {
        store.initNameIdMap();
        store.initStreams();
        store.commitStep();
    }

    private void initStoreProperties() {
        MapiPropertyCollection properties = new MapiPropertyCollection();
        // A fresh random GUID is stored, and it is also the key that wraps the three folder entry
        // ids below.
        byte[] nullData = Guid.newGuid().toBytes();
        properties.add(267976962L,
                new MapiProperty(267976962L, nullData));

        byte[] namesTable = Encoding.getUnicode()
                .getBytes(StringDecoder.decodeString(new byte[]{}));
        properties.add(805371935L,
                new MapiProperty(805371935L, namesTable));

        byte[] prfsFolderEntryId = MapiFilterHelper.wrapWithHeader(new BlockPosition(32802L),
                nullData);
        properties.add(903872770L,
                new MapiProperty(903872770L, prfsFolderEntryId));

        byte[] contentsFolderEntryId = MapiFilterHelper.wrapWithHeader(new BlockPosition(32866L),
                nullData);
        // 904069378 is the tag getSpecialFolderRecord reads for id 1, so that id resolves from
        // this entry id for position 32866.
        properties.add(904069378L,
                new MapiProperty(904069378L, contentsFolderEntryId));

        byte[] inboxFolderEntryId = MapiFilterHelper.wrapWithHeader(new BlockPosition(32834L),
                nullData);
        properties.add(904331522L,
                new MapiProperty(904331522L, inboxFolderEntryId));

        properties.add(1744764931L, MapiProperty.fromLong(1744764931L, 0L));

        // Store properties are written as node 33 with parent 0, the root block that
        // enumerateRootRecords reads.
        store.writeFolderNode(properties, 33L, 0L);
        store.commitStep();
    }

    private void initTemplates() {
        // Template content is written by TemplateInitializer and then committed as one step.
        new TemplateInitializer(store).initialize();
        store.commitStep();
    }
}
