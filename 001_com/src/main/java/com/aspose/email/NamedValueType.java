/*
 * A text value of kind TYPE_NAME whose value is the constructor argument, unquoted through
 * HeaderUtils2. FIRST, SECOND and THIRD are shared instances created once when the class loads,
 * and getValue returns the stored string.
 */
package com.aspose.email;

class NamedValueType extends BaseText
{
    public static final NamedValueType FIRST = new NamedValueType(StringDecoder.decodeString(new byte[] {}));
    public static final NamedValueType SECOND = new NamedValueType(StringDecoder.decodeString(new byte[] {}));
    public static final NamedValueType THIRD = new NamedValueType(StringDecoder.decodeString(new byte[] {}));

    private String value;

    public NamedValueType(String kind)
    {
        super(TYPE_NAME);
        value = HeaderUtils2.unquote(kind);
    }

    @Override
    protected String getValue()
    {
        return value;
    }
}
