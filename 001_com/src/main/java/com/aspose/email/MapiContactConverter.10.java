package com.aspose.email;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.Hashtable;

// Converts between contact models, e.g. building a vCard property collection from a MapiContact.
class MapiContactConverter {
    private com.aspose.email.internal.parsing.ParamParser paramParser;

    private static final Hashtable lookupTable = new Hashtable();

    private ItemCollection buildVCardProperties(MapiContact mapiContact) {
        ItemCollection propertyCollection = new ItemCollection();

            //Set name parts of the contact
            if (mapiContact.getNameInfo() != null) {
                String[] nameParts = new String[]{
                        mapiContact.getNameInfo().getSurname(),
                        mapiContact.getNameInfo().getGivenName(),
                        mapiContact.getNameInfo().getMiddleName(),
                        mapiContact.getNameInfo().getDisplayNamePrefix(),
                        mapiContact.getNameInfo().getGeneration()
                };

                VCardPropertyValue nameValue = new VCardPropertyValue();
                nameValue.setName(ResourceDecoder.decodeString(new byte[]{}));
                nameValue.setDecodedValue(VCardPropertyValue.joinValues(nameParts));
                propertyCollection.set(nameValue.getName(), nameValue);

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getNameInfo().getDisplayName())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getNameInfo().getDisplayName());

                    propertyCollection.set(property.getName(), property);
                }

                //store fileUnder ID
                mapiContact.getNameInfo().setFileUnderID(0xFFFFFFFDL);
        }

        //Set personal info
        if (mapiContact.getPersonalInfo() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getPersonalHomePage())) {
                    VCardPropertyValue personalProp = new VCardPropertyValue();
                    personalProp.setName(ResourceDecoder.decodeString(new byte[]{}));
                    personalProp.setParameters(new String[] { });
                    personalProp.setDecodedValue(mapiContact.getPersonalInfo().getPersonalHomePage());
                    propertyCollection.addItem(personalProp);
                }

                if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getBusinessHomePage())) {
                    VCardPropertyValue profProp = new VCardPropertyValue();
                    profProp.setName(ResourceDecoder.decodeString(new byte[]{}));
                    profProp.setParameters(new String[] { });
                    profProp.setDecodedValue(mapiContact.getPersonalInfo().getBusinessHomePage());
                    propertyCollection.addItem(profProp);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getSpouseName())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getPersonalInfo().getSpouseName());

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getPersonalInfo().getHobbies())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getPersonalInfo().getHobbies());

                    propertyCollection.addItem(property);
                }
            }

        //Set professional info
        if (mapiContact.getProfessionalInfo() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getTitle())) {
                    VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getProfessionalInfo().getTitle());

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getProfession())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(mapiContact.getProfessionalInfo().getProfession());

                    propertyCollection.addItem(property);
            }

            String org = com.aspose.email.internal.text.AddressSplitter.replace(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{mapiContact.getProfessionalInfo().getCompanyName(),
                    mapiContact.getProfessionalInfo().getDepartmentName()}),
                    ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringUtil.EMPTY);

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(org)) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setDecodedValue(org);

                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getManagerName())) {
                    VCardPropertyValue property2 = new VCardPropertyValue();
                    property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property2.setParameters(new String[] { });
                    property2.setDecodedValue(mapiContact.getProfessionalInfo().getManagerName());
                    propertyCollection.addItem(property2);
                }

                if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getProfessionalInfo().getAssistant())) {
                    VCardPropertyValue property2 = new VCardPropertyValue();
                    property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property2.setParameters(new String[] { });
                    property2.setDecodedValue(mapiContact.getProfessionalInfo().getAssistant());
                    propertyCollection.addItem(property2);
            }

        }

        //Set telephones
        if (mapiContact.getTelephones() != null) {
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getHomeTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getHomeTelephoneNumber());
                    propertyCollection.addItem(property);
            } else if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getHome2TelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getHome2TelephoneNumber());
                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getBusinessTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                    property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getBusinessTelephoneNumber());
                    propertyCollection.addItem(property);
            } else if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getBusiness2TelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                    property.setParameters(new String[] { });
                    property.setDecodedValue(mapiContact.getTelephones().getBusiness2TelephoneNumber());
                    propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getMobileTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getMobileTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getPagerTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getPagerTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCarTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCarTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getIsdnNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getIsdnNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getPrimaryTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getPrimaryTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getOtherTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getOtherTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getTelexNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getTelexNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCallbackTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCallbackTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getRadioTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getRadioTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getCompanyMainTelephoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getCompanyMainTelephoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getTtyTddPhoneNumber())) {
                VCardPropertyValue property = new VCardPropertyValue();
                property.setName(ResourceDecoder.decodeString(new byte[]{}));
                property.setParameters(new String[] { });
                property.setDecodedValue(mapiContact.getTelephones().getTtyTddPhoneNumber());
                propertyCollection.addItem(property);
            }

            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getTelephones().getAssistantTelephoneNumber())) {
                VCardPropertyValue property2 = new VCardPropertyValue();
                property2.setName(ResourceDecoder.decodeString(new byte[]{}));
                property2.setParameters(new String[] { });
                property2.setDecodedValue(mapiContact.getTelephones().getAssistantTelephoneNumber());
                propertyCollection.addItem(property2);
            }
        }

        //Set electronic addresses
        if (mapiContact.getElectronicAddresses() != null) {
            if ((mapiContact.getElectronicAddresses().getBusinessFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getHomeFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getPrimaryFax() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber()))) {
                VCardPropertyValue faxProperty = new VCardPropertyValue();
                faxProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                faxProperty.setParameters(new String[] { });
                faxProperty.setDecodedValue(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                propertyCollection.addItem(faxProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail1() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail2() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }

            if ((mapiContact.getElectronicAddresses().getEmail3() != null)
                    && (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress()))) {
                VCardPropertyValue emailProperty = new VCardPropertyValue();
                emailProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                emailProperty.setParameters(new String[] { });
                emailProperty.setDecodedValue(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress());
                propertyCollection.addItem(emailProperty);
            }
        }

        //Set physical addresses
        if (mapiContact.getPhysicalAddresses() != null) {
            if (mapiContact.getPhysicalAddresses().getWorkAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getWorkAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
            if (mapiContact.getPhysicalAddresses().getHomeAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getHomeAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
            if (mapiContact.getPhysicalAddresses().getOtherAddress() != null) {
                addPhysicalAddress(propertyCollection, mapiContact.getPhysicalAddresses().getOtherAddress(),
                        ResourceDecoder.decodeString(new byte[]{}));
            }
        }

        //Set events
        if (mapiContact.getEvents() != null) {
            mapiContact.getEvents().writeTo(propertyCollection);

                if (mapiContact.getEvents().getBirthdayDate().getTicks() > 0) {
                    VCardPropertyValue bdayProperty = new VCardPropertyValue();
                    bdayProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                    bdayProperty.setDecodedValue(mapiContact.getEvents().getBirthdayDate()
                            .toString(ResourceDecoder.decodeString(new byte[]{})));
                    propertyCollection.addItem(bdayProperty);
                }

                if (mapiContact.getEvents().getAnniversaryDate().getTicks() > 0) {
                    VCardPropertyValue vcalProperty = new VCardPropertyValue();
                    vcalProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                    vcalProperty.setDecodedValue(mapiContact.getEvents().getAnniversaryDate()
                            .toString(ResourceDecoder.decodeString(new byte[]{})));
                    propertyCollection.addItem(vcalProperty);
            }
        }

        //Photo
        if (mapiContact.getPhoto() != null) {
            mapiContact.getPhoto().writeTo(propertyCollection);

            VCardPhoto photo = new VCardPhoto();
            photo.setPhotoType(mapPhotoFormat(mapiContact.getPhoto().getPhotoImageFormat()));
            photo.setValueLocation(0);
            photo.setData(com.aspose.email.internal.conversion.Operators.castTo(Array.boxing(mapiContact.getPhoto().getData()).deepClone(), byte[].class));
            propertyCollection.addItem(photo.toPropertyValue(ResourceDecoder.decodeString(new byte[]{})));
        }

        //Set body
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getBody())) {
            VCardPropertyValue noteProprty = new VCardPropertyValue();
            noteProprty.setName(ResourceDecoder.decodeString(new byte[]{}));
            noteProprty.setEncodingType(0);

            byte[] buffer = CharsetTable.getEncodingByCodePage(mapiContact.getCodePage())
                    .getBytes(com.aspose.email.internal.arrays.StringUtil.trimChars(mapiContact.getBody(), new char[]{}));
            LineWrapStream lineWrapStream = new LineWrapStream();
            lineWrapStream.write(buffer, 0, buffer.length);

            noteProprty.setDecodedValue(com.aspose.email.internal.encoding.Encoding.getAscii().getString(
                    lineWrapStream.getOutput().getBuffer(), 0, lineWrapStream.getOutput().getLength()));

            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), noteProprty);
        }

        //Set subject
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mapiContact.getSubject())) {
            VCardPropertyValue diaryProperty = new VCardPropertyValue();
            diaryProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
            diaryProperty.setDecodedValue(mapiContact.getSubject());
            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), diaryProperty);
        }

        //Set data from the multi-valued binary property 0x3A701102
        if (mapiContact.getProperties() != null) {
            if (mapiContact.getProperties().containsKey(0x3A701102L)) {
                MapiProperty property = mapiContact.getProperties().get_Item(0x3A701102L);
                if (property.getMVEntries().size() > 0) {
                    for (byte[] data : (Iterable<byte[]>) property.getMVEntries()) {
                        int pos = 0;
                        int type = 0;
                        int size = 0;
                        byte[] vcard = null;

                        // Each entry is a sequence of records: 2-byte type, 2-byte total size, then the payload
                        while (pos < data.length - 4) {
                            type = BitConverter.toUInt16(data, pos);
                            pos += 2;
                            size = BitConverter.toUInt16(data, pos);
                            pos += 2;
                            int payloadLength = com.aspose.email.internal.conversion.Operators.convertToInt(Integer.valueOf(size), 8) - 4;
                            if (payloadLength < 0 || payloadLength > data.length - pos) {
                                break;
                            }
                            if (com.aspose.email.internal.conversion.Operators.convert(Integer.valueOf(type), 8) == 3) {
                                vcard = new byte[com.aspose.email.internal.conversion.Operators.convertToInt(Integer.valueOf(size), 8) - 4];
                                com.aspose.email.internal.arrays.ArrayUtil.copy(Array.boxing(data), pos, Array.boxing(vcard), 0,
                                        com.aspose.email.internal.conversion.Operators.convertToInt(Integer.valueOf(size), 8) - 4);
                                break;
                            } else {
                                pos += com.aspose.email.internal.conversion.Operators.convertToInt(Integer.valueOf(size), 8) - 4;
                            }
                        }

                        if (vcard != null) {
                            VCardPropertyValue vcardProperty = new VCardPropertyValue();
                            vcardProperty.setName(ResourceDecoder.decodeString(new byte[]{}));
                            vcardProperty.setParameters(new String[] { ResourceDecoder.decodeString(new byte[]{}) });
                            vcardProperty.setEncodingType(1);
                            vcardProperty.setCharset(com.aspose.email.internal.encoding.Encoding.getAscii());
                            vcardProperty.setValue(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}),
                                    com.aspose.email.internal.arrays.ValueConverter.encodeBase64(vcard, 1),
                                    ResourceDecoder.decodeString(new byte[]{})}));
                            propertyCollection.set(ResourceDecoder.decodeString(new byte[]{}), vcardProperty);

                            break;
                        }
                    }
                }
            }
        }

        return propertyCollection;
    }

}
