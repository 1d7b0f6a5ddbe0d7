package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

class MapiContactConverter {
    private static final Hashtable cache = new Hashtable();

    // Maps canonical property names to the extended property cases handled below
    private static final HeaderKeyTable categoryMapper;
       
private Contact convertContactItem(ContactItemType mapiContact, List<PropertyDescriptor> propertyDescriptor) 
    {
        Contact contact = new Contact();

        List<PropertyDescriptor> propertyDescriptors = propertyDescriptor;

        if (propertyDescriptors == null) 
        {
            propertyDescriptors = new List<PropertyDescriptor>();
        }

        // Email addresses
        if (mapiContact.getEmailAddresses() != null) 
        {
            for (EmailAddressDictionaryEntryType emailAddressEntry : mapiContact.getEmailAddresses().getEntry()) 
            {
                if (StringUtil.isNullOrEmpty(emailAddressEntry.getValue())) 
                {
                    continue;
                }

                if (StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3) ) 
                {
                    emailAddressEntry.setValue(StringUtil.removeRange(emailAddressEntry.getValue(), 0, 5));
                }

                if (StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3) || 
                    StringUtil.startsWith(emailAddressEntry.getValue(), ResourceDecoder.decodeString(new byte[] {}), (short)3)) 
                {
                    emailAddressEntry.setValue(StringUtil.removeRange(emailAddressEntry.getValue(), 0, 4));
                }

                EmailAddress emailAddress = new EmailAddress(emailAddressEntry.getValue(), emailAddressEntry.getName());
                emailAddress.setRoutingType(emailAddressEntry.getRoutingType());
                emailAddress.setPrefered( true);

                switch (emailAddressEntry.getKey()) 
                {
                    case EMAIL_ADDRESS_1:
                        emailAddress.setCategory(EmailAddressCategory.getEmail1());
                        break;
                    case EMAIL_ADDRESS_2:
                        emailAddress.setCategory(EmailAddressCategory.getEmail2());
                        break;
                    case EMAIL_ADDRESS_3:
                        emailAddress.setCategory(EmailAddressCategory.getEmail3());
                        break;
                    default:
                        emailAddress.setCategory(EmailAddressCategory.getCustom());
                        break;
                }

                contact.getEmailAddresses().add(emailAddress);
            }
        }

        // Physical addresses
        if (mapiContact.getPhysicalAddresses() != null) 
        {
            for (PhysicalAddressDictionaryEntryType physicalAddressEntry : mapiContact.getPhysicalAddresses().getEntry()) 
            {
                PostalAddress postalAddress = new PostalAddress();

                postalAddress.setCity(physicalAddressEntry.getCity());
                postalAddress.setCountry(physicalAddressEntry.getCountryOrRegion());
                postalAddress.setPostalCode(physicalAddressEntry.getPostalCode());
                postalAddress.setStateOrProvince(physicalAddressEntry.getState());
                postalAddress.setStreet(physicalAddressEntry.getStreet());
                postalAddress.setPrefered( true);

                switch (physicalAddressEntry.getKey()) 
                {
                    case BUSINESS:
                        postalAddress.setCategory(PostalAddressCategory.getWork());
                        break;
                    case HOME:
                        postalAddress.setCategory(PostalAddressCategory.getHome());
                        break;
                    case OTHER:
                        postalAddress.setCategory(PostalAddressCategory.getCustom());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }

                contact.getPhysicalAddresses().add(postalAddress);
            }
        }

        // Mailing address
        PostalAddress mailingAddress = null;
        if (mapiContact.getPostalAddressIndex() != null) 
        {
            switch ( mapiContact.getPostalAddressIndex()) 
            {
                case BUSINESS:
                    mailingAddress = contact.getPhysicalAddresses().getWorkAddress();
                    break;

                case HOME:
                    mailingAddress = contact.getPhysicalAddresses().getHomeAddress();
                    break;

                case OTHER:
                    mailingAddress = contact.getPhysicalAddresses().getOtherAddress();
                    break;
            }
        }

        if (mailingAddress != null) 
        {
            mailingAddress.setMailingAddress(true);
        }

        // Phone numbers
        if (mapiContact.getPhoneNumbers() != null) 
        {
            for (PhoneNumberDictionaryEntryType phoneNumberEntry : mapiContact.getPhoneNumbers().getEntry()) 
            {
                PhoneNumber phoneNumber = new PhoneNumber();

                phoneNumber.setNumber(phoneNumberEntry.getValue());
                phoneNumber.setPrefered( true);

                switch (phoneNumberEntry.getKey()) 
                {
                    case ASSISTANT_PHONE:
                        phoneNumber.setCategory( PhoneNumberCategory.getAssistant());
                        break;
                    case BUSINESS_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        break;
                    case BUSINESS_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getWork());
                        phoneNumber.setPrefered(false);
                        break;
                    case CALLBACK:
                        phoneNumber.setCategory(PhoneNumberCategory.getCallback());
                        break;
                    case CAR_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCar());
                        break;
                    case COMPANY_MAIN_PHONE:
                        phoneNumber.setCategory( PhoneNumberCategory.getCompany());
                        break;
                    case HOME_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        break;
                    case HOME_PHONE_2:
                        phoneNumber.setCategory(PhoneNumberCategory.getHome());
                        phoneNumber.setPrefered( false);
                        break;
                    case ISDN:
                        phoneNumber.setCategory( PhoneNumberCategory.getIsdn());
                        break;
                    case MOBILE_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getMobile());
                        break;
                    case OTHER_TELEPHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getCustom());
                        break;
                    case PAGER:
                        phoneNumber.setCategory(PhoneNumberCategory.getPager());
                        break;
                    case PRIMARY_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getPrimary());
                        break;
                    case RADIO_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getRadio());
                        break;
                    case TELEX:
                        phoneNumber.setCategory(PhoneNumberCategory.getTelex());
                        break;
                    case TTY_TDD_PHONE:
                        phoneNumber.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;
                    case BUSINESS_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getWorkFax());
                        break;
                    case HOME_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getHomeFax());
                        break;
                    case OTHER_FAX:
                        phoneNumber.setCategory(PhoneNumberCategory.getFax());
                        break;
                }

                contact.getPhoneNumbers().add(phoneNumber);
            }
        }

        // URLs
        contact.getUrls().setBusinessHomePage(mapiContact.getBusinessHomePage());

        // Birthday/wedding anniversary
        if (mapiContact.getBirthday() != null) 
        {
            contact.getEvents().setBirthdayDateTime( ExchangeHelper.toDateTime(mapiContact.getBirthday()));
        }

        if (mapiContact.getWeddingAnniversary() != null) 
        {
            contact.getEvents().setWeddingAnniversaryDateTime(ExchangeHelper.toDateTime(mapiContact.getWeddingAnniversary()));
        }

        // IM addresses
        if (mapiContact.getImAddresses() != null) 
        {
            for (ImAddressDictionaryEntryType imAddressEntry : mapiContact.getImAddresses().getEntry()) 
            {
                InstantMessengerAddress imAddress = new InstantMessengerAddress();
                imAddress.setAddress(imAddressEntry.getValue());
                imAddress.setPrefered( true);

                switch (imAddressEntry.getKey()) 
                {
                    case IM_ADDRESS_1:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress1());
                        break;

                    case IM_ADDRESS_2:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress2());
                        break;

                    case IM_ADDRESS_3:
                        imAddress.setCategory(InstantMessengerCategory.getImAddress3());
                        break;
                }

                contact.getInstantMessengers().add(imAddress);
            }
        }

        // Attachments
        if (mapiContact.getAttachments() != null) 
        {
            for (AttachmentType mapiAttachment : mapiContact.getAttachments().getItemAttachmentOrFileAttachment()) 
            {
                if (mapiAttachment instanceof FileAttachmentType) 
                {
                    // File attachment
                    FileAttachmentType mapiFileAttachment = (FileAttachmentType)mapiAttachment;

                    // Ignore the attachment if it is the contact photo;
                    // it is added to the Contact Photo below.
                    if (mapiFileAttachment.isIsContactPhoto() == null || (mapiFileAttachment.isIsContactPhoto() == false)) 
                    {
                        byte[] content = mapiFileAttachment.getContent();
                        if (content == null) 
                        {
                            content = new byte[0];
                        }

                        contact.getAttachments().addItem(new Attachment(
                            new MemoryStream(content),
                            mapiFileAttachment.getContentType() == null ? null : new ContentType(mapiFileAttachment.getContentType()),
                            mapiFileAttachment.getName(),
                            null,
                            mapiFileAttachment.getAttachmentId() == null ? StringUtil.EMPTY : mapiFileAttachment.getAttachmentId().getId()));
                    }
                } 
                else if (mapiAttachment instanceof ItemAttachmentType) 
                {
                    // Item attachment
                    ItemAttachmentType mapiItemAttachment = (ItemAttachmentType)mapiAttachment;
                    byte[] content = new byte[0];

                    if ((mapiItemAttachment.getItem() != null) && (mapiItemAttachment.getItem().getMimeContent() != null) &&
                        (mapiItemAttachment.getItem().getMimeContent().getValue() != null)) 
                    {
                        content = ValueConverter.decodeBase64(mapiItemAttachment.getItem().getMimeContent().getValue());
                    }

                    contact.getAttachments().addItem(new Attachment(
                        new MemoryStream(content),
                        mapiItemAttachment.getContentType() == null ? null : new ContentType(mapiItemAttachment.getContentType()),
                        mapiItemAttachment.getName(),
                        null,
                        mapiItemAttachment.getAttachmentId() == null ? StringUtil.EMPTY : mapiItemAttachment.getAttachmentId().getId()));
                } 
                else 
                {
                    throw new InvalidOperationException(ErrorMessages.getMessage(""));
                }
            }
        }

        // add Contact Photo
        if (mapiContact.getAttachments() != null) 
        {
            for (AttachmentType mapiAttachment : mapiContact.getAttachments().getItemAttachmentOrFileAttachment()) 
            {
                if (TypeCasts.isInstance(mapiAttachment, FileAttachmentType.class)) 
                {
                    // File attachment
                    FileAttachmentType fileAttachment = (FileAttachmentType)mapiAttachment;
                    if (fileAttachment.isIsContactPhoto() != null && (fileAttachment.isIsContactPhoto())) 
                    {
                        byte[] content = fileAttachment.getContent();
                        if (content == null) 
                        {
                            content = new byte[0];
                        }

                        String contentType = fileAttachment.getContentType();
                        if (contentType == null) 
                        {
                            contentType = MediaTypeNames.parseName(fileAttachment.getName());
                        }

                        contact.setPhoto(new ContactPhoto(content, MapiContactPhoto.toImageFormat(contentType)));
                        contact.getPhoto().getId().setItemId(fileAttachment.getAttachmentId() == null ? StringUtil.EMPTY : fileAttachment.getAttachmentId().getId());
                    }
                }
            }
        }

        // Associated persons
        contact.getAssociatedPersons().setSpouse(mapiContact.getSpouseName());
        contact.getAssociatedPersons().setAssistant(mapiContact.getAssistantName());
        contact.getAssociatedPersons().setManager(mapiContact.getManager());

        if (mapiContact.getChildren() != null) 
        {
            for (String child : mapiContact.getChildren().getString()) 
            {
                AssociatedPerson associatedPerson = new AssociatedPerson();
                associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                associatedPerson.setName(child);

                contact.getAssociatedPersons().add(associatedPerson);
            }
        }

        // Other fields
        contact.setGivenName(mapiContact.getGivenName());
        contact.setMiddleName(mapiContact.getMiddleName());
        contact.setSurname(mapiContact.getSurname());
        contact.setInitials(mapiContact.getInitials());
        contact.setSuffix(mapiContact.getGeneration());

        if (mapiContact.getBody() != null) 
        {
            contact.setNotes(mapiContact.getBody().getValue());
            switch (mapiContact.getBody().getBodyType()) 
            {
                case TEXT:
                    contact.setNotesFormat(0);
                    break;
                case HTML:
                    contact.setNotesFormat(1);
                    break;
            }
        }

        contact.setCompanyName(mapiContact.getCompanyName());
        contact.setProfession(mapiContact.getProfession());
        contact.setFileAs(mapiContact.getFileAs());
        contact.setNickname(mapiContact.getNickname());
        contact.setAccount(mapiContact.getAlias());
        contact.setJobTitle(mapiContact.getJobTitle());
        contact.setDisplayName(mapiContact.getDisplayName());
        contact.setDepartmentName(mapiContact.getDepartment());

        if (mapiContact.getFileAsMapping() != null) 
        {
            switch (mapiContact.getFileAsMapping()) 
            {
                case NONE:
                    contact.setFileAsMapping(0xffffffffL);
                    break;
                case COMPANY:
                    contact.setFileAsMapping(0x3a16);
                    break;
                case LAST_COMMA_FIRST:
                    contact.setFileAsMapping(0x8017);
                    break;
                case LAST_FIRST:
                    contact.setFileAsMapping(0x8030);
                    break;
                case LAST_SPACE_FIRST:
                    contact.setFileAsMapping(0x8031);
                    break;
                case LAST_COMMA_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8019);
                    break;
                case LAST_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8034);
                    break;
                case LAST_SPACE_FIRST_COMPANY:
                    contact.setFileAsMapping(0x8035);
                    break;
                case COMPANY_LAST_COMMA_FIRST:
                    contact.setFileAsMapping(0x8018);
                    break;
                case COMPANY_LAST_FIRST:
                    contact.setFileAsMapping(0x8032);
                    break;
                case COMPANY_LAST_SPACE_FIRST:
                    contact.setFileAsMapping(0x8033);
                    break;
                case FIRST_SPACE_LAST:
                    contact.setFileAsMapping(0x8037);
                    break;
                case LAST_FIRST_SUFFIX:
                    contact.setFileAsMapping(0x8036);
                    break;
                case DISPLAY_NAME:
                    contact.setFileAsMapping(0x3001);
                    break;
                case EMPTY:
                    contact.setFileAsMapping(0);
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException();
            }
        }

        contact.getId().setItemId(mapiContact.getItemId() == null ? null : mapiContact.getItemId().getId());
        contact.setOfficeLocation(mapiContact.getOfficeLocation());

        if (mapiContact.getExtendedProperty() != null) 
        {
            for (ExtendedPropertyType mapiProperty : mapiContact.getExtendedProperty()) 
            {
                PropertyDescriptor propertyDescriptor_ = FreeBusyParser.toPropertyDescriptor(mapiProperty.getExtendedFieldURI());
                Object value = FreeBusyParser.toPropertyValue(propertyDescriptor_, mapiProperty.getValue());

                switch (categoryMapper.lookup(propertyDescriptor_.getCanonicalName())) 
                {
                    case 0:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 1:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 2:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getHomeAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 3:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 4:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 5:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getWorkAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 6:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setCountryCode(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 7:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setAddress(TypeCasts.cast((value), String.class));
                        }
                        break;
                    case 8:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) 
                        {
                            contact.getPhysicalAddresses().getOtherAddress().setPostOfficeBox(TypeCasts.cast((value), String.class));
                        }
                        break;

                    case 9:
                        contact.setAccount(TypeCasts.cast((value), String.class));
                        break;
                    case 10:
                        contact.setPrefix(TypeCasts.cast((value), String.class));
                        break;
                    case 11:
                        contact.setGender(ValueConverter.toInt32(value));
                        break;
                    case 12:
                        contact.setLanguage(TypeCasts.cast((value), String.class));
                        break;
                    case 13:
                        contact.getUrls().setFtp(TypeCasts.cast((value), String.class));
                        break;
                    case 14:
                        contact.getUrls().setHomePage(TypeCasts.cast((value), String.class));
                        break;
                    case 15:
                        contact.setOrganizationalIdNumber(TypeCasts.cast((value), String.class));
                        break;
                    case 16:
                        contact.setComputerNetworkName(TypeCasts.cast((value), String.class));
                        break;
                    case 17:
                        contact.setFreeBusyLocation(TypeCasts.cast((value), String.class));
                        break;
                    default:
                        if (propertyDescriptors.containsItem(propertyDescriptor_)) 
                        {
                            contact.getExtendedPropertyMap().addItem(propertyDescriptor_, value);
                        }
                        break;
                }
            }
        }

        return contact;
    }

}
