package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Enumeration describing a mode of SMTP Pipelining.
 */
public final class PipeliningMode extends Enum {
    /**
     * In this mode the client will use pipelining if it is supported by the server.
     */
    public static final int Auto = 0;

    /**
     * Pipelining is forcibly enabled.
     */
    public static final int Enabled = 1;

    /**
     * Pipelining is forcibly disabled.
     */
    public static final int Disabled = 2;

    static {
        Enum.register(new PipeliningModeValues(PipeliningMode.class, Integer.class));
	}

    private PipeliningMode() {}
}
