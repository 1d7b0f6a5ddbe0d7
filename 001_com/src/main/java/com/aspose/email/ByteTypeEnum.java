/*
 * Registers a PriorityEnum descriptor once, when the class loads, mapping ByteTypeEnum onto Byte
 * values.
 */
package com.aspose.email;

final class ByteTypeEnum extends com.aspose.email.system.Enum
{
    static
    {
        com.aspose.email.system.Enum.register( new com.aspose.email.PriorityEnum( ByteTypeEnum.class, Byte.class ) );
    }
    
    /**
     * The constructor is private because the class only carries the static registration and has no
     * instances.
     */
    private ByteTypeEnum(  )
    {
    }
}
