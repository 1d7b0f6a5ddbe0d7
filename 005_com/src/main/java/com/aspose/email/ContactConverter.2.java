/*
 * Builds a new Contact from a MapiContact, one section at a time: email addresses, postal
 * addresses, telephone and fax numbers, web pages, dates, the instant-messaging address,
 * attachments, photo, associated persons, and then the plain name, personal and professional
 * fields. Each section runs only when its source sub-object is non-null. Small private factory
 * methods build each list entry and stamp it with a category and a preferred flag. No state is
 * shared between calls: convertContact owns the Contact it creates and returns it once the item,
 * change key and folder ids are copied at the end.
 */
package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.conversion.EnumConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.io.MemoryStream;

/// The Class which does the conversion operations for the Contact object.
class ContactConverter
{
    private static final Hashtable cache = new Hashtable();
    
    /**
     Converts MapiContact to Contact
     
     @param mapiContact Contact in MapiContact format
     @return Contact in Contact format
    */
    private Contact convertContact(MapiContact mapiContact)
    {
        // The contact starts empty, and every block below either appends to one of its lists or
        // sets scalar fields. If every sub-object of the source is null, the result holds only the
        // three id values copied at the end.
        Contact newContact = new Contact();
        
        // addEmailAddress drops a slot that is null, or whose display name and address are both
        // empty. So zero to three entries are added, in Email1, Email2, Email3 order, and all go
        // through the overload that marks them preferred.
        if (mapiContact.getElectronicAddresses() != null)
        {
            addEmailAddress(newContact.getEmailAddresses(), EmailAddressCategory.getEmail1(), mapiContact.getElectronicAddresses().getEmail1());
            addEmailAddress(newContact.getEmailAddresses(), EmailAddressCategory.getEmail2(), mapiContact.getElectronicAddresses().getEmail2());
            addEmailAddress(newContact.getEmailAddresses(), EmailAddressCategory.getEmail3(), mapiContact.getElectronicAddresses().getEmail3());
        }
        
        //convert physical addresses
        if (mapiContact.getPhysicalAddresses() != null)
        {
            // Home, work and other addresses are added in that order when present, and that order
            // becomes the list order. The "other" address is filed under the Custom category,
            // since no separate category is used for it.
            if (mapiContact.getPhysicalAddresses().getHomeAddress() != null)
            {
                newContact.getPhysicalAddresses().add(
                        createPostalAddress(mapiContact.getPhysicalAddresses().getHomeAddress(), PostalAddressCategory.getHome()));
            }
            if (mapiContact.getPhysicalAddresses().getWorkAddress() != null)
            {
                newContact.getPhysicalAddresses().add(
                        createPostalAddress(mapiContact.getPhysicalAddresses().getWorkAddress(), PostalAddressCategory.getWork()));
            }
            if (mapiContact.getPhysicalAddresses().getOtherAddress() != null)
            {
                newContact.getPhysicalAddresses().add(
                        createPostalAddress(mapiContact.getPhysicalAddresses().getOtherAddress(), PostalAddressCategory.getCustom()));
            }
        }
        
        //convert phone numbers
        if (mapiContact.getTelephones() != null)
        {
            // Null or empty numbers are skipped. Most categories use the two-argument
            // createPhoneNumber, which marks the number preferred; the resulting list order
            // follows the order of these checks.
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getAssistantTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getAssistantTelephoneNumber(), PhoneNumberCategory.getAssistant()));
            }
            // Business2 is added with preferred false just before the main business number with
            // preferred true. Both share the Work category, so only the preferred flag tells the
            // two apart; the Home2 and Home pair below repeats the same pattern.
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getBusiness2TelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getBusiness2TelephoneNumber(), PhoneNumberCategory.getWork(), false));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getBusinessTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getBusinessTelephoneNumber(), PhoneNumberCategory.getWork(), true));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCallbackTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getCallbackTelephoneNumber(), PhoneNumberCategory.getCallback()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCarTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getCarTelephoneNumber(), PhoneNumberCategory.getCar()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCompanyMainTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getCompanyMainTelephoneNumber(), PhoneNumberCategory.getCompany()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getHome2TelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getHome2TelephoneNumber(), PhoneNumberCategory.getHome(), false));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getHomeTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getHomeTelephoneNumber(), PhoneNumberCategory.getHome(), true));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getIsdnNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getIsdnNumber(), PhoneNumberCategory.getIsdn()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getMobileTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getMobileTelephoneNumber(), PhoneNumberCategory.getMobile()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getOtherTelephoneNumber()))
            {
                // The "other" telephone number maps to the Custom phone category, matching how the
                // "other" postal address is handled above.
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getOtherTelephoneNumber(), PhoneNumberCategory.getCustom()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getPrimaryTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getPrimaryTelephoneNumber(), PhoneNumberCategory.getPrimary()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getPagerTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getPagerTelephoneNumber(), PhoneNumberCategory.getPager()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getRadioTelephoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getRadioTelephoneNumber(), PhoneNumberCategory.getRadio()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getTelexNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getTelexNumber(), PhoneNumberCategory.getTelex()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getTtyTddPhoneNumber()))
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getTelephones().getTtyTddPhoneNumber(), PhoneNumberCategory.getTtyTdd()));
            }
        }
        
        //convert fax numbers
        if (mapiContact.getElectronicAddresses() != null)
        {
            // Fax numbers land in the same phone list, after every telephone number. Here only the
            // fax object itself is checked for null, not its number, so a present fax object with
            // an empty number still yields an entry.
            if (mapiContact.getElectronicAddresses().getBusinessFax() != null)
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber(), PhoneNumberCategory.getWorkFax()));
            }
            
            if (mapiContact.getElectronicAddresses().getHomeFax() != null)
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber(), PhoneNumberCategory.getHomeFax()));
            }
            
            if (mapiContact.getElectronicAddresses().getPrimaryFax() != null)
            {
                newContact.getPhoneNumbers().add(createPhoneNumber(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber(), PhoneNumberCategory.getFax()));
            }
        }
        
        //convert web sites
        if (mapiContact.getPersonalInfo() != null)
        {
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getBusinessHomePage()) || !StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getHtml()))
            {
                String workPage = mapiContact.getPersonalInfo().getBusinessHomePage();

                if (StringHelper.isNullOrEmpty(workPage))
                {
                    workPage = mapiContact.getPersonalInfo().getHtml();
                }
                newContact.getUrls().add(createUrl(workPage, UrlCategory.getWork(), true));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getPersonalHomePage()))
            {
                // The personal home page and the FTP site each become a separate preferred URL,
                // under the Home and Ftp categories.
                newContact.getUrls().add(createUrl(mapiContact.getPersonalInfo().getPersonalHomePage(), UrlCategory.getHome(), true));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getFtpSite()))
            {
                newContact.getUrls().add(createUrl(mapiContact.getPersonalInfo().getFtpSite(), UrlCategory.getFtp(), true));
            }
        }
        
        //convert events
        if (mapiContact.getEvents() != null)
        {
            // A date counts as present only when it is strictly greater than DateTime.MinValue, so
            // a MinValue date is treated as unset and produces no event.
            if (DateTime.op_GreaterThan(mapiContact.getEvents().getBirthdayDateTime(), DateTime.MinValue))
            {
                newContact.getEvents().add(createCustomerEvent(mapiContact.getEvents().getBirthdayDateTime().Clone(), EventCategory.getBirthday()));
            }
            if (DateTime.op_GreaterThan(mapiContact.getEvents().getAnniversaryDateTime(), DateTime.MinValue))
            {
                newContact.getEvents().add(createCustomerEvent(mapiContact.getEvents().getAnniversaryDateTime().Clone(), EventCategory.getAnniversary()));
            }
        }
        
        //convert instant messaging addresses
        if (mapiContact.getPersonalInfo() != null)
        {
            // Only one instant-messaging address exists on the source side. It is filed under
            // Custom and marked preferred by createInstantMessengerAddress.
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getInstantMessagingAddress()))
            {
                newContact.getInstantMessengers().add(
                        createInstantMessengerAddress(mapiContact.getPersonalInfo().getInstantMessagingAddress(),
                                InstantMessengerCategory.getCustom()));
            }
        }
        
        //convert attachments
        if (mapiContact.getAttachments() != null)
        {
            // An attachment is skipped when it is null, has null binary data, or has zero-length
            // data. Only attachments with actual bytes reach createAttachment, which wraps those
            // bytes directly.
            for (MapiAttachment mapiAttachment : mapiContact.getAttachments())
            {
                if (mapiAttachment != null && mapiAttachment.getBinaryData() != null)
                {
                    if (mapiAttachment.getBinaryData().length > 0)
                    {
                        Attachment attachment = createAttachment(mapiAttachment);
                        newContact.getAttachments().addItem(attachment);
                    }
                }
            }
        }
        
        //convert contact photo
        if (mapiContact.getPhoto() != null)
        {
            // photoBytes stays a zero-length array when the source data is null or empty. A
            // present photo object therefore always produces a ContactPhoto, and the bytes handed
            // to it are never null.
            byte[] photoBytes = new byte[0];
            if (mapiContact.getPhoto().getData() != null)
            {
                if (mapiContact.getPhoto().getData().length > 0)
                {
                    // Non-empty data is copied element by element into a freshly allocated array
                    // of the same length before it is passed to ContactPhoto.
                    photoBytes = new byte[mapiContact.getPhoto().getData().length];
                    Array.boxing(mapiContact.getPhoto().getData()).copyTo(Array.boxing(photoBytes), 0);
                }
            }
            
            // The image format is passed through from the source photo unchanged, whatever the
            // state of the data.
            newContact.setPhoto(new ContactPhoto(photoBytes, mapiContact.getPhoto().getPhotoImageFormat()));
        }

            
        //convert associated persons
        if (mapiContact.getProfessionalInfo() != null)
        {
            // Assistant and manager come from the professional info, while spouse, referrer and
            // children come from the personal info. Entries are appended in that block order, and
            // each one is preferred.
            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getAssistant()))
            {
                newContact.getAssociatedPersons().add(createAssociatedPerson(mapiContact.getProfessionalInfo().getAssistant(), AssociatedPersonCategory.getAssistant()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getManagerName()))
            {
                newContact.getAssociatedPersons().add(createAssociatedPerson(mapiContact.getProfessionalInfo().getManagerName(), AssociatedPersonCategory.getManager()));
            }
        }
        if (mapiContact.getPersonalInfo() != null)
        {
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getSpouseName()))
            {
                newContact.getAssociatedPersons().add(createAssociatedPerson(mapiContact.getPersonalInfo().getSpouseName(), AssociatedPersonCategory.getSpouse()));
            }
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getReferredByName()))
            {
                newContact.getAssociatedPersons().add(createAssociatedPerson(mapiContact.getPersonalInfo().getReferredByName(), AssociatedPersonCategory.getReferredBy()));
            }
            // Each element of the children array becomes its own Child entry. Unlike the other
            // names, the elements are not checked for empty strings.
            if (mapiContact.getPersonalInfo().getChildren() != null)
            {
                for (String strChild : mapiContact.getPersonalInfo().getChildren())
                {
                    newContact.getAssociatedPersons().add(createAssociatedPerson(strChild, AssociatedPersonCategory.getChild()));
                }
            }
        }
            
        //convert name fields
        if (mapiContact.getNameInfo() != null)
        {
            // Name fields are assigned as-is, nulls included, whenever the name info exists.
            // Several are renamed along the way: DisplayNamePrefix becomes Prefix, Generation
            // becomes Suffix and FileUnder becomes FileAs.
            newContact.setDisplayName(mapiContact.getNameInfo().getDisplayName());
            newContact.setPrefix(mapiContact.getNameInfo().getDisplayNamePrefix());
            newContact.setGivenName(mapiContact.getNameInfo().getGivenName());
            newContact.setMiddleName(mapiContact.getNameInfo().getMiddleName());
            newContact.setSurname(mapiContact.getNameInfo().getSurname());
            newContact.setInitials(mapiContact.getNameInfo().getInitials());
            newContact.setSuffix(mapiContact.getNameInfo().getGeneration());
            newContact.setNickname(mapiContact.getNameInfo().getNickname());
            newContact.setFileAs(mapiContact.getNameInfo().getFileUnder());
            // The file-under id is passed through EnumConverter instead of being assigned directly
            // as the other name fields are.
            newContact.setFileAsMapping(EnumConverter.convert(mapiContact.getNameInfo().getFileUnderID(), 10));
        }
        
        //convert personal info
        if (mapiContact.getPersonalInfo() != null)
        {
            // Personal scalar fields are copied verbatim, nulls included. Notes are first set to
            // the raw source text here, before the format switch runs.
            newContact.setComputerNetworkName(mapiContact.getPersonalInfo().getComputerNetworkName());
            newContact.setFreeBusyLocation(mapiContact.getPersonalInfo().getFreeBusyLocation());
            newContact.setGender(mapiContact.getPersonalInfo().getGender());
            newContact.setNotes(mapiContact.getPersonalInfo().getNotes());
            // A format code of 0 keeps format 0, and codes 1 and 2 both set format 1. Code 2 also
            // replaces the raw notes set just above with the output of
            // ContentHeaderUtil.convertNotes. Any other code leaves the notes format untouched and
            // the raw notes in place, which is why setNotes must run before the switch.
            switch (mapiContact.getPersonalInfo().getNotesFormatCode())
            {
                case 0:
                    newContact.setNotesFormat(0);
                    break;
                case 1:
                    newContact.setNotesFormat(1);
                    break;
                case 2:
                    newContact.setNotesFormat(1);
                    newContact.setNotes(ContentHeaderUtil.convertNotes(mapiContact.getPersonalInfo().getNotes()));
                    break;
                default:
                    break;
            }
            newContact.setAccount(mapiContact.getPersonalInfo().getAccount());
            newContact.setCustomerId(mapiContact.getPersonalInfo().getCustomerId());
            newContact.setGovernmentIdNumber(mapiContact.getPersonalInfo().getGovernmentIdNumber());
            newContact.setHobbies(mapiContact.getPersonalInfo().getHobbies());
            newContact.setLanguage(mapiContact.getPersonalInfo().getLanguage());
            newContact.setLocation(mapiContact.getPersonalInfo().getLocation());
            newContact.setOrganizationalIdNumber(mapiContact.getPersonalInfo().getOrganizationalIdNumber());            
        }
            
        //convert professional info
        if (mapiContact.getProfessionalInfo() != null)
        {
            // Professional fields are copied verbatim; the source Title becomes JobTitle.
            newContact.setCompanyName(mapiContact.getProfessionalInfo().getCompanyName());
            newContact.setProfession(mapiContact.getProfessionalInfo().getProfession());
            newContact.setJobTitle(mapiContact.getProfessionalInfo().getTitle());
            newContact.setDepartmentName(mapiContact.getProfessionalInfo().getDepartmentName());
            newContact.setOfficeLocation(mapiContact.getProfessionalInfo().getOfficeLocation());            
        }
        
        //convert other fields
        if (mapiContact.getOtherFields() != null)
        {
        }

        //copy internal properties to the contact
        newContact.getId().setItemId(mapiContact.getItemId());
        // The change key and folder id, like the item id just above, are copied unconditionally,
        // even when every other section was skipped.
        newContact.getId().setChangeKey(mapiContact.getChangeKey());
        newContact.getId().setFolderId(mapiContact.getFolderId());
                
        return newContact;
    }
    
    /**
     * Every associated person is marked preferred regardless of category, including each child
     * when there are several.
     */
    private AssociatedPerson createAssociatedPerson(String name, AssociatedPersonCategory category)
    {
        AssociatedPerson associatedPerson = new AssociatedPerson();
        associatedPerson.setCategory(category);
        associatedPerson.setName(name);
        associatedPerson.setPrefered(true);
        return associatedPerson;
    }
    
    /**
     * The caller guarantees non-null, non-empty binary data. The attachment is built over a
     * MemoryStream on those bytes and takes the long file name as its name.
     */
    private Attachment createAttachment(MapiAttachment mapiAttachment)
    {
        MemoryStream attachmentStream = new MemoryStream(mapiAttachment.getBinaryData());
        return new Attachment(attachmentStream, mapiAttachment.getLongFileName());
    }
    
    /**
     * The address is always marked preferred, because the source holds at most one
     * instant-messaging address.
     */
    private InstantMessengerAddress createInstantMessengerAddress(String address, InstantMessengerCategory category)
    {
        InstantMessengerAddress instantMessengerAddress = new InstantMessengerAddress();
        instantMessengerAddress.setCategory(category);
        instantMessengerAddress.setAddress(address);
        instantMessengerAddress.setPrefered(true);
        return instantMessengerAddress;
    }
    
    /**
     * The date is cloned before it is stored, and both callers also pass a Clone of the source
     * date.
     */
    private CustomerEvent createCustomerEvent(DateTime date, EventCategory category)
    {
        CustomerEvent customerEvent = new CustomerEvent();
        customerEvent.setDateInternal(date.Clone());
        customerEvent.setCategory(category);
        return customerEvent;
    }
    
    /**
     * All three callers pass true, so every URL produced by this conversion is preferred; the
     * parameter exists only for the caller to choose.
     */
    private Url createUrl(String href, UrlCategory category, boolean isPrefered)
    {
        Url url = new Url();
        url.setHref(href);
        url.setCategory(category);
        url.setPrefered(isPrefered);
        return url;
    }
    
    /**
     * Defaults preferred to true. In convertContact only the Business2 and Home2 telephone numbers
     * use the three-argument form with false.
     */
    private PhoneNumber createPhoneNumber(String number, PhoneNumberCategory category)
    {
        return createPhoneNumber(number, category, true);
    }
    
    private PhoneNumber createPhoneNumber(String number, PhoneNumberCategory category, boolean isPrefered)
    {
        PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.setCategory(category);
        phoneNumber.setNumber(number);
        phoneNumber.setPrefered(isPrefered);
        return phoneNumber;
    }
    
    /**
     * Copies every address part plus the mailing-address flag. The category comes from the caller,
     * and the entry is always preferred.
     */
    private PostalAddress createPostalAddress(MapiContactPhysicalAddress mapiPhysicalAddress, PostalAddressCategory category)
    {
        PostalAddress postalAddress = new PostalAddress();
        postalAddress.setAddress(mapiPhysicalAddress.getAddress());
        postalAddress.setCity(mapiPhysicalAddress.getCity());
        postalAddress.setCountry(mapiPhysicalAddress.getCountry());
        postalAddress.setCountryCode(mapiPhysicalAddress.getCountryCode());
        postalAddress.setPostOfficeBox(mapiPhysicalAddress.getPostOfficeBox());
        postalAddress.setPostalCode(mapiPhysicalAddress.getPostalCode());
        postalAddress.setStateOrProvince(mapiPhysicalAddress.getStateOrProvince());
        postalAddress.setStreet(mapiPhysicalAddress.getStreet());
        postalAddress.setMailingAddress(mapiPhysicalAddress.isMailingAddress());
        postalAddress.setCategory(category);
        postalAddress.setPrefered(true);
        return postalAddress;
    }
    
    /**
     * All three email calls in convertContact use this overload, so each email added there is
     * preferred.
     */
    private void addEmailAddress(EmailAddressList list, EmailAddressCategory category, MapiContactElectronicAddress address)
    {
        addEmailAddress(list, category, address, true);
    }
    
    private void addEmailAddress(EmailAddressList list, EmailAddressCategory category, MapiContactElectronicAddress address, boolean isPrefered)
    {
        if (address != null)
        {
            // An entry is created when either the display name or the address is non-empty. For
            // example, a display name of "Ann" with a null address still adds an entry whose
            // address is null. The routing type comes from the source address type.
            if (!StringHelper.isNullOrEmpty(address.getDisplayName()) || !StringHelper.isNullOrEmpty(address.getEmailAddress()))
            {
                EmailAddress emailAddress = new EmailAddress();
                emailAddress.setAddress(address.getEmailAddress());
                emailAddress.setDisplayName(address.getDisplayName());
                emailAddress.setRoutingType(address.getAddressType());
                
                emailAddress.setCategory(category);
                emailAddress.setPrefered(isPrefered);
                
                // The entry is added straight to the list it was given, which here is the
                // contact's own email list, so nothing needs to be returned.
                list.add(emailAddress);
            }
        }
    }
    
}
