/*
 * Holds six string constants, each produced once by StringDecoder when the class loads, which
 * MediaTypeNames.parseName returns as its image results; the private constructor prevents
 * instances.
 */
package com.aspose.email;

/**
 * Summerizes Image Media type names.
 */
public final class MediaTypeNames$Image
{
    public static final String GIF = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    /**
     * parseName returns this one value for two separate extension indexes, 2 and 3.
     */
    public static final String JPEG = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String TIFF = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String PNG = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String BMP = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$
    public static final String WMF = StringDecoder.decode(new byte[] {}); //$NON-NLS-1$

    private MediaTypeNames$Image()
    {
    }
}
