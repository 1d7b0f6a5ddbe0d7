/*
 * Registers this enum with Integer values, so DictionaryEnumerator can look up a mode's name.
 */
package com.aspose.email.system.collections.generic;

final class EnumerationMode extends com.aspose.email.system.Enum {
    private EnumerationMode() {
    }

    static {
        com.aspose.email.system.Enum.register(new EnumDescriptor(EnumerationMode.class, Integer.class));
    }
}
