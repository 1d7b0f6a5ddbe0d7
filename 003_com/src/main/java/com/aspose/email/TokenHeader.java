/*
 * Fixed text value under the attachment-name field, stored after HeaderUtils2.unquote. FIRST,
 * SECOND and THIRD are shared preset instances built when the class loads, and getValue returns
 * the stored text.
 */
package com.aspose.email;

class TokenHeader extends BaseText
{
    
    public static final TokenHeader FIRST = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final TokenHeader SECOND = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final TokenHeader THIRD = new TokenHeader(StringDecoder.decodeString(new byte[]{}));

    
    private String value;
    
    public TokenHeader(String value)
    {
        super(ATTACHMENT_NAME);
        this.value = HeaderUtils2.unquote(value);
    }

    
    @Override
    protected String getValue()
    {
        return this.value;
    }

}
