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

    /**
     * Sets the address of the given category: the address takes the category and replaces the list's address of that
     * category, or is added when the list holds none.
     */
    public void set_Item(EmailAddressCategory category, EmailAddress value) {
        value.setCategory(category);
        for (int i = 0; i < size(); i++) {
            if (EmailAddressCategory.op_Equality(get_Item(i).getCategory(), category)) {
                set_Item(i, value);
                return;
            }
        }
        addItem(value);
    }

}
