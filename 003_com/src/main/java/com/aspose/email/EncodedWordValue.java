/*
 * A header value of kind ENCODED_WORD that keeps its raw text exactly as given, with no parsing or
 * decoding, and returns it unchanged from getValue.
 */
package com.aspose.email;

class EncodedWordValue extends Header
{
    public static final EncodedWordValue PRIMARY = new EncodedWordValue(StringDecoder.decodeString(new byte[]{
    }));
    public static final EncodedWordValue SECONDARY = new EncodedWordValue(StringDecoder.decodeString(new byte[]{
    }));
    private String value;

    public EncodedWordValue()
    {
        super(Header.ENCODED_WORD);
    }

    public EncodedWordValue(String rawValue)
    {
        super(Header.ENCODED_WORD);
        this.value = rawValue;
    }

    /**
     * This constructor also hands the FieldCollection to the Header base constructor along with
     * the kind.
     */
    public EncodedWordValue(FieldCollection key, String rawValue)
    {
        super(Header.ENCODED_WORD, key);
        this.value = rawValue;
    }

    @Override
    protected void setValue(String rawValue)
    {
        this.value = rawValue;
    }

    @Override
    protected String getValue()
    {
        return this.value;
    }
}
