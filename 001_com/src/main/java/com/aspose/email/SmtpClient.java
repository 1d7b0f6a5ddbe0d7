package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.types.TypeCasts;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/** Simple Mail Transfer Protocol (SMTP) client.*/

public final class SmtpClient extends CredentialsByHostClient implements IMailTransferAgent
{
    private int deliveryMethod = 0;
    private String pickupDirectoryLocation = null;
    private Encoding encodingSettings = Encoding.getAscii();
    private boolean useTnef = false;
    
    public SmtpClient()
    {
    }
    /** Initializes a new instance of the SmtpClient class that sends e-mail by using the specified SMTP server.*/
    public SmtpClient(String host)
    {
        super(host, 25);
    }
    public SmtpClient(String host, short options)
    {
        super(host, 25, options);
    }
    public SmtpClient(String host, int port)
    {
        super(host, port);
    }
    public SmtpClient(String host, int port, int timeout)
    {
        super(host, port, timeout);
    }
    public SmtpClient(String host, String username, String password)
    {
        super(host, 25, username, password);
    }
    public SmtpClient(String host, String username, String password, int timeout)
    {
        super(host, 25, username, password, timeout);
    }
    public SmtpClient(String host, int port, String username, String password)
    {
        super(host, port, username, password);
    }
    public SmtpClient(String host, int port, String username, String password, int timeout)
    {
        super(host, port, username, password, timeout);
    }
    public SmtpClient(String host, String username, String password, boolean useSsl)
    {
        super(host, 25, username, password, useSsl);
    }
    public SmtpClient(String host, String username, String password, boolean useSsl, int timeout)
    {
        super(host, 25, username, password, useSsl, timeout);
    }
    public SmtpClient(String host, int port, String username, String password, boolean useSsl)
    {
        super(host, port, username, password, useSsl);
    }
    public SmtpClient(String host, int port, String username, String password, boolean useSsl, int timeout)
    {
        super(host, port, username, password, useSsl, timeout);
    }
    public SmtpClient(String host, String username, ITokenProvider tokenProvider)
    {
        super(host, 25, username, tokenProvider);
    }

    public SmtpClient(String host, String username, ITokenProvider tokenProvider, int timeout)
    {
        super(host, 25, username, tokenProvider, timeout);
    }    
    public SmtpClient(String host, int port, String username, ITokenProvider tokenProvider)
    {
        super(host, port, username, tokenProvider);
    }
    public SmtpClient(String host, int port, String username, ITokenProvider tokenProvider, int timeout)
    {
        super(host, port, username, tokenProvider, timeout);
    }    
    
    @Override
    public int getDefaultPort()
    {
        return 25;
    }
    
    @Override
    public void initialize()
    {
        setCore(new SmtpSessionFactory(this));
        super.initialize();
    }
    
    /** Gets or sets the host name used in SMTP HELO or EHLO message.*/
    public String getHelloMessage()
    {
        return ((SmtpSessionFactory)getCore()).getEffectiveDomain();
    }
    public void setHelloMessage(String value)
    {
        ((SmtpSessionFactory)getCore()).setDomain(value);
    }
    
    /** Gets or sets a value that specifies how email messages are delivered.*/
    public int getDeliveryMethod()
    {
        return deliveryMethod;
    }
    public void setDeliveryMethod(int value)
    {
        deliveryMethod = value;
    }
    
    public String getPickupDirectoryLocation()
    {
        return pickupDirectoryLocation;
    }
    
    public void setPickupDirectoryLocation(String value)
    {
        pickupDirectoryLocation = value;
    }
    
    Encoding getEncodingSettings()
    {
        return encodingSettings;
    }
    
    /** Gets or sets the encoding used by the client.*/
    public Charset getEncoding()
    {
        return Encoding.toCharset(getEncodingSettings());
    }
    
    void setEncodingSettings(Encoding value)
    {
        encodingSettings = value;
    }
    
    public void setEncoding(Charset value)
    {
        setEncodingSettings(Encoding.getEncoding(value));
    }
    
    @Override
    public boolean getUseDefaultCredentials()
    {
        switch (getDeliveryMethod())
        {
            case 1:
            case 2:
                return false;
            default:
                return getCore().isUseDefaultCredentials();
        }
    }

    @Override
    public void setUseDefaultCredentials(boolean value)
    {
        switch (getDeliveryMethod())
        {
            case 1:
            case 2:
                return;
            default:
                getCore().setUseDefaultCredentials(value);
                break;
        }
    }

    /** Gets or sets Use TNEF property stream to specify message properties which cannot be represented in MIME format for the sent message.*/
    public boolean getUseTnef()
    {
        return useTnef;
    }
    
    public void setUseTnef(boolean value)
    {
        useTnef = value;
    }
    
    // beginForward
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, String recipient, MailMessage message)
    {
        return this.beginForward(connection, sender, recipient, message, null, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, String recipient, MailMessage message, AsyncCallback callback)
    {
        return this.beginForward(connection, sender, recipient, message, callback, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, String recipient, MailMessage message, AsyncCallback callback, Object state)
    {
        if (sender == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (StringUtil.isNullOrEmpty(recipient))
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (message == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        ForwardConnectionTask task1 = new ForwardConnectionTask(this, connection, sender, recipient, message);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin(callback, state);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, String recipient, MailMessage message)
    {
        return this.beginForward(null, sender, recipient, message, null, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, String recipient, MailMessage message, AsyncCallback callback)
    {
        return this.beginForward(null, sender, recipient, message, callback, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, String recipient, MailMessage message, AsyncCallback callback, Object state)
    {
        return this.beginForward(null, sender, recipient, message, callback, state);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, MailAddressCollection recipients, MailMessage message)
    {
        return this.beginForward(connection, sender, recipients, message, null, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, MailAddressCollection recipients, MailMessage message, AsyncCallback callback)
    {
        return this.beginForward(connection, sender, recipients, message, callback, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(IConnection connection, String sender, MailAddressCollection recipients, MailMessage message, AsyncCallback callback, Object state)
    {
        if (sender == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (recipients == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (message == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        ForwardToRecipientsTask task1 = new ForwardToRecipientsTask(this, connection, sender, recipients, message);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin(callback, state);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, MailAddressCollection recipients, MailMessage message)
    {
        return this.beginForward(null, sender, recipients, message, null, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, MailAddressCollection recipients, MailMessage message, AsyncCallback callback)
    {
        return this.beginForward(null, sender, recipients, message, callback, null);
    }
    
    /** Begins to forward the specified message to an SMTP server for delivery.*/
    public IAsyncResult beginForward(String sender, MailAddressCollection recipients, MailMessage message, AsyncCallback callback, Object state)
    {
        return this.beginForward(null, sender, recipients, message, callback, state);
    }
    
    // endForward
    
    /** Ends forwarding the specified message.*/
    public void endForward(IAsyncResult asyncResult)
    {
        ((DelegateResult)asyncResult).end();
    }
    
    // forward
    
    /** Forwards the specified message to an SMTP server for delivery.*/
    public void forward(IConnection connection, String sender, String recipient, MailMessage message)
    {
        if (recipient == null)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        if (sender == null)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        if (message == null)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        MailAddressCollection to = new MailAddressCollection();
        to.addMailAddress(new MailAddress(recipient));
        this.forward(connection, sender, to, message);
    }
    
    /** Forwards the specified message to an SMTP server for delivery.*/
    public void forward(IConnection connection, String sender, MailAddressCollection recipients, MailMessage message)
    {
        if (recipients == null || recipients.size() == 0)
        {
            throw new AsposeInvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }
        
        if (sender == null)
        {
            throw new AsposeInvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }
        
        if (message == null)
        {
            throw new AsposeInvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }
        
        switch (this.getDeliveryMethod())
        {
            case 1:
            case 2:
                throw new AsposeInvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
            default:
                this.deliver(connection, MailAddress.to_MailAddress(sender), recipients, message, null);
                break;
        }
    }
    
    /** Forwards the specified message to an SMTP server for delivery.*/
    public void forward(String sender, String recipient, MailMessage message)
    {
        this.forward(null, sender, recipient, message);
    }
    
    /** Forwards the specified message to an SMTP server for delivery.*/
    public void forward(String sender, MailAddressCollection recipients, MailMessage message)
    {
        this.forward(null, sender, recipients, message);
    }
    
    // forwardStream
    
    /**
     Forwards the message contained in the specified stream to an SMTP server for delivery.
     
     @param connection Connection to SMTP server.
     @param sender From field in MIME message.
     @param recipients List of to, cc, bcc values in MIME message.
     @param stream Stream containing the message.
     */
    void forwardStream(IConnection connection, String sender, MailAddressCollection recipients, Stream stream)
    {
        if (recipients == null || recipients.size() == 0)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        if (sender == null)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        if (stream == null)
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
        
        if (this.getDeliveryMethod() == 0)
        {
            this.deliver(connection, MailAddress.to_MailAddress(sender), recipients, null, stream);
        }
        else
        {
            throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
    }
    
    /**
     Forwards the message contained in the specified stream to an SMTP server for delivery.
     
     @param connection Connection to SMTP server.
     @param sender From field in MIME message.
     @param recipients List of to, cc, bcc values in MIME message.
     @param stream Stream containing the message.
     */
    public void forward(IConnection connection, String sender, MailAddressCollection recipients, OutputStream stream)
    {
        ActionRunner.run(new ForwardToStreamTask(this ,stream, connection, sender, recipients));
    }
    
    /**
     Forwards the message contained in the specified stream to an SMTP server for delivery.
     
     @param sender From field in MIME message.
     @param recipients List of to, cc, bcc values in MIME message.
     @param stream Stream containing the message.
     */
    void forwardStreamNoConnection(String sender, MailAddressCollection recipients, Stream stream)
    {
        this.forwardStream(null, sender, recipients, stream);
    }
    
    /**
     Forwards the message contained in the specified stream to an SMTP server for delivery.
     
     @param sender From field in MIME message.
     @param recipients List of to, cc, bcc values in MIME message.
     @param stream Stream containing the message.
     */
    public void forward(String sender, MailAddressCollection recipients, OutputStream stream)
    {
        ActionRunner.run(new WriteAddressesToStreamTask(this ,stream, sender, recipients));
    }
    
    // beginNoop
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop(IConnection connection)
    {
        return beginNoop(connection, null, null);
    }
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback)
    {
        return beginNoop(connection, callback, null);
    }
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback, Object state)
    {
        switch (getDeliveryMethod())
        {
            case 1:
            case 2:
                throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
            default:
                SmtpConnection smtpConnection = (SmtpConnection)getCore().getConnection(connection);
                return new SmtpOkCommand(smtpConnection).begin(callback, state);
        }
    }
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop()
    {
        return beginNoop(null, null, null);
    }
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop(AsyncCallback callback)
    {
        return beginNoop(null, callback, null);
    }
    
    /** Begins an asynchronous NOOP request.*/
    public IAsyncResult beginNoop(AsyncCallback callback, Object state)
    {
        return beginNoop(null, callback, state);
    }
    
    // endNoop
    
    /** Ends an asynchronous NOOP request.*/
    public void endNoop(IAsyncResult asyncResult)
    {
        switch (getDeliveryMethod())
        {
            case 1:
            case 2:
                throw new AsposeInvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
            default:
                ((NamedItemImpl)asyncResult).end();
                break;
        }
    }
    
    // noop
    
    /** This command does not affect any parameters or previously entered commands.It specifies no action other than that the server send an OK reply.*/
    public void noop(IConnection connection)
    {
        switch (getDeliveryMethod())
        {
            case 1:
            case 2:
                throw new AsposeInvalidOperationException(ErrorTextDecoder.decode(""));
            default:
                SmtpConnection smtpConnection = (SmtpConnection)getCore().getConnection(connection);
                configureConnection(smtpConnection);
                break;
        }
    }
    
    /** This command does not affect any parameters or previously entered commands.It specifies no action other than that the server send an OK reply.*/
    @Override
    public void noop()
    {
        noop((IConnection)null);
    }
    
    @Override
    public void configureConnection(ProtocolSession session)
    {
        SmtpOkCommand command = new SmtpOkCommand((SmtpConnection)session);
        command.execute();
    }
    
    // beginSend
    
    /** Begins asynchronous sending of ready to send message.*/
    public IAsyncResult beginSend(IConnection connection, MailMessage message)
    {
        return beginSend(connection, message, (AsyncCallback)null, null);
    }
    
    /** Begins asynchronous sending of ready to send message.*/
    public IAsyncResult beginSend(IConnection connection, MailMessage message, AsyncCallback callback)
    {
        return beginSend(connection, message, callback, null);
    }
    
    /** Begins asynchronous sending of ready to send message.*/
    public IAsyncResult beginSend(IConnection connection, MailMessage message, AsyncCallback callback, Object state)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        SendConnectedMessageTask task1 = new SendConnectedMessageTask(this, connection, message);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin(callback, state);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using the specified connection.*/
    public IAsyncResult beginSend(IConnection connection, String from, String to, String subject, String body)
    {
        return beginSend(connection, from, to, subject, body, null, null);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using the specified connection.*/
    public IAsyncResult beginSend(IConnection connection, String from, String to, String subject, String body, AsyncCallback callback)
    {
        return beginSend(connection, from, to, subject, body, callback, null);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using the specified connection.*/
    public IAsyncResult beginSend(IConnection connection, String from, String to, String subject, String body, AsyncCallback callback, Object state)
    {
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        SendNewMessageTask2 task1 = new SendNewMessageTask2(this, connection, from, to, subject, body);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin(callback, state);
    }
    
    /** Begins asynchronous sending of the messages in the passed array.*/
    public IAsyncResult beginSend(IConnection connection, MailMessage... messages)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (messages.length == 0)
        {
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        SendMessagesArrayTask2 task1 = new SendMessagesArrayTask2(this, connection, messages);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin();
    }
    
    /** Begins asynchronous sending of the passed messages.*/
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages)
    {
        return beginSend(connection, messages, (AsyncCallback)null, null);
    }
    
    /** Begins asynchronous sending of the passed messages.*/
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, AsyncCallback callback)
    {
        return beginSend(connection, messages, callback, null);
    }
    
    /** Begins asynchronous sending of the passed messages.*/
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, AsyncCallback callback, Object state)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        SendMessagesIterableTask task1 = new SendMessagesIterableTask(this, connection, messages);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task1).begin(callback, state);
    }
    
    /** Begins asynchronous sending of ready to send message, using default connection.*/
    public IAsyncResult beginSend(MailMessage message)
    {
        return beginSend(message, (AsyncCallback)null, null);
    }
    
    /** Begins asynchronous sending of ready to send message, using default connection.*/
    public IAsyncResult beginSend(MailMessage message, AsyncCallback callback)
    {
        return beginSend(message, callback, null);
    }
    
    /** Begins asynchronous sending of ready to send message, using default connection.*/
    public IAsyncResult beginSend(MailMessage message, AsyncCallback callback, Object state)
    {
        if (message == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection = (SmtpConnection)this.getCore().getDefaultConnection();
        SendMessageTask task1 = new SendMessageTask(this, message);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection, task1).begin(callback, state);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using default connection.*/
    public IAsyncResult beginSend(String from, String to, String subject, String body)
    {
        return beginSend(from, to, subject, body, null, null);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using default connection.*/
    public IAsyncResult beginSend(String from, String to, String subject, String body, AsyncCallback callback)
    {
        return beginSend(from, to, subject, body, callback, null);
    }
    
    /** Begins asynchronous sending of new message, created via passed parameters, using default connection.*/
    public IAsyncResult beginSend(String from, String to, String subject, String body, AsyncCallback callback, Object state)
    {
        SmtpConnection connection = (SmtpConnection)this.getCore().getDefaultConnection();
        SendNewMessageTask task1 = new SendNewMessageTask(this, from, to, subject, body);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection, task1).begin(callback, state);
    }
    
    /** Begins asynchronous sending of the messages in the passed array, using default connection.*/
    public IAsyncResult beginSend(MailMessage... messages)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        if (messages.length == 0)
        {
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection = (SmtpConnection)this.getCore().getDefaultConnection();
        SendMessagesArrayTask task = new SendMessagesArrayTask(this, messages);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection, task).begin();
    }
    
    /** Begins asynchronous sending of the passed messages, using default connection.*/
    public IAsyncResult beginSend(Iterable<MailMessage> messages)
    {
        return beginSend(messages, (AsyncCallback)null, null);
    }
    
    /** Begins asynchronous sending of the passed messages, using default connection.*/
    public IAsyncResult beginSend(Iterable<MailMessage> messages, AsyncCallback callback)
    {
        return beginSend(messages, callback, null);
    }
    
    /** Begins asynchronous sending of the passed messages, using default connection.*/
    public IAsyncResult beginSend(Iterable<MailMessage> messages, AsyncCallback callback, Object state)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection = (SmtpConnection)this.getCore().getDefaultConnection();
        SendMessagesTask task1 = new SendMessagesTask(this, messages);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection, task1).begin(callback, state);
    }
    
    // beginSend
    
    /**
     Begins asynchronous sending of a collection of messages.
     
     @param connection Connection source.
     @param messages Messages to send.
     @param messageSent Event fired when a message has been sent.
     @return An IAsyncResult that references the asynchronous request.
     */
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent)
    {
        return beginSend(connection, messages, messageSent, null, null);
    }
    
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent, AsyncCallback callback)
    {
        return beginSend(connection, messages, messageSent, callback, null);
    }
    
    public IAsyncResult beginSend(IConnection connection, Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent, AsyncCallback callback, Object state)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        SmtpConnection connection2 = (SmtpConnection)this.getCore().getConnection(connection);
        SendBatchTask task = new SendBatchTask(this, connection, messages, messageSent);
        return new DelegateResult(ResourceDecoder.decodeString(new byte[]{}), connection2, task).begin(callback, state);
    }
    
    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent)
    {
        return beginSend(null, messages, messageSent, null, null);
    }
    
    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent, AsyncCallback callback)
    {
        return beginSend(null, messages, messageSent, callback, null);
    }
    
    public IAsyncResult beginSend(Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent, AsyncCallback callback, Object state)
    {
        return beginSend(null, messages, messageSent, callback, state);
    }
    
    // endSend
    
    /** Ends asynchronous sending of messages, started with BeginSend call, and waits for it.*/
    public void endSend(IAsyncResult callResult)
    {
        ((DelegateResult)callResult).end();
    }
    
    // send
    
    /** Synchronously send new message, created via passed parameters, using default connection.*/
    public void send(String from, String to, String subject, String body)
    {
        this.sendAll(null, Arrays.asList(new MailMessage(from, to, subject, body)), null);
    }
    
    /** Synchronously send ready to send message using default connection.*/
    @Override
    public void send(MailMessage message)
    {
        this.sendAll(null, Arrays.asList(message), null);
    }
    
    /** Synchronously send message collection using default connection.*/
    public void send(MailMessage... messages)
    {
        this.sendAll(null, Arrays.asList(messages), null);
    }
    
    /** Synchronously send message collection using default connection.*/
    public void send(MailMessageCollection messages)
    {
        this.sendAll(null, messages, null);
    }
    
    /** Synchronously send message collection using default connection.*/
    public void send(Iterable<MailMessage> messages)
    {
        this.sendAll(null, messages, null);
    }
    
    /** Synchronously send new message, created via passed parameters, using the specified connection.*/
    public void send(IConnection connection, String from, String to, String subject, String body)
    {
        this.sendAll(connection, Arrays.asList(new MailMessage(from, to, subject, body)), null);
    }
    
    /** Synchronously send ready to send message using the specified connection.*/
    public void send(IConnection connection, MailMessage message)
    {
        this.sendAll(connection, Arrays.asList(message), null);
    }
    
    /** Synchronously send message collection using the specified connection.*/
    public void send(IConnection connection, MailMessage... messages)
    {
        this.sendAll(connection, Arrays.asList(messages), null);
    }
    
    /** Synchronously send message collection using the specified connection.*/
    public void send(IConnection connection, MailMessageCollection messages)
    {
        this.sendAll(connection, messages, null);
    }
    
    /** Synchronously send message collection using the specified connection.*/
    public void send(IConnection connection, Iterable<MailMessage> messages)
    {
        this.sendAll(connection, messages, null);
    }
    
    // helpers
    
    /**
     Delivers the message to an SMTP server for delivery.
     
     @param sender Sender from SMTP message.
     @param recipients List of to, cc, bcc values in MIME message.
     @param message Message
     @param stream Stream with message above as MIME.
     */
    
    private void deliver(IConnection connection, MailAddress sender, MailAddressCollection recipients, MailMessage message, Stream stream)
    {
        if (recipients == null || recipients.size() == 0)
        {
            throw new InvalidOperationException(ErrorTextDecoder.decode(""));
        }
        
        if (sender == null)
        {
            throw new InvalidOperationException(ErrorTextDecoder.decode(""));
        }
        
        if (message == null && stream == null)
        {
            throw new InvalidOperationException(ErrorTextDecoder.decode(""));
        }
        
        SmtpConnection smtpConnection = (SmtpConnection)getCore().getConnection(connection);
        boolean acquired = false;
        try
        {
            smtpConnection.getAuxStream().acquire();
            acquired = true;
            List<SmtpFailedRecipientException> errors = new List<SmtpFailedRecipientException>();
            Dictionary<SmtpRequest, IAsyncResult> _dict = new Dictionary<SmtpRequest, IAsyncResult>();
            
            SmtpSendCommand send = new SmtpSendCommand(smtpConnection, sender.getAngleAddress());
            IAsyncResult sendResult = send.begin();
            String suffix = message != null ? message.getFlagsString() : StringUtil.EMPTY;
            
            for (MailAddress mailAddress : recipients)
            {
                String mailAddressString = smtpConnection.isHeloFallback()
                    ? StringUtil.concatAll(new String[] {mailAddress.getAngleAddress(), suffix})
                    : mailAddress.getAngleAddress();
                
                SmtpRequest smtpRequest = new SmtpRequest(smtpConnection, mailAddressString);
                _dict.addItem(smtpRequest, smtpRequest.begin());
            }
            SmtpDataCommand smtpData;
            byte[] messageBytes;
            
            if (message != null)
            {
                MemoryStream messageStream = new MemoryStream();
                MimeHeaderWriter memoryWriter = new MimeHeaderWriter(messageStream);
                memoryWriter.setError((com.aspose.email.system.exceptions.Exception) null);
                message.writeTo(memoryWriter);
                messageBytes = messageStream.toArray();
                smtpData = new SmtpDataCommand(smtpConnection, messageBytes);
            }
            else
            {
                smtpData = new SmtpDataCommand(smtpConnection, stream);
            }
            IAsyncResult dataResult = smtpData.begin();
            smtpConnection.getAuxStream().release();
            acquired = false;
            
            send.end(sendResult);
            for (KeyValuePair item : _dict)
            {
                SmtpRequest request = (SmtpRequest)item.getKey();
                request.end((IAsyncResult)item.getValue());
                if (request.getStatusCode() != 250 && request.getStatusCode() != 251)
                {
                    errors.addItem(new SmtpFailedRecipientException(request.getStatusCode(), request.getArgument(),
                                                                    request.getResponseText()));
                }
                if (errors.size() > 0)
                {
                    SmtpFailedRecipientException ex = errors.size() == 1
                        ? errors.get_Item(0)
                        : new SmtpFailedRecipientsException(errors, errors.size() == recipients.size());
                    if (errors.size() == recipients.size())
                    {
                        ex.allFailed = true;
                        throw new AsposeException(ex.getMessage(), ex);
                    }
                }
            }
            
            smtpData.end(dataResult);
        }
        finally
        {
            if (acquired)
            {
                smtpConnection.getAuxStream().release();
            }
        }
    }
    
    /** sendAll messages from iterable collection*/
    void sendAll(IConnection connection, Iterable<MailMessage> messages, EventHandler<MailMessageEventArgs> messageSent)
    {
        if (messages == null)
        {
            throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        try
        {
            String pickupDirectory = null;
            for (MailMessage curMessage : messages)
            {
                if (curMessage != null)
                {
                    MemoryStream messageStream = new MemoryStream();
                    MailMessage message;
                    try
                    {
                        EmlSaveOptions emlOptions1 = SaveOptions.getDefaultEml();
                        if (curMessage.isSigned())
                        {
                            emlOptions1.setPreserveOriginalBoundaries(true);
                            emlOptions1.setPreserveSignedContent(true);
                        }
                        
                        emlOptions1.setFileCompatibilityMode(2);
                        curMessage.saveTo(messageStream, emlOptions1);
                        message = curMessage.deepClone();
                        
                        message.setInitialized(useTnef);
                        if (message.isSigned())
                        {
                            message.hasChanged = true;
                        }
                    }
                    finally
                    {
                        if (messageStream != null)
                        {
                            messageStream.dispose();
                        }
                    }
                    
                    switch (getDeliveryMethod())
                    {
                        case 1:
                            if (pickupDirectory == null)
                            {
                                pickupDirectory = getPickupDirectoryLocation();
                            }
                            saveToPickupDirectory(message, pickupDirectory);
                            break;
                        case 2:
                            if (pickupDirectory == null)
                            {
                                pickupDirectory = SystemProperties.getSystemPropertyOrDefault();
                            }
                            saveToPickupDirectory(message, pickupDirectory);
                            break;
                        default:
                            if (message.getFrom() == null)
                            {
                                throw new InvalidOperationException(InstantMessengerList$KeyedTextDecoder.decode(""));
                            }
                            MailAddressCollection recipients = new MailAddressCollection();
                            if (message.getTo() != null)
                            {
                                for (MailAddress ma : message.getTo())
                                {
                                    recipients.addMailAddress(ma);
                                }
                            }
                            if (message.getBcc() != null)
                            {
                                for (MailAddress ma : message.getBcc())
                                {
                                    recipients.addMailAddress(ma);
                                }
                                message.getBcc().clear();
                            }
                            
                            if (message.getCC() != null)
                            {
                                for (MailAddress ma : message.getCC())
                                {
                                    recipients.addMailAddress(ma);
                                }
                            }
                            
                            MailAddress from = message.getSender();
                            if (from == null)
                            {
                                from = message.getFrom();
                            }
                            
                            MailAddress reversePath = message.getReversePath();
                            if (reversePath == null)
                            {
                                reversePath = from;
                            }
                            this.deliver(connection, reversePath, recipients, message, null);
                            break;
                    }
                    
                    curMessage.isDraft(false);
                    if (messageSent != null)
                    {
                        ThreadPool.queue(new MessageSentEventInvoker(this, messageSent, curMessage));
                    }
                }
            }
        }
        catch (RuntimeException ex)
        {
            if (TypeCasts.is(ex, AsposeException.class))
            {
                throw ex;
            }
            
            throw new SmtpException(InstantMessengerList$KeyedTextDecoder.decode(""), ex);
        }
    }
    
    /** Save message to a pickup directory.*/
    private void saveToPickupDirectory(MailMessage message, String pickupDirectory)
    {
        // Retries up to 20 times, waiting between attempts
        int attempts = 20;
        while (attempts > 0)
        {
            try
            {
                String emlPath = PathUtil.combine(pickupDirectory,
                                            StringUtil.concatAll(new String[]
                            {Guid.newGuid().toString(), ResourceDecoder.decodeString(new byte[]{})}));
                FileStream fs = new FileStream(emlPath, 1);
                MimeHeaderWriter writer = new MimeHeaderWriter(fs);
                try
                {
                    message.setDeliveryFlag(true);
                    try
                    {
                        message.writeTo(writer);
                        message.isDraft(false);
                    }
                    finally
                    {
                        message.setDeliveryFlag(false);
                    }
                }
                finally
                {
                    if (writer != null)
                    {
                        writer.dispose();
                    }
                }
                
                return;
            }
            catch (RuntimeException re)
            {
                if (attempts > 0)
                {
                    ThreadIds.waitFor(100);
                    --attempts;
                    continue;
                }
                
                throw new SmtpException(StringConstants2.primaryKey, re);
            }
        }
        
        throw new SmtpException();
    }
}
