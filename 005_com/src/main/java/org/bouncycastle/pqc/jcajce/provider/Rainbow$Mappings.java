/*
 * Registers the Rainbow signature scheme with a configurable provider: two plain algorithm
 * entries, four signature variants tied to the SHA-224, SHA-256, SHA-384 and SHA-512 Rainbow
 * object identifiers, and a key factory and parameters bound to the Rainbow OID. Every name string
 * comes from Rainbow$McEliece$Mappings.decode at run time, and its output depends on the calling
 * method, so the strings only decode as intended when these calls stay inside configure.
 */
package org.bouncycastle.pqc.jcajce.provider;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.jcajce.provider.rainbow.RainbowKeyFactorySpi;

public class Rainbow$Mappings
    extends AsymmetricAlgorithmProvider
{
    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""));

        provider.addAlgorithm(Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""));

        // Each call links a signature name to exactly one Rainbow-with-hash object identifier.
        addSignatureAlgorithm(provider, Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), PQCObjectIdentifiers.rainbowWithSha224);
        addSignatureAlgorithm(provider, Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), PQCObjectIdentifiers.rainbowWithSha256);
        addSignatureAlgorithm(provider, Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), PQCObjectIdentifiers.rainbowWithSha384);
        addSignatureAlgorithm(provider, Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), Rainbow$McEliece$Mappings.decode(""), PQCObjectIdentifiers.rainbowWithSha512);

        // One key factory instance is created here and handed to registerOid, so the Rainbow OID
        // resolves to it for key conversion.
        RainbowKeyFactorySpi kFact = new RainbowKeyFactorySpi();

        registerOid(provider, PQCObjectIdentifiers.rainbow, Rainbow$McEliece$Mappings.decode(""), kFact);

        registerOidAlgorithmParameters(provider, PQCObjectIdentifiers.rainbow, Rainbow$McEliece$Mappings.decode(""));
    }
}
