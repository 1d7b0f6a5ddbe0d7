package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class EncodedTextProperty2 extends HeaderField implements StateChangeListener {
    ///<summary>
    /// Constructs text property.
    ///</summary>
    public EncodedTextProperty2() {
        super(TEXT_FIELD);
    }

    ///<summary>
    /// Constructs text property.
    ///</summary>
    ///<param name="value">String value.</param>
    public EncodedTextProperty2(String value) {
        super(TEXT_FIELD);
        setValue(value);
    }

    ///<summary>
    /// Constructs text property.
    ///</summary>
    ///<param name="value">String value.</param>
    public EncodedTextProperty2(FieldCollection fields, String value) {
        super(TEXT_FIELD, fields);
        setValue(value);
    }

    ///<summary>
    /// Stores the property value after a substring replacement.
    ///</summary>
    ///<param name="value">Property value.</param>
    @Override
    public void setValue(String value) {
        text = (value != null) ? StringUtil.replaceAll(value, StringDecoder.decodeString(new byte[]{-68, -40}), StringDecoder.decodeString(new byte[]{})) : null;
    }

    ///<summary>
    /// Returns property string value.
    ///</summary>
    ///<value>Property string value.</value>
    @Override
    public String getValue() {
        return text;
    }

    private String text;
    private boolean enabled = true;

    @Override
    public void onStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
