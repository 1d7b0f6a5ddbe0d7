/*
 * Registers GOST28147 entries with a configurable provider as key and value string pairs, in three
 * groups. Ten addAlgorithm calls are made. Four values are class names formed from PREFIX, the
 * fully qualified name of GOST28147, plus a suffix, and the rest are plain strings. Two keys are a
 * string with the CryptoProObjectIdentifiers.gostR28147_gcfb identifier appended, which binds that
 * object identifier to an entry.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

public class GOST28147$Mappings
    extends AlgorithmProvider
{
    private static final String PREFIX = GOST28147.class.getName();

    public GOST28147$Mappings()
    {
    }

    @Override
    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(ARC4$Mappings$0.m(""), PREFIX + ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m(""), ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m(""), ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m("") + CryptoProObjectIdentifiers.gostR28147_gcfb, PREFIX + ARC4$Mappings$0.m(""));

        provider.addAlgorithm(ARC4$Mappings$0.m(""), PREFIX + ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m(""), ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m(""), ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m("") + CryptoProObjectIdentifiers.gostR28147_gcfb, ARC4$Mappings$0.m(""));

        provider.addAlgorithm(ARC4$Mappings$0.m(""), PREFIX + ARC4$Mappings$0.m(""));
        provider.addAlgorithm(ARC4$Mappings$0.m(""), ARC4$Mappings$0.m(""));
    }
}
