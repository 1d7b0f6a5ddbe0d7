/*
 * Declares the one integer save-format constant and registers this type with the Enum base when
 * the class loads.
 */
package com.aspose.email;

public final class NoteSaveFormat extends com.aspose.email.system.Enum {

    private NoteSaveFormat() {}

    public static final int Msg = 0;

    static {
        com.aspose.email.system.Enum.register(new SingleValueEnum(NoteSaveFormat.class, Integer.class));
    }
}
