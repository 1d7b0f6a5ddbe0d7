/*
 * Registers DSTU 4145 entries with a provider: plain algorithm entries, a KeyFactorySpi and a
 * parameters mapping for each of the two OIDs dstu4145le and dstu4145be, and one signature
 * registration per OID. Every name and value string comes from calls to
 * X509$DSTU4145$Mappings.decryptString made inside configure. Nothing happens until the provider
 * calls configure.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

import org.bouncycastle.asn1.ua.UAObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.dstu.KeyFactorySpi;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class DSTU4145$Mappings
        extends AsymmetricAlgorithmProvider
    {
        /**
         * Each addAlgorithm call pairs a key string with a value string, both decoded right at the
         * call.
         */
        @Override
        public void configure(ConfigurableProvider provider)
        {
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));

            // Links the OID to a decoded name and a new KeyFactorySpi; the next line maps the same
            // OID for algorithm parameters.
            registerOid(provider, UAObjectIdentifiers.dstu4145le, X509$DSTU4145$Mappings.decryptString(""), new KeyFactorySpi());
            registerOidAlgorithmParameters(provider, UAObjectIdentifiers.dstu4145le, X509$DSTU4145$Mappings.decryptString(""));

            registerOid(provider, UAObjectIdentifiers.dstu4145be, X509$DSTU4145$Mappings.decryptString(""), new KeyFactorySpi());
            registerOidAlgorithmParameters(provider, UAObjectIdentifiers.dstu4145be, X509$DSTU4145$Mappings.decryptString(""));

            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));

            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));
            provider.addAlgorithm(X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""));

            // The two signature registrations reuse the two OIDs given to the key factories above,
            // one per OID.
            addSignatureAlgorithm(provider, X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""), UAObjectIdentifiers.dstu4145le);
            addSignatureAlgorithm(provider, X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""), X509$DSTU4145$Mappings.decryptString(""), UAObjectIdentifiers.dstu4145be);
        }
    }
