/*
 * Integer constants for the two DKIM hash choices; the static block registers them with the Enum
 * helpers.
 */
package com.aspose.email;

public final class DKIMHashAlgorithm extends com.aspose.email.system.Enum {

    private DKIMHashAlgorithm() {
    }

    public static final int RSASha1 = 0;

    public static final int RSASha256 = 1;

    static {
        com.aspose.email.system.Enum.register(new DKIMHashAlgorithmEnumInfo(DKIMHashAlgorithm.class, Integer.class));
    }
}
