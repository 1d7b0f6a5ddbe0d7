/*
 * Registers the 1, 2, 3 constants through FlagEnumInfo when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagValues extends Enum {
    static {
        Enum.register(new FlagEnumInfo(FlagValues.class, Integer.class));
    }

    private FlagValues() {
    }
}
