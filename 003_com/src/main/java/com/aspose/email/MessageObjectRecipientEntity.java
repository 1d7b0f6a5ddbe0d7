package com.aspose.email;

/** MAPI entity which represents properties of a recipient. */
public class MessageObjectRecipientEntity implements IMessageObjectPropertyContainer {
	
	/** 
	 Contains properties of the entity.
	*/
	private MessageObjectPropertiesCollection properties;

	/** 
	 Gets a <see cref="T:com.aspose.email.MessageObjectPropertiesCollection"/> object which contains properties of the entity. 
	*/
	@Override
	public MessageObjectPropertiesCollection getProperties()
	{
		return this.properties;
	}

	/** 
	 Initializes a new instance with an empty property collection.
	*/
	public MessageObjectRecipientEntity()
	{
		this.properties = new MessageObjectPropertiesCollection();
	}

	MessageObjectRecipientEntity(MessageObjectPropertiesCollection props)
	{
		this.properties = props;
	}

	/** A recipient holds no embedded message. */
	@Override
	public MessageObject getEmbeddedMessage()
	{
		return null;
	}

	/** A recipient holds no custom attachment storage data. */
	@Override
	public CustomAttachmentStorage getCustomAttachmentStorageData()
	{
		return null;
	}
}
