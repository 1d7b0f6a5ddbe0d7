/*
 * Keeps an attachment header value either as raw bytes or as a URI. setValue chooses the form:
 * with an encoding parameter the text is decoded into bytes through BinaryTextConverter, and
 * without one it is parsed as a URI. getValue turns whichever field is set back into text.
 * toAttachment builds an Attachment from the bytes, taking its name and media type from header
 * parameters.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.MemoryStream;

class EmbeddedAttachmentNode extends Header
{
    public byte[] getDataBytes()
    {
        return dataBytes;
    }
    private byte[] dataBytes;

    public com.aspose.email.internal.b.Uri getTextValue()
    {
        return textValue;
    }
    private com.aspose.email.internal.b.Uri textValue;

    public EmbeddedAttachmentNode()
    {
        super(ATTACHMENT_KIND);
    }

    public EmbeddedAttachmentNode(FieldCollection key, String value)
    {
        super(ATTACHMENT_KIND, key);
        setValue(value);
    }

    public EmbeddedAttachmentNode(byte[] data)
    {
        super(ATTACHMENT_KIND);
        getParameters().add(AttachmentKind.BINARY_ENCODING);
        getParameters().add(CommonProperties.BINARY_VALUE_TYPE);
        this.dataBytes = data;
    }

    /**
     * Unlike the bytes-only constructor, this one adds no parameters to the node.
     */
    public EmbeddedAttachmentNode(FieldCollection key, byte[] data)
    {
        super(ATTACHMENT_KIND, key);
        this.dataBytes = data;
    }

    public EmbeddedAttachmentNode(com.aspose.email.internal.b.Uri text)
    {
        super(ATTACHMENT_KIND);
        this.textValue = text;
    }

    @Override
    protected void setValue(String value)
    {
        if (getParameter(HeaderParameter.ENCODING) != null)
        {
            try
            {
                // If decoding throws, the exception is swallowed and dataBytes keeps its earlier
                // value.
                dataBytes = com.aspose.email.internal.b.BinaryTextConverter.decode(value);
            }
            catch (IOException ex)
            {
            }
        }
        else
        {
            textValue = new com.aspose.email.internal.b.Uri(value, 0);
        }
    }

    @Override
    protected String getValue()
    {
        // When both fields are set the URI wins. A failed encode returns null, the same result as
        // when neither field is set.
        if (getTextValue() != null)
        {
            return textValue.toString();
        }
        else if (getDataBytes() != null)
        {
            try
            {
                return com.aspose.email.internal.b.BinaryTextConverter.encode(dataBytes);
            }
            catch (IOException ex)
            {
                return null;
            }
        }

        return null;
    }

    /**
     * Returns null when the node holds no bytes, for example one built from a URI.
     */
    Attachment toAttachment()
    {
        Attachment attachment = null;
        if (getDataBytes() != null)
        {
            byte[] data = new byte[getDataBytes().length];
            TypeCasts.copy(Array.boxing(getDataBytes()), 0, Array.boxing(data), 0, getDataBytes().length);
            // The file name comes from one parameter, then a second as fallback, then a fixed
            // default string.
            HeaderParameter fileNameP = getParameter(StringDecoder.decodeString(new byte[]{}));
            if (fileNameP == null)
                fileNameP = getParameter(StringDecoder.decodeString(new byte[]{}));
            String fileName = fileNameP != null ? fileNameP.getValue() : StringDecoder.decodeString(new byte[]{});
            HeaderParameter fileMt = getParameter(StringDecoder.decodeString(new byte[]{}));
            // The three-argument Attachment constructor is used only when a media-type parameter
            // exists.
            if (fileMt == null)
                attachment = new Attachment(new MemoryStream(data), fileName);
            else
                attachment = new Attachment(new MemoryStream(data), fileName, fileMt.getValue());
        }
        return attachment;
    }
}
