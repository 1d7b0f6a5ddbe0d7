/*
 * Arrays of these come from readResponseLines; SmtpConnection checks the last line's code and
 * passes that line's text to a mechanism as the next challenge.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.common.AsyncUtil;
import com.aspose.email.internal.lang.ObjectExtensions;

// one line of a server reply: the code, the separator character after it and the text
class ResponseLine {
    private String text;
    private int code;
    private char separator;

    ResponseLine(int code, String text, char separator) {
        this.code = code;
        this.text = text;
        this.separator = separator;
    }

    String getText() {
        return text;
    }

    int getCode() {
        return code;
    }

    char getSeparator() {
        return separator;
    }

    @Override
    public String toString() {
        // Formats four arguments: the code passed through AsyncUtil.convert, the raw code, the
        // separator and the text. readGreeting joins these strings into its error message.
        return StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{
                        ObjectExtensions.box(Integer.valueOf(AsyncUtil.convert(getCode()))),
                        ObjectExtensions.box(Integer.valueOf(getCode())),
                        ObjectExtensions.box(Character.valueOf(getSeparator())), getText()});
    }
}
