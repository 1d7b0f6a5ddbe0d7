/*
 * Tracks one zlib stream through its header, the deflate blocks and the trailing check value as a
 * state machine, where mode says which byte or stage comes next. initialize must run first: it
 * checks the window size, creates the InflateBlocks that decode the data and calls reset. Each
 * inflate call reads bytes from the ZStream until input runs out, a dictionary is needed or the
 * stream ends, and the next call resumes at the saved mode. With the header disabled, reset starts
 * at the block stage and the stream ends right after the blocks, with no check bytes.
 */
package com.aspose.email.internal.ds;

import com.aspose.email.internal.zlib.ZStream;
import com.aspose.email.internal.util.StringHelper;

final class InflateState {
    
    /**
     * 0 and 1 read the header, 2 to 6 handle the dictionary id, 7 runs the blocks, 8 to 11 read
     * the check bytes, 12 is done and 13 is the error state.
     */
    private int mode; // current inflate mode
    
    ZStream z; // stream being inflated

    int lastByte; // method byte of the zlib header

    long expectedCheck; // check value computed by the blocks

    long computedCheck; // dictionary id or check value read from the stream
    
    int error; // error code for the bad state
    
    private boolean headerEnabled = true;

    int windowBits;

    InflateBlocks blocks;

    boolean isHeaderEnabled() {
	    return headerEnabled;
    }

    public InflateState() {
    	
    }

    /**
     * Instantiates a new inflate state.
     *
     * @param isHeaderEnabled whether a zlib header and check value are expected
     */
    public InflateState(boolean isHeaderEnabled) {
        headerEnabled = isHeaderEnabled;
    }

    /**
     * Reset.
     *
     * @return 0
     */
    int reset() {
        // The chained assignment sets totalIn to 0 and then copies it into totalOut.
        z.totalOut = z.totalIn = 0;
        z.message = null;
        // Header-less streams go straight to the block stage, mode 7.
        mode = isHeaderEnabled() ? 0 : 7;
        // blocks must already exist, so reset works only after initialize.
        blocks.reset();
        return 0;
    }

    /** Releases the blocks state. */
    int end() {
        // A second call finds blocks null and only returns 0.
        if (blocks != null) {
            blocks.free();
        }
        blocks = null;
        return 0;
    }

    /**
     * Initialize the given stream with given number of window bits.
     * 
     * w is log2 of window size (8 to 15).
     *
     * @param z the stream
     * @param w the window bits
     * @return 0
     */
    int initialize(ZStream z, int w) {
        this.z = z;
        z.message = null;
        blocks = null;

        // set window size
        if (w < 8 || w > 15) {
            // Only 8 to 15 bits are accepted, i.e. windows of 256 to 32768 bytes; end() runs
            // before the exception is thrown.
            end();
            throw new ZlibException(StringCipherAlt.decryptString(""));
        }
        windowBits = w;

        // The state is passed to InflateBlocks only when a header is expected; e.g. w = 15 gives a
        // 32768-byte window.
        blocks = new InflateBlocks(z, isHeaderEnabled() ? this : null, 1 << w);

        // reset state
        reset();
        return 0;
    }

    /**
     * Inflate.
     *
     * @param f the flush mode
     * @return the zlib result code
     */
    int inflate(int f) {
        if (z.nextIn == null) {
            throw new ZlibException(StringCipher.decryptString(""));
        }

        // r becomes 0 once a byte has been read, so a call that makes no progress returns -5.
        int r = -5; // Z_BUF_ERROR
        while (true) {
            // Cases without break, continue or return fall through, so the next stage runs at once
            // while input remains.
            switch (mode) {
            case 0: // M_METHOD:
                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                // get method

                z.availIn--;
                z.totalIn++;
                // The low nibble of the method byte must be 8, meaning deflate; e.g. 0x78 passes.
                if (((lastByte = z.nextIn[z.nextInIndex++] & 0xff) & 0xf) != 8) { // deflate
                    mode = 13;
                    z.message = StringHelper.format(StringCipher.decryptString(""),
                    		    new Object[] {lastByte});
                    error = 5; // can't try inflating

                    // continue re-enters the switch in mode 13, which throws.
                    continue;
                }
                // The high nibble plus 8 gives the stream's window bits; 0x78 gives 15, which must
                // not exceed the value set by initialize.
                if (((lastByte >> 4) + 8) > windowBits) {
                    mode = 13;
                    z.message = StringHelper.format(StringCipher.decryptString(""),
                            new Object[] {(lastByte >> 4) + 8});
                    error = 5; // can't try inflating

                    continue;
                }
                mode = 1;

            case 1: // M_FLAG:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                int b = (z.nextIn[z.nextInIndex++] & 0xff);

                // The two header bytes, read as one big-endian number, must be a multiple of 31;
                // 0x78 0x9C gives 30876 = 31 × 996.
                if ((((lastByte << 8) + b) % 31) != 0) {
                    mode = 13;
                    z.message = StringCipher.decryptString("");
                    error = 5; // can't try inflating

                    continue;
                }

                // preset dictionary flag
                mode = ((b & 0x20) == 0) ? 7 : 2;
                // Bit 0x20 of the flag byte means a 4-byte dictionary id comes before the blocks.
                continue;

            case 2: //M_DICT4:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                // For bytes from 0x80 up, the int shift is negative; widening to long sign-extends
                // it, and the mask keeps only bits 24..31, e.g. 0x80 yields 0x80000000.
                computedCheck = ((z.nextIn[z.nextInIndex++] & 0xff) << 24) & 0xff000000L;
                mode = 3;

            case 3: //M_DICT3:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                computedCheck += ((z.nextIn[z.nextInIndex++] & 0xff) << 16) & 0xff0000L;
                mode = 4;

            case 4: //M_DICT2:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                computedCheck += ((z.nextIn[z.nextInIndex++] & 0xff) << 8) & 0xff00L;
                mode = 5;

            case 5: //M_DICT1:

                if (z.availIn == 0) {
                    return r;
                }

                z.availIn--;
                z.totalIn++;
                computedCheck += (z.nextIn[z.nextInIndex++] & 0xff);
                // The big-endian dictionary id is stored in z.adler, and the call returns 2 before
                // any block is read.
                z.adler = computedCheck;
                mode = 6;
                return 2; // Z_NEED_DICT

            case 6: //M_DICT0:
                // Mode 6 is reached only when inflate is called again after asking for a
                // dictionary; it returns a stream error, and the next call throws from mode 13.
                mode = 13;
                z.message = StringCipher.decryptString("");
                error = 0; // can try inflating
                return -2; // Z_STREAM_ERROR

            case 7: //M_BLOCKS:

                r = blocks.process(r);

                if (r == -3) { // Z_DATA_ERROR
                    mode = 13;
                    error = 0; // can try inflating
                    // break leaves the switch but not the loop, so the next pass runs mode 13 and
                    // throws.
                    break;
                }

                if (r == 0) {
                    r = 0;
                }

                if (r != 1) { // not Z_STREAM_END
                    return r;
                }
                r = 0;
                // The value from blocks.reset() is kept so it can be compared with the four
                // trailer bytes.
                expectedCheck = blocks.reset();
                if (!isHeaderEnabled()) {
                    mode = 12;
                    return 1;
                }
                mode = 8;

            case 8: //M_CHECK4:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                // The trailer is read big-endian, with the same sign masking as the dictionary id.
                computedCheck = ((z.nextIn[z.nextInIndex++] & 0xff) << 24) & 0xff000000L;
                mode = 9;

            case 9: //M_CHECK3:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                computedCheck += ((z.nextIn[z.nextInIndex++] & 0xff) << 16) & 0xff0000L;
                mode = 10;

            case 10: //M_CHECK2:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                computedCheck += ((z.nextIn[z.nextInIndex++] & 0xff) << 8) & 0xff00L;
                mode = 11;

            case 11: //M_CHECK1:

                if (z.availIn == 0) {
                    return r;
                }
                r = 0;

                z.availIn--;
                z.totalIn++;
                computedCheck += (z.nextIn[z.nextInIndex++] & 0xff);

                // A mismatch sends the machine to mode 13, which throws with the message set here.
                if (expectedCheck != computedCheck) {
                    mode = 13;
                    z.message = StringCipher.decryptString("");
                    error = 5; // can't try inflating
                    continue;
                }

                mode = 12;
                return 1; // Z_STREAM_END

            case 12: //M_DONE:

                // Later calls after the end keep returning 1 without reading input.
                return 1;

            case 13: //M_BAD:

                // Every path into mode 13 ends here, and z.message is placed into the exception
                // text.
                throw new ZlibException(StringHelper.format(StringCipher.decryptString(""), new Object[] {z.message}));

            default:
                // Reached only if mode is outside 0..13.
                throw new ZlibException(StringCipher.decryptString(""));
            }
        }
    }

    private static byte[] emptyBytes = new byte[] {  };

}
