/*
 * Defines ten public static tokens backed by Guids, each built once during class initialization
 * from a decoded string. Token does not override equals or hashCode, so comparisons go by object
 * identity.
 */
package com.aspose.email.internal.crypto3;

import com.aspose.email.internal.arrays.Guid;

public final class Token {
    private Guid value = new Guid();

    private Token(String value) {
        this.value = new Guid(value);
    }

    public final Guid getValue() {
        return value;
    }

    /**
     * These fields are public and not final, so any caller can reassign them. They are initialized
     * in declaration order when the class loads.
     */
    public static Token defaultToken = new Token(ConstantKeys.decode(""));
    public static Token plainToken = new Token(ConstantKeys.decode(""));
    public static Token emptyToken = new Token(ConstantKeys.decode(""));
    public static Token nullToken = new Token(ConstantKeys.decode(""));
    public static Token blankToken = new Token(ConstantKeys.decode(""));
    public static Token openToken = new Token(ConstantKeys.decode(""));
    public static Token closeToken = new Token(ConstantKeys.decode(""));
    public static Token startToken = new Token(ConstantKeys.decode(""));
    public static Token endToken = new Token(ConstantKeys.decode(""));
    public static Token separatorToken = new Token(ConstantKeys.decode(""));
}
