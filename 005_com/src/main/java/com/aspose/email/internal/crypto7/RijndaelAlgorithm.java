/*
 * Block cipher that hands out RijndaelTransform objects, where the boolean marks decryption, and
 * fills its key and IV with random bytes.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.CryptoTransform;
public final class RijndaelAlgorithm extends BlockCipherAlgorithm {

    @Override
    public int getKeySize2() {
		return super.getKeySize2();
    }

    @Override
    public CryptoTransform newEncryptor(byte[] key, byte[] iv) {
        return new RijndaelTransform(this, false, key, iv);
    }

    @Override
    public CryptoTransform newDecryptor(byte[] key, byte[] iv) {
        return new RijndaelTransform(this, true, key, iv);
    }

    @Override
    public void generateKey() {
        // Key length in bytes is keySize shifted right by 3, so the default 64 bits gives 8 bytes.
        this.key = com.aspose.email.internal.cryptoutil.RandomSource.nextKeyBytes(this.keySize >> 3);
    }

    @Override
    public void generateIv() {
        // IV length is feedbackSize divided by 8, so the default 128 gives 16 bytes.
        this.iv = com.aspose.email.internal.cryptoutil.RandomSource.nextBytes(this.feedbackSize >> 3);
    }

}
