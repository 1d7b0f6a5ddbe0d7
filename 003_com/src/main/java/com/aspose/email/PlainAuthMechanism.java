/*
 * Answers an authentication exchange in steps and remembers, per connection, the credential given
 * on the opening call. The opening call stores the credential and returns the Base64 of the UTF-8
 * user name, with the domain prefixed when one is set. Each later call takes the server's text,
 * decodes and normalises it, and looks it up in a one-key index. A match at index 0 resends the
 * user name; anything else sends the password and clears the stored entry.
 */
package com.aspose.email;

import com.aspose.email.internal.common.Convert;
import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.lang.ObjectExtensions;
import com.aspose.email.internal.lang.PropertyKeyIndex;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.FormatException;

class PlainAuthMechanism extends AuthMechanismBase {
    /**
     * Keyed by connection object, so one shared instance can serve several connections; every read
     * and write happens while holding this table's lock.
     */
    private Hashtable credentialCache = new Hashtable();
    private static final PropertyKeyIndex resultMapper =
            new PropertyKeyIndex(
                    StringDecoder.decode(new byte[]{}));

    @Override
    public NamedValue2 getResponse(String rcvdValue,
                                   NetworkCredential cred, Object connection) {
        synchronized (credentialCache) {
            NamedValue2 authResult = null;

            NetworkCredential sentCred = ObjectExtensions.asType(
                    credentialCache.get_Item(connection), NetworkCredential.class);
            // No stored entry means this is the opening step; without a credential there is
            // nothing to send, so null goes back to the caller.
            if (sentCred == null) {
                if (cred == null) {
                    return null;
                }

                credentialCache.set_Item(connection, cred);

                String username = cred.getUserName();
                String domain = cred.getDomain();
                if (domain != null && domain.length() > 0) {
                    username = StringFormatter.concat(
                            new String[]{domain, StringDecoder.decode(new byte[]{}), username});
                }
                byte[] authData = Encoding.getUtf8().getBytes(
                        username);

                authResult = new NamedValue2(Convert.toBase64String(authData), false);

            } else {
                // When the text is not valid Base64, the FormatException is swallowed and the raw
                // server text is matched instead.
                String initResponse = rcvdValue;
                try {
                    if (StringFormatter.isNullOrEmpty(rcvdValue)) {
                        initResponse = rcvdValue;
                    } else {
                        initResponse = Encoding.getAscii().getString(
                                Convert.fromBase64String(rcvdValue));
                    }
                } catch (FormatException exp) {

                }

                initResponse = StringFormatter.toLowerInvariant(
                        StringFormatter.trim(StringFormatter.replace(StringFormatter.replace(initResponse,
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0])), StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[0]))));

                // Only index 0 resends the user name and keeps the entry; any other text,
                // including no match, sends the password and removes the entry, so the next call
                // for this connection starts afresh.
                switch (resultMapper.indexOf(initResponse)) {
                    case 0:
                        final String TxUserName = sentCred.getUserName();
                        byte[] usernameBase64 = Encoding.getUtf8().getBytes(TxUserName);
                        authResult = new NamedValue2(Convert.toBase64String(usernameBase64), true);
                        break;
                    default:
                        credentialCache.removeItem(connection);
                        final String TxPassword = sentCred.getPassword();
                        byte[] passwordBase64 = Encoding.getUtf8().getBytes(TxPassword);
                        authResult = new NamedValue2(Convert.toBase64String(passwordBase64), true);
                        break;
                }
            }

            return authResult;
        }
    }

    @Override
    public boolean canAuthenticate(NetworkCredential cred) {
        if (!super.canAuthenticate(cred)) {
            return false;
        }

        // Credentials that pass the base check are still refused when they are
        // OAuthNetworkCredential instances.
        return !ObjectExtensions.isInstanceOf(cred, OAuthNetworkCredential.class);
    }

    @Override
    public String getName() {
        return CommandNameConstants.plainMechanismName;
    }
}
