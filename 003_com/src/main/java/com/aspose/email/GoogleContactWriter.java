/*
 * Serializes one Contact into text and returns it as bytes from ExtendedEncoding. serialize
 * creates a fresh TextBuilder, appends two leading lines, and then hands that builder to each
 * write method in a fixed order: name, organization, notes, emails, addresses, phones, URLs,
 * events, messengers, relations. Each write method appends to the builder and returns nothing. The
 * only state they share is the wrapped contact, which they read, and the static categoryIndexer.
 * The URL and event writers both use categoryIndexer to turn a category value into a switch
 * position.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.text.ExtendedEncoding;
import com.aspose.email.internal.text.TextBuilder;

/**
 * Each instance wraps one contact. The write methods are package-private steps, and serialize is
 * the public entry point that runs them all in order.
 */
class GoogleContactWriter {
    /**
     * Set once by the constructor and never reassigned. Every write method dereferences it, so the
     * contact must be non-null before serialize runs.
     */
    private Contact contact;

    /**
     * Maps category values to their position in this list of nine strings, numbered from 0.
     * writeUrls switches on positions 0 to 6, and writeEvents switches on positions 1, 7 and 8.
     * Reordering the list therefore changes both mappings at once.
     */
    private static final StringSwitchMap categoryIndexer =
            new StringSwitchMap(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

    /**
     * Stores the reference without checking it or copying it. Later calls see any changes made to
     * the contact after construction.
     */
    public GoogleContactWriter(Contact contact) {
        this.contact = contact;
    }

    /**
     * Writes the name block only when at least one of six name parts is non-null and non-empty.
     * Inside the block, each non-empty part gets its own formatted line, keyed by its field name,
     * in a fixed order: prefix, given, surname, middle, display, suffix.
     */
    void writeName(TextBuilder sb) {
        // Checking all six parts up front means a contact with no name data emits neither the
        // opening nor the closing element. That keeps the output free of an empty name wrapper.
        if (!(StringExtensions.isNullOrEmpty(contact.getPrefix()))
                || !(StringExtensions.isNullOrEmpty(contact.getGivenName()))
                || !(StringExtensions.isNullOrEmpty(contact.getSurname()))
                || !(StringExtensions.isNullOrEmpty(contact.getMiddleName()))
                || !(StringExtensions
                .isNullOrEmpty(contact.getDisplayName()))
                || !(StringExtensions.isNullOrEmpty(contact.getSuffix()))) {
            // The opening template and the closing template both take only the NAME key. They must
            // stay paired, or the block is left unbalanced.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.NAME});
            if (!(StringExtensions.isNullOrEmpty(contact.getPrefix()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.NAME, contact
                                .getPrefix()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getGivenName()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.GIVEN_NAME,
                                contact.getGivenName()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getSurname()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.SURNAME,
                                contact.getSurname()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getMiddleName()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.MIDDLE_NAME, contact
                                .getMiddleName()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getDisplayName()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.DISPLAY_NAME, contact
                                .getDisplayName()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getSuffix()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.SUFFIX, contact
                                .getSuffix()});
            }
            // Closes the block opened above. It runs whenever the opening ran, even if only one
            // part was written.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.NAME});
        }
    }

    /**
     * Same pattern as writeName, applied to job title, department, company and profession. The
     * block is written only if at least one of the four is non-empty, and each non-empty field is
     * written inside it in that order.
     */
    void writeOrganization(TextBuilder sb) {
        if (!(StringExtensions.isNullOrEmpty(contact.getJobTitle()))
                || !(StringExtensions
                .isNullOrEmpty(contact.getDepartmentName()))
                || !(StringExtensions.isNullOrEmpty(contact.getCompanyName()))
                || !(StringExtensions
                .isNullOrEmpty(contact.getProfession()))) {
            // The organization block always carries RelatedTypes$GD.OTHER as its type. Nothing on
            // the contact selects a different type.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.ORGANIZATION,
                    RelatedTypes$GD.OTHER});
            if (!(StringExtensions.isNullOrEmpty(contact.getJobTitle()))) {
                sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.JOB_TITLE, contact.getJobTitle()});
            }
            if (!(StringExtensions
                    .isNullOrEmpty(contact.getDepartmentName()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.DEPARTMENT, contact
                                .getDepartmentName()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getCompanyName()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.COMPANY, contact
                                .getCompanyName()});
            }
            if (!(StringExtensions.isNullOrEmpty(contact.getProfession()))) {
                sb
                        .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.PROFESSION, contact
                                .getProfession()});
            }
            // Closes the organization block. It is reached only when the opening line above was
            // written.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.ORGANIZATION});
        }
    }

    /**
     * Writes the notes line unconditionally, unlike the other single-value sections, so an empty
     * or missing note still produces a line. It then writes the Google id only when one is
     * present.
     */
    void writeNotes(TextBuilder sb) {
        // Notes pass through HeaderEscaper before formatting, so note text is never inserted raw
        // into the template.
        sb
                .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.NOTES, HeaderEscaper
                        .escape(contact.getNotes())});
        // Reads the id through getId(), so the contact must have an id object even when it has no
        // Google id.
        String value = contact.getId().getGoogleId();
        if (!(StringExtensions.isNullOrEmpty(value))) {
            // Replaces every occurrence of one decoded substring with another before writing. Only
            // the written copy changes, because the contact's stored id is not modified.
            value = StringExtensions.replace(value, StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.GOOGLE_ID, value});
        }
    }

    /**
     * Writes one line per email address, in collection order, with no filtering. An email with an
     * empty address is still written.
     */
    void writeEmails(TextBuilder sb) {
        for (EmailAddress email : contact.getEmailAddresses()) {
            // Work and Home map to their own types. Every other category, including none, falls
            // back to OTHER.
            String category = RelatedTypes$GD.OTHER;
            if (EmailAddressCategory.op_Equality(email.getCategory(),
                    EmailAddressCategory.getWork())) {
                category = RelatedTypes$GD.WORK;
            } else if (EmailAddressCategory.op_Equality(email.getCategory(),
                    EmailAddressCategory.getHome())) {
                category = RelatedTypes$GD.HOME;
            }
            // The same decoded primary value is used for every email, so no address is marked
            // apart from the others by this code.
            String primary = StringDecoder.decodeString(new byte[0]);
            // The display-name fragment is built only when the email has a display name. Otherwise
            // a fixed decoded value fills that slot, so the template always receives four
            // arguments.
            String displayName = StringExtensions.isNullOrEmpty(email.getDisplayName())
                    ? StringDecoder.decodeString(new byte[0])
                    : StringExtensions.format(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{ContactAttributeNames.DISPLAY_NAME, email.getDisplayName()});
            // Arguments are passed positionally as category, primary, address and display-name
            // fragment. The template's placeholders must follow that order.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}),
                    category, primary, email.getAddress(), displayName);
        }
    }

    /**
     * Each address is built in its own TextBuilder first, so it can be discarded whole when it has
     * no content. Categories map like emails: Work and Home, otherwise OTHER.
     */
    void writeAddresses(TextBuilder sb) {
        for (PostalAddress address : contact.getPhysicalAddresses()) {
            // A new builder per address keeps a skipped address from leaking partial output into
            // the next one.
            TextBuilder addressBuilder = new TextBuilder();
            String category = RelatedTypes$GD.OTHER;
            if (PostalAddressCategory.op_Equality(address.getCategory(),
                    PostalAddressCategory.getWork())) {
                category = RelatedTypes$GD.WORK;
            } else if (PostalAddressCategory.op_Equality(address.getCategory(),
                    PostalAddressCategory.getHome())) {
                category = RelatedTypes$GD.HOME;
            }

            // As with emails, the primary value is the same for every address.
            String primary = StringDecoder.decodeString(new byte[0]);
            // The opening is written into the local builder before any parts are known. It only
            // reaches the shared builder if hasAddress later becomes true.
            addressBuilder
                    .appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.POSTAL_ADDRESS,
                            category, primary});
            // The address is only written when at least one of its parts is set
            boolean hasAddress = false;
            if (!(StringExtensions.isNullOrEmpty(address.getAddress()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.FORMATTED_ADDRESS, address
                        .getAddress()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getStreet()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.STREET,
                        address.getStreet()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getPostOfficeBox()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.PO_BOX, address
                        .getPostOfficeBox()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getCity()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.CITY, address
                        .getCity()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getStateOrProvince()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.REGION, address
                        .getStateOrProvince()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getPostalCode()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.POSTAL_CODE, address
                        .getPostalCode()});
                hasAddress = true;
            }
            if (!(StringExtensions.isNullOrEmpty(address.getCountry()))) {
                addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.COUNTRY, address
                        .getCountry()});
                hasAddress = true;
            }
            // The closing is always appended to the local builder, so a kept address is always
            // balanced.
            addressBuilder.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.POSTAL_ADDRESS});
            // For example, an address whose seven parts are all null or empty leaves hasAddress
            // false. Nothing is appended to sb, and neither the opening nor the closing appears in
            // the output.
            if (hasAddress) {
                sb.append(addressBuilder.toString());
            }
        }
    }

    /**
     * Maps each phone category to a type through an if/else chain, where the first match wins. The
     * phone is written only when both the type and the number are non-empty.
     */
    void writePhoneNumbers(TextBuilder sb) {
        for (PhoneNumber phone : contact.getPhoneNumbers()) {
            // Stays OTHER when the phone's category matches none of the branches below.
            String category = RelatedTypes$GD.OTHER;
            if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getFax())) {
                category = RelatedTypes$GD.OTHER_FAX;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getWorkFax())) {
                category = RelatedTypes$GD.WORK_FAX;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getHomeFax())) {
                category = RelatedTypes$GD.HOME_FAX;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getAssistant())) {
                category = RelatedTypes$GD.ASSISTANT;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getCallback())) {
                category = RelatedTypes$GD.CALLBACK;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getCar())) {
                category = RelatedTypes$GD.CAR;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getCompany())) {
                category = RelatedTypes$GD.COMPANY_MAIN;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getCustom())) {
                // Custom is the only category whose type depends on another field. A custom phone
                // with getPrefered() true becomes MAIN, and one with it false becomes OTHER.
                category =
                        (phone.getPrefered()) ? RelatedTypes$GD.MAIN
                                : RelatedTypes$GD.OTHER;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getHome())) {
                category = RelatedTypes$GD.HOME;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getIsdn())) {
                category = RelatedTypes$GD.ISDN;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getMobile())) {
                category = RelatedTypes$GD.MOBILE;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getPager())) {
                category = RelatedTypes$GD.PAGER;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getRadio())) {
                // Radio has no own type here and is written as OTHER, the same as an unmatched
                // category.
                category = RelatedTypes$GD.OTHER;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getTelex())) {
                category = RelatedTypes$GD.TELEX;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getTtyTdd())) {
                category = RelatedTypes$GD.TTY_TDD;
            } else if (PhoneNumberCategory.op_Equality(phone.getCategory(),
                    PhoneNumberCategory.getWork())) {
                category = RelatedTypes$GD.WORK;
            }
            String primary = StringDecoder.decodeString(new byte[0]);
            // A phone with a null or empty number is skipped entirely, so no line with a blank
            // number is produced.
            if (!(StringExtensions.isNullOrEmpty(category))
                    && !(StringExtensions.isNullOrEmpty(phone.getNumber()))) {
                sb.appendFormat(StringDecoder.decodeString(new byte[]{}), ContactFieldKeys.PHONE_NUMBER,
                        category, primary, phone.getNumber());
            }
        }
    }

    /**
     * Writes one website line per URL, in collection order, with the type chosen from the
     * category's position in categoryIndexer.
     */
    void writeUrls(TextBuilder sb) {
        for (Url url : contact.getUrls()) {
            String type = RelatedTypes$GContact.OTHER;
            // There is no default branch. A category value at positions 7 or 8, or one not found
            // in the map, keeps the OTHER set above.
            switch (categoryIndexer.indexOf(url.getCategory().getValue())) {
                case 0:
                    type = RelatedTypes$GContact.BLOG;
                    break;
                case 1:
                    // Position 1 explicitly gives the same OTHER as the default.
                    type = RelatedTypes$GContact.OTHER;
                    break;
                case 2:
                    type = RelatedTypes$GContact.FTP;
                    break;
                case 3:
                    type = RelatedTypes$GContact.HOME;
                    break;
                case 4:
                    type = RelatedTypes$GContact.WORK;
                    break;
                case 5:
                    type = RelatedTypes$GContact.HOME_PAGE;
                    break;
                case 6:
                    type = RelatedTypes$GContact.PROFILE;
                    break;
            }
            // Each URL is written whether or not its href is empty.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.WEBSITE, type, url
                    .getHref()});
        }
    }

    /**
     * Writes only events whose category sits at position 1, 7 or 8 of categoryIndexer. Events in
     * any other category produce no output.
     */
    void writeEvents(TextBuilder sb) {
        for (CustomerEvent event : contact.getEvents()) {
            // Positions 1 and 7 both write under the EVENT key, each with its own template and
            // date format. Position 8 writes under the BIRTHDAY key.
            switch (categoryIndexer.indexOf(event.getCategory().getValue())) {
                case 1:
                    sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.EVENT,
                            event.getDateTime().toString(StringDecoder.decodeString(new byte[]{}))});
                    break;
                // For example, an event whose category value is the eighth string in
                // categoryIndexer, at index 7, takes this branch and is written as an EVENT line.
                case 7:
                    sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.EVENT,
                            event.getDateTime().toString(StringDecoder.decodeString(new byte[]{}))});
                    break;
                // The ninth string, at index 8, is the only path that writes a BIRTHDAY line.
                case 8:
                    sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.BIRTHDAY,
                            event.getDateTime().toString(StringDecoder.decodeString(new byte[]{}))});
                    break;
            }
        }
    }

    /**
     * Writes one line per messenger address. The protocol value depends on which of eight known
     * categories the address has.
     */
    void writeInstantMessengers(TextBuilder sb) {
        for (InstantMessengerAddress im : contact.getInstantMessengers()) {
            // Categories that match none of the branches below keep this initial value, and the
            // address is still written.
            String protocol = StringDecoder.decodeString(new byte[0]);
            if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getAIM())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getGoogleTalk())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getICQ())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getJabber())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getMSN())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getQQ())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getSkype())) {
                protocol = StringExtensions.concat(new String[]{});
            } else if (InstantMessengerCategory.op_Equality(im.getCategory(),
                    InstantMessengerCategory.getYahoo())) {
                protocol = StringExtensions.concat(new String[]{});
            }
            // Every messenger is written, including one whose address is empty.
            sb
                    .appendFormat(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{ContactFieldKeys.IM, protocol, im.getAddress()});
        }
    }

    /**
     * Maps each associated person's category to a relation type through an if/else chain and
     * writes one relation line per person, in collection order.
     */
    void writeRelations(TextBuilder sb) {
        for (AssociatedPerson associated : contact.getAssociatedPersons()) {
            // Starts as null, so a category outside the fourteen branches below leaves no type at
            // all.
            String type = null;
            if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getAssistant())) {
                type = RelatedTypes$GContact.ASSISTANT;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getBrother())) {
                type = RelatedTypes$GContact.BROTHER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getChild())) {
                type = RelatedTypes$GContact.CHILD;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getDomesticPartner())) {
                type = RelatedTypes$GContact.DOMESTIC_PARTNER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getFather())) {
                type = RelatedTypes$GContact.FATHER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getFriend())) {
                type = RelatedTypes$GContact.FRIEND;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getManager())) {
                type = RelatedTypes$GContact.MANAGER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getMother())) {
                type = RelatedTypes$GContact.MOTHER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getParent())) {
                type = RelatedTypes$GContact.PARENT;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getPartner())) {
                type = RelatedTypes$GContact.PARTNER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getReferredBy())) {
                type = RelatedTypes$GContact.REFERRED_BY;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getRelative())) {
                type = RelatedTypes$GContact.RELATIVE;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getSister())) {
                type = RelatedTypes$GContact.SISTER;
            } else if (AssociatedPersonCategory.op_Equality(associated.getCategory(), AssociatedPersonCategory.getSpouse())) {
                type = RelatedTypes$GContact.SPOUSE;
            }
            // Only a matched type is wrapped with the decoded prefix and suffix. A null type is
            // passed to the template unwrapped.
            if (type != null) {
                type = StringExtensions.concat(new String[]{StringDecoder.decodeString(new byte[]{}), type,
                        StringDecoder.decodeString(new byte[]{})});
            }
            // The line is written even when type is null, so every associated person produces
            // output.
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ContactFieldKeys.RELATION, type,
                    associated.getName()});
        }
    }

    /**
     * Builds the whole text in a new builder on each call. Repeated calls reflect the contact's
     * current state and do not carry output over between calls.
     */
    public byte[] serialize() {
        TextBuilder sb = new TextBuilder();
        // The two leading lines come before any section. Section content always follows them.
        sb.appendLine(StringExtensions.concat(new String[]{}));
        sb.appendLine(StringExtensions.concat(new String[]{}));
        // Sections are appended in this order. Moving a call moves its section in the output.
        writeName(sb);
        writeOrganization(sb);
        writeNotes(sb);
        writeEmails(sb);
        writeAddresses(sb);
        writePhoneNumbers(sb);
        writeUrls(sb);
        writeEvents(sb);
        writeInstantMessengers(sb);
        writeRelations(sb);
        // The trailing line is appended after the last section.
        sb.appendLine(StringDecoder.decodeString(new byte[]{}));

        // Converts the finished text to bytes with the encoding that
        // ExtendedEncoding.getInstance() returns.
        return ExtendedEncoding.getInstance().getBytes(sb.toString());
    }
}
