/*
 * Represents a multipart entity: a header set plus an ordered collection of child entities.
 * MimeParser builds it from parsed headers and parts, or a kind number picks a media type and a
 * fresh boundary. Boundaries come from static state shared by all instances: a queue set through
 * setBoundaryGenerator, or else a counter plus a new GUID. writeTo streams the headers and each
 * child through a MimeWriter on this part's boundary, getCharset searches this part and then its
 * children, and copyMultipart builds a copy with deep-copied children.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.collections.ItemQueue;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

class MultipartPart extends AttachmentSource {
    private Collection<MimeEntity> parts;
    /**
     * Counts generated boundaries so that successive ones differ; resetBoundaryState puts it back
     * to zero.
     */
    private static int boundaryCounter;
    /**
     * When set, boundaries come from this queue instead of being generated.
     */
    private static ItemQueue<String> boundaryGenerator = null;
    /**
     * The last boundary handed out. It is returned again when the queue is empty, and
     * resetBoundaryState does not clear it.
     */
    private static String lastBoundary;

    MultipartPart() {
    }

    /**
     * Sets the media type from kind and generates a boundary without consuming a queued one.
     */
    MultipartPart(int kind) {
        setMediaTypeByKind(kind, false);
    }

    /**
     * When embedded is true, generateBoundary dequeues the queued boundary instead of peeking at
     * it.
     */
    MultipartPart(int kind, boolean embedded) {
        setMediaTypeByKind(kind, embedded);
    }

    /**
     * The parser's constructor: parts must not be null, and the collection is stored as given.
     */
    MultipartPart(HeaderCollection headers, Collection<MimeEntity> parts2) {
        super(headers);
        if (parts2 != null) {
            this.parts = parts2;
            return;
        }
        throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
    }

    /**
     * Creates the collection on first use, so entities built without parts still return an empty
     * one.
     */
    Collection<MimeEntity> getParts() {
        if (this.parts == null) {
            this.parts = new Collection<>();
        }
        return this.parts;
    }

    static void resetBoundaryState() {
        boundaryGenerator = null;
        boundaryCounter = 0;
    }

    static void setBoundaryGenerator(ItemQueue<String> generator) {
        boundaryGenerator = generator;
    }

    /**
     * With a queue, returns its head and dequeues it only when bDeleteBoundary is true. An empty
     * queue returns the previous boundary, or null if none was ever produced. Without a queue,
     * joins a fixed prefix, the counter in invariant digits, a separator and a new GUID, then
     * increments the counter, so the first call embeds 0 and the next embeds 1.
     */
    static String generateBoundary(boolean bDeleteBoundary) {
        if (boundaryGenerator != null) {
            if (boundaryGenerator.size() > 0) {
                if (bDeleteBoundary) {
                    lastBoundary = boundaryGenerator.dequeue();
                } else {
                    lastBoundary = boundaryGenerator.peek();
                }
            }
        } else {
            lastBoundary = StringUtil.concatAll(new String[]{HiddenStringDecoder.decode(new byte[]{}), Int32Parser.format(boundaryCounter, CultureInfo.getInvariantCulture()), HiddenStringDecoder.decode(new byte[]{}), Guid.newGuid().format(null, CultureInfo.getInvariantCulture())});
            boundaryCounter++;
        }
        return lastBoundary;
    }

    @Override
    void writeTo(WriteContext writeContext, boolean includeContent) {
        if (!includeContent) {
            writeContext.writeHeaders(getHeaders());
            ContentSerializer contentSerializer = TypeCasts.tryCast(writeContext, ContentSerializer.class);
            if (contentSerializer != null && !HiddenStringDecoder.decode(new byte[]{}).equals(getContentType().getMediaType())) {
                contentSerializer.markAsMultipart();
            }
        }
        Stream writeTo = writeContext.getStream();
        MimeWriter w = new MimeWriter(writeTo, getContentType().getBoundary(), writeContext.getEncoding());
        w.setOptions(writeContext.getFlags());
        Iterator it = getParts().iterator();
        while (it.hasNext()) {
            ((MimeEntity) it.next()).writeTo(w, false);
        }
        w.finish();
        writeTo.close();
    }

    /**
     * Returns this part's own charset when it resolves; otherwise searches the children in order,
     * recursing into nested multiparts. A leaf whose charset fails to resolve is skipped, but a
     * leaf with no content type ends the search with null, even if a later child declares one.
     */
    Encoding getCharset() {
        if (getContentType() != null) {
            Encoding[] encoding = new Encoding[1];
            boolean tryGetEncodingByName = CodePageInfo.tryGetEncodingByName(getContentType().getCharSet(), encoding);
            Encoding resultEncoding = encoding[0];
            if (tryGetEncodingByName) {
                return resultEncoding;
            }
        }
        Iterator it = getParts().iterator();
        while (it.hasNext()) {
            MimeEntity item = (MimeEntity) it.next();
            if (item instanceof MultipartPart) {
                Encoding value = ((MultipartPart) item).getCharset();
                if (value != null) {
                    return value;
                }
            } else {
                // Any child that is not a MultipartPart is cast to AttachmentSource, and a child
                // of another type would fail the cast.
                AttachmentSource current = (AttachmentSource) item;
                if (current.getContentType() != null) {
                    Encoding[] encoding2 = new Encoding[1];
                    boolean tryGetEncodingByName2 = CodePageInfo.tryGetEncodingByName(current.getContentType().getCharSet(), encoding2);
                    Encoding resultEncoding2 = encoding2[0];
                    if (tryGetEncodingByName2) {
                        return resultEncoding2;
                    }
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Copies the parameter headers into a new collection, adds a deepCopy of each child and copies
     * the content through ContentCloner.
     */
    MultipartPart copyMultipart() {
        MultipartPart clone = new MultipartPart();
        if (this.parameters != null) {
            clone.parameters = new HeaderCollection();
            clone.parameters.add(this.parameters);
        }
        for (AttachmentSource part : (ICollection<AttachmentSource>) getParts().getICollection()) {
            clone.getParts().addItem(part.deepCopy());
        }
        clone.content = ContentCloner.copy(this.content);
        return clone;
    }

    /**
     * A kind outside 0 to 4 is rejected with the TransferEncoding2 name of the value. A
     * ContentType is created if absent, the kind selects its media type, and a boundary is
     * generated that consumes a queued one only when embedded is true.
     */
    private void setMediaTypeByKind(int kind, boolean embedded) {
        if (kind > 4 || kind < 0) {
            throw new NotSupportedException(EnumExtensions.toString(TransferEncoding2.class, kind));
        }
        if (getContentType() == null) {
            setContentType(new ContentType());
        }
        switch (kind) {
            case 0:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 1:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 2:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 3:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
            case 4:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
            default:
                getContentType().setMediaType(HiddenStringDecoder.decode(new byte[]{}));
                break;
        }
        getContentType().setBoundary(generateBoundary(embedded));
    }
}
