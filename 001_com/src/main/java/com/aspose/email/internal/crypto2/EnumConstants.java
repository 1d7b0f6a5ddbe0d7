/*
 * Defines a simple-enum descriptor that passes both classes to its superclass and then registers
 * twenty-seven constants, each pairing a name obtained from ConstantKeys.decode with a fixed long
 * value. All registration happens in the constructor, in the order written, so each new instance
 * repeats the full set.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class EnumConstants extends Enum$SimpleEnum {
    EnumConstants(Class enumClass, Class valueClass) {
        // The superclass call must come first in Java, so the descriptor exists before any
        // addConstant call; inserting or moving a line changes the registration order.
        super(enumClass, valueClass);
        this.addConstant(ConstantKeys.decode(""), 1482250784L);
        this.addConstant(ConstantKeys.decode(""), 1281450528L);
        this.addConstant(ConstantKeys.decode(""), 1282766368L);
        this.addConstant(ConstantKeys.decode(""), 1497588338L);
        this.addConstant(ConstantKeys.decode(""), 1501067552L);
        this.addConstant(ConstantKeys.decode(""), 1380401696L);
        this.addConstant(ConstantKeys.decode(""), 1196573017L);
        this.addConstant(ConstantKeys.decode(""), 1213421088L);
        this.addConstant(ConstantKeys.decode(""), 1212961568L);
        this.addConstant(ConstantKeys.decode(""), 1129142603L);
        this.addConstant(ConstantKeys.decode(""), 1129142560L);
        this.addConstant(ConstantKeys.decode(""), 843271250L);
        this.addConstant(ConstantKeys.decode(""), 860048466L);
        this.addConstant(ConstantKeys.decode(""), 876825682L);
        this.addConstant(ConstantKeys.decode(""), 893602898L);
        this.addConstant(ConstantKeys.decode(""), 910380114L);
        this.addConstant(ConstantKeys.decode(""), 927157330L);
        this.addConstant(ConstantKeys.decode(""), 943934546L);
        this.addConstant(ConstantKeys.decode(""), 960711762L);
        this.addConstant(ConstantKeys.decode(""), 1094929490L);
        this.addConstant(ConstantKeys.decode(""), 1111706706L);
        this.addConstant(ConstantKeys.decode(""), 1128483922L);
        this.addConstant(ConstantKeys.decode(""), 1145261138L);
        this.addConstant(ConstantKeys.decode(""), 1162038354L);
        this.addConstant(ConstantKeys.decode(""), 1178815570L);
        this.addConstant(ConstantKeys.decode(""), 1852662636L);
        this.addConstant(ConstantKeys.decode(""), 1061109567L);
    }
}
