package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

class EWSClientImpl extends EWSClient implements IEWSClient {
    /**
     * Extended properties listed here are set from the contact's extended property map when
     * present and deleted otherwise.
     */
    protected List<PropertyDescriptor> additionalProperties = new List<PropertyDescriptor>();
    protected List<PropertyDescriptor> secondaryProperties = new List<PropertyDescriptor>();
    /**
     * Builds one change per mapped contact field, in a fixed order: a set change when the contact
     * holds a value, otherwise a delete change. Sending the result therefore replaces the stored
     * fields rather than merging with them, and a field left null on the contact is removed from
     * the item.
     */
    private ItemChangeDescriptionType[] buildContactChanges(Contact contact)
    {
	    List<ItemChangeDescriptionType> changes = new List<ItemChangeDescriptionType>();
	    addUnindexedField(changes, contact.getGivenName(),
			    UnindexedFieldURIType.CONTACTS_GIVEN_NAME);
	    addUnindexedField(changes, contact.getInitials(),
			    UnindexedFieldURIType.CONTACTS_INITIALS);
	    addUnindexedField(changes, contact.getDisplayName(),
			    UnindexedFieldURIType.CONTACTS_DISPLAY_NAME);
	    addUnindexedField(changes, contact.getSuffix(),
			    UnindexedFieldURIType.CONTACTS_GENERATION);
	    addUnindexedField(changes, contact.getMiddleName(),
			    UnindexedFieldURIType.CONTACTS_MIDDLE_NAME);
	    addUnindexedField(changes, contact.getNickname(),
			    UnindexedFieldURIType.CONTACTS_NICKNAME);

	    addUnindexedField(changes, contact.getSurname(),
			    UnindexedFieldURIType.CONTACTS_SURNAME);
	    addUnindexedField(changes, contact.getFileAs(),
			    UnindexedFieldURIType.CONTACTS_FILE_AS);
	    addUnindexedField(changes, ArrayHelper.box(toFileAsMapping(contact.getFileAsMapping())),
			    UnindexedFieldURIType.CONTACTS_FILE_AS_MAPPING);

	    addUnindexedField(changes, contact.getUrls().getBusinessHomePage(),
			    UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE);
	    // The notes format travels as the optional extra argument. Only the item body case reads
	    // it.
	    addUnindexedField(changes, contact.getNotes(), UnindexedFieldURIType.ITEM_BODY,
			    contact.getNotesFormat());

	    addUnindexedField(changes, contact.getAssociatedPersons().getSpouse(),
			    UnindexedFieldURIType.CONTACTS_SPOUSE_NAME);

	    // Only the first instant messenger address is sent, always under IM_ADDRESS_1. An empty
	    // list turns into a delete of that entry.
	    addImAddress(changes, ((contact.getInstantMessengers().size() == 0) ? null : contact
			    .getInstantMessengers().get_Item(0).getAddress()),
			    ImAddressKeyType.IM_ADDRESS_1);
	    addUnindexedField(changes, contact.getAssociatedPersons().getAssistant(),
			    UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME);

	    addUnindexedField(changes, contact.getCompanyName(),
			    UnindexedFieldURIType.CONTACTS_COMPANY_NAME);
	    addUnindexedField(changes, contact.getDepartmentName(),
			    UnindexedFieldURIType.CONTACTS_DEPARTMENT);
	    addUnindexedField(changes, contact.getAssociatedPersons().getManager(),
			    UnindexedFieldURIType.CONTACTS_MANAGER);
	    addUnindexedField(changes, contact.getOfficeLocation(),
			    UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION);
	    addUnindexedField(changes, contact.getProfession(),
			    UnindexedFieldURIType.CONTACTS_PROFESSION);
	    addUnindexedField(changes, contact.getJobTitle(),
			    UnindexedFieldURIType.CONTACTS_JOB_TITLE);

	    addUnindexedField(changes, ArrayHelper.box(getMailingAddressIndex(contact)),
			    UnindexedFieldURIType.CONTACTS_POSTAL_ADDRESS_INDEX);

	    // The events object itself may be null, so both it and the date are checked before boxing.
	    // Either one missing gives a delete of the field.
	    addUnindexedField(
			    changes,
			    (contact.getEvents() == null || contact.getEvents().getBirthdayValue() == null) ? null
					    : ArrayHelper.box(contact.getEvents().getBirthdayValue()),
			    UnindexedFieldURIType.CONTACTS_BIRTHDAY);
	    addUnindexedField(
			    changes,
			    (contact.getEvents() == null || contact.getEvents().getWeddingAnniversaryValue() == null) ? null
					    : ArrayHelper.box(contact.getEvents()
							    .getWeddingAnniversaryValue()),
			    UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY);

	    // A null address collection gives a delete for each of the three address keys.
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getHomeAddress(),
			    PhysicalAddressKeyType.HOME);
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getWorkAddress(),
			    PhysicalAddressKeyType.BUSINESS);
	    addPhysicalAddressItems(changes,
			    (contact.getPhysicalAddresses() == null) ? null : contact
					    .getPhysicalAddresses().getOtherAddress(),
			    PhysicalAddressKeyType.OTHER);

	    // At most three e-mail addresses are sent, list positions 0 to 2 going to keys 1 to 3.
	    // With two addresses, keys 1 and 2 are set and key 3 is deleted. A fourth address or later
	    // is never sent.
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 0) ? contact
					    .getEmailAddresses().get_Item(0) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_1);
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 1) ? contact
					    .getEmailAddresses().get_Item(1) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_2);
	    addEmailAddress(changes,
			    ((contact.getEmailAddresses().size() > 2) ? contact
					    .getEmailAddresses().get_Item(2) : null),
			    EmailAddressKeyType.EMAIL_ADDRESS_3);

	    addPhoneNumber(changes, contact.getPhoneNumbers().getWorkFax(),
			    PhoneNumberKeyType.BUSINESS_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getHomeFax(),
			    PhoneNumberKeyType.HOME_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getFax(),
			    PhoneNumberKeyType.OTHER_FAX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getAssistant(),
			    PhoneNumberKeyType.ASSISTANT_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getWork(),
			    PhoneNumberKeyType.BUSINESS_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCallback(),
			    PhoneNumberKeyType.CALLBACK);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCar(),
			    PhoneNumberKeyType.CAR_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCompany(),
			    PhoneNumberKeyType.COMPANY_MAIN_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getHome(),
			    PhoneNumberKeyType.HOME_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getIsdn(),
			    PhoneNumberKeyType.ISDN);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getMobile(),
			    PhoneNumberKeyType.MOBILE_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getCustom(),
			    PhoneNumberKeyType.OTHER_TELEPHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getPager(),
			    PhoneNumberKeyType.PAGER);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getPrefered(),
			    PhoneNumberKeyType.PRIMARY_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getRadio(),
			    PhoneNumberKeyType.RADIO_PHONE);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getTelex(),
			    PhoneNumberKeyType.TELEX);
	    addPhoneNumber(changes, contact.getPhoneNumbers().getTtyTdd(),
			    PhoneNumberKeyType.TTY_TDD_PHONE);

	    // Extended properties are added last, after all schema fields, so they come at the end of
	    // the returned array.
	    addExtendedProperties(changes, contact);

	    return changes.toArray(new ItemChangeDescriptionType[0]);
    }
    /**
     * Core properties always produce set changes, never deletes, because a null value is swapped
     * for a decoded placeholder first. Additional properties are the only extended properties that
     * can be deleted.
     */
    private void addExtendedProperties(List<ItemChangeDescriptionType> changes,
		    Contact contact) {
	    Dictionary<PropertyDescriptor, Object> coreProperties = new Dictionary<PropertyDescriptor, Object>();
	    coreProperties.addItem(KnownPropertyList.ACCOUNT, contact.getAccount());
	    coreProperties.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX,
			    contact.getPrefix());
	    // Gender is formatted as a string before it is stored, so its extended property carries
	    // text rather than an integer.
	    coreProperties.addItem(KnownPropertyList.GENDER,
			    IntegerParser.format(contact.getGender()));
	    coreProperties.addItem(
			    KnownPropertyList.LANGUAGE,
			    (contact.getLanguage() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getLanguage());
	    coreProperties.addItem(
			    KnownPropertyList.FTP_SITE,
			    (contact.getUrls().getFtp() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getUrls().getFtp());
	    coreProperties.addItem(
			    KnownPropertyList.PERSONAL_HOME_PAGE,
			    (contact.getUrls().getHomePage() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact.getUrls()
					    .getHomePage());
	    coreProperties.addItem(
			    KnownPropertyList.ORGANIZATIONAL_ID_NUMBER,
			    (contact.getOrganizationalIdNumber() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getOrganizationalIdNumber());
	    coreProperties.addItem(
			    KnownPropertyList.COMPUTER_NETWORK_NAME,
			    (contact.getComputerNetworkName() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getComputerNetworkName());
	    coreProperties.addItem(
			    KnownPropertyList.FREE_BUSY_LOCATION,
			    (contact.getFreeBusyLocation() == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : contact
					    .getFreeBusyLocation());

	    String homeCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String homeAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String homeBox = ByteArrayStrings.decodeString(new byte[] {});
	    String workCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String workAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String workBox = ByteArrayStrings.decodeString(new byte[] {});
	    String otherCountryCode = ByteArrayStrings.decodeString(new byte[] {});
	    String otherAddress = ByteArrayStrings.decodeString(new byte[] {});
	    String otherBox = ByteArrayStrings.decodeString(new byte[] {});
	    // Each address is read once. Its three parts keep the placeholder when the address is
	    // missing, and may still be null when an address exists but a part is unset.
	    PostalAddress addr = contact.getPhysicalAddresses().getHomeAddress();
	    if (addr != null) {
		    homeCountryCode = addr.getCountryCode();
		    homeAddress = addr.getAddress();
		    homeBox = addr.getPostOfficeBox();
	    }
	    addr = contact.getPhysicalAddresses().getWorkAddress();
	    if (addr != null) {
		    workCountryCode = addr.getCountryCode();
		    workAddress = addr.getAddress();
		    workBox = addr.getPostOfficeBox();
	    }
	    addr = contact.getPhysicalAddresses().getOtherAddress();
	    if (addr != null) {
		    otherCountryCode = addr.getCountryCode();
		    otherAddress = addr.getAddress();
		    otherBox = addr.getPostOfficeBox();
	    }
	    // This null check is needed even after the placeholders were assigned, because the address
	    // getters above can overwrite a placeholder with null.
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE,
			    (homeCountryCode == null) ?

			    ByteArrayStrings.decodeString(new byte[] {})
					    : homeCountryCode);
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS,
			    (homeAddress == null) ? ByteArrayStrings.decodeString(new byte[] {})
					    : homeAddress);
	    coreProperties.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX,
			    (homeBox == null) ? ByteArrayStrings.decodeString(new byte[] {})
					    : homeBox);
	    coreProperties.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE,
			    (workCountryCode == null) ? ByteArrayStrings
					    .decodeString(new byte[] {}) : workCountryCode);
        coreProperties.addItem(KnownPropertyList.WORK_ADDRESS,
        	    (workAddress == null) ? ByteArrayStrings.decodeString(new byte[] {}) : workAddress);
        coreProperties.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX,
        	    (workBox == null) ? ByteArrayStrings.decodeString(new byte[] {}) : workBox);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE,
        	    (otherCountryCode == null) ? ByteArrayStrings
        		    .decodeString(new byte[] {}) : otherCountryCode);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS,
        	    (otherAddress == null) ? ByteArrayStrings.decodeString(new byte[] {})
        		    : otherAddress);
        coreProperties.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX,
        	    (otherBox == null) ? ByteArrayStrings.decodeString(new byte[] {}) : otherBox);

        // Each core property becomes its own set change with a fresh contact item that holds
        // exactly one extended property, so the path and the value always describe the same
        // property.
        for (PropertyDescriptor pd : coreProperties.getKeys()) {
        	PathToExtendedFieldType path = toExtendedFieldPath(pd);
        	Object value = coreProperties.get_Item(pd);
        	ExtendedPropertyType extendedProperty = toExtendedProperty(pd, value);

        	ContactItemType contactProps = new ContactItemType();
        	contactProps.getExtendedProperty().add(extendedProperty);
        	SetItemFieldType setField = new SetItemFieldType();
        	setField.setPath(Factory.createExtendedFieldURI(path));
        	setField.setContact(contactProps);
        	changes.addItem(setField);
        }
        // Additional properties are set when the contact holds a value, otherwise deleted
        for (PropertyDescriptor pd : additionalProperties) {
        	// The path is built once and used by both the set and the delete branch, so both
        	// target the same extended field.
        	PathToExtendedFieldType path = toExtendedFieldPath(pd);
        	// The test is on the key, not on the value, so a key mapped to null is still sent as a
        	// set change and not as a delete.
        	if (contact.getExtendedPropertyMap().containsKey(pd)) {
        	    ExtendedPropertyType extendedProperty = toExtendedProperty(pd, contact.getExtendedPropertyMap()
        		    .get_Item(pd));
        	    ContactItemType contactProps = new ContactItemType();
        	    contactProps.getExtendedProperty().add(extendedProperty);
        	    SetItemFieldType setField = new SetItemFieldType();
        	    setField.setPath(Factory.createExtendedFieldURI(path));
        	    setField.setItem(contactProps);
        	    changes.addItem(setField);
        	} else {
        	    DeleteItemFieldType deleteField = new DeleteItemFieldType();
        	    deleteField.setPath(Factory.createExtendedFieldURI(path));
        	    changes.addItem(deleteField);
        	}
        }
    }

    /**
     * A null value always gives a delete change for the field. Any other value gives a set change
     * whose contact item carries the value under the matching setter.
     */
    private void addUnindexedField(List<ItemChangeDescriptionType> changes,
    	    Object value, UnindexedFieldURIType field, Object... additional) {
        ItemChangeDescriptionType setField;
        if (value == null) {
    	setField = createFieldDeleteChange(field);
    	changes.addItem(setField);
        } else {
    	// The string form is computed for every non-null value, but the date, postal address index
    	// and file-as mapping cases use the raw value instead.
    	String stringValue = (value.toString());
    	ContactItemType contactItem = new ContactItemType();
    	switch (field) {
    	case CONTACTS_WEDDING_ANNIVERSARY:
    	    contactItem.setWeddingAnniversary(XmlDateConverter.toXmlDate(
    		    ArrayHelper.unbox(value, DateTime.class).Clone()));
    	    break;
    	case CONTACTS_BIRTHDAY:
    	    contactItem.setBirthday(XmlDateConverter.toXmlDate(ArrayHelper
    		    .unbox(value, DateTime.class).Clone()));
    	    break;
    	case CONTACTS_JOB_TITLE:
    	    contactItem.setJobTitle(stringValue);
    	    break;
    	// These casts need a value of exactly the cast type. Any other type throws a
    	// ClassCastException and no change is added.
    	case CONTACTS_POSTAL_ADDRESS_INDEX:
    	    contactItem
    		    .setPostalAddressIndex((PhysicalAddressIndexType) value);
    	    break;
    	case CONTACTS_FILE_AS_MAPPING:
    	    contactItem.setFileAsMapping((FileAsMappingType) value);
    	    break;
    	case CONTACTS_OFFICE_LOCATION:
    	    contactItem.setOfficeLocation(stringValue);
    	    break;
    	case CONTACTS_MANAGER:
    	    contactItem.setManager(stringValue);
    	    break;
    	case CONTACTS_DEPARTMENT:
    	    contactItem.setDepartment(stringValue);
    	    break;
    	case CONTACTS_COMPANY_NAME:
    	    contactItem.setCompanyName(stringValue);
    	    break;
    	case CONTACTS_PROFESSION:
    	    contactItem.setProfession(stringValue);
    	    break;
    	case ITEM_BODY:
    	    contactItem.setBody(new BodyType());
    	    contactItem.getBody().setValue(stringValue);
    	    contactItem.getBody().setBodyType(BodyTypeType.TEXT);
    	    // The body stays plain text unless exactly one extra argument is passed and it is an
    	    // Integer equal to 1. Any other count, type or number leaves it as text.
    	    if ((additional != null) && (additional.length == 1)
    		    && ArrayHelper.is(additional[0], Integer.class)) {
    		switch ((Integer) additional[0]) {
    		case 0:
    		    contactItem.getBody().setBodyType(BodyTypeType.TEXT);
    		    break;
    		case 1:
    		    contactItem.getBody().setBodyType(BodyTypeType.HTML);
    		    break;
    		}
    	    }
    	    break;
    	case CONTACTS_ASSISTANT_NAME:
    	    contactItem.setAssistantName(stringValue);
    	    break;
    	case CONTACTS_FILE_AS:
    	    contactItem.setFileAs(stringValue);
    	    break;
    	case CONTACTS_GENERATION:
    	    contactItem.setGeneration(stringValue);
    	    break;
    	case CONTACTS_GIVEN_NAME:
    	    contactItem.setGivenName(stringValue);
    	    break;
    	case CONTACTS_INITIALS:
    	    contactItem.setInitials(stringValue);
    	    break;
    	case CONTACTS_MIDDLE_NAME:
    	    contactItem.setMiddleName(stringValue);
    	    break;
    	case CONTACTS_NICKNAME:
    	    contactItem.setNickname(stringValue);
    	    break;
    	case CONTACTS_SURNAME:
    	    contactItem.setSurname(stringValue);
    	    break;
    	case CONTACTS_DISPLAY_NAME:
    	    contactItem.setDisplayName(stringValue);
    	    break;
    	case CONTACTS_SPOUSE_NAME:
    	    contactItem.setSpouseName(stringValue);
    	    break;
    	case CONTACTS_BUSINESS_HOME_PAGE:
    	    contactItem.setBusinessHomePage(stringValue);
    	    break;
    	case ITEM_SUBJECT:
    	    contactItem.setSubject(stringValue);
    	    break;
    	default:
    	    break;
    	}
    	setField = createFieldSetChange(field, contactItem);
    	changes.addItem(setField);
        }
    }
    
    /**
     * Phone numbers are entries of an indexed dictionary. The key in the entry and the index in
     * the path both come from phoneNumberKey, so the change always targets the entry it carries.
     */
    private void addPhoneNumber(List<ItemChangeDescriptionType> changes,
    	    String number, PhoneNumberKeyType phoneNumberKey) {
        ItemChangeDescriptionType setField;
        // Only null deletes the entry. An empty string is still sent as a value.
        if (number == null) {
    	setField = createIndexedDeleteChange(
    		DictionaryURIType.CONTACTS_PHONE_NUMBER, phoneNumberKey.value());
    	changes.addItem(setField);
        } else {
    	ContactItemType contactItem = new ContactItemType();
    	contactItem.setPhoneNumbers(new PhoneNumberDictionaryType());

    	PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
    	contactItem.getPhoneNumbers().getEntry().add(entry);

    	entry.setKey(phoneNumberKey);
    	entry.setValue(number);
    	setField = createIndexedSetChange(DictionaryURIType.CONTACTS_PHONE_NUMBER,
    		phoneNumberKey.value(), contactItem);
    	changes.addItem(setField);
        }
    }

    private void addEmailAddress(List<ItemChangeDescriptionType> changes,
    	    EmailAddress email, EmailAddressKeyType emailAddressKey) {
        ItemChangeDescriptionType setField;
        // Either a missing address object or an object without an address string deletes the
        // entry. Only the address string is sent, never other parts of the object.
        if ((email == null) || (email.getAddress() == null)) {
    	setField = createIndexedDeleteChange(
    		DictionaryURIType.CONTACTS_EMAIL_ADDRESS, emailAddressKey.value());
    	changes.addItem(setField);
        } else {
    	ContactItemType contactItem = new ContactItemType();
    	contactItem.setEmailAddresses(new EmailAddressDictionaryType());

    	EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
    	contactItem.getEmailAddresses().getEntry().add(entry);

    	entry.setKey(emailAddressKey);
    	entry.setValue(email.getAddress());
    	setField = createIndexedSetChange(
    		DictionaryURIType.CONTACTS_EMAIL_ADDRESS, emailAddressKey.value(),
    		contactItem);
    	changes.addItem(setField);
        }
    }

    /**
     * Works like the phone and e-mail helpers: null deletes the indexed entry, and any other
     * string sets it under the same key that forms the path index.
     */
    private void addImAddress(List<ItemChangeDescriptionType> changes,
	    String address, ImAddressKeyType imAddressKey) {
	    ItemChangeDescriptionType setField;
	    if ((address == null)) {
		    setField = createIndexedDeleteChange(
				    DictionaryURIType.CONTACTS_IM_ADDRESS,
				    imAddressKey.value());
		    changes.add(setField);
	    } else {
		    ImAddressDictionaryEntryType imAddressItem = new ImAddressDictionaryEntryType();
		    imAddressItem.setKey(imAddressKey);
		    imAddressItem.setValue(address);
		    ContactItemType contactItem = new ContactItemType();
		    contactItem.setImAddresses(new ImAddressDictionaryType());
		    contactItem.getImAddresses().getEntry().add(imAddressItem);
		    setField = createIndexedSetChange(
				    DictionaryURIType.CONTACTS_IM_ADDRESS, imAddressKey.value(),
				    contactItem);
		    changes.addItem(setField);
	    }
    }
}
