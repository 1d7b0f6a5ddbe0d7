/*
 * Enum type that registers TransferEncodingInfo when the class loads, so its values have names for
 * lookup.
 */
package com.aspose.email;

final class TransferEncoding2 extends com.aspose.email.system.Enum {
    static {
        com.aspose.email.system.Enum.register(new TransferEncodingInfo(TransferEncoding2.class, Integer.class));
    }

    public TransferEncoding2() {
    }
}
