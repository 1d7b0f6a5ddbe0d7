/*
 * Registers itself in a static block as an Integer-valued enum through MessageStateFlags.
 */
package com.aspose.email;

final class SmtpAuthType extends com.aspose.email.system.Enum
{
    private SmtpAuthType()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new MessageStateFlags(SmtpAuthType.class, Integer.class));
    }
}
