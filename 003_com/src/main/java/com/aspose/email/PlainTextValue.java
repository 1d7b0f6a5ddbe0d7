/*
 * Holds a header parameter's text in a TextHolder and returns it as a string from getValue.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;

class PlainTextValue extends HeaderParameter {

    private final com.aspose.email.internal.lang.TextHolder value;

    public PlainTextValue(String text) {
        // Text that equals a fixed string under comparison mode 5 is first replaced by another
        // fixed string, and the result is then unquoted before it is stored.
        this(new com.aspose.email.internal.lang.TextHolder(QuotedStringHelper.unquote(StringFormatter.compare(StringDecoder.decode(new byte[]{}), text, (short) 5) == 0 ? StringDecoder.decode(new byte[]{}) : text)));

    }

    public PlainTextValue(com.aspose.email.internal.lang.TextHolder text) {
        super(PlainText);
        this.value = text;
    }

    @Override
    protected String getValue() {
        return value.toString();
    }

}
