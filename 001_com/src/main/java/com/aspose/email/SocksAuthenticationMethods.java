package com.aspose.email;

/**
 * Specifies the methods of authentication to a Socks Proxy.
 */
public final class SocksAuthenticationMethods extends com.aspose.email.system.Enum {
    
    /**
     * No authentication.
     */
    public static final byte NoAuthentication = 1;

    /**
     * Plain text authentication.
     */
    public static final byte PlainText = 2;

    static {

        com.aspose.email.system.Enum.register(
                new SocksAuthenticationMethodsEnumInfo(SocksAuthenticationMethods.class, Byte.class));
    }

    private SocksAuthenticationMethods() {}
}
