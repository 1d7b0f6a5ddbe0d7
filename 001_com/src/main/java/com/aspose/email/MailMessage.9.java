package com.aspose.email;

import com.aspose.email.internal.lookup.StringSwitch;
import com.aspose.email.internal.regex.MatchCollection;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexPattern;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.text.TextEncoding;
import com.aspose.email.internal.util.ByteEncoder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamWriter;
import java.util.Iterator;

public class MailMessage extends MailMessageBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, 
    IGenericEnumerable<MailMessage>
{
    //Collection AlternateViews.
    AlternateViewCollection alternateViews = new AlternateViewCollection();

    //Indicates whether the message text is in plain text
    //or in Html format.
    boolean bodyIsHtml = false;
    boolean hasChanged = false;
    
    private final Dictionary<PropertyDescriptor, Object> propertyValues
        = new Dictionary<PropertyDescriptor, Object>();
    private AlternateView mainView;
    private MultipartBody multipartBody;
    private static final String decodedText = StringDecoder.decode(new byte[]{});
    private static final byte[] emptyBytes = new byte[]{};

    String htmlBody = null;
    String textBody = null;
    TextEncoding preferredCharset;
    
    private void processChildParts(MimeMultipart multipart, MimePart[] plainPart, MimePart[] htmlPart) {
        for (MimePart currentPart : multipart.getParts()) {
            String contentType = currentPart.getContentType().getMediaType();
            switch (headerTemplate.getCase(contentType)) {
                case 14:
                    processAlternativeParts((MimeMultipart) currentPart, plainPart, htmlPart);
                    break;
                case 19:
                    if (htmlPart[0] == null && (currentPart.getContentDisposition() == null || !StringHelper.areEqual(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
                        htmlPart[0] = currentPart;
                    } else {
                        addAttachment(currentPart);
                    }
                    break;
                case 18:
                    if (plainPart[0] == null && (currentPart.getContentDisposition() == null || !StringHelper.areEqual(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
                        plainPart[0] = currentPart;
                    } else {
                        addAttachment(currentPart);
                    }
                    break;
                default:
                    if (!(currentPart.getContentDisposition() != null || !StringHelper.startsWith(contentType, StringDecoder.decode(new byte[]{})))) {
                        addAttachment(currentPart);
                        break;
                    } else if (!(currentPart.getContentDisposition() == null || !StringHelper.areEqual(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decode(new byte[]{}), (short) 5))) {
                        addAttachment(currentPart);
                        break;
                    } else {
                        addLinkedResource(currentPart, getLinkedResources());
                        break;
                    }
            }
        }
    }

    //Prepares a copy of the message for saving in MHT format.
    private MailMessage prepareMhtMessage(MhtSaveOptions options) {
        int mask = options.getMhtFormatOptions();
        MailMessage message = deepClone();
        if (options.getSkipInlineImages()) {
            String pattern = StringDecoder.decode(new byte[]{});
            MatchCollection matches = new RegexPattern(pattern).findAll(message.getHtmlBody());
            if (matches.getCount() > 0) {
                TextBuilder buff2 = new TextBuilder(message.getHtmlBody());
                Iterator matchIterator = matches.iterator();
                while (matchIterator.hasNext()) {
                    buff2.replace(((RegexMatch) matchIterator.next()).getGroups().getGroup(1).getValue(),
                            StringHelper.EMPTY);
                }
                message.setHtmlBody(buff2.toString());
            }
        }
        if (!StringHelper.isNullOrEmpty(message.htmlBody)) {
            message.htmlBody = StringHelper.replace(message.htmlBody,
                    StringDecoder.decode(new byte[]{}),
                    StringHelper.EMPTY);
            if (StringHelper.indexOfComparing(message.htmlBody, StringDecoder.decode(new byte[]{}), EncodingUtils.getComparison()) == -1) {
                int idx = StringHelper.indexOfComparing(message.htmlBody, StringDecoder.decode(new byte[]{}), EncodingUtils.getComparison());
                if (idx > 0) {
                    TextBuilder buff3 = new TextBuilder(1024);
                    buff3.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { message.preferredCharset.getName() });
                    buff3.append(StringHelper.substring(message.htmlBody, idx, message.htmlBody.length() - idx));
                    message.setHtmlBody(buff3.toString());
                }
            } else if (StringHelper.indexOfComparing(message.htmlBody,
                    StringDecoder.decode(new byte[]{}), EncodingUtils.getComparison()) != -1 && message.getBodyCharset() != null) {
                if (message.preferredCharset != null
                        && StringDecoder.decode(new byte[]{}).equals(message.preferredCharset.getEncodingName())) {
                    setCharsetInHeader(message, message.getBodyCharset());
                }
            } else if (StringHelper.indexOfComparing(message.htmlBody,
                    StringDecoder.decode(new byte[]{}), EncodingUtils.getComparison()) != -1 && message.preferredCharset != null) {
                setCharsetInHeader(message, message.preferredCharset);
            }
        } else if (message.textBody != null) {
            message.setHtmlBody(message.getTextEncoding() != null
                    ? TextToHtml.toHtml(message.textBody,
                    message.getTextEncoding().equals(TextEncoding.getDefault()) ? TextEncoding.getFallback()
                    : message.getTextEncoding()) : TextToHtml.toHtmlDefault(message.textBody));
        } else {
            message.setHtmlBody(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] { message.preferredCharset.getName() }));
        }
        if ((mask & 1) == 1) {
            MhtMessageFormatter mhtFormat = options.getFormatter();
            if (mhtFormat == null) {
                mhtFormat = new MhtMessageFormatter(options);
            }
            mhtFormat.format(message, mask);
        }
        if ((mask & 2) != 2) {
            for (int i = message.getAttachments().size() - 1; i >= 0; i--) {
                if (!message.getAttachments().get_Item(i).getContentDisposition().getInline()) {
                    message.getAttachments().removeAt(i);
                }
            }
        }
        if ((mask & 8) == 8) {
            for (AlternateView view : message.getAlternateViews()) {
                view.setTransferEncoding(3);
                Iterator linkedResources = view.getLinkedResources().iterator();
                while (linkedResources.hasNext()) {
                    ((LinkedResource) linkedResources.next()).setTransferEncoding(3);
                }
            }
            Iterator attachments = message.getAttachments().iterator();
            while (attachments.hasNext()) {
                ((Attachment) attachments.next()).setTransferEncoding(3);
            }
            Iterator linkedResources2 = message.getLinkedResources().iterator();
            while (linkedResources2.hasNext()) {
                ((LinkedResource) linkedResources2.next()).setTransferEncoding(3);
            }
        }
        String keptHeader = message.getHeaders().get_Item(StringDecoder.decode(new byte[]{}));
        message.getHeaders().clear();
        if (!StringHelper.isNullOrEmpty(keptHeader)) {
            message.getHeaders().set_Item(StringDecoder.decode(new byte[]{}), keptHeader);
        }
        message.getHeaders().set_Item(HeaderNames.get(16), StringDecoder.decode(new byte[]{}));
        return message;
    }

    //Replaces the charset value found in the html body of the message with the name of the given encoding.
    private void setCharsetInHeader(MailMessage message, TextEncoding encoding) {
        int start = StringHelper.indexOfComparing(message.htmlBody, StringDecoder.decode(new byte[]{}),
                EncodingUtils.getComparison());
        if (start != -1) {
            int end = StringHelper.indexOfFrom(message.htmlBody, StringDecoder.decode(new byte[]{}), start);
            String oldValue = StringHelper.substring(message.htmlBody,
                    start + StringDecoder.decode(new byte[]{}).length(),
                    end - (start + StringDecoder.decode(new byte[]{}).length()));
            message.htmlBody = StringHelper.replace(message.htmlBody, oldValue,
                    StringHelper.concat(new Object[] { encoding.getName(), Character.valueOf('"') }));
        }
    }

    //Reads the charset named in the text; returns null when none is found or the name is not supported.
    static TextEncoding parseCharset(String text) {
        if (StringHelper.isNullOrEmpty(text)) {
            return null;
        }
        TextEncoding encoding = null;
        int start = StringHelper.indexOfComparing(text, StringDecoder.decode(new byte[]{}), EncodingUtils.getComparison());
        if (start != -1) {
            int end = StringHelper.indexOfFrom(text, StringDecoder.decode(new byte[]{}), start);
            String charsetName = StringHelper.substring(text,
                    start + StringDecoder.decode(new byte[]{}).length(),
                    end - (start + StringDecoder.decode(new byte[]{}).length()));
            try {
                encoding = EncodingUtils.fromName(StringHelper.replace(charsetName, StringDecoder.decode(new byte[]{}),
                        StringHelper.EMPTY));
            } catch (RuntimeException ignored) {}
        }
        return encoding;
    }

    //Writes the message as HTML into the stream.
    private void saveAsHtml(Stream stream, HtmlSaveOptions options) {
        String htmlBody = getHtmlBody();
        if ((options.getHtmlFormatOptions() & 1) == 1) {
            boolean compressOutput = (options.getHtmlFormatOptions() & 2) == 2;
            boolean includeInlineImages = (options.getHtmlFormatOptions() & 4) == 4;
            boolean embedImages = (options.getHtmlFormatOptions() & 8) == 8;
            boolean execStyle = (options.getHtmlFormatOptions() & 16) == 16;
            boolean resolveStyle = (options.getHtmlFormatOptions() & 32) == 32;
            boolean resolveHeaders = (options.getHtmlFormatOptions() & 64) == 64;
            MhtMessageFormatter formatter = new MhtMessageFormatter();
            TextBuilder buffer = formatter.buildHeaderBlock(this, compressOutput, embedImages, true, includeInlineImages, execStyle, resolveStyle, resolveHeaders);
            if (buffer.length() > 0) {
                buffer.append(StringDecoder.decode(new byte[]{}));
            }
            if (StringHelper.isNullOrEmpty(htmlBody)) {
                if (textBody != null) {
                    buffer.append(TextToHtml.toHtml(textBody, getTextEncoding()));
                }
                htmlBody = StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] { formatter.getCssStyles(), buffer });
            } else {
                HtmlBodyMerger formatter3 = new HtmlBodyMerger();
                formatter3.setHtml(formatter.preprocessHtml(htmlBody));
                htmlBody = formatter3.merge(buffer.toString());
            }
        }
        List<AttachmentBase> references = new List<AttachmentBase>();
        Iterator linkedResources = getLinkedResources().iterator();
        while (linkedResources.hasNext()) {
            references.addItem((LinkedResource) linkedResources.next());
        }
        Iterator attachments = getAttachments().iterator();
        while (attachments.hasNext()) {
            references.addItem((Attachment) attachments.next());
        }
        AlternateView view = findHtmlView();
        if (view != null) {
            Iterator viewResources = view.getLinkedResources().iterator();
            while (viewResources.hasNext()) {
                references.addItem((LinkedResource) viewResources.next());
            }
        }
        if (options.getEmbedResources()) {
            for (AttachmentBase resource : references) {
                htmlBody = embedResourceData(htmlBody, resource);
            }
        } else if (options.getSaveResourceHandler() != null) {
            for (AttachmentBase resource2 : references) {
                String[] reference = new String[] { null };
                options.getSaveResourceHandler().invoke(resource2, reference);
                htmlBody = replaceResourceReference(htmlBody, resource2, reference[0]);
            }
        }
        if (StringHelper.isNullOrEmpty(htmlBody) && !StringHelper.isNullOrEmpty(textBody)) {
            htmlBody = TextToHtml.toHtml(textBody, getTextEncoding());
        }
        TextEncoding charset = getSubjectCharset();
        if (charset == null) {
            charset = getTextEncoding();
        }
        StreamWriter writer = new StreamWriter(stream, charset);
        writer.write(htmlBody);
        writer.flush();
    }
    
    private static String embedResourceData(String html, AttachmentBase resource) {
        String mediaType = (resource.getContentType() == null || StringHelper.isNullOrEmpty(resource.getContentType().getMediaType())) ? StringDecoder.decode(new byte[]{}) : resource.getContentType().getMediaType();
        String src = StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] { mediaType });
        String data = ByteEncoder.encodeBytes(((MemoryStream) resource.getContentStream()).toArray());
        return StringHelper.replace(html, StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] { resource.getContentId() }), StringHelper.concatStrings(new String[] { src, data }));
    }

    /**
     * Replaces the resource reference with the new one in the specified html code.
     * 
     * @param html The html code where to perform replace.
     * @param resource The resource whose reference is replaced.
     * 
     * @param refToReplace The reference to replace.
     * @return The changed html code.
     */
    private static String replaceResourceReference(String html, AttachmentBase resource, String refToReplace) {
        return StringHelper.replace(html, StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[] { resource.getContentId() }), refToReplace);
    }

    //Determines if the view with HTML content-type exists in AlternateViews.
    //@return If the view with HTML content-type exists, method returns is corresponding AlternateView object,
    //    otherwise it returns a null reference.
    AlternateView findHtmlView() {
        for (AlternateView view : getAlternateViews()) {
            if (view.getContentType() != null && !StringHelper.isNullOrEmpty(view.getContentType().getMediaType()) && StringHelper.areEqual(view.getContentType().getMediaType(), MediaTypeNames.Text.HTML, (short) 5)) {
                return view;
            }
        }
        return null;
    }

    private boolean hasFlaggedBodyPart() {
        for (AttachmentBase ab : getAttachmentBases()) {
            if (ab.getContentType() != null && (StringHelper.containsText(ab.getContentType().getMediaType(), StringDecoder.decode(new byte[]{})) || ab.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[]{})) && StringHelper.areEqual(ab.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short) 5))) {
                return true;
            }
        }
        return false;
    }
    
    private boolean hasFlaggedParameter() {
        for (AttachmentBase ab : getAttachmentBases()) {
            if (ab.getContentType() != null && ab.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[]{})) && StringHelper.areEqual(ab.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[]{})), StringDecoder.decode(new byte[]{}), (short) 5)) {
                return true;
            }
        }
        return false;
    }
    
    private List<AttachmentBase> getAttachmentBases() {
        List<AttachmentBase> values = new List<AttachmentBase>();
        for (AttachmentBase al : getAlternateViews()) {
            values.addItem(al);
        }
        for (AttachmentBase at : getAttachments()) {
            values.addItem(at);
        }
        return values;
    }
    
    private static String replaceParameterValue(String header, String parameterName, String value, boolean[] replaced) {
        replaced[0] = true;
        if (StringHelper.isNullOrEmpty(header) || StringHelper.isNullOrEmpty(parameterName) || StringHelper.isNullOrEmpty(value)) {
            return header;
        }
        int index = StringHelper.indexOf(header, parameterName);
        if (index == -1) {
            replaced[0] = false;
            return header;
        }
        String subStr = StringHelper.substring(header, 0, index);
        int quot1Index = StringHelper.lastIndexOf(subStr, StringDecoder.decode(new byte[]{}), (short) 5);
        int quot2Index = StringHelper.lastIndexOf(subStr, StringDecoder.decode(new byte[]{}), (short) 5);
        int offset = 0;
        String quotString = StringHelper.EMPTY;
        if (quot1Index > quot2Index) {
            int start = quot1Index;
            String valueFormat = StringDecoder.decode(new byte[]{});
            return StringHelper.replace(header,
                    StringHelper.substring(header, start, index + parameterName.length() - start),
                    StringHelper.format(valueFormat, new Object[] { value }));
        }
        replaced[0] = false;
        return header;
    }

    //@param text The text string for processing.
    //@return Changed input string.
    private static String normalizeHtmlText(String text) {
        String result = StringHelper.replace(text, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return StringHelper.replace(result, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
    
    //Removes every match of the built pattern from the text.
    private String formatText(String formatString, String textString) {
        String pattern = StringHelper.concatStrings(new String[]{});
        return new RegexPattern(pattern, 66).replaceAll(textString, StringHelper.EMPTY);
    }
    
    //Initialize event handlers and listeners.
    private void registerEventHandlers() {
        getAlternateViews().itemsRemoved.add(new AlternateViewsRemovedListener(this));
        getAlternateViews().itemRemoved.add(new AlternateViewRemovedListener(this));
        getAlternateViews().cleared.add(new AlternateViewsClearedListener(this));
        getLinkedResources().itemsRemoved.add(new LinkedResourcesRemovedListener(this));
    }
    
    //Removes event handlers and listeners.
    private void unregisterEventHandlers() {
        getAlternateViews().itemsRemoved.remove(new AlternateViewsRemovedHandler(this));
        getAlternateViews().itemRemoved.remove(new AlternateViewRemovedHandler(this));
        getAlternateViews().cleared.remove(new AlternateViewsClearedHandler(this));
        getLinkedResources().itemsRemoved.remove(new LinkedResourcesRemovedHandler(this));
    }
    
    private void onResourceRemoved(Object sender, AttachmentEventArgs e) {
        if (e.getAttachment() == null || e.getAttachment().getContentType() == null || StringHelper.isNullOrEmpty(e.getAttachment().getContentType().getMediaType())) {
            return;
        }
        String contentType = e.getAttachment().getContentType().getMediaType();
        switch (headerTemplate.getCase(contentType)) {
            case 18:
                textBody = null;
                break;
            case 19:
                htmlBody = null;
                break;
        }
    }
    
    private void onCleared(Object sender, EventArgs e) {
        textBody = null;
        htmlBody = null;
    }
    
    private void onItemChanged(Object sender, TextItemsEventArgs e) {
        String html = getHtmlBody();
        for (Object formatString : e.getItems()) {
            html = formatText((String) formatString, html);
        }
        setHtmlBody(html);
    }
}
