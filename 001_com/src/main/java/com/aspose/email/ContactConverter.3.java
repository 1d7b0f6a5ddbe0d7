package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ContactConverter {
    private static final Hashtable cache = new Hashtable();

    // Source kind (0 Contact, 1 ContactItemType, 2 property records,
    // 3 MapiContact, 4 prepared item, 5 parsed source, 6 simple contact)
    private int sourceKind;

    // The prepared elements
    private Contact contact;
    private ItemCollection preparedItem;

    private Iterable<PropertyRecord> contactProperties;

    private MapiContact mapiContact;

    private ContactItemType itemType;

    private com.aspose.email.internal.parsing.ParamParser attachment;

    private MapiPropertySource simpleContact;

    // Maps an index to its code; -1 for unknown indexes
    private int mapCode(int mapIndex) {
        switch (mapIndex) {
        case 11:
            return 0;
        case 0:
            return 1;
        case 2:
            return 2;
        case 3:
            return 3;
        case 8:
            return 4;
        default:
            return -1;
        }
    }

    private MapiContact toMapiContact(ContactItemType contactItem) {
        // The resulting variable
        MapiContact mc = new MapiContact();

        // File As value
        long fileAs = 0;
        if (contactItem.getFileAsMapping() != null) {
            switch (contactItem.getFileAsMapping()) {
            case NONE:
                fileAs = 4294967295L;
                break;
            case COMPANY:
                fileAs = 14870;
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
                fileAs = 4294967293L;
                break;
            default:
                throw new ArgumentOutOfRangeException();
            }
        }

        // Name properties
        MapiContactNamePropertySet namePropertySet = new MapiContactNamePropertySet();
        namePropertySet.setNickname(contactItem.getNickname());
        namePropertySet.setGeneration(contactItem.getGeneration());
        namePropertySet.setSurname(contactItem.getSurname());
        namePropertySet.setMiddleName(contactItem.getMiddleName());
        namePropertySet.setGivenName(contactItem.getGivenName());
        namePropertySet.setInitials(contactItem.getInitials());
        namePropertySet.setDisplayName(contactItem.getDisplayName());
        namePropertySet.setFileUnder(contactItem.getFileAs());
        namePropertySet.setFileUnderID(fileAs);
        mc.setNameInfo(namePropertySet);

        // Telephone properties
        MapiContactTelephonePropertySet phonePropertySet = new MapiContactTelephonePropertySet();
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case ASSISTANT_PHONE: {
                    phonePropertySet.setAssistantTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE: {
                    phonePropertySet.setBusinessTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case BUSINESS_PHONE_2: {
                    phonePropertySet.setBusiness2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CALLBACK: {
                    phonePropertySet.setCallbackTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case CAR_PHONE: {
                    phonePropertySet.setCarTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case COMPANY_MAIN_PHONE: {
                    phonePropertySet.setCompanyMainTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE: {
                    phonePropertySet.setHomeTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_PHONE_2: {
                    phonePropertySet.setHome2TelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case ISDN: {
                    phonePropertySet.setIsdnNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case MOBILE_PHONE: {
                    phonePropertySet.setMobileTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_TELEPHONE: {
                    phonePropertySet.setOtherTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PAGER: {
                    phonePropertySet.setPagerTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case PRIMARY_PHONE: {
                    phonePropertySet.setPrimaryTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case RADIO_PHONE: {
                    phonePropertySet.setRadioTelephoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TELEX: {
                    phonePropertySet.setTelexNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case TTY_TDD_PHONE: {
                    phonePropertySet.setTtyTddPhoneNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setTelephones(phonePropertySet);

        // Professional info
        MapiContactProfessionalPropertySet professionalPropertySet = new MapiContactProfessionalPropertySet();
        professionalPropertySet.setCompanyName(contactItem.getCompanyName());
        professionalPropertySet.setDepartmentName(contactItem.getDepartment());
        professionalPropertySet.setOfficeLocation(contactItem.getOfficeLocation());
        professionalPropertySet.setTitle(contactItem.getJobTitle());
        professionalPropertySet.setManagerName(contactItem.getManager());
        professionalPropertySet.setAssistant(contactItem.getAssistantName());
        professionalPropertySet.setProfession(contactItem.getProfession());
        mc.setProfessionalInfo(professionalPropertySet);

        // Electronic Address Properties

        MapiContactElectronicAddressPropertySet electronicAddressProperties = new MapiContactElectronicAddressPropertySet();
        if (contactItem.getEmailAddresses() != null) {
            for (EmailAddressDictionaryEntryType emailAddressDictionaryEntry : contactItem.getEmailAddresses()
                    .getEntry()) {
                MapiContactElectronicAddress electronicAddress = new MapiContactElectronicAddress();
                if (!StringUtil.isNullOrEmpty(emailAddressDictionaryEntry.getValue()))
                    electronicAddress = new MapiContactElectronicAddress(emailAddressDictionaryEntry.getName(),
                            emailAddressDictionaryEntry.getRoutingType(), emailAddressDictionaryEntry.getValue());
                else {
                    electronicAddress.setDisplayName(emailAddressDictionaryEntry.getName());
                    electronicAddress.setAddressType(emailAddressDictionaryEntry.getRoutingType());
                }

                switch (emailAddressDictionaryEntry.getKey()) {
                case EMAIL_ADDRESS_1: {
                    electronicAddressProperties.setEmail1(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_2: {
                    electronicAddressProperties.setEmail2(electronicAddress);
                    break;
                }
                case EMAIL_ADDRESS_3: {
                    electronicAddressProperties.setEmail3(electronicAddress);
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }

            }
        }
        if (contactItem.getPhoneNumbers() != null) {
            for (PhoneNumberDictionaryEntryType phoneDictionaryEntry : contactItem.getPhoneNumbers().getEntry()) {
                switch (phoneDictionaryEntry.getKey()) {
                case BUSINESS_FAX: {
                    electronicAddressProperties.setBusinessFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getBusinessFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case HOME_FAX: {
                    electronicAddressProperties.setHomeFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getHomeFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                case OTHER_FAX: {
                    electronicAddressProperties.setPrimaryFax(new MapiContactElectronicAddress());
                    electronicAddressProperties.getPrimaryFax().setFaxNumber(phoneDictionaryEntry.getValue());
                    break;
                }
                default:
                    break;
                }
            }
        }
        mc.setElectronicAddresses(electronicAddressProperties);

        // Physical Address Properties
        MapiContactPhysicalAddressPropertySet physicalAddressProperties = new MapiContactPhysicalAddressPropertySet();

        if (contactItem.getPhysicalAddresses() != null) {
            for (PhysicalAddressDictionaryEntryType physicalAddressDictionaryEntry : contactItem.getPhysicalAddresses()
                    .getEntry()) {
                switch (physicalAddressDictionaryEntry.getKey()) {
                case BUSINESS: {
                    physicalAddressProperties.setWorkAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case HOME: {
                    physicalAddressProperties.setHomeAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                case OTHER: {
                    physicalAddressProperties.setOtherAddress(toPhysicalAddress(physicalAddressDictionaryEntry));
                    break;
                }
                default:
                    throw new ArgumentOutOfRangeException();
                }
            }
        }

        if (contactItem.getPostalAddressIndex() != null) {
            switch (contactItem.getPostalAddressIndex()) {
            case BUSINESS:
                physicalAddressProperties.getWorkAddress().setMailingAddress(true);
                break;
            case HOME:
                physicalAddressProperties.getHomeAddress().setMailingAddress(true);
                break;
            case OTHER:
                physicalAddressProperties.getOtherAddress().setMailingAddress(true);
                break;
            default:
                break;
            }
        }

        mc.setPhysicalAddresses(physicalAddressProperties);

        // Events Properties
        MapiContactEventPropertySet eventProperties = new MapiContactEventPropertySet();
        if (contactItem.getBirthday() != null)
            eventProperties.setBirthdayValue(ExchangeHelper.toDateTime(contactItem.getBirthday()));
        if (contactItem.getWeddingAnniversary() != null)
            eventProperties.setWeddingAnniversaryValue(ExchangeHelper.toDateTime(contactItem.getWeddingAnniversary()));

        mc.setEvents(eventProperties);

        // Personal Info Properties

        MapiContactPersonalInfoPropertySet PersonalInfoProperties = new MapiContactPersonalInfoPropertySet();

        PersonalInfoProperties.setSpouseName(contactItem.getSpouseName());

        if (contactItem.getBody() != null) {
            PersonalInfoProperties.setNotes(contactItem.getBody().getValue());

            switch (contactItem.getBody().getBodyType()) {
            case TEXT:
                PersonalInfoProperties.setBodyType(0);
                break;
            case HTML:
                PersonalInfoProperties.setBodyType(1);
                break;
            default:
                break;
            }
        }
        PersonalInfoProperties.setInstantMessagingAddress(
                (contactItem.getImAddresses() != null && contactItem.getImAddresses().getEntry().size() > 0)
                        ? contactItem.getImAddresses().getEntry().get(0).getValue()
                        : null);
        PersonalInfoProperties.setBusinessHomePage(contactItem.getBusinessHomePage());
        mc.setPersonalInfo(PersonalInfoProperties);
        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto()) {
                        byte[] fileData = fileItem.getContent();
                        if (fileData == null)
                            fileData = new byte[0];
                        String contentType = fileItem.getContentType();
                        if (contentType == null)
                            contentType = MediaTypeNames.parseName(fileItem.getName());
                        mc.setPhoto(new MapiContactPhoto(fileData, MapiContactPhoto.toImageFormat(contentType)));
                        mc.getPhoto().getId().setValue((fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                : com.aspose.email.internal.arrays.StringUtil.EMPTY);
                    }

                }
            }
        }

        if (contactItem.getAttachments() != null) {
            for (AttachmentType item : contactItem.getAttachments()
                    .getItemAttachmentOrFileAttachment()) {
                if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, FileAttachmentType.class)) {
                    FileAttachmentType fileItem = (FileAttachmentType) item;
                    if ((fileItem.isIsContactPhoto() != null) && fileItem.isIsContactPhoto())
                        continue;
                    byte[] fileData = fileItem.getContent();
                    if (fileData == null)
                        fileData = new byte[0];
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData, fileItem.getContentType(),
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else if (com.aspose.email.internal.runtime.TypeCasts.isInstanceOf(item, ItemAttachmentType.class)) {
                    ItemAttachmentType fileItem = (ItemAttachmentType) item;
                    byte[] fileData = new byte[0];
                    if ((fileItem.getItem() != null) && (fileItem.getItem().getMimeContent() != null)
                            && (((fileItem.getItem().getMimeContent().getValue()) != null)))
                        fileData = ValueConverter.fromBase64String(fileItem.getItem().getMimeContent().getValue());
                    mc.getAttachments().addMapiAttachment(new MapiAttachment(
                            (fileItem.getAttachmentId() != null) ? fileItem.getAttachmentId().getId()
                                    : com.aspose.email.internal.arrays.StringUtil.EMPTY,
                            fileItem.getName(), fileData,
                            contactItem.getAttachments().getItemAttachmentOrFileAttachment().size()));
                } else {
                    throw new InvalidOperationException(ErrorTextDecoder.decode(""));
                }
            }
        }
        mc.getBodyTypeFromRtf((contactItem.getItemId() != null) ? contactItem.getItemId().getId() : null);
        mc.setsIMapiMessageItemMembers(MapiContact.messageClassName,
                (contactItem.getBody() != null) ? contactItem.getBody().getValue() : null, contactItem.getSubject());
        return mc;
    }

    private MapiContactPhysicalAddress toPhysicalAddress(PhysicalAddressDictionaryEntryType address2) {
        MapiContactPhysicalAddress mapiPhysicalAddress = new MapiContactPhysicalAddress();
        mapiPhysicalAddress.setCity(address2.getCity());
        mapiPhysicalAddress.setCountry(address2.getCountryOrRegion());
        mapiPhysicalAddress.setPostalCode(address2.getPostalCode());
        mapiPhysicalAddress.setStateOrProvince(address2.getState());
        mapiPhysicalAddress.setStreet(address2.getStreet());
        return mapiPhysicalAddress;
    }

    private MapiContact fromSimpleContact2(MapiPropertySource simpleContact)

    {
        MapiContact result = new MapiContact();

        result.setNameInfo(
                new MapiContactNamePropertySet(simpleContact.getTasksUri(), StringUtil.EMPTY, simpleContact.getSentItemsUri()));
        result.getNameInfo().setDisplayName(simpleContact.getCalendarUri());
        result.getNameInfo().setNickname(simpleContact.getNotesUri());
        if (!StringUtil.isNullOrEmpty(simpleContact.getRootUri())) {
            result.setTelephones(new MapiContactTelephonePropertySet());
            result.getTelephones().setBusinessTelephoneNumber(simpleContact.getRootUri());
        }
        if (!StringUtil.isNullOrEmpty(simpleContact.getSubmissionUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getJournalUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getDraftsUri())
                || !StringUtil.isNullOrEmpty(simpleContact.getOutboxUri())) {
            result.setProfessionalInfo(new MapiContactProfessionalPropertySet(simpleContact.getSubmissionUri(),
                    simpleContact.getJournalUri(), simpleContact.getDraftsUri(), simpleContact.getOutboxUri(), null,
                    null, null));
        }

        if (!StringUtil.isNullOrEmpty(simpleContact.getInboxUri()))
            result.setElectronicAddresses(
                    new MapiContactElectronicAddressPropertySet(simpleContact.getInboxUri()));

        result.setsIMapiMessageItemMembers(MapiContact.messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        return result;
    }

    // Returns the prepared contact item
    public ItemCollection getPreparedItem() {
        switch (sourceKind) {
        // From Contact
        case 0:
            return buildVCard(contact);

        case 1:
            return buildVCard(createContact(itemType));

        case 2:
            return buildVCard(fromPropertyRecords(contactProperties));

        case 3:
            return toVCardProperties(mapiContact);

        // Already prepared
        case 4:
            return preparedItem;

        case 5:
            return buildVCard(fromPropertyItem(attachment));

        case 6:
            return buildVCard(fromSimpleContact(simpleContact));

        default:
            throw new AsposeArgumentOutOfRangeException(ErrorTextDecoder.decode(""),
                    com.aspose.email.internal.runtime.TypeCasts.box(Integer.valueOf(sourceKind)));
        }
    }
}
