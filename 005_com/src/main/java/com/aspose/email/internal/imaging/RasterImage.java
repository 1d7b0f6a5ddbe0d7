package com.aspose.email.internal.imaging;

import com.aspose.email.internal.bitmaps.BufferedImageFactory;
import com.aspose.email.internal.colorspaces.CustomColorSpace;
import com.aspose.email.internal.crypto5.ImageFrame;
import com.aspose.email.internal.crypto5.ImageOptions;
import com.aspose.email.internal.crypto5.Token;
import com.aspose.email.internal.formats.ImageCodec;
import com.aspose.email.internal.formats.ImageUtils;
import com.aspose.email.internal.palettes.IndexedColorInfo;
import com.aspose.email.internal.pixelaccess.ImageAccessor;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.io.Stream;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.InputStream;

import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

/**
 * Represents container class for all the raster images.
 */
public final class RasterImage extends ImageCodecBase 
{
    /// <summary>
    /// Pixel format read from the frame metadata.
    /// </summary>
    protected int pixelFormat = 0;


    /**
     * A custom color model.
     */
    private ColorModel colorModel = null;
    private ImageAccessor imageAccessor = new ImageAccessor(this);



    

    /// <summary>
    /// Initializes a new instance of the <see cref="RasterImage"/> class.
    /// </summary>
    /// <param name="frame">The frame.</param>
    RasterImage(ImageFrame frame) {
        super.addFrame(frame, false);
    }




    /// <summary>
    /// Creates a new instance of the Raster image from a given stream
    /// </summary>
    /// <param name="stream">The input stream.</param>
    public RasterImage(Stream stream) {
        this(rewindStream(stream), false, null);
    }

    /// <summary>
    /// Rewinds the stream.
    /// </summary>
    /// <param name="stream">The stream.</param>
    /// <returns></returns>
    /// <exception cref="ArgumentException"></exception>
    private static Stream rewindStream(Stream stream) {
        if (stream == null) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        stream.setPosition(0);
        return stream;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="RasterImage"/> class.
    /// </summary>
    /// <param name="stream">The stream.</param>
    /// <param name="keepOpen">if set to <c>true</c> [keep open].</param>
    /// <param name="token">The token.</param>
    RasterImage(Stream stream, boolean keepOpen, Token token) {
        InputStream inputStream = stream.toInputStream();

        MemoryCacheImageInputStream cache = new MemoryCacheImageInputStream(inputStream);
        this.loadFrames(cache, token);
    }

    /// <summary>
    /// Loads the frames.
    /// </summary>
    /// <param name="cache">The cache.</param>
    /// <param name="token">The token.</param>
    private void loadFrames(MemoryCacheImageInputStream cache, Token token)
    {
        ImageCodec tiffCodec = null;
        if (token == null)
            tiffCodec = ImageCodec.openReader(cache);
        else // When the formatToken is specified
            tiffCodec = ImageCodec.createFromFormat(token);

        if (tiffCodec == null && token == null) {
            throw new ArgumentException(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        else if (tiffCodec == null)
        {
            throw new ArgumentNullException(StringDecoder.decode("") + token.toString());
        }

        ImageFrame currentFrame = null;
        try
        {
            tiffCodec.setInput2((Object) cache);

            if (tiffCodec.getFormat().equals(Token.getAlternate()) && token == null) {
                currentFrame = tiffCodec.readImage();
                ImageFrame f = currentFrame;
                while (currentFrame != null)
                {
                    f = currentFrame;
                    currentFrame = tiffCodec.nextImage();
                }

                this.loadMetadata(f);

                // Only the last frame is kept
                currentFrame = f;
                super.addFrame(currentFrame, false);
            }
            else
            {
                currentFrame = tiffCodec.readImage();

                this.loadMetadata(currentFrame);// load meta data

                super.addFrame(currentFrame, false);

                // Fetching other frames if present
                currentFrame = tiffCodec.nextImage();
                while (currentFrame != null)
                {
                    super.addFrame(currentFrame, true);
                    currentFrame = tiffCodec.nextImage();
                }
            }

            // setting flags
            formatFlags |= 0x12000;
        }
        catch (IOException ex) {
            throw ex;
        }
        finally
        {
            if (tiffCodec != null)
                tiffCodec.dispose();
        }
    }

    /// <summary>
    /// Loads the metadata.
    /// </summary>
    /// <param name="frame">The frame.</param>
    private void loadMetadata(ImageFrame frame)
    {
        if (frame != null && frame.getProperty(StringDecoder.decode("")) != null)
            pixelFormat = (Integer)frame.getProperty(StringDecoder.decode(""));
    }

    /// <summary>
    /// Saves the stream with the given format
    /// </summary>
    /// <param name="imageOutput">The image output.</param>
    /// <param name="imageCodec">The codec.</param>
    /// <param name="options">The options.</param>
    /// <param name="sourceStream">The source stream.</param>
    @Override
    protected void writeImage(ImageOutputStream imageOutput, ImageCodec imageCodec, ImageOptions options, Stream sourceStream)
    {
        // Getting the current frame
        ImageFrame frame = this.getCurrentFrame();

        // To flush remaining data to stream
        frame.getImage().flush();

        // Write meta data to the current frame
        this.writeMetadata(options, frame);
        
        if (imageCodec.getFormat().equals(Token.getTertiary())
            || imageCodec.getFormat().equals(Token.getNone())
            || imageCodec.getFormat().equals(Token.getFallback())
            || imageCodec.getFormat().equals(Token.getReserved()))

            imageCodec.setInput2(sourceStream);
        else
            imageCodec.setInput2((Object) imageOutput);

        if (imageCodec.getFormat().equals(Token.getNone()))
        {
            if (this.keepOpen)
            {
                imageCodec.beginSequence();
                imageCodec.writeFrame(frame);
            }
            else{
                imageCodec.writeImage(frame);
            }
        }
        else if (imageCodec.getFormat().equals(Token.getTertiary()))
        {
            if (this.keepOpen)
            {
                imageCodec.beginSequence();
                imageCodec.writeFrame(frame);
            }
            else{
                imageCodec.writeFrames(this.getFrames());
            }
        }
        
        else
        {
            imageCodec.writeFrames(this.getFrames());
        }
    }


    /// <summary>
    /// Creates a new object that is a copy of the current instance.
    /// </summary>
    /// <returns>A new object that is a copy of this instance.</returns>
    @Override
    public Object deepClone()
    {
        return this.crop(new Bounds(0, 0, getWidth2(), getHeight2()));
    }




    /// <summary>
    /// Crops the Raster image.
    /// </summary>
    /// <param name="rectangle">The area to be cropped.</param>
    public RasterImage crop(Bounds rectangle)
    {
        return this.cropRect(rectangle, this.getPixelFormat());
    }

    /// <summary>
    /// Crops the raster image with the specified pixelFormat
    /// </summary>
    /// <param name="rectangle">The rectangle.</param>
    /// <param name="pixelFormat">The pixelFormat.</param>
    /// <returns></returns>
    public RasterImage cropRect(Bounds rectangle, int pixelFormat)
    {
        Region rect = new Region(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
        return this.cropRegion(rect, pixelFormat);
    }



    /// <summary>
    /// Crops the raster image
    /// </summary>
    /// <param name="rect">The rectangle.</param>
    /// <param name="pixelFormat">The pixel format.</param>
    /// <returns></returns>
    public RasterImage cropRegion(Region rect, int pixelFormat)
    {
        RasterImage raster = null;

        for (ImageFrame frame : this.getFrames())
        {
            // Cropping the image frame
            frame = this.cropFrame(rect, pixelFormat, frame);

            // Create new object in case of raster is null
            if (raster == null)
            {
                // adding first frame
                raster = new RasterImage(frame);
                continue;
            }

            // Adding the frames to raster object
            raster.addFrame(frame, true);
        }
        return raster;
    }

    /// <summary>
    /// Crops the image frame.
    /// </summary>
    /// <param name="rect">The rectangle.</param>
    /// <param name="pixelFormat">The pixel format.</param>
    /// <param name="frame">The frame.</param>
    /// <returns></returns>
    private ImageFrame cropFrame(Region rect, int pixelFormat, ImageFrame frame) {
        BufferedImage bitmap1 = (BufferedImage) frame.getImage();
        BufferedImage bitmap2 = null;
        // Cropping
        if (this.getPixelFormat() == pixelFormat) {
            bitmap2 = ImageUtils.crop(bitmap1,
                    (int) rect.getX(), (int) rect.getY(), (int) rect.getWidth(), (int) rect.getHeight());
        }
        else
        {
            bitmap2 = BufferedImageFactory.create((int) rect.getWidth(), (int) rect.getHeight(), pixelFormat);
            Graphics2D graphics = bitmap2.createGraphics();
            try {
                graphics.drawImage(bitmap1, -((int) rect.getX()), -((int) rect.getY()), null);
            }
            finally {
                graphics.dispose();
            }
        }

        ImageFrame croppedFrame = frame.copy(false);
        croppedFrame.setImage(bitmap2);
        return croppedFrame;
    }

    /// <summary>
    /// Gets the bitmap.
    /// </summary>
    /// <returns></returns>
    public BufferedImage getBufferedImage() {
        return (BufferedImage) this.getFrames().getCurrent().getImage();
    }

    /// <summary>
    /// Computes the pixel format.
    /// </summary>
    /// <returns></returns>
    @Override
    protected int computePixelFormat()
    {
        BufferedImage bitmap = (BufferedImage) this.getCurrentFrame().getImage();
        ColorModel cm = bitmap.getColorModel();
        int bits_per_sample = cm.getPixelSize();

        // If it is an indexed image
        if (cm instanceof IndexColorModel)
        {
            if (this.getFormat().equals(Token.getTertiary()) && bits_per_sample < 8)
            {
                bits_per_sample = 8;
            }
            else if (this.getFormat().equals(Token.getReserved())) {
                ImageFrame frame = (ImageFrame) this.getCurrentFrame();
                if (frame.getPaletteInfo() instanceof IndexedColorInfo)
                {
                    int bpp = ((IndexedColorInfo) frame.getPaletteInfo()).getPalette().getBitsPerPixel();
                    if (bpp == 1)
                        return 196865;
                    if (bpp == 4)
                        return 197634;
                    if (bpp == 8)
                        return 198659;
                }
            }
            else if (bits_per_sample == 8) {
                return 198659;
            }
        }

        // Images with a custom color space
        if (cm.getColorSpace() instanceof CustomColorSpace) {
            return 8207;
        }

        // Pixel format derived from the awt image type
        int pixelFormat = toPixelFormat(bitmap.getType(), bits_per_sample);

        // These pixel formats from the metadata take precedence
        if (ImageCodecBase.getHighByte(this.pixelFormat) > 32)
            return this.pixelFormat;
        if (this.pixelFormat == 397319)
            return this.pixelFormat;
        if (this.pixelFormat == 139273)
            return this.pixelFormat;

        // Checking for Extras
        if (pixelFormat == 0)
        {
            if (this.getFormat().equals(Token.getReserved()))
            {
                return 2498570;
            }
            else if (cm.getColorSpace().isCS_sRGB())
            {
                int[] numbits = cm.getComponentSize();

                if (cm.getNumComponents() == 3)
                {
                    return (numbits[0] == 16) ? 1060876 : 137224;
                }
                else if (cm.getNumComponents() == 4)
                {
                    if (numbits[0] == 16)
                    {
                        pixelFormat = (cm.isAlphaPremultiplied()) ? 1851406 : 3424269;
                    }
                    else
                    {
                        pixelFormat = (cm.isAlphaPremultiplied()) ? 925707 : 2498570;
                    }
                }
                return pixelFormat;
            }

            return pixelFormat;
        }
        else
        {
            return pixelFormat;
        }
    }
}
