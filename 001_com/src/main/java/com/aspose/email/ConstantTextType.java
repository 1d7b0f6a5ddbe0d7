/*
 * A BaseText of the constant type whose value is the constructor string with quotes removed by
 * HeaderUtils2.unquote; getValue returns that stored string.
 */
package com.aspose.email;

class ConstantTextType extends BaseText {
    public static final ConstantTextType FIRST_TYPE;
    public static final ConstantTextType SECOND_TYPE;
    public static final ConstantTextType THIRD_TYPE;
    public static final ConstantTextType FOURTH_TYPE;

    static {
        // Four shared instances are built once, when the class loads, each from a decoded resource
        // string.
        FIRST_TYPE = new ConstantTextType(ResourceDecoder.decodeString(new byte[]{}));
        SECOND_TYPE = new ConstantTextType(ResourceDecoder.decodeString(new byte[]{}));
        THIRD_TYPE = new ConstantTextType(ResourceDecoder.decodeString(new byte[]{}));
        FOURTH_TYPE = new ConstantTextType(ResourceDecoder.decodeString(new byte[]{}));
    }

    public ConstantTextType(String value) {
        super(CONSTANT_TYPE);
        this.value = HeaderUtils2.unquote(value);
    }

    @Override
    protected String getValue() {
        return this.value;
    }

    private String value;

}
