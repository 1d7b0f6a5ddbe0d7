package com.aspose.email;

/**
 * The to-do component of a calendar (a task): its properties and its alarms.
 */
final class TaskComponent extends CalendarComponent {

    /** Names of the to-do properties that no property class of their own stands for (hidden like the rest). */
    static final String COMPLETED = ResourceDecoder.decodeString(new byte[] {});

    static final String LAST_MODIFIED = ResourceDecoder.decodeString(new byte[] {});

    static final String STATUS = ResourceDecoder.decodeString(new byte[] {});

    /** The alarms of the task. */
    private final EntryList2 alarms;

    /**
     * Both shorter constructors end in the three-argument one, starting from a new empty bag and
     * alarm list.
     */
    TaskComponent() {
        this(new PropertyBag());
    }

    TaskComponent(PropertyBag value0) {
        this(value0, new EntryList2());
    }

    TaskComponent(PropertyBag properties, EntryList2 alarms) {
        super(TODO, properties);
        // A null alarm list becomes an empty one, so getAlarms never returns null.
        this.alarms = alarms != null ? alarms : new EntryList2();
    }

    public EntryList2 getAlarms() {
        return alarms;
    }

    /**
     * The cast throws ClassCastException if the property under this key is of another class; the
     * same holds for the other casting getters.
     */
    public IntegerParameter getPercentComplete() {
        return (IntegerParameter) getProperty(HeaderField.INTEGER_PARAMETER);
    }

    public DateTimeProperty2 getStart() {
        return DateTimeProperty2.asDateTime(getProperty(HeaderField.DATE_TIME_PROPERTY));
    }

    public DateTimeProperty2 getDue() {
        return DateTimeProperty2.asDateTime(getProperty(DueDateProperty.DUE));
    }

    public HeaderField getDuration() {
        return getProperty(HeaderField.CONTENT_PROPERTY52);
    }

    /** The duration of the task parsed from its DURATION property, or null when it has none. */
    public Duration2 getDurationValue() {
        HeaderField duration = getDuration();
        return duration != null && duration.getValue() != null ? new Duration2(duration.getValue()) : null;
    }

    public DateTimeProperty2 getCompleted() {
        return DateTimeProperty2.asDateTime(getProperty(COMPLETED));
    }

    public DateTimeProperty2 getLastModified() {
        return DateTimeProperty2.asDateTime(getProperty(LAST_MODIFIED));
    }

    public ContentParameter getOrganizer() {
        return (ContentParameter) getProperty(HeaderField.CONTENT_PARAMETER);
    }

    public HeaderField getStatus() {
        return getProperty(STATUS);
    }

    public InitialTextOption getSummary() {
        return (InitialTextOption) getProperty(HeaderField.INITIAL_TEXT_OPTION);
    }

    public EncodedTextProperty2 getDescription() {
        return (EncodedTextProperty2) getProperty(HeaderField.ENCODED_TEXT_PROPERTY2);
    }

    /** All properties of the given name. */
    @SuppressWarnings("unchecked")
    public <T> Iterable<T> getPropertyList(String name) {
        // Unchecked cast through the raw Iterable: element types are not checked here, so a wrong
        // T fails only where the elements are used.
        return (Iterable<T>) (Iterable) getPropertiesByName(name);
    }

    @Override
    public String toString() {
        com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
        // Header line: begin token, a colon and the component name; the end line at the bottom
        // mirrors it, so the alarms are written inside the component.
        builder.append(beginToken);
        builder.append(':');
        builder.append(getName());
        builder.append(HeaderUtils2.LINE_END);
        builder.append(getProperties());
        builder.append(alarms);
        builder.append(endToken);
        builder.append(':');
        builder.append(getName());
        builder.append(HeaderUtils2.LINE_END);
        return builder.toString();
    }

}
