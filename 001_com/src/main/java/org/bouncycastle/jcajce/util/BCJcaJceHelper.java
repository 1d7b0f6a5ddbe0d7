/*
 * Binds a ProviderJcaJceHelper to the provider registered under the name h returns here, or else
 * to a new, unregistered BouncyCastleProvider.
 */
package org.bouncycastle.jcajce.util;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BCJcaJceHelper
    extends ProviderJcaJceHelper
{
    private static Provider getBouncyCastleProvider()
    {
        // h seeds on its caller's class and method, so renaming this method changes the name
        // looked up.
        if (Security.getProvider(JcaJceUtils$BCJcaJceHelper.h("")) != null)
        {
            return Security.getProvider(JcaJceUtils$BCJcaJceHelper.h(""));
        }
        else
        {
            return new BouncyCastleProvider();
        }
    }

    public BCJcaJceHelper()
    {
        super(getBouncyCastleProvider());
    }
}
