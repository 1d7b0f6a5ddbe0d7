/*
 * Serializes a Contact into a property stream held in memory. writeContact opens a
 * PropertyStreamWriter over a new MemoryStream with UTF-8 text encoding, writes a version header,
 * fixed records and constant properties, then one property per contact field in a fixed order, and
 * returns the stream. Grouped data such as physical addresses, phone numbers, email addresses,
 * associated persons and events is visited only when its container is non-null. Phone numbers are
 * filtered through categoryMapper with a count per category, and the file-as mapping and the
 * default address are turned into small integer codes written as decimal text. The writer is
 * disposed in a finally block whether the writes succeed or throw.
 */
package com.aspose.email;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.collections.StringPair;
import com.aspose.email.internal.parsing.PropertyStreamWriter;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Keeps a category lookup table shared by all instances and a per-instance ContactMapping; in the
 * code shown, the stream is built by writeContact alone.
 */
class ContactConverter {
    /**
     * Static lookup used in the phone loop: lookup turns a phone category's string value into an
     * int code, and only codes with a case in that switch produce output.
     */
    private static final StringPair categoryMapper;

    private ContactMapping context;

    /** 
     Writes the contact's fields to a new memory stream.
    
     @param contact
     @return
    */

    private Stream writeContact(Contact contact) {
        // Declared outside the try so that the MemoryStream created inline for the writer can
        // still be returned after the finally block has run.
        Stream stream;

        // Every write below goes through this one writer, so the order of calls here is the order
        // of data in the stream; moving a call changes the layout a reader of this stream would
        // see.
        PropertyStreamWriter writer = new PropertyStreamWriter((stream = new MemoryStream()),
                CodePage.getUtf8());

        try {
            // The version header is written first, before any block is opened.
            writer.writeVersion(1);
            // Opens the block that every record and property below is written into.
            writer.beginBlock();
            {
                // This three-argument record and the four-argument records that follow take only
                // constant strings, so they come out the same for every contact.
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                // Seven four-argument records in a row, each with null as the third argument; none
                // of them reads the contact.
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeRecord(ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}), null,
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                // Two constant two-argument properties and then two constant three-argument
                // properties come before the first value read from the contact.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
            }

            {
                // From here on the third argument is a contact value, passed straight from its
                // getter with no null or empty check, so an unset field reaches the writer as
                // whatever the getter returns.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getDisplayName());
            }

            {
                // Given, middle and surname follow the display name as separate properties, each
                // written whether or not it is set.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getGivenName());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getMiddleName());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getSurname());
            }

            {
                // The display name is written a second time here, so it appears in two properties
                // of the output.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getDisplayName());
            }

            {
                // File-as text and notes are written as plain strings; the file-as mapping is
                // handled separately below as a numeric code.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getFileAs());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getNotes());
            }

            // Map the file-as mapping to its stored code
            int fileAs = 0;
            // The mapping is cast to int and matched against fixed values; any value not listed
            // leaves fileAs at 0. For example 32816 shares a group with 32791 and 32817 and gives
            // 1, 32819 gives 5, 32821 gives 4, and 14870 alone gives 3.
            switch ((int) contact.getFileAsMapping()) {
                case 14870:
                    fileAs = 3;
                    break;
                case 32791:
                case 32816:
                case 32817:
                    fileAs = 1;
                    break;
                case 32792:
                case 32818:
                case 32819:
                    fileAs = 5;
                    break;
                case 32793:
                case 32820:
                case 32821:
                    fileAs = 4;
                    break;
                case 32823:
                    fileAs = 2;
                    break;
            }

            {
                // The chosen code is written as decimal text, so an unmapped mapping is still
                // written, as the text 0, rather than being left out.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), IntegerParser.toString(fileAs));
            }

            {
                // Initials, nickname and prefix are each written directly from their getters.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getInitials());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getNickname());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getPrefix());
            }

            {
                // Runs only when the contact has a physical-address collection. Home, work and
                // other are each written only if present, six fields per address in the same
                // order: street, post office box, city, state or province, postal code, country.
                if (contact.getPhysicalAddresses() != null) {
                    int defaultAddress = 0; // 0 - none; 1 - home; 2 - work; 3 - other
                    PostalAddress address;

                    // The assignment inside the condition reuses one local for all three
                    // addresses, so each later check replaces the address held from the one
                    // before.
                    if ((address = contact.getPhysicalAddresses().getHomeAddress()) != null) {
                        {
                            // Home address fields begin here, one write per field, in the order
                            // shared by all three addresses.
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStreet());

                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostOfficeBox());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCity());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStateOrProvince());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostalCode());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCountry());
                        }

                        // A home address flagged as mailing sets 1; a later work or other address
                        // with the flag overwrites it.
                        if (address.isMailingAddress()) {
                            defaultAddress = 1;
                        }
                    }

                    // The work address, when present, writes the same six fields in the same order
                    // as home.
                    if ((address = contact.getPhysicalAddresses().getWorkAddress()) != null) {
                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStreet());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostOfficeBox());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCity());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStateOrProvince());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostalCode());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCountry());
                        }

                        // A work address flagged as mailing sets 2, replacing a 1 set by home.
                        if (address.isMailingAddress()) {
                            defaultAddress = 2;
                        }
                    }

                    // The other address is checked last, so its fields are the last address data
                    // in the stream.
                    if ((address = contact.getPhysicalAddresses().getOtherAddress()) != null) {
                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStreet());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostOfficeBox());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCity());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getStateOrProvince());
                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getPostalCode());

                        }

                        {
                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                    ByteArrayStrings.decodeString(new byte[] {}),
                                    address.getCountry());
                        }

                        // Because this check comes last, other wins whenever it is flagged: home
                        // and other both flagged as mailing gives 3, not 1.
                        if (address.isMailingAddress()) {
                            defaultAddress = 3;
                        }
                    }

                    // The default-address code is written only when some present address was
                    // flagged; with none flagged nothing is written, rather than a 0.
                    if (defaultAddress != 0) {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                IntegerParser.toString(defaultAddress));
                    }
                }
            }

            {
                // The postal address id is read from the contact's raw property map, not from a
                // getter, and written through toString only when that key exists, so when the key
                // is absent nothing is added.
                if (contact.getProperties().containsKey(KnownPropertyList.POSTAL_ADDRESS_ID)) {
                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                            ByteArrayStrings.decodeString(new byte[] {}),
                            contact.getProperties().get_Item(KnownPropertyList.POSTAL_ADDRESS_ID).toString());
                }
            }

            {
                // Phone numbers are written at most once or twice per category, depending on the
                // code categoryMapper gives that category.
                if (contact.getPhoneNumbers() != null) {
                    // Categories - Indicates how many time each category was encountered during enumeration
                    // (to restrict how often each category is written)
                    Dictionary<String, Integer> categories = new Dictionary<String, Integer>();
                    // The collection is cast to Iterable so the for-each can walk it; numbers are
                    // handled in iteration order, and that order decides which number of a
                    // category is kept.
                    for (PhoneNumber phone : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
                        // Null or empty numbers are skipped before the count is updated, so they
                        // never use up one of a category's slots.
                        if (StringHelper.isNullOrEmpty(phone.getNumber())) {
                            continue;
                        }

                        // Update category usage count
                        if (categories.containsKey(phone.getCategory().getValue())) {
                            // A category is added with count 0 the first time it is seen and goes
                            // up by one on each later phone in it: three numbers sharing a
                            // category get counts 0, 1 and 2.
                            categories.set_Item(phone.getCategory().getValue(), (Integer) categories.get_Item(phone
                                    .getCategory().getValue()) + 1);
                        } else {
                            categories.addItem(phone.getCategory().getValue(), 0);
                        }

                        // Read after the update, so this is the phone's position within its own
                        // category, starting from 0.
                        int categoryUseCount = (Integer) categories.get_Item(phone.getCategory().getValue());
                        // The switch is on the looked-up code, while counts are keyed by the
                        // category string, so two strings that map to the same code are still
                        // counted apart.
                        switch (categoryMapper.lookup(phone.getCategory().getValue())) {
                            case 240:

                                // Single-slot code: only the number with count 0 is written, and
                                // any later number in the same category leaves this case without
                                // output.
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 242:

                                // Two-slot code: count 0 and count 1 each go to their own write
                                // call, while counts of 2 or more match no inner case and are not
                                // written.
                                switch (categoryUseCount) {
                                    case 0:
                                        {
                                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                                    ByteArrayStrings.decodeString(new byte[] {}),
                                                    phone.getNumber());
                                        }
                                        break;
                                    case 1:
                                        {
                                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                                    ByteArrayStrings.decodeString(new byte[] {}),
                                                    phone.getNumber());

                                        }
                                        break;
                                }

                                break;
                            case 243:
                                // Same two-slot pattern as the case before: the first two
                                // non-empty numbers of the category are written and a third is
                                // ignored.
                                switch (categoryUseCount) {
                                    case 0:
                                        {
                                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                                    ByteArrayStrings.decodeString(new byte[] {}),
                                                    phone.getNumber());
                                        }

                                        break;
                                    case 1:
                                        {
                                            writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                                    ByteArrayStrings.decodeString(new byte[] {}),
                                                    phone.getNumber());
                                        }

                                        break;
                                }

                                break;
                            case 244:
                                // Single-slot rule again: a second number in this category breaks
                                // out before the write.
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 248:
                                // As with the other single-slot codes, only the first non-empty
                                // number in the category is kept.
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 249:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 252:
                                // Same first-number-only check; the count test runs before the
                                // write so a repeat never reaches the writer.
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 253:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 254:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 255:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }

                                break;
                            case 256:
                                // Single-slot codes continue with the same guard; only the code
                                // value and the property written differ from case to case.
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }
                                break;
                            case 257:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }
                                break;
                            case 259:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }
                                break;
                            case 260:
                                if (categoryUseCount > 0) {
                                    break;
                                }
                                {
                                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                            ByteArrayStrings.decodeString(new byte[] {}),
                                            phone.getNumber());
                                }
                                break;

                            default:
                                // other categories are ignored
                                break;
                        }
                    }
                }
            }

            {
                // Once the email collection exists, one constant property is written even if the
                // collection holds no address; then each of three fixed slots is looked up by
                // category.
                if (contact.getEmailAddresses() != null) {
                    writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                            ByteArrayStrings.decodeString(new byte[] {}),
                            ByteArrayStrings.decodeString(new byte[] {}));

                    // Email1 slot; when the lookup yields null, its three properties are skipped
                    // and the other slots are unaffected.
                    EmailAddress e = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail1());
                    if (e != null) {
                        // Each present slot writes a constant property first, then the address,
                        // then the display name, in that order.
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}));
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getAddress());
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getDisplayName());
                    }

                    // The same local is reused for the second slot, which follows the same
                    // three-property pattern.
                    e = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail2());
                    if (e != null) {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}));

                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getAddress());

                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getDisplayName());
                    }

                    // Third and last slot; addresses stored under any other category are not
                    // written by this section.
                    e = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail3());
                    if (e != null) {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}));

                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getAddress());

                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}), e.getDisplayName());
                    }
                }
            }

            {
                // Company, department, profession and job title follow, each written directly from
                // its getter whether set or not.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getCompanyName());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getDepartmentName());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getProfession());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getJobTitle());
            }

            {
                // Manager, assistant and spouse are written only when the associated-persons
                // object exists; each value is passed as the getter returns it.
                if (contact.getAssociatedPersons() != null) {
                    {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                contact.getAssociatedPersons().getManager());
                    }

                    {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                contact.getAssociatedPersons().getAssistant());
                    }

                    {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                contact.getAssociatedPersons().getSpouse());
                    }
                }
            }

            {
                if (contact.getEvents() != null) {
                    // Presence is tested with getBirthday, but the value written comes from
                    // getBirthdayDateTime formatted by a pattern string, so the text form depends
                    // on that pattern.
                    if (contact.getEvents().getBirthday() != null) {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                contact.getEvents().getBirthdayDateTime()
                                        .toString(ByteArrayStrings.decodeString(new byte[] {})));
                    }

                    // The anniversary follows the same test-then-format steps, written only when
                    // getAnniversary is non-null.
                    if (contact.getEvents().getAnniversary() != null) {
                        writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                                ByteArrayStrings.decodeString(new byte[] {}),
                                contact.getEvents().getAnniversaryDateTime()
                                        .toString(ByteArrayStrings.decodeString(new byte[] {})));
                    }
                }
            }

            {
                // Home page, business home page and FTP address are written in that order, as the
                // URL object returns them.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getUrls().getHomePage());

                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}),
                        contact.getUrls().getBusinessHomePage());

                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getUrls().getFtp());
            }

            {
                // The remaining personal and account fields are written one per call, in fixed
                // order, up to the government id number.
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getHobbies());

            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getCustomerId());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getAccount());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getLanguage());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getLocation());
            }

            {
                writer.writeProperty(ByteArrayStrings.decodeString(new byte[] {}),
                        ByteArrayStrings.decodeString(new byte[] {}), contact.getGovernmentIdNumber());
            }

            // The closing calls run inside the try, so if an earlier write throws, they are
            // skipped and control goes straight to the finally block.
            writer.endBlock();
            writer.endBlock();
            writer.endBlock();
        } finally {
            // Disposal runs on success and on failure; when a write throws, the exception
            // propagates after dispose and no stream is returned.
            if (writer != null) {
                writer.dispose();
            }
        }

        // Returns the same MemoryStream the writer was built on, after the writer has been
        // disposed.
        return stream;
    }

}
