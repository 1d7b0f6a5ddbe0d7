/*
 * MailMessage view that reads sender, recipients, priority, subject, date, message id, headers and
 * subject charset from the inherited contentStore and refuses changes. Every setter it overrides
 * throws InvalidOperationException, and isReadOnly returns true. Body text, HTML body, body
 * charset, HTML flag and notification options come from inherited fields rather than from
 * contentStore. Subject, message id, HTML body and body fall back to StringUtil.EMPTY instead of
 * returning null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.util.Date;

final class ReadOnlyMailMessage extends MailMessage {
	public ReadOnlyMailMessage() {
		super();
	}

	@Override
	public MailAddress getFrom() {
		return contentStore.getFrom();
	}

	@Override
	public void setFrom(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public MailAddress getSender() {
		return contentStore.getSender();
	}

	@Override
	public void setSender(MailAddress value) {
		throw new InvalidOperationException();
	}

	@Override
	public MailAddressCollection getReplyToList() {
		return contentStore.getReplyTo();
	}

	@Override
	public void setReplyToList(MailAddressCollection value) {
		throw new InvalidOperationException();
	}

	/**
	 * To, Bcc and CC have no setter overrides here; their collections come straight from
	 * contentStore.
	 */
	@Override
	public MailAddressCollection getTo() {
		return contentStore.getTo();
	}

	@Override
	public MailAddressCollection getBcc() {
		return contentStore.getBcc();
	}

	@Override
	public MailAddressCollection getCC() {
		return contentStore.getCc();
	}

	@Override
	public MailPriority getPriority() {
		return contentStore.getPriority();
	}

	@Override
	public void setPriority(MailPriority value) {
		throw new InvalidOperationException();
	}

	/**
	 * Reads the inherited field rather than contentStore.
	 */
	@Override
	public int getDeliveryNotificationOptions() {
		return deliveryNotificationOptions;
	}

	@Override
	public void setDeliveryNotificationOptions(int value) {
		throw new InvalidOperationException();
	}

	@Override
	public String getSubject() {
		// A null subject yields an empty string, so callers never get null.
		return contentStore.getSubject() != null ? contentStore.getSubject()
				: StringUtil.EMPTY;
	}

	@Override
	public void setSubject(String value) {
		throw new InvalidOperationException();
	}

	@Override
	DateTime getDateTime() {
		return contentStore.getDate();
	}

	/**
	 * Converts the contentStore date through getDateTime and DateTime.toJava.
	 */
	@Override
	public Date getDate() {
		return DateTime.toJava(getDateTime());
	}

	@Override
	public String getMessageId() {
		return contentStore.getMessageId() != null ? contentStore.getMessageId()
				: StringUtil.EMPTY;
	}

	@Override
	public void setMessageId(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public Encoding getSubjectCharset() {
		return contentStore.getContent();
	}

	@Override
	public void setSubjectCharset(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public HeaderCollection getHeaders() {
		return contentStore.getHeaders();
	}

	@Override
	public String getHtmlBody() {
		return htmlBody != null ? htmlBody : StringUtil.EMPTY;
	}

	@Override
	public void setHtmlBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public String getBody() {
		// Prefers a non-empty text body. Otherwise a non-empty HTML body is passed through
		// MessageCodec.encodeText with the body charset. When both are null or empty, the result
		// is an empty string.
		return !StringUtil.isNullOrEmpty(textBody) ? textBody
				: !StringUtil.isNullOrEmpty(htmlBody) ? MessageCodec.encodeText(htmlBody,
						getBodyCharset()) : StringUtil.EMPTY;
	}

	@Override
	public void setBody(String value) {
		throw new InvalidOperationException();
	}

	@Override
	public Encoding getBodyCharset() {
		return bodyEncoding;
	}

	@Override
	public void setBodyCharset(Encoding value) {
		throw new InvalidOperationException();
	}

	@Override
	public boolean isBodyHtml() {
		return bodyIsHtml;
	}

	@Override
	public boolean isReadOnly() {
		return true;
	}

	/**
	 * Throws ObjectDisposedException carrying the full type name once the message is disposed.
	 * Otherwise it creates an empty collection on first use and returns that same collection
	 * afterwards.
	 */
	@Override
	public AttachmentCollection getAttachments() {
		if (disposed) {
			throw new ObjectDisposedException(ObjectUtils.getType(this).getFullName());
		}

		if (attachments == null) {
			attachments = new AttachmentCollection();
		}

		return attachments;
	}

	/**
	 * Same dispose check and lazy creation as getAttachments.
	 */
	@Override
	public LinkedResourceCollection getLinkedResources() {
		if (disposed) {
			throw new ObjectDisposedException(ObjectUtils.getType(this).getFullName());
		}

		if (linkedResources == null) {
			linkedResources = new LinkedResourceCollection();
		}

		return linkedResources;
	}

	/**
	 * Unlike the two collections above, returns the field as it stands, with no dispose check and
	 * no lazy creation.
	 */
	@Override
	public AlternateViewCollection getAlternateViews() {
		return alternateViews;
	}
}
