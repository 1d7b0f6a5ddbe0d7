/*
 * A BaseText node built from value, whose getValue returns the unquoted params string instead of
 * that value.
 */
package com.aspose.email;

class NamedValueNode extends BaseText {
    private String value;

    public NamedValueNode(final String value, final String params) {
        super(value);
        // Unquoting happens once here, so getValue only returns the stored result.
        this.value = HeaderUtils2.unquote(params);
    }

    @Override
    protected String getValue() {
        return this.value;
    }
}
