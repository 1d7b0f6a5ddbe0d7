/*
 * Registers Skipjack algorithm entries with the provider when configure is called, using strings
 * returned by CAST6$CAST6$ECB.decryptString. Five entries point at targets built on Skipjack's
 * full class name through PREFIX. Two use the second returned string alone.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

public class Skipjack$Mappings
        extends AlgorithmProvider {
    private static final String PREFIX = Skipjack.class.getName();

    @Override
    public void configure(ConfigurableProvider provider) {
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), PREFIX + CAST6$CAST6$ECB.decryptString(""));
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), PREFIX + CAST6$CAST6$ECB.decryptString(""));

        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), PREFIX + CAST6$CAST6$ECB.decryptString(""));
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), PREFIX + CAST6$CAST6$ECB.decryptString(""));
        // No PREFIX here, so the value is the returned string itself, as in the last call.
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), CAST6$CAST6$ECB.decryptString(""));
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), PREFIX + CAST6$CAST6$ECB.decryptString(""));
        provider.addAlgorithm(CAST6$CAST6$ECB.decryptString(""), CAST6$CAST6$ECB.decryptString(""));
    }
}
