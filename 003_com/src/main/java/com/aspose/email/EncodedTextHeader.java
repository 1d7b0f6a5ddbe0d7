/*
 * Fixed text value under the address-name field, stored after HeaderUtils2.unquote. FIRST and
 * SECOND are shared preset instances, and getValue returns the stored text unchanged.
 */
package com.aspose.email;

class EncodedTextHeader extends BaseText
{
    
    public static final EncodedTextHeader FIRST = new EncodedTextHeader(StringDecoder.decodeString(new byte[]{}));

    
    public static final EncodedTextHeader SECOND = new EncodedTextHeader(StringDecoder.decodeString(new byte[]{}));

    
    private String value;
    
    public EncodedTextHeader(String value)
    {
        super(ADDRESS_NAME);
        this.value = HeaderUtils2.unquote(value);
    }

    
    @Override
    protected String getValue()
    {
        return this.value;
    }

}
