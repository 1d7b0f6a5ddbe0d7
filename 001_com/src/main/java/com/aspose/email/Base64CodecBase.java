package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;

/**
 * Base of the transfer-encoding codecs (base64, uuencode, ...) that TransformStream and MimeParser run: a codec turns
 * input bytes into output bytes block by block, reporting in a TransformResult how many it read (first) and wrote
 * (second) and whether it is done (flag). The codecs override their hooks under several names (copy / copyState /
 * cloneDecoder, transform / transformBlock / decodeBlock, reset / resetState); each default hands on to the next, so the
 * one a codec overrides is reached. A codec that overrides none passes the bytes through unchanged.
 */
abstract class Base64CodecBase implements Cloneable
{
    Base64CodecBase copy() throws CloneNotSupportedException
    {
        return copyState();
    }

    Base64CodecBase copyState() throws CloneNotSupportedException
    {
        return cloneDecoder();
    }

    Base64CodecBase cloneDecoder() throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so a codec holding arrays or buffers shares them
        // with its copy unless it overrides a hook.
        return (Base64CodecBase) clone();
    }

    void transform(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount,
            boolean finalBlock, TransformResult result)
    {
        transformBlock(input, inputOffset, inputCount, output, outputOffset, outputCount, finalBlock, result);
    }

    void transformBlock(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount,
            boolean finalBlock, TransformResult result)
    {
        decodeBlock(input, inputOffset, inputCount, output, outputOffset, outputCount, finalBlock, result);
    }

    void decodeBlock(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount,
            boolean finalBlock, TransformResult result)
    {
        checkArguments(input, inputOffset, inputCount, output, outputOffset, outputCount);
        // Pass-through copies as much as both sides allow; e.g. 10 input bytes with room for 4
        // reads 4, writes 4 and clears the flag.
        int count = Math.min(inputCount, outputCount);
        if (count > 0)
        {
            System.arraycopy(input, inputOffset, output, outputOffset, count);
        }
        result.setFirst(count);
        result.setSecond(count);
        // The flag is set only when all input fitted, so a call with no input always sets it.
        result.setFlag(count == inputCount);
    }

    void reset()
    {
        resetState();
    }

    void resetState()
    {
    }

    protected void reset(boolean pad)
    {
    }

    protected void setOption(boolean raw)
    {
    }

    protected void finish(boolean completed)
    {
    }

    void dispose()
    {
    }

    /**
     * Name of the file the encoded data carries (a uuencoded "begin" line); none by default.
     */
    public String getFileName()
    {
        return null;
    }

    /**
     * Runs the whole input stream through the codec into the output stream.
     */
    void decode(Stream input, Stream output)
    {
        // A single transform call writes at most 8192 bytes; anything more comes out of further
        // calls on the remaining input.
        byte[] inBuffer = new byte[4096];
        byte[] outBuffer = new byte[8192];
        TransformResult result = new TransformResult();
        int read;
        while ((read = input.read(inBuffer, 0, inBuffer.length)) > 0)
        {
            int offset = 0;
            while (offset < read)
            {
                transform(inBuffer, offset, read - offset, outBuffer, 0, outBuffer.length, false, result);
                if (result.getSecond() > 0)
                {
                    output.write(outBuffer, 0, result.getSecond());
                }
                // A call that neither reads nor writes would repeat forever, so the chunk is left
                // and the next read starts a fresh one.
                if (result.getFirst() == 0 && result.getSecond() == 0)
                {
                    break;
                }
                offset += result.getFirst();
            }
        }
        // Once input is exhausted, final-block calls with no input flush what the codec still
        // holds, repeated while it writes and has not set its flag.
        do
        {
            transform(inBuffer, 0, 0, outBuffer, 0, outBuffer.length, true, result);
            if (result.getSecond() > 0)
            {
                output.write(outBuffer, 0, result.getSecond());
            }
        }
        while (result.getSecond() > 0 && !result.isFlag());
    }

    static void checkArguments(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount)
    {
        // Null input is accepted only with a count of 0.
        if (input == null && inputCount != 0)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }
        // The bounds are checked against the input's length only when input is not null.
        if (inputOffset < 0 || inputCount < 0 || (input != null && inputOffset + inputCount > input.length))
        {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        if (output == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }
        // An output buffer is required even when outputCount is 0.
        if (outputOffset < 0 || outputCount < 0 || outputOffset + outputCount > output.length)
        {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
    }

    // whether the first length bytes of buffer (from offset) start with prefix
    static boolean matchesPrefix(byte[] buffer, int offset, byte[] prefix, int length)
    {
        // length is how many bytes are available from offset; fewer than the prefix never match.
        return length >= prefix.length && matchesAt(buffer, offset, prefix, prefix.length);
    }

    static void copyBytes(byte[] source, int sourceOffset, byte[] target, int targetOffset, int count)
    {
        System.arraycopy(source, sourceOffset, target, targetOffset, count);
    }

    static boolean isWhitespace(int c)
    {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    static boolean matchesAt(byte[] buffer, int offset, byte[] pattern, int length)
    {
        // Out-of-range offsets or a length longer than the pattern give false instead of an
        // exception.
        if (offset < 0 || offset + length > buffer.length || length > pattern.length)
        {
            return false;
        }
        for (int i = 0; i < length; i++)
        {
            if (buffer[offset + i] != pattern[i])
            {
                return false;
            }
        }
        return true;
    }
}
