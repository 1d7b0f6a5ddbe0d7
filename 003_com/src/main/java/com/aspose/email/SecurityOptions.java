package com.aspose.email;

/**
 Security options selection.
 
*/
public final class SecurityOptions extends com.aspose.email.system.Enum {
    static {
        register(new com.aspose.email.ImapFlagKind(SecurityOptions.class, Short.class));
    }

    /**
     Do not use any secure transport.
     */
    public static final short None = 0;
    /**
     Use explicit SSL (full secure) Connection.
     
     Control connection initiates unencrypted. The SSL encryption is initiated by calling the command specific for
     explicit SSL.
     */
    public static final short SSLExplicit = 1;
    /**
     Use implicit SSL (full secure) Connection.
     
     Control connection is encrypted. The start-mode is choosen based on the port.
     For this to work ports must be used for implicit connection.
     */
    public static final short SSLImplicit = 2;
    /**
     * SSL mode is selected automatically.
     */
    public static final short SSLAuto = 4;
    /**
     Encryption security options are auto (based on port).
     */
    public static final short Auto = 256;

    private SecurityOptions() {
    }
}
