/*
 * Converts contact data from one of several source representations into a MapiContact.
 * toMapiContact picks the source field by sourceKind and sends it down a matching path. A Contact
 * object is copied field by field into name, telephone, professional, address, event and personal
 * property sets, plus photo, attachments and ids. A sequence of named, kinded string properties is
 * first turned into a MapiPropertyCollection and then read by the property-set constructors. The
 * static cache and categoryMapper are shared by every instance and are only read here.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.IntConverter;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.LongParser;
import com.aspose.email.internal.util.ShortParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;

/**
 *
 * Represents a converter class of contacts.
 */
class ContactConverter {
    /**
     * Property tags keyed by property name and kind; the low word of a tag
     * gives the type the value is parsed as.
     */
    private static final Hashtable cache = new Hashtable();
    /**
     * Selects which source field toMapiContact reads. Values 0 to 6 are handled; anything else
     * makes toMapiContact throw AsposeArgumentOutOfRangeException.
     */
    private int sourceKind;
    /**
     * Each of these fields holds one possible source, and toMapiContact reads only the one that
     * sourceKind selects.
     */
    private Contact contact;
    private ContactMapping context;
    private Iterable<MapiProperty2> properties;
    private MapiContact mapiContact;
    private ContactItemType itemType;
    private ArrayParser contactItemSource;
    private LegacyContactRecord converter;
    /**
     * Turns category values and lowercased property kinds and names into the int codes tested by
     * the switches below; a code that no case lists is skipped without error.
     */
    private static final StringPair categoryMapper;

    /**
     * Builds the result from the field that sourceKind names. Kinds 5 and 6 first rebuild a
     * Contact or contact through their helper and then convert it, while kind 1 passes itemType to
     * the overload that takes it.
     */
    public MapiContact toMapiContact() {
        switch (sourceKind) {
            case 0:
                return convertContact(contact);
            case 1:
                return toMapiContact(itemType);
            case 2:
                return convertProperties(properties);
            case 3:
                // The stored instance is returned as is, so the caller gets the same object that
                // was supplied, not a converted copy.
                return mapiContact;
            case 4:
                return convertVCard(context);
            case 5:
                return convertContact(fromExchangeItem(contactItemSource));
            case 6:
                return fromLegacyContact(converter);
            default:
                throw new AsposeArgumentOutOfRangeException(
                        CustomAttachmentStorage.FormatStrings.getText(""),
                        ArrayHelper.describe(Integer.valueOf(sourceKind)));
        }
    }

    /**
     * Fills a fresh MapiContact one property set at a time and attaches each set as soon as it is
     * built. Items whose category code matches no case are dropped. When two items map to the same
     * slot, the later one replaces the earlier one.
     */
    private MapiContact convertContact(Contact input) {
        MapiContact output;
        output = new MapiContact();

        MapiContactNamePropertySet name = new MapiContactNamePropertySet();
        name.setDisplayName(input.getDisplayName());
        name.setDisplayNamePrefix(input.getPrefix());
        name.setGeneration(input.getSuffix());
        name.setFileUnder(input.getFileAs());
        name.setFileUnderID(ArrayHelper.valueOrDefault(input.getFileAsMapping(), 11));
        name.setGivenName(input.getGivenName());
        name.setMiddleName(input.getMiddleName());
        name.setSurname(input.getSurname());
        name.setNickname(input.getNickname());
        name.setInitials(input.getInitials());
        output.setNameInfo(name);

        MapiContactTelephonePropertySet telephones =
                new MapiContactTelephonePropertySet();
        // A phone's category code picks its slot. For codes 242 and 243, the preferred flag
        // chooses between the primary and secondary home or business number. Fax codes 252 to 254
        // match nothing here and are handled by the second pass below.
        for (PhoneNumber item : (Iterable<PhoneNumber>) input.getPhoneNumbers()) {
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 240:
                    telephones.setAssistantTelephoneNumber(item.getNumber());
                    break;
                case 256:
                    telephones.setMobileTelephoneNumber(item.getNumber());
                    break;
                case 242:
                    // A second non-preferred home number overwrites the first in Home2; only the
                    // last non-preferred home number survives.
                    if (item.getPrefered()) {
                        telephones.setHomeTelephoneNumber(item.getNumber());
                    }
                    else {
                        telephones.setHome2TelephoneNumber(item.getNumber());
                    }
                    break;
                case 243:
                    if (item.getPrefered()) {
                        telephones.setBusinessTelephoneNumber(item.getNumber());
                    }
                    else {
                        telephones.setBusiness2TelephoneNumber(item.getNumber());
                    }
                    break;
                case 260:
                    telephones.setTtyTddPhoneNumber(item.getNumber());
                    break;
                case 248:
                    telephones.setCallbackTelephoneNumber(item.getNumber());
                    break;
                case 249:
                    telephones.setCarTelephoneNumber(item.getNumber());
                    break;
                case 255:
                    telephones.setIsdnNumber(item.getNumber());
                    break;
                case 250:
                    telephones.setCompanyMainTelephoneNumber(item.getNumber());
                    break;
                case 257:
                    telephones.setPagerTelephoneNumber(item.getNumber());
                    break;
                case 251:
                    telephones.setPrimaryTelephoneNumber(item.getNumber());
                    break;
                case 258:
                    telephones.setRadioTelephoneNumber(item.getNumber());
                    break;
                case 244:
                    telephones.setOtherTelephoneNumber(item.getNumber());
                    break;
                case 259:
                    telephones.setTelexNumber(item.getNumber());
                    break;
            }
        }
        output.setTelephones(telephones);

        MapiContactProfessionalPropertySet professional =
                new MapiContactProfessionalPropertySet();
        professional.setAssistant(input.getAssociatedPersons().getAssistant());
        professional.setManagerName(input.getAssociatedPersons().getManager());
        professional.setCompanyName(input.getCompanyName());
        professional.setProfession(input.getProfession());
        professional.setTitle(input.getJobTitle());
        professional.setDepartmentName(input.getDepartmentName());
        professional.setOfficeLocation(input.getOfficeLocation());
        output.setProfessionalInfo(professional);

        MapiContactElectronicAddressPropertySet addresses =
                new MapiContactElectronicAddressPropertySet();
        for (EmailAddress item : (Iterable<EmailAddress>) input.getEmailAddresses()) {
            MapiContactElectronicAddress address = new MapiContactElectronicAddress();
            address.setEmailAddress(item.getAddress());
            address.setDisplayName(item.getDisplayName());
            address.setAddressType(item.getRoutingType());
            // Only codes 245, 246 and 247 are kept, as Email1, Email2 and Email3. An address with
            // any other code is built but never stored.
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 245:
                    addresses.setEmail1(address);
                    break;
                case 246:
                    addresses.setEmail2(address);
                    break;
                case 247:
                    addresses.setEmail3(address);
                    break;
            }
        }
        // Phone numbers are walked a second time so that fax categories become electronic
        // addresses rather than telephone numbers.
        for (PhoneNumber item : (Iterable<PhoneNumber>) input.getPhoneNumbers()) {
            MapiContactElectronicAddress address = new MapiContactElectronicAddress();
            // Only the fax number is set on these address objects; address, display name and type
            // stay at their defaults.
            address.setFaxNumber(item.getNumber());
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 253:
                    addresses.setHomeFax(address);
                    break;
                case 254:
                    addresses.setBusinessFax(address);
                    break;
                case 252:
                    addresses.setPrimaryFax(address);
                    break;
            }
        }
        output.setElectronicAddresses(addresses);

        MapiContactPhysicalAddressPropertySet physicalAddresses =
                new MapiContactPhysicalAddressPropertySet();
        for (PostalAddress item : (Iterable<PostalAddress>) input.getPhysicalAddresses()) {
            MapiContactPhysicalAddress address = new MapiContactPhysicalAddress();
            address.setAddress(item.getAddress());
            address.setCity(item.getCity());
            address.setCountry(item.getCountry());
            address.setCountryCode(item.getCountryCode());
            address.setPostOfficeBox(item.getPostOfficeBox());
            address.setPostalCode(item.getPostalCode());
            address.setStateOrProvince(item.getStateOrProvince());
            address.setStreet(item.getStreet());
            address.setMailingAddress(item.isMailingAddress());
            // Postal addresses reuse codes 242, 243 and 244, the same codes that choose home,
            // business and other telephone numbers above.
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 242:
                    physicalAddresses.setHomeAddress(address);
                    break;
                case 243:
                    physicalAddresses.setWorkAddress(address);
                    break;
                case 244:
                    physicalAddresses.setOtherAddress(address);
                    break;
            }
        }
        output.setPhysicalAddresses(physicalAddresses);

        MapiContactEventPropertySet events = new MapiContactEventPropertySet();
        // A date is set only when the contact has one, so a missing birthday or anniversary leaves
        // the event set's default.
        if (input.getEvents().getBirthday() != null) {
            events.setBirthday(input.getEvents().getBirthday().Clone());
        }
        if (input.getEvents().getAnniversary() != null) {
            events.setAnniversary(input.getEvents().getAnniversary().Clone());
        }
        output.setEvents(events);

        MapiContactPersonalInfoPropertySet personal =
                new MapiContactPersonalInfoPropertySet();
        // Children are gathered across all associated persons with code 238, so several children
        // are all kept, in input order.
        List children = new List();
        for (AssociatedPerson item : (Iterable<AssociatedPerson>) input.getAssociatedPersons()) {
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 239:
                    personal.setSpouseName(item.getName());
                    break;
                case 261:
                    personal.setReferredByName(item.getName());
                    break;
                case 238:
                    children.addItem(item.getName());
                    break;
            }
        }
        // When there are no children, a zero-length array is stored rather than null.
        personal.setChildren((String[]) children.toArray(new String[0]));

        for (Url item : (Iterable<Url>) input.getUrls()) {
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 242:
                    personal.setPersonalHomePage(item.getHref());
                    break;
                case 243:
                    // A business URL fills both the business home page and the HTML property with
                    // the same href.
                    String href = item.getHref();
                    personal.setBusinessHomePage(href);
                    personal.setHtml(href);
                    break;
                case 262:
                    personal.setFtpSite(item.getHref());
                    break;
            }
        }

        for (InstantMessengerAddress item :
                (Iterable<InstantMessengerAddress>) input.getInstantMessengers()) {
            switch (categoryMapper.lookup(item.getCategory().getValue())) {
                case 263:
                    personal.setInstantMessagingAddress(item.getAddress());
                    break;
            }
        }

        personal.setNotes(input.getNotes());
        // Only formats 0 and 1 are copied; any other value leaves the personal set's notes format
        // untouched.
        switch (input.getNotesFormat()) {
            case 0:
                personal.setNotesFormat(0);
                break;
            case 1:
                personal.setNotesFormat(1);
                break;
        }

        personal.setAccount(input.getAccount());
        personal.setCustomerId(input.getCustomerId());
        personal.setGovernmentIdNumber(input.getGovernmentIdNumber());
        personal.setHobbies(input.getHobbies());
        personal.setLanguage(input.getLanguage());
        personal.setGender(input.getGender());
        personal.setLocation(input.getLocation());
        personal.setOrganizationalIdNumber(input.getOrganizationalIdNumber());
        personal.setComputerNetworkName(input.getComputerNetworkName());
        personal.setFreeBusyLocation(input.getFreeBusyLocation());
        output.setPersonalInfo(personal);

        if (input.getPhoto() != null) {
            byte[] copy;
            copy = new byte[0];
            // Null or empty photo data gives a zero-length byte array, but a photo object is still
            // created and carries the image format.
            if (input.getPhoto().getData() != null && input.getPhoto().getData().length > 0) {
                copy = new byte[input.getPhoto().getData().length];
                Array.boxing(input.getPhoto().getData()).copyTo(Array.boxing(copy), 0);
            }
            output.setPhoto(new MapiContactPhoto(copy,
                    input.getPhoto().getPhotoImageFormat()));
        }
        // Each attachment is converted with the total attachment count as its size argument. A
        // null result is skipped instead of being added.
        for (Attachment item : (Iterable<Attachment>) input.getAttachments()) {
            MapiAttachment attachment = convertAttachment(item, input.getAttachments().size());
            if (attachment != null) {
                output.getAttachments().addMapiAttachment(attachment);
            }
        }
        // The three ids are copied only when the contact has an id object; otherwise the output
        // keeps its defaults.
        if (input.getId() != null) {
            output.setEwsId(input.getId().getEWSId());
            output.setWebDavId(input.getId().getWebDavId());
            output.setGoogleId(input.getId().getGoogleId());
        }

        return output;
    }

    /**
     * Writes the attachment's full content into a byte array and works out the text encoding
     * flags. It then builds a MapiAttachment and adds media type, content id and size properties
     * in that order.
     */
    private MapiAttachment convertAttachment(Attachment input, int size) {
        byte[] data;
        data = new byte[0];
        MemoryStream ms;
        ms = new MemoryStream();
        // The attachment serializes itself into the memory stream, and the stream's bytes become
        // the attachment data.
        input.writeTo(ms);
        data = ms.toArray();

        CodePage encoding;
        encoding = input.getEncoding();
        // An attachment with no encoding is treated as ASCII, so it gets neither the Unicode flag
        // nor a code page.
        if (encoding == null) {
            encoding = CodePage.getAscii();
        }
        // 1 when the attachment text is Unicode; otherwise the code page of a non-ASCII encoding
        int unicodeFlag = 0;
        int codePage = 0;
        if (StringHelper.equalsNullSafe(encoding.getHeaderName(),
                CodePage.getUnicodeLittle().getHeaderName())) {
            unicodeFlag = 1;
        }
        else if (!StringHelper.equalsNullSafe(encoding.getHeaderName(),
                CodePage.getAscii().getHeaderName())) {
            codePage = encoding.getCodePageNumber();
        }

        MapiAttachment converted;
        converted = new MapiAttachment(input.getName(), data, size, unicodeFlag, true, codePage);
        // The media type is stored only when present and non-empty. Its tag and byte encoding
        // follow unicodeFlag, so Unicode attachments get little-endian bytes and all others get
        // ASCII bytes.
        if (input.getContentType() != null &&
                !StringHelper.isNullOrEmpty(input.getContentType().getMediaType())) {
            if (unicodeFlag == 1) {
                converted.setProperty(new MapiProperty(923664415L,
                        CodePage.getUnicodeLittle().getBytes(input.getContentType().getMediaType())));
            }
            else {
                converted.setProperty(new MapiProperty(923664414L,
                        CodePage.getAscii().getBytes(input.getContentType().getMediaType())));
            }
        }

        // The content id is read from the attachment's own headers under a name looked up in
        // PropertyNameTable.
        String contentID = input.headers.getItems().get_Item(PropertyNameTable.getName(5));
        if (!StringHelper.isNullOrEmpty(contentID)) {
            contentID = StringHelper.trimStart(contentID, new char[]{});
            contentID = StringHelper.trimEnd(contentID, new char[]{});
            // A header that is empty after trimming adds neither the content id nor the
            // accompanying int property.
            if (contentID.length() > 0) {
                long typeID;
                // The tag and the byte encoding are picked from the same flag so that the
                // property's type and its bytes always agree.
                typeID = unicodeFlag == 0 ? 923926558L : 923926559L;
                CodePage enc;
                enc = unicodeFlag == 0 ? CodePage.getAscii() :
                        CodePage.getUnicodeLittle();
                converted.setProperty(new MapiProperty(typeID, enc.getBytes(contentID)));
                // This int property with value 4 is added only when a content id was written.
                converted.setProperty(MapiProperty.createWithInt32(924057603L, 4L));
            }
        }

        // Adds a size property equal to the attachment's reported size plus 4. It runs last so
        // that getSize reflects the properties set above. For example, a size of 100 is stored as
        // 104.
        converted.setProperty(MapiProperty.createWithInt32(236978179L,
                converted.getSize() + 4));
        return converted;
    }

    /**
     * Converts the raw properties into a collection once, then lets each property-set constructor
     * read the tags it needs from that shared collection. Subject, body and WebDAV id are copied
     * only when their tags are present.
     */
    private MapiContact convertProperties(Iterable<MapiProperty2> input) {
        MapiPropertyCollection properties = readProperties(input);
        MapiContact output;
        output = new MapiContact();
        output.setNameInfo(new MapiContactNamePropertySet(properties));
        output.setTelephones(new MapiContactTelephonePropertySet(properties));
        output.setProfessionalInfo(
                new MapiContactProfessionalPropertySet(properties));
        output.setPhysicalAddresses(
                new MapiContactPhysicalAddressPropertySet(properties));
        output.setEvents(new MapiContactEventPropertySet(properties));
        output.setPersonalInfo(new MapiContactPersonalInfoPropertySet(properties));
        // Sets the contact message class with empty strings for the other two message values.
        output.setsIMapiMessageItemMembers(MapiContact.MESSAGE_CLASS, StringHelper.EMPTY,
                StringHelper.EMPTY);
        // A missing tag leaves the subject or body at its default instead of failing.
        if (properties.get_Item(3604510L) != null) {
            output.setSubject(properties.get_Item(3604510L).getString());
        }
        if (properties.get_Item(268435486L) != null) {
            output.setBody(properties.get_Item(268435486L).getString());
        }

        if (properties.contains(1728512030L)) {
            output.setWebDavId(properties.get_Item(1728512030L).getString());
        }
        return output;
    }

    /**
     * Builds a MapiPropertyCollection from name, kind and value triples. A property whose name and
     * kind are in the cache is parsed by type. Otherwise its kind and name codes decide whether it
     * becomes an email address or an int property, or is skipped.
     */
    private MapiPropertyCollection readProperties(Iterable<MapiProperty2> input) {
        MapiPropertyCollection output;
        output = new MapiPropertyCollection();
        for (MapiProperty2 property : input) {
            // The cache path comes first. It also returns false when parsing fails or the type is
            // unhandled, so such properties still reach the switch below.
            if (tryReadProperty(property, output)) {
                continue;
            }
            // Kind and name are lowercased before lookup, so matching ignores case.
            switch (categoryMapper.lookup(StringHelper.toLowerInvariant(property.getKind()))) {
                case 18:
                    switch (categoryMapper.lookup(StringHelper.toLowerInvariant(property.getName()))) {
                        case 22:
                            // Kind code 18 only checks values and never adds a property. For name
                            // code 22, a lowercased value that equals neither decoded string
                            // throws InvalidOperationException.
                            if (!StringDecoder.decode(new byte[]{})
                                    .equals(StringHelper.toLowerInvariant(property.getValue()))
                                    && !StringDecoder.decode(new byte[]{})
                                    .equals(StringHelper.toLowerInvariant(property.getValue()))) {
                                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                            }
                            continue;
                        default:
                            continue;
                    }
                case 20: {
                    String proposedValue = HashHelper.normalize(property.getValue());
                    long propertyID;
                    MapiProperty mapiProperty;
                    switch (categoryMapper.lookup(StringHelper.toLowerInvariant(property.getName()))) {
                        case 24:
                        case 25:
                        case 26: {
                            MailAddressCollection addressList = new MailAddressCollection();
                            // The value is parsed as an address list and only its first address is
                            // used. If nothing parses, the property is skipped.
                            addressList.addFromString(proposedValue);
                            if (addressList.size() == 0) {
                                continue;
                            }
                            MailAddress address = addressList.get_Item(0);
                            // the sixth character of the name is the address number
                            switch (property.getName().charAt(5)) {
                                case '1':
                                    propertyID = 2156068894L;
                                    break;
                                case '2':
                                    propertyID = 2157117470L;
                                    break;
                                default:
                                    propertyID = 2158166046L;
                                    break;
                            }
                            // Only the bare address is stored, as ASCII bytes; any display name in
                            // the value is dropped.
                            mapiProperty = new MapiProperty(propertyID,
                                    CodePage.getAscii().getBytes(address.getAddress()));
                            break;
                        }
                        case 28: {
                            long[] arrayOfint = {0L};
                            // A value that does not parse as a long skips the property instead of
                            // throwing.
                            int failed = !LongParser.tryParse(proposedValue, arrayOfint) ? 1 : 0;
                            long value = arrayOfint[0];
                            if (failed != 0) {
                                continue;
                            }
                            // The switch tests only the low 32 bits of the parsed value. For
                            // example, 4294967297 casts to 1 and maps to 32791. Input 0 stays 0.
                            switch ((int) value) {
                                case 0:
                                    break;
                                case 1:
                                    value = 32791L;
                                    break;
                                case 3:
                                    value = 14870L;
                                    break;
                                case 4:
                                    value = 32793L;
                                    break;
                                case 5:
                                    value = 32792L;
                                    break;
                                case 6:
                                    value = 32816L;
                                    break;
                                case 7:
                                    value = 32820L;
                                    break;
                                case 8:
                                    value = 32818L;
                                    break;
                                case 10:
                                    value = 32821L;
                                    break;
                                case 11:
                                    value = 32819L;
                                    break;
                                case 12:
                                    value = 32817L;
                                    break;
                                // Unlisted inputs, including 2, 9 and any negative value, all map
                                // to the same fallback value.
                                default:
                                    value = 4294967293L;
                                    break;
                            }
                            // The value's bytes are copied to the start of an 8-byte buffer, and
                            // any unused trailing bytes remain zero.
                            byte[] bytes = new byte[8];
                            Array.boxing(IntConverter.getBytes(value)).copyTo(Array.boxing(bytes), 0);
                            propertyID = 2147876867L;
                            mapiProperty = new MapiProperty(2147876867L, bytes);
                            break;
                        }
                        default:
                            continue;
                    }
                    // Only the address and int cases reach this add. Every other path continues
                    // before it.
                    output.add(propertyID, mapiProperty);
                    continue;
                }
                default:
                    continue;
            }
        }
        return output;
    }

    /**
     * Returns true only when the name and kind pair is cached, the value parses for the cached
     * tag's type and the property is added. Any other outcome returns false and adds nothing.
     */
    private boolean tryReadProperty(MapiProperty2 property, MapiPropertyCollection output) {
        PropertyKey key = new PropertyKey(property.getName(), property.getKind());
        if (cache.contains(key)) {
            long tag = Convert.toInt64(cache.get_Item(key));
            String proposedValue = HashHelper.normalize(property.getValue());
            MapiProperty mapiProperty;
            // The low 16 bits of the tag choose the parser. For example, a tag of 0x12340003 has a
            // low word of 3 and is parsed as a 32-bit int.
            switch ((int) tag & 0xffff) {
                case 2:
                case 11: {
                    // Types 2 and 11 are both parsed as a short. A value outside the short range,
                    // such as 40000, fails to parse and returns false.
                    short[] parsedShort = {0};
                    int failed = !ShortParser.tryParse(proposedValue, parsedShort) ? 1 : 0;
                    short value = parsedShort[0];
                    if (failed != 0) {
                        return false;
                    }
                    // The parsed value's bytes fill the front of an 8-byte buffer, and the
                    // remaining bytes stay zero.
                    byte[] bytes = new byte[8];
                    Array.boxing(IntConverter.getBytes(value)).copyTo(Array.boxing(bytes), 0);
                    mapiProperty = new MapiProperty(tag, bytes);
                    break;
                }
                case 3: {
                    int[] parsedInt = {0};
                    int failed = !IntegerParser.tryParse(proposedValue, parsedInt) ? 1 : 0;
                    int value = parsedInt[0];
                    if (failed != 0) {
                        return false;
                    }
                    byte[] bytes = new byte[8];
                    Array.boxing(IntConverter.getInt32Bytes(value)).copyTo(Array.boxing(bytes), 0);
                    mapiProperty = new MapiProperty(tag, bytes);
                    break;
                }
                // Both string types are written as ASCII bytes of the normalized value.
                case 30:
                case 4126:
                    mapiProperty = new MapiProperty(tag, CodePage.getAscii().getBytes(proposedValue));
                    break;
                case 64: {
                    DateTime time = new DateTime();
                    DateTime[] times = {time};
                    int failed = !DateTime.tryParse(proposedValue, times) ? 1 : 0;
                    // The parsed result is copied back into time before the failure check. On
                    // failure the method returns false without using it.
                    times[0].CloneTo(time);
                    if (failed != 0) {
                        return false;
                    }
                    mapiProperty = MapiProperty.createWithDateTime(tag, time.Clone());
                    break;
                }
                // Cached tags of any other type are not converted here and fall back to the kind
                // and name switch in readProperties.
                default:
                    return false;
            }
            output.add(tag, mapiProperty);
            return true;
        }
        return false;
    }

}
