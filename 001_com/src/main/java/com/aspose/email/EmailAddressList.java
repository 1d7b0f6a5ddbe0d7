package com.aspose.email;

/**
 * List of EmailAddress.
 */
public class EmailAddressList extends com.aspose.email.system.collections.generic.List<EmailAddress> {

    public EmailAddressList() {
    }

}
