/*
 * A date-time property base that keeps its value in UTC: each constructor installs a UTC
 * ZonedDateTimeValue, setFlag forces the UTC flag on any non-null value before storing it, and
 * setCharset always throws.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class UtcDateTimeProperty extends DateTimeProperty2 {

    @Override
    public void setCharset(FolderInfo2 value) {
        throw new InvalidOperationException();
    }

    public UtcDateTimeProperty(String name, FieldCollection owner) {
        super(name, owner);
        setDateValue(new ZonedDateTimeValue(true));
    }

    public UtcDateTimeProperty(String name) {
        super(name);
        setDateValue(new ZonedDateTimeValue(true));
    }

    protected void setFlag(ZonedDateTimeValue value) {
        if (value != null) {
            value.setUtc(true);
        }
        setDateValue(value);
    }


}
