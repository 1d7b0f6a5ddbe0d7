package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import java.util.Iterator;

/**
 * <p>Represents an e-mail message.</p>
 */
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable,
        IGenericEnumerable<MailMessage> {
    private static final String decodedText = StringDecoder.decodeString(new byte[]{});
    private Object loadState = new ChecksummedEntry();
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    String textBody = null;
    String htmlBody = null;
    com.aspose.email.internal.encoding.Encoding bodyEncoding;
    boolean bodyIsHtml = false;
    boolean disposed = false;
    MessageProperties contentStore;
    int charsetId = 0;
    com.aspose.email.internal.encoding.Encoding preferredCharset;
    private AlternateView mainView;
    boolean hasChanged = false;

    protected void dispose(boolean disposing) {
        if (disposing && !disposed) {
            disposed = true;
            if (alternateViews != null) {
                alternateViews.dispose();
            }
            if (attachments != null) {
                attachments.dispose();
            }
            if (mainView != null) {
                mainView.dispose();
            }
            if (linkedResources != null) {
                linkedResources.dispose();
            }
            textBody = null;
            htmlBody = null;
            preferredCharset = null;
            bodyEncoding = null;
            com.aspose.email.internal.arrays.DisposeHelper.release();
        }
    }

    // Drops matches for which an equal one is already collected.
    private static List<com.aspose.email.internal.regex.AddressMatch> distinctItems(com.aspose.email.internal.regex.AddressMatchCollection addresses) {
        List distinct = new List<>();
        for (com.aspose.email.internal.regex.AddressMatch match : addresses) {
            if (!distinct.exists(new SameKeyPredicate(match))) {
                distinct.addItem(match);
            }
        }
        return distinct;
    }

    private static void resolveInlineResources(MailMessage[] messages) {
        String htmlBody = messages[0].getHtmlBody();
        Iterable matches = distinctItems(com.aspose.email.internal.regex.AddressSplitter.split(htmlBody,
                StringDecoder.decodeString(new byte[]{}), 0));
        for (LinkedResource resource : messages[0].linkedResources) {
            if (resource.getContentLinkObject() != null) {
                if (resource.getContentLinkObject().isCidReference()) {
                    if (com.aspose.email.internal.arrays.StringUtil.startsWith(resource.getContentLinkObject().getUriString(),
                            StringDecoder.decodeString(new byte[]{}))) {
                        String locationText = com.aspose.email.internal.arrays.StringUtil.EMPTY;
                        for (com.aspose.email.internal.regex.AddressMatch match : (Iterable<com.aspose.email.internal.regex.AddressMatch>) matches) {
                            if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(match.getText())) {
                                continue;
                            }
                            locationText = com.aspose.email.internal.arrays.StringUtil.trimStartChars(
                                    com.aspose.email.internal.arrays.StringUtil.substringLength(match.getText(), 5,
                                    match.getText().length() - 6), new char[]{});
                            if (com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(resource.getContentLinkObject().getPath(), locationText) != -1) {
                                break;
                            }
                            locationText = com.aspose.email.internal.arrays.StringUtil.EMPTY;
                        }
                        String contentId = com.aspose.email.internal.arrays.StringUtil.replaceAll(
                                com.aspose.email.internal.arrays.StringUtil.toUpper(resource.getContentId()),
                                StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.EMPTY);
                        resource.setContentId(com.aspose.email.internal.arrays.StringUtil.join(new String[]{
                                resource.getContentLinkObject().getSegments()[Array.boxing(resource.getContentLinkObject()
                                .getSegments()).getLength() - 1], StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.substringLength(contentId, 0, 8),
                                StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.substringLength(contentId, 9, 8)}));
                        if (!com.aspose.email.internal.arrays.StringUtil.equals(locationText, com.aspose.email.internal.arrays.StringUtil.EMPTY)) {
                            htmlBody = messages[0].replaceContentIdReferences(htmlBody, resource, locationText);
                        }
                        resource.setContentLinkObject((com.aspose.email.internal.arrays.UriComponents) null);
                    }
                    continue;
                }
                if (resource.getStore() != null && resource.getStore().getContentDisposition() != null
                        && com.aspose.email.internal.arrays.StringUtil.equals(resource.getStore().getContentDisposition().getFileName(),
                        resource.getContentLinkObject().getPath())) {
                    for (com.aspose.email.internal.regex.AddressMatch match : (Iterable<com.aspose.email.internal.regex.AddressMatch>) matches) {
                        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(match.getText())) {
                            String name = com.aspose.email.internal.arrays.StringUtil.trimStartChars(
                                    com.aspose.email.internal.arrays.StringUtil.substringLength(match.getText(), 5,
                                    match.getText().length() - 6), new char[]{});
                            if (com.aspose.email.internal.arrays.StringUtil.indexOfFlags(resource.getContentLinkObject().getPath(), name, (short) 5) != -1) {
                                htmlBody = messages[0].replaceContentIdReferences(htmlBody, resource, name);
                            }
                        }
                    }
                }
            }
        }
        messages[0].setHtmlBody(extractDataUriResources(htmlBody, messages[0]));
    }

    private static void copyHeaders(AttachmentHandle part, HeaderCollection collection) {
        if (part == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (collection == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        for (String key : part.getHeaders().getAllKeys()) {
            switch (headerTemplate.lookup(com.aspose.email.internal.arrays.StringUtil.toLower(key))) {
                case 13:
                    break;
                default:
                    for (Object value : part.getHeaders().getValueList(key)) {
                        if (PropertyNameTable.isEntryFlagged(key)) {
                            collection.addNewKey(key, value);
                            continue;
                        }
                        collection.appendValue(key, value);
                    }
                    break;
            }
        }
    }

    private void collectResources() {
        if (getConverter() != null) {
            List collected = new List<>();
            Iterator attachmentIterator = attachments.iterator();
            while (attachmentIterator.hasNext()) {
                collected.addItem((Attachment) attachmentIterator.next());
            }
            Iterator resourceIterator = linkedResources.iterator();
            while (resourceIterator.hasNext()) {
                collected.addItem((LinkedResource) resourceIterator.next());
            }
            Iterator viewIterator = alternateViews.iterator();
            while (viewIterator.hasNext()) {
                Iterator linkIterator = ((AlternateView) viewIterator.next()).getLinkedResources().iterator();
                while (linkIterator.hasNext()) {
                    collected.addItem((LinkedResource) linkIterator.next());
                }
            }
            getConverter().setAttachments(collected);
            getConverter().setAlternateViews(alternateViews);
            attachments.clear();
            alternateViews.clear();
            linkedResources.clear();
            if (!getConverter().modified) {
                MemoryStream stream = new MemoryStream();
                getConverter().writeTo(stream);
                attachments.addItem(new Attachment(stream, getConverter().attachmentName, MapiMessageConverter4.EMPTY));
            }
        }
    }

    private void reset() {
        alternateViews = new AlternateViewCollection();
        attachments = new AttachmentCollection();
        linkedResources = new LinkedResourceCollection();
        mainView = null;
        textBody = null;
        htmlBody = null;
        bodyEncoding = null;
        bodyIsHtml = false;
        disposed = false;
        contentStore = null;
        charsetId = 0;
    }

    // Adds the extra text selected by the load state to the subject, the HTML body and the plain text views.
    private void applyMimeData() {
        String newSubject = null;
        String newHtml = null;
        String newText = null;
        byte[][] holder = {null};
        int kind = ChecksummedEntry.extractBytes((ChecksummedEntry) loadState, holder);
        byte[] bytes = holder[0];
        String body = getBody();
        if (kind == 1) {
            String decoded = EncodedText.decode(bytes);
            if (decoded == null) {
                decoded = com.aspose.email.internal.arrays.StringUtil.EMPTY;
            }
            String value = decoded;
            newSubject = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}), new Object[]{value});
            newHtml = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{value});
            if (body != null && !com.aspose.email.internal.arrays.StringUtil.contains(body, value)) {
                newText = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{com.aspose.email.internal.arrays.StringUtil.replaceAll(value,
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{})),
                        com.aspose.email.internal.arrays.DoubleInfChecker.getVersion()});
            }
        } else if (kind == 0 && LicenseLoader.getLicenseState() == 0) {
            newSubject = EncodedText.getData6();
            String label = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{EncodedText.getData4(), EncodedText.getData5()});
            newHtml = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{EncodedText.getKey(), label});
            if (body != null && !com.aspose.email.internal.arrays.StringUtil.contains(body, EncodedText.getKey())) {
                String value = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{EncodedText.getData4(), EncodedText.getData5()});
                newText = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{com.aspose.email.internal.arrays.StringUtil.replaceAll(EncodedText.getKey(),
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{})),
                        com.aspose.email.internal.arrays.DoubleInfChecker.getVersion(), value});
            }
        }
        if (newSubject != null && !com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(getSubject(), newSubject)) {
            setSubject(com.aspose.email.internal.arrays.StringUtil.join(new String[]{getSubject(), newSubject}));
        }
        if (newHtml != null && bodyIsHtml && htmlBody != null) {
            int firstIndex = com.aspose.email.internal.arrays.StringUtil.indexOfFlags(htmlBody,
                    StringDecoder.decodeString(new byte[]{}), (short) 5);
            if (firstIndex > 0 && !com.aspose.email.internal.arrays.StringUtil.contains(htmlBody, newHtml)) {
                int secondIndex = com.aspose.email.internal.arrays.StringUtil.indexOfFromFlags(htmlBody,
                        StringDecoder.decodeString(new byte[]{}), firstIndex, (short) 5);
                setHtmlBody(secondIndex > 0
                        ? com.aspose.email.internal.arrays.StringUtil.insert(htmlBody, secondIndex + 1, newHtml)
                        : com.aspose.email.internal.arrays.StringUtil.insert(htmlBody, firstIndex + 6, newHtml));
            } else if (firstIndex == -1 && !com.aspose.email.internal.arrays.StringUtil.contains(htmlBody, newHtml)) {
                setHtmlBody(com.aspose.email.internal.arrays.StringUtil.insert(htmlBody, 0, newHtml));
            } else if (htmlBody.length() == 0) {
                setHtmlBody(com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}), new Object[]{newHtml}));
            }
        }
        if (newText != null) {
            textBody = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{newText, com.aspose.email.internal.arrays.DoubleInfChecker.getVersion(), body});
            for (AlternateView view : getAlternateViews()) {
                if (view.getContentType() != null && com.aspose.email.internal.arrays.StringUtil.equalsOptions(
                        view.getContentType().getMediaType(),
                        StringDecoder.decodeString(new byte[]{}), (short) 5)) {
                    com.aspose.email.internal.encoding.Encoding[] resolved = {null};
                    int unresolved = view.getContentType().getCharSet() != null
                            && !CharsetInfo.tryGetEncodingByName(view.getContentType().getCharSet(), resolved) ? 1 : 0;
                    com.aspose.email.internal.encoding.Encoding charset = resolved[0];
                    if (unresolved != 0) {
                        view.getContentType().setCharSet(EncodingHelper.DEFAULT_ENCODING_NAME);
                    }
                    view.setTextContent(textBody, view.getContentType());
                }
            }
        }
    }

    private void setupFromHeaders(MimeMessage source) {
        contentStore = new MessageProperties(source != null ? source.getHeaders() : new HeaderCollection());
        if (source != null) {
            processTopLevel((MultipartEntity) source);
        }
        if (preferredCharset == null) {
            if (getSubjectCharset() != null) {
                preferredCharset = getSubjectCharset();
            } else if (source != null) {
                preferredCharset = source.getPreferredEncoding();
            } else {
                preferredCharset = MimeParser.defaultCharset;
            }
        }
        if (getSubjectCharset() == null && preferredCharset != null) {
            HeaderValue headerValue = com.aspose.email.internal.lang.TypeCasts.cast(
                    contentStore.getHeaders().getFirstValue(PropertyNameTable.nameAt(30)), HeaderValue.class);
            if (headerValue != null) {
                headerValue.resetEncoding(preferredCharset);
            }
        }
    }

    private void loadParts(EncodingHelper helper) {
        if (helper != null && com.aspose.email.internal.lang.TypeCasts.cast(helper, MultipartEntity.class) != null) {
            addBoundary((EncodingHelper) com.aspose.email.internal.lang.TypeCasts.cast(helper, MultipartEntity.class));
            Collection children = ((MultipartEntity) helper).getChildren();
            if (children != null && children.size() >= 1) {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    AttachmentHandle part = (AttachmentHandle) (EncodingHelper) iterator.next();
                    ContentType type = part.getContentType();
                    if (type == null) {
                        ContentType created = new ContentType(StringDecoder.decodeString(new byte[]{}));
                        part.setContentType(created);
                        type = created;
                    }
                    ContentType contentType = type;
                    String mediaType = com.aspose.email.internal.arrays.StringUtil.toLower(contentType.getMediaType());
                    switch (headerTemplate.lookup(mediaType)) {
                        case 14:
                            processTopLevel((MultipartEntity) com.aspose.email.internal.lang.TypeCasts.cast(part, MultipartEntity.class));
                            continue;
                        case 15:
                            processMultipartChildren((EncodingHelper) part, true);
                            continue;
                        case 16:
                        case 17:
                            {
                                AlternateView view = new AlternateView();
                                loadAlternateView(part, view);
                                if (view.getStream() != null && view.getStream().getLength() > 0L) {
                                    getAlternateViews().addItem(view);
                                }
                                continue;
                            }
                        case 18:
                            handleHtmlPart(part, false, null);
                            continue;
                        case 19:
                            handlePlainTextPart(part, false, null);
                            continue;
                        default:
                            if (part.getHeaders().contains(StringDecoder.decodeString(new byte[]{}))
                                    && StringDecoder.decodeString(new byte[]{})
                                    .equals(part.getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})))
                                    || com.aspose.email.internal.arrays.StringUtil.startsWith(mediaType,
                                    StringDecoder.decodeString(new byte[]{}))
                                    && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(contentType.getName())) {
                                getAttachments().addItem(new Attachment(part));
                                continue;
                            }
                            getAlternateViews().addItem(new AlternateView(part));
                            continue;
                    }
                }
                return;
            }
            return;
        }
    }

    private String readBodyText(AttachmentHandle part, boolean trimBody, AlternateView view) {
        String result = null;
        if (view == null) {
            ContentDisposition disposition = part.getContentDisposition();
            if (disposition != null && com.aspose.email.internal.arrays.StringUtil.equalsOptions(disposition.getDispositionType(),
                    StringDecoder.decodeString(new byte[]{}), (short) 5)) {
                addPart(part, trimBody);
                return result;
            }
        }
        if (part.getContent() != null && part.getContent().getLength() != 0L) {
            ContentType type = part.getContentType();
            com.aspose.email.internal.encoding.Encoding[] resolved = {null};
            int unresolved = type != null && CharsetInfo.tryGetEncodingByName(type.getCharSet(), resolved) ? 0 : 1;
            com.aspose.email.internal.encoding.Encoding charset = resolved[0];
            if (unresolved != 0) {
                if (type != null
                        && StringDecoder.decodeString(new byte[]{}).equals(type.getMediaType())) {
                    com.aspose.email.internal.encoding.Encoding candidate = detectEncoding(
                            com.aspose.email.internal.encoding.Encoding.getUtf8().getString(((MemoryStream) part.getContent()).toArray()));
                    if (candidate != null) {
                        charset = candidate;
                        if (getSubjectCharset() == null && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getSubject())) {
                            HeaderValue headerValue = com.aspose.email.internal.lang.TypeCasts.cast(
                                    contentStore.getHeaders().getFirstValue(PropertyNameTable.nameAt(30)), HeaderValue.class);
                            if (headerValue != null && headerValue.getData() != null && headerValue.getData().length > 0) {
                                setSubject(charset.getString(headerValue.getData()));
                            }
                        }
                    }
                }
                if (charset == null && getHeaders() != null
                        && getHeaders().contains(StringDecoder.decodeString(new byte[]{}))) {
                    charset = EncodingHelper.getEncodingOfWord(getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})));
                }
                if (charset == null) {
                    // No charset known yet: derive a code page from the raw content bytes.
                    try {
                        part.rewind();
                        StringAppender appender = new StringAppender();
                        int readByte;
                        while ((readByte = part.getContent().readByte()) != -1) {
                            appender.append(com.aspose.email.internal.lang.TypeCasts.castTo(Integer.valueOf(readByte), 9));
                        }
                        int codePage = appender.length();
                        appender.clear();
                        charset = CharsetTable.getEncodingByCodePage(codePage);
                    } catch (RuntimeException ex) {
                        charset = MimeParser.defaultCharset;
                    }
                }
            }
            // Code page 50220 content with 8-bit bytes is read with code page 932.
            if (charset.getCodePage() == 50220 && hasNonAsciiBytes(part.getContent())) {
                charset = CharsetTable.getEncodingByCodePage(932);
            }
            part.rewind();
            StreamReader reader = new StreamReader(part.getContent(), charset);
            String text;
            try {
                text = com.aspose.email.internal.arrays.StringUtil.replaceAll(reader.readToEnd(),
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
                if (trimBody && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text)) {
                    if (com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(text,
                            StringDecoder.decodeString(new byte[]{}))) {
                        text = com.aspose.email.internal.arrays.StringUtil.substringLength(text, 0, text.length() - 2);
                    } else if (text.charAt(text.length() - 1) == '\n') {
                        text = com.aspose.email.internal.arrays.StringUtil.substringLength(text, 0, text.length() - 1);
                    }
                }
            } finally {
                if (reader != null) {
                    reader.dispose();
                }
            }
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text)) {
                result = text;
                if (view == null) {
                    AlternateView created = AlternateView.createAlternateViewFromString(result, type);
                    copyHeaders(part, created.getStore().headers);
                    getAlternateViews().addItem(created);
                } else {
                    view.setTextContent(result, type);
                    copyHeaders(part, view.getStore().headers);
                }
            }
            preferredCharset = charset;
            return result;
        }
        return result;
    }

    private boolean hasNonAsciiBytes(Stream stream) {
        int readByte;
        while ((readByte = stream.readByte()) != -1) {
            if ((readByte & 0x80) > 0) {
                stream.setPosition(0L);
                return true;
            }
        }
        stream.setPosition(0L);
        return false;
    }
}
