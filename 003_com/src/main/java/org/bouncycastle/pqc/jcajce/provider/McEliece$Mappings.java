/*
 * Registers the McEliece entries of a security provider: configure hands the provider a fixed
 * series of name and value string pairs. Each string is produced at run time by
 * ProviderStringTables.decrypt. Two of the names are built by appending a PQC object identifier's
 * string form to a decoded prefix. decrypt derives its keystream from the class and method that
 * call it, so every string here decodes as intended only when decrypt is called directly from this
 * configure method.
 */
package org.bouncycastle.pqc.jcajce.provider;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

public class McEliece$Mappings extends AsymmetricAlgorithmProvider {
    /**
     * Each addAlgorithm call adds one entry, in source order, and nothing is read back. Moving any
     * decrypt call into a helper method or another class changes the caller that decrypt sees, and
     * with it the text returned.
     */
    @Override
    public void configure(final ConfigurableProvider configurableProvider) {
        // Every decrypt call in this method sees the same caller, so all start from the same
        // seeded block and differ only by their input text.
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        // The decoded prefix is joined with the identifier's string form, so this key depends on
        // both.
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt("") + PQCObjectIdentifiers.mcEliece, ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt("") + PQCObjectIdentifiers.mcElieceCca2, ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
        configurableProvider.addAlgorithm(ProviderStringTables.decrypt(""), ProviderStringTables.decrypt(""));
    }
}
