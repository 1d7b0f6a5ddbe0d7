package com.aspose.email;

/**
 *
 * Enumaration indicates if the timeline recipient has accepted a delegated task.
 */
public final class MapiRecipientTrackStatus extends com.aspose.email.system.Enum
{
    /**
 The timeline recipient has not yet responded.

     */
    public static final int None = 0;
    /**
 The assignee is recorded at a message store, while it is waiting for a response, after it
 has yet to determine whether the task is acceptable.

     */
    public static final int Tentative = 1;
    /**
 The assignee is recorded at a message store, when it has tentatively accepted a task but
 has yet to confirm.

     */
    public static final int Accepted = 2;
    /**
 The assignee is recorded at a message store, when it has accepted a task to which
 other principals have copies.

     */
    public static final int Declined = 3;

    static
    {
        register(new RecipientTypeEnum(MapiRecipientTrackStatus.class, Integer.class));
    }

    private MapiRecipientTrackStatus()
    {
    }
}
