package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.runtime.Operators;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfFolderChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetFolderFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{

	protected String serverUrl;

	private void setFolderBooleanProperty(String folderUri, boolean val) {
		if (StringHelper.isNullOrEmpty(folderUri)) {
			throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}));
		}

		PathToExtendedFieldType tag = new PathToExtendedFieldType();
		tag.setPropertyTag(ByteArrayStrings.decode(new byte[]{}));
		tag.setPropertyType(MapiPropertyTypeType.BOOLEAN);

		ExtendedPropertyType prop_value = new ExtendedPropertyType();
		prop_value.setExtendedFieldURI(tag);
		prop_value.setValue(
				val ? ByteArrayStrings.decode(new byte[]{}) : ByteArrayStrings.decode(new byte[]{}));

		FolderType folder = new FolderType();
		folder.getExtendedProperty().add(prop_value);

		SetFolderFieldType set_first = new SetFolderFieldType();
		set_first.setPath(Factory.createExtendedFieldURI(tag));
		set_first.setFolder(folder);

		tag = new PathToExtendedFieldType();
		tag.setPropertyTag(ByteArrayStrings.decode(new byte[]{}));
		tag.setPropertyType(MapiPropertyTypeType.BOOLEAN);

		prop_value = new ExtendedPropertyType();
		prop_value.setExtendedFieldURI(tag);
		prop_value.setValue(val ? ByteArrayStrings.decode(new byte[]{}) : ByteArrayStrings.decode(new byte[]{}));

		folder = new FolderType();
		folder.getExtendedProperty().add(prop_value);

		SetFolderFieldType set_second = new SetFolderFieldType();
		set_second.setPath(Factory.createExtendedFieldURI(tag));
		set_second.setFolder(folder);

		FolderChangeType folder_change = new FolderChangeType();
		folder_change.setFolderId((FolderIdType) parseFolderId(folderUri));
		folder_change.setUpdates(new NonEmptyArrayOfFolderChangeDescriptionsType());
		folder_change.getUpdates().getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField().add(set_second);
		folder_change.getUpdates().getAppendToFolderFieldOrSetFolderFieldOrDeleteFolderField().add(set_first);

		UpdateFolderType update = new UpdateFolderType();
		update.setFolderChanges(new NonEmptyArrayOfFolderChangesType());
		update.getFolderChanges().getFolderChange().add(folder_change);

		UpdateFolderResponseType resp = buildRequestContext().updateFolder(update);

		if (((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
				.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decode(new byte[]{}), new Object[] {
					Operators.boxing(((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getResponseCode()),
					((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getMessageText() }));
		}
	}

	@Override
	public ExchangeFolderInfo getFolderInfo(String uri) {
		if (StringHelper.isNullOrEmpty(uri)) {
			throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}));
		}

		GetFolderType request = new GetFolderType();

		request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
		request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(uri));

		request.setFolderShape(new FolderResponseShapeType());
		request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);

		GetFolderResponseType resp = buildRequestContext().getFolder(request);

		if (((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decode(new byte[]{}), new Object[] {
					Operators.boxing(((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getResponseCode()),
					((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
							.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
							.getValue()).getMessageText() }));
		} else {
			FolderInfoResponseMessageType tmp = (FolderInfoResponseMessageType) ((JAXBElement) resp.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();

			return toFolderInfo((BaseFolderType) tmp.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0));
		}
	}

	protected List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();

	@Override
	public Contact[] getMailboxes() {
		return resolveContactList(ByteArrayStrings.decode(new byte[]{}), ResolveNamesSearchScopeType.ACTIVE_DIRECTORY, 0);
	}

	@Override
	public Contact[] resolveContacts(String str) {
		return resolveContactList(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, 0);
	}

	@Override
	public Contact[] resolveContacts(String str, int contactDetailsLevel) {		
		return resolveContactList(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS, contactDetailsLevel);
	}

	private Contact[] resolveContactList(String str, ResolveNamesSearchScopeType searchScope, int contactDetailsLevel) {
		if (StringHelper.isNullOrEmpty(str))
			throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}));

		ResolveNamesType resolve = new ResolveNamesType();
		resolve.setReturnFullContactData(true);
		resolve.setUnresolvedEntry(str);

		if (buildRequestContext().getServerVersion().
				getVersion() != ExchangeVersionType.EXCHANGE_2007)
			resolve.setSearchScope(searchScope);
		ResolveNamesResponseType resp = buildRequestContext()
				.resolveNames(resolve);

		if (((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() == ResponseClassType.ERROR) {
			return new Contact[0];
		}

		ResolveNamesResponseMessageType respContacts = (ResolveNamesResponseMessageType) ((JAXBElement) resp
				.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
				.get(0)).getValue();

		if (respContacts.getResolutionSet() == null || respContacts.getResolutionSet().getResolution() == null
				|| respContacts.getResolutionSet().getResolution().size() < 1) {
			return new Contact[0];
		} else {
			java.util.List<ResolutionType> contacts = respContacts.getResolutionSet().getResolution();
			ArrayList result = new ArrayList();
			ArrayList photosWithoutData = new ArrayList();
			// results are capped at 20 when the license state is 0
			boolean limited = Licensing.getLicenseState() == 0;
			List ids = new List<>();
			for (ResolutionType contact : contacts) {
				if (contact.getContact() == null) {
					if (contact.getMailbox().getItemId() != null)
						ids.addItem(contact.getMailbox().getItemId());
				} else {
					contact.getContact()
							.setItemClass(ByteArrayStrings.decode(new byte[]{}));					
					result.addItem(new ContactConverter(contact.getContact(), additionalProperties).build());
				}
				if (limited && result.size() > 19)
					break;
			}
			
			// get not loaded contacts
			result.addRange(Array.boxing(getContactsByIds(ids, contactDetailsLevel)));

			if ((1 & contactDetailsLevel) == 1) {
				// populate contacts photos
				for (Contact contact : (Iterable<Contact>) result) {
					if (contact.getPhoto() != null) {
						if (contact.getPhoto().getData() == null || contact.getPhoto().getData().length == 0) {
							photosWithoutData.addItem(contact.getPhoto());
						}
					}
				}

				if (photosWithoutData.size() > 0) {
					fillContactPhotos(Operators.cast(photosWithoutData.toArray(Operators.typeOf(ContactPhoto.class)),
							ContactPhoto[].class));
				}
			}
			return Operators.cast(result.toArray(Operators.typeOf(Contact.class)), Contact[].class);
		}
	}

	@Override
	public void loadContactPhoto(ContactPhoto photo) {
		if (photo == null)
			throw new ArgumentNullException(ByteArrayStrings.decode(new byte[]{}));

		List<String> ids = new List<String>();
		ids.add(photo.getId().getEWSId());

		photo.setData(((MemoryStream) getAttachmentsByIds(ids, false).get_Item(0).getContentStream()).toArray());
	}

	@Override
	@Deprecated
	public MapiContactCollection resolveContact(String str) {
		return resolveMapiContacts(str, ResolveNamesSearchScopeType.ACTIVE_DIRECTORY_CONTACTS);
	}

	@Override
	@Deprecated
	public MapiContactCollection listMailboxes() {
		return resolveMapiContacts(ByteArrayStrings.decode(new byte[]{}), ResolveNamesSearchScopeType.ACTIVE_DIRECTORY);
	}

	@Deprecated
	private MapiContactCollection resolveMapiContacts(String str, ResolveNamesSearchScopeType searchScope) {
		if (StringHelper.isNullOrEmpty(str))
			throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}));

		ResolveNamesType resolve = new ResolveNamesType();
		resolve.setReturnFullContactData(true);
		resolve.setUnresolvedEntry(str);

		if (buildRequestContext().getServerVersion().
				getVersion() != ExchangeVersionType.EXCHANGE_2007)
			resolve.setSearchScope(searchScope);
		ResolveNamesResponseType resp = buildRequestContext()
				.resolveNames(resolve);

		if (((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() == ResponseClassType.ERROR) {
			return new MapiContactCollection();
		}

		ResolveNamesResponseMessageType respContacts = (ResolveNamesResponseMessageType) ((JAXBElement) resp
				.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
				.get(0)).getValue();

		if (respContacts.getResolutionSet() == null || respContacts.getResolutionSet().getResolution() == null
				|| respContacts.getResolutionSet().getResolution().size() < 1) {
			return new MapiContactCollection();
		} else {
			java.util.List<ResolutionType> contacts = respContacts.getResolutionSet().getResolution();
			MapiContactCollection results = new MapiContactCollection();
			// results are capped at 20 when the license state is 0
			boolean limit = Licensing.getLicenseState() == 0;
			for (ResolutionType contact : contacts) {
				if (contact.getContact() == null) {
					if (contact.getMailbox().getItemId() != null) {
						GetItemType request = new GetItemType();
						request.setItemShape(new ItemResponseShapeType());
						request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
						request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
						request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
								.add(contact.getMailbox().getItemId());

						ItemInfoResponseMessageType respGetItemResult = (ItemInfoResponseMessageType) ((JAXBElement) buildRequestContext()
								.getItem(request)
								.getResponseMessages()
								.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0))
										.getValue();

						ContactItemType cont = (ContactItemType) Operators.as(
								respGetItemResult.getItems().getItemOrMessageOrCalendarItem().get(0),
								ContactItemType.class);
						results.addItem(new ContactConverter(cont, additionalProperties).toMapiContact());
					}
				} else {
					contact.getContact()
							.setItemClass(ByteArrayStrings.decode(new byte[]{}));

					results.addItem(
							new ContactConverter(contact.getContact(), additionalProperties).toMapiContact());
				}
				if (limit && results.size() > 19)
					break;
			}

			return results;
		}
	}

	@Override
	public String appendMessage(MailMessage msg) {
		return this.appendMessage(this.getMailboxInfo().getInboxUri(), msg, !msg.isDraft());
	}

	@Override
	public String appendMessage(String folderUri, MailMessage msg) {
		return appendMessage(folderUri, msg, !msg.isDraft());
	}


	@Override
	public String appendMessage(String folderUri, MailMessage msg, boolean markAsReaded) {
		if (StringHelper.isNullOrEmpty(folderUri))
			throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}), ByteArrayStrings.decode(new byte[]{}));
		if (msg == null)
			throw new ArgumentNullException(ByteArrayStrings.decode(new byte[]{}));

		if ((!msg.isDraft()) != markAsReaded) {
			msg = msg.deepClone();
			msg.isDraft(!markAsReaded);
		}

		ItemType exMsg = createItemFromMessage(msg, false);

		List<ExtendedPropertyType> setProps = new List<ExtendedPropertyType>();
		if (exMsg.getExtendedProperty() != null) {
			for (ExtendedPropertyType prop : exMsg.getExtendedProperty()) {
				setProps.add(prop);
			}
		}

		long flags = markAsReaded ? 4L : 8L;
		setProps.add(toExtendedProperty(KnownPropertyList.MESSAGE_FLAGS, ByteArrayStrings.decode(new byte[0]) + flags));

		DateTime delivery_time = msg.getEnvelopeDate() != DateTime.MinValue ? msg.getEnvelopeDate()
				: DateTime.getNow();
		String time = delivery_time.toUniversalTime().toString(ByteArrayStrings.decode(new byte[]{}));
		setProps.add(toExtendedProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, time));

		exMsg.getExtendedProperty().addAll(setProps);

		CreateItemType create = new CreateItemType();
		create.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
		create.setSavedItemFolderId(new TargetFolderIdType());

		BaseFolderIdType folderId = parseFolderId(folderUri);

		if (folderId instanceof FolderIdType)
			create.getSavedItemFolderId().setFolderId((FolderIdType) folderId);
		if (folderId instanceof DistinguishedFolderIdType)
			create.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType) folderId);

		create.setItems(new NonEmptyArrayOfAllItemsType());

		create.getItems().getItemOrMessageOrCalendarItem().add(exMsg);

		CreateItemResponseType resp = buildRequestContext()
				.createItem(create);

		if (((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decode(new byte[]{}),
					new Object[] {
							Operators.boxing(((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
									.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
									.get(0)).getValue()).getResponseCode()),
							((ResponseMessageType) ((JAXBElement) resp.getResponseMessages()
									.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
									.get(0)).getValue()).getMessageText() }));
		}

		return ((ItemType) ((ItemInfoResponseMessageType) ((JAXBElement) resp.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
						.getItems().getItemOrMessageOrCalendarItem().get(0))
								.getItemId().getId();
	}

}
