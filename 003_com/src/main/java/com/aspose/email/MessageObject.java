package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Represents MSG file format object.
 * 
 */
public final class MessageObject implements IMessageObjectPropertyContainer {
	/**
	 * Gets entity properties.
	 */
	private MessageObjectPropertiesCollection properties;

	@Override
	public MessageObjectPropertiesCollection getProperties() {
		return this.properties;
	}

	public int getCodepage() {
		MessageObjectProperty property = this.getProperties().tryGetValue(
				1073545219L);
		if (property != null)
			return property.toInt();
		return com.aspose.email.internal.text.Encoding.getDefault().getCodePage();
	}

	/**
	 * Gets recipients.
	 */
	public MessageObjectRecipientsCollection getRecipients() {
		return this.recipients;
	}

	private MessageObjectRecipientsCollection recipients;

	/**
	 * Gets attachments.
	 */
	public MessageObjectAttachmentsCollection getAttachments() {
		return attachments;
	}

	private MessageObjectAttachmentsCollection attachments;

	/**
	 * Empty private constructor
	 */
	private MessageObject() {

	}

	MessageObject(MessageObjectPropertiesCollection properties,
			MessageObjectRecipientsCollection recipients,
			MessageObjectAttachmentsCollection attachments) {
		this();
		this.properties = properties;
		this.recipients = recipients;
		this.attachments = attachments;
	}

	/**
	 * Loads entity from stream.
	 * 
	 * @param stream
	 *            The stream.
	 * @param format
	 *            The load format.
	 */
	MessageObject(Stream stream, int format) {
		this();
		this.loadFrom(stream, format);
	}

	/**
	 * Initializes a new instance of the {@link MessageObject} class.
	 * 
	 * @param stream
	 *            The stream.
	 * @param format
	 *            The load format.
	 */
	public MessageObject(InputStream stream, int format) {
		this(Stream.fromJava(stream), format);
	}

	/**
	 * Initializes a new instance of the {@link MessageObject} class.
	 * 
	 * @param path
	 *            Path to the file.
	 * @param format
	 *            The format.
	 */
	public MessageObject(String path, int format) {
		FileStream stream = com.aspose.email.internal.buffering.FileStreamFactory
				.open(path, 3, 1);
		try {
			this.loadFrom(stream, format);
		} finally {
			if (stream != null)
				stream.dispose();
		}
	}

	private void loadFrom(Stream stream, int format) {
		if (stream == null)
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));

		switch (format) {
		case MessageObjectLoadFormat.Msg:
			MessageObjectReader entityReader = new MessageObjectReader(stream);
			try {
				this.properties = entityReader.getProperties();
				this.recipients = entityReader.getRecipients();
				this.attachments = entityReader.getAttachments();

			} finally {
				if (entityReader != null)
					entityReader.dispose();
			}
			break;
		default:
			throw new ArgumentOutOfRangeException(
					StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Saves this instance to disk drive.
	 * 
	 * @param path
	 *            The output path.
	 * @param format
	 *            The output format.
	 */
	public void save(String path, int format) {
		FileStream stream = com.aspose.email.internal.buffering.FileStreamFactory
				.create(path);

		try {
			this.saveTo(stream, format);
		} finally {
			if (stream != null)
				stream.dispose();
		}

	}

	void saveTo(Stream stream, int format) {
		if (stream == null)
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));

		switch (format) {
		case 0:
			this.writeTo(stream);
			break;
		default:
			throw new ArgumentOutOfRangeException(
					StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Saves this instance to the specified output stream.
	 * 
	 * @param stream
	 *            The output stream.
	 * @param format
	 *            The output format.
	 */
	public void save(OutputStream stream, int format) {
		com.aspose.email.internal.streams.StreamActionRunner
				.run(new MessageObjectSaveAction(this, stream, format));
	}

	private void writeTo(Stream stream) {
		new MessageObjectWriter().write(stream, this);
	}

	public int getIdForNamedProperty() {
		int result = getMaxNamedPropertyId(this);

		Iterator recipients = getRecipients().iterator();
		while (recipients.hasNext()) {
			int id = getMaxNamedPropertyId((MessageObjectRecipientEntity) recipients.next());
			if (id > result)
				result = id;
		}

		for (MessageObjectAttachmentEntity attachment : this.getAttachments()) {
			int id1 = getMaxNamedPropertyId(attachment);
			int id2 = 0;
			if (attachment.getEmbeddedMessage() != null)
				id2 = getMaxNamedPropertyId(attachment.getEmbeddedMessage());
			int id = com.aspose.email.internal.lang.MathHelper.max(id1, id2);
			if (id > result)
				result = id;
		}

		return ++result;
	}

	private static int getMaxNamedPropertyId(IMessageObjectPropertyContainer entity) {
		int result = 0x7FFF;
		for (MessageObjectProperty property : entity.getProperties())
			if (property.getNamed() && (property.getId() > result))
				result = property.getId();
		return result;
	}
}
