/*
 * Parses a MIME stream into a tree of entities. getMessage starts parseEntity at the top level,
 * and parseEntity reads headers with readHeaders, cuts the body at the current boundary, decodes
 * it with decodeContent and recurses once per child for multipart types. Boundaries travel down as
 * byte arrays, while the reader's final-boundary flag tells each child loop when to stop. A
 * charset found in any header block is kept in detectedCharset and used for every later block.
 * Top-level bodies that are not multipart are also scanned by readPartOffsets for blocks that
 * UuDecoder turns into attachments.
 */
package com.aspose.email;

import com.aspose.email.internal.core.Gc;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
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
    /**
     * UTF-8, used to read the content-type field bytes in readHeaders and to turn boundary strings
     * into the bytes the reader matches.
     */
    static final Encoding defaultCharset = Encoding.getUtf8();
    /**
     * Caller-supplied fallback for header decoding; stays null when no default encoding is given.
     */
    private Encoding charset = null;
    /**
     * Charset named by the last content type whose charset resolved. It is never cleared, so once
     * set it overrides charset for every later header block, including nested parts that declare
     * none.
     */
    private Encoding detectedCharset = null;
    private boolean disposed;
    private ParserReader reader;
    /**
     * Names whose index getTransferEncodingId maps to a codec id; the order of entries fixes that
     * mapping.
     */
    private static final HeaderKeyTable transferEncodings = new HeaderKeyTable(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

    /**
     * A stream already positioned at its end is rewound to 0, so a freshly written stream can be
     * parsed; any other position is kept and parsing starts there.
     */
    public MimeParser(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        if (stream.getPosition() == stream.getLength()) {
            stream.seek(0L, 0);
        }

        this.reader = new ParserReader(stream);
    }

    public MimeParser(Stream stream, Encoding defaultEncoding) {
        this(stream);
        if (defaultEncoding != null) {
            setCharset(defaultEncoding);
        }
    }

    ParserReader getReader() {
        return this.reader;
    }

    void setCharset(Encoding value) {
        this.charset = value;
    }

    /**
     * A null reader, left by releaseReader, counts as the end, so parseEntity returns null after
     * disposal instead of failing.
     */
    private boolean isAtEnd() {
        return this.reader == null || this.reader.isEndOfStream();
    }

    @Override
    public void dispose() {
        releaseReader(true);
        Gc.suppressFinalize(this);
    }

    /**
     * Starts with no boundary and no outer parts; the result is null if the reader is already at
     * the end.
     */
    public MimeMessage getMessage() {
        if (this.disposed) {
            throw new ObjectDisposedException(StringDecoder.decodeString(new byte[]{}));
        }
        return (MimeMessage) parseEntity(null, null);
    }

    HeaderCollection readHeaders() {
        List<BinaryAttribute> attrs = new List<>();
        // Remembered so that, if no header field can be read, the reader is put back and those
        // bytes are read as body instead.
        int position = this.reader.getPosition();
        while (!this.reader.isEndOfStream()) {
            BinaryAttribute attr = this.reader.readHeaderField();
            if (attr == null) {
                break;
            }
            attrs.addItem(attr);
        }
        if (attrs.size() == 0) {
            this.reader.setPosition(position);
        }
        HeaderCollection result = new HeaderCollection();
        // The first field accepted by HeaderPredicate is decoded as UTF-8 and parsed as a content
        // type; only if its charset name resolves is detectedCharset replaced, otherwise the
        // earlier value remains.
        BinaryAttribute ctHeader = attrs.find(new HeaderPredicate(this));
        Encoding charsetEncoding = null;
        if (ctHeader != null) {
            String ctLine = defaultCharset.getString(ctHeader.getData());
            ContentType ct = new ContentType(ctLine);
            Encoding[] encodingArr = new Encoding[]{charsetEncoding};
            boolean found = CharsetInfo.tryGetEncodingByName(ct.getCharSet(), encodingArr);
            Encoding charsetEncoding2 = encodingArr[0];
            if (found) {
                this.detectedCharset = charsetEncoding2;
            }
        }
        Iterator<BinaryAttribute> it = attrs.iterator();
        while (it.hasNext()) {
            BinaryAttribute attr2 = it.next();
            try {
                Encoding encoding;
                // detectedCharset wins over the caller's charset; if both are null, addRawValue
                // receives null.
                if (this.detectedCharset != null) {
                    encoding = this.detectedCharset;
                } else {
                    encoding = this.charset;
                }
                result.addRawValue(attr2, encoding);
            } catch (FormatException e) {
                // malformed header lines are skipped
            }
        }
        return result;
    }

    /**
     * Returns a MimeMessage at the top level (boundary null) and a MultipartEntity or
     * AttachmentHandle for nested parts, or null at the end of input or at a closing boundary.
     * seenParts is the parent's child list, used to drop duplicates.
     */
    EncodingHelper parseEntity(byte[] boundary, Collection<EncodingHelper> seenParts) {
        if (isAtEnd()) {
            return null;
        }
        if (boundary != null) {
            this.reader.skipBoundary(boundary);
            if (this.reader.isFinalBoundary()) {
                return null;
            }
        }
        HeaderCollection headers = readHeaders();
        ContentType contentType = TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
        // A part with its own boundary and a matching media type prefix uses that boundary for its
        // children; otherwise the parent's boundary, or null at the top level, delimits this
        // part's body.
        byte[] partBoundary = contentType != null && !StringUtil.isNullOrEmpty(contentType.getBoundary())
                && StringUtil.startsWith(contentType.getMediaType(),
                StringDecoder.decodeString(new byte[]{}), (short) 5) ? defaultCharset.getBytes(contentType.getBoundary()) : boundary;
        // For one particular media type at the top level without a declared boundary, the boundary
        // is taken from the body itself by readPartBytes.
        if (contentType != null && StringDecoder.decodeString(new byte[]{})
                .equals(contentType.getMediaType()) && boundary == null && partBoundary == null) {
            partBoundary = this.reader.readPartBytes();
        }
        Stream content = decodeContent(this.reader.readPart(partBoundary), headers);
        if (contentType != null && (StringUtil.startsWith(contentType.getMediaType(),
                StringDecoder.decodeString(new byte[]{}), (short) 5) || StringDecoder.decodeString(new byte[]{}).equals(contentType.getMediaType()) && boundary == null
                && partBoundary != null && partBoundary.length > 0)) {
            Collection<EncodingHelper> children = new Collection<>();
            // Each pass parses one child delimited by partBoundary; a child is kept only if
            // neither its content id nor its own boundary already occurs among its siblings or the
            // parent's parts.
            while (!isAtEnd() && !this.reader.isFinalBoundary()) {
                EncodingHelper child = parseEntity(partBoundary, children);
                String childBoundary = child != null && child.getContentType() != null ? child.getContentType().getBoundary() : null;
                // duplicates by name or nested boundary are dropped
                if (child != null && !containsName(children, child.getContentId()) && !containsName(seenParts, child.getContentId()) && !containsBoundary(children, childBoundary)
                        && !containsBoundary(seenParts, childBoundary)) {
                    children.addItem(child);
                }
                // A closing boundary met inside the child stays final only if the next boundary is
                // not this entity's own, so a nested part's end does not end this loop early.
                if (this.reader.isFinalBoundary()) {
                    this.reader.setFinalBoundary(!this.reader.isBoundaryNext(partBoundary));
                }
            }
            // Cleared so this entity's closing boundary does not also stop the parent's loop.
            this.reader.setFinalBoundary(false);
            if (boundary == null) {
                MimeMessage message = new MimeMessage(headers, children);
                // Bytes before the first boundary become the message stream only when there are
                // any.
                if (content != null && content.getLength() > 0L) {
                    message.setStream(content);
                }
                return message;
            }
            return new MultipartEntity(headers, children);
        }
        AttachmentHandle part;
        if (boundary == null) {
            // Only a top-level non-multipart body is scanned; when blocks are found, a header is
            // set and they become the message's parts instead of its content.
            Collection<EncodingHelper> parts = readPartOffsets(content, headers);
            if (parts != null && parts.size() != 0) {
                headers.set_Item(StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
                return new MimeMessage(headers, parts);
            }
            part = new MimeMessage(headers);
        } else {
            part = new AttachmentHandle(headers);
        }
        // An empty nested part of one particular media type that lacks the header decodeContent
        // reads for its transfer encoding is dropped by returning null, which the caller's null
        // check skips.
        if (content != null && content.getLength() > 0L) {
            part.setContent(content);
        } else if (boundary != null && contentType != null
                && StringDecoder.decodeString(new byte[]{}).equals(contentType.getMediaType())
                && !part.getHeaders().contains(CharsetTable.nameAt(7))) {
            return null;
        }
        return part;
    }

    /**
     * Does its cleanup once; later calls only set disposed again. With disposing false, the reader
     * is dropped without being disposed.
     */
    protected void releaseReader(boolean disposing) {
        if (!this.disposed) {
            if (disposing) {
                this.reader.dispose();
            }
            this.reader = null;
        }
        this.disposed = true;
    }

    /**
     * Maps the transfer-encoding header to a codec id. With no codec (id -1 or an unknown name) or
     * no content, the raw stream is returned unchanged.
     */
    private static Stream decodeContent(Stream content, HeaderCollection header) {
        int encoding = getTransferEncodingId(header.get_Item(CharsetTable.nameAt(7)));
        Base64CodecBase decoder = TransferDecoderFactory.createCodec(encoding);
        if (decoder != null && content != null) {
            MemoryStream result = new MemoryStream();
            Stream stream = content;
            try {
                // The source stream is disposed in every case, so callers must use only the
                // returned stream.
                decoder.decode(stream, result);
            } catch (DecodingException e) {
                // For codec id 5, the same id readPartOffsets casts to UuDecoder, a decoding error
                // is swallowed and whatever was decoded so far is returned; other codecs rethrow.
                if (encoding != 5) {
                    throw e;
                }
            } finally {
                if (stream != null) {
                    stream.dispose();
                }
            }
            result.seek(0L, 0);
            return result;
        }
        return content;
    }

    /**
     * Treats null, empty and one fixed value alike; containsName uses it so such ids never count
     * as duplicates.
     */
    private static boolean isEmptyOrDefault(String value) {
        return StringUtil.isNullOrEmpty(value) || StringDecoder.decodeString(new byte[]{}).equals(value);
    }

    /**
     * Returns null unless there is content, no transfer-encoding header and at least two offsets.
     * Offsets are used in pairs, start then end, and an odd last one is ignored.
     */
    private static Collection<EncodingHelper> readPartOffsets(Stream content, HeaderCollection header) {
        String contentTypeLine;
        if (content == null) {
            return null;
        }
        if (header != null) {
            contentTypeLine = header.get_Item(CharsetTable.nameAt(7));
        } else {
            contentTypeLine = null;
        }
        if (contentTypeLine != null) {
            return null;
        }
        IGenericList<Long> boundaries = new List<>();
        StreamReader reader = new StreamReader(content);
        // pos counts bytes as if each line were ASCII followed by a two-byte line break; for
        // example, lines of 3 and 10 characters move pos from 0 to 5 and then to 17.
        long pos = 0L;
        while (!reader.getEndOfStream()) {
            String value = reader.readLine();
            if (value != null) {
                if (AddressSplitter.startsWith(value, StringDecoder.decodeString(new byte[]{}))) {
                    boundaries.addItem(Long.valueOf(pos));
                }
                if (StringDecoder.decodeString(new byte[]{}).equals(value)) {
                    value = reader.readLine();
                    if (value != null && StringDecoder.decodeString(new byte[]{}).equals(value)) {
                        // The end offset is recorded 8 bytes past the start of the first of the
                        // two matching lines.
                        boundaries.addItem(Long.valueOf(pos + 8L));
                    }
                }
                pos = (pos + Array.boxing(Encoding.getAscii().getBytes(value)).getLongLength()) + 2L;
            }
        }
        if (boundaries.size() < 2) {
            return null;
        }
        Collection<EncodingHelper> res = new Collection<>();
        // The StreamReader consumed the content, so it is rewound before blocks are copied by
        // offset.
        content.setPosition(0L);
        byte[] prologue = null;
        int partsCount = boundaries.size() % 2 == 0 ? boundaries.size() : boundaries.size() - 1;
        for (int i = 0; i < partsCount; i += 2) {
            long start = boundaries.get_Item(i).longValue();
            long end = boundaries.get_Item(i + 1).longValue();
            // Bytes before the first block are kept as a prologue, read from position 0 before
            // seeking to the block.
            if (i == 0 && start != 0L) {
                prologue = new byte[((int) start)];
                content.read(prologue, 0, prologue.length);
            }
            content.setPosition(start);
            byte[] innerData = new byte[((int) (end - start))];
            content.read(innerData, 0, innerData.length);
            // Each block is decoded on its own, and the decoder supplies that attachment's file
            // name.
            UuDecoder decoder = (UuDecoder) TransferDecoderFactory.createCodec(5);
            MemoryStream outputStream = new MemoryStream();
            MemoryStream stream = new MemoryStream(innerData);
            try {
                decoder.decode(stream, outputStream);
            } finally {
                if (stream != null) {
                    stream.dispose();
                }
            }
            outputStream.seek(0L, 0);
            AttachmentHandle part = new AttachmentHandle();
            part.setContentInfo(outputStream, decoder.getFileName(), StringDecoder.decodeString(new byte[]{}));
            res.addItem(part);
        }
        // The prologue attachment is appended after all decoded blocks.
        if (prologue != null) {
            AttachmentHandle part = new AttachmentHandle();
            part.setContentInfo(new MemoryStream(prologue), StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[]{}));
            res.addItem(part);
        }
        return res;
    }

    /**
     * Trims and lower-cases the header before lookup. For example, an entry at index 0 maps to
     * codec id 1, the last three entries all map to 5, and a null header or an unknown name gives
     * -1.
     */
    private static int getTransferEncodingId(String header) {
        if (header == null) {
            return -1;
        }
        switch (transferEncodings.indexOf(StringUtil.toLower(StringUtil.trim(header)))) {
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
     * Matches a non-empty boundary against each part's content-type boundary; for multipart parts
     * it also searches the children with containsName, passing the same string.
     */
    private static boolean containsBoundary(Collection<EncodingHelper> seenParts, String boundary) {
        if (seenParts != null && !StringUtil.isNullOrEmpty(boundary)) {
            for (EncodingHelper part : seenParts) {
                if (part.getContentType() != null && StringUtil.equals(part.getContentType().getBoundary(), boundary)) {
                    return true;
                }
                MultipartEntity multipart = TypeCasts.as(part, MultipartEntity.class);
                if (multipart != null && containsName(multipart.getChildren(), boundary)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Searches the parts and, recursively, the children of multipart parts for an equal content
     * id; names rejected by isEmptyOrDefault never match.
     */
    private static boolean containsName(Collection<EncodingHelper> seenParts, String name) {
        if (seenParts != null && !isEmptyOrDefault(name)) {
            for (EncodingHelper part : seenParts) {
                if (StringUtil.equals(part.getContentId(), name)) {
                    return true;
                }
                MultipartEntity multipart = TypeCasts.as(part, MultipartEntity.class);
                if (multipart != null && containsName(multipart.getChildren(), name)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
