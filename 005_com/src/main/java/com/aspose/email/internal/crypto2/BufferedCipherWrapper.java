/*
 * Puts one interface over either a Bouncy Castle buffered block cipher or a buffered asymmetric
 * block cipher, chosen once in the constructor from the argument's runtime type. init and reset
 * reach whichever cipher is held, while the size queries, processByte, processBytes and doFinal
 * work only for the block cipher and throw IllegalStateException otherwise. The updateByte,
 * updateBytes, finish and processAll helpers size output arrays from the cipher's own estimates
 * and trim them to the bytes actually written. init must come first, then either any number of
 * update calls followed by one finish, or a single processAll.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.CryptographicException;

import org.bouncycastle.crypto.BufferedAsymmetricBlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public class BufferedCipherWrapper
{
    private BufferedBlockCipher blockCipher;
    private BufferedAsymmetricBlockCipher asymmetricCipher;
    /**
     * Exactly one of the two cipher fields is set by the constructor, and every method branches on
     * this flag instead of checking for null.
     */
    private boolean isAsymmetric = false;

    /**
     * A null argument fails both instanceof tests and so gets the same IllegalArgumentException as
     * an unsupported type.
     */
    public BufferedCipherWrapper(Object cipher)
    {
        if (cipher instanceof BufferedBlockCipher)
        {
            this.blockCipher = (BufferedBlockCipher) cipher;
        }
        else if (cipher instanceof BufferedAsymmetricBlockCipher)
        {
            this.asymmetricCipher = (BufferedAsymmetricBlockCipher) cipher;
            this.isAsymmetric = true;
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public void init(boolean forEncryption, CipherParameters parameters)
    {
        if (!this.isAsymmetric)
        {
            this.blockCipher.init(forEncryption, parameters);
        }
        else
        {
            this.asymmetricCipher.init(forEncryption, parameters);
        }
    }

    /**
     * The asymmetric cipher has no block-level access through this wrapper, so this method and the
     * four after it reject it.
     */
    public int getBlockSize()
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.getBlockSize();
        }

        throw new IllegalStateException();
    }

    public int getUpdateOutputSize(int length)
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.getUpdateOutputSize(length);
        }

        throw new IllegalStateException();
    }

    public int getOutputSize(int length)
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.getOutputSize(length);
        }

        throw new IllegalStateException();
    }

    public int processByte(byte input, byte[] output, int outOffset) throws DataLengthException, IllegalStateException
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.processByte(input, output, outOffset);
        }

        throw new IllegalStateException();
    }

    public int processBytes(byte[] input, int inOffset, int length, byte[] output, int outOffset) throws DataLengthException, IllegalStateException
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.processBytes(input, inOffset, length, output, outOffset);
        }

        throw new IllegalStateException();
    }

    public int doFinal(byte[] output, int outOffset) throws DataLengthException, IllegalStateException, InvalidCipherTextException
    {
        if (!this.isAsymmetric)
        {
            return blockCipher.doFinal(output, outOffset);
        }

        throw new IllegalStateException();
    }

    public void reset()
    {
        if (!this.isAsymmetric)
        {
            this.blockCipher.reset();
        }
        else
        {
            this.asymmetricCipher.reset();
        }
    }

    /// <summary>
    /// DO NOT USE IT TO PROCESS THE WHOLE INPUT DATA
    /// USE "processAll" METHOD INSTEAD
    /// </summary>
    public byte[] updateByte(byte input)
    {
        if (!this.isAsymmetric)
        {
            // The estimate counts what this one byte could release together with bytes already
            // buffered; with a 16-byte block and 15 bytes pending it can be 16. When it is 0,
            // output stays null and null is returned, meaning nothing was produced.
            int outLength = this.getUpdateOutputSize(1);
            byte[] output = outLength > 0 ? new byte[outLength] : null;
            int writtenOutputBytes = this.processByte(input, output, 0);
            // Trimming copies the written bytes into an exact-length array, so an estimate of 16
            // with nothing written returns an empty array, not null.
            if (outLength > 0 && writtenOutputBytes < outLength)
            {
                byte[] res = new byte[writtenOutputBytes];
                System.arraycopy(output, 0, res, 0, writtenOutputBytes);
                output = res;
            }
            return output;
        }

        // The asymmetric cipher only buffers input, so all of its output comes later from finish.
        this.asymmetricCipher.processByte(input);
        return null;
    }

    /// <summary>
    /// The same as the updateByte method, but processes a range of bytes
    /// </summary>
    public byte[] updateBytes(byte[] input, int inputOffset, int inputLength)
    {
        if (!this.isAsymmetric)
        {
            if (input == null)
            {
                throw new ArgumentNullException(Resources.getString(""));
            }
            // Null input is rejected before the length test, so it throws even when inputLength is
            // 0. A length below 1 returns null without touching the cipher.
            if (inputLength < 1)
            {
                return null;
            }

            int outLength = this.getUpdateOutputSize(inputLength);
            byte[] output = outLength > 0 ? new byte[outLength] : null;
            int writtenOutputBytes = this.processBytes(input, inputOffset, inputLength, output, 0);
            if (outLength > 0 && writtenOutputBytes < outLength)
            {
                byte[] res = new byte[writtenOutputBytes];
                System.arraycopy(output, 0, res, 0, writtenOutputBytes);
                output = res;
            }
            return output;
        }

        this.asymmetricCipher.processBytes(input, inputOffset, inputLength);
        return null;
    }

    public byte[] finish()
    {
        byte[] output;
        if (!this.isAsymmetric)
        {
            output = new byte[0];
            // The size for zero more input covers bytes still buffered plus any padding the cipher
            // adds.
            int outLength = this.getOutputSize(0);

            if (outLength > 0)
            {
                output = new byte[outLength];
                int writtenOutputBytes = 0;
                try
                {
                    writtenOutputBytes = this.doFinal(output, 0);
                }
                catch (InvalidCipherTextException e)
                {
                    // A padding or integrity failure from doFinal comes out as
                    // CryptographicException, the same as in the asymmetric branch.
                    throw new CryptographicException(e.getMessage());
                }
                if (writtenOutputBytes < output.length)
                {
                    byte[] res = new byte[writtenOutputBytes];
                    System.arraycopy(output, 0, res, 0, writtenOutputBytes);
                    output = res;
                }
            }
            else
            {
                // With nothing to emit, doFinal is skipped, and the reset leaves the cipher ready
                // for the next message just as doFinal would; the caller gets an empty array.
                this.reset();
            }
            return output;
        }

        try
        {
            output = this.asymmetricCipher.doFinal();
            return output;
        }
        catch (InvalidCipherTextException e)
        {
            throw new CryptographicException(e.getMessage());
        }
    }

    public byte[] processAll(byte[] buffer, int offset, int count) throws InvalidCipherTextException
    {
        if (!this.isAsymmetric)
        {
            if (buffer == null)
            {
                throw new ArgumentNullException(CipherStrings.decryptString(""));
            }
            // Unlike finish, this path lets InvalidCipherTextException from doFinal reach the
            // caller. Bytes left buffered by earlier update calls are included in the size and in
            // the output.
            int outLength = this.getOutputSize(count);
            byte[] output = new byte[0];

            if (outLength > 0)
            {
                output = new byte[outLength];
                int writtenOutputBytes = 0;

                if (count > 0)
                {
                    writtenOutputBytes = this.processBytes(buffer, offset, count, output, 0);
                }
                // doFinal writes just after the processBytes output, so the result is one
                // contiguous array. For a 16-byte block cipher that pads to whole blocks,
                // encrypting 20 bytes gives an estimate of 32, with 16 bytes from processBytes and
                // 16 from doFinal at offset 16.
                writtenOutputBytes += this.doFinal(output, writtenOutputBytes);

                if (writtenOutputBytes < output.length)
                {
                    byte[] res = new byte[writtenOutputBytes];
                    System.arraycopy(output, 0, res, 0, writtenOutputBytes);
                    output = res;
                }
            }
            else
            {
                this.reset();
            }
            return output;
        }

        // The asymmetric path reuses updateBytes and finish, so here a decryption failure arrives
        // as CryptographicException.
        this.updateBytes(buffer, offset, count);
        return this.finish();
    }
}
