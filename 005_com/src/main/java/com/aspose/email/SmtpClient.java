/*
 * Sends mail messages either over an SMTP connection or by writing them as files into a pickup
 * directory, with the delivery method field choosing which. The synchronous send overloads all
 * pass through sendMessages, which clones each message and applies the TNEF setting to the clone.
 * It then either hands the clone to saveToPickupDirectory, or gathers its To, Bcc and CC
 * recipients and passes them to sendToRecipients, which pipelines MAIL, RCPT and DATA under the
 * protocol's lock. forward skips the cloning and goes straight to sendToRecipients with a
 * recipient list the caller supplies. The begin overloads wrap the same work in action objects run
 * by SmtpAsyncOperation, and each result must later go to the matching end method, whose cast
 * expects that result type.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.fileio.PathUtils;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.threading.ThreadHelper;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Host, port, credentials, token provider, timeout and SSL flag all go to the base constructors.
 * The state kept here covers only delivery mode, pickup folder, authentication choice, character
 * set and TNEF flag.
 */
public final class SmtpClient extends CredentialsByHostClient implements IMailTransferAgent {
    /**
     * Starts at 0, which every switch in this class treats as network delivery. Values 1 and 2
     * send messages to a pickup directory: 1 takes the folder from pickupDirectoryLocation and 2
     * from PickupDirectoryResolver. Either value makes noop, forward and the NOOP begin and end
     * calls throw, and makes the default-credentials property inert.
     */
    private int deliveryMethod = 0;
    /**
     * Read only when deliveryMethod is 1, and then passed unchanged to PathUtils.combine as the
     * folder for each pickup file.
     */
    private String pickupDirectoryLocation = null;
    /**
     * Only the deprecated accessors below read or write this field inside this class; nothing on
     * the send path consults it.
     */
    private SmtpAuthentication authenticationMethod = SmtpAuthentication.getAuto();
    /**
     * Defaults to the ASCII code page; getEncoding and setEncoding translate between this CodePage
     * and a java Charset on every call.
     */
    private CodePage encodingSettings = CodePage.getAscii();
    /**
     * Read again for each message in sendMessages and copied onto that message's clone, so
     * changing it mid-batch affects the messages that come after.
     */
    private boolean useTnef = false;

    /**
     * Initializes a new instance of the SmtpClient class with null values for the host and user credential.
     */
    public SmtpClient() {
    }

    /**
     * Initializes a new instance of the SmtpClient class with the specified host and port 25.
     * 
     * @param host A SMTP server.
     */
    public SmtpClient(String host) {
        // Port 25 matches the value returned by getDefaultPort.
        super(host, 25);
    }

    public SmtpClient(String host, short options) {
        // The options value is passed through untouched; its meaning is defined by the base class.
        super(host, 25, options);
    }

    /**
     * Initializes a new instance of the SmtpClient class with the host and port specified to host and port.
     * 
     * @param host A SMTP server.
     * @param port port number.
     */
    public SmtpClient(String host, int port) {
        super(host, port);
    }

    public SmtpClient(String host, int port, int timeout) {
        // The timeout is handed to the base class as is; no range check happens here.
        super(host, port, timeout);
    }

    public SmtpClient(String host, String username, String password) {
        // Username and password overloads without a port also fix the port at 25.
        super(host, 25, username, password);
    }

    public SmtpClient(String host, String username, String password, int timeout) {
        super(host, 25, username, password, timeout);
    }

    public SmtpClient(String host, int port, String username, String password) {
        super(host, port, username, password);
    }

    public SmtpClient(String host, int port, String username, String password, int timeout) {
        super(host, port, username, password, timeout);
    }

    /**
     * Initializes a new instance of the SmtpClient class with host, port, user, password and isSSLEnabled specified to host, port, user, password and ssl, respectively.
     * 
     * @param host A SMTP server.
     * @param user the Credentials used for SMTP server.
     * @param password the Credentials used for SMTP server.
     * @param isSSLEnabled A value that indicates that whether to use ssl.
     */
    public SmtpClient(String host, String user, String password, boolean isSSLEnabled) {
        // The SSL flag is forwarded with port 25; no other port is chosen here when SSL is on.
        super(host, 25, user, password, isSSLEnabled);
    }

    public SmtpClient(String host, String user, String password, boolean isSSLEnabled, int timeout) {
        super(host, 25, user, password, isSSLEnabled, timeout);
    }

    public SmtpClient(String host, int port, String user, String password, boolean isSSLEnabled) {
        super(host, port, user, password, isSSLEnabled);
    }

    public SmtpClient(String host, int port, String user, String password, boolean isSSLEnabled, int timeout) {
        super(host, port, user, password, isSSLEnabled, timeout);
    }

    public SmtpClient(String host, String user, ITokenProvider provider) {
        // Token-provider overloads pass a provider instead of a password; the base class decides
        // how it is used.
        super(host, 25, user, provider);
    }

    public SmtpClient(String host, String user, ITokenProvider provider, int timeout) {
        super(host, 25, user, provider, timeout);
    }

    public SmtpClient(String host, int port, String user, ITokenProvider provider) {
        super(host, port, user, provider);
    }

    public SmtpClient(String host, int port, String user, ITokenProvider provider, int timeout) {
        super(host, port, user, provider, timeout);
    }

    @Override
    public int getDefaultPort() {
        // Always 25, independent of whatever port a constructor was given.
        return 25;
    }

    @Override
    ClientLogger getLogger() {
        // Returns the single static logger, shared by every instance of this client.
        return logger;
    }

    static String loggerName = HiddenStringDecoder.decode(new byte[]{});
    /**
     * Created once at class load from loggerName; changing loggerName later does not rename this
     * logger.
     */
    static final ClientLogger logger = LoggerManager.createLogger(loggerName);

    @Override
    void initialize() {
        // The SMTP provider is installed before the base initialization runs. The casts in
        // getHelloMessage and the other SMTP calls rely on the provider being an
        // SmtpProtocolProvider.
        setProtocolProvider(new SmtpProtocolProvider(this));
        super.initialize();
    }

    public String getHelloMessage() {
        // Delegates to the provider, so the hello text lives on the provider rather than on this
        // client.
        return ((SmtpProtocolProvider) getProtocolProvider()).getHelloMessage();
    }

    public void setHelloMessage(String value) {
        ((SmtpProtocolProvider) getProtocolProvider()).setHelloMessage(value);
    }

    /**
     * Gets the delivery method for sending the MailMessage.
     * 
     * @return int The delivery method for sending the MailMessage.
     */
    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Sets the delivery method for sending the MailMessage.
     * 
     * @param value The delivery method for sending the MailMessage.
     */
    public void setDeliveryMethod(int value) {
        // No range check; any value other than 1 or 2 behaves exactly like 0 throughout this
        // class.
        deliveryMethod = value;
    }

    /**
     * Gets the pickup directory location.
     * 
     * @return String The pickup directory location.
     */
    public String getPickupDirectoryLocation() {
        return pickupDirectoryLocation;
    }

    /**
     * Sets the pickup directory location.
     * 
     * @param value The pickup directory location.
     */
    public void setPickupDirectoryLocation(String value) {
        // Stored as given, including null; the value is only looked up at send time.
        pickupDirectoryLocation = value;
    }

    /**
     * Gets the authentication method. The default is Auto.
     * 
     * @return SmtpAuthentication The authentication method.
     */
    @Deprecated
    public SmtpAuthentication getAuthenticationMethod() {
        return authenticationMethod;
    }

    /**
     * Sets the authentication method. The default is Auto.
     * 
     * @param value The authentication method.
     */
    @Deprecated
    public void setAuthenticationMethod(SmtpAuthentication value) {
        // Only stored; the sending code in this class never reads it.
        authenticationMethod = value;
    }

    CodePage getEncodingSettings() {
        return encodingSettings;
    }

    public Charset getEncoding() {
        // Converted anew on each call from the stored code page; nothing is cached.
        return CodePage.toCharset(getEncodingSettings());
    }

    void setEncodingSettings(CodePage value) {
        encodingSettings = value;
    }

    /**
     * Sets the encoding used.
     * 
     * @param value The encoding used.
     */
    public void setEncoding(Charset value) {
        // Conversion happens at set time, so a charset is kept as whatever CodePage.fromCharset
        // maps it to.
        setEncodingSettings(CodePage.fromCharset(value));
    }

    @Override
    public boolean getUseDefaultCredentials() {
        // In either pickup mode the answer is false without asking the provider, since no server
        // login takes place.
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            return false;
        default:
            return getProtocolProvider().getUseDefaultCredentials();
        }
    }

    @Override
    public void setUseDefaultCredentials(boolean value) {
        // Ignored in pickup modes. A value set then is lost, and switching back to network
        // delivery does not apply it.
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            break;
        default:
            getProtocolProvider().setUseDefaultCredentials(value);
            break;
        }
    }

    /**
     * Gets a value indicating whether TNEF is used for sent messages.
     * 
     * @return whether the tnef is used.
     */
    public boolean getUseTnef() {
        return useTnef;
    }

    /**
     * Sets a value indicating whether TNEF is used for sent messages.
     * 
     * @param value whether the tnef is used.
     */
    public void setUseTnef(boolean value) {
        // Takes effect for each message cloned after the change, even within an already running
        // batch.
        useTnef = value;
    }

    public IAsyncResult beginForward(IConnection connection, String from, String to, MailMessage message) {
        // Shorter overloads fill in a null callback and a null state and end at the six-argument
        // form.
        return beginForward(connection, from, to, message, null, null);
    }

    public IAsyncResult beginForward(IConnection connection, String from, String to, MailMessage message,
            AsyncCallback asyncCallback) {
        return beginForward(connection, from, to, message, asyncCallback, null);
    }

    public IAsyncResult beginForward(IConnection connection, String from, String to, MailMessage message,
            AsyncCallback asyncCallback, Object state) {

        // A null from is rejected, but an empty one is let through, while to must be neither null
        // nor empty.
        if (from == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (StringHelper.isNullOrEmpty(to)) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (message == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // The protocol is picked from the connection now, at begin time; the action object keeps
        // the client, connection and message so the work can run later.
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        ForwardToAddressAction args = new ForwardToAddressAction(this, connection, from, to, message);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        // The returned value is what endForward casts to SmtpAsyncOperation, so it must be passed
        // back unchanged.
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginForward(String from, String to, MailMessage message) {
        // Overloads without a connection pass null, leaving the choice of protocol to getProtocol.
        return beginForward(null, from, to, message, null, null);
    }

    public IAsyncResult beginForward(String from, String to, MailMessage message, AsyncCallback asyncCallback) {
        return beginForward(null, from, to, message, asyncCallback, null);
    }

    public IAsyncResult beginForward(String from, String to, MailMessage message, AsyncCallback asyncCallback,
            Object state) {
        return beginForward(null, from, to, message, asyncCallback, state);
    }

    public IAsyncResult beginForward(IConnection connection, String from, MailAddressCollection to,
            MailMessage message) {
        return beginForward(connection, from, to, message, null, null);
    }

    public IAsyncResult beginForward(IConnection connection, String from, MailAddressCollection to,
            MailMessage message, AsyncCallback asyncCallback) {
        return beginForward(connection, from, to, message, asyncCallback, null);
    }

    public IAsyncResult beginForward(IConnection connection, String from, MailAddressCollection to,
            MailMessage message, AsyncCallback asyncCallback, Object state) {

        if (from == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // Only null is rejected here; an empty collection gets past this check even though the
        // synchronous forward refuses it.
        if (to == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (message == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        ForwardToCollectionAction args = new ForwardToCollectionAction(this, connection, from, to, message);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginForward(String from, MailAddressCollection to, MailMessage message) {
        return beginForward(null, from, to, message, null, null);
    }

    public IAsyncResult beginForward(String from, MailAddressCollection to, MailMessage message,
            AsyncCallback asyncCallback) {
        return beginForward(null, from, to, message, asyncCallback, null);
    }

    public IAsyncResult beginForward(String from, MailAddressCollection to, MailMessage message,
            AsyncCallback asyncCallback, Object state) {
        return beginForward(null, from, to, message, asyncCallback, state);
    }

    public void endForward(IAsyncResult asyncResult) {
        // A result produced by another kind of begin call, such as beginNoop, fails this cast with
        // a ClassCastException.
        SmtpAsyncOperation result = (SmtpAsyncOperation) asyncResult;
        result.endExecute();
    }

    /**
     * Forwards an SMTP message to the specified email address.
     * 
     * @param connection provided Connection for reuse.
     * @param from The ReversePath to use.
     * @param to The To recipient to deliver the message to.
     * @param message The message and header fields to forward.
     */
    public void forward(IConnection connection, String from, String to, MailMessage message) {
        // This overload checks to before from, so when both are null it is the to check that
        // throws.
        if (to == null) {
            throw new AsposeInvalidOperationException(ayn$ayk.M(""));
        }

        if (from == null) {
            throw new AsposeInvalidOperationException(ayn$ayk.M(""));
        }

        if (message == null) {
            throw new AsposeInvalidOperationException(ayn$ayk.M(""));
        }

        // The single address is wrapped in a one-element collection, and the MailAddress
        // constructor parses the string before any network work.
        MailAddressCollection toCollection = new MailAddressCollection();
        toCollection.addMailAddress(new MailAddress(to));
        forward(connection, from, toCollection, message);
    }

    /**
     * Forwards an SMTP message to the specified email addresses.
     * 
     * @param connection provided Connection for reuse.
     * @param from The ReversePath to use.
     * @param to The To recipients to deliver the message to.
     * @param message The message and header fields to forward.
     */
    public void forward(IConnection connection, String from, MailAddressCollection to, MailMessage message) {
        // An empty recipient collection is refused up front, so sendToRecipients never sees an
        // empty list from this path.
        if (to == null || to.size() == 0) {
            throw new AsposeInvalidOperationException(asf$kb.T(""));
        }

        if (from == null) {
            throw new AsposeInvalidOperationException(asf$kb.T(""));
        }

        if (message == null) {
            throw new AsposeInvalidOperationException(asf$kb.T(""));
        }

        // Forwarding always needs a server, so both pickup modes are rejected, after the argument
        // checks.
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            throw new AsposeInvalidOperationException(asf$kb.T(""));
        default:
            break;
        }

        // The envelope sender comes only from the from string; the message's Sender and
        // ReversePath are not consulted, unlike in sendMessages.
        MailAddress fromAddr = MailAddress.to_MailAddress(from);
        // The message's own To, CC and Bcc play no part here, and its Bcc list is left as it is.
        sendToRecipients(connection, fromAddr, to, message);
    }

    /**
     * Forwards an SMTP message to the specified email address.
     * 
     * @param from The ReversePath to use.
     * @param to The To recipient to deliver the message to.
     * @param message The message and header fields to forward.
     */
    public void forward(String from, String to, MailMessage message) {
        forward(null, from, to, message);
    }

    /**
     * Forwards an SMTP message to the specified email addresses.
     * 
     * @param from The ReversePath to use.
     * @param to The To recipients to deliver the message to.
     * @param message The message and header fields to forward.
     */
    public void forward(String from, MailAddressCollection to, MailMessage message) {
        forward(null, from, to, message);
    }

    public IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);
    }

    public IAsyncResult beginNoop(IConnection connection, AsyncCallback asyncCallback) {
        return beginNoop(connection, asyncCallback, null);
    }

    public IAsyncResult beginNoop(IConnection connection, AsyncCallback asyncCallback, Object state) {
        // NOOP needs a live server, so both pickup modes throw before any protocol is obtained.
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            throw new AsposeInvalidOperationException(ayn$ayk.M(""));
        default:
            break;
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        NoopCommand command = new NoopCommand(protocol);
        // The command itself runs asynchronously, so endNoop casts its result to
        // AsyncCommandResult rather than to SmtpAsyncOperation.
        return command.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginNoop() {
        return beginNoop(null, null, null);
    }

    public IAsyncResult beginNoop(AsyncCallback asyncCallback) {
        return beginNoop(null, asyncCallback, null);
    }

    public IAsyncResult beginNoop(AsyncCallback asyncCallback, Object state) {
        return beginNoop(null, asyncCallback, state);
    }

    public void endNoop(IAsyncResult asyncResult) {
        // The delivery method is checked again at end time. If it was switched to 1 or 2 after
        // beginNoop, this throws even though the command already went out.
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            throw new AsposeInvalidOperationException(ayn$ayk.M(""));
        default:
            break;
        }

        AsyncCommandResult result = (AsyncCommandResult) asyncResult;
        result.endExecute();
    }

    /**
     * Sends the NOOP command over the given connection.
     * 
     * @param connection Connection to issue the command against.
     */
    public void noop(IConnection connection) {
        switch (getDeliveryMethod()) {
        case 1:
        case 2:
            throw new AsposeInvalidOperationException(asf$kb.T(""));
        default:
            break;
        }

        // The synchronous path runs through sendNoop, the same hook the base class overrides.
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        sendNoop(protocol);
    }

    /**
     * Sends the NOOP command.
     */
    @Override
    public void noop() {
        // The cast picks the IConnection overload, which is otherwise ambiguous for a bare null.
        noop((IConnection) null);
    }

    @Override
    void sendNoop(ImapProtocolBase protocol) {
        // Overrides the base hook that takes an ImapProtocolBase; any protocol object that is not
        // an SmtpProtocol fails the cast.
        new NoopCommand((SmtpProtocol) protocol).execute();
    }

    public IAsyncResult beginSend(IConnection connection, MailMessage message) {
        return beginSend(connection, message, (AsyncCallback) null, null);
    }

    public IAsyncResult beginSend(IConnection connection, MailMessage message, AsyncCallback asyncCallback) {
        return beginSend(connection, message, asyncCallback, null);
    }

    public IAsyncResult beginSend(IConnection connection, MailMessage message, AsyncCallback asyncCallback,
            Object state) {
        // Only the message is checked; a null connection is allowed and handed to getProtocol.
        if (message == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        SendMessageWithConnectionAction args = new SendMessageWithConnectionAction(this, connection, message);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(IConnection connection, String from, String recipients, String subject,
            String body) {
        return beginSend(connection, from, recipients, subject, body, null, null);
    }

    public IAsyncResult beginSend(IConnection connection, String from, String recipients, String subject, String body,
            AsyncCallback asyncCallback) {
        return beginSend(connection, from, recipients, subject, body, asyncCallback, null);
    }

    public IAsyncResult beginSend(IConnection connection, String from, String recipients, String subject, String body,
            AsyncCallback asyncCallback, Object state) {
        // Unlike the message overloads, none of the strings is checked before the operation
        // starts.
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        SendStringsWithConnectionAction args = new SendStringsWithConnectionAction(this, connection, from, recipients,
                subject, body);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(IConnection connection, MailMessage... messages) {
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // The array overloads refuse both null and empty arrays, while the Iterable overloads
        // below refuse only null, so an empty iterable starts an operation.
        if (messages.length == 0) {
            throw new AsposeArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        SendArrayWithConnectionAction args = new SendArrayWithConnectionAction(this, connection, messages);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        // Started with no callback and no state, as these varargs overloads accept neither.
        return result.beginExecute();
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages) {
        return beginSend(connection, messages, (AsyncCallback) null, null);
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages,
            AsyncCallback asyncCallback) {
        return beginSend(connection, messages, asyncCallback, null);
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, AsyncCallback asyncCallback,
            Object state) {
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        SendIterableWithConnectionAction args = new SendIterableWithConnectionAction(this, connection, messages);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(MailMessage message) {
        return beginSend(message, (AsyncCallback) null, null);
    }

    public IAsyncResult beginSend(MailMessage message, AsyncCallback asyncCallback) {
        return beginSend(message, asyncCallback, null);
    }

    public IAsyncResult beginSend(MailMessage message, AsyncCallback asyncCallback, Object state) {
        if (message == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // Without a connection argument the provider's default protocol is used rather than
        // getProtocol(null).
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getDefaultProtocol();
        SendMessageAction args = new SendMessageAction(this, message);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(String from, String recipients, String subject, String body) {
        return beginSend(from, recipients, subject, body, null, null);
    }

    public IAsyncResult beginSend(String from, String recipients, String subject, String body,
            AsyncCallback asyncCallback) {
        return beginSend(from, recipients, subject, body, asyncCallback, null);
    }

    public IAsyncResult beginSend(String from, String recipients, String subject, String body,
            AsyncCallback asyncCallback, Object state) {
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getDefaultProtocol();
        SendStringsAction args = new SendStringsAction(this, from, recipients, subject, body);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(MailMessage... messages) {
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (messages.length == 0) {
            throw new AsposeArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getDefaultProtocol();
        SendArrayAction args = new SendArrayAction(this, messages);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute();
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages) {
        return beginSend(messages, (AsyncCallback) null, null);
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages, AsyncCallback asyncCallback) {
        return beginSend(messages, asyncCallback, null);
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages, AsyncCallback asyncCallback, Object state) {
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getDefaultProtocol();
        SendIterableAction args = new SendIterableAction(this, messages);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages,
            EventHandler<MailMessageEventArgs> messageSent) {
        return beginSend(connection, messages, messageSent, null, null);
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages,
            EventHandler<MailMessageEventArgs> messageSent, AsyncCallback asyncCallback) {
        return beginSend(connection, messages, messageSent, asyncCallback, null);
    }

    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages,
            EventHandler<MailMessageEventArgs> messageSent, AsyncCallback asyncCallback, Object state) {
        // The messageSent handler is not checked; a null handler is carried along with the
        // messages.
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        // The handler travels with the action, so notifications come from the same queued-notifier
        // path that sendMessages uses.
        SendWithHandlerAction args = new SendWithHandlerAction(this, connection, messages, messageSent);
        SmtpAsyncOperation result = new SmtpAsyncOperation(HiddenStringDecoder.decode(new byte[]{}), protocol, args);
        return result.beginExecute(asyncCallback, state);
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent) {
        return beginSend(null, messages, messageSent, null, null);
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent,
            AsyncCallback asyncCallback) {
        return beginSend(null, messages, messageSent, asyncCallback, null);
    }

    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent,
            AsyncCallback asyncCallback, Object state) {
        return beginSend(null, messages, messageSent, asyncCallback, state);
    }

    public void endSend(IAsyncResult asyncResult) {
        // Every send begin method returns the SmtpAsyncOperation this cast expects, except
        // beginNoop.
        SmtpAsyncOperation result = (SmtpAsyncOperation) asyncResult;
        result.endExecute();
    }

    public void send(String from, String recipients, String subject, String body) {
        // The freshly built MailMessage is passed where an Iterable of messages is expected,
        // relying on MailMessage's own iteration to supply what is sent.
        sendMessages(null, new MailMessage(from, recipients, subject, body), null);
    }

    @Override
    public void send(MailMessage message) {
        // A null message becomes a one-element list holding null, which sendMessages skips, so
        // send(null) returns without sending anything or throwing.
        sendMessages(null, Arrays.asList(new MailMessage[] { message }), null);
    }

    public void send(MailMessage... messages) {
        sendMessages(null, Arrays.asList(messages), null);
    }

    public void send(MailMessageCollection messages) {
        // A MailMessageCollection is accepted directly as the Iterable that sendMessages walks.
        sendMessages(null, messages, null);
    }

    public void send(Iterable<MailMessage> messages) {
        sendMessages(null, messages, null);
    }

    public void send(IConnection connection, String from, String recipients, String subject, String body) {
        sendMessages(connection, new MailMessage(from, recipients, subject, body), null);
    }

    public void send(IConnection connection, MailMessage message) {
        sendMessages(connection, Arrays.asList(new MailMessage[] { message }), null);
    }

    public void send(IConnection connection, MailMessage... messages) {
        sendMessages(connection, Arrays.asList(messages), null);
    }

    public void send(IConnection connection, MailMessageCollection messages) {
        sendMessages(connection, messages, null);
    }

    public void send(IConnection connection, Iterable<MailMessage> messages) {
        sendMessages(connection, messages, null);
    }

    /**
     * Each message is serialized, cloned, delivered and flagged before the next is touched. When
     * message k fails, earlier messages are already delivered and later ones are never attempted.
     * messageSent may be null, in which case no notifications are queued.
     */
    final void sendMessages(IConnection connection, Iterable<MailMessage> messages,
            EventHandler<MailMessageEventArgs> messageSent) {
        if (messages == null) {
            throw new AsposeArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        try {
            // Resolved lazily on the first non-null message in a pickup mode and then reused for
            // the rest of the batch. A change to pickupDirectoryLocation during the call does not
            // take effect until the next call.
            String directoryLocation = null;
            for (MailMessage message : messages) {
                // Null entries in the iterable are skipped silently instead of raising an error.
                if (message == null) {
                    continue;
                }

                MailMessage preparedMessage = null;
                MemoryStream dataStream = new MemoryStream();
                try {
                    // For signed messages, the original boundaries and signed content are
                    // preserved so that re-serializing does not alter the bytes the signature
                    // covers.
                    EmlSaveOptions options = SaveOptions.getDefaultEml();
                    if (message.isSigned()) {
                        options.setPreserveOriginalBoundaries(true);
                        options.setPreserveSignedContent(true);
                    }

                    options.setFileCompatibilityMode(2);
                    // The message is written to a memory stream with these options before being
                    // cloned; the stream is disposed afterwards without its bytes being read here.
                    message.saveToStream(dataStream, options);
                    // Working on a deep clone keeps the Bcc clearing and the TNEF flag off the
                    // caller's message. Only the draft flag below is changed on the original.
                    preparedMessage = message.deepClone();
                    preparedMessage.setTnefMode(useTnef);
                    if (preparedMessage.isSigned()) {
                        // Set on the clone of a signed message; it mirrors the
                        // preserve-signed-content option used for the stream save above.
                        preparedMessage.keepSignedContent = true;
                    }
                } finally {
                    if (dataStream != null) {
                        dataStream.dispose();
                    }
                }

                // The delivery method is read per message, so changing it mid-batch switches the
                // path for the messages still to come.
                switch (getDeliveryMethod()) {
                case 1:
                    if (directoryLocation == null) {
                        directoryLocation = getPickupDirectoryLocation();
                    }

                    saveToPickupDirectory(preparedMessage, directoryLocation);
                    break;
                case 2:
                    if (directoryLocation == null) {
                        directoryLocation = PickupDirectoryResolver.resolve();
                    }

                    saveToPickupDirectory(preparedMessage, directoryLocation);
                    break;
                default:
                    // On the network path a From address is required even when Sender or
                    // ReversePath is set.
                    if (preparedMessage.getFrom() == null) {
                        throw new InvalidOperationException(ayn$ayk.M(""));
                    }

                    // Recipients are gathered in the order To, then Bcc, then CC, which is also
                    // the order in which RCPT commands are queued.
                    MailAddressCollection recipients = new MailAddressCollection();
                    if (preparedMessage.getTo() != null) {
                        for (MailAddress toAddress : preparedMessage.getTo()) {
                            recipients.addMailAddress(toAddress);
                        }
                    }

                    if (preparedMessage.getBcc() != null) {
                        for (MailAddress bccAddress : preparedMessage.getBcc()) {
                            recipients.addMailAddress(bccAddress);
                        }

                        // The clone's Bcc list is cleared after its addresses are copied. Bcc
                        // addresses still get envelope copies, but the written message carries no
                        // Bcc entries.
                        preparedMessage.getBcc().clear();
                    }

                    if (preparedMessage.getCC() != null) {
                        for (MailAddress cCAddress : preparedMessage.getCC()) {
                            recipients.addMailAddress(cCAddress);
                        }
                    }

                    // The envelope sender prefers Sender and falls back to From.
                    MailAddress fromAddr = preparedMessage.getSender();
                    if (fromAddr == null) {
                        fromAddr = preparedMessage.getFrom();
                    }

                    // ReversePath wins over both. For example, with From a@x, Sender b@x and no
                    // ReversePath, MAIL FROM uses b@x.
                    MailAddress replyPath = preparedMessage.getReversePath();
                    if (replyPath == null) {
                        replyPath = fromAddr;
                    }

                    // A message with no To, CC or Bcc yields an empty collection, and
                    // sendToRecipients rejects that with an InvalidOperationException.
                    sendToRecipients(connection, replyPath, recipients, preparedMessage);
                    break;
                }

                // The original message's draft flag is cleared only after its delivery returned
                // without throwing.
                message.isDraft(false);
                if (messageSent != null) {
                    // The handler runs on a pool thread and may fire after sendMessages has
                    // returned; it receives the caller's original message, not the clone.
                    ThreadPool.queueWorkItem(new MessageSentNotifier(this, messageSent, message));
                }
            }
        } catch (RuntimeException exception) {
            // Exceptions already of the AsposeException type are rethrown unchanged; any other
            // RuntimeException is wrapped in an SmtpException that keeps it as the cause.
            if (!ArrayHelper.isInstanceOf(exception, AsposeException.class)) {
                throw new SmtpException(ayn$ayk.M(""), exception);
            }

            throw exception;
        }
    }

    /**
     * Validates its arguments, serializes the message in full, queues MAIL, one RCPT per recipient
     * and DATA while holding the protocol lock, then releases it and reads the replies. It throws
     * only when every recipient is refused; callers supply a non-empty recipient list.
     */
    private void sendToRecipients(IConnection connection, MailAddress fromAddr, MailAddressCollection toAddrs,
            MailMessage message) {
        if (toAddrs == null || toAddrs.size() == 0) {
            throw new InvalidOperationException(op$yl.p(""));
        }

        if (fromAddr == null) {
            throw new InvalidOperationException(op$yl.p(""));
        }

        if (message == null) {
            throw new InvalidOperationException(op$yl.p(""));
        }

        // The same connection-to-protocol lookup as the begin methods, so synchronous and
        // asynchronous sends share protocol instances and their lock.
        SmtpProtocol protocol = (SmtpProtocol) getProtocolProvider().getProtocol(connection);
        // Tracks whether the finally block still owes an exit. It is true just after enter and
        // false just after the explicit exit, so the lock is released exactly once, whether a
        // failure comes before or after the release.
        boolean locked = false;
        try {
            protocol.getSyncLock().enter();
            locked = true;
            com.aspose.email.system.exceptions.Exception exceptionVal = null;
            MemoryStream dataStream = new MemoryStream();
            List<SmtpFailedRecipientException> exceptions = new List<SmtpFailedRecipientException>();
            MimeWriter smtpWriter = new MimeWriter(dataStream);
            smtpWriter.setException(exceptionVal);
            // The whole message is serialized into memory before any command is queued, so a write
            // failure leaves nothing half-sent on the wire.
            message.writeTo(smtpWriter);
            byte[] dataBuffer = dataStream.toArray();
            // The SMTPUTF8 parameter is fetched once and added to each RCPT only when the server
            // reports SMTPUTF8 support.
            String smtpUtf8Body = message.getSmtpUtf8Parameter();
            // MAIL, RCPT and DATA are all issued before any of their replies is read
            Dictionary<RcptToCommand, IAsyncResult> rcptArgs = new Dictionary<RcptToCommand, IAsyncResult>();
            MailFromCommand mailArgs = new MailFromCommand(protocol, fromAddr.toSmtpAddress());
            IAsyncResult mailRequest = mailArgs.beginExecute();
            for (int i = 0; i < toAddrs.size(); i++) {
                // The address and parameter are joined with no separator added here, so any space
                // has to be part of the parameter string itself.
                String recipientString = protocol.isSmtpUtf8Supported()
                        ? StringHelper.concat(new String[] { toAddrs.get_Item(i).toSmtpAddress(), smtpUtf8Body })
                        : toAddrs.get_Item(i).toSmtpAddress();
                RcptToCommand rcptArg = new RcptToCommand(protocol, recipientString);
                rcptArgs.addItem(rcptArg, rcptArg.beginExecute());
            }

            // DATA carries the buffer serialized above; it is queued right behind the RCPT
            // commands.
            DataCommand dataArgs = new DataCommand(protocol, dataBuffer);
            IAsyncResult dataRequest = dataArgs.beginExecute();
            // The lock is held only while the commands are queued, not while waiting on replies,
            // which leaves the protocol free for other callers during the wait.
            protocol.getSyncLock().exit();
            locked = false;
            // The MAIL reply is awaited first; if it throws, none of the RCPT results are
            // examined.
            mailArgs.endExecute(mailRequest);
            for (KeyValuePair<RcptToCommand, IAsyncResult> kvp : rcptArgs) {
                RcptToCommand rcptArgs2 = kvp.getKey();
                rcptArgs2.endExecute(kvp.getValue());
                // Codes 250 and 251 count as accepted; any other code, such as 550, is recorded
                // with its response text and recipient.
                switch (rcptArgs2.getStatusCode()) {
                case 250:
                case 251:
                    break;
                default:
                    exceptions.addItem(new SmtpFailedRecipientException(rcptArgs2.getStatusCode(),
                            rcptArgs2.getResponseMessage(), rcptArgs2.getRecipient()));
                    break;
                }

                // Nothing is thrown while some recipients are accepted. For example, with two
                // recipients both refused, the count is 1 against 2 after the first, then 2 equals
                // 2 after the second, and a combined exception with allRecipientsFailed set is
                // thrown.
                if (exceptions.size() > 0) {
                    SmtpFailedRecipientException invalidRecipientsException;
                    // With a single failure the recipient's own exception is used rather than
                    // being wrapped in the plural collection type.
                    if (exceptions.size() == 1) {
                        invalidRecipientsException = exceptions.get_Item(0);
                    } else {
                        invalidRecipientsException = new SmtpFailedRecipientsException(exceptions,
                                exceptions.size() == toAddrs.size());
                    }

                    if (exceptions.size() == toAddrs.size()) {
                        invalidRecipientsException.allRecipientsFailed = true;
                        // Thrown before the DATA reply is read, with the failed-recipient
                        // exception kept as the cause.
                        throw new AsposeException(invalidRecipientsException.getMessage(),
                                invalidRecipientsException);
                    }
                }
            }

            // Reached only when at least one recipient was accepted; the DATA reply is the last
            // one awaited.
            dataArgs.endExecute(dataRequest);
        } finally {
            if (locked) {
                protocol.getSyncLock().exit();
            }
        }
    }

    /**
     * Writes the message to a new file in the given folder, named from a fresh GUID plus a fixed
     * suffix. On a RuntimeException it sleeps 100 ms and tries again with a new name, giving up
     * after 20 attempts.
     */
    private void saveToPickupDirectory(MailMessage message, String pickupDirectory) {
        int retryCount = 20;
        while (retryCount > 0) {
            try {
                // A new GUID on every attempt means a retry never writes over a file left by an
                // earlier failed attempt.
                String pickupFileName = PathUtils.combine(pickupDirectory,
                        StringHelper.concat(new String[] { Guid.newGuid().toString(), HiddenStringDecoder.decode(new byte[]{}) }));
                FileStream pickupStream = new FileStream(pickupFileName, 1);
                MimeWriter pickupWriter = new MimeWriter(pickupStream);
                try {
                    // Pickup mode is switched on only around the write and reset in the finally,
                    // so the message leaves in normal mode even when writing fails.
                    message.setPickupMode(true);
                    try {
                        message.writeTo(pickupWriter);
                        // The draft flag is cleared only after a complete write; a failed attempt
                        // leaves it unchanged.
                        message.isDraft(false);
                    } finally {
                        message.setPickupMode(false);
                    }
                } finally {
                    // Disposing the writer happens whether or not the write succeeded, before any
                    // retry opens a new file.
                    if (pickupWriter != null) {
                        pickupWriter.dispose();
                    }
                }

                // The first successful attempt ends the method; later attempts happen only after
                // an exception.
                return;
            } catch (RuntimeException exception) {
                // wait briefly and retry with a new file name
                if (retryCount > 0) {
                    // Each failure costs 100 ms, so 20 failed attempts add about 2 seconds of
                    // waiting before giving up.
                    ThreadHelper.sleep(100);
                    retryCount--;
                } else {
                    throw new SmtpException(StringConstants.pickupWriteFailed, exception);
                }
            }
        }

        // Reached when all 20 attempts have failed; this SmtpException is built with no message
        // and no cause.
        throw new SmtpException();
    }
}
