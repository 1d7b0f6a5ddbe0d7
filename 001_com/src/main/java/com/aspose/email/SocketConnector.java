/*
 * Connects a TCP socket to a host and port by resolving the host to an address list and trying
 * each address in turn, blocking or asynchronously. beginConnect creates an IPv4 and an IPv6
 * socket, runs connectLoop, and keeps the socket that matches the address that connected.
 * onConnectCompleted resumes the same loop when an asynchronous attempt ends, with a
 * PendingOperation carrying the position. The resolved list, the preferred index and the staleness
 * flags belong to the instance and are guarded by synchronized blocks. Certificate callbacks
 * accept only error-free certificates unless another callback is registered.
 */
package com.aspose.email;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;
import com.aspose.email.internal.dns.CertificateValidation;
import com.aspose.email.internal.dns.Dns;
import com.aspose.email.internal.dns.HostInfo;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.dns.IpEndpoint;
import com.aspose.email.internal.enums.Socket;
import com.aspose.email.internal.lang.Operators;
import com.aspose.email.internal.x509.Certificate;
import com.aspose.email.internal.x509.CertificateChain;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

class SocketConnector {
    // Registers the default certificate validation callback.
    static {
        CertificateValidation.setCallback(new ConnectCallbackAdapter());
    }

    /**
     * Default policy: a certificate is accepted only when sslPolicyErrors is 0; the certificate
     * and chain are not inspected.
     */
    public static boolean acceptCallback(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors) {
        return sslPolicyErrors == 0;
    }

    /**
     * Reached through ConnectorAdapter. The certificate's context is captured before any decision,
     * even when the certificate is then rejected. The registered callback decides, with a
     * zero-error check when no callback is set.
     */
    final boolean invokeCallback(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors) {
        captureUserState(certificate);
        return CertificateValidation.getCallback() == null ? sslPolicyErrors == 0 : CertificateValidation.getCallback().delegateAccept(sender, certificate, chain, sslPolicyErrors);
    }

    private static final AsyncCallback connectCallback = new ConnectAsyncCallback();
    private String host;
    private int port;

    /**
     * Cached result of the last lookup. Identity comparisons against this array tell whether a
     * caller's list is still current.
     */
    private IpAddress[] addresses;
    int getPort() {
        return port;
    }

    /**
     * Index of the address that last connected, so the next caller starts with it.
     */
    private int addressIndex;

    /**
     * True once an address from the current list has connected; reset by each new lookup.
     */
    private boolean addressResolved = false;

    /**
     * Set when every attempt on the current list failed; it forces a new lookup on the next
     * resolve.
     */
    private boolean addressesStale = false;

    /**
     * UTC time of the last lookup, used by isResolveExpired; resolveAddresses overwrites it in
     * place with CloneTo.
     */
    private DateTime lastResolveTime = new DateTime();

    /**
     * Result of areAddressesUsable for the current list; a change in it triggers
     * onAddressesChanged.
     */
    private boolean hasUsableAddress;

    String getHost() {
        return host;
    }

    private Object userState;

    /**
     * Both parameters are ignored; each adapter routes validation back to this connector.
     */
    CertificateValidationCallback createAdapter(TransportStream stream, Object state) {
        return new ConnectorAdapter(this);
    }

    /**
     * Stores the certificate's context, or null when no certificate was given, replacing any
     * earlier value.
     */
    void captureUserState(Certificate localCertificate) {
        if (localCertificate != null) {
            userState = localCertificate.getContext();
        }
        else {
            userState = null;
        }
    }

    /**
     * Set by beginConnect when the state is a ProtocolSession; connectLoop uses its connection
     * settings to remap endpoints.
     */
    private ProtocolSession connectOptions;

    public SocketConnector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Returns the connected socket, or null when an asynchronous attempt was started (code 13) and
     * completion will come through onConnectCompleted. outReaderObj and outWriterObj receive the
     * IPv4 and IPv6 sockets; either is null when its family is unsupported. Any other non-zero
     * code becomes an IOException named after the ConnectErrorCode, with the last failure as its
     * cause.
     */
    Socket beginConnect(ConnectHandler stream, Object state, boolean opportunistic, IpAddress[] connectAddress, Socket[] outReaderObj, Socket[] outWriterObj, int timeout) {
        Socket reader = null;
        Socket writer = null;
        try {
            Socket result = null;
            com.aspose.email.system.exceptions.Exception lastError = null;
            int error = 2;

            connectAddress[0] = null;

            if (Socket.isIPv4Supported()) {
                reader = new Socket(2 /*AddressFamily.InterNetwork*/,
                        1 /*SocketType.Stream*/,
                        6 /*ProtocolType.Tcp*/);
            }

            if (Socket.isIPv6Supported()) {
                writer = new Socket(23 /*AddressFamily.InterNetworkV6*/,
                        1 /*SocketType.Stream*/,
                        6 /*ProtocolType.Tcp*/);
            }

            // Only a ProtocolSession state supplies connection settings; any other state leaves
            // connectOptions as it was.
            if (Operators.isInstance(state, ProtocolSession.class)) {
                connectOptions = (ProtocolSession) state;
            }

            outReaderObj[0] = reader;
            outWriterObj[0] = writer;

            PendingOperation pending = null;

            // A PendingOperation is created only in opportunistic mode. Its presence makes
            // connectLoop start an asynchronous connect instead of a blocking one.
            if (opportunistic) {
                pending = new PendingOperation(this, stream, state, reader, writer);
            }

            Socket[] tempVar = { result };
            com.aspose.email.system.exceptions.Exception[] tempVar2 = { lastError };
            error = connectToAddresses(reader, writer, tempVar, connectAddress, pending, timeout, tempVar2);
            Socket socket = tempVar[0];
            com.aspose.email.system.exceptions.Exception tempVar3 = tempVar2[0];
            result = socket;

            if (error == 13) {
                return null;
            }

            if (error != 0) {
                throw new IOException(EnumExtensions.toString(ConnectErrorCode.class, error), tempVar3);
            }

            // Covers a zero code that came back without a socket.
            if (result == null) {
                throw new IOException(InstantMessengerList$ResourceStrings.getString(""));
            }
            finishConnect(reader, writer, result, connectAddress[0]);

            return result;
        }
        catch (Throwable ex) {
            // On any failure both sockets are disposed before the exception is rethrown; checked
            // throwables are wrapped in RuntimeException.
            disposeSockets(reader, writer);
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
     * Only disposes the other family's socket. The address parameter is not read, and the
     * connected socket stays open.
     */
    private void finishConnect(Socket reader, Socket writer, Socket socket, IpAddress address) {
        // Dispose the socket of the address family that was not used.
        if (socket.getAddressFamily() == 2 /*AddressFamily.InterNetwork*/) {
            if (writer != null) {
                writer.dispose();
                writer = null;
            }
        }
        else {
            if (reader != null) {
                reader.dispose();
                reader = null;
            }
        }
    }

    private void disposeSockets(Socket reader, Socket writer) {
        if (writer != null) writer.dispose();
        if (reader != null) reader.dispose();
    }

    /**
     * Starts a fresh loop with no earlier failures and no finished asynchronous result.
     */
    private int connectToAddresses(Socket reader, Socket writer,
                                   Socket[] outReaderObj, IpAddress[] connectAddress,
                                   PendingOperation op, int timeout, com.aspose.email.system.exceptions.Exception[] lastError) {
        return connectLoop(false, reader, writer,
                outReaderObj, connectAddress, op,
                null, timeout, lastError);
    }

    /**
     * Returns 0 on success, 13 when an asynchronous connect was started, 6 when a socket was
     * disposed, 14 when resolution failed before any attempt failed, and 2 otherwise. With
     * asyncResult set, it resumes from the position saved in op and finishes that connect with
     * endConnect before trying further addresses. anySucceeded is set true whenever an address
     * attempt throws, and it only affects the return code.
     */
    private int connectLoop(boolean anySucceeded,
                            Socket reader, Socket writer,
                            Socket[] outReaderObj, IpAddress[] connectAddress,
                            PendingOperation op, IAsyncResult asyncResult, int timeout, RuntimeException[] lastError) {

        lastError[0] = null;

        boolean resolveFailed = false;

        IpAddress[] addresses = null;

        // The second pass passes the same list back. resolveAddresses returns null, which ends the
        // loop, if that list has never connected, and looks the host up again if it has.
        for (int retry = 0; retry < 2; retry++) {

            int count = 0;
            int idx = 0;

            if (asyncResult == null) {
                int[] tempVar = { idx };
                boolean[] tempVar2 = { resolveFailed };
                addresses = resolveAddresses(tempVar, addresses, timeout, tempVar2);
                idx = tempVar[0];
                resolveFailed = tempVar2[0];
                if (addresses == null || addresses.length == 0) {
                    break;
                }
                if (resolveFailed) {
                    break;
                }
            }
            else {
                addresses = op.parts;
                idx = op.offset;
                count = op.length;
                // On resume, retry is restored from op.count, so the pass count survives the
                // asynchronous hop.
                retry = op.count;
            }

            // use short connect timeout for multiple addresses

            if (timeout > 0) {
                // Splits the timeout across the addresses: 300000 over 3 addresses gives 100000
                // each. A result of 0 is raised to 1 so that a timeout is still set.
                timeout = timeout / addresses.length;
                if (timeout == 0) {
                    timeout = 1;
                }
            }

            // offset only counts attempts, starting from the saved count on resume. The address
            // tried is addresses[idx], which starts at the preferred index and wraps around, so
            // each address is tried at most once per pass.
            for (int offset = count; offset < addresses.length; offset++) {

                IpAddress address = addresses[idx];
                try {

                    IpEndpoint ep = new IpEndpoint(address, port);


                    Socket socket = null;

                    // Pick the right socket based on the address family the endpoint requires.
                    if (ep.getAddress().getAddressFamily() == 2 /*AddressFamily.InterNetwork*/) {
                        socket = reader;
                    }
                    else {
                        socket = writer;
                    }
                    socket.setSendTimeout(timeout);
                    socket.setReceiveTimeout(timeout);

                    // Let the connection settings remap the target endpoint
                    if (connectOptions != null && connectOptions.getConnectionSettings() != null) {
                        if (connectOptions.getConnectionSettings().endpointResolver != null) {
                            try {
                                // The resolver works with java.net addresses, so the endpoint is
                                // converted to them and back. A null reply keeps the original
                                // endpoint.
                                InetSocketAddress currentEp = new InetSocketAddress(InetAddress.getByAddress(ep.getAddress().getAddressBytes()), ep.getPort());
                                InetSocketAddress proxiedEp = connectOptions.getConnectionSettings().endpointResolver.invoke(currentEp);
                                if (proxiedEp != null) socket.setTargetEndpoint(new IpEndpoint(new IpAddress(proxiedEp.getAddress().getAddress()), proxiedEp.getPort()));
                            } catch (UnknownHostException e) {
                                // ignored, the original endpoint is used
                            }
                        }
                    }

                    if (op != null) {
                        // First visit: the position is saved in op, an asynchronous connect starts
                        // and 13 is returned; onConnectCompleted later calls back with asyncResult
                        // set.
                        if (asyncResult == null) {
                            op.parts = addresses;
                            op.offset = idx;
                            op.length = offset;
                            op.count = retry;
                            op.done = anySucceeded;
                            socket.beginConnect(ep, connectCallback, op);
                            return 13;
                        }

                        // asyncResult is cleared before endConnect. If this attempt fails, later
                        // addresses then start new asynchronous connects instead of reusing the
                        // finished result.
                        IAsyncResult tempVar3 = asyncResult;
                        asyncResult = null;
                        socket.endConnect(tempVar3);
                    }
                    else {
                        socket.connect(ep);
                    }
                    outReaderObj[0] = socket;
                    connectAddress[0] = address;
                    lastError[0] = null;

                    // Records this address as preferred, but only if the list is still the cached
                    // one.
                    updateAddressIndex(addresses, idx);
                    return 0;
                }
                catch (ObjectDisposedException e) {
                    // A disposed socket stops the whole loop with code 6 instead of moving on to
                    // other addresses.
                    return 6;
                }
                catch (RuntimeException ex) {
                    // Fatal exceptions propagate. Any other failure is recorded as the last error,
                    // and the next address is tried.
                    if (SocketErrorHelper.isFatalException(ex)) {
                        throw ex;
                    }
                    lastError[0] = ex;
                    anySucceeded = true;

                    // try the next address, wrapping around
                    if (++idx >= addresses.length) idx = 0;

                    continue;
                }
            }
        }

        // Reached when every pass fails or resolution gives nothing; marking the list stale makes
        // the next call look the host up again.
        markStale(addresses);
        return (anySucceeded ? 2 : (resolveFailed ? 14 : 2));
    }

    /**
     * The identity test outside the lock skips locking when the list has already been replaced,
     * and it is repeated inside the lock because another thread may replace the list in between.
     */
    private void markStale(IpAddress[] addresses) {
        if (addresses == this.addresses) {
            synchronized (this) {
                if (addresses == this.addresses) {
                    this.addressesStale = true;
                }
            }
        }
    }

    /**
     * Locks only when the index or flag would change; the identity check is repeated under the
     * lock for the same reason as in markStale.
     */
    private void updateAddressIndex(IpAddress[] addresses, int index) {
        if (addresses != this.addresses) return;

        if (this.addressIndex != index || !this.addressResolved) {
            synchronized (this) {
                if (addresses == this.addresses) {
                    this.addressIndex = index;
                    this.addressResolved = true;
                }
            }
        }
    }

    /**
     * Runs when socket.beginConnect completes. It resumes connectLoop with the saved state and a
     * fixed 300000 timeout. If that starts another attempt (13), it returns and waits for the next
     * completion; otherwise it disposes the unused socket on success and reports the socket,
     * address and exception to op.task.
     */
    static void onConnectCompleted(IAsyncResult e) {
        PendingOperation op = (PendingOperation) e.getAsyncState();

        Socket connectOutReader = null;
        IpAddress host = null;
        com.aspose.email.system.exceptions.Exception tempVarEx = null;
        com.aspose.email.system.exceptions.Exception profex = null;
        int error = 2;

        try {
            Socket[] tempVar3 = { connectOutReader };
            IpAddress[] tempVar4 = { host };
            com.aspose.email.system.exceptions.Exception[] tempVar5 = { tempVarEx };
            error = op.context.connectLoop(op.done, op.reader, op.writer, tempVar3, tempVar4, op, e, 300000, tempVar5);
            connectOutReader = tempVar3[0];
            host = tempVar4[0];
            tempVarEx = tempVar5[0];
        }
        catch (SocketException | ObjectDisposedException ex) {
            profex = ex;
        }

        if (error == 13) {
            return; // async in progress
        }

        if (error == 0) {
            try {
                op.context.finishConnect(op.reader, op.writer, connectOutReader, host);
            }
            catch (SocketException | ObjectDisposedException ex) {
                profex = ex;
            }
        }
        else {
            // Any non-zero code replaces profex with a new plain exception, so the task is told
            // the connect failed.
            profex = new com.aspose.email.system.exceptions.Exception();
        }

        try {
            op.task.complete(op.state, profex,
                    connectOutReader, host);
        }
        catch (RuntimeException ex) {
            // When a socket was produced, an exception from the completion handler is dropped;
            // without a socket it propagates.
            if (connectOutReader != null) {
                return; //swallow
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Compares lastResolveTime plus a 1000 ms window with the current UTC time; a lookup made 1.5
     * seconds ago counts as expired. The false branch applies only when the window equals 300000.
     */
    boolean isResolveExpired() {
        int ttl = 1000;
        if (ttl != 300000) {
            TimeSpan timeout = new TimeSpan(0, 0, 0, 0, ttl);
            DateTime expiry = DateTime.op_Addition(lastResolveTime, timeout);
            return (DateTime.op_LessThan(expiry, DateTime.getUtcNow()));
        }
        else {
            return false;
        }
    }

    /**
     * Replaces the cached list and recomputes hasUsableAddress. onAddressesChanged runs for the
     * first list, or when usability flips.
     */
    private void applyResolution(HostInfo result) {
        boolean previousHasUsableAddress = this.hasUsableAddress;
        boolean raiseAddressChanged = this.addresses == null;

        this.hasUsableAddress = areAddressesUsable(result.getAddressList());

        this.addresses = result.getAddressList();

        if (raiseAddressChanged || previousHasUsableAddress != this.hasUsableAddress) {
            onAddressesChanged();
        }
    }

    private void onAddressesChanged() { }

    /**
     * Returns true only if every address is either loopback or found in the local list from
     * SocketErrorHelper.getRuntimeModules. Loopback entries are skipped without making the result
     * false, and an empty array gives true.
     */
    private static boolean areAddressesUsable(IpAddress[] addresses) {
        IpAddress[] local = null;

        try {
            local = SocketErrorHelper.getRuntimeModules();
        }
        catch (RuntimeException ex) {
            // After a non-fatal failure local stays null, so any non-loopback address makes the
            // list unusable.
            if (SocketErrorHelper.isFatalException(ex)) throw ex;
        }

        int i = 0;

        for (i = 0; i < addresses.length; i++) {
            // don't allow machine specific addresses
            if (IpAddress.isLoopback(addresses[i])) continue;

            // don't allow non-local addresses if local ip is unknown
            if (local == null) break;

            // search for a match in the list of local addresses
            int j = 0;
            for (j = 0; j < local.length && !addresses[i].equals(local[j]); j++) ;

            // no match found
            if (j >= local.length) break;
        }
        return i == addresses.length;
    }

    /**
     * Returns the cached list and sets idx[0] to the preferred index. It looks the host up first
     * when no list is cached, the list is stale, the caller passed the cached list back, or the
     * last lookup has expired. It returns null when the caller's list is current but has never
     * connected, or when the lookup fails or finds nothing. A host given as a literal IP address
     * is used without DNS.
     */
    private IpAddress[] resolveAddresses(int[] idx, IpAddress[] addresses, int timeout, boolean[] resolveFailed) {
        HostInfo info = null;

        idx[0] = 0;
        boolean resolveHost = false;
        boolean lookupFailed = false;

        resolveFailed[0] = false;

        synchronized (this) {
            if (addresses != null && !addressResolved && !addressesStale && addresses == this.addresses) {
                return null;
            }

            // Index, flags and timestamp are reset under the lock so that this call owns the
            // refresh; the lookup itself runs outside the lock.
            if (this.addresses == null || addressesStale || addresses == this.addresses || isResolveExpired()) {
                this.addressIndex = 0;
                this.addressResolved = false;
                this.addressesStale = false;
                DateTime.getUtcNow().CloneTo(lastResolveTime);
                resolveHost = true;
            }
        } //synchronized

        if (resolveHost) {

            try {
                IpAddress[] tempVar2 = { null };
                IpAddress.tryParse(host, tempVar2);
                IpAddress address = tempVar2[0];

                if (address == null) {
                    info = Dns.getHostEntry(host);
                    if (resolveFailed[0]) {
                        lookupFailed = true;
                    }
                } else {
                    info = new HostInfo();
                    info.setAddressList(new IpAddress[] { address });
                }
            } catch (RuntimeException ex) {
                if (SocketErrorHelper.isFatalException(ex)) {
                    throw ex;
                }
                // Non-fatal lookup errors are not thrown; the cache is cleared below and null is
                // returned.
                lookupFailed = true;
            }
        }

        synchronized (this) {
            if (resolveHost ) {
                // A refreshing call clears the cache first, so after a failed lookup no list is
                // cached and the next call resolves again.
                this.addresses = null;

                if (!lookupFailed) {
                    if (info != null && info.getAddressList() != null && info.getAddressList().length > 0) {
                        applyResolution(info);
                    }
                }
            }

            // Also answers calls that did no refresh, returning the list that another call cached.
            if (this.addresses != null && this.addresses.length > 0) {
                idx[0] = this.addressIndex;
                return this.addresses;
            }

            return null;
        }
    }
}
