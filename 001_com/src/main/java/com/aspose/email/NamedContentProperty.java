/*
 * A header field that splits its text at the first ';' into a name and a raw value. The
 * constructor and setValue split the same way, and getValue joins the parts again with a ';' when
 * both are present.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;

class NamedContentProperty extends HeaderField {
    // the name of this property (hidden like the other property names)
    static final String bodyChanged = ResourceDecoder.decodeString(new byte[]{});

    /**
     * Shared instance built once with a fresh AttendeeBuilder(true) and a decoded string as its
     * text.
     */
    public static final NamedContentProperty EMPTY = new NamedContentProperty(new AttendeeBuilder(true),
            ResourceDecoder.decodeString(new byte[]{}));
    private String name;
    private String value;

    public NamedContentProperty() {
        super(bodyChanged);
    }

    public NamedContentProperty(AttendeeBuilder attendeeBuilder, String value) {
        super(bodyChanged, attendeeBuilder);
        // a ';' separates the name part from the value part
        if (StringUtil.indexOf(value, ';') >= 0) {
            // Only the first ';' counts. The name is everything before it, and the value keeps the
            // ';' and everything after it, so "a;b;c" gives name "a" and raw value ";b;c".
            name = StringUtil.substringLength(value, 0, StringUtil.indexOf(value, ';') - 0);
            this.value = StringUtil.substring(value, StringUtil.indexOf(value, ';'));
        } else
            this.value = value;
    }

    public String getRawValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Splits the same way as the constructor. With no ';' only the value is replaced, and any name
     * set earlier stays.
     */
    @Override
    protected void setValue(String value) {
        if (StringUtil.indexOf(value, ';') >= 0) {
            name = StringUtil.substringLength(value, 0, StringUtil.indexOf(value, ';') - 0);
            this.value = StringUtil.substring(value, StringUtil.indexOf(value, ';'));
        } else
            this.value = value;
    }

    /**
     * Writes the name, then a ';' only when both parts are non-null, then the raw value. When both
     * parts are null the result is an empty string.
     */
    @Override
    protected String getValue() {
        AccessControlTarget builder = new AccessControlTarget();
        if (this.getName() != null) {
            builder.append(this.getName());
            if (this.getRawValue() != null)
                builder.append(';');
        }
        if (this.getRawValue() != null)
            builder.append(this.getRawValue());
        return builder.toString();
    }
}
