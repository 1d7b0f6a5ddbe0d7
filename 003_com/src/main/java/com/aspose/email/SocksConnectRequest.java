/*
 * Performs the SOCKS5 CONNECT step over a stream that is already open. negotiate builds one
 * request (version, command, reserved byte, address type, address, port) and writes it in a single
 * call. It then reads the reply and parses out the reply code, bound address and bound port. The
 * host goes out as raw IPv4 or IPv6 bytes when it parses as an IP address, and as a
 * length-prefixed name otherwise. Only the reply code is exposed, through getReply, which stays -1
 * until negotiate has parsed a response.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.BitConverter;
import com.aspose.email.internal.core.StringHelper;
import com.aspose.email.internal.net.IPAddress;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class SocksConnectRequest extends SocksNegotiation {
    private SocksProxy proxy;
    private Stream stream;
    private String host;
    private int port;
    private byte reply = -1;
    private String boundAddress;
    private int boundPort;

    public SocksConnectRequest(SocksProxy proxy, Stream stream, int port, String host) {
        this.proxy = proxy;
        this.stream = stream;
        this.port = port;
        this.host = host;
    }

    public byte getReply() {
        return reply;
    }

    @Override
    protected void negotiate() {
        ArrayList buff = new ArrayList();
        
        // request
        buff.addItem(ObjectConverter.box((byte) 5)); // version
        buff.addItem(ObjectConverter.box((byte) 1)); // CONNECT
        buff.addItem(ObjectConverter.box((byte) 0)); // reserved
        
        // Defaults to type 3 (domain name) and changes only when the host parses as an address of
        // family 2 or 23, so a parsed address of any other family still goes out as a name.
        byte addressType = 3;
        IPAddress addresses = null;
        IPAddress[] tempAddresses = new IPAddress[1];
        if (IPAddress.tryParse(host, tempAddresses))
        {
            addresses = tempAddresses[0];
            // map the parsed address family code to the request's address type
            switch (addresses.getAddressFamily()) {
                // Family 2 becomes address type 1, which the switch below sends as raw IPv4 bytes.
                case 2:
                    addressType = 1;
                    break;

                // Family 23 becomes address type 4, which the switch below sends as raw IPv6
                // bytes.
                case 23:
                    addressType = 4;
                    break;
            }
        }

        // address type
        buff.addItem(ObjectConverter.box(addressType));

        String hostname = null;

        switch (addressType) {
            // domain name
            case 3:
                // A null host is replaced by StringHelper.EMPTY so the encoder always gets a
                // string.
                if (host == null) {
                    hostname = StringHelper.EMPTY;
                }
                else {
                    hostname = host;
                }

                byte[] bytes = Encoding.getProtocolEncoding().encode(hostname);
                // The name is sent as a single length byte followed by its encoded bytes.
                buff.addItem(ObjectConverter.box((byte) bytes.length));
                buff.addRange(Array.boxing(bytes));
                break;
            // ipv4 or ipv6
            case 1:
            case 4:
                // addresses is non-null here because types 1 and 4 are set only after tryParse
                // succeeded.
                buff.addRange(Array.boxing(addresses.getAddressBytes()));
                break;
        }

        

        // port 
        byte[] buffPort = BitConverter.getBytes(port);
        // Byte 1 is written before byte 0, so with the little-endian layout getBytes uses here,
        // port 1080 (0x0438) goes out as 0x04, 0x38, high byte first.
        buff.addItem(ObjectConverter.box(buffPort[1]));
        buff.addItem(ObjectConverter.box(buffPort[0]));

        byte[] buffer = ObjectConverter.convert(buff.toArray(ObjectConverter.typeOf(byte.class)), byte[].class);

        stream.write(buffer, 0, buffer.length);

        // response
        buffer = new byte[1024];
        // The whole reply is taken from this one read, and bytes, the count actually read, later
        // caps a domain-name length.
        int bytes = stream.read(buffer, 0, buffer.length);

        int offset = 0;
        // Reply layout: byte 1 is the reply code, byte 3 the address type, and the bound address
        // starts at offset 4.
        reply = ObjectConverter.toByte(buffer[1], 6);
        byte type = ObjectConverter.toByte(buffer[3], 6);
        offset = 4;
        switch (type) {
            // ipv4
            case 1:
                byte[] ipv4Bytes = new byte[4];
                Array.copy(Array.boxing(buffer), offset, Array.boxing(ipv4Bytes), 0, ipv4Bytes.length);
                boundAddress = new IPAddress(ipv4Bytes).toString();
                offset += ipv4Bytes.length;
                break;
            // domain name
            case 3:
                // A domain-name address begins with its own length byte, which offset++ consumes
                // before the name bytes are decoded.
                int length = ObjectConverter.toInt(buffer[offset++], 6);
                // This clamps the length to what the read returned, so a declared length cannot
                // run past the received bytes; for example, with bytes 10, offset 5 and a declared
                // 20, length becomes 5.
                if (length > bytes - offset) {
                    length = bytes - offset;
                }
                boundAddress = Encoding.getProtocolEncoding().decodeRange(buffer, offset, length);
                offset += length;
                break;
            // ipv6
            case 4:
                byte[] ipv6Bytes = new byte[16];
                Array.copy(Array.boxing(buffer), offset, Array.boxing(ipv6Bytes), 0, ipv6Bytes.length);
                boundAddress = new IPAddress(ipv6Bytes).toString();
                offset += ipv6Bytes.length;
                break;
        }

        // The two port bytes follow the address high byte first and are swapped for toUInt16, so
        // 0x04, 0x38 yields 1080. For an unrecognised address type, offset is still 4.
        boundPort = BitConverter.toUInt16(new byte[] {buffer[offset + 1], buffer[offset]}, 0);

    }
}
