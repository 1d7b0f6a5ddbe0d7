/*
 * configure registers SHA-384 entries with the provider: name-to-class mappings, aliases including
 * one formed from the NIST SHA-384 object identifier, and an HMAC algorithm with an alias on the
 * PKCS HMAC-with-SHA384 identifier.
 */
package org.bouncycastle.jcajce.provider.digest;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

/**
 * SHA-384
 */
public class SHA384$Mappings
    extends DigestAlgorithmProvider
{
    /**
     * Adding PREFIX to a nested class name forms the full name of an implementation class inside
     * SHA384.
     */
    private static final String PREFIX = SHA384.class.getName();

    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(Skein$Skein$HashMac_512_224.M(""), PREFIX+Skein$Skein$HashMac_512_224.M(""));

        provider.addAlgorithm(Skein$Skein$HashMac_512_224.M(""), Skein$Skein$HashMac_512_224.M(""));
        // Concatenating the identifier appends its dotted string form, so the alias key ends with
        // the OID.
        provider.addAlgorithm(Skein$Skein$HashMac_512_224.M("")+NISTObjectIdentifiers.id_sha384, Skein$Skein$HashMac_512_224.M(""));

        provider.addAlgorithm(Skein$Skein$HashMac_512_224.M(""), PREFIX+Skein$Skein$HashMac_512_224.M(""));

        addHMACAlgorithm(provider, Skein$Skein$HashMac_512_224.M(""), PREFIX+Skein$Skein$HashMac_512_224.M(""), PREFIX+Skein$Skein$HashMac_512_224.M(""));
        // Links the PKCS HMAC-with-SHA384 object identifier to the HMAC algorithm registered on
        // the line above.
        addHMACAlias(provider, Skein$Skein$HashMac_512_224.M(""), PKCSObjectIdentifiers.id_hmacWithSHA384);
    }
}
