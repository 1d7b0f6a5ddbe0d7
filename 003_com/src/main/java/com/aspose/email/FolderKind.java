/*
 * Two integer folder kinds, 1 and 2. There is no 0 constant. They are registered with the Enum
 * base at class load.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class FolderKind extends Enum {

    public final static int Normal = 1;
    public final static int Search = 2;

    private FolderKind() {}

    static {
        Enum.register(new FolderKindEnumInfo(FolderKind.class, Integer.class));
    }
}
