/*
 * Converts a MapiContact into a ContactMapping of vCard properties, one contact section after
 * another: names, personal and professional details, telephones, fax and email entries, postal
 * addresses, events, photo, body, subject and a multi-valued binary photo property. Each contact
 * section object is checked for null first, and most properties are added only when their source
 * string is non-empty, so absent data leaves no entry. Most properties are added with addItem,
 * while a few are stored under a key with setItem. Photo formats are translated by
 * mapPhotoImageFormat, and its exception on an unknown format ends the whole conversion. Building
 * the mapping also writes a value back into the contact's name info.
 */
package com.aspose.email;
import com.aspose.email.internal.conversion.Casts;
import com.aspose.email.internal.util.ArrayUtils;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.IntConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.text.FolderPathSplitter;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Conversion is done by private instance methods; each buildVCardProperties call starts its own
 * ContactMapping from the contact it is given.
 */
class ContactConverter {
    private static final Hashtable cache = new Hashtable();

    /**
     * Reads the contact's sections in a fixed order and adds properties in that order, so moving a
     * block changes the order of the resulting entries. The events and photo objects also write
     * into the same mapping through their writeTo methods. The name section changes the input
     * contact as a side effect.
     */
    private ContactMapping buildVCardProperties(MapiContact mapiContact)
    {
        // Every block below fills this mapping in place, and the method returns it at the end; no
        // block removes entries.
        ContactMapping vcardProperties = new ContactMapping();

        if (mapiContact.getNameInfo() != null)
        {
            // The five name parts are joined in this fixed order: surname, given, middle, prefix,
            // generation. This property is stored whenever NameInfo exists, even if every part is
            // null or empty.
            String[] nameValues = {
                    mapiContact.getNameInfo().getSurname(),
                    mapiContact.getNameInfo().getGivenName(),
                    mapiContact.getNameInfo().getMiddleName(),
                    mapiContact.getNameInfo().getDisplayNamePrefix(),
                    mapiContact.getNameInfo().getGeneration()
            };

            VCardProperty property = new VCardProperty();
            property.setName(ByteArrayStrings.decodeString(new byte[]{}));
            property.setValue(VCardProperty.joinValues(nameValues));
            // Stored with setItem under the property's own name, unlike most later properties,
            // which are added with addItem.
            vcardProperties.setItem(property.getName(), property);

            // The display name gets its own property only when it is non-empty; the structured
            // name above does not depend on it.
            if (!StringHelper.isNullOrEmpty(mapiContact.getNameInfo().getDisplayName()))
            {
                property = new VCardProperty();
                property.setName(ByteArrayStrings.decodeString(new byte[]{}));
                property.setValue(mapiContact.getNameInfo().getDisplayName());
                vcardProperties.setItem(property.getName(), property);
            }

            // Writes the fixed value 4294967293L into the caller's NameInfo, so building the
            // mapping changes the input contact. This happens whenever NameInfo is non-null,
            // whether or not a display name was present. The value is above the int range, hence
            // the long literal.
            mapiContact.getNameInfo().setFileUnderID(4294967293L);
        }

        // Personal details are home page, business home page, spouse name and hobbies, and each
        // one is added only when it is non-empty.
        if (mapiContact.getPersonalInfo() != null)
        {
            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getPersonalHomePage()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getPersonalInfo().getPersonalHomePage());

                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getBusinessHomePage()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getPersonalInfo().getBusinessHomePage());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getSpouseName()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getPersonalInfo().getSpouseName());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getPersonalInfo().getHobbies()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                // Unlike the three personal entries above, hobbies gets no setParameters call, so
                // it keeps whatever parameters a new VCardProperty starts with.
                vcardProperty.setValue(mapiContact.getPersonalInfo().getHobbies());
                vcardProperties.addItem(vcardProperty);
            }
        }

        if (mapiContact.getProfessionalInfo() != null)
        {
            // Title and profession are added without a setParameters call, as hobbies is.
            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getTitle()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setValue(mapiContact.getProfessionalInfo().getTitle());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getProfession()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setValue(mapiContact.getProfessionalInfo().getProfession());
                vcardProperties.addItem(vcardProperty);
            }

            // The organization value is built by formatting company name and department name into
            // one decoded template. Every occurrence of a second decoded string is then replaced
            // with empty. The resulting string, not the raw company or department values, decides
            // whether the property is added, so if the replacement leaves it empty, no property is
            // added.
            String orgValue = FolderPathSplitter.replace(StringHelper.format(ByteArrayStrings.decodeString(new byte[] {  }), new Object[] { mapiContact.getProfessionalInfo().getCompanyName(), mapiContact.getProfessionalInfo().getDepartmentName() }), ByteArrayStrings.decodeString(new byte[] {  }), StringHelper.EMPTY);
            if (!StringHelper.isNullOrEmpty(orgValue))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setValue(orgValue);
                vcardProperties.addItem(vcardProperty);
            }

            // Manager and assistant names get a parameter array, as the telephone entries below
            // do.
            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getManagerName()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getProfessionalInfo().getManagerName());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getProfessionalInfo().getAssistant()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getProfessionalInfo().getAssistant());
                vcardProperties.addItem(vcardProperty);
            }
        }

        if (mapiContact.getTelephones() != null)
        {
            // The home number takes precedence. The second home number is used only when the first
            // is null or empty, so at most one home entry is written. Example: home "" and home2
            // "B" gives one property with value "B"; home "A" with any home2 gives "A" only.
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getHomeTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getHomeTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }
            else if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getHome2TelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getHome2TelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            // Business numbers follow the same rule: the second business number is used only when
            // the first is null or empty, so at most one business entry is added.
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getBusinessTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getBusinessTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }
            else if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getBusiness2TelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getBusiness2TelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            // The remaining numbers, from mobile through assistant, are independent. Each
            // non-empty one adds its own property, and there is no fallback between them.
            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getMobileTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getMobileTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getPagerTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getPagerTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCarTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getCarTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getIsdnNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getIsdnNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getPrimaryTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getPrimaryTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getOtherTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getOtherTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getTelexNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getTelexNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCallbackTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getCallbackTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getRadioTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getRadioTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getCompanyMainTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getCompanyMainTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getTtyTddPhoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getTtyTddPhoneNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (!StringHelper.isNullOrEmpty(mapiContact.getTelephones().getAssistantTelephoneNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getTelephones().getAssistantTelephoneNumber());
                vcardProperties.addItem(vcardProperty);
            }
        }

        // Fax and email entries are nested objects, so each object is checked for null before its
        // string is read. A null object or an empty string skips only that one entry.
        if (mapiContact.getElectronicAddresses() != null)
        {
            if (mapiContact.getElectronicAddresses().getBusinessFax() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (mapiContact.getElectronicAddresses().getHomeFax() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getHomeFax().getFaxNumber());
                vcardProperties.addItem(vcardProperty);
            }

            if (mapiContact.getElectronicAddresses().getPrimaryFax() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                vcardProperties.addItem(vcardProperty);
            }

            // Up to three email properties are added in the order 1, 2, 3. An empty Email1 is
            // simply skipped, and Email2 and Email3 are still added as their own entries.
            if (mapiContact.getElectronicAddresses().getEmail1() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getEmail1().getEmailAddress());
                vcardProperties.addItem(vcardProperty);
            }

            if (mapiContact.getElectronicAddresses().getEmail2() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getEmail2().getEmailAddress());
                vcardProperties.addItem(vcardProperty);
            }

            if (mapiContact.getElectronicAddresses().getEmail3() != null && !StringHelper.isNullOrEmpty(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress()))
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setParameters(new String[] { });
                vcardProperty.setValue(mapiContact.getElectronicAddresses().getEmail3().getEmailAddress());
                vcardProperties.addItem(vcardProperty);
            }
        }

        // Each non-null address goes to addPhysicalAddress with a decoded label string of its own:
        // one for work, one for home and one for other.
        if (mapiContact.getPhysicalAddresses() != null)
        {
            if (mapiContact.getPhysicalAddresses().getWorkAddress() != null)
                addPhysicalAddress(vcardProperties, mapiContact.getPhysicalAddresses().getWorkAddress(), ByteArrayStrings.decodeString(new byte[]{}));

            if (mapiContact.getPhysicalAddresses().getHomeAddress() != null)
                addPhysicalAddress(vcardProperties, mapiContact.getPhysicalAddresses().getHomeAddress(), ByteArrayStrings.decodeString(new byte[]{}));

            if (mapiContact.getPhysicalAddresses().getOtherAddress() != null)
                addPhysicalAddress(vcardProperties, mapiContact.getPhysicalAddresses().getOtherAddress(), ByteArrayStrings.decodeString(new byte[]{}));
        }

        if (mapiContact.getEvents() != null)
        {
            // The events object writes its own properties into the mapping first; the two dates
            // below are added after those.
            mapiContact.getEvents().writeTo(vcardProperties);

            // A date is written only when its tick count is positive; a date with zero or negative
            // ticks is skipped.
            if (mapiContact.getEvents().getFirstDate().getTicks() > 0)
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                // The date is formatted with a decoded pattern string, so its text form depends on
                // that pattern.
                vcardProperty.setValue(mapiContact.getEvents().getFirstDate().toString(ByteArrayStrings.decodeString(new byte[]{})));
                vcardProperties.addItem(vcardProperty);
            }

            if (mapiContact.getEvents().getSecondDate().getTicks() > 0)
            {
                VCardProperty vcardProperty = new VCardProperty();
                vcardProperty.setName(ByteArrayStrings.decodeString(new byte[]{}));
                vcardProperty.setValue(mapiContact.getEvents().getSecondDate().toString(ByteArrayStrings.decodeString(new byte[]{})));
                vcardProperties.addItem(vcardProperty);
            }
        }

        if (mapiContact.getPhoto() != null)
        {
            // The photo object writes its own properties first. A separate VCardPhoto built from
            // the same photo data is then added.
            mapiContact.getPhoto().writeTo(vcardProperties);

            VCardPhoto photo = new VCardPhoto();
            // A format outside 0 to 4 throws NotSupportedException here. That aborts the whole
            // build, and the partly filled mapping is never returned.
            photo.setPhotoType(mapPhotoImageFormat(mapiContact.getPhoto().getPhotoImageFormat()));
            photo.setValueLocation(0);
            // The photo bytes pass through Array.boxing and deepClone and are cast back to byte[]
            // before being stored in the VCardPhoto.
            photo.setData(Casts.cast(Array.boxing(mapiContact.getPhoto().getData()).deepClone(), byte[].class));

            // toProperty turns the VCardPhoto into an ordinary property under a decoded name, and
            // that property is then added.
            vcardProperties.addItem(photo.toProperty(ByteArrayStrings.decodeString(new byte[]{})));
        }

        // The body is trimmed of the given characters and encoded with the contact's own code
        // page, then decoded with the default code page. The stored text is therefore the body's
        // bytes in the contact code page read back as default-code-page text. The two steps only
        // cancel out when both code pages are the same.
        if (!StringHelper.isNullOrEmpty(mapiContact.getBody()))
        {
            VCardProperty property = new VCardProperty();
            property.setName(ByteArrayStrings.decodeString(new byte[]{}));
            property.setValueType(0);
            byte[] bodyData = CodePage.getByCodePage(mapiContact.getCodePage()).getBytes(StringHelper.trim(mapiContact.getBody(), new char[] {  }));
            ByteBufferWriter bw = new ByteBufferWriter();
            // Decoding is limited by getLength rather than by the array size, so only the bytes
            // written here are turned back into text.
            bw.write(bodyData, 0, bodyData.length);
            property.setValue(CodePage.getDefault().getString(bw.getBuffer().getArray(), 0, bw.getBuffer().getLength()));
            // The body is stored with setItem under a decoded key, as the subject below is.
            vcardProperties.setItem(ByteArrayStrings.decodeString(new byte[]{}), property);
        }

        // The subject is added only when it is non-empty.
        if (!StringHelper.isNullOrEmpty(mapiContact.getSubject()))
        {
            VCardProperty property = new VCardProperty();
            property.setName(ByteArrayStrings.decodeString(new byte[]{}));
            property.setValue(mapiContact.getSubject());
            vcardProperties.setItem(ByteArrayStrings.decodeString(new byte[]{}), property);
        }

        // Looks up the property with tag 980422914L and treats each of its values as a byte array.
        // Each value is scanned for an embedded photo payload, and only the first value that
        // yields one is used.
        if (mapiContact.getProperties() != null && mapiContact.getProperties().contains(980422914L))
        {
            MapiProperty contactPhoto = mapiContact.getProperties().get_Item(980422914L);
            if (contactPhoto.getMVEntries().size() > 0)
            {
                for (byte[] entry : (Iterable<byte[]>) contactPhoto.getMVEntries())
                {
                    // Each entry is a sequence of tag/size records; take the payload of the record tagged 3
                    byte[] photoData = null;
                    int pos = 0;
                    // Scanning goes on only while at least five bytes remain after pos, so a
                    // trailing record of exactly four bytes, a bare header, is never read.
                    while (pos < entry.length - 4)
                    {
                        // Both header fields are read as unsigned 16-bit values: the tag at pos
                        // and the size at pos + 2. The size counts the 4-byte header as well as
                        // the payload.
                        int paramName = IntConverter.toUInt16(entry, pos);
                        int paramSize = IntConverter.toUInt16(entry, pos + 2);
                        int recordSize = Casts.castToInt32(Integer.valueOf(paramSize), 8);
                        // A size below 4 would give a negative payload length, and a size of 0
                        // would loop without end. A size past the end of the entry would overrun
                        // the copy. In any of these cases the scan of this entry stops, and the
                        // next entry is tried.
                        if (recordSize < 4 || recordSize > entry.length - pos)
                        {
                            break;
                        }
                        // Example: a 12-byte entry starting with tag 3 and size 8 gives a 4-byte
                        // payload copied from index 4 to 7. If the first record has tag 1 and size
                        // 6 instead, pos moves to 6, and the next header in the 12-byte entry is
                        // read there.
                        if (Casts.castToUInt16(Integer.valueOf(paramName), 8) == 3)
                        {
                            photoData = new byte[Casts.castToInt32(Integer.valueOf(paramSize), 8) - 4];
                            ArrayUtils.copy(Array.boxing(entry), pos + 4, Array.boxing(photoData), 0, Casts.castToInt32(Integer.valueOf(paramSize), 8) - 4);
                            break;
                        }
                        // Moves pos forward by the whole record size, header included, to the
                        // start of the next record.
                        pos += Casts.castToInt32(Integer.valueOf(paramSize), 8);
                    }

                    // An entry without a tag-3 record leaves photoData null, and the loop moves on
                    // to the next entry.
                    if (photoData != null)
                    {
                        VCardProperty property = new VCardProperty();
                        property.setName(ByteArrayStrings.decodeString(new byte[]{}));
                        // This property gets one decoded parameter, value type 1 and the default
                        // code page. Its text is set as a raw value: the Base64 form of the
                        // payload, placed between two decoded strings.
                        property.setParameters(new String[] {ByteArrayStrings.decodeString(new byte[]{})});
                        property.setValueType(1);
                        property.setCodePage(CodePage.getDefault());
                        property.setRawValue(StringHelper.concat(new String[] {
                                ByteArrayStrings.decodeString(new byte[]{}),
                                Convert.toBase64String(photoData, 1),
                                ByteArrayStrings.decodeString(new byte[]{}) }));

                        vcardProperties.setItem(ByteArrayStrings.decodeString(new byte[]{}), property);
                        // Stops after the first entry that produced a photo, so later entries
                        // never replace it under this setItem key.
                        break;
                    }
                }
            }
        }

        return vcardProperties;
    }

    /**
     * Translates a MapiContactPhotoImageFormat value into the number passed to
     * VCardPhoto.setPhotoType: 0 becomes 11, 1 becomes 0, 2 stays 2, 3 stays 3 and 4 becomes 8.
     * Any other input throws NotSupportedException; its message is built from a decoded template
     * and the EnumExtensions text for the value.
     */
    private int mapPhotoImageFormat(int imageFormat)
    {
        switch (imageFormat)
        {
            case 0:
                return 11;

            case 1:
                return 0;

            case 2:
                return 2;

            case 3:
                return 3;

            case 4:
                return 8;

            default:
                // There is no fallback photo type. Nothing in buildVCardProperties catches this
                // exception, so it passes straight out to the caller.
                throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] { EnumExtensions.toString(MapiContactPhotoImageFormat.class, imageFormat) }));
        }
    }
}
