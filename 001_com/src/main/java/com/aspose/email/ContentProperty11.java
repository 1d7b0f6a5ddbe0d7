/*
 * A node that stores its value in one of two places. When the attribute named by
 * StringConstant.Value09 matches that constant, setValue keeps the value as a TextBuilder;
 * otherwise the value goes to the base node. getValue prefers the TextBuilder, rendered through
 * HeaderUtils2.toText.
 */
package com.aspose.email;

class ContentProperty11 extends NodeBase
{
    private TextBuilder textValue;

    public TextBuilder getTextValue()
    {
        return textValue;
    }

    public ContentProperty11()
    {
        super(CONTENT_PROPERTY11);
    }

    public ContentProperty11(FieldCollection root, String value)
    {
        super(CONTENT_PROPERTY11, root);
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        // The attribute is checked on every call, so where a value is stored depends on the
        // attribute at that moment.
        if (StringConstant.Value09.isSameAs(findAttribute(StringConstant.Value09.getName())))
        {
            textValue = new TextBuilder(value);
        }
        else
        {
            super.setValue(value);
        }
    }

    @Override
    protected String getValue()
    {
        // textValue is never cleared once set, so a later setValue that goes to the base does not
        // change what this returns.
        if (getTextValue() != null)
        {
            return HeaderUtils2.toText(getTextValue());
        }
        return super.getValue();
    }
}
