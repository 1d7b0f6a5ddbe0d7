/*
 * Registers ElGamal entries with a configurable provider. configure adds fourteen algorithm name
 * and value pairs, then binds a key factory and algorithm parameters to the OIW ElGamal object
 * identifier. Each string comes from ElGamal$GOST.decryptString, whose keystream is seeded from
 * the calling class and method, so the values depend on being produced inside configure in this
 * class.
 */
package org.bouncycastle.jcajce.provider.asymmetric;

import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.elgamal.KeyFactorySpi;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jcajce.provider.util.AsymmetricAlgorithmProvider;

public class ElGamal$Mappings extends AsymmetricAlgorithmProvider {
   @Override
   public void configure(ConfigurableProvider provider) {
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      provider.addAlgorithm(ElGamal$GOST.decryptString(""), ElGamal$GOST.decryptString(""));
      // A single KeyFactorySpi instance is passed to registerOid together with a decoded algorithm
      // name.
      KeyFactorySpi spi = new KeyFactorySpi();
      this.registerOid(provider, OIWObjectIdentifiers.elGamalAlgorithm, ElGamal$GOST.decryptString(""), spi);
      this.registerOidAlgorithmParameters(provider, OIWObjectIdentifiers.elGamalAlgorithm, ElGamal$GOST.decryptString(""));
   }
}
