/*
 * Turns a sequence of grouped, named contact properties into a Contact. buildContact walks the
 * properties once. It lower-cases each group and name and uses categoryMapper to turn them into
 * integer indices, which pick a branch in two nested switches. Only three group indices are
 * handled, and unmatched names are ignored. Each branch sets a scalar field, appends to a
 * collection, or fills one of three postal addresses that are created on first use and then
 * reused. The postal address id read during the walk is applied after the loop, so it works
 * wherever it appears relative to the address fields.
 */
package com.aspose.email;
import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.lang.StringPair;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * The instance method reads the static categoryMapper but writes no field, so each call builds its
 * contact only from its argument and local variables.
 */
class ContactConverter
{
    private static final Hashtable cache = new Hashtable();

    // Maps lower-cased property groups and names to the indices used in buildContact.
    private static final StringPair categoryMapper;

    /**
     * Builds a Contact from property group, name and value in one pass and never returns null. An
     * empty iterable yields a new Contact with no addresses and no mailing flag set, because
     * addressId stays 0 and the default branch after the loop leaves mailingAddress null.
     */
    private com.aspose.email.Contact buildContact(Iterable<com.aspose.email.MapiProperty2> list)
    {
        com.aspose.email.Contact contact = new com.aspose.email.Contact();
        // The three address locals stay null until the first field for that address arrives. That
        // field creates the object and attaches it to the contact, so later fields change the same
        // attached instance whatever their order.
        com.aspose.email.PostalAddress homeAddress = null;
        com.aspose.email.PostalAddress workAddress = null;
        com.aspose.email.PostalAddress otherAddress = null;
        // Reusable DateTime holder, seeded with MinValue. The birthday and anniversary branches
        // write their parsed results into it through CloneTo.
        DateTime date = DateTime.MinValue.Clone();
        // Holds the postal address id from the last property with name index 90. It stays 0 when
        // no such property appears, and 0 selects no mailing address after the loop.
        int addressId = 0;

        for (MapiProperty2 property : list)
        {
            // Decoded once per property and used by every branch below, except the name index 22
            // check, which reads the raw value.
            String value = HashHelper.decode(property.getValue());

            // Groups are matched case-insensitively by lower-casing before lookup. A group whose
            // index is not 18, 19 or 20 matches no case, and the property is dropped without
            // error.
            switch (categoryMapper.getIndex(StringHelper.toLower(property.getGroup())))
            {
                case 18:
                    // Names are lower-cased the same way. Within group 18 only name indices 21 and
                    // 22 act, and any other name is ignored.
                    switch (categoryMapper.getIndex(StringHelper.toLower(property.getName())))
                    {
                        case 21:
                            // The decoded value becomes the contact id through the id object's
                            // setter.
                            contact.getId().setValue(value);
                            break;
                        case 22:
                            // The raw value, lower-cased, must equal one of two fixed decoded
                            // strings. Any other value aborts the whole build with
                            // InvalidOperationException, so no contact is returned for that input.
                            if (!ByteArrayStrings.decodeString(new byte[] {  }).equals(StringHelper.toLower(property.getValue())) && !ByteArrayStrings.decodeString(new byte[] {  }).equals(StringHelper.toLower(property.getValue())))
                            {
                                throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[] {  }));
                            }

                            break;
                    }

                    break;
                case 19:
                    // Group index 19 handles only the notes name; any other name in this group is
                    // ignored.
                    switch (categoryMapper.getIndex(StringHelper.toLower(property.getName())))
                    {
                        case 23:
                            contact.setNotes(value);
                            break;
                    }

                    break;
                case 20:
                    // Group index 20 carries nearly every contact field. The inner switch maps
                    // each name index to one setter, sub-object or collection, and unmatched
                    // indices are skipped.
                    switch (categoryMapper.getIndex(StringHelper.toLower(property.getName())))
                    {
                        // Name indices 24, 25 and 26 run the same body. Each parses the value as a
                        // mail address list and keeps only its first entry.
                        case 24:
                            {
                                com.aspose.email.MailAddressCollection mailAddresses = new com.aspose.email.MailAddressCollection();
                                mailAddresses.parse(value);
                                // An empty parse result skips the property. Here continue goes
                                // straight to the next property, which has the same effect as
                                // break, because nothing follows the outer switch in the loop
                                // body.
                                if (mailAddresses.size() == 0)
                                {
                                    continue;
                                }

                                // Further addresses in the same value are discarded. Only the
                                // display name and the address are copied into a new EmailAddress.
                                com.aspose.email.MailAddress mailAddress = mailAddresses.get_Item(0);
                                com.aspose.email.EmailAddress email = new com.aspose.email.EmailAddress();
                                email.setDisplayName(mailAddress.getDisplayName());
                                email.setAddress(mailAddress.getAddress());
                                // the sixth character of the property name selects the e-mail slot
                                switch (property.getName().charAt(5))
                                {
                                    // A sixth character other than '1', '2' or '3' matches no
                                    // case, so the EmailAddress is built but not stored. The name
                                    // needs at least six characters, or charAt throws
                                    // StringIndexOutOfBoundsException.
                                    case '1':
                                        // Example: a name whose sixth character is '1' puts the
                                        // address in the Email1 slot of the contact's e-mail
                                        // collection.
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail1(), email);
                                        break;
                                    case '2':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail2(), email);
                                        break;
                                    case '3':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail3(), email);
                                        break;
                                }
                            }

                            break;
                        case 25:
                            {
                                // Same steps as the name index 24 branch: parse, skip when empty,
                                // take the first address and copy its two parts.
                                com.aspose.email.MailAddressCollection mailAddresses = new com.aspose.email.MailAddressCollection();
                                mailAddresses.parse(value);
                                if (mailAddresses.size() == 0)
                                {
                                    continue;
                                }

                                com.aspose.email.MailAddress mailAddress = mailAddresses.get_Item(0);
                                com.aspose.email.EmailAddress email = new com.aspose.email.EmailAddress();
                                email.setDisplayName(mailAddress.getDisplayName());
                                email.setAddress(mailAddress.getAddress());
                                // The slot comes from the sixth character of the name, not from
                                // which of the three name indices matched.
                                switch (property.getName().charAt(5))
                                {
                                    case '1':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail1(), email);
                                        break;
                                    case '2':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail2(), email);
                                        break;
                                    case '3':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail3(), email);
                                        break;
                                }
                            }

                            break;
                        case 26:
                            {
                                // Same steps again, for name index 26.
                                com.aspose.email.MailAddressCollection mailAddresses = new com.aspose.email.MailAddressCollection();
                                mailAddresses.parse(value);
                                if (mailAddresses.size() == 0)
                                {
                                    continue;
                                }

                                com.aspose.email.MailAddress mailAddress = mailAddresses.get_Item(0);
                                com.aspose.email.EmailAddress email = new com.aspose.email.EmailAddress();
                                email.setDisplayName(mailAddress.getDisplayName());
                                email.setAddress(mailAddress.getAddress());
                                // As above, '1', '2' and '3' select Email1, Email2 and Email3, and
                                // any other character stores nothing.
                                switch (property.getName().charAt(5))
                                {
                                    case '1':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail1(), email);
                                        break;
                                    case '2':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail2(), email);
                                        break;
                                    case '3':
                                        contact.getEmailAddresses().set_Item(com.aspose.email.EmailAddressCategory.getEmail3(), email);
                                        break;
                                }
                            }

                            break;
                        case 27:
                            // The decoded text is stored as-is as the file-as string; the numeric
                            // mapping is set separately by name index 28.
                            contact.setFileAs(value);
                            break;
                        case 28:
                            {
                                // fileAs is assigned on every path of the switch below, including
                                // default, which Java requires before setFileAsMapping reads it.
                                long fileAs;
                                // Single-element array acting as an out parameter: tryParse writes
                                // the parsed integer into index 0.
                                int[] parsed = new int[]{ 0 };
                                // A value that is not an integer skips the property and leaves the
                                // file-as mapping untouched.
                                if (IntegerParser.tryParse(value, parsed) == false)
                                {
                                    continue;
                                }

                                // Parsed values 1 through 5 each map to one fixed code. For
                                // example, 3 yields 14870 and 5 yields 32792.
                                switch (parsed[0])
                                {
                                    case 1:
                                        fileAs = 32791L;
                                        break;
                                    case 2:
                                        fileAs = 32823L;
                                        break;
                                    case 3:
                                        fileAs = 14870L;
                                        break;
                                    case 4:
                                        fileAs = 32793L;
                                        break;
                                    case 5:
                                        fileAs = 32792L;
                                        break;
                                    default:
                                        // Every other integer, including 0 and negatives, maps to
                                        // 4294967295, the largest unsigned 32-bit value, held in a
                                        // long.
                                        fileAs = 4294967295L;
                                        break;
                                }

                                // The chosen code is passed as a long; setFileAsMapping is called
                                // only after a successful parse.
                                contact.setFileAsMapping(fileAs);
                            }

                            break;
                        case 29:
                            contact.setAccount(value);
                            break;
                        case 30:
                            // Web addresses go to the contact's URL sub-object. Business home
                            // page, FTP, profile and home page each have their own setter on it.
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
                            // The value is converted with Convert.toInt32 and the integer is
                            // passed as the gender code.
                            contact.setGender(Convert.toInt32(value));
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
                            // Manager, referred-by, assistant and spouse names go to the
                            // associated-persons sub-object rather than to the contact itself.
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
                                // Out-parameter array seeded with the shared date; tryParse
                                // replaces index 0 when it succeeds.
                                DateTime[] parsedDate = new DateTime[]{ date };
                                if (DateTime.tryParse(value, parsedDate))
                                {
                                    // The parsed time is converted to universal time and written
                                    // into date by CloneTo, and date is then stored as the
                                    // birthday.
                                    parsedDate[0].toUniversalTime().CloneTo(date);
                                    contact.getEvents().setBirthdayDate(date);
                                }
                                else
                                {
                                    // An unparsable value clears the birthday. The cast gives the
                                    // null argument the DateTime parameter type.
                                    contact.getEvents().setBirthdayDate((DateTime) null);
                                }
                            }

                            break;
                        case 58:
                            {
                                // Same parse-and-convert steps as the birthday branch, for the
                                // anniversary.
                                DateTime[] parsedDate = new DateTime[]{ date };
                                if (DateTime.tryParse(value, parsedDate))
                                {
                                    // The parsed value goes through toUniversalTime, as with the
                                    // birthday, before being stored.
                                    parsedDate[0].toUniversalTime().CloneTo(date);
                                    contact.getEvents().setAnniversaryDate(date);
                                }
                                else
                                {
                                    // An unparsable value clears the anniversary date.
                                    contact.getEvents().setAnniversaryDate(null);
                                }
                            }

                            break;
                        case 59:
                            // Work address fields, name indices 59 to 66, share this
                            // create-on-first-use step. Example: a street property followed by a
                            // city property both land on the one work address created by the
                            // street property.
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                // The new address is attached at once, so it is on the contact
                                // even if only one of its fields is ever set.
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setAddress(value);
                            break;
                        case 60:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setCountryCode(value);
                            break;
                        case 61:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setCountry(value);
                            break;
                        case 62:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setCity(value);
                            break;
                        case 63:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setPostalCode(value);
                            break;
                        case 64:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setPostOfficeBox(value);
                            break;
                        case 65:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setStateOrProvince(value);
                            break;
                        case 66:
                            if (workAddress == null)
                            {
                                workAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setWorkAddress(workAddress);
                            }

                            workAddress.setStreet(value);
                            break;
                        case 67:
                            // Home address fields, name indices 67 to 73, use the same
                            // create-on-first-use pattern with homeAddress. The home address has
                            // no country code branch.
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                // Attaching here lets the mailing address step after the loop find
                                // this object through getHomeAddress.
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setCity(value);
                            break;
                        case 68:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setCountry(value);
                            break;
                        case 69:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setAddress(value);
                            break;
                        case 70:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setPostalCode(value);
                            break;
                        case 71:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setPostOfficeBox(value);
                            break;
                        case 72:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setStateOrProvince(value);
                            break;
                        case 73:
                            if (homeAddress == null)
                            {
                                homeAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setHomeAddress(homeAddress);
                            }

                            homeAddress.setStreet(value);
                            break;
                        case 74:
                            // Other address fields, name indices 74 to 81, use the same pattern
                            // with otherAddress.
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                // Once attached, the object is reused for every later field of
                                // this address.
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setCountryCode(value);
                            break;
                        case 75:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setCity(value);
                            break;
                        case 76:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setCountry(value);
                            break;
                        case 77:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setAddress(value);
                            break;
                        case 78:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setPostalCode(value);
                            break;
                        case 79:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setPostOfficeBox(value);
                            break;
                        case 80:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setStateOrProvince(value);
                            break;
                        case 81:
                            if (otherAddress == null)
                            {
                                otherAddress = new com.aspose.email.PostalAddress();
                                contact.getPhysicalAddresses().setOtherAddress(otherAddress);
                            }

                            otherAddress.setStreet(value);
                            break;
                        case 82:
                            // Phone cases that call a set method fill a named slot of the phone
                            // number collection.
                            contact.getPhoneNumbers().setCustom(value);
                            break;
                        case 83:
                            // Name indices 83 to 89 store the value under a known-property key
                            // rather than through a typed setter.
                            contact.getKnownProperties().addItem(KnownPropertyList.LOCALITY, value);
                            break;
                        case 84:
                            contact.getKnownProperties().addItem(KnownPropertyList.COUNTRY, value);
                            break;
                        case 85:
                            contact.getKnownProperties().addItem(KnownPropertyList.POSTAL_ADDRESS, value);
                            break;
                        case 86:
                            contact.getKnownProperties().addItem(KnownPropertyList.POSTAL_CODE, value);
                            break;
                        case 87:
                            contact.getKnownProperties().addItem(KnownPropertyList.POST_OFFICE_BOX, value);
                            break;
                        case 88:
                            contact.getKnownProperties().addItem(KnownPropertyList.STATE_OR_PROVINCE, value);
                            break;
                        case 89:
                            contact.getKnownProperties().addItem(KnownPropertyList.STREET_ADDRESS, value);
                            break;
                        case 90:
                            // addressId is overwritten each time, so the last such property
                            // decides the mailing address after the loop. The same integer is
                            // boxed and kept as a known property.
                            addressId = Convert.toInt32(value);
                            contact.getKnownProperties().addItem(KnownPropertyList.POSTAL_ADDRESS_ID, ArrayHelper.box(addressId));
                            break;
                        case 91:
                            // Indices 91 to 94 add text values under their known-property keys
                            // without further conversion.
                            contact.getKnownProperties().addItem(KnownPropertyList.ORIGINAL_AUTHOR_NAME, value);
                            break;
                        case 92:
                            contact.getKnownProperties().addItem(KnownPropertyList.COMPUTER_NETWORK_NAME, value);
                            break;
                        case 93:
                            contact.getKnownProperties().addItem(KnownPropertyList.BILLING, value);
                            break;
                        case 94:
                            contact.getKnownProperties().addItem(KnownPropertyList.MESSAGE_HANDLING_SYSTEM_COMMON_NAME, value);
                            break;
                        case 95:
                            // Stored twice: on the typed field and as a known property.
                            contact.setOrganizationalIdNumber(value);
                            contact.getKnownProperties().addItem(KnownPropertyList.ORGANIZATIONAL_ID_NUMBER, value);
                            break;
                        case 96:
                            {
                                // Out-parameter holder for the parsed long; index 0 is read only
                                // after the parse result has been captured.
                                long[] parsedLong = new long[]{ 0L };
                                boolean retrieved = NumberFormatter.tryParse(value, parsedLong);
                                long longValue = parsedLong[0];
                                // A value that does not parse as a long adds nothing, so the known
                                // property is absent rather than zero.
                                if (retrieved)
                                {
                                    contact.getKnownProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ArrayHelper.box(longValue));
                                }
                            }

                            break;
                        case 97:
                            {
                                long[] parsedLong = new long[]{ 0L };
                                // Same parse step as the name index 96 branch, with the same rule
                                // that only a successful parse adds an entry.
                                boolean retrieved = NumberFormatter.tryParse(value, parsedLong);
                                long longValue = parsedLong[0];
                                if (retrieved)
                                {
                                    contact.getKnownProperties().addItem(KnownPropertyList.CALENDAR_GEO_LATITUDE, ArrayHelper.box(longValue));
                                }
                            }

                            break;
                        case 105:
                            // The decoded value is stored as text under the certificate key; no
                            // parsing is done here.
                            contact.getKnownProperties().addItem(KnownPropertyList.USER_CERTIFICATE, value);
                            break;
                        case 109:
                            // Callback, fax, home and similar numbers set a named slot, while the
                            // branches that build a PhoneNumber append an entry with a category.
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
                            {
                                // Appended as a home-category entry, with prefered set explicitly
                                // to false.
                                PhoneNumber phone = new PhoneNumber();
                                phone.setNumber(value);
                                phone.setCategory(PhoneNumberCategory.getHome());
                                phone.setPrefered(false);
                                // add appends to the collection, so several properties with this
                                // index produce several entries.
                                contact.getPhoneNumbers().add(phone);
                            }

                            break;
                        case 114:
                            contact.getPhoneNumbers().setIsdn(value);
                            break;
                        case 115:
                            contact.getPhoneNumbers().setMobile(value);
                            break;
                        case 116:
                            {
                                // Office-category entry; prefered is left at whatever PhoneNumber
                                // starts with.
                                PhoneNumber phone = new PhoneNumber();
                                phone.setNumber(value);
                                phone.setCategory(PhoneNumberCategory.getOffice());
                                contact.getPhoneNumbers().add(phone);
                            }

                            break;
                        case 117:
                            {
                                // Same as name index 116, but marked prefered.
                                PhoneNumber phone = new PhoneNumber();
                                phone.setNumber(value);
                                phone.setCategory(PhoneNumberCategory.getOffice());
                                phone.setPrefered(true);
                                contact.getPhoneNumbers().add(phone);
                            }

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
                            {
                                // Pager-category entry appended to the collection, separate from
                                // name index 122, which sets the pager slot.
                                PhoneNumber phone = new PhoneNumber();
                                phone.setCategory(PhoneNumberCategory.getPager());
                                phone.setNumber(value);
                                contact.getPhoneNumbers().add(phone);
                            }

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
                            {
                                // Work-category entry appended to the collection, separate from
                                // name index 124, which sets the work slot.
                                PhoneNumber phone = new PhoneNumber();
                                phone.setCategory(PhoneNumberCategory.getWork());
                                phone.setNumber(value);
                                contact.getPhoneNumbers().add(phone);
                            }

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

        // the postal address id picks which address is flagged as the mailing address
        PostalAddress mailingAddress = null;
        // Example: addressId 2 picks the work address. If the getter returns null because no work
        // field appeared, the check below skips the flag.
        switch (addressId)
        {
            case 1:
                mailingAddress = contact.getPhysicalAddresses().getHomeAddress();
                break;
            case 2:
                mailingAddress = contact.getPhysicalAddresses().getWorkAddress();
                break;
            case 3:
                mailingAddress = contact.getPhysicalAddresses().getOtherAddress();
                break;
            // The initial 0 and any id other than 1, 2 or 3 leave mailingAddress null.
            default:
                break;
        }

        if (mailingAddress != null)
        {
            // This method sets the mailing flag on at most one address, the one picked by the
            // final addressId.
            mailingAddress.setMailingAddress(true);
        }

        // The contact holds every field gathered in the loop plus the mailing flag; nothing else
        // is cached or kept.
        return contact;
    }
}
