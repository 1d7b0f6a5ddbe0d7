/*
 * Represents a multipart MIME entity holding an ordered collection of child entities and produces
 * the boundaries that separate them. Boundaries come from nextBoundary, which uses static state
 * shared by every instance: either a queue set with setBoundaryPool or a running counter combined
 * with a new GUID. writeHeader serializes this entity through a MessageWriter that each child
 * writes into, while findCharset and copy walk the same children.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.ItemQueue;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

class MultipartEntity extends AttachmentHandle {
    /**
     * The counter, pool and last result are static and shared by all instances; resetBoundaries
     * restores counter mode starting from 0.
     */
    private static int boundaryCounter = 0;
    private Collection<EncodingHelper> children;
    private static ItemQueue<String> boundaryPool = null;
    private static String lastBoundary;

    MultipartEntity() {
    }

    MultipartEntity(int multipartSubtype) {
        setMultipartSubtype(multipartSubtype, false);
    }

    MultipartEntity(int multipartSubtype, boolean quoteBoundary) {
        setMultipartSubtype(multipartSubtype, quoteBoundary);
    }

    /**
     * Only subtypes 0 to 4 are accepted; for example, -1 throws NotSupportedException naming that
     * constant. A content type is created if missing, then its media type and a fresh boundary are
     * set.
     */
    private void setMultipartSubtype(int multipartSubtype, boolean quoteBoundary) {
        if (multipartSubtype > 4 || multipartSubtype < 0) {
            throw new NotSupportedException(EnumExtensions.toString(MultipartSubtype.class, multipartSubtype));
        }
        if (getContentType() == null) {
            setContentType(new ContentType());
        }
        switch (multipartSubtype) {
            case 0:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
            case 1:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
            case 2:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
            case 3:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
            case 4:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
            default:
                getContentType().setMediaType(StringDecoder.decodeString(new byte[]{}));
                break;
        }
        getContentType().setBoundary(nextBoundary(quoteBoundary));
    }

    /**
     * Keeps the given collection itself, so later changes to it show up in this entity.
     */
    MultipartEntity(HeaderCollection headers, Collection<EncodingHelper> children) {
        super(headers);
        if (children == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        this.children = children;
    }

    /**
     * Created lazily, so entities built with the no-argument constructor still return a usable
     * collection.
     */
    Collection<EncodingHelper> getChildren() {
        if (this.children == null) {
            this.children = new Collection<>();
        }
        return this.children;
    }

    static void resetBoundaries() {
        boundaryPool = null;
        boundaryCounter = 0;
    }

    static void setBoundaryPool(ItemQueue<String> value) {
        boundaryPool = value;
    }

    /**
     * With a pool, quote true dequeues and quote false peeks, so repeated unquoted calls return
     * the same string; an empty pool returns the previous boundary unchanged, possibly null.
     * Without a pool, quote is ignored and each call joins a prefix, the counter, a separator and
     * a new GUID, then increments the counter, so the first two calls use 0 and 1.
     */
    static String nextBoundary(boolean quote) {
        if (boundaryPool != null) {
            if (boundaryPool.size() > 0) {
                lastBoundary = quote ? boundaryPool.dequeue() : boundaryPool.peek();
            }
        } else {
            lastBoundary = StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), Int32Parser.format(boundaryCounter, CultureInfo.getInvariant()), StringDecoder.decodeString(new byte[]{}), Guid.newGuid().toString(null, CultureInfo.getInvariant())});
            boundaryCounter++;
        }
        return lastBoundary;
    }

    @Override
    void writeHeader(ResponseWriterBase writer, boolean includeHeaders) {
        if (!includeHeaders) {
            writer.writeHeaders(getHeaders());
            MimeHeaderWriter headersWriter = TypeCasts.as(writer, MimeHeaderWriter.class);
            if (headersWriter != null && !StringDecoder.decodeString(new byte[]{}).equals(getContentType().getMediaType())) {
                headersWriter.writeNewLine();
            }
        }
        Stream stream = writer.openStream();
        MessageWriter responseWriter = new MessageWriter(stream, getContentType().getBoundary(), writer.getLogger());
        responseWriter.writeHeaders(writer.getResponseData());
        responseWriter.writeBody(writer.readBody());
        for (EncodingHelper child : getChildren()) {
            child.writeHeader(responseWriter, false);
        }
        responseWriter.run();
        stream.close();
    }

    /**
     * Returns this entity's own charset if it resolves, otherwise searches children depth-first
     * for the first that resolves; the search ends with null at the first non-multipart child that
     * has no content type.
     */
    Encoding findCharset() {
        ContentType ct = getContentType();
        Encoding result = null;
        if (ct != null) {
            Encoding[] args = new Encoding[]{result};
            boolean found = CharsetInfo.tryGetEncodingByName(ct.getCharSet(), args);
            result = args[0];
            if (found) {
                return result;
            }
        }
        for (EncodingHelper child : getChildren()) {
            if (child instanceof MultipartEntity) {
                result = ((MultipartEntity) child).findCharset();
                if (result != null) {
                    return result;
                }
                continue;
            }
            ContentType ct2 = ((AttachmentHandle) child).getContentType();
            if (ct2 != null) {
                Encoding[] args = new Encoding[]{result};
                boolean found = CharsetInfo.tryGetEncodingByName(ct2.getCharSet(), args);
                result = args[0];
                if (found) {
                    return result;
                }
                continue;
            }
            return null;
        }
        return null;
    }

    /**
     * Builds a new entity with a fresh header collection filled from these headers, a deep copy of
     * every child and a copied content stream.
     */
    MultipartEntity copy() {
        MultipartEntity copy = new MultipartEntity();
        if (headers != null) {
            copy.headers = new HeaderCollection();
            copy.headers.add(headers);
        }
        for (AttachmentHandle part : (ICollection<AttachmentHandle>) getChildren().getICollection()) {
            copy.getChildren().addItem(part.deepCopy());
        }
        copy.content = StreamUtil.copy(content);
        return copy;
    }
}
