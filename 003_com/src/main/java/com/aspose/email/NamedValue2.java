/*
 * Pairs a string with a boolean flag, storing an empty string as null so that callers test only
 * for null.
 */
package com.aspose.email;

class NamedValue2
{
    static String nullIfEmpty(String value)
    {
        return ((value == null) || !((value).length() != 0)) ? null : value;
    }

    public NamedValue2(String paramValue, boolean flag)
    {
        this.value = nullIfEmpty(paramValue);
        this.flag = flag;
    }
    private String value;

    public String getValue()
    {
        return value;
    }
    private boolean flag;
}
