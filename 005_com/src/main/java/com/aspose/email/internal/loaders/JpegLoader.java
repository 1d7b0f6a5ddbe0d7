/*
 * Reads a JPEG file's marker segments up to the start of scan and gathers what decoding needs:
 * frame size, a color-space index and pixel format, the first APP0 metadata, a color space taken
 * from an APP1 payload, the Adobe APP14 marker and a comment title. parseJpeg drives a
 * JpegDecoder's reader through the segments. It fills a JpegInfo and sets up the decoder state
 * when the frame header arrives. loadJpeg then wraps that JpegInfo in a JpegImage. Each segment
 * case consumes its segment from the shared reader, so the loop stays at the next marker;
 * ImageOptions passed as the range can replace the detected color-space index with a chosen color
 * type.
 */
package com.aspose.email.internal.loaders;

import com.aspose.email.internal.colors.ColorSpace;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.errors.ImageFormatException;
import com.aspose.email.internal.jpeg.AdobeMarker;
import com.aspose.email.internal.jpeg.AppSegmentHandler;
import com.aspose.email.internal.jpeg.CodecStream;
import com.aspose.email.internal.jpeg.DataReader;
import com.aspose.email.internal.jpeg.InputWrapper;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg.JpegSegment;
import com.aspose.email.internal.jpeg.Metadata;
import com.aspose.email.internal.decoder.JpegDecoder;
import com.aspose.email.internal.options.ImageOptions;
import com.aspose.email.internal.png.PngImage;
import com.aspose.email.internal.png.PngInfo;
import com.aspose.email.internal.buffers.Buffers;
import com.aspose.email.internal.buffers.DecoderState;
import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.imaging3.PixelFormat;
import com.aspose.email.internal.scan.ScanDecoder;
import com.aspose.email.internal.scan.ScanInfo;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.internal.imaging.RasterImage;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

/** 
 JPEG loader.
*/
public class JpegLoader
{
    /**
     * Reads one APP1 segment and returns a color space only when two things hold: its first six
     * payload bytes, decoded as UTF-8, equal a string-table entry, and the rest parses as a PNG
     * image. Otherwise it returns null. The length field counts its own two bytes, so 2 is
     * subtracted, and a field below 2 throws.
     */
    public static ColorSpace readImageStream(DataReader segmentReader)
    {
        int[] length = new int[]{0};
        segmentReader.readUInt16(length);
        int len = length[0];
        len -= 2;
        if (len < 0)
        {
            throw new ImageFormatException(PngLoader.Strings.get(""), new ImageException(PngLoader.Strings.get("")));
        }
        MemoryStream ms = new MemoryStream();
        int read = 0;
        int remain = len;
        byte[] b = new byte[len];
        // Copies the payload in chunks because read may return fewer than remain bytes; running
        // out of data before the payload ends throws instead of keeping a short payload.
        while (remain > 0)
        {
            if (!segmentReader.hasMoreData())
            {
                throw new ImageFormatException(PngLoader.Strings.get(""), new ImageException(PngLoader.Strings.get("")));
            }
            read = segmentReader.read(b, remain);
            ms.write(b, 0, read);
            remain -= read;
        }
        // Rewinds so the six-byte tag comes from the payload start; after that read, the PNG
        // reader starts right behind the tag.
        ms.seek(0L, 0);
        byte[] streamContents = new byte[6];
        ms.read(streamContents, 0, streamContents.length);
        String result = Encoding.getUtf8().getString(streamContents, 0, streamContents.length);
        ColorSpace colorSpace = null;
        if (StringHelper.equalsObject(result, PngLoader.Strings.get("")))
        {
            // A failing PNG parse yields null, which parseJpeg treats as no color space yet, so a
            // later APP1 segment can still supply one.
            try
            {
                PngImage image = PngLoader.readImage(ms);
                colorSpace = PngLoader.createColorSpace(image);
                colorSpace.setHasPngInfo(ArrayHelper.isInstanceOf(image, PngInfo.class));
            }
            catch (RuntimeException exc)
            {
                return null;
            }
        }

        return colorSpace;
    }

    /**
     * Consumes two bytes and accepts only 0xFF followed by 0xD8, the JPEG start-of-image marker;
     * the stream is left past both bytes in either case.
     */
    public static boolean isJpegHeader(OffsetStream stream)
    {
        int b1 = stream.readByte();
        int b2 = stream.readByte();
        return b1 == 255 && b2 == 216;
    }

    /**
     * The 16-bit length includes the two length bytes already read, so a length of 16 skips 14
     * bytes.
     */
    public static void skipSegment(DataReader reader)
    {
        int[] length = new int[]{0};
        reader.readUInt16(length);
        reader.skip(length[0] - 2);
    }

    public RasterImage loadImage(OffsetStream stream, Object range)
    {
        return loadJpeg(stream, range);
    }

    /**
     * Parses the headers first, then builds the image from the frame size, color-space index and
     * codec stream found there.
     */
    public static JpegImage loadJpeg(OffsetStream stream, Object range)
    {
        JpegInfo jpegInfo = parseJpeg(stream, range);
        JpegImage jpeg = new JpegImage(jpegInfo.getWidth(), jpegInfo.getHeight(), jpegInfo.getColorSpaceIndex(), jpegInfo.getCodecStream());
        jpeg.setImageStream(jpegInfo.getImageStream());
        jpeg.setBuffers(jpegInfo.getBuffers());
        // Links the codec stream back to the image it decodes for.
        jpegInfo.getCodecStream().setImage(jpeg);
        jpeg.setMetadata(jpegInfo.getMetadata());
        jpeg.setColorSpace(jpegInfo.getColorSpace());
        jpeg.setTitle(jpegInfo.getTitle());
        return jpeg;
    }

    /**
     * One component gives 0. Three components give 3 when APP0 metadata was read; otherwise an
     * Adobe marker decides, with transform 0 giving 1 and any other transform 3; otherwise
     * component ids 'R','G','B' give 2 and anything else gives 3. Four components give 4, or 5
     * when an Adobe marker has a nonzero transform. Other counts throw NotSupportedException.
     */
    private static int getColorSpaceIndex(JpegSegment sof, AdobeMarker adobeMarker, Metadata metadata)
    {
        switch (sof.getComponents().length)
        {
            case 1:
                return 0;
            case 3:
                if (metadata != null)
                    return 3;

                if (adobeMarker != null)
                    return adobeMarker.getTransform() == 0 ? 1 : 3;

                return (sof.getComponents()[0].getId() == ('R')) && (sof.getComponents()[1].getId() == ('G')) && (sof.getComponents()[2].getId() == ('B'))
                    ? 2
                    : 3;
            case 4:
                if (adobeMarker != null)
                {
                    switch (adobeMarker.getTransform())
                    {
                        case 0:
                            return 4;
                        default:
                            return 5;
                    }
                }

                return 4;
            default:
                throw new NotSupportedException(PngLoader.Strings.get(""));
        }
    }

    /**
     * Requires the start-of-image marker at offset 0, then reads segments until start of scan.
     * Only markers met before the frame header affect the detected color space, because detection
     * runs when that header is read.
     */
    public static JpegInfo parseJpeg(OffsetStream stream, Object range)
    {
        JpegInfo jpegInfo = new JpegInfo();
        AppSegmentHandler appSegmentHandler = new AppSegmentHandler();
        stream.seek(0L, 0);
        if (!isJpegHeader(stream))
        {
            throw new ImageFormatException(PngLoader.Strings.get(""), new ImageException(PngLoader.Strings.get("")));
        }

        JpegDecoder codec = new JpegDecoder();
        codec.setInput(new InputWrapper(stream));
        if (ArrayHelper.isInstanceOf(range, ImageOptions.class))
        {
            codec.getContext().setLoadOptions(ArrayHelper.as(range, ImageOptions.class));
        }

        // The handler's data is given to the decoder context before the loop, and APP2 segments
        // are appended to the handler as they are met.
        codec.getContext().setAppData(appSegmentHandler.getData());
        // The decoder reads the same stream, starting just after the two marker bytes checked
        // above.
        codec.setStreamPosition(stream.getPosition());
        ColorSpace colorSpace = null;
        Metadata metadata = null;
        AdobeMarker adobeMarker = null;
        boolean colorSpaceLoaded = false;
        boolean metadataLoaded = false;
        boolean finish = false;
        char[] imageTitle = null;
        // Parse segments until the start of scan is reached
        while (!finish)
        {
            byte segmentId = codec.getContext().getReader().readMarker();
            switch (segmentId)
            {
                case (byte) 0xFE:
                {  // 0xFE
                    // Each comment byte becomes one char with no charset decoding, so the title
                    // holds char codes 0 to 255.
                    int[] commentLength = new int[]{0};
                    codec.getContext().getReader().readUInt16(commentLength);
                    int len = commentLength[0];
                    len -= 2;
                    if (len < 0)
                    {
                        throw new ImageFormatException(PngLoader.Strings.get(""), new ImageException(PngLoader.Strings.get("")));
                    }
                    imageTitle = new char[len];
                    for (int i = 0; i < len; i++)
                    {
                        int[] b = new int[]{0};
                        codec.getContext().getReader().readByte(b);
                        imageTitle[i] = (char) b[0];
                    }

                    break;
                }
                // End of image before any start of scan leaves no image data to decode.
                case (byte) 0xD9:
                    throw new ImageFormatException(PngLoader.Strings.get(""), new ImageException(PngLoader.Strings.get("")));
                // SOF0 to SOF2
                case (byte) 0xC0:
                case (byte) 0xC1:
                case (byte) 0xC2:
                {
                    // SOF1 is read as SOF0, while SOF2 keeps its own marker value.
                    int val = segmentId == (byte) 0xC2 ? 0xC2 : 0xC0;
                    JpegSegment sof = JpegSegment.read(codec.getContext().getReader(), (byte) val);
                    jpegInfo.setFrame(sof);
                    int colorSpaceIndex;
                    // A color type from ImageOptions replaces detection: 0 gives 0, 1 gives 3, 2
                    // gives 4, 3 gives 5, 4 gives 2, and any other value gives 1.
                    if (ArrayHelper.isInstanceOf(range, ImageOptions.class))
                    {
                        switch (ArrayHelper.as(range, ImageOptions.class).getColorType())
                        {
                            case 0:
                                colorSpaceIndex = 0;
                                break;
                            case 1:
                                colorSpaceIndex = 3;
                                break;
                            case 2:
                                colorSpaceIndex = 4;
                                break;
                            case 3:
                                colorSpaceIndex = 5;
                                break;
                            case 4:
                                colorSpaceIndex = 2;
                                break;
                            default:
                                colorSpaceIndex = 1;
                                break;
                        }
                    }
                    else
                    {
                        colorSpaceIndex = getColorSpaceIndex(sof, adobeMarker, metadata);
                    }

                    PixelFormat pixelFormat;
                    // Indices 1 and 2 share one 24-bit format and are both stored as 1, so 2 is
                    // never kept as the final index.
                    switch (colorSpaceIndex)
                    {
                        case 0:
                            pixelFormat = PixelFormat.create8BitZero();
                            break;
                        case 1:
                        case 2:
                            colorSpaceIndex = 1;
                            pixelFormat = PixelFormat.create24Bit2();
                            break;
                        case 3:
                            pixelFormat = PixelFormat.create24Bit3();
                            break;
                        case 4:
                            pixelFormat = PixelFormat.create32Bit5();
                            break;
                        case 5:
                            pixelFormat = PixelFormat.createYcck32();
                            break;
                        default:
                            throw new ArgumentOutOfRangeException();
                    }

                    jpegInfo.setColorSpaceIndex(colorSpaceIndex);
                    codec.setColorSpaceIndex(colorSpaceIndex);
                    codec.setDecoderState(new DecoderState());
                    codec.getDecoderState().setScanDecoder((ScanDecoder) null);
                    codec.getDecoderState().setOffset(0);
                    codec.getDecoderState().setScanInfo((ScanInfo) null);
                    // Stride is precision times component count times width, with width taken as
                    // unsigned 16 bits; precision 8, 3 components and width 640 give 15360.
                    codec.getDecoderState().setStride((sof.getPrecision() & 0x000000FF) * sof.getComponents().length * (sof.getWidth() & 0x0000FFFF));
                    codec.getDecoderState().setPixelFormat(pixelFormat);
                    codec.getContext().setFrame(sof);
                    jpegInfo.setWidth(sof.getWidth() & 0x0000FFFF);
                    jpegInfo.setHeight(sof.getHeight() & 0x0000FFFF);
                    jpegInfo.setCodecStream(new CodecStream(codec));
                    // When the context's data stream already holds bytes, it is rewound and
                    // exposed as the image stream together with a new buffer set.
                    if (codec.getContext().getDataStream().getLength() > 0L)
                    {
                        codec.getContext().getDataStream().seek(0L, 0);
                        jpegInfo.setImageStream(new ImageStream(codec.getContext().getDataStream()));
                        jpegInfo.setBuffers(Buffers.create());
                    }

                    break;
                }
                case (byte) 0xC3:
                case (byte) 0xC5:
                case (byte) 0xC6:
                case (byte) 0xC7:
                case (byte) 0xC9:
                case (byte) 0xCA:
                case (byte) 0xCB:
                case (byte) 0xCD:
                case (byte) 0xCE:
                case (byte) 0xCF:
                    // Other SOF variants are not supported
                    throw new NotSupportedException(StringHelper.format(PngLoader.Strings.get(""), new Object[]{Byte.valueOf(segmentId)}));
                // SOS
                case (byte) 0xDA:
                    // Ends the loop at start of scan and leaves the scan data to the decoder.
                    finish = true;
                    break;
                case (byte) 0xE0:
                {
                    // APP0: only the first one is read as metadata
                    if (!metadataLoaded)
                    {
                        metadata = Metadata.read(codec.getContext().getReader());
                        metadataLoaded = true;
                    }
                    else
                    {
                        skipSegment(codec.getContext().getReader());
                    }

                    break;
                }
                case (byte) 0xE1:
                {
                    try
                    {
                        // APP1: read until one segment yields a result
                        if (!colorSpaceLoaded)
                        {
                            colorSpace = readImageStream(codec.getContext().getReader());
                        }
                        else
                        {
                            skipSegment(codec.getContext().getReader());
                        }

                        colorSpaceLoaded = (colorSpace != null);
                    }
                    catch (RuntimeException e)
                    {
                        colorSpaceLoaded = (colorSpace != null);
                    }

                    break;
                }
                case (byte) 0xE2:
                {
                    appSegmentHandler.appendSegment(codec.getContext().getReader());
                    break;
                }
                case (byte) 0xEE:
                    // A later APP14 marker replaces an earlier one; only one read before the frame
                    // header affects detection.
                    adobeMarker = AdobeMarker.read(codec.getContext().getReader());
                    break;
                case (byte) 0xEF:
                case (byte) 0xFF:
                default:
                {
                    // Every other marker, APP15 included, is skipped by its length prefix.
                    skipSegment(codec.getContext().getReader());
                    break;
                }
            }
        }

        // Results are stored only after start of scan; if several comment segments occur, the
        // title comes from the last one.
        jpegInfo.setMetadata(metadata);
        jpegInfo.setColorSpace(colorSpace);
        jpegInfo.setTitle(StringHelper.fromChars(imageTitle));
        return jpegInfo;
    }
}
