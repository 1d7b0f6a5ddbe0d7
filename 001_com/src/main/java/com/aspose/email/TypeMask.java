/*
 * Holder class whose static initializer registers TypeMaskEnum's constants for this type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TypeMask
{
    static
    {
        Enum.register(new TypeMaskEnum(TypeMask.class, Short.class));
    }

    private TypeMask()
    {

    }
}
