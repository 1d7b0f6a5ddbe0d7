/*
 * A typed list that adds nothing beyond its constructor and inherited list behaviour.
 */
package com.aspose.email;

/**
 * List of VCardTelephoneNumber.
 */
public class VCardTelephoneNumberCollection extends com.aspose.email.system.collections.generic.List<VCardTelephoneNumber> {

    public VCardTelephoneNumberCollection() {
    }

}
