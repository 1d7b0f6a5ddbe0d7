/*
 * Parses a readable stream into a tree of MIME entities. parseMessage starts parseEntity with no
 * boundary. parseEntity reads an entity's headers with readHeaders, then reads its body and
 * transfer-decodes it with decodeContent, and for multipart types calls itself once per child
 * using the entity's own boundary. The top call yields a MimeMessage, and nested calls yield
 * MultipartPart or AttachmentSource. One MimeReader serves every call, so its position and parser
 * state carry over between calls, as does the body encoding taken from headers.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ResourceReleaser;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.util.Iterator;

class MimeParser implements IDisposable {
    private MimeReader reader;
    private boolean disposed;
    /**
     * Shared by all parsers: it decodes the selected header's data in readHeaders and turns
     * content-type boundaries into bytes in parseEntity.
     */
    private static final Encoding sharedEncoding = Encoding.getHeaderEncoding();
    /**
     * Used for header decoding only while no charset has been found in any header block; it must
     * be set through setFallbackEncoding before parsing to have any effect.
     */
    private Encoding fallbackEncoding = null;
    /**
     * Charset from the latest header block whose selected header named a known charset. It
     * persists across entities, so later parts that name no charset reuse it.
     */
    private Encoding bodyEncoding = null;
    /**
     * Nine keys looked up by getTransferEncodingCode; a key's position in this table, not its
     * text, selects the decoder code.
     */
    private static final PropertyKeyIndex transferTable = new PropertyKeyIndex(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}));

    static Encoding getSharedEncoding() {
        return sharedEncoding;
    }

    MimeReader getReader() {
        return this.reader;
    }

    /**
     * Rejects a null or unreadable stream. A stream that sits at its end, such as one just
     * written, is rewound to the start; any other position is kept, and parsing begins there.
     */
    public MimeParser(Stream input) {
        if (input == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (!input.canRead()) {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }
        if (input.getPosition() == input.getLength()) {
            input.seek(0L, 0);
        }
        this.reader = new MimeReader(input);
    }

    /**
     * A disposed parser has no reader, so it counts as finished and parseEntity returns null.
     */
    private boolean isAtEnd() {
        if (this.reader == null) {
            return true;
        }
        return this.reader.isExhausted();
    }

    void setFallbackEncoding(Encoding defaultEncoding) {
        this.fallbackEncoding = defaultEncoding;
    }

    @Override
    public void dispose() {
        disposeResources(true);
        ResourceReleaser.suppressFinalize(this);
    }

    /**
     * The top-level call has no boundary, so parseEntity returns a MimeMessage in every branch, or
     * null when the stream is already exhausted.
     */
    public MimeMessage parseMessage() {
        if (this.disposed) {
            throw new ObjectDisposedException(HiddenStringDecoder.decode(new byte[]{}));
        }
        new List<MimeEntity>();
        return (MimeMessage) parseEntity((byte[]) null, (Collection) null);
    }

    /**
     * Reads header entries until the reader returns null or runs out, then makes two passes. The
     * first pass parses the entry chosen by HeaderPredicate as a ContentType and, if its charset
     * resolves, stores it in bodyEncoding. The second pass adds every entry decoded with
     * bodyEncoding, or with fallbackEncoding when none is known. An entry whose addHeader throws
     * FormatException is dropped, so one malformed header does not stop the parse.
     */
    HeaderCollection readHeaders() {
        List<NamedBinaryData> dataList = new List();
        while (!this.reader.isExhausted()) {
            NamedBinaryData header = this.reader.readNamedBinaryData();
            if (header == null) {
                break;
            }
            dataList.addItem(header);
        }
        HeaderCollection headers = new HeaderCollection();
        NamedBinaryData pData = (NamedBinaryData) dataList.find(new HeaderPredicate(this));
        if (pData != null) {
            String ctString = sharedEncoding.getString(pData.getData());
            ContentType ct = new ContentType(ctString);
            Encoding[] e = new Encoding[1];
            // The lookup reports through a one-element array. A failed lookup leaves bodyEncoding
            // unchanged rather than clearing it.
            boolean isEnconding = CodePageInfo.tryGetEncodingByName(ct.getCharSet(), e);
            Encoding enc = e[0];
            if (isEnconding) {
                this.bodyEncoding = enc;
            }
        }
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            NamedBinaryData header = (NamedBinaryData) iterator.next();
            try {
                Encoding header_encoding = this.bodyEncoding;
                if (header_encoding == null) {
                    header_encoding = this.fallbackEncoding;
                }
                headers.addHeader(header, header_encoding);
            } catch (FormatException e3) {
            }
        }
        return headers;
    }

    /**
     * Parses one entity at the reader's position, returning null when nothing is left.
     * currentBoundary is null only at top level. ancestorParts is the collection the calling level
     * is filling, and children are checked against it for duplicates.
     */
    MimeEntity parseEntity(byte[] currentBoundary, Collection<MimeEntity> ancestorParts) {
        if (isAtEnd()) {
            return null;
        }
        if (currentBoundary != null) {
            // A nested part begins after its boundary; if the reader then reports end of part, no
            // further part exists at this level.
            this.reader.advanceTo(currentBoundary);
            if (this.reader.isEndOfPart()) {
                return null;
            }
        }
        HeaderCollection headers = readHeaders();
        // The header at HeaderNames index 8 is read as a ContentType. A missing value, or one of
        // another type, gives null, and the entity is treated as a single part.
        ContentType contentType = ObjectConverter.tryCast(headers.getValue(HeaderNames.get(8)), ContentType.class);
        // The entity uses its own boundary only when its media type starts with the fixed prefix
        // and it declares a non-empty boundary. Otherwise it keeps the enclosing boundary, so its
        // body is read up to the parent's next delimiter.
        byte[] myBoundary = (contentType == null || StringFormatter.isNullOrEmpty(contentType.getBoundary()) || !StringFormatter.startsWith(contentType.getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) ? currentBoundary : getSharedEncoding().getBytes(contentType.getBoundary());
        // For one fixed media type at top level with no declared boundary, the reader is asked to
        // find a boundary in the data.
        if (contentType != null && HiddenStringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()) && currentBoundary == null && myBoundary == null) {
            myBoundary = this.reader.findBoundary();
        }
        // The body is read up to myBoundary and then decoded by transfer code; when decodeContent
        // decodes, it disposes the raw stream.
        Stream rawBodyStream = this.reader.readBody(myBoundary);
        Stream bodyStream = decodeContent(rawBodyStream, headers);
        // Children are parsed when the media type has the multipart prefix, or when the boundary
        // search above found a non-empty boundary.
        if (contentType != null && (StringFormatter.startsWith(contentType.getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5) || (HiddenStringDecoder.decode(new byte[]{}).equals(contentType.getMediaType()) && currentBoundary == null && myBoundary != null && myBoundary.length > 0))) {
            // Nested parts: skip any part whose content id or boundary repeats one already seen
            Collection items = new Collection();
            while (!isAtEnd()) {
                if (this.reader.isEndOfPart()) {
                    break;
                }
                MimeEntity part = parseEntity(myBoundary, items);
                String boundaryName = ((part == null || part.getContentType() == null) ? null : part.getContentType().getBoundary());
                if (!(part == null || containsContentId(items, part.getContentId()) || containsContentId(ancestorParts, part.getContentId()) || containsBoundaryName(items, boundaryName) || containsBoundaryName(ancestorParts, boundaryName))) {
                    items.addItem(part);
                }
                if (this.reader.isEndOfPart()) {
                    // After a child that stops at a part end, the state is set to true if the
                    // reader did not stop at myBoundary and false if it did. It is cleared after
                    // the loop, before the entity is built.
                    this.reader.setParserState(!this.reader.isBoundary(myBoundary));
                }
            }
            this.reader.setParserState(false);
            // At top level, the body read before the first child becomes the MimeMessage's content
            // when it is non-empty; nested levels build a MultipartPart and do not keep that body.
            if (currentBoundary == null) {
                MimeMessage msg = new MimeMessage(headers, items);
                if (bodyStream != null && bodyStream.getLength() > 0) {
                    msg.setContent(bodyStream);
                }
                return msg;
            }
            return new MultipartPart(headers, items);
        }
        AttachmentSource part2 = null;
        // A top-level single-part body may hold embedded encoded blocks. When splitParts finds
        // any, they become the message's parts and a fixed header is set on the message.
        if (currentBoundary == null) {
            Collection extractedParts = splitParts(bodyStream, headers);
            if (extractedParts != null && extractedParts.size() != 0) {
                headers.set_Item(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
                return new MimeMessage(headers, extractedParts);
            }
            part2 = new MimeMessage(headers);
        } else {
            part2 = new AttachmentSource(headers);
        }
        if (bodyStream != null && bodyStream.getLength() > 0) {
            part2.setContent(bodyStream);
        } else if (currentBoundary != null && contentType != null && HiddenStringDecoder.decode(new byte[]{}).equals(contentType.getMediaType())) {
            if (!part2.getHeaders().contains(HeaderNames.get(7))) {
                return null;
            }
        }
        return part2;
    }

    /**
     * Repeat calls are harmless: the reader is disposed only on the first call and only when
     * disposing is true. The reference is dropped in either case, which makes isAtEnd report true.
     */
    protected void disposeResources(boolean disposing) {
        if (!this.disposed) {
            if (disposing) {
                this.reader.dispose();
            }
            this.reader = null;
        }
        this.disposed = true;
    }

    /**
     * Maps the header at HeaderNames index 7 to a code. When DecoderFactory returns a decoder, the
     * whole stream is decoded into a new MemoryStream rewound to 0, and the input is disposed even
     * if decoding fails. Otherwise the stream is returned unchanged. A DecodeException is
     * swallowed only for code 5, keeping the output decoded so far; for other codes it propagates.
     */
    private static Stream decodeContent(Stream stream, HeaderCollection headers) {
        int transferCode;
        transferCode = getTransferEncodingCode(headers.get_Item(HeaderNames.get(7)));
        Base64CoderBase decoder = DecoderFactory.create(transferCode);
        if (decoder != null && stream != null) {
            MemoryStream outStream = new MemoryStream();
            try {
                decoder.decode(stream, outStream);
            } catch (DecodeException de) {
                if (transferCode == 5) {
                } else {
                    throw de;
                }
            } finally {
                if (stream != null) {
                    stream.dispose();
                }
            }
            outStream.seek(0L, 0);
            return outStream;
        }
        return stream;
    }

    /**
     * Turns encoded blocks inside a body into AttachmentSource entities. It returns null when
     * there is no stream, when the headers carry a transfer-encoding value, or when fewer than two
     * offsets are found.
     */
    private static Collection<MimeEntity> splitParts(Stream stream, HeaderCollection headers) {
        if (stream == null) {
            return null;
        }
        String transferEncoding = null;
        if (headers != null) {
            transferEncoding = headers.get_Item(HeaderNames.get(7));
        }
        IGenericList<Long> indexes = new List<>();
        long index = 0;
        StreamReader reader;
        if (transferEncoding != null) {
            return null;
        }
        // Collect start and end offsets of encoded blocks embedded in the body
        reader = new StreamReader(stream);
        while (!reader.getEndOfStream()) {
            String line = reader.readLine();
            if (line != null) {
                // A line starting with the fixed marker records its own start offset as a block
                // start.
                if (StringExtensions.startsWith(line, HiddenStringDecoder.decode(new byte[]{}))) {
                    indexes.addItem(Long.valueOf(index));
                }
                // A line equal to one fixed value, followed by a line equal to another, records an
                // end offset eight bytes past the start of the first line.
                if (HiddenStringDecoder.decode(new byte[]{}).equals(line)) {
                    line = reader.readLine();
                    if (line != null && HiddenStringDecoder.decode(new byte[]{}).equals(line)) {
                        indexes.addItem(Long.valueOf(8 + index));
                    }
                }
                // Each line adds its byte length in the line encoding plus two, so offsets match
                // stream positions only when every line ends in two bytes.
                index += Array.boxing(Encoding.getLineEncoding().getBytes(line)).getLongLength() + ((long) 2);
            }
        }
        if (indexes.size() < 2) {
            return null;
        }
        Collection mimeEntities = new Collection();
        stream.setPosition(0L);
        byte[] preamble = null;
        // Offsets are taken in start/end pairs, and an odd trailing one is ignored. For example,
        // offsets 40, 400 and 900 give one block from 40 to 400, and bytes 0 to 40 become the
        // preamble.
        int index2 = indexes.size() % 2 == 0 ? indexes.size() : indexes.size() - 1;
        for (int count = 0; count < index2; count += 2) {
            long start = indexes.get_Item(count).longValue();
            long end = indexes.get_Item(count + 1).longValue();
            if (count == 0 && start != 0) {
                preamble = new byte[((int) start)];
                stream.read(preamble, 0, preamble.length);
            }
            stream.setPosition(start);
            byte[] bits = new byte[((int) (end - start))];
            stream.read(bits, 0, bits.length);
            // Each block is decoded by a fresh decoder from code 5, and that decoder's trailer
            // goes to loadContent with the decoded bytes.
            UuDecoder dec = (UuDecoder) DecoderFactory.create(5);
            MemoryStream target = new MemoryStream();
            MemoryStream ms = new MemoryStream(bits);
            try {
                dec.decode(ms, target);
            } finally {
                if (ms != null) {
                    ms.dispose();
                }
            }
            target.seek(0L, 0);
            AttachmentSource src = new AttachmentSource();
            src.loadContent(target, dec.getTrailer(), HiddenStringDecoder.decode(new byte[]{}));
            mimeEntities.addItem(src);
        }
        // Bytes before the first block are added as a separate attachment after all the decoded
        // blocks.
        if (preamble != null) {
            AttachmentSource src2 = new AttachmentSource();
            src2.loadContent(new MemoryStream(preamble), HiddenStringDecoder.decode(new byte[0]), HiddenStringDecoder.decode(new byte[]{}));
            mimeEntities.addItem(src2);
        }
        return mimeEntities;
    }

    /**
     * Trims and lower-cases the value, then maps its position in transferTable to a code.
     * Positions 0 to 5 give 1, 4, 6, 3, 0 and 2, positions 6 to 8 all give 5, and null or unlisted
     * values give -1.
     */
    private static int getTransferEncodingCode(String encoding) {
        if (encoding == null) {
            return -1;
        }
        switch (transferTable.indexOf(StringFormatter.toLowerInvariant(StringFormatter.trim(encoding)))) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 6;
            case 3:
                return 3;
            case 4:
                return 0;
            case 5:
                return 2;
            case 6:
            case 7:
            case 8:
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Searches items, and the parts nested in any MultipartPart among them, for an equal content
     * id. A null collection or a skipped id never matches, so parts without ids are all kept.
     */
    private static boolean containsContentId(Collection<MimeEntity> items, String contentId) {
        if (items == null || isSkippedContentId(contentId)) {
            return false;
        }
        Iterator<MimeEntity> iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            MimeEntity item = iterator.next();
            if (StringFormatter.areEqual(item.getContentId(), contentId)) {
                return true;
            }
            MultipartPart entity = ObjectConverter.tryCast(item, MultipartPart.class);
            if (entity != null && containsContentId(entity.getParts(), contentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id counts as skipped when it is null, empty or equal to one fixed value.
     */
    private static boolean isSkippedContentId(String s) {
        return StringFormatter.isNullOrEmpty(s) || HiddenStringDecoder.decode(new byte[]{}).equals(s);
    }

    /**
     * Reports whether an item in items declares the same content-type boundary; a null collection
     * or an empty name never matches.
     */
    private static boolean containsBoundaryName(Collection<MimeEntity> items, String boundaryName) {
        if (items == null || StringFormatter.isNullOrEmpty(boundaryName)) {
            return false;
        }
        Iterator<MimeEntity> iterator = items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            MimeEntity item = iterator.next();
            if (item.getContentType() != null && StringFormatter.areEqual(item.getContentType().getBoundary(), boundaryName)) {
                return true;
            }
            MultipartPart entity = ObjectConverter.tryCast(item, MultipartPart.class);
            if (entity != null && containsContentId(entity.getParts(), boundaryName)) {
                return true;
            }
        }
        return false;
    }
}
