package com.aspose.email;

/**

 Message header types.

**/
public final class HeaderType  
{
    private final com.aspose.email.internal.arrays.Guid value = new com.aspose.email.internal.arrays.Guid();

    /**
     
     Initializes immutable instance of <see cref="HeaderType"/> 
     type from a copy of the given identifier.
     
    
     @param value Identifier the header type should be initialized from.
    */
    private HeaderType(com.aspose.email.internal.arrays.Guid value){
        value.copyTo(this.value);
    }

    /**
     
     Used for comparing <see cref="com.aspose.email.HeaderType"/> 
     with another <see cref="HeaderType"/> object.
     
    
     @param obj <see cref="com.aspose.email.HeaderType"/> to compare with.
     
    
     @return true if objects are equal, otherwise false.
    */
    @Override
    public boolean equals(Object obj){
        final HeaderType tmp = com.aspose.email.internal.eh.TypeCasts.tryCast(obj ,HeaderType.class);
        
        if (tmp == null)
        {
            return false;
        }

        return com.aspose.email.internal.arrays.Guid.equalsGuid(value,tmp.value);
    }

    /**
     
     Returns a hash code for this instance.
     
    
     @return A 32-bit signed integer hash code.
    */
    @Override
    public int hashCode(){
        return value.hashCode();
    }

    /**
     
     String representation of <see cref="HeaderType"/>.
     
    
     @return String representation of <see cref="HeaderType"/>.
    */
    @Override
    public String toString(){
        if (headerNames.contains(this))
        {
            return com.aspose.email.internal.eh.TypeCasts.tryCast(headerNames.get_Item(this) ,String.class);
        }
        return com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[]{});
    }

    /**
     
     Names of the known header types, used by toString.
     
    **/
    private static com.aspose.email.system.collections.Hashtable headerNames = new com.aspose.email.system.collections.Hashtable();
    
    private static HeaderType apparentlyTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Optional. The Approved field is used by a moderator of a mailing list 
     to show that he or she approved the message for distribution to the list. 
     If this header is present, the message is assumed to be moderated and messages 
     not containing it are considered submissions to be approved.
     
    **/
    private static HeaderType approvedBy = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Optional. Contains the blind carbon copy (Bcc) recipients for the message.
     A Bcc header should be used when the sender of the message wants to send a 
     copy of the message to someone without other primary recipients knowing.
     
    **/
    private static HeaderType bcc = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Optional. Contains the carbon copy (Cc) recipients for the message.
      A Cc header should be used when the sender believes that the message is of 
      interest to the recipient but is not essential.
     
    **/
    private static HeaderType cc = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Optional. A free-form field that can contain a more detailed description 
     of the message. It is tempting to put a lengthy message in the Subject field to
      avoid having to write a message body, but resist the temptation. 
     It just adds to network traffic.
     
    **/
    private static HeaderType comments = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType contentType = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType contentTransferEncoding = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType date = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType followupTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. The &quot;From&quot; header field contains the person, 
     persons or system (mailbox) responsible for writing the message. Whenever this header 
     exists, the system that generated the mail will not add its own header information 
     (the system and person being in this header). 
     
    **/
    private static HeaderType from = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType inReplyTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Optional. Contains a message identifier that is unique for each message
      generated by that system. Message identifiers are also unique if they are 
      from the same server but the value is based on the date down to the second. 
      While not required, it is recommended that the Message-ID header is added.
     
    **/
    private static HeaderType messageId = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. A version number, indicating which version of the mime standard is being used.
     
    **/
    private static HeaderType mimeVersion = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. Includes an identifier for the discussion group list in 
     a decentralized USENET group list. To add an article to the list, just create an 
     article in another discussion group using the same group name. Note that this is 
     not a perfect solution, since the system will not make sure that articles using 
     the same group name are grouped together.
     
    **/
    private static HeaderType newsgroups = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. Specifies the identification and location of system(s) that will 
     receive the message, as well as some information about the mail transport agent.
      When Received header is added to a message, it is placed at the start of that header. 
     In other words, the Received header from the first system to receive the message will be the last in the header. 
     
    **/
    private static HeaderType received = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType references = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. Shows the address of the mail system sender or admin who 
     is responsible for sending notifications about undeliverable mail. Generally,
      this is the original And address typed when the message was created.
      A &quot;&lt;&gt;&quot; will appear as &quot;Mailer Daemon&quot; in the 
      returned mail.  Resent- prefixes can also be applied to this header.
     The &quot;Return-path&quot; is added to the message when it reaches the
      final mail transfer agent (therefore, the actual delivery agent).
     
    **/
    private static HeaderType returnPath = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    /**
     
     Required. If the &quot;Sender&quot; and &quot;From&quot; headers 
     are different, the &quot;Sender&quot; should identify the person to contact 
     if necessary to correct problems.
     
    **/
    private static HeaderType sender = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType replyTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType subject = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType to = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType xMailer = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType xConfirmReadingTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType importance = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType sensitivity = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType dispositionNotificationTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    private static HeaderType returnReceiptTo = new HeaderType(new com.aspose.email.internal.arrays.Guid(StringDecoder.decodeString(new byte[]{})));

    static {
        headerNames.addItem(xMailer, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(apparentlyTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(approvedBy, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(bcc, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(cc, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(comments, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(contentTransferEncoding, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(contentType, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(date, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(followupTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(from, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(inReplyTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(messageId, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(mimeVersion, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(newsgroups, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(received, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(references, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(replyTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(returnPath, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(sender, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(subject, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(to, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(xConfirmReadingTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(importance, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(sensitivity, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(dispositionNotificationTo, StringDecoder.decodeString(new byte[]{}));
        headerNames.addItem(returnReceiptTo, StringDecoder.decodeString(new byte[]{}));
    }

    public static HeaderType getApparentlyTo(){
        return apparentlyTo;
    }

    /**
     
     Optional. The Approved field is used by a moderator of a mailing list 
     to show that he or she approved the message for distribution to the list. 
     If this header is present, the message is assumed to be moderated and messages 
     not containing it are considered submissions to be approved.
     
    **/
    public static HeaderType getApprovedBy(){
        return approvedBy;
    }

    /**
     
     Optional. Contains the blind carbon copy (Bcc) recipients for the message.
     A Bcc header should be used when the sender of the message wants to send a 
     copy of the message to someone without other primary recipients knowing.
     
    **/
    public static HeaderType getBcc(){
        return bcc;
    }

    /**
     
     Optional. Contains the carbon copy (Cc) recipients for the message.
      A Cc header should be used when the sender believes that the message is of 
      interest to the recipient but is not essential.
     
    **/
    public static HeaderType getCC(){
        return cc;
    }

    public static HeaderType getDispositionNotificationTo(){
        return dispositionNotificationTo;
    }

    public static HeaderType getReturnReceiptTo(){
        return returnReceiptTo;
    }

    /**
     
     Optional. A free-form field that can contain a more detailed description 
     of the message. It is tempting to put a lengthy message in the Subject field to
      avoid having to write a message body, but resist the temptation. 
     It just adds to network traffic.
     
    **/
    public static HeaderType getComments(){
        return comments;
    }

    /**
     
     Required. Defines the format of the message body when that body includes
     more than one part and/or non-ASCII (high ANSI or binary) data. This is used 
     for complex text-based formats such as binhex, as well as for non-text types 
     like audio and image formats.
     
    **/
    public static HeaderType getContentType(){
        return contentType;
    }

    public static HeaderType getContentTransferEncoding(){
        return contentTransferEncoding;
    }

    public static HeaderType getDate(){
        return date;
    }

    /**
     
     Required. The &quot;From&quot; header field contains the person, 
     persons or system (mailbox) responsible for writing the message. Whenever this header 
     exists, the system that generated the mail will not add its own header information 
     (the system and person being in this header). 
     
    **/
    public static HeaderType getFrom(){
        return from;
    }

    public static HeaderType getFollowupTo(){
        return followupTo;
    }

    public static HeaderType getInReplyTo(){
        return inReplyTo;
    }

    /**
     
     Optional. Contains a message identifier that is unique for each message
      generated by that system. Message identifiers are also unique if they are 
      from the same server but the value is based on the date down to the second. 
      While not required, it is recommended that the Message-ID header is added.
     
    **/
    public static HeaderType getMessageID(){
        return messageId;
    }

    /**
     
     Required. A version number, indicating which version of the mime standard is being used.
     
    **/
    public static HeaderType getMIMEVersion(){
        return mimeVersion;
    }

    /**
     
     Required. Includes an identifier for the discussion group list in 
     a decentralized USENET group list. To add an article to the list, just create an 
     article in another discussion group using the same group name. Note that this is 
     not a perfect solution, since the system will not make sure that articles using 
     the same group name are grouped together.
     
    **/
    public static HeaderType getNewsgroups(){
        return newsgroups;
    }

    /**
     
     Required. Specifies the identification and location of system(s) that will 
     receive the message, as well as some information about the mail transport agent.
      When Received header is added to a message, it is placed at the start of that header. 
     In other words, the Received header from the first system to receive the message will be the last in the header. 
     
    **/
    public static HeaderType getReceived(){
        return received;
    }

    /**
     
     Required. Shows the address of the mail system sender or admin who 
     is responsible for sending notifications about undeliverable mail. Generally,
      this is the original And address typed when the message was created.
      A &quot;&lt;&gt;&quot; will appear as &quot;Mailer Daemon&quot; in the 
      returned mail.  Resent- prefixes can also be applied to this header.
     The &quot;Return-path&quot; is added to the message when it reaches the
      final mail transfer agent (therefore, the actual delivery agent).
     
    **/
    public static HeaderType getReturnPath(){
        return returnPath;
    }

    /**
     
     Required. If the &quot;Sender&quot; and &quot;From&quot; headers 
     are different, the &quot;Sender&quot; should identify the person to contact 
     if necessary to correct problems.
     
    **/
    public static HeaderType getSender(){
        return sender;
    }

    public static HeaderType getReplyTo(){
        return replyTo;
    }

    public static HeaderType getSubject(){
        return subject;
    }

    public static HeaderType getTo(){
        return to;
    }

    public static HeaderType getReferences(){
        return references;
    }

    public static HeaderType getXMailer(){
        return xMailer;
    }

    /**
     
     Represents x-confirm ReadingTo header.
     
    **/
    public static HeaderType getXConfirmReadingTo(){
        return xConfirmReadingTo;
    }
    
    /**
     
     Optional. The Importance field is used to indicate the importance of
     the message to the recipients.  Valid values are low, normal and high.
     
    **/
    public static HeaderType getImportance(){
        return importance;
    }

    /**
     
     Optional. The Sensitivity field is used to indicate the sensitivity
     of the message to the recipients. Valid values are normal, personal, private and confidential.
     
    **/
    public static HeaderType getSensitivity(){
        return sensitivity;
    }
    
    public static String toString(HeaderType value)
    {
        return value.toString();
    }
    
}
