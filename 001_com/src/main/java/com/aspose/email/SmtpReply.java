/*
 * Holds one parsed server reply: its code, its text and the separator character that followed the
 * code, all fixed at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;

class SmtpReply
{
    private String text;
    private int code;
    private char separator;

    SmtpReply(int code, String text, char separator)
    {
        this.code = code;
        this.text = text;
        this.separator = separator;
    }

    String getText()
    {
        return text;
    }

    int getCode()
    {
        return code;
    }

    char getSeparator()
    {
        return separator;
    }

    @Override
    public String toString()
    {
        // Passes the absolute code, the signed code, the separator and the text, in that order, to
        // one format pattern.
        return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(Integer.valueOf(DecimalMath.abs(getCode()))), TypeCasts.box(Integer.valueOf(getCode())), TypeCasts.box(Character.valueOf(getSeparator())), getText()});
    }
}
