/*
 * Converts contact data from several possible sources into MAPI contacts and into a
 * ContactMapping. Each source has its own field, and sourceKind selects which one
 * getContactMapping reads and which conversion path it takes. toMapiContact builds an EWS contact
 * item into a MapiContact one property set at a time (name, telephones, professional, electronic
 * and physical addresses, events, personal info, photo, attachments), then sets the message
 * members. fromLegacyContact fills only the groups for which the legacy record has non-empty
 * values, and toPhysicalAddress copies one EWS address entry.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ContactConverter {

	private static final Hashtable cache = new Hashtable();

	/**
	 * Selects which of the source fields below getContactMapping reads; values 0 to 6 are handled
	 * there and any other value makes it throw.
	 */
	private int sourceKind;
	private Contact contact;
	private ContactMapping context;
	private Iterable<PropertyEntry> properties;
	private MapiContact mapiContact;
	private ContactItemType itemType;
	private ArrayParser contactItemSource;
	private LegacyContactRecord converter;

	/**
	 * Maps a code through a fixed table: 0 gives 1, 2 gives 2, 3 gives 3, 8 gives 4 and 11 gives
	 * 0; every other input, for example 5, gives -1.
	 */
	private int convertCode(int code) {

		switch (code) {
			case 0:
				return 1;
			case 2:
				return 2;
			case 3:
				return 3;
			case 8:
				return 4;
			case 11:
				return 0;
			default:
				return -1;
		}
	}

	/**
	 *  <p>Converts an EWS contact item to a MAPI contact.</p>
	 * 
	 * @param contact  The EWS contact item.
	 * @return  The MAPI contact.
	 */
	private MapiContact toMapiContact(ContactItemType contact) {

		// Each property set is created, filled and attached to this result in turn; attachments
		// are added through result.getAttachments() on the same object.
		MapiContact result = new MapiContact();

		// Stays 0 when the item has no FileAs mapping; every listed mapping is turned into one of
		// three fixed constants, and an unlisted mapping throws, which aborts the whole
		// conversion.
		long fileAsId = 0;
		if (contact.getFileAsMapping() == null) {
		}
		else {
			switch (contact.getFileAsMapping()) {
				case NONE:
					fileAsId = 0xFFFFFFFFl;
					break;
				case COMPANY:
					fileAsId = 14870l;
					break;
				case LAST_COMMA_FIRST:
				case LAST_FIRST:
				case LAST_SPACE_FIRST:
				case LAST_COMMA_FIRST_COMPANY:
				case LAST_FIRST_COMPANY:
				case LAST_SPACE_FIRST_COMPANY:
				case COMPANY_LAST_COMMA_FIRST:
				case COMPANY_LAST_FIRST:
				case COMPANY_LAST_SPACE_FIRST:
				case FIRST_SPACE_LAST:
				case LAST_FIRST_SUFFIX:
					fileAsId = 0xFFFFFFFDl;
					break;
				default:
					throw new ArgumentOutOfRangeException();
			}
		}

		// Contact <- EWS.Contact:
		MapiContactNamePropertySet namePropertySet = new MapiContactNamePropertySet();
		namePropertySet.setNickname(contact.getNickname());
		namePropertySet.setGeneration(contact.getGeneration());
		namePropertySet.setSurname(contact.getSurname());
		namePropertySet.setMiddleName(contact.getMiddleName());
		namePropertySet.setGivenName(contact.getGivenName());
		namePropertySet.setInitials(contact.getInitials());
		namePropertySet.setDisplayName(contact.getDisplayName());
		namePropertySet.setFileUnder(contact.getFileAs());
		namePropertySet.setFileUnderID(fileAsId);
		result.setNameInfo(namePropertySet);

		MapiContactTelephonePropertySet telephonePropertySet = new MapiContactTelephonePropertySet();
		// Fax keys are not listed in this switch and are skipped here; the second pass over the
		// same entries below stores them as electronic addresses. A repeated key overwrites the
		// earlier value.
		if (contact.getPhoneNumbers() != null) {
			for (PhoneNumberDictionaryEntryType entry : contact.getPhoneNumbers().getEntry()) {
				switch (entry.getKey()) {
					case ASSISTANT_PHONE:
						telephonePropertySet.setAssistantTelephoneNumber(entry.getValue());
						break;
					case BUSINESS_PHONE:
						telephonePropertySet.setBusinessTelephoneNumber(entry.getValue());
						break;
					case BUSINESS_PHONE_2:
						telephonePropertySet.setBusiness2TelephoneNumber(entry.getValue());
						break;
					case CALLBACK:
						telephonePropertySet.setCallbackTelephoneNumber(entry.getValue());
						break;
					case CAR_PHONE:
						telephonePropertySet.setCarTelephoneNumber(entry.getValue());
						break;
					case COMPANY_MAIN_PHONE:
						telephonePropertySet.setCompanyMainTelephoneNumber(entry.getValue());
						break;
					case HOME_PHONE:
						telephonePropertySet.setHomeTelephoneNumber(entry.getValue());
						break;
					case HOME_PHONE_2:
						telephonePropertySet.setHome2TelephoneNumber(entry.getValue());
						break;
					case ISDN:
						telephonePropertySet.setIsdnNumber(entry.getValue());
						break;
					case MOBILE_PHONE:
						telephonePropertySet.setMobileTelephoneNumber(entry.getValue());
						break;
					case OTHER_TELEPHONE:
						telephonePropertySet.setOtherTelephoneNumber(entry.getValue());
						break;
					case PAGER:
						telephonePropertySet.setPagerTelephoneNumber(entry.getValue());
						break;
					case PRIMARY_PHONE:
						telephonePropertySet.setPrimaryTelephoneNumber(entry.getValue());
						break;
					case RADIO_PHONE:
						telephonePropertySet.setRadioTelephoneNumber(entry.getValue());
						break;
					case TELEX:
						telephonePropertySet.setTelexNumber(entry.getValue());
						break;
					case TTY_TDD_PHONE:
						telephonePropertySet.setTtyTddPhoneNumber(entry.getValue());
						break;
				}
			}
		}
		result.setTelephones(telephonePropertySet);

		MapiContactProfessionalPropertySet professionalPropertySet = new MapiContactProfessionalPropertySet();
		professionalPropertySet.setCompanyName(contact.getCompanyName());
		professionalPropertySet.setDepartmentName(contact.getDepartment());
		professionalPropertySet.setOfficeLocation(contact.getOfficeLocation());
		professionalPropertySet.setTitle(contact.getJobTitle());
		professionalPropertySet.setManagerName(contact.getManager());
		professionalPropertySet.setAssistant(contact.getAssistantName());
		professionalPropertySet.setProfession(contact.getProfession());
		result.setProfessionalInfo(professionalPropertySet);

		MapiContactElectronicAddressPropertySet electronicAddressPropertySet = new MapiContactElectronicAddressPropertySet();
		// Any key other than the three email keys throws ArgumentOutOfRangeException, so one
		// unexpected entry fails the whole conversion.
		if (contact.getEmailAddresses() != null) {
			for (EmailAddressDictionaryEntryType entry : contact.getEmailAddresses().getEntry()) {
				MapiContactElectronicAddress address = new MapiContactElectronicAddress();
				// With a non-empty value the address is built from name, routing type and value;
				// otherwise it keeps only the display name and address type.
				if (!StringHelper.isNullOrEmpty(entry.getValue())) {
					address = new MapiContactElectronicAddress(entry.getName(), entry.getRoutingType(), entry.getValue());
				}
				else {
					address.setDisplayName(entry.getName());
					address.setAddressType(entry.getRoutingType());
				}
				switch (entry.getKey()) {
					case EMAIL_ADDRESS_1:
						electronicAddressPropertySet.setEmail1(address);
						break;
					case EMAIL_ADDRESS_2:
						electronicAddressPropertySet.setEmail2(address);
						break;
					case EMAIL_ADDRESS_3:
						electronicAddressPropertySet.setEmail3(address);
						break;
					default:
						throw new ArgumentOutOfRangeException();
				}
			}
		}

		// Second pass over the phone entries that picks up the fax keys skipped above; each hit
		// replaces the fax slot with a new address object holding only the number.
		if (contact.getPhoneNumbers() != null) {
			for (PhoneNumberDictionaryEntryType entry : contact.getPhoneNumbers().getEntry()) {
				switch (entry.getKey()) {
					case BUSINESS_FAX:
						electronicAddressPropertySet.setBusinessFax(new MapiContactElectronicAddress());
						electronicAddressPropertySet.getBusinessFax().setFaxNumber(entry.getValue());
						break;
					case HOME_FAX:
						electronicAddressPropertySet.setHomeFax(new MapiContactElectronicAddress());
						electronicAddressPropertySet.getHomeFax().setFaxNumber(entry.getValue());
						break;
					// OTHER_FAX is stored in the primary fax slot, as there is no separate
					// other-fax setter used here.
					case OTHER_FAX:
						electronicAddressPropertySet.setPrimaryFax(new MapiContactElectronicAddress());
						electronicAddressPropertySet.getPrimaryFax().setFaxNumber(entry.getValue());
						break;
				}
			}
		}
		result.setElectronicAddresses(electronicAddressPropertySet);

		MapiContactPhysicalAddressPropertySet physicalAddressPropertySet = new MapiContactPhysicalAddressPropertySet();
		if (contact.getPhysicalAddresses() != null) {
			for (PhysicalAddressDictionaryEntryType entry : contact
					.getPhysicalAddresses().getEntry()) {
				// Unknown address keys throw rather than being skipped, unlike the phone switch.
				switch (entry.getKey()) {
					case BUSINESS:
						physicalAddressPropertySet.setWorkAddress(toPhysicalAddress(entry));
						break;
					case HOME:
						physicalAddressPropertySet.setHomeAddress(toPhysicalAddress(entry));
						break;
					case OTHER:
						physicalAddressPropertySet.setOtherAddress(toPhysicalAddress(entry));
						break;
					default:
						throw new ArgumentOutOfRangeException();
				}
			}
		}
		// Marks as the mailing address the address object that the loop above stored for the same
		// kind; this runs after the loop so that object is already in place.
		if (contact.getPostalAddressIndex() != null) {
			switch (contact.getPostalAddressIndex()) {
				case BUSINESS:
					physicalAddressPropertySet.getWorkAddress().setMailingAddress(true);
					break;
				case HOME:
					physicalAddressPropertySet.getHomeAddress().setMailingAddress(true);
					break;
				case OTHER:
					physicalAddressPropertySet.getOtherAddress().setMailingAddress(true);
					break;
			}
		}
		result.setPhysicalAddresses(physicalAddressPropertySet);

		MapiContactEventPropertySet eventPropertySet = new MapiContactEventPropertySet();
		if (contact.getBirthday() != null) {
			eventPropertySet.setBirthday(XmlDateConverter.toDateTime(contact.getBirthday()));
		}
		if (contact.getWeddingAnniversary() != null) {
			eventPropertySet.setWeddingAnniversary(XmlDateConverter.toDateTime(contact.getWeddingAnniversary()));
		}
		result.setEvents(eventPropertySet);

		MapiContactPersonalInfoPropertySet personalInfoPropertySet = new MapiContactPersonalInfoPropertySet();
		personalInfoPropertySet.setSpouseName(contact.getSpouseName());
		if (contact.getBody() != null) {
			personalInfoPropertySet.setNotes(contact.getBody().getValue());
			// TEXT maps to 0 and HTML to 1; any other body type leaves the body type unset while
			// the notes are still copied.
			switch (contact.getBody().getBodyType()) {
				case TEXT:
					personalInfoPropertySet.setBodyType(0);
					break;
				case HTML:
					personalInfoPropertySet.setBodyType(1);
					break;
			}
		}
		// Only the first IM address entry is kept; a missing dictionary or an empty entry list
		// gives null.
		personalInfoPropertySet
				.setInstantMessagingAddress(contact.getImAddresses() == null || contact.getImAddresses().getEntry()
						.size() <= 0 ? null
						: ((ImAddressDictionaryEntryType) contact.getImAddresses().getEntry().get(0)).getValue());
		personalInfoPropertySet.setBusinessHomePage(contact.getBusinessHomePage());
		result.setPersonalInfo(personalInfoPropertySet);

		// Photo:
		if (contact.getAttachments() != null) {
			// Each file attachment flagged as a contact photo replaces the photo, so with several
			// flagged attachments the last one wins.
			for (AttachmentType attach : contact.getAttachments().getItemAttachmentOrFileAttachment()) {
				if (ArrayHelper.isInstanceOf(attach, FileAttachmentType.class)) {
					FileAttachmentType fileAttach = (FileAttachmentType) attach;
					if (fileAttach.isIsContactPhoto() != null && fileAttach.isIsContactPhoto()) {

						byte[] attachContent = fileAttach.getContent();
						// Missing content becomes an empty array so the photo constructor always
						// gets bytes.
						if (attachContent == null) {
							attachContent = new byte[0];
						}

						String contentType = fileAttach.getContentType();
						// Without a content type the image format is derived from the file name
						// instead.
						if (contentType == null) {
							contentType = MediaTypeNames.parseName(fileAttach.getName());
						}

						result.setPhoto(new MapiContactPhoto(attachContent, MapiContactPhoto.parseImageFormat(contentType)));
						// The photo id becomes the empty string when the attachment has no id.
						result.getPhoto().getId().setValue(fileAttach.getAttachmentId() == null ? StringHelper.EMPTY : fileAttach.getAttachmentId().getId());
					}
				}
			}
		}

		// EWS.Contact.Attachments <-> Contact.Attachments:
		if (contact.getAttachments() != null) {
			// Second walk over the same attachments; photos were handled above and are skipped
			// here so they are not also added as ordinary attachments.
			for (AttachmentType attach : contact.getAttachments().getItemAttachmentOrFileAttachment()) {
				if (ArrayHelper.isInstanceOf(attach, FileAttachmentType.class)) {
					FileAttachmentType fileAttach = (FileAttachmentType) attach;
					if (fileAttach.isIsContactPhoto() != null && fileAttach.isIsContactPhoto()) {
						// Skip photos.
					}
					else {
						byte[] attachContent = fileAttach.getContent();
						if (attachContent == null) {
							attachContent = new byte[0];
						}
						// The last argument is the total number of EWS attachments, photos
						// included, not the number of ordinary attachments added.
						result.getAttachments()
								.addMapiAttachment(
										new MapiAttachment(fileAttach.getAttachmentId() == null
												? StringHelper.EMPTY : fileAttach.getAttachmentId().getId(), fileAttach
												.getName(), attachContent, fileAttach.getContentType(),
												contact.getAttachments().getItemAttachmentOrFileAttachment().size()));
					}
				}
				else if (ArrayHelper.isInstanceOf(attach, ItemAttachmentType.class)) {
					ItemAttachmentType itemAttach = (ItemAttachmentType) attach;
					byte[] attachContent = new byte[0];
					// The item's MIME content is Base64 text and is decoded into bytes; if the
					// item, its MIME content or its value is missing, an empty array is used.
					if (itemAttach.getItem() != null && itemAttach.getItem().getMimeContent() != null
							&& itemAttach.getItem().getMimeContent().getValue() != null) {
						attachContent = Convert.fromBase64String(itemAttach.getItem().getMimeContent().getValue());
					}
					result.getAttachments()
							.addMapiAttachment(
									new MapiAttachment(itemAttach.getAttachmentId() == null ? StringHelper.EMPTY
											: itemAttach.getAttachmentId().getId(),
											itemAttach.getName(), attachContent, contact.getAttachments()
													.getItemAttachmentOrFileAttachment().size()));
				}
				else {
					// Attachments that are neither file nor item attachments abort the conversion.
					throw new InvalidOperationException(ErrorMessages.get(""));
				}
			}
		}

		// Primary:
		result.setItemId(contact.getItemId() == null ? null : contact.getItemId().getId());
		// The message class is the fixed contact class; the body text is passed again here (null
		// without a body) together with the subject.
		result.setsIMapiMessageItemMembers(MapiContact.CONTACT_MESSAGE_CLASS, (contact.getBody() == null) ? null
				: contact.getBody().getValue(),
				contact.getSubject());

		return result;
	}

	/**
	 * Copies the five address parts one to one; the EWS country-or-region and state fields feed
	 * the country and state-or-province properties.
	 */
	private MapiContactPhysicalAddress toPhysicalAddress(PhysicalAddressDictionaryEntryType source) {

		MapiContactPhysicalAddress result = new MapiContactPhysicalAddress();
		result.setCity(source.getCity());
		result.setCountry(source.getCountryOrRegion());
		result.setPostalCode(source.getPostalCode());
		result.setStateOrProvince(source.getState());
		result.setStreet(source.getStreet());
		return result;
	}

	/**
	 *  <p>Converts a legacy contact record to a MAPI contact.</p>
	 * 
	 * @param source  The legacy contact.
	 * @return  The MAPI contact.
	 */
	private MapiContact fromLegacyContact(LegacyContactRecord source) {

		// Groups whose source values are all null or empty are not set here, so they keep whatever
		// MapiContact provides by default.
		MapiContact result = new MapiContact();

		// The name set is built from the given name, an empty string and the surname, then display
		// name and nickname are set on the result's name info.
		result.setNameInfo(new MapiContactNamePropertySet(source.getGivenName(), StringHelper.EMPTY, source.getSurname()));

		result.getNameInfo().setDisplayName(source.getDisplayName());
		result.getNameInfo().setNickname(source.getNickname());

		if (!StringHelper.isNullOrEmpty(source.getBusinessPhone())) {
			result.setTelephones(new MapiContactTelephonePropertySet());
			result.getTelephones().setBusinessTelephoneNumber(source.getBusinessPhone());
		}

		// Professional info is created if any one of title, company, department or office location
		// is non-empty; the three remaining constructor arguments are passed as null.
		if (!StringHelper.isNullOrEmpty(source.getTitle())
				|| !StringHelper.isNullOrEmpty(source.getCompanyName())
				|| !StringHelper.isNullOrEmpty(source.getDepartment())
				|| !StringHelper.isNullOrEmpty(source.getOfficeLocation())) {
			result.setProfessionalInfo(new MapiContactProfessionalPropertySet(source.getTitle(), source.getCompanyName(),
					source.getDepartment(), source.getOfficeLocation(), null,
					null, null));
		}

		if (!StringHelper.isNullOrEmpty(source.getEmail())) {
			result.setElectronicAddresses(new MapiContactElectronicAddressPropertySet(source.getEmail()));
		}
		// Body and subject are set to empty strings because the legacy record supplies neither.
		result.setsIMapiMessageItemMembers(MapiContact.CONTACT_MESSAGE_CLASS, StringHelper.EMPTY, StringHelper.EMPTY);

		return result;
	}

	/**
	 *  <p>Builds the contact mapping from the currently selected source.</p>
	 * 
	 * @return  The contact mapping.
	 */
	public ContactMapping getContactMapping() {

		// Cases 1, 2, 5 and 6 first turn their source into a Contact and then map it; case 0 maps
		// the stored contact directly, case 3 maps the stored MAPI contact, and case 4 returns the
		// stored mapping as it is.
		switch (sourceKind) {
			case 0:
				return toContactMapping(contact);
			case 1:
				return toContactMapping(toContact(itemType));
			case 2:
				return toContactMapping(toContact(properties));
			case 3:
				return toContactMapping(mapiContact);
			case 4:
				return context;
			case 5:
				return toContactMapping(toContact(contactItemSource));
			case 6:
				return toContactMapping(toContact(converter));
			default:
				// The out-of-range value of sourceKind is boxed into the exception so it can be
				// reported.
				throw new AsposeArgumentOutOfRangeException(ArgumentErrorMessages.get(""),
						ArrayHelper.box(Integer.valueOf(sourceKind)));
		}
	}
}
