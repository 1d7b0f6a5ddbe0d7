package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AttachmentInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ForwardItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyAllToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ReplyToItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SingleRecipientType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SmartResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String text;
    /**
     * The headers.
     * To add a new header call addHeader method.
     * To remove a header call removeHeader method.
     **/
	protected Dictionary<String,String> headers = new Dictionary<String,String>();
	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();	
	
	@Override
	public void markAllItems(boolean markAsRead, String... sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(op$yl.p(""),
				new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAllItems(boolean markAsRead, boolean recurseSubfolders, String... sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CustomAttachmentStorage$aai.f(""),
				new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAllItems(boolean markAsRead, boolean recurseSubfolders, Iterable<String> sourceFolder)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ayn$ayk.M(""),
				new Object[]{getVersionInfo()}));
	}
	
	// Saves the response as a draft, adds the message's attachments, then sends it and keeps a copy in Sent Items.
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void sendSmartResponse(SmartResponseType newItem, MailMessage message, ExchangeMessageInfo srcMessageInfo, String exception) 
	{
		message.isDraft(false);
		ExchangeServiceBinding serviceBinding = buildRequestContext();
		
		ExchangeItemInfo referenceItemInfo = (ExchangeItemInfo)((srcMessageInfo instanceof ExchangeItemInfo) ? srcMessageInfo : null);
		newItem.setReferenceItemId(new ItemIdType());
		newItem.getReferenceItemId().setId(referenceItemInfo.getUniqueUri());
		newItem.getReferenceItemId().setChangeKey(referenceItemInfo.getChangeKey());
		newItem.setNewBodyContent(new BodyType());
		newItem.getNewBodyContent().setBodyType(message.isBodyHtml() ? BodyTypeType.HTML : BodyTypeType.TEXT);
		newItem.getNewBodyContent().setValue(message.getBody());
		if (message.getDeliveryNotificationOptions() == 1)
			{
				newItem.setIsDeliveryReceiptRequested(true);
				newItem.setIsReadReceiptRequested(true);
			}
		List<ExtendedPropertyType> extendedProperties = new List<ExtendedPropertyType>();
		for (String header : message.getHeaders().getAllKeys())
		{
			Object value = null;
			if (com.aspose.email.internal.helpers.ArrayHelper.isInstance(value = message.getHeaders().getValue(header),String.class))
			{
				PathToExtendedFieldType path = new PathToExtendedFieldType();
				path.setDistinguishedPropertySetId(DistinguishedPropertySetType.INTERNET_HEADERS);
				path.setPropertyName(header);
				path.setPropertyType(MapiPropertyTypeType.STRING);
				ExtendedPropertyType property = new ExtendedPropertyType();
				property.setExtendedFieldURI(path);
				property.setValue((String)value);
				extendedProperties.addItem(property);
			}
		}
		if (extendedProperties.size() > 0 && !(com.aspose.email.internal.helpers.ArrayHelper.isInstance(newItem,ForwardItemType.class)) && !(com.aspose.email.internal.helpers.ArrayHelper.isInstance(newItem,ReplyToItemType.class)) && !(com.aspose.email.internal.helpers.ArrayHelper.isInstance(newItem,ReplyAllToItemType.class)))
			newItem.getExtendedProperty().addAll(extendedProperties);
		CreateItemType createItem = new CreateItemType();
		createItem.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		createItem.setItems(new NonEmptyArrayOfAllItemsType());
		createItem.getItems().getItemOrMessageOrCalendarItem().add(newItem);
		ItemInfoResponseMessageType itemInfoResponse = (ItemInfoResponseMessageType)((JAXBElement)serviceBinding.execute(createItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (itemInfoResponse.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
					new Object[]{com.aspose.email.internal.helpers.ArrayHelper.responseCodeText(itemInfoResponse.getResponseCode()),
					itemInfoResponse.getMessageText()}));
		}
		ItemIdType attachmentOwnerId = new ItemIdType();
		if (message.getAttachments() != null && message.getAttachments().size() > 0)
		{
			ArrayList attachments = new ArrayList();
			for (Attachment item : message.getAttachments())
			{
				FileAttachmentType attachment = new FileAttachmentType();
				MemoryStream attachmentStream = new MemoryStream();
				try
				{
					item.writeTo(attachmentStream);
					attachment.setContent(attachmentStream.toArray());
				}
				finally
				{
					if (attachmentStream != null)
						attachmentStream.dispose();
				}
				attachment.setName(item.getName());
				attachment.setContentType(item.getContentType().getMediaType());
				attachments.addItem(attachment);
			}
			CreateAttachmentType createAttachment = new CreateAttachmentType();
			createAttachment.setAttachments(new NonEmptyArrayOfAttachmentsType());
			createAttachment.getAttachments().getItemAttachmentOrFileAttachment().addAll(attachments);
			createAttachment.setParentItemId(((ItemType)itemInfoResponse.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId());
			CreateAttachmentResponseType response = serviceBinding.execute(createAttachment);
			for (JAXBElement messageObject : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				AttachmentInfoResponseMessageType attachResponse = (AttachmentInfoResponseMessageType)messageObject.getValue();
				if (attachResponse.getResponseClass() != ResponseClassType.SUCCESS)
					throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
							new Object[]{com.aspose.email.internal.helpers.ArrayHelper.responseCodeText(attachResponse.getResponseCode()),
							attachResponse.getMessageText()}));
			}

			java.util.List responses = response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
			AttachmentInfoResponseMessageType lastAttachResponse = (AttachmentInfoResponseMessageType)((JAXBElement)responses.get(responses.size() - 1)).getValue();
			AttachmentType attachment = (AttachmentType)lastAttachResponse.getAttachments().getItemAttachmentOrFileAttachment().get(lastAttachResponse.getAttachments().getItemAttachmentOrFileAttachment().size() - 1);
			attachmentOwnerId.setChangeKey(attachment.getAttachmentId().getRootItemChangeKey());
			attachmentOwnerId.setId(attachment.getAttachmentId().getRootItemId());
		}
		else
			attachmentOwnerId = ((ItemType)itemInfoResponse.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId();
		DistinguishedFolderIdType sentFolderId = new DistinguishedFolderIdType();
		sentFolderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
		SendItemType item2 = new SendItemType();
		item2.setSavedItemFolderId(new TargetFolderIdType());
		item2.getSavedItemFolderId().setDistinguishedFolderId(sentFolderId);
		item2.setSaveItemToFolder(true);
		item2.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		item2.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(attachmentOwnerId);
		ResponseMessageType responseMessageType = (ResponseMessageType)((JAXBElement)serviceBinding.execute(item2).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS)
		{
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(exception,
					new Object[]{com.aspose.email.internal.helpers.ArrayHelper.responseCodeText(responseMessageType.getResponseCode()),
					responseMessageType.getMessageText()}));
		}
	}

	@Override
	public void reply(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		sendSmartResponse(new ReplyToItemType(), message, sourceUri,
				bbq.a(new byte[]{}));
	}

	@Override
	public void replyAll(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		sendSmartResponse(new ReplyAllToItemType(), message, sourceUri,
				bbq.a(new byte[]{}));
	}

	@Override
	public void forward(MailMessage message, ExchangeMessageInfo sourceUri)
	{
		ForwardItemType newItem = new ForwardItemType();
		newItem.setSubject(message.getSubject());
		newItem.setToRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getTo()) 
		{
			newItem.getToRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setCcRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getCC())
		{
			newItem.getCcRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setBccRecipients(new ArrayOfRecipientsType());
		for (MailAddress item : message.getBcc())
		{
			newItem.getBccRecipients().getMailbox().add(toEmailAddressType(item));
		}
		newItem.setFrom(new SingleRecipientType());
		newItem.getFrom().setMailbox(toEmailAddressType(message.getFrom()));
		sendSmartResponse(newItem, message, sourceUri,
				bbq.a(new byte[]{}));
	}
	/**
	 * Returns the list of custom headers with their value.
	 * 
	 * @return The headers list.
	 */
	@Override
	public List<KeyValuePair<String, String>> getHeaders()
	{
			synchronized(headers) 
			{
				List<KeyValuePair<String,String>> result = new List<KeyValuePair<String,String>>();
				for (KeyValuePair<String,String> item : headers)
				{
					result.addItem(item.Clone());
				}
				return result;
			}
	}
	/**
	 * Adds the header and its value.
	 * 
	 * @param name The header name.
	 * @param value The value.
	 */
	@Override
	public void addHeader(String name, String value)
	{
			synchronized(headers)
			{
				if (headers.containsKey(name))
					headers.removeItemByKey(name);
				headers.addItem(name, value);
			}
	}
	/**
	 * Removes the header if exists.
	 * 
	 * @param name The header name.
	 */
	@Override
	public void removeHeader(String name)
	{
			synchronized(headers)
			{
				if (headers.containsKey(name))
					headers.removeItemByKey(name);
			}
	}
	@Override
	public String createDistributionList(ExchangeDistributionList eDL, MailAddressCollection players)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ayn$ayk.M(""),
				new Object[]{getVersionInfo()}));
	}
	@Override
	public void addToDistributionList(ExchangeDistributionList eDL, MailAddressCollection players)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CustomAttachmentStorage$aai.f(""),
				new Object[]{getVersionInfo()}));
	}
	@Override
	public void deleteFromDistributionList(ExchangeDistributionList eDL, MailAddressCollection players)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CustomAttachmentStorage$aai.f(""),
				new Object[]{getVersionInfo()}));
	}
	
	@Override
	public void deleteDistributionList(ExchangeDistributionList distributionList, boolean deleteSubFolders)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(asf$kb.T(""),
				new Object[]{getVersionInfo()}));
	}
}
