/*
 * Registers algorithm entries with the provider; every key and value is decoded by
 * RC6$AlgParams$0.e when configure runs. Eight of the twelve entries point at a class name built
 * from PREFIX plus a decoded suffix, while the other four map one decoded name to another.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

public class RC5$Mappings
    extends AlgorithmProvider
{
    /**
     * Taken from the RC5 class, so the class names registered below are formed relative to it.
     */
    private static final String PREFIX = RC5.class.getName();

    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));
        // Entries whose value lacks PREFIX point at another registered name rather than at a
        // class.
        provider.addAlgorithm(RC6$AlgParams$0.e(""), RC6$AlgParams$0.e(""));
        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));

        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));

        provider.addAlgorithm(RC6$AlgParams$0.e(""), RC6$AlgParams$0.e(""));
        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));
        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));

        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));

        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));
        provider.addAlgorithm(RC6$AlgParams$0.e(""), RC6$AlgParams$0.e(""));
        provider.addAlgorithm(RC6$AlgParams$0.e(""), PREFIX + RC6$AlgParams$0.e(""));
        
        provider.addAlgorithm(RC6$AlgParams$0.e(""), RC6$AlgParams$0.e(""));
    }
}
