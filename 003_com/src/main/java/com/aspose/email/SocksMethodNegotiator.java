/*
 * Runs the SOCKS5 method-selection greeting. It offers the authentication methods allowed by the
 * proxy's bitmask and writes version, count and method codes in one call. It then reads a two-byte
 * reply whose second byte, the method the server chose, is exposed through getMethod.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class SocksMethodNegotiator extends SocksNegotiation {
    private SocksProxy proxy;
    private Stream stream;
    private byte method = -1;

    public SocksMethodNegotiator(SocksProxy proxy, Stream stream) {
        this.proxy = proxy;
        this.stream = stream;
    }

    public byte getMethod() {
        return method;
    }

    @Override
    protected void negotiate() {
        // The reset comes first so that a read that throws leaves -1 rather than a method from an
        // earlier call.
        method = -1;

        ArrayList buff = new ArrayList();
        buff.addItem(TypeCasts.box((byte) 5)); // version

        ArrayList methods = new ArrayList();
        byte availableMethods = proxy.getSupportedAuthenticationMethods();

        // Bit 1 offers method 0 and bit 2 offers method 2. With both bits set (3) the greeting is
        // 0x05, 0x02, 0x00, 0x02, and with neither bit set the method count is 0.
        if ((availableMethods & 1) == 1) {
            // Anonymous
            methods.addItem(TypeCasts.box((byte) 0));
        }

        if ((availableMethods & 2) == 2) {
            // username/password
            methods.addItem(TypeCasts.box((byte) 2));
        }

        byte[] methodArray = TypeCasts.convert(methods.toArray(TypeCasts.typeOf(byte.class)), byte[].class);
        buff.addItem(TypeCasts.box((byte) methodArray.length));
        buff.addRange(Array.boxing(methodArray));

        byte[] buffer = TypeCasts.convert(buff.toArray(TypeCasts.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);

        buffer = new byte[2];
        stream.read(buffer, 0, buffer.length);

        method = TypeCasts.toByte(buffer[1], 6);
    }
}
