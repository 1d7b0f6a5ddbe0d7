/*
 * Login mechanism that normalizes the challenge before the base login mechanism builds the
 * response.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.NetworkCredential;

class UserNamePrefixAuth extends LoginMechanismBase {

    @Override
    public AuthResponse createResponse(String challenge, NetworkCredential credential, Object state) {
        // Strip the leading marker character from the challenge before handing it on
        if ((challenge != null) && (StringUtil.startsWith(challenge, StringDecoder.decodeString(new byte[]{-5}))))
        {
            // Drops the first character and trims the rest; a null challenge, or one without the
            // marker, reaches the base class unchanged.
            challenge = StringUtil.trim(StringUtil.remove(challenge, 0, 1));
        }
        return (super.createResponse(challenge, credential, state));
    }
}
