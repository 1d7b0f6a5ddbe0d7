package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.NetworkCredential;

class UserNamePrefixAuth extends LoginMechanismBase {

    @Override
    public AuthResponse createResponse(String challenge, NetworkCredential credential, Object state) {
        // Strip the leading marker character from the challenge before handing it on
        if ((challenge != null) && (StringFormatter.startsWith(challenge, StringDecoder.decode(new byte[]{-5}))))
        {
            challenge = StringFormatter.trim(StringFormatter.remove(challenge, 0, 1));
        }
        return (super.createResponse(challenge, credential, state));
    }
}
