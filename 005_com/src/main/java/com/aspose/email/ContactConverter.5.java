/*
 * Turns contact data held in one of several source forms into a ContactItemType, and the
 * sourceKind field picks the form in toContactItemType. For the XML source, fromExchangeItem walks
 * the item's document element with namespace-aware queries and fills a new Contact in sections:
 * e-mail, postal addresses, phones, URLs, events, messenger addresses, associated persons, photo,
 * id, name, work and notes. Type attributes are lower-cased and looked up in the shared
 * categoryMapper, whose integer keys select a predefined category or fall back to a custom one
 * built from the raw text. fromExchangeItem sets the propertyFilter and properties2 fields first,
 * and readPostalAddress then reads them, so that helper depends on that order.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ObjectHelper;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.parsing.ItemNode;
import com.aspose.email.internal.parsing.NamespaceManager;
import com.aspose.email.internal.parsing.NodeAttribute;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Holds one contact source in one of several fields, and records which one is live in sourceKind;
 * toContactItemType converts it on each call and does not cache the result.
 */
class ContactConverter
{
    private static final Hashtable sharedTable = new Hashtable();
    /**
     * Selects the branch of toContactItemType, 0 to 6; any other value makes that method throw.
     */
    private int sourceKind;
    /**
     * Source read only when sourceKind is 0; it is passed straight to convertToItemType.
     */
    private Contact contact;
    /**
     * Source read only when sourceKind is 4, through readContact.
     */
    private ContactMapping context;
    /**
     * Property sequence read only when sourceKind is 2, through buildContact.
     */
    private Iterable<MapiProperty2> properties;
    /**
     * Source read only when sourceKind is 3, through convertContact.
     */
    private MapiContact mapiContact;
    /**
     * Returned as is when sourceKind is 1, with no conversion.
     */
    private ContactItemType itemType;
    /**
     * Parsed XML item read only when sourceKind is 5, by fromExchangeItem.
     */
    private ArrayParser contactItemSource;
    /**
     * Record read only when sourceKind is 6, by convertSimpleContact.
     */
    private LegacyContactRecord converter;
    /**
     * Document element of the item being parsed; fromExchangeItem overwrites it on every call.
     */
    private ItemNode properties2;
    /**
     * Namespace manager built by fromExchangeItem and reused by readPostalAddress, so it must be
     * set before any postal address is read.
     */
    private NamespaceManager propertyFilter;

    // Maps lower-cased category names to switch keys
    private static final StringPair categoryMapper;

    /**
     * Builds a new Contact from the XML item. Each repeated section is fetched with selectNodes
     * and skipped when the result is null, so missing sections leave the matching collection empty
     * rather than failing.
     */
    private Contact fromExchangeItem(ArrayParser xmlItem) {

        String emptyStr = StringHelper.EMPTY;

        final Contact contact = new Contact();

        // The manager is built on the item's own name table and stored in a field, because
        // readPostalAddress and each readPropertyFiltered call below need the same instance.
        this.propertyFilter = new NamespaceManager(xmlItem.getNameTable());
        // Two namespaces are registered under fixed prefixes, and the path constants in
        // ContactPaths are resolved against them.
        this.propertyFilter.addNamespace(StringDecoder.decode(new byte[]{}), ContactNamespaces.CONTACT_NAMESPACE);
        this.propertyFilter.addNamespace(StringDecoder.decode(new byte[]{}), ContactNamespaces.TYPES_NAMESPACE);

        this.properties2 = xmlItem.getDocumentElement();

        // Extract all e-mail addresses from Contact item
        Iterable iterable = properties2.selectNodes(ContactPaths.EMAIL_ADDRESSES, propertyFilter);

        // selectNodes may return null when nothing matches, and this guard keeps the loop from
        // running on null.
        if (iterable != null) {
            for (Object o : iterable) {
                ItemNode emailAddress = (ItemNode) o;
                // readStringProperty returns an empty string rather than null when the attribute
                // is absent.
                String keyValue = readStringProperty(emailAddress, ContactAttributeNames.PREFERRED);

                EmailAddress contactEmailAddress = new EmailAddress();

                // A missing or empty preferred attribute is replaced by a fixed default string
                // before Convert.toBoolean parses it, so the flag always comes from some text.
                contactEmailAddress.setPrefered(Convert.toBoolean(com.aspose.email.internal.util.StringHelper.isNullOrEmpty(keyValue) ? StringDecoder.decode(new byte[]{}) : keyValue));

                contactEmailAddress.setAddress(readStringProperty(emailAddress, ContactAttributeNames.ADDRESS));
                contactEmailAddress.setDisplayName(readStringProperty(emailAddress, ContactAttributeNames.DISPLAY_NAME));
                // Every address taken from XML gets the custom category, whatever the source marks
                // it as.
                contactEmailAddress.setCategory(EmailAddressCategory.getCustom());

                contact.getEmailAddresses().add(contactEmailAddress);
            }
        }

        // Extract all physical addresses from Contact item

        iterable = properties2.selectNodes(ContactPaths.PHYSICAL_ADDRESSES, propertyFilter);

        if (iterable != null) {
            for (Object iterator : iterable) {
                ItemNode physicalAddress = (ItemNode) iterator;

                // readPostalAddress reads the propertyFilter field set at the start of this
                // method.
                contact.getPhysicalAddresses().add(readPostalAddress(physicalAddress));
            }
        }

        // Extract all phone numbers from Contact item
        iterable = properties2.selectNodes(ContactPaths.PHONE_NUMBERS, propertyFilter);

        if (iterable != null) {
            for (Object o : iterable) {
                ItemNode phoneNumber = (ItemNode) o;
                PhoneNumber contactPhoneNumber = new PhoneNumber();
                // The number is the element's inner text, not an attribute, and it is stored
                // without normalizing.
                contactPhoneNumber.setNumber(phoneNumber.getInnerText());

                String keyValue = readStringProperty(phoneNumber, ContactAttributeNames.TYPE);

                // Only the lower-cased copy is used for the lookup; the original text is kept for
                // the custom fallback below.
                String category = keyValue != null ? keyValue : emptyStr;
                // Key 196 gives Home and 194 gives Work here, and readPostalAddress uses the same
                // two keys for its home and work categories. Example: a type of "Foo" is looked up
                // as "foo", matches no case, and the default branch stores a custom category
                // carrying "Foo".
                switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
                    case 199:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getIsdn());
                        break;
                    case 208:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getHomeFax());
                        break;
                    case 204:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getTtyTdd());
                        break;
                    case 196:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getHome());
                        break;
                    case 201:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getCallback());
                        break;
                    case 205:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getCompany());
                        break;
                    case 198:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getCustom());
                        // Key 198 is the only phone case that also marks the number as preferred;
                        // key 202 gives the same custom category without that flag.
                        contactPhoneNumber.setPrefered(true);
                        break;
                    case 200:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getCar());
                        break;
                    case 194:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getWork());
                        break;
                    case 206:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getTelex());
                        break;
                    case 202:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getCustom());
                        break;
                    case 203:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getAssistant());
                        break;
                    case 195:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getMobile());
                        break;
                    case 207:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getWorkFax());
                        break;
                    case 197:
                        contactPhoneNumber.setCategory(PhoneNumberCategory.getPager());
                        break;
                    default:
                        // The custom category keeps the type text in its original case, or an
                        // empty string when the attribute was missing.
                        contactPhoneNumber.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, category));
                        break;
                }

                contact.getPhoneNumbers().add(contactPhoneNumber);
            }
        }

        // Extract all personal URLs from Contact item
        iterable = properties2.selectNodes(ContactPaths.URLS, propertyFilter);

        if (iterable != null) {
            for (Object o : iterable) {
                ItemNode url = (ItemNode) o;
                Url contactUrl = new Url();
                contactUrl.setHref(readStringProperty(url, ContactAttributeNames.HREF));

                String keyValue = readStringProperty(url, ContactAttributeNames.TYPE);
                final String category = keyValue != null ? keyValue : emptyStr;
                // Four keys, 209 to 212, select predefined URL categories; any other text becomes
                // a new UrlCategory built from it.
                switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
                    case 210:
                        contactUrl.setCategory(com.aspose.email.UrlCategory.getWork());
                        break;
                    case 212:
                        contactUrl.setCategory(com.aspose.email.UrlCategory.getHome());
                        break;
                    case 211:
                        contactUrl.setCategory(com.aspose.email.UrlCategory.getBlog());
                        break;
                    case 209:
                        contactUrl.setCategory(com.aspose.email.UrlCategory.getProfile());
                        break;
                    default:
                        contactUrl.setCategory(new com.aspose.email.UrlCategory(category));
                        break;
                }

                contact.getUrls().add(contactUrl);
            }
        }

        // Extract Birthday event from Contact item
        ItemNode birthday = properties2.selectSingleNode(ContactPaths.BIRTHDAY, propertyFilter);

        // Birthday is a single optional node; when present it adds one event before the other
        // events are read.
        if (birthday != null) {
            CustomerEvent customerEvent = new CustomerEvent();
            customerEvent.setCategory(EventCategory.getBirthday());

            // The date comes from an attribute and is parsed by DateTime.parse, and the parsed
            // value is cloned before it is stored on the event.
            customerEvent.setDateTime(DateTime.parse(readStringProperty(birthday, ContactAttributeNames.BIRTHDAY_DATE))
                    .Clone());

            contact.getEvents().add(customerEvent);
        }

        // Extract all other events from Contact item
        iterable = properties2.selectNodes(ContactPaths.EVENTS, propertyFilter);

        if (iterable != null) {
            for (Object o : iterable) {
                ItemNode otherEvent = (ItemNode) o;
                CustomerEvent customerEvent = new CustomerEvent();

                // The date sits in a child node found through the same namespace manager, not on
                // the event node itself.
                ItemNode eventDate = otherEvent.selectSingleNode(ContactPaths.EVENT_DATE, propertyFilter);

                // An event with no date child is dropped entirely, and its type attribute is never
                // read.
                if (eventDate == null) {
                    continue;
                }

                customerEvent.setDateTime(DateTime.parse(readStringProperty(eventDate, ContactAttributeNames.DATE))
                        .Clone());

                String keyValue = readStringProperty(otherEvent, ContactAttributeNames.TYPE);

                String category = keyValue != null ? keyValue : emptyStr;
                switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
                    case 213:
                        customerEvent.setCategory(EventCategory.getAnniversary());
                        break;
                    default:
                        // Only key 213 has a predefined category, so every other type becomes an
                        // EventCategory built from the raw text and an empty second argument.
                        customerEvent.setCategory(new EventCategory(category, StringHelper.EMPTY));
                        break;
                }

                contact.getEvents().add(customerEvent);
            }
        }

        // Extract an instant messenger addresses from Contact items
        iterable = properties2.selectNodes(ContactPaths.INSTANT_MESSENGERS, propertyFilter);

        if (iterable != null) {
            for (Object iterator : iterable) {
                ItemNode im = (ItemNode) iterator;
                InstantMessengerAddress instantMessengerAddress = new InstantMessengerAddress();
                instantMessengerAddress.setAddress(readStringProperty(im, ContactAttributeNames.ADDRESS));

                String keyValue = readStringProperty(im, ContactAttributeNames.SERVICE);

                final String category = keyValue != null ? keyValue : emptyStr;
                // The service attribute, not a type attribute, picks the category; keys 214 to 221
                // map to eight predefined services.
                switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
                    case 221:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getYahoo());
                        break;
                    case 220:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getSkype());
                        break;
                    case 219:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getQQ());
                        break;
                    case 215:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getGoogleTalk());
                        break;
                    case 217:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getJabber());
                        break;
                    case 216:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getICQ());
                        break;
                    case 214:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getAIM());
                        break;
                    case 218:
                        instantMessengerAddress.setCategory(InstantMessengerCategory.getMSN());
                        break;
                    default:
                        // An unknown service keeps its raw text as a new InstantMessengerCategory.
                        instantMessengerAddress.setCategory(new InstantMessengerCategory(category));
                        break;
                }

                contact.getInstantMessengers().add(instantMessengerAddress);
            }
        }

        // Extract all associated persons
        iterable = properties2.selectNodes(ContactPaths.ASSOCIATED_PERSONS, propertyFilter);

        if (iterable != null) {
            for (Object o : iterable) {
                ItemNode person = (ItemNode) o;
                AssociatedPerson associatedPerson = new AssociatedPerson();
                // The person's name is the node's inner text, stored without normalizing.
                associatedPerson.setName(person.getInnerText());

                String keyValue = readStringProperty(person, ContactAttributeNames.TYPE);

                String category = keyValue != null ? keyValue : emptyStr;
                // Keys 42 and 51 share the lookup table with the range 222 to 233 used for family
                // and other relations; anything else falls to a custom category.
                switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
                    case 51:
                        associatedPerson.setCategory(AssociatedPersonCategory.getReferredBy());
                        break;
                    case 42:
                        associatedPerson.setCategory(AssociatedPersonCategory.getManager());
                        break;
                    case 225:
                        associatedPerson.setCategory(AssociatedPersonCategory.getDomesticPartner());
                        break;
                    case 229:
                        associatedPerson.setCategory(AssociatedPersonCategory.getParent());
                        break;
                    case 228:
                        associatedPerson.setCategory(AssociatedPersonCategory.getMother());
                        break;
                    case 226:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFather());
                        break;
                    case 232:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSister());
                        break;
                    case 223:
                        associatedPerson.setCategory(AssociatedPersonCategory.getBrother());
                        break;
                    case 233:
                        associatedPerson.setCategory(AssociatedPersonCategory.getSpouse());
                        break;
                    case 227:
                        associatedPerson.setCategory(AssociatedPersonCategory.getFriend());
                        break;
                    case 231:
                        associatedPerson.setCategory(AssociatedPersonCategory.getRelative());
                        break;
                    case 224:
                        associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                        break;
                    case 222:
                        associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                        break;
                    case 230:
                        associatedPerson.setCategory(AssociatedPersonCategory.getPartner());
                        break;
                    default:
                        associatedPerson.setCategory(new AssociatedPersonCategory(category));
                        break;
                }

                contact.getAssociatedPersons().add(associatedPerson);
            }
        }

        // The photo path is built by formatting the container path and the photo element name into
        // one path string.
        String photo_category = StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{ContactPaths.PHOTO_CONTAINER, ContactAttributeNames.PHOTO});
        ItemNode photoNode = properties2.selectNode(photo_category);
        // selectNode is used here without the namespace manager. The photo is set only when the
        // node exists, has attributes, and carries both a fixed named attribute and an href
        // attribute; otherwise the photo is left unset.
        if (photoNode != null && photoNode.getAttributes() != null &&
                photoNode.getAttributes().getNamedItem(StringDecoder.decode(new byte[]{})) != null
                && photoNode.getAttributes().getNamedItem(ContactAttributeNames.HREF) != null) {
            contact.setPhoto(new ContactPhoto());
            // The href value becomes the item id of the photo.
            contact.getPhoto().getId().setItemId(readStringProperty(photoNode, ContactAttributeNames.HREF));
        }

        // readProperty evaluates the path with no namespace manager, and a missing id yields the
        // fixed default string.
        final String cid = readProperty(properties2, ContactPaths.ID);

        // Set contact identifier from existing value
        contact.getId().setItemId(cid);

        // Extract name parts from Contact item
        ItemNode name = properties2.selectSingleNode(ContactPaths.NAME, propertyFilter);

        if (name != null) {
            // Each name part is read relative to the name node; a missing part yields the fixed
            // default string, and a present one is normalized through HashHelper.normalize.
            contact.setPrefix(readPropertyFiltered(name, ContactPaths.NAME_PREFIX, this.propertyFilter));
            contact.setGivenName(readPropertyFiltered(name, ContactPaths.GIVEN_NAME, this.propertyFilter));
            contact.setSurname(readPropertyFiltered(name, ContactPaths.SURNAME, this.propertyFilter));

            contact.setMiddleName(readPropertyFiltered(name, ContactPaths.MIDDLE_NAME, this.propertyFilter));

            contact.setDisplayName(readPropertyFiltered(name, ContactPaths.DISPLAY_NAME, this.propertyFilter));

            contact.setSuffix(readPropertyFiltered(name, ContactPaths.NAME_SUFFIX, this.propertyFilter));
        }

        // Extract work parts from Contact item
        ItemNode work = properties2.selectSingleNode(ContactPaths.WORK, propertyFilter);

        if (work != null) {
            contact.setJobTitle(readPropertyFiltered(work, ContactPaths.JOB_TITLE, this.propertyFilter));
            contact.setDepartmentName(readPropertyFiltered(work, ContactPaths.DEPARTMENT, this.propertyFilter));
            contact.setCompanyName(readPropertyFiltered(work, ContactPaths.COMPANY, this.propertyFilter));
            contact.setProfession(readPropertyFiltered(work, ContactPaths.PROFESSION, this.propertyFilter));
        }

        // Notes also use the path without the namespace manager, like the id.
        String notes = readProperty(properties2, ContactPaths.NOTES);

        contact.setNotes(notes);

        // The notes body type is an attribute on the document element, read by a fixed attribute
        // name.
        String notesFormat = readStringProperty(properties2, StringDecoder.decode(new byte[]{}));

        // readStringProperty returns an empty string for a missing attribute, so this branch runs
        // even then, and the empty text matches neither case below.
        if (notesFormat != null) {
            // Map the notes body type onto the notes format
            switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(notesFormat))) {
                // Only keys 234 and 235 change the format, to 1 and 0; any other value leaves the
                // Contact's default notes format in place.
                case 234:
                    contact.setNotesFormat(1);
                    break;
                case 235:
                    contact.setNotesFormat(0);
                    break;
            }
        }

        return contact;
    }

    /**
     * Reads one postal address node into a PostalAddress. It depends on the propertyFilter field
     * that fromExchangeItem sets first.
     */
    private PostalAddress readPostalAddress(final ItemNode postalAddresses) {
        final PostalAddress contactPhysicalAddress = new PostalAddress();

        final String keyValue = readStringProperty(postalAddresses, ContactAttributeNames.TYPE);
        final String category = keyValue != null ? keyValue : StringHelper.EMPTY;

        final String preferred = readStringProperty(postalAddresses, ContactAttributeNames.PREFERRED);
        // As with e-mail addresses, an empty or missing preferred attribute is replaced by a fixed
        // default string before conversion.
        contactPhysicalAddress.setPrefered(Convert.toBoolean(com.aspose.email.internal.util.StringHelper.isNullOrEmpty(preferred) ? StringDecoder.decode(new byte[]{}) : preferred));

        // Only keys 196 and 194 have predefined postal categories; any other type, including an
        // empty one, becomes Custom and does not keep its text.
        switch (ContactConverter.categoryMapper.lookup(com.aspose.email.internal.util.StringHelper.toLower(category))) {
            case 196:
                contactPhysicalAddress.setCategory(PostalAddressCategory.getHome());
                break;
            case 194:
                contactPhysicalAddress.setCategory(PostalAddressCategory.getWork());
                break;
            default:
                contactPhysicalAddress.setCategory(PostalAddressCategory.getCustom());
                break;
        }

        // Each part is read relative to the address node, so an absent element gives the fixed
        // default string for that field rather than null.
        contactPhysicalAddress.setStreet(readPropertyFiltered(postalAddresses, ContactPaths.STREET, this.propertyFilter));
        contactPhysicalAddress.setPostOfficeBox(readPropertyFiltered(postalAddresses, ContactPaths.PO_BOX, this.propertyFilter));
        contactPhysicalAddress.setCity(readPropertyFiltered(postalAddresses, ContactPaths.CITY, this.propertyFilter));
        contactPhysicalAddress.setStateOrProvince(readPropertyFiltered(postalAddresses, ContactPaths.STATE, this.propertyFilter));
        contactPhysicalAddress.setPostalCode(readPropertyFiltered(postalAddresses, ContactPaths.POSTAL_CODE, this.propertyFilter));
        contactPhysicalAddress.setCountry(readPropertyFiltered(postalAddresses, ContactPaths.COUNTRY, this.propertyFilter));
        contactPhysicalAddress.setAddress(readPropertyFiltered(postalAddresses, ContactPaths.FORMATTED_ADDRESS, this.propertyFilter));

        return contactPhysicalAddress;
    }

    /**
     * Evaluates the path with no namespace manager, through the selectNode branch of
     * readPropertyFiltered.
     */
    private String readProperty(final ItemNode propertyCollection, final String path) {
        return readPropertyFiltered(propertyCollection, path, null);
    }

    /**
     * Returns the normalized inner text of the node at the path. It uses selectSingleNode with the
     * manager when one is given and selectNode otherwise.
     */
    private String readPropertyFiltered(final ItemNode propertyCollection, final String path, NamespaceManager propertyFilter) {
        final ItemNode property = propertyFilter != null
                ? propertyCollection.selectSingleNode(path, propertyFilter)
                : propertyCollection.selectNode(path);

        // A missing node gives a fixed default string, and a found node has its text passed
        // through HashHelper.normalize.
        return property == null ? StringDecoder.decode(new byte[0]) : HashHelper.normalize(property.getInnerText());
    }

    /**
     * Returns the named attribute's value, or an empty string when the node has no attribute
     * collection or lacks that attribute.
     */
    private String readStringProperty(final ItemNode target, String propertyName) {
        // A null node is rejected with an exception, while a missing attribute is not an error.
        if (target == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // A node without an attribute collection is treated like one lacking the attribute.
        if (target.getAttributes() == null) {
            return StringHelper.EMPTY;
        }

        final NodeAttribute property = target.getAttributes().getNamedItem(propertyName);

        // The value is returned as stored, with no normalizing, unlike readPropertyFiltered.
        if (property != null) {
            return property.getValue();
        }

        return StringHelper.EMPTY;
    }

    /**
     * Copies the record's name, work and company fields into a new Contact. It always adds exactly
     * one e-mail address built from the record.
     */
    private Contact convertSimpleContact(LegacyContactRecord legacyContact) {
        Contact contact = new Contact();
        contact.setGivenName(legacyContact.getGivenName());
        contact.setSurname(legacyContact.getSurname());
        contact.setDisplayName(legacyContact.getDisplayName());
        contact.setNickname(legacyContact.getNickname());

        // The work phone goes through the phone collection's setWork, not through an added
        // PhoneNumber.
        contact.getPhoneNumbers().setWork(legacyContact.getWorkPhone());
        contact.setCompanyName(legacyContact.getCompanyName());
        contact.setDepartmentName(legacyContact.getDepartmentName());
        contact.setOfficeLocation(legacyContact.getOfficeLocation());
        contact.setJobTitle(legacyContact.getJobTitle());
        // The single address gets category Email1 and the preferred flag, whatever value the
        // record holds.
        EmailAddress mailAddress = new EmailAddress();
        mailAddress.setCategory(EmailAddressCategory.getEmail1());
        mailAddress.setPrefered(true);
        mailAddress.setAddress(legacyContact.getEmailAddress());
        contact.getEmailAddresses().add(mailAddress);
        return contact;
    }


    /**
     * Converts the stored source each time it is called. For sourceKind 5 this re-parses the XML
     * and resets the propertyFilter and properties2 fields.
     */
    public ContactItemType toContactItemType() {
        // Each case reads only the field that matches its kind, so the other source fields are
        // ignored.
        switch (sourceKind) {
            case 0:
                return convertToItemType(contact);
            case 1:
                // The stored item type is returned directly, without going through
                // convertToItemType.
                return itemType;
            case 2:
                return convertToItemType(buildContact(properties));
            case 3:
                return convertToItemType(convertContact(mapiContact));
            case 4:
                return convertToItemType(readContact(context));
            case 5:
                return convertToItemType(fromExchangeItem(contactItemSource));
            case 6:
                return convertToItemType(convertSimpleContact(converter));
            // Kinds outside 0 to 6 throw an out-of-range exception carrying sourceKind as the
            // actual value.
            default:
                throw new AsposeArgumentOutOfRangeException(CustomAttachmentStorage.Strings.get(""),
                        ObjectHelper.toObject(Integer.valueOf(sourceKind)));
        }
    }
}
