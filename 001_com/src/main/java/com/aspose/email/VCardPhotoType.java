package com.aspose.email;

//com.aspose.email.VCardPhotoType

public final class VCardPhotoType extends com.aspose.email.system.Enum
{
    /**
     * Graphics Interchange Format
     */
    public static final int GIF = 0;

    /**
     * Computer Graphics Metafile
     */
    public static final int CGM = 1;

    /**
     * Windows Metafile
     */
    public static final int WMF = 2;

    /**
     * Windows Bitmap
     */
    public static final int BMP = 3;

    public static final int MET = 4;

    public static final int PMB = 5;

    /**
     * Microsoft Device Independent Bitmap.
     */
    public static final int DIB = 6;

    /**
     * Apple Macintosh QuickDraw/PICT graphic.
     */
    public static final int PICT = 7;

    /**
     * Tag Image File Format.
     */
    public static final int TIFF = 8;

    /**
     * PostScript.
     */
    public static final int PS = 9;

    /**
     * Portable Document Format.
     */
    public static final int PDF = 10;

    /**
     * Joint Photographic Experts Group.
     */
    public static final int JPEG = 11;

    /**
     * Moving Picture Experts Group.
     */
    public static final int MPEG = 12;

    /**
     * MPEG version 2.
     */
    public static final int MPEG2 = 13;

    /**
     * Audio Video Interleaved.
     */
    public static final int AVI = 14;

    /**
     * Apple Quicktime.
     */
    public static final int QTIME = 15;

    static
    {
        com.aspose.email.system.Enum.register(new SimpleEnum16(VCardPhotoType.class, Integer.class));
    }  
}
