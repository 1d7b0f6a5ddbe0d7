/*
 * Sends a DNS query message to a list of name servers one after another and keeps the first reply
 * that has answers. sendQuery serializes the message once, exchanges it with each server through
 * exchangeBytes and parses each reply into response. Runtime failures are recorded in lastError
 * rather than thrown. When no servers were set, getServers falls back to the system's configured
 * name servers, read once and cached for all instances.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.net.HostEntry;
import com.aspose.email.internal.net.HostResolver;
import com.aspose.email.internal.net.IpAddress;
import com.aspose.email.internal.net.IpEndPoint;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.ArrayList;
import java.util.List;

import sun.net.dns.ResolverConfiguration;

class DnsResolver {
    private String[] servers;
    private int port;
    private int timeout;
    private DnsMessage response;
    /**
     * Last exception caught by sendQuery; cleared at the start of each query, so after a false
     * result it holds the most recent failure, if any.
     */
    private RuntimeException lastError;
    /**
     * Shared by all instances and filled once from the system configuration. If reading fails it
     * becomes an empty list, so later calls return no servers without trying again.
     */
    private static List<String> nameServerCache;

    /**
     * Defaults: port 53 and a timeout of 6000 handed to the client.
     */
    public DnsResolver() {
        port = 53;
        this.timeout = 6000;
    }

    public boolean query(DnsQuery query) {
        if (null == query) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        } else {
            DnsMessage message = new DnsMessage(query);
            return this.sendQuery(message);
        }
    }

    // Accepts a literal IP address or resolves a host name to its first address.
    private IpEndPoint createEndpoint(String server, int port) {
        IpAddress address = null;

        try {
            address = IpAddress.parse(server);
        } catch (FormatException e) {
            // When parsing fails the name is resolved instead; if that yields no address, address
            // stays null and the endpoint is built with it.
            HostEntry entry = HostResolver.getHostEntry(server);
            if (entry != null && entry.getAddressList().length > 0) {
                address = entry.getAddressList()[0];
            }
        }

        return new IpEndPoint(address, port);
    }

    /**
     * One request/reply round trip on a fresh client, disposed in every case; any RuntimeException
     * is rethrown as ResolverException with the cause attached.
     */
    private byte[] exchangeBytes(byte[] request, String server) {
        byte[] reply;
        try {
            DnsClient client = new DnsClient();

            try {
                client.setTimeout(this.timeout);
                IpEndPoint serverEndPoint = this.createEndpoint(server, this.port);
                client.send(request, request.length, serverEndPoint);
                IpEndPoint remoteEndPoint = new IpEndPoint(IpAddress.ANY, 0);
                // receive takes this one-element array as an out slot for the sender's endpoint,
                // read back afterwards.
                IpEndPoint[] remoteEndPoints = new IpEndPoint[] {remoteEndPoint};
                reply = client.receive(remoteEndPoints);
                remoteEndPoint = remoteEndPoints[0];
            } finally {
                if (client != null) {
                    client.dispose();
                }

            }

            return reply;
        } catch (RuntimeException e) {
            throw new ResolverException(StringDecoder.decode(new byte[] {}), e);
        }
    }

    /**
     * Throws for a null message or one without questions; other runtime failures give false. Tries
     * the servers in order and returns true at the first reply with a positive answer count.
     * Example: server A replies with zero answers and B times out, so the result is false,
     * response holds A's reply and lastError B's exception.
     */
    public boolean sendQuery(DnsMessage message) {
        if (null == message) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        } else if (message.getQuestions() != null && message.getQuestions().size() != 0) {
            this.lastError = null;

            try {
                byte[] request;
                if (this.getServers() != null && this.getServers().length != 0) {
                    request = message.toBytes();
                    String[] serverList = this.getServers();
                    int count = serverList.length;

                    for(int index = 0; index < count; ++index) {
                        String server = serverList[index];

                        try {
                            byte[] reply = this.exchangeBytes(request, server);
                            if (null != reply && reply.length > 0) {
                                this.response = DnsMessage.parse(reply, 0, reply.length);
                                if (ObjectConverter.toInt32(Integer.valueOf(this.response.getAnswerCount()), 8) > 0) {
                                    return true;
                                }
                            }
                        } catch (RuntimeException e) {
                            this.lastError = e;
                        }
                    }

                    return false;
                } else {
                    // Thrown inside the try, so it is caught just below: it ends up in lastError
                    // and the method returns false.
                    throw new ResolverException(StringDecoder.decode(new byte[] {}));
                }
            } catch (RuntimeException e) {
                this.lastError = e;
                return false;
            }
        } else {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
    }

    public static String[] readSystemNameservers() {
        try {
            if (nameServerCache == null) {
                nameServerCache = ResolverConfiguration.open().nameservers();
            }

            if (nameServerCache.size() > 0) {
                return (String[])nameServerCache.toArray(new String[0]);
            }
        } catch (Throwable e) {
            nameServerCache = new ArrayList();
        }

        return new String[0];
    }

    /**
     * Null or empty servers are replaced by the system list, so setServers with an empty array
     * means using the system servers.
     */
    public String[] getServers() {
        if (this.servers == null || this.servers.length <= 0) {
            this.servers = readSystemNameservers();
        }

        return this.servers;
    }

    public void setServers(String[] servers) {
        this.servers = servers;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public DnsMessage getResponse() {
        return this.response;
    }
}
