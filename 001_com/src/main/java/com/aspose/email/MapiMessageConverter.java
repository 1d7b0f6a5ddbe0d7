/*
 * Converts a MapiMessage into a MailMessage in one of two ways. convertToMailMessage copies the
 * header properties, plain-text view, body and attachments; wrapInAttachment serializes the whole
 * message as TNEF data into a single attachment. copyHeaderProperties runs first in both paths and
 * picks the text encoding that later sender, recipient and subject parsing reuses. copyBody then
 * takes the body from one of three sources and builds linked resources, and addAttachments runs
 * last so each attachment can be matched against the linked resources and HTML body already in
 * place. Embedded messages are converted recursively through a converter looked up by message
 * class, and the draft flag decides whether they are attached as saved MSG bytes or as converted
 * EML.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.IdGenerator;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.diagnostics.DiagnosticLog;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressMatchCollection;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;

/**
 A message converter that takes MAPI messages and converts them to MailMessages.
 *
 */
abstract class MapiMessageConverter {
    /**
     * Compared with an attachment's content-disposition text in addAttachment; a match sends a
     * binary attachment that has a content id down the regular-attachment branch instead of the
     * linked-resource one.
     */
    private static final String ignoredContentType = StringDecoder.decodeString(new byte[]{});
    /**
     * Searched for in the ASCII view of the raw body by extractEmbeddedImages; it marks where each
     * embedded block's header begins, and the scan stops when it is no longer found.
     */
    private static final String contentTypeStartMarker = StringDecoder.decodeString(new byte[]{});
    /**
     * Must occur between the start of a block and its content-id run for extractEmbeddedImages to
     * extract that block.
     */
    private static final String contentTypeMarker = StringDecoder.decodeString(new byte[]{});
    /**
     * If it occurs nowhere in the raw body, extractEmbeddedImages does no scanning; otherwise each
     * occurrence after a content-id run marks where the size field begins.
     */
    private static final String headerEndMarker = StringDecoder.decodeString(new byte[]{});
    /**
     * Marks the start of the run from which extractEmbeddedImages cuts the content id, after
     * skipping its first 11 characters.
     */
    private static final String boundaryEndMarker = StringDecoder.decodeString(new byte[]{});
    /**
     * Content type given to every resource that extractEmbeddedImages pulls out of the raw body.
     */
    private static final String defaultResourceContentType = StringDecoder.decodeString(new byte[]{});
    /**
     * Prefixed to each extracted content id; the prefixed value is also the key used to detect
     * duplicates among existing linked resources.
     */
    private static final String contentIdPrefix = StringDecoder.decodeString(new byte[]{});
    /**
     * Token in the body text that replaceAttachmentPlaceholders swaps, in order, for the document
     * names of object attachments.
     */
    private static final String attachmentPlaceholder = StringDecoder.decodeString(new byte[]{});
    /**
     * Splits a MIME tag into parts; getAttachmentMimeType keeps only the first and last parts.
     */
    private static final char[] pathSeparators = new char[] { '/' };
    
    /**
     * When true, embedded messages are attached as saved MSG streams; when false, they are
     * converted to MailMessage and attached as EML.
     */
    private boolean draft;
    
    /**
     Initializes a new instance of the MapiMessageConverter class.
     */
    protected MapiMessageConverter() {
    }
    
    public boolean getDraft() {
        return draft;
    }
    
    public void setDraft(boolean value) {
        draft = value;
    }
    
    /**
     Converts a MapiMessage to a MailMessage
     @param message MapiMessage to be converted.
     @return Returns a MailMessage converted from a MapiMessage.
     */
    MailMessage convertToMailMessage(MapiMessage message) {
        com.aspose.email.internal.diagnostics.DebugLog.write(StringDecoder.decodeString(new byte[]{}));
        
        MailMessage mailMessage = new MailMessage();
        
        // Headers go first: this step sets the text encoding and the From address, and both are
        // read by the steps that follow.
        copyHeaderProperties(mailMessage, message);
        // Adds the plain-text view before the body is copied, so a later HTML body sits beside the
        // text view.
        addAlternateViews(mailMessage, message);

        // The body is skipped only when the message class equals one fixed class and the body type
        // is 0; any other class, or any nonzero body type, has its body copied.
        if (!StringDecoder.decodeString(new byte[]{}).equals(message.getMessageClass()) || message.getBodyType() != 0) {
        	copyBody(mailMessage, message);
        }        
        // Attachments come last because addAttachment looks at the HTML body and the linked
        // resources that copyBody has already built.
        addAttachments(mailMessage, message);
        
        return mailMessage;
    }

    /**
     Converts a MapiMessage to a MailMessage in which the MapiMessage is saved as an attachment.
     @param message The MapiMessage to be converted.
     @return Returns a MailMessage with a MapiMessage saved as an attachment.
     */
    MailMessage wrapInAttachment(MapiMessage message) {
        // For one fixed message class, every named property with a fixed OOM name and an Int32
        // value of 1 is rewritten under the same tag with the 8-byte encoding of 2. This changes
        // the caller's MapiMessage before it is serialized.
        if (StringDecoder.decodeString(new byte[]{}).equals(message.getMessageClass())) {
            for (MapiNamedProperty prop : (IGenericCollection<MapiNamedProperty>)message.getNamedProperties().getValues()) {
                if (StringDecoder.decodeString(new byte[]{}).equals(prop.getOom()) && prop.getInt32() == 1) {
                	message.setProperty(new MapiProperty(prop.getTag(), BitConverter.getBytesInt64(2L)));
                }
            }
        }
        
        MailMessage mailMessage = new MailMessage();
        
        copyHeaderProperties(mailMessage, message);
        
        // When property 8323330 is absent from the MAPI message, one fixed header that
        // copyHeaderProperties may have loaded is removed from the result.
        if (!message.getProperties().containsKey(8323330L) && mailMessage.getHeaders().contains(StringDecoder.decodeString(new byte[]{}))) {
        	mailMessage.getHeaders().remove(StringDecoder.decodeString(new byte[]{}));
        }
        
        // The TNEF data wraps the MapiMessage itself; only its serialized bytes end up as
        // attachment content.
        mailMessage.setTnefData(new MapiMessageConverter4(message));

        Attachment attachment = new Attachment();
        MemoryStream ms = new MemoryStream();
        byte[] data;
        try {
        	// Serializes into memory; the finally block disposes the stream even if writing
        	// throws, and in that case no attachment is added.
        	mailMessage.getTnefData().writeTo(ms);
            data = ms.toArray();
        } finally {
            if (ms != null)
                ms.dispose();
        }
        
        // The serialized bytes become the only content added here; the modified and initialized
        // flags are set after the attachment is in the collection.
        attachment.setContentFromBytes(data);
        mailMessage.attachments.addItem(attachment);
        mailMessage.getTnefData().modified = true;
        mailMessage.setInitialized(true);

        return mailMessage;
    }
    
    /**
     When overridden in a derived class, returns a new instance of MapiMessageConverter.
     */
    abstract MapiMessageConverter createConverter();
    
    /**
     Copies the header properties from the MapiMessage to the MailMessage
     @param mailMessage The MailMessage to which header properties are copied.
     @param mapiMessage The MapiMessage from which header properties are copied.
     */
    protected void copyHeaderProperties(MailMessage mailMessage, MapiMessage mapiMessage) {
        // One-element array used as an out parameter for tryGetPropertyInt32, seeded with the
        // message code page.
        int[] codePageOut = new int[1];
        codePageOut[0] = mapiMessage.getCodePage();

        // auto-detect the code page from the HTML body
        boolean autoDetect = codePageOut[0] == 20127 && !mapiMessage.tryGetPropertyInt32(1071513603L, codePageOut);
        int codePage = codePageOut[0];
        if (autoDetect) {
            String text = mapiMessage.getBodyHtml();
            if (!StringUtil.isNullOrEmpty(text)){
                StringAppender sb = new StringAppender();
                sb.append(text);
                codePage = sb.length();
                sb.clear();
            }
        }

        // This encoding is stored on the mail message and reused below for the From address, the
        // recipients and the subject charset.
        Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
        mailMessage.setTextEncoding(encoding);
        
        // set properties
        AssertHelper.checkCondition(mapiMessage.getProperties() != null);

        // Loads headers from a stored string property before From is set, so the MAPI sender
        // properties are used only when those headers did not already supply a From address.
        copyRtfBody(mailMessage, mapiMessage);

        // Order of preference for sender is 
        // 1) sentRepresentingEmailAddress/sentRepresentingName, 2) senderEmailAddress/senderName
        if (mailMessage.getFrom() == null) {
            if (mapiMessage.getSentRepresentingEmailAddress() != null || mapiMessage.getSentRepresentingName() != null) {
                // From property is constructed with sent represented names.
                String senderAddressType = mapiMessage.getSentRepresentingAddressType();
                if (senderAddressType == null) {
                    // A null address type is replaced with a fixed default so the lowercase lookup
                    // below always gets a string.
                    senderAddressType = StringDecoder.decodeString(new byte[0]);
                }            
                
                // Index 0 of addressTypeLookup parses address and name, index 1 uses the name
                // alone, and any other index (including an unknown type) falls back to the
                // combined logic in the default case.
                switch (addressTypeLookup.indexOfKey(StringUtil.toLowerInvariant(senderAddressType))) {
                    case 0:
                        mailMessage.setFrom(MailAddress.parseWithEncoding(mapiMessage.getSentRepresentingEmailAddress(), mapiMessage.getSentRepresentingName(), encoding));
                        break;
                    case 1:
                        if (mapiMessage.getSentRepresentingName() != null) {
                        	mailMessage.setFrom(MailAddress.parseWithEncoding(null, mapiMessage.getSentRepresentingName(), encoding));
                        }
                        break;
                    default:
                        // construct the MailAddress using what ever exists
                        String address = StringUtil.isNullOrEmpty(mapiMessage.getSentRepresentingEmailAddress()) ? mapiMessage.getSenderEmailAddress() : mapiMessage.getSentRepresentingEmailAddress();
                        // Uses the name alone when the address equals the name ignoring case, or
                        // when it is not an address and the MAPI message carries headers;
                        // otherwise both address and name are parsed.
                        mailMessage.setFrom(!(StringUtil.equalsIgnoreCase(mapiMessage.getSentRepresentingEmailAddress(), mapiMessage.getSentRepresentingName()) || (!MapiPropertyWriter.isAddress(mapiMessage.getSentRepresentingEmailAddress()) && mapiMessage.getHeaders() != null && mapiMessage.getHeaders().size() > 0)) ? MailAddress.parseWithEncoding(mapiMessage.getSentRepresentingEmailAddress(), mapiMessage.getSentRepresentingName(), encoding) : MailAddress.parseWithEncoding(null, mapiMessage.getSentRepresentingName(), encoding));
                        // if the From address is empty, add the known address as OriginalAddress
                        if (StringUtil.isNullOrEmpty(mailMessage.getFrom().getAddress()) && StringUtil.isNullOrEmpty(mailMessage.getFrom().getOriginalAddressString()) && !StringUtil.isNullOrEmpty(address)) {
                        	mailMessage.getFrom().setOriginalAddress(address);
                        }
                        break;
                }   
            } else {
                if (mapiMessage.getSenderEmailAddress() != null || mapiMessage.getSenderName() != null) {
                    // From property is constructed with sender names
                    String senderAddressType = mapiMessage.getSenderAddressType();
                    if (senderAddressType == null) {
                        senderAddressType = StringDecoder.decodeString(new byte[0]);
                    }

                    switch (addressTypeLookup.indexOfKey(StringUtil.toLowerInvariant(senderAddressType))) {
                        case 0:
                            mailMessage.setFrom(MailAddress.parseWithEncoding(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName(), encoding));
                            break;
                        
                        case 1:
                            if (mapiMessage.getSenderName() != null) {
                            	mailMessage.setFrom(MailAddress.parseWithEncoding(null, mapiMessage.getSenderName(), encoding));
                            }
                            break;
                            
                        default:
                            // construct the MailAddress using what ever exists
                        	mailMessage.setFrom(!(StringUtil.equalsIgnoreCase(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName()) || !MapiPropertyWriter.isAddress(mapiMessage.getSenderEmailAddress())) ? MailAddress.parseWithEncoding(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName(), encoding) : MailAddress.parseWithEncoding(null, mapiMessage.getSenderName(), encoding));
                            break;
                    }
                }
            }
            
        }
        
        // Strip the address from the end of the sender's display name
        if ((mailMessage.getFrom() != null) && StringUtil.endsWithCurrent(mailMessage.getFrom().getDisplayName(), mailMessage.getFrom().getAngleAddress()))
			mailMessage.getFrom().setDisplayName(StringUtil.substringLength(mailMessage.getFrom().getDisplayName(), 0, mailMessage.getFrom().getDisplayName().length() -  mailMessage.getFrom().getAngleAddress().length()));

        // May disable the From and Sender addresses just set; see adjustSenderFlags.
        adjustSenderFlags(mailMessage, mapiMessage);
        
        // The normalized subject is a fallback only for the comparison below; the subject text
        // written still comes from getSubject when that is non-null.
        String subject = mapiMessage.getSubject();
        
        if (subject == null) {
            subject = mapiMessage.getNormalizedSubject();
        }
        
        // The subject is overwritten only when the current subject is empty or differs, ignoring
        // case, from the MAPI subject; two fixed substrings are removed first.
        if (StringUtil.isNullOrEmpty(mailMessage.getSubject()) || !StringUtil.equalsIgnoreCase(mailMessage.getSubject(), subject)) {
            if (mapiMessage.getSubject() != null) {
                String formattedSubject = StringUtil.replaceAll((mapiMessage.getSubject()), StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
                formattedSubject = StringUtil.replaceAll(formattedSubject, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
                mailMessage.setSubject(formattedSubject);                
                mailMessage.setSubjectCharset(encoding);
            } else if (mapiMessage.getNormalizedSubject() != null) {
            	mailMessage.setSubject(mapiMessage.getNormalizedSubject());
            	mailMessage.setSubjectCharset(encoding);
            }
        }
        
        String internetMessageId = mapiMessage.getInternetMessageId();
        
        if (internetMessageId != null) {
            // Strips one pair of enclosing angle brackets: "<abc@x>" has length 7, so 5 characters
            // from index 1 give "abc@x"; "<>" becomes an empty id.
            if (internetMessageId.length() > 1 && '<' == (internetMessageId.charAt(0)) && '>' == (internetMessageId.charAt(internetMessageId.length() - 1))) {
                internetMessageId = StringUtil.substringLength(internetMessageId, 1, internetMessageId.length() - 2);
            }
            
            if (mailMessage.getHeaders().contains(HeaderType.toString(HeaderType.getMessageID()))) {
                String currentVal = mailMessage.getHeaders().get_Item((HeaderType.toString(HeaderType.getMessageID())));
                // An existing Message-ID header is kept only if it is non-null, longer than the
                // stripped id and starts with it; otherwise the MAPI id replaces it.
                if (currentVal == null || currentVal.length() <= internetMessageId.length() || !StringUtil.startsWith(currentVal, internetMessageId)) {
                    mailMessage.setMessageId(internetMessageId);
                }
            } else {                    
                mailMessage.setMessageId(internetMessageId);
            }
        }
        
        java.util.Date[] messageDateOut = new java.util.Date[1];
        // The date is set only when property 3735616 can be read as a date; otherwise any date
        // from loaded headers stays.
        boolean messageDateSet = mapiMessage.tryGetPropertyDateTime(3735616L, messageDateOut);
        if (messageDateSet) {
        	mailMessage.setDate(messageDateOut[0]);
        }
        
        int[] importanceOut = new int[1];
        // Importance 0 maps to Low and 2 to High; 1, any other value, or an unreadable property
        // leaves the priority as it was.
        importanceOut[0] = -1;
        boolean importanceSet = mapiMessage.tryGetPropertyInt32(1507331L, importanceOut);
        int importance = importanceOut[0];
        if (importanceSet) {
            switch (importance) {
                case 0:
                	mailMessage.setPriority(MailPriority.Low);
                    break;
                case 2:
                	mailMessage.setPriority(MailPriority.High);
                    break;
            }
        }
        
        int[] sensitivityOut = new int[1];
        // Sensitivity values 1 to 3 are mapped; 0, other values or an unreadable property leave
        // the current sensitivity.
        sensitivityOut[0] = 0;
        boolean sensitivitySet = mapiMessage.tryGetPropertyInt32(3538947L, sensitivityOut);
        int sensitivity = sensitivityOut[0];
        if (sensitivitySet) {
            switch (sensitivity) {
                case 1:
                	mailMessage.setSensitivity(MailSensitivity.Personal);
                    break;
                case 2:
                	mailMessage.setSensitivity(MailSensitivity.Private);
                    break;
                case 3:
                	mailMessage.setSensitivity(MailSensitivity.CompanyConfidential);
                    break;
            }
        }
        
        // The address lists are cleared only when the MAPI message has recipients, so addresses
        // from loaded headers survive otherwise; recipient types other than 1, 2 and 3 are
        // dropped.
        if (mapiMessage.getRecipients() != null && mapiMessage.getRecipients().size() > 0) {
        	mailMessage.getTo().clear();
        	mailMessage.getCC().clear();
        	mailMessage.getBcc().clear();
        	
        	for (MapiRecipient mapiRecipient : mapiMessage.getRecipients()) {
                switch (mapiRecipient.getRecipientType()) {
                    case 1:
                    	mailMessage.getTo().addMailAddress(MailAddress.parseWithEncoding(mapiRecipient.getEmailAddress(), mapiRecipient.getDisplayName(), encoding));
                        break;
                    case 2:
                    	mailMessage.getCC().addMailAddress(MailAddress.parseWithEncoding(mapiRecipient.getEmailAddress(), mapiRecipient.getDisplayName(), encoding));
                        break;
                    case 3:
                    	mailMessage.getBcc().addMailAddress(MailAddress.parseWithEncoding(mapiRecipient.getEmailAddress(), mapiRecipient.getDisplayName(), encoding));
                        break;
                }
            }
        }
        
        // Flag bit 0x8 marks a draft; follow-up headers are written only for drafts. A non-draft
        // MAPI message clears a draft state that loaded headers may have set.
        if ((mapiMessage.getFlags() & 0x8) == 0x8) {
        	mailMessage.isDraft(true);
            // Flags
            FollowUpOptions options = FollowUpManager.getOptions(mapiMessage);
            if (options != null) {
                if (!StringUtil.isNullOrEmpty(options.getRecipientsFlagRequest())) {
                	mailMessage.getHeaders().add(StringDecoder.decodeString(new byte[]{}), options.getRecipientsFlagRequest());
                }
                
                // The due-date header is written only when the follow-up due date is not
                // DateTime.MinValue.
                if (DateTime.op_Inequality(options.getDueDateTime(), DateTime.MinValue)) {
                	mailMessage.getHeaders().set(StringDecoder.decodeString(new byte[]{}), MailAddressParser2.formatDate(options.getDueDateTime().Clone(), null));
                }
            }
        } else if (mailMessage.isDraft()) {
        	mailMessage.isDraft(false);
        }
        
        // A read receipt is requested only when the sender SMTP address is non-empty, because that
        // address becomes the receipt target.
        if (mapiMessage.getReadReceiptRequested() && !StringUtil.isNullOrEmpty(mapiMessage.getSenderSmtpAddress())) {
            // ReadReceiptRequested
        	mailMessage.setReadReceiptTo(MailAddressCollection.to_MailAddressCollection(mapiMessage.getSenderSmtpAddress()));
        }
        
        // The MAPI reply-to is used only when no reply-to list was already filled, for example
        // from loaded headers.
        if ((mailMessage.getReplyToList() == null) || (mailMessage.getReplyToList().size() == 0)) {
            String replyTo = mapiMessage.getReplyTo();
            if (!StringUtil.isNullOrEmpty(replyTo)) {
            	mailMessage.setReplyToList(MailAddressCollection.to_MailAddressCollection(replyTo));
            }
        }
    }
    
    /**
     Copies the body of MapiMessage to MailMessage
     @param message The MailMessage to which the body is copied.
     @param mapiMessage The MapiMessage whose body is copied.
     */
    protected void copyBody(MailMessage message, MapiMessage mapiMessage ) {
        // Get raw data
        byte[] rawData = mapiMessage.getProperties().getCachedBytes();
        // Get raw text
        String rawBody = StringUtil.EMPTY;
        // The raw body is decoded with the message code page and then as UTF-8 text; it is used
        // only to pick a branch below.
        if (rawData != null) {
            rawBody = MessageCodec.decodeUtf8Text(com.aspose.email.internal.encoding.Encoding.getEncoding(mapiMessage.getCodePage()).getString(rawData));
        }
        
        // The HTML property is used when it exists and either the raw body is empty, or the body
        // type is 1 and isSingleDocument returns false for the HTML body.
        if (mapiMessage.getProperties().containsKey(269680898L) && (mapiMessage.getBodyType() == 1 || StringUtil.isNullOrEmpty(rawBody)) && (!isSingleDocument(mapiMessage.getBodyHtml()) || StringUtil.isNullOrEmpty(rawBody))) {
            // HTML body in PR_HTML. Use this as in MapiMessage.getBodyHtml()
            String htmlContent = mapiMessage.getBodyHtml();
            // Linked resources must exist before the cid rewriting below, which pairs them by
            // position with matches in the HTML.
            addLinkedResources(mapiMessage, message);
            
            if (message.getLinkedResources() != null && message.getLinkedResources().size() != 0) {
                AddressMatchCollection cidMatches = null;
                if (!StringUtil.isNullOrEmpty(htmlContent)) {
                    // Options value 66 is passed unchanged to the matcher; matches are sought only
                    // in non-empty HTML.
                    cidMatches = AddressSplitter.findMatches(htmlContent, StringDecoder.decodeString(new byte[]{}), 66);
                }
                
                // Rewriting happens only when the match count equals the linked-resource count,
                // pairing the i-th match with the i-th resource; any other count leaves the HTML
                // unchanged.
                if (cidMatches != null && cidMatches.size() != 0 && cidMatches.size() == message.linkedResources.size()) {
                    for (int index = 0; index < message.linkedResources.size(); index++) {
                        if (StringUtil.startsWith(message.linkedResources.get_Item(index).getContentId(), StringDecoder.decodeString(new byte[]{}))) {
                            // For each resource whose content id has a fixed prefix, every
                            // occurrence of its paired match text is replaced by a reference built
                            // from the content id.
                            String newRef = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { message.linkedResources.get_Item(index).getContentId() });
                            htmlContent = StringUtil.replaceAll(htmlContent, cidMatches.get(index).getValue(), newRef);
                        }
                    }
                }
            }
            
            // Set HTML body of MailMessage
            message.setHtmlBody(htmlContent);
            // hasHtmlBody may report false even when HTML text was set, depending on a named
            // property.
            message.isBodyHtml(hasHtmlBody(message, mapiMessage));
            
        } else if (mapiMessage.getProperties().containsKey(269680670L) && mapiMessage.getProperties().getCachedBytes() == null) {
            // legacy HTML body
            int[] codePageOut = new int[1];
            
            // use the message code page, if PR_INTERNET_CPID is not set
            boolean useStoredCodePage = !mapiMessage.tryGetPropertyInt32(1071513603L, codePageOut);
            int codePage = codePageOut[0];
            if (useStoredCodePage) {
                codePage = mapiMessage.getCodePage();
            }
            
            // Set HTML body of MailMessage       
            message.setHtmlBody(codePage > 0 && codePage <= 0xffff ? mapiMessage.tryGetPropertyString(269680670L, codePage) : mapiMessage.tryGetPropertyString(269680670L));
            message.isBodyHtml(hasHtmlBody(message, mapiMessage));
        } else {
            // Third source: linked resources are built from attachments, then resources embedded
            // in the raw body are added, skipping content ids that already exist.
            addLinkedResources(mapiMessage, message);
            
            // try to extract inline image data from the body.
            extractEmbeddedImages(rawData, message);
            
            // Without raw data, this branch sets no body at all.
            if (rawData != null) {
                try {
                    String bodyText;
                    try {
                        // Here the value of property 269680670 is read as a charset name; if
                        // MailMessage can parse it, it replaces the text encoding chosen from the
                        // code page.
                        if (mapiMessage.getProperties().containsKey(269680670L)) {
                            String charset = mapiMessage.tryGetPropertyString(269680670L);
                            if (!StringUtil.isNullOrEmpty(charset)) {
                                Encoding enc = MailMessage.parseCharset(charset);
                                if (enc != null) {
                                    message.setTextEncoding(enc);
                                }
                            }
                        }
                        
                        boolean fixBody = false;
                        // The raw bytes are decoded again and two cleanups may change the text;
                        // only if one of them changed it are the bytes rebuilt from the text.
                        String rawString = com.aspose.email.internal.encoding.Encoding.getEncoding(mapiMessage.getCodePage()).getString(rawData);
                        if (StringUtil.contains(rawString, StringDecoder.decodeString(new byte[]{}))) {
                            rawString = StringUtil.replaceAll(rawString, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
                            fixBody = true;
                        }
                        
                        // The pattern-based removal runs only when one fixed string is present and
                        // another is absent.
                        if (StringUtil.contains(rawString, StringDecoder.decodeString(new byte[]{})) && !StringUtil.contains(rawString, StringDecoder.decodeString(new byte[]{}))) {
                            rawString = new AddressSplitter(StringDecoder.decodeString(new byte[]{})).replaceAll(rawString, StringUtil.EMPTY);
                            fixBody = true;
                        }
                        
                        if (fixBody) {
                            // Rebuild data into byte array
                            rawData = com.aspose.email.internal.encoding.Encoding.getEncoding(mapiMessage.getCodePage()).getBytes(rawString);
                            
                            // For code page 20127 the rebuilt bytes also go through
                            // MessageCodec.splitParts.
                            if (mapiMessage.getCodePage() == 20127) {
                                rawData = MessageCodec.splitParts(rawData);
                            }
                        }
                        
                        MemoryStream bodyStream = new MemoryStream(rawData);
                        try {
                            // Body type 0 decodes the stored body text instead of the stream, so
                            // the rebuilt bytes are not used in that case.
                            if (mapiMessage.getBodyType() == 0) {
                                bodyText = MessageCodec.decodeLegacyText(mapiMessage.getBody(), message.getEncoding());
                            } else {
                                bodyText = MessageCodec.decodeStream(bodyStream, message.getEncoding());
                                bodyText = StringUtil.replaceAll(bodyText, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
                            }
                        }
                        finally {
                            if (bodyStream != null) {
                                bodyStream.dispose();
                            }
                        }
                    } catch (RuntimeException e) {
                        // Any runtime failure while decoding yields an empty body, but the
                        // placeholder and resource steps below still run on it.
                        bodyText = StringUtil.EMPTY;
                    }
                    
                    // Format cid/data content and inline HTML attachment
                    bodyText = replaceAttachmentPlaceholders(mapiMessage, bodyText);
                    
                    // if content is not found in attachment, search in linked resources
                    int linkedResourceCounter = 0;
                    // Maps each source id to the index of the first attachment that has it;
                    // iterating the keys visits them in ascending order.
                    SortedList<Integer, Integer> sourceLookup = buildAttachmentIndex(mapiMessage.getAttachments());
                    for (int index : sourceLookup.getKeys()) {
                        // An attachment with no object data and no text in its binary data gets
                        // the first remaining marker occurrence tagged with its key, e.g. key 3
                        // gives the marker followed by "3".
                        if (mapiMessage.getAttachments().get_Item(sourceLookup.get_Item(index)).getObjectData() == null && StringUtil.isNullOrEmpty(bytesToString(mapiMessage.getAttachments().get_Item(sourceLookup.get_Item(index)).getBinaryData()))) {
                            bodyText = MapiPropertyWriter.replaceFirstOccurrence(bodyText, StringDecoder.decodeString(new byte[]{}), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), Int32Parser.toDecimalString(index) }));
                        } else {
                            // linkedResourceCounter pairs attachments that have data with linked
                            // resources in list order; it advances only while a resource exists at
                            // that position.
                            if (message.linkedResources.size() > linkedResourceCounter) {
                                if (StringUtil.startsWith(message.linkedResources.get_Item(linkedResourceCounter).getContentId(), StringDecoder.decodeString(new byte[]{}))) { // linked embedded (not modified inline resources)
                                    bodyText = MapiPropertyWriter.replaceFirstOccurrence(bodyText, StringDecoder.decodeString(new byte[]{}), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), message.linkedResources.get_Item(linkedResourceCounter).getContentId() }));
                                } else if (StringUtil.startsWith(message.linkedResources.get_Item(linkedResourceCounter).getContentId(), StringDecoder.decodeString(new byte[]{})) && StringUtil.contains(bodyText, StringDecoder.decodeString(new byte[]{}))) {
                                    bodyText = MapiPropertyWriter.replaceFirstOccurrence(bodyText, StringDecoder.decodeString(new byte[]{}), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), message.linkedResources.get_Item(linkedResourceCounter).getContentId() }));
                                } else if (StringUtil.contains(bodyText, StringDecoder.decodeString(new byte[]{})) && (StringUtil.startsWith(message.linkedResources.get_Item(linkedResourceCounter).getContentId(), StringDecoder.decodeString(new byte[]{})) ||
                                                                                                                                                                                    StringUtil.equalsIgnoreCase(message.linkedResources.get_Item(linkedResourceCounter).getContentId(), mapiMessage.getAttachments().get_Item(sourceLookup.get_Item(index)).resolveDisplayName())))
                                {
                                    // Looks for the first reference that points to neither a known
                                    // key nor an existing content id.
                                    int matchedIndex = findContentIdIndex(bodyText, sourceLookup, message.linkedResources);
                                    
                                    // A position of 0 is treated like -1 and causes no
                                    // replacement.
                                    if (matchedIndex > 0) {
                                        // The text between the end of the marker and the next
                                        // closing quote is replaced with the marker followed by
                                        // the resource's content id.
                                        int closingQuotePos = StringUtil.indexOfFromFlags(bodyText, StringDecoder.decodeString(new byte[]{}), matchedIndex + StringDecoder.decodeString(new byte[]{}).length(), EncodingHelper2.getDefaultEncodingSize());
                                        
                                        bodyText = MapiPropertyWriter.replaceFirstOccurrence(bodyText, StringUtil.substringLength(bodyText, matchedIndex + StringDecoder.decodeString(new byte[]{}).length(), closingQuotePos - matchedIndex - StringDecoder.decodeString(new byte[]{}).length()), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), message.linkedResources.get_Item(linkedResourceCounter).getContentId() }));
                                    }
                                }
                                
                                linkedResourceCounter++;
                            }
                        }
                    }
                    // Set HTML body of MailMessage
                    message.setHtmlBody(bodyText);
                    message.isBodyHtml(hasHtmlBody(message, mapiMessage));
                } catch (RuntimeException ioException) {
                    // Any runtime failure in the whole body step resets the mail message.
                    message.reset();
                }
            }
        }
    }
    
    /**
     Formats recipients addresses into the required format.
     @param addresses MailAddressCollection whose addresses are to be formatted.
     @return Returns a string with formatted addresses.
     */
    // the text of a string property (the mime tag of an attachment), single-byte
    private static String bytesToString(byte[] data) {
        // Null data gives null; otherwise every byte is decoded, so a zero-length array gives
        // whatever decodeBytes returns for an empty range.
        return data == null ? null : MapiPropertyWriter.decodeBytes(data, 0, data.length);
    }

    protected static String formatAddresses(MailAddressCollection addresses) {
        // A null or empty collection gives an empty string without formatting.
        if (addresses == null || addresses.size() == 0) {
            return StringUtil.EMPTY;
        } else {
            AccessControlTarget addressList = new AccessControlTarget(50);
            for (MailAddress ma : addresses) {
                // Each address contributes its display name, or its full string form when the
                // display name is empty.
                addressList.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{(StringUtil.isNullOrEmpty(ma.getDisplayName()) ? ma.toString() : ma.getDisplayName())});
            }
            
            // remove the trailing separator
            if (addressList.length() > 0) {
                addressList.remove(addressList.length() - 1, 1);            
            }
            
            String address = addressList.toString();
            
            // The joined list is passed through IdFormatter.encode before it is returned.
            address = IdFormatter.encode(address);
            
            return address;            
        }
    }
    
    /**
     Adds alternate views from a MapiMessage to a MailMessage.
     @param mailMessage The MailMessage to which alternate views are added.
     @param message MapiMessage from which alternate views are added.
     */
    protected void addAlternateViews(MailMessage mailMessage, MapiMessage message) {
        // Without a plain-text body, no alternate view is added and textBody is not set.
        if (message.getBody() != null) {
            Encoding encoding = null;
            try {
            	// UTF-8 is used when the store allows Unicode; otherwise the code page decides. An
            	// ArgumentException is logged and leaves the encoding null, and that null is
            	// passed on to createFromString.
            	encoding = message.isStoreUnicodeOk() ? Encoding.getUtf8() : com.aspose.email.internal.encoding.Encoding.getEncoding(message.getCodePage());
            } catch (ArgumentException e) {
                DiagnosticLog.log(e.getMessage());
            }
            
            mailMessage.textBody = message.getBody();
            // The raw text is kept in textBody and also added as an alternate view with a fixed
            // media type.
            mailMessage.getAlternateViews().addItem(AlternateView.createFromString(message.getBody(), encoding, StringDecoder.decodeString(new byte[]{})));
        }
    }
    
    /**
     Adds attachments from a MapiMessage to a MailMessage.
     @param mailMessage The MailMessage to which attachments are added.
     @param mapiMessage MapiMessage from which attachments are added.
     */
    protected void addAttachments(MailMessage mailMessage, MapiMessage mapiMessage) {
		if (mapiMessage.getAttachments().size() > 0) {
        	// Index-based so that addAttachment can read each attachment by position; attachments
        	// are handled in collection order.
        	for (int idx = 0; idx < mapiMessage.getAttachments().size(); idx++) {
        		    addAttachment(mailMessage, mapiMessage, idx);
        	}
        }
    }
    
    /**
     Loads the headers stored in the MapiMessage into the MailMessage.
     @param mailMessage The MailMessage into which the headers are loaded.
     @param mapiMessage The MapiMessage from which the headers are read.
     */
    protected void copyRtfBody(MailMessage mailMessage, MapiMessage mapiMessage) {
        
        // Either property 8192030 or 8192031 triggers this, but the text read is always that of
        // 8192030.
        if (mapiMessage.getProperties().containsKey(8192030L) || mapiMessage.getProperties().containsKey(8192031L)) {
            String rtfString = mapiMessage.tryGetPropertyString(8192030L);
            // A null string, or one that is empty after trimming, leaves the headers untouched.
            if (rtfString == null || StringUtil.trimChars(rtfString, new char[]{}).length() == 0) {
                return;
            }
            
            Encoding enc = null;
            // ASCII is used when the text passes the ASCII header check; otherwise it is encoded
            // with the message code page before being parsed as headers.
            if (EncodingHelper.isAsciiHeaderText(rtfString, true)) {
                enc = Encoding.getAscii();
            } else {
            	enc = com.aspose.email.internal.encoding.Encoding.getEncoding(mapiMessage.getCodePage());
            }
            
            MemoryStream ms = new MemoryStream(enc.getBytes(rtfString));
            try {
            	mailMessage.loadHeaders(ms);
            } finally {
                if (ms != null)
                    ms.dispose();
            }
        }
    }
    
    private static void adjustSenderFlags(MailMessage mailMessage, MapiMessage mapiMessage) {
        boolean keepFlags = true;
        
        // The sent-representing address type wins; the sender address type is used only when it is
        // null, and an empty string only when both are null.
        String senderAddressType = mapiMessage.getSentRepresentingAddressType();
        if (senderAddressType == null) {
            senderAddressType = mapiMessage.getSenderAddressType();
        }
        
        String addressType = senderAddressType;
        if (addressType == null) {
            addressType = StringUtil.EMPTY;
        }
        
        // Flags are kept only for one fixed address type, and only when both properties of one of
        // the two pairs are present.
        if (!StringDecoder.decodeString(new byte[]{}).equals(StringUtil.toLowerInvariant(addressType))) {
            keepFlags = false;
        } else {
            if (!((mapiMessage.getProperties().containsKey(4260098L) && mapiMessage.getProperties().containsKey(3866882L)) || ((mapiMessage.getProperties().containsKey(202965250L) && mapiMessage.getProperties().containsKey(203227394L))))) {
                // keep the flags only if both properties of a pair are set
                keepFlags = false;
            }
        }
        
        if (keepFlags) {
            return;
        }
        
        // Otherwise both the From and the Sender addresses are disabled, when they exist.
        if (mailMessage.getFrom() != null) {
        	mailMessage.getFrom().setEnabled(false);
        }
        
        if (mailMessage.getSender() != null) {
        	mailMessage.getSender().setEnabled(false);
        }
    }
    
    private static int findContentIdIndex(String text, SortedList<Integer, Integer> sourceLookup, LinkedResourceCollection linkedResources) {
        // find the next match that points to unreferenced attachment
        for (AddressMatch match : AddressSplitter.findMatches(text, StringDecoder.decodeString(new byte[]{}), 66)) {
            if (isUnreferencedAttachment(match.getValue(), sourceLookup) && isUnreferencedResource(match.getValue(), linkedResources)) {
                // Returns the last occurrence of the match text in the whole body, not the
                // position of the match itself; -1 means every match is already referenced.
                return StringUtil.lastIndexOfOptions(text, match.getValue(), (short) 5);
            }
        }
        
        return -1;
    }
    
    private static boolean isUnreferencedAttachment(String contentMatch, SortedList<Integer, Integer> sourceLookup) {
    	boolean unreferenced = true;
        
        for (int key : sourceLookup.getKeys()) {
            // A match counts as referenced when it contains a fixed marker followed by the decimal
            // form of any source key.
            if (StringUtil.contains(contentMatch, StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), Int32Parser.toDecimalString(key) }))) {
                unreferenced = false;
                break;
            }
        }
        
        return unreferenced;
    }
    
    private static boolean isUnreferencedResource(String contentMatch, LinkedResourceCollection linkedResources) {
        boolean unreferenced = true;
        
        for (LinkedResource resource : linkedResources) {
            // A match counts as referenced when it contains the content id of any linked resource.
            if (StringUtil.contains(contentMatch, resource.getContentId())) {
                unreferenced = false;
                break;
            }
        }
        
        return unreferenced;
    }
    
    private SortedList<Integer, Integer> buildAttachmentIndex(MapiAttachmentCollection attachments) {
    	SortedList<Integer, Integer> sourceLookup = new SortedList<Integer, Integer>();
        for (int index = 0; index < attachments.size(); index++) {
            // Attachments without property 0x370B0003 are left out of the index.
            if (attachments.get_Item(index).getProperties().containsKey(0x370B0003L)) {
                // add index to sourceLookup if it hasn't already been added or isn't -1
                int sourceId = attachments.get_Item(index).getProperties().get_Item(0x370B0003L).getInt32();
                // A value of -1 is skipped, and for a repeated value the first attachment index is
                // kept.
                if (sourceId != -1 && !sourceLookup.containsKey(sourceId)) {
                    sourceLookup.addItem(sourceId, index);
                }
            }
        }
        return sourceLookup;
    }
    
    private void addAttachment(MailMessage mailMessage, MapiMessage mapiMessage, int index) {
        MapiAttachment attachment = mapiMessage.getAttachments().get_Item(index);
        
        // if a linked resource with same content id exists, skip the attachment
        for (LinkedResource linkedResource : mailMessage.getLinkedResources()) {
            // An attachment whose display name equals a linked resource's content id, ignoring
            // case, was already turned into a linked resource and is not added again.
            if (StringUtil.equalsIgnoreCase(linkedResource.getContentId(), attachment.resolveDisplayName())) {
                return;
            }
        }
        
        String fallbackMimeType = StringDecoder.decodeString(new byte[]{});
        
        String fileName = null;
        // The long file name is preferred, then the short one; both empty leave fileName null.
        if (!StringUtil.isNullOrEmpty(attachment.getLongFileName())) {
            fileName = attachment.getLongFileName();
        } else if (!StringUtil.isNullOrEmpty(attachment.getFileName())) {
            fileName = attachment.getFileName();
        }
        
        // Binary attachments without object data go through the content-id logic; object
        // attachments go to the later branch; an attachment with neither is not added.
        if (attachment.getBinaryData() != null && attachment.getObjectData() == null) {
            String mimeType = MapiMessageConverter.getAttachmentMimeType(attachment);
            // Tries property 0x3712001E first and falls back to 0x3712001F.
            String contentId = attachment.getPropertyString(0x3712001EL);
            if (contentId == null) {
                contentId = attachment.getPropertyString(0x3712001FL);
            }
            
            // if content id isn't set, take an educated guess and take file name as value
            if (contentId == null && StringUtil.contains(mailMessage.getHtmlBody(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { attachment.getLongFileName() }))) {
                contentId = attachment.getLongFileName();
            }
            
            // get content-disposition
            String contentDispID = attachment.getPropertyString(0x3716001EL);
            
            if (contentDispID == null) {
                contentDispID = attachment.getPropertyString(0x3716001FL);
            }
            
            // A missing disposition becomes an empty string so the comparisons below never see
            // null.
            contentDispID = TypeCasts.valueOrDefault(contentDispID, StringUtil.EMPTY);
            
            // boolean reference to determine whether the attachment is an inline attachment.
            boolean isRendered = false;
            
            // isRendered needs a content id, an HTML body, and one of three reference forms of the
            // content id in that body.
            if (isSupportedAddressType(mimeType)) {
                isRendered = (contentId != null && mailMessage.getHtmlBody() != null && (
                    (StringChecks.contains(mailMessage.getHtmlBody(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { StringUtil.trimEndChars(StringUtil.trimStartChars(contentId, new char[]{}), new char[]{}) })))
                                                                                                                    || (StringChecks.contains(mailMessage.getHtmlBody(),
                                                                                                                                  StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { StringUtil.trimEndChars(StringUtil.trimStartChars(contentId, new char[]{}), new char[]{}) })))
                                                                                                                            || (StringUtil.contains(mailMessage.getHtmlBody(),
                                                                                                                                          StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { StringUtil.replaceAll(contentId, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})) })))));
            }
            
            if (isRendered) {
                // Linked inline attachment
                ContentType ct = new ContentType(mimeType);
                // The file name is stored as the content-type name only when it is non-empty.
                if (!StringUtil.isNullOrEmpty(fileName)) {
                    ct.setName(fileName);
                }
                LinkedResource linkedResource = new LinkedResource(new MemoryStream(attachment.getBinaryData()), ct);
                linkedResource.setContentId(contentId);
                linkedResource.setAltered(attachment.getFlagProperty());
                mailMessage.getLinkedResources().addItem(linkedResource);
            } else if (contentId == null || MapiPropertyWriter.isKnownFormat(contentId) || ignoredContentType.equals(contentDispID)) {
                // Not rendered inline. Just include it as a regular attachment.
                Attachment newItem = new Attachment(new MemoryStream(attachment.getBinaryData()), fileName, mimeType);
                newItem.setAltered(attachment.getFlagProperty());
                
                String disposition = newItem.getContentDisposition().getDispositionType();
                
                // With no content id and one fixed MIME type, the disposition is replaced unless
                // it already equals a fixed value.
                if (contentId == null && StringDecoder.decodeString(new byte[]{}).equals(mimeType) && !StringDecoder.decodeString(new byte[]{}).equals(disposition)) {
                    newItem.getStore().setContentDisposition(new ContentDisposition(StringDecoder.decodeString(new byte[]{})));
                }
                mailMessage.getAttachments().addItem(newItem);
            } else {
                // Reached only with a content id that the body does not render; an empty
                // disposition plus a MIME tag with a fixed prefix still gives a plain attachment.
                if (StringUtil.equalsIgnoreCase(contentDispID, StringUtil.EMPTY) && !StringUtil.isNullOrEmpty(attachment.getMimeTag()) && StringUtil.startsWith(attachment.getMimeTag(), StringDecoder.decodeString(new byte[]{}))) {
                    Attachment newItem = new Attachment(new MemoryStream(attachment.getBinaryData()), fileName, mimeType);
                    newItem.setAltered(attachment.getFlagProperty());
                    mailMessage.getAttachments().addItem(newItem);
                } else if (!StringUtil.isNullOrEmpty(fileName) && !StringUtil.contains(mailMessage.getHtmlBody(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { StringUtil.trimEndChars(StringUtil.trimStartChars(contentId, new char[]{}), new char[]{}) }))) {
                    // If content id is set and HTML body does not contain link to inline images and filename is set
                    // then add attachment with file name. In case file name is not set then attach linked resource
                    Attachment newItem = new Attachment(new MemoryStream(attachment.getBinaryData()), fileName, mimeType);
                    newItem.getStore().setContentDisposition((new ContentDisposition(StringDecoder.decodeString(new byte[]{}))));
                    mailMessage.getAttachments().addItem(newItem);
                } else {
                    LinkedResource linkedResource = new LinkedResource(new MemoryStream(attachment.getBinaryData()), mimeType);
                    linkedResource.setContentId(contentId);
                    linkedResource.setAltered(attachment.getFlagProperty());
                    if (!StringUtil.isNullOrEmpty(fileName)) {
                    	// When a file name exists, it is written into a fixed header of the
                    	// resource through a format pattern.
                    	linkedResource.getStore().headers.set(StringDecoder.decodeString(new byte[]{}), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[] { fileName }));
                    }
                    mailMessage.getLinkedResources().addItem(linkedResource);
                    
                    // Occurrences of the content id in one wrapper form in the HTML body are
                    // rewritten to another form, so the body refers to the new resource.
                    mailMessage.setHtmlBody(StringUtil.replaceAll(mailMessage.getHtmlBody(), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), linkedResource.getContentId(), StringDecoder.decodeString(new byte[]{}) }), StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), linkedResource.getContentId(), StringDecoder.decodeString(new byte[]{}) })));
                }
            }
        } else if (attachment.getObjectData() != null) {
            // Treated as an embedded message when the object says so or property 0x37050003 equals
            // 5.
            if (attachment.getObjectData().isOutlookMessage() || (attachment.getProperties().containsKey(0x37050003L) && attachment.getProperties().get_Item(0x37050003L).getInt32() == 5)) {
                // Converts the embedded message to a MapiMessage before adding it as attachment
                MapiMessage embMapiMessage = attachment.getObjectData().toMapiMessage();
                // The parent's named-property mapping is given to the embedded message before it
                // is saved or converted.
                embMapiMessage.setNamedPropertyMapping(mapiMessage.getNamedPropertyMapping());
                
                // Name preference: display name, then long file name, then short file name, then
                // the embedded message's subject.
                String newFileName = !StringUtil.isNullOrEmpty(attachment.getDisplayName()) ? attachment.getDisplayName() : 
                    (!StringUtil.isNullOrEmpty(attachment.getLongFileName()) ? attachment.getLongFileName() :
                     (!StringUtil.isNullOrEmpty(attachment.getFileName()) ? attachment.getFileName() : embMapiMessage.getSubject()));
                
                if (getDraft()) {
                    MemoryStream memStream = new MemoryStream();
                    try {
                    	// Draft mode saves the embedded message in the default MSG format and
                    	// copies those bytes into a fresh attachment stream.
                    	embMapiMessage.saveToStream(memStream, SaveOptions.getDefaultMsg());
                    	Attachment attachmentItem = new Attachment(new MemoryStream(), newFileName, fallbackMimeType);
                        attachmentItem.getStream().write(memStream.toArray(), 0, TypeCasts.convert(Long.valueOf(memStream.getLength()), 11));
                        // A fixed suffix is appended to the name when it does not already end with
                        // it.
                        if (!StringUtil.endsWithCurrent(attachmentItem.getName(), StringDecoder.decodeString(new byte[]{}))) {
                            attachmentItem.setName(attachmentItem.getName() + StringDecoder.decodeString(new byte[]{}));
                        }
                        attachmentItem.setAltered(attachment.getFlagProperty());
                        mailMessage.getAttachments().addItem(attachmentItem);
                    } finally {
                        if (memStream != null) {
                            memStream.dispose();
                        }
                    }                    
                } else {
                    String attachmentMimeType = StringDecoder.decodeString(new byte[]{});
                    // The converter is looked up by the embedded message's class, so different
                    // classes can convert differently; this recursion handles nested messages too.
                    MapiMessageConverter subMsgConvertor = TransferProviderRegistry.getInstance().getProvider(embMapiMessage.getMessageClass());
                    MailMessage subMsgMailMessage = subMsgConvertor.convertToMailMessage(embMapiMessage);
                    MemoryStream stream = new MemoryStream();
                    try {
                    	subMsgMailMessage.saveEml(stream);
                        // The stream is rewound so that the Attachment reads the saved EML from
                        // its start.
                        stream.setPosition(0L);
                        Attachment newItem = new Attachment(stream, newFileName, attachmentMimeType);
                        newItem.setAltered(attachment.getFlagProperty());
                        mailMessage.getAttachments().addItem(newItem);
                    } finally { 			  
                        if (stream != null) {
                            stream.dispose();
                        }
                    }
                }
            } else {
                // Other object attachments: any value of property 0x37050003 other than 6 takes
                // this path, and a missing property or the value 6 takes the else path.
                if (attachment.getProperties().containsKey(0x37050003L) && attachment.getProperties().get_Item(0x37050003L).getInt32() != 6) {
                    Attachment newItem;
                    if (attachment.getObjectData().getProperties().containsKey(2L)) {
                        // A name is built from the data of property 2 by getCharsetName, which
                        // gives an empty string when it cannot.
                        fileName = getCharsetName(attachment.getObjectData().getProperties().get_Item(2L).getData());
                    }
                    
                    // When that name is empty, the display name is tried, and then the document
                    // name, which wins when both exist.
                    if (StringUtil.equalsIgnoreCase(fileName, StringUtil.EMPTY)) {
                        if (!StringUtil.isNullOrEmpty(attachment.getDisplayName())) {
                            fileName = attachment.getDisplayName();
                        }
                        
                        if (attachment.getObjectData().getDocumentName() != null) {
                            fileName = attachment.getObjectData().getDocumentName();
                        }
                    }
                    
                    // The attachment is created only when the object has property 2; otherwise
                    // nothing is added.
                    if (attachment.getObjectData().getProperties().containsKey(2L)) {
                        newItem = new Attachment(new MemoryStream(attachment.getObjectData().getProperties().get_Item(3L).getData()), fileName, fallbackMimeType);
                        newItem.setAltered(attachment.getFlagProperty());
                        mailMessage.getAttachments().addItem(newItem);
                    }
                } else {
                    Attachment newItem;
                    // Only an object whose property 2 has a fixed name is attached, using that
                    // property's data and the attachment's display name.
                    if (attachment.getObjectData().getProperties().containsKey(2L) && StringDecoder.decodeString(new byte[]{}).equals(attachment.getObjectData().getProperties().get_Item(2L).getName())) {
                        newItem = new Attachment(new MemoryStream(attachment.getObjectData().getProperties().get_Item(2L).getData()), attachment.getDisplayName(), fallbackMimeType);
                        newItem.setAltered(attachment.getFlagProperty());
                        mailMessage.getAttachments().addItem(newItem);
                    }
                }
            }
        }
    }

    private boolean isSupportedAddressType(String addresstype) {
        // Returns false only when the lowercase value sits at index 2 of addressTypeLookup; any
        // other value, including an unknown one, returns true.
        switch (addressTypeLookup.indexOfKey(StringUtil.toLowerInvariant(addresstype))) {
            case 2:
                return false;
            default:
                return true;
        }
    }

    private static String getAttachmentMimeType(MapiAttachment attachment) {
        // One fixed MIME tag is replaced by another fixed value before splitting.
        String mimeTag = StringDecoder.decodeString(new byte[]{}).equals(attachment.getMimeTag()) ? StringDecoder.decodeString(new byte[]{}) : attachment.getMimeTag();
        String mimeType;
        
        if (!StringUtil.isNullOrEmpty(mimeTag)) {
            // Keeps the first and last parts: "a/b/c" becomes "a/c", and "image/png" stays as it
            // is; a tag with no separator, or an empty one, gives a fixed default type.
            String[] mimeTypeArray = StringUtil.splitChars(mimeTag, pathSeparators);
            if (mimeTypeArray.length > 1) {
                mimeType = StringUtil.concatObjects(new Object[] { mimeTypeArray[0], Character.valueOf('/'), mimeTypeArray[mimeTypeArray.length - 1] });
            } else {
                mimeType = StringDecoder.decodeString(new byte[]{});
            }
        } else {
            mimeType = StringDecoder.decodeString(new byte[]{});
        }
        
        return mimeType;
    }
    
    private static boolean hasHtmlBody(MailMessage mailMessage, MapiMessage mapiMessage) {
        if (mapiMessage.getNamedProperties() != null) {
        	// The first named property with a fixed name id whose value decides the outcome wins:
        	// equal (ordinal) to one value means no HTML, ordinally below another value means
        	// HTML.
        	for (MapiNamedProperty namedProp : (IGenericCollection<MapiNamedProperty>)mapiMessage.getNamedProperties().getValues()) {
        		if (StringDecoder.decodeString(new byte[]{}).equals(namedProp.getNameId())) {
        			if (StringUtil.compareOrdinal(namedProp.getString(), StringDecoder.decodeString(new byte[]{})) == 0) {
        				return false;
        			}
        			if (StringUtil.compareOrdinal(namedProp.getString(), StringDecoder.decodeString(new byte[]{})) < 0) {
        				return true;
        			}
        		}
        	}
        }

        // If no named property decides, the result is whether the HTML body text is non-empty.
        boolean hasBody = false;
        if (!StringUtil.isNullOrEmpty(mailMessage.getHtmlBody())) {
            hasBody = true;
        }

        return hasBody;
    }
    
    private static String getCharsetName(byte[] mimeData) {
        String charsetName = StringUtil.EMPTY;
        
        try {
            MemoryStream ms = new MemoryStream(mimeData);
            try {
	            BinaryReader reader = new BinaryReader(ms);
	            try {
	            	// The first length field is read at byte offset 0x1C; the field values are
	            	// masked to be treated as unsigned 32-bit numbers.
	            	reader.getBaseStream().seek(0x1CL, 0);
	            
	            	long stringLength = reader.readUInt32();
	            
	            	String charset = StringUtil.EMPTY;
	            	String language = StringUtil.EMPTY;
	            
	            	// A nonzero length reads that many bytes as code page 1252 text, so a length
	            	// of 5 consumes 5 bytes.
	            	if ((stringLength & 0xFFFFFFFFL) != 0) {
	            		// read the charset string
	            		charset = com.aspose.email.internal.encoding.Encoding.getEncoding(1252).getString(reader.readBytes((int)(stringLength & 0xFFFFFFFFL)));
	            	}
            
	            	stringLength = reader.readUInt32();
	            	if ((stringLength & 0xFFFFFFFFL) != 0) {
	            		// A second length of 0xFFFFFFFE or 0xFFFFFFFF means a 32-bit code follows;
	            		// codes 2 and 8, 3 and 14 each select a fixed language string, and any
	            		// other code leaves it empty.
	            		if ((stringLength & 0xFFFFFFFFL) == 0xFFFFFFFEL || (stringLength & 0xFFFFFFFFL) == 0xFFFFFFFFL) {
	            			int codePage = (int)reader.readUInt32();
	            			switch (codePage) {
	            			case 2:
	            			case 8:
	            				language = StringDecoder.decodeString(new byte[]{});
	            				break;
	            			case 3:
	            				language = StringDecoder.decodeString(new byte[]{});
	            				break;
	            			case 14:
	            				language = StringDecoder.decodeString(new byte[]{});
	            				break;
	            			}
	            		}
            
	            		// A name results only when both parts are non-empty; the charset's
	            		// trailing NUL characters are trimmed before the language is appended.
	            		if (!StringUtil.equalsIgnoreCase(charset, StringUtil.EMPTY) && !StringUtil.equalsIgnoreCase(language, StringUtil.EMPTY)) {
	            			charsetName = StringUtil.concatAll(new String[]{ StringUtil.trimEndChars(charset, new char[] { '\0' }), language });
	            		}
	            	}
                } finally {
                    if (reader != null) {
                    	reader.dispose();
                    }
                }
            } finally {
                if (ms != null)
                    ms.dispose();
            }
            return charsetName;
        } catch (RuntimeException e) {
            return StringUtil.EMPTY;
        }
    }
    
    private void addLinkedResources(MapiMessage mapiMessage, MailMessage mailMessage) {
        // Obtain embedded attachments
        LinkedResource linkedResource;
        for (MapiAttachment attachment : mapiMessage.getAttachments()) {
        	linkedResource = null;

            // Rendering defaults to 0 and the source id to -1 when their properties are absent.
            int renderingPosition = 0;
            if (attachment.getProperties().containsKey(0x37050003L)) {
                renderingPosition = attachment.getProperties().get_Item(0x37050003L).getInt32();
            }

            int sourceId = -1;
            if (attachment.getProperties().containsKey(0x370B0003L)) {
                sourceId = attachment.getProperties().get_Item(0x370B0003L).getInt32();
            }

            // A value of 6 with object data that is not a message produces a resource built from
            // the object's own properties.
            if (6 == renderingPosition) {
                if (attachment.getObjectData() != null && !attachment.getObjectData().isOutlookMessage()) {
                    // Without usable text in property 3, an empty resource is filled from the
                    // first property tagged 7 or 8 that has data.
                    if (!attachment.getObjectData().getProperties().containsKey(3L) || StringUtil.isNullOrEmpty((bytesToString(attachment.getObjectData().getProperties().get_Item(3L).getData())))) {
                        linkedResource = new LinkedResource(new MemoryStream(), new ContentType());

                        // Set content type or content disposition
                        // read it from the properties stored in the object
                        for (MapiProperty prop : (IGenericCollection<MapiProperty>)attachment.getObjectData().getProperties().getValues()) {
                            if (prop.getTag() == 7L && prop.getData() != null && prop.getData().length > 0) {
                                MapiPropertyWriter.readAttachmentMetadata(new MemoryStream(prop.getData()), linkedResource);
                                break;
                            } else if (prop.getTag() == 8L && prop.getData() != null && prop.getData().length > 0) {
                                MapiPropertyWriter.readEmbeddedAttachment(new MemoryStream(prop.getData()), linkedResource);
                                break;
                            }
                        }
                        // generate a Content-ID for linked resource
                        linkedResource.setContentId(StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Guid.newGuid().format(StringDecoder.decodeString(new byte[]{}))}));
                    } else {
                        String mimeTag = bytesToString(attachment.getObjectData().getProperties().get_Item(3L).getData());

                        // When property 3 holds one fixed tag, the object's own data is used;
                        // otherwise property 3's data itself is the content. Either way that text
                        // becomes the content type.
                        if (StringDecoder.decodeString(new byte[]{}).equals(mimeTag)) {
                            linkedResource = new LinkedResource(new MemoryStream(attachment.getObjectData().getData()));
                        } else {
                            linkedResource = new LinkedResource(new MemoryStream(attachment.getObjectData().getProperties().get_Item(3L).getData()));
                        }

                        // create Content-ID for linked resource
                        linkedResource.setContentId(StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.Guid.newGuid().format(StringDecoder.decodeString(new byte[]{}))}));

                        linkedResource.setContentType(new ContentType(mimeTag));
                    }
                }
            }
            else if ((sourceId >= 0) &&
                    attachment.getBinaryData() != null && attachment.getBinaryData().length > 0) {
                String mimeTag = bytesToString(attachment.getBinaryData());

                // valid content type
                if (!StringUtil.isNullOrEmpty((mimeTag))) {
                    linkedResource = new LinkedResource(new MemoryStream(attachment.getBinaryData()));

                    // create Content-ID for linked resource
                    linkedResource.setContentId(attachment.resolveDisplayName());

                    ContentType contentType = new ContentType(mimeTag);
                    String name = attachment.getLongFileName();
                    // The long file name is used, with the short name as the fallback, even when
                    // the long one is empty.
                    if (name == null)
                        name = attachment.getFileName();
                    contentType.setName(name);

                    linkedResource.setContentType(contentType);
                }
            }

            if (linkedResource != null) {
            	mailMessage.getLinkedResources().addItem(linkedResource);
            }
        }
    }
    
    private void extractEmbeddedImages(byte[] rawData, MailMessage mailMessage) {
        // Extracts resources embedded in the raw body and adds them as linked resources,
        // unless a linked resource with the same content id already exists.
        if (rawData == null || rawData.length == 0){
            return;
        }
        
        // Marker positions found in this ASCII view are used as byte offsets into rawData, one
        // character per byte.
        String ascii = Encoding.getAscii().getString(rawData);
        
        if (StringUtil.lastIndexOfOptions(ascii, headerEndMarker, (short) 5) != -1)
        {
	        int contentStart = 0;
	        int from = 0;
	        while(contentStart != -1){
	        
		        int contentTypeStart = StringUtil.indexOfFromFlags(ascii, contentTypeStartMarker, from, (short) 5);
		        
		        // Either marker missing from the current position ends the scan.
		        contentStart = StringUtil.indexOfFromFlags(ascii, boundaryEndMarker, from, (short) 5);
		
		        if(contentTypeStart == -1 || contentStart == -1){
		            return;
		        }
		
		        boolean existed = false;
		        // The content id is the text from the content-id run to the next terminator,
		        // without its first 11 characters.
		        String contentId = StringUtil.substring(StringUtil.substringLength(ascii, contentStart, StringUtil.indexOfFromFlags(ascii, StringDecoder.decodeString(new byte[]{}), contentStart, (short) 5) - contentStart), 11);
		
		        int contentEnd = StringUtil.indexOfFromFlags(ascii, headerEndMarker, contentStart, (short) 5);
		
		        int dataStart = StringUtil.indexOfFromFlags(ascii, StringDecoder.decodeString(new byte[]{}), contentEnd, (short) 5);
		        // The position advances before any checks, so a block that is skipped by continue
		        // does not stop the scan.
		        from = dataStart + 1;
		
		        // make sure that the content type marker is present
		        if (contentStart > contentTypeStart && StringUtil.indexOfRangeFlags(ascii, contentTypeMarker, contentTypeStart, contentStart - contentTypeStart, (short) 5) != -1) {
		            // get the data size
		            int dataSize = Int32Parser.parse(StringUtil.substring(StringUtil.substringLength(ascii, contentEnd, dataStart - contentEnd), 4));
		            // Example: with 100 bytes and dataStart 40, sizes from 0 to 59 are accepted;
		            // anything else skips the block.
		            if (dataSize < 0 || dataSize > rawData.length - (dataStart + 1)) {
		                continue;
		            }
		            byte[] binaryData = new byte[dataSize];
		            
		            ArrayCopy.copyElements(Array.boxing(rawData), dataStart + 1, Array.boxing(binaryData), 0, dataSize);
		
		            LinkedResource lr = new LinkedResource(new MemoryStream(binaryData));
		            lr.setContentType(new ContentType(defaultResourceContentType));
		            lr.setContentId(StringUtil.concatAll(new String[] { contentIdPrefix, contentId }));

                    // A resource is added only when no existing linked resource has the same
                    // prefixed content id, ignoring case.
                    for (LinkedResource resource : mailMessage.linkedResources) {
                        if (StringUtil.equalsIgnoreCase(resource.getContentId(), StringUtil.concatAll(new String[] { contentIdPrefix, contentId }))) {
                            existed = true;
                            break;
                        }
                    }

                    if (!existed) {
		            	mailMessage.linkedResources.addItem(lr);
		            }
		        }
	        }
        }
    }
    
    private String replaceAttachmentPlaceholders(MapiMessage mapiMessage, String bodyString) {
        
        // A new collection bound to this message holds only the attachments with object data; they
        // are paired with placeholders in that order.
        MapiAttachmentCollection attachments = new MapiAttachmentCollection(mapiMessage);
        
        // Only add embedded mail attachments as num of items to replace
        if (mapiMessage.getAttachments().size() > 0) {
            for (MapiAttachment attachment : mapiMessage.getAttachments()) {
                if (attachment.getObjectData() != null) {
                    attachments.addMapiAttachment(attachment);
                }
            }
        }
        
        if (attachments.size() > 0) {
            try {
                // find attachment placeholder and replace it with the attachment document name
                AddressMatchCollection matchCollection = null;
                String mapiBodyText = mapiMessage.getBody();
                // When the MAPI body text is non-empty and has no pattern matches, the body is
                // returned unchanged; an empty MAPI body skips this check.
                if (!StringUtil.isNullOrEmpty((mapiBodyText))) {
                    matchCollection = AddressSplitter.countMatches(mapiBodyText, StringDecoder.decodeString(new byte[]{}));
                    if (matchCollection.size() == 0) {
                        return bodyString;
                    }
                }
                
                AccessControlTarget sb = new AccessControlTarget(bodyString.length() + 50);
                int startIndex = 0;
                int attachmentIndex = -1;
                int idx = 0;
                
                // replace all occurrences of the attachment placeholder
                for (int j = StringUtil.indexOf(bodyString, attachmentPlaceholder, startIndex); j >= 0 && idx < attachments.size(); j = StringUtil.indexOf(bodyString, attachmentPlaceholder, startIndex)) {
                    sb.append(StringUtil.substringLength(bodyString, startIndex, j - startIndex)); // append string before token
                    
                    //replace link with rendered attachment
                    if (attachments.get_Item(idx) != null && attachments.get_Item(idx).getObjectData().getDocumentName() != null) {
                        //append document name
                        sb.append(IdFormatter.encode(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ attachments.get_Item(idx).getObjectData().getDocumentName() })));
                    } else {
                        //add back the placeholder
                        sb.append(attachmentPlaceholder);
                    }
                    
                    idx++;
                    startIndex = j + attachmentPlaceholder.length();
                }
                
                sb.append(StringUtil.substring(bodyString, startIndex));
                bodyString = sb.toString();
            } catch (RuntimeException e) {
            }
        }
        
        return bodyString;
    }
    
    private boolean isSingleDocument(String htmlBody) {
        AddressMatchCollection imgMatches = AddressSplitter.findMatches(htmlBody, StringDecoder.decodeString(new byte[]{}), 66);
        // Any number of matches other than exactly one counts as a single document.
        if (imgMatches.size() != 1) {
            return true;
        }
        
        String src = imgMatches.get(0).getGroups().get(1).getValue();
        
        // With exactly one match, group 1 is checked, and the result is false only when it
        // contains all three fixed substrings.
        return
            !(StringUtil.contains(src, StringDecoder.decodeString(new byte[]{}))  && (StringUtil.contains(src, StringDecoder.decodeString(new byte[]{})))  && (StringUtil.contains(src, StringDecoder.decodeString(new byte[]{}))));
    }
    
    /**
     * Three keys whose positions 0, 1 and 2 drive the address-type switches and
     * isSupportedAddressType; any key not listed takes the default branches.
     */
    private static final HeaderKeyTable addressTypeLookup = new HeaderKeyTable
    (
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{}),
        StringDecoder.decodeString(new byte[]{})
    );	
}
