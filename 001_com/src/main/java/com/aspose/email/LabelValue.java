/*
 * A text value of kind LABEL_NAME that holds its argument with quotes removed by
 * HeaderUtils2.unquote. DEFAULT and ALTERNATE are shared instances built once when the class
 * loads.
 */
package com.aspose.email;

class LabelValue extends BaseText
{
    public static final LabelValue DEFAULT = new LabelValue(StringDecoder.decodeString(new byte[] {}));
    public static final LabelValue ALTERNATE = new LabelValue(StringDecoder.decodeString(new byte[] {}));

    private String value;

    public LabelValue(String kind)
    {
        super(LABEL_NAME);
        value = HeaderUtils2.unquote(kind);
    }

    @Override
    protected String getValue()
    {
        return value;
    }
}
