package com.aspose.email;

/**
 * Specifies the MAPI contact photo format.
 */
public final class MapiContactPhotoImageFormat extends com.aspose.email.system.Enum {
    /**
     * Undefined image format.
     */
    public static final int Undefined = -1;
    /**
     * JPEG image format.
     */
    public static final int Jpeg = 0;
    /**
     * GIF image format.
     */
    public static final int Gif = 1;
    /**
     * WMF image format.
     */
    public static final int Wmf = 2;
    /**
     * BMP image format.
     */
    public static final int Bmp = 3;
    /**
     * TIFF image format.
     */
    public static final int Tiff = 4;

    static { register(new ErrorCodeEnum(MapiContactPhotoImageFormat.class, Integer.class)); }
    private MapiContactPhotoImageFormat() { }
}
