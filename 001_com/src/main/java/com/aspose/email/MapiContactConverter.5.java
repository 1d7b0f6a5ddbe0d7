package com.aspose.email;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 Represents MAPI contact converter.
*/
class MapiContactConverter
{
    
    private final static Hashtable cache = new Hashtable();

    private com.aspose.email.internal.parsing.ParamParser attachment;

    private final static com.aspose.email.internal.lookup.HeaderKeyTable categoryMapper;

    private Contact readContact(ItemCollection items)
    {
        Contact contact = new Contact();
        for (VCardPropertyValue vcardProp : (Iterable<VCardPropertyValue>) items)
        {
            switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(vcardProp.getName())))
            {
                case 128:
                {
                    contact.setDisplayName(vcardProp.getDecodedValue());
                    break;
                }

                case 129:
                {
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        contact.setSurname(values[0]);
                    }
                    if (values.length > 1)
                    {
                        contact.setGivenName(values[1]);
                    }
                    if (values.length > 2)
                    {
                        contact.setMiddleName(values[2]);
                    }
                    if (values.length > 3)
                    {
                        contact.setPrefix(values[3]);
                    }
                    if (values.length > 4)
                    {
                        contact.setSuffix(values[4]);
                    }
                    break;
                }

                case 130:
                {
                    contact.setNickname(vcardProp.getDecodedValue());
                    break;
                }

                case 131:
                {
                    contact.setFileAs(vcardProp.getDecodedValue());
                    break;
                }

                case 132:
                {
                    contact.setNotes(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(
                        com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(vcardProp.getDecodedValue(),
                        ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.EMPTY),
                        ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.DoubleInfChecker.getVersion()), ResourceDecoder.decodeString(new byte[] {}),
                        ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})),
                        ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}),
                        ResourceDecoder.decodeString(new byte[] {})));
                    break;
                }

                case 133:
                case 134:
                {
                    contact.setHobbies(vcardProp.getDecodedValue());
                    break;
                }

                case 135:
                {
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        contact.setCompanyName(values[0]);
                    }
                    if (values.length > 1)
                    {
                        contact.setDepartmentName(values[1]);
                    }
                    break;
                }

                case 136:
                {
                    contact.setJobTitle(vcardProp.getDecodedValue());
                    break;
                }

                case 137:
                case 138:
                {
                    contact.setProfession(vcardProp.getDecodedValue());
                    break;
                }

                case 139:
                {
                    contact.setPhoto(MapiContactPhoto.fromVCard(new VCardPhoto(vcardProp)));
                    break;
                }

                case 140:
                {
                    contact.setGender(com.aspose.email.internal.arrays.StringUtil.equalsOptions(vcardProp.getDecodedValue(),
                        ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                        ? 2
                        : 1);
                    break;
                }

                case 141:
                {
                    Url url = new Url();
                    url.setHref(vcardProp.getDecodedValue());

                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167: /* url property */
                                        {
                                            url.setCategory(UrlCategory.getWork());
                                            break;
                                        }

                                        case 168: /* url property */
                                        {
                                            url.setCategory(UrlCategory.getHomePage());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    contact.getUrls().add(url);
                    break;
                }

                case 142:
                {
                    contact.setLanguage(vcardProp.getDecodedValue());
                    break;
                }

                case 143:
                {
                    DateTime birthday = DateTime.MinValue.Clone();
                    DateTime[] birthdayArray = new DateTime[] { birthday };
                    boolean ok = DateTime.tryParse(vcardProp.getDecodedValue(), birthdayArray);
                    birthdayArray[0].CloneTo(birthday);
                    if (!ok)
                    {
                        birthdayArray[0] = birthday;
                        DateTime.tryParseExact(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}),
                            null, 0, birthdayArray);
                        birthdayArray[0].CloneTo(birthday);
                    }
                    CustomerEvent evt = new CustomerEvent();
                    evt.setDateTime(birthday.Clone());
                    evt.setCategory(EventCategory.getBirthday());
                    contact.getEvents().add(evt);

                    break;
                }

                case 144:
                case 145:
                case 146:
                case 147:
                {
                    DateTime anniv = DateTime.MinValue.Clone();
                    DateTime[] annivArray = new DateTime[] { anniv };
                    boolean ok = DateTime.tryParse(vcardProp.getDecodedValue(), annivArray);
                    annivArray[0].CloneTo(anniv);
                    if (!ok)
                    {
                        annivArray[0] = anniv;
                        DateTime.tryParseExact(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}),
                            null, 0, annivArray);
                        annivArray[0].CloneTo(anniv);
                    }
                    CustomerEvent evt = new CustomerEvent();
                    evt.setDateTime(anniv.Clone());
                    evt.setCategory(EventCategory.getAnniversary());
                    contact.getEvents().add(evt);

                    break;
                }

                case 148:
                case 149:
                case 150:
                case 151:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 152:
                case 153:
                case 154:
                case 155:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getManager());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 156:
                case 157:
                case 158:
                case 159:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getSpouse());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 160:
                {
                    AssociatedPerson associatedPerson = new AssociatedPerson();
                    associatedPerson.setName(vcardProp.getDecodedValue());
                    associatedPerson.setCategory(AssociatedPersonCategory.getChild());
                    contact.getAssociatedPersons().add(associatedPerson);
                    break;
                }

                case 161:
                {
                    if (vcardProp.getValueLocation() == 0)
                    {
                        String value = com.aspose.email.internal.arrays.StringUtil.replaceAll(com.aspose.email.internal.arrays.StringUtil.replaceAll(vcardProp.getDecodedValue(), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

                        //wrap it as VCard
                        ItemCollection assistantItems = VCardIO.loadStream(new MemoryStream(com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)), com.aspose.email.internal.encoding.Encoding.getAscii());
                        if (assistantItems.contains(ResourceDecoder.decodeString(new byte[] {})))
                        {
                            AssociatedPerson associatedPerson = new AssociatedPerson();
                            associatedPerson.setName(assistantItems.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
                            associatedPerson.setCategory(AssociatedPersonCategory.getAssistant());
                            contact.getAssociatedPersons().add(associatedPerson);
                        }
                        if (assistantItems.contains(ResourceDecoder.decodeString(new byte[] {})))
                        {
                            //Save phone
                            PhoneNumber phoneNumber = new PhoneNumber();
                            phoneNumber.setNumber(assistantItems.get(ResourceDecoder.decodeString(new byte[] {})).getDecodedValue());
                            phoneNumber.setCategory(PhoneNumberCategory.getAssistant());
                            contact.getPhoneNumbers().add(phoneNumber);
                        }
                    }
                    break;
                }

                case 162:
                case 163:
                {
                    InstantMessengerAddress im = new InstantMessengerAddress();
                    im.setAddress(vcardProp.getDecodedValue());
                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 169:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress1());
                                            break;
                                        }

                                        case 170:   /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress2());
                                            break;
                                        }

                                        case 171:   /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getImAddress3());
                                            break;
                                        }

                                        case 172:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getAIM());
                                            break;
                                        }

                                        case 173:
                                        {
                                            im.setCategory(InstantMessengerCategory.getGoogleTalk());
                                            break;
                                        }

                                        case 174:
                                        {
                                            im.setCategory(InstantMessengerCategory.getICQ());
                                            break;
                                        }

                                        case 175:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getJabber());
                                            break;
                                        }

                                        case 176:
                                        {
                                            im.setCategory(InstantMessengerCategory.getMSN());
                                            break;
                                        }

                                        case 177:
                                        {
                                            im.setCategory(InstantMessengerCategory.getQQ());
                                            break;
                                        }

                                        case 178:
                                        {
                                            im.setCategory(InstantMessengerCategory.getSkype());
                                            break;
                                        }

                                        case 179:  /* im property */
                                        {
                                            im.setCategory(InstantMessengerCategory.getYahoo());
                                            break;
                                        }

                                        default:
                                        {
                                            im.setCategory(new InstantMessengerCategory(InstantMessengerCategory.CUSTOM_VALUE, subParam));
                                            break;
                                        }


                                    }
                                }
                            }
                        }
                    }
                    contact.getInstantMessengers().add(im);
                    break;
                }

                case 164:
                {
                    PostalAddress postalAddress = new PostalAddress();
                    String[] values = VCardPropertyValue.splitParameters(vcardProp.getDecodedValue());
                    if (values.length > 0)
                    {
                        postalAddress.setPostOfficeBox(values[0]);
                    }
                    if ((values.length > 2))
                    {
                        postalAddress.setStreet(values[2]);
                    }
                    if ((values.length > 3))
                    {
                        postalAddress.setCity(values[3]);
                    }
                    if ((values.length > 4))
                    {
                        postalAddress.setStateOrProvince(values[4]);
                    }
                    if ((values.length > 5))
                    {
                        postalAddress.setPostalCode(values[5]);
                    }
                    if ((values.length > 6))
                    {
                        postalAddress.setCountry(values[6]);
                    }
                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167:   /* address property */
                                        {
                                            postalAddress.setCategory(PostalAddressCategory.getWork());
                                            break;
                                        }

                                        case 168:   /* address property */
                                        {
                                            postalAddress.setCategory(PostalAddressCategory.getHome());
                                            break;
                                        }

                                        case 180:   /* address property */
                                        {
                                            postalAddress.setPrefered(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    contact.getPhysicalAddresses().add(postalAddress);
                    break;
                }

                case 165:
                {
                    EmailAddress email = new EmailAddress();
                    email.setAddress(vcardProp.getDecodedValue());
                    contact.getEmailAddresses().add(email);

                    if (vcardProp.getParameters() != null)
                    {
                        for (String paramValue : vcardProp.getParameters())
                        {
                            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                            {
                                for (String subParam : com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue,
                                    ResourceDecoder.decodeString(new byte[] {}), (short) 5)
                                    ? com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                    ',')
                                    : new String[] { paramValue })
                                {
                                    switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(subParam)))
                                    {
                                        case 167:  /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getWork());
                                            break;
                                        }

                                        case 168:  /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getHome());
                                            break;
                                        }

                                        case 181: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail1());
                                            break;
                                        }

                                        case 182: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail2());
                                            break;
                                        }

                                        case 183: /* email property */
                                        {
                                            email.setCategory(EmailAddressCategory.getEmail3());
                                            break;
                                        }

                                        default:
                                        {
                                            email.setCategory(new EmailAddressCategory(EmailAddressCategory.CUSTOM_VALUE, subParam));
                                            break;
                                        }


                                    } // end switch case
                                }
                            }
                        }
                    }
                    break;
                }

                case 166:
                {
                    List categories = new List<>();
                    boolean isHomeFax = false;
                    boolean isHomeType = false;
                    boolean isWorkType = false;

                    // get number
                    PhoneNumber numberEntry = new PhoneNumber();
                    numberEntry.setNumber(vcardProp.getDecodedValue());

                    // check categories
                    for (String paramValue : vcardProp.getParameters())
                    {
                        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(paramValue))
                        {
                            continue;
                        }

                        if (com.aspose.email.internal.arrays.StringUtil.startsWith(paramValue, ResourceDecoder.decodeString(new byte[] {}), (short) 5))
                        {
                            String[] theseCats = com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.substring(paramValue, com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(paramValue, ResourceDecoder.decodeString(new byte[] {})) + 1),
                                ',');

                            for (String type : theseCats)
                            {
                                if (type == null)
                                {
                                    type = ResourceDecoder.decodeString(new byte[0]);
                                }
                                switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(type)))
                                {
                                    case 168:
                                    {
                                        isHomeType = true;
                                        break;
                                    }

                                    case 167:
                                    {
                                        isWorkType = true;
                                        break;
                                    }

                                    case 184:
                                    {
                                        isHomeFax = true;
                                        break;
                                    }
                                } // end switch case
                            }
                            categories.addRange(Array.toGenericList(theseCats));
                        }
                        else
                        {
                            String type = paramValue;
                            if (type == null)
                            {
                                type = ResourceDecoder.decodeString(new byte[0]);
                            }
                            switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(type)))
                            {
                                case 168:
                                {
                                    isHomeType = true;
                                    break;
                                }

                                case 167:
                                {
                                    isWorkType = true;
                                    break;
                                }

                                case 184:
                                {
                                    isHomeFax = true;
                                    break;
                                }
                            } // end switch case
                            categories.addItem(paramValue);
                        }
                    }

                    // process found categories
                    for (String tmpCat : (List<String>)categories)
                    {
                        switch (categoryMapper.getIndex(com.aspose.email.internal.arrays.StringUtil.toUpper(tmpCat)))
                        {
                            case 167:    /* Telephone property */
                            {
                                if (isHomeFax)
                                {
                                    break;
                                }
                                numberEntry.setCategory(PhoneNumberCategory.getWork());
                                break;
                            }

                            case 168:    /* Telephone property */
                            {
                                if (isHomeFax)
                                {
                                    break;
                                }
                                numberEntry.setCategory(PhoneNumberCategory.getHome());
                                break;
                            }

                            case 180:
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getPrimary());
                                break;
                            }

                            case 184:     /* Telephone property -> Fax entry */
                            {
                                if (isHomeType)
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getHomeFax());
                                }
                                else if (isWorkType)
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getWorkFax());
                                }
                                else
                                {
                                    numberEntry.setCategory(PhoneNumberCategory.getFax());
                                }
                                break;
                            }

                            case 185:    /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getMobile());
                                break;
                            }

                            case 186:     /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getCar());
                                break;
                            }

                            case 187:    /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getIsdn());
                                break;
                            }

                            case 188:   /* Telephone property */
                            {
                                numberEntry.setCategory(PhoneNumberCategory.getPager());
                                break;
                            }

                            case 189:
                            case 190:
                            case 191:
                            case 192:
                            case 193:
                            {
                                numberEntry.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, tmpCat));
                                break;
                            }
                        } // end category switch
                    }
                    contact.getPhoneNumbers().add(numberEntry);
                    break;
                }

            }
        }
        return contact;
    }
}
