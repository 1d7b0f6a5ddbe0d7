/*
 * Holds static arrays for this package: a names array, a row table that the reader indexes for its
 * interleaved specifiers, and a channel order.
 */
package com.aspose.email.internal.imageio;

public class ImageConstants {

    public static final String[] names = {
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")};

    public static final int[][] rowTable = {};

    public static final int[] channelOrder = {2, 1, 0};
}
