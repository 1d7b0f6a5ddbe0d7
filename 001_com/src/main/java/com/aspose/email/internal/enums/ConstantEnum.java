/*
 * Registers the ConstantType constants with the Enum$SimpleEnum base class. The constructor passes
 * the enum's class and its underlying type to the base constructor. It then makes thirty-four
 * addConstant calls, one for each value from VALUE_0 to VALUE_33, pairing each with a name taken
 * from EnumNames.resolve rather than a literal.
 */
package com.aspose.email.internal.enums;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The class is final and package-private, so only code in com.aspose.email.internal.enums can
 * create it, and nothing can subclass it.
 */
final class ConstantEnum  extends Enum$SimpleEnum
{
  // Registers every named value of ConstantType with the enum runtime.
  ConstantEnum(Class type, Class underlyingType)
  {
    // Java requires the super call to come first, so the base class is set up with the type and
    // underlying type before any constant is added. Each addConstant call after it pairs one
    // resolved name with one ConstantType value.
    super(type, underlyingType);addConstant(EnumNames.resolve(""), ConstantType.VALUE_0);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_1);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_2);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_3);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_4);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_5);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_6);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_7);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_8);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_9);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_10);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_11);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_12);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_13);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_14);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_15);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_16);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_17);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_18);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_19);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_20);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_21);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_22);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_23);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_24);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_25);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_26);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_27);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_28);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_29);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_30);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_31);
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_32);
        // VALUE_33 is the last registration. A new ConstantType value needs its own addConstant
        // line here for this constructor to register it.
        addConstant(EnumNames.resolve(""), ConstantType.VALUE_33);
  }
}
