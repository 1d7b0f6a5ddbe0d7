/*
 * Registers algorithm entries with a ConfigurableProvider. configure makes twelve addAlgorithm
 * calls, and every key and value part comes from ARC4$Mappings$0.m. Eight of the values start with
 * the fully qualified name of RC5 and have a suffix appended. The other four values are passed
 * exactly as m returns them. Nothing is stored in this object, so configure can be called on any
 * provider instance.
 */
package org.bouncycastle.jcajce.provider.symmetric;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AlgorithmProvider;

public class RC5$Mappings
    extends AlgorithmProvider
{
    /**
     * Computed once when the class loads, from RC5's runtime class name. It is the shared start of
     * each value built with "+" below.
     */
    private static final String PREFIX = RC5.class.getName();

    public RC5$Mappings()
    {
    }

    public void configure(ConfigurableProvider provider)
    {
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        // This entry and the ones at 112, 117 and 119 use m's result as the whole value, with no
        // PREFIX.
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), PREFIX + org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
        provider.addAlgorithm(org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""), org.bouncycastle.jcajce.provider.symmetric.ARC4$Mappings$0.m(""));
    }
}
