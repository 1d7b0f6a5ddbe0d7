/*
 * An Integer-backed enum type whose constants BlockModeSimpleEnum supplies when the static
 * initializer registers them.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class BlockMode extends Enum
{
    static
    {
        Enum.register(new BlockModeSimpleEnum(BlockMode.class, Integer.class));
    }
	
    private BlockMode()
    {
    }
}
