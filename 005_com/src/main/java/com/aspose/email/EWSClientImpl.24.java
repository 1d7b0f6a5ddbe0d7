package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberKeyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressKeyType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;

/// <summary>
/// EWS Client
/// </summary>
class EWSClientImpl extends EWSClient implements IEWSClient {
    /// <summary>
    /// Adds the physical address items.
    /// </summary>
    /// <param name="batchChanges">The batch changes.</param>
    /// <param name="postalAddress">The postal address.</param>
    /// <param name="entryKey">The entry key.</param>
    private void addPhysicalAddressItems(List<ItemChangeDescriptionType> batchChanges, PostalAddress
            postalAddress, PhysicalAddressKeyType entryKey) {
        // city
        if (postalAddress != null && postalAddress.getCity() != null) {
            // This method always appends exactly five changes, in the order city, street, country,
            // postal code, state, each either a set or a delete. Each set change carries a fresh
            // contact item holding a single physical address entry with only this one field
            // filled, so the item matches the single field named by the URI.
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            // The key set on the entry and the index passed to the change both come from entryKey,
            // so the entry and the change's index always agree.
            entry.setKey(entryKey);
            entry.setCity(postalAddress.getCity());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY,
                    entryKey.value(), item));
        } else {
            // A null address or a null city becomes a delete of that field rather than being
            // skipped, so the stored value is cleared. When postalAddress is null, all five fields
            // produce deletes and the whole entry is emptied.
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_CITY,
                    entryKey.value()));
        }

        // street
        if (postalAddress != null && postalAddress.getStreet() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            entry.setStreet(postalAddress.getStreet());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STREET,
                    entryKey.value()));
        }

        // country
        if (postalAddress != null && postalAddress.getCountry() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            // The contact's country goes into the CountryOrRegion field, under the
            // COUNTRY_OR_REGION URI.
            entry.setCountryOrRegion(postalAddress.getCountry());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(
                    createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_COUNTRY_OR_REGION, entryKey.value()));
        }

        // postal code
        if (postalAddress != null && postalAddress.getPostalCode() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            entry.setPostalCode(postalAddress.getPostalCode());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE,
                    entryKey.value(), item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_POSTAL_CODE,
                    entryKey.value()));
        }

        // state
        if (postalAddress != null && postalAddress.getStateOrProvince() != null) {
            ContactItemType item = new ContactItemType();
            item.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
            item.getPhysicalAddresses().getEntry().add(entry);
            entry.setKey(entryKey);
            // StateOrProvince maps to the State field, under the STATE URI.
            entry.setState(postalAddress.getStateOrProvince());
            batchChanges.addItem(createIndexedSetChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE, entryKey.value(),
                    item));
        } else {
            batchChanges.addItem(createIndexedDeleteChange(DictionaryURIType.CONTACTS_PHYSICAL_ADDRESS_STATE,
                    entryKey.value()));
        }
    }

    /// <summary>
    /// Converts the MapiContact to a contact item.
    /// </summary>
    /// <param name="item">The contact.</param>
    @Deprecated
    private ContactItemType toContactItem(MapiContact item) {

        // The item must not be null, because its subject is read without a check. The name,
        // personal, professional, events and address groups are each skipped as a whole when null,
        // and their fields stay unset on the result.
        ContactItemType newItem = new ContactItemType();

        newItem.setSubject(item.getSubject());

        if (item.getNameInfo() != null) {
            // Name values are copied as they are, including null. No empty-string filtering
            // happens here.
            newItem.setDisplayName(item.getNameInfo().getDisplayName());
            newItem.setGeneration(item.getNameInfo().getGeneration());
            newItem.setGivenName(item.getNameInfo().getGivenName());
            newItem.setInitials(item.getNameInfo().getInitials());
            newItem.setMiddleName(item.getNameInfo().getMiddleName());
            newItem.setNickname(item.getNameInfo().getNickname());
            newItem.setSurname(item.getNameInfo().getSurname());
            // FileUnder maps to FileAs.
            newItem.setFileAs(item.getNameInfo().getFileUnder());
        }

        if (item.getPersonalInfo() != null) {
            newItem.setBusinessHomePage(item.getPersonalInfo().getBusinessHomePage());
            // Only one IM address is carried, always under IM_ADDRESS_1. A null or empty address
            // leaves ImAddresses unset rather than set to an empty dictionary.
            if (!StringHelper.isNullOrEmpty(item.getPersonalInfo().getInstantMessagingAddress())) {
                newItem.setImAddresses(new ImAddressDictionaryType());
                ImAddressDictionaryEntryType entry = new ImAddressDictionaryEntryType();
                entry.setKey(ImAddressKeyType.IM_ADDRESS_1);
                entry.setValue(item.getPersonalInfo().getInstantMessagingAddress());
                newItem.getImAddresses().getEntry().add(entry);
            }
            // Notes become a plain-text body. Null or empty notes leave the body unset.
            if (!StringHelper.isNullOrEmpty(item.getPersonalInfo().getNotes())) {
                newItem.setBody(new BodyType());
                newItem.getBody().setBodyType(BodyTypeType.TEXT);
                newItem.getBody().setValue(item.getPersonalInfo().getNotes());
            }
            newItem.setSpouseName(item.getPersonalInfo().getSpouseName());
        }

        if (item.getProfessionalInfo() != null) {
            newItem.setAssistantName(item.getProfessionalInfo().getAssistant());
            newItem.setCompanyName(item.getProfessionalInfo().getCompanyName());
            newItem.setDepartment(item.getProfessionalInfo().getDepartmentName());
            newItem.setManager(item.getProfessionalInfo().getManagerName());
            newItem.setOfficeLocation(item.getProfessionalInfo().getOfficeLocation());
            newItem.setProfession(item.getProfessionalInfo().getProfession());
            newItem.setJobTitle(item.getProfessionalInfo().getTitle());
        }

        if (item.getEvents() != null) {
            // When events is non-null, both the birthday and the wedding anniversary are read, and
            // Clone is called on each without a null check.
            newItem.setBirthday(XmlDateConverter.toXmlDate(item.getEvents().getBirthdayDateTime().Clone()));
            newItem.setWeddingAnniversary(XmlDateConverter.toXmlDate(item.getEvents().getWeddingAnniversaryDateTime().Clone()));
        }

        if (item.getPhysicalAddresses() != null) {
            // Entries are gathered first and then copied into the dictionary in the same order:
            // home, work, other.
            ArrayList entryList = new ArrayList();

            if (item.getPhysicalAddresses().getHomeAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                // The home address maps to HOME, the work address to BUSINESS and the other
                // address to OTHER. The five fields of each address are copied as they are, nulls
                // included.
                entry.setKey(PhysicalAddressKeyType.HOME);
                entry.setStreet(item.getPhysicalAddresses().getHomeAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getHomeAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getHomeAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getHomeAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            if (item.getPhysicalAddresses().getWorkAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                entry.setKey(PhysicalAddressKeyType.BUSINESS);
                entry.setStreet(item.getPhysicalAddresses().getWorkAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getWorkAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getWorkAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getWorkAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            if (item.getPhysicalAddresses().getOtherAddress() != null) {
                PhysicalAddressDictionaryEntryType entry = new PhysicalAddressDictionaryEntryType();
                entry.setKey(PhysicalAddressKeyType.OTHER);
                entry.setStreet(item.getPhysicalAddresses().getOtherAddress().getStreet());
                entry.setCity(item.getPhysicalAddresses().getOtherAddress().getCity());
                entry.setCountryOrRegion(item.getPhysicalAddresses().getOtherAddress().getCountry());
                entry.setPostalCode(item.getPhysicalAddresses().getOtherAddress().getPostalCode());
                entry.setState(item.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
                entryList.addItem(entry);
            }

            // The dictionary is set whenever the address group exists, even if none of the three
            // addresses does. The result can then hold an empty dictionary rather than none.
            newItem.setPhysicalAddresses(new PhysicalAddressDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getPhysicalAddresses().getEntry()
                        .add((PhysicalAddressDictionaryEntryType) entryList.get_Item(i));
            }
        }

        if (item.getElectronicAddresses() != null) {
            ArrayList entryList = new ArrayList();

            // An email entry needs both the holder and its address to be non-null. Unlike the
            // phone entries below, an empty address string still produces an entry.
            if (item.getElectronicAddresses().getEmail1() != null &&
                    item.getElectronicAddresses().getEmail1().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_1);
                entry.setValue(item.getElectronicAddresses().getEmail1().getEmailAddress());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses().getEmail2() != null &&
                    item.getElectronicAddresses().getEmail2().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_2);
                entry.setValue(item.getElectronicAddresses().getEmail2().getEmailAddress());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses().getEmail3() != null &&
                    item.getElectronicAddresses().getEmail3().getEmailAddress() != null) {
                EmailAddressDictionaryEntryType entry = new EmailAddressDictionaryEntryType();
                entry.setKey(EmailAddressKeyType.EMAIL_ADDRESS_3);
                entry.setValue(item.getElectronicAddresses().getEmail3().getEmailAddress());
                entryList.addItem(entry);
            }

            // As with addresses, the dictionary is set even when no email entry qualified.
            newItem.setEmailAddresses(new EmailAddressDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getEmailAddresses().getEntry()
                        .add((EmailAddressDictionaryEntryType) entryList.get_Item(i));
            }
        }

        // The phone block runs when either group is present, because fax numbers come from the
        // electronic addresses and the other numbers come from the telephones. Each check below
        // re-tests its own group for null, since either group may be absent.
        if (item.getTelephones() != null || item.getElectronicAddresses() != null) {
            // Entries are added in the order of the checks below, faxes first. For example, a
            // business fax and a mobile number give two entries: BUSINESS_FAX, then MOBILE_PHONE.
            ArrayList entryList = new ArrayList();

            // Fax numbers first
            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getBusinessFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getBusinessFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_FAX);
                entry.setValue(item.getElectronicAddresses().getBusinessFax().getFaxNumber());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getHomeFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getHomeFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_FAX);
                entry.setValue(item.getElectronicAddresses().getHomeFax().getFaxNumber());
                entryList.addItem(entry);
            }

            if (item.getElectronicAddresses() != null && item.getElectronicAddresses().getPrimaryFax() != null && !StringHelper
                    .isNullOrEmpty(item.getElectronicAddresses().getPrimaryFax().getFaxNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                // The primary fax is stored under OTHER_FAX.
                entry.setKey(PhoneNumberKeyType.OTHER_FAX);
                entry.setValue(item.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                entryList.addItem(entry);
            }

            // Other numbers
            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getAssistantTelephoneNumber())) {
                // Each number is added only when it is non-null and non-empty. No two checks share
                // a key, so each key appears at most once.
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.ASSISTANT_PHONE);
                entry.setValue(item.getTelephones().getAssistantTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getBusiness2TelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_PHONE_2);
                entry.setValue(item.getTelephones().getBusiness2TelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getBusinessTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.BUSINESS_PHONE);
                entry.setValue(item.getTelephones().getBusinessTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCallbackTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.CALLBACK);
                entry.setValue(item.getTelephones().getCallbackTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCarTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.CAR_PHONE);
                entry.setValue(item.getTelephones().getCarTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getCompanyMainTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.COMPANY_MAIN_PHONE);
                entry.setValue(item.getTelephones().getCompanyMainTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getHome2TelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_PHONE_2);
                entry.setValue(item.getTelephones().getHome2TelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getHomeTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.HOME_PHONE);
                entry.setValue(item.getTelephones().getHomeTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getIsdnNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.ISDN);
                entry.setValue(item.getTelephones().getIsdnNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getMobileTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.MOBILE_PHONE);
                entry.setValue(item.getTelephones().getMobileTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getOtherTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.OTHER_TELEPHONE);
                entry.setValue(item.getTelephones().getOtherTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getPagerTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.PAGER);
                entry.setValue(item.getTelephones().getPagerTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getPrimaryTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.PRIMARY_PHONE);
                entry.setValue(item.getTelephones().getPrimaryTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getRadioTelephoneNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.RADIO_PHONE);
                entry.setValue(item.getTelephones().getRadioTelephoneNumber());
                entryList.addItem(entry);
            }

            if (item.getTelephones() != null && !StringHelper.isNullOrEmpty(item.getTelephones().getTelexNumber())) {
                PhoneNumberDictionaryEntryType entry = new PhoneNumberDictionaryEntryType();
                entry.setKey(PhoneNumberKeyType.TELEX);
                entry.setValue(item.getTelephones().getTelexNumber());
                entryList.addItem(entry);
            }

            // The dictionary is set even when no number qualified, as with addresses and emails.
            // If only the telephones group exists and every number in it is empty, the result
            // holds an empty phone dictionary.
            newItem.setPhoneNumbers(new PhoneNumberDictionaryType());
            for (int i = 0; i < entryList.size(); i++) {
                newItem.getPhoneNumbers().getEntry()
                        .add((PhoneNumberDictionaryEntryType) entryList.get_Item(i));
            }
        }

        return newItem;
    }
}
