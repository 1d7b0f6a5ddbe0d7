/*
 * Holds 35 shared string constants, constant00 to constant34, each produced by StringDecoder from
 * a fixed byte array. Each value comes from a method call, so none is a compile-time constant and
 * callers read the field at run time instead of inlining it. The first access to any field runs
 * class initialization, which decodes all 35 in declaration order.
 */
package com.aspose.email;

/**
 * Every field is static final, so each value is fixed once initialization finishes and is shared
 * by every caller in the package.
 */
class ConstantStrings
{
    /**
     * Numbering is zero-based and contiguous; an entry added after constant34 is decoded at the
     * same initialization point.
     */
    static final String constant00 = StringDecoder.decodeString(new byte[] {});
    static final String constant01 = StringDecoder.decodeString(new byte[] {});
    static final String constant02 = StringDecoder.decodeString(new byte[] {});
    static final String constant03 = StringDecoder.decodeString(new byte[] {});
    static final String constant04 = StringDecoder.decodeString(new byte[] {});
    static final String constant05 = StringDecoder.decodeString(new byte[] {});
    static final String constant06 = StringDecoder.decodeString(new byte[] {});
    static final String constant07 = StringDecoder.decodeString(new byte[] {});
    static final String constant08 = StringDecoder.decodeString(new byte[] {});
    static final String constant09 = StringDecoder.decodeString(new byte[] {});
    static final String constant10 = StringDecoder.decodeString(new byte[] {});
    static final String constant11 = StringDecoder.decodeString(new byte[] {});
    static final String constant12 = StringDecoder.decodeString(new byte[] {});
    static final String constant13 = StringDecoder.decodeString(new byte[] {});
    static final String constant14 = StringDecoder.decodeString(new byte[] {});
    static final String constant15 = StringDecoder.decodeString(new byte[] {});
    static final String constant16 = StringDecoder.decodeString(new byte[] {});
    static final String constant17 = StringDecoder.decodeString(new byte[] {});
    static final String constant18 = StringDecoder.decodeString(new byte[] {});
    static final String constant19 = StringDecoder.decodeString(new byte[] {});
    static final String constant20 = StringDecoder.decodeString(new byte[] {});
    static final String constant21 = StringDecoder.decodeString(new byte[] {});
    static final String constant22 = StringDecoder.decodeString(new byte[] {});
    static final String constant23 = StringDecoder.decodeString(new byte[] {});
    static final String constant24 = StringDecoder.decodeString(new byte[] {});
    static final String constant25 = StringDecoder.decodeString(new byte[] {});
    static final String constant26 = StringDecoder.decodeString(new byte[] {});
    static final String constant27 = StringDecoder.decodeString(new byte[] {});
    static final String constant28 = StringDecoder.decodeString(new byte[] {});
    static final String constant29 = StringDecoder.decodeString(new byte[] {});
    static final String constant30 = StringDecoder.decodeString(new byte[] {});
    static final String constant31 = StringDecoder.decodeString(new byte[] {});
    static final String constant32 = StringDecoder.decodeString(new byte[] {});
    static final String constant33 = StringDecoder.decodeString(new byte[] {});
    /**
     * If StringDecoder throws for any array, class initialization fails and later accesses to the
     * class raise NoClassDefFoundError.
     */
    static final String constant34 = StringDecoder.decodeString(new byte[] {});
}
