/*
 * Registers six constants with the values 0, 1, 2, 3, 4 and 16 on a flagged enum descriptor; 3 is
 * the bitwise union of 1 and 2.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FileShareFlags extends Enum$FlaggedEnum
{
    FileShareFlags(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(Stream$FileShare.v(""), 0L);
        this.addConstant(Stream$FileShare.v(""), 1L);
        this.addConstant(Stream$FileShare.v(""), 2L);
        this.addConstant(Stream$FileShare.v(""), 3L);
        this.addConstant(Stream$FileShare.v(""), 4L);
        this.addConstant(Stream$FileShare.v(""), 16L);
    }
}
