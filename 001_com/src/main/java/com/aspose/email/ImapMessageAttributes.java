/*
 * Flag enumeration with two bit values, 1 and 2, which can be combined into one attribute set.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ImapMessageAttributes 
    extends Enum$FlaggedEnum
{
    ImapMessageAttributes(Class e, Class undelineType) {
        super(e, undelineType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
    }
}
