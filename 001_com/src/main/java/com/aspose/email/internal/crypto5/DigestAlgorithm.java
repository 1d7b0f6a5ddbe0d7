/*
 * Base for digest transforms that sets a default block size of 128 and creates instances by name
 * through AlgorithmFactory, cast to this type.
 */
package com.aspose.email.internal.crypto5;

public abstract class DigestAlgorithm extends CryptoTransformBase {

    protected DigestAlgorithm() {
        blockSize = 128;
    }

    public static DigestAlgorithm createDefault() {
        return DigestAlgorithm.createDigest(WordLiteralsA.decode(""));
    }

    public static DigestAlgorithm createDigest(String spec) {
        return (DigestAlgorithm) AlgorithmFactory.create(spec);
    }
}
