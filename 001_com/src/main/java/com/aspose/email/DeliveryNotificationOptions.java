/*
 * Integer constants for delivery notification requests. Each value is a separate bit, so OnSuccess
 * | OnFailure gives 3, which matches no single value.
 */
package com.aspose.email;

public final class DeliveryNotificationOptions extends com.aspose.email.system.Enum
{
    /** 
     No notification.
    */
    public static final int None = 0;

    /** 
     On success.
    */
    public static final int OnSuccess = 1;

    /** 
     On failure.
    */
    public static final int OnFailure = 2;

    /** 
     Delay.
    */
    public static final int Delay = 4;

    /** 
     Never.
    */
    public static final int Never = 134217728;
    private DeliveryNotificationOptions() {}

    static
    {
            com.aspose.email.system.Enum.register(new DeliveryNotificationOptionsEnumInfo(DeliveryNotificationOptions.class, Integer.class));

    }
}
