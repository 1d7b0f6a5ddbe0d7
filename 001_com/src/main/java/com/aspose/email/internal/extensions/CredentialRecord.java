package com.aspose.email.internal.extensions;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 * Application extension block (introducer 0x21, label 0xFF).
 */
public class CredentialRecord extends GifBlock {
    /**
     * Initializes a new instance of CredentialRecord class.
     */
    public CredentialRecord() {
    }

    private final byte[] initVector = new byte[3];
    private final byte[] name = new byte[8];
    private byte[] key;

    /**
     * Initializes a new instance of CredentialRecord class.
     *
     * @param name       the name.
     * @param initVector the init vector.
     * @param key        the key.
     */
    public CredentialRecord(String name, byte[] initVector, byte[] key) {
        setName(name);
        setInitVector(initVector);
        setKey(key);
        setChanged(false);
    }

    /**
     * Sets the init vector.
     *
     * @param value the value.
     */
    public void setInitVector(byte[] value) {
        if (value == null) {
            Array.clear(Array.boxing(initVector), 0, 3);
        } else {
            Array.copy(Array.boxing(value), 0, Array.boxing(initVector), 0, DecimalMath.min(value.length, 3));
            if (value.length < 3) {
                Array.clear(Array.boxing(initVector), value.length, 3 - value.length);
            }
        }
        setChanged(true);
    }

    /**
     * Sets the name.
     *
     * @param value the value.
     */
    public void setName(String value) {
        if (value == null) {
            Array.clear(Array.boxing(name), 0, 8);
        } else {
            byte[] encoded = Encoding.getAscii().getBytes(value);
            Array.copy(Array.boxing(encoded), 0, Array.boxing(name), 0, DecimalMath.min(encoded.length, 8));
            if (encoded.length < 8) {
                Array.clear(Array.boxing(name), encoded.length, 8 - encoded.length);
            }
        }
        setChanged(true);
    }

    /**
     * Sets the key.
     *
     * @param value the value.
     */
    public void setKey(byte[] value) {
        if (key != value) {
            key = value;
            setChanged(true);
        }
    }

    /**
     * Writes this instance to the <code>System.IO.Stream</code>.
     *
     * @param stream the stream.
     */
    @Override
    public void writeTo(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(ExtensionStrings.decode(""));
        }
        stream.writeByte((byte) 33);
        stream.writeByte((byte) 255);
        stream.writeByte((byte) 11);
        stream.write(name, 0, 8);
        stream.write(initVector, 0, 3);
        GifBlocks.writeSubBlocks(key, stream);
    }
}
