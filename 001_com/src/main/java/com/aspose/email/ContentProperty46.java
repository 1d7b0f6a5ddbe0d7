package com.aspose.email;

class ContentProperty46 extends ContentProperty {

    public ContentProperty46() {
        super(ContentProperty.bodyEncoding);
    }

    public ContentProperty46(FieldCollection collection, String boundary) {
        super(ContentProperty.bodyEncoding, collection);

        setValue(boundary);
    }

}
