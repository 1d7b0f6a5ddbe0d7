/*
 * Keeps a header value as a URI. setValue keeps a well-formed value whole; otherwise it takes the
 * first regex match from it, applies two string replacements and one removal, and parses the
 * result. getValue prints the URI and falls back to its raw text when printing throws.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
class TextAttachmentNode extends Header
{
    public TextAttachmentNode()
    {
        super(URI_KIND);
    }

    public TextAttachmentNode(String value)
    {
        super(URI_KIND);
        setValue(value);
    }

    public TextAttachmentNode(FieldCollection key, String value)
    {
        super(URI_KIND, key);
        setValue(value);
    }
    private com.aspose.email.internal.b.Uri textValue;

    @Override
    protected void setValue(String value)
    {
        String source = value;

        if (!com.aspose.email.internal.b.Uri.isWellFormed(value, 0))
        {
            com.aspose.email.internal.ad.Match match = com.aspose.email.internal.ad.Regex.match(value, StringDecoder.decodeString(new byte[]{}), 66);
            // With no match, the original value is used unchanged.
            if (match.isSuccess())
                source = match.getValue();
        }

        source = StringUtil.replaceAll(StringUtil.replaceAll(source, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        textValue = new com.aspose.email.internal.b.Uri(StringUtil.replaceAll(source, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY), 0);
    }

    @Override
    protected String getValue()
    {
        try
        {
            return textValue.toString();
        }
        catch (RuntimeException ex)
        {
            // This also covers a null textValue, as left by the no-argument constructor: the
            // NullPointerException is caught and an empty string is returned.
            return (textValue != null ? textValue.getRawText() : StringUtil.EMPTY);
        }
    }
}
