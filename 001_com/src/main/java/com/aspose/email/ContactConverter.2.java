package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/**
 * Converts Contact objects into Exchange Web Services contact item types.
 */
class ContactConverter {

	private static final Hashtable sharedTable = new Hashtable();

	private ParamParser paramParser;

	// Maps category names to the numbers used in the switches below
	private static final HeaderKeyTable keyTable;

	/**
	 * Builds an Exchange contact item from a Contact. Simple fields are copied directly. Each
	 * keyed collection is attached only when it has at least one entry, and the extended
	 * properties are appended last.
	 */
	private ContactItemType toContactItem(Contact contact) {
		ContactItemType contactItemType = new ContactItemType();

		// Set simple properties
		contactItemType.setSubject(contact.getDisplayName());
		contactItemType.setDisplayName(contact.getDisplayName());
		contactItemType.setGivenName(contact.getGivenName());
		contactItemType.setInitials(contact.getInitials());
		contactItemType.setMiddleName(contact.getMiddleName());
		contactItemType.setNickname(contact.getNickname());
		contactItemType.setSurname(contact.getSurname());
		contactItemType.setGeneration(contact.getSuffix());
		contactItemType.setFileAs(contact.getFileAs());

		// FileAs mapping types
		switch ((int) contact.getFileAsMapping()) {
		case 0:
			contactItemType.setFileAsMapping(FileAsMappingType.EMPTY);
			break;
		case 12289:
			contactItemType.setFileAsMapping(FileAsMappingType.DISPLAY_NAME);
			break;
		case 14870:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY);
			break;
		case 32791:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST);
			break;
		case 32792:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_COMMA_FIRST);
			break;
		case 32793:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST_COMPANY);
			break;
		case 32816:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST);
			break;
		case 32817:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST);
			break;
		case 32818:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_FIRST);
			break;
		case 32819:
			contactItemType.setFileAsMapping(FileAsMappingType.COMPANY_LAST_SPACE_FIRST);
			break;
		case 32820:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_COMPANY);
			break;
		case 32821:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST_COMPANY);
			break;
		case 32822:
			contactItemType.setFileAsMapping(FileAsMappingType.LAST_FIRST_SUFFIX);
			break;
		case 32823:
			contactItemType.setFileAsMapping(FileAsMappingType.FIRST_SPACE_LAST);
			break;
		default:
			contactItemType.setFileAsMapping(FileAsMappingType.NONE);
			break;
		}

		// Set Body
		if (!StringUtil.isNullOrEmpty(contact.getNotes())) {
			contactItemType.setBody(new BodyType());
			contactItemType.getBody().setValue(contact.getNotes());
			switch (contact.getNotesFormat()) {
			case 0:
				contactItemType.getBody().setBodyType(BodyTypeType.TEXT);
				break;
			case 1:
				contactItemType.getBody().setBodyType(BodyTypeType.HTML);
				break;
			default:
				break;
			}
		}

		// Set business info
		contactItemType.setCompanyName(contact.getCompanyName());
		contactItemType.setDepartment(contact.getDepartmentName());
		contactItemType.setOfficeLocation(contact.getOfficeLocation());
		contactItemType.setProfession(contact.getProfession());
		contactItemType.setJobTitle(contact.getJobTitle());
		contactItemType.setBusinessHomePage(contact.getUrls().getBusinessHomePage());

		// Contact events
		for (CustomerEvent evnt : contact.getEvents()) {
			// Only two event categories are mapped and all other events are ignored. If several
			// events share one category, the last one in the list wins.
			switch (keyTable.indexOf(evnt.getCategory().getValue())) {
			case 236:
				contactItemType.setBirthday(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			case 237:
				contactItemType.setWeddingAnniversary(ExchangeHelper.toXmlCalendar(evnt.getDateTime()));
				break;
			}
		}

		// AssociatedPerson instances
		List assistants = new List();
		for (AssociatedPerson associatedPerson : contact.getAssociatedPersons()) {
			// Names with category 238 are gathered into a list that becomes the children array.
			// The other handled categories each set a single field, so a later match overwrites an
			// earlier one.
			switch (keyTable.indexOf(associatedPerson.getCategory().getValue())) {
			case 238:
				assistants.addItem(associatedPerson.getName());
				break;
			case 240:
				contactItemType.setAssistantName(associatedPerson.getName());
				break;
			case 241:
				contactItemType.setManager(associatedPerson.getName());
				break;
			case 239:
				contactItemType.setSpouseName(associatedPerson.getName());
				break;
			}
		}
		// The children array is created only when at least one name was gathered, so the field
		// stays unset otherwise. The IM, address, email and phone dictionaries below follow the
		// same rule.
		if (assistants.size() > 0) {
			contactItemType.setChildren(new ArrayOfStringsType());
			contactItemType.getChildren().getString().addAll(assistants);
		}

		// InstantMessengers
		List imAddresses = new List();
		// Only the three IM slots are read. A null or empty value leaves that slot out of the
		// dictionary.
		String imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress1());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_1);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress2());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_2);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		imAddress = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress3());
		if (!StringUtil.isNullOrEmpty(imAddress)) {
			ImAddressDictionaryEntryType addr = new ImAddressDictionaryEntryType();
			addr.setKey(ImAddressKeyType.IM_ADDRESS_3);
			addr.setValue(imAddress);
			imAddresses.addItem(addr);
		}

		if (imAddresses.size() > 0) {
			contactItemType.setImAddresses(new ImAddressDictionaryType());
			contactItemType.getImAddresses().getEntry().addAll(imAddresses);
		}

		// PhysicalAddress instances
		List physicalAddress = new List();
		for (PostalAddress address : contact.getPhysicalAddresses()) {
			PhysicalAddressDictionaryEntryType addr = new PhysicalAddressDictionaryEntryType();
			PhysicalAddressIndexType postalAddressIndexType = PhysicalAddressIndexType.NONE;
			switch (keyTable.indexOf(address.getCategory().getValue())) {
			case 242:
				contactItemType.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
				addr.setKey(PhysicalAddressKeyType.HOME);
				break;
			case 243:
				contactItemType.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
				addr.setKey(PhysicalAddressKeyType.BUSINESS);
				break;
			case 244:
				contactItemType.setPostalAddressIndex(PhysicalAddressIndexType.HOME);
				addr.setKey(PhysicalAddressKeyType.OTHER);
				break;
			// Addresses whose category is not one of the three handled cases are skipped before
			// any field is copied, so they never reach the address list.
			default:
				continue;
			}

			addr.setStreet(address.getStreet());
			addr.setCity(address.getCity());
			addr.setCountryOrRegion(address.getCountry());
			addr.setPostalCode(address.getPostalCode());
			addr.setState(address.getStateOrProvince());
			physicalAddress.addItem(addr);

			if (address.isMailingAddress())
				contactItemType.setPostalAddressIndex(postalAddressIndexType);
		}
		if (physicalAddress.size() > 0) {
			contactItemType.setPhysicalAddresses(new PhysicalAddressDictionaryType());
			contactItemType.getPhysicalAddresses().getEntry().addAll(physicalAddress);
		}

		// EmailAddress instances
		List emailAddress = new List();
		// Addresses are read by index here rather than with a for-each loop, so a null entry can
		// be checked and skipped.
		for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
			EmailAddress email = contact.getEmailAddresses().get_Item(i);
			// Entries that are null or have no category are skipped. Entries whose category
			// matches none of the three email slots are skipped as well, by the default branch
			// below.
			if (email == null || email.getCategory() == null)
				continue;

			EmailAddressDictionaryEntryType addr = new EmailAddressDictionaryEntryType();

			switch (keyTable.indexOf(email.getCategory().getValue())) {
			case 245:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
				break;
			case 246:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2);
				break;
			case 247:
				addr.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3);
				break;
			default:
				continue;
			}
			addr.setValue(email.getAddress());
			emailAddress.addItem(addr);
		}

		if (emailAddress.size() > 0) {
			contactItemType.setEmailAddresses(new EmailAddressDictionaryType());
			contactItemType.getEmailAddresses().getEntry().addAll(emailAddress);
		}

		// PhoneNumber instances
		List phoneNumbers = new List();
		for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
			PhoneNumberDictionaryEntryType phoneNumberType = new PhoneNumberDictionaryEntryType();

			PhoneNumberCategory categ = phoneNumber.getCategory();
			// A missing category is treated as custom, so indexOf never has to read a category
			// value from null.
			if (categ == null)
				categ = PhoneNumberCategory.getCustom();

			switch (keyTable.indexOf(categ.getValue())) {
			// The preferred flag chooses between the first and second home phone
			case 242:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.HOME_PHONE : PhoneNumberKeyType.HOME_PHONE_2);
				break;
			// The preferred flag chooses between the first and second business phone
			case 243:
				phoneNumberType.setKey(phoneNumber.getPrefered() ? PhoneNumberKeyType.BUSINESS_PHONE : PhoneNumberKeyType.BUSINESS_PHONE_2);
				break;
			case 244:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_TELEPHONE);
				break;
			case 240:
				phoneNumberType.setKey(PhoneNumberKeyType.ASSISTANT_PHONE);
				break;
			case 248:
				phoneNumberType.setKey(PhoneNumberKeyType.CALLBACK);
				break;
			case 249:
				phoneNumberType.setKey(PhoneNumberKeyType.CAR_PHONE);
				break;
			case 250:
				phoneNumberType.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE);
				break;
			case 251:
				phoneNumberType.setKey(PhoneNumberKeyType.PRIMARY_PHONE);
				break;
			case 252:
				phoneNumberType.setKey(PhoneNumberKeyType.OTHER_FAX);
				break;
			case 253:
				phoneNumberType.setKey(PhoneNumberKeyType.HOME_FAX);
				break;
			case 254:
				phoneNumberType.setKey(PhoneNumberKeyType.BUSINESS_FAX);
				break;
			case 255:
				phoneNumberType.setKey(PhoneNumberKeyType.ISDN);
				break;
			case 256:
				phoneNumberType.setKey(PhoneNumberKeyType.MOBILE_PHONE);
				break;
			case 257:
				phoneNumberType.setKey(PhoneNumberKeyType.PAGER);
				break;
			case 258:
				phoneNumberType.setKey(PhoneNumberKeyType.RADIO_PHONE);
				break;
			case 259:
				phoneNumberType.setKey(PhoneNumberKeyType.TELEX);
				break;
			case 260:
				phoneNumberType.setKey(PhoneNumberKeyType.TTY_TDD_PHONE);
				break;

			}

			phoneNumberType.setValue(phoneNumber.getNumber());
			phoneNumbers.addItem(phoneNumberType);
		}

		if (phoneNumbers.size() > 0) {
			contactItemType.setPhoneNumbers(new PhoneNumberDictionaryType());
			contactItemType.getPhoneNumbers().getEntry().addAll(phoneNumbers);
		}

		// Map Extended Properties of contacts

		List extendedProperties = new List();

		// Only keys that are PropertyDescriptor instances are copied into the table. Keys of any
		// other type in the contact's property collection are dropped and never become extended
		// properties.
		Dictionary<PropertyDescriptor, Object> propertyTable = new Dictionary<PropertyDescriptor, Object>();
		for (Object propertyDef : contact.getProperties().getKeys()) {

			if (TypeCasts.isInstanceOf(propertyDef, PropertyDescriptor.class)) {
				PropertyDescriptor exPropDef = (PropertyDescriptor) propertyDef;
				propertyTable.addItem(exPropDef, contact.getProperties().get_Item(exPropDef));
			}
		}

		// Each known property below is added even when the contact leaves it null. The null is
		// replaced by a decoded value, so the item always carries the account, prefix, language,
		// URL, ID, network-name and free/busy properties.
		String strAccount = contact.getAccount();
		if (strAccount == null)
			strAccount = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ACCOUNT, strAccount);

		String strDisplayNamePrefix = contact.getPrefix();
		if (strDisplayNamePrefix == null)
			strDisplayNamePrefix = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX, strDisplayNamePrefix);

		// The country code, address and post office box are added only for addresses the contact
		// actually has. A missing home, work or other address contributes none of its three
		// properties.
		PostalAddress homePhysicalAddress = contact.getPhysicalAddresses().getHomeAddress();
		if (homePhysicalAddress != null) {
			String strHomeAddressCountryCode = homePhysicalAddress.getCountryCode();
			if (strHomeAddressCountryCode == null)
				strHomeAddressCountryCode = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, strHomeAddressCountryCode);

			String strAddress = homePhysicalAddress.getAddress();
			if (strAddress == null)
				strAddress = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS, strAddress);

			String strPostOfficeBox = homePhysicalAddress.getPostOfficeBox();
			if (strPostOfficeBox == null)
				strPostOfficeBox = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX, strPostOfficeBox);
		}

		PostalAddress workPhysicalAddress = contact.getPhysicalAddresses().getWorkAddress();
		if (workPhysicalAddress != null) {
			String strWorkAddressCountryCode = workPhysicalAddress.getCountryCode();
			if (strWorkAddressCountryCode == null)
				strWorkAddressCountryCode = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, strWorkAddressCountryCode);

			String strWorkAddress = workPhysicalAddress.getAddress();
			if (strWorkAddress == null)
				strWorkAddress = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS, strWorkAddress);

			String strWorkAddressPostOfficeBox = workPhysicalAddress.getPostOfficeBox();
			if (strWorkAddressPostOfficeBox == null)
				strWorkAddressPostOfficeBox = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX, strWorkAddressPostOfficeBox);
		}

		PostalAddress otherPhysicalAddress = contact.getPhysicalAddresses().getOtherAddress();
		if (otherPhysicalAddress != null) {
			String strOtherAddressCountryCode = otherPhysicalAddress.getCountryCode();
			if (strOtherAddressCountryCode == null)
				strOtherAddressCountryCode = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, strOtherAddressCountryCode);

			String strOtherAddress = otherPhysicalAddress.getAddress();
			if (strOtherAddress == null)
				strOtherAddress = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS, strOtherAddress);

			String strOtherPostOfficeBox = otherPhysicalAddress.getPostOfficeBox();
			if (strOtherPostOfficeBox == null)
				strOtherPostOfficeBox = StringDecoder.decode(new byte[0]);
			propertyTable.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX, strOtherPostOfficeBox);
		}

		// Gender is always added, converted with Int32Parser.valueOf, so unlike the string
		// properties it needs no null substitute.
		propertyTable.addItem(KnownPropertyList.GENDER, Int32Parser.valueOf(contact.getGender()));

		String strLanguage = contact.getLanguage();
		if (strLanguage == null)
			strLanguage = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.LANGUAGE, strLanguage);

		String strFtpSite = contact.getUrls().getFtp();
		if (strFtpSite == null)
			strFtpSite = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FTP_SITE, strFtpSite);

		String strPersonalHomePage = contact.getUrls().getHomePage();
		if (strPersonalHomePage == null)
			strPersonalHomePage = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.PERSONAL_HOME_PAGE, strPersonalHomePage);

		String strOrganizationalIdNumber = contact.getOrganizationalIdNumber();
		if (strOrganizationalIdNumber == null)
			strOrganizationalIdNumber = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, strOrganizationalIdNumber);

		String strComputerNetworkName = contact.getComputerNetworkName();
		if (strComputerNetworkName == null)
			strComputerNetworkName = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, strComputerNetworkName);

		String strFreeBusyLocation = contact.getFreeBusyLocation();
		if (strFreeBusyLocation == null)
			strFreeBusyLocation = StringDecoder.decode(new byte[0]);
		propertyTable.addItem(KnownPropertyList.FREE_BUSY_LOCATION, strFreeBusyLocation);

		// Every entry gathered above, from the contact's own properties and from the
		// known-property list, becomes one extended property on the item.
		for (PropertyDescriptor propertyDefinition : propertyTable.getKeys()) {
			extendedProperties.addItem(
				FreeBusyParser.toExtendedProperty(propertyDefinition, propertyTable.get_Item(propertyDefinition)));
		}

		if (extendedProperties.size() > 0)
			for (ExtendedPropertyType extendedProperty : (List<ExtendedPropertyType>) extendedProperties) {
				contactItemType.getExtendedProperty().add(extendedProperty);
			}

		return contactItemType;
	}
}
