package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.arrays.Int16Parser;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.parsing.ParamParser;

import java.util.Iterator;

class MapiContactConverter {
    private static final Hashtable cache = new Hashtable();
    private int sourceKind;
    private Contact contact;
    private ItemCollection itemCollection;
    private Iterable<PropertyRecord> contactProperties;
    private MapiContact mapiContact;
    private ContactItemType itemType;
    private ParamParser attachment;
    private MapiPropertySource simpleContact;
    private static final HeaderKeyTable categoryMapper;

    // Converts from whichever source this converter was created with.
    public MapiContact resolveMapiContact() {
        switch (sourceKind) {
            case 0:
                return contactToMapi(contact);
            case 1:
                return toMapiContact(itemType);
            case 2:
                return propertiesToContact(contactProperties);
            case 3:
                return mapiContact;
            case 4:
                return toMapiContact(itemCollection);
            case 5:
                return toMapiContact(fromPropertyItem(attachment));
            case 6:
                return toMapiContact(simpleContact);
            default:
                throw new AsposeArgumentOutOfRangeException(ErrorTextDecoder.decode(""),
                        TypeCasts.convert(Integer.valueOf(sourceKind)));
        }
    }

    private MapiContact contactToMapi(Contact contact) {
        MapiContact mapi = new MapiContact();
        MapiContactNamePropertySet name = new MapiContactNamePropertySet();
        name.setDisplayName(contact.getDisplayName());
        name.setDisplayNamePrefix(contact.getPrefix());
        name.setGeneration(contact.getSuffix());
        name.setFileUnder(contact.getFileAs());
        name.setFileUnderID(TypeCasts.convertTo(contact.getFileAsMapping(), 11));
        name.setGivenName(contact.getGivenName());
        name.setMiddleName(contact.getMiddleName());
        name.setSurname(contact.getSurname());
        name.setNickname(contact.getNickname());
        name.setInitials(contact.getInitials());
        mapi.setNameInfo(name);
        MapiContactTelephonePropertySet telephone = new MapiContactTelephonePropertySet();
        for (PhoneNumber phone : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
            switch (categoryMapper.indexOf(phone.getCategory().getValue())) {
                case 240:
                    telephone.setAssistantTelephoneNumber(phone.getNumber());
                    break;
                case 242:
                    if (phone.getPrefered()) {
                        telephone.setHomeTelephoneNumber(phone.getNumber());
                    } else {
                        telephone.setHome2TelephoneNumber(phone.getNumber());
                    }
                    break;
                case 243:
                    if (phone.getPrefered()) {
                        telephone.setBusinessTelephoneNumber(phone.getNumber());
                    } else {
                        telephone.setBusiness2TelephoneNumber(phone.getNumber());
                    }
                    break;
                case 244:
                    telephone.setOtherTelephoneNumber(phone.getNumber());
                    break;
                case 248:
                    telephone.setCallbackTelephoneNumber(phone.getNumber());
                    break;
                case 249:
                    telephone.setCarTelephoneNumber(phone.getNumber());
                    break;
                case 250:
                    telephone.setCompanyMainTelephoneNumber(phone.getNumber());
                    break;
                case 251:
                    telephone.setPrimaryTelephoneNumber(phone.getNumber());
                    break;
                case 255:
                    telephone.setIsdnNumber(phone.getNumber());
                    break;
                case 256:
                    telephone.setMobileTelephoneNumber(phone.getNumber());
                    break;
                case 257:
                    telephone.setPagerTelephoneNumber(phone.getNumber());
                    break;
                case 258:
                    telephone.setRadioTelephoneNumber(phone.getNumber());
                    break;
                case 259:
                    telephone.setTelexNumber(phone.getNumber());
                    break;
                case 260:
                    telephone.setTtyTddPhoneNumber(phone.getNumber());
                    break;
            }
        }
        mapi.setTelephones(telephone);
        MapiContactProfessionalPropertySet professional = new MapiContactProfessionalPropertySet();
        professional.setAssistant(contact.getAssociatedPersons().getAssistant());
        professional.setManagerName(contact.getAssociatedPersons().getManager());
        professional.setCompanyName(contact.getCompanyName());
        professional.setProfession(contact.getProfession());
        professional.setTitle(contact.getJobTitle());
        professional.setDepartmentName(contact.getDepartmentName());
        professional.setOfficeLocation(contact.getOfficeLocation());
        mapi.setProfessionalInfo(professional);
        MapiContactElectronicAddressPropertySet electronic = new MapiContactElectronicAddressPropertySet();
        for (EmailAddress email : (Iterable<EmailAddress>) contact.getEmailAddresses()) {
            MapiContactElectronicAddress match = new MapiContactElectronicAddress();
            match.setEmailAddress(email.getAddress());
            match.setDisplayName(email.getDisplayName());
            match.setAddressType(email.getRoutingType());
            switch (categoryMapper.indexOf(email.getCategory().getValue())) {
                case 245:
                    electronic.setEmail1(match);
                    break;
                case 246:
                    electronic.setEmail2(match);
                    break;
                case 247:
                    electronic.setEmail3(match);
                    break;
            }
        }
        // Fax numbers are stored as electronic addresses in MAPI
        for (PhoneNumber phone : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
            MapiContactElectronicAddress match = new MapiContactElectronicAddress();
            match.setFaxNumber(phone.getNumber());
            switch (categoryMapper.indexOf(phone.getCategory().getValue())) {
                case 252:
                    electronic.setPrimaryFax(match);
                    break;
                case 253:
                    electronic.setHomeFax(match);
                    break;
                case 254:
                    electronic.setBusinessFax(match);
                    break;
            }
        }
        mapi.setElectronicAddresses(electronic);
        MapiContactPhysicalAddressPropertySet physical = new MapiContactPhysicalAddressPropertySet();
        for (PostalAddress poaddress : (Iterable<PostalAddress>) contact.getPhysicalAddresses()) {
            MapiContactPhysicalAddress match = new MapiContactPhysicalAddress();
            match.setAddress(poaddress.getAddress());
            match.setCity(poaddress.getCity());
            match.setCountry(poaddress.getCountry());
            match.setCountryCode(poaddress.getCountryCode());
            match.setPostOfficeBox(poaddress.getPostOfficeBox());
            match.setPostalCode(poaddress.getPostalCode());
            match.setStateOrProvince(poaddress.getStateOrProvince());
            match.setStreet(poaddress.getStreet());
            match.setMailingAddress(poaddress.isMailingAddress());
            switch (categoryMapper.indexOf(poaddress.getCategory().getValue())) {
                case 242:
                    physical.setHomeAddress(match);
                    break;
                case 243:
                    physical.setWorkAddress(match);
                    break;
                case 244:
                    physical.setOtherAddress(match);
                    break;
            }
        }
        mapi.setPhysicalAddresses(physical);
        MapiContactEventPropertySet events = new MapiContactEventPropertySet();
        if (contact.getEvents().getWeddingAnniversaryValue() != null) {
            events.setWeddingAnniversaryValue(contact.getEvents().getWeddingAnniversaryValue().Clone());
        }
        if (contact.getEvents().getBirthdayValue() != null) {
            events.setBirthdayValue(contact.getEvents().getBirthdayValue().Clone());
        }
        mapi.setEvents(events);
        MapiContactPersonalInfoPropertySet personal = new MapiContactPersonalInfoPropertySet();
        List children = new List();
        for (AssociatedPerson assoc : (Iterable<AssociatedPerson>) contact.getAssociatedPersons()) {
            switch (categoryMapper.indexOf(assoc.getCategory().getValue())) {
                case 238:
                    children.addItem(assoc.getName());
                    break;
                case 239:
                    personal.setSpouseName(assoc.getName());
                    break;
                case 261:
                    personal.setReferredByName(assoc.getName());
                    break;
            }
        }
        personal.setChildren((String[]) children.toArray(new String[0]));
        for (Url url : (Iterable<Url>) contact.getUrls()) {
            switch (categoryMapper.indexOf(url.getCategory().getValue())) {
                case 242:
                    personal.setPersonalHomePage(url.getHref());
                    break;
                case 243:
                    String val = url.getHref();
                    personal.setBusinessHomePage(val);
                    personal.setHtml(val);
                    break;
                case 262:
                    personal.setFtpSite(url.getHref());
                    break;
            }
        }
        for (InstantMessengerAddress messenger : (Iterable<InstantMessengerAddress>) contact.getInstantMessengers()) {
            switch (categoryMapper.indexOf(messenger.getCategory().getValue())) {
                case 263:
                    personal.setInstantMessagingAddress(messenger.getAddress());
                    break;
            }
        }
        personal.setNotes(contact.getNotes());
        switch (contact.getNotesFormat()) {
            case 0:
                personal.setBodyType(0);
                break;
            case 1:
                personal.setBodyType(1);
                break;
        }
        personal.setAccount(contact.getAccount());
        personal.setCustomerId(contact.getCustomerId());
        personal.setGovernmentIdNumber(contact.getGovernmentIdNumber());
        personal.setHobbies(contact.getHobbies());
        personal.setLanguage(contact.getLanguage());
        personal.setGender(contact.getGender());
        personal.setLocation(contact.getLocation());
        personal.setOrganizationalIdNumber(contact.getOrganizationalIdNumber());
        personal.setComputerNetworkName(contact.getComputerNetworkName());
        personal.setFreeBusyLocation(contact.getFreeBusyLocation());
        mapi.setPersonalInfo(personal);
        if (contact.getPhoto() != null) {
            byte[] data = new byte[0];
            if ((contact.getPhoto().getData() != null) && (contact.getPhoto().getData().length > 0)) {
                data = new byte[contact.getPhoto().getData().length];
                Array.boxing(contact.getPhoto().getData()).copyTo(Array.boxing(data), 0);
            }
            mapi.setPhoto(new MapiContactPhoto(data, contact.getPhoto().getPhotoImageFormat()));
        }
        Iterator iterator = contact.getAttachments().iterator();
        while (iterator.hasNext()) {
            MapiAttachment mattach = toMapiAttachment((Attachment) iterator.next(), contact.getAttachments().size());
            if (mattach != null) {
                mapi.getAttachments().addMapiAttachment(mattach);
            }
        }
        if (contact.getId() != null) {
            mapi.getBodyTypeFromRtf(contact.getId().getEWSId());
            mapi.setFileAs(contact.getId().getWebDavId());
            mapi.setMessageClassProperty(contact.getId().getGoogleId());
        }
        return mapi;
    }

    private MapiAttachment toMapiAttachment(Attachment attach, int count) {
        byte[] data = new byte[0];
        MemoryStream ms = new MemoryStream();
        attach.writeTo(ms);
        data = ms.toArray();
        Encoding preferred = attach.resolvePreferredEncoding();
        if (preferred == null) {
            preferred = Encoding.getAscii();
        }
        Encoding enc = preferred;
        int attachflag = 0;
        int cpid = 0;
        if (StringUtil.equals(enc.getDisplayName(), Encoding.getUnicode().getDisplayName())) {
            attachflag = 1;
        }
        else if (!StringUtil.equals(enc.getDisplayName(), Encoding.getAscii().getDisplayName())) {
            cpid = enc.getCodePage();
        }
        MapiAttachment result = new MapiAttachment(attach.getName(), data, count, attachflag, true, cpid);
        if (attach.getContentType() != null && !StringUtil.isNullOrEmpty(attach.getContentType().getMediaType())) {
            byte[] temp;
            if (attachflag == 1) {
                temp = Encoding.getUnicode().getBytes(attach.getContentType().getMediaType());
                result.setProperty(new MapiProperty(923664415L, temp));
            }
            else {
                temp = Encoding.getAscii().getBytes(attach.getContentType().getMediaType());
                result.setProperty(new MapiProperty(923664414L, temp));
            }
        }
        String contentId = attach.content.getHeaders().get_Item(CharsetTable.nameAt(5));
        if (!StringUtil.isNullOrEmpty(contentId)) {
            contentId = StringUtil.trimStartChars(contentId, new char[]{});
            contentId = StringUtil.trimEndChars(contentId, new char[]{});
            if (contentId.length() > 0) {
                long ref = 0;
                Encoding encContentId;
                ref = (attachflag) == 0
                    ? 923926558L
                    : 923926559L;
                encContentId = (attachflag) == 0
                    ? Encoding.getAscii()
                    : Encoding.getUnicode();
                result.setProperty(new MapiProperty(ref, encContentId.getBytes(contentId)));
                result.setProperty(
                        MapiProperty.createMapiPropertyFromLong(924057603L, 4));
            }
        }
        result.setProperty(MapiProperty.createMapiPropertyFromLong(236978179L,
                result.getPropertyStreamSize() + 4));
        return result;
    }

    private MapiContact propertiesToContact(Iterable<PropertyRecord> contactProperties) {
        MapiPropertyCollection propertyCollection = toPropertyCollection(contactProperties);
        MapiContact contact = new MapiContact();
        contact.setNameInfo(new MapiContactNamePropertySet(propertyCollection));
        contact.setTelephones(new MapiContactTelephonePropertySet(propertyCollection));
        contact.setProfessionalInfo(new MapiContactProfessionalPropertySet(propertyCollection));
        contact.setPhysicalAddresses(new MapiContactPhysicalAddressPropertySet(propertyCollection));
        contact.setEvents(new MapiContactEventPropertySet(propertyCollection));
        contact.setPersonalInfo(new MapiContactPersonalInfoPropertySet(propertyCollection));
        contact.setsIMapiMessageItemMembers(MapiContact.messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        if (propertyCollection.get_Item(3604510L) != null) {
            contact.setSubject(propertyCollection.get_Item(3604510L).getString());
        }
        if (propertyCollection.get_Item(268435486L) != null) {
            contact.setBody(propertyCollection.get_Item(268435486L).getString());
        }
        if (propertyCollection.containsKey(1728512030L)) {
            contact.setFileAs(propertyCollection.get_Item(1728512030L).getString());
        }
        return contact;
    }

    private MapiPropertyCollection toPropertyCollection(Iterable<PropertyRecord> contactProperties) {
        MapiPropertyCollection propertyCollection = new MapiPropertyCollection();
        for (PropertyRecord property : contactProperties) {
            if (addMappedProperty(property, propertyCollection)) {
                continue;
            }
            switch (categoryMapper.indexOf(StringUtil.toLower(property.getId()))) {
                case 20:
                    String value = BytesToStringDecoder.decode(property.getPath());
                    MapiProperty uCollMapiProp;
                    long tag = 0;
                    switch (categoryMapper.indexOf(StringUtil.toLower(property.getName()))) {
                        case 28:
                            long oof;
                            long[] tempLong = new long[] { 0 };
                            boolean success = UInt64Parser.tryParse(value, tempLong);
                            oof = tempLong[0];
                            if (!success) {
                                continue;
                            }
                            switch ((int) oof) {
                                case 0:
                                    break;
                                case 1:
                                    oof = 32791;
                                    break;
                                case 3:
                                    oof = 14870;
                                    break;
                                case 4:
                                    oof = 32793;
                                    break;
                                case 5:
                                    oof = 32792;
                                    break;
                                case 6:
                                    oof = 32816;
                                    break;
                                case 7:
                                    oof = 32820;
                                    break;
                                case 8:
                                    oof = 32818;
                                    break;
                                case 10:
                                    oof = 32821;
                                    break;
                                case 11:
                                    oof = 32819;
                                    break;
                                case 12:
                                    oof = 32817;
                                    break;
                                default:
                                    oof = 4294967293L;
                                    break;
                            }
                            byte[] ooftmp = new byte[8];
                            Array.boxing(BitConverter.getBytesUInt32(oof)).copyTo(Array.boxing(ooftmp), 0);
                            tag = 2147876867L;
                            uCollMapiProp = new MapiProperty(2147876867L, ooftmp);
                            propertyCollection.add(tag, uCollMapiProp);
                            break;
                        case 26:
                        case 25:
                        case 24:
                            MailAddressCollection col = new MailAddressCollection();
                            col.addParsed(value);
                            if (col.size() == 0) {
                                continue;
                            }
                            MailAddress addr = col.get_Item(0);
                            String uaddress = addr.getAddress();
                            Encoding enc = Encoding.getAscii();
                            byte[] temp = enc.getBytes(uaddress);
                            // The sixth character of the name selects the e-mail slot
                            switch (property.getName().charAt(5)) {
                                case '1':
                                    tag = 2156068894L;
                                    break;
                                case '2':
                                    tag = 2157117470L;
                                    break;
                                default:
                                    tag = 2158166046L;
                                    break;
                            }
                            uCollMapiProp = new MapiProperty(tag, temp);
                            propertyCollection.add(tag, uCollMapiProp);
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    switch (categoryMapper.indexOf(StringUtil.toLower(property.getName()))) {
                        case 22:
                            if ((ResourceDecoder.decodeString(new byte[]{}).equals(StringUtil.toLower(property.getPath())))
                                || (ResourceDecoder.decodeString(new byte[]{})
                                        .equals(StringUtil.toLower(property.getPath())))) {
                                break;
                            }
                            throw new InvalidOperationException(
                                    ResourceDecoder.decodeString(new byte[]{}));
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        return propertyCollection;
    }

    private boolean addMappedProperty(PropertyRecord property, MapiPropertyCollection collection) {
        PropertyKey key = new PropertyKey(property.getName(), property.getId());
        MapiProperty uCollMapiProp;
        if (cache.contains(key)) {
            long tag = ValueConverter.toInt64(cache.get_Item(key));
            String value = BytesToStringDecoder.decode(property.getPath());
            // The low 16 bits of the tag hold the property type
            switch ((int) tag & 0xFFFF) {
                case 30:
                case 4126:
                    uCollMapiProp = new MapiProperty(tag, Encoding.getAscii().getBytes(value));
                    break;
                case 64:
                    DateTime time = new DateTime();
                    DateTime[] tempdt = new DateTime[] { time };
                    boolean success = DateTime.tryParse(value, tempdt);
                    time = tempdt[0].Clone();
                    if (!success) {
                        return false;
                    }
                    uCollMapiProp = MapiProperty.fromDateTime(tag, time.Clone());
                    break;
                case 3:
                    int[] tempint = new int[] { 0 };
                    success = Int32Parser.tryParse(value, tempint);
                    if (!success) {
                        return false;
                    }
                    byte[] temp = new byte[8];
                    Array.boxing(BitConverter.getBytesInt32(tempint[0])).copyTo(Array.boxing(temp), 0);
                    uCollMapiProp = new MapiProperty(tag, temp);
                    break;
                case 2:
                case 11:
                    short[] tempshort = new short[] { 0 };
                    success = Int16Parser.tryParse(value, tempshort);
                    if (!success) {
                        return false;
                    }
                    temp = new byte[8];
                    Array.boxing(BitConverter.getBytesInt16(tempshort[0])).copyTo(Array.boxing(temp), 0);
                    uCollMapiProp = new MapiProperty(tag, temp);
                    break;
                default:
                    return false;
            }
            collection.add(tag, uCollMapiProp);
            return true;
        }
        return false;
    }

}
