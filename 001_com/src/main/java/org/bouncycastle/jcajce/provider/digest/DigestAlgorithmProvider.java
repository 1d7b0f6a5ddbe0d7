/*
 * Registers HMAC entries on a ConfigurableProvider for subclasses of this abstract provider.
 * addHMACAlgorithm maps keys built from the algorithm name to the implementation class, to the
 * key-generator class, or to a shared main name. addHMACAlias maps keys built from an ASN.1 object
 * identifier to that same main name. Every key is a D("") result with a name or identifier
 * appended.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

abstract class DigestAlgorithmProvider
    extends AlgorithmProvider
{
    protected void addHMACAlgorithm(ConfigurableProvider provider, String algorithm, String algorithmClass, String keyGeneratorClass)
    {
        // mainName is both a key prefix for the class entries and the value that the alias entries
        // below point to, so addHMACAlias must build it the same way to reach the same
        // registration.
        String mainName = GOST3411$SHA3$KeyGenerator256.D("") + algorithm;

        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + mainName, algorithmClass);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + algorithm, mainName);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + algorithm, mainName);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + mainName, keyGeneratorClass);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + algorithm, mainName);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + algorithm, mainName);
    }

    protected void addHMACAlias(ConfigurableProvider provider, String algorithm, ASN1ObjectIdentifier oid)
    {
        String mainName = GOST3411$SHA3$KeyGenerator256.D("") + algorithm;

        // The identifier is joined by string concatenation, so its toString form becomes the key
        // suffix.
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + oid, mainName);
        provider.addAlgorithm(GOST3411$SHA3$KeyGenerator256.D("") + oid, mainName);
    }
}
