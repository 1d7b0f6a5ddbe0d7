/*
 * Sends the username/password sub-negotiation over the stream and records whether the server
 * accepted it. The request is a version byte of 1, then the username and then the password, each
 * as a length byte followed by its encoded bytes. The two-byte reply is judged by its second byte
 * alone.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class SocksPasswordAuth extends SocksNegotiation {
    private SocksProxy proxy;
    private Stream stream;
    private boolean success;
    
    public SocksPasswordAuth(SocksProxy proxy, Stream stream) {
        this.proxy = proxy;
        this.stream = stream;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    protected void negotiate() {
        // Cleared first so only a reply parsed by this call can report success.
        success = false;

        ArrayList buff = new ArrayList();
        buff.addItem(TypeCasts.box((byte) 1));

        String username = proxy.getUsername();
        // A null username or password is sent as StringHelper.EMPTY instead of failing.
        if (username == null) {
            username = StringHelper.EMPTY;
        }

        byte[] tempBuf = Encoding.getProtocolEncoding().encode(username);
        // Each field is one byte holding the encoded size, followed by the encoded bytes
        // themselves.
        buff.addItem(TypeCasts.box((byte) tempBuf.length));
        buff.addRange(Array.boxing(tempBuf));

        String password = proxy.getPassword();
        if (password == null) {
            password = StringHelper.EMPTY;
        }

        tempBuf = Encoding.getProtocolEncoding().encode(password);
        buff.addItem(TypeCasts.box((byte) tempBuf.length));
        buff.addRange(Array.boxing(tempBuf));

        byte[] buffer = TypeCasts.convert(buff.toArray(TypeCasts.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);

        buffer = new byte[2];
        stream.read(buffer, 0, buffer.length);

        // Status 0 means accepted, and any other value leaves success false.
        if (TypeCasts.toInt(buffer[1], 6) == 0) {
            success = true;
        }

    }
}
