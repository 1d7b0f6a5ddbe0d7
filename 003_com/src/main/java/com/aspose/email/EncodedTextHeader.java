package com.aspose.email;

class EncodedTextHeader extends HeaderParameter
{
    
    public static final EncodedTextHeader FIRST = new EncodedTextHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final EncodedTextHeader SECOND = new EncodedTextHeader(StringDecoder.decodeString(new byte[]{}));

    
    private String value;
    
    public EncodedTextHeader(String value)
    {
        super(ENCODED_TEXT_FIELD);
        this.value = HeaderUtils.unquote(value);
    }

    
    @Override
    protected String getValue()
    {
        return this.value;
    }

}
