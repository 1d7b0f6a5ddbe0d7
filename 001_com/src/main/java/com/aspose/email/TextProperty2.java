package com.aspose.email;

class TextProperty2 extends HeaderField {
    public PropertyValue getValue5() {
        return value;
    }

    private PropertyValue value;



    public TextProperty2() {
        super(PROPERTY_FIELD_NAME);
        value = new PropertyValue(PropertyValue.DEFAULT, 1);
    }

    /// <summary>
    /// Creates new instance of TextProperty header.
    /// </summary>
    /// <param name="fields">Field collection the header should belongs to.</param>
    /// <param name="name">Text parsed into the header value.</param>
    public TextProperty2(FieldCollection fields, String name) {
        super(PROPERTY_FIELD_NAME, fields);
        setValue(name);
    }



    @Override
    protected void setValue(String val) {
        value = new PropertyValue(val);
    }

    @Override
    protected String getValue() {
        return getValue5().toString();
    }


}
