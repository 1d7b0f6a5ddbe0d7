package com.aspose.email;

import com.aspose.email.system.DateTime;

class AttachmentList extends DateTimeProperty2 {

    public AttachmentList() {
        super(propertyName);
    }

    public AttachmentList(final DateTime date) {
        super(propertyName);
        setDateTime(date.Clone());
    }

    public AttachmentList(final FieldCollection collection, String etag) {
        super(propertyName, collection);
        setValue(etag);
    }

    public AttachmentList(final DateTimeValue value) {
        super(propertyName);
        setDateValue(value);
    }

}
