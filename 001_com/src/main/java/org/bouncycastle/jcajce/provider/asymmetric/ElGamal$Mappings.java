/*
 * Registers ElGamal algorithms with a ConfigurableProvider: fourteen name pairs from
 * DSTU4145$DH.j, then a key factory and algorithm parameters for the OIW ElGamal OID. Only
 * configure does any work; the constructor is empty.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.elgamal.KeyFactorySpi;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class ElGamal$Mappings
    extends AsymmetricAlgorithmProvider
{
    public ElGamal$Mappings()
    {
    }

    @Override
    public void configure(ConfigurableProvider provider)
    {
        // Each call adds one mapping whose key and value are both results of DSTU4145$DH.j, in the
        // order written.
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));
        provider.addAlgorithm(DSTU4145$DH.j(""), DSTU4145$DH.j(""));

        // This single KeyFactorySpi instance is the one registered for the OID below.
        KeyFactorySpi keyFact = new KeyFactorySpi();

        registerOid(provider, OIWObjectIdentifiers.elGamalAlgorithm, DSTU4145$DH.j(""), keyFact);

        // Registers algorithm parameters for the same OID under another name from DSTU4145$DH.j.
        registerOidAlgorithmParameters(provider, OIWObjectIdentifiers.elGamalAlgorithm, DSTU4145$DH.j(""));
    }
}
