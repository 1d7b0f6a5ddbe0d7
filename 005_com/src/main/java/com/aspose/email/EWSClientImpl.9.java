package com.aspose.email;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderHierarchyCreateOrUpdateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderHierarchyDeleteType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsCreateOrUpdateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsDeleteType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SyncFolderItemsReadFlagType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import javax.xml.bind.JAXBElement;

/// <summary>
/// Provides access to Exchange Web Services Client methods
/// </summary>
class EWSClientImpl extends EWSClient implements IEWSClient {
		
	protected String serverUrl;
		
	protected List<PropertyDescriptor> propertyDescriptors = new List<PropertyDescriptor>();
	protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();

		
	/// <summary>
	/// Synchronizes items and folders inside of the specified folder.
	/// </summary>
	/// <param name="syncState">The current synchronization state.</param>
	/// <returns>Returns synchronization state.</returns>
	@Override
	public SyncFolderResult syncFolder(SyncState syncState) {
		BaseFolderIdType targetFolderId = parseFolderId(syncState.getFolderUri());

		SyncFolderResult result = new SyncFolderResult();
		result.setSyncObject(new SyncState());
		result.getSyncObject().setFolderUri(syncState.getFolderUri());
		result.getSyncObject().getIgnoredItemIds().addRange(syncState.getIgnoredItemIds());
		result.getSyncObject().setSyncType(syncState.getSyncType());

		ExchangeMessageInfoCollection addedItems = new ExchangeMessageInfoCollection();
		ExchangeMessageInfoCollection modifiedItems = new ExchangeMessageInfoCollection();
		Dictionary<String, Boolean> readFlagChangedItems = new Dictionary<String, Boolean>();
		List<String> deletedItems = new List<String>();
		ExchangeFolderInfoCollection createdFolders = new ExchangeFolderInfoCollection();
		ExchangeFolderInfoCollection modifiedFolders = new ExchangeFolderInfoCollection();
		List<String> deletedFolders = new List<String>();

		ExchangeServiceBinding ews = buildRequestContext();

		// bit 1: synchronize items
		if ((syncState.getSyncType() & 1) == 1) {
			List<ItemIdType> toIgnore = new List<ItemIdType>();
			for (Object item : syncState.getIgnoredItemIds()) {
				ItemIdType itemId = new ItemIdType();
				itemId.setId((String) item);
				toIgnore.addItem(itemId);
			}

			if (toIgnore.size() > 0) {
				GetItemType getItemType = new GetItemType();
				getItemType.setItemShape(new ItemResponseShapeType());
				getItemType.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
				getItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
				getItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().addAll(toIgnore);

				GetItemResponseType getItemResponseType = ews.getItem(getItemType);
				toIgnore.clear();

				for (JAXBElement info : getItemResponseType.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
					ItemInfoResponseMessageType messageType = (ItemInfoResponseMessageType) info.getValue();
					if (messageType.getResponseClass() == ResponseClassType.SUCCESS) {
						if (messageType.getItems() != null && messageType.getItems()
								.getItemOrMessageOrCalendarItem() != null
								&& messageType.getItems().getItemOrMessageOrCalendarItem().size() > 0) {
							toIgnore.addItem(
									((ItemType) messageType.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId());
						}
					}
				}
			}

			SyncFolderItemsType request = new SyncFolderItemsType();
			request.setItemShape(new ItemResponseShapeType());
			request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
			request.setSyncFolderId(new TargetFolderIdType());

			if (targetFolderId instanceof FolderIdType) {
				request.getSyncFolderId().setFolderId((FolderIdType) targetFolderId);
			}

			if (targetFolderId instanceof DistinguishedFolderIdType) {
				request.getSyncFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) targetFolderId);
			}
			request.setMaxChangesReturned(512);

			if (toIgnore.size() > 0) {
				request.setIgnore(new ArrayOfBaseItemIdsType());
				request.getIgnore().getItemId().addAll(toIgnore);
			}

			if (!StringExtensions.isNullOrEmpty(syncState.getItemsSyncState())) {
				request.setSyncState(syncState.getItemsSyncState());
			}

			while (true) {
				SyncFolderItemsResponseType syncFolderItemsResponse = ews.syncFolderItems(request);
				SyncFolderItemsResponseMessageType response = null;
				if (syncFolderItemsResponse.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null &&
						syncFolderItemsResponse.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
								.size() > 0) {
					response = (SyncFolderItemsResponseMessageType) ((JAXBElement) syncFolderItemsResponse
							.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue();
				}

				if (response.getResponseClass() != ResponseClassType.SUCCESS) {
					if (response.getResponseCode() != null) {
						throw new AsposeException(
								StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
										new Object[] {
												Operators.box(response.getResponseCode()),
												response.getMessageText()}));
					} else {
						throw new AsposeException(
								StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
										new Object[] {
												response.getMessageText()}));
					}
				}

				boolean reachedEndOfItems = response.isIncludesLastItemInRange() != null &&
						response.isIncludesLastItemInRange();
				if (response.getChanges() != null && response.getChanges().getCreateOrUpdateOrDelete() != null) {
					for (int index = 0; index < response.getChanges().getCreateOrUpdateOrDelete().size(); index++) {
						String changeType = ((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
								.getName().getLocalPart();
						if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsDeleteType itemsDelete = (SyncFolderItemsDeleteType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							deletedItems.addItem(itemsDelete.getItemId().getId());
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsReadFlagType itemsReadFlag = (SyncFolderItemsReadFlagType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							readFlagChangedItems.addItem(itemsReadFlag.getItemId().getId(),
									itemsReadFlag.isIsRead());
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsCreateOrUpdateType itemsCreateUpdate = (SyncFolderItemsCreateOrUpdateType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							addedItems.addItem(toItemInfo(itemsCreateUpdate.getMessage(), null));
						} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
							SyncFolderItemsCreateOrUpdateType itemsCreateUpdate = (SyncFolderItemsCreateOrUpdateType)
									((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
											.getValue();
							modifiedItems.addItem(toItemInfo(itemsCreateUpdate.getMessage(), null));
						}
					}
				}

				if (reachedEndOfItems) {
					result.getSyncObject().setItemsSyncState(response.getSyncState());
					break;
				}

				request.setSyncState(response.getSyncState());
			}
		}

		// bit 2: synchronize folders
		if ((syncState.getSyncType() & 2) == 2) {
			SyncFolderHierarchyType request = new SyncFolderHierarchyType();
			request.setFolderShape(new FolderResponseShapeType());
			request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
			request.setSyncFolderId(new TargetFolderIdType());

			if (targetFolderId instanceof FolderIdType) {
				request.getSyncFolderId().setFolderId((FolderIdType) targetFolderId);
			}

			if (targetFolderId instanceof DistinguishedFolderIdType) {
				request.getSyncFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) targetFolderId);
			}

			if (!StringExtensions.isNullOrEmpty(syncState.getFoldersSyncState())) {
				request.setSyncState(syncState.getFoldersSyncState());
			}

			SyncFolderHierarchyResponseType syncFolderHierarchyResponse = ews.syncFolderHierarchy(request);
			SyncFolderHierarchyResponseMessageType response = null;
			if (syncFolderHierarchyResponse.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null &&
					syncFolderHierarchyResponse.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
							.size() > 0) {
				response = (SyncFolderHierarchyResponseMessageType) ((JAXBElement) syncFolderHierarchyResponse
						.getResponseMessages()
						.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
						.getValue();
			}

			if (response.getResponseClass() != ResponseClassType.SUCCESS) {
				if (response.getResponseCode() != null) {
					throw new AsposeException(
							StringExtensions.format(ByteArrayStrings.decodeString(new byte[] {}),
									new Object[] {
											Operators.box(response.getResponseCode()), response.getMessageText()}));
				} else {
					throw new AsposeException(StringExtensions.format(
							ByteArrayStrings.decodeString(new byte[] {}),
							new Object[] {
									response.getMessageText()}));
				}
			}

			if (response.getChanges() != null && response.getChanges().getCreateOrUpdateOrDelete() != null) {
				for (int index = 0; index < response.getChanges().getCreateOrUpdateOrDelete().size(); index++) {
					String changeType = ((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index))
							.getName().getLocalPart();
					if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyDeleteType folderHierarchyDelete = (SyncFolderHierarchyDeleteType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						deletedFolders.addItem(formatFolderId(folderHierarchyDelete.getFolderId()));
					} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyCreateOrUpdateType folderHierarchyCreateUpdate = (SyncFolderHierarchyCreateOrUpdateType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						createdFolders.addItem(toFolderInfo(toBaseFolder(folderHierarchyCreateUpdate)));
					} else if (changeType.equals(ByteArrayStrings.decodeString(new byte[] {}))) {
						SyncFolderHierarchyCreateOrUpdateType folderHierarchyCreateUpdate = (SyncFolderHierarchyCreateOrUpdateType)
								((JAXBElement) response.getChanges().getCreateOrUpdateOrDelete().get(index)).getValue();
						modifiedFolders.addItem(toFolderInfo(toBaseFolder(folderHierarchyCreateUpdate)));
					}
				}
			}

			result.getSyncObject().setFoldersSyncState(response.getSyncState());
		}

		result.setCreatedFolders(createdFolders);
		result.setModifiedFolders(modifiedFolders);
		result.setDeletedFolders((String[]) deletedFolders.toArray(new String[0]));
		result.setAddedItems(addedItems);
		result.setModifiedItems(modifiedItems);
		result.setReadFlagChanges(readFlagChangedItems);
		result.setDeletedItems((String[]) deletedItems.toArray(new String[0]));

		return result;
	}

	private BaseFolderType toBaseFolder(SyncFolderHierarchyCreateOrUpdateType syncFolderItemsCreateOrUpdate) {
		if (syncFolderItemsCreateOrUpdate.getCalendarFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getCalendarFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getContactsFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getContactsFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getFolder() != null) {
			return syncFolderItemsCreateOrUpdate.getFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getSearchFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getSearchFolder();
		}

		if (syncFolderItemsCreateOrUpdate.getTasksFolder() != null) {
			return (BaseFolderType) syncFolderItemsCreateOrUpdate.getTasksFolder();
		}

		return null;
	}

	private static MailAddressCollection toMailAddresses(ArrayOfRecipientsType emailAddresses, String defaultName) {
		return toMailAddressList(emailAddresses == null ? null : emailAddresses.getMailbox(), defaultName);
	}

	private static MailAddressCollection toMailAddresses(EmailAddressType emailAddress, String defaultName) {
		if (emailAddress == null) return toMailAddressList((java.util.List<EmailAddressType>) null, defaultName);
		java.util.List<EmailAddressType> emails = new java.util.ArrayList<EmailAddressType>();
		emails.add(emailAddress);
		return toMailAddressList(emails, defaultName);
	}

	private static MailAddressCollection toMailAddressList(java.util.List<EmailAddressType> emails, String defaultName) {
		MailAddressCollection mailAddresses = new MailAddressCollection();
		if (emails == null || emails.size() == 0) {
			if (defaultName != null) {
				mailAddresses.addMailAddress(new MailAddress(ByteArrayStrings.decodeString(new byte[0]), defaultName, true));
			}
		} else {
			for (EmailAddressType emailAddress : emails) {
				mailAddresses.addMailAddress(new MailAddress(emailAddress.getEmailAddress(), emailAddress.getName(), true));
			}
		}

		return mailAddresses;
	}

	private ExchangeItemInfo toItemInfo(ItemType item, Iterable<PropertyDescriptor> propertyDescriptors) {
		ExchangeItemInfo itemInfo = new ExchangeItemInfo();

		if (item.getInternetMessageHeaders() != null) {
			for (InternetHeaderType header : item.getInternetMessageHeaders().getInternetMessageHeader()) {
				if (StringExtensions.equalsWithMode(ByteArrayStrings.decodeString(new byte[] {}), header.getHeaderName(),
						(short) 3)) {
					itemInfo.envelope.setSubject(header.getValue());
				}
			}
		}

		if (StringExtensions.isNullOrEmpty(itemInfo.envelope.getSubject())) itemInfo.envelope.setSubject(item.getSubject());

		MessageType message = null;
		PostItemType post = null;
		if (item instanceof MessageType) message = (MessageType) item;
		if (item instanceof PostItemType) post = (PostItemType) item;

		itemInfo.setId(Operators.isOfType(item, TaskType.class) ?
		getItemIdErrorMessage(item.getItemId()) :
		item.getItemId().getId());
		itemInfo.setChangeKey(item.getItemId().getChangeKey());
		itemInfo.setHasAttachments((item.isHasAttachments() != null && item.isHasAttachments()));
		itemInfo.setSize(item.getSize() != null ? item.getSize() : 0);
		itemInfo.setLastModifiedTime(item.getLastModifiedTime() != null ? XmlDateConverter.toDateTime(item.getLastModifiedTime()) : DateTime.MinValue.Clone());

		if (Operators.isOfType(item, TaskType.class)) itemInfo.setItemKind(4);
		else if (Operators.isOfType(item, CalendarItemType.class))
			itemInfo.setItemKind(2);
		else if (Operators.isOfType(item, MessageType.class)) itemInfo.setItemKind(1);
		else if (Operators.isOfType(item, PostItemType.class))
			itemInfo.setItemKind(5);
		else itemInfo.setItemKind(0);

		if (message != null) {
			if (message.getFrom() != null && message.getFrom() != null && message.getFrom().getMailbox() != null)
				itemInfo.envelope.setFrom(new MailAddress(message.getFrom().getMailbox().getEmailAddress(),
						message.getFrom().getMailbox().getName(), true));

			if (message.getCcRecipients() != null)
				itemInfo.envelope.setCc(toMailAddresses(message.getCcRecipients(), message.getDisplayCc()));

			if (message.getBccRecipients() != null)
				itemInfo.envelope.setBcc(toMailAddresses(message.getBccRecipients(), null));

			if (message.getToRecipients() != null)
				itemInfo.envelope.setTo(toMailAddresses(message.getToRecipients(), message.getDisplayTo()));

			if (message.getSender() != null && message.getSender().getMailbox() != null)
				itemInfo.envelope.setSender(MailAddress.to_MailAddress(toMailAddresses(message.getSender().getMailbox(), null)));

			itemInfo.envelope.setDate(message.getDateTimeSent() != null ? XmlDateConverter.toDateTime(message.getDateTimeSent()) : DateTime.MinValue.Clone());
			itemInfo.setReceivedDate(message.getDateTimeReceived() != null ? XmlDateConverter.toDateTime(message.getDateTimeReceived()) : DateTime.MinValue.Clone());

			if (message.getInternetMessageId() != null) itemInfo.envelope.setMessageId(message.getInternetMessageId());

			if (message.isIsRead() != null) itemInfo.setRead(message.isIsRead());

			if (message.isIsSubmitted() != null) itemInfo.setSubmitted(message.isIsSubmitted());

			if (message.isIsDraft() != null) itemInfo.setDraft(message.isIsDraft());

			if (message.isIsFromMe() != null) itemInfo.setFromMe(message.isIsFromMe());

			if (message.isIsResend() != null) itemInfo.setResend(message.isIsResend());

			if (message.isIsUnmodified() != null) itemInfo.setUnmodified(message.isIsUnmodified());
		} else if (post != null) {
			if (post.getFrom() != null && post.getFrom().getMailbox() != null)
				itemInfo.envelope.setFrom(new MailAddress(post.getFrom().getMailbox().getEmailAddress(),
						post.getFrom().getMailbox().getName(), true));

			if (post.getDisplayCc() != null) itemInfo.envelope.setCc(toMailAddressList(null, post.getDisplayCc()));

			if (post.getDisplayTo() != null) itemInfo.envelope.setTo(toMailAddressList(null, post.getDisplayTo()));

			if (post.getDateTimeSent() != null) itemInfo.envelope.setDate(XmlDateConverter.toDateTime(post.getDateTimeSent()));

			if (post.getInternetMessageId() != null) itemInfo.envelope.setMessageId(post.getInternetMessageId());

			if (post.isIsRead() != null) itemInfo.setRead(post.isIsRead());

			if (post.isIsSubmitted() != null) itemInfo.setSubmitted(post.isIsSubmitted());

			if (post.isIsDraft() != null) itemInfo.setDraft(post.isIsDraft());

			if (post.isIsFromMe() != null) itemInfo.setFromMe(post.isIsFromMe());

			if (post.isIsResend() != null) itemInfo.setResend(post.isIsResend());

			if (post.isIsUnmodified() != null) itemInfo.setUnmodified(post.isIsUnmodified());
		}

		if (item.getExtendedProperty() != null && item.getExtendedProperty().size() > 0) {
			for (ExtendedPropertyType extendedProperty : item.getExtendedProperty()) {
				PropertyDescriptor itemPropertyDescriptor = toPropertyDescriptor(extendedProperty.getExtendedFieldURI());
				Object value = convertValue(itemPropertyDescriptor, extendedProperty.getValue());
				itemInfo.getExtendedProperties().addItem(itemPropertyDescriptor, value);
			}
		}

		if (item.getAttachments() != null &&
				item.getAttachments().getItemAttachmentOrFileAttachment().size() > 0) {
			for (AttachmentType attachment : item.getAttachments().getItemAttachmentOrFileAttachment()) {
				ExchangeAttachmentInfo[] attachmentInfo1 = {null};
				boolean filled = fillAttachmentInfo(attachment, attachmentInfo1);
				ExchangeAttachmentInfo attachmentInfo = attachmentInfo1[0];
				if (filled)
					itemInfo.getAttachments().addItem(attachmentInfo);
			}
		}

		return itemInfo;
	}

}
