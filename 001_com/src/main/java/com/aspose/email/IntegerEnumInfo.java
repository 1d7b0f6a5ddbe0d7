/*
 * Describes an integer enum as 21 named constants. ConnectErrorCode registers an instance of it
 * for itself when that class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class IntegerEnumInfo extends Enum$SimpleEnum {

    /**
     * type is the enum class being described and undTy is its underlying value class;
     * ConnectErrorCode passes itself and Integer.class.
     */
    IntegerEnumInfo(Class type, Class undTy) {
        super(type, undTy);
        {
            // Values run from 0 to 20 in steps of one, in this order, giving 21 constants. Each
            // name comes from ResourceDecoder, and each number is the value an enum instance of
            // the described type stores.
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 0);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 1);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 2);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 3);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 4);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 5);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 6);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 7);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 8);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 9);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 10);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 11);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 12);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 13);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 14);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 15);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 16);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 17);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 18);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 19);
            addConstant(ResourceDecoder.decodeString(new byte[]{}), 20);
        }
    }
}
