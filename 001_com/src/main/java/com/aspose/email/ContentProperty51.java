/*
 * Date field: the default constructor starts with a zoned value, the time-zone constructor applies
 * the given zone, and the collection constructor parses the given text through the inherited
 * setValue.
 */
package com.aspose.email;

class ContentProperty51 extends DateTimeProperty2 {

    public ContentProperty51() {
        super(CONTENT_PROPERTY51);
        setDateValue(new ZonedDateTimeValue(true));
    }

    /**
     * Creates the field with the given time zone.
     */
    public ContentProperty51(FolderInfo2 charset) {
        super(CONTENT_PROPERTY51, charset);
    }

    public ContentProperty51(FieldCollection collection, String body) {
        super(CONTENT_PROPERTY51, collection);

        setValue(body);
    }
}
