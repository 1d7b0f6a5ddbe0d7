/*
 * Registers the same 1, 2, 3 constants as FlagValues, through FlagEnumInfo.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TagValues extends Enum {
    static {
        Enum.register(new FlagEnumInfo(TagValues.class, Integer.class));
    }

    private TagValues() {
    }
}
