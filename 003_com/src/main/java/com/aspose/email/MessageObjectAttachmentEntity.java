/*
 * Holds one attachment's property collection plus at most one of two payloads: an embedded message
 * or custom storage data. Each setter clears the other field, so setting one always drops the
 * other, and either getter may return null.
 */
package com.aspose.email;

/**
 * Represents MSG file format attachment object.
 * 
 */
public final class MessageObjectAttachmentEntity implements
		IMessageObjectPropertyContainer {
	/**
	 * Gets entity properties.
	 */
	private MessageObjectPropertiesCollection properties;

	@Override
	public MessageObjectPropertiesCollection getProperties() {
		return this.properties;
	}

	/**
	 * Gets embedded message or null
	 */
	public MessageObject getEmbeddedMessage() {
		return this.embeddedMessage;
	}

	public void setEmbeddedMessage(MessageObject value) {
		this.embeddedMessage = value;
		this.customAttachmentStorage = null;
	}

	private MessageObject embeddedMessage;

	public CustomAttachmentStorage getCustomAttachmentStorageData() {
		return this.customAttachmentStorage;
	}

	public void setCustomAttachmentStorageData(CustomAttachmentStorage value) {
		this.customAttachmentStorage = value;
		this.embeddedMessage = null;
	}

	private CustomAttachmentStorage customAttachmentStorage;

	/**
	 * Initializes a new instance of the {@link MessageObjectAttachmentEntity}
	 * class.
	 */
	public MessageObjectAttachmentEntity() {
		// The public constructor starts with an empty collection; the package constructor adopts
		// the caller's collection as given.
		this.properties = new MessageObjectPropertiesCollection();
	}

	MessageObjectAttachmentEntity(
			MessageObjectPropertiesCollection properties) {
		this.properties = properties;
	}
}
