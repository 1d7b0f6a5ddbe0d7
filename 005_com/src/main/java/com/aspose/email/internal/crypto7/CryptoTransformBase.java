package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.CryptoTransform;
import com.aspose.email.internal.compat.GarbageCollector;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.Array;

/// <summary>
/// Provides a base class for programmatic transformations from one form of data to another.
/// </summary>
public abstract class CryptoTransformBase implements CryptoTransform {
    private boolean disposed = false;

    protected int blockSize;
    protected int state;
    byte[] output;

    protected CryptoTransformBase() {
    }

    /** Gets a value indicating if this transformation can be reused. */
    @Override
    public boolean canReuse() {
        return true;
    }
    
    public void release() {
        this.setDisposed(true);
    }

    /**
     * Transforms the specified data.
     * @param data Data to transform.
     * @return Transformed data.
     */
    public byte[] transform(byte[] data) {
        if (data == null) {
		    throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecryptor.decryptString(""));
        }

        return transformSlice(data, 0, data.length);
    }

    /**
     * Transforms the specified data.
     * @param data Data to transform.
     * @param index Start index of data to transform.
     * @param count Number of bytes to transform.
     * @return Transformed data.
     */
    public byte[] transformSlice(byte[] data, int index, int count) {
        if (disposed) {
		    throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecryptor.decryptString(""));
        }
        if (data == null) {
		    throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecryptor.decryptString(""));
        }
        if (index < 0) {
		    throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
        }
        if (count < 0) {
		    throw new com.aspose.email.system.exceptions.ArgumentException(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
        }
        if (index > data.length - count) {
            throw new com.aspose.email.system.exceptions.ArgumentException(StringDecryptor.decryptString(""), com.aspose.email.internal.cryptoutil.CryptoErrors.format(StringDecryptor.decryptString("")));
        }

        processBlocks(data, index, count);
        output = finalizeOutput();

        reset();

        return output;
    }

    /**
     * Transforms all data read from the specified stream.
     * @param input Stream to read from.
     * @return Transformed data.
     */
    public byte[] transformStream(com.aspose.email.system.io.Stream input) {
        if (disposed) {
		    throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(""));
        }

        byte[] buffer = new byte[4096];
        int count = input.read(buffer, 0, buffer.length);

        while (count > 0) {
            processBlocks(buffer, 0, count);
            count = input.read(buffer, 0, buffer.length);
        }

        output = finalizeOutput();

        reset();

        return output;
    }

    /**
     * Creates a <see cref="CryptoTransformBase"/> object for the specified name.
     * @param name
     * @return <see cref="CryptoTransformBase"/> object to transform data from one form to another.
     */
    public static CryptoTransformBase create(String name) {
		return (CryptoTransformBase) IntegerCodec.createFromName(name);
	}

    /** 
     * Gets the output of the last completed transformation. 
     */
    public byte[] getOutput() {
        if (output == null) {
		    throw new com.aspose.email.system.exceptions.CryptographicUnexpectedOperationException(com.aspose.email.internal.cryptoutil.CryptoErrors.format(Localization.getString("")));
        }

        return output;
    }

    /** Feeds a range of data into the transformation. */
    protected abstract void processBlocks(byte[] data, int index, int count);

    /** Completes the transformation and returns its result. */
    protected abstract byte[] finalizeOutput();

    public abstract void reset();

    public int getBlockSize() {
		return blockSize;
    }

    /** Marks this transformation as disposed. */
    protected void setDisposed(boolean value) {
        disposed = true;
    }

    @Override
    public void dispose() {
        setDisposed(true);
		GarbageCollector.suppressFinalize(this);
    }
	
    /** Transforms a block and copies the input unchanged to the output buffer, if one is given. */
    @Override
    public int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset) {
        if (inputBuffer == null) {
		    throw new com.aspose.email.system.exceptions.ArgumentNullException(Localization.getString(""));
        }
        if (inputOffset < 0) {
		    throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(Localization.getString(""), Localization.getString(""));
        }
        if (inputCount < 0) {
		    throw new com.aspose.email.system.exceptions.ArgumentException(Localization.getString(""));
        }
        if (inputOffset < 0 || inputOffset > inputBuffer.length - inputCount) {
		    throw new com.aspose.email.system.exceptions.ArgumentException(Localization.getString(""));
        }
        if (outputBuffer != null) {
            if (outputOffset < 0) {
		        throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(Localization.getString(""), Localization.getString(""));
            }
            
            if (outputOffset > outputBuffer.length - inputCount) {
		        throw new com.aspose.email.system.exceptions.ArgumentException(Localization.getString(""), com.aspose.email.internal.cryptoutil.CryptoErrors.format(Localization.getString("")));
            }
        }

        processBlocks(inputBuffer, inputOffset, inputCount);
        if (outputBuffer != null) {
            Array.copy(Array.boxing(inputBuffer), inputOffset, Array.boxing(outputBuffer), outputOffset, inputCount);
        }

        return inputCount;
    }
	
    /** Transforms the final block and returns a copy of the input range. */
    @Override
    public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount) {
        if (inputBuffer == null) {
		    throw new com.aspose.email.system.exceptions.ArgumentNullException(Localization.getString(""));
        }
        if (inputCount < 0) {
		    throw new com.aspose.email.system.exceptions.ArgumentException(Localization.getString(""));
        }
        if (inputOffset > inputBuffer.length - inputCount) {
		    throw new com.aspose.email.system.exceptions.ArgumentException(Localization.getString(""), com.aspose.email.internal.cryptoutil.CryptoErrors.format(Localization.getString("")));
        }

		byte[] newArray = new byte[inputCount];
        Array.copy(Array.boxing(inputBuffer), inputOffset, Array.boxing(newArray), 0, inputCount);

        processBlocks(inputBuffer, inputOffset, inputCount);
        output = finalizeOutput();

        reset();

        return newArray;
    }
	
    /** Returns a description ending with the simple class name. */
    @Override
    public String toString() {
		String str = ObjectUtils.typeOf(this).getFullName();
        str = str.substring(str.lastIndexOf('.') + 1);
        return Localization.getString("") + str;
    }

}
