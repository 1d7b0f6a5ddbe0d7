package com.aspose.email.internal.imagewriter;
import com.aspose.email.ResourceStrings;

import com.aspose.email.DecodingException;
import com.aspose.email.internal.pngdecoding.PngDecoder;
import com.aspose.email.internal.metadata.PngMetadata;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOException;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * The Class PngImageReader.
 */
public class PngImageReader extends ImageReader {

    private boolean decoded = false;
    private PngDecoder decoder = null;
    private PngMetadata header = null;
    private boolean convertToTrueColor = false;

    /**
     * Instantiates a new png image reader.
     *
     * @param provider the provider
     */
    public PngImageReader(ImageReaderSpi provider) {
        super(provider);
    }

    /**
     * @param input the input
     * @see javax.imageio.ImageReader#setInput(java.lang.Object)
     */
    @Override
    public void setInput(Object input) {
        this.input = input;
    }

    // ---------------------------------------------------------------
    // Decoding
    // ---------------------------------------------------------------

    private void ensureDecoded() {
        if (!decoded) {
            checkInputSet();
            decoder = new PngDecoder(copyStream((ImageInputStream) input),ResourceStrings.get(""));
            decoder.initialize();
            decoder.setFlag(true);
            header = decoder.getMetadata();
            convertToTrueColor = needsTrueColorConversion();
            decoded = true;
        }
    }

    /**
     * PNG images are converted to a true-color type if:
     * <li>more than 32 bits per pixel</li>
     * <li>grayscale with more than 1 bit per pixel</li>
     * <li>indexed with a bit depth of 2</li>
     * <li>grayscale with alpha</li>
     * <li>a transparency value is present (except for RGB with alpha)</li>
     *
     * @return true, if needs to convert
     */
    private boolean needsTrueColorConversion() {
        if (decoder.imageInfo.bitsPerPixel > 32) {
            return true;
        }
        switch (header.getHeader().getColorType()) {
            case 0: // GRAYSCALE
                if (decoder.imageInfo.bitsPerPixel != 1) {
                    return true;
                }
                break;
            case 3: // INDEXED
                if (header.getHeader().getBitDepth() == 2) {
                    return true;
                }
                break;
            case 4: // GRAYSCALE_ALPHA
                return true;
            case 6: // RGB_ALPHA
                return false;
        }
        if (header.getTransparency() != null) {
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------
    // ImageReader methods
    // ---------------------------------------------------------------

    /**
     * @param allowSearch ignored
     * @return always 1
     * @throws IOException     Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#getNumImages(boolean)
     */
    @Override
    public int getNumImages(boolean allowSearch) throws IOException {
        checkInputSet();
        return 1;
    }

    /**
     * @param imageIndex the image index, must be 0
     * @return the image width
     * @throws IOException Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#getWidth(int)
     */
    @Override
    public int getWidth(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureDecoded();
        return header.getHeader().getWidth();
    }

    /**
     * @param imageIndex the image index, must be 0
     * @return the image height
     * @throws IOException Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#getHeight(int)
     */
    @Override
    public int getHeight(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureDecoded();
        return header.getHeader().getHeight();
    }

    /**
     * @param imageIndex the image index, must be 0
     * @return the supported image types
     * @throws IOException Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#getImageTypes(int)
     */
    @Override
    public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureDecoded();
        int bitDepth = header.getHeader().getBitDepth();
        int colorType = header.getHeader().getColorType();

        List<ImageTypeSpecifier> list = new ArrayList<ImageTypeSpecifier>(1);

        switch (colorType) {
            case 0: // GRAYSCALE
                addGrayscaleTypes(list, bitDepth);
                break;
            case 4: // GRAYSCALE_ALPHA
                addGrayAlphaTypes(list, bitDepth);
                break;
            case 3: // INDEXED
                addIndexedTypes(list, bitDepth);
                break;
            case 2: // RGB
                addRgbTypes(list, bitDepth);
                break;
            case 6: // RGB_ALPHA
                addRgbaTypes(list, bitDepth);
                break;
            default:
                throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                        + colorType);
        }

        return list.iterator();
    }

    private void addGrayscaleTypes(List<ImageTypeSpecifier> list, int bitDepth) {
        if (bitDepth != 1 && bitDepth != 2 && bitDepth != 4 && bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                    + bitDepth);
        }

        if (convertToTrueColor) {
            addTrueColorTypes(list);
        } else {
            list.add(com.aspose.email.internal.imaging.ImageTypeFactory.createGrayscale(bitDepth));
        }
    }

    private void addGrayAlphaTypes(List<ImageTypeSpecifier> list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                    + bitDepth);
        }

        addTrueColorTypes(list);
    }

    private void addIndexedTypes(List<ImageTypeSpecifier> list, int bitDepth) {
        if (bitDepth != 1 && bitDepth != 2 && bitDepth != 4 && bitDepth != 8) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                    + bitDepth);
        }

        if (convertToTrueColor) {
            addTrueColorTypes(list);
        } else {
            list.add(com.aspose.email.internal.imaging.ImageTypeFactory.createIndexed(bitDepth, header.getPalette().getChannels()[0], header.getPalette().getChannels()[1], header.getPalette().getChannels()[2]));
        }
    }

    private void addRgbTypes(List<ImageTypeSpecifier> list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                    + bitDepth);
        }

        if (convertToTrueColor) {
            addTrueColorTypes(list);
        } else {
            // 3-byte BGR / int RGB / int BGR
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB));
            list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_BGR));
        }
    }

    private void addRgbaTypes(List<ImageTypeSpecifier> list, int bitDepth) {
        if (bitDepth != 8 && bitDepth != 16) {
            throw new ArgumentOutOfRangeException(ResourceStrings.get("")
                    + bitDepth);
        }

        addTrueColorTypes(list);
    }

    private void addTrueColorTypes(List<ImageTypeSpecifier> list) {
        // convert to ABGR / ARGB
        list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR));
        list.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_ARGB));
    }

    /**
     * @return always null
     * @throws IOException Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#getStreamMetadata()
     */
    @Override
    public IIOMetadata getStreamMetadata() throws IOException {
        return null;
    }

    /**
     * @param imageIndex the image index, must be 0
     * @return the image metadata
     * @throws IIOException Signals that an IIO exception has occurred.
     * @see javax.imageio.ImageReader#getImageMetadata(int)
     */
    @Override
    public IIOMetadata getImageMetadata(int imageIndex) throws IIOException {
        checkImageIndex(imageIndex);
        ensureDecoded();
        return header;
    }

    /**
     * @param imageIndex the image index, must be 0
     * @param param      param to read
     * @return the decoded image
     * @throws IOException     Signals that an I/O exception has occurred.
     * @see javax.imageio.ImageReader#read(int, javax.imageio.ImageReadParam)
     */
    @Override
    public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException {
        checkImageIndex(imageIndex);
        return applyProperties(decodeImage(param), imageIndex);
    }

    /**
     * Decode image.
     *
     * @param param the param to decode
     * @return the buffered image
     * @throws IOException the IO exception
     */
    private BufferedImage decodeImage(ImageReadParam param) throws IOException {
        ensureDecoded();

        int width = decoder.imageInfo.width;
        int height = decoder.imageInfo.height;

        // create the destination BufferedImage
        BufferedImage dstImg = getDestination(param, getImageTypes(0), width, height);

        // populating the image
        RowFiller rowFiller;
        try {

            // select appropriate row decoder depending on the image color type
            rowFiller = createRowDecoder(header.getHeader().getColorType(), dstImg);

            rowFiller.fillImage();

        } catch (DecodingException ex) {
            // cannot decode
            // the image is returned as filled so far
        }

        decoder.finish();

        return dstImg;
    }

    private RowFiller createRowDecoder(int colorType, BufferedImage image) {
        RowFiller rowFiller;
        switch (colorType) {
            case 0: // GRAYSCALE
                rowFiller = new GrayRowFiller(decoder, image);
                break;
            case 4: // GRAYSCALE_ALPHA
                rowFiller = new GrayAlphaRowFiller(decoder, image);
                break;
            case 3: // INDEXED
                rowFiller = new PaletteRowFiller(decoder, image);
                break;
            case 2: // RGB
                rowFiller = new RgbRowDecoder(decoder, image);
                break;
            case 6: // RGB_ALPHA
                rowFiller = new RgbaRowDecoder(decoder, image);
                break;
            default:
                throw new ArgumentOutOfRangeException(ResourceStrings.get(""),
                        ResourceStrings.get(""));
        }
        return rowFiller;
    }

    /**
     * Apply XResolution & YResolution if available, plus the bit depth properties.
     *
     * @param image      the image
     * @param imageIndex the image index (not used)
     * @return the buffered image
     * @throws IIOException Signals that an IIO exception has occurred.
     */
    private BufferedImage applyProperties(BufferedImage image, int imageIndex) throws IIOException {
        Hashtable<String, Object> properties = new Hashtable<String, Object>();
        int bitDepth = decoder.imageInfo.bitsPerPixel;
        double[] resolution = header.getResolution();

        if (resolution[0] > 0 && resolution[1] > 0) {
            properties.put(ResourceStrings.get(""), (float) resolution[0]);
            properties.put(ResourceStrings.get(""), (float) resolution[1]);
        }
        properties.put(ResourceStrings.get(""), bitDepth);

        if (convertToTrueColor) {
            properties.put(ResourceStrings.get(""), 0x26200A);
            properties.put(ResourceStrings.get(""), 32);
        }

        return new BufferedImage(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), properties);
    }

    private void checkInputSet() {
        if (input == null) {
            throw new InvalidOperationException(ResourceStrings.get(""));
        }
    }

    private void checkImageIndex(int imageIndex) {
        if (imageIndex != 0) {
            throw new IndexOutOfBoundsException(ResourceStrings.get(""));
        }
    }

    private static InputStream copyStream(ImageInputStream inputStream) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (inputStream == null) return null;
            inputStream.mark();

            byte[] buf = new byte[1024];
            int k;
            while ((k = inputStream.read(buf)) > -1) {
                baos.write(buf, 0, k);
            }
            baos.flush();

            ByteArrayInputStream returnStream = new ByteArrayInputStream(baos.toByteArray());
            inputStream.reset();

            return returnStream;
        } catch (IOException ex) {
            // the stream cannot be copied
        }
        return null;
    }

}
