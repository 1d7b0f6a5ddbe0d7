/*
 * Sorts the parts of a multipart message into a plain body, an HTML body, attachments and linked
 * resources, and turns the message into HTML or MHT-ready output. addMultipartResources walks the
 * parts and fills one-element arrays that act as out parameters for the chosen text and HTML
 * parts, sending the rest to addAttachment2 or addLinkedResource. prepareForMht edits the object
 * returned by deepClone and returns it, while saveHtml writes this message's HTML, with optional
 * headers and inlined base64 resources, to a stream. The cached bodyText and htmlBody fields are
 * reset to null by the event handlers that registerListeners subscribes to the view and resource
 * collections.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamWriter;
import java.util.Iterator;

public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> 
{
	private static final String presetText = HiddenStringDecoder.decode(new byte[]{});
    private Object contentSource = new ContentSource();
    /**
     * Zero-length array kept as a shared constant.
     */
    private static final byte[] emptyBytes = {};
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    /**
     * Cached plain body. onAttachmentChanged and onContentChanged set it to null when the parts it
     * came from change.
     */
    String bodyText = null;
    /**
     * Cached HTML body, reset to null alongside bodyText by the same handlers.
     */
    String htmlBody = null;
    boolean hasHtmlBody = false;
    boolean disposed = false;
    private String[] customHeaders;
    /**
     * Charset whose web name is written into generated HTML by prepareForMht.
     */
    com.aspose.email.internal.encoding.CodePage textEncoding;
    private TnefDocument contentHolder;
    Stream originalStream;
    boolean formatted = false;

    /**
     * Only the content id, content type and transfer encoding of the part are copied into the new
     * resource, which is then added to the given container.
     */
    private void addLinkedResource(MessagePart part, LinkedResourceCollection container) {
        LinkedResource linkedResource = new LinkedResource();
        linkedResource.setContentId(part.getContentId());
        linkedResource.setContentType(part.getContentType());
        linkedResource.setTransferEncoding(part.getTransferEncoding());
        container.addItem(linkedResource);
    
    }
    
    /**
     * The name test runs after the disposition is copied, so a name that the copy sets is kept and
     * the part's own name is only a fallback.
     */
    private void addAttachment2(MessagePart part) {
        Attachment attachment = new Attachment();
        attachment.setContentType(part.getContentType());
        attachment.getContentDispositionInternal().copyFrom(part.getContentDisposition());
        attachment.setTransferEncoding(part.getTransferEncoding());
        if (StringHelper.isNullOrEmpty(attachment.getName())) {
            attachment.setName(part.getName());
            
        }
        this.getAttachments().addItem(attachment);
    }
    
    /**
     * body and htmlBody are one-element arrays used as out parameters, so the nested call for case
     * 20 can fill the same slots. The first qualifying part wins each slot.
     */
    private void addMultipartResources(MultipartContainer multipart, MessagePart[] body, MessagePart[] htmlBody) {
        for (MessagePart part : multipart.getParts()) {
        	String type = part.getContentType().getMediaType();
        	
            // Code 17 is routed to the plain body slot and 18 to the HTML slot, the same codes for
            // which onAttachmentChanged clears bodyText and htmlBody.
            switch (headerNames.getCode(type))
            {
                case 17:
                    // A second plain part, or one whose disposition type matches the fixed value,
                    // becomes an attachment instead of replacing the body already chosen.
                    if ((body[0] == null) && (part.getContentDisposition() == null || !StringHelper.equalsWithMode(part.getContentDisposition().getDispositionType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
                    {
                        body[0] = part;
                    }
                    else
                    {
                        addAttachment2(part);
                    }
                    break;
                case 18:
                    if (htmlBody[0] == null && (part.getContentDisposition() == null || !StringHelper.equalsWithMode(part.getContentDisposition().getDispositionType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
                    {
                        htmlBody[0] = part;
                    }
                    else
                    {
                        addAttachment2(part);
                    }
                    break;
                // The part is cast to MultipartContainer, so a part with this code that is not one
                // throws ClassCastException. The recursion shares the caller's body and htmlBody
                // arrays.
                case 20:
                    collectAlternativeViews((MultipartContainer)part, body, htmlBody);
                    break;
                // A part becomes an attachment if it has no disposition and its media type starts
                // with the fixed prefix, or if its disposition type matches the fixed value. Every
                // other part becomes a linked resource of this message.
                default:
                    // Attachment here
                    if ((part.getContentDisposition() == null && StringHelper.startsWith(type, HiddenStringDecoder.decode(new byte[]{}))) ||
                        (part.getContentDisposition() != null && StringHelper.equalsWithMode(part.getContentDisposition().getDispositionType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)))
                    {
                        addAttachment2(part);
                    }
                    else
                    {
                        addLinkedResource(part, this.getLinkedResources());
                    }
                    break;
            }
        }
    }
    
    /**
     * Bits of the MHT format options pick the steps. Bit 1 runs the formatter, a clear bit 2 drops
     * non-inline attachments, and bit 8 resets transfer encodings. The charset and header fixes
     * always run.
     */
    private MailMessage prepareForMht(MhtSaveOptions options) {
        int mhtFormatOptions = options.getMhtFormatOptions();
        // Every later edit goes to this clone, and the clone is what is returned.
        MailMessage clone = deepClone();

        if (!StringHelper.isNullOrEmpty(clone.htmlBody))
        {
            // Every occurrence of the fixed substring is removed from the HTML before the marker
            // searches below.
            clone.htmlBody = StringHelper.replace(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), StringHelper.EMPTY);
            if (StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), (short) 3) == -1)
            {
            	// StringHelper.substring takes a start and a length, so length minus temp keeps
            	// the whole tail. For a 100-character body with temp 40, 60 characters from index
            	// 40 follow the formatted charset prefix.
            	int temp = StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), (short) 3);
                if (temp > 0)
                {
                    TextBuilder content = new TextBuilder(1024);
                    content.appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{ clone.textEncoding.getWebName() } );

                    content.append(StringHelper.substring(clone.htmlBody, temp, clone.htmlBody.length() - temp));
                    clone.setHtmlBody(content.toString());
                }
            }
            else if ((StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), (short) 3) != -1) && (clone.getSubjectEncodingValue() != null))
            {
                if (clone.textEncoding != null && HiddenStringDecoder.decode(new byte[]{}).equals(clone.textEncoding.getEncodingName()))
                {
                    applyEncoding(clone, clone.getSubjectEncodingValue());
                }
            }
            else if ((StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), (short) 3) != -1) && (clone.textEncoding != null))
            {
                applyEncoding(clone, clone.textEncoding);
            }

        }

        else if (clone.bodyText != null)
        {
            // When the message encoding equals CodePage's default, the fallback code page is used
            // for the conversion instead. With no encoding at all, the one-argument toHtml is
            // used.
            clone.setHtmlBody((clone.getTextEncodingOrDefault() != null)
                                ? ContentHeaderUtil
                                    .toHtml(clone.bodyText,
                            		clone.getTextEncodingOrDefault().equals(com.aspose.email.internal.encoding.CodePage.getDefault()) ?
                            				com.aspose.email.internal.encoding.CodePage.getFallback() :
                                    	clone.getTextEncodingOrDefault())
                                : ContentHeaderUtil.toHtml(clone.bodyText));
        }
        else
        {
            // With neither an HTML nor a plain body, the HTML becomes a formatted template
            // carrying only the charset web name.
            clone.setHtmlBody(StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{clone.textEncoding.getWebName()}));
        }

        if ((mhtFormatOptions & 1) == 1)
        {
            // A formatter supplied in the options is used. Otherwise one is built from the
            // options.
            MhtMessageFormatter formatter = options.getFormatter();
            if (formatter == null)
            {
            	formatter = new MhtMessageFormatter(options);
            }

            formatter.format(clone, mhtFormatOptions);
        }

        if ((mhtFormatOptions & 2) != 2)
        {
            // The loop runs backwards so removeAt does not shift the indices still to visit. With
            // three items, removing index 1 leaves index 0 in place for the next step.
            for (int i = clone.getAttachments().size() - 1; i >= (0); i--)
            {
                if (!clone.getAttachments().get_Item(i).getContentDisposition().getInline())
                {
                    clone.getAttachments().removeAt(i);
                }
            }
        }


        // Bit 8 gives transfer encoding 3 to every alternate view, each view's linked resources,
        // every attachment and the message's own linked resources.
        if ((mhtFormatOptions & 8) == 8)
        {
            for (AlternateView view : clone.getAlternateViews())
            {
                view.setTransferEncoding(3);
                
                for (LinkedResource item : view.getLinkedResources())
                {
                	item.setTransferEncoding(3);
                }
            }

            for (Attachment view2 : clone.getAttachments())
            {
            	view2.setTransferEncoding(3);
            }

            for (LinkedResource item2 : clone.getLinkedResources())
            {
            	item2.setTransferEncoding(3);
            }
        }

        // Only this one header value survives the clearing of the headers
        String keptHeaderValue = clone.getHeaders().get_Item(HiddenStringDecoder.decode(new byte[]{}));
        clone.getHeaders().clear();

        // The saved value is put back only if it was non-empty, so an absent or empty header stays
        // absent.
        if (!StringHelper.isNullOrEmpty(keptHeaderValue))
        {
            clone.getHeaders().set_Item(HiddenStringDecoder.decode(new byte[]{}), keptHeaderValue);
        }

        // Set after the clear, so this header is present on every clone returned.
        clone.getHeaders().set_Item(PropertyNameTable.getName(16), HiddenStringDecoder.decode(new byte[]{}));
        return clone;
    }
    
    /**
     * The parameter shadows the textEncoding field. The text between the start marker and the next
     * end marker is taken, and every occurrence of that text in the whole HTML is replaced with
     * the web name followed by a double quote.
     */
    private void applyEncoding(MailMessage clone, com.aspose.email.internal.encoding.CodePage textEncoding) {
        int idx = StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), (short) 3);
        if (idx != -1) 
        {
            int idx2 = StringHelper.indexOf(clone.htmlBody, HiddenStringDecoder.decode(new byte[]{}), idx);
            // The start is moved past the marker. With a marker of length 8 at idx 10 and idx2 at
            // 30, the value starts at 18 and is 12 characters long.
            String value =
                StringHelper.substring(
                		clone.htmlBody, 
	                    (idx + HiddenStringDecoder.decode(new byte[]{}).length()), 
	                    (idx2 - (idx + HiddenStringDecoder.decode(new byte[]{}).length())));

            clone.htmlBody = StringHelper.replace(clone.htmlBody, value, StringHelper.concat(new Object[]{textEncoding.getWebName(), Character.valueOf('"')}));
        }
    }

    /**
     * Returns null for a null or empty content type, when the marker is not found, or when the
     * extracted name cannot be resolved.
     */
    static com.aspose.email.internal.encoding.CodePage parseEncoding(String contentType) {
    	
    	if(StringHelper.isNullOrEmpty(contentType))
    		return null;
    	
        com.aspose.email.internal.encoding.CodePage textEncoding = null;
        int idx = StringHelper.indexOf(contentType, HiddenStringDecoder.decode(new byte[]{}), (short) 3);
        if (idx != -1) 
        {
            int idx2 = StringHelper.indexOf(contentType, HiddenStringDecoder.decode(new byte[]{}), idx);
            String value =
                StringHelper.substring(
                	contentType, 
                    (idx + HiddenStringDecoder.decode(new byte[]{}).length()), 
                    (idx2 - (idx + HiddenStringDecoder.decode(new byte[]{}).length())));

            try
            {
                // A fixed substring is removed from the extracted value before the lookup. A
                // RuntimeException from getEncoding is swallowed, so an unknown charset leaves the
                // result null.
                textEncoding = com.aspose.email.internal.encoding.CodePage.getEncoding(StringHelper.replace(value, HiddenStringDecoder.decode(new byte[]{}), StringHelper.EMPTY));
            }
            catch(RuntimeException e)
            {
                //eat exceptions
            }
        }

        return textEncoding;
    }
    
    /**
     * Bit 1 of the HTML format options adds formatted headers, and the bits 2 to 64 tune how they
     * are formatted. The result is then optionally given inlined resources and written in the body
     * encoding or the default encoding.
     */
    private void saveHtml(Stream stream, HtmlSaveOptions options) {
        String content = getHtmlBody();
        if ((options.getHtmlFormatOptions() & 1) == 1)
        {
            boolean skipEncryption = (options.getHtmlFormatOptions() & 2) == 2;
            boolean processUnknownHeaders = (options.getHtmlFormatOptions() & 4) == 4;
            boolean filterRtfProps = (options.getHtmlFormatOptions() & 8) == 8;
            boolean filterSpecialRtfContainers = (options.getHtmlFormatOptions() & 16) == 16;
            boolean processSubjectField = (options.getHtmlFormatOptions() & 32) == 32;
            boolean processPersonalNameField = (options.getHtmlFormatOptions() & 64) == 64;

            // Format
            MhtMessageFormatter formatter = new MhtMessageFormatter();
            TextBuilder text = formatter.formatHeaders(this, skipEncryption, filterRtfProps, true, processUnknownHeaders, filterSpecialRtfContainers, processSubjectField, processPersonalNameField);
            // The separator is added only when some header text was produced.
            if (text.getLength() > 0)
            {
                text.append(HiddenStringDecoder.decode(new byte[]{}));
            }

        	// With no HTML body, the converted plain text is appended after the header text and
        	// both are wrapped in a template together with the formatter's CSS styles.
        	if (StringHelper.isNullOrEmpty(content))
	        {
        		if(bodyText != null)
        		{
        			text.append(ContentHeaderUtil.toHtml(bodyText, getTextEncodingOrDefault()));
        		}

                content =
                    StringHelper.format(HiddenStringDecoder.decode(new byte[]{}),
                        new Object[]{
                        	    formatter.getCssStyles(),
                        	    text
                    		});
	        }
	        else
	        {
	            // With an HTML body, the prepared HTML is loaded and rendered with the header text
	            // passed in.
	            HtmlProcessor htmlProcessor = new HtmlProcessor();
	            htmlProcessor.load(formatter.prepareHtml(content));

	            content = htmlProcessor.render(text.toString());
	        }
        }


        // Resources are inlined in this order: message linked resources, then attachments, then
        // the HTML view's linked resources. Each pass works on the output of the one before.
        if (options.getEmbedResources())
        {
            // Embed linked resources and attachments
            for(AttachmentBase resource : this.getLinkedResources())
        	{
                content = embedResource(content, resource);
        	}
	        
            for(AttachmentBase resource : this.getAttachments())
            {
                content = embedResource(content, resource);
            }

            AlternateView alternateView = findHtmlView();
            if (alternateView != null)
            {
            	for (AttachmentBase resource : alternateView.getLinkedResources())
	            {
                    content = embedResource(content, resource);
	            }
            }
        }

        // Applies when no formatting branch ran or when it produced nothing. This plain-text
        // conversion carries no headers.
        if (StringHelper.isNullOrEmpty(content) && !StringHelper.isNullOrEmpty(this.bodyText))
        {
            content = ContentHeaderUtil.toHtml(bodyText, getTextEncodingOrDefault());            
        }
        

        com.aspose.email.internal.encoding.CodePage textEncoding = this.getBodyEncodingValue();
        if (textEncoding == null)
        {
            textEncoding = getTextEncodingOrDefault();
        }

        // The writer is flushed but not closed here.
        StreamWriter writer = new StreamWriter(stream, textEncoding);
        writer.write(content);
        writer.flush();
        
    }

    /**
     * Replaces every occurrence of the formatted content-id reference with a content-type prefix
     * followed by the resource bytes in Base64. For example, 3 bytes become 4 Base64 characters.
     */
    private static String embedResource(String htmlSource, AttachmentBase resource) {
    	
    	// A fixed default media type is used when the resource has no content type or its media
    	// type is empty.
    	String contentType = resource.getContentType() != null && !StringHelper.isNullOrEmpty(resource.getContentType().getMediaType())
                                ? resource.getContentType().getMediaType()
                                : HiddenStringDecoder.decode(new byte[]{});

        String contentTypeAttr = StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{contentType});
        // The data stream is cast to MemoryStream, so a resource backed by another stream type
        // throws ClassCastException.
        String base64Content = Convert.toBase64String(((MemoryStream)resource.getDataStream()).toArray());
        return
            StringHelper.replace(
                htmlSource,
                StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{resource.getContentId()}),
                StringHelper.concat(new String[]{contentTypeAttr, base64Content}));
    }
    
    /**
     * Returns the first alternate view whose media type equals the HTML media type constant under
     * comparison mode 5, or null if there is none. Views without a content type or media type are
     * skipped.
     */
    AlternateView findHtmlView() {
        for (AlternateView view : this.getAlternateViews())
        {
            if (view.getContentType() != null && !StringHelper.isNullOrEmpty(view.getContentType().getMediaType()))
            {
                if (StringHelper.equalsWithMode(view.getContentType().getMediaType(), MediaTypeNames$Text.HTML, (short) 5))
                {
                    return view;
                }
            }
        }

        return null;
    }

    /**
     * True as soon as any alternate view or attachment has a media type ending in the fixed suffix
     * or the fixed parameter set to the fixed value. Parts without a content type are skipped, and
     * linked resources are not checked.
     */
    private boolean hasSpecialPart()
    {
        for(AttachmentBase part : this.getAllParts())
        {
        	if(part.getContentType() == null)
        		continue;
        	
        	if(StringHelper.endsWith(part.getContentType().getMediaType(), HiddenStringDecoder.decode(new byte[]{})))
        	{
        		return true;
        	}
        	
        	if(part.getContentType().getParameters().containsKey(HiddenStringDecoder.decode(new byte[]{})))
        	{
        		if(StringHelper.equalsWithMode(part.getContentType().getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
        		{
        			return true;
        		}
        	}
        }

        return false;
    }

    /**
     * Applies only the parameter test, over the same views and attachments.
     */
    private boolean hasSpecialParameterPart()
    {
        for(AttachmentBase part : this.getAllParts())
        {
        	if(part.getContentType() == null)
        		continue;

            if(part.getContentType().getParameters().containsKey(HiddenStringDecoder.decode(new byte[]{})))
            {
            	if(StringHelper.equalsWithMode(part.getContentType().getParameters().get_Item(HiddenStringDecoder.decode(new byte[]{})), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
            	{
            		return true;
            	}
            }
        }

        return false;
    }

    /**
     * Builds a new list of all alternate views followed by all attachments. Linked resources are
     * not included.
     */
    private List<AttachmentBase> getAllParts() {
    	List<AttachmentBase> result = new List<AttachmentBase>();
    	
    	for(AttachmentBase item : this.getAlternateViews()) {
    		result.addItem(item);
    	}

    	for (AttachmentBase item2 : this.getAttachments()) {
    		result.addItem(item2);
    	}
    	
    	return result;
    }
    
    /**
     * The tag is found by its last occurrence in the body. On an empty body, tag or replacement,
     * the body is returned unchanged with the flag still true. The flag becomes false when the tag
     * is missing or no open marker precedes it.
     */
    private static String replaceFirstTag(String body, String tag, String replacement, boolean[] wasReplaced) {
        wasReplaced[0] = true;

        if (StringHelper.isNullOrEmpty(body) || StringHelper.isNullOrEmpty(tag) || StringHelper.isNullOrEmpty(replacement))
        {
            return body;
        }

        int tagIdx = StringHelper.lastIndexOf(body, tag);
        if (tagIdx == -1)
        {
            wasReplaced[0] = false;
            return body;
        }

        String tmp = StringHelper.substring(body, 0, tagIdx);
        // Only the text before the tag is searched, for the last opening marker and the last
        // closing marker.
        int openIdx = StringHelper.lastIndexOf(tmp, HiddenStringDecoder.decode(new byte[]{}), (short) 5);
        int closeIdx = StringHelper.lastIndexOf(tmp, HiddenStringDecoder.decode(new byte[]{}), (short) 5);

        // Replace only when the last opening marker before the tag is still open
        int startIdx = 0;
        String oldtag = StringHelper.EMPTY;
        if (openIdx > closeIdx)
        {
            startIdx = openIdx;
            // The slice runs from the opening marker through the end of the tag. With the opening
            // marker at 5 and a 4-character tag at 12, it is 11 characters long. Every occurrence
            // of that slice is then replaced.
            oldtag = StringHelper.substring(body, startIdx, (tagIdx + tag.length()) - startIdx);
            return StringHelper.replace(body, oldtag, StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{replacement}));
        }
        else
        {
            wasReplaced[0] = false;
            return body;
        }
    }

    /**
     * Ten replacements are chained, and the innermost runs first. Each later replacement sees the
     * output of the earlier ones, so changing their order can change the result.
     */
    private static String applyReplacements(String content) {
        return StringHelper.replace(
                StringHelper.replace(
                        StringHelper.replace(
                                StringHelper.replace(
                                        StringHelper.replace(
                                                StringHelper.replace(
                                                        StringHelper.replace(
                                                                StringHelper.replace(
                                                                        StringHelper.replace(
                                                                                StringHelper.replace(
                                                                                		content,
						                                                            HiddenStringDecoder.decode(new byte[]{}),
						                                                            HiddenStringDecoder.decode(new byte[]{})
					                                                            ),
                                                                                HiddenStringDecoder.decode(new byte[]{}),
                                                                                HiddenStringDecoder.decode(new byte[]{})
                                                                        ),
                                                                        HiddenStringDecoder.decode(new byte[]{}),
                                                                        HiddenStringDecoder.decode(new byte[]{})
                                                                ),
                                                                HiddenStringDecoder.decode(new byte[]{}),
                                                                HiddenStringDecoder.decode(new byte[]{})
                                                        ),
                                                        HiddenStringDecoder.decode(new byte[]{}),
                                                        HiddenStringDecoder.decode(new byte[]{})
                                                ),
                                                HiddenStringDecoder.decode(new byte[]{}),
                                                HiddenStringDecoder.decode(new byte[]{})
                                        ),
                                        HiddenStringDecoder.decode(new byte[]{}),
                                        HiddenStringDecoder.decode(new byte[]{})
                                ),
                                HiddenStringDecoder.decode(new byte[]{}),
                                HiddenStringDecoder.decode(new byte[]{})
                        ),
                        HiddenStringDecoder.decode(new byte[]{}),
                        HiddenStringDecoder.decode(new byte[]{})
                ),
                HiddenStringDecoder.decode(new byte[]{}),
                HiddenStringDecoder.decode(new byte[]{})
        );
    }

    private String transformText(String text, String message) {
    	String pattern = StringHelper.concat(new String[]{});
        // Every match of the pattern is removed from message, using regex option 66, and the
        // result is returned.
        return new com.aspose.email.internal.regex.FolderPathSplitter(pattern, 66).replace(message, StringHelper.EMPTY);
    }
    
    /**
     * Subscribes handlers bound to this message to view addition, view removal, the views being
     * cleared, and linked resource removal.
     */
    private void registerListeners() {
    	// Register listeners
    	getAlternateViews().itemAdded.add(new AlternateViewAddedHandler(this));
    	getAlternateViews().itemRemoved.add(new AlternateViewRemovedHandler(this));
    	getAlternateViews().cleared.add(new AlternateViewsClearedHandler(this));
    	getLinkedResources().itemRemoved.add(new LinkedResourceRemovedHandler(this));
    }
    
    private void unregisterListeners() {
    	// Unregister listeners
    	getAlternateViews().itemAdded.remove(new AlternateViewAddedListener(this));
    	getAlternateViews().itemRemoved.remove(new AlternateViewRemovedListener(this));
    	getAlternateViews().cleared.remove(new AlternateViewsClearedListener(this));
    	getLinkedResources().itemRemoved.remove(new LinkedResourceRemovedListener(this));
	}
    
    /**
     * Items without a content type or media type are ignored. Codes other than 17 and 18 leave
     * both caches untouched.
     */
    private void onAttachmentChanged(Object sender, AttachmentBaseEventArgs e) {    
    	if (e.getItem() != null && e.getItem().getContentType() != null && !StringHelper.isNullOrEmpty(e.getItem().getContentType().getMediaType()))
	    {
	    	String type = e.getItem().getContentType().getMediaType();
	    	switch(headerNames.getCode(type))
	        {
	            case 17:
	                this.bodyText = null;
	                break;
	            case 18:
	                this.htmlBody = null;
	                break;
	            default:
	                break;
	        }
	    }
    }
    
    /**
     * Any content change drops both cached bodies.
     */
    private void onContentChanged(Object sender, EventArgs e) {
    	this.bodyText = null;
        this.htmlBody = null;
	}
    
    /**
     * Starting from the current HTML, transformText runs once per value in order, each time on the
     * previous output, and the final text is stored with setHtmlBody.
     */
    private void onTextUpdated(Object sender, StringListEventArgs e) {
		String msg = getHtmlBody();

		Iterator iterator = e.getValues().iterator();
		while (iterator.hasNext())
		{
			msg = transformText((String) iterator.next(), msg);
	     }
		
		setHtmlBody(msg);
	}
}
