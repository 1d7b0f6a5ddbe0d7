package com.aspose.email;

import com.aspose.email.system.DateTime;

class AttachmentList extends DateTimeProperty2 {

    public AttachmentList() {
        super(ATTACHMENT_LIST);
    }

    public AttachmentList(final DateTime date) {
        super(ATTACHMENT_LIST);
        setDateTime(date.Clone());
    }

    public AttachmentList(final FieldCollection collection, String etag) {
        super(ATTACHMENT_LIST, collection);
        setValue(etag);
    }

    public AttachmentList(final DateTimeValue value) {
        super(ATTACHMENT_LIST);
        setDateValue(value);
    }

    /** Whether the value is given in UTC: a value without a time zone that is not date-only (as DateTimeProperty). */
    public boolean isUtc() {
        return getCharset() == null && !isDateOnly() && getValue6() != null
            && getValue6().getDate().getKind() == 1L;
    }
}
