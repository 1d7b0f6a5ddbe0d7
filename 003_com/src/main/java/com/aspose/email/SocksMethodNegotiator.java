package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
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
        method = -1;

        ArrayList buff = new ArrayList();
        buff.addItem(ObjectConverter.box((byte) 5)); // version

        ArrayList methods = new ArrayList();
        byte availableMethods = proxy.getSupportedAuthenticationMethods();

        if ((availableMethods & 1) == 1) {
            // Anonymous
            methods.addItem(ObjectConverter.box((byte) 0));
        }

        if ((availableMethods & 2) == 2) {
            // username/password
            methods.addItem(ObjectConverter.box((byte) 2));
        }

        byte[] methodArray = ObjectConverter.convert(methods.toArray(ObjectConverter.typeOf(byte.class)), byte[].class);
        buff.addItem(ObjectConverter.box((byte) methodArray.length));
        buff.addRange(Array.boxing(methodArray));

        byte[] buffer = ObjectConverter.convert(buff.toArray(ObjectConverter.typeOf(byte.class)), byte[].class);
        stream.write(buffer, 0, buffer.length);

        buffer = new byte[2];
        stream.read(buffer, 0, buffer.length);

        method = ObjectConverter.toByte(buffer[1], 6);
    }
}
