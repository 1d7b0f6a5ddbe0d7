package com.aspose.email;

/// <summary>
/// Summerizes Text Media type names.
/// </summary>
public final class MediaTypeNames$Text
{
    public static final String HTML = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String PLAIN = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String RICH_TEXT = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String XML = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$

    /**
     * Initializes a new instance of the <see cref="Text" /> class
     */
    private MediaTypeNames$Text()
    {
    }
}
