/*
 * Registers numeric property type codes as named constants of a simple enum. The codes are written
 * in hex here, while the factories use decimal.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class PropertyTypeEnum extends Enum$SimpleEnum {
    PropertyTypeEnum(Class enumType, Class underlyingType) {
        // The enum and underlying types go to the base class before any constant is added.
        super(enumType, underlyingType);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0000L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0002L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0003L);
        // 0x000A is 10 and 0x000B is 11, and PropertyReaderFactory reads both inline.
        addConstant(StringDecoder.decode(new byte[] {}), 0x000AL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x000BL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x000DL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0014L);
        // 0x001E = 30 and 0x001F = 31 are the string types, routed to StringPropertyReader and
        // UnicodeStringPropertyReader.
        addConstant(StringDecoder.decode(new byte[] {}), 0x001EL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x001FL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0040L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0048L);
        // 0x00FD, 0x00FE, 0x00FB, 0x0000 and 0x0001 have no case in either factory, so asking for
        // a reader or writer for them throws.
        addConstant(StringDecoder.decode(new byte[] {}), 0x00FDL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x00FEL);
        // 0x0102 = 258 is the byte-array type.
        addConstant(StringDecoder.decode(new byte[] {}), 0x0102L);
        // 0x1000 alone has no factory case. The codes after it add 0x1000 to a single type, for
        // example 0x1003 = 4099 pairs with type 3.
        addConstant(StringDecoder.decode(new byte[] {}), 0x1000L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x101EL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x101FL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1102L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0005L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1004L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1005L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1006L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1007L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1014L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1048L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1002L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1040L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x100BL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x00FBL);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0000L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x0001L);
        addConstant(StringDecoder.decode(new byte[] {}), 0x1003L);
    }

}
