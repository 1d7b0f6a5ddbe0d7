/*
 * Defines named numeric constants for an enum type through the Enum$SimpleEnum base. Each name is
 * produced at runtime by ConstantKeys.decode on a string literal. The constructor passes both
 * types to super first, then calls addConstant 23 times in the order listed.
 */
package com.aspose.email.internal.crypto3;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum$FlaggedEnum;

final class OptionFlags
  extends Enum$SimpleEnum
{
  OptionFlags(Class enumType, Class underlyingType)
  {
    super(enumType, underlyingType);
  	addConstant(ConstantKeys.decode(""), 262144L);
    addConstant(ConstantKeys.decode(""), 2097152L);
    // The values mix single bits such as 262144 with combined values such as 397319. The value 0
    // is given to two names, here and in the last call.
    addConstant(ConstantKeys.decode(""), 0L);
    addConstant(ConstantKeys.decode(""), 1048576L);
    addConstant(ConstantKeys.decode(""), 397319L);
    addConstant(ConstantKeys.decode(""), 1052676L);
    addConstant(ConstantKeys.decode(""), 135173L);
    addConstant(ConstantKeys.decode(""), 135174L);
    addConstant(ConstantKeys.decode(""), 196865L);
    addConstant(ConstantKeys.decode(""), 137224L);
    addConstant(ConstantKeys.decode(""), 2498570L);
    addConstant(ConstantKeys.decode(""), 925707L);
    addConstant(ConstantKeys.decode(""), 139273L);
    addConstant(ConstantKeys.decode(""), 1060876L);
    addConstant(ConstantKeys.decode(""), 197634L);
    addConstant(ConstantKeys.decode(""), 3424269L);
    addConstant(ConstantKeys.decode(""), 1851406L);
    addConstant(ConstantKeys.decode(""), 198659L);
    addConstant(ConstantKeys.decode(""), 131072L);
    addConstant(ConstantKeys.decode(""), 65536L);
    addConstant(ConstantKeys.decode(""), 15L);
    addConstant(ConstantKeys.decode(""), 524288L);
    addConstant(ConstantKeys.decode(""), 0L);
  }
}
