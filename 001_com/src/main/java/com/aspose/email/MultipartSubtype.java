/*
 * Integer-backed enum whose named constants are registered from MultipartSubtypeInfo when the
 * class loads.
 */
package com.aspose.email;

final class MultipartSubtype extends com.aspose.email.system.Enum {
    static {
        com.aspose.email.system.Enum.register(new MultipartSubtypeInfo(MultipartSubtype.class, Integer.class));
    }

    public MultipartSubtype() {
    }
}
