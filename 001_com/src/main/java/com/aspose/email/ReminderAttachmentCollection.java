/*
 * Adds nothing to the generic list but its element type and a constructor.
 */
package com.aspose.email;

/**
 * List of ReminderAttachment.
 */
public class ReminderAttachmentCollection extends com.aspose.email.system.collections.generic.List<ReminderAttachment> {

    public ReminderAttachmentCollection() {
    }

}
