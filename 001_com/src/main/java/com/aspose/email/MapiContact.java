package com.aspose.email;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.types.Operators;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Arrays;

/**
 
 Represents the MAPI contact.
 
*/
public final class MapiContact extends MapiMessageItemBase {

    /**
     
     Gets determined Extra name of the contact.
     
     @return The string representing Extra name of the contact.
    */
    private String extraName;

    String getExtraName() {
        return extraName;
    }

    void setExtraName(String value) {
        extraName = value;
    }

    /**
     
     Gets nickname of the contact.
     
     @return The string representing nickname of the contact.
    */
    private String nickname;

    String getNickname() {
        return nickname;
    }

    void setNickname(String value) {
        nickname = value;
    }

    /**
     
     Gets File as of the contact.
     
     @return The string representing File as of the contact.
    */
    private String fileAs;

    String getFileAs() {
        return fileAs;
    }

    void setFileAs(String value) {
        fileAs = value;
    }
    /**
     The name part of a MapiContact object, including their name, salutation, nickname, etc.
    */
    private MapiContactNamePropertySet nameInfo;

    /**
     
     Gets the name part of a MapiContact object.
     
     @return The name part of a MapiContact object.
    */
    public MapiContactNamePropertySet getNameInfo() {
        return nameInfo;
    }

    /**
     
     Sets the name part of a MapiContact object.
     
     @param value An object of type ContactNameInfo.
    */
    public void setNameInfo(MapiContactNamePropertySet value) {
        nameInfo = value != null ? value : new MapiContactNamePropertySet();
    }
    /**
     The personal info part of a MapiContact object.
    */
    private MapiContactPersonalInfoPropertySet personalInfo;

    /**
     
     Gets the personal info part of a MapiContact object.
     
     @return An object of type ContactPersonalInfo.
    */
    public MapiContactPersonalInfoPropertySet getPersonalInfo() {
        return personalInfo;
    }

    /**
     
     Sets the personal info part of a MapiContact object.
     
     @param value An object of type ContactPersonalInfo.
    */
    public void setPersonalInfo(MapiContactPersonalInfoPropertySet value) {
        personalInfo = value != null ? value : new MapiContactPersonalInfoPropertySet();
    }
    /**
     The professional info part of a MapiContact object, including their employment information, nickname, etc.
    */
    private MapiContactProfessionalPropertySet professionalInfo;

    /**
     
     Gets the professional info part of a MapiContact object.
     
     @return An object of type MapiContactProfessional.
    */
    public MapiContactProfessionalPropertySet getProfessionalInfo() {
        return professionalInfo;
    }

    /**
     
     Sets the professional info part of a MapiContact object.
     
     @param value An object of type MapiContactProfessional.
    */
    public void setProfessionalInfo(MapiContactProfessionalPropertySet value) {
        professionalInfo = value != null ? value : new MapiContactProfessionalPropertySet();
    }
    /**
     The telephones part of a MapiContact object.
    */
    private MapiContactTelephonePropertySet telephones;

    /**
     
     Gets the telephones part of a MapiContact object.
     
     @return An object of type ContactTelephones.
    */
    public MapiContactTelephonePropertySet getTelephones() {
        return telephones;
    }

    /**
     
     Sets the telephones part of a MapiContact object.
     
     @param value An object of type ContactTelephones.
    */
    public void setTelephones(MapiContactTelephonePropertySet value) {
        telephones = value != null ? value : new MapiContactTelephonePropertySet();
    }
    /**
     The contact electronic addresses section
    */
    private MapiContactElectronicAddressPropertySet electronicAddresses;

    /**
     
     Gets the contact electronic addresses section
     
     @return An object of type MapiContactElectronicAddresses.
    */
    public MapiContactElectronicAddressPropertySet getElectronicAddresses() {
        return electronicAddresses;
    }

    /**
     
     Sets the contact electronic addresses section
     
     @param value An object of type MapiContactElectronicAddresses.
    */
    public void setElectronicAddresses(MapiContactElectronicAddressPropertySet value) {
        electronicAddresses = value != null ? value : new MapiContactElectronicAddressPropertySet();
    }
    /**
     The physical addresses part of a MapiContact object.
    */
    private MapiContactPhysicalAddressPropertySet physicalAddresses;

    /**
     
     Gets the physical addresses part of a MapiContact object.
     
     @return An object of type MapiContactPhysicalAddresses.
    */
    public MapiContactPhysicalAddressPropertySet getPhysicalAddresses() {
        return physicalAddresses;
    }

    /**
     
     Sets the physical addresses part of a MapiContact object.
     
     @param value An object of type MapiContactPhysicalAddresses.
    */
    public void setPhysicalAddresses(MapiContactPhysicalAddressPropertySet value) {
        physicalAddresses = value != null ? value : new MapiContactPhysicalAddressPropertySet();
    }
    /**
     The contact event section
    */
    private MapiContactEventPropertySet events;

    /**
     
     Gets the contact event section
     
     @return An object of type MapiContactEvents.
    */
    public MapiContactEventPropertySet getEvents() {
        return events;
    }

    /**
     
     Sets the contact event section
     
     @param value An object of type MapiContactEvents.
    */
    public void setEvents(MapiContactEventPropertySet value) {
        events = value != null ? value : new MapiContactEventPropertySet();
    }
    /**
     Fields that can make up a MapiContact Object.
    */
    private MapiContactOtherPropertySet otherFields;

    /**
     
     Gets the Fields that can make up a MapiContact Object.
     
     @return ContactOtherInfo - Object.
    */
    public MapiContactOtherPropertySet getOtherFields() {
        return otherFields;
    }

    /**
     
     Sets the Fields that can make up a MapiContact Object.
     
     @param value ContactOtherInfo - Object.
    */
    public void setOtherFields(MapiContactOtherPropertySet value) {
        otherFields = value != null ? value : new MapiContactOtherPropertySet();
    }
    /**
     The photo of a MapiContact object.
    */
    private MapiContactPhoto photo;

    /**
     
     Gets the photo of a MapiContact object.
     
     @return MapiContactPhoto Object.
    */
    public MapiContactPhoto getPhoto() {
        return photo;
    }

    /**
     
     Sets the photo of a MapiContact object.
     
     @param value MapiContactPhoto Object.
    */
    public void setPhoto(MapiContactPhoto value) {
        photo = value;
    }

    /**
     The URI the contact is stored at on the server (set when the contact is created there).
    */
    private String storedUri;

    String getStoredUri() {
        return storedUri;
    }

    void setStoredUri(String value) {
        storedUri = value;
    }

    /** 
     Default message class
    */
    final static String messageClassName = StringDecoder.decodeString(new byte[] {});

    /**
     
     Generates MapiContact object from a string.
     
     @param vcardFileContents
     @return MapiContact object
    */
    public static MapiContact fromVCard(String vcardFileContents) {
        if (StringUtil.isNullOrEmpty(vcardFileContents))
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        return new MapiContact(VCardIO.loadFile(vcardFileContents));
    }


	/** 
	  Creates a new MapiContact from vCard data with specified encoding
	 @param vcardFileContents vCard data
	 @param encoding encoding to read the data with
	 @return MapiContact object
	*/
	static MapiContact fromVCard(String vcardFileContents, com.aspose.email.internal.encoding.Encoding encoding)
	{
		if (StringUtil.isNullOrEmpty(vcardFileContents))
			throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));

		return new MapiContact(VCardIO.loadFile(vcardFileContents, encoding));
	}


    /** 
     Generates MapiContact object from a string.
     
     @param vcardFileContents
     @param encoding 
     @return MapiContact object
    */
    public static MapiContact fromVCard(String vcardFileContents, java.nio.charset.Charset encoding) {
        return MapiContact.fromVCard(vcardFileContents, com.aspose.email.internal.encoding.Encoding.getEncoding(encoding));
    }

    /** 
     Generates MapiContact object from a stream.
     
     @param vcardData stream of vcard data
     @return MapiContact object
    */
    static MapiContact fromVCard(Stream vcardData) {
        if (vcardData == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        if (!vcardData.canRead())
            throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
        return new MapiContact(VCardIO.loadStream(vcardData));
    }

    /** 
     Generates MapiContact object from a stream.
     
     @param vcardData stream of vcard data
     @return MapiContact object
    */
    public static MapiContact fromVCard(java.io.InputStream vcardData) {
        return com.aspose.email.MapiContact.fromVCard(Stream.fromJava(vcardData));
    }

    /** 
     Generates MapiContact object from a stream.
     
     @param vcardData stream of vcard data
     @param encoding encoding to read the stream with
     @return MapiContact object
    */
    static MapiContact fromVCard(Stream vcardData, com.aspose.email.internal.encoding.Encoding encoding) {
        if (vcardData == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

		if (!vcardData.canRead())
			throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));

		return new MapiContact(VCardIO.loadStream(vcardData, encoding));
	}


    /** 
     Generates MapiContact object from a stream.
     
     @param vcardData stream of vcard data
     @param encoding 
     @return MapiContact object
    */
    public static MapiContact fromVCard(java.io.InputStream vcardData, java.nio.charset.Charset encoding) {
        return MapiContact.fromVCard(Stream.fromJava(vcardData), com.aspose.email.internal.encoding.Encoding.getEncoding(encoding));
    }

    /** 
     Gets the <see cref="MapiMessage" /> representing this MapiContact object. The actual object to return depends on the properties set.
     
     @return MapiMessage or MapiRssFeedMessage object.
    */
    public com.aspose.email.MapiMessage getUnderlyingMessage() {
        return toMapiMessage();
    }

    public MapiContact() {
        setOtherFields(new MapiContactOtherPropertySet());
        setNameInfo(new MapiContactNamePropertySet());
        setPhysicalAddresses(new MapiContactPhysicalAddressPropertySet());
        setPersonalInfo(new MapiContactPersonalInfoPropertySet());
        setProfessionalInfo(new MapiContactProfessionalPropertySet());
        setEvents(new MapiContactEventPropertySet());
        setTelephones(new MapiContactTelephonePropertySet());
        setElectronicAddresses(new MapiContactElectronicAddressPropertySet());

        setProperty(MapiProperty.fromLong(873267203L, 265849L));
        setsIMapiMessageItemMembers(messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
        setMessageFlags(0x8L);
    }

    public MapiContact(String displayName, String emailAddress) {
        this();
        setSubject(displayName);
        this.nameInfo.setDisplayName(displayName);
        this.electronicAddresses.setEmail1(MapiContactElectronicAddress.to_MapiContactElectronicAddress(emailAddress));
        this.electronicAddresses.getEmail1().setDisplayName(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { displayName, emailAddress }));
    }

    public MapiContact(String displayName, String emailAddress, String companyName) {
        this(displayName, emailAddress);
        this.professionalInfo.setCompanyName(companyName);
    }

    public MapiContact(String displayName, String emailAddress, String companyName, String businessPhone) {
        this(displayName, emailAddress, companyName);
        this.telephones.setPrimaryTelephoneNumber(businessPhone);
    }

    MapiContact(MapiMessage message) {
        super(message.getProperties());
        if (StringUtil.startsWith(message.getMessageClass(), StringDecoder.decodeString(new byte[] {}))) {

            setNamedPropertyMapping(message.getNamedPropertyMapping());

            otherFields = new MapiContactOtherPropertySet(message);
            nameInfo = new MapiContactNamePropertySet(message);
            personalInfo = new MapiContactPersonalInfoPropertySet(message);
            professionalInfo = new MapiContactProfessionalPropertySet(message);
            telephones = new MapiContactTelephonePropertySet(message);
            electronicAddresses = new MapiContactElectronicAddressPropertySet(message);
            physicalAddresses = new MapiContactPhysicalAddressPropertySet(message);
            events = new MapiContactEventPropertySet(message);
            photo = MapiContactPhoto.fromMessage(message);

            if (message.getProperties().containsKey(1728512030L))
                fileAs = message.getProperties().get_Item(1728512030L).getString();

            for (MapiAttachment attachment : message.getAttachments()) {
                if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0) {
                    attachments.add(attachment.getLongFileName(), attachment.getBinaryData());
                }
            }

        } else {
            throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    MapiContact(ItemCollection model) {
        this();
        if (model == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

        nameInfo = new MapiContactNamePropertySet(model);
        personalInfo = new MapiContactPersonalInfoPropertySet(model);
        professionalInfo = new MapiContactProfessionalPropertySet(model);
        telephones = new MapiContactTelephonePropertySet(model);
        electronicAddresses = new MapiContactElectronicAddressPropertySet(model);
        physicalAddresses = new MapiContactPhysicalAddressPropertySet(model);
        events = new MapiContactEventPropertySet(model);
        otherFields = new MapiContactOtherPropertySet(model);

        if (model.contains(StringDecoder.decodeString(new byte[] {}))) {
            photo = MapiContactPhoto.fromVCard(new VCardPhoto(model.get(StringDecoder.decodeString(new byte[] {}))));
        }

        // read assistant name and phone from a nested vCard
        if (model.contains(StringDecoder.decodeString(new byte[] {}))
        &&
        model.get(StringDecoder.decodeString(new byte[] {})).getValueLocation() == 0) {
            String note = model.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue();
            String start = StringUtil.replaceAll(StringUtil.replaceAll(note, StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {})), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
            Stream stream = new MemoryStream(com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(start));
            ItemCollection vCardCollection;
            try {
                vCardCollection = VCardIO.loadStream(stream, com.aspose.email.internal.encoding.Encoding.getAscii());
            } finally {
                if (stream != null) stream.dispose();
            }

            if (vCardCollection.contains(StringDecoder.decodeString(new byte[] {}))) {
                professionalInfo.setAssistant(vCardCollection.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue());
            }
            if (vCardCollection.contains(StringDecoder.decodeString(new byte[] {}))) {
                telephones.setAssistantTelephoneNumber(vCardCollection.get(StringDecoder.decodeString(new byte[] {})).getDecodedValue());
            }
        }

        this.setsIMapiMessageItemMembers(messageClassName, getPersonalInfo().getNotes(), this.getNameInfo().getDisplayName());
    }

    public void save(String fileName) {
        save(fileName, VCardSaveOptions.getDefault());
    }

    /** 
     Saves contact to desired file path and format.
     
     @param fileName
     @param saveFormat 
    */
    public void save(String fileName, int saveFormat) {
        switch (saveFormat) {
            case 0:
                save(fileName, VCardSaveOptions.getDefault());
                break;
            case 2:
            {
                toMapiMessage().save(fileName);
                break;
            }
            default:
                throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    /** 
     Saves contact to desired file path and format.
     
     @param path
     @param saveOptions 
    */
    public void save(String path, ContactSaveOptions saveOptions) {
        if (StringUtil.isNullOrEmpty(path))
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
        if (saveOptions == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

        FileStream fs = new FileStream(path, 2, 2);
        try {
            saveToStreamWithOptions(fs, saveOptions);
        } finally {
            if (fs != null) fs.dispose();
        }
    }

    void saveToStream(Stream stream) {
        saveToStreamWithOptions(stream, VCardSaveOptions.getDefault());
    }

    /** 
     Saves this MapiContact to a stream.
     
     @param ostream 
    */
    public void save(java.io.OutputStream ostream) {
        ActionRunner.run(new ContactStreamWriter(this, ostream));
    }

    void saveToStreamByFormat(Stream stream, int saveFormat) {
        switch (saveFormat) {
            case 0:
                saveToStreamWithOptions(stream, VCardSaveOptions.getDefault());
                break;
            case 1:
                saveToStreamWithOptions(stream, WebDavContactSaveOptions.getDefault());
                break;
            case 2:
            {
                toMapiMessage().writeMsgStream(stream);
                break;
            }
            default:
                throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    /** 
     Saves this MapiContact to a stream with saveFormat
     
     @param ostream 
     @param format 
    */
    public void save(java.io.OutputStream ostream, int format) {
        ActionRunner.run(new ContactIndexedWriter(this, ostream, format));
    }

    void saveToStreamWithOptions(Stream stream, ContactSaveOptions saveOptions) {
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        if (saveOptions == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        if (!stream.canWrite())
            throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
        switch (saveOptions.getSaveFormat()) {
            default:
                throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
            case 0:
            {
                VCardSaveOptions vcardSaveOptions = com.aspose.email.internal.types.TypeCasts.as(saveOptions, VCardSaveOptions.class);
                if (vcardSaveOptions == null)
                    throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
                if (!com.aspose.email.system.Enum.isDefined(Operators.typeOf(VCardVersion.class), (vcardSaveOptions.getVersion()))) {
                    throw new NotSupportedException(StringDecoder.decodeString(new byte[] {}));
                }
                VCardIO.save(stream, toVCardModel(), vcardSaveOptions);
                break;
            }
            case 1:
            {
                MemoryStream ms = com.aspose.email.internal.types.TypeCasts.as(new MapiContactConverter(this).createStream(), MemoryStream.class);
                byte[] bytearray = ms.toArray();
                stream.write(bytearray, 0, bytearray.length);
                break;
            }
            case 2:
            {
                toMapiMessage().writeMsgStream(stream);
                break;
            }
        }
    }

    /** 
     Saves the contact to stream using specified <see cref="ContactSaveOptions" />.
     
     @param stream Stream to save contact
     @param saveOptions options to use for saving contact
    */
    public void save(java.io.OutputStream stream, ContactSaveOptions saveOptions) {
        ActionRunner.run(new ContactOptionsWriter(this, stream, saveOptions));
    }

    /** 
     Update collections.
     
     @return MapiMessage with initialized collections
    */
    MapiMessage toMapiMessage() {
        MapiMessage ms = MapiMessage.fromPropertyCollectionInternal(this.getProperties(), false);
        ms.setNamedPropertyMapping(this.namedPropertyMappingStorage);

        if (!StringUtil.isNullOrEmpty(getPersonalInfo().getNotes())) {
            switch (getPersonalInfo().getBodyType()) {
                case 0:
                {
                    ms.setBodyContent(getPersonalInfo().getNotes(), 0);
                    break;
                }
                case 1:
                {
                    ms.setBodyContent(getPersonalInfo().getNotes(), 1);
                    break;
                }
                case 2:
                {
                    ms.setBodyContent(getPersonalInfo().getNotes(), 2);
                    break;
                }
            }
        }

        String correctedSubject = getSubject();
        if (correctedSubject == null) {
            correctedSubject = nameInfo.getDisplayName();
        }
        if (correctedSubject == null) {
            correctedSubject = StringUtil.EMPTY;
        }
        ms.setSubject(correctedSubject);
        // Update mileage and billing information
        ms.setMileage(getMileage());
        ms.setBilling(getBilling());

        long messageClassTag = (1703966L + ((ms.isStoreUnicodeOk()) ? 1 : 0));
        ms.setProperty(MapiProperty.fromBytes(messageClassTag, ms.getStringEncoding().getBytes(getMessageClass())));

        getOtherFields().writeOtherProperties(ms);
        getNameInfo().writeNameProperties(ms);
        this.personalInfo.writeProperties(ms);
        getProfessionalInfo().saveToMessage(ms);
        telephones.saveToMessage(ms);
        electronicAddresses.writeTo(ms);
        physicalAddresses.exportToMessage(ms);
        events.writeEventProperties(ms);

        if (photo != null) {
            photo.saveToMessage(ms);
        }

        for (MapiAttachment attachment : attachments) {
            if (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0 && !isPhotoAttachment(attachment)) {
                ms.getAttachments().add(attachment.getLongFileName(), attachment.getBinaryData());
            }
        }

        return ms;
    }

    private boolean isPhotoAttachment(MapiAttachment candidate) {
        return
        this.photo != null
        && Arrays.equals(this.photo.getData(), candidate.getBinaryData());
    }

    private ItemCollection toVCardModel() {
        ItemCollection vCardEntries = new ItemCollection();
        if ((this.nameInfo != null)) {
            this.nameInfo.addNameItems(vCardEntries);
        }
        if ((this.personalInfo != null)) {
            this.personalInfo.exportToVCard(vCardEntries);
        }
        if ((this.professionalInfo != null)) {
            this.professionalInfo.writeProfessionalProperties(vCardEntries);
        }
        if ((this.telephones != null)) {
            this.telephones.addTelephoneEntries(vCardEntries);
        }
        if ((this.electronicAddresses != null)) {
            this.electronicAddresses.writeContactEntries(vCardEntries);
        }
        if ((this.physicalAddresses != null)) {
            this.physicalAddresses.exportItems(vCardEntries);
        }
        if ((this.events != null)) {
            this.events.addContactEvents(vCardEntries);
        }
        if ((this.otherFields != null)) {
            this.otherFields.addOtherItems(vCardEntries);
        }
        if ((this.photo != null)) {
            this.photo.saveToVCard(vCardEntries);
        }
        if (!StringUtil.isNullOrEmpty(this.getBody())) {
            VCardPropertyValue note = new VCardPropertyValue();
            note.setName(StringDecoder.decodeString(new byte[] {}));
            note.setEncodingType(0);

            byte[] noteBytes = com.aspose.email.internal.encoding.Encoding.getEncoding(getCodePage()).getBytes(StringUtil.trimChars(this.getBody(), new char[] {}));
            LineWrapStream lineWrapStream = new LineWrapStream();
            lineWrapStream.write(noteBytes, 0, noteBytes.length);
            note.setDecodedValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(lineWrapStream.getBuffer().getBytes(), 0, lineWrapStream.getBuffer().getLength()));

            vCardEntries.set(StringDecoder.decodeString(new byte[] {}), note);
        }

        if (!StringUtil.isNullOrEmpty(this.getSubject())) {
            VCardPropertyValue subject = new VCardPropertyValue();
            subject.setName(StringDecoder.decodeString(new byte[] {}));
            subject.setDecodedValue(this.getSubject());
            vCardEntries.set(StringDecoder.decodeString(new byte[] {}), subject);
        }

        if (getProperties() != null && getProperties().containsKey(980422914L)) {
            MapiProperty property = getProperties().get_Item(980422914L);
            // each entry is a sequence of (type, length, data) records; the record of type 3 is exported
            if (property.getMVEntries().size() > 0) {
                for (byte[] data : (Iterable<byte[]>) property.getMVEntries()) {
                    byte[] bytes = null;
                    for (int i = 0; i < (data.length - 4); ) {
                        int offset = i;
                        int type = BitConverter.toUInt16(data, offset) & 65535;
                        offset += 2;
                        int len = BitConverter.toUInt16(data, offset) & 65535;
                        offset += 2;

                        if (len < 4 || len > data.length - i) {
                            break;
                        }

                        if (type == 3) {
                            bytes = new byte[len - 4];
                            ArrayCopy.copyElements(Array.boxing(data), offset, Array.boxing(bytes), 0, len - 4);
                            break;
                        }

                        i += len;
                    }

                    if (bytes != null) {
                        VCardPropertyValue val = new VCardPropertyValue();
                        val.setName(StringDecoder.decodeString(new byte[] {}));
                        val.setParameters(new String[] { StringDecoder.decodeString(new byte[] {}) });
                        val.setEncodingType(1);
                        val.setCharset(com.aspose.email.internal.encoding.Encoding.getAscii());
                        val.setValue(StringUtil.concatAll(new String[] { StringDecoder.decodeString(new byte[] {}), ValueConverter.encodeBase64(bytes, 1), StringDecoder.decodeString(new byte[] {}) }));
                        vCardEntries.set(StringDecoder.decodeString(new byte[] {}), val);
                        break;
                    }
                }
            }
        }

        return vCardEntries;
    }


}
