package com.aspose.email;

/**
 
 Enumeration for the notification type.
 */
public final class NotificationType extends com.aspose.email.system.Enum
{
    /**
     
     Represents a notification for a new event.
     */
    public static final int EventCreation = 0;
    /**
     
     Represents a notification for a changed event.
     */
    public static final int EventChange = 1;
    /**
     
     Represents a notification for a canceled event.
     */
    public static final int EventCancellation = 2;
    /**
     
     Represents a notification for an event response.
     */
    public static final int EventResponse = 3;
    /**
     
     Represents a notification for an upcoming event.
     */
    public static final int Agenda = 4;
    
    static
    {
            com.aspose.email.system.Enum.register(new NotificationTypeInfo(NotificationType.class, Integer.class));

    }
    
    private NotificationType() {}
}
