/*
 * Abstract base that fixes blockSize at 512 and obtains concrete instances by name from
 * AlgorithmFactory, casting the result to this type.
 */
package com.aspose.email.internal.crypto5;

public abstract class Sha512Algorithm extends CryptoTransformBase {
    protected Sha512Algorithm() {
        this.blockSize = 512;
    }

    public static Sha512Algorithm createDefault() {
        return createNamed(WordLiteralsB.decode(""));
    }

    public static Sha512Algorithm createNamed(String algorithmName) {
        return (Sha512Algorithm) AlgorithmFactory.createNamed(algorithmName);
    }
}
