/*
 * Converts a MapiMessage into a MailMessage in three stages: headers, then bodies, then
 * attachments. copyHeaders first loads a stored header block into the target through copyHtmlBody,
 * then fills sender, subject, message id, dates, priority, sensitivity, recipients, draft
 * follow-up headers and reply-to from MapiMessage properties. Body conversion picks a stored HTML
 * body, an HTML body read with a code page, or RTF converted to HTML. Along the way it collects
 * linked resources from attachments and embedded RTF images and rewrites image references to
 * content ids. copyAttachment then reads the target's linked resources and HTML body, so those are
 * shared state and the call order matters; embedded messages are converted recursively through
 * MapiMessageConverterFactory.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * Abstract base holding the whole conversion pipeline; subclasses supply createConverter, and
 * MapiMessageConverterFactory hands out a converter per message class when an embedded message is
 * converted in copyAttachment.
 */
abstract class MapiMessageConverter
{
    /**
     * Compared with an attachment's rendering content id in copyAttachment; when the two are
     * equal, the content-id branches are skipped and the attachment is added as a regular
     * attachment.
     */
    private static final String headerMarkerA = StringDecoder.a(new byte[]{});
    
    /**
     * Marks the start of an embedded image entry in the decoded RTF text; copyEmbeddedImages
     * searches for it from the current search position.
     */
    private static final String startMarker = StringDecoder.a(new byte[]{});
    
    /**
     * An entry is read only when this marker lies between its start marker and its end marker.
     */
    private static final String contentMarker = StringDecoder.a(new byte[]{});
    
    /**
     * Marks the image data section; copyEmbeddedImages returns at once when the body has none, and
     * otherwise reads the byte length from the text that follows it.
     */
    private static final String imageTagStart = StringDecoder.a(new byte[]{});
    
    /**
     * End marker of an entry; the entry's content id is cut from the text that begins here.
     */
    private static final String endMarker = StringDecoder.a(new byte[]{});
    
    /**
     * Content type given to each linked resource built from embedded RTF image bytes.
     */
    private static final String defaultContentType = StringDecoder.a(new byte[]{});
    
    /**
     * Prefixed to the content id read from an RTF entry, both for the new resource and for the
     * duplicate check against existing linked resources.
     */
    private static final String contentIdPrefix = StringDecoder.a(new byte[]{});
    
    /**
     * Placeholder searched for in the converted HTML; replaceAttachmentPlaceholders pairs its
     * occurrences, in order, with attachments that carry object data.
     */
    private static final String attachmentPlaceholder = StringDecoder.a(new byte[]{});
    
    /**
     * Holds a single '/' (char 47), the separator used to split an attachment MIME tag in
     * getAttachmentMimeType.
     */
    private static final char[] slashChars = new char[] { (char) 47 };
    /**
     * Three-entry key index; indexOf on an upper-cased address type yields 0, 1 or 2 and selects
     * how a From address is built, and any other result falls into the default branch.
     * isTextContent uses the same index.
     */
    private static final com.aspose.email.internal.util.PropertyKeyIndex addressTypeMap = new com.aspose.email.internal.util.PropertyKeyIndex(StringDecoder.a(new byte[]{}), 
            StringDecoder.a(new byte[]{}), 
            StringDecoder.a(new byte[]{}));

    protected MapiMessageConverter()
    {
    }
    
    /**
     * Headers come first because copyBody can replace the preferred encoding that copyHeaders
     * sets, and bodies precede attachments because copyAttachment reads the linked resources and
     * HTML body that the body step leaves on the target.
     */
    MailMessage toMailMessage(MapiMessage msg)
    {
        MailMessage ma = new MailMessage();
        copyHeaders(ma, msg);
        copyBodies(ma, msg);
        copyAttachments(ma, msg);
        return ma;
    }
    
    /**
     * Builds a report-style message: only headers are copied, and the body is replaced by a report
     * part built from msg; for one message class, msg itself is changed before that happens.
     */
    MailMessage toMailMessageWithBody(MapiMessage msg)
    {
        // Every named property with a specific OOM name whose 32-bit value is 1 is rewritten to 2
        // on the caller's message, before AttachmentCollection2 is built from it below; other
        // values are left alone.
        if (StringDecoder.a(new byte[]{}).equals(msg.getMessageClass()))
        {
            for (MapiNamedProperty mapiNamedProperty : (ICollection<MapiNamedProperty>)msg.getNamedProperties().getValues())
            {
                if ((StringDecoder.a(new byte[]{}).equals(mapiNamedProperty.getOom())))
                {
                    if (mapiNamedProperty.getInt32() == 1)
                    {
                        msg.setProperty(new MapiProperty(mapiNamedProperty.getTag(), com.aspose.email.internal.lang.IntegerUtils.getBytes(2L)));
                    }
                }
            }
        }
        
        MailMessage ma = new MailMessage();
        copyHeaders(ma, msg);
        
        // A header taken over from the stored header block is removed when property 8323330 is
        // absent from msg.
        if (!msg.getProperties().contains(8323330L) && ma.getRawHeaders().getHeaderNames().contains(StringDecoder.a(new byte[]{})))
        {
            ma.getRawHeaders().getHeaderNames().remove(StringDecoder.a(new byte[]{}));
        }
        ma.setReportPart(new AttachmentCollection2(msg));

        {
            // The report part is serialised into memory and its bytes become the content of an
            // extra internal attachment; the stream is disposed in finally even if save throws.
            final Attachment attachment = new Attachment();
            MemoryStream memoryStream = new MemoryStream();
            try
            {
                ma.getReportPart().save(memoryStream);
                attachment.setContent(memoryStream.toArray());
            }
            finally
            {
                if (memoryStream != null)
                {
                    memoryStream.dispose();
                }
            }
            ma.internalAttachments.addItem(attachment);
        }
        // Marked as written only after its bytes were captured above, and the report flag is set
        // on the result.
        ma.getReportPart().written = true;
        ma.setReportFlag(true);
        return ma;
    }

    public abstract MapiMessageConverter createConverter();
    
    /**
     * Joins each address's display name, or the full address text when the display name is null or
     * empty, through a per-address format string and escapes the joined text for a header; a null
     * or empty collection gives an empty string.
     */
    static String joinAddresses(MailAddressCollection addresses)
    {
        if (addresses == null || addresses.size() == 0)
        {
            return com.aspose.email.internal.lang.StringFormatter.EMPTY;
        }
        
        com.aspose.email.internal.text.TextBuilder b = new com.aspose.email.internal.text.TextBuilder(50);
        for (MailAddress address : addresses)
        {
            b.appendFormat((StringDecoder.a(new byte[]{})), new Object[] {!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(address.getDisplayName())?(address.getDisplayName()):(address.toString())});
        }
        
        // Drops the last character the format left after the final address; the length check
        // guards against an empty builder.
        if (b.getLength() > 0)
        {
            b.remove(b.getLength() - 1, 1);
        }
        
        return HeaderEscaper.escape(b.toString());
    }
    
    /**
     * Header values already loaded by copyHtmlBody are kept or replaced by the checks below, and
     * MapiMessage properties fill whatever they leave empty.
     */
    protected void copyHeaders(MailMessage ma, MapiMessage msg)
    {
        // One-element array used as an out parameter; it starts with the message code page so that
        // value survives when the lookup is skipped or fails.
        int[] value = new int[] { msg.getCodePage() };
        // Short-circuit: property 1071513603 is looked up only for code page 20127, and a
        // successful lookup overwrites value[0], which also turns checkContentCharset off.
        boolean checkContentCharset = value[0] == 20127 && !msg.tryGetPropertyInt32(1071513603L, value);
        int codePage = value[0];
        
        if (checkContentCharset)
        {
            String html = msg.getBodyHtml();
            // A null or empty HTML body leaves the code page unchanged.
            if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(html))
            {
                TextBuffer tb = new TextBuffer();
                tb.appendString(html);
                codePage = tb.getLength();
                tb.clear();
            }
        }
        
        // This encoding is used for every address, the subject and header values built below, and
        // becomes the preferred encoding of the result.
        com.aspose.email.internal.text.Encoding enc = com.aspose.email.internal.text.Encoding.getEncoding(codePage);
        ma.setPreferredEncoding(enc);
        
        com.aspose.email.internal.diagnostics.DebugLogger.assertTrue(msg.getProperties() != null);
        // Loading the stored header block first lets the checks below see From, Subject,
        // Message-ID, Reply-To and the draft mark as the headers set them.
        copyHtmlBody(ma, msg);
        
        // From is built from properties only when the loaded headers gave none; sent-representing
        // values take priority over sender values.
        if (ma.getFrom() == null)
        {
            if (msg.getSentRepresentingEmailAddress() != null || msg.getSentRepresentingName() != null)
            {
                // A missing address type is replaced by a fixed default before the lookup.
                String addrType = msg.getSentRepresentingAddressType();
                if (addrType == null)
                {
                    addrType = StringDecoder.a(new byte[]{});
                }

                // Upper-casing makes the lookup case-insensitive; index 0 keeps address and name,
                // index 1 uses the name alone and sets nothing when the name is null, and index 2
                // or an unknown type goes through address validation.
                switch (addressTypeMap.indexOf(com.aspose.email.internal.lang.StringFormatter.toUpper(addrType)))
                {
                    case 0:
                        ma.setFrom(MailAddress.create(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName(), enc));
                        break;

                    case 1:
                        if (msg.getSentRepresentingName() != null)
                        {
                            ma.setFrom(MailAddress.create(null, msg.getSentRepresentingName(), enc));
                        }
                        break;

                    case 2:
                    default:
                    {
                        // Kept aside in case the created From ends up with no address: the
                        // sent-representing address when non-empty, otherwise the sender address.
                        String fallbackAddress = !com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(msg.getSentRepresentingEmailAddress()) ? msg.getSentRepresentingEmailAddress() : msg.getSenderEmailAddress();
                        // Address and name are combined only when they differ and either the
                        // address is valid or the message has no transport headers; otherwise only
                        // the display name is used. Example: address and name both equal to the
                        // same text give a name-only From.
                        if (!com.aspose.email.internal.lang.StringFormatter.areEqual(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName()) && (MailContentHelper.isValidAddress(msg.getSentRepresentingEmailAddress()) || msg.getHeaders() == null || msg.getHeaders().size() <= 0))
                        {
                            ma.setFrom(MailAddress.create(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName(), enc));
                        }
                        else
                        {
                            ma.setFrom(MailAddress.create(null, msg.getSentRepresentingName(), enc));
                        }

                        // When neither a parsed address nor an original address string came out,
                        // the fallback address is attached so the From still carries one.
                        if (com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(ma.getFrom().getAddress())
                                && com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(ma.getFrom().getOriginalAddressString())
                                && !com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(fallbackAddress))
                        {
                            ma.getFrom().setFallbackAddress(fallbackAddress);
                        }
                        break;
                    }
                }
            }
            else if (msg.getSenderEmailAddress() != null || msg.getSenderName() != null)
            {
                String addrType = msg.getSenderAddressType();
                if (addrType == null)
                {
                    addrType = StringDecoder.a(new byte[]{});
                }

                // Mirrors the sent-representing branch, but the default case requires a valid
                // address whether or not headers exist, and no fallback address is set.
                switch (addressTypeMap.indexOf(com.aspose.email.internal.lang.StringFormatter.toUpper(addrType)))
                {
                    case 0:
                        ma.setFrom(MailAddress.create(msg.getSenderEmailAddress(), msg.getSenderName(), enc));
                        break;

                    case 1:
                        if (msg.getSenderName() != null)
                        {
                            ma.setFrom(MailAddress.create(null, msg.getSenderName(), enc));
                        }
                        break;

                    case 2:
                    default:
                        if (!com.aspose.email.internal.lang.StringFormatter.areEqual(msg.getSenderEmailAddress(), msg.getSenderName()) && MailContentHelper.isValidAddress(msg.getSenderEmailAddress()))
                            ma.setFrom(MailAddress.create(msg.getSenderEmailAddress(), msg.getSenderName(), enc));
                        else
                            ma.setFrom(MailAddress.create(null, msg.getSenderName(), enc));
                        break;
                }
            }
        }
        
        // Removes the address suffix from the end of the display name; e.g. a 10-character name
        // ending in a 3-character suffix keeps its first 7 characters.
        if (ma.getFrom() != null && com.aspose.email.internal.lang.StringFormatter.endsWith(ma.getFrom().getDisplayName(), (ma.getFrom().getSuffix())))
            ma.getFrom().setDisplayName(com.aspose.email.internal.lang.StringFormatter.substring(ma.getFrom().getDisplayName(), 0, ma.getFrom().getDisplayName().length() - ma.getFrom().getSuffix().length()));

        // Runs after From is settled, since it may clear the flag set through setExchangeAddress
        // on From and Sender.
        applySentRepresentingFlags(ma, msg);
        // Full subject first, normalized subject when the full one is null; this value is only
        // used to decide whether to replace.
        String subject = msg.getSubject();
        
        if (subject == null)
            subject = msg.getNormalizedSubject();

        // The subject is replaced when the headers gave none or a different text; an identical
        // header subject is left with its own encoding.
        if (com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(ma.getSubject()) || !com.aspose.email.internal.lang.StringFormatter.areEqual(ma.getSubject(), subject))
        {
            if (msg.getSubject() != null)
            {
                // Two fixed substrings are removed from the full subject before it is stored with
                // the message encoding.
                ma.setSubject(com.aspose.email.internal.lang.StringFormatter.replace(com.aspose.email.internal.lang.StringFormatter.replace(msg.getSubject(), StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.EMPTY), StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.EMPTY));
                ma.setSubjectEncoding(enc);
            }
            else if (msg.getNormalizedSubject() != null)
            {
                ma.setSubject(msg.getNormalizedSubject());
                ma.setSubjectEncoding(enc);
            }
        }
        
        String messageId = msg.getInternetMessageId();
        if (messageId != null)
        {
            // Angle brackets (chars 60 and 62) around the id are stripped; substring takes start
            // and length, so "<abc>" of length 5 yields 3 characters from index 1, "abc".
            if (messageId.length() > 1 && messageId.charAt(0) == 60 && messageId.charAt(messageId.length() - 1) == 62)
                messageId = com.aspose.email.internal.lang.StringFormatter.substring(messageId, 1, messageId.length() - 2);
                
            if (ma.getHeaders().contains(HeaderType.toString(HeaderType.getMessageID())))
            {
                String existingMessageId = ma.getHeaders().get_Item(HeaderType.toString(HeaderType.getMessageID()));
                // An existing Message-ID header is kept only when it is longer than the property
                // id and starts with it; e.g. existing "abc1" with id "abc" stays, while existing
                // "xyz" is replaced.
                if (existingMessageId == null || existingMessageId.length() <= messageId.length() || !com.aspose.email.internal.lang.StringFormatter.startsWith(existingMessageId, messageId))
                    ma.setMessageId(messageId);
            }
            else
            {
                ma.setMessageId(messageId);
            }
        }
        
        // DateTime is copied with Clone; the array serves as an out parameter and CloneTo copies
        // the result back, and the sent date is set only when property 3735616 exists.
        DateTime sentDate = DateTime.MinValue.Clone();
        DateTime[] sentDateRef = new DateTime[] { sentDate };
        boolean hasSendDate = msg.tryGetPropertyDateTime(3735616L, sentDateRef);
        
        sentDateRef[0].CloneTo(sentDate);
        if (hasSendDate)
            ma.setSentDate(sentDate.Clone());
        
        // Priority from property 1507331: 0 maps to Low and 2 to High; 1 or any other value leaves
        // the priority as the headers set it.
        int[] priorityValue = new int[] { -1 };
        boolean hasPriority = msg.tryGetPropertyInt32(1507331L, priorityValue);
        int priority = priorityValue[0];
        
        if (hasPriority)
        {
            switch (priority)
            {
                case 0:
                    ma.setPriority(MailPriority.Low);
                    break;
                case 2:
                    ma.setPriority(MailPriority.High);
                    break;
            }
        }

        // Sensitivity from property 3538947: 1, 2 and 3 map to Personal, Private and
        // CompanyConfidential; 0 and other values change nothing.
        int[] sensitivityValue = new int[] { 0 };
        boolean hasSensitivity = msg.tryGetPropertyInt32(3538947L, sensitivityValue);
        int sensitivity = sensitivityValue[0];
        
        if (hasSensitivity)
        {
            switch (sensitivity)
            {
                case 1:
                    ma.setSensitivity(MailSensitivity.Personal);
                    break;
                case 2:
                    ma.setSensitivity(MailSensitivity.Private);
                    break;
                case 3:
                    ma.setSensitivity(MailSensitivity.CompanyConfidential);
                    break;
            }
        }

        // When msg has recipients, they replace any To, Cc and Bcc lists loaded from headers; with
        // none, the header lists stay.
        if (msg.getRecipients() != null && msg.getRecipients().size() > 0)
        {
            ma.getTo().clear();
            ma.getCC().clear();
            ma.getBcc().clear();
            
            for (MapiRecipient recipient : msg.getRecipients())
            {
                // Recipient types 1, 2 and 3 go to To, Cc and Bcc; any other type is dropped.
                switch (recipient.getRecipientType())
                {
                    case 1:
                        ma.getTo().addMailAddress(MailAddress.create(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                    case 2:
                        ma.getCC().addMailAddress(MailAddress.create(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                    case 3:
                        ma.getBcc().addMailAddress(MailAddress.create(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                }
            }
        }
        
        // Draft when bit 0x08 of the flags is set; e.g. flags 9 gives 9 & 8 = 8, a draft, while
        // flags 1 gives 0.
        boolean isDraft = (msg.getFlags() & 0x08) == 0x08;
        
        if (isDraft)
        {
            ma.isDraft(true);
            // For drafts, follow-up options add a recipients-flag-request header when non-empty,
            // and a flag date header that replaces an existing one, written only when the date
            // differs from DateTime.MinValue.
            FollowUpOptions followUp = FollowUpManager.getOptions(msg);
            
            if (followUp != null)
            {
                if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(followUp.getRecipientsFlagRequest()))
                    ma.getHeaders().add(StringDecoder.a(new byte[]{}), followUp.getRecipientsFlagRequest());
                
                if (DateTime.op_Inequality(followUp.getFlagDate(), DateTime.MinValue))
                    ma.getHeaders().addOrReplace(StringDecoder.a(new byte[]{}), DateFormatter.format(followUp.getFlagDate().Clone(), null));
            }
        }
        else if (ma.isDraft())
        {
            // A draft mark loaded from headers is cleared when the message flags lack the draft
            // bit.
            ma.isDraft(false);
        }
        
        // A read receipt is requested only toward a non-empty sender SMTP address.
        if (msg.getReadReceiptRequested())
            if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(msg.getSenderSmtpAddress()))
                ma.setReadReceiptTo(MailAddressCollection.to_MailAddressCollection(msg.getSenderSmtpAddress()));

        // Reply-To from msg is used only when the headers left the list null or empty.
        if (ma.getReplyToList() == null || ma.getReplyToList().size() == 0)
        {
            String replyTo = msg.getReplyTo();
            if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(replyTo))
            {
                MailAddressCollection replyToList = MailAddressCollection.to_MailAddressCollection(replyTo);
                ma.setReplyToList(replyToList);
            }
        }
    }
    
    /**
     * Decides whether From and Sender keep the flag set through setExchangeAddress; this method
     * only ever clears it.
     */
    private static void applySentRepresentingFlags(MailMessage ma, MapiMessage msg)
    {
        boolean exch = true;
        // Address type from sent-representing, then sender, then empty string.
        String addrType = msg.getSentRepresentingAddressType();
        
        if (addrType == null)
            addrType = msg.getSenderAddressType();
        
        if (addrType == null)
            addrType = com.aspose.email.internal.lang.StringFormatter.EMPTY;
        
        // Any type other than one fixed value clears the flag; for that value it is kept only if
        // properties 4260098 and 3866882 both exist, or 202965250 and 203227394 both exist.
        if (!StringDecoder.a(new byte[]{}).equals(com.aspose.email.internal.lang.StringFormatter.toUpper(addrType)))
        {
            exch = false;
        }
        else if ((!msg.getProperties().contains(4260098L) || !msg.getProperties().contains(3866882L)) &&
                 (!msg.getProperties().contains(202965250L) || !msg.getProperties().contains(203227394L)))
        {
            exch = false;
        }
        
        if (!exch)
        {
            if (ma.getFrom() != null)
                ma.getFrom().setExchangeAddress(false);
            if (ma.getSender() != null)
                ma.getSender().setExchangeAddress(false);
        }
    }
    
    /**
     * Loads a stored header block into the MailMessage; runs when property 8192030 or 8192031
     * exists, but only 8192030 is read, and a null value or one that is empty after trimming loads
     * nothing.
     */
    protected void copyHtmlBody(MailMessage ma, MapiMessage msg)
    {
        if (msg.getProperties().contains(8192030L) || msg.getProperties().contains(8192031L))
        {
            String html = msg.tryGetPropertyString(8192030L);
            if (html == null || com.aspose.email.internal.lang.StringFormatter.trim(html, new char[]{}).length() == 0)
                return;

            com.aspose.email.internal.text.Encoding htmlEncoding = null;
            
            // When CharsetChecker matches the text, the default encoding turns it into bytes;
            // otherwise the message body encoding does, and loadHeaders parses those bytes.
            if (CharsetChecker.matches(html, true))
                htmlEncoding = com.aspose.email.internal.text.Encoding.getDefault();
            else 
                htmlEncoding = msg.getBodyEncoding();

            // The stream is disposed in finally even if loadHeaders throws.
            MemoryStream stream = new MemoryStream(htmlEncoding.getBytes(html));
            
            try
            {
                ma.loadHeaders(stream);
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }
            }
        }
    }

    /**
     * Produces the HTML body in one of three ways and sets preferHtmlBody after each; the RTF text
     * is decoded first so the branch conditions can test whether any exists.
     */
    protected void copyBody(MailMessage ma, MapiMessage msg)
    {
        byte[] bodyStream = msg.getProperties().getBodyBytes();
        String decodedRtf = com.aspose.email.internal.lang.StringFormatter.EMPTY;

        if (bodyStream != null)
        {
            // Body bytes are decoded with the internal code page and passed to decodeRtf; without
            // body bytes decodedRtf stays empty.
            decodedRtf = MimeCodec.decodeRtf(com.aspose.email.internal.text.Encoding.getEncoding(msg.internalCodePage).getString(bodyStream));
        }

        // First branch: property 269680898 exists, the body type is 1 or no RTF text exists, and
        // either isInlineImageOnly reports false or no RTF text exists; the stored HTML is then
        // used apart from content-id rewriting.
        if (msg.getProperties().contains(269680898L) && (msg.getBodyType() == 1 || com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(decodedRtf)) && (!isInlineImageOnly(msg.getBodyHtml()) || com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(decodedRtf)))
        {
            String bodyHtml = msg.getBodyHtml();
            // Linked resources are collected before the rewrite, which compares their count with
            // the number of matches.
            copyLinkedResources(msg, ma);
            
            if (ma.getLinkedResources() == null || ma.getLinkedResources().size() == 0)
            {
                // do nothing
            }
            else
            {
                //update the cid reference if any
                com.aspose.email.internal.regex.MatchList matches = null;
                if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(bodyHtml))
                {
                    matches = com.aspose.email.internal.regex.RegexPattern.matches(bodyHtml, StringDecoder.a(new byte[]{}), 66);
                }
                
                // get the match count
                if (matches != null && matches.getCount() != 0)
                {
                    // Rewriting happens only when the match count equals the linked resource
                    // count, pairing the nth match with the nth resource by position. Example:
                    // three matches and three resources where only the second id starts with the
                    // prefix rewrite only the second match.
                    int matchCount = matches.getCount();
                    if (matchCount == ma.linkedResources.size())
                    {
                        for (int counter = 0; counter < ma.linkedResources.size(); counter++)
                        {
                            if (com.aspose.email.internal.lang.StringFormatter.startsWith(ma.linkedResources.get_Item(counter).getContentId(), StringDecoder.a(new byte[]{})))
                            {
                                String replaceString = com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{ma.linkedResources.get_Item(counter).getContentId()});
                                // replace substitutes every occurrence of the matched text, not
                                // just the matched position.
                                bodyHtml = com.aspose.email.internal.lang.StringFormatter.replace(bodyHtml, matches.getItem(counter).getValue(), replaceString);
                            }
                        }   
                    }
                }
            }

            ma.setHtmlBody(bodyHtml);
            ma.preferHtmlBody = isHtmlBodyPreferred(ma, msg);
        }
        else if (msg.getProperties().contains(269680670L) && msg.getProperties().getBodyBytes() == null)
        {
            // Second branch: property 269680670 exists and there are no body bytes; the code page
            // comes from property 1071513603 when present, else from the message.
            int[] value = new int[] { 0 };
            boolean checkContentCharset = !msg.tryGetPropertyInt32(1071513603L, value);
            int codePage = value[0];
            
            if (checkContentCharset)
            {
                codePage = msg.getCodePage();
            }
            
            // Only values 1 to 65535 are passed as a code page; 0, negatives or larger values read
            // the string without one.
            if (codePage > 0 && codePage <= 65535)
            {
                ma.setHtmlBody(msg.tryGetPropertyString(269680670L, codePage));
            }
            else
            {
                ma.setHtmlBody(msg.tryGetPropertyString(269680670L));
            }
            
            ma.preferHtmlBody = isHtmlBodyPreferred(ma, msg);
        }
        else
        {
            // Third branch: RTF. Attachment resources are added before embedded images so
            // copyEmbeddedImages can skip content ids already present; without body bytes no HTML
            // body is set.
            copyLinkedResources(msg, ma);
            copyEmbeddedImages(bodyStream, ma);

            if (bodyStream != null)
            {
                try
                {
                    String bodyText;
                    try
                    {
                        // When property 269680670 names a known encoding, it becomes the preferred
                        // encoding used by the conversion below; an unknown name keeps the one set
                        // in copyHeaders.
                        if (msg.getProperties().contains(269680670L))
                        {
                            String internetCodePageData = msg.tryGetPropertyString(269680670L);
                            if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(internetCodePageData))
                            {
                                com.aspose.email.internal.text.Encoding encoding = MailMessage.getEncodingByName(internetCodePageData);
                                if (encoding != null)
                                {
                                    ma.setPreferredEncoding(encoding);
                                }
                            }
                        }
                        
                        // Fixed markers are removed from the decoded text; only when something
                        // changed is the text re-encoded with the same code page, and for code
                        // page 20127 the bytes also go through toAsciiBytes.
                        boolean shouldModifyBody = false;
                        String bodyString = com.aspose.email.internal.text.Encoding.getEncoding(msg.internalCodePage).getString(bodyStream);

                        if (com.aspose.email.internal.lang.StringFormatter.contains(bodyString, StringDecoder.a(new byte[]{})))
                        {
                            bodyString = com.aspose.email.internal.lang.StringFormatter.replace(bodyString, StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.EMPTY);
                            shouldModifyBody = true;
                        }
                        
                        // The regex removal runs only when one marker is present and another is
                        // absent.
                        if (com.aspose.email.internal.lang.StringFormatter.contains(bodyString, StringDecoder.a(new byte[]{})) && !com.aspose.email.internal.lang.StringFormatter.contains(bodyString, StringDecoder.a(new byte[]{})))
                        {
                            bodyString = new com.aspose.email.internal.regex.RegexPattern(StringDecoder.a(new byte[]{})).replace(bodyString, com.aspose.email.internal.lang.StringFormatter.EMPTY);
                            shouldModifyBody = true;
                        }
                        
                        if (shouldModifyBody)
                        {
                            bodyStream = com.aspose.email.internal.text.Encoding.getEncoding(msg.internalCodePage).getBytes(bodyString);
                            if (msg.internalCodePage == 20127)
                            {
                                bodyStream = MimeCodec.toAsciiBytes(bodyStream);
                            }
                        }

                        MemoryStream decodeRTF = new MemoryStream(bodyStream);
                        try
                        {
                            // Body type 0 converts the plain body text, any other type converts
                            // the RTF bytes; a RuntimeException leaves an empty body text instead
                            // of aborting.
                            if (msg.getBodyType() == 0)
                            {
                                bodyText = MimeCodec.convertToHtml(msg.getBody(), ma.getPreferredEncoding());
                            }
                            else
                            {
                                bodyText = MimeCodec.convertStreamToHtml(decodeRTF, ma.getPreferredEncoding());
                            }
                        }
                        finally
                        {
                            if (decodeRTF != null)
                            {
                                decodeRTF.dispose();
                            }
                        }
                    }
                    catch (RuntimeException e)
                    {
                        bodyText = com.aspose.email.internal.lang.StringFormatter.EMPTY;
                    }

                    // Placeholders are replaced before content-id rewriting, so both act on the
                    // converted text.
                    String htmlBody = replaceAttachmentPlaceholders(msg, bodyText);
                    
                    int embeddedResIndex = 0;
                    // Attachment numbers come in ascending order, each mapped to its list
                    // position; embeddedResIndex walks the linked resources in parallel and
                    // advances only when a resource exists at that position and the attachment is
                    // not the undetectable binary case.
                    SortedList attachmentIndexMap = indexAttachmentsByContentId(msg.getAttachments());
                    
                    for (int mapiIndex : (Iterable<Integer>)attachmentIndexMap.getKeys())
                    {
                        // An attachment with no object data whose bytes have no detectable MIME
                        // type gets a reference built from its attachment number, and no linked
                        // resource is consumed.
                        if (msg.getAttachments().get_Item((Integer)attachmentIndexMap.get_Item(mapiIndex)).getObjectData() == null && com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(MailContentHelper.detectMimeType(msg.getAttachments().get_Item((Integer)attachmentIndexMap.get_Item(mapiIndex)).getBinaryData())))
                        {
                            htmlBody = MailContentHelper.replaceText(htmlBody, StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.IntConverter.toString(mapiIndex)}));
                        }
                        else if (ma.linkedResources.size() > embeddedResIndex)
                        {
                            // Three replacement forms are tried in order by the prefix of the
                            // current resource's content id, and the first that applies wins.
                            if (com.aspose.email.internal.lang.StringFormatter.startsWith(ma.linkedResources.get_Item(embeddedResIndex).getContentId(), StringDecoder.a(new byte[]{})))
                            {
                                htmlBody = MailContentHelper.replaceText(htmlBody, StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), ma.linkedResources.get_Item(embeddedResIndex).getContentId()}));
                            }
                            else if (com.aspose.email.internal.lang.StringFormatter.startsWith(ma.linkedResources.get_Item(embeddedResIndex).getContentId(), StringDecoder.a(new byte[]{})) && com.aspose.email.internal.lang.StringFormatter.contains(htmlBody, StringDecoder.a(new byte[]{})))
                            {
                                htmlBody = MailContentHelper.replaceText(htmlBody, StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), ma.linkedResources.get_Item(embeddedResIndex).getContentId()}));
                            }
                            else if (com.aspose.email.internal.lang.StringFormatter.contains(htmlBody, StringDecoder.a(new byte[]{})))
                            {
                                // When the resource's content id starts with one prefix or equals
                                // the attachment's content id, the first image reference not tied
                                // to any attachment number or linked content id is rewritten.
                                if (com.aspose.email.internal.lang.StringFormatter.startsWith(ma.linkedResources.get_Item(embeddedResIndex).getContentId(), StringDecoder.a(new byte[]{})) || com.aspose.email.internal.lang.StringFormatter.areEqual(ma.linkedResources.get_Item(embeddedResIndex).getContentId(), msg.getAttachments().get_Item((Integer)attachmentIndexMap.get_Item(mapiIndex)).getContentIdValue()))
                                {
                                    int imageEntryStart = findImageReference(htmlBody, attachmentIndexMap, ma.linkedResources);
                                    // findImageReference returns -1 when nothing is found, and a
                                    // reference at position 0 also fails this check.
                                    if (imageEntryStart > 0)
                                    {
                                        // The end text is searched after the opening text;
                                        // substring takes start and length, and every occurrence
                                        // of the text between them is replaced with the content id
                                        // reference.
                                        int imageEntryEnd = com.aspose.email.internal.lang.StringFormatter.indexOfFrom(htmlBody, StringDecoder.a(new byte[]{}), imageEntryStart + StringDecoder.a(new byte[]{}).length(), (short)3);
                                        String bodyEntryMarker = com.aspose.email.internal.lang.StringFormatter.substring(htmlBody, imageEntryStart + StringDecoder.a(new byte[]{}).length(), imageEntryEnd - imageEntryStart - StringDecoder.a(new byte[]{}).length());
                                        htmlBody = MailContentHelper.replaceText(htmlBody, bodyEntryMarker, com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), ma.linkedResources.get_Item(embeddedResIndex).getContentId()}));
                                    }
                                }
                            }
                            embeddedResIndex++;
                        }
                    }
                    ma.setHtmlBody(htmlBody);
                    ma.preferHtmlBody = isHtmlBodyPreferred(ma, msg);
                }
                catch (RuntimeException ex)
                {
                    // Any RuntimeException during rewriting clears the body, so no partly
                    // rewritten HTML is kept.
                    ma.clearBody();
                }
            }
        }
    }

    /**
     * Returns the position of the first image match (regex options 66) that mentions neither an
     * attachment-number reference nor a linked content id, or -1 when every match mentions one or
     * none exist.
     */
    private static int findImageReference(String html, SortedList<Integer, Integer> attachmentIndexMap, LinkedResourceCollection linkedResources)
    {
        com.aspose.email.internal.regex.MatchList imgMatches = com.aspose.email.internal.regex.RegexPattern.matches(html, StringDecoder.a(new byte[]{}), 66);
        
        for (com.aspose.email.internal.regex.RegexMatch m : imgMatches)
        {
            if (isAttachmentIndexUnused(m.getValue(), attachmentIndexMap) && isContentIdUnused(m.getValue(), linkedResources))
            {
                // The position comes from searching the whole string for the matched text.
                return com.aspose.email.internal.lang.StringFormatter.indexOf(html, m.getValue(), (short)5);
            }
        }
        
        return -1;
    }

    /**
     * Returns false as soon as val contains the reference form of any attachment number in the
     * map.
     */
    private static boolean isAttachmentIndexUnused(final String val, final SortedList<Integer, Integer> attachmentIndexMap)
    {
        for (int mapiIndex : (Iterable<Integer>)attachmentIndexMap.getKeys())
        {
            if (com.aspose.email.internal.lang.StringFormatter.contains(val, com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.IntConverter.toString(mapiIndex)})))
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Returns false when val contains the content id of any linked resource.
     */
    private static boolean isContentIdUnused(final String val, final LinkedResourceCollection linkedResources)
    {
        Iterator iterator = linkedResources.iterator();
        while (iterator.hasNext())
        {
            if (com.aspose.email.internal.lang.StringFormatter.contains(val, ((LinkedResource) iterator.next()).getContentId()))
            {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Maps attachment number (property 923467779) to list index, skipping attachments without it
     * or with -1; on duplicates the first index wins. Example: numbers 5, -1, 5, 2 give {2:3,
     * 5:0}, iterated as 2 then 5.
     */
    private SortedList<Integer, Integer> indexAttachmentsByContentId(MapiAttachmentCollection attachments)
    {
        SortedList<Integer, Integer> result = new SortedList<Integer, Integer>();

        for (int i = 0; i < attachments.size(); i++)
        {
            if (!attachments.get_Item(i).getProperties().contains(923467779L))
            {
                continue;
            }
            
            int mapiId = attachments.get_Item(i).getProperties().get_Item(923467779L).getInt32();

            if (mapiId != -1 && !result.containsKey(mapiId))
            {
                result.addItem(mapiId, i);
            }
        }

        return result;
    }

    /**
     * Stores the plain body and adds it as an alternate view; a null body adds nothing.
     */
    protected void copyPlainBody(MailMessage ma, MapiMessage msg)
    {
        if (msg.getBody() != null)
        {
            com.aspose.email.internal.text.Encoding bodyEnc = null;
            // Unicode when the store allows it, else the message code page; an ArgumentException
            // from getEncoding is logged and leaves bodyEnc null, which is still passed to
            // AlternateView.a.
            try
            {
                if (msg.isStoreUnicodeOk())
                {
                    bodyEnc = com.aspose.email.internal.text.Encoding.getUnicode();
                }
                else
                {
                    bodyEnc = com.aspose.email.internal.text.Encoding.getEncoding(msg.getCodePage());
                }
            }
            catch (ArgumentException aae)
            {
                com.aspose.email.internal.diagnostics.DebugLogger.writeLine(aae.getMessage());
            }
            
            ma.plainTextBody = msg.getBody();
            ma.getAlternateViews().addItem(AlternateView.a(msg.getBody(), bodyEnc, StringDecoder.a(new byte[]{})));
        }
    }

    protected void copyBodies(MailMessage ma, MapiMessage msg)
    {
        copyPlainBody(ma, msg);
        
        // copyBody is skipped only for one message class whose body type is 0; every other message
        // gets an HTML body attempt.
        if (!StringDecoder.a(new byte[]{}).equals(msg.getMessageClass()) || msg.getBodyType() != 0)
        {
            copyBody(ma, msg);
        }
    }

    protected void copyAttachments(MailMessage ma, MapiMessage msg)
    {
        if (msg.getAttachments().size() > 0)
        {
            // Attachments are converted by index in list order, so each sees the resources and
            // attachments added for earlier ones.
            for (int i = 0; i < msg.getAttachments().size(); i++)
            {
                copyAttachment(ma, msg, i);
            }
        }
    }

    /**
     * Turns one MapiAttachment into a linked resource or attachment: binary data without object
     * data uses the content-id rules, non-message object data becomes an attachment of its own,
     * and an embedded message is converted and attached.
     */
    protected void copyAttachment(MailMessage ma, MapiMessage msg, int attachmentIndex)
    {
        MapiAttachment current = msg.getAttachments().get_Item(attachmentIndex);
        
        // An attachment whose content id equals one already among the linked resources, added by
        // copyBody, is skipped so it is not added twice.
        Iterator linkedResourceIterator = ma.getLinkedResources().iterator();
        while (linkedResourceIterator.hasNext())
        {
            if (com.aspose.email.internal.lang.StringFormatter.areEqual(((LinkedResource) linkedResourceIterator.next()).getContentId(), current.getContentIdValue()))
            {
                // found the same item already in linked resources, no need to process duplicate
                return;
            }
        }
        
        String oleContentType = StringDecoder.a(new byte[]{});
        String fileName;
        // File name: long name, else short name, else the index formatted through a fixed pattern.
        if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(current.getLongFileName()))
            fileName = current.getLongFileName();
        else if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(current.getFileName()))
            fileName = current.getFileName();
        else
            fileName = com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{attachmentIndex});

        if (current.getBinaryData() != null && current.getObjectData() == null)
        {
            String mimeType = getAttachmentMimeType(current);

            // Content id from property 923926558, else 923926559; if still null and the HTML
            // contains the long file name in a fixed pattern, that name serves as the content id.
            String contentId = current.getPropertyString(923926558L);

            if (contentId == null)
            {
                contentId = current.getPropertyString(923926559L);
            }

            if (contentId == null && com.aspose.email.internal.lang.StringFormatter.contains(ma.getHtmlBody(),
                    com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{current.getLongFileName()})))
            {
                contentId = current.getLongFileName();
            }
            
            // Rendering content id from property 924188702, else 924188703; null becomes an empty
            // string.
            String renderingContentId = current.getPropertyString(924188702L);

            if (renderingContentId == null)
            {
                renderingContentId = current.getPropertyString(924188703L);
            }

            String renderingId = com.aspose.email.internal.util.ObjectConverter.valueOrDefault(renderingContentId, com.aspose.email.internal.lang.StringFormatter.EMPTY);
            // add linkedResource only if inline string is found in the html body.
            if (
                    isTextContent(mimeType) &&
                    contentId != null &&
                    ma.getHtmlBody() != null &&
                    (HtmlTextSearch.containsPattern(ma.getHtmlBody(), 
                        com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{com.aspose.email.internal.lang.StringFormatter.trimEnd(com.aspose.email.internal.lang.StringFormatter.trimStart(contentId, new char[]{}), new char[]{})})) ||
                        HtmlTextSearch.containsPattern(ma.getHtmlBody(), 
                        com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{com.aspose.email.internal.lang.StringFormatter.trimEnd(com.aspose.email.internal.lang.StringFormatter.trimStart(contentId, new char[]{}), new char[]{})})) ||
                        com.aspose.email.internal.lang.StringFormatter.contains(ma.getHtmlBody(), 
                        com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{com.aspose.email.internal.lang.StringFormatter.replace(contentId, StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}))})))
               )
            {
                // Reached when isTextContent holds, a content id exists and the HTML refers to the
                // trimmed id in either of two patterns, or to the id after a substitution in a
                // third; the MIME type and file name form the content type.
                ContentType type = new ContentType(mimeType);
                if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(fileName))
                    type.setName(fileName);
                LinkedResource linkedRes = new LinkedResource(new MemoryStream(current.getBinaryData()), type);
                linkedRes.setContentId(contentId);
                linkedRes.setHeaderInfo(current.getHeaderInfo());
                ma.getLinkedResources().addItem(linkedRes);
            }
            else if (contentId != null && !MailContentHelper.isIgnoredContentId(contentId) && !headerMarkerA.equals(renderingId))
            {
                // Here the content id is set, not ignored, and unequal to headerMarkerA; an empty
                // rendering id with a MIME tag that starts with a fixed prefix gives a regular
                // attachment keeping header info.
                if (com.aspose.email.internal.lang.StringFormatter.areEqual(renderingId, com.aspose.email.internal.lang.StringFormatter.EMPTY) && !com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(current.getMimeTag()) && com.aspose.email.internal.lang.StringFormatter.startsWith(current.getMimeTag(), StringDecoder.a(new byte[]{})))
                {
                    Attachment attachment = new Attachment(new MemoryStream(current.getBinaryData()), fileName, mimeType);
                    attachment.setHeaderInfo(current.getHeaderInfo());
                    ma.getAttachments().addItem(attachment);
                }
                else if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(fileName)
                        &&
                        !com.aspose.email.internal.lang.StringFormatter.contains(
                                ma.getHtmlBody(),
                                com.aspose.email.internal.lang.StringFormatter.format(
                                        StringDecoder.a(new byte[]{}),
                                        new Object[] {com.aspose.email.internal.lang.StringFormatter.trimEnd(com.aspose.email.internal.lang.StringFormatter.trimStart(contentId, new char[] {}), new char[] {})}))
                        )
                {
                    // With a file name and no HTML reference to the trimmed content id, it becomes
                    // an attachment with a fixed content disposition.
                    Attachment attachment = new Attachment(new MemoryStream(current.getBinaryData()), fileName, mimeType);
                    attachment.getMimeEntity().setContentDisposition(new ContentDisposition(StringDecoder.a(new byte[]{})));
                    ma.getAttachments().addItem(attachment);
                }
                else
                {
                    // Otherwise a linked resource under the content id, with a file name parameter
                    // when one exists, and every reference to it in one form in the HTML is
                    // rewritten to another.
                    LinkedResource linkedResource = new LinkedResource(new MemoryStream(current.getBinaryData()), mimeType);
                    linkedResource.setContentId(contentId);
                    linkedResource.setHeaderInfo(current.getHeaderInfo());

                    if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(fileName))
                        linkedResource.getMimeEntity().parameters.put(StringDecoder.a(new byte[]{}), (Object) com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{fileName}));

                    ma.getLinkedResources().addItem(linkedResource);

                    ma.setHtmlBody(
                            com.aspose.email.internal.lang.StringFormatter.replace(
                                    ma.getHtmlBody(),
                                    com.aspose.email.internal.lang.StringFormatter.concat(
                                            new String[]
                                                    {
                                                            StringDecoder.a(new byte[]{}),
                                                            linkedResource.getContentId(),
                                                            StringDecoder.a(new byte[]{})
                                                    }
                                    ),
                                    com.aspose.email.internal.lang.StringFormatter.concat(new String[] {StringDecoder.a(new byte[]{}), linkedResource.getContentId(), StringDecoder.a(new byte[]{})})));
                }
            }
            else
            {
                // No content id, an ignored one, or a rendering id equal to headerMarkerA gives a
                // regular attachment; with no content id and a specific MIME type, its disposition
                // is replaced unless the current type equals a specific value.
                Attachment attachment = new Attachment(new MemoryStream(current.getBinaryData()), fileName, mimeType);
                attachment.setHeaderInfo(current.getHeaderInfo());

                String fileDisposition = attachment.getContentDisposition().getDispositionType();
                if (contentId == null && StringDecoder.a(new byte[]{}).equals(mimeType) && !StringDecoder.a(new byte[]{}).equals(fileDisposition))
                {
                    attachment.getMimeEntity().setContentDisposition(new ContentDisposition(StringDecoder.a(new byte[]{})));
                }

                ma.getAttachments().addItem(attachment);
            }
        }
        else if (current.getObjectData() != null)
        {
            // Object data that isOutlookMessage rejects, with attach method (property 923074563)
            // absent or not 5, is added as an attachment of its own; otherwise it is treated as an
            // embedded message.
            if (!current.getObjectData().isOutlookMessage() && (!current.getProperties().contains(923074563L) ||
                    current.getProperties().get_Item(923074563L).getInt32() != 5))
            {
                // Method present and not 6: the file name comes from getCharsetFromBytes on
                // property 2 data; if empty, the display name, then the document name, which wins
                // when both exist.
                if (current.getProperties().contains(923074563L) && current.getProperties().get_Item(923074563L).getInt32() != 6)
                {
                    if (current.getObjectData().getProperties().contains(2L))
                    {
                        fileName = getCharsetFromBytes(current.getObjectData().getProperties().get_Item(2L).getData());
                    }

                    if (com.aspose.email.internal.lang.StringFormatter.areEqual(fileName, com.aspose.email.internal.lang.StringFormatter.EMPTY))
                    {
                        if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(current.getDisplayName()))
                        {
                            fileName = current.getDisplayName();
                        }
                        
                        if (current.getObjectData().getDocumentName() != null)
                        {
                            fileName = current.getObjectData().getDocumentName();
                        }
                    }
                    // The attachment is added only when property 2 exists, with property 3 data as
                    // its content.
                    if (current.getObjectData().getProperties().contains(2L))
                    {
                        Attachment oleAttachment = new Attachment(
                                new MemoryStream(current.getObjectData().getProperties().get_Item(3L).getData()),
                                fileName,
                                oleContentType);
                        
                        oleAttachment.setHeaderInfo(current.getHeaderInfo());
                        ma.getAttachments().addItem(oleAttachment);
                    }
                }
                else if (current.getObjectData().getProperties().contains(2L) && StringDecoder.a(new byte[]{}).equals(current.getObjectData().getProperties().get_Item(2L).getName()))
                {
                    // Method absent or 6: added only when property 2 has a specific name, using
                    // that property's data and the display name.
                    Attachment oleAttachment = new Attachment(
                            new MemoryStream(current.getObjectData().getProperties().get_Item(2L).getData()),
                            current.getDisplayName(),
                            oleContentType);
                    
                    oleAttachment.setHeaderInfo(current.getHeaderInfo());
                    ma.getAttachments().addItem(oleAttachment);
                }
            }
            else
            {
                // handle attachment as MSG
                String messageContentType = StringDecoder.a(new byte[]{});
                // The embedded message takes the parent's named-property mapping, then is
                // converted by the converter for its own class; nested messages recurse through
                // the same path.
                MapiMessage embeddedMessage = MapiMessage.fromObjectData(current.getObjectData());
                embeddedMessage.setNamedPropertyMapping(msg.getNamedPropertyMapping());
                
                MailMessage fwdMsg = MapiMessageConverterFactory.getInstance().getConverter(embeddedMessage.getMessageClass()).toMailMessage(embeddedMessage);
                MemoryStream raw = new MemoryStream();
                
                fwdMsg.writeTo(raw);
                // Position reset to 0 so the attachment reads the written message from its start.
                raw.setPosition(0);

                // Named after the display name when non-empty, else the converted subject.
                String emlName = !com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(current.getDisplayName()) ? current.getDisplayName() : fwdMsg.getSubject();
                Attachment fwdAttachment = new Attachment(raw, emlName, messageContentType);
                fwdAttachment.setHeaderInfo(current.getHeaderInfo());
                ma.getAttachments().addItem(fwdAttachment);
            }
        }
    }

    /**
     * Returns false only when the upper-cased value sits at index 2 of addressTypeMap; any other
     * value, including one absent from the map, gives true.
     */
    private boolean isTextContent(String renderingId)
    {
        switch (addressTypeMap.indexOf(com.aspose.email.internal.lang.StringFormatter.toUpper(renderingId)))
        {
            case 2:
                return false;
            default:
                return true;
        }
    }

    /**
     * One specific MIME tag is swapped for another first; the tag is split on '/' and its first
     * and last parts joined, so "a/b/c" gives "a/c", while a single part or an empty tag gives a
     * fixed default.
     */
    private static String getAttachmentMimeType(MapiAttachment current)
    {
        String mimeTag = StringDecoder.a(new byte[]{}).equals(current.getMimeTag())?(StringDecoder.a(new byte[]{})):(current.getMimeTag());
        String mimeType;
        
        if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(mimeTag))
        {
            String[] parts = com.aspose.email.internal.lang.StringFormatter.split(mimeTag, slashChars);
            mimeType = parts.length > 1 ? com.aspose.email.internal.lang.StringFormatter.concatValues(new Object[] { parts[0], Character.valueOf('/'), parts[parts.length - 1]}) : StringDecoder.a(new byte[]{});
        }
        else
        {
            mimeType = StringDecoder.a(new byte[]{});
        }
        return mimeType;
    }
    
    /**
     * Scans named properties for one name id: a value equal to a fixed string gives false, a
     * smaller one gives true, and a larger one keeps scanning; with no decision, a non-empty HTML
     * body gives true.
     */
    private static boolean isHtmlBodyPreferred(MailMessage ma, MapiMessage msg)
    {
        if (msg.getNamedProperties() != null)
        {
            for (MapiNamedProperty namedProperty : (ICollection<MapiNamedProperty>)msg.getNamedProperties().getValues())
            {
                if (StringDecoder.a(new byte[]{}).equals(namedProperty.getNameId()))
                {
                    if (com.aspose.email.internal.lang.StringFormatter.compare(namedProperty.getString(), StringDecoder.a(new byte[]{})) == 0)
                    {
                        return false;
                    }
                    else if (com.aspose.email.internal.lang.StringFormatter.compare(namedProperty.getString(), StringDecoder.a(new byte[]{})) < 0)
                    {
                        return true;
                    }
                }
            }
        }
        
        if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(ma.getHtmlBody()))
        {
            return true;
        }

        return false;
    }
    
    /**
     * Reads a counted string and a type code from property bytes; any RuntimeException, such as
     * reading past the end, gives an empty string.
     */
    private static String getCharsetFromBytes(byte[] olePropertyData)
    {
        String defaultCharset = com.aspose.email.internal.lang.StringFormatter.EMPTY;

        try
        {
            MemoryStream ms = new MemoryStream(olePropertyData);
            
            try
            {
                com.aspose.email.internal.buffering.BinaryReader br = new com.aspose.email.internal.buffering.BinaryReader(ms);
                
                try
                {
                    String responseCharset = com.aspose.email.internal.lang.StringFormatter.EMPTY;
                    String prefix = com.aspose.email.internal.lang.StringFormatter.EMPTY;

                    // Skips the first 28 bytes; origin 0 counts from the beginning.
                    br.getBaseStream().seek(28L, 0);
                    
                    // Read as unsigned 32 bits; the mask keeps the low 32 bits, and a zero length
                    // leaves responseCharset empty.
                    long length = br.readUInt32();
                    
                    if ((length & 0xffffffffL) != 0L)
                    {
                        // The counted bytes are decoded with code page 1252.
                        responseCharset = com.aspose.email.internal.text.Encoding.getEncoding(1252).getString(br.readBytes((int)(length & 0xffffffffL)));
                    }

                    length = br.readUInt32();
                    if ((length & 0xffffffffL) != 0L)
                    {
                        // Only lengths 4294967294 or 4294967295, the unsigned forms of -2 and -1,
                        // are followed by a type code; codes 2 and 8, 3 and 14 each pick a suffix,
                        // and others leave it empty.
                        if ((length & 0xffffffffL) == 4294967294L || (length & 0xffffffffL) == 4294967295L)
                        {
                            switch ((int)br.readUInt32())
                            {
                                case 2:
                                case 8:
                                    prefix = StringDecoder.a(new byte[]{});
                                    break;
                                    
                                case 3:
                                    prefix = StringDecoder.a(new byte[]{});
                                    break;
                                    
                                case 14:
                                    prefix = StringDecoder.a(new byte[]{});
                                    break;
                            }
                        }

                        // A result is produced only when both parts are non-empty; trailing NUL
                        // characters are trimmed from the string before the suffix is appended,
                        // e.g. "abc\0" becomes "abc" plus suffix.
                        if (!com.aspose.email.internal.lang.StringFormatter.areEqual(responseCharset, com.aspose.email.internal.lang.StringFormatter.EMPTY) &&
                            !com.aspose.email.internal.lang.StringFormatter.areEqual(prefix, com.aspose.email.internal.lang.StringFormatter.EMPTY))
                        {
                            defaultCharset = com.aspose.email.internal.lang.StringFormatter.concat(
                                new String[]{
                                    com.aspose.email.internal.lang.StringFormatter.trimEnd(responseCharset, new char[] {(char) 0}),
                                    prefix
                                    });
                        }
                    }
                }
                finally
                {
                    if (br != null)
                    {
                        br.dispose();
                    }
                }
            }
            finally
            {
                if (ms != null)
                {
                    ms.dispose();
                }
            }

        }
        catch (RuntimeException ex)
        {
            defaultCharset = com.aspose.email.internal.lang.StringFormatter.EMPTY;
        }

        return defaultCharset;
    }

    /**
     * Builds linked resources from MapiMessage attachments and appends them to ma; attachments
     * that match no rule add nothing.
     */
    private void copyLinkedResources(MapiMessage msg, MailMessage ma)
    {
        for (MapiAttachment thisAttachment : msg.getAttachments())
        {
            LinkedResource lr = null;
            // Attach method defaults to 0 and attachment number to -1 when the properties are
            // absent.
            int attachMethod = 0;
            
            if (thisAttachment.getProperties().contains(923074563L))
                attachMethod = thisAttachment.getProperties().get_Item(923074563L).getInt32();
            
            int attachNum = -1;
            
            if (thisAttachment.getProperties().contains(923467779L))
                attachNum = thisAttachment.getProperties().get_Item(923467779L).getInt32();
                
            if (6 == attachMethod)
            {
                if (thisAttachment.getObjectData() != null && !thisAttachment.getObjectData().isOutlookMessage())
                {
                    // Method 6 with non-message object data: when property 3 is missing or its
                    // bytes have no detectable MIME type, content comes from the first property
                    // tagged 7 or 8 with data, and the resource is still added with an empty
                    // stream when neither exists.
                    if (!thisAttachment.getObjectData().getProperties().contains(3L) || com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(MailContentHelper.detectMimeType(thisAttachment.getObjectData().getProperties().get_Item(3L).getData())))
                    {
                        lr = new LinkedResource(new MemoryStream(), new ContentType());

                        for (MapiProperty property : (ICollection<MapiProperty>)thisAttachment.getObjectData().getProperties().getValues())
                        {
                            if (property.getTag() == 7 && property.getData() != null && property.getData().length > 0)
                            {
                                MailContentHelper.readPresentationData(new MemoryStream(property.getData()), lr);
                                break;
                            }
                            else if (property.getTag() == 8 && property.getData() != null && property.getData().length > 0)
                            {
                                MailContentHelper.readNativeData(new MemoryStream(property.getData()), lr);
                                break;
                            }
                        }

                        // Content id is a fixed prefix plus a fresh GUID, so each such resource
                        // gets a distinct id per conversion.
                        lr.setContentId(com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.MapiGuid.newGuid().toString(StringDecoder.a(new byte[]{}))}));
                    }
                    else
                    {
                        // With a detectable type, one specific type uses the whole object data and
                        // any other uses property 3 bytes; the detected type becomes the content
                        // type.
                        String contentType = MailContentHelper.detectMimeType(thisAttachment.getObjectData().getProperties().get_Item(3L).getData());
                                                
                        if (StringDecoder.a(new byte[]{}).equals(contentType))
                        {
                            lr = new LinkedResource(new MemoryStream(thisAttachment.getObjectData().getData()));
                        }
                        else
                        {
                            lr = new LinkedResource(new MemoryStream(thisAttachment.getObjectData().getProperties().get_Item(3L).getData()));
                        }
                        
                        lr.setContentId(com.aspose.email.internal.lang.StringFormatter.concat(new String[] { StringDecoder.a(new byte[]{}), com.aspose.email.internal.lang.MapiGuid.newGuid().toString(StringDecoder.a(new byte[]{}))}));
                        lr.setContentType(new ContentType(contentType));
                    }
                }
            }
            else
            {
                // Other methods need an attachment number of 0 or more, non-empty binary data and
                // a detectable type; the attachment's own content id and its long, else short,
                // file name are used.
                if (attachNum >= 0 && thisAttachment.getBinaryData() != null && thisAttachment.getBinaryData().length > 0)
                {
                    String contentType = MailContentHelper.detectMimeType(thisAttachment.getBinaryData());
                    
                    if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(contentType))
                    {
                        lr = new LinkedResource(new MemoryStream(thisAttachment.getBinaryData()));
                        lr.setContentId(thisAttachment.getContentIdValue());
                        ContentType ct = new ContentType(contentType);
                        String filename = thisAttachment.getLongFileName();
                        
                        if (filename == null)
                            filename = thisAttachment.getFileName();
                        
                        ct.setName(filename);
                        lr.setContentType(ct);
                    }
                }
            }
            
            if (lr != null)
            {
                ma.getLinkedResources().addItem(lr);
            }
        }
    }
    
    /**
     * Extracts images embedded in the RTF body as linked resources; null or empty bytes return at
     * once.
     */
    private void copyEmbeddedImages(byte[] bodyStream, MailMessage ma)
    {
        if (bodyStream == null || bodyStream.length == 0)
            return;

        // Decoded with the default encoding; positions found in this string are used directly as
        // byte offsets into bodyStream when copying.
        String body = com.aspose.email.internal.text.Encoding.getDefault().getString(bodyStream);
        
        if (com.aspose.email.internal.lang.StringFormatter.indexOf(body, imageTagStart, (short)5) == -1)
        {
            return;
        }
        
        // startLenIdx is where each search begins; after an entry it moves past the image
        // terminator.
        int endLenIdx = 0;
        int startLenIdx = 0;
        int ix = 0;

        do
        {
            // find markers
            ix = com.aspose.email.internal.lang.StringFormatter.indexOfFrom(body, startMarker, startLenIdx, (short)5);
            // Both markers are searched from the same position; the loop ends when either is
            // missing.
            endLenIdx = com.aspose.email.internal.lang.StringFormatter.indexOfFrom(body, endMarker, startLenIdx, (short)5);
            
            // break if not string found
            if (ix == -1 || endLenIdx == -1)
            {
                break;
            }
            
            int startory = endLenIdx;
            
            boolean addThisImage = false;
            // Content id text runs from the end marker to a fixed terminator, with its first 11
            // characters dropped.
            String contentIdPart = com.aspose.email.internal.lang.StringFormatter.substringFrom(
                    com.aspose.email.internal.lang.StringFormatter.substring(
                            body, 
                            startory, 
                            com.aspose.email.internal.lang.StringFormatter.indexOfFrom(body, StringDecoder.a(new byte[]{}), startory, (short)5) - startory), 
                            11);
            
            // find the image
            startory = com.aspose.email.internal.lang.StringFormatter.indexOfFrom(body, imageTagStart, startory, (short)5);
            
            int endImageIx = com.aspose.email.internal.lang.StringFormatter.indexOfFrom(body, StringDecoder.a(new byte[]{}), startory, (short)5);
            // The next search starts just past the image terminator, even when this entry is
            // skipped.
            startLenIdx = endImageIx + 1;
            
            // read data within image
            if (endLenIdx > ix)
            {
                // Used only when the end marker lies after the start marker and the content marker
                // falls inside that range.
                if (com.aspose.email.internal.lang.StringFormatter.indexOfInRange(body, contentMarker, ix, endLenIdx - ix, (short)5) != -1)
                {
                    // The byte length is parsed from the image text after its first 4 characters.
                    String imageInfo = com.aspose.email.internal.lang.StringFormatter.substring(body, startory, endImageIx - startory);
                    
                    // parse the length of the image data
                    int binaryLength = com.aspose.email.internal.lang.IntConverter.parse(com.aspose.email.internal.lang.StringFormatter.substringFrom(imageInfo, 4));
                    
                    // Skipped when the length is negative or runs past the buffer; e.g. 100 bytes
                    // with the terminator at 89 leave 10 bytes, so a length of 12 is skipped.
                    // continue jumps to the loop condition, which still holds.
                    if (binaryLength < 0 || endImageIx + 1 < 0 || binaryLength > bodyStream.length - (endImageIx + 1))
                    {
                        continue;
                    }
                    
                    byte[] rawRTF = new byte[binaryLength];
                    
                    // Copies the bytes right after the image terminator.
                    com.aspose.email.internal.lang.ArrayHelper.copy(Array.boxing(bodyStream), endImageIx + 1, Array.boxing(rawRTF), 0, binaryLength);
                    LinkedResource lr = new LinkedResource(new MemoryStream(rawRTF));
                    lr.setContentType(new ContentType(defaultContentType));
                    lr.setContentId(com.aspose.email.internal.lang.StringFormatter.concat(new String[] { contentIdPrefix, contentIdPart}));
                    
                    // Skipped when a resource with the same prefixed content id already exists,
                    // whether from copyLinkedResources or an earlier entry.
                    Iterator resourceIterator = ma.linkedResources.iterator();
                    while (resourceIterator.hasNext())
                    {
                        if (com.aspose.email.internal.lang.StringFormatter.areEqual(((LinkedResource) resourceIterator.next()).getContentId(), com.aspose.email.internal.lang.StringFormatter.concat(new String[] { contentIdPrefix, contentIdPart})))
                        {
                            addThisImage = true;
                            break;
                        }
                    }

                    if (!addThisImage)
                    {
                        ma.linkedResources.addItem(lr);
                    }
                }
            }
        }
        while (endLenIdx != -1);
    }
    
    /**
     * Replaces placeholders in the converted text with document names of attachments that carry
     * object data; with no such attachments, the text is returned unchanged.
     */
    private String replaceAttachmentPlaceholders(MapiMessage msg, String bodyCont)
    {
        // A new collection on msg gathers attachments with object data in list order; its
        // positions pair with placeholder occurrences.
        MapiAttachmentCollection attachments = new MapiAttachmentCollection(msg);
        if (msg.getAttachments().size() > 0)
        {
            for (MapiAttachment attachment : msg.getAttachments())
            {
                if (attachment.getObjectData() != null)
                {
                    attachments.addMapiAttachment(attachment);
                }
            }
        }
        
        if (attachments.size() <= 0)
        {
            return bodyCont;
        }

        try
        {
            String htmlDocJson = null;

            htmlDocJson = msg.getBody();
            // When the plain body's regex match index is 0, the text is returned unchanged.
            if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(htmlDocJson) && com.aspose.email.internal.regex.RegexPattern.match(htmlDocJson, StringDecoder.a(new byte[]{})).getIndex() == 0)
            {
                return bodyCont;
            }

            com.aspose.email.internal.text.TextBuilder bodyText = new com.aspose.email.internal.text.TextBuilder(bodyCont.length() + 50);
            int pos = 0;
            int matchLen = -1;
            
            int attachmentCount = 0;
            // The nth placeholder pairs with the nth object attachment; the loop stops when either
            // runs out. Example: two placeholders and one named attachment replace the first, and
            // the second stays in the appended tail.
            for (int matchPos = com.aspose.email.internal.lang.StringFormatter.indexFrom(bodyCont, attachmentPlaceholder, pos); matchPos >= 0 && attachmentCount < attachments.size(); matchPos = com.aspose.email.internal.lang.StringFormatter.indexFrom(bodyCont, attachmentPlaceholder, pos))
            {
                bodyText.append(com.aspose.email.internal.lang.StringFormatter.substring(bodyCont, pos, matchPos - pos));

                // A null document name keeps the placeholder, and the attachment counter still
                // advances.
                if (attachments.get_Item(attachmentCount) != null && attachments.get_Item(attachmentCount).getObjectData().getDocumentName() != null)
                {
                    bodyText.append(HeaderEscaper.escape(com.aspose.email.internal.lang.StringFormatter.format(StringDecoder.a(new byte[]{}), new Object[]{attachments.get_Item(attachmentCount).getObjectData().getDocumentName()})));
                }
                else
                {
                    // keep the placeholder
                    bodyText.append(attachmentPlaceholder);
                }

                attachmentCount++;
                pos = matchPos + attachmentPlaceholder.length();
            }
            
            // The rest after the last handled placeholder is appended, including any placeholders
            // left over.
            bodyText.append(com.aspose.email.internal.lang.StringFormatter.substringFrom(bodyCont, pos));
            
            return bodyText.toString();
        }
        catch (RuntimeException e)
        {
            // Any RuntimeException returns the input text as given.
            return bodyCont;
        }
    }

    /**
     * Returns true unless the regex (options 66) finds exactly one image match whose first group
     * contains all three fixed substrings.
     */
    private boolean isInlineImageOnly(String body)
    {
        com.aspose.email.internal.regex.MatchList imgTags = com.aspose.email.internal.regex.RegexPattern.matches(body, StringDecoder.a(new byte[]{}), 66);
        
        if (imgTags.getCount() != 1)
        {
            return true;
        }

        com.aspose.email.internal.regex.RegexMatch aMatch = imgTags.getItem(0);
        String firstGroup = aMatch.getGroups().getItem(1).getValue();
        if (com.aspose.email.internal.lang.StringFormatter.contains(firstGroup, StringDecoder.a(new byte[]{})))
        {
            if (com.aspose.email.internal.lang.StringFormatter.contains(firstGroup, StringDecoder.a(new byte[]{})))
            {
                if (com.aspose.email.internal.lang.StringFormatter.contains(firstGroup, StringDecoder.a(new byte[]{})))
                {
                    return false;
                }
            }
        }
        
        return true;
    }
}
