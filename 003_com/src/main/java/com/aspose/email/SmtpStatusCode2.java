/*
 * Enum whose values come from SmtpStatusCode2Values, registered once when the class loads.
 */
package com.aspose.email;

final class SmtpStatusCode2 extends com.aspose.email.system.Enum {
    static {
        com.aspose.email.system.Enum.register(new SmtpStatusCode2Values(SmtpStatusCode2.class, Integer.class));
    }
    private SmtpStatusCode2() {
    }
}
