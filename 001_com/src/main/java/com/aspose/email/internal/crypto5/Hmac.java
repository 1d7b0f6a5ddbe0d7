/*
 * Keyed hash whose block size value depends on whether the detected platform matches a fixed name,
 * which is checked once when the class loads.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.runtime.PlatformInfo;
import com.aspose.email.internal.runtime.RandomSource;

public class Hmac extends HashAlgorithmBase {
    static boolean legacyMode = WordLiteralsA.decode("").equals(PlatformInfo.getPlatform());

    private boolean useAlternate;

    /**
     * Uses a fresh 8-byte random key when none is given.
     */
    public Hmac() {
        this(RandomSource.randomBytes(8));
        setUseAlternate(legacyMode);
    }

    public Hmac(byte[] key) {
        setUseAlternate(legacyMode);
        setHashName(WordLiteralsA.decode(""));
        blockSize = 512;
        setKey(key);
    }

    public void setUseAlternate(boolean value) {
        useAlternate = value;
        setBlockSizeValue((useAlternate) ? 64 : 128);
    }
}
