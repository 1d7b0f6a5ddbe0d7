/*
 * Runs 64-bit blocks through three DES stages between an initial and a final permutation, using
 * subkeys split from one 16- or 24-byte key. The constructor builds encrypt-decrypt-encrypt stages
 * when encrypting or when the engine's mode is 4. Otherwise it builds decrypt-encrypt-decrypt
 * stages with the subkeys in reverse order. processBlock picks the stage set from the encrypting
 * flag, and generateKey draws random keys until one passes the weak-key check.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.runtime.RandomSource;
import com.aspose.email.internal.common.StringResources;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.CryptographicException;

/**
 * Triple-DES block transform mode (encrypt-decrypt-encrypt / decrypt-encrypt-decrypt).
 */
class TripleDesTransform extends BlockTransformBase {

    private DesEngine encryptStage1;
    private DesEngine decryptStage2;
    private DesEngine encryptStage3;
    private DesEngine decryptStage1;
    private DesEngine encryptStage2;
    private DesEngine decryptStage3;

    public TripleDesTransform(CryptoEngine algo, boolean encrypting, byte[] key, byte[] iv) {
        super(algo, encrypting, iv);

        if (key == null) {
            // generateKey already redraws until the key is not weak, so a generated key always
            // passes the check below.
            key = generateKey();
        }

        // Weak keys are rejected before any subkey or stage is built.
        if (CryptoEngine.isWeakKey(key)) {
            String msg = StringResources.get(StringDecoder.decode(""));
            throw new CryptographicException(msg);
        }

        byte[] subKey1 = new byte[8];
        byte[] subKey2 = new byte[8];
        byte[] subKey3 = new byte[8];

        // A single random source instance is passed to all three DES stages.
        SecureRandomSource2 rng = SecureRandomSource2.create();

        // Split 128/192-bit key into 3 × 64-bit DES keys
        Array.copy(Array.boxing(key), 0, Array.boxing(subKey1), 0, 8);
        // A 24-byte key gives three subkeys from bytes 0, 8 and 16, while a 16-byte key reuses
        // bytes 0 to 7 as the third subkey.
        Array.copy(Array.boxing(key), 8, Array.boxing(subKey2), 0, 8);
        if (key.length == 16) {
            // 128-bit key: K3 == K1 (EDE2)
            Array.copy(Array.boxing(key), 0, Array.boxing(subKey3), 0, 8);
        } else {
            Array.copy(Array.boxing(key), 16, Array.boxing(subKey3), 0, 8);
        }

        if (encrypting || algo.getMode() == 4) {
            // Encryption, or mode 4 in either direction: E(K1) → D(K2) → E(K3)
            encryptStage1 = new DesEngine(rng, true, subKey1, iv);
            decryptStage2 = new DesEngine(rng, false, subKey2, iv);
            encryptStage3 = new DesEngine(rng, true, subKey3, iv);
        } else {
            // Decryption: D(K3) → E(K2) → D(K1)
            decryptStage1 = new DesEngine(rng, false, subKey3, iv);
            encryptStage2 = new DesEngine(rng, true, subKey2, iv);
            decryptStage3 = new DesEngine(rng, false, subKey1, iv);
        }
    }

    @Override
    protected void processBlock(byte[] src, byte[] dest) {
        // Initial permutation
        DesEngine.permute(src, dest, DesEngine.initialPermutation, false);

        if (encrypting) {
            encryptStage1.transformBlock(dest, dest);
            decryptStage2.transformBlock(dest, dest);
            encryptStage3.transformBlock(dest, dest);
        } else {
            decryptStage1.transformBlock(dest, dest);
            encryptStage2.transformBlock(dest, dest);
            decryptStage3.transformBlock(dest, dest);
        }

        // Final inverse permutation
        DesEngine.permute(dest, dest, DesEngine.finalPermutation, true);
    }

    static byte[] generateKey() {
        // keyLength is the size of one DES key, so three times it holds all three subkeys; draws
        // repeat until isWeakKey returns false.
        byte[] key = RandomSource.randomBytes(DesEngine.keyLength * 3);
        while (CryptoEngine.isWeakKey(key)) {
            key = RandomSource.randomBytes(DesEngine.keyLength * 3);
        }
        return key;
    }
}
