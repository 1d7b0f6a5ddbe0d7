/*
 * Implements a javax.imageio ImageReader over a single image. setInput accepts a Stream or an
 * ImageInputStream. The first call that needs the image (size, metadata, types, count or read)
 * decodes it once through ImageDecoder, fills in missing color profiles, may wrap its data loader
 * for four-channel output, and maps its color type to a specifier slot kept in pageIndex. read
 * then loads ARGB pixels, builds a destination image from the listed types, fills its raster and
 * attaches resolution properties. Any index of 0 or above is accepted, and the reader always
 * reports one image.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.decoding.ImageDecoder;
import com.aspose.email.internal.drawing.ColorProfiles;
import com.aspose.email.internal.drawing.StreamContainer;
import com.aspose.email.internal.imaging.ImageDataLoader;
import com.aspose.email.internal.imaging.RasterImage;
import com.aspose.email.internal.imaging.ResolutionInfo;
import com.aspose.email.internal.metrics.PhysicalResolution;
import com.aspose.email.internal.imaging.PixelConverter;
import com.aspose.email.internal.specifiers.ImageTypeSpecifiers;
import com.aspose.email.internal.streams.ImageIoSupport;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/**
 * ImageIO reader that decodes a single raster image from a stream.
 */
public class RasterImageReader extends ImageReader {
    /**
     * Holds the slot in specifiers that setImageType picks from the decoded color type;
     * getImageTypes switches on it. It stays 0 until parsing.
     */
    private int          pageIndex  = 0;
    private Stream      stream     = null;
    /**
     * Holds the decoded image, which is null until ensureParsed succeeds. usesBgraLayout and
     * usesCmykLayout dereference it.
     */
    private RasterImage image      = null;
    /**
     * Makes ensureParsed decode only once per reader. setInput clears neither this flag nor image.
     */
    private boolean      parsed     = false;
    /**
     * Table indexed by slot. Slots the static block does not fill stay null, and getSpecifier also
     * returns null for indexes outside 1 to 11.
     */
    private static final ImageTypeSpecifier specifiers[] = new ImageTypeSpecifier[12];

    static {
        specifiers[1] = ImageTypeSpecifiers.createGrayscale(8);
        specifiers[2] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR);
        specifiers[6] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR);
        specifiers[4] = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB);
        // Slots 5 and 10 are filled only when ColorSpaceProvider supplies a color space. They use
        // entries 2 and 3 of ImageConstants.matrices, and slot 10 is the one with alpha.
        if (ColorSpaceProvider.getColorSpace() != null) {
            specifiers[5] = ImageTypeSpecifier.createInterleaved(ColorSpaceProvider.getColorSpace(), ImageConstants.matrices[2], 0, false, false);
            specifiers[10] = ImageTypeSpecifier.createInterleaved(ColorSpaceProvider.getColorSpace(), ImageConstants.matrices[3], 0, true, false);
        }
    }

    public RasterImageReader(ImageReaderSpi originatingProvider) {
        super(originatingProvider);
    }

    @Override
    public void setInput(Object input) {
        if (input instanceof Stream)
            stream = (Stream)input;
        else if (input instanceof ImageInputStream) {
            try {
                stream = ImageIoSupport.toStream((ImageInputStream)input);
            } catch (IOException e) {
                stream = null;
            }
        }
        if (stream == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    private void ensureParsed() throws IOException {
        if (!parsed){
            if (stream == null){
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            StreamContainer memStream = new StreamContainer(stream);
            image = new ImageDecoder().decode(memStream, null);
            // A null result from decode is turned into an IOException, so code after ensureParsed
            // never sees a null image.
            if (image == null) {
                throw new IOException(StringDecoder.decode(""));
            }
            // fall back to the default color profiles when the image has none
            if (image.getOptions().getColorType() == 2) {
                if (image.getCmykProfile() == null) {
                    image.setCmykProfile(ColorProfiles.getDefaultCmykProfile());
                }
                if (image.getRgbProfile() == null) {
                    image.setRgbProfile(ColorProfiles.getDefaultRgbProfile());
                }
            }
            if (image.getOptions().getColorType() == 3) {
                image.setColorConversion(true);
            }
            // With four-channel rasters enabled for color type 2 or 3, the image's data loader is
            // wrapped in a FourChannelDataLoader sized to the image.
            if(usesBgraLayout() || usesCmykLayout()){
                image.setDataLoader(new FourChannelDataLoader((ImageDataLoader) image.getDataLoader(), image.getSize()));
            }
            setImageType(image);
            // parsed is set only after every step above succeeds, so a decode failure leaves it
            // false and the next call tries again.
            parsed = true;
        }
    }

    @Override
    public int getHeight(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureParsed();
        return image.getHeight();
    }

    @Override
    public IIOMetadata getImageMetadata(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureParsed();

        return new RasterImageMetadata(image);
    }

    @Override
    public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException {
        checkImageIndex( imageIndex );
        ensureParsed();
        ImageTypeSpecifier imageSpecifier = getSpecifier(pageIndex);
        List<ImageTypeSpecifier> list = new ArrayList<ImageTypeSpecifier>(1);
        switch(pageIndex){
            // Slot 1 offers its own grayscale specifier first and slot 2 after it.
            case 1:
                list.add(imageSpecifier);
                list.add(getSpecifier( 2 ));
                break;
            case 2:
                list.add(imageSpecifier);
                break;
            // Slot 3 has no specifier of its own. It lists slots 2 and 1, plus slot 5 when a color
            // space is available.
            case 3:
                list.add(getSpecifier( 2 ));
                list.add(getSpecifier( 1 ));
                if (ColorSpaceProvider.getColorSpace() != null) {
                    list.add(getSpecifier( 5 ));
                }
                break;
            // For slot 4 with the BGRA layout, a specifier built from the image's CMYK and RGB
            // profiles comes first, so it becomes the default destination ahead of TYPE_INT_RGB.
            case 4:
                if (usesBgraLayout()){
                    list.add(ImageTypeSpecifiers.createFromProfiles(image.getCmykProfile(), image.getRgbProfile()));
                }
                list.add(imageSpecifier);
                break;
            // Slots 5 and 11, where 11 comes from color type 3: with the CMYK layout a CMYK
            // specifier leads. The slot's own specifier is added only when it is non-null, and
            // slot 2 is always last.
            case 5:
            case 11:
                if(usesCmykLayout()){
                    list.add(ImageTypeSpecifiers.createCmyk());
                }
                if (imageSpecifier != null) {
                    list.add(imageSpecifier);
                }
                list.add(getSpecifier( 2 ));
                break;
            case 6:
                list.add(imageSpecifier);
                break;
            // Slot 7 lists slot 6's specifier instead of its own.
            case 7:
                list.add(getSpecifier( 6 ));
                break;
            case 10:
                if (imageSpecifier != null) {
                    list.add(imageSpecifier);
                }
                break;
        }
        return list.iterator();
    }

    @Override
    public int getNumImages(boolean allowSearch) throws IOException {
        ensureParsed();
        return 1;

    }

    @Override
    public IIOMetadata getStreamMetadata() throws IOException {
        return null;
    }

    @Override
    public int getWidth(int imageIndex) throws IOException {
        checkImageIndex(imageIndex);
        ensureParsed();
        return image.getWidth();
    }

    @Override
    public BufferedImage read(int imageIndex, ImageReadParam param)
            throws IOException {
        checkImageIndex( imageIndex );
        ensureParsed();

        int [] rgba = image.loadArgbPixels(image.getBounds());
        BufferedImage img = getDestination(param, getImageTypes( imageIndex ), getWidth( imageIndex ), getHeight( imageIndex ));
        fillRaster(img, rgba);
        return withResolution(img, image);
    }

    /**
     * Both four-channel branches assume a DataBufferByte raster of width × height × 4 bytes and
     * store the complement of each channel. For example, ARGB 0xFF102030 is stored as bytes 0x00,
     * 0xEF, 0xDF, 0xCF.
     */
    private void fillRaster(BufferedImage img, int[] pixels){
        int width = img.getWidth();
        int height = img.getHeight();

        // four-channel rasters hold the channel values inverted
        if(usesBgraLayout()){
            byte[] line = ((DataBufferByte) img.getRaster().getDataBuffer()).getData();
            int m = 0, s = 0;
            for(int i = 0; i < height; i++)
                for(int j = 0; j < width; j++){
                    final int v = pixels[m++];
                    int a = 255 - ((v >> 24) & 0xFF);
                    int r = 255 - ((v >> 16) & 0xFF);
                    int g = 255 - ((v >> 8) & 0xFF);
                    int b = 255 - ((v) & 0xFF);
                    line[s++] = (byte) a;
                    line[s++] = (byte) r;
                    line[s++] = (byte) g;
                    line[s++] = (byte) b;
                }
        }else if(usesCmykLayout()){
            byte[] line = ((DataBufferByte) img.getRaster().getDataBuffer()).getData();
            int m= 0, s = 0;
            for(int i = 0; i < height; i++)
                for(int j = 0; j < width; j++){
                    final int v = pixels[m++];
                    int c = 255 - ((v >> 24) & 0xFF);
                    int y = 255 - ((v >> 16) & 0xFF);
                    int k = 255 - ((v >> 8) & 0xFF);
                    int a = 255 - ((v) & 0xFF);
                    line[s++] = (byte) c;
                    line[s++] = (byte) y;
                    line[s++] = (byte) k;
                    line[s++] = (byte) a;
                }
        }else
            PixelConverter.setPixels(pixels,img);
    }

    /**
     * When one axis is 0, it takes the other's value, so 0 and 300 become 300 and 300. The pair is
     * stored only when both values are nonzero.
     */
    private BufferedImage withResolution(BufferedImage image, RasterImage info) {
        float horizontalRes = getHorizontalDpi(info);
        float verticalRes = getVerticalDpi(info);

        if (horizontalRes == 0 && verticalRes != 0)
            horizontalRes = verticalRes;
        if (verticalRes == 0 && horizontalRes != 0)
            verticalRes = horizontalRes;

        Hashtable<String, Object> properties = new Hashtable<String, Object>();

        if (horizontalRes * verticalRes != 0) {
            properties.put(StringDecoder.decode(""), horizontalRes);
            properties.put(StringDecoder.decode(""), verticalRes);
        }
        // Four-channel layouts also get the fixed property value 8207.
        if(usesBgraLayout() || usesCmykLayout()){
            properties.put(StringDecoder.decode(""), 8207);
        }

        // The image's own properties are put last, so they override the entries above that have
        // the same key.
        if (image.getPropertyNames() != null) {
            for (String property:  image.getPropertyNames()) {
                properties.put(property, image.getProperty(property));
            }
        }
        // When no property was set, the input is returned unchanged. Otherwise a new BufferedImage
        // shares its color model and raster and carries the property table.
        if (properties.isEmpty())
            return image;

        return new BufferedImage(image.getColorModel(), image.getRaster(), image.isAlphaPremultiplied(), properties);
    }

    private void checkImageIndex( int imageIndex ) {
        if (imageIndex < 0)
            throw new IndexOutOfBoundsException(StringDecoder.decode(""));
    }

    /**
     * Returns null for 0, for negatives, for anything past 11 and for slots left empty.
     */
    private ImageTypeSpecifier getSpecifier(int index) {
        ImageTypeSpecifier is = null;
        if(index > 0 && index < (specifiers).length)
            is = specifiers[index];
        return is;
    }

    /**
     * Maps color types 0 to 4 onto slots 1, 3, 4, 11 and 2. Any other color type gives slot 0.
     */
    private void setImageType(RasterImage image){
        switch(image.getOptions().getColorType()){
            case 0:
                pageIndex = 1;
                break;
            case 1:
                pageIndex = 3;
                break;
            case 2:
                pageIndex = 4;
                break;
            case 3:
                pageIndex = 11;
                break;
            case 4:
                pageIndex = 2;
                break;
            default:
                pageIndex = 0;
                break;
        }
    }

    /**
     * Physical resolution is used when both of its axes are present: unit 2 returns the value as
     * is, and unit 3 multiplies it by 2.54, so 100 becomes 254. Other units or a missing axis fall
     * back to ResolutionInfo, where unit 1 returns the value and unit 2 multiplies it by 2.54.
     * Otherwise the result is 0, which withResolution treats as unset.
     */
    private float getHorizontalDpi(RasterImage info) {
        PhysicalResolution pm = info.getPhysicalResolution();
        if (pm != null && pm.getHorizontal() != null && (info.getPhysicalResolution().getVertical() != null)) {
            float horizontalDpi = info.getPhysicalResolution().getHorizontal().getValue();
            if (pm.getUnit() == 2)
                return horizontalDpi;
            if (pm.getUnit() == 3)
                return horizontalDpi * 2.54f;
        }
        ResolutionInfo ri = info.getResolutionInfo();
        if (ri != null) {
            float dpi = ri.getHorizontalResolution();
            if (ri.getUnit() == 1)
                return dpi;
            if (ri.getUnit() == 2)
                return 2.54f * dpi;
        }

        return 0;
    }

    /**
     * Uses the same order of sources and the same unit handling as getHorizontalDpi, but reads the
     * vertical axis.
     */
    private float getVerticalDpi(RasterImage info) {
        PhysicalResolution pm = info.getPhysicalResolution();
        if (pm != null && pm.getHorizontal() != null && info.getPhysicalResolution().getVertical() != null) {
            float verticalDpi = info.getPhysicalResolution().getVertical().getValue();
            if (pm.getUnit() == 2)
                return verticalDpi;
            if (pm.getUnit() == 3)
                return verticalDpi * 2.54f;
        }
        ResolutionInfo ri = info.getResolutionInfo();
        if (ri != null) {
            float dpi = ri.getVerticalResolution();
            if (ri.getUnit() == 1)
                return dpi;
            if (ri.getUnit() == 2)
                return 2.54f * dpi;
        }

        return 0;
    }

    /**
     * True only when ImageIoSupport enables four-channel rasters and the decoded color type is 2.
     * It reads image, so it may be called only after ensureParsed.
     */
    private boolean usesBgraLayout(){
        return ImageIoSupport.isFourChannelRasterEnabled()
                && image.getOptions().getColorType() == 2;
    }

    /**
     * Uses the same switch as usesBgraLayout but matches color type 3.
     */
    private boolean usesCmykLayout(){
        return ImageIoSupport.isFourChannelRasterEnabled()
                && image.getOptions().getColorType() == 3;
    }
}
