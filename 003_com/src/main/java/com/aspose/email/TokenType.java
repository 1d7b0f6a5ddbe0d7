/*
 * Integer constants for two token kinds, registered with the Enum base through a descriptor when
 * the class loads.
 */
package com.aspose.email;

public final class TokenType extends com.aspose.email.system.Enum {
    public static final int AccessToken = 0;
    public static final int RefreshToken = 1;

    private TokenType() {
    }

    static {
        com.aspose.email.system.Enum.register(new TokenTypeEnumDescriptor(TokenType.class, Integer.class));
    }
}
