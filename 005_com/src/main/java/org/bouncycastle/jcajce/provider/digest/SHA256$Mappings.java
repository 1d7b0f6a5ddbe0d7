/*
 * Registers digest and HMAC names with a ConfigurableProvider. Every name and class suffix comes
 * from SHA3$Skein$HashMac_1024_1024.c. Class names are built by appending a suffix to the SHA256
 * class name. OIDs from the NIST and PKCS tables are tied to those entries.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public class SHA256$Mappings
    extends DigestAlgorithmProvider
{
    /**
     * The fully qualified name of SHA256. The nested implementation classes are named by appending
     * a decoded suffix to it.
     */
    private static final String PREFIX = SHA256.class.getName();

    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c(""), PREFIX + SHA3$Skein$HashMac_1024_1024.c(""));
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c(""), SHA3$Skein$HashMac_1024_1024.c(""));
        // The key here joins a decoded prefix with the NIST SHA-256 OID, so the entry can be found
        // by OID.
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c("") + NISTObjectIdentifiers.id_sha256, SHA3$Skein$HashMac_1024_1024.c(""));

        // Same three-step pattern as above, with a second set of decoded keys and values.
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c(""), PREFIX + SHA3$Skein$HashMac_1024_1024.c(""));
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c(""), SHA3$Skein$HashMac_1024_1024.c(""));
        provider.addAlgorithm(SHA3$Skein$HashMac_1024_1024.c("") + NISTObjectIdentifiers.id_sha256, SHA3$Skein$HashMac_1024_1024.c(""));


        // One HMAC algorithm is registered with two implementation class names, both under PREFIX.
        addHMACAlgorithm(provider, SHA3$Skein$HashMac_1024_1024.c(""), PREFIX + SHA3$Skein$HashMac_1024_1024.c(""), PREFIX + SHA3$Skein$HashMac_1024_1024.c(""));
        addHMACAlias(provider, SHA3$Skein$HashMac_1024_1024.c(""), PKCSObjectIdentifiers.id_hmacWithSHA256);

        // A second OID, the NIST SHA-256 one, also maps to the same HMAC entry.
        addHMACAlias(provider, SHA3$Skein$HashMac_1024_1024.c(""), NISTObjectIdentifiers.id_sha256);
    }
}
