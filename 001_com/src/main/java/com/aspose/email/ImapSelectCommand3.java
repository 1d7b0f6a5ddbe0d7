/*
 * Builds an IMAP command whose argument is a format string filled with the mailbox name after it
 * passes through ImapUtf7Codec.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class ImapSelectCommand3 extends ImapCommandBase {

    public ImapSelectCommand3(ImapSession session, String mailbox) {
        super(StringDecoder.decodeString(new byte[]{}),
                session,
                StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ImapUtf7Codec.encodeUtf7(mailbox)}));

    }

}
