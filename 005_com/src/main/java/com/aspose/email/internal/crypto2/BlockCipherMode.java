/*
 * Defines a simple enumeration whose constants carry the integer values 0 through 31, one constant
 * per value, all registered in order by the constructor through the Enum$SimpleEnum base class.
 * Each constant's name is looked up at construction time through Resources.getString, so the names
 * exist only once an instance has been built.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class BlockCipherMode extends Enum$SimpleEnum {
    /**
     * The base constructor runs first with both class tokens, and only then are constants added.
     * Each value is written as a literal rather than taken from the call's position, so reordering
     * these calls keeps every number the same. A new constant would take the next unused value,
     * 32.
     */
    BlockCipherMode(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(Resources.getString(""), 0L);
        this.addConstant(Resources.getString(""), 1L);
        this.addConstant(Resources.getString(""), 2L);
        this.addConstant(Resources.getString(""), 3L);
        this.addConstant(Resources.getString(""), 4L);
        this.addConstant(Resources.getString(""), 5L);
        this.addConstant(Resources.getString(""), 6L);
        this.addConstant(Resources.getString(""), 7L);
        this.addConstant(Resources.getString(""), 8L);
        this.addConstant(Resources.getString(""), 9L);
        this.addConstant(Resources.getString(""), 10L);
        this.addConstant(Resources.getString(""), 11L);
        this.addConstant(Resources.getString(""), 12L);
        this.addConstant(Resources.getString(""), 13L);
        this.addConstant(Resources.getString(""), 14L);
        this.addConstant(Resources.getString(""), 15L);
        this.addConstant(Resources.getString(""), 16L);
        this.addConstant(Resources.getString(""), 17L);
        this.addConstant(Resources.getString(""), 18L);
        this.addConstant(Resources.getString(""), 19L);
        this.addConstant(Resources.getString(""), 20L);
        this.addConstant(Resources.getString(""), 21L);
        this.addConstant(Resources.getString(""), 22L);
        this.addConstant(Resources.getString(""), 23L);
        this.addConstant(Resources.getString(""), 24L);
        this.addConstant(Resources.getString(""), 25L);
        this.addConstant(Resources.getString(""), 26L);
        this.addConstant(Resources.getString(""), 27L);
        this.addConstant(Resources.getString(""), 28L);
        this.addConstant(Resources.getString(""), 29L);
        this.addConstant(Resources.getString(""), 30L);
        this.addConstant(Resources.getString(""), 31L);
    }
}
