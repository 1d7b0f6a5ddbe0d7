/*
 * Enum metadata with three constants valued -1, 0 and 2. Each is named by a ResourceDecoder string
 * and describes the given type with the underlying class undTy.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SignedEnum extends Enum$SimpleEnum {

    SignedEnum(Class type, Class undTy) {
        super(type, undTy);
        {
            addConstant(ResourceDecoder.decodeString(new byte[]{}), -1);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 0);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 2);
        }
    }
}
