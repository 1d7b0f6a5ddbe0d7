/*
 * Typed list of mail messages; every behaviour comes from the generic List base.
 */
package com.aspose.email;

/**
 * List of MailMessage.
 */
public class MailMessageCollection extends com.aspose.email.system.collections.generic.List<MailMessage> {

    public MailMessageCollection() {
    }

}
