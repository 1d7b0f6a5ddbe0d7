package com.aspose.email;

/**
 * Represents enumeration of Canonicalization Type
 */
public final class CanonicalizationType extends com.aspose.email.system.Enum {
    /**
     * Specifies simple canonicalization transform.
     */
    public final static int Simple = 0x0000;
    /**
     * Specifies relaxed canonicalization transform.
     */
    public final static int Relaxed = 0x0001;

    static {
        register(new TwoValueEnum(CanonicalizationType.class, Integer.class));
    }

    private CanonicalizationType() {
    }
}
