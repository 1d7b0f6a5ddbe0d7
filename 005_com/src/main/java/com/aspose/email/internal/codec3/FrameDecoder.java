/*
 * Decodes one rectangular region of a frame into a pixel target. The constructor builds a
 * BitReader over the source stream and a Window over the region, then picks a ModeDecoder from the
 * header's block type. Every bit position and window update therefore flows through that one
 * decoder. As a TileHandler, processTile is called per block: it enforces the pixel limit, gets a
 * table for the block from the mode decoder, and hands that table with the target to a DecodeTask
 * split across the block.
 */
package com.aspose.email.internal.codec3;

import com.aspose.email.DecodingException;
import com.aspose.email.Range;
import com.aspose.email.internal.bitstream.BitReader;
import com.aspose.email.internal.bitstream.Window;
import com.aspose.email.internal.blocktypes.BlockType;
import com.aspose.email.internal.buffers.ImageTiler;
import com.aspose.email.internal.buffers.Rectangle2;
import com.aspose.email.internal.imaging.PixelTarget;
import com.aspose.email.internal.imaging.TileHandler;
import com.aspose.email.internal.sources.ImageSource;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.OutOfMemoryException;

class FrameDecoder implements TileHandler {
    private final PixelTarget input;
    private final ModeDecoder mode;

    public FrameDecoder(Header header, ImageSource source, PixelTarget input, Rectangle2 r) {
        this.input = input;
        long[] sizes = header.getInfo().getSizes();
        int depth = header.getDepth();
        BitReader bits = new BitReader(source.getStream(), header.getInfo(), header.getOptions(), sizes.length, depth);
        // The reader's bit offset for the region's top row becomes the window's starting point, so
        // decoding begins at row r.getY() rather than at the top of the image.
        int startBits = bits.rowBits(r.getY());
        // The last window argument is true only when the info flags are exactly zero.
        Window window = new Window(r.copy(), header.getBlockSize(), startBits, header.getInfo().getFlags() == 0);
        Range range = header.range;
        // Types 2, 3 and 4 are the only accepted block types; anything else throws with the type's
        // enum name in the message.
        switch (header.getType()) {
            case 2:
                this.mode = new RunDecoder(header.getBlockSize(), bits, window, range, r.copy());
                break;
            case 3:
                long flags = header.getInfo().getTypeFlags();
                // Bit 2 is checked first, so flags 3 throws even though bit 1 is also set; flags 1
                // picks the dynamic decoder and flags 0 the fixed one.
                if ((flags & 2L) == 2L) {
                    throw new DecodingException(FormatErrors.message(""));
                } else if ((flags & 1L) == 1L) {
                    this.mode = new DynamicCodeDecoder(header.getBlockSize(), bits, window, range, r.copy());
                } else {
                    this.mode = new FixedCodeDecoder(header.getBlockSize(), bits, window, range, r.copy());
                }
                break;
            case 4:
                this.mode = new DirectDecoder(header.getBlockSize(), bits, window, range, r.copy());
                break;
            default:
                throw new DecodingException(StringHelper.concat(new String[]{FormatErrors.message(""), com.aspose.email.system.Enum.getName(BlockType.class, header.getType()), FormatErrors.message("")}));
        }

    }

    @Override
    public void processTile(Rectangle2 block) {
        int size = block.getWidth() * block.getHeight();
        // A limit of zero or less turns the check off; with a limit of 1000000, a 1200x900 block
        // (1080000 pixels) throws.
        if (Header.getPixelLimit() > 0 && size > Header.getPixelLimit()) {
            throw new OutOfMemoryException();
        } else {
            // The table is requested before the block is split, so every piece of one block shares
            // the same decoded table.
            int[] table = this.mode.decodeTable(block.copy());
            DecodeTask task = new DecodeTask(table, this.input, block.copy());
            ImageTiler.splitRegion(block.copy(), task);
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatErrors {
        static String message(String value) {
            return value;
        }
    }
}
