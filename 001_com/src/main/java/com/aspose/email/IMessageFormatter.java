/*
 * Formats a MailMessage, using templates kept in a string dictionary.
 */
package com.aspose.email;

public interface IMessageFormatter {

    void format(MailMessage arg0);

    com.aspose.email.system.collections.specialized.StringDictionary getFormatTemplates();

}
