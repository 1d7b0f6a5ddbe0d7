package com.aspose.email;

class ContentProperty59 extends ValueProperty {

    public ContentProperty59(FieldCollection ranges, String contentType) {
        super(isDirty, ranges);
        setValue(contentType);
    }

    public ContentProperty59() {
        super(isDirty);
    }
}
