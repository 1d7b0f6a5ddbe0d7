/*
 * Decodes one tile of a compressed strip image into an int pixel buffer and hands it to a
 * PixelSink. The constructor builds a CodeReader and a code table from the parent BlockDecoder's
 * image info. load then loops until the tile buffer is full: it creates a codec at a row offset
 * when one is needed, feeds it blocks read through the parent, and pads rows with the policy's
 * fill value after a failed read. The codec, chunkLimit, decodedRows and needsReset are instance
 * fields, so a later load call can go on with the codec left by an earlier one.
 */
package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binaryreader.BinaryReader;
import com.aspose.email.internal.codecs.Codec;
import com.aspose.email.internal.codetables.CodeTables;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.imageloading.PixelSink;
import com.aspose.email.internal.imageloading.TileLoader;
import com.aspose.email.internal.imaging.ByteArrays;
import com.aspose.email.internal.imaging.ErrorPolicy;
import com.aspose.email.internal.imaging.IntArrays;
import com.aspose.email.internal.imaging.Position;
import com.aspose.email.internal.imaging.ReadResult;
import com.aspose.email.internal.imaging.TileRegion;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

class DecodingTileLoader implements TileLoader {

    private final BlockDecoder parent;
    private final PixelSink output;
    private final CodeReader reader;
    private final int samplesPerPixel;
    private final TileRegion tileAttrs = new TileRegion();
    private final int rowBytes;
    private final int[][] codeTable;
    private final ErrorPolicy predictor;
    /**
     * Rows with an index below this value are filled rather than decoded; it is raised only in the
     * read-failure path.
     */
    private int decodedRows;
    private Codec codec;
    private int chunkLimit;
    /**
     * Forces the next decode pass to build a new codec at the current row's offset.
     */
    private boolean needsReset;

    public DecodingTileLoader(BlockDecoder parent, BinaryReader stream, PixelSink output,
                              TileRegion tileAttributes) {
        tileAttributes.copyTo(tileAttrs);
        this.output = output;
        this.parent = parent;
        long[] tileOffsets = this.parent.getImageInfo().getStripOffsets();
        samplesPerPixel = this.parent.getSamplesPerPixel();
        int bitsPerSample = this.parent.getImageInfo().getBitsPerSample();
        // Bytes per packed row, rounded up, e.g. width 10 at 1 bit per sample gives (10 + 7) / 8 =
        // 2.
        rowBytes = (this.parent.getWidth() * bitsPerSample + 7) / 8;
        reader =
                new CodeReader(stream.getStream(), parent.getImageInfo(), parent.getDataLength(),
                        tileOffsets.length, samplesPerPixel);
        //Prepare the code table.
        codeTable = CodeTables.create(parent.getImageInfo());

        // May be null; the fill branch below only runs after decodedRows was raised, and that
        // needs a non-null policy.
        predictor = this.parent.errorPolicy;
    }

    @Override
    public void load(TileRegion tileAttributes) {
        int size = tileAttributes.getWidth() * tileAttributes.getHeight();
        // A maxPixels of zero or less turns the size guard off.
        if (BlockDecoder.maxPixels > 0 && size > BlockDecoder.maxPixels) {
            throw new OutOfMemoryException();
        }
        int[] scanline = IntArrays.allocate(size);
        int offset = 0;
        byte[] input = ByteArrays.allocate(rowBytes * samplesPerPixel);
        try {
            while (offset < size) {
                int startPosition = 0;
                // Image row of the next pixel to produce, e.g. offset 250, width 100, start row 8
                // gives row 10.
                int relativeRow = offset / tileAttributes.getWidth() + tileAttributes.getStartRow();
                if (relativeRow < decodedRows) {
                    //Take what is left in the codec first.
                    if (codec != null) {
                        int[] tmpOff = new int[1];
                        tmpOff[0] = offset;
                        codec.readPixels(scanline, tmpOff);
                        offset = tmpOff[0];
                        if (offset == size) {
                            continue;
                        }
                    }
                    //Fill the rest of the strip with the fill value.
                    int fill = predictor.getFillValue();
                    // Example: strip ends at row 16, tile starts at row 8, width 100, offset 250
                    // gives 800 - 250 = 550 fill pixels, then it is clipped to what is left of the
                    // tile.
                    int fillCount = (reader.getStripEndRow(relativeRow) - tileAttributes.getStartRow())
                            * tileAttributes.getWidth() - offset;
                    fillCount = DecimalMath.min(fillCount, size - offset);
                    for (int k = 0; k < fillCount; k++) {
                        scanline[offset++] = fill;
                    }
                    needsReset = true;
                    continue;
                }
                int chunkLen = 0;
                boolean isFinished = false;
                if (codec != null) {
                    chunkLen = codec.getPosition();
                    isFinished = codec.isFinished();
                }
                // On the first pass codec is null, so chunkLen and chunkLimit are both 0 and a
                // codec is created; later a new one is created after a reset or when the current
                // one has used its whole chunk without finishing.
                if (needsReset || (chunkLen == chunkLimit && !isFinished)) {
                    startPosition = reader.getRowOffset(relativeRow);
                    parent.setCodeReader(reader);
                    codec = parent.createCodec(parent.getImageInfo(), codeTable, tileAttrs.getBounds());
                    chunkLimit =
                            DecimalMath.min(parent.getDataLength() - startPosition, samplesPerPixel)
                                    * rowBytes;
                    codec.seek(startPosition);
                    needsReset = false;
                }
                int[] tmpOff = new int[1];
                tmpOff[0] = offset;
                codec.readPixels(scanline, tmpOff);
                offset = tmpOff[0];
                if (offset < size) {
                    //Decode the next block of data.
                    //MUST NOT read past the end of the segment.
                    int copySize =
                            DecimalMath.min(codec.getPosition() + input.length,
                                    chunkLimit) - codec.getPosition();
                    ReadResult result =
                            parent.readBlock(input, copySize).getResult();
                    int len = result.length;
                    tmpOff[0] = offset;
                    // Bytes returned before a failure are still decoded, so pixels read up to the
                    // error are kept.
                    codec.decode(input, len, scanline, tmpOff);
                    offset = tmpOff[0];
                    if (!result.success) {
                        //Detect Error case and recover if possible.
                        if (predictor == null || predictor.getMode() == 0) {
                            throw new InvalidOperationException(
                                    StringUtil.concatAll(new String[]{DecoderMessages.get(""),
                                            Int32Parser.format(reader.getStripIndex()),
                                            DecoderMessages.get(""),
                                            result.error}));
                        }
                        //The rest of this strip is filled on the next pass.
                        decodedRows = reader.getStripEndRow(relativeRow);
                        needsReset = true;
                        continue;
                    }
                }
            }
            output.write(tileAttributes.getBounds(), scanline,
                    tileAttributes.getTarget().getFormat(), new Position(tileAttributes.getX(),
                    tileAttributes.getY()));
        } catch (OutOfMemoryError ex) {
            // A JVM OutOfMemoryError during allocation or decoding is rethrown as the library's
            // OutOfMemoryException.
            throw new OutOfMemoryException(DecoderMessages.get(""), ex);
        }
    }
}
