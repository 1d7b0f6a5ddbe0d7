package org.bouncycastle.jcajce.provider.keystore;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class BC$Mappings
    extends AsymmetricAlgorithmProvider
{
    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));
        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));

        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));
        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));

        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));
        provider.addAlgorithm(BC$PKCS12.decrypt(""),BC$PKCS12.decrypt(""));
    }
}
