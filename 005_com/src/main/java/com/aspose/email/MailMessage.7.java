/*
 * Builds a mail message's attachments, alternate views and linked resources from parsed MIME
 * parts. addAttachmentPart walks a multipart entity's children and recurses into nested
 * multiparts; for each child it picks one route: a nested multipart, an inline or alternate view,
 * a loaded entity, an attachment or a linked resource. addPartAsAttachment names each attachment,
 * from its disposition or a generated name. For some media types it instead hands the part to
 * applyAttachmentData, which rebuilds the body and attachments from converted data. The bodyText
 * field is shared: it decides which parts count as linked resources and which attachments become
 * inline resources of the body view.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.operators.Operators;
import com.aspose.email.internal.paths.FolderPathSplitter;
import com.aspose.email.internal.paths.PathSegment;
import com.aspose.email.internal.strings.StringUtils;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * <p>Represents a mail message.</p>
 */
public class MailMessage extends MailMessageBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{
    /**
     * The three part collections are created with the message, so the add calls below never start
     * from a null collection held in these fields.
     */
    AlternateViewCollection alternateViews = new com.aspose.email.AlternateViewCollection();
    AttachmentCollection attachments = new com.aspose.email.AttachmentCollection();
    LinkedResourceCollection linkedResources = new com.aspose.email.LinkedResourceCollection();
    /**
     * Body text is searched to decide whether a part is a linked resource. applyAttachmentData
     * fills it from the decoded body when it is still empty.
     */
    String bodyText;
    private static final String TEXT_CONSTANT = HiddenStringDecoder.decode(new byte[]{});
    boolean statusFlag;
    /**
     * Holds the message headers; applyAttachmentData uses it to set back the headers captured
     * before a reload.
     */
    HeaderHolder headerHolder;
    int statusCode;
    /**
     * Set by addPartAsAttachment once its data has been applied to this message.
     */
    private AttachmentUtility attachmentUtility;

    /**
     * Adds the child parts of a multipart entity to the message.
     */
    private void addAttachmentPart(MimeEntity part)
    {
        // Returns early for a null part or one that is not a multipart entity, so only containers
        // are walked.
        if (part == null || Operators.castTo(part, MultipartMimeEntity.class) == null)
        {
            return;
        }
        // The container's boundary is recorded before its children are read, so it is kept even
        // when the container has no children.
        addBoundary((MimeEntity)Operators.castTo(part, MultipartMimeEntity.class));
        final Collection parts = ((MultipartMimeEntity)part).getParts();
        if (parts == null || parts.size() < 1)
        {
            return;
        }
        for (Object item : parts)
        {
            MimePart childPart = (MimePart)item;
            ContentType ct = childPart.getContentType();
            // A child without a content type gets a default one, and it is stored on the child so
            // later readers, such as generateAttachmentName, see a non-null type.
            if (ct == null)
            {
                ct = new com.aspose.email.ContentType(HiddenStringDecoder.decode(new byte[]{}));
                childPart.setContentType(ct);
            }
            // The disposition is taken from the first value of a header; it stays null when the
            // header is absent or its value is not a ContentDisposition.
            ContentDisposition cd = Operators.castTo(childPart.getHeaders().getFirstValue(HiddenStringDecoder.decode(new byte[]{})), ContentDisposition.class);
            String mediaType = StringUtils.toLower(ct.getMediaType());
            // The media type is lowercased before lookup, so matching ignores case; the returned
            // index selects the route for this child.
            switch (headerNames.lookup(mediaType))
            {
                case 15:
                    // Nested multiparts are handled by recursion, so children at any depth are
                    // added to the same message collections.
                    addAttachmentPart(childPart);
                    break;
                case 17:
                    // For this media type, only a part whose disposition file name equals the
                    // fixed constant becomes an attachment; every other such part becomes an
                    // inline alternate view.
                    if (cd != null && cd.getFileName() != null && StringUtils.equalsNullSafe(cd.getFileName(), HiddenStringDecoder.decode(new byte[]{})))
                        addPartAsAttachment(childPart, false);
                    else
                        addInlineAlternateView(childPart, false, null);
                    break;
                case 18:
                    addAlternateViewPart(childPart, false, null);
                    break;
                case 20:
                    loadFromEntity((MimeEntity)childPart);
                    break;
                default:
                    // Parts the body text refers to are taken as linked resources first. The
                    // remaining ones become attachments when any disposition or media-type test
                    // below matches. Otherwise they still fall back to linked resources, so no
                    // child in this branch is dropped.
                    if (isLinkedResource(childPart))
                    {
                        getLinkedResources().addItem(new LinkedResource(childPart));
                    }
                    else if (cd == null && StringUtils.startsWith(mediaType, HiddenStringDecoder.decode(new byte[]{})) ||
                            cd == null && StringUtils.startsWith(mediaType, HiddenStringDecoder.decode(new byte[]{})) ||
                            StringUtils.equalsNullSafe(mediaType, HiddenStringDecoder.decode(new byte[]{})) ||
                            (cd != null && !StringUtils.isNullOrEmpty(cd.getFileName()) && StringUtils.startsWithMode(cd.getFileName(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
                            || (cd != null && StringUtils.equalsWithMode(cd.getDispositionType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
                    {
                        addPartAsAttachment(childPart, false);
                    }
                    else
                    {
                        // trying linked resources
                        getLinkedResources().addItem(new LinkedResource(childPart));
                    }
                    break;
            }
        }
    }

    private boolean isLinkedResource(MimePart part)
    {
        // Without body text nothing can refer to the part, so it is never a linked resource.
        if (StringUtils.isNullOrEmpty(bodyText))
        {
            return false;
        }
        if (StringUtils.isNullOrEmpty(part.getContentId()))
        {
            // checking Content-Location as identifier of linked resource
            if (!StringUtils.isNullOrEmpty(part.getContentLocation()) && StringUtils.startsWith(part.getContentLocation(), HiddenStringDecoder.decode(new byte[]{})))
            {
                // The body text is split into path segments on a fixed separator. Each segment is
                // trimmed using StringUtils.mid with start 5 and length minus 6, and the part
                // matches when its Content-Location contains the result.
                for (Object item : toSegmentList(FolderPathSplitter.splitPath(bodyText, HiddenStringDecoder.decode(new byte[]{}), 0)))
                {
                    PathSegment segment = (PathSegment)item;
                    if (!StringUtils.isNullOrEmpty(segment.getValue()))
                    {
                        String str = StringUtils.trimStart(StringUtils.mid(segment.getValue(), 5, segment.getValue().length() - 6), new char[]{});
                        if (StringUtils.indexOf(part.getContentLocation(), str) != -1)
                        {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        // With a Content-ID, the part is linked when the body contains the ID, trimmed at both
        // ends, placed in a fixed format string.
        return StringUtils.contains(bodyText, StringUtils.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtils.trimEnd(StringUtils.trimStart(part.getContentId(), new char[]{}), new char[]{})}));
    }

    /**
     * Generate unique name for attachment.
     *
     * @return Unique name for the attachment
     */
    private String generateAttachmentName(MimePart part)
    {
        // A null part is rejected outright. The content type is then used without a null check, so
        // callers must pass a part that has one.
        if (part == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        ContentType ct = part.getContentType();
        // The base name carries a counter one past the current attachment count, so with two
        // attachments already present the counter is 3.
        String name = StringUtils.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{Operators.boxValue(Integer.valueOf(attachments.size() + 1))});

        if (ct.getMediaType() != null)
        {
            switch (headerNames.lookup(StringUtils.toLower(ct.getMediaType())))
            {
                case 17:
                    name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    break;
                case 22:
                    name = StringUtils.concat(name, HiddenStringDecoder.decode(new byte[]{}));
                    break;
                case 23:
                    // For this media type the counter is dropped and a fixed name replaces it
                    // entirely.
                    name = HiddenStringDecoder.decode(new byte[]{});
                    break;
                case 24:
                    /* adding subject */
                    if (part.getContentStream() != null && part.getContentStream().getLength() > 0L)
                    {
                        // The content stream is reset before parsing and again after, so the
                        // embedded headers are read from the start and later readers of the part
                        // also start at the beginning.
                        part.resetContentStream();
                        HeaderValue subject = null;
                        try
                        {
                            EmlReader reader = new EmlReader(part.getContentStream());
                            HeaderCollection headers = reader.parseHeaders();
                            part.resetContentStream();
                            // The subject replaces the generated name only when it is non-empty. A
                            // parse failure is swallowed, and the counter-based name stays.
                            subject = Operators.castTo(headers.getFirstValue(KnownHeaders.getName(30)), HeaderValue.class);
                        }
                        catch (java.lang.RuntimeException exp)
                        {
                        }

                        if (subject != null && !StringUtils.isNullOrEmpty(subject.getValue()))
                        {
                            name = subject.getValue();
                        }
                    }
                    break;
                case 27:
                    name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    break;
                case 28:
                    name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    break;
                case 29:
                    name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    break;
                case 30:
                    name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    break;
                default:
                    // For other media types the subtype after the slash becomes the suffix, so for
                    // "image/png" the text "png" is appended after a fixed separator. A type
                    // without a slash gets a fixed suffix instead.
                    int separatorIndex = StringUtils.indexOfChar(ct.getMediaType(), '/');
                    if (separatorIndex > -1)
                    {
                        name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{}), StringUtils.substring(ct.getMediaType(), separatorIndex + 1)});
                    }
                    else
                    {
                        name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
                    }
                    break;
            }
        }
        else
        {
            // A missing media type still yields a name: the counter plus a fixed suffix.
            name = StringUtils.concatAll(new String[] {name, HiddenStringDecoder.decode(new byte[]{})});
        }
        return name;
    }

    private void addPartAsAttachment(MimePart part, boolean prepareForEdit)
    {
        if (part == null)
        {
            return;
        }

        /* add boundary to message */
        addBoundary((MimeEntity)part);

        // With prepareForEdit the attachment is built from the part's stream and a copy of its
        // content type, so it does not share the part's ContentType object. Then its name and the
        // contentID header are carried over by hand below.
        Attachment att = prepareForEdit
                ? new Attachment(part.getContentStream(), part.getContentType().copy())
                : new Attachment(part);

        /* case when need to save some data */
        if (prepareForEdit)
        {
            String contentID = part.getHeaders().get_Item(KnownHeaders.getName(7));

            /* Take the name from the content disposition */
            if (!StringUtils.isNullOrEmpty(att.getName()) == false)
            {
                ContentDisposition cd = part.getContentDisposition();
                if (cd != null && StringUtils.isNullOrEmpty(cd.getFileName()) == false)
                {
                    att.setName(cd.getFileName());
                }
            }

            /* Transfer ContentID */
            if (StringUtils.isNullOrEmpty(contentID) == false)
            {
                att.getPart().getHeaders().set_Item(KnownHeaders.getName(7), contentID);
            }
        }

        /* get attachment name from the content disposition or generate one */
        if (!StringUtils.isNullOrEmpty(att.getName()) == false && isInlinePart(part) == false)
        {
            String name = null;
            ContentDisposition cd = part.getContentDisposition();
            name = extractFileName(cd);

            if (name == null)
            {
                name = generateAttachmentName(part);
            }
            att.setName(name);
        }

        // For matching media types while the message is not yet loaded, the part's data is applied
        // to this message through a new AttachmentUtility instead of becoming an ordinary
        // attachment.
        if (AttachmentUtility.isMediaType(part) && !isLoaded())
        {
            AttachmentUtility newUtility = new AttachmentUtility(att);
            this.applyAttachmentData(newUtility);
            this.attachmentUtility = newUtility;
        }
        else
        {
            getAttachments().addItem(att);
        }
    }

    private boolean isInlinePart(MimePart part)
    {
        ContentDisposition cd = part.getContentDisposition();

        // Inline needs all three: a disposition, the inline disposition type and a non-empty
        // Content-ID.
        return cd != null
            && StringUtils.equalsNullSafe(DispositionTypeNames.INLINE, cd.getDispositionType())
            && !StringUtils.isNullOrEmpty(part.getContentId());
    }

    /**
     * Extracts the file name from the content disposition info.
     *
     * @param cd Content disposition information
     *
     * @return Extracted file name or null
     */
    private String extractFileName(ContentDisposition cd)
    {
        String result = null;

        if (cd != null && cd.getParameters().containsKey(HiddenStringDecoder.decode(new byte[]{})))
        {
            // The parameter value is split on apostrophes. For "utf-8''a%20b" the pieces are
            // "utf-8", "" and "a%20b", so the first piece names the charset and the last holds the
            // encoded name.
            String[] values = StringUtils.split(cd.getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})), '\'');

            Encoding charset = null;
            try
            {
                // If the charset lookup throws, the message's text encoding or its default is
                // used. A value with no apostrophe has one piece, which serves as both charset
                // name and value.
                charset = Encoding.forName(values[0]);
            }
            catch (java.lang.RuntimeException exp)
            {
                charset = getTextEncodingOrDefault();
            }
            result = MimeValueDecoder.decodeValue(values[values.length - 1], charset);
        }

        return result;
    }

    /**
     * Applies the data of an attachment to this message.
     *
     * @param au Attachment's utility.
     */
    private void applyAttachmentData(AttachmentUtility au)
    {
        // A null utility is rejected.
        if (au == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        /* it's message */
        if (HiddenStringDecoder.decode(new byte[]{}).equals(au.getMessageClass()))
        {
            // When the message class matches, the data is converted to a full message, saved as
            // EML to memory and loaded back into this message, so all its parts are parsed by the
            // normal load path.
            final MapiMessage mapiMessage = au.toMapiMessage();

            MailMessage m = MessageBuilder.getInstance()
                .forMessageClass(mapiMessage.getMessageClass())
                .fromMapiMessage(mapiMessage);

            // Headers are captured before the reload and set back through headerHolder afterwards,
            // so the headers present before the reload are the ones left in place.
            HeaderCollection headers = getHeaders();

            MemoryStream ms = new MemoryStream();
            try
            {
                m.saveAsEml(ms);
                loadFromStream(ms);
            }
            finally
            {
                if (ms != null)
                {
                    ms.dispose();
                }
            }
            headerHolder.setHeaders(headers);

            // Attachments are cleared before refilling, so any attachments present before the
            // reload do not appear twice.
            getAttachments().clear();

            au.fillAttachments(getAttachments());
        }
        else
        {
            // Otherwise the RTF body, if present, becomes its own alternate view. The utility's
            // attachments are added before the body is handled.
            byte[] rtfBytes = au.getRtfBody();
            au.fillAttachments(getAttachments());

            if (rtfBytes != null)
            {
                AlternateView rtfView = new AlternateView(new MemoryStream(rtfBytes), HiddenStringDecoder.decode(new byte[]{}));
                getAlternateViews().addItem(rtfView);
            }

            // The one-element array lets getBodyBytes also return a code page. Zero keeps the
            // default encoding, while a value such as 1252 is looked up with forCodePage, and the
            // default is used when that lookup throws.
            int[] bodyTypeHolder = new int[] { 0 };
            byte[] bodyBytes = au.getBodyBytes(bodyTypeHolder);
            int bodyType = bodyTypeHolder[0];

            if (bodyBytes != null || rtfBytes != null)
            {
                Encoding textEncoding = Encoding.getDefault();
                if (bodyType != 0)
                {
                    try
                    {
                        textEncoding = Encoding.forCodePage(bodyType);
                    }
                    catch (java.lang.RuntimeException exp)
                    {
                        textEncoding = Encoding.getDefault();
                    }
                }

                if (bodyBytes == null)
                {
                    // With no plain body bytes, the text read from the RTF is encoded with the
                    // chosen encoding and used as the body.
                    String text = RtfReader.readText(new MemoryStream(rtfBytes), textEncoding);
                    bodyBytes = textEncoding.getBytes(text);
                }

                if (bodyBytes != null)
                {
                    // The body view's content type is formatted with the encoding's body name, so
                    // the declared charset matches the bytes.
                    ContentType bodyCT = new ContentType(
                        StringUtils.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{textEncoding.getBodyName()}));

                    AlternateView bodyView = new AlternateView(new MemoryStream(bodyBytes), bodyCT);
                    getAlternateViews().addItem(bodyView);

                    /* fall back to the decoded body text */
                    if (StringUtils.isNullOrEmpty(bodyText))
                    {
                        bodyText = textEncoding.getString(bodyBytes);
                    }

                    if (!StringUtils.isNullOrEmpty(bodyText) && getAttachments().size() > 0)
                    {
                        /*
                         * We have previously added the attachments that are to be used as attachments to the
                         * attachment collection, but those that are inline images in the HTML will themselves be
                         * linked resources, so essentially duplicated.
                         * 
                         * To avoid this unnecessary duplication, if we find attachments that are inline images in
                         * the HTML, we add the attachment as a linked resource to the AlternateView of this HTML
                         * (so that the HTML body displays the images). Also, we remove the inline image from the
                         * attachments collection.
                         */
                        Attachment[] innerAttachmentsClone = new Attachment[getAttachments().size()];
                        // The loop runs over a copied array because matching attachments are
                        // removed from the live collection inside it.
                        getAttachments().copyToTArray(innerAttachmentsClone, 0);
                        for (final Attachment att : innerAttachmentsClone)
                        {
                            // An attachment whose Content-ID the body text refers to moves to the
                            // body view: its bytes, ID, type and disposition are copied into a
                            // linked resource, and it is removed from the attachments.
                            if (StringUtils.contains(bodyText, StringUtils.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{att.getContentId()})))
                            {
                                // The content stream is cast to MemoryStream and copied with
                                // toArray, so the new resource gets its own stream.
                                LinkedResource res = new LinkedResource(new MemoryStream(((MemoryStream)att.getPart().getContentStream()).toArray()));
                                res.setContentId(att.getContentId());
                                res.setContentType(att.getContentType());
                                res.disposition = att.disposition;

                                bodyView.getLinkedResources().addItem(res);
                                getAttachments().removeItem(att);
                            }

                            if (StringUtils.contains(bodyText, HiddenStringDecoder.decode(new byte[]{})) && StringUtils.startsWith(att.getName(), HiddenStringDecoder.decode(new byte[]{})))
                            {
                                // When the body has the fixed marker and the attachment name has
                                // the fixed prefix, the body reference is rewritten to a fixed
                                // prefix plus the Content-ID.
                                bodyText = AttachmentStorage.replaceResourceReference(bodyText, HiddenStringDecoder.decode(new byte[]{}), StringUtils.concatAll(new String[]{HiddenStringDecoder.decode(new byte[]{}), att.getContentId()}));

                                // Get the attachment data
                                byte[] data = ((MemoryStream)att.getPart().getContentStream()).toArray();

                                // Only use it as a linked resource when the marker is found
                                int rtfIndex = AttachmentStorage.indexOfMarker(data);
                                // Only data in which indexOfMarker finds the marker becomes a
                                // linked resource. Then the rewritten body text is set on the body
                                // view and the attachment is removed.
                                if (rtfIndex != -1)
                                {
                                    LinkedResource res = new LinkedResource(new MemoryStream(data));
                                    res.setContentId(att.getContentId());
                                    res.setContentType(att.getContentType());
                                    res.disposition = att.disposition;

                                    // Set the body for the primary body view
                                    bodyView.setBody(bodyText, bodyCT);
                                    bodyView.getLinkedResources().addItem(res);
                                    getAttachments().removeItem(att);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private String replaceContentIdReference(String htmlText, LinkedResource resource, String originalContentID)
    {
        // The input text is returned unchanged when the resource has no part or the text is empty.
        String str = htmlText;

        if (resource.getPart() != null)
        {
            if (resource.getPart().isInline())
            {
                // For inline parts, the original ID is replaced only when the part's Content-ID
                // starts with the fixed constant; the replacement is a fixed prefix plus the
                // resource's current ID.
                if (StringUtils.startsWith(resource.getPart().getContentId(), HiddenStringDecoder.decode(new byte[]{})) && !StringUtils.isNullOrEmpty(str))
                {
                    str = StringUtils.replace(str, originalContentID, StringUtils.concatAll(new String[]{HiddenStringDecoder.decode(new byte[]{}), resource.getContentId()}));
                }
            }
            else
            {
                if (!StringUtils.isNullOrEmpty(str))
                {
                    // For non-inline parts the resource first takes the original ID, so the
                    // reference becomes the fixed prefix followed by that same ID.
                    resource.setContentId(originalContentID);
                    str = StringUtils.replace(str, originalContentID, StringUtils.concatAll(new String[]{HiddenStringDecoder.decode(new byte[]{}), resource.getContentId()}));
                }
            }
        }
        return str;
    }

    /**
     * Add boundary to collection.
     */
    private void insertBoundary(MimePart part, List<String> value)
    {
        // A boundary already in the list is skipped, so each appears once. New ones go to the
        // front, so adding "b1" then "b2" gives ["b2", "b1"], and adding "b1" again changes
        // nothing.
        if (part != null && part.getContentType() != null && part.getContentType().getBoundary() != null && value.containsItem(part.getContentType().getBoundary()) == false)
        {
            value.insertItem(0, part.getContentType().getBoundary());
        }
    }
}
