/*
 * Answers server challenges for the LOGIN mechanism with base64 UTF-8 text, sending the login name
 * first and the password second. An empty or absent challenge drives a two-step exchange tracked
 * per session. The first such call caches the credentials under the session data and returns the
 * login name. The next one for the same session finds that entry, removes it and returns the
 * password. A non-empty challenge is decoded and normalised, and its index in responseMap chooses
 * which value to send.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;

class ImapCredentialResolver extends AuthMethod2 {

    /**
     * Maps session data to credentials whose login name was already sent. ImapSessionState keeps
     * one shared instance of this class in a static array, so this cache is reached from every
     * connection; that is why it is used under synchronized.
     */
    private Hashtable credentialCache = new Hashtable();

    @Override
    public NamedValue authenticate(String challenge, NetworkCredential v2Credentials,
                                   Object sessionData) {
        String decodedChallenge = null;
        String response = null;

        // A null or empty challenge leaves decodedChallenge null, which selects the
        // initial-exchange branch below.
        if (challenge != null && challenge.length() > 0) {
            String base64String = challenge;

            /* + also prefixes challenge */

            if (base64String.charAt(0) == '+') {
                base64String = StringUtil.trim(StringUtil.removeRange(challenge, 0, 1));
            }

            byte[] b64Encoded = ValueConverter.decodeBase64(base64String);
            decodedChallenge = Encoding.getUtf8().getString(b64Encoded);
        }

        synchronized (credentialCache) {
            /* Initial exchange - send encoded login_name */

            if (StringUtil.isNullOrEmpty(decodedChallenge)) {

                /* Have the password for authentication? */

                NetworkCredential cachedCredentials = TypeCasts.safeCast(credentialCache.get_Item(sessionData), NetworkCredential.class);

                // This is the second empty challenge for the session. Removing the entry means a
                // later login starts again from the name, and the password reply carries true, as
                // in the password case below.
                if (cachedCredentials != null) {
                    credentialCache.removeItem(sessionData);
                    return new NamedValue(ValueConverter.encodeBase64(Encoding.getUtf8()
                            .getBytes(cachedCredentials.getPassword())), true);
                }

                // Without credentials nothing is cached and null is returned.
                if (v2Credentials == null) {
                    return null;
                }

                /* Remember the credentials for the password round */

                credentialCache.set_Item(sessionData, v2Credentials);

                String loginName = v2Credentials.getUserName();
                String domain = v2Credentials.getDomain();

                // A non-empty domain goes in front of the user name, joined by a decoded
                // separator.
                if (domain != null && domain.length() > 0) {
                    loginName = StringUtil.concatAll(new String[] {domain, KeyedTextDecoder.decode(new byte[]{}),
                            loginName});
                }

                response = ValueConverter.encodeBase64(Encoding.getUtf8().getBytes
                        (loginName));

                return new NamedValue(response, false);

            } else {
                // Two decoded substrings are removed, then the text is trimmed and lower-cased
                // before the lookup. Indices 0 to 3 send the login name and 4 or 5 the password;
                // any other text throws ImapException. This branch never reads or changes
                // credentialCache.
                switch (responseMap.indexOf(StringUtil.toLowerInvariant(StringUtil.trim(StringUtil.replaceAll(StringUtil.replaceAll
                        (decodedChallenge, KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[0])),
                        ProtocolText$Values.fetch(""), KeyedTextDecoder.decode(new byte[0])))))) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {

                        /* Server asks for the login name */

                        response = v2Credentials.getUserName();
                        String domain = v2Credentials.getDomain();

                        if (domain != null && domain.length() > 0) {
                            response = StringUtil.concatAll(new String[] {domain, KeyedTextDecoder.decode(new byte[]{}),
                                    response});
                        }

                        response = ValueConverter.encodeBase64(Encoding.getUtf8().getBytes
                                (response));
                        break;
                    }

                    case 4:
                    case 5: {

                        /* Server asks for the password */

                        response = ValueConverter.encodeBase64(Encoding.getUtf8().getBytes
                                (v2Credentials.getPassword()));
                        return new NamedValue(response, true);
                    }

                    default: {
                        throw new ImapException(KeyedTextDecoder.decode(new byte[]{}));
                    }
                }

                // Login-name replies carry false, while password replies return true above.
                return new NamedValue(response, false);
            }
        }

    }

    /**
     * Holds six challenge texts, whose positions 0 to 5 are the cases tested in the switch above.
     */
    private static final HeaderKeyTable responseMap = new HeaderKeyTable(KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}),
            KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode(new byte[]{}), KeyedTextDecoder.decode
            (new byte[]{}));

    @Override
    public String getMechanism() {

        return AuthMechanisms.LOGIN;
    }
}
