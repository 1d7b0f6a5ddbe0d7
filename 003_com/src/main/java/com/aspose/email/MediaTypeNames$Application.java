package com.aspose.email;

/// <summary>
/// Summerizes Application Media type names.
/// </summary>
public final class MediaTypeNames$Application
{
    public static final String OCTET = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String PDF = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String RTF = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String SOAP = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String ZIP = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$

    /**
     * Initializes a new instance of the <see cref="Application" /> class
     */
    private MediaTypeNames$Application()
    {
    }
}
