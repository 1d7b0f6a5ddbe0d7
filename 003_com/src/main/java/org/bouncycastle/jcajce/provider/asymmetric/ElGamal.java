/*
 * Holds one constant string, decoded by ElGamal$GOST when this class initializes.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class ElGamal
{
    private static final String PREFIX = ElGamal$GOST.decryptString("");
}
