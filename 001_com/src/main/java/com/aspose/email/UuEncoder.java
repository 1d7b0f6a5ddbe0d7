/*
 * Encodes bytes in uuencode line form as a resumable transform. Input is taken three bytes at a
 * time and each triplet becomes four printable characters. Lines of up to 45 input bytes are built
 * in lineBuffer behind a length character and ended with CR LF. Each call writes what fits into
 * outputBuffer and reports consumed input, written output and completion through transformResult,
 * keeping partial triplets and half-flushed lines in fields for the next call. With prefixBytes
 * set, a begin line comes first and a boundary line follows the closing zero-length line; pad
 * finishes the stream and returns state to 0.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class UuEncoder extends Base64CodecBase implements Cloneable
{
    /**
     * One output line: a length character, up to 60 encoded characters (15 triplets) and CR LF, 63
     * bytes in all; it also stages the begin and boundary lines.
     */
    private byte[] lineBuffer = new byte[63];
    /**
     * bufferPos is the next lineBuffer byte to flush. bufferLength counts bytes still to flush, or
     * bytes written so far while a line is being built.
     */
    private int bufferPos;
    private int bufferLength;
    private byte[] tripletBuffer = new byte[3];
    /**
     * Input bytes held in tripletBuffer, 0 to 3; a partial triplet survives between calls.
     */
    private int tripletCount;
    private final static byte[] boundaryBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(HiddenStringDecoder.decode(new byte[]{}));
    private byte[] prefixBytes;
    /**
     * 0 makes the next transform start a new stream. The begin line and each new line raise it,
     * and a finished padded call sets it back to 0.
     */
    private int state;
    /**
     * True while lineBuffer is being copied out; it stays true across calls when outputBuffer
     * fills mid-line.
     */
    private boolean flushing;
    private final static byte[] headerBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(HiddenStringDecoder.decode(new byte[]{}));
    // the end of the begin line, after the file name (hidden like the header)
    private final static byte[] suffixBytes = com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(HiddenStringDecoder.decode(new byte[]{}));
    /**
     * Input bytes encoded into the current line, which the length character records.
     */
    private int lineLength;

    public UuEncoder()
    {
    }

    @Override
    final Base64CodecBase copyState() throws CloneNotSupportedException
    {
        // super.clone copies fields shallowly, so the arrays are deep-cloned to keep the copy's
        // buffers apart from this encoder's.
        UuEncoder o = com.aspose.email.internal.runtime.Operators.cast(super.clone(), UuEncoder.class);
        o.lineBuffer = com.aspose.email.internal.runtime.Operators.cast(Array.unboxing((Array) Array.boxing(lineBuffer).deepClone()), byte[].class);
        o.tripletBuffer = com.aspose.email.internal.runtime.Operators.cast(Array.unboxing((Array) Array.boxing(tripletBuffer).deepClone()), byte[].class);
        if (this.prefixBytes != null)
        {
            o.prefixBytes = com.aspose.email.internal.runtime.Operators.cast(Array.unboxing((Array) Array.boxing(prefixBytes).deepClone()), byte[].class);
        }

        return o;
    }

    @Override
    final void transform(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset, int outputCount, boolean pad, TransformResult transformResult)
    {
        checkArguments(inputBuffer, inputOffset, inputCount, outputBuffer, outputOffset, outputCount);
        // A new stream clears pending output, the triplet and flushing. With a prefix, header,
        // prefix and suffix are assembled into lineBuffer as the begin line and queued for
        // flushing.
        if (state == 0)
        {
            flushing = false;
            bufferLength = 0;
            Array.clear(Array.boxing(tripletBuffer), 0, tripletBuffer.length);
            tripletCount = 0;

            // Flush the begin header.
            if (this.prefixBytes != null)
            {
                copyBytes(headerBytes, 0, lineBuffer, 0, headerBytes.length);
                bufferLength = headerBytes.length;

                copyBytes(this.prefixBytes, 0, lineBuffer, bufferLength, this.prefixBytes.length);
                bufferLength += this.prefixBytes.length;

                copyBytes(suffixBytes, 0, lineBuffer, bufferLength, suffixBytes.length);
                bufferLength += suffixBytes.length;

                bufferPos = 0;
                flushing = true;
                state++;
            }
        }

        // These start as offsets; every exit turns them into counts of consumed input and written
        // output.
        transformResult.setFirst(inputOffset);
        transformResult.setSecond(outputOffset);
        while (true)
        {
            if (flushing)
            {
                // Sends as much of the pending line as fits. E.g. a 63-byte line with outputCount
                // 50 sends 50 and leaves bufferLength 13 and bufferPos 50, and the rest goes out
                // on the next call.
                int toFlush = com.aspose.email.internal.arrays.DecimalMath.min(bufferLength, outputCount);
                copyBytes(lineBuffer, bufferPos, outputBuffer, outputOffset, toFlush);
                outputCount -= toFlush;
                outputOffset += toFlush;
                bufferLength -= toFlush;
                bufferPos += toFlush;
                // Output is full with line bytes still pending. flushing stays true so the next
                // call resumes at bufferPos; the flag can only be set without pad, and then only
                // if input is used up.
                if (bufferLength != 0)
                {
                    transformResult.setFirst(inputOffset - transformResult.getFirst());
                    transformResult.setSecond(outputOffset - transformResult.getSecond());
                    transformResult.setFlag(inputCount == 0 && (!pad || 0 == bufferLength));
                    if (pad && transformResult.isFlag()) state = 0;
                    return;
                }

                flushing = false;
                // A completed 3-byte flush is the zero-length line (length character plus CR LF),
                // which only pad produces. With a prefix the boundary line follows; otherwise the
                // stream ends here.
                if (3 == bufferPos)
                {
                    // Flush the end header
                    if (this.prefixBytes != null)
                    {
                        copyBytes(UuEncoder.boundaryBytes, 0, lineBuffer, 0, UuEncoder.boundaryBytes.length);
                        bufferLength = UuEncoder.boundaryBytes.length;
                        bufferPos = 0;
                        flushing = true;
                        continue;
                    }

                    transformResult.setFirst(inputOffset - transformResult.getFirst());
                    transformResult.setSecond(outputOffset - transformResult.getSecond());
                    transformResult.setFlag(inputCount == 0 && (!pad || 0 == bufferLength));
                    if (pad && transformResult.isFlag()) state = 0;
                    return;
                }
                else if (5 == bufferPos && this.prefixBytes != null && lineBuffer[0] == (byte) 'e')
                {
                    // With a prefix, a completed 5-byte flush starting with 'e' ends the call
                    // instead of opening another line.
                    transformResult.setFirst(inputOffset - transformResult.getFirst());
                    transformResult.setSecond(outputOffset - transformResult.getSecond());
                    transformResult.setFlag(inputCount == 0 && (!pad || 0 == bufferLength));
                    if (pad && transformResult.isFlag()) state = 0;
                    return;
                }
                else
                    bufferPos = 0;
            }

            // An empty buffer opens a new line, reserving byte 0 for the length character filled
            // in once the line closes.
            if (bufferLength == 0)
            {
                lineBuffer[bufferLength++] = 0;
                bufferPos = 0;
                lineLength = 0;
                state++;
            }

            while (inputCount != 0 || pad){
                if (inputCount != 0){
                    // Takes up to the triplet's free space. copyCount is 1, 2 or 3: bit 2 copies
                    // two bytes and bit 1 copies one more, so 3 copies three.
                    int copyCount = com.aspose.email.internal.arrays.DecimalMath.min(3 - tripletCount, inputCount);
                    if ((copyCount & 2) != 0){
                        tripletBuffer[tripletCount++] = inputBuffer[inputOffset++];
                        tripletBuffer[tripletCount++] = inputBuffer[inputOffset++];
                    }

                    if ((copyCount & 1) != 0)
                        tripletBuffer[tripletCount++] = inputBuffer[inputOffset++];

                    inputCount -= copyCount;
                    // An unfilled triplet loops back for more input. If input runs out without
                    // pad, the loop exits and the partial triplet waits for the next call.
                    if (tripletCount != 3)
                        continue;
                }

                if (tripletCount != 0){
                    // With pad, a final short triplet is zero-filled, yet lineLength grows only by
                    // the real byte count.
                    if (3 != tripletCount)
                        Array.clear(Array.boxing(tripletBuffer), tripletCount, 3 - tripletCount);

                    // Splits 24 bits into four 6-bit values, with encodeChar dropping the higher
                    // bits. E.g. 'C','a','t' (0x43,0x61,0x74) give 16, 54, 5, 52, written as '0',
                    // 'V', '%', 'T'.
                    lineBuffer[bufferLength++] = encodeChar((tripletBuffer[0] & 0xff) >> 2);
                    lineBuffer[bufferLength++] = encodeChar(((tripletBuffer[0] & 0xff) << 4) | ((tripletBuffer[1] & 0xff) >> 4));
                    lineBuffer[bufferLength++] = encodeChar(((tripletBuffer[1] & 0xff) << 2) | ((tripletBuffer[2] & 0xff) >> 6));
                    lineBuffer[bufferLength++] = encodeChar(tripletBuffer[2] & 0xff);
                    lineLength += tripletCount;
                    tripletCount = 0;
                }

                // A line closes at 61 bytes (1 + 60 characters, 45 input bytes) or, with pad, once
                // input is used up; with nothing pending that yields the 3-byte empty line.
                if (bufferLength != 61 && (!pad || inputCount != 0))
                    continue;

                // E.g. a full line has lineLength 45, written as character 77 ('M'); an empty line
                // gets 96 ('`').
                lineBuffer[0] = encodeChar(lineLength);
                lineBuffer[bufferLength++] = 13;
                lineBuffer[bufferLength++] = 10;
                flushing = true;
                break;
            }

            // Input ran out mid-line without pad: the partial line and triplet stay buffered and
            // the call reports itself complete.
            if (!flushing)
            {
                transformResult.setFirst(inputOffset - transformResult.getFirst());
                transformResult.setSecond(outputOffset - transformResult.getSecond());
                transformResult.setFlag(inputCount == 0 && (!pad || 0 == bufferLength));
                if (pad && transformResult.isFlag()) state = 0;
                return;
            }
        }
    }

    @Override
    protected void reset(boolean pad)
    {
        super.reset(pad);
    }

    @Override
    final void resetState()
    {
        // State 0 also makes the next transform reset flushing and the triplet buffer; lineBuffer
        // contents are simply overwritten later.
        state = 0;
        bufferPos = 0;
        bufferLength = 0;
        lineLength = 0;
        tripletCount = 0;
    }

    private static byte encodeChar(int c)
    {
        // Only the low 6 bits of c count. 1 to 63 map to 33 to 95 and 0 maps to 96 ('`') rather
        // than a space; e.g. 77 & 63 = 13 gives 45 ('-').
        return (c & 63) != 0 ? (byte)((c & 63) + 32) : (byte) 96;
    }
}
