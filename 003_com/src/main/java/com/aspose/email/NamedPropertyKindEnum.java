package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The name/value table that NamedPropertyKind registers with the enum registry (its constants).
 */
final class NamedPropertyKindEnum extends Enum$SimpleEnum {
    NamedPropertyKindEnum(Class enumeratedType, Class baseType) {
        super(enumeratedType, baseType);
        // Two kinds only; each name pairs with the constant of the same name.
        addConstant("Numerical", NamedPropertyKind.Numerical);
        addConstant("String", NamedPropertyKind.String);
    }
}
