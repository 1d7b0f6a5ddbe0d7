package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.net.URI;

/**
 Binary data which is attached to a reminder
 */
public class ReminderAttachment {
	private byte[] binaryData;
	private UriComponents uriSource;

	private ReminderAttachment() {
	}

	ReminderAttachment(ByteAttachmentItem attachment) {
		if (attachment.getTextValue() != null)
			this.uriSource = attachment.getTextValue();
		else {
			this.binaryData = new byte[attachment.getBinaryValue().length];
			ArrayCopy.copyElements(Array.boxing(attachment.getBinaryValue()), 0,
					Array.boxing(this.binaryData), 0,
					attachment.getBinaryValue().length);
		}
	}

	/**
	 Initializes a new instance of {@link ReminderAttachment} from a byte array that represents the contents 
	 of the reminder attachment.

	 @param binaryData a byte array containing the contents of the reminder
	 attachment.
	 */
	public ReminderAttachment(byte[] binaryData) {
		setBinaryData(binaryData);
	}

	ReminderAttachment(UriComponents uriSource) {
		setUriSource(uriSource);
	}

	/**
	 Initializes a new instance of the {@link ReminderAttachment} class from a URI that represents the location
	 of the reminder attachment.

	 @param uri the reference to the contents of the reminder attachment.
	 */
	public ReminderAttachment(URI uri) {
		this(UriComponents.fromJavaUri(uri));
	}

	/**
	 Gets or sets a byte array containing the contents of the reminder attachment.
	 @return byte array containing the contents of the reminder attachment.
	 */
	public byte[] getBinaryData() {
		return binaryData;
	}

	public void setBinaryData(byte[] value) {
		if (value == null)
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		this.binaryData = value;
		this.uriSource = null;
	}

	UriComponents getUriSource() {
		return uriSource;
	}

	/**
	 Gets or sets a URI that represents the location of the reminder attachment.
	 @return URI that represents the location of the reminder attachment.
	 */
	public URI getUri() {
		return UriComponents.toJavaUri(getUriSource());
	}

	void setUriSource(UriComponents value) {
		if (value == null)
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		this.uriSource = value;
		this.binaryData = null;
	}

	public void setUri(URI value) {
		setUriSource(UriComponents.fromJavaUri(value));
	}

	ByteAttachmentItem toBinaryContent() {
		if (binaryData != null && binaryData.length > 0) {
			byte[] cloned = new byte[binaryData.length];
			ArrayCopy.copyElements(Array.boxing(binaryData), 0,
					Array.boxing(cloned), 0, binaryData.length);
			return new ByteAttachmentItem(cloned);
		} else if (uriSource != null)
			return new ByteAttachmentItem(uriSource);
		else
			throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {}));
	}
}
