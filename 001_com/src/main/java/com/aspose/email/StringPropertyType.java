/*
 * A BaseText of the string type that keeps its constructor argument with quotes removed by
 * HeaderUtils2.unquote and returns it from getValue.
 */
package com.aspose.email;

class StringPropertyType extends BaseText {
    public StringPropertyType(String value) {
        super(STRING_TYPE);
        this.value = HeaderUtils2.unquote(value);
    }

    @Override
    protected String getValue() {
        return this.value;
    }

    private String value;
}
