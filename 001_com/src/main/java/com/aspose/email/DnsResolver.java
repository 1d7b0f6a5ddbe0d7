/*
 * Sends DNS queries over UDP and keeps the last parsed reply. sendMessage serializes a DnsMessage
 * once and tries each name server in order through sendToServer, which resolves the server to an
 * endpoint and does one send and receive; the first reply with a positive answer count ends the
 * loop. Name servers come from setNameServers or, when none are set, from the platform resolver
 * configuration, cached in a static list shared by all instances. Failures do not escape
 * sendMessage: they end in false, with the exception kept in lastError.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.dns.Dns;
import com.aspose.email.internal.dns.HostInfo;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.IpEndpoint;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.ArrayList;
import java.util.List;

import sun.net.dns.ResolverConfiguration;

class DnsResolver {

    /**
     * Shared by all instances and filled only once; after a failed load it holds an empty list, so
     * later calls return no servers without trying again.
     */
    private static List<String> nameServerCache;

    private String[] nameServers;
    private int port = 53;
    /**
     * Passed to UdpClient.setTimeout for each exchange.
     */
    private int timeout = 6000;
    /**
     * Holds the last parsed reply, even one with no answers, so it may come from a server that did
     * not end the search.
     */
    private DnsMessage response;
    private RuntimeException lastError;

    public DnsResolver() {
    }

    public boolean send(DnsQuestion question) {
        if (null == question)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        return sendMessage(new DnsMessage(question));
    }

    private IpEndpoint createServerEndpoint(String nameserver, int port) {
        IpAddress ipaddr = null;
        try {
            // Names that are not IP literals go through a host lookup, and the first address is
            // used; with no address the endpoint gets a null address.
            ipaddr = IpAddress.parse(nameserver);
        }
        catch (FormatException e) {
            HostInfo entry = Dns.getHostEntry(nameserver);
            if (entry != null && entry.getAddressList().length > 0)
                ipaddr = entry.getAddressList()[0];
        }

        return new IpEndpoint(ipaddr, port);
    }

    private byte[] sendToServer(byte[] requestdata, String nameserver) {
        try {
            UdpClient sock = new UdpClient();
            try {
                sock.setTimeout(this.timeout);
                sock.send(requestdata, requestdata.length, createServerEndpoint(nameserver, this.port));
                // One-element array that receive can use to report the sender's endpoint.
                IpEndpoint[] remoteEndpoint = { new IpEndpoint(IpAddress.ANY, 0) };
                return sock.receive(remoteEndpoint);
            }
            finally {
                if (sock != null)
                    sock.dispose();
            }
        }
        catch (RuntimeException ex) {
            // Any socket or lookup error reaches sendMessage as a ResolverException with the
            // original as its cause.
            throw new ResolverException(ResourceDecoder.decodeString(new byte[]{}), ex);
        }
    }

    public boolean sendMessage(DnsMessage request) {
        if (null == request)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        if (request.getQuestions() == null || request.getQuestions().size() == 0)
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));

        this.lastError = null;
        try {
            if (this.getNameServers() == null || this.getNameServers().length == 0)
                throw new ResolverException(ResourceDecoder.decodeString(new byte[]{}));

            byte[] buffer = request.toByteArray();
            for (String nameserver : this.getNameServers()) {
                try {
                    // A failure or an empty reply from one server only records the error and moves
                    // on to the next server.
                    byte[] clientbuffer = this.sendToServer(buffer, nameserver);
                    if (null != clientbuffer && clientbuffer.length > 0) {
                        this.response = DnsMessage.parse(clientbuffer, 0, clientbuffer.length);
                        // Only a reply with at least one answer counts as success.
                        if (TypeCasts.castToInt(Integer.valueOf(this.response.getAnswerCount()), 8) > 0)
                            return true;
                    }
                }
                catch (RuntimeException ex) {
                    this.lastError = ex;
                }
            }

            return false;
        }
        catch (RuntimeException ex1) {
            this.lastError = ex1;
            return false;
        }
    }

    public static String[] loadSystemNameServers() {
        try {
            if (nameServerCache == null)
                nameServerCache = ResolverConfiguration.open().nameservers();

            if (nameServerCache.size() > 0)
                return nameServerCache.toArray(new String[] {});
        }
        catch (Throwable ignore) {
            nameServerCache = new ArrayList<String>();
        }

        return new String[] {};
    }

    public String[] getNameServers() {
        // Null or empty falls back to the system servers, so setting an empty array also means
        // using the system configuration.
        if (nameServers == null || nameServers.length <= 0)
            nameServers = loadSystemNameServers();
        return nameServers;
    }

    public void setNameServers(String[] value) {
        this.nameServers = value;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

    public DnsMessage getResponse() {
        return this.response;
    }
}
