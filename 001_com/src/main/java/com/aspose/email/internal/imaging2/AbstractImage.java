/*
 * Holds an image as a list of frames and writes those frames out through a codec. The static open
 * reads a stream into a RasterImage. write picks a codec from the format, wraps the target stream
 * in an in-memory ImageOutputStream and calls the subclass's writeFrames. When the options hold a
 * close-token entry with value 18, the codec, buffered output and stream are kept in fields
 * instead of being flushed and disposed, so more frames can follow. Width, height, both
 * resolutions and the data format are read from the current frame of the shared FrameList, and the
 * pixel format code comes from the subclass's computeFormat.
 */
package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.crypto3.Frame;
import com.aspose.email.internal.crypto3.FormatInfo;
import com.aspose.email.internal.crypto3.FrameList;
import com.aspose.email.internal.crypto3.ImageOptions;
import com.aspose.email.internal.crypto3.Keyword;
import com.aspose.email.internal.crypto3.OptionEntry;
import com.aspose.email.internal.crypto3.Token;
import com.aspose.email.internal.resolution.DefaultResolution;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public abstract class AbstractImage implements DeepCloneable, IDisposable {
    /**
     * Frames owned by this image; the size, resolution and format getters all read its current
     * frame, and dispose empties it.
     */
    private final FrameList frames = new FrameList();

    /**
     * Bit flags; RasterImage ORs in 0x12000 once all frames have been read.
     */
    protected int optionFlags = 0;
    /**
     * Set again on each write call from the options; when true, writeFrames begins or appends to a
     * sequence and write leaves the codec and stream open.
     */
    protected boolean keepOpen = false;

    /**
     * Codec, buffered output and stream kept from a write made with keepOpen true; the next such
     * write replaces them, and a write with keepOpen false does not change them.
     */
    private com.aspose.email.internal.imagecodec.ImageCodec pendingWriter = null;
    private ImageOutputStream pendingOutput = null;
    private Stream pendingStream = null;

    @Override
    public void dispose() {
        this.frames.clear();
    }

    protected AbstractImage() {
    }

    /**
     * With preserveExisting false the frame replaces all existing frames, which is how the first
     * frame is seeded; with true it is appended, as readFrames and cropRegion do for later frames.
     */
    protected void addFrame(Frame frame, boolean preserveExisting) {
        if (!preserveExisting) {
            getFrames().clear();
        }

        getFrames().add(frame);
    }

    public FrameList getFrames() {
        return frames;
    }

    protected Frame getCurrentFrame() {
        return getFrames().getCurrent();
    }

    /**
     * The RasterImage constructor rewinds the stream to position 0 and detects the codec from the
     * data; a null stream raises ArgumentException.
     */
    public static AbstractImage open(Stream stream) {
        RasterImage image = new RasterImage(stream);
        return image;
    }

    /**
     * Returns bits 8 to 15 of value, or 0 when they are all zero, ignoring higher bits; for
     * example 0x22009 (139273) gives 0x20 and 0x2100 gives 0x21.
     */
    public static int getHighByte(int value) {
        return (value & 0xff00) > 0 ? (value >> 8) & 0xff : 0;
    }

    /**
     * Called by write with the buffered output, the chosen codec, the caller's options and the raw
     * stream; the subclass decides which of output or stream the codec writes to and whether it
     * writes every frame or starts a sequence.
     */
    protected abstract void writeFrames(ImageOutputStream output, com.aspose.email.internal.imagecodec.ImageCodec writer,
            ImageOptions options, Stream stream);

    public void write(Stream stream, FormatInfo format, ImageOptions options) {
        // A null format is rejected before any codec is created.
        if (format == null) {
            throw new ArgumentNullException(EncodedStrings.decode(""),
                    EncodedStrings.decode(""));
        }

        // Recomputed on every call, so a later write without the option is not in sequence mode.
        keepOpen = hasOption(options);

        // The codec comes from the format's descriptor key and is told whether it writes a
        // sequence before any frame reaches it.
        com.aspose.email.internal.imagecodec.ImageCodec writer = com.aspose.email.internal.imagecodec.ImageCodec.fromFormatInfo(format.getDescriptor().getKey());
        writer.setSequenceMode(keepOpen);
        try {
            OutputStream nativeStream = stream.toOutputStream();
            // The memory-cached stream buffers output for the caller's stream; it is flushed below
            // only outside sequence mode, otherwise it is stored in pendingOutput unflushed.
            MemoryCacheImageOutputStream output = new MemoryCacheImageOutputStream(nativeStream);
            writeFrames(output, writer, options, stream);
            if (!keepOpen) {
                output.flush();
                stream.flush();
            } else {
                pendingOutput = output;
            }
        } catch (IOException ex) {
            // The java.io.IOException is wrapped in the library's IOException with the original
            // kept as cause.
            throw new com.aspose.email.system.exceptions.IOException(ex.getMessage(), ex);
        } finally {
            // Runs on failure too, so a failed write in sequence mode still stores the writer and
            // stream.
            if (!keepOpen) {
                writer.dispose();
            } else {
                // Writer and stream stay open so further frames can be appended
                pendingWriter = writer;
                pendingStream = stream;
            }
        }
    }

    public void write(Stream stream, Keyword format) {
        // Passing true makes writeChecked reject a format whose registered writer does not match
        // it; no options are passed on.
        writeChecked(stream, format, true);
    }

    private void writeChecked(Stream stream, Keyword format, boolean checkDefault) {
        // When the current frame was not read as the fourth keyword but the fourth keyword is
        // requested, the sixth keyword is written instead.
        if (!getDataFormat().getValue().equals(Keyword.fourthKeywordInstance().getValue())
                && Keyword.fourthKeywordInstance().getValue().equals(format.getValue())) {
            format = Keyword.sixthKeywordInstance();
        }

        // A null writer info skips the check below and reaches write, which then throws
        // ArgumentNullException for the null format.
        FormatInfo defaultFormat = com.aspose.email.internal.imagecodec.ImageCodec.getWriterInfo(
                com.aspose.email.internal.imagecodec.ImageCodec.getTypeForFormat(format).getKey());
        // Throws when the writer's descriptor differs from the key the keyword maps to, with a
        // message naming the requested format and the writer's name and description.
        if (checkDefault && defaultFormat != null && !defaultFormat.getDescriptor().equals(
                com.aspose.email.internal.imagecodec.ImageCodec.getTypeForFormat(format).getKey())) {
            throw new ArgumentNullException(EncodedStrings.decode("")
                    + format.getValue().toString() + EncodedStrings.decode("")
                    + defaultFormat.getName() + EncodedStrings.decode("")
                    + defaultFormat.getDescription());
        }

        write(stream, defaultFormat, null);
    }

    private boolean hasOption(ImageOptions options) {
        // True only for an entry with the close token and value 18; this is what turns on
        // keepOpen.
        return containsOption(options, 18);
    }

    private boolean containsOption(ImageOptions options, int flag) {
        boolean keep = false;

        // Null options or a null entry array give false; a null element throws
        // ArgumentNullException, even after a match, because the loop does not stop early.
        if (options != null && options.getEntries() != null) {
            for (OptionEntry entry : options.getEntries()) {
                if (entry == null) {
                    throw new ArgumentNullException(EncodedStrings.decode(""));
                }

                if (entry.getToken().equals(Token.closeToken) && entry.getValue() == flag) {
                    keep = true;
                }
            }
        }
        return keep;
    }

    /**
     * Sets properties on the frame before the codec sees it: the format code, its high byte, both
     * resolutions and, when options are given, one array per option entry.
     */
    protected void writeMetadata(ImageOptions options, Frame frame) {
        int format = getFormat();
        frame.setProperty(EncodedStrings.decode(""), (Object) format);
        frame.setProperty(EncodedStrings.decode(""),
                (Object) getHighByte(format));
        frame.setProperty(EncodedStrings.decode(""),
                (Object) getHorizontalResolution());
        frame.setProperty(EncodedStrings.decode(""),
                (Object) getVerticalResolution());

        if (options != null) {
            OptionEntry[] localEntries = options.getEntries();
            Object[] array = new Object[localEntries.length];
            int i = 0;
            for (OptionEntry entry : localEntries) {
                // Each entry becomes four values in this order: token value, value, tertiary
                // value, secondary value.
                Object[] nested = { entry.getToken().getValue(), entry.getValue(),
                        entry.getTertiaryValue(),
                        entry.getSecondaryValue() };
                array[i++] = nested;
            }
            frame.setProperty(EncodedStrings.decode(""),
                    array);
        }
    }

    public int getHeight2() {
        // Passing null as the observer reads the height directly from the current frame's image.
        return this.getCurrentFrame().getImage().getHeight(null);
    }

    public float getHorizontalResolution() {
        // A stored resolution of 1 or less, including 0, counts as unset and is replaced by the
        // default resolution.
        if (this.getCurrentFrame().getHorizontalResolution() <= 1) {
            return DefaultResolution.getValue();
        }
        return this.getCurrentFrame().getHorizontalResolution();
    }

    /**
     * Computes the pixel format code of the current frame; getFormat delegates here on every call
     * without caching.
     */
    protected abstract int computeFormat();

    // Maps a BufferedImage type to the matching pixel format code
    protected static int toFormatCode(int imageType, int bitsPerPixel) {
        // Only TYPE_BYTE_BINARY also uses bitsPerPixel; any type not listed, such as TYPE_CUSTOM,
        // gives 0, which computeFormat then derives from the color model.
        int result = 0;
        switch (imageType) {
            case BufferedImage.TYPE_INT_RGB:
                result = 139273;
                break;
            case BufferedImage.TYPE_INT_ARGB:
            case BufferedImage.TYPE_4BYTE_ABGR:
                result = 2498570;
                break;
            case BufferedImage.TYPE_INT_ARGB_PRE:
            case BufferedImage.TYPE_4BYTE_ABGR_PRE:
                result = 925707;
                break;
            case BufferedImage.TYPE_3BYTE_BGR:
                result = 137224;
                break;
            case BufferedImage.TYPE_USHORT_565_RGB:
                result = 135174;
                break;
            case BufferedImage.TYPE_USHORT_555_RGB:
                result = 135173;
                break;
            case BufferedImage.TYPE_BYTE_GRAY:
            case BufferedImage.TYPE_BYTE_INDEXED:
                // Gray and indexed bytes share one code, so fromFormatCode cannot tell them apart.
                result = 198659;
                break;
            case BufferedImage.TYPE_USHORT_GRAY:
                result = 1052676;
                break;
            case BufferedImage.TYPE_BYTE_BINARY:
                // Depths 1 and 8 get their own codes; any other depth, such as 2 or 4, gets
                // 197634.
                switch (bitsPerPixel) {
                    case 1:
                        result = 196865;
                        break;
                    case 8:
                        result = 198659;
                        break;
                    default:
                        result = 197634;
                        break;
                }
                break;
            default:
                result = 0;
        }
        return result;
    }

    // Maps a pixel format code back to a BufferedImage type
    public static int fromFormatCode(int imaging) {
        // Not a full inverse of toFormatCode: both binary codes map to TYPE_BYTE_BINARY, 198659
        // maps to indexed, and any unknown code, 0 included, falls back to TYPE_INT_ARGB.
        int image = 0;
        switch (imaging) {
            case 135173:
                image = BufferedImage.TYPE_USHORT_555_RGB;
                break;
            case 135174:
                image = BufferedImage.TYPE_USHORT_565_RGB;
                break;
            case 137224:
                image = BufferedImage.TYPE_3BYTE_BGR;
                break;
            case 139273:
                image = BufferedImage.TYPE_INT_RGB;
                break;
            case 196865:
            case 197634:
                image = BufferedImage.TYPE_BYTE_BINARY;
                break;
            case 198659:
                image = BufferedImage.TYPE_BYTE_INDEXED;
                break;
            case 925707:
                image = BufferedImage.TYPE_4BYTE_ABGR_PRE;
                break;
            case 1052676:
                image = BufferedImage.TYPE_USHORT_GRAY;
                break;
            case 2498570:
                image = BufferedImage.TYPE_4BYTE_ABGR;
                break;
            default:
                image = BufferedImage.TYPE_INT_ARGB;
        }
        return image;
    }

    public int getFormat() {
        return this.computeFormat();
    }

    public Keyword getDataFormat() {
        // Keyword of the format the current frame was read in; writeChecked and computeFormat
        // branch on it.
        return getCurrentFrame().getFormat();
    }

    public float getVerticalResolution() {
        // The same rule as the horizontal value applies: 1 or less falls back to the default.
        if (this.getCurrentFrame().getVerticalResolution() <= 1) {
            return DefaultResolution.getValue();
        }
        return this.getCurrentFrame().getVerticalResolution();
    }

    public int getWidth2() {
        // Passing null as the observer reads the width directly from the current frame's image.
        return this.getCurrentFrame().getImage().getWidth(null);
    }
}
