/*
 * Registers two named constants, with values 0 and 1, for an enum class through Enum$SimpleEnum.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class DateComparisonTypeInfo extends Enum$SimpleEnum {
    DateComparisonTypeInfo(Class clsEnum, Class clsEnumInfo) {
        super(clsEnum, clsEnumInfo);

        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
    }
}
