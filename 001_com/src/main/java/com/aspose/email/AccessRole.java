package com.aspose.email;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The access role to a calendar or in an access control rule, an int value (0: none given).
 * It is registered with the enumerations; a role with no constant name is written and read as its number.
 */
public final class AccessRole extends Enum {
    /**
     * No instances: a role is carried as a plain int.
     */
    private AccessRole() {
    }

    static {
        // Integer as the base type is what lets an unnamed role be read and written as its number.
        Enum.register(new Enum$SimpleEnum(AccessRole.class, Integer.class) {
        });
    }
}
