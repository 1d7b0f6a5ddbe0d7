package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.ParamValue;
import com.aspose.email.internal.parsing.PropertyFilter;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MapiContactConverter {
    private static final Hashtable mappings = new Hashtable();

    // Selects which of the source fields below the contact item is built from.
    private int sourceKind;

    private Contact contact;
    private ItemCollection itemCollection;
    private Iterable<PropertyRecord> contactProperties;
    private MapiContact mapiContact;
    private ContactItemType itemType;
    private ParamParser attachment;
    private MapiPropertySource simpleContact;

    private ExDateValue mapper;
    private PropertyFilter propertyFilter;

    private static final HeaderKeyTable categoryMapper;

    private Contact fromPropertyItem(ParamParser property) {
        Contact result = new Contact();

        propertyFilter = new PropertyFilter(property.getRawSource());
        propertyFilter.add(StringDecoder.decode(new byte[]{}), ProtocolConstants2.FIRST);
        propertyFilter.add(StringDecoder.decode(new byte[]{}), ProtocolConstants2.SECOND);

        mapper = property.getDateValue();

        Iterable<ExDateValue> all = mapper.getAll(ContactElements.email, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                String type = getPropertyValue(property1, HeaderConstants.cc);

                EmailAddress address = new EmailAddress(getPropertyValue(property1, HeaderConstants.bcc), getPropertyValue(property1, HeaderConstants.subject));
                address.setPrefered(ValueConverter.toBoolean(StringUtil.isNullOrEmpty(type) ? StringDecoder.decode(new byte[]{}) : type));
                address.setCategory(EmailAddressCategory.getCustom());
                result.getEmailAddresses().add(address);
            }
        }

        all = mapper.getAll(ContactElements.postalAddress, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                PostalAddress postalAddress = readPostalAddress(property1);
                postalAddress.setPrefered(true);
                result.getPhysicalAddresses().add(postalAddress);
            }
        }

        all = mapper.getAll(ContactElements.phone, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                PhoneNumber number = new PhoneNumber();
                number.setNumber(property1.getValue());

                String type = getPropertyValue(property1, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 194:
                        number.setCategory(PhoneNumberCategory.getWork());
                        break;

                    case 195:
                        number.setCategory(PhoneNumberCategory.getMobile());
                        break;

                    case 196:
                        number.setCategory(PhoneNumberCategory.getHome());
                        break;

                    case 197:
                        number.setCategory(PhoneNumberCategory.getPager());
                        break;

                    case 198:
                        number.setCategory(PhoneNumberCategory.getCustom());
                        number.setPrefered(true);
                        break;

                    case 199:
                        number.setCategory(PhoneNumberCategory.getIsdn());
                        break;

                    case 200:
                        number.setCategory(PhoneNumberCategory.getCar());
                        break;

                    case 201:
                        number.setCategory(PhoneNumberCategory.getCallback());
                        break;

                    case 202:
                        number.setCategory(PhoneNumberCategory.getCustom());
                        break;

                    case 203:
                        number.setCategory(PhoneNumberCategory.getAssistant());
                        break;

                    case 204:
                        number.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;

                    case 205:
                        number.setCategory(PhoneNumberCategory.getCompany());
                        break;

                    case 206:
                        number.setCategory(PhoneNumberCategory.getTelex());
                        break;

                    case 207:
                        number.setCategory(PhoneNumberCategory.getWorkFax());
                        break;

                    case 208:
                        number.setCategory(PhoneNumberCategory.getHomeFax());
                        break;

                    default:
                        number.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, typeValue));
                        break;
                }

                number.setPrefered(true);
                result.getPhoneNumbers().add(number);
            }
        }

        all = mapper.getAll(ContactElements.url, propertyFilter);
        if (all != null) {
            for (ExDateValue property1 : all) {
                Url url = new Url();
                url.setHref(getPropertyValue(property1, HeaderConstants.folder));

                String type = getPropertyValue(property1, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 209:
                        url.setCategory(UrlCategory.getProfile());
                        break;

                    case 210:
                        url.setCategory(UrlCategory.getWork());
                        break;

                    case 211:
                        url.setCategory(UrlCategory.getBlog());
                        break;

                    case 212:
                        url.setCategory(UrlCategory.getHomePage());
                        break;

                    case 287:
                        url.setCategory(UrlCategory.getHome());
                        break;

                    default:
                        url.setCategory(new UrlCategory(typeValue));
                        break;
                }

                url.setPrefered(true);
                result.getUrls().add(url);
            }
        }


        ExDateValue birthday = mapper.getFirst(ContactElements.birthday, propertyFilter);
        if (birthday != null) {
            CustomerEvent event = new CustomerEvent();
            event.setCategory(EventCategory.getBirthday());
            event.setDateTime(DateTime.parse(getPropertyValue(birthday, HeaderConstants.message)).Clone());
            result.getEvents().add(event);
        }

        all = mapper.getAll(ContactElements.event, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                CustomerEvent event = new CustomerEvent();

                ExDateValue dtstart = pair.getFirst(ContactElements.eventDate, propertyFilter);
                if (dtstart == null) {
                    continue;
                }

                event.setDateTime(DateTime.parse(getPropertyValue(dtstart, HeaderConstants.category)).Clone());

                String type = getPropertyValue(pair, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 213:
                        event.setCategory(EventCategory.getAnniversary());
                        break;

                    default:
                        event.setCategory(new EventCategory(typeValue, ""));
                        break;
                }

                result.getEvents().add(event);
            }
        }


        all = mapper.getAll(ContactElements.instantMessenger, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                InstantMessengerAddress address = new InstantMessengerAddress();
                address.setAddress(getPropertyValue(pair, HeaderConstants.bcc));

                String type = getPropertyValue(pair, HeaderConstants.date);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 214:
                        address.setCategory(InstantMessengerCategory.getAIM());
                        break;

                    case 215:
                        address.setCategory(InstantMessengerCategory.getGoogleTalk());
                        break;

                    case 216:
                        address.setCategory(InstantMessengerCategory.getICQ());
                        break;

                    case 217:
                        address.setCategory(InstantMessengerCategory.getJabber());
                        break;

                    case 218:
                        address.setCategory(InstantMessengerCategory.getMSN());
                        break;

                    case 219:
                        address.setCategory(InstantMessengerCategory.getQQ());
                        break;

                    case 220:
                        address.setCategory(InstantMessengerCategory.getSkype());
                        break;

                    case 221:
                        address.setCategory(InstantMessengerCategory.getYahoo());
                        break;

                    default:
                        address.setCategory(new InstantMessengerCategory(typeValue));
                        break;
                }

                address.setPrefered(true);
                result.getInstantMessengers().add(address);
            }
        }


        all = mapper.getAll(ContactElements.relatedPerson, propertyFilter);
        if (all != null) {
            for (ExDateValue pair : all) {
                AssociatedPerson associatedPerson = new AssociatedPerson();
                associatedPerson.setName(pair.getValue());

                String type = getPropertyValue(pair, HeaderConstants.to);
                String typeValue = type == null ? "" : type;

                switch (categoryMapper.getCode(StringUtil.toLower(typeValue))) {
                    case 42:
                        associatedPerson.setCategory(AssociatedPersonCategory.getManager());
                        break;

                    case 51:
                    case 289:
                        associatedPerson.setCategory(AssociatedPersonCategory.getReferredBy());
                        break;

                    case 222:
                        associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                        break;

                    case 223:
                        associatedPerson.setCategory(AssociatedPersonCategory.getBrother());
                        break;

                    case 224:
                        associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                        break;

                    case 225:
                    case 288:
                        associatedPerson.setCategory(AssociatedPersonCategory.getDomesticPartner());
                        break;

                    case 226:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFather());
                        break;

                    case 227:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFriend());
                        break;

                    case 228:
                        associatedPerson.setCategory(AssociatedPersonCategory.getMother());
                        break;

                    case 229:
                        associatedPerson.setCategory(AssociatedPersonCategory.getParent());
                        break;

                    case 230:
                        associatedPerson.setCategory(AssociatedPersonCategory.getPartner());
                        break;

                    case 231:
                        associatedPerson.setCategory(AssociatedPersonCategory.getRelative());
                        break;

                    case 232:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSister());
                        break;

                    case 233:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSpouse());
                        break;

                    default:
                        associatedPerson.setCategory(new AssociatedPersonCategory(typeValue));
                        break;
                }

                associatedPerson.setPrefered(true);
                result.getAssociatedPersons().add(associatedPerson);
            }
        }


        String photoName = StringUtil.format(StringDecoder.decode(new byte[]{}), new Object[]{ContactElements.photo, HeaderConstants.item});
        ExDateValue photo = mapper.find(photoName);

        if (photo != null && photo.getParameters() != null)
            if (photo.getParameters().getParameter(StringDecoder.decode(new byte[]{})) != null
                    && photo.getParameters().getParameter(HeaderConstants.folder) != null) {
                result.setPhoto(new ContactPhoto());
                result.getPhoto().getId().setValue(getPropertyValue(photo, HeaderConstants.folder));
            }


        result.getId().setValue(readText(mapper, ContactElements.id));


        ExDateValue name = mapper.getFirst(ContactElements.name, propertyFilter);
        if (name != null) {
            result.setPrefix(readTextFiltered(name, ContactElements.prefix, propertyFilter));
            result.setGivenName(readTextFiltered(name, ContactElements.givenName, propertyFilter));
            result.setSurname(readTextFiltered(name, ContactElements.surname, propertyFilter));
            result.setMiddleName(readTextFiltered(name, ContactElements.middleName, propertyFilter));
            result.setDisplayName(readTextFiltered(name, ContactElements.displayName, propertyFilter));
            result.setSuffix(readTextFiltered(name, ContactElements.suffix, propertyFilter));
        }

        ExDateValue title = mapper.getFirst(ContactElements.organization, propertyFilter);
        if (title != null) {
            result.setJobTitle(readTextFiltered(title, ContactElements.jobTitle, propertyFilter));
            result.setDepartmentName(readTextFiltered(title, ContactElements.department, propertyFilter));
            result.setCompanyName(readTextFiltered(title, ContactElements.company, propertyFilter));
            result.setProfession(readTextFiltered(title, ContactElements.profession, propertyFilter));
        }

        result.setNotes(readText(mapper, ContactElements.notes));

        String type_notes = getPropertyValue(mapper, StringDecoder.decode(new byte[]{}));
        if (type_notes != null) {
            switch (categoryMapper.getCode(StringUtil.toLower(type_notes))) {
                case 234:
                    result.setNotesFormat(1);
                    break;
                case 235:
                    result.setNotesFormat(0);
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    private PostalAddress readPostalAddress(ExDateValue node) {
        PostalAddress address = new PostalAddress();

        String type = getPropertyValue(node, HeaderConstants.to);
        String type_value = type == null ? "" : type;

        String prefered = getPropertyValue(node, HeaderConstants.cc);
        address.setPrefered(ValueConverter.toBoolean(StringUtil.isNullOrEmpty(prefered) ? StringDecoder.decode(new byte[]{}) : prefered));

        switch (categoryMapper.getCode(StringUtil.toLower(type_value))) {
		case 194:
			address.setCategory(PostalAddressCategory.getWork());
			break;
			
		case 196:
			address.setCategory(PostalAddressCategory.getHome());
			break;
			
		default:
			address.setCategory(PostalAddressCategory.getCustom());
			break;
		}

        address.setStreet(readTextFiltered(node, ContactElements.street, propertyFilter));
        address.setPostOfficeBox(readTextFiltered(node, ContactElements.postOfficeBox, propertyFilter));
        address.setCity(readTextFiltered(node, ContactElements.city, propertyFilter));
        address.setStateOrProvince(readTextFiltered(node, ContactElements.stateOrProvince, propertyFilter));
        address.setPostalCode(readTextFiltered(node, ContactElements.postalCode, propertyFilter));
        address.setCountry(readTextFiltered(node, ContactElements.country, propertyFilter));
        address.setAddress(readTextFiltered(node, ContactElements.address, propertyFilter));

        return address;
    }

    private String readText(ExDateValue node, String name) {
        return readTextFiltered(node, name, null);
    }

    private String readTextFiltered(ExDateValue node, String name, PropertyFilter filter) {
        ExDateValue result = filter != null ? node.getFirst(name, filter) : node.find(name);
        return result == null ? StringDecoder.decode(new byte[0]) : TextFolder.fold(result.getValue());
    }

    private String getPropertyValue(ExDateValue node, String key) {
        if (node == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (node.getParameters() == null) {
            return "";
        }

        ParamValue value = node.getParameters().getParameter(key);
        return value != null ? value.getText() : "";
    }

	private Contact fromSimpleContact(MapiPropertySource properties) {
        Contact contact = new Contact();

		contact.setGivenName(properties.getTasksUri());
		contact.setSurname(properties.getSentItemsUri());
		contact.setDisplayName(properties.getCalendarUri());
		contact.setNickname(properties.getNotesUri());
		contact.getPhoneNumbers().setWork(properties.getRootUri());
		contact.setCompanyName(properties.getSubmissionUri());
		contact.setDepartmentName(properties.getJournalUri());
		contact.setOfficeLocation(properties.getDraftsUri());
		contact.setJobTitle(properties.getOutboxUri());
        EmailAddress address = new EmailAddress();
        address.setCategory(EmailAddressCategory.getEmail1());
        address.setPrefered(true);
		address.setAddress(properties.getInboxUri());
        contact.getEmailAddresses().add(address);

		return contact;
	}

    public ContactItemType getItemType() {
        switch (sourceKind) {
            case 0:
                return toContactItem(contact);

            case 1:
                return itemType;

            case 2:
                return toContactItem(propertiesToContact(contactProperties));

            case 3:
                return toContactItem(fromMapiContact(mapiContact));

            case 4:
                return toContactItem(readContact(itemCollection));

            case 5:
                return toContactItem(fromPropertyItem(attachment));

            case 6:
				return toContactItem(fromSimpleContact(simpleContact));

            default:
                throw new AsposeArgumentOutOfRangeException(ResourceNames.Lookup.get(""),
                        TypeCasts.wrap(Integer.valueOf(sourceKind)));
        }
    }
}
