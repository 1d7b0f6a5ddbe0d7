/*
 * Turns contact data from several kinds of source into a Contact object. Each constructor takes
 * one kind of source: a Contact, a ContactItemType with property descriptors, MAPI properties, a
 * MapiContact, a vCard stream, an ArrayParser or a LegacyContactRecord. The constructor rejects a
 * null source, stores it and records its kind in sourceKind. build() then uses that kind to pick
 * the matching conversion. The ContactItemType path maps each dictionary, attachment and extended
 * property of the item onto the Contact, in a fixed order because later steps read what earlier
 * steps wrote.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImAddressDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneNumberDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhysicalAddressDictionaryEntryType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class ContactConverter {
    private static final Hashtable cache = new Hashtable();
    // selects which source build() converts from
    private int sourceKind;
    /**
     * Each constructor fills only the field for its own source (the ContactItemType one also fills
     * propertyDescriptors), so the other fields stay null and build() must read only the field
     * that matches sourceKind.
     */
    private Contact contact;
    private VCardDocument context;
    private Iterable<MapiProperty2> properties;
    private MapiContact mapiContact;
    private com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType itemType;
    private List<PropertyDescriptor> propertyDescriptors;
    private ArrayParser contactItemSource;
    private LegacyContactRecord converter;
    // maps canonical property names to the cases of the extended property switch
    private static final StringSwitchMap categoryMapper;

    
    /**
     * Wraps an ArrayParser as kind 5; build() hands it to fromExchangeItem.
     */
    public ContactConverter(ArrayParser contactItemSource) {
        if (contactItemSource == null) {
            throw new AsposeArgumentNullException(CipherStrings.decode(""));
        }

        this.sourceKind = 5;
        this.contactItemSource = contactItemSource;
    }


    /**
     * Wraps a LegacyContactRecord as kind 6; build() hands it to convertSimpleContact.
     */
    public ContactConverter(LegacyContactRecord converter) {
        if (converter == null) {
            throw new AsposeArgumentNullException(FormatStrings.decode(""));
        }

        this.sourceKind = 6;
        this.converter = converter;
    }


    /**
     * Kind 0. build() returns this same Contact instance unchanged, so callers share it with
     * whoever passed it in.
     */
    public ContactConverter(Contact contact) {
        if (contact == null) {
            throw new AsposeArgumentNullException(CipherStrings.decode(""));
        }

        this.sourceKind = 0;
        this.contact = contact;
    }


    /**
     * Kind 4. The stream is parsed by VCardReader.read here, in the constructor, so vCard read
     * errors surface at construction time rather than from build(), and only the parsed document
     * is kept.
     */
    public ContactConverter(Stream stream) {
        if (stream == null) {
            throw new AsposeArgumentNullException(StringTable.decode(""));
        }

        this.sourceKind = 4;
        this.context = VCardReader.read(stream);
    }


    /**
     * Kind 2. The property sequence is stored as given and is only iterated when build() calls
     * buildContact.
     */
    public ContactConverter(Iterable<MapiProperty2> properties, boolean flag) {
        if (properties == null) {
            throw new AsposeArgumentNullException(StringTable.decode(""));
        }

        this.sourceKind = 2;
        this.properties = properties;
    }


    /**
     * Kind 3; build() converts the stored MapiContact through convertContact.
     */
    public ContactConverter(MapiContact contact) {
        if (contact == null) {
            throw new AsposeArgumentNullException(FormatStrings.decode(""));
        }
        this.sourceKind = 3;
        this.mapiContact = contact;
    }


    /**
     * Kind 1. Validation happens up front: a null item is refused, and so is an item whose item
     * class fails to match MapiContact.CONTACT_ITEM_CLASS under comparison mode 3. A null
     * descriptor list becomes an empty list, so the extended-property filter in convertItem always
     * has a list to test.
     */
    public ContactConverter(ContactItemType itemType, List<PropertyDescriptor> propertyDescriptors) {
        this.sourceKind = 1;
        if (itemType == null) {
            throw new AsposeArgumentNullException(StringTable.decode(""));
        }
        if (!StringHelper.equalsWithMode(MapiContact.CONTACT_ITEM_CLASS, itemType.getItemClass(), (short) 3)) {
            throw new AsposeInvalidOperationException(StringTable.decode(""));
        }
        this.propertyDescriptors = (propertyDescriptors != null) ? propertyDescriptors : (new List<PropertyDescriptor>());
        this.itemType = itemType;
    }


    /**
     * Chooses the conversion by the kind recorded in the constructor. In the code here sourceKind
     * is set only by the constructors, each to a value from 0 to 6, so the default branch throws
     * only if that field ever holds some other value.
     */
    public Contact build() {
        switch (sourceKind) {
            case 0:
                return contact;
            case 1:
                return convertItem(itemType, propertyDescriptors);
            case 2:
                return buildContact(properties);
            case 3:
                return convertContact(mapiContact);
            case 4:
                return readContact(context);
            case 5:
                return fromExchangeItem(contactItemSource);
            case 6:
                return convertSimpleContact(converter);
            default:
                throw new AsposeArgumentOutOfRangeException(CipherStrings.decode(""), ArrayHelper.box(sourceKind));
        }
    }
    
    /**
     * Converts ContactItemType into Contact.
     */
    private Contact convertItem(ContactItemType source) {
        // Passing null means convertItem gets an empty descriptor list, so no extended property
        // falls through to the contact's extended property map.
        return convertItem(source, null);
    }

    /**
     * Converts ContactItemType into Contact.
     */
    private Contact convertItem(ContactItemType source, List<PropertyDescriptor> propertyDescriptors) {
        // Fields are filled in a fixed order that later steps rely on. The physical addresses must
        // exist before the mailing-address flag and the extended-property address cases can find
        // them. The alias is written to the account before an extended property may overwrite it.
        Contact contact = new Contact();

        // Replaces a null descriptor list here as well, because the default case of the
        // extended-property switch calls containsItem on it.
        propertyDescriptors = (propertyDescriptors != null) ? propertyDescriptors : (new List<PropertyDescriptor>());

        //process EmailAddresses
        if (source.getEmailAddresses() != null) {
            // Each entry becomes a preferred EmailAddress. The keys EmailAddress1, 2 and 3 map to
            // the Email1, Email2 and Email3 categories, and any other key falls back to Custom
            // instead of being dropped.
            for (EmailAddressDictionaryEntryType entry : source.getEmailAddresses().getEntry()) {
                EmailAddress address = new EmailAddress();
                address.setAddress(entry.getValue());
                address.setDisplayName(entry.getName());
                address.setRoutingType(entry.getRoutingType());
                address.setPrefered(true);

                switch (entry.getKey()) {
                    case EMAIL_ADDRESS_1:
                        address.setCategory(EmailAddressCategory.getEmail1());
                        break;
                    case EMAIL_ADDRESS_2:
                        address.setCategory(EmailAddressCategory.getEmail2());
                        break;
                    case EMAIL_ADDRESS_3:
                        address.setCategory(EmailAddressCategory.getEmail3());
                        break;
                    default:
                        address.setCategory(EmailAddressCategory.getCustom());
                        break;
                }

                contact.getEmailAddresses().add(address);
            }
        }

        //process PhysicalAddresses
        if (source.getPhysicalAddresses() != null) {
            // Each physical address entry becomes a preferred PostalAddress. BUSINESS maps to
            // Work, HOME to Home and OTHER to Custom. Any other key throws
            // ArgumentOutOfRangeException, which aborts the whole conversion.
            for (PhysicalAddressDictionaryEntryType entry : source.getPhysicalAddresses().getEntry()) {
                PostalAddress address = new PostalAddress();
                address.setCity(entry.getCity());
                address.setCountry(entry.getCountryOrRegion());
                address.setPostalCode(entry.getPostalCode());
                address.setStateOrProvince(entry.getState());
                address.setStreet(entry.getStreet());
                address.setPrefered(true);

                switch (entry.getKey()) {
                    case BUSINESS:
                        address.setCategory(PostalAddressCategory.getWork());
                        break;
                    case HOME:
                        address.setCategory(PostalAddressCategory.getHome());
                        break;
                    case OTHER:
                        address.setCategory(PostalAddressCategory.getCustom());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }

                contact.getPhysicalAddresses().add(address);
            }
        }

        //set mailing address
        PostalAddress mailingAddress = null;
        // The mailing address index is resolved only after the addresses above are added, because
        // it looks the address up through the contact's work, home or other getter. If the lookup
        // finds nothing, the null check below skips the flag.
        if (source.getPostalAddressIndex() != null) {
            switch (source.getPostalAddressIndex()) {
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
        if (mailingAddress != null) {
            mailingAddress.setMailingAddress(true);
        }

        //process PhoneNumbers
        if (source.getPhoneNumbers() != null) {
            // Each phone entry becomes a PhoneNumber and is added even when its key is not
            // matched, in which case it keeps whatever category a new PhoneNumber starts with. The
            // two second-line keys share a category with the first line and are marked not
            // preferred. For example, BusinessPhone and BusinessPhone2 both become Work, but only
            // the first one stays preferred.
            for (PhoneNumberDictionaryEntryType entry : source.getPhoneNumbers().getEntry()) {
                PhoneNumber number = new PhoneNumber();
                number.setNumber(entry.getValue());
                number.setPrefered(true);
                switch (entry.getKey()) {
                    case ASSISTANT_PHONE:
                        number.setCategory(PhoneNumberCategory.getAssistant());
                        break;
                    case BUSINESS_PHONE:
                        number.setCategory(PhoneNumberCategory.getWork());
                        break;
                    case BUSINESS_PHONE_2:
                        number.setCategory(PhoneNumberCategory.getWork());
                        number.setPrefered(false);
                        break;
                    case CALLBACK:
                        number.setCategory(PhoneNumberCategory.getCallback());
                        break;
                    case CAR_PHONE:
                        number.setCategory(PhoneNumberCategory.getCar());
                        break;
                    case COMPANY_MAIN_PHONE:
                        number.setCategory(PhoneNumberCategory.getCompany());
                        break;
                    case HOME_PHONE:
                        number.setCategory(PhoneNumberCategory.getHome());
                        break;
                    case HOME_PHONE_2:
                        number.setCategory(PhoneNumberCategory.getHome());
                        number.setPrefered(false);
                        break;
                    case ISDN:
                        number.setCategory(PhoneNumberCategory.getIsdn());
                        break;
                    case MOBILE_PHONE:
                        number.setCategory(PhoneNumberCategory.getMobile());
                        break;
                    case OTHER_TELEPHONE:
                        number.setCategory(PhoneNumberCategory.getCustom());
                        break;
                    case PAGER:
                        number.setCategory(PhoneNumberCategory.getPager());
                        break;
                    case PRIMARY_PHONE:
                        number.setCategory(PhoneNumberCategory.getPrimary());
                        break;
                    case RADIO_PHONE:
                        number.setCategory(PhoneNumberCategory.getRadio());
                        break;
                    case TELEX:
                        number.setCategory(PhoneNumberCategory.getTelex());
                        break;
                    case TTY_TDD_PHONE:
                        number.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;
                    case BUSINESS_FAX:
                        number.setCategory(PhoneNumberCategory.getWorkFax());
                        break;
                    case HOME_FAX:
                        number.setCategory(PhoneNumberCategory.getHomeFax());
                        break;
                    case OTHER_FAX:
                        number.setCategory(PhoneNumberCategory.getFax());
                        break;
					default:
						break;
                }
                contact.getPhoneNumbers().add(number);
            }
        }

        // The business home page is copied even when it is null. Birthday and anniversary are
        // converted only when present, so a missing date leaves the event unset.
        contact.getUrls().setBusinessHomePage(source.getBusinessHomePage());
        if (source.getBirthday() != null) {
            contact.getEvents().setBirthdayValue(XmlDateConverter.toDateTime(source.getBirthday()));
        }

        if (source.getWeddingAnniversary() != null) {
            contact.getEvents().setAnniversaryValue(XmlDateConverter.toDateTime(source.getWeddingAnniversary()));
        }
        // Process ImAddresses
        if (source.getImAddresses() != null) {
            // Each IM address is preferred and gets category ImAddress1 to 3 from its key. An
            // unmatched key still adds the address, just without a category set here.
            for (ImAddressDictionaryEntryType entry : source.getImAddresses().getEntry()) {
                InstantMessengerAddress address = new InstantMessengerAddress();
                address.setAddress(entry.getValue());
                address.setPrefered(true);
                switch (entry.getKey()) {
                    case IM_ADDRESS_1:
                        address.setCategory(InstantMessengerCategory.getImAddress1());
                        break;
                    case IM_ADDRESS_2:
                        address.setCategory(InstantMessengerCategory.getImAddress2());
                        break;
                    case IM_ADDRESS_3:
                        address.setCategory(InstantMessengerCategory.getImAddress3());
                        break;
					default:
						break;
                }
                contact.getInstantMessengers().add(address);
            }
        }
        //Process Attachments
        if (source.getAttachments() != null) {
            // The first pass builds the Attachments collection and leaves out file attachments
            // marked as the contact photo. A null payload becomes an empty stream, a missing
            // content type stays null, and a missing attachment id becomes an empty string. Any
            // attachment that is neither a file nor an item attachment throws
            // InvalidOperationException.
            for (AttachmentType att : source.getAttachments().getItemAttachmentOrFileAttachment()) {
                if (att instanceof FileAttachmentType) {
                    FileAttachmentType fileAtt = (FileAttachmentType) att;
                    if (fileAtt.isIsContactPhoto() != null && fileAtt.isIsContactPhoto()) {
                        continue; // skip loading attachment to Attachments  in case if it is a photo
                    }
                    byte[] content = fileAtt.getContent();
                     if (content == null) {
                        content = new byte[0];
                    }
                    contact.getAttachments()
                            .addItem(new Attachment(new MemoryStream(content),
                                    fileAtt.getContentType() == null
                                    ? null
                                    : new ContentType(fileAtt.getContentType()),
                                    fileAtt.getName(), null,
                                    fileAtt.getAttachmentId() != null
                                    ? fileAtt.getAttachmentId().getId() : StringHelper.EMPTY));

                } else if (att instanceof ItemAttachmentType) {
                    ItemAttachmentType itemAtt = (ItemAttachmentType) att;
                    byte[] content = new byte[0];

                    // An item attachment's bytes come from base64-decoding its MIME content. This
                    // happens only when the item, its MIME content and the content value are all
                    // non-null; otherwise the attachment is added with empty content.
                    if (itemAtt.getItem() != null && itemAtt.getItem().getMimeContent() != null
                            && itemAtt.getItem().getMimeContent().getValue() != null) {
                        content = Convert.decodeBase64(itemAtt.getItem().getMimeContent().getValue());
                    }

                    contact.getAttachments()
                            .addItem(new Attachment(new MemoryStream(content),
                                    itemAtt.getContentType() == null
                                    ? null
                                    : new ContentType(itemAtt.getContentType()),
                                    itemAtt.getName(), null,
                                    itemAtt.getAttachmentId() != null ? itemAtt.getAttachmentId().getId() : StringHelper.EMPTY));

                } else {
                    throw new InvalidOperationException(CipherStrings.decode(""));
                }
            }
        }
        
        // The second pass loads photo attachments into Contact.photo. Each match calls setPhoto
        // again, so when several attachments are flagged as photos, the last one in the list wins.
        if (source.getAttachments() != null) {
            for (AttachmentType att : source.getAttachments().getItemAttachmentOrFileAttachment()) {
                if (ArrayHelper.isInstance(att, FileAttachmentType.class)) {
                    FileAttachmentType fileAtt = (FileAttachmentType) att;
                    if (fileAtt.isIsContactPhoto() != null && fileAtt.isIsContactPhoto()) {
                        byte[] content = fileAtt.getContent();
                         if (content == null) {
                            content = new byte[0];
                        }
                        String contentType = fileAtt.getContentType();
                        if (contentType == null) {
                            // With no content type on the attachment, the type is derived from the
                            // file name by MediaTypeNames.parseName, and that string picks the
                            // image format.
                            contentType = MediaTypeNames.parseName(fileAtt.getName());
                        }
                        // Load photo into Contact as well
                        contact.setPhoto(new ContactPhoto(content, MapiContactPhoto.toImageFormat(contentType)));
                        // The photo's id uses the same rule as attachments: the attachment id when
                        // present, else an empty string.
                        contact.getPhoto().getId().setEwsId(fileAtt.getAttachmentId() != null
                                    ? fileAtt.getAttachmentId().getId() : StringHelper.EMPTY);
                    }
                }
            }
        }
        // Spouse, assistant and manager are copied as plain names, null included.
        contact.getAssociatedPersons().setSpouse(source.getSpouseName());
        contact.getAssociatedPersons().setAssistant(source.getAssistantName());
        contact.getAssociatedPersons().setManager(source.getManager());

        //build Associates
        if (source.getChildren() != null) {
            // Each child name becomes its own AssociatedPerson with the Child category.
            for (String child : source.getChildren().getString()) {
                AssociatedPerson per = new AssociatedPerson();
                per.setCategory(AssociatedPersonCategory.getChild());
                per.setName(child);
                contact.getAssociatedPersons().add(per);
            }
        }

        
        contact.setGivenName(source.getGivenName());
        contact.setMiddleName(source.getMiddleName());
        contact.setSurname(source.getSurname());
        contact.setInitials(source.getInitials());
        // The item's generation value is stored as the contact's name suffix.
        contact.setSuffix(source.getGeneration());

        // Notes are copied whenever a body exists. Only the TEXT and HTML body types set the notes
        // format (0 and 1); any other body type leaves the format as the new Contact had it.
        if (source.getBody() != null) {
            contact.setNotes(source.getBody().getValue());
            switch (source.getBody().getBodyType()) {
                case TEXT:
                    contact.setNotesFormat(0); // plain text
                    break;
                case HTML:
                    contact.setNotesFormat(1); // html
                    break;
				default:
					break;
            }
        }

        contact.setCompanyName(source.getCompanyName());
        contact.setProfession(source.getProfession());
        contact.setFileAs(source.getFileAs());

        contact.setNickname(source.getNickname());
        // The alias becomes the account here, but a matching extended property (case 9 below) runs
        // later and replaces it.
        contact.setAccount(source.getAlias());

        contact.setJobTitle(source.getJobTitle());
        contact.setDisplayName(source.getDisplayName());
        contact.setDepartmentName(source.getDepartment());
        // Each file-as mapping enum value is stored as a fixed numeric code; NONE gives
        // 4294967295, the largest unsigned 32-bit value. A null mapping leaves the field
        // untouched, and an unlisted enum value throws.
        if (source.getFileAsMapping() != null) {
            switch (source.getFileAsMapping()) {
                case NONE:
                    contact.setFileAsMapping(4294967295L);
                    break;
                case COMPANY:
                    contact.setFileAsMapping(14870L);
                    break;
                case LAST_COMMA_FIRST:
                    contact.setFileAsMapping(32791L);
                    break;
                case LAST_FIRST:
                    contact.setFileAsMapping(32816L);
                    break;
                case LAST_SPACE_FIRST:
                    contact.setFileAsMapping(32817L);
                    break;
                case LAST_COMMA_FIRST_COMPANY:
                    contact.setFileAsMapping(32793L);
                    break;
                case LAST_FIRST_COMPANY:
                    contact.setFileAsMapping(32820L);
                    break;
                case LAST_SPACE_FIRST_COMPANY:
                    contact.setFileAsMapping(32821L);
                    break;
                case COMPANY_LAST_COMMA_FIRST:
                    contact.setFileAsMapping(32792L);
                    break;
                case COMPANY_LAST_FIRST:
                    contact.setFileAsMapping(32818L);
                    break;
                case COMPANY_LAST_SPACE_FIRST:
                    contact.setFileAsMapping(32819L);
                    break;
                case FIRST_SPACE_LAST:
                    contact.setFileAsMapping(32823L);
                    break;
                case LAST_FIRST_SUFFIX:
                    contact.setFileAsMapping(32822L);
                    break;
                default:
                    throw new AsposeArgumentOutOfRangeException();
            }

        }
        // With no ItemId the EWS id is set to null, unlike the attachment and photo ids, which
        // fall back to an empty string.
        contact.getId().setEwsId(source.getItemId() != null ? source.getItemId().getId() : null);
        contact.setOfficeLocation(source.getOfficeLocation());
        if (source.getExtendedProperty() != null) {
            for (ExtendedPropertyType property : source.getExtendedProperty()) {
                // Each extended property is turned into a descriptor and a typed value through
                // EWSClientImpl. The descriptor's canonical name is then looked up in
                // categoryMapper to pick the case.
                PropertyDescriptor descr = EWSClientImpl.toPropertyDescriptor(property.getExtendedFieldURI());
                Object value = EWSClientImpl.convertValue(descr, property.getValue());
                switch (categoryMapper.indexOf(descr.getCanonicalName())) {
                    // Cases 0 to 8 fill the country code, free-form address or PO box of the home,
                    // work or other address. They write only when that address was created from
                    // the physical address dictionary earlier; otherwise the value is dropped.
                    case 0:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress().setCountryCode(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 1:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress().setAddress(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 2:
                        if (contact.getPhysicalAddresses().getHomeAddress() != null) {
                            contact.getPhysicalAddresses().getHomeAddress().setPostOfficeBox(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 3:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress().setCountryCode(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 4:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress().setAddress(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 5:
                        if (contact.getPhysicalAddresses().getWorkAddress() != null) {
                            contact.getPhysicalAddresses().getWorkAddress().setPostOfficeBox(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 6:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress().setCountryCode(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 7:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress().setAddress(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    case 8:
                        if (contact.getPhysicalAddresses().getOtherAddress() != null) {
                            contact.getPhysicalAddresses().getOtherAddress().setPostOfficeBox(ArrayHelper.castAs(value, String.class));
                        }
                        break;
                    // Cases 9 to 17 set single contact fields directly. ArrayHelper.castAs gives
                    // the value as a String for the text fields.
                    case 9:
                        contact.setAccount(ArrayHelper.castAs(value, String.class));
                        break;
                    case 10:
                        contact.setPrefix(ArrayHelper.castAs(value, String.class));
                        break;
                    case 11:
                        // Gender is the only numeric case. The value goes through Convert.toInt32
                        // instead of a string cast.
                        contact.setGender(Convert.toInt32(value));
                        break;
                    case 12:
                        contact.setLanguage(ArrayHelper.castAs(value, String.class));
                        break;
                    case 13:
                        contact.getUrls().setFtp(ArrayHelper.castAs(value, String.class));
                        break;
                    case 14:
                        contact.getUrls().setHomePage(ArrayHelper.castAs(value, String.class));
                        break;
                    case 15:
                        contact.setOrganizationalIdNumber(ArrayHelper.castAs(value, String.class));
                        break;
                    case 16:
                        contact.setComputerNetworkName(ArrayHelper.castAs(value, String.class));
                        break;
                    case 17:
                        contact.setFreeBusyLocation(ArrayHelper.castAs(value, String.class));
                        break;
					default:
						// Any index outside 0 to 17 lands here. The property is kept in the
						// extended property map only if the caller listed its descriptor. With the
						// single-argument convertItem the list is empty, so every such property is
						// dropped.
						if (propertyDescriptors.containsItem(descr)) {
							contact.getExtendedPropertyMap().addItem(descr, value);
						}
						break;
                }
            }
        }
        // The returned Contact is new for each call, so calling build() twice on a kind-1
        // converter yields two separate objects.
        return contact;
    }

}
