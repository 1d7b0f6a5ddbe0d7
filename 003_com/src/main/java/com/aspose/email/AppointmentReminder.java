/*
 * Holds one alarm of an appointment: an action code, trigger, description, summary, duration,
 * repeat count and collections of attendees and attachments. The package-private constructor reads
 * these from an ItemProperties record and skips each part that is absent. toEntity writes them
 * back as a HeaderCollection of records wrapped in a new ItemProperties. Action values 0 to 4 are
 * mapped to CoreRecord constants by toAction on write and through the actionCodes index by toCode
 * on read. getDefault15MinReminder builds a preset reminder from a duration of minus fifteen
 * minutes.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.PropertyKeyIndex;
import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

public class AppointmentReminder {
    /**
     * Both collections are created with the instance and are never reassigned in this class, so
     * the getters hand out the live collections and callers add items to them directly.
     */
    private ReminderAttendeeCollection attendees = new ReminderAttendeeCollection();
    private ReminderAttachmentCollection attachments = new ReminderAttachmentCollection();
    private int action;
    private ReminderTrigger trigger;
    private String description;
    private String summary;
    private ReminderDuration duration;
    private int repeat;
    // Maps the stored action codes to the reminder action values 0..4.
    private static final PropertyKeyIndex actionCodes = new PropertyKeyIndex(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
            HiddenStringDecoder.decode(new byte[]{}));

    public AppointmentReminder() {
    }

    /**
     * A part is set only when the entity holds it, so missing parts keep their defaults: null
     * references, and action and repeat at 0. For the duration, both the body record and its value
     * must be non-null.
     */
    AppointmentReminder(ItemProperties entity) {

        this();

        if (entity.getAttachments() != null) {
            this.attachments.addItem(new ReminderAttachment(entity.getAttachments()));
        }

        if (entity.getCoreRecord() != null) {
            // toCode throws ArgumentException for a code outside the five known ones, so an
            // unknown action aborts the whole construction.
            this.setAction(toCode(entity.getCoreRecord()));
        }

        if (entity.getPayload() != null) {
            this.setTrigger(new ReminderTrigger(entity.getPayload()));
        }

        if (entity.getStore() != null) {
            this.setDescription(entity.getStore().getValue());
        }

        if (entity.getSecurity() != null) {
            this.setSummary(entity.getSecurity().getValue());
        }

        if (entity.getBody() != null && entity.getBody().getValue() != null) {
            this.setDuration(new ReminderDuration(entity.getBody().getValue()));
        }

        if (entity.getTimestamp() != null) {
            // This goes through setRepeat, so a negative stored value throws
            // InvalidOperationException here.
            this.setRepeat(entity.getTimestamp().getValue());
        }
    }

    public ReminderAttendeeCollection getAttendees() {
        return attendees;
    }

    public ReminderAttachmentCollection getAttachments() {
        return attachments;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int value) {
        this.action = value;
    }

    public ReminderTrigger getTrigger() {
        return trigger;
    }

    public void setTrigger(ReminderTrigger value) {
        this.trigger = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String value) {
        this.summary = value;
    }

    public ReminderDuration getDuration() {
        return duration;
    }

    public void setDuration(ReminderDuration value) {
        this.duration = value;
    }

    public int getRepeat() {
        return repeat;
    }

    /**
     * Zero is accepted, and it means toEntity writes no repeat record.
     */
    public void setRepeat(int value) {
        if (value < 0) {
            throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
        }
        this.repeat = value;
    }

    /**
     * Records are added in a fixed order. The action is always written first, then repeat only
     * when it is positive, then the duration when it is set, then the description and summary only
     * when they are non-empty, then the trigger, then one record per attendee and per attachment.
     * An action outside 0..4 makes toAction throw before anything else is added.
     */
    ItemProperties toEntity() {
        HeaderCollection collection = new HeaderCollection();
        collection.addHeader(toAction(this.getAction()));
        if (repeat > 0) {
            collection.addHeader(new TimestampRecord2(repeat));
        }

        if (getDuration() != null) {
            collection.addHeader(new BodyRecord(getDuration().getValue()));
        }

        if (!StringHelper.isNullOrEmpty(getDescription())) {
            collection.addHeader(new TextPart(getDescription()));
        }

        if (!StringHelper.isNullOrEmpty(getSummary())) {
            collection.addHeader(new SecurityRecord(getSummary()));
        }

        if (getTrigger() != null) {
            collection.addHeader(getTrigger().toRecord());
        }

        Iterator attendeeIterator = attendees.iterator();
        while (attendeeIterator.hasNext()) {
            collection.addHeader(((ReminderAttendee) attendeeIterator.next()).toRecord());
        }

        Iterator attachmentIterator = this.attachments.iterator();
        while (attachmentIterator.hasNext()) {
            collection.addHeader(((ReminderAttachment) attachmentIterator.next()).toRecord());
        }

        return new ItemProperties(collection);
    }

    /**
     * For example, setAction(1) followed by toEntity writes CoreRecord.ACTION_1, while
     * setAction(5) throws ArgumentException at save time rather than at set time.
     */
    private CoreRecord toAction(int action) {
        switch (action) {
            case 0:
                return CoreRecord.ACTION_0;
            case 1:
                return CoreRecord.ACTION_1;
            case 2:
                return CoreRecord.ACTION_2;
            case 3:
                return CoreRecord.ACTION_3;
            case 4:
                return CoreRecord.ACTION_4;
            default:
                throw new ArgumentException(StringHelper.concat(new String[]{}));
        }
    }

    /**
     * The record's code is looked up in actionCodes, and its position 0..4 becomes the action
     * value. Any other position throws ArgumentException.
     */
    private int toCode(CoreRecord action) {
        switch (actionCodes.indexOf(action.getCode())) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw new ArgumentException(StringHelper.concat(new String[]{}));
        }
    }

    /**
     * Returns a new instance on every call. The trigger wraps a TimeSpan of 0 hours, -15 minutes
     * and 0 seconds, with 0 as the second trigger argument. Repeat stays 0 and both collections
     * stay empty.
     */
    public static AppointmentReminder getDefault15MinReminder() {
        AppointmentReminder reminder = new AppointmentReminder();
        reminder.setAction(1);
        reminder.setDescription(HiddenStringDecoder.decode(new byte[]{}));
        ReminderDuration duration = new ReminderDuration(new TimeSpan(0, -15, 0));
        ReminderTrigger trigger = new ReminderTrigger(duration, 0);
        reminder.setTrigger(trigger);
        return reminder;
    }
}
