/*
 * Implements a javax.imageio ImageWriter that turns an IIOImage into a RasterImage and encodes it
 * with RasterImageEncoder into the Stream given to setOutput. When the image carries
 * RasterImageMetadata, as RasterImageReader returns, the stored RasterImage is reused and its
 * pixels are replaced from the rendered image. Otherwise a new RasterImage is built from the
 * pixels. Resolution and frame properties of the rendered image are merged into the resolution
 * info and the options before encoding. Stream metadata and metadata conversion return null.
 */
package com.aspose.email.internal.imageio;

import com.aspose.email.internal.color.ColorConverter;
import com.aspose.email.internal.drawing.Rectangle;
import com.aspose.email.internal.imaging.ImageStreamWriter;
import com.aspose.email.internal.imaging.RasterImage;
import com.aspose.email.internal.imaging.ResolutionInfo;
import com.aspose.email.internal.imaging.PixelConverter;
import com.aspose.email.internal.streams.ImageIoSupport;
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

/**
 * ImageIO writer that encodes a raster image into a stream.
 */
public class RasterImageWriter extends ImageWriter {
    private final String metadataKey = StringDecoder.decode("");
    /**
     * Holds the output target; write throws InvalidOperationException while it is null.
     */
    private Stream stream;

    public RasterImageWriter(ImageWriterSpi originatingProvider) {
        super(originatingProvider);
    }

    @Override
    public void setOutput(Object output) {
        if (output instanceof Stream)
            stream = (Stream)output;
        else if (stream != null)
            throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    @Override
    public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param) {
        return null;
    }

    @Override
    public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param) {
        return new RasterImageMetadata(null);
    }

    @Override
    public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param) {
        return null;
    }

    @Override
    public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param) {
        return null;
    }

    @Override
    public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param)
            throws IOException {
        if (stream == null)
            throw new InvalidOperationException(StringDecoder.decode(""));
        if (image == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));

        RasterImage img = extractImage(image);
        ImageStreamWriter output = new ImageStreamWriter(stream);
        try {
            output.prepare();
            com.aspose.email.internal.options.ImageOptions opt = null;
            if (img.getOptions() == null) {
                opt = new com.aspose.email.internal.options.ImageOptions();
            } else {
                opt = img.getOptions();
                opt.setCmykProfile(img.getCmykProfile());
                opt.setRgbProfile(img.getRgbProfile());
            }
            applyFrameProperty(image.getRenderedImage(), opt);
            RasterImageEncoder.encode(img, output.getStream(), img.getResolutionInfo(), img.getPhysicalResolution(), opt);
        } finally{
            output.dispose();
        }
    }

    /**
     * Both branches cast the rendered image to BufferedImage, so any other RenderedImage fails
     * with ClassCastException. A reused image is refilled over the full rectangle from 0, 0 to
     * width, height and keeps its options and profiles. In both cases the resolution info is
     * rebuilt from the rendered image's properties.
     */
    private RasterImage extractImage(IIOImage image) {
        RenderedImage originalImage = image.getRenderedImage();
        IIOMetadata metadata = image.getMetadata();
        int width = originalImage.getWidth();
        int height = originalImage.getHeight();
        RasterImage img = null;
        if (metadata != null && metadata instanceof RasterImageMetadata) {
            img = ((RasterImageMetadata)metadata).getImage();
            final int[] newPixels = toPixelArray((BufferedImage) originalImage, img);
            img.saveArgbPixels(new Rectangle(0, 0, width, height), newPixels);
        } else {
            int[] pixels = PixelConverter.getPixels((BufferedImage) originalImage);
            img = new RasterImage(width, height, pixels);
        }
        img.setResolutionInfo(buildResolution(img, originalImage));
        return img;
    }

    /**
     * Expects the property to be an array of two-element key/value pairs. Each pair whose key
     * matches sets the frame value, cast to Integer, so the last matching pair wins.
     */
    private void applyFrameProperty(RenderedImage src, com.aspose.email.internal.options.ImageOptions opt) {
        Object property = src.getProperty(StringDecoder.decode(""));
        if (!property.equals(BufferedImage.UndefinedProperty)) {
            for (Object obj : (Object[]) property) {
                Object[] objPair = (Object[]) obj;
                if (objPair[0].toString().equals(StringDecoder.decode("")))
                    opt.setFrameValue((Integer) objPair[1]);
            }
        }
    }

    /**
     * Starts from the image's existing ResolutionInfo or a new one. Each defined property must be
     * a Float and is truncated to a short, so 299.7f becomes 299. If either property is defined,
     * the unit becomes 1, which RasterImageReader reads as a plain value.
     */
    private ResolutionInfo buildResolution(RasterImage image, RenderedImage dest) {
        ResolutionInfo ri = image.getResolutionInfo();
        if (ri == null)
            ri = new ResolutionInfo();
        Object horizontalResolution = dest.getProperty(StringDecoder.decode(""));
        Object verticalResolution = dest.getProperty(StringDecoder.decode(""));

        if (horizontalResolution != BufferedImage.UndefinedProperty) {
            ri.setHorizontalResolution(((Float) horizontalResolution).shortValue());
        }
        if (verticalResolution != BufferedImage.UndefinedProperty) {
            ri.setVerticalResolution(((Float) verticalResolution).shortValue());
        }
        if (!(horizontalResolution == BufferedImage.UndefinedProperty &&  verticalResolution == BufferedImage.UndefinedProperty))
            ri.setUnit((byte) 1);

        return ri;
    }

    /**
     * Reverses RasterImageReader's four-channel packing by complementing each byte back, so bytes
     * 0x00, 0xEF, 0xDF, 0xCF give 0xFF102030. Both four-channel branches need a DataBufferByte
     * raster of width × height × 4 bytes.
     */
    private int[] toPixelArray(BufferedImage src, RasterImage img) {
        int width = src.getWidth();
        int height = src.getHeight();

        // four-channel rasters hold the channel values inverted
        if(isBgraLayout(img)){
            final int[] rgba = new int[width * height];
            byte[] line = ((DataBufferByte) src.getRaster().getDataBuffer()).getData();
            int m = 0, s = 0;
            for(int i = 0; i < height; i++)
                for(int j = 0; j < width; j++){
                    int a = 255 - (line[s++] & 0xFF);
                    int r = 255 - (line[s++] & 0xFF);
                    int g = 255 - (line[s++] & 0xFF);
                    int b = 255 - (line[s++] & 0xFF);
                    rgba[m++] = a << 24 | r << 16 | g << 8 | b;
                }
            return rgba;
        }else if(isCmykLayout(img)){
            final ColorConverter cmyk = new ColorConverter();
            final int[] rgba = new int[width * height];
            byte[] line = ((DataBufferByte) src.getRaster().getDataBuffer()).getData();
            int m = 0, s = 0;
            byte[] bc = new byte[4];
            byte[] br = new byte[4];
            for(int i = 0; i < height; i++)
                for(int j = 0; j < width; j++){
                    bc[0] = (byte)(255 - (line[s++] & 0xFF));
                    bc[1] = (byte)(255 - (line[s++] & 0xFF));
                    bc[2] = (byte)(255 - (line[s++] & 0xFF));
                    bc[3] = (byte)(255 - (line[s++] & 0xFF));

                    cmyk.convert(bc, 0, br, 0);

                    rgba[m++] = (br[0] & 0xFF) << 24 | (br[1] & 0xFF) << 16 | (br[2] & 0xFF) << 8 | (br[3] & 0xFF);
                    img.getOptions().setColorType(2);
                }
            return rgba;
        }
        return PixelConverter.getPixels(src);
    }

    /**
     * Takes the image explicitly and applies the same test as RasterImageReader's usesBgraLayout.
     * img.getOptions() must be non-null.
     */
    protected static boolean isBgraLayout(RasterImage img){
        return ImageIoSupport.isFourChannelRasterEnabled()
                && img.getOptions().getColorType() == 2;
    }

    /**
     * Matches color type 3 under the same four-channel switch.
     */
    protected static boolean isCmykLayout(RasterImage img){
        return ImageIoSupport.isFourChannelRasterEnabled()
                && img.getOptions().getColorType() == 3;
    }
}
