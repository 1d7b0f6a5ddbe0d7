package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Field for single Date value.
 */
abstract class DateTimeProperty2 extends HeaderField {
    private DateTimeValue value;
    /**
     * Charset of this field determines the current time zone
     * and is used in parsing and constructing the date values.
     */
    protected FolderInfo2 charset;

    public DateTimeValue getValue6() {

        return value;
    }

    /**
     * The given property as a date property: itself when it is one, else a date property of the same name and parameters
     * holding its text parsed (a property read under a name no property class stands for comes as plain text); null for null.
     */
    static DateTimeProperty2 asDateTime(HeaderField property) {
        if (property == null || property instanceof DateTimeProperty2) {
            return (DateTimeProperty2) property;
        }
        DateTimeProperty2 typed = new DateTimeProperty2(property.getName(), property.getAttributes()) {
        };
        typed.setValue(property.getValue());
        return typed;
    }

    /** The date value of the field (as getValue6). */
    public DateTimeValue getDateValue() {
        return value;
    }

    public void setDateValue(DateTimeValue value) {

        this.value = value;
        if (value instanceof ZonedDateTimeValue) {
            if (findAttribute(BaseText.TEXT_TYPE) != null) {
                getAttributes().replace(StringConstant.Value05);
            }

            applyCharset(((ZonedDateTimeValue) value).getTimeZone());
        } else {
            if (value != null) {
                getAttributes().replace(StringConstant.Value04);
            }
            applyCharset((FolderInfo2) null);
        }
    }

    /**
     * Time zone of the field value, taken from the explicit charset or
     * resolved from the time zone attribute.
     */
    public FolderInfo2 getCharset() {

        if (charset != null) {
            return charset;
        }

        BaseText attribute = findAttribute(BaseText.TEXT_VALUE);
        if (attribute != null) {
            TimeZoneRules zone = TimeZoneRegistry.findZone(attribute.getValue());
            if (zone == null) {
                zone = TimeZoneRegistry.findZoneWithAliases(attribute.getValue());
            }

            TimeZoneRules resolved = zone;
            return resolved != null ? new FolderInfo2(resolved) : null;
        }

        return null;
    }

    public void setCharset(FolderInfo2  _charset) {
        getAttributes().replace(new TextValueHeader(_charset.getName()));

        applyCharset(_charset);
    }

    /**
     * Returns the date-only flag of a zoned value, false for any other value.
     */
    public boolean isDateOnly() {
        if (getValue6() instanceof ZonedDateTimeValue) {
            return (( ZonedDateTimeValue ) getValue6()).isUtc();
        }

        return false;
    }

    /**
     * Creates the field in the given field collection.
     *
     * @param name        Name of the field.
     * @param collection  Collection to create the field in.
     */
    public DateTimeProperty2(final String name, final FieldCollection collection) {
        super(name, collection);
    }

    /**
     * Creates the field with given name.
     *
     * @param name Name of the field to create.
     */
    public DateTimeProperty2(final String name) {
        super(name);
    }

    /**
     * Creates the field with given name and explicit time zone.
     *
     * @param name     Name of field.
     * @param timeZone Time zone information.
     */
    public DateTimeProperty2(final String name, final FolderInfo2 timeZone) {
        super(name);
        applyCharset(timeZone);
    }

    /**
     * Sets date and time for this field.
     *
     * @param dateTime Datetime value to set.
     * @param dateOnly Date-only flag of the value.
     */
    public void setDateTimeWithFlag(final DateTime dateTime, final boolean dateOnly) {
        this.value = new ZonedDateTimeValue(dateTime.Clone(), dateOnly);
    }

    /**
     * Sets date and time for this field.
     */
    public void setDateTime(final DateTime dateTime) {
        if ((dateTime.getKind() == 1L) && (this.charset == null)) {
            this.value = new ZonedDateTimeValue(dateTime.Clone(), true);
        } else {
            this.value = new ZonedDateTimeValue(dateTime.Clone(), this.charset);
        }
    }

    /**
     * Parses the value assigned during extraction.
     */
    @Override
    protected void setValue(String value) {
        if (StringConstant.Value04.isSameAs(findAttribute(BaseText.TEXT_TYPE))) {
            applyCharset((FolderInfo2) null);
            this.value = new DateTimeValue(ZonedDateTimeValue.parseDateTime(value).Clone());
        } else {
            this.value = new ZonedDateTimeValue(value, this.charset);
        }
    }

    /**
     * The date value being printed out to serialization stream.
     */
    @Override
    protected String getValue() {

        return HeaderUtils2.toText(getValue6());
    }

    /**
     * Sets time zone for this date. If null is used, removes
     * the time zone attribute.
     *
     * @param newCharset the newCharset to set
     */
    private void applyCharset(final FolderInfo2 newCharset) {

        this.charset = newCharset;
        if (newCharset != null) {
            if ((getValue6() != null) && !(getValue6() instanceof ZonedDateTimeValue)) {
                throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
            }

            if (getValue6() != null) {
                (( ZonedDateTimeValue ) getValue6()).setTimeZone(newCharset);
            }

            getAttributes().replace(new TextValueHeader(newCharset.getName()));
        } else {
            getAttributes().remove(findAttribute(BaseText.TEXT_VALUE));
        }

    }
}
