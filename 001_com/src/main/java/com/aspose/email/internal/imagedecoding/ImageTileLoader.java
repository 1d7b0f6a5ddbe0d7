/*
 * Loads tiles of images compressed with Modified Huffman, Group 3 or Group 4 coding. The
 * constructor sets up a CodeReader over the stream and a PixelRunWriter over the tile bounds, then
 * picks a RegionDecoder from the compression value and T4 options. load asks that decoder for the
 * pixels of the requested bounds and passes them through a PixelSource to RegionProcessor, which
 * delivers them to the sink. The decoder is built once, against the tile region given to the
 * constructor.
 */
package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.enums.Compression;
import com.aspose.email.internal.errors.ImageDecodingException;
import com.aspose.email.internal.imageloading.PixelSink;
import com.aspose.email.internal.imageloading.TileLoader;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging.RegionProcessor;
import com.aspose.email.internal.imaging.TileRegion;
import com.aspose.email.system.exceptions.OutOfMemoryException;

class ImageTileLoader implements TileLoader {

    private final PixelSink output;
    private final RegionDecoder reader;

    public ImageTileLoader(CcittDecoder ifd, BinaryReader stream, PixelSink output, TileRegion tileAttributes) {
        this.output = output;
        long[] tileOffsets = ifd.getImageInfo().getStripOffsets();
        int samplesPerPixel = ifd.getSamplesPerPixel();
        CodeReader codeReader =
                new CodeReader(stream.getStream(), ifd.getImageInfo(), ifd.getDataLength(),
                        tileOffsets.length, samplesPerPixel);

        // The value is the code reader's offset for the tile's top row, and the writer uses it as
        // its starting row offset.
        int rowBytes = codeReader.getRowOffset(tileAttributes.getTop());
        PixelRunWriter data =
                new PixelRunWriter(tileAttributes.getBounds(),
                        ifd.getWidth(), rowBytes,
                        ifd.getImageInfo().getPhotometric() == 0);
        ErrorPolicy mode = ifd.errorPolicy;
        // Compression 2 selects Modified Huffman, 4 selects Group 4, and 3 selects a Group 3
        // decoder; any other value throws with the compression's enum name in the message.
        switch (ifd.getCompression()) {
            case 2:
                this.reader = new ModifiedHuffmanDecoder(ifd.getWidth(), codeReader, data, mode, tileAttributes.getBounds());
                break;
            case 4:
                this.reader = new Group4Decoder(ifd.getWidth(), codeReader, data, mode,
                        tileAttributes.getBounds());
                break;
            case 3:
                // Option bit 2 is not supported; option bit 1 selects two-dimensional coding.
                long xx = ifd.getImageInfo().getT4Options();
                // Example: options 3 have bit 2 set and throw before bit 1 is checked, options 1
                // use the two-dimensional decoder, and options 0 use the one-dimensional one.
                if ((xx & 2) == 2) {
                    throw new ImageDecodingException(TileMessages.get(""));
                }
                boolean useByte = (xx & 1) == 1;
                if (useByte) {
                    this.reader = new Group3TwoDimensionalDecoder(ifd.getWidth(), codeReader, data, mode,
                            tileAttributes.getBounds());
                } else {
                    this.reader = new Group3OneDimensionalDecoder(ifd.getWidth(), codeReader, data, mode,
                            tileAttributes.getBounds());
                }
                break;
            default:
                throw new ImageDecodingException(StringUtil.concatAll(new String[]{TileMessages.get(""),
                        com.aspose.email.system.Enum.getName(Compression.class, ifd.getCompression()),
                        TileMessages.get("")}));
        }
    }

    @Override
    public void load(TileRegion tileAttributes) {
        int size = tileAttributes.getWidth() * tileAttributes.getHeight();
        // Same size guard as other loaders: a limit of zero or less disables it, so oversized
        // tiles are rejected before any decoding.
        if (CcittDecoder.getMaxPixels() > 0 && size > CcittDecoder.getMaxPixels()) {
            throw new OutOfMemoryException();
        }
        // The whole region is decoded into one array and then split into pixel writes by
        // RegionProcessor through the PixelSource.
        int[] scanline = reader.decodeRegion(tileAttributes.getBounds());
        PixelSource source = new PixelSource(scanline, output, tileAttributes.getBounds());
        RegionProcessor.process(tileAttributes.getBounds(), source);
    }
}
