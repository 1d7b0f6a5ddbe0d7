/*
 * Constants only, with no instances allowed, pairing the names the converter uses with element
 * local names. Most pairs differ, so look each one up by its constant.
 */
package com.aspose.email;

/**
 * Element names of a Google contact entry (Atom entry with the gd/gContact elements) that
 * MapiContactConverter reads, under the names the converter uses.
 */
final class ContactElements {

    private ContactElements() {
    }

    static final String id = "id";
    static final String name = "name";
    static final String givenName = "givenName";
    /**
     * middleName reads additionalName; likewise surname holds familyName and displayName holds
     * fullName.
     */
    static final String middleName = "additionalName";
    static final String surname = "familyName";
    static final String prefix = "namePrefix";
    static final String suffix = "nameSuffix";
    static final String displayName = "fullName";
    /**
     * The notes text comes from the entry's content element, not from an element of its own.
     */
    static final String notes = "content";
    static final String email = "email";
    static final String phone = "phoneNumber";
    static final String instantMessenger = "im";
    static final String postalAddress = "structuredPostalAddress";
    /**
     * address is the formattedAddress string, while street, city and the rest are separate parts.
     */
    static final String address = "formattedAddress";
    static final String street = "street";
    static final String postOfficeBox = "pobox";
    static final String city = "city";
    static final String stateOrProvince = "region";
    static final String postalCode = "postcode";
    static final String country = "country";
    static final String organization = "organization";
    static final String company = "orgName";
    static final String department = "orgDepartment";
    static final String jobTitle = "orgTitle";
    static final String profession = "orgJobDescription";
    static final String birthday = "birthday";
    static final String event = "event";
    static final String eventDate = "when";
    static final String relatedPerson = "relation";
    static final String url = "website";
    /**
     * photo maps to link, the element that carries the picture reference.
     */
    static final String photo = "link";
}
