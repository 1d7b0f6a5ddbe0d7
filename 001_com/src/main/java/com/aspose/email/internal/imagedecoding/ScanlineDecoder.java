package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.ccitt.CcittTables;
import com.aspose.email.internal.coding.CcittCode;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.CodeResult;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.imaging.ErrorPolicy;

class ScanlineDecoder extends DecoderBase {

    private final int width;
    private int currentColumn;
    private int[] runLengths;
    private int runIndex;
    private int runPosition;

    public ScanlineDecoder(PixelRunWriter data, int width, CodeReader reader, ErrorPolicy mode) {
        super(reader, data, mode);
        this.width = width;
    }

    public void setRunLengths(int[] runLengths) {
        this.runLengths = runLengths;
        this.runIndex = 0;
        runPosition = 0;
        currentColumn = 0;
    }

    public void decode() {
        CcittCode[] code = new CcittCode[width * 2];
        int codeCount = 0;
        if (runLengths == null) {
            reportError(CcittMessages.get(""));
            currentColumn = width;
            return;
        }
        while (currentColumn < width) {
            CodeResult ret = codeReader.peek(7, true).getResult();
            if (ret.status != 0) {
                //
                // Report the error so that the mode decides
                // whether to throw or to fill.
                //
                reportError(ret.error);
                currentColumn = width;
                return;
            }

            int codeWord = ret.code;
            CcittCode seqCode = CcittCode.lookup(CcittTables.getModeCodes(), codeWord);
            codeReader.skip(seqCode.getBitLength() & 0xFF);
            code[codeCount++] = seqCode;

            switch (seqCode.getType()) {
                case 1: //H: Horizontal
                {
                    if (runIndex + 1 >= runLengths.length) {
                        reportError(CcittMessages.get(""));
                        currentColumn = width;
                        continue;
                    }

                    int runLength;
                    runPosition += runLengths[runIndex++];
                    runPosition += runLengths[runIndex++];
                    //
                    // Fill in from the current position to the end of
                    // the run.
                    //
                    runLength = runPosition - currentColumn;
                    stream.writeRun(runLength);
                    currentColumn += runLength;
                    continue;
                }
                case 3: //V[0]: Vertical-0 (same position as ref)
                {
                    moveRunPosition(0);
                    continue;
                }
                case 4: //V[1]
                {
                    moveRunPosition(seqCode.getRunLength());
                    continue;
                }
                case 5: //V[-1]:
                {
                    moveRunPosition(-seqCode.getRunLength());
                    continue;
                }
                case 12: //Extension: EOL (No need to do more than fill to the end of the line).
                {
                    int fillCount = width - currentColumn;
                    if (fillCount > 0) {
                        stream.writeRun(fillCount);
                        currentColumn += fillCount;
                    }
                    continue;
                }
                case 2: //P: Pass
                {
                    int firstRunBits = 13;
                    int secondRunBits = 12;
                    if (stream.getColor() == 0) {
                        firstRunBits = 12;
                        secondRunBits = 13;
                    }
                    if (advancePast(firstRunBits) && advancePast(secondRunBits)) {
                        // Update the run so that B2 is on or before current point
                        // while B1 lies after the current point.
                        while (runIndex < (runLengths.length - 1)
                                && runPosition + runLengths[runIndex] <= currentColumn) {
                            runPosition += runLengths[runIndex++];
                            runPosition += runLengths[runIndex++];
                        }
                    }
                    break;
                }
            }
        }
    }

    private boolean advancePast(int bits) {
        boolean continueDecode = true;
        int count = 0;
        int[] codingTable =
                stream.getColor() == 1 ? CcittTables.getBlackCodes() : CcittTables.getWhiteCodes();
        boolean terminate = false;
        while (!terminate) {
            CodeResult result = codeReader.peek(bits, true).getResult();
            int code = result.code;
            if (result.status != 0 || code <= 0) {
                reportError(result.error);
                currentColumn = width;
                return false;
            }
            CcittCode seqcode = CcittCode.lookup(codingTable, code);
            codeReader.skip(seqcode.getBitLength() & 0xFF);
            switch (seqcode.getType()) {
                case 7: //T: Terminate
                case 8: {
                    count += seqcode.getRunLength();
                    stream.writeRun(count);
                    stream.toggleColor();
                    currentColumn += count;
                    terminate = true;
                    break;
                }
                case 9: //M: Make up
                case 10:
                case 11: {
                    count += seqcode.getRunLength();
                    break;
                }
                case 0: //Extension only.
                case 12: //EOL should not be in the data.
                    reportError(CcittMessages.get(""));
                    currentColumn = width;
                    terminate = true;
                    continueDecode = false;
                    break;
                default:
                    break;
            }
        }
        return continueDecode;
    }

    private void moveRunPosition(int shift) {
        int limitPosition = runPosition;
        if (runIndex < runLengths.length) {
            //check for overrun
            limitPosition += runLengths[runIndex];
        }
        int offset = 1;
        if (currentColumn > 0 || limitPosition + shift < 0) {
            // Position the B1 reference after the start position.
            while ((runIndex + offset + 1 < runLengths.length)
                    && (limitPosition <= currentColumn
                    || limitPosition + shift <= currentColumn)) {
                limitPosition += runLengths[runIndex + offset];
                limitPosition += runLengths[runIndex + offset + 1];
                offset += 2;
            }
        }

        // At this point we should have B1 at a position greater than the current position, unless
        // an error was occurred.
        // A run that does not move forward is only accepted on the first run.
        int resultPosition = limitPosition + shift;
        int count = resultPosition - currentColumn;
        if (count <= 0 && runIndex > 0) {
            reportError(CcittMessages.get(""));
            currentColumn = width;
            return;
        }
        stream.writeRun(count);
        stream.toggleColor();
        currentColumn = resultPosition;
        if (runPosition > currentColumn) {
            if (runIndex == 0) {
                reportError(CcittMessages.get(""));
                currentColumn = width;
                return;
            }
            runPosition -= runLengths[--runIndex];
        } else if (runIndex < runLengths.length) {
            runPosition += runLengths[runIndex++];
            //
            // Update the run so that B2 is on or before current point
            // while B1 lies after the current point.
            //
            while (runPosition < width
                    && runIndex < (runLengths.length - 1)
                    && runPosition + runLengths[runIndex] <= currentColumn) {
                runPosition += runLengths[runIndex++];
                runPosition += runLengths[runIndex++];
            }
        }
    }
}
