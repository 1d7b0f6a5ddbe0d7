package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;

abstract class UtcDateTimeProperty extends DateTimeProperty2 {

    @Override
    public void setCharset(FolderInfo2 value) {
        throw new InvalidOperationException();
    }

    public UtcDateTimeProperty(String name, FieldCollection owner) {
        super(name, owner);
        setValue((DateTimeValue) new DateTimeValue2(true));
    }

    public UtcDateTimeProperty(String name) {
        super(name);
        setValue((DateTimeValue) new DateTimeValue2(true));
    }

    protected void setFlag(DateTimeValue2 value) {
        if (value != null) {
            value.setUtc(true);
        }
        setValue((DateTimeValue) value);
    }


}
