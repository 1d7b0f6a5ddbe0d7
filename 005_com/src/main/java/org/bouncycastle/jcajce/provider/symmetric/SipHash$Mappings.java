/*
 * Registers SipHash algorithm entries with the provider when configure is called. Every name and
 * target is a string returned by Camellia$ECB$1$0.decryptString. Targets that start with PREFIX
 * are built on SipHash's full class name. Targets without PREFIX use the second returned string by
 * itself.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

public class SipHash$Mappings
        extends AlgorithmProvider {
    private static final String PREFIX = SipHash.class.getName();

    @Override
    public void configure(ConfigurableProvider provider) {
        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), PREFIX + Camellia$ECB$1$0.decryptString(""));
        // No PREFIX here, so the value is the second returned string alone; the last two calls
        // work the same way.
        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), Camellia$ECB$1$0.decryptString(""));

        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), PREFIX + Camellia$ECB$1$0.decryptString(""));
        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), PREFIX + Camellia$ECB$1$0.decryptString(""));
        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), Camellia$ECB$1$0.decryptString(""));
        provider.addAlgorithm(Camellia$ECB$1$0.decryptString(""), Camellia$ECB$1$0.decryptString(""));
    }
}
