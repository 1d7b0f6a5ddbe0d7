/*
 * Builds an authentication response from a network credential by joining fixed text parts, the
 * user name (with its domain in front when one is given) and the password. The joined string is
 * turned into bytes and Base64-encoded. The challenge and state arguments are not read, and the
 * work runs inside a lock on the instance's table.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.Converter;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class CredentialHashAuth extends AuthMechanismBase
{
    private Hashtable cache = new Hashtable();

    @Override
    public AuthResponse createResponse(String challenge, NetworkCredential credential, Object state) {
        synchronized(cache) {
            String authData;
            {
                String userName = credential.getUserName();
                String dom = credential.getDomain();
                // A non-empty domain is put in front of the user name with a separator; a null or
                // empty domain leaves the name unchanged.
                if ((dom != null) && (dom.length() > 0))
                    userName = StringUtil.concatAll(new String[]{dom, StringDecoder.decodeString(new byte[]{-116}), userName});
                // The bytes come from the default encoding, so non-ASCII names or passwords encode
                // however that encoding does.
                String hashPart = Converter.toBase64String(Encoding.getDefault().getBytes(StringUtil.concatAll(new String[]{AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""), userName, AssociatedPersonCategory.com.aspose.email.StringDecoder.decodeString(""), credential.getPassword()})));
                authData = hashPart;
            }
            return new AuthResponse(authData, true);
        }
    }

    @Override
    public String getMechanismName() {
        return AuthMechanismNames.CREDENTIAL_HASH;
    }
}
