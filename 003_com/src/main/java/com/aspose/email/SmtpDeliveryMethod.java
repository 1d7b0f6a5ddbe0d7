/*
 * Integer constants naming SMTP delivery methods, registered with the system Enum at class load
 * through an AuthMethodEnum descriptor keyed to Integer; the private constructor stops
 * instantiation.
 */
package com.aspose.email;

public final class SmtpDeliveryMethod extends com.aspose.email.system.Enum {
    static {
        register(new com.aspose.email.AuthMethodEnum(SmtpDeliveryMethod.class, Integer.class));
    }

    /**
     Network
     
    */
    public static final int Network = 0;
    /**
     SpecifiedPickupDirectory
     
    */
    public static final int SpecifiedPickupDirectory = 1;
    /**
     PickupDirectoryFromIis
     
    */
    public static final int PickupDirectoryFromIis = 2;

    private SmtpDeliveryMethod() {
    }
}
