/*
 * Registers two decoded names, valued 1 and 2, on the flagged-enum base; each value occupies its
 * own bit.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FolderKindEnumInfo extends Enum$FlaggedEnum {
        FolderKindEnumInfo(Class enumType, Class valueType) {
            super(enumType, valueType);
            addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        }
    }
