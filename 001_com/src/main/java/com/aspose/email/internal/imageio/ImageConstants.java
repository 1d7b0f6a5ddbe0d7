/*
 * Shared constant tables: four decoded labels, a matrix table that RasterImageReader indexes for
 * its interleaved specifiers, and the channel order 2, 1, 0.
 */
package com.aspose.email.internal.imageio;

public class ImageConstants {
    public static final String[] labels = { StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")};
    public static final int[][] matrices = {};
    public static final int[] channelOrder = {2, 1, 0};
}
