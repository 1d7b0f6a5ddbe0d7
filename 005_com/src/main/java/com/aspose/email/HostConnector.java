package com.aspose.email;

import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.x509.CertificateChain;
import com.aspose.email.internal.cipher.Certificate;
import com.aspose.email.internal.crypto6.NetSocket;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.reply.CertificatePolicy;
import com.aspose.email.internal.reply.DnsResolver;
import com.aspose.email.internal.reply.IpEndPoint;
import com.aspose.email.internal.reply.IpHostEntry;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.exceptions.SocketException;

/**
 * <p>
 * Common code and error handling for both asynchronous and
 * synchronous connects.
 * </p>
 */
class HostConnector
{
    
    private static final AsyncCallback completionCallback;
    
    static 
    {
        CertificatePolicy.setValidationCallback(new HostCertificateValidator());
        completionCallback = new ConnectCompletedCallback();
    }
    
    public static boolean alwaysValid(Object sender, Certificate certificate, CertificateChain chain, int sslPolicyErrors)
    {
        // accept only certificates without errors
        return sslPolicyErrors == 0;
    }
    
    private String host;
    private int port;
    
    /**
     * <p>
     * Local copy of the addresses; always accessed in a synchronized manner.
     * The field is updated when addresses are received from the DNS.
     * </p>
     */
    private IpAddress[] addresses;
    /**
     * <p>
     * The index of the next address to try to contact.  If addressesFresh is
     * true, then addressIndex points to the address that worked most recently
     * to contact the host.  Always accessed in a synchronized manner.
     * </p>
     */
    private int addressIndex;
    /**
     * <p>
     * Whether the address referenced by addressIndex worked most recently.
     * </p>
     */
    private boolean addressesFresh = false;
    /**
     * <p>
     * Indicates whether the current address list should be discarded.
     * Always accessed in a synchronized manner.
     * </p>
     */
    private boolean invalidated = false;
    /**
     * <p>
     * Date/time of the last host name resolution; applies to the
     * addresses field.  Always accessed in a synchronized manner.
     * All times are UTC.
     * </p>
     */
    private DateTime lastUpdate = new DateTime();
    /**
     * whether all address mappings were in the trusted range (set when setting addresses)
     */
    private boolean addressesTrusted;
    /**
     * <p>
     * Connection state saved from the last verified certificate.
     * </p>
     */
    private Object connectionState;
    /**
     * <p>
     * The context for this connection, null if there is no context.
     * </p>
     */
    private ConnectionContext context;
    
    /**
     * <p>
     * Constructs the connector.
     * </p>
     * 
     * @param host the host name as a string
     *
     * @param port the port number
     *
     */
    public HostConnector(String host, int port)
    {
        this.host = host;
        this.port = port;
    }
    
    /**
     * <p>
     * Verifies the server certificate.
     * </p>
     *
     * @param sender the sender
     * 
     * @param certificate the server certificate
     * 
     * @param chain the certificate chain
     * 
     * @param sslPolicyErrors any certificate validation errors
     * 
     * @return true if and only if the certificate is valid; otherwise false
     * 
     */
    final boolean verifyCertificate(Object sender,
                                    Certificate certificate,
                                    CertificateChain chain,
                                    int sslPolicyErrors)
    {
        //save connection state for later reuse
        saveState(certificate);
        
        // call SSL validation callback, if set
        if (CertificatePolicy.getValidationCallback() == null)
        {
            // default action: accept only certificates without errors
            return sslPolicyErrors == 0;
        }
        else
            return CertificatePolicy.getValidationCallback().validate(sender, certificate, chain, sslPolicyErrors);
    }

    /**
     * <p>
     * Creates a session handler for this connector.
     * </p>
     *
     * @param stream the authentication stream
     *
     * @return a session handler
     *
     */
    com.aspose.email.internal.auth.SessionHandler createSessionHandler(AuthStream stream, Object connectionState)
    {
        return new HostSessionHandler(this);
    }
    
    /**
     * <p>
     * Saves any connection state information needed for authentication.
     * </p>
     *
     * @param certificate a <code>Certificate</code> value
     *
     */
    void saveState(Certificate certificate)
    {
        if (certificate != null)
            connectionState = certificate.getState();
        else
            connectionState = null;
    }
    
    /**
     * <p>
     * Connects to the host synchronously or asynchronously.
     * </p>
     *
     * @param protocol the protocol for the connect operation
     *
     * @param oal the state object; may be a connection context
     *
     * @param async true if the connection is established asynchronously
     *
     * @param cAddresses out parameter for the connected address
     *
     * @param v4Socket out parameter for the IPv4 socket (or
     * <code>null</code>, if IPv4 is not supported)
     *
     * @param v6Socket out parameter for the IPv6 socket (or
     * <code>null</code>, if IPv6 is not supported)
     *
     * @param timeout the time-out in milliseconds for the connect operations
     *
     * @return the connected socket, or <code>null</code> if the connect is pending
     *
     */
    NetSocket connect(ConnectProtocol protocol,
                           Object oal,
                           boolean async,
                           IpAddress[] cAddresses,
                           NetSocket[] v4Socket,
                           NetSocket[] v6Socket,
                           int timeout)
    {
        // Initialize the outparameters.
        NetSocket selectedSocket = null;
        NetSocket v4 = null, v6 = null;
        NetSocket connected = null;
        com.aspose.email.system.exceptions.Exception lastException = null;
        int err;

        cAddresses[0] = null;

        if (NetSocket.isIPv4Supported())
            v4 = new NetSocket(2, 1, 6);
        if (NetSocket.isIPv6Supported())
            v6 = new NetSocket(23, 1, 6);
        // The state object may carry the connection context.
        if (ArrayHelper.isInstanceOf(oal, ConnectionContext.class))
            this.context = (ConnectionContext) oal;
        
        v4Socket[0] = v4;
        v6Socket[0] = v6;

        // for asynchronous connect, keep the connect state
        AsyncConnectState asyncConnect = null;
        if (async)
            asyncConnect =
                new AsyncConnectState(this, protocol,
                                                        oal, v4, v6);

        // Try specified addresses.
        NetSocket tempWCFStream = selectedSocket;
        NetSocket[] tempWCFStream_wrapper = new NetSocket[]{tempWCFStream};
        com.aspose.email.system.exceptions.Exception tempLastException = lastException;
        com.aspose.email.system.exceptions.Exception[] tempLastException_wrapper = new com.aspose.email.system.exceptions.Exception[]{tempLastException};
        err =
            tryConnect(v4,
                v6,
                tempWCFStream_wrapper,
                cAddresses, asyncConnect, timeout, tempLastException_wrapper);
        lastException = tempLastException_wrapper[0];selectedSocket = tempWCFStream_wrapper[0];
        connected = selectedSocket;

        // Throw exception if connection failed (13: pending, 0: success).
        if (err == 13)
            return null;
        else if (err != 0)
            throw new IOException(EnumExtensions.toString(ConnectResult.class,
                    err),
                    lastException);
        else if (connected == null)
            throw new IOException(ExceptionMessages.get(""));

        // We don't need the unused socket (if any).
        releaseUnused(v4, v6, selectedSocket, cAddresses[0]);

        return connected;
    }

    /**
     * <p>
     * Releases the unused address socket.
     * </p>
     *
     * @param v4 the IPv4 (possibly <code>null</code>) address socket
     *
     * @param v6 the IPv6 (possibly <code>null</code>) address socket
     *
     * @param selected the selected address socket
     *
     */
    private void releaseUnused(NetSocket v4,
                               NetSocket v6,
                               NetSocket selected,
                               IpAddress address)
    {
        if (selected.getAddressFamily() == 2)
        {
            // We have selected IPv4.  We don't need the IPv6 socket (if
            // there is one), as it is unused.
            if (v6 != null)
                v6.close();
        }
        else
        {
            // We have selected IPv6.  We don't need the IPv4 socket (if
            // there is one), as it is unused.
            if (v4 != null)
                v4.close();
        }
    }

    // Tries to make a connection.  Returns an error code, 0 on success.
    private int tryConnect(NetSocket v4,
                                               NetSocket v6,
                                               NetSocket[] selected,
                                               IpAddress[] addresses,
                                               AsyncConnectState asyncConnect,
                                               int timeout,
                                               com.aspose.email.system.exceptions.Exception[] lastException)
    {
        return connectToAddresses(false, v4, v6, selected, addresses, asyncConnect, null, timeout, lastException);
    }
    
    
    private int connectToAddresses(boolean triedCached,
                                                       NetSocket v4,
                                                       NetSocket v6,
                                                       NetSocket[] selected,
                                                       IpAddress[] addresses,
                                                       AsyncConnectState asyncConnect,
                                                       IAsyncResult oast,
                                                       int timeout,
                                                       RuntimeException[] lastException)
    {
        // Initialize the local parameters.
        lastException[0] = null;
        
        int selIndex = 0;
        boolean changed = false;
        
        // Try the address list up to twice, refreshing it if necessary.
        IpAddress[] cla = null;
        for (int i = 0; i < 2; ++i)
        {
            int baseIndex = 0;
            int baseRow = 0;
            
            if (oast == null)
            {
                // Get the addresses and the index to start with.
                int[] tempBaseIndex = new int[]{baseIndex};
                boolean tempChanged = changed;
                boolean[] tempChanged_wrapper = new boolean[]{tempChanged};
                cla = resolveAddresses(tempBaseIndex, cla, timeout, tempChanged_wrapper);
                selIndex = tempBaseIndex[0];
                changed = tempChanged_wrapper[0];

                // If no address is available (i.e., name resolution failed),
                // then end the loop.
                if (cla == null ||
                    cla.length == 0 || changed)
                    break;
            }
            else
            {
                // Use state of BeginConnect.
                cla = asyncConnect.addresses;
                selIndex = asyncConnect.addressIndex;
                baseRow = asyncConnect.attempt;
                i = asyncConnect.round;
            }

            if (timeout > 0)
            {
                timeout /= cla.length;
                if (timeout == 0)
                    timeout = 1;
            }

            // Go over available addresses, starting with the most recently
            // successful one.
            while (baseRow < cla.length)
            {
                IpAddress address = cla[selIndex];
                try
                {
                    // Make connection using appropriate endpoint.
                    IpEndPoint ipAddress =
                        new IpEndPoint(address, port);
                    NetSocket newSelected;
                    if (ipAddress.getAddress().getAddressFamily() == 2)
                        newSelected = v4;
                    else
                        newSelected = v6;

                    // Set timeout.
                    newSelected.setSendTimeout(timeout);
                    newSelected.setReceiveTimeout(timeout);

                    // Set client endpoint, if available.
                    if (context != null &&
                        context.getServicePoint() != null)
                    {
                        if (context.getServicePoint().localEndPointSelector != null)
                        {
                            try
                            {
                                java.net.InetSocketAddress clientHint =
                                    context.getServicePoint().localEndPointSelector.invoke(new java.net.InetSocketAddress(java.net.InetAddress.getByAddress(ipAddress.getAddress().getAddressBytes()), ipAddress.getPort()));
                                if (clientHint != null)
                                {
                                    newSelected.bind(new IpEndPoint(new IpAddress(clientHint.getAddress().getAddress()),
                                                    clientHint.getPort()));
                                }
                            }
                            catch (java.net.UnknownHostException e)
                            {
                            }
                        }
                    }

                    // Connect to address.
                    if (asyncConnect != null)
                    {
                        if (oast == null)
                        {
                            // Connect asynchronously.
                            asyncConnect.addresses = cla;
                            asyncConnect.addressIndex = selIndex;
                            asyncConnect.attempt = baseRow;
                            asyncConnect.round = i;
                            asyncConnect.hadFailure = triedCached;
                            newSelected.beginConnect(ipAddress,
                                                 HostConnector.completionCallback,
                                                 asyncConnect);
                            return 13;
                        }
                        else
                        {
                            IAsyncResult pending = oast;
                            oast = null;
                            newSelected.endConnect(pending);
                        }
                    }
                    else
                        newSelected.connect(ipAddress);

                    // Connected.
                    selected[0] = newSelected;
                    addresses[0] = address;
                    lastException[0] = null;
                    recordAddressIndex(cla, selIndex);

                    return 0;
                }
                catch (ObjectDisposedException objectDisposedException)
                {
                    return 6;
                }
                catch (RuntimeException e)
                {
                    if (NetworkHelper.isFatal(e))
                        throw e;
                    lastException[0] = e;
                    triedCached = true;
                }

                // The connect attempt failed: try the next address in a
                // circular fashion.
                ++selIndex;
                if (selIndex >= cla.length)
                    selIndex = 0;
                ++baseRow;
            }
        }
        
        // All attempts failed: invalidate the current address list.
        invalidate(cla);

        // 2: a connect attempt failed; 14: only the address lookup failed.
        return triedCached ? 2
            : changed ? 14 : 2;
    }
    
    /**
     * <p>
     * Invalidates the current address list under the condition that it has
     * not been refreshed.  In particular, the method does nothing if a new
     * list has been assigned.
     * </p>
     *
     * @param oldAddresses the address list before invalidating
     */
    private void invalidate(IpAddress[] oldAddresses)
    {
        if (oldAddresses == this.addresses)
        {
            synchronized (this)
            {
                if (oldAddresses == this.addresses)
                    this.invalidated = true;
            }
        }
    }
    
    /// <p>
    /// Records the address index in a synchronized manner under the condition
    /// that the addresses are not updated concurrently.
    /// </p>
    /// 
    /// @param oldAddresses the address list before setting the index
    /// @param index the new index for the address list (see {@link #addressIndex})
    private void recordAddressIndex(IpAddress[] oldAddresses, int index)
    {
        if (oldAddresses == this.addresses &&
            (this.addressIndex != index || !this.addressesFresh))
        {
            synchronized (this)
            {
                if (oldAddresses == this.addresses)
                {
                    this.addressIndex = index;
                    this.addressesFresh = true;
                }
            }
        }
    }

    /**
     * <p>
     * Completion handler for asynchronous connect calls.  The object state is
     * used to continue the connect operation.
     * </p>
     *
     * @param oast represents the status of an asynchronous operation
     *
     */
    private static void onConnectCompleted(IAsyncResult oast)
    {
        // Get context.
        AsyncConnectState ayncState =
            ((AsyncConnectState)oast.getAsyncState());

        // Continue the connect attempt with the saved state.
        NetSocket selected = null;
        IpAddress address = null;
        com.aspose.email.system.exceptions.Exception lastException = null;
        int err = 2;
        try
        {
            NetSocket tempSelected = selected;
            IpAddress tempAddress = address;

            NetSocket[] tempSelected_wrapper = new NetSocket[]{tempSelected};
            IpAddress[] tempAddress_wrapper = new IpAddress[]{tempAddress};
            com.aspose.email.system.exceptions.Exception tempLastException = lastException;
            com.aspose.email.system.exceptions.Exception[] tempLastException_wrapper = new com.aspose.email.system.exceptions.Exception[]{tempLastException};
            err = ayncState.connector.connectToAddresses(ayncState.hadFailure,
                    ayncState.v4Socket,
                    ayncState.v6Socket,
                    tempSelected_wrapper,
                    tempAddress_wrapper,
                    ayncState,
                    oast,
                    300000,
                    tempLastException_wrapper);
            tempAddress = tempAddress_wrapper[0];tempSelected = tempSelected_wrapper[0];
            selected = tempSelected;
            address = tempAddress;
        }
        catch (SocketException e)
        {
            lastException = e;
        }
        catch (ObjectDisposedException e)
        {
            lastException = e;
        }

        // End without action if connect still pending.
        if (err == 13)
            return;

        // When successful, release the unused socket.  Otherwise, report
        // a connect failure.
        if (err == 0)
        {
            try
            {
                com.aspose.email.system.exceptions.Exception tempLastException_2 = lastException;

                IpAddress tempAddress_2 = address;
                NetSocket tempSelected_2 = selected;
                ayncState.connector.releaseUnused(ayncState.v4Socket,
                    ayncState.v6Socket,
                    tempSelected_2,
                    tempAddress_2);
                address = tempAddress_2;
                selected = tempSelected_2;
                lastException = tempLastException_2;
            }
            catch (SocketException e)
            {
                lastException = e;
            }
            catch (ObjectDisposedException e)
            {
                lastException = e;
            }
        }
        else
        {
            lastException = new com.aspose.email.system.exceptions.Exception();
        }

        // Let the handler continue the connect operation.
        try
        {
            com.aspose.email.system.exceptions.Exception tempLastException_3 = lastException;

            IpAddress tempAddress_3 = address;
            NetSocket tempSelected_3 = selected;
            ayncState.completionHandler.complete(ayncState.state,
                tempLastException_3,
                tempSelected_3,
                tempAddress_3);
            address = tempAddress_3;
            selected = tempSelected_3;
            lastException = tempLastException_3;
        }
        catch (RuntimeException e)
        {
            // If there is already a connection, then just return;
            // otherwise, throw the exception on.
            if (selected != null)
                return;
            throw e;
        }
    }
    
    /**
     * <p>
     * Checks whether the address information has not been refreshed for too
     * long.
     * </p>
     *
     * @return true if the refresh interval has passed since the last
     * resolution of the host name; otherwise, false
     *
     */
    private boolean isExpired()
    {
        int hrs = 1000;
        
        return hrs != 300000 &&
            DateTime.op_LessThan(DateTime.op_Addition(this.lastUpdate,
            new TimeSpan(0, 0, 0, 0, hrs)),
            DateTime.getUtcNow());
    }
    
    /**
     * <p>
     * Updates the address list with a newly resolved address list.
     * </p>
     *
     * @param pooledAddresses the newly-resolved addresses
     *
     */
    private void updateAddresses(IpHostEntry pooledAddresses)
    {
        boolean wasTrusted = addressesTrusted;
        boolean wasEmpty = (this.addresses == null);
        
        // Save new addresses on addresses list.
        this.addressesTrusted =
            HostConnector.allAddressesAllowed(pooledAddresses.getAddressList());
        this.addresses = pooledAddresses.getAddressList();
        
        // If there were no addresses before or if the trust state has
        // changed, call the method that handles this situation.
        if (wasEmpty || wasTrusted != this.addressesTrusted)
            onAddressesChanged();
    }
    
    private void onAddressesChanged()
    {
    }
    
    /**
     * <p>
     * Checks whether a list of addresses is allowed by the local addresses
     * rule.
     * </p>
     *
     * @param addresses the list of addresses
     *
     * @return true if the address list is allowed ; otherwise,
     * false.
     *
     */
    private static boolean allAddressesAllowed(IpAddress[] addresses)
    {
        // Get local addresses.
        IpAddress[] trustedAddresses = null;
        try
        {
            trustedAddresses = NetworkHelper.getLocalAddresses();
        }
        catch (RuntimeException e)
        {
            if (NetworkHelper.isFatal(e))
                throw e;
        }

        // If any address not specified in local addresses, return false.
        int i = 0;

        // Go over addresses.
        for (i = 0; i < addresses.length; ++i)
        {
            // Skip loopback addresses.
            if (IpAddress.isLoopback(addresses[i]))
                continue;

            // If local addresses specified and if current address not in
            // local addresses, give up.
            if (trustedAddresses == null)
                break;

            int j = 0;
            for (j = 0; j < trustedAddresses.length; ++j)
            {
                if (addresses[i].equals(trustedAddresses[j]))
                    break;
            }
            if (j >= trustedAddresses.length)
                break;
        }

        // Return true if all addresses checked okay.
        return i == addresses.length;
    }
    
    /**
     * <p>
     * Gets the IP address list for the host, either from the cache or
     * using a new name resolution.  In addition, the index to be tried
     * first is returned.
     * </p>
     *
     * @param startIndex out parameter for the address index to start the
     * next attempt to contact the server
     *
     * @param previousList during address refreshes, the list of old addresses
     * or <code>null</code> if no such list exists
     *
     * @param timeout the time-out in milliseconds
     *
     * @param hadError out flag for a resolution error
     *
     * @return the list of addresses or <code>null</code> if no address is
     * available
     *
     */
    private IpAddress[] resolveAddresses(int[] startIndex,
                                                   IpAddress[] previousList,
                                                   int timeout,
                                                   boolean[] hadError)
    {
        // Initialize the local variables.
        IpHostEntry refAddresses = null;
        boolean needsRefresh;
        boolean hadErrorTemp = false;
        
        // Default index.
        startIndex[0] = 0;
        
        // Check and update status in synchronized fashion.
        needsRefresh = false;
        hadError[0] = false;
        synchronized (this)
        {
            // The previous list has already been tried and is neither
            // fresh nor invalidated: nothing new to try.
            if (previousList != null &&
                 this.addressesFresh == false &&
                 this.invalidated == false &&
                 previousList == this.addresses)
                return null;

            // Get new addresses if there are none, if the most recent
            // addresses have been invalidated or already tried, or if the
            // cache has expired.
            if (this.addresses == null ||
                 this.invalidated ||
                 previousList == this.addresses || isExpired())
            {
                this.addressIndex = 0;
                this.addressesFresh = false;
                this.invalidated = false;
                DateTime.getUtcNow().CloneTo(this.lastUpdate);
                needsRefresh = true;
            }
        }
        
        // If necessary, get new addresses: use the host as a literal
        // address if possible, otherwise resolve it by name.
        if (needsRefresh)
        {
            try
            {
            {
                IpAddress[] tempAddress = new IpAddress[1];
                IpAddress.tryParse(this.host,
                            tempAddress);
                    if (tempAddress[0] == null)
                    {
                        refAddresses = DnsResolver.resolve(this.host);
                        hadErrorTemp = hadError[0];
                    }
                    else
                    {
                        refAddresses =
                            new IpHostEntry();
                        refAddresses.setAddressList(new IpAddress[] {tempAddress[0]});
                    }
                }
            }
            catch (RuntimeException e)
            {
                if (NetworkHelper.isFatal(e))
                    throw e;
                hadErrorTemp = true;
            }
        }
        
        // Check and update status in synchronized fashion.
        synchronized (this)
        {
            // Use new addresses if indicated, discarding them if
            // problems have occurred.
            if (needsRefresh)
            {
                this.addresses = null;
                if (hadErrorTemp == false &&
                    refAddresses != null &&
                    refAddresses.getAddressList() != null &&
                    refAddresses.getAddressList().length > 0)
                {
                    updateAddresses(refAddresses);
                }
            }
            
            // Return new addresses and index, if available.
            if(this.addresses != null &&
                this.addresses.length > 0)
            {
                startIndex[0] = this.addressIndex;
                return this.addresses;
            }
            else
                return null;
        }
    }

    /**
     * <p>
     * Gets the service host.
     * </p>
     *
     * @return the host name
     *
     */
    String getHost()
    {
        return host;
    }
    
    /** 
     * <p>
     * Gets the service port.
     * </p>
     * 
     * @return always -1
     */
    int getPort()
    {
        return -1;
    }
}
