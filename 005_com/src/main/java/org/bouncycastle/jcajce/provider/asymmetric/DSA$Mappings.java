package org.bouncycastle.jcajce.provider.asymmetric;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.dsa.DSAUtil;
import org.bouncycastle.jcajce.provider.asymmetric.dsa.KeyFactorySpi;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class DSA$Mappings extends AsymmetricAlgorithmProvider
{
    @Override
    public void configure(ConfigurableProvider provider) {
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        this.addSignatureAlgorithm(provider, DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), NISTObjectIdentifiers.dsa_with_sha224);
        this.addSignatureAlgorithm(provider, DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), NISTObjectIdentifiers.dsa_with_sha256);
        this.addSignatureAlgorithm(provider, DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), NISTObjectIdentifiers.dsa_with_sha384);
        this.addSignatureAlgorithm(provider, DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), DSA$ElGamal.decode(""), NISTObjectIdentifiers.dsa_with_sha512);
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        provider.addAlgorithm(DSA$ElGamal.decode(""), DSA$ElGamal.decode(""));
        KeyFactorySpi dsaFactory = new KeyFactorySpi();
        for (int n = 0; n != DSAUtil.dsaOids.length; n++) {
            provider.addAlgorithm(DSA$ElGamal.decode("") + DSAUtil.dsaOids[n], DSA$ElGamal.decode(""));
            this.registerOid(provider, DSAUtil.dsaOids[n], DSA$ElGamal.decode(""), dsaFactory);
            this.registerOidAlgorithmParameters(provider, DSAUtil.dsaOids[n], DSA$ElGamal.decode(""));
        }
    }
}
