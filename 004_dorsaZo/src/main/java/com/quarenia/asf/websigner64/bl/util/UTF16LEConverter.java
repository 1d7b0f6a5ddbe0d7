/*
 * Turns a string into UTF-16LE bytes. getBytes sizes a buffer, runs convertAny and then flushAny
 * over it, and trims the result to the bytes actually written. convert writes two bytes per char
 * and records its progress in charOff and byteOff. convertAny reads those offsets back after a
 * failure, so it can place substitution bytes and resume. reset zeroes both offsets before each
 * getBytes run.
 */
package com.quarenia.asf.websigner64.bl.util;

public class UTF16LEConverter {

    private char source[] = null;

    protected int byteOrder = 2;
    protected boolean usesMark = false;
    /**
     * Substitution that convertAny writes in place of input that convert rejects; here it is a
     * single byte.
     */
    protected byte subBytes[] = {
        63
    };
    private static int MODE_NONE = 0;
    private static int MODE_FIRST = 1;
    private static int MODE_SECOND = 2;
    private static char BYTE_ORDER_MARK = '\uFEFF';
    protected int badInputLength;
    protected int charOff;
    protected int byteOff;

    public int getBadInputLength() {
        return badInputLength;
    }

    public int nextCharIndex() {
        return charOff;
    }

    public int nextByteIndex() {
        return byteOff;
    }

    public void reset() {
        charOff = byteOff = 0;
    }

    public int flushAny(byte outArray[], int outOff, int outEnd) {
        return flush(outArray, outOff, outEnd);
    }

    public int convertAny(char inArray[], int inOff, int inEnd,
            byte outArray[], int outOff, int outEnd) throws Exception{

        while (inOff < inEnd) {
            try {
                convert(inArray, inOff, inEnd, outArray, outOff, outEnd);
                // convert leaves byteOff at the end of its output, so subtracting outOff gives the
                // number of bytes written.
                return nextByteIndex() - outOff;
            } catch (Exception e) {
                byte mySubs[] = this.subBytes;
                int myLength = mySubs.length;
                int subOff = nextByteIndex();
                // Stops when the substitution would run past outEnd, so no byte is written beyond
                // the output limit.
                if ((subOff + myLength) > outEnd) {
                    throw new Exception();
                }
                for (int i = 0; i < myLength; i++) {
                    outArray[subOff++] = mySubs[i];
                }
                inOff = nextCharIndex() + badInputLength;
                badInputLength = 0;
                if (inOff >= inEnd) {
                    byteOff = subOff;
                    return byteOff - outOff;
                }
            }
        }

        return nextByteIndex() - outOff;
    }

    public int convert(char src[], int off, int len, byte dest[], int dstart,
            int dlen) throws Exception{

        // Offsets restart at the given positions on every call, so nextCharIndex and nextByteIndex
        // report only the progress of the last call.
        charOff = off;
        byteOff = dstart;
        if (off >= len) {
            return 0;
        }

        while (off < len) {

            // Each char needs two bytes, so this check stops once fewer than two bytes of room
            // remain before dlen; charOff then marks the first char not written.
            if (byteOff > dlen - 2) {
                charOff = off;
                throw new Exception("Conversion Buffer Full");
            }

            char ch = src[off++];

            // low byte first
            dest[byteOff++] = (byte) ch;
            dest[byteOff++] = (byte) (ch >> 8);

        }
        charOff = off;
        return byteOff - dstart;
    }

    public int flush(byte dest[], int dstart, int dlen) {
        charOff = byteOff = 0;
        return 0;
    }

    public UTF16LEConverter(String data) {
        if (data == null) {
            return;
        }

        source = data.toCharArray();
    }

    // Encodes the source as UTF-16LE bytes, without a byte order mark

    public byte[] getBytes() {

        reset();
        // Four bytes per char is twice what convert needs, so the buffer-full case is not reached
        // here; for "Ab" the buffer is 8 bytes and 4 are written.
        int outputSize = 4 * source.length;
        byte result[] = new byte[outputSize];

        int lengthEstimate = 0;
        try {

            int outputBaseIdx = 0;
            int inputCharIdx;
            int outputByteIdx;

            inputCharIdx = convertAny(source, 0, source.length,
                    result, outputBaseIdx, outputSize);

            lengthEstimate = inputCharIdx;
            outputByteIdx = (byteOff - outputBaseIdx);


            // flush writes nothing and returns 0, so lengthEstimate stays at the converted byte
            // count.
            inputCharIdx = flushAny(result, outputByteIdx, outputSize);

            lengthEstimate += inputCharIdx;

        } catch (Exception e) {

            throw new InternalError("UTF16LEConverter");
        }

        // Trims the buffer: "Ab" gives 41 00 62 00, so four bytes are copied out of eight. An
        // empty string gives a zero-length buffer, which is returned as is because 0 is not below
        // 0.
        if (lengthEstimate < outputSize) {
            byte result2[] = new byte[lengthEstimate];
            System.arraycopy(result, 0, result2, 0, lengthEstimate);
            return result2;
        }
        return result;

    }
}
