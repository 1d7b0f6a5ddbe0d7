/*
 * Holds one string constant, decoded through ElGamal$GOST$Mappings.decryptString when the class
 * loads.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

public class DSTU4145
{
    private static final String PREFIX = ElGamal$GOST$Mappings.decryptString("");
}
