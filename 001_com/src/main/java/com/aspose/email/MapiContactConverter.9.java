package com.aspose.email;
import com.aspose.email.internal.core.EnvironmentHelper;
import com.aspose.email.internal.core.IntegerHelper;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.lang.SwitchMap;
import com.aspose.email.internal.lang.TypeConverter;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.text.TextReplacer;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class MapiContactConverter {
    // Maps category values to the case numbers used in the switches below.
    private static final SwitchMap categoryMapper;

    private ParamParser attachment;
    private Contact contact;

    private ItemCollection buildVCard(Contact contact) {
        ItemCollection vCard = new ItemCollection();
        VCardPropertyValue n = new VCardPropertyValue();
        String[] nComps = new String[] { contact.getSurname(), contact.getGivenName(),
                contact.getMiddleName(), contact.getPrefix(), contact.getSuffix() };
        n.setName(ResourceDecoder.decodeString(new byte[] {}));
        n.setDecodedValue(VCardPropertyValue.joinValues(nComps));
        vCard.set(n.getName(), n);
        if (!StringHelper.isNullOrEmpty(contact.getDisplayName())) {
            VCardPropertyValue fn = new VCardPropertyValue();
            fn.setName(ResourceDecoder.decodeString(new byte[] {}));
            fn.setDecodedValue(contact.getDisplayName());
            vCard.set(fn.getName(), fn);
        }
        if (!StringHelper.isNullOrEmpty(contact.getNickname())) {
            VCardPropertyValue nick = new VCardPropertyValue();
            nick.setName(ResourceDecoder.decodeString(new byte[] {}));
            nick.setDecodedValue(contact.getNickname());
            vCard.set(nick.getName(), nick);
        }
        if (!StringHelper.isNullOrEmpty(contact.getNotes())) {
            VCardPropertyValue note = new VCardPropertyValue();
            note.setName(ResourceDecoder.decodeString(new byte[] {}));
            note.setDecodedValue(StringHelper.replace(contact.getNotes(), EnvironmentHelper.getNewLine(),
                    ResourceDecoder.decodeString(new byte[] {})));
            vCard.set(note.getName(), note);
        }
        String companyName = TextReplacer.replaceAll(StringHelper.format(ResourceDecoder.decodeString(new byte[] {}),
                new Object[] { contact.getCompanyName(), contact.getDepartmentName() }),
                ResourceDecoder.decodeString(new byte[] {}),
                StringHelper.EMPTY);
        if (!StringHelper.isNullOrEmpty(companyName)) {
            VCardPropertyValue org = new VCardPropertyValue();
            org.setName(ResourceDecoder.decodeString(new byte[] {}));
            org.setDecodedValue(companyName);
            vCard.set(org.getName(), org);
        }
        if (!StringHelper.isNullOrEmpty(contact.getJobTitle())) {
            VCardPropertyValue title = new VCardPropertyValue();
            title.setName(ResourceDecoder.decodeString(new byte[] {}));
            title.setDecodedValue(contact.getJobTitle());
            vCard.addItem(title);
        }
        if (contact.getPhoto() != null) {
            VCardPhoto vcPhoto = new VCardPhoto();
            vcPhoto.setPhotoType(MapiContactPhoto.toVCardType(contact.getPhoto().getPhotoImageFormat()));
            vcPhoto.setValueLocation(0);
            vcPhoto.setData(
                    TypeConverter.castTo(Array.boxing(contact.getPhoto().getData()).deepClone(),
                            byte[].class));
            vCard.addItem(vcPhoto.toPhotoProperty(ResourceDecoder.decodeString(new byte[] {})));
        }
        if (!StringHelper.isNullOrEmpty(contact.getHobbies())) {
            VCardPropertyValue hobby = new VCardPropertyValue();
            hobby.setName(ResourceDecoder.decodeString(new byte[] {}));
            hobby.setDecodedValue(contact.getHobbies());
            vCard.addItem(hobby);
        }
        if (!StringHelper.isNullOrEmpty(contact.getLanguage())) {
            VCardPropertyValue lang = new VCardPropertyValue();
            lang.setName(ResourceDecoder.decodeString(new byte[] {}));
            lang.setDecodedValue(contact.getLanguage());
            vCard.addItem(lang);
        }
        if (!StringHelper.isNullOrEmpty(contact.getProfession())) {
            VCardPropertyValue prof = new VCardPropertyValue();
            prof.setName(ResourceDecoder.decodeString(new byte[] {}));
            prof.setDecodedValue(contact.getProfession());
            vCard.addItem(prof);
        }
        if (!StringHelper.isNullOrEmpty(contact.getFileAs())) {
            VCardPropertyValue fileAs = new VCardPropertyValue();
            fileAs.setName(ResourceDecoder.decodeString(new byte[] {}));
            fileAs.setDecodedValue(contact.getFileAs());
            vCard.addItem(fileAs);
        }
        for (int i = 0; i < contact.getEmailAddresses().size(); i++) {
            EmailAddress a = contact.getEmailAddresses().get_Item(i);
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(a.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 245:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 246:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 247:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            if (a.getPrefered())
                parameters.addItem(
                        StringHelper.concat(new String[] { ResourceDecoder.decodeString(new byte[] {}),
                                IntegerHelper.toString(i + 1) }));
            VCardPropertyValue email = new VCardPropertyValue();
            email.setName(ResourceDecoder.decodeString(new byte[] {}));
            email.setParameters((String[]) parameters.toArray(new String[] {}));
            email.setDecodedValue(a.getAddress());
            vCard.addItem(email);
        }
        for (int i = 0; i < contact.getPhoneNumbers().size(); i++) {
            PhoneNumber tel = contact.getPhoneNumbers().get_Item(i);
            List<String> parameters = new List<String>();
            String name = ResourceDecoder.decodeString(new byte[] {});
            switch (categoryMapper.lookup(tel.getCategory().getValue())) {
                case 240:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 242:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 248:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 249:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 250:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 252:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 253:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 254:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 255:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 256:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 257:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 258:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 259:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 260:
                    name = ResourceDecoder.decodeString(new byte[] {});
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            if (tel.getPrefered()) {
                parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
            }
            VCardPropertyValue voice = new VCardPropertyValue();
            voice.setName(name);
            voice.setParameters((String[]) parameters.toArray(new String[] {}));
            voice.setDecodedValue(tel.getNumber());
            vCard.addItem(voice);
        }
        for (int i = 0; i < contact.getPhysicalAddresses().size(); i++) {
            PostalAddress a = contact.getPhysicalAddresses().get_Item(i);
            String street = VCardPropertyValue
                    .joinValues(
                            new String[] { a.getPostOfficeBox(), StringHelper.EMPTY,
                                    a.getStreet(),
                                    a.getCity(), a.getStateOrProvince(),
                                    a.getPostalCode(), a.getCountry() });
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(a.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
            }
            if (a.getPrefered()) {
                parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
            }
            VCardPropertyValue addr = new VCardPropertyValue();
            addr.setName(ResourceDecoder.decodeString(new byte[] {}));
            addr.setDecodedValue(street);
            addr.setParameters((String[]) parameters.toArray(new String[] {}));
            vCard.addItem(addr);
            VCardPropertyValue label = VCardPropertyValue.copy(addr);
            label.setName(ResourceDecoder.decodeString(new byte[] {}));
            vCard.addItem(label);
        }
        for (int i = 0; i < contact.getUrls().size(); i++) {
            Url u = contact.getUrls().get_Item(i);
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(u.getCategory().getValue())) {
                case 242:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 243:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            VCardPropertyValue url = new VCardPropertyValue();
            url.setName(ResourceDecoder.decodeString(new byte[] {}));
            url.setParameters((String[]) parameters.toArray(new String[] {}));
            url.setDecodedValue(u.getHref());
            vCard.addItem(url);
        }
        for (int i = 0; i < contact.getAssociatedPersons().size(); i++) {
            String propName = null;
            AssociatedPerson person = contact.getAssociatedPersons().get_Item(i);
            switch (categoryMapper.lookup(person.getCategory().getValue())) {
                case 238:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 239:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 240:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 241:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                default:
                    break;
            }
            if (StringHelper.isNullOrEmpty(propName))
                continue;
            VCardPropertyValue assoc = new VCardPropertyValue();
            assoc.setName(propName);
            assoc.setDecodedValue(person.getName());
            vCard.addItem(assoc);
        }
        for (int i = 0; i < contact.getEvents().size(); i++) {
            String propName = null;
            CustomerEvent event = contact.getEvents().get_Item(i);
            switch (categoryMapper.lookup(event.getCategory().getValue())) {
                case 236:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                case 237:
                    propName = ResourceDecoder.decodeString(new byte[] {});
                    break;
                default:
                    break;
            }
            if (StringHelper.isNullOrEmpty(propName))
                continue;
            VCardPropertyValue evt = new VCardPropertyValue();
            evt.setName(propName);
            evt.setDecodedValue(event.getDateTime().toString(ResourceDecoder.decodeString(new byte[] {})));
            vCard.addItem(evt);
        }
        for (int i = 0; i < contact.getInstantMessengers().size(); i++) {
            InstantMessengerAddress im = contact.getInstantMessengers().get_Item(i);
            VCardPropertyValue imp = new VCardPropertyValue();
            imp.setName(ResourceDecoder.decodeString(new byte[] {}));
            imp.setDecodedValue(im.getAddress());
            List<String> parameters = new List<String>();
            switch (categoryMapper.lookup(im.getCategory().getValue())) {
                case 263:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 277:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 278:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 279:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 280:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 281:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 282:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 283:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 284:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 285:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                case 286:
                    parameters.addItem(ResourceDecoder.decodeString(new byte[] {}));
                    break;
                default:
                    break;
            }
            imp.setParameters((String[]) parameters.toArray(new String[] {}));
            vCard.addItem(imp);
        }
        return vCard;
    }
}
