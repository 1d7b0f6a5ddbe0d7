/*
 * Converts a Contact into a ContactItemType, copying names, company details, notes, dates, related
 * people, messenger, postal, email and phone entries, and then a set of extended properties.
 * toContactItemType builds the result in one pass. Each repeated group is first gathered into a
 * local List and attached to the result only when that list is non-empty, so a group with no
 * usable entries leaves its field unset. The static categoryMapper is shared by every call; it
 * turns a category value into an integer index, and the switch statements branch on that index to
 * pick the target field or dictionary key.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.runtime.StringPair;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAsMappingType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressIndexType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;

/**
 * Holds no per-instance state; the conversion reads only the contact passed in and the shared
 * static mapper.
 */
class ContactConverter
{
    private static final Hashtable cache = new Hashtable();
    /**
     * Shared lookup from a category value string to an integer index. Events, people, addresses,
     * emails and phones all use the same index space, so an index such as 240 appears both in the
     * associated-person switch (assistant name) and in the phone switch (assistant phone).
     */
    private static final StringPair categoryMapper;

    /**
     * Returns a new ContactItemType. The contact's urls, events, associated persons, instant
     * messengers, physical address collection and property map are used without null checks, so
     * each must be present. Event, person and address categories are also read without checks,
     * while email and phone entries guard against a null category.
     */
    private ContactItemType toContactItemType(Contact contact)
    {
        ContactItemType result = new ContactItemType();
        // Subject and DisplayName both take the display name, so the two always match in the
        // output.
        result.setSubject(contact.getDisplayName());
        result.setDisplayName(contact.getDisplayName());
        result.setGivenName(contact.getGivenName());
        result.setInitials(contact.getInitials());
        result.setMiddleName(contact.getMiddleName());
        result.setNickname(contact.getNickname());
        result.setSurname(contact.getSurname());
        result.setGeneration(contact.getSuffix());
        result.setFileAs(contact.getFileAs());

        // The mapping code is cast to int and translated into a FileAsMappingType. Any code not
        // listed, zero included, falls to the default branch and yields NONE rather than leaving
        // the field unset.
        switch ((int)contact.getFileAsMapping())
        {
            default: result.setFileAsMapping(FileAsMappingType.NONE); break;
            case 14870: result.setFileAsMapping(FileAsMappingType.COMPANY); break;
            case 32791: result.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST); break;
            case 32792: result.setFileAsMapping(FileAsMappingType.COMPANY_LAST_COMMA_FIRST); break;
            case 32793: result.setFileAsMapping(FileAsMappingType.LAST_COMMA_FIRST_COMPANY); break;
            case 32816: result.setFileAsMapping(FileAsMappingType.LAST_FIRST); break;
            case 32817: result.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST); break;
            case 32818: result.setFileAsMapping(FileAsMappingType.COMPANY_LAST_FIRST); break;
            case 32819: result.setFileAsMapping(FileAsMappingType.COMPANY_LAST_SPACE_FIRST); break;
            case 32820: result.setFileAsMapping(FileAsMappingType.LAST_FIRST_COMPANY); break;
            case 32821: result.setFileAsMapping(FileAsMappingType.LAST_SPACE_FIRST_COMPANY); break;
            case 32822: result.setFileAsMapping(FileAsMappingType.LAST_FIRST_SUFFIX); break;
            case 32823: result.setFileAsMapping(FileAsMappingType.FIRST_SPACE_LAST); break;
        }

        // A Body is created only for non-empty notes, so null or blank notes leave Body unset.
        if (!StringHelper.isNullOrEmpty(contact.getNotes()))
        {
            result.setBody(new BodyType());
            result.getBody().setValue(contact.getNotes());
            // Format 0 gives TEXT and 1 gives HTML. Any other value leaves the body's type unset
            // while its text is still copied.
            switch (contact.getNotesFormat())
            {
                case 0: result.getBody().setBodyType(BodyTypeType.TEXT); break;
                case 1: result.getBody().setBodyType(BodyTypeType.HTML); break;
            }
        }
        result.setCompanyName(contact.getCompanyName());
        result.setDepartment(contact.getDepartmentName());
        result.setOfficeLocation(contact.getOfficeLocation());
        result.setProfession(contact.getProfession());
        result.setJobTitle(contact.getJobTitle());

        // Set urls.
        result.setBusinessHomePage(contact.getUrls().getBusinessHomePage());

        // Set events.
        for(CustomerEvent it : contact.getEvents())
        {
            // Only indexes 236 and 237 are used; events with other categories are ignored. If two
            // events share an index, the later one overwrites the earlier date.
            switch (categoryMapper.getIndex(it.getCategory().getValue()))
            {
                case 236:
                    result.setBirthday(XmlDateConverter.convert(it.getDateTime()));
                    break;
                case 237:
                    result.setWeddingAnniversary(XmlDateConverter.convert(it.getDateTime()));
                    break;
            }
        }

        // Set associated persons.
        List<String> children = new List<String>();

        // Index 238 adds to the children list, so any number of children is kept. The other three
        // targets hold one name each, and the last matching person wins.
        for(AssociatedPerson it : contact.getAssociatedPersons())
        {
            switch (categoryMapper.getIndex(it.getCategory().getValue())) {
                case 238: children.addItem(it.getName()); break;
                case 239: result.setSpouseName(it.getName()); break;
                case 240: result.setAssistantName(it.getName()); break;
                case 241: result.setManager(it.getName()); break;
            }
        }
        if (children.size() > 0)
        {
            result.setChildren(new ArrayOfStringsType());
            result.getChildren().getString().addAll(children);
        }

        // Set Im-addresses.
        List<ImAddressDictionaryEntryType> imAddresses = new List<ImAddressDictionaryEntryType>();
        // The three messenger slots are read by fixed category and keyed IM_ADDRESS_1 to
        // IM_ADDRESS_3. Null or empty slots are skipped, so for example only slots 1 and 3 produce
        // two entries, with no entry for key 2.
        String imAdrs = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress1());
        if (!StringHelper.isNullOrEmpty(imAdrs))
        {
            ImAddressDictionaryEntryType imNew = new ImAddressDictionaryEntryType();
            imNew.setKey(ImAddressKeyType.IM_ADDRESS_1);
            imNew.setValue(imAdrs);
            imAddresses.addItem(imNew);
        }
        imAdrs = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress2());
        if (!StringHelper.isNullOrEmpty(imAdrs))
        {
            ImAddressDictionaryEntryType imNew = new ImAddressDictionaryEntryType();
            imNew.setKey(ImAddressKeyType.IM_ADDRESS_2);
            imNew.setValue(imAdrs);
            imAddresses.addItem(imNew);
        }
        imAdrs = contact.getInstantMessengers().get_Item(InstantMessengerCategory.getImAddress3());
        if (!StringHelper.isNullOrEmpty(imAdrs))
        {
            ImAddressDictionaryEntryType imNew = new ImAddressDictionaryEntryType();
            imNew.setKey(ImAddressKeyType.IM_ADDRESS_3);
            imNew.setValue(imAdrs);
            imAddresses.addItem(imNew);
        }
        if (imAddresses.size() > 0)
        {
            result.setImAddresses(new ImAddressDictionaryType());
            result.getImAddresses().getEntry().addAll(imAddresses);
        }

        // Set physical addresses.
        List<PhysicalAddressDictionaryEntryType> physicalAddresses = new List<PhysicalAddressDictionaryEntryType>();

        // Each address's category selects both the entry key and the matching
        // PostalAddressIndexType. The default branch's continue skips an unrecognised address
        // before any field is copied, so it neither appears in the dictionary nor sets the mailing
        // index.
        for(PostalAddress postalAddress : contact.getPhysicalAddresses())
        {
            PhysicalAddressDictionaryEntryType addr = new PhysicalAddressDictionaryEntryType();
            PhysicalAddressIndexType index = PhysicalAddressIndexType.NONE;
            switch (categoryMapper.getIndex(postalAddress.getCategory().getValue()))
            {
                case 242:
                    index = PhysicalAddressIndexType.HOME;
                    addr.setKey(PhysicalAddressKeyType.HOME);
                    break;
                case 243:
                    index = PhysicalAddressIndexType.BUSINESS;
                    addr.setKey(PhysicalAddressKeyType.BUSINESS);
                    break;
                case 244:
                    index = PhysicalAddressIndexType.OTHER;
                    addr.setKey(PhysicalAddressKeyType.OTHER);
                    break;
                default:
                    continue;
            }

            addr.setStreet(postalAddress.getStreet());
            addr.setCity(postalAddress.getCity());
            addr.setCountryOrRegion(postalAddress.getCountry());
            addr.setPostalCode(postalAddress.getPostalCode());
            addr.setState	(postalAddress.getStateOrProvince());
            physicalAddresses.addItem(addr);
            // Marks which stored address is the mailing one. If several addresses are flagged, the
            // last flagged one in iteration order sets the index.
            if (postalAddress.isMailingAddress())
                result.setPostalAddressIndex(index);
        }
        if (physicalAddresses.size() > 0)
        {
            result.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            result.getPhysicalAddresses().getEntry().addAll(physicalAddresses);
        }

        // Set email addresses.
        List<EmailAddressDictionaryEntryType> emailAddresses = new List<EmailAddressDictionaryEntryType>();

        // An indexed loop is used, and a null entry or one with a null category is skipped instead
        // of failing.
        for(int i = 0; i < contact.getEmailAddresses().size(); i++)
        {
            EmailAddress emailAddress = contact.getEmailAddresses().get_Item(i);

            if (emailAddress == null || emailAddress.getCategory() == null)
                continue;

            EmailAddressDictionaryEntryType item = new EmailAddressDictionaryEntryType();

            switch (categoryMapper.getIndex(emailAddress.getCategory().getValue()))
            {
                case 245: item.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1); break;
                case 246: item.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2); break;
                case 247: item.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3); break;
                // Emails whose category index is not 245, 246 or 247 are dropped and no entry is
                // created for them.
                default:
                    continue;
            }

            item.setValue(emailAddress.getAddress());
            emailAddresses.addItem(item);
        }
        if (emailAddresses.size() > 0)
        {
            result.setEmailAddresses(new EmailAddressDictionaryType());
            result.getEmailAddresses().getEntry().addAll(emailAddresses);
        }

        // Set phone numbers.
        List<PhoneNumberDictionaryEntryType> phoneNumbers = new List<PhoneNumberDictionaryEntryType>();

        for(PhoneNumber it : contact.getPhoneNumbers())
        {
            PhoneNumberDictionaryEntryType item = new PhoneNumberDictionaryEntryType();
            PhoneNumberCategory category = it.getCategory();
            // A null category is replaced by the custom category so the lookup below always has a
            // value. If the resulting index matches no case, no key is set but the entry is still
            // added with its number. This differs from the address and email loops, which skip
            // such items.
            if (category == null)
                category = PhoneNumberCategory.getCustom();

            switch (categoryMapper.getIndex(category.getValue()))
            {
                case 240: item.setKey(PhoneNumberKeyType.ASSISTANT_PHONE); break;
                case 248: item.setKey(PhoneNumberKeyType.CALLBACK); break;
                case 249: item.setKey(PhoneNumberKeyType.CAR_PHONE); break;
                case 250: item.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE); break;
                case 251: item.setKey(PhoneNumberKeyType.PRIMARY_PHONE); break;
                case 253: item.setKey(PhoneNumberKeyType.HOME_FAX); break;
                case 254: item.setKey(PhoneNumberKeyType.BUSINESS_FAX); break;
                case 252: item.setKey(PhoneNumberKeyType.OTHER_FAX); break;
                case 255: item.setKey(PhoneNumberKeyType.ISDN); break;
                case 259: item.setKey(PhoneNumberKeyType.TELEX); break;
                // A preferred home number maps to HOME_PHONE and any other to HOME_PHONE_2. For
                // example, one preferred and one non-preferred home number give HOME_PHONE and
                // HOME_PHONE_2, while two non-preferred numbers both get HOME_PHONE_2. Business
                // numbers follow the same rule below.
                case 242:
                    item.setKey(it.getPrefered()
                            ? PhoneNumberKeyType.HOME_PHONE
                            : PhoneNumberKeyType.HOME_PHONE_2);
                    break;
                case 243:
                    item.setKey(it.getPrefered()
                        ? PhoneNumberKeyType.BUSINESS_PHONE
                        : PhoneNumberKeyType.BUSINESS_PHONE_2);
                    break;
                case 256: item.setKey(PhoneNumberKeyType.MOBILE_PHONE); break;
                case 258: item.setKey(PhoneNumberKeyType.RADIO_PHONE); break;
                case 257: item.setKey(PhoneNumberKeyType.PAGER); break;
                case 260: item.setKey(PhoneNumberKeyType.TTY_TDD_PHONE); break;
                case 244: item.setKey(PhoneNumberKeyType.OTHER_TELEPHONE); break;
            }
            item.setValue(it.getNumber());
            phoneNumbers.addItem(item);
        }
        if (phoneNumbers.size() > 0)
        {
            result.setPhoneNumbers(new PhoneNumberDictionaryType());
            result.getPhoneNumbers().getEntry().addAll(phoneNumbers);
        }

        // Set extended properties.
        List<ExtendedPropertyType> extProps = new List<ExtendedPropertyType>();

        // Collects every extended property keyed by descriptor. It is filled first from the
        // contact's property map and then from the known contact fields, and is converted to
        // ExtendedPropertyType entries at the end.
        com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, java.lang.Object> extendedMapiProperties
                = new com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, java.lang.Object>();

        // Only keys that are PropertyDescriptor instances are copied; keys of other types in the
        // property map are ignored.
        for(Object item : contact.getPropertyMap().getKeys())
        {
            if (ArrayHelper.isInstance(item, PropertyDescriptor.class))
            {
                PropertyDescriptor key = (PropertyDescriptor)item;
                Object val = contact.getPropertyMap().get_Item(key);
                extendedMapiProperties.addItem(key, val);
            }
        }

        {
            // When the account is null, the value decoded by ByteArrayStrings is used instead, so
            // the entry is still added with a non-null string. Every string block below applies
            // the same substitution.
            String val = contact.getAccount();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.ACCOUNT, val);
        }
        {
            String val = contact.getPrefix();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX, val);
        }
        {
            // The home address is optional. When it is absent, none of its three properties
            // (country code, address and post office box) are added. The work and other address
            // blocks follow the same rule.
            PostalAddress val = contact.getPhysicalAddresses().getHomeAddress();
            if (val != null)
            {
                {
                    String val2 = val.getCountryCode();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.HOME_ADDRESS_COUNTRY_CODE, val2);
                }

                {
                    String val2 = val.getAddress();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.HOME_ADDRESS, val2);
                }

                {
                    String val2 = val.getPostOfficeBox();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.HOME_ADDRESS_POST_OFFICE_BOX, val2);
                }
            }
        }
        {
            PostalAddress val = contact.getPhysicalAddresses().getWorkAddress();
            if (val != null)
            {
                {
                    String val2 = val.getCountryCode();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.WORK_ADDRESS_COUNTRY_CODE, val2);
                }

                {
                    String val2 = val.getAddress();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.WORK_ADDRESS, val2);
                }

                {
                    String val2 = val.getPostOfficeBox();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.WORK_ADDRESS_POST_OFFICE_BOX, val2);
                }
            }
        }
        {
            PostalAddress val = contact.getPhysicalAddresses().getOtherAddress();
            if (val != null)
            {
                {
                    String val2 = val.getCountryCode();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.OTHER_ADDRESS_COUNTRY_CODE, val2);
                }

                {
                    String val2 = val.getAddress();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.OTHER_ADDRESS, val2);
                }

                {
                    String val2 = val.getPostOfficeBox();
                    if (val2 == null) val2 = ByteArrayStrings.decodeString(new byte[0]);
                    extendedMapiProperties.addItem(KnownPropertyList.OTHER_ADDRESS_POST_OFFICE_BOX, val2);
                }
            }
        }
        {
            // Gender is stored as its integer rendered to text by IntegerParser, so unlike the
            // other fields it needs no null substitution.
            String val = IntegerParser.toString(contact.getGender());
            extendedMapiProperties.addItem(KnownPropertyList.GENDER, val);
        }
        {
            String val = contact.getLanguage();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.LANGUAGE, val);
        }
        {
            String val = contact.getUrls().getFtp();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.FTP_SITE, val);
        }
        {
            String val = contact.getUrls().getHomePage();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.PERSONAL_HOME_PAGE, val);
        }
        {
            String val = contact.getOrganizationalIdNumber();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, val);
        }
        {
            String val = contact.getComputerNetworkName();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, val);
        }
        {
            String val = contact.getFreeBusyLocation();
            if (val == null) val = ByteArrayStrings.decodeString(new byte[0]);
            extendedMapiProperties.addItem(KnownPropertyList.FREE_BUSY_LOCATION, val);
        }

        // Each key can be cast safely because only PropertyDescriptor keys were inserted above.
        // EWSClientImpl.toExtendedProperty builds the wire form from the descriptor and its value.
        for(Object item : extendedMapiProperties.getKeys())
        {
            PropertyDescriptor key = (PropertyDescriptor)item;

            ExtendedPropertyType item2 = EWSClientImpl.toExtendedProperty(key, extendedMapiProperties.get_Item(key));
            extProps.addItem(item2);
        }
        // The converted properties are appended to the result's extended property list.
        if (extProps.size() > 0)
        {
            for(ExtendedPropertyType item : extProps)
            {
                result.getExtendedProperty().add(item);
            }
        }

        return result;
	}
}
