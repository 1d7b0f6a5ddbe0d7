/*
 * Owns one DatagramSocket for its whole life: set an optional timeout, send a datagram to an
 * endpoint, receive a reply, then dispose to close the socket. Socket failures surface as the
 * library's IOException, with the original exception as the cause.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.IpEndpoint;
import com.aspose.email.system.IDisposable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;

/**
 * A UDP socket that sends one datagram and receives the answer (the DNS resolver's transport).
 */
class UdpClient implements IDisposable {
    private final DatagramSocket socket;

    UdpClient() {
        try {
            // Binds to any free local port on the wildcard address.
            socket = new DatagramSocket();
        }
        catch (SocketException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /** Receive timeout in milliseconds. */
    void setTimeout(int milliseconds) {
        try {
            // Zero means receive waits forever; when the timeout expires, receive throws, and that
            // becomes the library IOException below.
            socket.setSoTimeout(milliseconds);
        }
        catch (SocketException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    int send(byte[] data, int length, IpEndpoint target) {
        try {
            // Built from raw address bytes, so no name lookup happens.
            InetAddress address = InetAddress.getByAddress(target.getAddress().getAddressBytes());
            socket.send(new DatagramPacket(data, length, new InetSocketAddress(address, target.getPort())));
            // Returns the requested length, since DatagramSocket.send either sends the whole
            // datagram or throws.
            return length;
        }
        catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /** Waits for one datagram; remote[0] is set to its sender. */
    byte[] receive(IpEndpoint[] remote) {
        // 65535 bytes holds any UDP payload; a longer datagram would be cut to the buffer.
        byte[] buffer = new byte[65535];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
            socket.receive(packet);
        }
        catch (IOException e) {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
        remote[0] = new IpEndpoint(new IpAddress(packet.getAddress().getAddress()), packet.getPort());
        // The copy is trimmed to the received length, so the caller gets no trailing zeros from
        // the buffer.
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    @Override
    public void dispose() {
        socket.close();
    }
}
