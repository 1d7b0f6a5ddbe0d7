/*
 * A typed list that adds nothing beyond its constructor and inherited list behaviour.
 */
package com.aspose.email;

/**
 * List of VCardEmail.
 */
public class VCardEmailCollection extends com.aspose.email.system.collections.generic.List<VCardEmail> {

    public VCardEmailCollection() {
    }

}
