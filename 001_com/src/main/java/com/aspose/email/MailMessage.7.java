package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
* Represents an email message.
* 
*/
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
   
    String textBody = null;
    String htmlBody = null;
   
    ContentStore contentStore;
    
    int charsetId = 0;
    
    //mapi message
    private MapiMessageConverter4 multipartBody;
    
    private boolean keepAttachmentsFlag = false;
    
    /**
    * Generates a file name for the specified attachment from its content type.
    * 
    * @param handle Attachment handle
    * 
    * @return Generated file name, or null if the media type is missing or not recognized
    */
    private String generateAttachmentName(AttachmentHandle handle)
    {
        if (handle == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        
        ContentType ctype = handle.getContentType();
        
        String atName = StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{TypeCasts.box(Integer.valueOf(attachments.size() + 1))});
        
        if (ctype.getMediaType() != null)
        {
            String mediaType = StringUtil.toLower(ctype.getMediaType());
            switch (headerTemplate.indexOf(mediaType))
            {
                case 18:
                    atName = StringUtil.join(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 22:
                    atName = StringUtil.concat(atName, EncodedStrings.decode(new byte[]{}));
                    break;
                case 23:
                    atName = EncodedStrings.decode(new byte[]{});
                    break;
                case 27:
                    atName = StringUtil.join(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 28:
                    atName = StringUtil.join(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 29:
                    atName = StringUtil.join(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 30:
                    atName = StringUtil.join(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                default:
                    atName = null;
                    break;
            }
            return atName;
        }
        
        return null;
    }
   
    /**
    * Processes attachments parsed from MIME body part while loading message.
    * 
    * @param handle Attachment handle
    * @param recurse Whether the attachment is built from the part's content and a copy of its content type instead of from the part itself.
    */
    private void addPart(AttachmentHandle handle, boolean recurse)
    {
        if (handle == null)
        {
            return;
        }
        
        addBoundary((MimeEntity) handle);
        
        // construct attachment with custom Content Type header if needed
        Attachment at = null;
        if (recurse)
        {
            at = new Attachment(handle.getContentStream(), handle.getContentType().copy());
            // copy Content-Disposition header from handle if it is set
            if (handle.getContentDisposition() != null)
            {
                at.content.setContentDisposition(handle.getContentDisposition().copy());
            }
        }
        else
        {
            at = new Attachment(handle);
        }
        
        if (recurse)
        {
            String multipartID = handle.getHeaders().get_Item(PropertyNameTable.getName(7));
            if (StringUtil.isNullOrEmpty(at.getName()))
            {
                ContentDisposition cdisp = handle.getContentDisposition();
                if (cdisp != null && !StringUtil.isNullOrEmpty(cdisp.getFileName()))
                {
                    at.setName(cdisp.getFileName());
                }
            }

            if (!StringUtil.isNullOrEmpty(multipartID))
            {
                at.getStore().getHeaders().set_Item(PropertyNameTable.getName(7), multipartID);
            }
        }
        
        // process Content Disposition header to save original attachment file name
        if (StringUtil.isNullOrEmpty(at.getName()) && !isInlineBodyPart(handle))
        {
            if (handle.getContentType() != null && EncodedStrings.decode(new byte[]{}).equals(handle.getContentType().getMediaType()))
            {
                if (handle.getContentStream() != null && handle.getContentStream().getLength() > 0L)
                {
                    handle.rewind();
                    
                    EncodedText2 encText = null;
                    try
                    {
                        HeaderCollection partHeaders = new MimeParser(handle.getContentStream()).readHeaders();
                        handle.rewind();
                        
                        encText = TypeCasts.as(partHeaders.getFirstValue(PropertyNameTable.getName(30)), EncodedText2.class);
                    }
                    catch (RuntimeException ex)
                    {
                        // unreadable headers leave the name unset
                    }
                    
                    if (encText != null && !StringUtil.isNullOrEmpty(encText.getText()))
                    {
                        at.setRawName(encText.getText());
                    }
                }
            }
            else
            {
                String attachmentName = getFileNameFromDisposition(handle.getContentDisposition());
                if (attachmentName == null)
                {
                    attachmentName = generateAttachmentName(handle);
                }
                at.setName(attachmentName);
            }
        }
        
        if (MapiMessageConverter4.isEmptyMediaType(handle) && !isInitialized())
        {
            MapiMessageConverter4 mac = new MapiMessageConverter4(at);
            applyMapiAttachment(mac);
            this.multipartBody = mac;
        }
        else
        {
            getAttachments().addItem(at);
        }
        
    }
 
    private boolean isInlineBodyPart(AttachmentHandle handle)
    {
        ContentDisposition contentDisposition = handle.getContentDisposition();
        boolean isInline = contentDisposition != null && StringUtil.equals(DispositionTypeNames.INLINE, contentDisposition.getDispositionType());
        return isInline && !StringUtil.isNullOrEmpty(handle.getContentId());
    }
    
    
    /**
    * Gets the filename with the help of the Content-Disposition-Header. 
    * @param disposition The Content-Disposition header of the attachment.
    * @return The decoded file name, or null if the header has no such parameter.
    */
    private String getFileNameFromDisposition(ContentDisposition disposition)
    {
        String fileName = null;
        
        if (disposition != null && disposition.getParameters().containsKey(EncodedStrings.decode(new byte[]{})))
        {
            //get the filename from the content-disposition header.
            String encodedFileName = disposition.getParameters().get_Item(EncodedStrings.decode(new byte[]{}));

            String[] contentdisp = StringUtil.split(encodedFileName, '\'');
            Encoding encoding = null;

            try
            {
                // the first part names the encoding
                encoding = EncodingHelper2.getEncodingByName(contentdisp[0]);
            }
            catch (RuntimeException ex)
            {
                // if cannot get encoding set default one
                encoding = getTextEncoding();
            }
            // the last part is the file name, decoded with that encoding
            fileName = IdFormatter.decode(contentdisp[contentdisp.length - 1], encoding);
        }

        return fileName;
    }
    
    /**
    * Applies data from <see cref="MapiMessageConverter4"/>
    * 
    * @param message mapi message
    * @throws ArgumentNullException if  <see cref="MapiMessageConverter4"/> is <c>null</c>
    */
    private void applyMapiAttachment(MapiMessageConverter4 message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        
        if (EncodedStrings.decode(new byte[]{}).equals(message.getMessageClass()))
        {
            MapiMessage mapiMessage = message.toMapiMessage();
            MailMessage convertedMessage = TransferProviderRegistry.getInstance().getProvider(mapiMessage.getMessageClass()).convert(mapiMessage);
            HeaderCollection headers = getHeaders();
            
            MemoryStream ms = new MemoryStream();
            try
            {
                convertedMessage.saveEml(ms);
                importFrom(ms);
            }
            finally
            {
                ms.dispose();
            }
            // restore original headers
            contentStore.setHeaders(headers);
            getAttachments().clear();
            message.populateAttachments(getAttachments(), false);
        }
        else
        {
            byte[] body = message.getRawBody();
            AlternateView view = null;

            message.populateAttachments(getAttachments(), keepAttachmentsFlag);

            if (body != null)
            {
                view = new AlternateView(new MemoryStream(body), EncodedStrings.decode(new byte[]{}));
                getAlternateViews().addItem(view);
            }

            // import html alternate view
            int[] cpid = new int[]{0};
            byte[] html = message.getHtmlBody(cpid);
            Encoding enc = Encoding.getUtf8();
            
            if (cpid[0] != 0)
            {
                try
                {
                    enc = EncodingHelper2.getEncodingByCodePage(cpid[0]);
                }
                catch (RuntimeException ex)
                {
                    enc = Encoding.getUtf8();
                }
            }
            
            if (html == null && body != null)
            {
                html = enc.getBytes(MessageCodec.decodeStream(new MemoryStream(body), enc));
            }

            if (html != null)
            {
                ContentType type = new ContentType(StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{enc.getHeaderName()}));
                view = new AlternateView(new MemoryStream(html), type);
                getAlternateViews().addItem(view);

                if (StringUtil.isNullOrEmpty(htmlBody))
                {
                    htmlBody = enc.getString(html);
                }

                // if there is some linked resource(attachment) and htmlBody is not empty
                if (!StringUtil.isNullOrEmpty(htmlBody) && getAttachments().size() > 0)
                {
                    Attachment[] copy = new Attachment[getAttachments().size()];
                    getAttachments().copyToTArray(copy, 0);

                    LinkedResource res = null;

                    for (Attachment attachment : copy)
                    {
                        if (StringUtil.contains(htmlBody, StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{attachment.getContentId()})))
                        {
                            res = new LinkedResource(new MemoryStream(((MemoryStream) attachment.getStore().getContentStream()).toArray()));

                            res.setContentId(attachment.getContentId());
                            res.setContentType(attachment.getContentType());
                            res.position = attachment.position;
                            view.getLinkedResources().addItem(res);
                            
                            getAttachments().removeItem(attachment);
                        }

                        if (StringUtil.contains(htmlBody, EncodedStrings.decode(new byte[]{})) && StringUtil.startsWith(attachment.getName(), EncodedStrings.decode(new byte[]{})))
                        {
                            htmlBody = MapiPropertyWriter.replaceFirstOccurrence(htmlBody, EncodedStrings.decode(new byte[]{}), StringUtil.join(new String[]{EncodedStrings.decode(new byte[]{}), attachment.getContentId()}));
                            byte[] data = ((MemoryStream)attachment.getStore().getContentStream()).toArray();

                            if (MapiPropertyWriter.detectFormatKind(data) != -1) // if a known format was detected
                            {
                                res = new LinkedResource(new MemoryStream(data));

                                res.setContentId(attachment.getContentId());
                                res.setContentType(attachment.getContentType());
                                res.position = attachment.position;
                                
                                view.setTextContent(htmlBody, type);
                                view.getLinkedResources().addItem(res);
                                getAttachments().removeItem(attachment);
                            }
                        } 
                    }
                }
            }
        }
    }
    
    private String replaceContentIdReferences(String htmlBody, LinkedResource resource, String oldId)
    {
        if (resource.getContentLinkObject() != null)
        {
            if (resource.getContentLinkObject().isAbsoluteUri())
            {
                if (StringUtil.startsWith(resource.getContentLinkObject().getOriginalString(), EncodedStrings.decode(new byte[]{})) && !StringUtil.isNullOrEmpty(htmlBody))
                {
                    htmlBody = StringUtil.replaceAll(htmlBody, oldId, StringUtil.join(new String[]{EncodedStrings.decode(new byte[]{}), resource.getContentId()}));
                }
            }
            else
            {
                if (!StringUtil.isNullOrEmpty(htmlBody))
                {
                    resource.setContentId(oldId);
                    htmlBody = StringUtil.replaceAll(htmlBody, oldId, StringUtil.join(new String[]{EncodedStrings.decode(new byte[]{}), resource.getContentId()}));
                }
            }
        }
        
        return htmlBody;
    }
    
    private void collectBoundaries(AttachmentHandle part, List<String> boundaries)
    {
        if (part == null ||
                part.getContentType() == null ||
                part.getContentType().getBoundary() == null ||
                boundaries.containsItem(part.getContentType().getBoundary()))
        {
            return;
        }
        
        // put the boundary first in the list
        boundaries.insertItem(0, part.getContentType().getBoundary());
    }
}
