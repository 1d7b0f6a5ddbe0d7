/*
 * Implements an ImageIO reader that decodes a single JPEG image from a Stream, given either
 * directly or converted from an ImageInputStream. setInput must run first. Every query then calls
 * load, which parses the stream once and prepares the image by its pass count: default prefix and
 * suffix streams for 2, colour conversion for 3, and a wrapping scan decoder when a special format
 * applies. The pass count also sets imageType, which getImageTypes maps to destination types. read
 * decodes every pixel to an int, writes the pixels into the chosen BufferedImage and attaches
 * resolution properties.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.buffers.DefaultStreams;
import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.exif.ExifInfo;
import com.aspose.email.internal.formats.ImageUtils;
import com.aspose.email.internal.jpeg.JfifInfo;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg.ScanDecoder;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.IOException;
import java.util.Hashtable;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;

public class StreamImageReader extends ImageReader {
    /**
     * Index into specifiers, set by setImageType. It stays 0 before load, and getSpecifier maps 0
     * to null.
     */
    private int imageType = 0;
    private Stream stream = null;
    private JpegImage image = null;
    /**
     * Set only at the end of load, so if parsing throws, the next query parses again.
     */
    private boolean parsed = false;

    /**
     * Sparse table indexed by imageType. Slots 1, 2, 4 and 6 are filled unconditionally, slots 5
     * and 10 only when a color space exists, and the rest stay null.
     */
    private static final ImageTypeSpecifier[] specifiers = new ImageTypeSpecifier[12];

    static {
        specifiers[1] = com.aspose.email.internal.imagetypes.ImageTypes.createForBits(8);
        specifiers[2] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR);
        specifiers[6] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR);
        specifiers[4] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB);

        // getImageTypes makes the same color space check before it offers slot 5.
        if (ColorSpaceFactory.getColorSpace() != null) {
            specifiers[5] = ImageTypeSpecifier.createInterleaved(ColorSpaceFactory.getColorSpace(), ImageConstants.rowTable[2], 0, false, false);
            specifiers[10] = ImageTypeSpecifier.createInterleaved(ColorSpaceFactory.getColorSpace(), ImageConstants.rowTable[3], 0, true, false);
        }
    }


    public StreamImageReader(javax.imageio.spi.ImageReaderSpi imageReaderSpi) {
        super(imageReaderSpi);
    }


    /**
     * If an ImageInputStream fails to convert, the stream is cleared. An object of any other type
     * leaves the previous stream in place, so the call throws only when no stream results.
     */
    public void setInput(Object input) {
        if (input instanceof Stream) {
            stream = (Stream) input;

        } else if (input instanceof javax.imageio.stream.ImageInputStream) {
            try {
				stream = ImageUtils.toStream((javax.imageio.stream.ImageInputStream) input);
			} catch (IOException e) {
				stream = null;
			}
        }

        if (stream == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }


    private void load() throws IOException {
        if (!parsed) {
            if (stream == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            OffsetStream input = new com.aspose.email.internal.buffers.OffsetStream(stream);

            image = (JpegImage) new com.aspose.email.internal.loaders.JpegLoader().load(input, null);
            if (image == null) {
                throw new IOException(StringDecoder.decode(""));
            }

            // For pass count 2, a default suffix and prefix stream is filled in for whichever is
            // missing, even when ImageUtils.isSupported is false. Case 4 of getImageTypes reads
            // both.
            if (image.getOptions().getPassCount() == 2) {

                if (image.getSuffixStream() == null) {
                    image.setSuffixStream(DefaultStreams.getSuffixStream());
                }

                if (image.getPrefixStream() == null) {
                    image.setPrefixStream(DefaultStreams.getPrefixStream());
                }
            }

            if (image.getOptions().getPassCount() == 3) {
                image.setColorConversion(true);
            }

            // For either special format, the scan decoder is replaced by an InvertedScanDecoder
            // built from the old decoder and the frame, so decoding goes through the wrapper.
            if (isInvertedFormat() || isEncodedFormat()) {
                final ScanDecoder scanDecoder = (ScanDecoder) image.getScanDecoder();
                image.setScanDecoder(new InvertedScanDecoder(scanDecoder, image.getFrame()));
            }

            setImageType(image);
            parsed = true;
        }
    }


    public int getNumImages(boolean allowSearch) throws IOException {
        load();
        return 1;
    }


    public int getWidth(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        load();
        return image.getWidth();
    }


    public int getHeight(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        load();
        return image.getHeight();
    }


    /**
     * Builds the offered types from imageType, preferred type first. For example, pass count 0
     * gives imageType 1, which offers the 8-bit specifier and then TYPE_3BYTE_BGR. Unmapped types,
     * including 0, give an empty list.
     */
    public java.util.Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        load();

        ImageTypeSpecifier type = getSpecifier(imageType);
        java.util.List<ImageTypeSpecifier> list = new java.util.ArrayList<ImageTypeSpecifier>(1);

        switch (imageType) {
            case 1:
                list.add(type);
                list.add(getSpecifier(2));
                break;
            case 2:
                list.add(type);
                break;
            case 3:
                list.add(getSpecifier(2));
                list.add(getSpecifier(1));

                if (ColorSpaceFactory.getColorSpace() != null) {
                    list.add(getSpecifier(5));
                }
                break;
            // For the inverted format, a type built from the image's suffix and prefix streams
            // comes first, ahead of the plain INT_RGB specifier.
            case 4: {
                if (isInvertedFormat()) {
                    list.add(com.aspose.email.internal.imagetypes.ImageTypes.createForStreams(image.getSuffixStream(), image.getPrefixStream()));
                }

                list.add(type);
                break;
            }
            // Pass count 3 yields 11, whose table slot is never filled. The null check drops it,
            // so the list holds the converted type when the format applies, then TYPE_3BYTE_BGR.
            case 5:
            case 11: {
                if (isEncodedFormat()) {
                    list.add(com.aspose.email.internal.imagetypes.ImageTypes.createConverted());
                }

                if (type != null) {
                    list.add(type);
                }

                list.add(getSpecifier(2));
                break;
            }
            case 6:
                list.add(type);
                break;
            case 7:
                list.add(getSpecifier(6));
                break;
            case 10:
                if (type != null) {
                    list.add(type);
                }
                break;
            default:
                break;
        }

        return list.iterator();
    }


    public IIOMetadata getStreamMetadata() throws IOException {
        return null;
    }


    public IIOMetadata getImageMetadata(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        load();
        // The metadata wraps the parsed image itself. The writer unwraps it to reuse the image's
        // options and streams.
        return new JpegMetadata(image);
    }


    public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException {
        checkImageIndex(imageIndex);
        load();
        // Decodes the full bounds into one int per pixel before the destination is chosen.
        // fillPixels consumes these ints in row order.
        int[] pixels = image.getPixels(image.getBounds());

        // ImageReader.getDestination uses the param's destination or destination type, or else the
        // first offered type, sized to the image. An empty type list makes it throw.
        BufferedImage buffered = getDestination(param, getImageTypes(imageIndex), getWidth(imageIndex), getHeight(imageIndex));
        fillPixels(buffered, pixels);
        return applyMetadata(buffered, image);
    }

    private void fillPixels(BufferedImage buffered, int[] pixels) {
        int w = buffered.getWidth();
        int h = buffered.getHeight();

        // Both special formats need a byte-backed raster and store each pixel at byte offset
        // 4*(y*w+x), so rows must have no padding. For example, pixel 0xFF102030 becomes bytes 0,
        // 239, 223, 207.
        if (isInvertedFormat()) {
            int count = 0;
            int n = 0;
            byte[] res = ((DataBufferByte) buffered.getRaster().getDataBuffer()).getData();

            // four inverted bytes per pixel, highest byte first
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    count = pixels[n++];
                    res[x * 4 + w * y * 4] = (byte) (255 - ((count >> 24) & 0xFF));
                    res[x * 4 + w * y * 4 + 1] = (byte) (255 - ((count >> 16) & 0xFF));
                    res[x * 4 + w * y * 4 + 2] = (byte) (255 - ((count >> 8) & 0xFF));
                    res[x * 4 + w * y * 4 + 3] = (byte) (255 - ((count >> 0) & 0xFF));
                }
            }

        } else if (isEncodedFormat()) {
            // The encoded format writes exactly the same inverted layout as the branch above.
            int count = 0;
            int n = 0;
            byte[] res = ((DataBufferByte) buffered.getRaster().getDataBuffer()).getData();

            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    count = pixels[n++];
                    res[x * 4 + w * y * 4] = (byte) (255 - ((count >> 24) & 0xFF));
                    res[x * 4 + w * y * 4 + 1] = (byte) (255 - ((count >> 16) & 0xFF));
                    res[x * 4 + w * y * 4 + 2] = (byte) (255 - ((count >> 8) & 0xFF));
                    res[x * 4 + w * y * 4 + 3] = (byte) (255 - ((count >> 0) & 0xFF));
                }
            }
        } else {
            com.aspose.email.internal.pixels.PixelUtils.writePixels(pixels, buffered);
        }
    }


    /**
     * Resolves DPI from EXIF first, then JFIF, and copies a known axis onto a missing one, so 0
     * and 300 become 300 and 300. The pair is stored only when both values are nonzero.
     */
    private BufferedImage applyMetadata(BufferedImage buffered, JpegImage image) {
        float horizontalDpi = getHorizontalDpi(image);
        float verticalDpi = getVerticalDpi(image);

        if (horizontalDpi == 0 && verticalDpi != 0) {
            horizontalDpi = verticalDpi;
        }

        if (verticalDpi == 0 && horizontalDpi != 0) {
            verticalDpi = horizontalDpi;
        }

        Hashtable<Object, Object> dict = new Hashtable<Object, Object>();

        if (horizontalDpi * verticalDpi != 0) {
            dict.put(StringDecoder.decode(""), horizontalDpi);
            dict.put(StringDecoder.decode(""), verticalDpi);
        }

        if (isInvertedFormat() || isEncodedFormat()) {
            dict.put(StringDecoder.decode(""), 8207);
        }

        // getPropertyNames returns null when the image has no properties. Copied properties
        // overwrite any entry already put under the same name.
        if (buffered.getPropertyNames() != null) {
            for (String name : buffered.getPropertyNames()) {
                dict.put(name, buffered.getProperty(name));
            }
        }

        // With nothing to attach, the image is returned as is. Otherwise the new BufferedImage
        // shares the raster and color model, so the pixels are not copied.
        if (dict.isEmpty()) {
            return buffered;
        }

        return new BufferedImage(
                buffered.getColorModel(),
                buffered.getRaster(),
                buffered.isAlphaPremultiplied(),
                dict
        );
    }


    private void checkImageIndex(int imageIndex) {
        if (imageIndex < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(""));
        }
    }


    /**
     * Returns null for indices outside 1 to 11, such as imageType 0, and for slots that were never
     * filled.
     */
    private ImageTypeSpecifier getSpecifier(int type) {
        ImageTypeSpecifier specifier = null;
        if (type > 0 && type < 12) {
            specifier = specifiers[type];
        }
        return specifier;
    }


    // maps the decoder's pass count to an index into the specifier table
    private void setImageType(JpegImage image) {
        switch (image.getOptions().getPassCount()) {
            case 0:
                imageType = 1;
                break;
            case 1:
                imageType = 3;
                break;
            case 2:
                imageType = 4;
                break;
            case 3:
                imageType = 11;
                break;
            case 4:
                imageType = 2;
                break;
            default:
                imageType = 0;
                break;
        }
    }


    /**
     * EXIF is used only when both resolutions exist and its unit is 2 or 3; unit 3 scales by 2.45,
     * so 100 becomes 245. Otherwise the JFIF density is used for units 1 and 2, scaled the same
     * way, and 0 means unknown.
     */
    private float getHorizontalDpi(JpegImage image) {
        ExifInfo ifd = image.getExif();

        if (ifd != null && ifd.getXResolution() != null && image.getExif().getYResolution() != null) {
            float xres = image.getExif().getXResolution().toFloat();

            if (ifd.getResolutionUnit() == 2) {
                return xres;

            } else if (ifd.getResolutionUnit() == 3) {
                return xres * 2.45F;
            }
        }

        JfifInfo app1jfif = image.getJfif();
        if (app1jfif != null) {
            float resx = app1jfif.getXDensity();

            if (app1jfif.getDensityUnit() == 1) {
                return resx;

            } else if (app1jfif.getDensityUnit() == 2) {
                return resx * 2.45F;
            }
        }

        return 0;
    }


    /**
     * Mirrors getHorizontalDpi with the Y values. The EXIF branch still requires the X resolution
     * to be present.
     */
    private float getVerticalDpi(JpegImage image) {
        ExifInfo ifd = image.getExif();

        if (ifd != null && ifd.getXResolution() != null && image.getExif().getYResolution() != null) {
            float yres = image.getExif().getYResolution().toFloat();

            if (ifd.getResolutionUnit() == 2) {
                return yres;

            } else if (ifd.getResolutionUnit() == 3) {
                return yres * 2.45F;
            }
        }

        JfifInfo app1jfif = image.getJfif();

        if (app1jfif != null) {
            float resy = app1jfif.getYDensity();

            if (app1jfif.getDensityUnit() == 1) {
                return resy;

            } else if (app1jfif.getDensityUnit() == 2) {
                return resy * 2.45F;
            }
        }

        return 0;
    }


    /**
     * Both format checks need ImageUtils.isSupported and an image that has already been loaded,
     * since image is dereferenced.
     */
    private boolean isInvertedFormat() {
        return ImageUtils.isSupported() && image.getOptions().getPassCount() == 2;
    }


    private boolean isEncodedFormat() {
        return ImageUtils.isSupported() && image.getOptions().getPassCount() == 3;
    }
}
