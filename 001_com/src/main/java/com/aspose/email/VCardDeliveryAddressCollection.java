/*
 * A typed list that adds nothing beyond its constructor and inherited list behaviour.
 */
package com.aspose.email;

/**
 * List of VCardDeliveryAddress.
 */
public class VCardDeliveryAddressCollection extends com.aspose.email.system.collections.generic.List<VCardDeliveryAddress> {

    public VCardDeliveryAddressCollection() {
    }

}
