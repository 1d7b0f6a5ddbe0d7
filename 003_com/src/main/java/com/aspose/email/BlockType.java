/*
 * An Integer-backed enum type whose constants BlockTypeSimpleEnum supplies when the static
 * initializer registers them.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BlockType extends Enum
{
    static
    {
        Enum.register(new BlockTypeSimpleEnum(BlockType.class, Integer.class));
    }
	
    private BlockType()
    {
    }
}
