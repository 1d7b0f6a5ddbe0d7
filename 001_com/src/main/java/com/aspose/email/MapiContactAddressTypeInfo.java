/*
 * Registers seven named constants with the values 0 to 6 for the enumeration type passed in, using
 * the simple, non-flag enumeration base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MapiContactAddressTypeInfo extends Enum$SimpleEnum {
    MapiContactAddressTypeInfo(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        // Each name is produced by ResourceDecoder at construction, so building this object
        // decodes all seven.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 6L);
    }
}
