package com.aspose.email;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.io.MemoryStream;

/**
 * Builds a Contact from a MapiContact by copying each group of MAPI properties into the matching
 * Contact lists and fields.
 */
class MapiContactConverter {
	private static final Hashtable  cache = new Hashtable();

	/**
	 * Each property group is read only when its holder is non-null, so a sparse MapiContact yields
	 * a Contact with empty lists rather than an exception. The order of the add calls fixes the
	 * order of entries in each result list.
	 */
	private Contact fromMapiContact(MapiContact contact) {
		Contact result = new Contact();
		if (contact.getElectronicAddresses() != null) {
			// The three email slots keep their own categories. A slot lacking either a display
			// name or an address is dropped, so the list may hold fewer than three entries.
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail1(), contact.getElectronicAddresses().getEmail1());
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail2(), contact.getElectronicAddresses().getEmail2());
			this.addEmailAddress(result.getEmailAddresses(), EmailAddressCategory
					.getEmail3(), contact.getElectronicAddresses().getEmail3());

		}
		// The Other address is stored under the Custom category. Every address added here is
		// marked preferred.
		if (contact.getPhysicalAddresses() != null) {
			if (contact.getPhysicalAddresses().getHomeAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getHomeAddress(),
						PostalAddressCategory.getHome()));
			}
			if (contact.getPhysicalAddresses().getWorkAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getWorkAddress(),
						PostalAddressCategory.getWork()));
			}
			if (contact.getPhysicalAddresses().getOtherAddress() != null) {
				result.getPhysicalAddresses().add(this.createPostalAddress(
						contact.getPhysicalAddresses().getOtherAddress(),
						PostalAddressCategory.getCustom()));
			}
		}
		// A number is added only when its text is non-null and non-empty.
		if (contact.getTelephones() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getAssistantTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getAssistantTelephoneNumber(),
						PhoneNumberCategory.getAssistant()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getBusiness2TelephoneNumber())) {
				// Business 2 is added as non-preferred and the main business number as preferred,
				// so a Work-category lookup can tell them apart. The Home pair below follows the
				// same rule.
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getBusiness2TelephoneNumber(),
						PhoneNumberCategory.getWork(), false));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getBusinessTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getBusinessTelephoneNumber(),
						PhoneNumberCategory.getWork(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCallbackTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCallbackTelephoneNumber(),
						PhoneNumberCategory.getCallback()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCarTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCarTelephoneNumber(),
						PhoneNumberCategory.getCar()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getCompanyMainTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getCompanyMainTelephoneNumber(),
						PhoneNumberCategory.getCompany()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getHome2TelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getHome2TelephoneNumber(),
						PhoneNumberCategory.getHome(), false));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getHomeTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getHomeTelephoneNumber(),
						PhoneNumberCategory.getHome(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getIsdnNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getIsdnNumber(),
						PhoneNumberCategory.getIsdn()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getMobileTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getMobileTelephoneNumber(),
						PhoneNumberCategory.getMobile()));
			}
			// The Other telephone number maps to the Custom category.
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getOtherTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getOtherTelephoneNumber(),
						PhoneNumberCategory.getCustom()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getPrimaryTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getPrimaryTelephoneNumber(),
						PhoneNumberCategory.getPrimary()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getPagerTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getPagerTelephoneNumber(),
						PhoneNumberCategory.getPager()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getRadioTelephoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getRadioTelephoneNumber(),
						PhoneNumberCategory.getRadio()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getTelexNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getTelexNumber(),
						PhoneNumberCategory.getTelex()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getTelephones()
					.getTtyTddPhoneNumber())) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getTelephones().getTtyTddPhoneNumber(),
						PhoneNumberCategory.getTtyTdd()));
			}
		}
		// Fax numbers come from the electronic addresses, not the telephones, and are appended
		// after every telephone entry. Each fax is added whenever its holder is non-null, and is
		// marked preferred by default.
		if (contact.getElectronicAddresses() != null) {
			if (contact.getElectronicAddresses().getBusinessFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getBusinessFax().getFaxNumber(),
						PhoneNumberCategory.getWorkFax()));
			}
			if (contact.getElectronicAddresses().getHomeFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getHomeFax().getFaxNumber(),
						PhoneNumberCategory.getHomeFax()));
			}
			if (contact.getElectronicAddresses().getPrimaryFax() != null) {
				result.getPhoneNumbers().add(this.createPhoneNumber(
						contact.getElectronicAddresses().getPrimaryFax().getFaxNumber(),
						PhoneNumberCategory.getFax()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			// The work URL is taken from the business home page, or from the Html value when that
			// is non-empty.
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getBusinessHomePage())
					|| !StringUtil.isNullOrEmpty(contact.getPersonalInfo()
							.getHtml())) {
				String businessHomePage = contact.getPersonalInfo()
						.getBusinessHomePage();
				// The fallback applies only when the business page is null. An empty business page
				// is kept as it is.
				if (businessHomePage == null) {
					businessHomePage = contact.getPersonalInfo().getHtml();
				}
				result.getUrls().add(this.createUrl(businessHomePage,
						UrlCategory.getWork(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getPersonalHomePage())) {
				result.getUrls().add(this.createUrl(
						contact.getPersonalInfo().getPersonalHomePage(),
						UrlCategory.getHome(), true));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getFtpSite())) {
				result.getUrls().add(this.createUrl(
						contact.getPersonalInfo().getFtpSite(),
						UrlCategory.getFtp(), true));
			}
		}
		if (contact.getEvents() != null) {
			// A date equal to DateTime.MinValue counts as unset, so only later dates become
			// events.
			if (DateTime.op_GreaterThan(contact.getEvents().getBirthdayDateTime(), DateTime.
					MinValue)) {
				result.getEvents().add(this.createEvent(contact.getEvents().getBirthdayDateTime()
						.Clone(), EventCategory.getBirthday()));
			}
			if (DateTime.op_GreaterThan(contact.getEvents().getAnniversaryDateTime(), DateTime.
					MinValue)) {
				result.getEvents().add(this.createEvent(contact.getEvents()
						.getAnniversaryDateTime().Clone(), EventCategory
						.getAnniversary()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getInstantMessagingAddress())) {
				// Instant messaging addresses always take the Custom category.
				result.getInstantMessengers()
						.add(
								this
										.createInstantMessenger(
												contact
														.getPersonalInfo()
														.
														getInstantMessagingAddress(),
												InstantMessengerCategory
														.getCustom()));
			}
		}
		if (contact.getAttachments() != null) {
			for (MapiAttachment attachment : contact.getAttachments()) {
				// Null attachments and attachments with no binary data or zero-length data are
				// skipped.
				if ((attachment != null) && (attachment.getBinaryData() != null)
						&& (attachment.getBinaryData().length > 0)) {
					Attachment attachment1 = this.createAttachment(attachment);
					result.getAttachments().addItem(attachment1);
				}
			}
		}
		if (contact.getPhoto() != null) {
			// A photo is set whenever the photo holder exists, even with no data. In that case it
			// carries a zero-length array with the original image format.
			byte[] photoData = new byte[0];
			if ((contact.getPhoto().getData() != null)
					&& (contact.getPhoto().getData().length > 0)) {
				// The bytes are copied into a new array so the Contact does not share the
				// MapiContact's buffer.
				photoData = new byte[contact.getPhoto().getData().length];
				Array.boxing(contact.getPhoto().getData()).copyTo(Array.boxing(photoData), 0);
			}
			result.setPhoto(new ContactPhoto(photoData, contact.getPhoto()
					.getPhotoImageFormat()));
		}
		// Associated persons are appended in a fixed order: assistant, manager, spouse,
		// referred-by, then children.
		if (contact.getProfessionalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getProfessionalInfo()
					.getAssistant())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getProfessionalInfo().getAssistant(),
										AssociatedPersonCategory
												.getAssistant()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getProfessionalInfo()
					.getManagerName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getProfessionalInfo().getManagerName(),
										AssociatedPersonCategory.getManager()));
			}
		}
		if (contact.getPersonalInfo() != null) {
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getSpouseName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getPersonalInfo().getSpouseName(),
										AssociatedPersonCategory.getSpouse()));
			}
			if (!StringUtil.isNullOrEmpty(contact.getPersonalInfo()
					.getReferredByName())) {
				result
						.getAssociatedPersons()
						.add(
								this.createAssociatedPerson(contact
										.getPersonalInfo().getReferredByName(),
										AssociatedPersonCategory
												.getReferredBy()));
			}
			if (contact.getPersonalInfo().getChildren() != null) {
				// Every child entry becomes a Child person. Unlike the other names, entries are
				// not checked for empty text.
				for (String child : contact.getPersonalInfo().getChildren()) {
					result.getAssociatedPersons().add(this
							.createAssociatedPerson(child,
									AssociatedPersonCategory.getChild()));
				}
			}
		}

		// Name fields are copied as they are, nulls included. DisplayNamePrefix maps to Prefix,
		// Generation to Suffix and FileUnder to FileAs.
		if (contact.getNameInfo() != null) {
			result.setDisplayName(contact.getNameInfo().getDisplayName());
			result.setPrefix(contact.getNameInfo().getDisplayNamePrefix());
			result.setGivenName(contact.getNameInfo().getGivenName());
			result.setMiddleName(contact.getNameInfo().getMiddleName());
			result.setSurname(contact.getNameInfo().getSurname());
			result.setInitials(contact.getNameInfo().getInitials());
			result.setSuffix(contact.getNameInfo().getGeneration());
			result.setNickname(contact.getNameInfo().getNickname());
			result.setFileAs(contact.getNameInfo().getFileUnder());
			result.setFileAsMapping(TypeCasts.convert(contact.getNameInfo().getFileUnderID(), 10));
		}

		if (contact.getPersonalInfo() != null) {
			result.setComputerNetworkName(contact.getPersonalInfo()
					.getComputerNetworkName());
			result.setFreeBusyLocation(contact.getPersonalInfo()
					.getFreeBusyLocation());
			result.setGender(contact.getPersonalInfo().getGender());
			result.setNotes(contact.getPersonalInfo().getNotes());
			// Body format 0 maps to 0, and formats 1 and 2 both map to 1. For format 2 the notes
			// set just above are overwritten with their decoded text. Any other value leaves the
			// notes format untouched.
			switch (contact.getPersonalInfo().getNotesBodyFormat()) {
				case 0:
					result.setNotesFormat(0);
					break;
				case 1:
					result.setNotesFormat(1);
					break;
				case 2:
					result.setNotesFormat(1);
					result.setNotes(
							MessageCodec.decodeAsciiText(contact.getPersonalInfo().getNotes()));
					break;
				default:
					break;
			}
			result.setAccount(contact.getPersonalInfo().getAccount());
			result.setCustomerId(contact.getPersonalInfo().getCustomerId());
			result.setGovernmentIdNumber(contact.getPersonalInfo()
					.getGovernmentIdNumber());
			result.setHobbies(contact.getPersonalInfo().getHobbies());
			result.setLanguage(contact.getPersonalInfo().getLanguage());
			result.setLocation(contact.getPersonalInfo().getLocation());
			result.setOrganizationalIdNumber(contact.getPersonalInfo()
					.getOrganizationalIdNumber());
		}
		if (contact.getProfessionalInfo() != null) {
			result.setCompanyName(contact.getProfessionalInfo()
					.getCompanyName());
			result.setProfession(contact.getProfessionalInfo().getProfession());
			result.setJobTitle(contact.getProfessionalInfo().getTitle());
			result.setDepartmentName(contact.getProfessionalInfo()
					.getDepartmentName());
			result.setOfficeLocation(contact.getProfessionalInfo()
					.getOfficeLocation());
		}
		if(contact.getOtherFields() != null)
		{
		}

		// Identity keys are copied unconditionally, whether or not any other group was present.
		result.getId().setEntryId(contact.getEntryId());
		result.getId().setRecordKey(contact.getRecordKey());
		result.getId().setSearchKey(contact.getSearchKey());
		return result;
	}

	/**
	 * Associated persons are always marked preferred.
	 */
	private AssociatedPerson createAssociatedPerson(String name,
			AssociatedPersonCategory category) {
		AssociatedPerson person = new AssociatedPerson();
		person.setCategory(category);
		person.setName(name);
		person.setPrefered(true);
		return person;
	}

	/**
	 * The attachment content is read from the binary data and named after the long file name.
	 */
	private Attachment createAttachment(MapiAttachment attachment) {
		MemoryStream stream = new MemoryStream(attachment.getBinaryData());
		return new Attachment(stream, attachment.getLongFileName());
	}

	private InstantMessengerAddress createInstantMessenger(String address,
			InstantMessengerCategory category) {
		InstantMessengerAddress instantMessenger = new InstantMessengerAddress();
		instantMessenger.setCategory(category);
		instantMessenger.setAddress(address);
		instantMessenger.setPrefered(true);
		return instantMessenger;
	}

	private CustomerEvent createEvent(DateTime time, EventCategory category) {
		CustomerEvent event = new CustomerEvent();
		// The event stores its own copy of the time.
		event.setDateTime(time.Clone());
		event.setCategory(category);
		return event;
	}

	private Url createUrl(String href, UrlCategory category,
			boolean prefered) {
		Url url = new Url();
		url.setHref(href);
		url.setCategory(category);
		url.setPrefered(prefered);
		return url;
	}

	/**
	 * Defaults to a preferred number.
	 */
	private PhoneNumber createPhoneNumber(String number,
			PhoneNumberCategory category) {
		return this.createPhoneNumber(number, category, true);
	}

	private PhoneNumber createPhoneNumber(String number,
			PhoneNumberCategory category, boolean prefered) {
		PhoneNumber phone = new PhoneNumber();
		phone.setCategory(category);
		phone.setNumber(number);
		phone.setPrefered(prefered);
		return phone;
	}

	private PostalAddress createPostalAddress(MapiContactPhysicalAddress address,
			PostalAddressCategory category) {
		PostalAddress postal = new PostalAddress();
		postal.setAddress(address.getAddress());
		postal.setCity(address.getCity());
		postal.setCountry(address.getCountry());
		postal.setCountryCode(address.getCountryCode());
		postal.setPostOfficeBox(address.getPostOfficeBox());
		postal.setPostalCode(address.getPostalCode());
		postal.setStateOrProvince(address.getStateOrProvince());
		postal.setStreet(address.getStreet());
		postal.setMailingAddress(address.isMailingAddress());
		postal.setCategory(category);
		postal.setPrefered(true);
		return postal;
	}

	/**
	 * Defaults to a preferred address.
	 */
	private void addEmailAddress(EmailAddressList list, EmailAddressCategory category,
			MapiContactElectronicAddress address) {
		this.addEmailAddress(list, category, address, true);
	}

	private void addEmailAddress(EmailAddressList list, EmailAddressCategory category,
			MapiContactElectronicAddress address, boolean prefered) {
		// Both the display name and the address text must be non-empty; otherwise nothing is added
		// and no error is raised.
		if ((((address != null) && !StringUtil.isNullOrEmpty(address.getDisplayName()))
				&& !StringUtil.isNullOrEmpty(address.getEmailAddress()))) {
			EmailAddress email = new EmailAddress(address.getEmailAddress(),
					address.getDisplayName());
			// The MAPI address type becomes the routing type.
			email.setRoutingType(address.getAddressType());
			email.setCategory(category);
			email.setPrefered(prefered);
			list.add(email);
		}
	}
}
