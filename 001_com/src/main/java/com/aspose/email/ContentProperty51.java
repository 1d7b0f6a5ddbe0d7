package com.aspose.email;

class ContentProperty51 extends DateTimeProperty2 {

    public ContentProperty51() {
        super(propertyCache);
        setDateValue(new ZonedDateTimeValue(true));
    }

    /**
     * Creates the field with the given time zone.
     */
    public ContentProperty51(FolderInfo2 charset) {
        super(propertyCache, charset);
    }

    public ContentProperty51(FieldCollection collection, String body) {
        super(propertyCache, collection);

        setValue(body);
    }
}
