/*
 * Performs a SOCKS4 connect handshake over an already open stream and records the reply. The
 * constructor stores the proxy, the stream, the destination port and the password field, which
 * performExecute uses as the destination address or host name. performExecute writes one request
 * and reads one reply. It stores the reply's status byte in authMethod and, for a host-name
 * request, also the bound port and address. getAuthMethod returns -1 until performExecute has run.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class SocksAuthenticator extends BaseCommand
{
    private SocksProxy proxy;
    private byte authMethod;
    private Stream stream;
    private int port;
    private String password;
    private String boundAddress;
    private int boundPort;
    
    public SocksAuthenticator(final SocksProxy proxy, final Stream stream, final int port, final String password) {
        this.authMethod = -1;
        this.proxy = proxy;
        this.stream = stream;
        this.port = port;
        this.password = password;
    }
    
    public byte getAuthMethod() {
        return this.authMethod;
    }
    
    @Override
    protected void performExecute() {
        final ArrayList list = new ArrayList();
        // Version byte 4 and command 1 start the request.
        list.addItem(TypeCasts.box(Byte.valueOf((byte) 4)));
        list.addItem(TypeCasts.box(Byte.valueOf((byte) 1)));
        // Index 1 is written before index 0, reversing the converter's byte order for the port
        // field.
        final byte[] bytesUInt16 = BitConverter.getBytesUInt16(this.port);
        list.addItem(TypeCasts.box(Byte.valueOf(bytesUInt16[1])));
        list.addItem(TypeCasts.box(Byte.valueOf(bytesUInt16[0])));
        IpAddress ipAddress = null;
        final IpAddress[] addressHolder = { ipAddress };
        final boolean parseFailed = !IpAddress.tryParse(this.password, addressHolder);
        ipAddress = addressHolder[0];
        if (parseFailed) {
            ipAddress = null;
        }
        // An address of family 2 is sent in place right after the port, followed by the user name
        // and a zero terminator.
        if (ipAddress != null && ipAddress.getAddressFamily() == 2) {
            list.addRange(Array.boxing(ipAddress.getAddressBytes()));
            String username = this.proxy.getUsername();
            if (username == null) {
                username = StringUtil.EMPTY;
            }
            list.addRange(Array.boxing(Encoding.getAscii().getBytes(username)));
            list.addItem(TypeCasts.box(Byte.valueOf((byte) 0)));
        }
        else {
            // placeholder address 0.0.0.1, the target name follows the user name
            list.addRange(Array.boxing(new byte[] { 0, 0, 0, 1 }));
            String username = this.proxy.getUsername();
            if (username == null) {
                username = StringUtil.EMPTY;
            }
            list.addRange(Array.boxing(Encoding.getAscii().getBytes(username)));
            list.addItem(TypeCasts.box(Byte.valueOf((byte) 0)));
            // A null target is sent as an empty name, still followed by its zero terminator.
            String target = this.password;
            if (target == null) {
                target = StringUtil.EMPTY;
            }
            list.addRange(Array.boxing(Encoding.getAscii().getBytes(target)));
            list.addItem(TypeCasts.box(Byte.valueOf((byte) 0)));
        }
        final byte[] request = TypeCasts.castArray(list.toArray(TypeCasts.createArray(byte.class)), byte[].class);
        this.stream.write(request, 0, request.length);
        final byte[] response = new byte[1024];
        // A single read is taken as the whole reply.
        this.stream.read(response, 0, response.length);
        // Byte 1 of the reply is the status byte.
        this.authMethod = TypeCasts.convertToByte(Byte.valueOf(response[1]), 6);
        if (ipAddress != null && ipAddress.getAddressFamily() == 2) {
            this.boundPort = 0;
            this.boundAddress = null;
        }
        else {
            // Reply bytes 2 and 3 are swapped before conversion, so byte 2 is read as the high
            // byte of the port; bytes 4 to 7 give the four parts of the bound address.
            this.boundPort = BitConverter.toUInt16(new byte[] { response[3], response[2] }, 0);
            this.boundAddress = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(Integer.valueOf(response[4])), TypeCasts.box(Integer.valueOf(response[5])), TypeCasts.box(Integer.valueOf(response[6])), TypeCasts.box(Integer.valueOf(response[7])) });
        }
    }
}
