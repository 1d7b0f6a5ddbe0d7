/*
 * Converts between a byte stream of TnefAttribute records and MapiMessage and Attachment objects.
 * A converter is filled in one of two ways. The stream path runs readRecords, which checks the
 * header through RecordPair and hands each record to addRecord. addRecord puts kind-1 records in
 * the message list and kind-2 records in per-attachment lists, and each attachment list is opened
 * by key 430082. The MapiMessage path runs initFromMessage and initAttachments, which build the
 * same lists by serializing MAPI properties into record data. The getters parse the 430083
 * property blocks with parseRecords, setAttachments and setAlternateViews rewrite record data in
 * place, writeTo emits header, message records and then attachment records, and
 * convertToMapiMessage rebuilds a MapiMessage, recursing into embedded messages.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.conversion.HeaderKeyTable;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.diagnostics.Log;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

final class MapiMessageConverter4 extends AttachmentLinker {
    /**
     * Compared by hasMediaType against an attachment's media type through StringUtil.equalsOptions
     * with option value 5.
     */
    public static final String MEDIA_TYPE = HiddenStringDecoder.decode(new byte[]{});
    /**
     * Set only by the Attachment constructor, and only after readRecords returns without throwing,
     * so it stays null when reading fails.
     */
    public String attachmentName;
    public boolean modified = false;
    /**
     * Message-level records (kind 1) in read order. It stays null until readRecords or
     * initFromMessage assigns it, and buildMapiMessage returns an empty MapiMessage in that case.
     */
    private List<TnefAttribute> properties;
    /**
     * Records of the attachment being read. addRecord clears it whenever a 430082 record starts a
     * new attachment. Only addRecord fills it, so a converter built from a MapiMessage never
     * assigns it.
     */
    private List<TnefAttribute> currentProperties;
    /**
     * One IndexedItemList per attachment, each starting with its 430082 record. List order is the
     * attachment number: convertToMapiMessage stores it as property 237043715, and
     * populateAttachments uses it as the Attachment position.
     */
    private List<IndexedItemList> attachments;
    /**
     * Every constructor creates it empty, and only readRecords fills it. The first four bytes of
     * its second record's data are read as a code page by populateAttachments, setAttachments and
     * buildMapiMessage.
     */
    private final RecordPair header;
    /**
     * A table of 13 names looked up by index. Indexes 0 to 4 choose how populateAttachments treats
     * a compound-document entry name, which it lowercases before the lookup. Indexes 5 to 12 are
     * translated by mapPropertyName.
     */
    private static final HeaderKeyTable propertyNameLookup;

    /**
     * Used only by parse, which fills the lists through readRecords; until then every list field
     * is null.
     */
    private MapiMessageConverter4() {
        this.header = new RecordPair();
    }

    static {
        propertyNameLookup =
                new HeaderKeyTable(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        InstantMessengerList$atv.s(""),
                        InstantMessengerList$atv.s(""),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{}));
    }

    /**
     * Serializes the attachment into a memory stream and reads it back with isMsgStream true, so
     * RecordPair.read rewinds to offset 0 before checking the signature. A RuntimeException is
     * logged and swallowed. Because readRecords assigns its lists before reading, the converter
     * then keeps whatever records were read, and attachmentName stays null.
     */
    public MapiMessageConverter4(Attachment attachment) {
        this.header = new RecordPair();
        try {
            MemoryStream ms = new MemoryStream();
            try {
                attachment.writeTo(ms);
                this.readRecords(ms, true);
                this.attachmentName = attachment.getName();
            } finally {
                if (ms != null) {
                    ms.dispose();
                }
            }
        } catch (RuntimeException ex) {
            Log.write(ex.getMessage());
        }
    }

    /**
     * Reads with isMsgStream true, so reading starts at offset 0 whatever the stream's position.
     * readRecords closes inputStream when it finishes, so the caller can't use it afterwards. A
     * RuntimeException is logged and swallowed, leaving only the records read before the failure.
     */
    public MapiMessageConverter4(Stream inputStream) {
        this.header = new RecordPair();
        try {
            this.readRecords(inputStream, true);
        } catch (RuntimeException ex) {
            Log.write(ex.getMessage());
        }
    }

    /**
     * Builds records from the message instead of a stream: message-level records first, then one
     * record list per attachment. The header is never read on this path, so its two records stay
     * null.
     */
    public MapiMessageConverter4(MapiMessage message) {
        this.header = new RecordPair();
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        this.initFromMessage(message);
        this.initAttachments(message);
    }

    /**
     * Neither attachmentHandle nor its content type is checked, so a null for either throws
     * NullPointerException.
     */
    public static boolean hasMediaType(AttachmentHandle attachmentHandle) {
        return StringUtil.equalsOptions(attachmentHandle.getContentType().getMediaType(), MEDIA_TYPE, (short) 5);
    }

    /**
     * Turns each attachment record list into a new Attachment and appends it to the given
     * collection. Records are applied in list order: 98320 sets the name, 425999 writes the
     * content, and the 430085 property block can override the name, content id and content, or
     * replace the content with an embedded message or compound document. isMsgStorage decides
     * whether an embedded message is kept as MSG bytes or converted to EML.
     */
    public void populateAttachments(AttachmentCollection attachments, boolean isMsgStorage) {
        // The code page comes from the first four bytes of the header's second record. The call
        // therefore needs a header read from a stream; a converter built from a MapiMessage has no
        // second record here.
        Encoding encoding =
                com.aspose.email.internal.encoding.Encoding.getEncoding(BitConverter.toInt32(this.header.getSecondRecord().getData(), 0));
        for (int i = 0; i < this.attachments.size(); ++i) {
            IndexedItemList attachment = this.attachments.get_Item(i);
            // Each record list starts from an empty attachment over a fresh memory stream, which
            // the records below fill in.
            Attachment temp = new Attachment(new MemoryStream(), HiddenStringDecoder.decode(new byte[0]));
            for (TnefAttribute item : attachment) {
                switch (item.getKey()) {
                    case 98320: {
                        // Drops the last byte, the terminator that encodeString appends. For
                        // example, data 'a', 'b', 0 decodes as "ab".
                        String str = encoding.getString(item.getData(), 0, item.getData().length - 1);
                        temp.setName(str);
                        continue;
                    }
                    case 425999: {
                        temp.getStream().write(item.getData(), 0, item.getData().length);
                        // Rewinds so that the next write, or any reader, starts at the beginning
                        // of the content.
                        temp.getStream().setPosition(0L);
                        continue;
                    }
                    case 430085: {
                        int ARCHIVE_NO_PST = 5;
                        int ARCHIVE_COMPOUND_DOCUMENT = 6;
                        // The property block is only collected in this loop and acted on after it.
                        // Only the object data and archive type decide the embedded handling, so
                        // their order within the block doesn't matter.
                        ArrayList ople_properties = MapiMessageConverter4.parseRecords(item.getData());
                        byte[] attachment_stream = null;
                        int ole_archive_type = 0;
                        String attachedMsgName = StringUtil.EMPTY;
                        String embeddedMsgName = StringUtil.EMPTY;
                        Iterator<PropertyEntry4> iterator = ople_properties.iterator();
                        while (iterator.hasNext()) {
                            PropertyEntry4 prop = iterator.next();
                            // Entries without values are skipped, because every case below reads
                            // value 0.
                            if (prop.getValues().size() > 0) {
                                // Tags come in adjacent pairs that differ by one
                                // (805371934/805371935, 923009054/923009055, 923205662/923205663).
                                // Both tags of a pair write the same target. Only in the name pair
                                // is the lower tag re-encoded.
                                switch ((int) prop.getTag()) {
                                    case 805371934:
                                        embeddedMsgName = (String) prop.getValues().get_Item(0);
                                        break;
                                    case 805371935:
                                        embeddedMsgName = (String) prop.getValues().get_Item(0);
                                        break;
                                    case 922812429:
                                        attachment_stream = (byte[]) prop.getValues().get_Item(0);
                                        break;
                                    case 922812674:
                                        byte[] stream = (byte[]) prop.getValues().get_Item(0);
                                        temp.getStream().write(stream, 0, stream.length);
                                        temp.getStream().setPosition(0L);
                                        break;
                                    case 923205662:
                                        // The string is turned back into bytes with the default
                                        // encoding and decoded again with the header code page.
                                        // This reinterprets a name that was decoded with the wrong
                                        // code page.
                                        byte[] problemNameBytes = com.aspose.email.internal.encoding.Encoding.getDefault().getBytes(
                                                (String) prop.getValues().get_Item(0));
                                        temp.setName(encoding.getString(problemNameBytes));
                                        break;
                                    case 923205663:
                                        temp.setName((String) prop.getValues().get_Item(0));
                                        break;
                                    case 923926559:
                                        temp.setContentId((String) prop.getValues().get_Item(0));
                                        break;
                                    case 923009054:
                                        attachedMsgName = (String) prop.getValues().get_Item(0);
                                        break;
                                    case 923009055:
                                        attachedMsgName = (String) prop.getValues().get_Item(0);
                                        break;
                                    case 923074563:
                                        // The cast unboxes, so the value must be an Integer; any
                                        // other value type throws ClassCastException.
                                        ole_archive_type = (int) prop.getValues().get_Item(0);
                                        break;
                                }
                            }
                        }
                        // Embedded handling runs only when a value for tag 922812429 was found.
                        // Archive type 5 is read as a nested record stream and type 6 as a
                        // compound document. Any other type leaves temp as the earlier records
                        // built it.
                        if (attachment_stream != null) {
                            switch (ole_archive_type) {
                                case 5: {
                                    // Skips the first 16 bytes of the value and parses the rest
                                    // with a new converter. convertToMapiMessage gets
                                    // returnInnerStream false, so the nested converter's code
                                    // page, subject and RTF body are not applied to the embedded
                                    // message.
                                    MapiMessageConverter4 converter = new MapiMessageConverter4(
                                            new MemoryStream(attachment_stream, 16,
                                                    attachment_stream.length - 16));
                                    MapiMessage embeddedMessage = MapiMessageConverter4.convertToMapiMessage(converter, false);
                                    MemoryStream ms = new MemoryStream();
                                    try {
                                        embeddedMessage.writeMsgStream(ms);
                                        MemoryStream mailMessageStream = new MemoryStream();
                                        if (isMsgStorage) {
                                            // Keeps the embedded message as MSG bytes in temp's
                                            // stream, narrowing the long length to int. The
                                            // decoded suffix is appended to the name unless the
                                            // name already ends with it.
                                            temp.getStream().write(ms.toArray(), 0, TypeCasts.toInt32(Long.valueOf(ms.getLength()), 11));
                                            if (!StringUtil.endsWithCurrent(temp.getName(), HiddenStringDecoder.decode(new byte[]{}))) {
                                                temp.setName(temp.getName() + HiddenStringDecoder.decode(new byte[]{}));
                                            }
                                        } else {
                                            // Otherwise the MSG bytes are loaded as a MailMessage
                                            // and saved as EML. temp is then replaced by a new
                                            // Attachment over that stream that carries only the
                                            // old name, so a content id set earlier on the old
                                            // temp is not carried over.
                                            MailMessage.loadStream(ms).saveEml(mailMessageStream);
                                            temp = new Attachment(mailMessageStream, temp.getName(),
                                                    HiddenStringDecoder.decode(new byte[]{}));
                                        }
                                        // Moves on to the next record once the finally has
                                        // disposed ms. mailMessageStream stays open because it is
                                        // now the attachment's content.
                                        continue;
                                    } finally {
                                        if (ms != null) {
                                            ms.dispose();
                                        }
                                    }
                                }
                                case 6: {
                                    // Also skips 16 bytes, then opens the rest as a compound
                                    // document. Its root entries are scanned until one of them is
                                    // handled.
                                    CompoundDocument oledoc = new CompoundDocument(new MemoryStream(
                                            attachment_stream, 16, attachment_stream.length - 16));
                                    Iterator<String> iterator2 = ((ICollection<String>) oledoc.getRoot().getKeys()).iterator();
                                    while (iterator2.hasNext()) {
                                        String name = iterator2.next();
                                        // Unnamed entries are ignored.
                                        if (StringUtil.isNullOrEmpty(name)) {
                                            continue;
                                        }
                                        MemoryStream stream2 = TypeCasts.castAs(
                                                oledoc.getRoot().get_Item(name), MemoryStream.class);
                                        // Only non-empty memory-stream entries take part. Storages
                                        // and other entry types are skipped by the castAs result
                                        // being null.
                                        if (stream2 == null || stream2.getLength() == 0L) {
                                            continue;
                                        }
                                        boolean handled = false;
                                        // The name is lowercased before the lookup. An index of
                                        // -1, or of 5 and above, matches no case, so handled stays
                                        // false and the scan goes on to the next entry.
                                        switch (MapiMessageConverter4.propertyNameLookup.indexOf(StringUtil.toLower(name))) {
                                            case 0: {
                                                // Falls back to temp's current name when no
                                                // attached-message name was found in the property
                                                // block.
                                                if (StringUtil.isNullOrEmpty(attachedMsgName)) {
                                                    attachedMsgName = temp.getName();
                                                }
                                                // A one-element array lets resolveContentType return
                                                // the name with its extension appended. The updated
                                                // name is read back right after the call.
                                                String[] ContentName = new String[]{attachedMsgName};
                                                ContentType ct = MapiMessageConverter4.resolveContentType(embeddedMsgName, ContentName);
                                                attachedMsgName = ContentName[0];
                                                // This entry becomes the attachment content,
                                                // replacing anything written earlier by 425999 or
                                                // tag 922812674.
                                                temp.setStream(stream2);
                                                temp.setContentType(ct);
                                                temp.setName(attachedMsgName);
                                                handled = true;
                                                break;
                                            }
                                            case 1: {
                                                temp.getContentType().setMediaType(
                                                        HiddenStringDecoder.decode(new byte[]{}));
                                                handled = true;
                                                break;
                                            }
                                            case 2: {
                                                temp.getContentType().setMediaType(
                                                        HiddenStringDecoder.decode(new byte[]{}));
                                                handled = true;
                                                break;
                                            }
                                            case 3: {
                                                // readAttachmentMetadata parses the entry stream
                                                // into temp.
                                                MapiPropertyWriter.readAttachmentMetadata(stream2, temp);
                                                handled = true;
                                                break;
                                            }
                                            case 4: {
                                                // If the root also holds a non-empty stream under
                                                // the name returned by dv$apf.S, this continue moves
                                                // to the next root entry with handled still false.
                                                // That other entry is then handled when the scan
                                                // reaches it.
                                                if (oledoc.getRoot().contains(dv$apf.S(""))) {
                                                    MemoryStream contentStream = TypeCasts.castAs(
                                                            oledoc.getRoot().get_Item(
                                                                    dv$apf.S("")),
                                                            MemoryStream.class);
                                                    if (contentStream != null && contentStream.getLength() != 0L) {
                                                        continue;
                                                    }
                                                }
                                                // embeddedMsgName only supplies a name when temp has
                                                // none.
                                                if (!StringUtil.isNullOrEmpty(embeddedMsgName)
                                                        && StringUtil.isNullOrEmpty(
                                                        temp.getName())) {
                                                    temp.setName(embeddedMsgName);
                                                }
                                                MapiPropertyWriter.readEmbeddedAttachment(stream2, temp);
                                                handled = true;
                                                break;
                                            }
                                        }
                                        // Stops at the first handled entry, so the iteration order
                                        // of the root keys decides which entry wins.
                                        if (handled) {
                                            break;
                                        }
                                    }
                                    // If no entry produced content, the whole compound document is
                                    // saved into temp's stream and rewound, so the attachment
                                    // still carries the data.
                                    if (temp.getStream().getLength() < 1L) {
                                        new CompoundDocument(oledoc.getRoot()).save(temp.getStream());
                                        temp.getStream().seek(0L, 0);
                                    }
                                    continue;
                                }
                            }
                        }
                        continue;
                    }
                }
            }
            // The record list and the Attachment get the same zero-based index i. setAttachments
            // treats a position of -1 as an attachment with no record list yet.
            attachment.setIndex(i);
            temp.position = i;
            temp.setNameFromDisposition(true);
            // Here attachments is the method parameter, which shadows the field of the same name.
            attachments.addItem(temp);
        }
    }

    /**
     * Scans every 430083 block for an entry with id 4105 that has a value. It returns the
     * decompressed bytes of the first such entry, or null when none exists or decompression throws
     * a RuntimeException.
     */
    public byte[] getRtfBody() {
        Iterator<TnefAttribute> iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            TnefAttribute item = iterator.next();
            if (item.getKey() == 430083) {
                ArrayList prop2 = MapiMessageConverter4.parseRecords(item.getData());
                if (prop2 != null && prop2.size() > 0) {
                    for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) prop2) {
                        // The mask compares the id as an unsigned 32-bit value.
                        if ((entry.getPropertyId() & 0xFFFFFFFFL) == 4105L
                                && entry.getValues().size() > 0) {
                            Object temp = null;
                            try {
                                RtfCompressor decoder = new RtfCompressor();
                                return decoder.decompress(
                                        (byte[]) entry.getValues().get_Item(0));
                            } catch (RuntimeException ex) {
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * cpid is a one-element out parameter. Only the first 430083 record is examined; the method
     * returns after it even when no HTML entry was found. Id 16350 supplies the code page, and id
     * 4115 supplies the body. A string body of type 30 or 31 is converted to UTF-8, while a binary
     * body of type 258 is returned as stored. When several entries match, the last one wins.
     */
    public byte[] getHtmlBody(int[] cpid) {
        Iterator<TnefAttribute> iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            TnefAttribute item = iterator.next();
            if (item.getKey() == 430083) {
                ArrayList prop = MapiMessageConverter4.parseRecords(item.getData());
                byte[] htmlBody = null;
                String html = null;
                boolean textHtml = false;
                for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) prop) {
                    if ((entry.getPropertyId() & 0xFFFFFFFFL) == 16350L
                            && entry.getValues().size() > 0) {
                        // The value must be an Integer. cpid[0] keeps the caller's value when the
                        // block has no 16350 entry.
                        cpid[0] = (int) entry.getValues().get_Item(0);
                    }
                    if ((entry.getPropertyId() & 0xFFFFFFFFL) == 4115L
                            && entry.getValues().size() > 0) {
                        switch (entry.getType()) {
                            case 30:
                            case 31: {
                                html = TypeCasts.castAs(entry.getValues().get_Item(0), String.class);
                                if (html != null) {
                                    // a text body: handed back as UTF-8, with that code page
                                    htmlBody = Encoding.getUtf8().getBytes(html);
                                    textHtml = true;
                                    continue;
                                }
                                continue;
                            }
                            case 258: {
                                htmlBody = TypeCasts.castAs(entry.getValues().get_Item(0), byte[].class);
                                continue;
                            }
                        }
                    }
                }
                // Applied after the loop, so a 16350 entry later in the block can't replace the
                // UTF-8 code page that a string body needs.
                if (textHtml) {
                    cpid[0] = Encoding.getUtf8().getCodePage();
                }
                return htmlBody;
            }
        }
        return null;
    }

    /**
     * Writes the header first, which seeks the writer to 0, then every message record and every
     * attachment record in list order. Finally it rewinds to 0 so the caller can read the result
     * from the start. For a converter built from a MapiMessage the header records are null, so
     * only the signature and a zero UInt16 precede the records.
     */
    public void writeTo(Stream stream) {
        BinaryWriter binaryWriter = new BinaryWriter(stream);
        this.header.write(binaryWriter);
        for (TnefAttribute item : this.properties) {
            item.writeTo(binaryWriter);
        }
        for (List<TnefAttribute> attachment : this.attachments) {
            for (TnefAttribute item2 : attachment) {
                item2.writeTo(binaryWriter);
            }
        }
        binaryWriter.flush();
        binaryWriter.seek(0, 0);
    }

    /**
     * Brings the attachment record lists in line with an edited list. A null list throws, and an
     * empty list clears every record list. Lists without a matching attachment are removed.
     * Attachments whose position is not -1 have their matching records rewritten, and attachments
     * at -1 are converted into new record lists and appended.
     */
    public void setAttachments(List<AttachmentBase> value) {
        if (value == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (value.size() == 0) {
            this.attachments.clear();
            return;
        }

        // Removals are collected first and applied afterwards, because removing inside the foreach
        // would change the list being iterated.
        List<IndexedItemList> toDelete = new List<IndexedItemList>();
        for (IndexedItemList attachment : this.attachments) {
            AttachmentIndexPredicate selector = new AttachmentIndexPredicate(this, attachment);
            if (!value.exists(selector)) {
                toDelete.addItem(attachment);
            }
        }
        for (int i = 0; i < toDelete.size(); ++i) {
            this.attachments.removeItem(toDelete.get_Item(i));
        }
        Iterator<AttachmentBase> iterator2 = value.iterator();
        while (iterator2.hasNext()) {
            AttachmentBase attachment2 = iterator2.next();
            if (attachment2.position != -1) {
                ItemIndexPredicate selector2 = new ItemIndexPredicate(this, attachment2);
                // The records of the matched list are updated in place, so writeTo emits the new
                // data without rebuilding the list.
                List<TnefAttribute> changes = this.attachments.find(selector2);
                for (TnefAttribute change : changes) {
                    TnefAttribute item = change;
                    switch (item.getKey()) {
                        // Name record: only an Attachment with a non-empty name changes it. The
                        // name is encoded with its preferred encoding, or the default one when
                        // none is set.
                        case 98320: {
                            if (attachment2 instanceof Attachment) {
                                Attachment attachment3 = (Attachment) attachment2;
                                if (StringUtil.isNullOrEmpty(attachment3.getName())) {
                                    continue;
                                }
                                Encoding encoding = attachment3.resolvePreferredEncoding();
                                if (encoding == null) {
                                    encoding = com.aspose.email.internal.encoding.Encoding.getDefault();
                                }
                                byte[] nameBytes = encoding.getBytes(attachment3.getName());
                                // The extra byte is left at zero as the terminator that
                                // populateAttachments drops. For example, a 3-byte name becomes 4
                                // bytes of data.
                                byte[] dataWithTerminator = new byte[nameBytes.length + 1];
                                ArrayCopy.copy(Array.boxing(nameBytes), 0, Array.boxing(dataWithTerminator), 0,
                                        nameBytes.length);
                                item.setData(dataWithTerminator);
                                continue;
                            }
                            continue;
                        }
                        case 425999: {
                            // Content record: the whole stream is read from position 0 into an
                            // array sized from its length, which is cast to int.
                            byte[] data = new byte[(int) attachment2.getStream().getLength()];
                            attachment2.getStream().setPosition(0L);
                            attachment2.getStream().read(data, 0, data.length);
                            item.setData(data);
                            continue;
                        }
                        // Property block: it is parsed, given a name entry when one is missing,
                        // and rewritten with a new count prefix.
                        case 430085: {
                            Attachment attachment4 = TypeCasts.castAs(attachment2, Attachment.class);
                            if (attachment4 != null) {
                                ArrayList entries = MapiMessageConverter4.parseRecords(item.getData());
                                boolean found = false;
                                Iterator<PropertyEntry4> iterator3 = entries.iterator();
                                while (iterator3.hasNext()) {
                                    PropertyEntry4 entry = iterator3.next();
                                    // found becomes true once any entry has id 12289.
                                    if (TypeCasts.toUInt32(Long.valueOf(entry.getPropertyId()), 10) == 12289L) {
                                        found = true;
                                    }
                                }
                                // When no entry has id 12289, the name is non-empty and the name
                                // doesn't match the decoded constant, an empty entry is appended.
                                // Its tag is 805371934, or 805371935 when getEncodingFlag returns
                                // 1; 805371934 is hex 3001001E, whose upper half 0x3001 equals
                                // 12289. The rewrite loop below then sets its value to the name.
                                if (!found && !StringUtil.isNullOrEmpty(attachment4.getName())
                                        && !StringUtil.equalsOptions(attachment4.getName(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
                                    entries.addItem(new PropertyEntry4(
                                            MapiProperty.fromBytes(
                                                    805371934L + ((getEncodingFlag() == 1) ? 1 : 0),
                                                    new byte[0])));
                                }
                                MemoryStream ms = new MemoryStream();
                                try {
                                    BinaryWriter writer = new BinaryWriter(ms);
                                    try {
                                        // The count is taken after any entry was appended, so it
                                        // equals the number of entries written in the loop.
                                        writer.writeInt32(entries.size());
                                        for (PropertyEntry4 entry2 : (Iterable<PropertyEntry4>) entries) {
                                            PropertyEntry4 propEntry = entry2;
                                            // Entries with id 14084, 14087 or 12289 take the
                                            // attachment's current name.
                                            if ((propEntry.getPropertyId() & 0xFFFFFFFFL) == 14084L
                                                    || (propEntry.getPropertyId() & 0xFFFFFFFFL) == 14087L
                                                    || (propEntry.getPropertyId() & 0xFFFFFFFFL) == 12289L) {
                                                propEntry.getValues().set_Item(0, attachment4.getName());
                                            }
                                            // The object-data value is replaced only when the
                                            // attachment stream holds an MSG stream. The message
                                            // is read from position 0 and written again with
                                            // writeTnef. The empty header array adds no bytes, so
                                            // the stored value is exactly the writeTnef output.
                                            if ((propEntry.getTag() & 0xFFFFFFFFL) == 922812429L && MapiMessage.isMsgStream(
                                                    attachment4.getStream())) {
                                                attachment4.getStream().setPosition(0L);
                                                MapiMessage embeddedMessage = MapiMessage.readFromStream(
                                                        attachment4.getStream());
                                                MemoryStream embeddedStream = new MemoryStream();
                                                try {
                                                    embeddedMessage.writeTnef(embeddedStream);
                                                    byte[] header = new byte[0];
                                                    propEntry.getValues().set_Item(0, MapiFilterHelper.concat(header,
                                                            embeddedStream.toArray()));
                                                } finally {
                                                    if (embeddedStream != null) {
                                                        embeddedStream.dispose();
                                                    }
                                                }
                                            }
                                            propEntry.write(writer);
                                        }
                                        writer.flush();
                                        item.setData(ms.toArray());
                                    } finally {
                                        if (writer != null) {
                                            writer.dispose();
                                        }
                                    }
                                } finally {
                                    if (ms != null) {
                                        ms.dispose();
                                    }
                                }
                                continue;
                            }
                            continue;
                        }
                    }
                }
            } else {
                // New attachment. The cpid argument is the current record count for a
                // LinkedResource, otherwise the header code page, or the default code page when
                // the header has no second record.
                int cpid;
                if (attachment2 instanceof LinkedResource) {
                    cpid = this.attachments.size();
                } else if (this.header.getSecondRecord() != null && this.header.getSecondRecord().getData() != null) {
                    cpid = BitConverter.toInt32(this.header.getSecondRecord().getData(), 0);
                } else {
                    cpid = Encoding.getDefault().getCodePage();
                }
                MapiAttachment mapiAttach = attachment2.createMapiAttachment(this.getEncodingFlag(), cpid,
                        this.attachments.size(), true);
                // The new record list is built from the MapiAttachment by the same code that
                // initAttachments uses.
                this.attachments.addItem(this.toAttachmentRecord(mapiAttach));
                // position becomes the new list count. For example, with 2 existing lists the new
                // one sits at index 2 and position becomes 3.
                attachment2.position = this.attachments.size();
            }
        }
    }

    /**
     * Picks the view whose media type equals the decoded constant and stores its bytes,
     * RTF-compressed, in every 430083 entry tagged 269025538. It returns without any change when
     * no view matches, and throws on null.
     */
    public void setAlternateViews(AlternateViewCollection value) {
        if (value == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        byte[] alternateViewData = null;
        String mediaType = HiddenStringDecoder.decode(new byte[]{});
        for (AlternateView view : value) {
            String subType = view.getContentType().getMediaType();
            if (!mediaType.equals(subType)) {
                continue;
            }
            // Each matching view replaces the previous buffer, so the last matching view wins. The
            // long stream length is narrowed to int for the array size.
            alternateViewData = new byte[TypeCasts.toInt32(
                    Long.valueOf(view.getStream().getLength()), 11)];
            view.getStream().read(alternateViewData, 0, alternateViewData.length);
        }
        if (alternateViewData == null) {
            return;
        }
        Iterator<TnefAttribute> iterator2 = this.properties.iterator();
        while (iterator2.hasNext()) {
            TnefAttribute item = iterator2.next();
            switch (item.getKey()) {
                case 430083: {
                    ArrayList entries = MapiMessageConverter4.parseRecords(item.getData());
                    MemoryStream ms = new MemoryStream();
                    try {
                        BinaryWriter writer = new BinaryWriter(ms);
                        try {
                            // Nothing is added or removed in this loop, so writing entries.size()
                            // first keeps the block's count in step with the entries that follow.
                            writer.writeInt32(entries.size());
                            for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) entries) {
                                PropertyEntry4 propEntry = entry;
                                // Only entries with this tag and a value are replaced.
                                // buildMapiMessage decompresses the same tag into the RTF body, so
                                // the change appears there after conversion.
                                if (propEntry.getTag() == 269025538L
                                        && propEntry.getValues().size() > 0) {
                                    RtfCompressor encoder = new RtfCompressor();
                                    propEntry.getValues().set_Item(0, encoder.compress(alternateViewData));
                                }
                                propEntry.write(writer);
                            }
                            writer.flush();
                            item.setData(ms.toArray());
                        } finally {
                            if (writer != null) {
                                writer.dispose();
                            }
                        }
                    } finally {
                        if (ms != null) {
                            ms.dispose();
                        }
                    }
                    continue;
                }
            }
        }
    }

    /**
     * Full conversion with returnInnerStream true, so the header code page, the subject and RTF
     * body, and the 163852 record are all applied.
     */
    MapiMessage toMapiMessage() {
        return MapiMessageConverter4.convertToMapiMessage(this, true);
    }

    /**
     * Returns 1 or 0 from the first 430083 block that decides. An entry tagged 873267203 with bit
     * 0x40000 set returns 1 at once. Otherwise entries of type 31 and type 30 in the block are
     * counted: more type-31 entries gives 1 and more type-30 entries gives 0. A tie, including
     * none of either, moves on to the next block, and 1 is the result when no block decides. For
     * example, 3 type-31 and 5 type-30 entries give 0.
     */
    int getEncodingFlag() {
        long INTERNET_CODEPAGE = 262144L;
        int ansiAttachmentNames = 0;
        int unicodeAttachmentNames = 0;
        Iterator<TnefAttribute> iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            TnefAttribute item = iterator.next();
            if (item.getKey() == 430083) {
                ArrayList prop = MapiMessageConverter4.parseRecords(item.getData());
                if (prop != null && prop.size() > 0) {
                    for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) prop) {
                        if (entry.getTag() == 873267203L
                                && (entry.getProperty().getLong() & 0x40000L) == 262144L) {
                            return 1;
                        }
                        if (entry.getType() == 31) {
                            ++ansiAttachmentNames;
                        } else if (entry.getType() == 30) {
                            ++unicodeAttachmentNames;
                        }
                    }
                    if ((ansiAttachmentNames > 0 && unicodeAttachmentNames == 0)
                            || ansiAttachmentNames > unicodeAttachmentNames) {
                        return 1;
                    }
                    if ((ansiAttachmentNames == 0 && unicodeAttachmentNames > 0)
                            || ansiAttachmentNames < unicodeAttachmentNames) {
                        return 0;
                    }
                }
            }
        }
        return 1;
    }

    /**
     * Returns the first value of the first entry tagged 1703966 or 1703967 across the 430083
     * blocks, or an empty string when there is none. The value count isn't checked here, so such
     * an entry must hold at least one value.
     */
    String getMessageClass() {
        Iterator<TnefAttribute> iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            TnefAttribute item = iterator.next();
            if (item.getKey() != 430083) {
                continue;
            }
            ArrayList prop2 = MapiMessageConverter4.parseRecords(item.getData());
            if (prop2 == null || prop2.size() <= 0) {
                continue;
            }
            for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) prop2) {
                if (entry.getTag() == 1703966L || entry.getTag() == 1703967L) {
                    return (String) entry.getValues().get_Item(0);
                }
            }
        }
        return StringUtil.EMPTY;
    }

    /**
     * Reads with isMsgStream false, so the header is read from the stream's current position
     * without rewinding. readRecords assigns its lists before reading, so after a logged failure
     * the converter still has non-null lists holding the records read so far.
     */
    private static MapiMessageConverter4 parse(Stream stream) {
        MapiMessageConverter4 converter = new MapiMessageConverter4();
        try {
            converter.readRecords(stream, false);
        } catch (RuntimeException ex) {
            Log.write(ex.getMessage());
        }
        return converter;
    }

    /**
     * Parses a property block: a UInt32 count followed by that many PropertyEntry4 values. This
     * repeats until the buffer ends, so concatenated blocks are all collected. A parse error is
     * logged and the entries read so far are returned.
     */
    private static ArrayList parseRecords(byte[] buffer) {
        ArrayList records = new ArrayList();
        BinaryReader reader = new BinaryReader(new MemoryStream(buffer));
        try {
            while (reader.getBaseStream().getPosition() < reader.getBaseStream().getLength()) {
                long count = reader.readUInt32();
                // The mask treats count as an unsigned 32-bit value, and each entry read
                // decrements it down to zero.
                while ((count & 0xFFFFFFFFL) > 0L) {
                    PropertyEntry4 entry = new PropertyEntry4(reader);
                    records.addItem(entry);
                    --count;
                }
            }
        } catch (RuntimeException ex) {
            Log.write(ex.getMessage());
        } finally {
            reader.close();
        }
        return records;
    }

    /**
     * Builds a MapiAttachment from one record list. 425999 becomes binary property 922812674, and
     * each entry of 430085 becomes a property; other record keys are ignored. When message has a
     * named-property mapping, each named entry gets a fresh tag from that mapping and is
     * registered under its string name, or under its long id when that is nonzero.
     */
    private static MapiAttachment buildAttachment(IGenericEnumerable<TnefAttribute> attachmentRecord, MapiMessage message) {
        if (attachmentRecord == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        MapiAttachment mapiAttachment = new MapiAttachment();
        for (TnefAttribute item : attachmentRecord) {
            switch (item.getKey()) {
                case 425999: {
                    mapiAttachment.setProperty(
                            new MapiProperty(922812674L, MapiProperty.defaultKind, item.getData()));
                    continue;
                }
                case 430085: {
                    ArrayList entries = MapiMessageConverter4.parseRecords(item.getData());
                    for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) entries) {
                        PropertyEntry4 propEntry = entry;
                        MapiProperty property = propEntry.getProperty();
                        if (message != null && message.getNamedPropertyMapping() != null
                                && property.isNamed()) {
                            // The tag is replaced before setProperty, so the attachment stores the
                            // named property under the id allocated in the message's mapping.
                            property.setTag(message.getNamedPropertyMapping().getNextAvailablePropertyId(
                                    property.getDataType()));
                            if (!StringUtil.isNullOrEmpty(propEntry.getStringId())) {
                                message.getNamedPropertyMapping().addMappingByStringName(property, propEntry.getStringId(),
                                        propEntry.getPropertySetRef().getGuid());
                            } else if (propEntry.getLongId() != 0L) {
                                message.getNamedPropertyMapping().addMappingByLongId(property,
                                        propEntry.getLongId(), propEntry.getPropertySetRef().getGuid());
                            }
                        }
                        // A type-13 value holds a 16-byte GUID followed by object data. The GUID
                        // decides between an embedded message and a compound document, and a value
                        // with any other GUID is dropped.
                        switch (propEntry.getType()) {
                            case 13: {
                                // Copies the first 16 bytes, so data shorter than 16 bytes makes
                                // the copy throw.
                                byte[] guidBytes = new byte[16];
                                ArrayCopy.copy(Array.boxing(property.getData()), 0,
                                        Array.boxing(guidBytes), 0, Array.boxing(guidBytes).getLength());
                                if (Guid.equalsGuid(new Guid(guidBytes), new Guid(
                                        HiddenStringDecoder.decode(new byte[]{})))) {
                                    // The bytes after the GUID are parsed as a nested record
                                    // stream and converted in full. They are stored as MSG bytes
                                    // in an object property together with copies of the embedded
                                    // message's properties, a total-size property 235405315 and
                                    // the MSG document format. The raw binary 922812674 is then
                                    // removed so that only the object remains.
                                    MapiMessage embeddedMessage = MapiMessageConverter4.convertToMapiMessage(
                                            MapiMessageConverter4.parse(new MemoryStream(property.getData(), 16,
                                                    property.getData().length - 16)), true);
                                    MemoryStream ms = new MemoryStream();
                                    try {
                                        embeddedMessage.writeMsgStream(ms);
                                        MapiObjectProperty objectProperty = new MapiObjectProperty(entry.getTag() & 0xFFFFFFFFL);
                                        objectProperty.setData(ms.toArray());
                                        for (MapiProperty value : (IGenericCollection<MapiProperty>) embeddedMessage.getProperties()
                                                .getValues()) {
                                            MapiProperty item2 = value;
                                            objectProperty.getProperties().add(item2.getTag(), item2);
                                        }
                                        objectProperty.getProperties().add(235405315L,
                                                MapiProperty.fromLong(235405315L,
                                                        embeddedMessage.getProperties().getTotalSize()));
                                        objectProperty.setOleDocumentFormat(
                                                OleDocumentFormat.getMicrosoftOutlookMessage());
                                        mapiAttachment.setProperty(objectProperty);
                                        mapiAttachment.removeProperty(922812674L);
                                    } finally {
                                        if (ms != null) {
                                            ms.dispose();
                                        }
                                    }
                                    continue;
                                }
                                if (Guid.equalsGuid(new Guid(guidBytes),
                                        new Guid(HiddenStringDecoder.decode(new byte[]{})))) {
                                    // The bytes after the GUID are opened as a compound document.
                                    // Each root memory stream becomes a property under a running
                                    // index that starts at 0 and skips other entry types. For
                                    // example, root entries stream, storage, stream give indexes 0
                                    // and 1. Property 923074563 is set to 6 unless the attachment
                                    // already has it.
                                    MapiObjectProperty objectProperty2 = new MapiObjectProperty(TypeCasts.toInt64(entry.getTag(), 10));
                                    byte[] pbData = new byte[property.getData().length - 16];
                                    ArrayCopy.copy(Array.boxing(property.getData()), 16,
                                            Array.boxing(pbData), 0, pbData.length);
                                    objectProperty2.setData(pbData);
                                    long index = 0L;
                                    CompoundDocument compDoc = new CompoundDocument(new MemoryStream(pbData));
                                    Iterator<String> iterator3 = ((ICollection<String>) compDoc.getRoot()
                                            .getKeys()).iterator();
                                    while (iterator3.hasNext()) {
                                        String key = iterator3.next();
                                        if (compDoc.getRoot().get_Item(key) instanceof MemoryStream) {
                                            byte[] buff = ((MemoryStream) compDoc.getRoot().get_Item(key)).toArray();
                                            MapiProperty oleProp = new MapiProperty(key, index, 6L, buff);
                                            objectProperty2.getProperties().add(index, oleProp);
                                            index += 1L;
                                        }
                                    }
                                    objectProperty2.setOleDocumentFormat(new OleDocumentFormat(
                                            compDoc.getRoot().getOptions()));
                                    mapiAttachment.setProperty(objectProperty2);
                                    if (!mapiAttachment.getProperties().containsKey(923074563L)) {
                                        mapiAttachment.setProperty(MapiProperty
                                                .fromLong(923074563L, 6L));
                                    }
                                }
                                continue;
                            }
                            default: {
                                // Any other type is stored as parsed; a named entry already
                                // carries its newly assigned tag.
                                mapiAttachment.setProperty(property);
                                continue;
                            }
                        }
                    }
                    continue;
                }
            }
        }
        return mapiAttachment;
    }

    /**
     * Builds the message properties first, then one MapiAttachment per record list, numbered from
     * 0 in list order through property 237043715. The has-attachment flag is recomputed once,
     * after every attachment has been added.
     */
    private static MapiMessage convertToMapiMessage(MapiMessageConverter4 messageRecord, boolean returnInnerStream) {
        if (messageRecord == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        MapiMessage message = messageRecord.buildMapiMessage(returnInnerStream);
        int number = 0;
        for (IndexedItemList attachmentRecord : messageRecord.attachments) {
            MapiAttachment attachment = MapiMessageConverter4.buildAttachment(attachmentRecord, message);
            attachment.getProperties().add(237043715L,
                    MapiProperty.fromLong(237043715L, number));
            message.getAttachments().addMapiAttachment(attachment);
            ++number;
        }
        message.updateHasAttachmentFlag();
        return message;
    }

    /**
     * Chooses a media type and an extension by testing the lowercased subTypeName against two
     * decoded constants in order; the first match wins. The extension is appended to
     * attachmentName[0], which is written back through the array, when the name is non-empty and
     * doesn't already end with it under option 5. The content type is the bare media type for an
     * empty name, and otherwise a string formatted from the media type and the name.
     */
    private static ContentType resolveContentType(String subTypeName, String[] attachmentName) {
        String emailType;
        String ext;
        if (StringUtil.contains(StringUtil.toLower(subTypeName),
                HiddenStringDecoder.decode(new byte[]{}))) {
            emailType = HiddenStringDecoder.decode(new byte[]{});
            ext = HiddenStringDecoder.decode(new byte[]{});
        } else if (StringUtil.contains(StringUtil.toLower(subTypeName),
                HiddenStringDecoder.decode(new byte[]{}))) {
            emailType = HiddenStringDecoder.decode(new byte[]{});
            ext = HiddenStringDecoder.decode(new byte[]{});
        } else {
            emailType = HiddenStringDecoder.decode(new byte[]{});
            ext = HiddenStringDecoder.decode(new byte[0]);
        }
        if (!StringUtil.isNullOrEmpty(ext) && !StringUtil.isNullOrEmpty(attachmentName[0])
                && !StringUtil.endsWith(attachmentName[0], ext, (short) 5)) {
            attachmentName[0] = StringUtil.concat(attachmentName[0], ext);
        }
        return new ContentType(
                StringUtil.isNullOrEmpty(attachmentName[0]) ? emailType
                        : StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{emailType, attachmentName[0]}));
    }

    /**
     * Collects the message-level records: subject bytes from 98308, raw bytes from 163852,
     * recipients from 430084, the class name from 491528 and properties from 430083. Other keys
     * are ignored. The MapiMessage is created from the gathered properties, and named properties,
     * recipients, subject and RTF body are then added to it.
     */
    private MapiMessage buildMapiMessage(boolean returnInnerStream) {
        if (this.properties == null) {
            return new MapiMessage();
        }
        Dictionary<PropertyEntry4, MapiProperty> namedProperties = new Dictionary<PropertyEntry4,MapiProperty>();
        MapiPropertyCollection props = new MapiPropertyCollection();
        Iterable recipients = null;
        byte[] subject = null;
        byte[] bodyRtf = null;
        byte[] contentType = null;
        String messageClass = null;
        Boolean isUnicode = null;
        Iterator<TnefAttribute> iterator = this.properties.iterator();
        while (iterator.hasNext()) {
            TnefAttribute prop = iterator.next();
            switch (prop.getKey()) {
                case 98308: {
                    subject = prop.getData();
                    break;
                }

                case 163852: {
                    contentType = prop.getData();
                    break;
                }

                case 430084: {
                    recipients = RecipientListParser.parseRecipients(prop.getData());
                    break;
                }

                case 491528: {
                    // The class name is decoded with the default encoding, trimmed of NUL
                    // characters and passed through mapPropertyName, which returns null for names
                    // outside indexes 5 to 12.
                    messageClass = StringUtil.trimChars(Encoding.getDefault().getString(prop.getData()), new char[]{'\0'});
                    messageClass = this.mapPropertyName(messageClass);
                    break;
                }

                case 430083: {
                    ArrayList entries = MapiMessageConverter4.parseRecords(prop.getData());
                    for (PropertyEntry4 entry : (Iterable<PropertyEntry4>) entries) {
                        // The first string-typed entry fixes isUnicode for all later entries and
                        // blocks: types 31 and 4127 set it true, and types 30 and 4126 set it
                        // false.
                        if (isUnicode == null) {
                            if (entry.getType() == 31
                                    || entry.getType() == 4127) {
                                isUnicode = true;
                            }
                            if (entry.getType() == 30
                                    || entry.getType() == 4126) {
                                isUnicode = false;
                            }
                        }
                        // Once isUnicode is false, type-31 entries are dropped entirely.
                        if (isUnicode != null && !isUnicode && entry.getType() == 31) {
                            continue;
                        }
                        MapiProperty newProperty = entry.getProperty();
                        if (newProperty != null) {
                            if (newProperty.isNamed()) {
                                // Named properties are held back until the message exists, because
                                // they are added through its named-property mapping.
                                namedProperties.addItem(entry, newProperty);
                            } else {
                                props.add(entry.getTag() & 0xFFFFFFFFL, newProperty);
                            }
                        }
                        // The RTF body is decompressed here, and a later entry with the same tag
                        // overwrites it.
                        if (entry.getTag() == 269025538L
                                && entry.getValues().size() > 0) {
                            RtfCompressor decoder = new RtfCompressor();
                            bodyRtf = decoder.decompress((byte[]) entry.getValues().get_Item(0));
                        }
                    }
                    // Added after each block's entries. The value is 265849 when the first string
                    // entry was type 31 or 4127, and 134777 otherwise, including when no string
                    // entry was seen and isUnicode is still null.
                    props.add(873267203L, MapiProperty.fromLong(873267203L,
                            ((isUnicode != null) && isUnicode) ? 265849L : 134777L));
                    continue;
                }
            }
        }
        // The 163852 bytes become a string property only on the full conversion path: tag
        // 268435487 when unicode, otherwise 268435486.
        if (returnInnerStream && contentType != null && contentType.length > 0) {
            if (isUnicode != null && isUnicode) {
                props.add(268435487L, new MapiProperty(268435487L, contentType));
            } else {
                props.add(268435486L, new MapiProperty(268435486L, contentType));
            }
        }
        // The mapped class is added only when the block didn't already supply tag 1703967
        // (unicode) or 1703966, so a value from the block takes precedence.
        if (!StringUtil.isNullOrEmpty(messageClass)) {
            if (isUnicode != null && isUnicode) {
                if (!props.containsKey(1703967L)) {
                    props.add(1703967L, new MapiProperty(HiddenStringDecoder.decode(new byte[]{}), 1703967L, MapiProperty.defaultKind,
                            Encoding.getUnicode().getBytes(messageClass)));
                }
            } else if (!props.containsKey(1703966L)) {
                props.add(1703966L, new MapiProperty(HiddenStringDecoder.decode(new byte[]{}), 1703966L, MapiProperty.defaultKind,
                        Encoding.getDefault().getBytes(messageClass)));
            }
        }
        MapiMessage message = MapiMessage.fromProperties(props);
        // 0x001A001F and 0x001A001E are the same tags as 1703967 and 1703966. Whichever one
        // matches the store's unicode flag is set to the decoded default value when it is still
        // missing.
        if (message.isStoreUnicodeOk() && !message.getProperties().containsKey(0x001A001FL)) {
            message.setProperty(new MapiProperty(0x001A001FL, Encoding.getUnicode().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
        } else {
            if (!message.isStoreUnicodeOk() && !message.getProperties().containsKey(0x001A001EL)) {
                message.setProperty(new MapiProperty(0x001A001EL, Encoding.getDefault().getBytes(HiddenStringDecoder.decode(new byte[]{}))));
            }
        }
        // Named properties with empty data are skipped. Each remaining one is set by its string
        // name when it has one, otherwise by its long id when that is nonzero; with neither it is
        // dropped.
        if (message.getNamedPropertyMapping() != null) {
            for (PropertyEntry4 prop2 : namedProperties.getKeys()) {
                MapiProperty np = namedProperties.get_Item(prop2);
                if (np.getData() != null && np.getData().length > 0) {
                    if (!StringUtil.isNullOrEmpty(prop2.getStringId())) {
                        message.setNamedPropertyByName(prop2.getType(), np.getData(), prop2.getStringId(), prop2.getPropertySetRef().getGuidValue());
                    } else if (prop2.getLongId() != 0L) {
                        message.setNamedPropertyById(prop2.getType(), np.getData(), prop2.getLongId(), prop2.getPropertySetRef().getGuidValue());
                    }
                }
            }
        }
        if (recipients != null) {
            for (MapiRecipient recipient : (Iterable<MapiRecipient>) recipients) {
                message.getRecipients().addMapiRecipient(recipient);
            }
        }
        // The subject and RTF body are decoded with the header's code page only on the full
        // conversion path.
        if (returnInnerStream) {
            Encoding messageEncoding = Encoding.getDefault();
            // At least four bytes are needed for the Int32 code page. An unknown or unsupported
            // page falls back to the default encoding in each of the catch clauses.
            if (this.header.getSecondRecord() != null && this.header.getSecondRecord().getData() != null && this.header.getSecondRecord().getData().length > 3) {
                int cpid = BitConverter.toInt32(this.header.getSecondRecord().getData(), 0);
                try {
                    messageEncoding = com.aspose.email.internal.encoding.Encoding.getEncoding(cpid);
                } catch (ArgumentOutOfRangeException ex) {
                    messageEncoding = Encoding.getDefault();
                } catch (ArgumentException ex2) {
                    messageEncoding = Encoding.getDefault();
                } catch (UnsupportedOperationException ep) {
                    messageEncoding = Encoding.getDefault();
                }
            }
            // The record subject only fills an empty subject, so a subject found in the property
            // block wins.
            if (StringUtil.isNullOrEmpty(message.getSubject())
                    && subject != null && subject.length > 0) {
                message.setSubject(messageEncoding.getString(subject));
            }
            if (bodyRtf != null && bodyRtf.length > 0) {
                message.setBodyRtf(messageEncoding.getString(bodyRtf));
            }
        }
        return message;
    }

    /**
     * Indexes 5 to 12 map to decoded replacement names. Any other index, including a miss, returns
     * null, which buildMapiMessage treats as empty and so adds no class property.
     */
    private String mapPropertyName(String property) {
        switch (MapiMessageConverter4.propertyNameLookup.indexOf(property)) {
            case 5:
                return HiddenStringDecoder.decode(new byte[]{});
            case 6:
                return HiddenStringDecoder.decode(new byte[]{});
            case 7:
                return HiddenStringDecoder.decode(new byte[]{});
            case 8:
                return HiddenStringDecoder.decode(new byte[]{});
            case 9:
                return HiddenStringDecoder.decode(new byte[]{});
            case 10:
                return HiddenStringDecoder.decode(new byte[]{});
            case 11:
                return HiddenStringDecoder.decode(new byte[]{});
            case 12:
                return HiddenStringDecoder.decode(new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Kind 1 records go to the message list and kind 2 records to the current attachment; other
     * kinds are dropped. Key 430082 opens a new attachment list, so it must come first: a kind-2
     * record before any 430082 reads index -1 and throws.
     */
    private void addRecord(TnefAttribute record) {
        switch (record.getKind()) {
            case 1: {
                this.properties.addItem(record);
                break;
            }
            case 2: {
                if (record.getKey() == 430082) {
                    this.currentProperties.clear();
                    this.attachments.addItem(new IndexedItemList());
                }
                this.currentProperties.addItem(record);
                IndexedItemList list = this.attachments.get_Item(this.attachments.size() - 1);
                list.addItem(record);
                break;
            }
        }
    }

    /**
     * Builds the message-level records in a fixed order. It starts with 561158 holding Int32
     * 65536, 430087 holding the code page as 8 bytes, the class name 491528 and the flags 294925.
     * Then come the optional subject 98308, the optional times 229381 and 229408, and the optional
     * 98313. The 430083 property block and the 430084 recipient block close the list.
     */
    private void initFromMessage(MapiMessage message) {
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        this.properties = new List<TnefAttribute>();
        this.properties.addItem(new TnefAttribute(561158, 1, BitConverter.getBytesInt32(65536)));
        this.properties.addItem(
                new TnefAttribute(430087, 1, BitConverter.getBytesInt64(TypeCasts.toInt64(Integer.valueOf(message.getCodePage()), 9))));

        if (HiddenStringDecoder.decode(new byte[]{}).equals(message.getMessageClass())) {
            this.properties.addItem(new TnefAttribute(491528, 1, this.encodeString(HiddenStringDecoder.decode(new byte[]{}))));
        } else {
            this.properties.addItem(new TnefAttribute(491528, 1, this.encodeString(message.getMessageClass())));
        }

        // A two-byte value: 3 minus the Int32 property 1507331 when that property exists,
        // otherwise 2, which is also the result when its Int32 value is null. For example, a
        // stored 1 gives 2 and a stored 0 gives 3.
        byte[] messageFlags =  message.getProperties().containsKey(1507331L) ? BitConverter.getBytesInt16((short)(3-(message.getPropertyInt32(1507331L)==null? 1 : message.getPropertyInt32(1507331L).intValue()))) : BitConverter.getBytesInt16((short)2);


        this.properties.addItem(new TnefAttribute(294925, 1, messageFlags));
        if (!StringUtil.isNullOrEmpty(message.getSubject())) {
            this.properties.addItem(new TnefAttribute(98308, 1, this.encodeString(message.getSubject())));
        }
        // The DateTime returned by getMessageFlags is written as a 14-byte time value, and only
        // when it is not DateTime.MinValue.
        if (DateTime.op_Inequality(message.getMessageFlags(), DateTime.MinValue)) {
            this.properties.addItem(new TnefAttribute(229381, 1, this.toSystemTimeBytes(message.getMessageFlags().Clone())));
        }

        if (message.getProperties().containsKey(805830720L)) {
            DateTime date = message.getDateTimeProperty(805830720L);
            if (date == null) {
                date = DateTime.MinValue;
            }
            this.properties.addItem(new TnefAttribute(229408, 1, this.toSystemTimeBytes(date.Clone())));
        }
        if (message.getProperties().containsKey(806027522L)) {
            // The binary property is turned into hex text by bytesToString and then NUL-terminated
            // like every other string record.
            String suffixData = this.bytesToString(message.getPropertyBytes(806027522L));
            this.properties.addItem(new TnefAttribute(98313, 1, this.encodeString(suffixData)));
        }
        this.properties.addItem(new TnefAttribute(430083, 1, this.serializeMessageProperties(message)));
        this.properties.addItem(new TnefAttribute(430084, 1, this.serializeRecipients(message)));
    }

    /**
     * Replaces the attachment lists with one record list per attachment, in collection order.
     */
    private void initAttachments(MapiMessage message) {
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        this.attachments = new List<IndexedItemList>();
        for (MapiAttachment current : message.getAttachments()) {
            this.attachments.addItem(this.toAttachmentRecord(current));
        }
    }

    /**
     * Each list starts with 430082, which addRecord needs to open an attachment when the bytes are
     * read back. Its 14 bytes are Int16 1 at offset 0, Int32 -1 at offset 2 and zeros for the
     * remaining 8. After it come the optional content, the name (long file name preferred over
     * file name), 426001, two times, 430081, and last the 430085 property block.
     */
    private IndexedItemList toAttachmentRecord(MapiAttachment item) {
        if (item == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        IndexedItemList list = new IndexedItemList();
        byte[] defData = new byte[14];
        Array.boxing(BitConverter.getBytesInt16((short)1)).copyTo(Array.boxing(defData), 0);
        Array.boxing(BitConverter.getBytesInt32(-1)).copyTo(Array.boxing(defData), 2);
        list.addItem(new TnefAttribute(430082, 2, defData));
        if (item.getBinaryData() != null) {
            list.addItem(new TnefAttribute(425999, 2, item.getBinaryData()));
        }
        if (!StringUtil.isNullOrEmpty(item.getLongFileName())) {
            list.addItem(new TnefAttribute(98320, 2, this.encodeString(item.getLongFileName())));
        } else if (!StringUtil.isNullOrEmpty(item.getFileName())) {
            list.addItem(new TnefAttribute(98320, 2, this.encodeString(item.getFileName())));
        }
        if (item.getProperties().containsKey(923336962L)) {
            list.addItem(new TnefAttribute(426001, 2, item.getPropertyBytes(923336962L)));
        }
        if (item.getProperties().containsKey(805765184L)) {
            DateTime date = item.getDateTimeProperty(805765184L);
            if (date == null) {
                date = DateTime.MinValue;
            }
            list.addItem(new TnefAttribute(229394, 2, this.toSystemTimeBytes(date.Clone())));
        }
        if (item.getProperties().containsKey(805830720L)) {
            DateTime date = item.getDateTimeProperty(805830720L);
            if (date == null) {
                date = DateTime.MinValue;
            }
            list.addItem(new TnefAttribute(229395, 2, this.toSystemTimeBytes(date.Clone())));
        }
        if (item.getProperties().containsKey(923533342L)) {
            list.addItem(new TnefAttribute(430081, 2,
                    this.encodeString(item.getPropertyString(923533342L))));
        }
        list.addItem(new TnefAttribute(430085, 2, this.serializeAttachmentProperties(item)));
        return list;
    }

    /**
     * Writes one PropertyEntry4 with no count prefix; the callers add the count themselves.
     */
    private byte[] serializeProperty(MapiProperty property) {
        if (property == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        PropertyEntry4 entry = new PropertyEntry4(property);
        MemoryStream ms = new MemoryStream();
        try {
            BinaryWriter writer = new BinaryWriter(ms);
            entry.write(writer);
            writer.flush();
            return ms.toArray();
        } finally {
            if (ms != null) {
                ms.dispose();
            }
        }
    }

    /**
     * Serializes only properties with an id below 0x8000 and non-empty data. Binary 922812674 is
     * left out because toAttachmentRecord already carries it in the 425999 record. The Int32 count
     * is placed in front of the concatenated entries.
     */
    private byte[] serializeAttachmentProperties(MapiAttachment item) {
        byte[] buffer = null;
        int count = 0;
        for (MapiProperty property : (IGenericCollection<MapiProperty>) item.getProperties().getValues()) {
            if (property.getIdentifier() < 0x8000L && property.getData() != null
                    && property.getData().length != 0 && property.getTag() != 922812674L) {
                byte[] buff = this.serializeProperty(property);
                buffer = MapiFilterHelper.concat(buffer, buff);
                ++count;
            }
        }
        byte[] countInBytes = BitConverter.getBytesInt32(count);
        buffer = MapiFilterHelper.concat(countInBytes, buffer);
        return buffer;
    }

    /**
     * Recipient block: a UInt32 recipient count followed by each recipient's property list.
     */
    private byte[] serializeRecipients(MapiMessage message) {
        MemoryStream recipientStream = new MemoryStream();
        this.writeRecipients(recipientStream, message);
        return recipientStream.toArray();
    }

    private void writeRecipients(Stream stream, MapiMessage message) {
        byte[] countInBytes = BitConverter.getBytesUInt32(TypeCasts.toUInt32(message.getRecipients().size(), 9));
        stream.write(countInBytes, 0, countInBytes.length);
        for (MapiRecipient recipient : message.getRecipients()) {
            this.writeProperties(stream, recipient);
        }
    }

    /**
     * A UInt32 property count followed by each property's header and value, in the container's
     * iteration order.
     */
    private void writeProperties(Stream stream, MapiMessage2 container) {
        byte[] countInBytes = BitConverter.getBytesUInt32(TypeCasts.toUInt32(container.getMyProperties().size(), 9));
        stream.write(countInBytes, 0, countInBytes.length);
        Iterator iterator = container.getMyProperties().iterator();
        while (iterator.hasNext()) {
            MapiProperty property = (MapiProperty) ((KeyValuePair) iterator.next()).getValue();
            this.writeProperty(stream, property);
        }
    }

    private void writeProperty(Stream stream, MapiProperty property) {
        this.writePropertyHeader(stream, property);
        this.writePropertyValue(stream, property);
    }

    /**
     * Writes UInt16 type and UInt16 id. Ids above 0x8000 also get the named header, and the cast
     * requires the property to be a MapiNamedProperty; an id of exactly 0x8000 gets no named
     * header.
     */
    private void writePropertyHeader(Stream stream, MapiProperty property) {
        byte[] type = BitConverter.getBytesUInt16(property.getDataType() & 0xFFFF);
        stream.write(type, 0, type.length);
        byte[] id = BitConverter.getBytesUInt16((int) (property.getIdentifier() & 0xFFFF));
        stream.write(id, 0, id.length);
        if (property.getIdentifier() > 0x8000L) {
            this.writeNamedPropertyHeader(stream, (MapiNamedProperty) property);
        }
    }

    /**
     * Named header: property-set GUID bytes, UInt32 kind, then the id in the form that kind
     * selects.
     */
    private void writeNamedPropertyHeader(Stream stream, MapiNamedProperty property) {
        byte[] guid = property.getPropertySet().toBytes();
        stream.write(guid, 0, guid.length);
        byte[] kind = BitConverter.getBytesUInt32(TypeCasts.toUInt32(property.getKind(), 9));
        stream.write(kind, 0, kind.length);
        this.writeNamedPropertyId(stream, property);
    }

    /**
     * Kind 0 writes a numeric id; every other kind writes a string id.
     */
    private void writeNamedPropertyId(Stream stream, MapiNamedProperty property) {
        if (property.getKind() == 0) {
            this.writeNumericId(stream, property);
        } else {
            this.writeStringId(stream, property);
        }
    }

    /**
     * The name id text is parsed as UInt64 and narrowed to UInt32.
     */
    private void writeNumericId(Stream stream, MapiNamedProperty property) {
        byte[] id = BitConverter.getBytesUInt32(TypeCasts.toUInt32(
                UInt64Parser.parse(property.getNameId(), 515), 10));
        stream.write(id, 0, id.length);
    }

    /**
     * Writes a UInt32 byte length, the name bytes, then two zero bytes when the length isn't a
     * multiple of 4. For an even length the remainder is 0 or 2, so two bytes restore alignment;
     * for example, 6 bytes get 2 padding bytes to reach 8.
     */
    private void writeStringId(Stream stream, MapiNamedProperty property) {
        byte[] nameId = Encoding.getUnicode().getBytes(property.getNameId());
        byte[] size = BitConverter.getBytesUInt32(TypeCasts.toUInt32(nameId.length, 9));
        stream.write(size, 0, size.length);
        stream.write(nameId, 0, nameId.length);
        if (nameId.length % 4 != 0) {
            byte[] padding = new byte[] { 0, 0 };
            stream.write(padding, 0, padding.length);
        }
    }

    /**
     * Writes the value according to its data type. Int16 is padded with 2 zero bytes and boolean
     * with 3. Strings and binaries are written as counted lists padded to multiples of 4, type 10
     * writes nothing, and unknown types throw ArgumentOutOfRangeException.
     */
    private void writePropertyValue(Stream stream, MapiProperty property) {
        switch (property.getDataType()) {
            case 2: {
                this.writeInt16(stream, property.getShort());
                break;
            }
            case 3: {
                int value = property.getInt32();
                long prValue = property.getLong();
                this.writeInt32(stream, value);
                break;
            }
            case 4: {
                // The first four bytes of the raw data are read as a float.
                this.writeFloat(stream, BitConverter.toSingle(property.getData(), 0));
                break;
            }
            case 5: {
                this.writeDouble(stream, property.getDouble());
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                this.writeBoolean(stream, property.getBoolean());
                break;
            }
            case 20: {
                this.writeInt64(stream, property.getLong());
                break;
            }
            case 30: {
                String value2 = property.getString();
                List<String> values2 = new List<String>(
                        Array.toGenericList(new String[] { value2 }));
                // Single-valued strings use the same counted-list layout as multi-valued ones,
                // with a count of 1. Type 30 uses the default encoding and type 31 the Unicode
                // encoding.
                this.writeStringList(stream, Encoding.getDefault(), values2);
                break;
            }
            case 31: {
                String str = property.getString();
                List<String> unicodeStringValues = new List<String>(
                        Array.toGenericList(new String[] { str }));
                this.writeStringList(stream, Encoding.getUnicode(), unicodeStringValues);
                break;
            }
            case 64: {
                this.writeInt64(stream, BitConverter.toInt64(property.getData(), 0));
                break;
            }
            case 72: {
                Guid guid = new Guid(property.getData());
                this.writeBuffer(stream, guid.copy());
                break;
            }
            case 258: {
                List<byte[]> binaryValues = new List<byte[]>();
                binaryValues.addItem(property.getData());
                this.writeBinaryList(stream, binaryValues);
                break;
            }
            case 4098: {
                List<Short> values2 = new List<Short>();
                if (property.getData() != null) {
                    // An odd trailing byte is ignored; for example, 5 bytes give 2 values.
                    int count = property.getData().length / 2;
                    for (int i = 0; i < count; ++i) {
                        values2.addItem(BitConverter.toInt16(property.getData(), i * 2));
                    }
                }
                this.writeInt16List(stream, values2);
                break;
            }
            case 4354: {
                List<byte[]> binaryValues = new List<byte[]>();
                Iterator iterator = property.getMVEntries().iterator();
                while (iterator.hasNext()) {
                    binaryValues.addItem((byte[]) iterator.next());
                }
                this.writeBinaryList(stream, binaryValues);
                break;
            }
            case 4126: {
                List<String> values3 = new List<String>();
                Iterator iterator = property.getMVEntries().iterator();
                while (iterator.hasNext()) {
                    values3.addItem((String) iterator.next());
                }
                this.writeStringList(stream, Encoding.getDefault(), values3);
                break;
            }
            case 4127: {
                List<String> unicodeStringValues = new List<String>();
                Iterator iterator = property.getMVEntries().iterator();
                while (iterator.hasNext()) {
                    unicodeStringValues.addItem((String) iterator.next());
                }
                this.writeStringList(stream, Encoding.getUnicode(), unicodeStringValues);
                break;
            }
            default: {
                throw new ArgumentOutOfRangeException();
            }
        }
    }

    /**
     * Writes an Int32 count, then for each value an Int32 length, the bytes and zero padding to a
     * multiple of 4. For example, length 5 starts i at 1 and writes 3 zeros, reaching 8.
     */
    private void writeBinaryList(Stream stream, List<byte[]> values) {
        byte[] count = BitConverter.getBytesInt32(values.size());
        stream.write(count, 0, count.length);
        for (byte[] value : values) {
            byte[] length = BitConverter.getBytesInt32(value.length);
            stream.write(length, 0, length.length);
            stream.write(value, 0, value.length);
            for (long i = value.length % 4; i != 0L && i < 4L; ++i) {
                stream.writeByte((byte) 0);
            }
        }
    }

    /**
     * Same layout as writeBinaryList. A null value is written as an empty string, and no
     * terminator is added.
     */
    private void writeStringList(Stream stream, Encoding encoding, List<String> values) {
        byte[] count = BitConverter.getBytesInt32(values.size());
        stream.write(count, 0, count.length);
        for (String value : values) {
            value = ((value == null) ? StringUtil.EMPTY : value);
            byte[] strValue = encoding.getBytes(value);
            byte[] length = BitConverter.getBytesInt32(strValue.length);
            stream.write(length, 0, length.length);
            stream.write(strValue, 0, strValue.length);
            for (long i = strValue.length % 4; i != 0L && i < 4L; ++i) {
                stream.writeByte((byte) 0);
            }
        }
    }

    private void writeBuffer(Stream stream, Guid value) {
        byte[] guid = value.toBytes();
        stream.write(guid, 0, guid.length);
    }

    /**
     * Pads with two zero bytes so that each value fills 4 bytes; writeInt16List inherits that
     * padding.
     */
    private void writeInt16(Stream stream, short value) {
        byte[] number = BitConverter.getBytesInt16(value);
        stream.write(number, 0, number.length);
        byte[] padding = new byte[] { 0, 0 };
        stream.write(padding, 0, padding.length);
    }

    private void writeInt32(Stream stream, int value) {
        byte[] number = BitConverter.getBytesInt32(value);
        stream.write(number, 0, number.length);
    }

    private void writeInt64(Stream stream, long value) {
        byte[] number = BitConverter.getBytesInt64(value);
        stream.write(number, 0, number.length);
    }

    private void writeDouble(Stream stream, double value) {
        byte[] number = BitConverter.getBytesDouble(value);
        stream.write(number, 0, number.length);
    }

    private void writeFloat(Stream stream, float value) {
        byte[] number = BitConverter.getBytesSingle(value);
        stream.write(number, 0, number.length);
    }

    /**
     * Three zero bytes follow the encoded boolean as padding.
     */
    private void writeBoolean(Stream stream, boolean booleanValue) {
        byte[] number = BitConverter.getBytesBoolean(booleanValue);
        stream.write(number, 0, number.length);
        byte[] booleanPadding = new byte[] { 0, 0, 0 };
        stream.write(booleanPadding, 0, booleanPadding.length);
    }

    private void writeInt16List(Stream stream, List<Short> values) {
        byte[] count = BitConverter.getBytesInt32(values.size());
        stream.write(count, 0, count.length);
        for (short value : values) {
            this.writeInt16(stream, value);
        }
    }

    /**
     * Like serializeAttachmentProperties, but every named property with data is also included.
     * Property 269680898 is left out when 269025538 is present, so at most one of the two is
     * serialized.
     */
    private byte[] serializeMessageProperties(MapiMessage message) {
        byte[] buffer = null;
        int propertiesCount = 0;
        for (MapiProperty property : (IGenericCollection<MapiProperty>) message.getProperties().getValues()) {
            if (property.getIdentifier() < 0x8000L && property.getData() != null
                    && property.getData().length != 0 && (property.getTag() != 269680898L
                    || !message.getProperties().containsKey(269025538L))) {
                byte[] serProperty = this.serializeProperty(property);
                buffer = MapiFilterHelper.concat(buffer, serProperty);
                ++propertiesCount;
            }
        }
        for (MapiNamedProperty property2 : (IGenericCollection<MapiNamedProperty>) message.getNamedProperties().getValues()) {
            if (property2.getData() != null && property2.getData().length != 0) {
                byte[] serProperty = this.serializeProperty(property2);
                buffer = MapiFilterHelper.concat(buffer, serProperty);
                ++propertiesCount;
            }
        }
        byte[] propCountInBytes = BitConverter.getBytesInt32(propertiesCount);
        buffer = MapiFilterHelper.concat(propCountInBytes, buffer);
        return buffer;
    }

    /**
     * Hex text from BitConverter.toString with the decoded constant removed wherever it occurs.
     */
    private String bytesToString(byte[] source) {
        String output = BitConverter.toString(source);
        output = StringUtil.replaceAll(output, HiddenStringDecoder.decode(new byte[]{}), StringUtil.EMPTY);
        return output;
    }

    /**
     * Appends a NUL character before encoding with the default encoding, so the bytes end with the
     * terminator that readers strip.
     */
    private byte[] encodeString(String source) {
        source = StringUtil.concatObjects(new Object[]{source, Character.valueOf('\0')});
        Encoding enc = Encoding.getDefault();
        return enc.getBytes(source);
    }

    /**
     * Seven Int16 fields at offsets 0 to 12: year, month, day, hour, minute, second and day of
     * week; milliseconds are not written.
     */
    private byte[] toSystemTimeBytes(DateTime date) {
        byte[] systemTimeBytes = new byte[14];
        Array.boxing(BitConverter.getBytesInt16((short) date.getYear())).copyTo(Array.boxing(systemTimeBytes), 0);
        Array.boxing(BitConverter.getBytesInt16((short) date.getMonth())).copyTo(Array.boxing(systemTimeBytes), 2);
        Array.boxing(BitConverter.getBytesInt16((short) date.getDay())).copyTo(Array.boxing(systemTimeBytes), 4);
        Array.boxing(BitConverter.getBytesInt16((short) date.getHour())).copyTo(Array.boxing(systemTimeBytes), 6);
        Array.boxing(BitConverter.getBytesInt16((short) date.getMinute())).copyTo(Array.boxing(systemTimeBytes), 8);
        Array.boxing(BitConverter.getBytesInt16((short) date.getSecond())).copyTo(Array.boxing(systemTimeBytes), 10);
        Array.boxing(BitConverter.getBytesInt16((short) date.getDayOfWeek())).copyTo(Array.boxing(systemTimeBytes), 12);
        return systemTimeBytes;
    }

    /**
     * Resets all three lists before checking the header, so a failed read leaves empty lists
     * rather than stale ones. A bad signature throws InvalidOperationException. Records are then
     * read until peekChar returns -1 and routed through addRecord. The stream is closed in every
     * case.
     */
    private void readRecords(Stream stream, boolean isMsgStream) {
        if (stream == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        this.properties = new List<TnefAttribute>();
        this.currentProperties = new List<TnefAttribute>();
        this.attachments = new List<IndexedItemList>();
        try {
            BinaryReader binaryReader = new BinaryReader(stream);
            try {
                if (!this.header.read(binaryReader, isMsgStream)) {
                    throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
                }
                while (binaryReader.peekChar() != -1) {
                    TnefAttribute record = new TnefAttribute(binaryReader);
                    this.addRecord(record);
                }
            } finally {
                if (binaryReader != null) {
                    binaryReader.dispose();
                }
            }
        } finally {
            if (stream != null) {
                stream.close();
                stream = null;
            }
        }
    }
}
