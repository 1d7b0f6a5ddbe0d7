/*
 * Builds the credential token pair for an authentication mechanism whose name comes from a shared
 * constant. createAuthToken forms a user name, optionally prefixed with the domain, and encodes
 * two UTF-8 strings as Base64. One string carries the password and the other carries
 * Formatter.prefix in its place, and both go into a NamedValue with the flag set to true.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class CachingCredentialAuthenticator extends AuthenticatorBase {
    private Hashtable cache;

    CachingCredentialAuthenticator() {
        super();
        this.cache = new Hashtable();
    }

    @Override
    public NamedValue createAuthToken(String serverName, NetworkCredential networkCredential, Object challenge) {
        // The whole build runs while holding the lock of the cache table, so concurrent calls on
        // one instance run one at a time.
        synchronized (this.cache) {
            String userName = networkCredential.getUserName();
            String domain = networkCredential.getDomain();
            // A null or empty domain leaves the bare user name; otherwise the name becomes domain,
            // a one-character separator, then user name.
            if (domain != null && domain.length() > 0) {
                userName = com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{domain, ResourceDecoder.decodeString(new byte[]{-19}), userName});
            }

            String result = com.aspose.email.internal.arrays.ValueConverter
                    .encodeBase64(com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(com.aspose.email.internal.arrays.StringUtil.concatAll(
                            new String[]{ESearchOptions$MapiMessageParseException.decrypt(""), userName,
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    networkCredential.getPassword()})));
            // Same layout as the token above, but the password slot holds Formatter.prefix, so
            // this string never contains the password.
            String challengeResult = com.aspose.email.internal.arrays.ValueConverter
                    .encodeBase64(com.aspose.email.internal.encoding.Encoding.getUtf8().getBytes(com.aspose.email.internal.arrays.StringUtil.concatAll(
                            new String[]{ESearchOptions$MapiMessageParseException.decrypt(""), userName,
                                    ESearchOptions$MapiMessageParseException.decrypt(""), Formatter.prefix})));
            NamedValue nv = new NamedValue(result, true, challengeResult);
            return nv;
        }
    }

    @Override
    public String getMechanism() {
        return ProtocolLiteralConstants.credentialMechanism;
    }
}
