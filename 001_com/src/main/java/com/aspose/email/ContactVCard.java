/*
 * Holds only string constants, each an XML element name with a gd, gContact or atom prefix, and
 * the private constructor keeps the class from being created.
 */
package com.aspose.email;

/**
 * Element names of a Google contact entry that ContactVCardWriter writes (gd / gContact / atom elements).
 */
final class ContactVCard {

    private ContactVCard() {
    }

    static final String nameTag = "gd:name";
    static final String prefixTag = "gd:namePrefix";
    static final String givenNameTag = "gd:givenName";
    /**
     * The constant names differ from the element names: surname is written as gd:familyName,
     * middle name as gd:additionalName and display name as gd:fullName.
     */
    static final String surnameTag = "gd:familyName";
    static final String middleNameTag = "gd:additionalName";
    static final String displayNameTag = "gd:fullName";
    static final String suffixTag = "gd:nameSuffix";
    static final String organizationTag = "gd:organization";
    static final String jobTitleTag = "gd:orgTitle";
    static final String departmentTag = "gd:orgDepartment";
    static final String companyTag = "gd:orgName";
    static final String professionTag = "gd:orgJobDescription";
    /**
     * Notes and the id are the only two elements under the atom prefix.
     */
    static final String notesTag = "atom:content";
    static final String googleIdTag = "atom:id";
    static final String postalAddressTag = "gd:structuredPostalAddress";
    static final String addressTag = "gd:formattedAddress";
    static final String streetTag = "gd:street";
    static final String postOfficeBoxTag = "gd:pobox";
    static final String cityTag = "gd:city";
    static final String stateTag = "gd:region";
    static final String postalCodeTag = "gd:postcode";
    static final String countryTag = "gd:country";
    /**
     * Phone and instant messaging use gd, while website, birthday, other events and relations use
     * gContact.
     */
    static final String phoneTag = "gd:phoneNumber";
    static final String urlTag = "gContact:website";
    static final String eventTag = "gContact:birthday";
    static final String otherEventTag = "gContact:event";
    static final String imTag = "gd:im";
    static final String relationTag = "gContact:relation";
}
