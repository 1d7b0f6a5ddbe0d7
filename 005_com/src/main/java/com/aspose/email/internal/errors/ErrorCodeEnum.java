/*
 * Builds a table of error-code constants: the constructor passes the enum and underlying types to
 * the Enum$SimpleEnum base, then registers each constant as a name and a long value through
 * addConstant. Every name comes from a StringDecoder.decode call made at run time, so the table is
 * filled only when a constructor call runs.
 */
package com.aspose.email.internal.errors;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

/**
 * Package-private and final, so only code in this package can build the table and no subclass can
 * add codes to it.
 */
final class ErrorCodeEnum extends Enum$SimpleEnum {
    /**
     * Each addConstant call below pairs one decoded name with one value, and no long value appears
     * in more than one call.
     */
    ErrorCodeEnum(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        // Constants are registered in the order of these calls, not in numeric order: -39 comes
        // before -48, and the run from -64 to -49 follows -38.
        this.addConstant(StringDecoder.decode(""), -39L);
        this.addConstant(StringDecoder.decode(""), -48L);
        this.addConstant(StringDecoder.decode(""), -47L);
        this.addConstant(StringDecoder.decode(""), -46L);
        this.addConstant(StringDecoder.decode(""), -45L);
        this.addConstant(StringDecoder.decode(""), -44L);
        this.addConstant(StringDecoder.decode(""), -43L);
        this.addConstant(StringDecoder.decode(""), -42L);
        this.addConstant(StringDecoder.decode(""), -41L);
        this.addConstant(StringDecoder.decode(""), -40L);
        this.addConstant(StringDecoder.decode(""), -38L);
        this.addConstant(StringDecoder.decode(""), -64L);
        this.addConstant(StringDecoder.decode(""), -63L);
        this.addConstant(StringDecoder.decode(""), -62L);
        this.addConstant(StringDecoder.decode(""), -61L);
        this.addConstant(StringDecoder.decode(""), -59L);
        this.addConstant(StringDecoder.decode(""), -58L);
        this.addConstant(StringDecoder.decode(""), -57L);
        this.addConstant(StringDecoder.decode(""), -56L);
        this.addConstant(StringDecoder.decode(""), -55L);
        this.addConstant(StringDecoder.decode(""), -54L);
        this.addConstant(StringDecoder.decode(""), -53L);
        this.addConstant(StringDecoder.decode(""), -51L);
        this.addConstant(StringDecoder.decode(""), -50L);
        this.addConstant(StringDecoder.decode(""), -49L);
        this.addConstant(StringDecoder.decode(""), -36L);
        this.addConstant(StringDecoder.decode(""), -35L);
        this.addConstant(StringDecoder.decode(""), -52L);
        this.addConstant(StringDecoder.decode(""), -2L);
        this.addConstant(StringDecoder.decode(""), -60L);
        this.addConstant(StringDecoder.decode(""), -37L);
        this.addConstant(StringDecoder.decode(""), -32L);
        this.addConstant(StringDecoder.decode(""), -1L);
        this.addConstant(StringDecoder.decode(""), -31L);
        // The only positive value; every other code added here lies between -64 and -1.
        this.addConstant(StringDecoder.decode(""), 1L);
        this.addConstant(StringDecoder.decode(""), -30L);
        this.addConstant(StringDecoder.decode(""), -29L);
        this.addConstant(StringDecoder.decode(""), -28L);
        this.addConstant(StringDecoder.decode(""), -27L);
        this.addConstant(StringDecoder.decode(""), -26L);
        this.addConstant(StringDecoder.decode(""), -25L);
        this.addConstant(StringDecoder.decode(""), -24L);
        this.addConstant(StringDecoder.decode(""), -23L);
        this.addConstant(StringDecoder.decode(""), -22L);
        this.addConstant(StringDecoder.decode(""), -21L);
        this.addConstant(StringDecoder.decode(""), -20L);
        this.addConstant(StringDecoder.decode(""), -19L);
        this.addConstant(StringDecoder.decode(""), -18L);
        this.addConstant(StringDecoder.decode(""), -17L);
    }
}
