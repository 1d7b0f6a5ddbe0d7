/*
 * A field with a fixed name whose value is the constructor text after HeaderUtils2.unquote.
 */
package com.aspose.email;

class ValueParameter extends EncodedFieldBase
{

    private String value;

    @Override
    protected String getValue()
    {
        return value;
    }

    public ValueParameter(String text)
    {
        super(StringDecoder.decodeString(new byte[]{}));

        value = HeaderUtils2.unquote(text);
    }
}
