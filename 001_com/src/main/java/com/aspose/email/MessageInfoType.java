package com.aspose.email;

/**
 * Represents types of predefined message class.
 * */
public final class MessageInfoType extends com.aspose.email.system.Enum {
    /**
     * Not defined.
     * */
    public static final int None = 0;
    /**
     * Represents the mail message class.
     * */
    public static final int MailMessage = 1;
    /**
     * Represents the appointment message class.
     * */
    public static final int Appointment = 2;
    /**
     * Represents the task message class.
     * */
    public static final int Task = 3;
    /**
     * Represents the post message class.
     * */
    public static final int Post = 4;
    /**
     * Represents the contact message class.
     * */
    public static final int Contact = 5;

    static {
        com.aspose.email.system.Enum.register(new ImapStatusCode2(MessageInfoType.class, Integer.class));
    }

    private MessageInfoType() {
    }
}
