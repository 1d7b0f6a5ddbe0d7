/*
 * Converts between a BufferedImage and a flat int array of packed ARGB pixels stored row by row,
 * so pixel (x, y) sits at index y * width + x. getPixels and setPixels each choose a path from the
 * image type. Int and byte layouts with a fixed channel order go straight through the raster's
 * backing array. The other listed types go pixel by pixel through the image's ColorModel, using a
 * scratch array from createPixelBuffer. Any type not listed raises IllegalArgumentException.
 */
package com.aspose.email.internal.imaging;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public abstract class PixelConverter {
    /**
     * Returns a new array of width * height entries, so a zero-sized image yields an empty array.
     */
    public static int[] getPixels(BufferedImage image) {
        WritableRaster raster = image.getRaster();
        int h = image.getHeight();
        int w = image.getWidth();
        int[] pixels = new int[w * h];
        switch (image.getType()) {
            case BufferedImage.TYPE_CUSTOM:
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            case BufferedImage.TYPE_USHORT_565_RGB:
            case BufferedImage.TYPE_USHORT_555_RGB:
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_USHORT_GRAY:
            case BufferedImage.TYPE_BYTE_BINARY:
            case BufferedImage.TYPE_BYTE_INDEXED:
                readColorModelPixels(image, w, h, pixels);
                break;
            case BufferedImage.TYPE_INT_RGB:
            case BufferedImage.TYPE_INT_ARGB:
                copyIntRaster(raster, pixels);
                break;
            case BufferedImage.TYPE_INT_BGR:
                convertIntRasterToArgb(raster, pixels);
                break;
            case BufferedImage.TYPE_3BYTE_BGR:
                readByteRgbPixels(raster, w, h, pixels);
                break;
            case BufferedImage.TYPE_4BYTE_ABGR:
                readByteArgbPixels(raster, w, h, pixels);
                break;
            default:
                throw new IllegalArgumentException(String.format(MessageFormatter.getMessage(""), image.getType()));
        }

        return pixels;
    }

    /**
     * One element array is reused for every pixel: getDataElements fills it with the raw samples
     * at (x, y), and getRGB turns them into a default sRGB ARGB int.
     */
    private static void readColorModelPixels(BufferedImage image, int w, int h, int[] pixels) {
        ColorModel model = image.getColorModel();
        Raster data = image.getRaster();
        Object element = createPixelBuffer(data);
        int i = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = model.getRGB(data.getDataElements(x, y, element));
                pixels[i++] = pixel;
            }
        }
    }

    private static void copyIntRaster(Raster data, int[] pixels) {
        // Copies the backing ints unchanged, so the buffer must hold at least pixels.length ints.
        int[] buffer = ((DataBufferInt) data.getDataBuffer()).getData();
        System.arraycopy(buffer, 0, pixels, 0, pixels.length);
    }

    // Swaps the red and blue channels and forces full opacity.
    private static void convertIntRasterToArgb(Raster data, int[] pixels) {
        int[] buffer = ((DataBufferInt) data.getDataBuffer()).getData();
        for (int i = 0; i < buffer.length; i++) {
            int pixel = buffer[i];
            int r = (pixel & 0xff) << 16;
            int g = (pixel >> 8 & 0xff) << 8;
            int b = (pixel >> 16 & 0xff);

            pixels[i] = 255 << 24 | r | g | b;
        }
    }

    /**
     * Reads tightly packed three-byte groups from index 0. The first byte of a group goes to bits
     * 0-7, the second to 8-15 and the third to 16-23, and alpha is 255. For example, bytes 0x10,
     * 0x20, 0x30 become 0xFF302010.
     */
    private static void readByteRgbPixels(Raster data, int w, int h, int[] pixels) {
        byte[] buffer = ((DataBufferByte) data.getDataBuffer()).getData();
        int i = 0, index = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Masking with 0xff stops sign extension, so a byte of -1 contributes 0xFF instead
                // of a negative int.
                int r = buffer[index++] & 0xff;
                int g = (buffer[index++] & 0xff) << 8;
                int b = (buffer[index++] & 0xff) << 16;

                int pixel = 255 << 24 | b | g | r;
                pixels[i++] = pixel;
            }
        }
    }

    /**
     * Reads four-byte groups: the first byte becomes alpha, and the next three go to bits 0-7,
     * 8-15 and 16-23 in that order. For example, bytes 0x80, 0x10, 0x20, 0x30 become 0x80302010.
     */
    private static void readByteArgbPixels(Raster data, int w, int h, int[] pixels) {
        byte[] buffer = ((DataBufferByte) data.getDataBuffer()).getData();
        int i = 0, index = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = (buffer[index++] & 0xff) << 24;
                int b = (buffer[index++] & 0xff);
                int g = (buffer[index++] & 0xff) << 8;
                int r = (buffer[index++] & 0xff) << 16;

                int pixel = a | r | g | b;
                pixels[i++] = pixel;
            }
        }
    }

    /**
     * Writes into the image's existing raster in place, using the same type dispatch as getPixels.
     * pixels must hold at least width * height row-major entries.
     */
    public static void setPixels(int[] pixels, BufferedImage image) {
        WritableRaster raster = image.getRaster();
        int h = image.getHeight();
        int w = image.getWidth();
        switch (image.getType()) {
            case BufferedImage.TYPE_CUSTOM:
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            case BufferedImage.TYPE_USHORT_565_RGB:
            case BufferedImage.TYPE_USHORT_555_RGB:
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_USHORT_GRAY:
            case BufferedImage.TYPE_BYTE_BINARY:
            case BufferedImage.TYPE_BYTE_INDEXED:
                writeColorModelPixels(image, w, h, pixels);
                break;
            case BufferedImage.TYPE_INT_RGB:
            case BufferedImage.TYPE_INT_ARGB:
                copyIntPixelsToRaster(raster, pixels);
                break;
            case BufferedImage.TYPE_INT_BGR:
                writeIntRasterArgb(raster, pixels);
                break;
            case BufferedImage.TYPE_3BYTE_BGR:
                writeByteRgbPixels(raster, w, h, pixels);
                break;
            case BufferedImage.TYPE_4BYTE_ABGR:
                writeByteArgbPixels(raster, w, h, pixels);
                break;
            default:
                throw new IllegalArgumentException(String.format(MessageFormatter.getMessage(""), image.getType()));
        }
    }

    /**
     * ColorModel.getDataElements turns each ARGB int into raw samples in the reused element array,
     * and setDataElements then stores them at (x, y). The model decides how colours it cannot hold
     * exactly are stored.
     */
    private static void writeColorModelPixels(BufferedImage image, int w, int h, int[] pixels) {
        ColorModel model = image.getColorModel();
        WritableRaster data = image.getRaster();
        Object element = createPixelBuffer(data);
        int i = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[i++];
                data.setDataElements(x, y, model.getDataElements(pixel, element));
            }
        }
    }

    private static void copyIntPixelsToRaster(Raster data, int[] pixels) {
        int[] buffer = ((DataBufferInt) data.getDataBuffer()).getData();
        // pixels must not be longer than the backing buffer, or arraycopy throws.
        System.arraycopy(pixels, 0, buffer, 0, pixels.length);
    }

    // Swaps the red and blue channels and forces full opacity.
    private static void writeIntRasterArgb(Raster data, int[] pixels) {
        int[] buffer = ((DataBufferInt) data.getDataBuffer()).getData();
        for (int i = 0; i < buffer.length; i++) {
            int pixel = pixels[i];
            int r = (pixel & 0xff) << 16;
            int g = (pixel >> 8 & 0xff) << 8;
            int b = (pixel >> 16 & 0xff);

            buffer[i] = 255 << 24 | r | g | b;
        }
    }

    /**
     * Reverses readByteRgbPixels by writing bits 0-7, 8-15 and 16-23 as consecutive bytes. For
     * example, 0xFF302010 becomes 0x10, 0x20, 0x30, and alpha is dropped.
     */
    private static void writeByteRgbPixels(Raster data, int w, int h, int[] pixels) {
        byte[] buffer = ((DataBufferByte) data.getDataBuffer()).getData();
        int i = 0, index = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[i++];

                byte r = (byte) (pixel >> 16 & 0xff);
                byte g = (byte) (pixel >> 8 & 0xff);
                byte b = (byte) (pixel & 0xff);

                buffer[index++] = b;
                buffer[index++] = g;
                buffer[index++] = r;
            }
        }
    }

    /**
     * Reverses readByteArgbPixels. For example, 0x80302010 is written as 0x80, 0x10, 0x20, 0x30.
     */
    private static void writeByteArgbPixels(Raster data, int w, int h, int[] pixels) {
        byte[] buffer = ((DataBufferByte) data.getDataBuffer()).getData();
        int i = 0, index = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = pixels[i++];

                byte a = (byte) (pixel >> 24 & 0xff);
                byte r = (byte) (pixel >> 16 & 0xff);
                byte g = (byte) (pixel >> 8 & 0xff);
                byte b = (byte) (pixel & 0xff);

                buffer[index++] = a;
                buffer[index++] = b;
                buffer[index++] = g;
                buffer[index++] = r;
            }
        }
    }

    /**
     * Builds the scratch array that Raster and ColorModel getDataElements fill, typed to match the
     * data buffer with one slot per band, so that callers can reuse it across pixels. Any other
     * buffer type, such as short, throws with the type number appended.
     */
    public static Object createPixelBuffer(Raster data) {
        int type = data.getDataBuffer().getDataType();
        switch (type) {
            case DataBuffer.TYPE_BYTE:
                return new byte[data.getNumBands()];

            case DataBuffer.TYPE_USHORT:
                return new short[data.getNumBands()];

            case DataBuffer.TYPE_INT:
                return new int[data.getNumBands()];

            case DataBuffer.TYPE_FLOAT:
                return new float[data.getNumBands()];

            case DataBuffer.TYPE_DOUBLE:
                return new double[data.getNumBands()];

            default:
                throw new IllegalArgumentException(MessageFormatter.getMessage("") + type);
        }
    }
}
