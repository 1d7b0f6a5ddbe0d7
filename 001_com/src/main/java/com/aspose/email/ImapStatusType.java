/*
 * Registers five command type numbers, 0 to 4, through FiveValueEnum, so ImapCommand can name
 * them.
 */
package com.aspose.email;

/** 
 IMAP command types 
*/
final class ImapStatusType extends com.aspose.email.system.Enum {
    private ImapStatusType() { };
    static
    {
        register(new FiveValueEnum(ImapStatusType.class, Integer.class));
    }
}
