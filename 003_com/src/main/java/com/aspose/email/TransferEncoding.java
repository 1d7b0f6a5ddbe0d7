/*
 * Integer codes for transfer encodings, registered with the Enum base through a descriptor at
 * class load; the private constructor prevents instances.
 */
package com.aspose.email;

public final class TransferEncoding extends com.aspose.email.system.Enum {
    /**
     * Unknown is -1, outside the 0 to 6 run used by the named encodings.
     */
    public static final int Unknown = -1;
    public static final int QuotedPrintable = 0;
    public static final int Base64 = 1;
    public static final int SevenBit = 2;
    public static final int EightBit = 3;
    public static final int Binary = 4;
    public static final int UUEncode = 5;
    public static final int BinHex = 6;

    private TransferEncoding() {
    }

    static {
        com.aspose.email.system.Enum.register(new TransferEncodingEnumDescriptor(TransferEncoding.class, Integer.class));
    }
}
