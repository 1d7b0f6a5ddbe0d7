/*
 * A login mechanism that may shorten the service principal before LoginMechanismBase builds the
 * token.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.NetworkCredential;

class DomainStrippingAuthenticator extends LoginMechanismBase
{

    @Override
    public com.aspose.email.NamedValue2 getAuthToken(String servicePrincipal, NetworkCredential credentials, Object salt)
    {
        // When the principal starts with the decoded prefix, its first character is removed and
        // the rest trimmed; a null principal passes through unchanged.
        if (servicePrincipal != null && StringUtil.startsWith(servicePrincipal, StringDecoder.decodeString(new byte[] {-5})))
        {
            servicePrincipal = StringUtil.trim(StringUtil.removeRange(servicePrincipal, 0, 1));
        }
        return super.getAuthToken(servicePrincipal, credentials, salt);

    }

}
