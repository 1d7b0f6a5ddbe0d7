package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;

/** 
 Specifies the set of header types.
*/
public final class HeaderType
{
	private final com.aspose.email.internal.core.MapiGuid guid = new com.aspose.email.internal.core.MapiGuid();
	private static Hashtable headerNames = new Hashtable();

	private static HeaderType inReplyTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType xMailer = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType xConfirmReadingTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType references = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType to = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType subject = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType replyTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType sender = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType returnPath = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType received = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType newsgroups = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType mimeVersion = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType messageId = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType followupTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType from = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType date = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType contentTransferEncoding = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType contentType = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType comments = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType cc = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType bcc = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType approvedBy = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType apparentlyTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType importance = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType sensitivity = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType dispositionNotificationTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));
	private static HeaderType returnReceiptTo = new HeaderType(new com.aspose.email.internal.core.MapiGuid(StringDecoder.decode(new byte[] {})));

	static
	{
		headerNames.addItem(xMailer, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(apparentlyTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(approvedBy, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(bcc, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(cc, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(comments, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(contentTransferEncoding, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(contentType, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(date, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(followupTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(from, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(inReplyTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(messageId, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(mimeVersion, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(newsgroups, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(received, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(references, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(replyTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(returnPath, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(sender, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(subject, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(to, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(xConfirmReadingTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(importance, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(sensitivity, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(dispositionNotificationTo, StringDecoder.decode(new byte[] {}));
		headerNames.addItem(returnReceiptTo, StringDecoder.decode(new byte[] {}));
	}

	private HeaderType(com.aspose.email.internal.core.MapiGuid guid)
	{
		guid.copyTo(this.guid);
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj The object to compare with the current object.
	 @return true if the specified object is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		HeaderType that = com.aspose.email.internal.conversion.ObjectConverter.tryCast(obj, HeaderType.class);
		if (that == null)
		{
			return false;
		}
		return com.aspose.email.internal.core.MapiGuid.areEqual(guid, that.guid);
	}

	/** 
	 Serves as a hash function for a particular type.
	 
	 @return A hash code for the current Object.
	*/
	@Override
	public int hashCode()
	{
		return guid.hashCode();
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		if (headerNames.contains(this))
		{
			return com.aspose.email.internal.conversion.ObjectConverter.tryCast(headerNames.get_Item(this), String.class);
		}
		return com.aspose.email.internal.core.StringFormatter.concat(new Object[] {});
	}

	/** 
	 Gets the 'Apparently-To' header.
	*/
	public static HeaderType getApparentlyTo()
	{
		return apparentlyTo;
	}
	/** 
	 Gets the 'Approved-By' header.
	*/
	public static HeaderType getApprovedBy()
	{
		return approvedBy;
	}
	/** 
	 Gets the 'Bcc' header.
	*/
	public static HeaderType getBcc()
	{
		return bcc;
	}
	/** 
	 Gets the 'CC' header.
	*/
	public static HeaderType getCC()
	{
		return cc;
	}
	/** 
	 Gets the 'Disposition-Notification-To' header.
	*/
	public static HeaderType getDispositionNotificationTo()
	{
		return dispositionNotificationTo;
	}
	/** 
	 Gets the Return-Receipt-To header.
	*/
	public static HeaderType getReturnReceiptTo()
	{
		return returnReceiptTo;
	}
	/** 
	 Gets the 'Comments' header.
	*/
	public static HeaderType getComments()
	{
		return comments;
	}
	/** 
	 Gets the 'Content-Type' header.
	*/
	public static HeaderType getContentType()
	{
		return contentType;
	}
	/** 
	 Gets the 'Content-Transfer-Encoding' header.
	*/
	public static HeaderType getContentTransferEncoding()
	{
		return contentTransferEncoding;
	}
	/** 
	 Gets the 'Date' header.
	*/
	public static HeaderType getDate()
	{
		return date;
	}
	/** 
	 Gets the 'From' header.
	*/
	public static HeaderType getFrom()
	{
		return from;
	}
	/** 
	 Gets the 'Followup-To' header.
	*/
	public static HeaderType getFollowupTo()
	{
		return followupTo;
	}
	/** 
	 Gets the 'In-Reply-To' header.
	*/
	public static HeaderType getInReplyTo()
	{
		return inReplyTo;
	}
	/** 
	 Gets the 'Message-ID' header.
	*/
	public static HeaderType getMessageID()
	{
		return messageId;
	}
	/** 
	 Gets the 'MIME-Version' header.
	*/
	public static HeaderType getMIMEVersion()
	{
		return mimeVersion;
	}
	/** 
	 Gets the 'Newsgroups' header.
	*/
	public static HeaderType getNewsgroups()
	{
		return newsgroups;
	}
	/** 
	 Gets the 'Received' header.
	*/
	public static HeaderType getReceived()
	{
		return received;
	}
	/** 
	 Gets the 'Return-Path' header.
	*/
	public static HeaderType getReturnPath()
	{
		return returnPath;
	}
	/** 
	 Gets the 'Sender' header.
	*/
	public static HeaderType getSender()
	{
		return sender;
	}
	/** 
	 Gets the 'Reply-To' header.
	*/
	public static HeaderType getReplyTo()
	{
		return replyTo;
	}
	/** 
	 Gets the 'Subject' header.
	*/
	public static HeaderType getSubject()
	{
		return subject;
	}
	/** 
	 Gets the 'To' header.
	*/
	public static HeaderType getTo()
	{
		return to;
	}
	/** 
	 Gets the 'References' header.
	*/
	public static HeaderType getReferences()
	{
		return references;
	}
	/** 
	 Gets the 'X-Mailer' header.
	*/
	public static HeaderType getXMailer()
	{
		return xMailer;
	}
	/** 
	 Gets the 'X-Confirm-Reading-To' header.
	*/
	public static HeaderType getXConfirmReadingTo()
	{
		return xConfirmReadingTo;
	}
	/** 
	 Gets the 'Importance' header.
	*/
	public static HeaderType getImportance()
	{
		return importance;
	}
	/** 
	 Gets the 'Sensitivity' header.
	*/
	public static HeaderType getSensitivity()
	{
		return sensitivity;
	}
	/** Returns the header name 
	  <returns>The name of header</returns>
	*/
	public static String toString(HeaderType type)
	{
		return type.toString();
	}
}
