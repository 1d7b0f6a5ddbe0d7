/*
 * Sends one proxy connect request over an already open stream and records the proxy's reply. The
 * constructor stores the proxy (used only for its user name), the stream, the destination port and
 * the destination string held in password. negotiate builds the request, writes it, reads the
 * reply once, and fills status, serverAddress and serverPort. The destination string decides the
 * layout: if it parses as an address of family 2, its bytes go into the request; otherwise a
 * placeholder address is sent and the string itself follows the user id. getStatus returns -1
 * until negotiate has run.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

class Socks5Handshake extends SocksNegotiation
{
    private SocksProxy proxy;
    /**
     * Must already be connected to the proxy; negotiate writes the request to it and reads the
     * reply from the same stream.
     */
    private Stream stream;
    private int port;
    /**
     * Used as the destination: parsed as an address first, and sent as a name when that parse
     * fails.
     */
    private String password;
    /**
     * -1 marks that no reply has been read yet; negotiate overwrites it with the second reply
     * byte.
     */
    private byte status = (byte) -1;
    /**
     * Filled only on the name path; the address path resets both fields to null and 0.
     */
    private String serverAddress;
    private int serverPort;
    
    public Socks5Handshake(SocksProxy proxy, Stream stream, int port, String password)
    {
        this.proxy = proxy;
        this.stream = stream;
        this.port = port;
        this.password = password;
    }
    
    public byte getStatus()
    {
        return status;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    protected void negotiate()
    {
        // Request header: version 4, command 1, destination port (big-endian)
        ArrayList method_selection = new ArrayList();
        
        method_selection.addItem(TypeCasts.box((byte) 0x04));
        method_selection.addItem(TypeCasts.box((byte) 0x01));
        
        // Only elements 1 and 0 of these bytes are sent, in that order; the other elements are
        // ignored.
        byte[] portBytes = IntegerUtils.getBytes(port);
        
        method_selection.addItem(TypeCasts.box(portBytes[1]));
        method_selection.addItem(TypeCasts.box(portBytes[0]));
        
        boolean ValidAuthTypes;
        IpAddress[] authTypesRefParam = new IpAddress[] { null };
        // tryParse returns true on success, so the flag is true when the destination is not an
        // address literal; the parsed value comes back through the one-element array.
        ValidAuthTypes = !IpAddress.tryParse(this.password, authTypesRefParam);
        IpAddress authTypes = authTypesRefParam[0];
        
        // Clears anything tryParse left in the array after a failed parse, so the tests below see
        // null.
        if (ValidAuthTypes)
            authTypes = null;
        
        // Only an address of family 2 is sent as raw bytes; any other family, or an unparsable
        // string, takes the name path.
        if (authTypes != null && authTypes.getAddressFamily() == (byte) 2)
        {
            // Destination given as an address: address bytes, then the user id
            method_selection.addRange(Array.boxing(authTypes.getAddressBytes()));
            String proxyName = proxy.getUsername();
            
            if (proxyName == null)
                proxyName = StringUtil.EMPTY;
            method_selection.addRange(Array.boxing(Encoding.getAscii().getBytes(proxyName)));
            method_selection.addItem(TypeCasts.box((byte) 0));
        }
        else
        {
            // Destination given as a name: placeholder address 0.0.0.1, the user id, then the name
            method_selection.addRange(Array.boxing(new byte[] { 0, 0, 0, 1 }));
            String proxyName = proxy.getUsername();
            
            if (proxyName == null)
                proxyName = StringUtil.EMPTY;
            method_selection.addRange(Array.boxing(Encoding.getAscii().getBytes(proxyName)));
            // Null termination
            method_selection.addItem(TypeCasts.box((byte) 0));
            // Reuses the local for the destination name, which follows the user id and its
            // terminator.
            proxyName = password;
            
            if (proxyName == null)
                proxyName = StringUtil.EMPTY;
            method_selection.addRange(Array.boxing(Encoding.getAscii().getBytes(proxyName)));
            // Null termination
            method_selection.addItem(TypeCasts.box((byte) 0));
        }
        
        byte[] requestMessage = TypeCasts.unboxArray(method_selection.toArray(TypeCasts.arrayOf(byte.class)), byte[].class);
        // Send the request
        stream.write(requestMessage, 0, requestMessage.length);
        
        // Read response
        byte[] responseBytes = new byte[1024];
        // A single read into a 1024-byte buffer; only bytes 1 to 7 are inspected afterwards.
        stream.read(responseBytes, 0, responseBytes.length);
        status = TypeCasts.castToByte(responseBytes[1], 6);
        
        // Same test as when the request was built, so the reply is decoded according to the layout
        // that was sent.
        if (authTypes != null && authTypes.getAddressFamily() == (byte) 2)
        {
            serverPort = 0;
            serverAddress = null;
        }
        else
        {
            // Bytes 2 and 3 are handed to toInt in swapped order to form the port, and bytes 4 to
            // 7 become the four address parts.
            serverPort = IntegerUtils.toInt(new byte[] { responseBytes[3], responseBytes[2] }, 0);
            // Each address byte is masked with 0xFF so that values above 127 print as 128 to 255
            // rather than as negatives.
            serverAddress = StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(responseBytes[4] & 0xFF), TypeCasts.box(responseBytes[5] & 0xFF), TypeCasts.box(responseBytes[6] & 0xFF), TypeCasts.box(responseBytes[7] & 0xFF) });
        }
    }
}
