/*
 * Registers algorithms with a ConfigurableProvider: four plain entries through addAlgorithm, then
 * four HMAC entries through the inherited addHMACAlgorithm. Every algorithm name and class-name
 * suffix is produced at run time by SHA3$Skein$HashMac_1024_1024.decrypt.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public class SHA3$Mappings
    extends DigestAlgorithmProvider
{
    /**
     * Fully qualified name of SHA3, put in front of each decoded suffix to form an implementation
     * class name.
     */
    private static final String PREFIX = SHA3.class.getName();

    @Override
    public void configure(ConfigurableProvider configurableProvider)
    {
        // decrypt ties its keystream to the calling method, so every call in configure decodes
        // with the same keystream, and equal arguments give equal strings.
        configurableProvider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));

        configurableProvider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));

        configurableProvider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));

        configurableProvider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));

        // Each call passes a decoded algorithm name and two PREFIX-based class names to the
        // inherited helper.
        addHMACAlgorithm(configurableProvider, SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));
        addHMACAlgorithm(configurableProvider, SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));
        addHMACAlgorithm(configurableProvider, SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));
        addHMACAlgorithm(configurableProvider, SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""), PREFIX + SHA3$Skein$HashMac_1024_1024.decrypt(""));
    }
}
