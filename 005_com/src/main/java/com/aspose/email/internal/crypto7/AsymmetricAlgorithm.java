package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Abstract base for key pair algorithms whose keys can be exchanged as XML.
 */
public abstract class AsymmetricAlgorithm extends SymmetricAlgorithm2 {
    protected AsymmetricAlgorithm() {
    }

    /**
     * Creates an instance of the default implementation.
     *
     * @return 
     *     An instance of the default implementation.
     */
    public static AsymmetricAlgorithm create3() {
        return createByName(StringDecryptor.decryptString(""));
    }

    /**
     * Creates an instance of the specified implementation.
     *
     * @param algName
     *     The named implementation to create.
     *
     * @return 
     *     The implementation specified by the <paramref name="algName" /> parameter.
     */
    public static AsymmetricAlgorithm createByName(String algName) {
        return (AsymmetricAlgorithm) IntegerCodec.createFromName(algName);
    }

    /**
     * When overridden in a derived class, exports the key used by the <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm"
     * /> object.
     *
     * @param includePrivateParameters
     *     <b>true</b>, to include private parameters; otherwise, <b>false</b>.
     *     
     *
     * @return 
     *     The key data used by the <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm"
     *     /> object.
     */
    public abstract RsaKeyData exportKey(boolean includePrivateParameters);

    void clearKeyData(RsaKeyData kd) {
        if (kd.x != null)
            ArrayUtil.clear(kd.x, 0, kd.x.length);
    }

    /**
     * Reconstructs an <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm" /> object from an
     * XML string.
     *
     * @param xmlString
     *     The XML string containing the key information to load.
     */
    @Override
    public void fromXmlString(String xmlString) {
        if (xmlString == null)
            throw new ArgumentNullException(StringDecoder.decode(""));

        RsaKeyData kd = new RsaKeyData();
        try {
            kd.p = extractBetween(xmlString, StringDecoder.decode(""));
            kd.q = extractBetween(xmlString, StringDecoder.decode(""));
            kd.g = extractBetween(xmlString, StringDecoder.decode(""));
            kd.j = extractBetween(xmlString, StringDecoder.decode(""));
            kd.y = extractBetween(xmlString, StringDecoder.decode(""));
            kd.x = extractBetween(xmlString, StringDecoder.decode(""));
            kd.seed = extractBetween(xmlString, StringDecoder.decode(""));
            byte[] exp = extractBetween(xmlString, StringDecoder.decode(""));
            if (exp != null) {
                byte[] buf = new byte[4];
                Array.copy(Array.boxing(exp), 0, Array.boxing(buf), 0, exp.length);
                kd.counter = BitConverter.toInt32(buf, 0);
            }

            importKey(kd.toKeyData());
        } catch (com.aspose.email.system.exceptions.Exception ex) {
            clearKeyData(kd.toKeyData());
            throw ex;
        } finally {
            clearKeyData(kd.toKeyData());
        }
    }

    /**
     * When overridden in a derived class, imports the key parameters into the <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm"
     * /> object.
     *
     * @param keyData
     *     The key parameters to load into the <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm" /> object.
     */
    public abstract void importKey(RsaKeyData keyData);

    /**
     * Creates and returns an XML string representation of the current <see cref="T:System.Security.Cryptography.AsymmetricAlgorithm"
     * /> object.
     *
     * @param includePrivateParameters
     *     <b>true</b> to include private parameters; otherwise, <b>false</b>.
     *
     * @return 
     *     An XML string containing the representation of the current <see 
     *     
     *     cref="T:System.Security.Cryptography.AsymmetricAlgorithm" /> object.
     */
    @Override
    public String toXmlString(boolean includePrivateParameters) {
        StringBuilder sb = new StringBuilder();
        RsaKeyData kd = exportKey(includePrivateParameters).toKeyData();
        try {
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(ValueConverter.encodeBase64(kd.p));
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(ValueConverter.encodeBase64(kd.q));
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(ValueConverter.encodeBase64(kd.g));
            sb.append(StringDecoder.decode(""));
            sb.append(StringDecoder.decode(""));
            sb.append(ValueConverter.encodeBase64(kd.y));
            sb.append(StringDecoder.decode(""));
            if (kd.j != null) {
                sb.append(StringDecoder.decode(""));
                sb.append(ValueConverter.encodeBase64(kd.j));
                sb.append(StringDecoder.decode(""));
            }
            if (kd.seed != null) {
                sb.append(StringDecoder.decode(""));
                sb.append(ValueConverter.encodeBase64(kd.seed));
                sb.append(StringDecoder.decode(""));
                sb.append(StringDecoder.decode(""));
                if (kd.counter != 0) {
                    byte[] buf = BitConverter.getBytesInt32(kd.counter);
                    int zi = buf.length;
                    // drop trailing zero bytes
                    while (buf[zi - 1] == 0) {
                        zi--;
                    }
                    sb.append(ValueConverter.encodeBase64(buf, 0, zi));
                } else {
                    sb.append(StringDecoder.decode(""));
                }
                sb.append(StringDecoder.decode(""));
            }
            if (kd.x != null) {
                sb.append(StringDecoder.decode(""));
                sb.append(ValueConverter.encodeBase64(kd.x));
                sb.append(StringDecoder.decode(""));
            } else if (includePrivateParameters) {
                throw new ArgumentException(StringDecoder.decode(""));
            }

            sb.append(StringDecoder.decode(""));
        } catch (RuntimeException ex) {
            clearKeyData(kd.toKeyData());
            throw ex;
        }

        return sb.toString();
    }

    /**
     * When overridden in a derived class, verifies the specified signature data by comparing it to the signature
     * computed for the specified data.
     *
     * @param rgb
     *     The data that was signed.
     * @param signature
     *     The signature data to be verified.
     *
     * @return 
     *     <b>true</b> if the signature for the specified data is valid; otherwise, <
     *     b>false</b>.
     */
    public abstract boolean verifySignature(byte[] rgb, byte[] signature);
}
