package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.messages.ArrayOfResponseMessagesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String text;
	protected List<PropertyDescriptor> propertyDescriptors = new List<>();

	/** 
	 Delete selected emails based on their conversation ID from the specified folder.
	 
	 ApiExclude
	 
	 @param folderId The folder id.
	 @param conversationId The conversation id.*/
	@Override
	public void deleteConversationItems(String folderId, String conversationId)
	{
		throw new ExchangeException(
			StringHelper.format(
				CipherStrings.decrypt(""), new Object[] {getVersionInfo()}));
	}
	
	/** Move all emails from a folder to another folder based on it's conversationId.
	 @param conversationId The conversation id.
	 @param destinationFolderId The destination folder id.*/
	@Override
	public void moveConversationItems(String conversationId, String destinationFolderId)
	{
		moveConversationItems(conversationId, null, destinationFolderId);
	}
	
	/** Move all emails from a folder to another folder based on it's conversationId.
	 ApiExclude.
	 
	 @param conversationId The conversation id.
	 @param sourceFolderId The source Folder id (Optional).
	 @param destinationFolderId The destination Folder id.*/
	@Override
	public void moveConversationItems(String conversationId, String sourceFolderId, String destinationFolderId)
	{
		throw new ExchangeException(
			StringHelper.format(
				CipherStrings.decrypt(""), new Object[] {getVersionInfo()}));
	}
	
	/** Copy all emails from a folder to another folder based on it's conversationId.
	 @param conversationId The conversation id.
	 @param destinationFolderId The destination Folder id.*/
	@Override
	public void copyConversationItems(String conversationId, String destinationFolderId)
	{
		copyConversationItems(conversationId, null, destinationFolderId);
	}
	
	/** Copy all emails from a folder to another folder based on it's conversationId.
	 ApiExclude
	 
	 @param conversationId The conversation id.
	 @param sourceFolderId The source Folder id (Optional).
	 @param destinationFolderId The destination Folder id.*/
	@Override
	public void copyConversationItems(String conversationId, String sourceFolderId, String destinationFolderId)
	{
		throw new ExchangeException(
			StringHelper.format(CustomAttachmentStorage.MessageStrings.decode(""), new Object[] {getVersionInfo()}));
	}
	
	/** Set the conversation flags (read/unread) based on its conversation id.
	 @param conversationId The conversation id.
	 @param isRead Flag for Conversation Read Status.*/
	@Override
	public void setConversationReadState(String conversationId, boolean isRead)
	{
		setConversationReadState(conversationId, null, isRead);
	}
	
	/** Set the conversation flags (read/unread) based on its conversation id.
	 ApiExclude
	 
	 @param conversationId The conversation id.
	 @param folderId The source for the Conversation Items (Optional).
	 @param isRead Flag for Conversation Read Status.*/
	@Override
	public void setConversationReadState(String conversationId, String folderId, boolean isRead)
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.get(""), new Object[] {getVersionInfo()}));
	}
	
	/// <summary>
	/// Copies the item from source folder to the destination folder.
	/// </summary>
	/// <param name="itemId">The EWS item identifier to be copied.</param>
	/// <param name="destinationFolderId">The destination folder identifier.</param>
	/// <returns>
	/// Copied item ID
	/// </returns>
	/// <exception cref="InvalidOperationException">
	/// If the item ID could not be retrieved.
	/// </exception>
	/// <exception cref="ArgumentException">
	/// If <paramref name="itemId" /> value is null or zero-length string.
	/// <br />- or -<br />
	/// If <paramref name="destinationFolderId" /> value is null or zero-length string.
	/// </exception>
	@Override
	public String copyItem(String itemId, String destinationFolderId)
	{
		if (StringHelper.isNullOrEmpty(itemId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		else if (StringHelper.isNullOrEmpty(destinationFolderId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		// Create an item id object for the item to be copied
		ItemIdType fromItemId = new ItemIdType();
		fromItemId.setId(itemId);

		// Create copy item request
		CopyItemType copyItemRequest = new CopyItemType();
		copyItemRequest.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		copyItemRequest.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(fromItemId);

		// Set destination folder ID to copy into
		copyItemRequest.setToFolderId(new TargetFolderIdType());
		copyItemRequest.getToFolderId().setFolderId((FolderIdType)(this.parseFolderId(destinationFolderId)));

		ExchangeServiceBinding binding = buildRequestContext();
		ArrayOfResponseMessagesType copyItemResponse = binding.copyItem(copyItemRequest).getResponseMessages();
		MessageType copiedItem = null;
		for (JAXBElement item : 
			copyItemResponse.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ItemInfoResponseMessageType itemInfo = (ItemInfoResponseMessageType)item.getValue();
			if (itemInfo.getResponseClass() == ResponseClassType.ERROR ||
				itemInfo.getItems() == null ||
				itemInfo.getItems().getItemOrMessageOrCalendarItem() == null ||
				itemInfo.getItems().getItemOrMessageOrCalendarItem().size() < 1)
			{
				throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[] {}));
			}

			copiedItem = (MessageType)itemInfo.getItems().getItemOrMessageOrCalendarItem().get(0);
		}

		if (copiedItem == null)
		{
			throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		return copiedItem.getItemId().getId();
	}
	
	/** Empties specified folder.
	 <p>The parameter, deleteType, defines the type of delete to perform on items within the
	 empty folder operation.</p>
	 @param folderId The folder id.*/
	@Override
	public void emptyFolder(String folderId)
	{
		emptyFolder(folderId, 0);
	}
	
	/** Empties specified folder.
	 <p>The parameter, deleteType, defines the type of delete to perform on items within the 
	 empty folder operation. <br/> To control the delete operation, use the 
	 <b>EmptyFolderFlags</b> enumeration. In the context of deleting items, there are two kinds
	 of email: read and unread. If you choose to delete unread items, clear read items or clear
	 associated; M), then you can proceed to use one of the following delete types. 
	 The following are the <b>EmptyFolderFlags</b> properties:<br/>
	 <i>HardDelete</i>: The item is completely deleted.<br/>
	 <i>MoveToDeletedItems</i>: All items are moved to the Deleted Items folder. Use 
	 <i>MoveToDeletedItems</i> when you want to archive items. If you do not change the 
	 default settings, then all deleted items are moved to standard Deleted Items folder. You 
	 can configure your Exchange server to move all deleted items into a different folder.<br/>
	 <i>SoftDelete</i>: The item is purged but not deleted. In this context, purge means that 
	 the hidden properties are emptied.<br/>
	 <i>None</i>:  The empty folder operation is initiated but not specified deletion type for 
	 the clear or unread items or associated items. Therefore items are soft deleted 
	 (purged but not deleted).</p>
	 ApiExclude.
	 
	 @param folderId The folder id.
	 @param deleteType Delete type.*/
	@Override
	public void emptyFolder(String folderId, int deleteType)
	{
		throw new ExchangeException(StringHelper.format(StringTable.get(""), new Object[] {getVersionInfo()}));
	}
	
	/**
	 * Downloads the specified attachment.
	 * @param attachmentId Id of the attachment to fetch.
	 * @return An attachment fetched from web service.
	 * 
	 */
	@Override
	public Attachment fetchAttachment(String attachmentId)
	{
		AttachmentCollection attachments = getAttachmentsByIds(Array.<String>toGenericList(new String[] {attachmentId}), true);
		return attachments.size() > 0 ? attachments.get_Item(0) : null;
	}
	
	/**
	 * Downloads attachments specified in the input array.
	 * 
	 * @param attachmentIds list of Ids of the attachments to fetch.
	 * @param skipContactPhotos specifies whether contact photos are left out
	 * @return The attachments fetched from web service.
	 * 
	 */
	public AttachmentCollection getAttachmentsByIds(IGenericEnumerable<String> attachmentIds, boolean skipContactPhotos)
	{
		if (attachmentIds == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		List<RequestAttachmentIdType> validIds = new List<RequestAttachmentIdType>();
		for (String id : attachmentIds)
		{
			RequestAttachmentIdType requestId = new RequestAttachmentIdType();
			requestId.setId(id);

			validIds.addItem(requestId);
		}

		RequestAttachmentIdType[] attachmentArray = validIds.toArray(new RequestAttachmentIdType[0]);

		// No ids to fetch
		if (attachmentArray.length < 1)
		{
			return new AttachmentCollection();
		}

		// Fetch the attachments and add them to the collection
		return this.loadAttachments(attachmentArray, skipContactPhotos);
	}
	
	private AttachmentCollection loadAttachments(RequestAttachmentIdType[] attachments, boolean skipContactPhotos)
	{
		AttachmentCollection returnItems = new AttachmentCollection();

		Dictionary<String, Attachment> contactPhotoData = this.getAttachmentDictionary(attachments, skipContactPhotos);

		for (KeyValuePair<String, Attachment> item : contactPhotoData)
		{
			returnItems.addItem(item.getValue());
		}
		
		return returnItems;
	}
	
	private Dictionary<String, Attachment> getAttachmentDictionary(RequestAttachmentIdType[] attachmentIds, boolean skipContactPhotos)
	{
		if (attachmentIds == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		if (attachmentIds.length < 1)
		{
			return new Dictionary<String, Attachment>();
		}

		// Fetch the attachments
		GetAttachmentType getAttachmentsRequest = new GetAttachmentType();

		getAttachmentsRequest.setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());

		for (RequestAttachmentIdType attachment : attachmentIds)
		{
			getAttachmentsRequest.getAttachmentIds().getAttachmentId().add(attachment);
		}

		getAttachmentsRequest.setAttachmentShape(new AttachmentResponseShapeType());
		getAttachmentsRequest.getAttachmentShape().setIncludeMimeContent(true);

		ExchangeServiceBinding binding = buildRequestContext();
		GetAttachmentResponseType getItemsResponseType = binding.getAttachment(getAttachmentsRequest);
		ArrayOfResponseMessagesType attachmentsResponse = getItemsResponseType.getResponseMessages();
		Dictionary<String, Attachment> attchmentIdMap = new Dictionary<String, Attachment>();

		// Get the MIME content of the attachments
		for (JAXBElement item : 
			attachmentsResponse.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType responseMessage = (ResponseMessageType)item.getValue();
			if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS &&
				ArrayHelper.isInstance(responseMessage, AttachmentInfoResponseMessageType.class))
			{
				for (AttachmentType attachment : 
					((AttachmentInfoResponseMessageType)responseMessage).getAttachments().getItemAttachmentOrFileAttachment())
				{
					if (attachment == null)
					{
						continue;
					}

					// Create an attachment from content
					String[] tempVar = new String[1];
					Attachment newAttachment = createAttachment(attachment, skipContactPhotos, tempVar);
					String id = tempVar[0];

					if (newAttachment != null && !attchmentIdMap.containsKey(id))
					{
						attchmentIdMap.addItem(id, newAttachment);
					}
				}

			}

		}

		return attchmentIdMap;
	}
	
	private static Attachment createAttachment(AttachmentType attachment, boolean skipContactPhotos, String[] attachmentId)
	{
		if (attachment == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}

		// Attachment information
		MemoryStream attachmentStream = null;
		ContentType contentType = null;

		attachmentId[0] = null;
		attachmentStream = new MemoryStream();
		contentType = StringHelper.isNullOrEmpty(attachment.getContentType()) 
			? null : new ContentType(attachment.getContentType());

		// Check if the attachment is a file.
		if (ArrayHelper.isInstance(attachment, FileAttachmentType.class))
		{
			FileAttachmentType fileAttachment = (FileAttachmentType)attachment;

			// Skip contact photos if required
			if (fileAttachment.isIsContactPhoto() != null && 
				fileAttachment.isIsContactPhoto() == true && skipContactPhotos == true)
			{
				return null;
			}

			// Get the file content
			if (fileAttachment.getContent() != null)
			{
				attachmentStream = new MemoryStream(fileAttachment.getContent());
			}

		}
		// Check if the attachment is an item.
		else if (ArrayHelper.isInstance(attachment, ItemAttachmentType.class))
		{
			ItemAttachmentType itemAttachment = (ItemAttachmentType)attachment;

			// Get the item contained in the attachment
			ItemType item = itemAttachment.getItem() == null ? itemAttachment.getMessage() : itemAttachment.getItem();

			// Get the MIME content of an email item
			if (item.getMimeContent() != null)
			{
				attachmentStream = new MemoryStream(Convert.decodeBase64(item.getMimeContent().getValue()));
			}

			// Generate appropriate type for the item
			if (ArrayHelper.isInstance(item, MessageType.class))
			{
				contentType = new ContentType(ByteArrayStrings.decodeString(new byte[] {}));
				if (item.getMimeContent() != null && !StringHelper.isNullOrEmpty(item.getMimeContent().getCharacterSet()))
				{
					contentType.setCharSet(item.getMimeContent().getCharacterSet());
				}

				if (!StringHelper.isNullOrEmpty(item.getSubject()))
				{
					contentType.setName(StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] 
					{
						StringHelper.trim(item.getSubject(), new char[] {})
					}));
				}
			}

		}

		attachmentId[0] = attachment.getAttachmentId().getId();
		return new Attachment(attachmentStream, contentType, attachment.getName(), 
			attachment.getContentLocation(), attachment.getContentId());
	}
	
	/**
		 * Gets the photos of the specified contacts from Exchange.
		 * 
		 * @param photos the contact photos whose data need to be fetched.
		 * @exception ArgumentException when the photo collection is empty.
		 * @exception ArgumentNullException the photo collection is null.
	*/
	public void fillContactPhotos(ContactPhoto... photos)
	{
		if (photos == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		if (photos.length == 0)
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] {}));
		}
		
		List<RequestAttachmentIdType> ids = new List<RequestAttachmentIdType>();
		for (ContactPhoto photo : photos)
		{
			RequestAttachmentIdType requestId = new RequestAttachmentIdType();						
			requestId.setId(photo.getId().getEWSId());						
			ids.addItem(requestId);				
		}
		
		RequestAttachmentIdType[] idArray = ids.toArray(new RequestAttachmentIdType[0]);
		// No ids to fetch
		if (idArray.length < 1)
		{
			return;
		}
		
		// Fetch the photos
		Dictionary<String, Attachment> contactPhotoData = this.getAttachmentDictionary(idArray, false);

		// Copy the fetched data into the matching photos
		for (KeyValuePair<String, Attachment> kvp : contactPhotoData)
		{
			for (ContactPhoto photo : photos)
			{
				if (StringHelper.equalsNullSafe(kvp.getKey(), photo.getId().getEWSId()))
				{
					photo.setData(((MemoryStream)kvp.getValue().getStream()).toArray());
				}
			}
		}		
	}

	@Override
	public void mailEnablePublicFolder(String folderId)
	{
		this.setFolderBooleanProperty(folderId, true);
	}

	@Override
	public void mailDisablePublicFolder(String folderId)
	{
		this.setFolderBooleanProperty(folderId, false);
	}
}
