package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.internal.lookup.ValueBoxing;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.InvalidOperationException;

class MapiContactConverter
{
    private static final Hashtable cache = new Hashtable();
    private static final HeaderKeyTable categoryMapper;

    // Builds a contact from property records; the record's id and name select the target field.
    private Contact propertiesToContact(Iterable<PropertyRecord> properties)
    {
        Contact contact = new Contact();

        PostalAddress homeAddress = null;
        PostalAddress workAddress = null;
        PostalAddress otherAddress = null;

        DateTime dateValue = DateTime.MinValue.Clone();

        int mailingAddressId = 0;

        for (PropertyRecord item : properties)
        {
            String value = IdFormatter.decodeId(item.getPath());

            switch (categoryMapper.lookup(StringUtil.toLower(item.getId())))
            {
                case 18:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 21:
                            contact.getId().setValue(value);
                            break;
                        case 22:
                            if (StringDecoder.decode(new byte[]{}).equals(StringUtil.toLower(item.getPath()))
                                    || StringDecoder.decode(new byte[]{}).equals(StringUtil.toLower(item.getPath())))
                            {
                                // known value, nothing to store
                            }
                            else
                            {
                                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
                            }

                            break;
                    }
                    break;
                case 19:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 23:
                            contact.setNotes(value);
                            break;
                    }
                    break;
                case 20:
                    switch (categoryMapper.lookup(StringUtil.toLower(item.getName())))
                    {
                        case 24:
                        case 25:
                        case 26:
                            MailAddressCollection addressCollection = new MailAddressCollection();
                            addressCollection.addParsed(value);
                            if (addressCollection.size() == 0)
                            {
                                continue;
                            }

                            MailAddress mailAddress = addressCollection.get_Item(0);
                            EmailAddress emailAddress = new EmailAddress(mailAddress.getAddress(), mailAddress.getDisplayName());
                            switch (item.getName().charAt(5))
                            {
                                case '1':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail1(), emailAddress);
                                    break;
                                case '2':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail2(), emailAddress);
                                    break;
                                case '3':
                                    contact.getEmailAddresses().set_Item(EmailAddressCategory.getEmail3(), emailAddress);
                                    break;
                            }
                            break;
                        case 27:
                            contact.setFileAs(value);
                            break;
                        case 28:
                        {
                            int[] parsedValue = { 0 };
                            boolean parsed = Int32Parser.tryParse(value, parsedValue);
                            int v = parsedValue[0];
                            if (!(parsed))
                            {
                                continue;
                            }

                            long tagValue;

                            switch (v)
                            {
                                case 1:
                                    tagValue = 32791;
                                    break;
                                case 2:
                                    tagValue = 32823;
                                    break;
                                case 3:
                                    tagValue = 14870;
                                    break;
                                case 4:
                                    tagValue = 32793;
                                    break;
                                case 5:
                                    tagValue = 32792;
                                    break;
                                default:
                                    tagValue = 0xFFFFFFFFL;
                                    break;
                            }

                            contact.setFileAsMapping(tagValue);
                            break;
                        }
                        case 29:
                            contact.setAccount(value);
                            break;
                        case 30:
                            contact.getUrls().setBusinessHomePage(value);
                            break;
                        case 31:
                            contact.setDisplayName(value);
                            break;
                        case 32:
                            contact.setCustomerId(value);
                            break;
                        case 33:
                            contact.setDepartmentName(value);
                            break;
                        case 34:
                            contact.getUrls().setFtp(value);
                            break;
                        case 35:
                            contact.setGender(ValueConverter.toInt32(value));
                            break;
                        case 36:
                            contact.setGivenName(value);
                            break;
                        case 37:
                            contact.setGovernmentIdNumber(value);
                            break;
                        case 38:
                            contact.setHobbies(value);
                            break;
                        case 39:
                            contact.setInitials(value);
                            break;
                        case 40:
                            contact.setLanguage(value);
                            break;
                        case 41:
                            contact.setLocation(value);
                            break;
                        case 42:
                            contact.getAssociatedPersons().setManager(value);
                            break;
                        case 43:
                            contact.getUrls().setProfile(value);
                            break;
                        case 44:
                            contact.setMiddleName(value);
                            break;
                        case 45:
                            contact.setSuffix(value);
                            break;
                        case 46:
                            contact.setNickname(value);
                            break;
                        case 47:
                            contact.setCompanyName(value);
                            break;
                        case 48:
                            contact.getUrls().setHomePage(value);
                            break;
                        case 49:
                            contact.setPrefix(value);
                            break;
                        case 50:
                            contact.setProfession(value);
                            break;
                        case 51:
                            contact.getAssociatedPersons().setReferredBy(value);
                            break;
                        case 52:
                            contact.setOfficeLocation(value);
                            break;
                        case 53:
                            contact.getAssociatedPersons().setAssistant(value);
                            break;
                        case 54:
                            contact.setSurname(value);
                            break;
                        case 55:
                            contact.getAssociatedPersons().setSpouse(value);
                            break;
                        case 56:
                            contact.setJobTitle(value);
                            break;
                        case 57:
                        {
                            DateTime[] parsedDates = { dateValue };
                            if (DateTime.tryParse(value, parsedDates))
                            {
                                parsedDates[0].toUniversalTime().CloneTo(dateValue);
                                contact.getEvents().addEvent(dateValue);
                            }
                            else
                            {
                                contact.getEvents().addEvent((DateTime) null);
                            }

                            break;
                        }
                        case 58:
                        {
                            DateTime[] parsedDates = { dateValue };
                            if (DateTime.tryParse(value, parsedDates))
                            {
                                parsedDates[0].toUniversalTime().CloneTo(dateValue);
                                contact.getEvents().addAnniversary(dateValue);
                            }
                            else
                            {
                                contact.getEvents().addAnniversary(null);
                            }

                            break;
                        }
                        case 59:
                            if(workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setAddress(value);
                            break;
                        case 60:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCountryCode(value);
                            break;
                        case 61:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCountry(value);
                            break;
                        case 62:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setCity(value);
                            break;
                        case 63:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setPostalCode(value);
                            break;
                        case 64:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setPostOfficeBox(value);
                            break;
                        case 65:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setStateOrProvince(value);
                            break;
                        case 66:
                            if (workAddress == null)
                            {
                                workAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }
                            workAddress.setStreet(value);
                            break;
                        case 67:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setCity(value);
                            break;
                        case 68:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setCountry(value);
                            break;
                        case 69:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setAddress(value);
                            break;
                        case 70:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setPostalCode(value);
                            break;
                        case 71:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setPostOfficeBox(value);
                            break;
                        case 72:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setStateOrProvince(value);
                            break;
                        case 73:
                            if (homeAddress == null)
                            {
                                homeAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }
                            homeAddress.setStreet(value);
                            break;
                        case 74:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCountryCode(value);
                            break;
                        case 75:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCity(value);
                            break;
                        case 76:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setCountry(value);
                            break;
                        case 77:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setAddress(value);
                            break;
                        case 78:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setPostalCode(value);
                            break;
                        case 79:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setPostOfficeBox(value);
                            break;
                        case 80:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setStateOrProvince(value);
                            break;
                        case 81:
                            if (otherAddress == null)
                            {
                                otherAddress = new PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }
                            otherAddress.setStreet(value);
                            break;
                        case 82:
                            contact.getPhoneNumbers().setCustom(value);
                            break;
                        case 83:
                            contact.getProperties().addItem(KnownPropertyList.LOCALITY, value);
                            break;
                        case 84:
                            contact.getProperties().addItem(KnownPropertyList.COUNTRY, value);
                            break;
                        case 85:
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_ADDRESS, value);
                            break;
                        case 86:
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_CODE, value);
                            break;
                        case 87:
                            contact.getProperties().addItem(KnownPropertyList.POST_OFFICE_BOX, value);
                            break;
                        case 88:
                            contact.getProperties().addItem(KnownPropertyList.STATE_OR_PROVINCE, value);
                            break;
                        case 89:
                            contact.getProperties().addItem(KnownPropertyList.STREET_ADDRESS, value);
                            break;
                        case 90:
                            mailingAddressId = ValueConverter.toInt32(value);
                            contact.getProperties().addItem(KnownPropertyList.POSTAL_ADDRESS_ID, ValueBoxing.box(Integer.valueOf(mailingAddressId)));
                            break;
                        case 91:
                            contact.getProperties().addItem(KnownPropertyList.ORIGINAL_AUTHOR_NAME, value);
                            break;
                        case 92:
                            contact.getProperties().addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, value);
                            break;
                        case 93:
                            contact.getProperties().addItem(KnownPropertyList.BILLING, value);
                            break;
                        case 94:
                            contact.getProperties().addItem(KnownPropertyList.MESSAGE_HANDLING_SYSTEM_COMMON_NAME, value);
                            break;
                        case 95:
                            contact.setOrganizationalIdNumber(value);
                            contact.getProperties().addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, value);
                            break;
                        case 96:
                        {
                            long[] val = { 0 };
                            boolean parsed = Int64Parser.tryParse(value, val);

                            long latitude = val[0];
                            if (parsed)
                            {
                                contact.getProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ValueBoxing.box(Long.valueOf(latitude)));
                            }

                            break;
                        }
                        case 97:
                        {
                            long[] val2 = { 0 };
                            boolean parsed = Int64Parser.tryParse(value, val2);

                            long latitude = val2[0];
                            if (parsed)
                            {
                                contact.getProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ValueBoxing.box(Long.valueOf(latitude)));
                            }

                            break;
                        }
                        case 105:
                            contact.getProperties().addItem(KnownPropertyList.USER_CERTIFICATE, value);
                            break;
                        case 109:
                            contact.getPhoneNumbers().setCallback(value);
                            break;
                        case 110:
                            contact.getPhoneNumbers().setWorkFax(value);
                            break;
                        case 111:
                            contact.getPhoneNumbers().setHomeFax(value);
                            break;
                        case 112:
                            contact.getPhoneNumbers().setHome(value);
                            break;
                        case 113:
                            PhoneNumber phoneNumber = new PhoneNumber();
                            phoneNumber.setNumber(value);
                            phoneNumber.setCategory(PhoneNumberCategory.getHome());
                            phoneNumber.setPrefered(false);
                            contact.getPhoneNumbers().add(phoneNumber);
                            break;
                        case 114:
                            contact.getPhoneNumbers().setIsdn(value);
                            break;
                        case 115:
                            contact.getPhoneNumbers().setMobile(value);
                            break;
                        case 116:
                            PhoneNumber phoneNumber1 = new PhoneNumber();
                            phoneNumber1.setNumber(value);
                            phoneNumber1.setCategory(PhoneNumberCategory.getOffice());
                            contact.getPhoneNumbers().add(phoneNumber1);
                            break;
                        case 117:
                            PhoneNumber phoneNumber2 = new PhoneNumber();
                            phoneNumber2.setNumber(value);
                            phoneNumber2.setCategory(PhoneNumberCategory.getOffice());
                            phoneNumber2.setPrefered(true);
                            contact.getPhoneNumbers().add(phoneNumber2);
                            break;
                        case 118:
                            contact.getPhoneNumbers().setCompany(value);
                            break;
                        case 119:
                            contact.getPhoneNumbers().setFax(value);
                            break;
                        case 120:
                            contact.getPhoneNumbers().setCar(value);
                            break;
                        case 121:
                            PhoneNumber phoneNumber3 = new PhoneNumber();
                            phoneNumber3.setCategory(PhoneNumberCategory.getPager());
                            phoneNumber3.setNumber(value);
                            contact.getPhoneNumbers().add(phoneNumber3);
                            break;
                        case 122:
                            contact.getPhoneNumbers().setPager(value);
                            break;
                        case 123:
                            contact.getPhoneNumbers().setAssistant(value);
                            break;
                        case 124:
                            contact.getPhoneNumbers().setWork(value);
                            break;
                        case 125:
                            PhoneNumber phoneNumber4 = new PhoneNumber();
                            phoneNumber4.setCategory(PhoneNumberCategory.getWork());
                            phoneNumber4.setNumber(value);
                            contact.getPhoneNumbers().add(phoneNumber4);
                            break;
                        case 126:
                            contact.getPhoneNumbers().setTelex(value);
                            break;
                        case 127:
                            contact.getPhoneNumbers().setTtyTdd(value);
                            break;
                    }
                    break;
            }
        }

        PostalAddress mailingPhysicalAddress = null;
        switch (mailingAddressId)
        {
            case 1:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getHomeAddress();
                break;
            case 2:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getWorkAddress();
                break;
            case 3:
                mailingPhysicalAddress = contact.getPhysicalAddresses().getOtherAddress();
                break;
        }

        if (mailingPhysicalAddress != null)
        {
            mailingPhysicalAddress.setMailingAddress(true);
        }

        return contact;
    }
}
