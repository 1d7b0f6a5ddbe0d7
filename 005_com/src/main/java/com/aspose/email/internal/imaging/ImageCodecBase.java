package com.aspose.email.internal.imaging;

import com.aspose.email.internal.crypto5.ImageFrame;
import com.aspose.email.internal.crypto5.ImageFrameList;
import com.aspose.email.internal.crypto5.ImageOption;
import com.aspose.email.internal.crypto5.ImageOptions;
import com.aspose.email.internal.crypto5.ImageType;
import com.aspose.email.internal.crypto5.KeyToken;
import com.aspose.email.internal.crypto5.Token;
import com.aspose.email.internal.formats.ImageCodec;
import com.aspose.email.internal.graphics.DefaultResolution;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

/// <summary>
/// Base class for images held as a list of frames.
/// </summary>
public abstract class ImageCodecBase implements IDeepCloneable, IDisposable {
    /// <summary>
    /// Frames added to the Image
    /// </summary>
    private final ImageFrameList frameList;
    /// <summary>
    /// Multipurpose field for keeping format level flags.
    /// </summary>
    protected int formatFlags;


    /// <summary>
    /// Whether the output is kept open for further frames
    /// </summary>
    protected boolean keepOpen = false;

    /// <summary>
    /// The codec when last saved with keepOpen sequence
    /// </summary>
    private ImageCodec codec = null;

    /// <summary>
    /// The destination stream when last saved with keepOpen 
    /// </summary>
    private ImageOutputStream outputStream = null;

    /// <summary>
    /// The source stream which is used in case of 
    /// encoder writes to the original stream
    /// </summary>
    private Stream sourceStream = null;

    /// <summary>
    /// Releases the frames.
    /// </summary>

    @Override
    public void dispose()
    {
        frameList.clear();
    }


    /**
     * Initializes a new instance of the ImageCodecBase class.
     */
    protected ImageCodecBase() {
        this.frameList = new ImageFrameList();
        this.formatFlags = 0;
    }



    /**
     * Adds the frame to the collection of frames being held by the image
     * instance
     * 
     * @param frame
     * @param appendFrame
     */
    protected void addFrame(ImageFrame frame, boolean appendFrame) {
        // Clearing all the existing frames, in case we dont want to append
        // frames
        if (!appendFrame)
            getFrames().clear();

        // Adding the frame
        getFrames().add(frame);
    }

    /// <summary>
    /// Gets the frames in the image.
    /// </summary>
    /// <value>The image frames.</value>
    public ImageFrameList getFrames() {
        return this.frameList;
    }

    /**
     * Returns the current frame in the image
     * 
     * @return ImageFrame
     */
    protected ImageFrame getCurrentFrame() {
        return getFrames().getCurrent();
    }

    /// <summary>
    /// Creates a new instance of the Raster image from a given stream
    /// </summary>
    /// <param name="stream">The input stream.</param>
    public static ImageCodecBase open(Stream stream) {
        return new RasterImage(stream);
    }

    /// <summary>
    /// Gets the high byte.
    /// </summary>
    /// <param name="num">The number.</param>
    /// <returns></returns>
    public static int getHighByte(int num) {
        return (num & 0xff00) > 0 ? (num >> 8) & 0xff : 0;
    }

    /**
     * Saves the stream with the given format
     * 
     * @param imageOutput
     * @param imageCodec
     * @param options
     * @param sourceStream
     */
    protected abstract void writeImage(ImageOutputStream imageOutput, ImageCodec imageCodec, ImageOptions options, Stream sourceStream);


    /**
     * Saves the image in the specified stream with a specified format and
     * specified settings in the options.
     * 
     * @param stream Stream for the saving.
     * @param imageType Image type to write.
     * @param options The <see cref="ImageOptions"/> instance.
     */
    public void save(Stream stream, ImageType imageType, ImageOptions options) 
    {
        if (imageType == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        // Whether the output is kept open for further frames
        this.keepOpen = this.hasOptionSet(options);

        // Creating the codec
        ImageCodec imageCodec = ImageCodec.createWriter(imageType.getFormatInfo().getFormatKey());

        imageCodec.setSequenceMode(this.keepOpen);

        try {
            // Converting to Java native OutputStream
            OutputStream javaStream = stream.toOutputStream();

            // Creating a destination stream
            ImageOutputStream destinationStream = new MemoryCacheImageOutputStream(javaStream);
           
            // Writing the stream
            this.writeImage(destinationStream, imageCodec, options, stream);

            if (!this.keepOpen)
            {
                // Flushing the destination and the original stream
                destinationStream.flush();
                stream.flush();
            }
            else
            {
                this.outputStream = destinationStream;
            }
        }
        catch (IOException ioEx) {
            throw new com.aspose.email.system.exceptions.IOException(ioEx.getMessage(), ioEx);
        }
        finally {
            if (!this.keepOpen)
            {
                // Disposing the codec when the output is not kept open
                imageCodec.dispose();
            }
            else
            {
                // Keeping the codec and the stream for later writes
                this.codec = imageCodec;
                this.sourceStream = stream;
            }
        }
    }





    /**
     * Saves the image in the specified stream with the specified format.
     * 
     * @param stream Stream for the saving.
     * @param format Format of saving image.
     */
    public void saveAs(Stream stream, Token format) {
        this.saveWithFormat(stream, format, true);
    }


    /**
     * Saves the image in the specified stream with the specified format and the
     * default settings.
     * 
     * @param stream Stream for the saving.
     * @param format Format of saving image.
     */
    private void saveWithFormat(Stream stream, Token format, boolean useDefaultOptions) {

        // The alternate format is written as the reserved one unless the image
        // itself has the alternate format
        if (!getFormat().getValue().equals(Token.getAlternate().getValue())
                && Token.getAlternate().getValue().equals(format.getValue())) {
            format = Token.getReserved();
        }

        ImageType imageFormat = ImageCodec.getWriterInfo(ImageCodec.typeOf(format).getFormatKey());// retrieving the format
        // The writer found must match the requested format
        if (useDefaultOptions && imageFormat != null && !imageFormat.getFormatInfo().equals(ImageCodec.typeOf(format).getFormatKey()))
        {
            throw new ArgumentNullException(StringDecoder.decode("") + format.getValue().toString() + StringDecoder.decode("")
                + imageFormat.getName() + StringDecoder.decode("") + imageFormat.getDescription());
        }

        // Call the save method
        this.save(stream, imageFormat, null);
    }


    /**
     * Checks whether the options ask to keep the output open.
     * 
     * @param options The options.
     * @return boolean
     */
    private boolean hasOptionSet(ImageOptions options) {
        return this.hasOptionValue(options, 18); 
    }



    /**
     * Checks whether the options contain the stream mode option with the
     * given value.
     * 
     * @param options
     * @return boolean
     */
    private boolean hasOptionValue(ImageOptions options, int optionCreate) {
        boolean hasOption = false;

        if (options != null && options.getOptions() != null) {
            for (ImageOption option : options.getOptions()) {
                if (option == null) {
                    throw new ArgumentNullException(StringDecoder.decode(""));
                }

                if (option.getKey().equals(KeyToken.STREAM_MODE) && option.getValue() == optionCreate)
                    hasOption = true;
            }
        }

        return hasOption;
    }

    /// <summary>
    /// Writes the pixel format, resolutions and options as metadata of the frame.
    /// </summary>
    /// <param name="frame">The frame.</param>
    /// <param name="options">The options.</param>
    protected void writeMetadata(ImageOptions options, ImageFrame frame)
    {
        int pixelFormat = this.getPixelFormat();
        frame.setProperty(StringDecoder.decode(""), pixelFormat);
        frame.setProperty(StringDecoder.decode(""), ImageCodecBase.getHighByte(pixelFormat));
        frame.setProperty(StringDecoder.decode(""), this.getHorizontalResolution());
        frame.setProperty(StringDecoder.decode(""), this.getVerticalResolution());

        if (options != null)
        {
            ImageOption[] optionArr = options.getOptions();
            Object[] insOptArr = new Object[optionArr.length];
            int i = 0;
            for (ImageOption imageOption : optionArr)
            {
                Object[] arr = new
                Object[] { imageOption.getKey().getData(), imageOption.getValue(), imageOption.getFlags(), imageOption.getContent() };
                insOptArr[i++] = arr;
            }
            frame.setProperty(StringDecoder.decode(""), insOptArr);
        }
    }

    /**
     * Gets the height of the image.
     */
    public int getHeight2() {
        return this.getCurrentFrame().getImage().getHeight(null);
    }



    /**
     * Gets the horizontal resolution in DPI (dots per inch).
     */
    public float getHorizontalResolution() {
        if (this.getCurrentFrame().getHorizontalResolution() <= 1){
            return DefaultResolution.getDpi();
        }
        else{
            return this.getCurrentFrame().getHorizontalResolution();
        }
    }

    /// <summary>
    /// Computes the pixel format.
    /// </summary>
    /// <returns></returns>
    protected abstract int computePixelFormat();




    /**
     * Transforms awt image type to PixelFormat
     * 
     * @param imageType
     */
    protected static int toPixelFormat(int imageType, int bitCount) {
        int pixelFormat = 0;
        switch (imageType){
        case BufferedImage.TYPE_INT_RGB:
            pixelFormat = 139273;
            break;
        case BufferedImage.TYPE_INT_ARGB:
        case BufferedImage.TYPE_4BYTE_ABGR:
            pixelFormat = 2498570;
            break;
        case BufferedImage.TYPE_INT_ARGB_PRE:
        case BufferedImage.TYPE_4BYTE_ABGR_PRE:
            pixelFormat = 925707;
            break;
        case BufferedImage.TYPE_3BYTE_BGR:
            pixelFormat = 137224;
            break;
        case BufferedImage.TYPE_USHORT_565_RGB:
            pixelFormat = 135174;
            break;
        case BufferedImage.TYPE_USHORT_555_RGB:
            pixelFormat = 135173;
            break;
        case BufferedImage.TYPE_BYTE_GRAY:
        case BufferedImage.TYPE_BYTE_INDEXED:
            pixelFormat = 198659;
            break;
        case BufferedImage.TYPE_USHORT_GRAY:
            pixelFormat = 1052676;
            break;
        case BufferedImage.TYPE_BYTE_BINARY:
            int bpp = bitCount;
            if (bpp == 1)
            {
            	pixelFormat = 196865;
            }
            else if (bpp == 8)
            {
                pixelFormat = 198659;
            }
            else
            {
                pixelFormat = 197634;
            }
            break;
        default:
            pixelFormat = 0;
            break;
        }

        return pixelFormat;
    }


    /**
     * Transforms PixelFormat into awt image type
     * 
     * @param pixelFormat
     */
    public static int toImageType(int pixelFormat) {
        int imageType = 0;

        switch (pixelFormat){
        case 135173:
            imageType = BufferedImage.TYPE_USHORT_555_RGB;
            break;
        case 135174:
            imageType = BufferedImage.TYPE_USHORT_565_RGB;
            break;
        case 137224:
            imageType = BufferedImage.TYPE_3BYTE_BGR;
            break;
        case 139273:
            imageType = BufferedImage.TYPE_INT_RGB;
            break;
        case 196865:
        case 197634:
            imageType = BufferedImage.TYPE_BYTE_BINARY;
            break;
        case 198659:
            imageType = BufferedImage.TYPE_BYTE_INDEXED;
            break;
        case 925707:
            imageType = BufferedImage.TYPE_4BYTE_ABGR_PRE;
            break;
        case 1052676:
            imageType = BufferedImage.TYPE_USHORT_GRAY;
            break;
        case 2498570:
            imageType = BufferedImage.TYPE_4BYTE_ABGR;
            break;
        default:
            imageType = BufferedImage.TYPE_INT_ARGB;
            break;
        }

        return imageType;
    }


    /// <summary>
    /// Gets the pixel format.
    /// </summary>
    /// <returns></returns>
    public int getPixelFormat()
    {
        return this.computePixelFormat();
    }



    /**
     * Gets image's original format.
     * 
     * @return Returns image's original format.
     */
    public Token getFormat()
    {
        return this.getCurrentFrame().getFormat();
    }


    /// <summary>
    /// Gets the vertical resolution.
    /// </summary>
    /// <value>
    /// The vertical resolution.
    /// </value>
    public float getVerticalResolution()
    {
        if (this.getCurrentFrame().getVerticalResolution() <= 1)
            return DefaultResolution.getDpi();
        else
            return this.getCurrentFrame().getVerticalResolution();
    }


    public int getWidth2()
    {
        return this.getCurrentFrame().getImage().getWidth(null);
    }
}
