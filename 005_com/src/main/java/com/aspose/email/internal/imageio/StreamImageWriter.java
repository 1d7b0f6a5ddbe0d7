/*
 * Implements an ImageIO writer that encodes one image as JPEG into a Stream, which setOutput must
 * supply before write. write first turns the IIOImage into a JpegImage. JpegMetadata, as the
 * reader returns it, brings back the decoded image and its pixels are then replaced; any other
 * metadata leads to a new image built from the pixels. Resolution properties become the JFIF block
 * and a quality property sets the options. JpegEncoder then writes everything to a JpegOutput,
 * which is disposed afterwards.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.formats.ImageUtils;
import com.aspose.email.internal.jpeg.JfifInfo;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg.JpegOutput;
import com.aspose.email.internal.tiff.JpegOptions;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;

public class StreamImageWriter extends ImageWriter {
    private final String label = StringDecoder.decode("");
    private Stream stream;


    public StreamImageWriter(ImageWriterSpi originatingProvider) {
        super(originatingProvider);
    }


    /**
     * Only a Stream is accepted. Any other object is ignored while no stream is set and rejected
     * once one is.
     */
    public void setOutput(Object output) {
        if (output instanceof Stream) {
            stream = (Stream) output;
        } else if (stream != null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }


    public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param) {
        return null;
    }


    public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier specifier, ImageWriteParam param) {
        return new JpegMetadata(null);
    }



    public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param) {
        return null;
    }


    public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier specifier, ImageWriteParam param) {
        return null;
    }


    /**
     * The output is begun before options are chosen and disposed in finally, so it is released
     * even when encoding throws.
     */
    public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException {
        if (stream == null) {
            throw new InvalidOperationException(StringDecoder.decode(""));
        }

        if (image == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        JpegImage jpegImage = buildImage(image);
        JpegOutput writer = new JpegOutput(stream);

        try {
            writer.begin();
            JpegOptions options = null;

            // A present options object is reused and given the image's prefix and suffix streams.
            // Streams set on the image, as the reader's load does for pass count 2, therefore
            // reach the encoder.
            if (jpegImage.getOptions() == null) {
                options = new JpegOptions();

            } else {
                options = jpegImage.getOptions();
                options.setSuffixStream(jpegImage.getSuffixStream());
                options.setPrefixStream(jpegImage.getPrefixStream());
            }

            applyProperties(image.getRenderedImage(), options);
            JpegEncoder.encode(jpegImage, writer.getStream(), jpegImage.getJfif(), jpegImage.getExif(), options);

        } finally {
            writer.dispose();
        }
    }


    private JpegImage buildImage(IIOImage image) {
        RenderedImage buffered = image.getRenderedImage();
        IIOMetadata metadata = image.getMetadata();
        int width = buffered.getWidth();
        int height = buffered.getHeight();
        JpegImage jpegImage = null;

        // Reusing the wrapped image keeps its options and streams while the pixels are replaced
        // over the full bounds. Both branches require the rendered image to be a BufferedImage.
        if (metadata != null && metadata instanceof JpegMetadata) {
            jpegImage = ((JpegMetadata) metadata).getImage();
            int[] pixels = toPixelArray((BufferedImage) buffered, jpegImage);
            jpegImage.setPixels(new Rectangle2(0, 0, width, height), pixels);

        } else {
            int[] pixels = com.aspose.email.internal.pixels.PixelUtils.readPixels((BufferedImage) buffered);
            jpegImage = new JpegImage(width, height, pixels);
        }

        // The JFIF block is rebuilt on every write, starting from the image's existing block when
        // there is one.
        jpegImage.setJfif(buildResolution(jpegImage, buffered));
        return jpegImage;
    }


    /**
     * The property must hold an array of two-element arrays, name then value. Each entry with the
     * matching name sets quality, so the last such entry wins, and its value must be an Integer.
     */
    private void applyProperties(RenderedImage buffered, JpegOptions options) {
        Object property = buffered.getProperty(StringDecoder.decode(""));

        if (!property.equals(BufferedImage.UndefinedProperty)) {
            Object[] entries = (Object[]) property;
            for (Object o : entries) {
                Object[] value = (Object[]) o;
                if (value[0].toString().equals(StringDecoder.decode(""))) {
                    options.setQuality((int) value[1]);
                }
            }
        }
    }


    /**
     * DPI properties must be Float and are truncated to short, so 299.7 becomes 299. Unit 1 is set
     * if either axis is present, and an absent axis keeps its previous density.
     */
    private JfifInfo buildResolution(JpegImage jpegImage, RenderedImage buffered) {
        JfifInfo resolution = jpegImage.getJfif();
        if (resolution == null) {
            resolution = new JfifInfo();
        }

        Object xdpi = buffered.getProperty(StringDecoder.decode(""));
        Object ydpi = buffered.getProperty(StringDecoder.decode(""));

        if (xdpi != BufferedImage.UndefinedProperty) {
            resolution.setXDensity(((Float) xdpi).shortValue());
        }

        if (ydpi != BufferedImage.UndefinedProperty) {
            resolution.setYDensity(((Float) ydpi).shortValue());
        }

        if (xdpi != BufferedImage.UndefinedProperty || ydpi != BufferedImage.UndefinedProperty) {
            resolution.setDensityUnit((byte) 1);
        }

        return resolution;
    }


    /**
     * Both special branches read four bytes per pixel in row order from a byte raster and invert
     * each byte, which undoes the reader's fillPixels. For example, bytes 0, 239, 223, 207 give
     * 0xFF102030.
     */
    private int[] toPixelArray(BufferedImage buffered, JpegImage jpegImage) {
        int w = buffered.getWidth();
        int h = buffered.getHeight();

        if (isInvertedFormat(jpegImage)) {
            int[] pixels = new int[w * h];
            byte[] data = ((DataBufferByte) buffered.getRaster().getDataBuffer()).getData();

            int p = 0;
            int n = 0;

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int a = 255 - ((data[p++]) & 0xFF);
                    int r = 255 - ((data[p++]) & 0xFF);
                    int g = 255 - ((data[p++]) & 0xFF);
                    int b = 255 - ((data[p++]) & 0xFF);
                    pixels[n++] = a << 24 | r << 16 | g << 8 | b;
                }
            }

            return pixels;

        } else if (isEncodedFormat(jpegImage)) {
            // The encoded branch packs the ColorConverter output of the inverted bytes, not the
            // inverted bytes themselves.
            com.aspose.email.internal.color.ColorConverter converter = new com.aspose.email.internal.color.ColorConverter();
            int[] pixels = new int[w * h];
            byte[] data = ((DataBufferByte) buffered.getRaster().getDataBuffer()).getData();

            int p = 0;
            int n = 0;
            byte[] in = new byte[4];
            byte[] out = new byte[4];

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    in[0] = (byte) (255 - ((data[p++]) & 0xFF));
                    in[1] = (byte) (255 - ((data[p++]) & 0xFF));
                    in[2] = (byte) (255 - ((data[p++]) & 0xFF));
                    in[3] = (byte) (255 - ((data[p++]) & 0xFF));

                    converter.convert(in, 0, out, 0);
                    pixels[n++] = (out[0] & 0xFF) << 24 | (out[1] & 0xFF) << 16 | (out[2] & 0xFF) << 8 | out[3] & 0xFF;

                    // Runs for every pixel, so whenever the image has at least one pixel the
                    // options end at pass count 2 and isInvertedFormat becomes true. An empty
                    // image keeps pass count 3.
                    jpegImage.getOptions().setPassCount(2);
                }
            }

            return pixels;
        }

        // Every other format goes through the shared pixel reader.
        return com.aspose.email.internal.pixels.PixelUtils.readPixels(buffered);
    }


    /**
     * Same tests as the reader's format checks, but taking the image as an argument. Both need
     * ImageUtils.isSupported.
     */
    protected static boolean isInvertedFormat(JpegImage jpegImage) {
        return ImageUtils.isSupported() && jpegImage.getOptions().getPassCount() == 2;
    }


    protected static boolean isEncodedFormat(JpegImage jpegImage) {
        return ImageUtils.isSupported() && jpegImage.getOptions().getPassCount() == 3;
    }
}
