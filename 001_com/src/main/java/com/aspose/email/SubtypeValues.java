/*
 * Registers the subtype constants 12, 11 and 19 on class load; BinaryHeader2.isValidSubtype checks
 * against them.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SubtypeValues extends Enum {
    static {
        Enum.register(new SubtypeEnumInfo(SubtypeValues.class, Integer.class));
    }

    private SubtypeValues() {
    }
}
