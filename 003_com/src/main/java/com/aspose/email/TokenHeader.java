package com.aspose.email;

class TokenHeader extends HeaderParameter
{
    
    public static final TokenHeader FIRST = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final TokenHeader SECOND = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final TokenHeader THIRD = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    private String value;
    
    public TokenHeader(String value)
    {
        super(TOKEN_FIELD);
        this.value = HeaderUtils.unquote(value);
    }

    
    @Override
    protected String getValue()
    {
        return this.value;
    }

}
