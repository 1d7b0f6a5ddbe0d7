/*
 * Wraps a HeaderValue as a header parameter of VALUE_ITEM_TYPE; getValue renders it with toString,
 * and the string constructor unquotes its input before wrapping.
 */
package com.aspose.email;

class ValueWrapper extends HeaderParameter
{
    private HeaderValue value;
    public ValueWrapper(HeaderValue value)
        {
            super(VALUE_ITEM_TYPE);
            this.value = value;
        }

    @Override
    protected String getValue()
        {
            // A null wrapped value makes this throw NullPointerException.
            return this.getHeaderValue().toString();
        }

    public ValueWrapper(String str)
        {
            this(new HeaderValue(HeaderUtils.unquote(str)));
        }

    public HeaderValue getHeaderValue() {
        return this.value;
    }
}
