/*
 * Converts a Contact into a ContactMapping of vCard properties. toVCard first writes the
 * single-valued fields, each only when it is non-empty except the structured name, which is always
 * written. It then walks each collection on the contact (email addresses, phone numbers, postal
 * addresses, URLs, associated persons, events and instant messengers) in list order. Each entry's
 * category value goes through the shared categoryMapper lookup, and the returned index picks the
 * type parameters and, for some lists, the property name. The name, display name, nickname, notes
 * and company go in through set keyed by their property name, and everything after them through
 * addItem.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.internal.text.FolderPathSplitter;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class ContactConverter {
    /**
     * Shared static lookup used by every collection loop below: an entry's category value is
     * passed to indexOf and the returned index is switched on, so the case numbers in each switch
     * depend on the order of entries this lookup holds.
     */
    private static final StringPair categoryMapper;

    /**
     * The contact must be non-null, every collection getter must return a non-null list, and every
     * entry's getCategory() must be non-null, because getValue() is called on it without a check.
     * The list getters are called again on each loop iteration, so the lists must not change while
     * the method runs.
     */
    private ContactMapping toVCard(Contact contact) {
        ContactMapping result = new ContactMapping();
        //vCard Name
        VCardProperty property = new VCardProperty();
        // The five name parts go in this fixed order: surname, given, middle, prefix, suffix. The
        // property is written even when every part is null or empty, unlike every other single
        // field, which is skipped when empty.
        String[] vCardName = {contact.getSurname(), contact.getGivenName(), contact.getMiddleName(), contact.getPrefix(), contact.getSuffix()};
        property.setName(StringDecoder.decode(new byte[]{}));
        property.setValue(VCardProperty.joinValues(vCardName));
        // Written with set under the property's own name, as are the display name, nickname, notes
        // and company below.
        result.set(property.getName(), property);
        //vCard DisplayName
        if (!StringHelper.isNullOrEmpty(contact.getDisplayName())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getDisplayName());
            result.set(property.getName(), property);
        }
        //vCard NickName
        if (!StringHelper.isNullOrEmpty(contact.getNickname())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getNickname());
            result.set(property.getName(), property);
        }
        //vCard Notes
        if (!StringHelper.isNullOrEmpty(contact.getNotes())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            // Each occurrence of the platform line separator from EnvironmentInfo.getNewLine() is
            // replaced by a decoded token, so multi-line notes become a single value. A separator
            // of another form, such as a lone LF on a platform whose separator is CRLF, is left
            // unchanged.
            property.setValue(StringHelper.replace(contact.getNotes(), EnvironmentInfo.getNewLine(), StringDecoder.decode(new byte[]{})));
            result.set(property.getName(), property);
        }
        //vCard Company
        String company = FolderPathSplitter.replace(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{contact.getCompanyName(), contact.getDepartmentName()}), StringDecoder.decode(new byte[]{}), StringHelper.EMPTY);
        if (!StringHelper.isNullOrEmpty(company)) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(company);
            result.set(property.getName(), property);
        }
        //vCard JobTitle
        if (!StringHelper.isNullOrEmpty(contact.getJobTitle())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getJobTitle());
            // From the job title onward, properties are appended with addItem instead of being set
            // by name.
            result.addItem(property);
        }
        //vCard Photo
        if (contact.getPhoto() != null) {
            VCardPhoto card = new VCardPhoto();
            // getPhoto() is called again for the format and for the data, so it has to return the
            // same photo each time. The image format is mapped to a vCard photo type through
            // MapiContactPhoto.toPhotoType.
            card.setPhotoType(MapiContactPhoto.toPhotoType(contact.getPhoto().getPhotoImageFormat()));
            card.setValueLocation(0);
            // The photo bytes pass through Array.boxing, deepClone and ArrayHelper.unbox back to a
            // byte[] before being stored on the VCardPhoto.
            card.setData(ArrayHelper.unbox(Array.boxing(contact.getPhoto().getData()).deepClone(), byte[].class));
            // toProperty turns the photo into an ordinary property under a decoded name before it
            // is appended.
            result.addItem(card.toProperty(StringDecoder.decode(new byte[]{})));
        }
        //vCard Hobbies
        if (!StringHelper.isNullOrEmpty(contact.getHobbies())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getHobbies());
            result.addItem(property);
        }
        //vCard Language
        if (!StringHelper.isNullOrEmpty(contact.getLanguage())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getLanguage());
            result.addItem(property);
        }
        //vCard Profession
        if (!StringHelper.isNullOrEmpty(contact.getProfession())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getProfession());
            result.addItem(property);
        }
        //vCard FileAs
        if (!StringHelper.isNullOrEmpty(contact.getFileAs())) {
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(contact.getFileAs());
            result.addItem(property);
        }
        //vCard Emails
        for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
            EmailAddress email = contact.getEmailAddresses().get_Item((int) i);
            List<String> types = new List<String>();
            // Category indexes 242, 243, 245, 246 and 247 each add exactly one type. Any other
            // index, for example 244, adds none, so the address is still written, with only the
            // preferred marker or an empty types array.
            switch (categoryMapper.indexOf(email.getCategory().getValue())) {
                case 242:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 243:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 245:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 246:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 247:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
            }
            if (email.getPrefered()) {
                // The preferred marker carries the one-based list position: a preferred email at i
                // = 2 gets the decoded prefix followed by "3".
                types.addItem(StringHelper.concat(new String[]{StringDecoder.decode(new byte[]{}), IntegerParser.toString(i + 1)}));
            }
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setTypes(types.toArray(new String[0]));
            property.setValue(email.getAddress());
            result.addItem(property);
        }
        //vCard Phones
        for (int i = 0; i < contact.getPhoneNumbers().size(); i++) {
            PhoneNumber phoneNumber = contact.getPhoneNumbers().get_Item((int) i);
            List<String> types = new List<String>();
            // The property name starts as a decoded default, and every matched case both overrides
            // the name and adds one type. Indexes 241, 244 to 247 and 251 match no case, so such a
            // number keeps the default name and gets no category type.
            String name = StringDecoder.decode(new byte[]{});
            switch (categoryMapper.indexOf(phoneNumber.getCategory().getValue())) {
                case 240:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 242:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 243:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 248:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 249:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 250:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 252:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 253:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 254:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 255:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 256:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 257:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 258:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 259:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 260:
                    name = StringDecoder.decode(new byte[]{});
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
            }
            if (phoneNumber.getPrefered()) {
                // Preferred phones get one decoded marker type, with no position number, unlike
                // emails.
                types.addItem(StringDecoder.decode(new byte[]{}));
            }
            property = new VCardProperty();
            property.setName(name);
            property.setTypes(types.toArray(new String[0]));
            property.setValue(phoneNumber.getNumber());
            result.addItem(property);
        }
        //vCard Addresses
        for (int i = 0; i < contact.getPhysicalAddresses().size(); i++) {
            PostalAddress address = contact.getPhysicalAddresses().get_Item((int) i);
            // The seven structured parts go in this order: PO box, an empty second slot, street,
            // city, state or province, postal code, country. The empty slot keeps the later parts
            // at their fixed positions.
            String value = VCardProperty.joinValues(new String[]{address.getPostOfficeBox(), StringHelper.EMPTY, address.getStreet(), address.getCity(), address.getStateOrProvince(), address.getPostalCode(), address.getCountry()});
            List<String> types = new List<String>();
            // Unlike the other lists, this switch has a default branch, so every address gets at
            // least one type even when its category index is neither 242 nor 243.
            switch (categoryMapper.indexOf(address.getCategory().getValue())) {
                case 242:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 243:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                default:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
            }
            if (address.getPrefered()) {
                types.addItem(StringDecoder.decode(new byte[]{}));
            }
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(value);
            property.setTypes(types.toArray(new String[0]));
            result.addItem(property);
            // the same address is added a second time under another property name
            VCardProperty addressCopy = VCardProperty.copy(property);
            addressCopy.setName(StringDecoder.decode(new byte[]{}));
            result.addItem(addressCopy);
        }
        //vCard URLs
        for (int i = 0; i < contact.getUrls().size(); i++) {
            // URLs have no preferred flag. A category index other than 242 or 243 still writes the
            // href, with an empty types array.
            com.aspose.email.Url url = contact.getUrls().get_Item(i);
            List<String> types = new List<String>();
            switch (categoryMapper.indexOf(url.getCategory().getValue())) {
                case 242:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 243:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
            }
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setTypes(types.toArray(new String[0]));
            property.setValue(url.getHref());
            result.addItem(property);
        }
        //vCard AssociatedPersons
        for (int i = 0; i < contact.getAssociatedPersons().size(); i++) {
            // typeName stays null unless the category index is one of 238 to 241. The emptiness
            // check below then drops the person entirely, so an associated person with any other
            // category produces no property.
            String typeName = null;
            AssociatedPerson associatedPerson = contact.getAssociatedPersons().get_Item((int) i);
            // Here the category selects the property name itself rather than a type parameter, so
            // each relation kind becomes its own property.
            switch (categoryMapper.indexOf(associatedPerson.getCategory().getValue())) {
                case 238:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
                case 239:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
                case 240:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
                case 241:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
            }
            if (!StringHelper.isNullOrEmpty(typeName)) {
                property = new VCardProperty();
                property.setName(typeName);
                property.setValue(associatedPerson.getName());
                result.addItem(property);
            }
        }
        //vCard CustomerEvents
        for (int i = 0; i < contact.getEvents().size(); i++) {
            // Only category indexes 236 and 237 give a property name. Events with any other
            // category are skipped and write nothing.
            String typeName = null;
            CustomerEvent customerEvent = contact.getEvents().get_Item((int) i);
            switch (categoryMapper.indexOf(customerEvent.getCategory().getValue())) {
                case 236:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
                case 237:
                    typeName = StringDecoder.decode(new byte[]{});
                    break;
            }
            if (!StringHelper.isNullOrEmpty(typeName)) {
                property = new VCardProperty();
                property.setName(typeName);
                // getDateTime() is formatted with a decoded format string, so the value text
                // depends entirely on that pattern.
                property.setValue(customerEvent.getDateTime().toString(StringDecoder.decode(new byte[]{})));
                result.addItem(property);
            }
        }
        //vCard InstantMessengers
        for (int i = 0; i < contact.getInstantMessengers().size(); i++) {
            InstantMessengerAddress messengerAddress = contact.getInstantMessengers().get_Item((int) i);
            // The property is created and its value set before the category switch, so every
            // messenger address is written, even when no case matches.
            property = new VCardProperty();
            property.setName(StringDecoder.decode(new byte[]{}));
            property.setValue(messengerAddress.getAddress());
            List<String> types = new List<String>();
            // Indexes 263 and 277 to 286 each add one type. An unmatched index leaves the types
            // array empty, and messengers have no preferred marker.
            switch (categoryMapper.indexOf(messengerAddress.getCategory().getValue())) {
                case 263:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 277:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 278:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 279:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 280:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 281:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 282:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 283:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 284:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 285:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
                case 286:
                    types.addItem(StringDecoder.decode(new byte[]{}));
                    break;
            }
            property.setTypes(types.toArray(new String[0]));
            result.addItem(property);
        }

        // The mapping is built fresh on each call.
        return result;
    }
}
