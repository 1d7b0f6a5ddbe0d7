/*
 * Base for transforms that take in bytes and produce a result, built on three subclass hooks:
 * hashCore takes chunks, finalizeHash yields the result and initialize prepares the next run. The
 * hash methods and transformFinalBlock call these hooks in that order, store the result in
 * hashValue for getHash, and then reset, so one instance can process many messages in turn.
 * transformBlock only feeds data and copies the input to the output unchanged. Disposal sets a
 * flag that the hash entry points check.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.MessageFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.CryptographicUnexpectedOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public abstract class CryptoTransformBase implements CryptoTransform {

    protected int blockSize;
    /**
     * Zero means no data has been fed since the last reset. Subclasses set it otherwise, and
     * KeyedTransformBase refuses key changes while it is nonzero.
     */
    protected int stage;
    /**
     * Stays null until the first run completes; getHash throws while it is null.
     */
    byte[] hashValue;
    private boolean disposed = false;

    protected CryptoTransformBase() {
    }

    @Override
    public boolean canReuse() {
        return true;
    }

    public void close() {
        markDisposed(true);
    }

    public byte[] hash(byte[] input) {
        if (input == null)
            throw new ArgumentNullException(WordLiteralsA.decode(""));

        return hashRange(input, 0, input.length);
    }

    public byte[] hashRange(byte[] input, int startIndex, int length) {
        if (disposed)
            throw new ObjectDisposedException(WordLiteralsB.decode(""));

        if (input == null)
            throw new ArgumentNullException(WordLiteralsB.decode(""));

        if (startIndex < 0)
            throw new ArgumentOutOfRangeException(WordLiteralsB.decode(""), WordLiteralsB.decode(""));

        if (length < 0)
            throw new ArgumentException(WordLiteralsB.decode(""), WordLiteralsB.decode(""));

        // Written as a subtraction so that startIndex + length cannot overflow. For example, with
        // a 10-byte input, start 6 and length 5 gives 6 > 5, so the call throws.
        if (startIndex > input.length - length)
            throw new ArgumentException(WordLiteralsB.decode(""), MessageFormatter.format(WordLiteralsB.decode("")));

        hashCore(input, startIndex, length);
        hashValue = finalizeHash();
        // Resetting after finalizeHash leaves the instance ready for the next message, while the
        // result stays in hashValue.
        initialize();
        return hashValue;
    }


    public byte[] hashStream(Stream inputStream) {
        if (disposed)
            throw new ObjectDisposedException(WordLiteralsA.decode(""));

        int read;
        int BufferSize = 4096;
        byte[] buffer = new byte[BufferSize];
        read = inputStream.read(buffer, 0, BufferSize);

        // Stops at the first read that returns zero or less. An empty stream still reaches
        // finalizeHash, giving the result for no input.
        while (read > 0) {
            hashCore(buffer, 0, read);
            read = inputStream.read(buffer, 0, BufferSize);
        }

        hashValue = finalizeHash();
        initialize();

        return hashValue;
    }


    public static CryptoTransformBase create(String algName) {
        return (CryptoTransformBase) AlgorithmFactory.create(algName);
    }

    public byte[] getHash() {
        if (hashValue == null)
            throw new CryptographicUnexpectedOperationException(
                MessageFormatter.format(WordLiteralsB.decode("")));
        return hashValue;
    }

    protected abstract void hashCore(byte[] array, int ibStart, int cbSize);

    protected abstract byte[] finalizeHash();

    public int getBlockSize() {
        return blockSize;
    }

    public abstract void initialize();

    /**
     * Overrides call up to this method, which is the only place the disposed flag is set.
     */
    protected void markDisposed(boolean disposing) {
        disposed = true;
    }

    @Override
    public void dispose() {
        markDisposed(true);
        DisposeHelper.suppressFinalize(this);
    }

    @Override
    public int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer,
                              int outputOffset) {
        if (inputBuffer == null)
            throw new ArgumentNullException(WordLiteralsA.decode(""));

        if (inputOffset < 0)
            throw new ArgumentOutOfRangeException(WordLiteralsA.decode(""),
                WordLiteralsA.decode(""));

        if (inputCount < 0)
            throw new ArgumentException(WordLiteralsA.decode(""));

        if (inputOffset < 0 || inputOffset > inputBuffer.length - inputCount)
            throw new ArgumentException(WordLiteralsA.decode(""));

        // outputBuffer is optional; when it is null, outputOffset is ignored and the data is only
        // fed to hashCore.
        if (outputBuffer != null) {
            if (outputOffset < 0)
                throw new ArgumentOutOfRangeException(WordLiteralsA.decode(""),
                    WordLiteralsA.decode(""));

            if (outputOffset > outputBuffer.length - inputCount)
                throw new ArgumentException(WordLiteralsA.decode(""),
                    MessageFormatter.format(WordLiteralsA.decode("")));
        }

        hashCore(inputBuffer, inputOffset, inputCount);

        if (outputBuffer != null)
            ArrayCopy.copyElements(Array.boxing(inputBuffer), inputOffset, Array.boxing(outputBuffer),
                outputOffset, inputCount);

        // Always reports the whole input as processed, since the output is the input copied
        // unchanged.
        return inputCount;
    }


    @Override
    public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount) {
        if (inputBuffer == null)
            throw new ArgumentNullException(WordLiteralsC.decode(""));

        if (inputCount < 0)
            throw new ArgumentException(WordLiteralsC.decode(""));

        if (inputOffset > inputBuffer.length - inputCount)
            throw new ArgumentException(WordLiteralsC.decode(""),
                MessageFormatter.format(WordLiteralsC.decode("")));

        // Returns a copy of the final input, not the computed result, which is left in hashValue.
        // With inputCount 0 this is an empty array, and the run still finishes and resets.
        byte[] returnByteArray = new byte[inputCount];
        ArrayCopy.copyElements(Array.boxing(inputBuffer), inputOffset, Array.boxing(returnByteArray), 0,
            inputCount);

        hashCore(inputBuffer, inputOffset, inputCount);
        hashValue = finalizeHash();
        initialize();
        return returnByteArray;
    }

    @Override
    public String toString() {
        String name = ObjectUtils.getType(this).getFullName();
        // Keeps the part after the last dot, so a full name of a.b.Hmac gives Hmac. With no dot,
        // lastIndexOf is -1 and the whole name is kept.
        name = name.substring(name.lastIndexOf('.') + 1);
        return WordLiteralsD.decode("") + name;
    }

}
