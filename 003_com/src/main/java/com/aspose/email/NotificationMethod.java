package com.aspose.email;

/**
 
 Enumeration for the notification method.
 */
public final class NotificationMethod extends com.aspose.email.system.Enum
{
    /**
     
     Notify by Email
     */
    public static final int Email = 0;
    /**
     
     Notify by SMS
     */
    public static final int Sms = 1;
    
    static
    {
            com.aspose.email.system.Enum.register(new NotificationMethodInfo(NotificationMethod.class, Integer.class));

    }
    
    private NotificationMethod() {}
}
