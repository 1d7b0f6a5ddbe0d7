package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.net.NetworkStream;
import com.aspose.email.internal.net.TcpClient;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

public class SocksProxy implements IDisposable {

    private TcpClient client;

    private String address;

    private int port;

    private String username;

    private String password;

    private byte version;

    /**
     * Represents the supported authentication types for the target Proxy.
     */
    private byte supportedAuthenticationMethods = SocksAuthenticationMethods.NoAuthentication;

    /**
     * Default constructor for a Version4 Proxy server connection (no
     * authentication).
     * 
     * @param address
     *            Proxy address
     * @param port
     *            Proxy port
     */
    public SocksProxy(String address, int port) {
        this(address, port, null, null, SocksAuthenticationMethods.NoAuthentication,
                (byte) 4);
    }

    /**
     * Constructor for a Proxy server connection without authentication, using the
     * given Socks protocol version.
     */
    public SocksProxy(String address, int port, byte supportedAuthenticationMethods) {
        this(address, port, null, null, SocksAuthenticationMethods.NoAuthentication,
                supportedAuthenticationMethods);
    }

    /**
     * Default constructor for a Version4 Proxy server connection with username.
     * 
     * @param username
     *            Username for authentication.
     */
    public SocksProxy(String address, int port, String username) {
        this(address, port, username, null, SocksAuthenticationMethods.NoAuthentication,
                (byte) 4);
    }

    /**
     * Default constructor for a Version5 Proxy server connection with username and
     * password.
     * 
     * @param username
     *            Username for authentication.
     * @param password
     *            Password for authentication.
     */
    public SocksProxy(String address, int port, String username, String password) {
        this(address, port, username, password,
                (byte) (SocksAuthenticationMethods.PlainText | SocksAuthenticationMethods.NoAuthentication),
                (byte) 5);
    }

    private SocksProxy(String address, int port, String username, String password,
            byte supportedAuthenticationMethods, byte version) {
        this.setSupportedAuthenticationMethods(supportedAuthenticationMethods);
        this.setAddress(address);
        this.setPort(port);
        this.setUsername(username);
        this.setPassword(password);
        this.setVersion(version);
    }

    /**
     * Get the address of the Proxy.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set the address of the Proxy.
     */
    public void setAddress(String address) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(address)) {
            throw new AsposeException(
                    StringUtil.format(InstantMessengerList$KeyedTextDecoder.decode(""),
                            new Object[] { address }));
        }

        this.address = address;
    }

    /**
     * Get the port of the Proxy.
     */
    public int getPort() {
        return port;
    }

    /**
     * Set the port of the Proxy.
     */
    public void setPort(int port) {
        if (port < 1) {
            throw new AsposeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                    new Object[] { TypeCasts.boxing(Integer.valueOf(port)) }));
        }

        this.port = port;
    }

    /**
     * Get the username used in the authentication.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Set the username used in the authentication.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Get the password used in the authentication.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Set the password used in the authentication.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Gets the Socks protocol version.
     */
    public byte getVersion() {
        return version;
    }

    /**
     * Sets the Socks protocol version.
     */
    public void setVersion(byte version) {
        this.version = version;
    }

    /**
     * Get the supported Socks authentication mode.
     */

    public byte getSupportedAuthenticationMethods() {
        return supportedAuthenticationMethods;
    }

    /**
     * Set the supported Socks authentication mode. Plain text authentication
     * switches the protocol version to 5.
     */
    public void setSupportedAuthenticationMethods(byte supportedAuthenticationMethods) {
        this.supportedAuthenticationMethods = supportedAuthenticationMethods;
        if ((this.supportedAuthenticationMethods & SocksAuthenticationMethods.PlainText) == SocksAuthenticationMethods.PlainText) {
            this.version = 5;
        }
    }

    /**
     * Connects to the proxy and sets up a connection to the target host through it.
     */
    public Stream getStream(String targetHost, int targetPort) {
        this.closeClient();
        client = new TcpClient();
        client.connect(address, port);
        NetworkStream stream = client.getStream();

        setUpStream(stream, targetHost, targetPort);
        return stream;
    }

    public void setUpStream(Stream stream, String targetHost, int port) {
        switch (this.getVersion()) {
        case 4:
            this.connectVersion4(stream, targetHost, port);
            break;
        case 5:
            this.connectVersion5(stream, targetHost, port);
            break;
        }
    }

    private void connectVersion4(Stream stream, String targetHost, int port) {
        SocksAuthenticator auth = new SocksAuthenticator(this, stream,
                TypeCasts.castTo(Integer.valueOf(port), 9), targetHost);
        auth.execute();
        // 90 is the Socks4 "request granted" reply
        if (auth.getAuthMethod() != 90) {
            throw new AsposeException(
                    StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                            new Object[] { TypeCasts.boxing(Byte.valueOf(auth.getAuthMethod())),
                                    TypeCasts.boxing(Integer.valueOf(auth.getAuthMethod())) }));
        }
    }

    private void connectVersion5(Stream stream, String targetHost, int port) {
        SocksMethodNegotiation handShake = new SocksMethodNegotiation(
                this, stream);
        handShake.execute();

        switch (handShake.getSelectedMethod()) {
        case 0:
            break;
        case 2:
            SocksUserPasswordAuth auth = new SocksUserPasswordAuth(
                    this, stream);
            auth.execute();
            if (!auth.getAuthenticated()) {
                throw new AsposeException(
                        ErrorTextDecoder.decode(""));
            }
            break;
        default:
            throw new AsposeException(
                    ErrorTextDecoder.decode(""));
        }

        SocksConnectRequest req = new SocksConnectRequest(this,
                stream, TypeCasts.castTo(Integer.valueOf(port), 9), targetHost);
        req.execute();
        if (req.getReply() != 0) {
            throw new AsposeException(
                    StringUtil.format(ErrorTextDecoder.decode(""),
                            new Object[] { TypeCasts.boxing(Byte.valueOf(req.getReply())),
                                    TypeCasts.boxing(Integer.valueOf(req.getReply())) }));
        }
    }

    private void closeClient() {
        if (client != null) {
            client.close();
        }
        client = null;
    }

    @Override
    public void dispose() {
        this.closeClient();
    }

}
