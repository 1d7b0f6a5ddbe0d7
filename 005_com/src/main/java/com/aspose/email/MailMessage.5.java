/*
 * MailMessage keeps a message's header envelope, plain and HTML bodies, alternate views,
 * attachments and linked resources, and adds signing, bounce checking, enumeration and header
 * serialization on top of them. Loading runs through loadFromHeaders, which builds a
 * MessageContext from parsed MIME headers, calls processEntity and settles textEncoding, while
 * loadFromEntity walks multipart parts and sorts each into views, attachments or nested entities
 * by media type. Writing calls buildContent before the envelope writes itself, so the output
 * reflects the current body and parts. setContentSource replaces the content source and at once
 * runs finalizeBody, which may extend the subject, the HTML body and plain-text views. dispose
 * releases the owned collections once, and resetState puts most fields back to their starting
 * values.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.ad.FolderPathSplitter;
import com.aspose.email.internal.ad.LinkItem;
import com.aspose.email.internal.ad.LinkList;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.ResourceCleaner;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.eh.ArrayHelper;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.security.RSACryptoServiceProvider;

public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{
    private static final String defaultTextA = ByteArrayStrings.decodeString(new byte[] {});
    private static final String bodySeparator = ByteArrayStrings.decodeString(new byte[] {});
    /**
     * attachmentLabel is handed to setSignatureHeaders by embedAsAttachment to label the signed
     * copy's headers.
     */
    private static final String attachmentLabel = ByteArrayStrings.decodeString(new byte[] {});
    private static final String draftHeaderName = ByteArrayStrings.decodeString(new byte[] {});
    
    /**
     * finalizeBody casts this field to ContentSource, so any value passed to setContentSource must
     * be a ContentSource or that cast throws.
     */
    private Object contentSource = new ContentSource();

    /**
     * The three collections are owned by the message: dispose disposes them, resetState swaps in
     * new empty ones, and flushAttachments empties them when a TNEF source exists.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();

    AttachmentCollection attachments = new AttachmentCollection();

    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    /**
     * Overwritten by finalizeBody whenever it builds a plain-text notice.
     */
    String bodyText = null;

    String htmlBody = null;

    CodePage bodyEncoding;

    /**
     * finalizeBody edits htmlBody only while this flag is true and htmlBody is non-null.
     */
    boolean hasHtmlBody = false;

    /**
     * Set before any release work in dispose, so a second dispose call does nothing.
     */
    boolean disposed = false;
    
    /**
     * Assigned by loadHeaders or loadFromHeaders and set to null by resetState;
     * setHeaderCollection, getHeadersText and writeTo dereference it, so one of the loaders must
     * have run first.
     */
    MessageContext envelope;
    
    /**
     * Bit flags read by describeFlags: bits 1, 2 and 4 each add a text, and the exact value
     * 134217728 stands on its own.
     */
    int deliveryNotificationOptions = 0;

    /**
     * Filled by loadFromHeaders only while it is still null, then copied into the subject encoding
     * if that has none.
     */
    CodePage textEncoding;

    /**
     * Disposed with the collections and cleared by resetState.
     */
    private AlternateView pendingView;

    List<String> boundaries = new List<String>();

	boolean formatted = false;

    /**
     * Builds a DkimSigner from the RSA key and signature settings and returns the message that its
     * apply produces for this one.
     */
    public MailMessage dKIMSign(RSACryptoServiceProvider provider, DKIMSignatureInfo info)
    {
        DkimSigner signer = new DkimSigner(provider, info);
        DkimSigner whole = signer;
        return whole.apply(this);
    }

    /**
     * Delegates the whole check to a new BounceChecker and returns its result.
     */
    public BounceResult checkBounced()
    {
    	BounceChecker checker = new BounceChecker();
        BounceChecker whole = checker;
        return whole.apply(this);
    }

    /**
     * Throws ArgumentNullException for a null certificate, serializes this message, runs the bytes
     * through CmsProcessor with the certificate, and returns a new EmbeddedMailMessage that shares
     * this envelope's headers and carries the processed bytes as its attachment.
     */
    MailMessage embedAsAttachment(Certificate certificate)
    {
        if (certificate == null)
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		Object[] objectArray = new Object[1];
        objectArray[0] = null;
        Object[] data = objectArray;
        // serialize fills the first slot of the one-element array as an output, which is read back
        // right after.
        byte[] serialized = serialize((Object[])data);
        List originalCerts = (List)data[0];
        byte[] whole = CmsProcessor.process(serialized, certificate);
        EmbeddedMailMessage result = new EmbeddedMailMessage();
        result.setHeaderCollection(envelope);
        setSignatureHeaders(result, attachmentLabel);
        // A fresh collection ensures the returned message carries only the processed bytes as an
        // attachment.
        result.attachments = new AttachmentCollection();
        Attachment attachment = new Attachment(new MemoryStream(whole), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
        Attachment whole2 = attachment;
        result.attachments.addItem(whole2);
        return result;
    }

    /**
     * Each call returns a new MailMessageIterator bound to this message, so enumerations do not
     * share position.
     */
    @Override
    public IGenericEnumerator<MailMessage> iterator()
    {
        MailMessageIterator messageIterator = new MailMessageIterator(this);
        MailMessageIterator whole = messageIterator;
        return whole;
    }

    /**
     * Passes the given context to the current envelope's setHeaders, so envelope must already be
     * set.
     */
    void setHeaderCollection(MessageContext collection)
    {
        envelope.setHeaders(collection);
    }

    /**
     * Reads only the headers of the stream; when EmlReader yields null an empty HeaderCollection
     * is used, so envelope is non-null afterwards either way, and bodies and parts are left
     * untouched.
     */
    void loadHeaders(Stream stream)
    {
        MimeMessage msg = new EmlReader(stream).read();
        MessageContext context;
        if (msg != null)
            context = new MessageContext(msg.getHeaders());
        else
            context = new MessageContext(new HeaderCollection());
        envelope = context;
    }

    /**
     * Renders the envelope headers to text through a MimeWriter over an in-memory buffer.
     */
    String getHeadersText()
    {
        StringWriterBuffer stringWriter = new StringWriterBuffer();
		try
		{
            MimeWriter mimeWriter = new MimeWriter(stringWriter);
            mimeWriter.writeHeaders(envelope.getHeaders());
            // Flushing before close pushes buffered text into the string buffer before toString
            // reads it.
            mimeWriter.flushBuffer();
            mimeWriter.close();
            return stringWriter.toString();
		}
		finally
        {
            // Runs even when writing throws, so the buffer is always disposed.
            if (stringWriter != null) stringWriter.dispose();
        }
    }

    /**
     * Empty hook; nothing happens after loading here.
     */
    void onLoaded()
    {
    }

    /**
     * buildContent runs first so the envelope holds the current bodies and parts, and the encoding
     * is set on the target before any byte is written.
     */
    void writeTo(OutputTarget writer)
    {
        buildContent();
        writer.setEncoding(getTextEncodingOrDefault());
        envelope.writeTo(writer);
    }

    /**
     * Returns an empty string when no flag is set; otherwise builds a text from the set bits in
     * the order 1, 2, 4, putting a separator before an item only when an earlier item was written.
     */
    String describeFlags()
    {
        if (deliveryNotificationOptions != 0)
        {
            TextBuilder sb = new TextBuilder(ByteArrayStrings.decodeString(new byte[] {}));
            boolean flag = false;
            // Only an exact match short-cuts; 134217728 combined with other bits, such as
            // 134217729, falls through to the bit tests, and bit 1 then adds its text.
            if (deliveryNotificationOptions == 134217728)
            {
                sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
                return sb.toString();
            }
            if ((deliveryNotificationOptions & 1) > 0)
            {
                sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
                flag = true;
            }
            // With options 5, bit 1 writes its text and sets flag, bit 2 is skipped, and bit 4
            // adds a separator and then its own text.
            if ((deliveryNotificationOptions & 2) > 0)
            {
                if (flag)
                {
                    sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
                }
                sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
                flag = true;
            }
            if ((deliveryNotificationOptions & 4) > 0)
            {
                if (flag)
                {
                    sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
                }
                sb.appendString(ByteArrayStrings.decodeString(new byte[] {}));
            }
            return sb.toString();
        }
        else
        return StringHelper.EMPTY;
    }

    /**
     * finalizeBody runs right away, so the notices are applied each time the source changes.
     */
    void setContentSource(Object source)
    {
        contentSource = source;
        finalizeBody();
    }

    /**
     * Acts only for an explicit dispose that has not already run; the null checks let it work
     * after fields were cleared, and the strings and encodings are dropped before
     * ResourceCleaner.release is called.
     */
    protected void dispose(boolean disposing)
    {
        if ((disposing && !disposed))
        {
            disposed = true;
            if (alternateViews != null)
                alternateViews.dispose();
            if (attachments != null)
                attachments.dispose();
            if (pendingView != null)
                pendingView.dispose();
            if (linkedResources != null)
                linkedResources.dispose();
            bodyText = null;
            htmlBody = null;
            textEncoding = null;
            bodyEncoding = null;
            ResourceCleaner.release();
        }
    }

    /**
     * Looks for a code page number in the raw MAPI property bytes and spreads the message's code
     * page to its recipients and attachments; null data changes nothing.
     */
    private static void applyCodePages(MapiMessage msg)
    {
        int codePageId = 0;
        byte[] data = msg.getProperties().getBytes();
        if (data != null)
        {
            int startIdx = AttachmentStorage.indexOfMarker(data, ByteArrayStrings.decodeString(new byte[] {}));
            // A marker not found, or found at offset 0, stops here before any code page is set or
            // spread.
            if (startIdx <= 0) return;
            // The digits start 8 bytes after the marker's start and run to the next marker
            // searched from there; a marker at 100 gives digits starting at 108.
            int formEnd = AttachmentStorage.indexOfMarkerFrom(data, ByteArrayStrings.decodeString(new byte[] {}), startIdx + 8);
            int formStart = startIdx + 8;
            int[] parsedValue = new int[1];
            parsedValue[0] = 0;
            // IntegerParser writes its result into the one-element array; a zero result keeps the
            // current code page.
            IntegerParser.parse(AttachmentStorage.copyRange(data, formStart, formEnd - formStart), parsedValue);
            int parsed = parsedValue[0];
            codePageId = parsed;
            if (codePageId != 0)
            {
                // A non-zero number is taken as a culture identifier, and that culture's text info
                // supplies the code page.
                CultureInfo culture = new CultureInfo(codePageId);
                CultureInfo cultureInfo = culture;
                msg.codePage = cultureInfo.getTextInfo().toCodePage();
            }
            // Runs whether or not a new code page was parsed, so recipients and attachments always
            // end up with the message's current code page.
            for (MapiRecipient recipient : msg.getRecipients())
            {
                recipient.codePage = msg.getCodePage();
            }
            for (MapiAttachment nestedAttachment : msg.getAttachments())
            {
                nestedAttachment.codePage = msg.getCodePage();
            }
        }
    }

    /**
     * Keeps the first link of each group that LinkPredicate treats as equal, in original order;
     * each check scans the result list, so cost grows with the square of the link count.
     */
    private static List<LinkItem> distinctLinks(LinkList links)
    {
        List<LinkItem> result = new List<LinkItem>();
        for (LinkItem link : links)
        {
            if (!result.exists(new LinkPredicate(link)))
            {
                result.addItem(link);
            }
        }
        return result;
    }

    /**
     * Works on the message in the first slot of the array; it rewrites content IDs of linked
     * resources and the matching references in the HTML, then rebuilds the HTML body with the
     * resources embedded.
     */
    private static void processInlineResources(MailMessage[] msg)
    {
        String content = msg[0].getHtmlBody();
        String contentId = null;
        List<LinkItem> links = distinctLinks(FolderPathSplitter.split(content, ByteArrayStrings.decodeString(new byte[] {}), 0));
        // Resources without URL info are left as they are.
        for (LinkedResource linkedResource : msg[0].linkedResources)
        {
            String contentId2;
            if (linkedResource.getUrlInfo() != null)
            {
                if (linkedResource.getUrlInfo().isCidUrl())
                {
                    // Only CID URLs with the expected prefix are renamed; other CID URLs are left
                    // alone.
                    if (StringHelper.startsWith(linkedResource.getUrlInfo().getUrl(), ByteArrayStrings.decodeString(new byte[] {})))
                    {
                        String reference = StringHelper.EMPTY;
                        // Uses the first link whose text, cut from offset 5 and trimmed at the
                        // start, occurs in the resource location; when none matches, reference
                        // stays empty.
                        for (LinkItem key : links)
                        {
                            if (StringHelper.isNullOrEmpty(key.getText())) continue;
                            contentId = key.getText();
                            contentId = StringHelper.substring(key.getText(), 5, contentId.length() - 6);
                            reference = StringHelper.trimStart(contentId, new char[0]);
                            if (StringHelper.indexOf(linkedResource.getUrlInfo().getLocation(), reference) == -1)
                            {
                                reference = StringHelper.EMPTY;
                                continue;
                            }
                            break;
                        }
                        contentId2 = StringHelper.toUpper(linkedResource.getContentId());
                        contentId2 = StringHelper.replace(contentId2, ByteArrayStrings.decodeString(new byte[] {}), StringHelper.EMPTY);
                        // The new content ID joins the URL's last path segment with two
                        // 8-character pieces of the upper-cased old ID taken from offsets 0 and 9,
                        // so the old ID must be long enough for both pieces.
                        linkedResource.setContentId(StringHelper.concat(new String[] { linkedResource.getUrlInfo().getPathSegments()[Array.boxing(linkedResource.getUrlInfo().getPathSegments()).getLength() - 1], ByteArrayStrings.decodeString(new byte[] {}), StringHelper.substring(contentId2, 0, 8), ByteArrayStrings.decodeString(new byte[] {}), StringHelper.substring(contentId2, 9, 8) }));
                        if (!StringHelper.equalsNullSafe(reference, StringHelper.EMPTY))
                        {
                            content = msg[0].replaceContentIdReference(content, linkedResource, reference);
                        }
                        // Clearing the URL info keeps the resource from being treated as a URL
                        // reference after this.
                        linkedResource.setUrlInfo(null);
                    }
                }
                else if (linkedResource.getAttachmentRef() != null && linkedResource.getAttachmentRef().getFileInfo() != null && StringHelper.equalsNullSafe(linkedResource.getAttachmentRef().getFileInfo().getFileName(), linkedResource.getUrlInfo().getLocation()))
                {
                    // For a non-CID resource whose attachment file name equals its location, every
                    // matching link is rewritten, not just the first.
                    for (LinkItem link : links)
                    {
                        if (!StringHelper.isNullOrEmpty(link.getText()))
                        {
                            contentId = link.getText();
                            contentId = StringHelper.substring(link.getText(), 5, contentId.length() - 6);
                            contentId2 = StringHelper.trimStart(contentId, new char[0]);
                            if (StringHelper.indexOf(linkedResource.getUrlInfo().getLocation(), contentId2, (short) 5) != -1)
                            {
                                content = msg[0].replaceContentIdReference(content, linkedResource, contentId2);
                            }
                        }
                    }
                }
            }
        }
        // All alternate views are dropped before the HTML body is replaced, so existing views do
        // not survive this step.
        msg[0].getAlternateViews().clear();
        msg[0].setHtmlBody(embedInlineResources(content, msg[0]));
    }

    /**
     * Both arguments are required; each header key is lower-cased and looked up in headerNames,
     * keys mapping to 13 are skipped, and every value of every other key is copied, special
     * headers through addList and the rest through addObject.
     */
    private static void copyHeaders(MailPart part, HeaderCollection target)
    {
        if (part == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
        }
        if (target == null)
        {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
        }
        for (String key : part.getHeaders().getAllKeys())
        {
            switch (headerNames.lookup(StringHelper.toLower(key)))
            {
                case 13:
                    break;
                default:
                    for (Object value : part.getHeaders().getValueList(key))
                    {
                        if (PropertyNameTable.isSpecialHeader(key))
                        {
                            target.addList(key, value);
                        }
                        else
                        {
                            target.addObject(key, value);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only acts when a TNEF source exists: it collects the attachments, the message's linked
     * resources and every view's linked resources into one list for the source, then empties the
     * message's own collections.
     */
    private void flushAttachments()
    {
        if (getTnefSource() != null)
        {
            List merged = new List<>();
            for (Attachment attachment : attachments)
            {
                merged.addItem(attachment);
            }
            for (LinkedResource linkedResource : linkedResources)
            {
                merged.addItem(linkedResource);
            }
            for (AlternateView view : alternateViews)
            {
                for (LinkedResource linkedResource : view.getLinkedResources())
                {
                    merged.addItem(linkedResource);
                }
            }
            getTnefSource().setAttachments(merged);
            // The views are handed over before the clear below, which would otherwise leave
            // nothing to pass.
            getTnefSource().setCalendar(alternateViews);
            attachments.clear();
            alternateViews.clear();
            linkedResources.clear();
            // An unconverted source is written to memory and added back as the message's only
            // attachment, named after the source.
            if (!getTnefSource().converted)
            {
                MemoryStream stream = new MemoryStream();
                MemoryStream memoryStream = stream;
                getTnefSource().write(memoryStream);
                Attachment tnefAttachment = new Attachment(memoryStream, getTnefSource().name, TnefDocument.EMPTY);
                Attachment whole2 = tnefAttachment;
                attachments.addItem(whole2);
            }
        }
    }

	/**
	 * Replaces the collections with new empty ones and nulls the envelope, so headers must be
	 * loaded again; textEncoding, contentSource, boundaries and formatted keep their values.
	 */
	private void resetState()
    {
        alternateViews = new AlternateViewCollection();
        attachments = new AttachmentCollection();
        linkedResources = new LinkedResourceCollection();
        pendingView = null;
        bodyText = null;
        htmlBody = null;
        bodyEncoding = null;
        hasHtmlBody = false;
        disposed = false;
        envelope = null;
        deliveryNotificationOptions = 0;
    }

    // Adds the notice texts from the content source to the subject, the HTML body and the plain-text views.
    private void finalizeBody()
    {
        String subjectSuffix = null;
        String degradedHtml = null;
        String degradedText = null;
        byte[][] bodyBytes = new byte[1][];
        // detectKind returns a kind code and puts the content bytes into the one-element array;
        // only kinds 1 and 0 build notices, and any other kind leaves the message unchanged.
        int value = ContentSource.detectKind((ContentSource)contentSource, bodyBytes);
        byte[] content = bodyBytes[0];
        String originalBody = getBody();
        if (value == 1)
        {
            String detectedDomain;
            
			detectedDomain = CharsetDetector.detectCharset(content);
            // A null detection result becomes an empty string so the formatting below never sees
            // null.
            detectedDomain = detectedDomain == null ? StringHelper.EMPTY : detectedDomain;
            String whole = detectedDomain;
            subjectSuffix = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { whole });
            degradedHtml = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { whole });
            // The plain-text notice is built only when a body exists and does not already contain
            // the detected text, which keeps repeated runs from adding it twice.
            if (originalBody != null && !StringHelper.contains(originalBody, whole))
            {
                degradedText = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { StringHelper.replace(whole, ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {})), EnvironmentInfo.getAgentName() });
            }
        }
        else if (value == 0 && ProviderState.getState() == 0)
        {
            subjectSuffix = CharsetDetector.getPrefix();
            String nameAndVersion = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { CharsetDetector.getName(), CharsetDetector.getVersion() });
            degradedHtml = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { CharsetDetector.getDomain(), nameAndVersion });
            if (originalBody != null && !StringHelper.contains(originalBody, CharsetDetector.getDomain()))
            {
                String versionStr = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { CharsetDetector.getName(), CharsetDetector.getVersion() });
                degradedText = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { StringHelper.replace(CharsetDetector.getDomain(), ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {})), EnvironmentInfo.getAgentName(), versionStr });
            }
        }
        // Appended only when the subject does not already end with the suffix, so repeated
        // setContentSource calls do not stack it.
        if (subjectSuffix != null && !StringHelper.endsWith(getSubject(), subjectSuffix))
        {
            setSubject(StringHelper.concat(new String[] { getSubject(), subjectSuffix }));
        }
        if (degradedHtml != null && hasHtmlBody && htmlBody != null)
        {
            // With a marker found at 10 and a second marker at 40, the notice goes in at 41; with
            // no second marker it goes in 6 characters after the first marker's start.
            int start = StringHelper.indexOf(htmlBody, ByteArrayStrings.decodeString(new byte[] {}), (short) 5);
            if (start > 0 && !StringHelper.contains(htmlBody, degradedHtml))
            {
                int start2 = StringHelper.indexOf(htmlBody, ByteArrayStrings.decodeString(new byte[] {}), start, (short) 5);
                if (start2 > 0)
                {
                    setHtmlBody(StringHelper.insert(htmlBody, start2 + 1, degradedHtml));
                }
                else
                {
                    setHtmlBody(StringHelper.insert(htmlBody, start + 6, degradedHtml));
                }
            }
            else if (start == -1 && !StringHelper.contains(htmlBody, degradedHtml))
            {
                setHtmlBody(StringHelper.insert(htmlBody, 0, degradedHtml));
            }
            else if (htmlBody.length() == 0)
            {
                setHtmlBody(StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { degradedHtml }));
            }
        }
        if (degradedText != null)
        {
            // The new plain text puts the notice and agent name ahead of the original body.
            bodyText = StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] { degradedText, EnvironmentInfo.getAgentName(), originalBody });
            for (AlternateView view : getAlternateViews())
            {
                if (view.getContentType() != null && StringHelper.equalsWithMode(view.getContentType().getMediaType(), ByteArrayStrings.decodeString(new byte[] {}), (short) 5))
                {
                    boolean invalidCharset;
                    CodePage[] cpOut = new CodePage[1];
                    cpOut[0] = null;
                    // A charset that CharsetResolver cannot resolve is replaced with the default
                    // before the view is rewritten; a null charset is kept.
                    invalidCharset = view.getContentType().getCharSet() != null && !CharsetResolver.tryResolve(view.getContentType().getCharSet(), cpOut);
                    CodePage codePage = cpOut[0];
                    if (invalidCharset)
                    {
                        view.getContentType().setCharSet(CharsetHelper.DEFAULT_CHARSET);
                    }
                    view.updateContent(bodyText, view.getContentType());
                }
            }
        }
    }

	/**
	 * Builds the envelope from the parsed headers, using an empty collection when eml is null, and
	 * runs processEntity only for a real message.
	 */
	private void loadFromHeaders(MimeMessage eml)
    {
        MessageContext context;
        if (eml != null)
            context = new MessageContext(eml.getHeaders());
        else
            context = new MessageContext(new HeaderCollection());
        envelope = context;
        if (eml != null)
        {
            processEntity(eml);
        }
        // Encoding priority is the subject's encoding, then the parsed message's, then the reader
        // default; an already set textEncoding is kept.
        if (textEncoding == null)
        {
            if (getSubjectEncodingValue() != null)
            {
                textEncoding = getSubjectEncodingValue();
            }
            else if (eml != null)
            {
                textEncoding = eml.getTextEncoding();
            }
            else
            {
                textEncoding = EmlReader.defaultEncoding();
            }
        }
        // Gives the subject the message encoding when it has none, so both end up agreeing.
        if (getSubjectEncodingValue() == null && textEncoding != null)
        {
            setSubjectEncodingValue(textEncoding);
        }
    }

    /**
     * Returns unless the part is a MimeMultipart; processMultipart runs before the parts are
     * walked, and an empty part list ends the work there.
     */
    private void loadFromEntity(CharsetHelper part)
    {
        if (part == null || ArrayHelper.tryCast(part, MimeMultipart.class) == null)
            return;
        CharsetHelper mp = (MimeMultipart)((part instanceof MimeMultipart) ? part : null);
        processMultipart(mp);
        Collection parts = ((MimeMultipart)mp).getParts();
        if (parts == null || parts.size() < 1)
            return;
        for (Object o : parts)
        {
            MailPart mailPart = (MailPart) o;
            ContentType type = mailPart.getContentType();
            // A part without a content type gets a default one written back onto the part, so
            // later handling sees the same type.
            if (type == null)
            {
                ContentType value = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
                mailPart.setContentType(value);
                type = value;
            }
            String mediaType2 = StringHelper.toLower(type.getMediaType());
            String mediaType = mediaType2;
            // The lower-cased media type picks the handling: 17 becomes an inline view, 15 and 16
            // a populated view kept only when its stream has content, 18 goes to
            // addAlternateViewPart, and 14 is loaded as a nested entity.
            switch (headerNames.lookup(mediaType))
            {
                case 17:
                    addInlineAlternateView(mailPart, false, null);
                    break;
                case 15:
                case 16:
                    AlternateView alternateView = new AlternateView();
                    populateView(mailPart, alternateView);
                    if (alternateView.getContentStream() != null && alternateView.getContentStream().getLength() > 0L)
                    {
                        getAlternateViews().addItem(alternateView);
                    }
                    break;
                case 18:
                    addAlternateViewPart(mailPart, false, null);
                    break;
                case 14:
                    loadNestedEntity((CharsetHelper) mailPart, true);
                    break;
                default:
                    // A part becomes an attachment when a certain header holds a certain value, or
                    // when its media type has a certain prefix and its type carries a name; every
                    // other part becomes an alternate view.
                    if (mailPart.getHeaders().contains(ByteArrayStrings.decodeString(new byte[] {})) && ByteArrayStrings.decodeString(new byte[] {}).equals(mailPart.getHeaders().get_Item(ByteArrayStrings.decodeString(new byte[] {}))) || StringHelper.startsWith(mediaType, ByteArrayStrings.decodeString(new byte[] {})) && !StringHelper.isNullOrEmpty(type.getName()))
                    {
                        getAttachments().addItem(new Attachment(mailPart));
                    }
                    else
                    {
                        getAlternateViews().addItem(new AlternateView(mailPart));
                    }
                    break;
            }
        }
    }
}
