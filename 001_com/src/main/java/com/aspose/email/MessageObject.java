/*
 * Represents a message as three collections (properties, recipients and attachments), either
 * supplied directly or read from a stream or file by MapiMessageReader3. It is written back with
 * MapiMessageWriter2. The int tag given to load and save selects the format, and only 0 is
 * accepted. getIdForNamedProperty scans the message, its recipients, its attachments and their
 * embedded messages to return one above the highest named-property id found.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.runtime.ActionRunner;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

public final class MessageObject implements IMessageObjectPropertyContainer
{
	private MessageObjectPropertiesCollection properties;
	private MessageObjectRecipientsCollection recipients;
	private MessageObjectAttachmentsCollection attachments;

	@Override
	public MessageObjectPropertiesCollection getProperties()
	{
		return properties;
	}

	/** A message is no attachment: it holds no embedded message of its own (its attachments do). */
	@Override
	public MessageObject getEmbeddedMessage()
	{
		return null;
	}

	/** A message holds no custom attachment storage data (its attachments do). */
	@Override
	public CustomAttachmentStorage getCustomAttachmentStorageData()
	{
		return null;
	}

	public int getCodepage()
	{
		// The code page comes from property 1073545219 when set, else from the default encoding.
		MessageObjectProperty prop = getProperties().tryGetValue(1073545219L);
		if (prop != null)
			return prop.toInt();
		return com.aspose.email.internal.encoding.Encoding.getDefault().getCodePage();
	}

	public MessageObjectRecipientsCollection getRecipients()
	{
		return recipients;
	}

	public MessageObjectAttachmentsCollection getAttachments()
	{
		return attachments;
	}

	private MessageObject()
	{
	}

	MessageObject(MessageObjectPropertiesCollection properties, MessageObjectRecipientsCollection recipients, MessageObjectAttachmentsCollection attachments) {
		this();
		this.properties = properties;
		this.recipients = recipients;
		this.attachments = attachments;
	}

	MessageObject(Stream fileIn, int tag)
	{
		this();
		load(fileIn, tag);
	}

	public MessageObject(InputStream fileIn, int tag)
	{
		this(Stream.fromJava(fileIn), tag);
	}

	/**
	 * The file stream is disposed in finally even when load throws.
	 */
	public MessageObject(String fileIn, int tag)
	{
		FileStream fileStream = FileHelper.open(fileIn, 3, 1);
		try
		{
			load(fileStream, tag);
		}
		finally
		{
			if (fileStream != null)
				fileStream.dispose();
		}
	}


	/**
	 * A null stream throws ArgumentNullException. Tag 0, the value of MessageObjectLoadFormat.Msg,
	 * is the only accepted format, and any other tag throws ArgumentOutOfRangeException.
	 */
	private void load(Stream fileIn, int tag)
	{
		if (fileIn == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		switch (tag)
		{
			case 0:
				MapiMessageReader3 reader = new MapiMessageReader3(fileIn);
				try
				{
					// All three collections are taken before the reader is disposed in finally.
					properties = reader.getProperties();
					recipients = reader.getRecipients();
					attachments = reader.getAttachments();
				}
				finally
				{
					if (reader != null)
						reader.dispose();
				}
				return;

			default:
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
	}


	public void save(String fileOut, int tag)
	{
		// Creates the file and disposes its stream after saveTo, even on failure.
		FileStream fileStream = FileHelper.create(fileOut);
		try
		{
			saveTo(fileStream, tag);
		}
		finally
		{
			if (fileStream != null)
				fileStream.dispose();
		}
	}

	void saveTo(Stream fileOut, int tag)
	{
		if (fileOut == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		// Mirrors load: tag 0 writes the MSG form, and any other value throws.
		switch (tag)
		{
			case 0:
				writeMsg(fileOut);
				return;

			default:
				throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
	}

	public void save(OutputStream fileOut, int tag)
	{
		// The work is handed to MessageObjectStreamWriter and run by ActionRunner.
		ActionRunner.run(new MessageObjectStreamWriter(this, fileOut, tag));
	}


	private void writeMsg(Stream fileOut)
	{
		MapiMessageWriter2 writer = new MapiMessageWriter2();
		writer.write(fileOut, this);
	}

	public int getIdForNamedProperty()
	{
		// Starts from the message's own highest named id and raises it for any recipient with a
		// higher one.
		int id = maxNamedPropertyId(this);
		Iterator iterator = getRecipients().iterator();
		while (iterator.hasNext())
		{
			int currentId = maxNamedPropertyId((MessageObjectRecipientEntity) iterator.next());
			if (currentId > id)
				id = currentId;
		}

		for(MessageObjectAttachmentEntity attachment: getAttachments())
		{
			// An attachment without an embedded message contributes 0 for that side. That 0 never
			// wins, since maxNamedPropertyId returns at least 32767.
			int currentId = DecimalMath.max(maxNamedPropertyId(attachment), attachment.getEmbeddedMessage() != null ? maxNamedPropertyId(attachment.getEmbeddedMessage()) : 0);

			if (currentId > id)
				id = currentId;
		}

		// For example, with no named id above 32767 the result is 32768, and a highest id of 32800
		// gives 32801.
		id++;
		return id;
	}

	private static int maxNamedPropertyId(IMessageObjectPropertyContainer container)
	{
		// Floor of 32767: a lower or equal id never raises the result, and unnamed properties are
		// skipped whatever their id.
		int id = 32767;

		for(MessageObjectProperty property: container.getProperties())
		{
			if (property.getNamed() && property.getId() > id)
				id = property.getId();
		}

		return id;
	}
}
