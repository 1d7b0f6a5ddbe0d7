/*
 * A holder that cannot be instantiated; loading it registers CodeEnum2 with Byte as the value
 * type.
 */
package com.aspose.email;

final class TypeEnum extends com.aspose.email.system.Enum
{
    private TypeEnum()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new CodeEnum2(TypeEnum.class, Byte.class));
    }
}
