/*
 * Describes an enum type to the simple-enum base by registering three named constants with the
 * values 0, 1 and 2.
 */
package com.aspose.email;

final class ContactSaveFormatInfo extends com.aspose.email.system.Enum$SimpleEnum
{
    ContactSaveFormatInfo(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2);
    }
}
