package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the type of e-mail address.
 */
public final class VCardEmailType extends Enum
{
    /**
     * No type specified.
     */
    public final static int None = 0;

    /**
     * E-mail address for Internet.
     */
    public final static int INTERNET = 0x0001;

    /**
     * Preferred e-mail address.
     */
    public final static int PREF = 0x0002;

    /**
     * E-mail address for AOL provider.
     */
    public final static int AOL = 0x0004;


    /**
     * E-mail address for AT&T Mail.
     */
    public final static int ATTMAIL = 0x0008;


    /**
     * E-mail address for CompuServe.
     */
    public final static int CIS = 0x0010;


    /**
     * E-mail address for eWorld.
     */
    public final static int EWORLD = 0x0020;


    /**
     * E-mail address for IBMMail.
     */
    public final static int IBMMAIL = 0x0040;


    /**
     * E-mail address for MCIMail.
     */
    public final static int MCIMAIL = 0x0080;


    /**
     * E-mail address for Powershare.
     */
    public final static int POWERSHARE = 0x0100;


    /**
     * E-mail address for Prodigy.
     */
    public final static int PRODIGY = 0x0200;


    /**
     * E-mail address for TeleTex and Telex.
     */
    public final static int TLX = 0x0400;


    /**
     * E-mail address of X.400 type.
     */
    public final static int X400 = 0x0800;


    /**
     * Contact of Instant Messaging (IM) address.
     */
    public final static int IM = 0x1000;


    /**
     * E-mail address for Apple Link.
     */
    public final static int APPLELINK = 0x2000;
    static
    {
        register(new VCardFieldFlags(VCardEmailType.class, Integer.class));
    }
}
