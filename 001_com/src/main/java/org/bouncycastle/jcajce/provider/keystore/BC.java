/*
 * Keystore registration: Mappings.configure adds six algorithm entries to a ConfigurableProvider,
 * and every key and class name is a string returned by BC$BC.z.
 */
package org.bouncycastle.jcajce.provider.keystore;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class BC
{
    /**
     * Decoded in the static initializer, so z keys this string on the class-initialization method.
     */
    private static final String PREFIX = BC$BC.z("");

    public static class Mappings
        extends AsymmetricAlgorithmProvider
    {
        public Mappings() {
        }

        @Override
        public void configure(ConfigurableProvider provider)
        {
            // Every z call here comes from configure, so each argument is decoded with the same
            // key stream from its start.
            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));

            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));

            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));

            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));

            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));

            provider.addAlgorithm(BC$BC.z(""),
                BC$BC.z(""));
        }
    }
}
