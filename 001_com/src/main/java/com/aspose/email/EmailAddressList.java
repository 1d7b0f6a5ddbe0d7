package com.aspose.email;

/**
 * List of EmailAddress.
 */
public class EmailAddressList extends com.aspose.email.system.collections.generic.List<EmailAddress> {

    public EmailAddressList() {
    }

    /**
     * Gets the preferred address of the given category, or null when the list holds none.
     */
    public EmailAddress get_Item(EmailAddressCategory category) {
        for (EmailAddress address : this) {
            if (EmailAddressCategory.op_Equality(address.getCategory(), category) && address.getPrefered()) {
                return address;
            }
        }
        return null;
    }

}
