package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class MessageSentEventInvoker {

    private final SmtpClient value0;

    private final com.aspose.email.system.EventHandler<MailMessageEventArgs> value1;

    private final MailMessage value2;

    MessageSentEventInvoker(SmtpClient value0, com.aspose.email.system.EventHandler<MailMessageEventArgs> value1, MailMessage value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
