/*
 * Decodes a stream into frames, writes them back out, and computes the pixel format code of the
 * current frame from its color model, palette and a stored override. Reading picks a codec by
 * sniffing the data or from a given keyword, then keeps every frame, or only the last one when the
 * sniffed format is the fourth keyword. A format override is taken from the kept frame. Writing
 * goes through writeFrames, which attaches metadata and chooses whether the codec gets the raw
 * stream or the buffered output and whether it writes one frame, all frames or starts a sequence.
 * Cropping and deepClone build a new RasterImage frame by frame.
 */
package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.colorspace.CustomColorSpace;
import com.aspose.email.internal.crypto3.Frame;
import com.aspose.email.internal.crypto3.ImageOptions;
import com.aspose.email.internal.crypto3.Keyword;
import com.aspose.email.internal.drawing.ImageFactory;
import com.aspose.email.internal.imagecodec.ImageCodec;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.locking.ObjectLock;
import com.aspose.email.internal.palette.IndexedPalette;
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

public final class RasterImage extends AbstractImage {
    /**
     * Integer read from the frame's properties by loadFormat, 0 when none; computeFormat uses it
     * only when its high byte exceeds 0x20 or it equals 397319 or 139273.
     */
    protected int formatOverride = 0;
    private ColorModel colorModel = null;
    private ObjectLock lockState = new ObjectLock(this);

    /**
     * Wraps one existing frame, replacing the empty initial list; cropRegion uses it for its first
     * cropped frame.
     */
    RasterImage(Frame value) {
        super.addFrame(value, false);
    }

    public RasterImage(Stream stream) {
        // Rewinds first so decoding starts at byte 0 whatever the caller's position, then lets the
        // codec be detected from the content.
        this(rewind(stream), false, null);
    }

    private static Stream rewind(Stream source) {
        // The check runs inside the this(...) argument, before the stream is used anywhere else.
        if (source == null) {
            throw new ArgumentException(EncodedStrings.decode(""));
        }
        source.setPosition(0L);
        return source;
    }

    RasterImage(Stream stream, boolean leaveOpen, Keyword format) {
        InputStream in = stream.toInputStream();
        readFrames(new MemoryCacheImageInputStream(in), format);
    }

    private void readFrames(MemoryCacheImageInputStream input, Keyword format) {
        Frame result = null;
        ImageCodec codec = null;
        // A null format means the codec is detected from the stream content; otherwise it is
        // looked up from the keyword.
        if (format == null) {
            codec = ImageCodec.fromInputStream(input);
        } else {
            codec = ImageCodec.fromFormatInfo(format);
        }
        // No codec from content gives ArgumentException; no codec for an explicit format gives
        // ArgumentNullException whose message includes the format.
        if (codec == null && format == null) {
            throw new ArgumentException(EncodedStrings.decode(""),
                    EncodedStrings.decode(""));
        } else if (codec == null) {
            throw new ArgumentNullException(EncodedStrings.decode("")
                    + format.toString());
        }

        try {
            codec.setInput2((Object) input);
            if (codec.getFormat().equals(Keyword.fourthKeywordInstance()) && format == null) {
                // Only the last frame of the sequence is kept
                result = codec.readFrame();
                Frame frame = result;
                // Reads until readNextFrame returns null, keeping the last non-null frame; with
                // frames A, B, C the result is C.
                while (frame != null) {
                    frame = codec.readNextFrame();
                    result = (frame != null) ? frame : result;
                }

                loadFormat(result);
                super.addFrame(result, false);
            } else {
                // The first frame replaces any existing frames, and every later frame is appended
                // in decode order.
                result = codec.readFrame();
                loadFormat(result);
                super.addFrame(result, false);
                Frame nextFrame = codec.readNextFrame();
                for (; nextFrame != null; nextFrame = codec.readNextFrame()) {
                    super.addFrame(nextFrame, true);
                }
            }

            // Sets bits 0x2000 and 0x10000 only after every frame was read, since an exception
            // skips this line.
            optionFlags |= 0x12000;
        } catch (IOException ex) {
            // The exception passes through unchanged; the finally block still disposes the codec.
            throw ex;
        } finally {
            if (codec != null) {
                codec.dispose();
            }
        }
    }

    private void loadFormat(Frame frame) {
        // A missing property leaves the earlier value, which is 0 on a fresh image.
        if (frame != null) {
            if (frame.getProperty(EncodedStrings.decode("")) != null)
                formatOverride = (int) frame.getProperty(EncodedStrings.decode(""));
        }
    }

    @Override
    protected void writeFrames(ImageOutputStream output, ImageCodec writer, ImageOptions options, Stream stream) {
        Frame frame = getCurrentFrame();
        frame.getImage().flush();
        // Metadata goes only on the current frame, though the non-sequence paths below write the
        // whole frame list.
        writeMetadata(options, frame);

        // For the third, seventh, fifth and sixth keywords the codec writes straight to the
        // caller's stream rather than the buffered output that write flushes; other formats use
        // the buffered output.
        if (writer.getFormat().equals(Keyword.thirdKeywordInstance()) || writer.getFormat().equals(Keyword.seventhKeywordInstance()) || writer.getFormat().equals(Keyword.fifthKeywordInstance()) || writer.getFormat().equals(Keyword.sixthKeywordInstance())) {
            writer.setOutputStream(stream);
        } else {
            writer.setInput2((Object) output);
        }

        // Seventh keyword: in sequence mode a sequence is begun and the current frame appended,
        // otherwise only that one frame is written.
        if (writer.getFormat().equals(Keyword.seventhKeywordInstance())) {
            if (keepOpen) {
                writer.beginSequence();
                writer.appendFrame(frame);
            } else {
                writer.writeFrame(frame);
            }
        } else if (writer.getFormat().equals(Keyword.thirdKeywordInstance())) {
            if (keepOpen) {
                writer.beginSequence();
                writer.appendFrame(frame);
            } else {
                writer.writeFrames(getFrames());
            }
        } else {
            // All other formats write every frame, even with keepOpen set.
            writer.writeFrames(getFrames());
        }
    }

    @Override
    public Object deepClone() {
        // The rectangle spans the current frame's width and height from 0,0, and every frame is
        // cut to that size.
        RectangleStruct rect = new RectangleStruct(0, 0, getWidth2(), getHeight2());
        RasterImage result = crop(rect);
        return result;
    }

    public RasterImage crop(RectangleStruct rect) {
        // Keeps the current format code, so cropFrame takes the ImageCropper branch.
        return cropWithType(rect, this.getFormat());
    }

    public RasterImage cropWithType(RectangleStruct rect, int imageType) {
        return cropRegion(new RectangleF(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight()), imageType);
    }

    /**
     * Cuts every frame with the same rectangle; the first result seeds a new image and the rest
     * are appended, and with no frames null is returned.
     */
    public RasterImage cropRegion(RectangleF r, int imageType) {
        RasterImage result = null;

        for (Frame frame : getFrames()) {
            Frame tempFrame = cropFrame(r, imageType, frame);

            if (result == null) {
                result = new RasterImage(tempFrame);
            } else {
                result.addFrame(tempFrame, true);
            }
        }
        return result;
    }

    private Frame cropFrame(RectangleF r, int imageType, Frame frame) {
        // Each frame's image must be a BufferedImage, or the cast throws ClassCastException.
        BufferedImage cropped = (BufferedImage) frame.getImage();
        BufferedImage finalImage = null;

        // Compares against the current frame's format, not this frame's, so all frames take the
        // same branch; the int casts truncate, so x 2.7 becomes 2.
        if (this.getFormat() == imageType) {
            finalImage = ImageCropper.crop(cropped, (int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight());
        } else {
            // Redraw the region into a new image of the requested type
            finalImage = ImageFactory.create((int) (r.getWidth()), (int) (r.getHeight()), imageType);
            Graphics2D g = finalImage.createGraphics();
            try {
                // Drawing at the negative offset puts the region's top-left corner at 0,0 of the
                // new image.
                g.drawImage(cropped, -(int) r.getX(), -(int) r.getY(), null);
            } finally {
                g.dispose();
            }
        }

        // The new image is set on frame.copy(false), not on the source frame.
        Frame newFrame = frame.copy(false);
        newFrame.setImage(finalImage);

        return newFrame;
    }

    public BufferedImage getImage() {
        Frame frame = getFrames().getCurrent();
        return (BufferedImage) frame.getImage();
    }

    @Override
    protected int computeFormat() {
        BufferedImage image = (BufferedImage) getCurrentFrame().getImage();
        ColorModel cm = image.getColorModel();
        int bpp = cm.getPixelSize();

        // Indexed models come first: third keyword under 8 bits is raised to 8 and falls through
        // to toFormatCode, sixth keyword uses the palette bit depth, and otherwise an 8-bit model
        // returns 198659 at once.
        if (cm instanceof IndexColorModel) {
            if (getDataFormat().equals(Keyword.thirdKeywordInstance()) && bpp < 8) {
                bpp = 8;
            } else if (getDataFormat().equals(Keyword.sixthKeywordInstance())) {
                Frame frame = getCurrentFrame();
                // A palette that is not an IndexedPalette gives -1, which matches no depth below
                // and falls through.
                int bitDepth = frame.getPalette() instanceof IndexedPalette
                        ? ((IndexedPalette) frame.getPalette()).getHeader().getBitDepth()
                        : -1;

                if (bitDepth == 1) {
                    return 196865;
                }
                if (bitDepth == 4) {
                    return 197634;
                }
                if (bitDepth == 8) {
                    return 198659;
                }
            } else if (bpp == 8) {
                return 198659;
            }
        }

        // A custom color space returns 8207 before the image type or the override is consulted.
        if (cm.getColorSpace() instanceof CustomColorSpace) {
            return 8207;
        }

        int imageType = -1;
        imageType = getImage().getType();

        // For example a TYPE_INT_RGB image gives 139273 whatever bpp is.
        int result = toFormatCode(imageType, bpp);

        int newResult = 0;

        // A format stored with the frame takes precedence for these codes
        if (getHighByte(formatOverride) > 0x20) {
            // For example an override of 0x2100 has high byte 0x21 and is used as is.
            newResult = formatOverride;
        } else if (formatOverride == 397319) {
            newResult = formatOverride;
        } else if (formatOverride == 139273) {
            newResult = formatOverride;
        } else {
            // Otherwise the type mapping wins, even over a non-zero override.
            newResult = result;
        }

        // Code 0 means nothing matched: the sixth keyword gives 2498570, an sRGB model picks by
        // component count and first component size, and anything else returns 0.
        if (newResult == 0) {
            if (getDataFormat().equals(Keyword.sixthKeywordInstance())) {
                newResult = 2498570;
            } else if (cm.getColorSpace().isCS_sRGB()) {
                int[] bits = cm.getComponentSize();
                if (cm.getNumComponents() == 3) {
                    // Three components of 16 bits give 1060876; three of any other size give
                    // 137224.
                    newResult = (bits[0] == 16) ? 1060876 : 137224;
                } else if (cm.getNumComponents() == 4) {
                    if (bits[0] == 16) {
                        // With four components a 16-bit first component selects the first pair,
                        // and premultiplied alpha picks the first code of each pair.
                        newResult = cm.isAlphaPremultiplied() ? 1851406 : 3424269;
                    } else {
                        newResult = cm.isAlphaPremultiplied() ? 925707 : 2498570;
                    }
                } else {
                    return newResult;
                }
            } else {
                return newResult;
            }
        } else {
            return newResult;
        }
        return newResult;
    }
}
