/*
 * Login authenticator that first cleans the server name. If the name starts with a particular
 * one-character prefix, that character is removed and the rest is trimmed before the call goes to
 * LoginAuthenticator; a null name passes through unchanged.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;

class StrippedLoginAuthenticator extends LoginAuthenticator {
    @Override
    public NamedValue createAuthToken(String serverName, NetworkCredential credential, Object securityData) {
        if (serverName != null && com.aspose.email.internal.arrays.StringUtil.startsWith(serverName, ResourceDecoder.decodeString(new byte[]{-102}))) {
            serverName = com.aspose.email.internal.arrays.StringUtil.trim(com.aspose.email.internal.arrays.StringUtil.removeRange(serverName, 0, 1));
        }

        return super.createAuthToken(serverName, credential, securityData);
    }
}
