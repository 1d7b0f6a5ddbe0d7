/*
 * Decodes zlib-wrapped or raw deflate input as a resumable state machine: inflate reads the two
 * header bytes, an optional preset-dictionary id, hands compressed blocks to InflateBlocks, then
 * reads and checks the big-endian trailer. The state field persists between calls, so when input
 * runs out a call returns and the next one resumes at the same byte. initialize must run first,
 * since it binds the ZlibStream, creates the InflateBlocks and resets; end frees the blocks.
 * Without the wrapper, header and trailer are skipped and decoding starts and ends at the block
 * stage.
 */
package com.aspose.email.internal.zlib2;

import com.aspose.email.internal.arrays.StringUtil;

final class ZlibInflater
{
    /**
     * Holds the first header byte so state 1 can check it together with the second.
     */
    int currentByte;
    private int state;
    /**
     * Assembles four bytes big-endian, first as the dictionary id and later as the trailer value.
     */
    long checksum;
    ZlibStream stream;
    InflateBlocks blocks;
    int windowBits;
    /**
     * Value returned by blocks.reset when the last block ends, compared against the trailer.
     */
    long expectedCheck;
    /**
     * Set to 5 on a header or trailer mismatch and to 0 on a block or dictionary failure.
     */
    int failCode;
    private boolean wrapped = true;
    boolean isWrapped()
    {
        return this.wrapped;
    }

    private static byte[] EMPTY_BYTES = new byte[0];
    public ZlibInflater()
    {

    }

    public ZlibInflater(boolean wrap)
    {
        this.wrapped = wrap;
    }

    /**
     * Zeroes the stream's counters and message and restarts at the header, or at the block stage
     * for raw input; blocks must already exist, so this runs only after initialize.
     */
    int reset()
    {
        this.stream.totalOut = this.stream.totalIn = 0;
        this.stream.message = null;
        this.state = (this.isWrapped() ? 0 : 7);
        this.blocks.reset();
        return 0;
    }

    int end()
    {
        // Guarded so a second call, or one after a rejected window size, only sets blocks to null
        // again.
        if (this.blocks != null)
        {
            this.blocks.free();
        }
        this.blocks = null;
        return 0;
    }

    int initialize(ZlibStream z, int windowBits)
    {
        this.stream = z;
        this.stream.message = null;
        this.blocks = null;

        if (windowBits < 8 || windowBits > 15)
        {
            this.end();
            throw new ZlibException(ZlibMessages.decode(""));
        }
        this.windowBits = windowBits;
        // InflateBlocks gets this inflater only when wrapped, and a window of 1 << windowBits
        // bytes, e.g. 32768 for 15.
        this.blocks = new InflateBlocks(z, this.isWrapped() ? this : null, 1 << windowBits);
        this.reset();
        return 0;
    }

    int inflate(int f)
    {
        // Without an input array the call throws at once; r starts at -5, so a call that finds no
        // input before reading any byte returns -5, and r becomes 0 once a byte is read.
        if (this.stream.nextIn == null)
        {
            throw new ZlibException(ZlibStrings.decode(""));
        }
        int b = 0;
        int r = -5;

        while (true)
        {
            switch (this.state)
            {
                // header: compression method and window size
                case 0:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    // The low nibble of the first byte must be 8 (deflate) and the high nibble
                    // plus 8 is the stream's window size, which may not exceed windowBits; 0x78
                    // gives method 8 and window 15.
                    if (((currentByte = this.stream.nextIn[this.stream.nextInIndex++] & 0xff) & 0xf) != 8)
                    {
                        this.state = 13;
                        this.stream.message = StringUtil.format(ZlibStrings.decode(""), currentByte);
                        this.failCode = 5;
                        continue;
                    }
                    if ((currentByte >> 4) + 8 > this.windowBits)
                    {
                        this.state = 13;
                        this.stream.message = StringUtil.format(ZlibStrings.decode(""), (currentByte >> 4) + 8);
                        this.failCode = 5;
                        continue;
                    }
                    this.state = 1;
                    continue;

                // header: check bits and preset dictionary flag
                case 1:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    int b2 = (this.stream.nextIn[this.stream.nextInIndex++] & 0xff) & 0xff;
                    // The two header bytes read as a big-endian 16-bit number must be a multiple
                    // of 31: 0x78 0x9C is 30876 = 31 × 996. Bit 0x20 of the second byte asks for a
                    // preset dictionary.
                    if ((((this.currentByte << 8) + b2) % 31) != 0)
                    {
                        this.state = 13;
                        this.stream.message = ZlibStrings.decode("");
                        this.failCode = 5;
                        continue;
                    }
                    this.state = (b2 & 0x20) == 0 ? 7 : 2;
                    continue;

                // dictionary id, big-endian
                case 2:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    // The first byte fills bits 24..31; states 3 to 5 add the next bytes at 16, 8
                    // and 0.
                    this.checksum = (long)((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 24) & 0xff000000L;
                    this.state = 3;
                    continue;

                case 3:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 16) & 0xff0000) & 0xffffffffL;
                    this.state = 4;
                    continue;

                case 4:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 8) & 0xff00) & 0xffffffffL;
                    this.state = 5;
                    continue;

                case 5:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(this.stream.nextIn[this.stream.nextInIndex++] & 0xff & 0xff) & 0xffffffffL;
                    // The dictionary id is published in stream.adler and the call returns 2 so the
                    // caller can supply the dictionary.
                    this.stream.adler = this.checksum;
                    this.state = 6;
                    return 2;

                case 6:
                    // A call that arrives here fails: the state becomes 13 and -2 is returned, so
                    // the next call throws.
                    this.state = 13;
                    this.stream.message = ZlibStrings.decode("");
                    this.failCode = 0;
                    return -2;

                // compressed blocks
                case 7:
                    // The block decoder's -3 leads to the throwing failure state; 1 means the last
                    // block ended, and any other code is passed back to the caller.
                    r = this.blocks.process(r);

                    if (r == -3)
                    {
                        this.state = 13;
                        this.failCode = 0;
                        continue;
                    }
                    if (r == 0)
                    {
                        r = b;
                    }
                    if (r != 1)
                    {
                        return r;
                    }

                    r = b;
                    this.expectedCheck = this.blocks.reset();
                    if (!this.isWrapped())
                    {
                        this.state = 12;
                        return 1;
                    }
                    this.state = 8;
                    continue;

                // trailing checksum, big-endian
                case 8:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    // The trailer uses the same big-endian byte assembly as the dictionary id.
                    this.checksum = (long)((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 24) & 0xff000000L;
                    this.state = 9;
                    continue;

                case 9:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 16) & 0xff0000) & 0xffffffffL;
                    this.state = 10;
                    continue;

                case 10:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(((this.stream.nextIn[this.stream.nextInIndex++] & 0xff) << 8) & 0xff00) & 0xffffffffL;
                    this.state = 11;
                    continue;

                case 11:
                    if (this.stream.availIn == 0)
                    {
                        return r;
                    }
                    r = b;
                    this.stream.availIn--;
                    this.stream.totalIn++;

                    this.checksum += (long)(this.stream.nextIn[this.stream.nextInIndex++] & 0xff & 0xff) & 0xffffffffL;

                    // A trailer that differs from the value from blocks.reset sends decoding to
                    // the failure state.
                    if (this.expectedCheck != this.checksum)
                    {
                        this.state = 13;
                        this.stream.message = ZlibStrings.decode("");
                        this.failCode = 5;
                        continue;
                    }
                    this.state = 12;

                    return 1;

                // finished
                case 12:
                    // Once finished, every further call returns 1 without reading input.
                    return 1;

                // failed
                case 13:
                    // Each state that sets 13 and continues ends here, throwing with the stored
                    // message.
                    throw new ZlibException(StringUtil.format(ZlibStrings.decode(""), this.stream.message));

                default:
                    throw new ZlibException(ZlibStrings.decode(""));
            }
        }
    }
}
