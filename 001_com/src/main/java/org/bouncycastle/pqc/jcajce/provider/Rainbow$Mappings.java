/*
 * Registers the Rainbow signature scheme with a configurable provider. configure adds two plain
 * algorithm entries and four signature algorithms bound to the Rainbow-with-SHA-224/256/384/512
 * object identifiers. It also adds a key factory and an algorithm-parameter mapping under the base
 * Rainbow identifier. Every name comes from RainbowStrings.decodeString, whose output depends on
 * the calling class and method, so these calls only yield the intended names while they stay
 * inside this configure method.
 */
package org.bouncycastle.pqc.jcajce.provider;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.jcajce.provider.rainbow.RainbowKeyFactorySpi;

public class Rainbow$Mappings
    extends AsymmetricAlgorithmProvider
{
    public Rainbow$Mappings()
    {
    }

    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(RainbowStrings.decodeString(""), RainbowStrings.decodeString(""));
        provider.addAlgorithm(RainbowStrings.decodeString(""), RainbowStrings.decodeString(""));
        addSignatureAlgorithm(provider, RainbowStrings.decodeString(""),
            RainbowStrings.decodeString(""), RainbowStrings.decodeString(""), PQCObjectIdentifiers.rainbowWithSha224);
        addSignatureAlgorithm(provider, RainbowStrings.decodeString(""),
            RainbowStrings.decodeString(""), RainbowStrings.decodeString(""), PQCObjectIdentifiers.rainbowWithSha256);
        addSignatureAlgorithm(provider, RainbowStrings.decodeString(""),
            RainbowStrings.decodeString(""), RainbowStrings.decodeString(""), PQCObjectIdentifiers.rainbowWithSha384);
        addSignatureAlgorithm(provider, RainbowStrings.decodeString(""),
            RainbowStrings.decodeString(""), RainbowStrings.decodeString(""), PQCObjectIdentifiers.rainbowWithSha512);

        // One key factory instance serves the OID registration below.
        RainbowKeyFactorySpi keyFact = new RainbowKeyFactorySpi();
        registerOid(provider, PQCObjectIdentifiers.rainbow, RainbowStrings.decodeString(""), keyFact);
        registerOidAlgorithmParameters(provider, PQCObjectIdentifiers.rainbow, RainbowStrings.decodeString(""));
    }
}
