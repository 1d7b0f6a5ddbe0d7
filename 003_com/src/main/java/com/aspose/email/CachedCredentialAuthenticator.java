/*
 * Turns a NetworkCredential into an auth token under a fixed scheme name. getAuthToken joins
 * domain and user name with a decoded separator when a domain is present, and places user name and
 * password between two decoded strings. It takes the default-encoding bytes of the result, passes
 * them through ByteConverter.encode and returns them in a NamedValue2 built with true.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.internal.lang.ByteConverter;
class CachedCredentialAuthenticator extends AuthMechanismBase
{
    private Hashtable cache = new Hashtable();

    @Override
    public String getSchemeName()
    {
        return AuthSchemeNames.cachedCredential;

    }

    @Override
    public com.aspose.email.NamedValue2 getAuthToken(String servicePrincipal, NetworkCredential credentials, Object salt)
    {
       // Token building runs while holding the cache table's monitor, so concurrent calls on one
       // instance run one at a time.
       synchronized (cache)
        {
            String val = credentials.getUserName();
            String domain = credentials.getDomain();
            // With a null or empty domain the bare user name is used.
            if (domain != null && domain.length() > 0)
            {
                val = StringUtil.concatAll(new String[] {domain, StringDecoder.decodeString(new byte[] {-116}), val});
            }
            val = ByteConverter
                        .encode(Encoding
                                    .getDefault()
                                    .getBytes(StringFormatter
                                                .concat(new String[] {AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""), val,
                                                                             AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""),
                                                                             credentials.getPassword()})));
            com.aspose.email.NamedValue2 oauthToken = new NamedValue2(val, true);
            return oauthToken;
        }
    }
}
