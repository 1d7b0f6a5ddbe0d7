package com.aspose.email;

/**
 * Attribute names of the Google contact entry elements that MapiContactConverter reads,
 * under the names the converter uses.
 */
final class HeaderConstants {

    /**
     * Holds constants only and is never instantiated.
     */
    private HeaderConstants() {
    }

    /** "primary" flag of an e-mail address, phone, address. */
    static final String cc = "primary";
    /** "address" of an e-mail address or IM address. */
    static final String bcc = "address";
    /** "label" (display name) of an e-mail address. */
    static final String subject = "label";
    /** "rel" (kind) of a phone number, address, url, event, relation, link. */
    static final String to = "rel";
    /** "href" of a website or link. */
    static final String folder = "href";
    /** "when" of a birthday. */
    static final String message = "when";
    /** "startTime" of an event's date. */
    static final String category = "startTime";
    /** "protocol" of an IM address. */
    static final String date = "protocol";
    /** the photo link's relation type. */
    static final String item = "http://schemas.google.com/contacts/2008/rel#photo";
}
