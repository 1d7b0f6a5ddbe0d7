/*
 * A typed list that adds nothing beyond its constructor and inherited list behaviour.
 */
package com.aspose.email;

/**
 * List of VCardUrl.
 */
public class VCardUrlCollection extends com.aspose.email.system.collections.generic.List<VCardUrl> {

    public VCardUrlCollection() {
    }

}
