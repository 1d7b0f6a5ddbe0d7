/*
 * Talks to a mailbox server over HTTP. Every operation builds a LoggingWebRequest through
 * createRequestWithMethod, which copies the client's credentials, proxy, certificate, cookies,
 * timeout and connection flags into it. The operation then writes an XML or EML body and reads the
 * reply. Listing and property calls build their XML with buildFolderRequestXml or
 * buildPropertyRequestXml and parse the reply with TokenReader in fetchEntries, parseEntries,
 * readPropertyValues and readContactGroups. MailQuery objects become filter text through
 * buildQueryExpression, buildFilterValue and buildFilterText, all keyed by the shared keyIndex
 * map. Backup and restore mirror PersonalStorage folders against server folders, and the
 * currentRequest field and the lazily cached mailboxInfo are state shared between calls.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.CookieContainer;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.globalization.DateFormats;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.primitives.SequenceCounter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.security.ClientCertificate;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.parsing.QueryWriter;
import com.aspose.email.internal.xml.TokenReader;
import com.aspose.email.internal.xml.TokenWriter;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.io.StreamWriter;

import java.nio.charset.Charset;

/**
 
 Client for accessing an Exchange server mailbox.
 */
public final class ExchangeClient extends ExchangeClientBase
{

	private static final String joinedText = StringHelper.concat(new String[]{});
    /**
     
     The logger instance.
     */
    static final Logger_2 logger;

    /**
     
     The logger name.
     */
    static String loggerName = StringDecoder.decodeString(new byte[]{});

    
	/**
	 * Set to true by every constructor and never changed afterwards. fetchEntries checks it before
	 * giving a request a Content-Length computed with the encoding field.
	 */
	private final boolean sendContentLength; 
	/**
	 * Set to true by every constructor. createRequest copies it into the automatic-redirect
	 * setting of each request it builds.
	 */
	private final boolean autoRedirect;
	/**
	 *  Reference to mailbox info.
	 */
	private ExchangeMailboxInfo mailboxInfo;
	                   
	/**
	 
	 ICredentials for accessing Exchange.
	 */
	private ICredentials credentials;

	/**
	 
	 Proxy settings for accessing Exchange.
	 */
	private WebProxy proxy;

	/**
	 
	 Mailbox Uri in Exchange.
	 */
	private String mailboxUri;

	/**
	 
	 Chunked encoding mode.
	 */
	private boolean sendChunked;

	/**
	 
	 Encoding for text.
	 */
	private Encoding encoding;
	              
	/**
	 
	 Reference to request.
	 */
	private LoggingWebRequest currentRequest;

	/**
	 
	 Timeout for request.
	 */
	private int timeout;


	/**
	 
	 Client certificate.
	 */
	private ClientCertificate clientCertificate;

	/**
	 * Optional; null means requests get no cookie container. When set, createRequest and
	 * createRequestWithMethod both attach it, so every request of this client shares the same
	 * container instance.
	 */
	private CookieContainer cookieContainer;

	/**
	 
	 Gets a value indicating whether to keep connection alive.
	 */
	private boolean keepAlive;

	/**
	 
	 Gets a value indicating whether to preauthenticate connection to Exchange server.
	 */
	private boolean preAuthenticate;

	/**
	 * One lookup table serves three switches: buildFilterText uses cases 0 to 13 for property
	 * names and 14 to 21 for operators, and resolveContactsInto uses 22 to 32 for lowercased
	 * element names. Changing the key list can shift what those case numbers match in all three
	 * places.
	 */
	private static final StringSwitchMap keyIndex;

	static
	{
		// Java runs static initialisers in textual order, so loggerName has already been assigned
		// by its own declaration when this line runs. Moving this block above that declaration
		// would pass null to createLogger.
		logger = LoggerManager.createLogger(loggerName);
		// The map is built from 33 fixed keys, and the case labels used with lookup in
		// buildFilterText and resolveContactsInto range over 0 to 32.
		keyIndex = new StringSwitchMap(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
				StringDecoder.decodeString(new byte[]{}));
	}

      
    /**
     
     Instantiates an ExchangeClient instance.
     
     @param url The URL where access to Exchange is defined.
     @param userName Username to use for connecting Exchange.
     @param password Password to use for connecting Exchange.
     */
    public ExchangeClient(String url, String userName, String password)

    {
        // A null url gives ArgumentNullException and an empty one ArgumentException. userName and
        // password are not checked; they go into the NetworkCredential as they are.
        if (url == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (url.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // These defaults are shared by all three constructors: request timeout 100000,
        // pre-authentication on, and the default text encoding, which later sizes the
        // Content-Length of several XML bodies.
        timeout = 100000;
        preAuthenticate = true;
        encoding = Encoding.getDefault();

        // The URL is passed through IdFormatter.encode before being stored, whereas setMailboxUri
        // stores its value unchanged.
        mailboxUri = IdFormatter.encode(url);
        credentials = new NetworkCredential(userName, password);

        // keepAlive can still be changed through setKeepAlive. autoRedirect and sendContentLength
        // are final and fixed to true here.
        keepAlive = true;
        autoRedirect = true;
        sendContentLength = true;
    }

    /**
     
     Instantiates an ExchangeClient instance.
     
     @param url The URL where access to Exchange is defined.
     @param userName Username to use for connecting Exchange.
     @param password Password to use for connecting Exchange.
     @param domain Domain, which holds the username.
     */
    public ExchangeClient(String url, String userName, String password, String domain)

    {
        // Same validation and defaults as the other constructors; only the credential differs.
        if (url == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (url.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        timeout = 100000;
        preAuthenticate = true;
        encoding = Encoding.getDefault();

        mailboxUri = IdFormatter.encode(url);
        // The domain becomes the third part of the NetworkCredential.
        credentials = new NetworkCredential(userName, password, domain);

        keepAlive = true;
        autoRedirect = true;
        sendContentLength = true;
    }

    /**
     
     Instantiates an ExchangeClient instance.
     
     @param url The URL where access to Exchange is defined.
     @param credentials ICredentials for connecting Exchange.
     */
    public ExchangeClient(String url, ICredentials credentials)

    {
        if (url == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (url.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // Only this overload rejects missing credentials; the other two constructors always build
        // a NetworkCredential from their arguments.
        if (credentials == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        timeout = 100000;
        preAuthenticate = true;
        encoding = Encoding.getDefault();

        mailboxUri = IdFormatter.encode(url);
        // The caller's ICredentials object is kept by reference and handed to every request by
        // createRequest.
        this.credentials = credentials;

        keepAlive = true;
        autoRedirect = true;
        sendContentLength = true;
    }

    /**
     
     Gets the client certificate for accessing Exchange.
     */
    public final ClientCertificate getClientCertificate()
    {
        return clientCertificate;
    }

    /**
     
     Sets the client certificate for accessing Exchange.
     */
    public final void setClientCertificate(ClientCertificate value)
    {
        // createRequest adds this certificate to each new request when it is not null, so a change
        // applies only to requests created after the call.
        clientCertificate = value;
    }

    /**
     
     Gets a value indicating whether this instance is keep alive.
     */
    public final boolean getKeepAlive()
    {
        return keepAlive;
    }

    /**
     
     Sets a value indicating whether this instance is keep alive.
     */
    public final void setKeepAlive(boolean value)
    {
        // Copied into each request by createRequest; requests built earlier keep the value they
        // were given.
        keepAlive = value;
    }

    /**
     
     Gets a value indicating whether this instance is pre-authenticate.
     */
    public final boolean getPreAuthenticate()
    {
        return preAuthenticate;
    }

    /**
     
     Sets a value indicating whether this instance is pre-authenticate.
     */
    public final void setPreAuthenticate(boolean value)
    {
        // Copied into each request by createRequest; the constructors start it at true.
        preAuthenticate = value;
    }

	/**
	 
	 Gets the timeout.
	 */
	@Override
	public final int getTimeout()
	{
		return timeout;
	}

	/**
	 
	 Sets the timeout.
	 */
	@Override
	public final void setTimeout(int value)
	{
		// Applied to every request through createRequest. sendRequest overrides it with its own
		// argument, which send sets to 86400000 for the submission step.
		timeout = value;
	}

	Encoding getEncodingInternal()
	{
		return encoding;
	}

	/**

	 Gets the text encoding for use in messages to Exchange.
	 */
	public final Charset getEncoding()
	{
		// Converts the stored Encoding to a Charset on every call; setEncoding goes the other way
		// through Encoding.getEncoding.
		return Encoding.toCharset(getEncodingInternal());
	}

	void setEncodingInternal(Encoding value)
	{
		// This encoding sizes Content-Length only in getMailboxSize, getPropertyDefinitions,
		// getPropertyValues, fetchEntries and openContactsResponse. The other requests measure
		// their bodies with Encoding.getDefault() instead.
		encoding = value;
	}

	/**

	 Sets the text encoding for use in messages to Exchange.
	 */
	public final void setEncoding(Charset value)
	{
		setEncodingInternal( Encoding.getEncoding(value));
	}


	/**
	 
	 Gets the ICredentials.
	 */
	@Override
	public final ICredentials getCredentials()
	{
		return credentials;
	}

	/**
	 
	 Sets the ICredentials.
	 */
	@Override
	public final void setCredentials(ICredentials value)
	{
		// A null value is allowed; createRequest then leaves the credentials of new requests
		// unset.
		credentials = value;
	}

	/**
	 
	 Gets the WebProxy.
	 */
	@Override
	public final WebProxy getProxy()
	{
		return proxy;
	}

	/**
	 
	 Sets the WebProxy.
	 */
	@Override
	public final void setProxy(WebProxy value)
	{
		// A null value makes createRequest leave the proxy of each new request unset.
		proxy = value;
	}

	/**
	 
	 Gets the mailbox URI.
	 */
	@Override
	public final String getMailboxUri()
	{
		return mailboxUri;
	}

	/**
	 
	 Sets the mailbox URI.
	 */
	@Override
	public final void setMailboxUri(String value)
	{
		// Stores the value without IdFormatter.encode, unlike the constructors. It also leaves in
		// place any mailboxInfo already cached by getMailboxInfo().
		mailboxUri = value;
	}

	/**
	 
	 Gets the mailbox info.
	 */
	@Override
	public final ExchangeMailboxInfo getMailboxInfo()
	{
		// Lazy cache: only the first call sends the property request through getMailboxInfo(null),
		// which resolves to mailboxUri. Later calls reuse the stored object, including the calls
		// made by send, listPublicFolders, restore and createContact.
		if (mailboxInfo == null)
		{
			mailboxInfo = getMailboxInfo(null);
		}

		return mailboxInfo;
	}

	public final CookieContainer getCookieContainer()
	{
		return cookieContainer;
	}

	public final void setCookieContainer(CookieContainer value)
	{
		// Read by createRequest and createRequestWithMethod each time a request is built; null
		// leaves new requests without a container.
		cookieContainer = value;
	}

	/**
	 
	 Gets the chunked encoding mode.
	 */
	public final boolean getSendChunked()
	{
		return sendChunked;
	}

	/**
	 
	 Sets the chunked encoding mode.
	 */
	public final void setSendChunked(boolean value)
	{
		// Copied into the send-chunked setting of each request that createRequest builds.
		sendChunked = value;
	}



    /**
     
     Moves message to another folder.
     
     @param messageInfo The message information object of message to move.
     @param targetFolderUri The URI of destination folder.
     */
    public final void moveMessage(ExchangeMessageInfo messageInfo, String targetFolderUri)

    {
        // Checks run in this order: null message, null target, then a target that is blank after
        // trimming. Only after all three pass is the message's unique URI moved, with overwrite
        // off.
        if (messageInfo == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (targetFolderUri == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(StringHelper.trim(targetFolderUri)))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        // moveItems takes a varargs array, so the single URI is wrapped in a one-element array.
        String[] n = new String[] { messageInfo.getUniqueUri() };

        moveItems(targetFolderUri, false, n);
    }

    /**
     
     Moves message to another folder.
     
     @param messageInfo The message information object of message to move.
     @param targetFolderUri The URI of destination folder.
     @param overwrite Indicates whether to overwrite already existing item.
     */
    public final void moveMessage(ExchangeMessageInfo messageInfo, String targetFolderUri, boolean overwrite)

    {
        if (messageInfo == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (targetFolderUri == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(StringHelper.trim(targetFolderUri)))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        String[] n = new String[] { messageInfo.getUniqueUri() };

        // Same as the two-argument form, except that the caller's overwrite flag is passed
        // through.
        moveItems(targetFolderUri, overwrite, n);
    }

	/**

	 Moves message to another folder.
	 
	 @param targetFolderUri The URI of folder, to which message shall be moved.
	 @param messageUri The URI of message to move.
	 */
    public final void moveMessage(String targetFolderUri, String messageUri)

    {
        // These string overloads check only for null or empty values. A target made only of spaces
        // passes here but is rejected by the ExchangeMessageInfo overloads, which trim first.
        if (StringHelper.isNullOrEmpty(messageUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(targetFolderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        String[] n = new String[] { messageUri };

        moveItems(targetFolderUri, false, n);
    }

    /**
     
     Moves message to another folder.
     
     @param targetFolderUri The URI of folder, to which message shall be moved.
     @param overwrite Indicates whether to overwrite if already exists.
     @param messageUri The URI of message to move.
     */
    public final void moveMessage(String targetFolderUri, boolean overwrite, String messageUri)

    {
        if (StringHelper.isNullOrEmpty(messageUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(targetFolderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        String[] n = new String[] { messageUri };

        moveItems(targetFolderUri, overwrite, n);
    }

    /**
     
     Moves items to another folder.
     
     @param targetFolderUri The URI of folder, to which items shall be moved.
     @param itemUris The items array URIs.
     */
    public final void moveItems(String targetFolderUri, String... itemUris)

    {
        // Shortcut that calls the full overload with overwrite set to false.
        moveItems(targetFolderUri, false, itemUris);
    }

	/**

	 Moves items to another folder.
	 */
    public final void moveItems(String targetFolderUri, boolean overwrite, String... itemUris)

    {
        // Validation fails before any request is sent: an empty target, or a null or empty
        // itemUris array, raises ArgumentException. Individual null entries in the array are not
        // checked here.
        if (StringHelper.isNullOrEmpty(targetFolderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (itemUris == null || itemUris.length == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // One counter is created per call, and its next() value is drawn once for every attempt,
        // across all items and all retries of this call.
        SequenceCounter sc = new SequenceCounter();
        for (String messageUri : itemUris)
        {
            // The loop body runs once and repeats only when the catch block below sets retry back
            // to true, which happens solely for the 412 case.
            for (boolean retry = true; retry; )
            {
                retry = false;

                // Each attempt builds a fresh destination name from the target folder, the current
                // tick count, a GUID with one substring replaced, and the counter value. A retry
                // after a 412 answer therefore asks for a different target path than the one that
                // was refused.
                String targetPath = StringHelper.concat(new String[]{targetFolderUri, StringDecoder.decodeString(new byte[]{}),
                        com.aspose.email.internal.arrays.Int64Parser.toText(
                                DateTime.getNow().getTicks()), StringDecoder.decodeString(new byte[]{}),
                        StringHelper.replace(Guid.newGuid().toString(),
                                StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), StringDecoder.decodeString(new byte[]{}),
                        com.aspose.email.internal.arrays.Int32Parser.toText(
                                sc.next())});

                try
                {
                    // Moves one item: the message URI is the request target and targetPath goes
                    // into a header, with sync off and the client's own timeout.
                    sendRequest(messageUri, targetPath, overwrite, false, LabelNames.quaternaryLabel, timeout);
                }
                catch (WebException ex)
                {
                    // tryCast yields null when the failure carries no HTTP response. In that case
                    // detail stays empty and the error is rethrown below.
                    HttpResponse rsp = TypeCasts.tryCast(ex.getResponse(),
                            HttpResponse.class);
                    String detail = rsp != null ? rsp.getStatusDescription() : null;
                    // Replaces a missing status description so that the toUpper comparison never
                    // receives null.
                    if (detail == null)
                    {
                        detail = StringDecoder.decodeString(new byte[0]);
                    }
                    // A retry happens only for a 412 reply whose uppercased status description
                    // equals one fixed string. Every other failure, including other 412 replies,
                    // is rethrown unchanged.
                    if (rsp != null && rsp.getStatusCode() == 412 && StringDecoder.decodeString(new byte[]{}).equals(
                            StringHelper.toUpper(detail)))
                    {
                        retry = true;
                    }
                    else
                    {
                        throw ex;
                    }
                }
            }
        }
    }

    /**
     * Sends one request to messageUri with targetUri, sync_label, an overwrite flag and a sync
     * flag as headers, using the given timeout. It is used by moveItems and by the final
     * submission step of send. No body is written and the response content is ignored, so only an
     * exception thrown by getResponse reports a problem.
     */
    private void sendRequest(String messageUri, String targetUri, boolean overwrite, boolean sync, String sync_label,
            int timeout)

    {
        LoggingWebRequest request = null;
        LoggingWebResponse response = null;

        try
        {

            request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), messageUri);
            request.getHeaders().set(StringDecoder.decodeString(new byte[]{}), targetUri);
            request.getHeaders().set(StringDecoder.decodeString(new byte[]{}), sync_label);
            // Overrides the timeout that createRequest copied from the field, which lets send pass
            // a longer value.
            request.setTimeout(timeout);


            // Each boolean becomes one of two fixed header values, one header per flag.
            request.getHeaders().set(StringDecoder.decodeString(new byte[]{}),
                    overwrite ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}));
            request.getHeaders().set(StringDecoder.decodeString(new byte[]{}),
                    sync ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}));

            response = request.getResponse();

        }
        finally
        {
            // The response is disposed even when a step after getResponse throws; the request
            // itself needs no cleanup here.
            if (response != null)
            {
                response.dispose();

            }

        }

    }

    /**
     
     Gets the mailbox size in bytes.
     
     @return Returns size of the mailbox in bytes for the mailbox URI.
     */
    @Override
    public final long getMailboxSize()

    {
        // Passing null makes getMailboxSize(String) fall back to mailboxUri through
        // resolveFolderUrl.
        return getMailboxSize(null);
    }

    /**
     
     Gets the mailbox size in bytes for the specified folder.
     
     @param folderUri URI of folder. If null or empty, the mailbox URI is used.
     @return Returns size of the mailbox in bytes for the specified folder.
     */
    @Override
    public final long getMailboxSize(String folderUri)

    {
        // Template for the search query; the resolved folder URI is substituted into it below.
        String sizeQuery = StringDecoder.decodeString(new byte[]{});

        LoggingWebResponse response = null;
        // Null or empty maps to mailboxUri. Anything else is treated as a path appended to the
        // scheme, host and port of mailboxUri.
        folderUri = resolveFolderUrl(folderUri);

        try
        {
            // The request is stored in currentRequest, replacing whatever request that field held
            // before.
            currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), folderUri);
            String request = StringHelper.format(sizeQuery, new Object[]{folderUri});

            // With depth and options both null, buildFolderRequestXml emits only the root element
            // and the query section.
            request = buildFolderRequestXml(request, null, null);

            currentRequest.setContentType(StringDecoder.decodeString(new byte[]{}));
            currentRequest.getHeaders().set(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            // Content-Length is set from the encoding field's byte count of the XML text, before
            // the body is written.
            currentRequest.setContentLength(encoding.getByteCount(request));

            // The writer is closed in finally so the body is complete before getResponse is
            // called.
            StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
            try
            {
                sw.write(request);

            }
            finally
            {
                sw.close();
            }

            response = currentRequest.getResponse();
            // readTotalSize closes the response stream itself; the finally block then disposes the
            // response.
            return readTotalSize(response.getResponseStream());

        }
        catch (RuntimeException ex)
        {
            throw ex;

        }
        finally
        {
            if (response != null)
            {
                response.dispose();

            }

        }

    }


    /**
     
     Gets Exchange server version information.
     
     @return Returns Exchange server version information as a string.
     */
    @Override
    public final String getVersionInfo()

    {
        // The template receives mailboxUri. The resulting body is encoded with
        // Encoding.getDefault(), not with the encoding field.
        String getMailboxInfo = StringDecoder.decodeString(new byte[]{});

        byte[] requestData = Encoding.getDefault().getBytes(
                StringHelper.format(getMailboxInfo, new Object[]{mailboxUri}));
        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), mailboxUri);


        // Content-Length is the exact length of requestData, the same array written to the request
        // stream below.
        request.setContentLength(requestData.length);
        request.setContentType(StringDecoder.decodeString(new byte[]{}));
        // The request stream is disposed before getResponse so the body is finished when the reply
        // is requested.
        Stream stream = request.getRequestStream();
        try
        {
            stream.write(requestData, 0, requestData.length);
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }

        }

        LoggingWebResponse response = request.getResponse();
        try
        {
            // Returns one header of the reply; the response body is never read.
            return response.getHeaders().get(StringDecoder.decodeString(new byte[]{}));
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }

        }

    }

    /**
     
     Gets the mailbox info associated with this client object.
     
     @param folder The folder name for which mailbox info will be retrieved.
     @return Returns ExchangeMailboxInfo object containing information about a mailbox.
     */
    @Override
    public final ExchangeMailboxInfo getMailboxInfo(String folder)

    {
        // The returned object is this fresh ExchangeMailboxFolderUris. Its folder property list
        // decides both which properties are requested and where their answers are stored.
        ExchangeMailboxFolderUris mi = new ExchangeMailboxFolderUris();

        try
        {
            folder = resolveFolderUrl(folder);

            // Builds a name-and-namespace query with one entry per folder property, in the same
            // order as the list.
            PropertyValue2[] q = new PropertyValue2[mi.getFolderProperties().length];
            for (int i = 0; i < mi.getFolderProperties().length; i++)
            {
                String n = mi.getFolderProperties()[i].getName();
                String ns = mi.getFolderProperties()[i].getNamespace();
                q[i] = new PropertyValue2(n, ns);
            }

            // One request fetches all of them. If the reply lacks the expected element,
            // readPropertyValues gives an empty array and every property stays unset.
            PropertyValue2[] values = getPropertyValues(folder, q);

            
            // Answers are paired with properties by name and namespace, using null-safe
            // comparison. When several answers match one property the last one wins, and a
            // property with no answer keeps whatever value it had.
            for (int i = 0; i < mi.getFolderProperties().length; i++)
            {
                for (int j = 0; j < values.length; j++)
                {
                    if (StringHelper.equalsNullSafe(mi.getFolderProperties()[i].getName(), values[j].getName()) &&
                            StringHelper.equalsNullSafe(mi.getFolderProperties()[i].getNamespace(), values[j].getNamespace()))
                    {
                        // Values are URL-decoded before they are stored; for example a%20b becomes
                        // a b.
                        mi.getFolderProperties()[i].setValue(urlDecode(values[j].getValue()));
                    }
                }
            }

            // The stored mailbox URI is the resolved folder URL, which is not necessarily the
            // client's mailboxUri.
            mi.setMailboxUri(folder);
            return mi;

        }
        catch (ExchangeException exch_ex)
        {
            // ExchangeExceptions pass through unchanged, and any other RuntimeException is wrapped
            // with its message, so callers see a single exception type.
            throw exch_ex;

        }
        catch (RuntimeException ex)
        {
            throw new ExchangeException(ex.getMessage(), ex);

        }

    }

    /** 
     Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange mailbox.
     You can use it to retrieve list of messages to download.
     * @param folderUri Folder URI
     * @param ids IDs of messages to retrieve.
     * @param descending Selects which of the two query forms is used.
     * @return List of ExchangeMessageInfo objects.
     */
    public final ExchangeMessageInfoCollection listMessages(String folderUri, String ids, boolean descending)

    {
        // The folder must be non-empty. ids is not checked and is inserted into the query template
        // as given.
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        String getMessagesFilterSub = StringHelper.concat(new String[]{});

        String dataFilter = StringHelper.concat(new String[]{});


        // The folder is encoded once and then used both in the query text and as the request
        // target.
        folderUri = IdFormatter.encode(folderUri);
        // descending picks one of two templates; both receive the encoded folder and ids.
        String uri = StringHelper.format(descending ? dataFilter : getMessagesFilterSub, new Object[]{folderUri, ids});
        // -1 tells fetchEntries to send no Range header, so every matching entry is returned.
        MessageRecord[] entries = fetchEntries(folderUri, uri, -1);
        return ExchangeMessageInfoCollectionImpl.parseAll(entries);
    }

    /**
     
     Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange mailbox.
     You can use it to retrieve list of messages to download.
     
     @param folderUri Folder URI
     @param returnAttachmentsInfo Indicates whether attachment info is to be returned as well.
     @return List of ExchangeMessageInfo objects.
     */
    public final ExchangeMessageInfoCollection listMessages(String folderUri, boolean returnAttachmentsInfo)

    {
        // true maps to option 1, which only switches the query template. Option bit 2, which
        // triggers extra per-message attachment requests, is never set here.
        return listMessagesByOption(folderUri, -1, returnAttachmentsInfo ? 1 : 0);
    }

    /**
     
     Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange for particular folder 
     according to the specified Exchange-specific filter.
     
     @param folderUri Folder URI.
     @param filter Filter used to retrieve messages.
     @return List of ExchangeMessageInfo objects according to the applied filter.
     */
    public final ExchangeMessageInfoCollection listMessages(String folderUri, String filter)

    {
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(filter))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        // Both the folder and the caller's filter are encoded before fetchEntries posts the filter
        // as the search query; no Range limit is applied.
        return ExchangeMessageInfoCollectionImpl.parseAll(fetchEntries(IdFormatter.encode(folderUri), IdFormatter.encode(filter), -1));
    }

    /**
     
     Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange for particular folder according to the specified query.
     
     @param folderUri Folder URI.
     @param query The query object
     @param descending Selects which of the two query forms is used.
     @return List of ExchangeMessageInfo objects according to the applied query.
     */
    public final ExchangeMessageInfoCollection listMessages(String folderUri, MailQuery query, boolean descending)

    {
        // A null or empty folder is rejected with ArgumentNullException before the query is
        // checked.
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (query == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        folderUri = IdFormatter.encode(folderUri);

        String getMessagesFilter1Sub = StringHelper.concat(new String[]{});


        String dataFilter = StringHelper.concat(new String[]{});


        // Turns the MailQuery into filter text through an XML round trip. Unsupported properties
        // or operators raise NotSupportedException from buildFilterText.
        String filter = buildQueryExpression(query);
        // The filter is encoded after it has been built and URL-decoded, so the template receives
        // encoded text.
        filter = IdFormatter.encode(filter);

        String uri = StringHelper.format(descending ? dataFilter : getMessagesFilter1Sub, new Object[]{folderUri, filter});
        int maxCount = -1;
        return ExchangeMessageInfoCollectionImpl.parseAll(fetchEntries(folderUri, uri, -1));
    }

    /**
     
     Gets the message information collection object by it's Entry ID.
     
     @param folderUri Folder URI.
     @param entryId The message Entry ID.
     @return List of ExchangeMessageInfo objects according to the applied query.
     */
    public final ExchangeMessageInfoCollection listMessagesById(String folderUri, String entryId)

    {
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(entryId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // The fixed prefix and suffix are added only when missing. An id that already has them is
        // left unchanged, so running this twice gives the same string.
        if (!StringHelper.startsWith(entryId, StringDecoder.decodeString(new byte[]{})))
        {
            entryId = StringHelper.concat(new String[]{StringDecoder.decodeString(new byte[]{}), entryId});
        }
        if (!StringHelper.endsWith(entryId, StringDecoder.decodeString(new byte[]{})))
        {
            entryId = StringHelper.concat(entryId, StringDecoder.decodeString(new byte[]{}));
        }

        String getMessagesFilter1Sub = StringHelper.concat(new String[]{});


        // The complete formatted query goes to listMessages(String, String), which encodes the
        // folder and the query again before fetching.
        String uri = StringHelper.format(getMessagesFilter1Sub, new Object[]{folderUri, entryId});
        return listMessages(folderUri, uri);
    }

    /**
     
     Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange mailbox.
     You can use it to retrieve list of messages to download.
     
     @param folderUri folder URI
     @param option Indicates whether to return attachments info and/or unread messages info only in addition to ExchangeMessageInfo.
     @return List of ExchangeMessageInfo objects matching the options.
     */
    @Override
    public final ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int option)

    {
        // Delegates with index -1, meaning no Range limit.
        return listMessagesByOption(folderUri, -1, option);
    }

	/**

	 Saves the message with the specified URI to a file.
	 */
    @Override
    public final void saveMessage(String messageUri, String saveToPath)

    {
        // For both parameters, null raises ArgumentNullException and empty raises
        // ArgumentException.
        if (messageUri == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (saveToPath == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (saveToPath.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // Only the message URI is encoded; saveToPath is used as given.
        messageUri = IdFormatter.encode(messageUri);

        // A single request with one extra header fetches the raw message content.
        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), messageUri);
        request.getHeaders().set(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        // The file is opened before the request is sent and disposed in finally, whether or not
        // the download succeeds.
        FileStream fStream = new FileStream(saveToPath, 2, 2);
        try
        {
            // beginGetResponse is paired at once with endGetResponse, so the call blocks until the
            // response is available. Each read below uses the same pattern.
            Stream stream = request.endGetResponse(request.beginGetResponse(null, null)).getResponseStream();
            int BUF_SIZE = 1024;
            byte[] bytes = new byte[BUF_SIZE];
            // Copies in chunks of up to 1024 bytes until a read returns 0. For example, a
            // 2500-byte message may arrive as 1024, 1024 and 452 bytes, followed by a final read
            // of 0.
            int numBytes = stream.endRead(stream.beginRead(bytes, 0, bytes.length, null, null));

            while (numBytes > 0)
            {
                fStream.write(bytes, 0, numBytes);
                numBytes = stream.endRead(stream.beginRead(bytes, 0, bytes.length, null, null));
            }

            // The response stream is closed only when the copy completes without an exception.
            stream.close();
        }
        finally
        {
            if (fStream != null)
            {
                fStream.dispose();

            }
        }
    }

    /**
     * Streams the message content into the caller's stream at its current position. The stream is
     * neither rewound nor closed, which is why loadMessage resets its position before parsing.
     * Unlike saveMessage, a null URI and an empty URI both raise ArgumentNullException.
     */
    @Override
    public final void saveMessageInternal(String messageUri, Stream stream)

    {
        if (StringHelper.isNullOrEmpty(messageUri))
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        messageUri = IdFormatter.encode(messageUri);

        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), messageUri);
        request.getHeaders().set(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        // Same synchronous begin/end pattern and 1024-byte copy loop as saveMessage.
        Stream stream2 = request.endGetResponse(request.beginGetResponse(null, null)).getResponseStream();
        int BUF_SIZE = 1024;
        byte[] bytes = new byte[BUF_SIZE];
        int numBytes = stream2.endRead(stream2.beginRead(bytes, 0, bytes.length, null, null));

        while (numBytes > 0)
        {
            stream.write(bytes, 0, numBytes);
            numBytes = stream2.endRead(stream2.beginRead(bytes, 0, bytes.length, null, null));
        }

        stream2.close();
    }

    /**
     
     Sends the message through the Exchange mailbox.
     
     @param messageToSend The MailMessage object to send.
     */
    @Override
    public final void send(MailMessage messageToSend)

    {
        // Sending takes two steps: the message is first stored as a new item in the drafts folder,
        // then that item is submitted with sendRequest.
        if (messageToSend == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // This changes the caller's MailMessage; it is not cloned first, so the flag stays false
        // after the call.
        messageToSend.isDraft(false);

        String emptyText = StringHelper.EMPTY;
        // A new GUID names the draft item. getMailboxInfo() may issue its one-time property
        // request here to learn the drafts URI.
        String uop = Guid.newGuid().toString();
        String path = StringHelper.concat(new String[]{getMailboxInfo().getDraftsUri(),
                StringDecoder.decodeString(new byte[]{}), uop, StringDecoder.decodeString(new byte[]{})});

        LoggingWebRequest request = null;
        LoggingWebResponse response = null;

        try
        {
            request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), path);

            MemoryStream ms = new MemoryStream();
            try
            {
                // The whole EML is built in memory first, so a Content-Length can be set before
                // the request stream is opened.
                messageToSend.saveEml(ms);

                ms.setPosition(0L);
                byte[] buffer = ms.getBuffer();
                request.setContentLength(buffer.length);

                // If no request stream is returned, nothing is written, and the status check below
                // decides the outcome.
                Stream stream = request.getRequestStream();
                if (stream != null)
                {
                    stream.write(buffer, 0, buffer.length);
                    stream.close();
                }

            }
            finally
            {
                if (ms != null)
                {
                    ms.dispose();
                }
            }

            response = request.getResponse();

            // Any status other than 201 (Created) for the draft aborts before submission is
            // attempted.
            if (response.getStatusCode() != 201)
            {
                throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
            }

            // Submission reuses sendRequest, with the submission URI as the target header and
            // 86400000 as the timeout instead of the client's timeout.
            sendRequest(path, getMailboxInfo().getSubmissionUri(), false, false, LabelNames.quaternaryLabel, 86400000);

        }
        catch (ExchangeException exch_ex)
        {
            throw exch_ex;
        }
        catch (RuntimeException ex)
        {
            // Failures other than ExchangeException are wrapped; the finally block still disposes
            // the response.
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}), ex);
        }
        finally
        {
            if (response != null)
            {
                response.dispose();

            }

        }

    }

    /**
     
     Marks message as read.
     
     @param messageUri The Uri of message to mark.
     */
    @Override
    public final void setReadFlag(String messageUri)

    {
        // Shortcut that marks the message as read.
        setReadFlag(messageUri, true);
    }

    /** 
      Marks message as read or Unread.
      * @param messageUri The Uri of message to mark.
      * @param read  New value for Read flag.
      */
    public final void setReadFlag(String messageUri, boolean read)

    {
        if (StringHelper.isNullOrEmpty(messageUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        String contents = StringHelper.format(StringHelper.concat(new String[]{}), new Object[]{});


        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), messageUri);
        request.setContentType(StringDecoder.decodeString(new byte[]{}));
        // Content-Length uses Encoding.getDefault() rather than the encoding field.
        request.setContentLength(Encoding.getDefault().getBytes(contents).length);

        StreamWriter sw = new StreamWriter(request.getRequestStream());
        try
        {
            sw.write(contents);
        }
        finally
        {
            sw.close();
        }

        // The reply is disposed without checking its status; only an exception from getResponse
        // reports failure.
        LoggingWebResponse response = request.getResponse();
        response.dispose();
    }

    /**
     
     Returns a list of all public folders in Exchange.
     
     @return Collection of public folders. Each item in the collection object represents an ExchangeFolderInfo object.
     */
    @Override
    public final ExchangeFolderInfoCollection listPublicFolders()

    {
        // Takes the root URI from the cached mailbox info and keeps only its scheme, host and
        // non-default port. It then appends a fixed path and lists the folders directly under it.
        UriComponents pu = new UriComponents(getMailboxInfo().getRootUri());

        TextBuilder sb = new TextBuilder();
        sb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{pu.getScheme(), pu.getHostName()});

        // The port is written only when it is not the default for the scheme; for example 8080 on
        // http appears, while 443 on https does not.
        if (!pu.isDefaultPort())
        {
            sb.appendFormat(StringDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(Integer.valueOf(pu.getPort()))});
        }

        sb.append(StringDecoder.decodeString(new byte[]{}));
        return listSubFolders(sb.toString());
    }

    /**
     
     Retrieves a list of available folders (ExchangeFolderInfo objects) in Exchange mailbox as a collection object.
     
     @param folderUri Folder URI. Must not be null or empty.
     @return Exchange folder list.
     */
    @Override
    public final ExchangeFolderInfoCollection listSubFolders(String folderUri)

	{
		// A null folder name makes listFolders use its template for all child folders rather than
		// the one for a single named folder.
		return listFolders(folderUri, null);
	}

	/**

	 Retrieves a message by uri.
	 */
	@Override
	public final MailMessage fetchMessage(String messageUri)
	{
		// The URI is encoded here, so callers pass it unencoded; loadMessage then streams the
		// message into memory and parses it.
		if (messageUri == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

		if (messageUri.length() == 0)
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

		messageUri = IdFormatter.encode(messageUri);

		return loadMessage(messageUri);
	}

	/**

	 Retrieves a MAPI message.
	 */
	public final MapiMessage fetchMapiMessage(String messageUri)

	{
        
		// Builds the MAPI message in three steps: fetch and convert the MIME message, fetch the
		// item's property definitions in a separate request, then merge those definitions as named
		// properties.
		if (messageUri == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (messageUri.length() == 0)
        	throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));

        
		// fetchMessage encodes its own copy of the URI, so the raw value is passed here.
		MailMessage mailMessage = fetchMessage(messageUri);

		// Encoded separately for getPropertyDefinitions, which does not encode its argument.
		messageUri = IdFormatter.encode(messageUri);

        PropertyDefinition[] definitions = getPropertyDefinitions(messageUri);
		MapiMessage message = MapiMessage.fromMailMessage(mailMessage);

		//Add Named Properties
		applyNamedProperties(message, definitions);

		return message;
	}

	/**
	 * Merges the server's property definitions into the message as named properties. Each
	 * definition adds a name to the names stream, an 8-byte id entry, a property tagged from its
	 * id and type, and an 8-byte hash-index record. The names and ids streams start from the
	 * message's existing mapping data and are written back at the end, so earlier named properties
	 * keep their positions.
	 */
	private void applyNamedProperties(MapiMessage message, PropertyDefinition[] properties)
	{
		MemoryStream names = new MemoryStream();
		try
		{
			// Seeded with the existing data of the 262402 entry, so new names are appended after
			// the old ones and earlier name offsets stay valid.
			names.write(message.namedPropertyMappingStorage.getProperties().get_Item(262402L).getData(), 0,
				message.namedPropertyMappingStorage.getProperties().get_Item(262402L).getData().length);
			MemoryStream ids = new MemoryStream();
			try
			{
				// Seeded from the 196866 entry; its length divided by 8 gives the id of the next
				// property.
				ids.write(message.namedPropertyMappingStorage.getProperties().get_Item(196866L).getData(), 0,
					message.namedPropertyMappingStorage.getProperties().get_Item(196866L).getData().length);
			//Process Properties
				for (PropertyDefinition property : properties)
				{
					// One fixed property name is treated as categories and handed to
					// FollowUpManager instead of becoming a named property.
					if (StringDecoder.decodeString(new byte[]{}).equals(property.getName()))
					{
						FollowUpManager.addCategory(message, property.getValue()); // the keywords (categories) property
					}
					else
					{
						//Header decode
						String decodedValue = IdFormatter.format(property.getValue());

						//Add Name
						long nameStart = TypeCasts.toInt64(names.getLength(), 11);
						// nameStart, taken just above before anything is written, is the offset of
						// this name's length prefix. The name itself is stored in the Unicode
						// encoding.
						byte[] nameBytes = Encoding.getUnicode().getBytes(property.getName());

						// Each name is stored as a 4-byte length followed by its bytes, padded
						// with zero bytes to a multiple of 4. With an empty stream, a
						// one-character name takes 4 + 2 = 6 bytes and gets 2 padding bytes,
						// ending at offset 8.
						names.write(com.aspose.email.system.BitConverter.getBytesInt32(nameBytes.length), 0, 4);
						names.write(nameBytes, 0, nameBytes.length);
						if ((names.getLength() % 4L) > 0L)
						{
							names.write(new byte[(int) (4L - (names.getLength() % 4L))], 0,
								TypeCasts.toIntValue(Long.valueOf(4L - (names.getLength() % 4L)), 11));
						}

						//Add IDs
						int propertyId = TypeCasts.toInt32(Long.valueOf(ids.getLength() / 8L), 11);
						// propertyId, computed just above as the ids length divided by 8, is the
						// index of this new entry. Each entry is 8 bytes: the 4-byte name offset,
						// the 16-bit value 5 and the 16-bit propertyId. With 24 bytes already
						// present, propertyId is 3 and the stream grows to 32.
						ids.write(com.aspose.email.system.BitConverter.getBytesUInt32(nameStart), 0, 4);
						int kind = 5;
						ids.write(com.aspose.email.system.BitConverter.getBytesUInt16(5), 0, 2);
						ids.write(com.aspose.email.system.BitConverter.getBytesUInt16(propertyId), 0, 2);
						// Because + binds tighter than <<, the tag is ((32768 + propertyId) << 16)
						// | type. For example, propertyId 2 with type 3 gives 0x80020000 | 3 =
						// 0x80020003.
						long entry = 32768L + TypeCasts.toUnsigned(propertyId, 8) << 16
								| TypeCasts.toUnsigned((long) property.getType(), 10);
						// entryName is used only by the default case, which builds the property
						// from both a name and the tag.
						String entryName = StringHelper.concat(new String[]{StringDecoder.decodeString(new byte[]{}),
								com.aspose.email.internal.arrays.Int64Parser.formatName(entry, StringDecoder.decodeString(new byte[]{}))});

                        // 8-byte buffer: the short, int and float cases copy their bytes to its
                        // start and leave the remaining bytes zero.
                        byte[] value = new byte[8];
                        MapiProperty mProp;
                        switch (property.getType())
                        {
							// Types 2 and 11 are stored as a 16-bit integer, so the decoded text
							// must parse as a short or parseShort throws. For example, "1" fills
							// the first two bytes and the other six stay zero.
							case 2:
							case 11:
								Array.boxing(com.aspose.email.system.BitConverter.getBytesInt16(Short.parseShort(decodedValue)))
										.copyTo(Array.boxing(value), 0);
								mProp = new MapiProperty(entry, value);
								break;
							// Type 3 stores a 32-bit integer in the first four bytes; text that is
							// not an integer makes parseInt throw.
							case 3:
								Array.boxing(com.aspose.email.system.BitConverter.getBytesInt32(com.aspose.email.internal.arrays.Int32Parser.parseInt(decodedValue)))
										.copyTo(Array.boxing(value), 0);
								mProp = new MapiProperty(entry, value);
								break;
							// Type 4 stores a 32-bit float in the first four bytes.
							case 4:
								Array.boxing(com.aspose.email.system.BitConverter.getBytesSingle(Float.parseFloat(decodedValue)))
										.copyTo(Array.boxing(value), 0);
								mProp = new MapiProperty(entry, value);
								break;
							// Type 5 uses the eight bytes of the double directly, without the
							// zeroed buffer.
							case 5:
								mProp = new MapiProperty(entry,
										com.aspose.email.system.BitConverter.getBytesDouble(Double.parseDouble(decodedValue)));
								break;
							case 6:
							{
								// Type 6 is scaled by 10000 and stored as a 64-bit integer, so
								// "1.5" becomes 15000. The text is parsed as a float, so long
								// fractions are rounded before the scaling.
								long currency = TypeCasts.toUnsigned((long) (Float.parseFloat(decodedValue)
										* 10000.0F), 13);
								mProp = new MapiProperty(entry, com.aspose.email.system.BitConverter.getBytesInt64(currency));
								break;
							}
							// Type 20 parses the text as a long and stores its eight bytes.
							case 20:
								mProp = new MapiProperty(entry,
										com.aspose.email.system.BitConverter.getBytesInt64(Long.parseLong(decodedValue)));
								break;
							// Type 64 is parsed as a date and time and stored through
							// fromDateTime.
							case 64:
								mProp = MapiProperty.fromDateTime(entry, DateTime.parse(decodedValue).Clone());
								break;
							// Any other type is stored as the ASCII bytes of the text, with 6 as
							// the extra argument and the name built above.
							default:
								mProp = new MapiProperty(entryName, entry, 6L,
										Encoding.getAscii().getBytes(decodedValue));
								break;
                        }

						message.getProperties().add(entry, mProp);
						if (property.getType() == 0x1e)
						{
							// the sub-storage and property-stream views of the message are derived from its properties
							message.getProperties().add(entry, mProp);

							byte[] propStreamEntryValue = new byte[8];
							Array.boxing(com.aspose.email.system.BitConverter.getBytesInt32(decodedValue.length() + 1)).copyTo(
									Array.boxing(propStreamEntryValue), 0);
							propStreamEntryValue[4] = 3;

							message.getProperties().add(entry, mProp);
						}
						else
						{
							message.getProperties().add(entry, mProp);
						}

						//Start NamedProperty Index
						long namedPropertyIndex = MapiFilterHelper.computeHash(nameBytes);

						// The index key comes from the name hash as (4096 + ((hash ^ 5) % 31)) <<
						// 16 | 0x102, since + binds before <<. If hash ^ 5 is 40, then 40 % 31 = 9
						// and the key is 4105 << 16 | 0x102 = 0x10090102. Names whose hashes give
						// the same remainder share one key.
						long index = 4096L + TypeCasts.toUnsigned(TypeCasts.toInt64(
								TypeCasts.toInt64(namedPropertyIndex, 10) ^ 5L, 10) % 31L, 10) << 16 | 0x102L;
						// Each index record is 8 bytes: the 4-byte hash, the 16-bit value 5 and
						// the 16-bit propertyId, matching the id entry written above.
						byte[] propIndexValue = new byte[8];
						Array.boxing(com.aspose.email.system.BitConverter.getBytesUInt32(namedPropertyIndex)).copyTo(Array.boxing(propIndexValue),
								0);
						Array.boxing(com.aspose.email.system.BitConverter.getBytesUInt16(5)).copyTo(Array.boxing(propIndexValue), 4);
						Array.boxing(com.aspose.email.system.BitConverter.getBytesUInt16(propertyId)).copyTo(Array.boxing(propIndexValue), 6);


						//check if already exists
						if (message.namedPropertyMappingStorage.getProperties().containsKey(index))
						{
							// An existing record list for this key is extended by copying it into
							// a buffer 8 bytes longer and putting the new record last, so 16 bytes
							// become 24.
							byte[] buffer = new byte[message.namedPropertyMappingStorage.getProperties().get_Item(
										index).getData().length + 8];

							Array.boxing(message.namedPropertyMappingStorage.getProperties().get_Item(index).getData
									()).copyTo(Array.boxing(buffer), 0);
							Array.boxing(propIndexValue).copyTo(Array.boxing(buffer), buffer.length - 8);

							message.namedPropertyMappingStorage.getProperties().get_Item(index).setDataCopy(buffer);
						}
						else
						{
							// The first record for a key creates the property holding just these 8
							// bytes.
							message.namedPropertyMappingStorage.getProperties().add(index, new MapiProperty(index,
									propIndexValue));
						}
						//End NamedProperty Index
					}
				}

				// Written back before ids is disposed, because toArray must run while the stream
				// is still open.
				message.namedPropertyMappingStorage.getProperties().get_Item(196866L).setDataCopy(ids.toArray());
			}
			finally
			{
				if (ids != null)
					ids.dispose();
			}
			// The names stream is written back last, after the whole property loop has finished.
			message.namedPropertyMappingStorage.getProperties().get_Item(262402L).setDataCopy(names.toArray());
		}
		finally
		{
			if (names != null)
				names.dispose();
		}
	}

	/**

	 Deletes mail message.
	 */
	@Override
	public final void deleteMessage(String messageUri)

	{
		// A non-permanent delete sends only the second request of the two-argument form.
		deleteMessage(messageUri, false);
	}

    /** 
      Deletes mail message.
      * @param messageUri The URI of message to delete.
      * @param permanent Indicates whether to delete the item permanently or move to Deleted Items folder. True for permanent delete.
     */
	public final void deleteMessage(String messageUri, boolean permanent)

    {
        // Null and empty URIs raise different exceptions before any request is built.
        if (messageUri == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (messageUri.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        LoggingWebResponse response = null;

        // The encoded form is used for the final request, while the optional first request below
        // goes to messageUri as given.
        String encodedUri = IdFormatter.encode(messageUri);

        try
        {
            String contents = StringHelper.concat(new String[]{});

            // A permanent delete first sends an extra request with a fixed body. Its reply is
            // disposed without a status check, and the regular request below is still sent
            // afterwards.
            if (permanent)
            {
                LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), messageUri);
                request.setContentType(StringDecoder.decodeString(new byte[]{}));
                request.setContentLength(Encoding.getDefault().getBytes(
                        contents).length);

                StreamWriter sw = new StreamWriter(request.getRequestStream());
                try
                {
                    sw.write(contents);
                }
                finally
                {
                    sw.close();
                }

                response = request.getResponse();
                response.dispose();
            }

            LoggingWebRequest wr = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), encodedUri);

            response = wr.getResponse();

            // 204, 200 and 202 count as success. Any other status raises ExchangeException, which
            // the catch block passes through unchanged.
            if (response.getStatusCode() == 204 || response.getStatusCode() == 200 ||
                    response.getStatusCode() == 202)
            {
            }
            else
            {
                throw new ExchangeException(StringHelper.concat(new String[]{}));
            }
        }
        catch (ExchangeException exch_ex)
        {
            throw exch_ex;
        }
        catch (RuntimeException ex)
        {
            throw new ExchangeException(ex.getMessage(), ex);
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }
        }
    }

    /**
     
     Saves the message to the specified folder.
     
     @param encodedFolderUri The URI of folder where to save item.
     @param note The MailMessage object to save.
     @return URI of the saved message.
     */
    @Override
    public final String appendMessage(String encodedFolderUri, MailMessage note)

    {
        // Passes !note.isDraft() as draft. With that argument the clone branch of the
        // three-argument form is never taken, so note is used directly.
        return appendMessage(encodedFolderUri, note, !note.isDraft());
    }

    /** 
      Saves the message to the specified folder.
      * @param encodedFolderUri The URI of folder where to save item.
      * @param note The MailMessage object to save.
      * @param draft Defines whether message is to be marked like a Draft.
      * @return URI of the saved message.
     */
    @Override
    public final String appendMessage(String encodedFolderUri, MailMessage note, boolean draft)

	{
		// An empty folder gives ArgumentException and a null note gives ArgumentNullException,
		// both before any request is sent.
		if (StringHelper.isNullOrEmpty(encodedFolderUri))
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		if (note == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		// When the flag has to change, the change is made on a deep clone, so the caller's message
		// is left untouched.
		if (!note.isDraft() != draft)
		{
			note = note.deepClone();
			note.isDraft(draft);
		}
		String uop = Guid.newGuid().toString();
		// When the folder does not end with '/', a fixed separator string is appended, so the GUID
		// forms a child path.
		if (encodedFolderUri.charAt(encodedFolderUri.length() - 1) != '/')
		{
			encodedFolderUri = StringHelper.concat(new String[]{encodedFolderUri, StringDecoder.decodeString(new byte[]{})});
		}
		// The item name is a new GUID plus a fixed suffix, and this full path is what the method
		// returns.
		String path = StringHelper.concat(new String[]{encodedFolderUri, uop, StringDecoder.decodeString(new byte[]{})});
		LoggingWebResponse response = null;

		try
		{
			LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), path);
			// When draft is false, an empty item is first created with Content-Length 0 and must
			// answer 201. A second request to the same path then uploads the content.
			if (!draft)
			{
				request.setContentLength(0L);
				response = request.getResponse();
				if (response.getStatusCode() != 201)
				{
					throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
							new Object[]{response.getStatusDescription()}));
				}
				response.dispose();
				request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), path);
			}
			MemoryStream ms = new MemoryStream();
			try
			{
				note.saveEml(ms);
				ms.setPosition(0L);
				byte[] buffer = ms.getBuffer();
				request.setContentLength(buffer.length);
				Stream stream = request.getRequestStream();
				// If no request stream is returned, nothing is uploaded, and only the status check
				// below decides success.
				if (stream != null)
				{
					stream.write(buffer, 0, buffer.length);
					stream.close();
				}
			}
			finally
			{
				if (ms != null)
				{
					ms.dispose();
				}
			}
			response = request.getResponse();
			// The upload must answer 200 or 201; any other status raises ExchangeException
			// carrying the status description.
			if (response.getStatusCode() != 200 && response.getStatusCode() != 201)
			{
				throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
						new Object[]{response.getStatusDescription()}));
			}
		}
		catch (ExchangeException exch_ex)
		{
			throw exch_ex;
		}
		catch (RuntimeException ex)
		{
			throw new ExchangeException(StringDecoder.decodeString(new byte[]{}), ex);
		}
		finally
		{
			if (response != null)
			{
				response.dispose();
			}
		}

		// Reached only after the upload succeeded; every failure leaves through the exception
		// handlers instead.
		return path;
	}

    /** 
      Retrieves information about messages (ExchangeMessageInfo objects) stored in Exchange for particular folder. 
      You can use it to retrieve list of messages to download.
      * @param folderUri The folder URI.
      * @param index Maximum count of items to return, or -1 for no limit.
      * @param option Indicates whether to return attachments info and/or unread messages info only in addition to ExchangeMessageInfo.
      * @return List of ExchangeMessageInfo objects according with input params.
     */
    @Override
    public final ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int index, int option)

    {
        // index is a maximum item count, or -1 for all items. option bit 1 selects the query
        // template and bit 2 adds attachment details for each message, so option 3 does both.
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        folderUri = IdFormatter.encode(folderUri);

        String getMessagesFilter = StringHelper.concat(new String[]{});
        String getMessagesFilterl = StringHelper.concat(new String[]{});

        // (option & 1) == 1 picks the second template. Option 2, for example, keeps the first
        // template but still fetches attachments.
        String uri = StringHelper.format((option & 1) == 1 ? getMessagesFilterl : getMessagesFilter, new Object[]{folderUri});
        // index becomes the maxCount of fetchEntries: 10 sends a Range for items 0 through 9, and
        // -1 sends none.
        ExchangeMessageInfoCollectionImpl list =
                ExchangeMessageInfoCollectionImpl.parseAll(fetchEntries(folderUri, uri, index));

        if ((option & 2) == 2)

        {
            for (ExchangeMessageInfo message : list)
            {
                // Each listed message costs one extra request, stored in currentRequest, so a
                // folder of 50 messages takes 51 requests in total.
                currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), message.getUniqueUri());
                LoggingWebResponse response = currentRequest.getResponse();
                try
                {
                    TokenReader reader = new TokenReader(response.getResponseStream());
                    // One next() call positions the reader before parseEntries, as fetchEntries
                    // also does.
                    reader.next();
                    MessageRecord[] entries = parseEntries(reader).getEntries();

                    if (entries != null && entries.length > 0)

                    {
                        for (MessageRecord entry : entries)
                        {
                            ExchangeAttachmentInfo[] attachmentInfo = {null};
                            // populate fills the one-element array and reports whether an
                            // attachment info was made from this record; only then is the info
                            // added to the message.
                            boolean created = ExchangeAttachmentInfo.populate(entry, attachmentInfo);
                            ExchangeAttachmentInfo inf1 = attachmentInfo[0];

                            if (created)
                            {
                                message.getAttachments().addItem(inf1);
                            }
                        }
                    }

                    // The reader is closed only on the normal path; the finally block disposes the
                    // response in every case.
                    reader.close();

                }
                finally
                {
                    if (response != null)
                    {
                        response.dispose();
                    }
                }

            }
        }

        return list;
    }

    /**
     
     Retrieves the specified attachment from the message in Exchange mailbox.
     
     @param attachmentUri The URI of attachment to retrieve.
     @return Attachment object containing attachment data.
     */
    @Override
    public final Attachment fetchAttachment(String attachmentUri)

    {
        // Only a null or empty URI is rejected; everything else is handled by a single request.
        if (StringHelper.isNullOrEmpty(attachmentUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // The file name is taken from the last path segment of the URI before encoding, then
        // decoded with IdFormatter.
        String filename = IdFormatter.decode(PathUtil.getFileName(attachmentUri));

        attachmentUri = IdFormatter.encode(attachmentUri);
        currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), attachmentUri);
        currentRequest.getHeaders().set(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));


        LoggingWebResponse response = currentRequest.getResponse();

        byte[] buf = new byte[1024 * 4];


        Stream src = response.getResponseStream();

        MemoryStream memStream = new MemoryStream();

        int read;
        // Reads in 4096-byte blocks until read returns less than 1.
        while ((read = src.read(buf, 0, buf.length)) >= 1)
        {
            memStream.write(buf, 0, read);
        }

        // The response is disposed before the Attachment is built, which works because the content
        // is already in memStream.
        response.dispose();

        // Rewinds the stream so the Attachment reads its data from the first byte.
        memStream.seek(0L, 0);

        return new Attachment(memStream, filename);
    }

    /**
     
     Retrieves a list of all folders for specified mailbox to the specified PersonalStorage file.
     
     @param folders The collection of ExchangeFolderInfo objects to reproduce in file.
     @param fileName File path to the PersonalStorage file.
     @param options The options for folders backup.
     */
    @Override
    public final void backup(ExchangeFolderInfoCollection folders, String fileName, int options)

    {
        // Creates a new PersonalStorage file, with 0 as the second argument, and fills it through
        // backupFolders. The storage is disposed even if a folder fails.
        if (StringHelper.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage pr = PersonalStorage.create(fileName, 0);
        try
        {
            backupFolders(folders, pr, options);
        }
        finally
        {
            if (pr != null)
            {
                pr.dispose();
            }
        }
    }

    /**
     
     Retrieves a list of all folders for specified mailbox to the specified stream in PersonalStorage format.
     
     @param folders The collection of ExchangeFolderInfo objects to reproduce in file.
     @param stream Stream which receives the PersonalStorage data.
     @param options The options for folders backup.
     */
    @Override
    public final void backupInternal(ExchangeFolderInfoCollection folders, Stream stream, int options)

    {
        // Stream form of backup: rejects a null or non-writable stream before any storage is
        // created.
        if (folders == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (!stream.canWrite())
        {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.create2(stream, 0);
        try
        {
            backupFolders(folders, storage, options);
        }
        finally
        {
            if (storage != null)
            {
                storage.dispose();
            }
        }
    }

    /**
     
     Retrieves folder information.
     
     @param uri Folder URI.
     @return ExchangeFolderInfo object.
     */
    public final ExchangeFolderInfo getFolderInfo(String uri)

    {
        if (StringHelper.isNullOrEmpty(uri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // Six fixed name-and-namespace pairs are requested, and ExchangeFolderInfo is built from
        // whatever subset the server returns.
        PropertyValue2[] q = new PropertyValue2[6];
        q[0] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        q[1] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        q[2] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        q[3] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        q[4] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        q[5] = new PropertyValue2(StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));

        PropertyValue2[] props = getPropertyValues(uri, q);

        // A reply with no properties at all is treated as a missing folder and raises
        // ExchangeException.
        if (props == null || props.length < 1)
        {
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
        }

        return new ExchangeFolderInfo(props);
    }

    /**
     
     Checks whether folder with specified name exists in the parent folder.
     
     @param parentUri Parent folder URI. Must not be null or empty.
     @param folderName Name of folder to check for existence.
     @param folder The folder data if exists.
     @return True if folder exists in the parent folder; otherwise, false.
     */
    @Override
    public final boolean folderExists(String parentUri, String folderName, ExchangeFolderInfo[] folder)

    {
        // folder is an out-parameter: element 0 receives the first matching folder, or null if
        // there is none, so the caller must pass an array of length at least 1.
        if (StringHelper.isNullOrEmpty(parentUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // Asks the server only for children of parentUri with this name; when several match, the
        // first one is reported.
        ExchangeFolderInfoCollection list = listFolders(parentUri, folderName);
        if (list.size() == 0)
        {
            folder[0] = null;
            return false;
        }
        else
        {
            folder[0] = list.get_Item(0);
            return true;
        }

    }

    /**
     
     Creates a folder in Exchange mailbox with specified name.
     
     @param parentUri Parent folder URI. Must not be null or empty.
     @param folderName Name of new folder.
     @return Always null.
     */
    @Override
    public final ExchangeFolderInfo createFolder(String parentUri, String folderName)

    {
        // Creates the folder with one request and always returns null. Callers such as
        // backupFolderByName therefore look the folder up again with folderExists.
        if (StringHelper.isNullOrEmpty(parentUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // If the parent does not end with '/', a fixed separator is appended; then the name and a
        // fixed suffix complete the path.
        if (parentUri.charAt(parentUri.length() - 1) != '/')
        {
            parentUri = StringHelper.concat(new String[]{parentUri, StringDecoder.decodeString(new byte[]{})});
        }
        String path = StringHelper.concat(new String[]{parentUri, folderName, StringDecoder.decodeString(new byte[]{})});
        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), path);

        LoggingWebResponse response = request.getResponse();
        try
        {
            // Only 201 (Created) counts as success; the status description goes into the
            // ExchangeException message.
            if (response.getStatusCode() != 201)
            {
                throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                        new Object[]{response.getStatusDescription()}));
            }
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }
        }

        return null;
    }

    /** 
      Deletes folder from Exchange mailbox.
      * @param folderUri The folder URI.
     */
    @Override
    public final void deleteFolder(String folderUri)

    {
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        // folderUri is used as given, without IdFormatter.encode.
        LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), folderUri);

        LoggingWebResponse response = request.getResponse();
        try
        {
            // 204, 200 and 202 count as success, the same set that deleteMessage accepts.
            if (response.getStatusCode() == 204 || response.getStatusCode() == 200 ||
                    response.getStatusCode() == 202)
            {
            }
            else
            {
                throw new ExchangeException(
                        StringHelper.format(StringDecoder.decodeString(new byte[]{})
                            , new Object[]{response.getStatusDescription()}));
            }
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }
        }
    }

    /**
     
     Restores the messages and folder structure from the specified PersonalStorage file to the Exchange mailbox.
     
     @param fileName File path to the PersonalStorage file.
     @param options The options for folders restoration.
     */
    @Override
    public final void restore(String fileName, int options)

    {
        
        // Opens the file with false as the second argument, restores everything through
        // restore(PersonalStorage, int), and disposes the storage afterwards.
        if (StringHelper.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.fromFile(fileName, false);
        try
        {
            restore(storage, options);
        }
        finally
        {
            if (storage != null)
            {
                storage.dispose();
            }
        }
    }

    /**
     
     Restores the messages and folder structure from the PersonalStorage data in a stream to the Exchange mailbox.
     
     @param stream Stream to read the PersonalStorage data.
     @param options The options for folders restoration.
     */
    @Override
    public final void restoreInternal(Stream stream, int options)

    {
        
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        // The stream must be readable: a null stream gives ArgumentNullException and a
        // non-readable one gives NotSupportedException.
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.open(stream, false);
        try
        {
            restore(storage, options);
        }
        finally
        {
            if (storage != null)
            {
                storage.dispose();
            }
        }
    }

    /**
     
     Restores the messages and folder structure from the specified open PersonalStorage to the Exchange mailbox.
     
     @param storage A PersonalStorage instance.
     @param options The options for folders restoration.
     */
    @Override
    public final void restore(PersonalStorage storage, int options)

    {
        // Restores each top-level folder of the storage under the mailbox root URI, creating
        // missing server folders along the way.
        if (storage == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        for (FolderInfo inbox : storage.getRootFolder().getSubFolders())
        {
            // Folders whose display name equals one fixed name, compared with mode 5, are skipped.
            if (!StringHelper.equalsWithMode(inbox.getDisplayName(), StringDecoder.decodeString(new byte[]{}),
                    (short) (5)))
            {
                // backupFolderByName finds or creates the server folder under the root and copies
                // the storage folder's content into it.
                backupFolderByName(storage, inbox, getMailboxInfo().getRootUri(), options);
            }
        }

    }

    /**
     
     Restores the messages and folder structure to the Exchange mailbox from the specified PersonalStorage file with filtration by ExchangeFolderInfo objects.
     
     @param fileName File path to the .pst file.
     @param folders The collection of ExchangeFolderInfo objects to be restored.
     @param options The options for folders restoration.
     */
    @Override
    public final void restore(String fileName, ExchangeFolderInfoCollection folders, int options)

    {
        // Same as restore(String, int), but limited to the given server folders.
        if (StringHelper.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.fromFile(fileName, false);
        try
        {
            restore(storage, folders, options);
        }
        finally
        {
            if (storage != null)
            {
                storage.dispose();
            }
        }
    }

    /**
     
     Restores the messages and folder structure to the Exchange mailbox from the PersonalStorage object in a stream with filtration by ExchangeFolderInfo objects.
     
     @param stream Stream to read the PersonalStorage data.
     @param folders The collection of ExchangeFolderInfo objects to be restored.
     @param options The options for folders restoration.
     */
    @Override
    public final void restoreInternal(Stream stream, ExchangeFolderInfoCollection folders, int options)

    {
        
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (!stream.canRead())
        {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        PersonalStorage storage = PersonalStorage.open(stream, false);
        try
        {
            restore(storage, folders, options);
        }
        finally
        {
            if (storage != null)
            {
                storage.dispose();
            }
        }
    }

    /**
     
     Restores the messages and folder structure to the Exchange mailbox from the specified open PersonalStorage object with filtration by ExchangeFolderInfo objects.
     
     @param storage The PersonalStorage object to be restored.
     @param folders The collection of ExchangeFolderInfo objects to be restored.
     @param options The options for folders restoration.
     */
    @Override
    public final void restore(PersonalStorage storage, ExchangeFolderInfoCollection folders, int options)

    {
        if (storage == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (folders == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        // An empty collection returns at once, without reading the storage.
        if (folders.size() == 0)
        {
            return;
        }

        // restoreFolder matches each server folder to the storage folder at the same display-name
        // path.
        for (ExchangeFolderInfo folder : folders)
        {
            restoreFolder(storage, folder, options);
        }
    }

    /**
     * Decodes %XX sequences and '+' as in URL encoding, and returns the input string itself when
     * it contains neither; null yields null. Consecutive %XX groups are gathered into one byte
     * array and decoded together with Encoding.getDefault(), so a multi-byte character split over
     * several groups comes out as one character.
     */
    static String urlDecode(String encodedValue)

    {
        if (encodedValue == null)
        {
            return null;
        }

        // Set by any '%' or '+'. While it stays false, the original string is returned instead of
        // the rebuilt copy.
        boolean foundPercent = false;
        TextBuilder decoded = new TextBuilder();
        int l = encodedValue.length();
        for (int i = 0; i < l; )
        {
            char c = encodedValue.charAt(i);
            switch (c)
            {
                case '%':
                    foundPercent = true;
                    // (l - i) / 3 bytes are enough because each decoded byte consumes three
                    // characters; for "%41%42" at i = 0 that is 6 / 3 = 2 slots.
                    byte[] bytes = new byte[(l - i) / 3];
                    int j = 0;
                    // Keeps decoding while the next character is another '%' with at least two
                    // more characters after it.
                    while (i + 2 < l && c == '%')
                    {
                        // The two characters after '%' are parsed as one byte value, and i moves
                        // past all three characters.
                        bytes[j++] = TypeCasts.toByte(Integer.valueOf(Int32Parser.parse(
                                StringHelper.substring(encodedValue, i + 1, 2), 515)), 9);
                        i += 3;
                        if (i < l)
                        {
                            c = encodedValue.charAt(i);
                        }
                    }

                    // j == 0 means the '%' had fewer than two characters after it. "%4" therefore
                    // comes back as "%4", because i + 2 < l fails at once.
                    if (j == 0)
                    {
                        // a '%' without two following characters is kept as it is
                        decoded.append(c);
                        i++;
                        break;
                    }

                    decoded.append(Encoding.getDefault().getString(bytes, 0, j));
                    break;
                // '+' becomes a space and also counts as an encoded character.
                case '+':
                    decoded.append(' ');
                    i++;
                    foundPercent = true;
                    break;
                default:
                    decoded.append(c);
                    i++;
                    break;
            }
        }

        if (!foundPercent)
        {
            return encodedValue;
        }

        return decoded.toString();
    }


    /**
     * Sums the numeric text of every element that matches one fixed name at reader level 4;
     * matches at other depths are ignored. This method closes the stream whether or not parsing
     * succeeds.
     */
    long readTotalSize(Stream stream)

    {
        TokenReader r = null;

        long res = 0L;
        try
        {
            r = new TokenReader(stream);
            r.begin(2);

            while (r.next())
            {
                if (r.isAt(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})) && r.getLevel() == 4)
                {
                    // Long.parseLong throws on non-numeric text, which ends the scan; the
                    // exception propagates after the finally block has run.
                    res += Long.parseLong(r.readText());
                }
            }

        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        finally
        {
            if (stream != null)
            {
                stream.close();
            }
            if (r != null)
            {
                r.close();
            }
        }

        return res;
    }

    /**
     * Serialises the query as XML under FieldFormat.rootElement, parses that XML back with
     * ParamParser, and turns its root into filter text with buildFilterValue. The result is then
     * URL-decoded and trimmed.
     */
    String buildQueryExpression(MailQuery query)

    {
        String items = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{FieldFormat.rootElement, FieldFormat.rootNamespace});
        // the query document is read back and turned into the search condition by buildFilterValue
        com.aspose.email.internal.parsing.ParamParser formatter = new com.aspose.email.internal.parsing.ParamParser();
        MemoryStream ms = new MemoryStream();
        try
        {
            QueryWriter w = QueryWriter.create(ms);
            w.writeStartElement(FieldFormat.rootElement);
            query.writeTo(w);

            w.writeEndElement();
            // The writer is flushed before the stream is rewound, so ParamParser sees the complete
            // document.
            w.flush();

            ms.seek(0L, 0);
            formatter.load(ms);

            // Closed only after load has consumed the stream.
            w.close();

        }
        finally
        {
            if (ms != null)
            {
                ms.dispose();
            }
        }

        // buildFilterValue throws for a null root and returns empty text when the root has no
        // attributes.
        return StringHelper.trim(urlDecode(buildFilterValue(formatter.getRoot())));
    }

    /**
     * Posts a fixed body to the item and parses the property definitions in the reply. mailUri is
     * used as given, which is why fetchMapiMessage encodes it first.
     */
    PropertyDefinition[] getPropertyDefinitions(String mailUri)

    {
        if (mailUri == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (mailUri.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), mailUri);

        String request = StringHelper.concat(new String[]{});

        currentRequest.setContentType(StringDecoder.decodeString(new byte[]{}));
        // getPropertyValues sets the same header with LabelNames.primaryLabel.
        currentRequest.getHeaders().set(StringDecoder.decodeString(new byte[]{}), LabelNames.primaryLabel);
        currentRequest.setContentLength(encoding.getByteCount(request));

        StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
        try
        {
            sw.write(request);
        }
        finally
        {
            if (sw != null)
            {
                sw.dispose();
            }
        }

        LoggingWebResponse response = currentRequest.getResponse();
        try
        {
            // parsePropertyDefinitions disposes its own reader, and the response is disposed here
            // afterwards.
            return parsePropertyDefinitions(response.getResponseStream());
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }
        }
    }

    /**
     * Requests the given name-and-namespace properties of one URI and returns the values in the
     * order of the answer, not the order of the query.
     */
    PropertyValue2[] getPropertyValues(String mailboxUri, PropertyValue2[] query)

    {
        TokenReader reader = null;
        LoggingWebResponse response = null;
        try
        {
            currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), mailboxUri);
            // buildPropertyRequestXml assigns the namespace prefixes; the Content-Length below
            // counts its text with the encoding field.
            String request = buildPropertyRequestXml(query);

            currentRequest.setContentType(StringDecoder.decodeString(new byte[]{}));
            currentRequest.getHeaders().set(StringDecoder.decodeString(new byte[]{}), LabelNames.primaryLabel);
            currentRequest.setContentLength(encoding.getByteCount(request));

            StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
            sw.write(request);
            sw.close();

            response = currentRequest.getResponse();
            // readPropertyValues stops at the first matching element, so only one property block
            // of the reply is read.
            return readPropertyValues(response.getResponseStream());
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
        finally
        {
            if (response != null)
            {
                response.dispose();
            }
            if (reader != null)
            {
                reader.close();
            }
        }
    }

    /**
     * Downloads the message into memory through saveMessageInternal, rewinds and parses it. uri
     * must already be encoded, as fetchMessage ensures.
     */
    MailMessage loadMessage(String uri)

    {
        MemoryStream ms = new MemoryStream();
        try
        {
            saveMessageInternal(uri, ms);
            // saveMessageInternal leaves the position at the end of the data, so it is reset
            // before loadStream.
            ms.setPosition(0L);

            return MailMessage.loadStream(ms);
        }
        finally
        {
            if (ms != null)
            {
                ms.dispose();
            }
        }
    }

    
    /**
     * Only delegates to the base class.
     */
    @Override
    protected void dispose(boolean disposing)
    {
        super.dispose(disposing);
    }


	/**
	 * Reads the first matching element of the reply and turns each child one level below into a
	 * PropertyDefinition with a decoded name, a type attribute (empty when absent) and raw value
	 * bytes. A child with a non-empty getValue() is dropped unless its name equals one fixed name.
	 * readBytes is the only call in the loop that moves the reader on, so any new branch must
	 * still reach it.
	 */
	private static PropertyDefinition[] parsePropertyDefinitions(Stream s)

	{
		TokenReader r = new TokenReader(s);
		try
		{
			ArrayList list = new ArrayList();
			PropertyDefinition pd;

			r.begin(2);

			while (r.next())
			{
				if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
						&& StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
				{
					// Children sit exactly one level below the matched element; the inner loop
					// stops at the first node at any other level.
					int l = r.getLevel() + 1;

					if (r.next())
					{
						while (r.getLevel() == l)
						{
							String prefix = r.getValue();
							pd = new PropertyDefinition();

							pd.setName(decodePropertyName(r.getName()));

							String typeName = r.readAttribute(StringDecoder.decodeString(new byte[]{}),
									StringDecoder.decodeString(new byte[]{}));
							if (typeName == null)
								typeName = StringHelper.EMPTY;
							pd.setSuffix(typeName);
							pd.setValue(r.readBytes());
							if (!StringDecoder.decodeString(new byte[]{}).equals(pd.getName()) && !StringHelper.isNullOrEmpty(prefix))
								continue;

							list.addItem(pd);
						}
					}
					// Only the first matching element is processed; the outer loop ends here.
					break;
				}
			}

			return TypeCasts.cast(list.toArray(TypeCasts.typeOf(PropertyDefinition.class)),
					PropertyDefinition[].class);

		}
		finally
		{
			if (r != null)
				r.dispose();
		}
	}

	/**
	 * Splits name on a fixed separator and rebuilds it. Empty pieces are dropped and ordinary
	 * pieces are copied as they are. A piece starting with '_' is cut with
	 * StringHelper.substring(s, 2, s.length() - 3), parsed as a number, and turned into one
	 * character through its two UInt16 bytes and the Unicode encoding.
	 */
	private static String decodePropertyName(String name)

    {
        String[] parts = AddressSplitter.split(name, StringDecoder.decodeString(new byte[]{}));

        TextBuilder b = new TextBuilder();
        for (String s : parts)
        {
            if (StringHelper.isNullOrEmpty(s))
            {
                continue;
            }

            if (s.charAt(0) == '_')
            {
                String code = StringHelper.substring(s, 2, s.length() - 3);
                int parseRes = Int32Parser.parse(code, 515);
                b.append(Encoding.getUnicode().getString(com.aspose.email.system.BitConverter.getBytesUInt16(parseRes)));
            }
            else
            {
                b.append(s);
            }
        }

        return b.toString();
    }

    /**
     * Writes the property request XML into memory and returns it as text. One fixed namespace is
     * pre-registered; every other namespace gets a fixed prefix plus a counter, in order of first
     * appearance. Namespaces A, B, A therefore use counters 0 and 1, and the second A reuses the
     * first prefix.
     */
    private static String buildPropertyRequestXml(PropertyValue2[] query)

    {
        String v;
        boolean prefixRemoved = false;
        Hashtable ns = new Hashtable();
        ns.addItem(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        Stream stream = new MemoryStream();
        TokenWriter writer = new TokenWriter(stream,
            Encoding.getDefault());
        writer.begin();

        writer.startElement(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));

        int i, l;
        int nsIndex = 0;

        // The first pass declares each new namespace once, as an attribute on the root element,
        // before any child is written. Namespaces already known, including the pre-registered one,
        // are skipped.
        for (i = 0, l = query.length; i < l; i++)
        {
            String namespace = query[i].getNamespace();
            if (ns.containsKey(namespace))
            {
                continue;
            }

            ns.addItem(namespace, StringHelper.concat(new String[]{StringDecoder.decodeString(new byte[]{}),
                    com.aspose.email.internal.arrays.Int32Parser.toText(nsIndex)}));
            writer.writeAttribute(StringHelper.concat(new String[]{StringDecoder.decodeString(new byte[]{}),
                    com.aspose.email.internal.arrays.Int32Parser.toText(nsIndex)}), namespace);

            nsIndex++;
        }

        writer.startElement(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));


        for (i = 0, l = query.length; i < l; i++)
        {
            String name = query[i].getName();
            String namespace = query[i].getNamespace();
            // A fixed leading marker is replaced in the name and remembered, so the finished text
            // gets a matching replacement at the end.
            if (StringHelper.startsWith(name, StringDecoder.decodeString(new byte[]{})))
            {
                name = StringHelper.replace(name, StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
                prefixRemoved = true;
            }

            // The element name is the namespace's prefix, a fixed separator and the property name.
            // get_Item always finds the namespace, because the first pass registered every one.
            v = StringHelper.concat(new String[]{(String) ns.get_Item(namespace),
                StringDecoder.decodeString(new byte[]{}), name});
            writer.writeValueElement(v);

            writer.endElement();
        }

        writer.endElement();

        writer.endDocument();
        writer.flush();

        // The stream is rewound and read back as text with the same default encoding it was
        // written with.
        stream.seek(0L, 0);
        StreamReader sr = new StreamReader(stream,
            Encoding.getDefault());
        String texxx = sr.readToEnd();

        writer.close();
        sr.close();

        if (prefixRemoved)
        {
            texxx = StringHelper.replace(texxx, StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));
        }

        return texxx;
    }


    /**
     * Builds the search request XML. depth and option_values matter only when depth is non-null,
     * and both callers in this class pass null, so the output is the root element with one query
     * section holding searchQuery.
     */
    private static String buildFolderRequestXml(String searchQuery, String depth,
        String[] option_values)
    {
        Stream stream = new MemoryStream();
        TokenWriter writer = new TokenWriter(stream,
            Encoding.getDefault());
        writer.begin();

        writer.startElement(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
                StringDecoder.decodeString(new byte[]{}));

        // When a depth is given, a section holds the depth text (omitted when it is empty) and, if
        // options are given, one child per option value.
        if (depth != null)
        {
            writer.writeAttribute(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            writer.startSection(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

            writer.startSection(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

            if (depth.length() > 0)
            {
                writer.writeText(depth);
            }

            writer.endElement();

            if (option_values != null)
            {
                writer.startSection(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

                for (int i = 0; i < option_values.length; i++)
                {
                    writer.startSection(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
                    writer.writeText(option_values[i]);
                    writer.endElement();
                }


                writer.endElement();
            }

            writer.endElement();
        }


        // The query section is always written, and it is written last.
        writer.startSection(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        writer.writeText(searchQuery);
        writer.endElement();

        writer.endDocument();
        writer.flush();

        stream.seek(0L, 0);
        StreamReader sr = new StreamReader(stream,
            Encoding.getDefault());
        String xmlRequest = sr.readToEnd();

        writer.close();
        sr.close();

        return xmlRequest;
    }

    /**
     * Turns one parsed query node into filter text. A node with the group attribute joins its
     * children's texts, but only for the two group operators in FieldFormat. A node with the
     * property attribute becomes one condition from buildFilterText. A node with neither
     * attribute, or with no attributes at all, yields empty text.
     */
    private String buildFilterValue(com.aspose.email.internal.parsing.ExDateValue entity)
    {
        if (entity == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        String retVal = StringHelper.EMPTY;


        if (entity.getAttributes() == null)
        {
            return retVal;
        }
        if (entity.getAttributes().getNamedItem(FieldFormat.groupAttribute) !=
                null)
        {
            String value = entity.getAttributes().getNamedItem(FieldFormat.groupAttribute).getValue();
            TextBuilder buffer = new TextBuilder(StringDecoder.decodeString(new byte[]{}));

            // Any other group value leaves the buffer at its initial text, which the format below
            // still wraps.
            if ((FieldFormat.firstGroupOperator.equals(value)) || (FieldFormat.secondGroupOperator.equals(value)))
            {
                for (com.aspose.email.internal.parsing.ExDateValue child : (Iterable<com.aspose.email.internal.parsing.ExDateValue>) entity.getChildren())
                {
                    // While the buffer still equals one fixed text, the child's text is appended
                    // bare. After that, each child is combined through a format string with the
                    // uppercased group operator, so for children A, B and C, B and C each come
                    // with the operator.
                    buffer.append(
                            StringDecoder.decodeString(new byte[]{}).equals(
                                    buffer.toString()) ? buildFilterValue(child) : StringHelper.format(StringDecoder.decodeString(new byte[]{})
                                , new Object[]{StringHelper.toUpper(value), buildFilterValue(child)}));
                }
            }

            // The joined text is trimmed and wrapped by a fixed format, so each group gets its own
            // enclosing text.
            retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{StringHelper.trim(buffer.
                    toString())});
        }
        else if (entity.getAttributes().getNamedItem(FieldFormat.propertyAttribute) != null)

        {
            String temp = buildFilterText(entity);



            // A property node whose condition comes out empty is an error rather than being left
            // out; this happens, for instance, when the property or operator attribute is missing.
            if (StringHelper.isNullOrEmpty(temp))
            {
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
            }

            retVal = StringHelper.concat(retVal, StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{temp}));
        }

        return retVal;
    }

    /**
     * Builds one condition from the property, operator and value attributes; missing ones read as
     * empty. keyIndex classifies the property: cases 0 to 8 take operators 14 to 19, cases 9 and
     * 10 are dates, and cases 11 to 13 accept only FilterOperators.matchOperator. Any other
     * property or operator raises NotSupportedException. Property names are mapped with
     * lookupPrimary and operator parts with lookupSecondary.
     */
    private String buildFilterText(com.aspose.email.internal.parsing.ExDateValue entity)
    {
        if (entity == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        String retVal;

        if (entity.getAttributes() == null)
        {
            retVal = StringHelper.EMPTY;
        }
        else

        {
            String property = StringHelper.EMPTY;
            String operator = StringHelper.EMPTY;
            String value = StringHelper.EMPTY;


            if (entity.getAttributes().getNamedItem(FieldFormat.propertyAttribute) != null) {
                property = entity.getAttributes().getNamedItem(FieldFormat.propertyAttribute).getValue();
            }
            if (entity.getAttributes().getNamedItem(FieldFormat.operatorAttribute) != null) {
                operator = entity.getAttributes().getNamedItem(FieldFormat.operatorAttribute).getValue();
            }
            if (entity.getAttributes().getNamedItem(FieldFormat.valueAttribute) != null) {
                value = entity.getAttributes().getNamedItem(FieldFormat.valueAttribute).getValue();
            }


            // A missing property or operator gives empty text, which buildFilterValue then reports
            // as InvalidOperationException.
            if (StringHelper.isNullOrEmpty(property) || StringHelper.isNullOrEmpty(operator) )

            {
                retVal = StringHelper.EMPTY;
            }
            else
            {
                switch (keyIndex.lookup(property)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        switch (keyIndex.lookup(operator)) {
                            case 14:
                                // Operator 14 with a value gives the property, the mapped
                                // valueOperator and the value. Without a value it gives the
                                // property and emptyValueOperator.
                                retVal = !StringHelper.isNullOrEmpty(value)
                                        ? StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                        NameMappingTable.lookupSecondary(FilterOperators.valueOperator),
                                        value})
                                        : StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                                NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator)});
                        break;
                            case 15:
                                // Operator 15 is built like 14, but also appends the mapped
                                // trailingModifier.
                                retVal = !StringHelper.isNullOrEmpty(value)
                                        ? StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.valueOperator), value,
                                                NameMappingTable.lookupSecondary(FilterOperators.trailingModifier)})
                                        : StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                                NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator),
                                                NameMappingTable.lookupSecondary(FilterOperators.trailingModifier)});
                        break;

                              // Operator 16 ignores the value and always uses emptyValueOperator.
                              case 16:
                                  retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                          new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator)});
                        break;
                            case 17:
                                // Operator 17 uses matchOperator when a value is present and
                                // emptyValueOperator otherwise.
                                retVal = !StringHelper.isNullOrEmpty(value)
                                        ? StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.matchOperator), value})
                                        : StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                                NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator)});
                        break;

                              // Operator 18 ignores the value and uses emptyValueOperator plus
                              // trailingModifier.
                              case 18:
                                  retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                          new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator),
                                                NameMappingTable.lookupSecondary(FilterOperators.trailingModifier)});
                        break;
                            case 19:
                                // Operator 19 uses alternateMatchOperator with a value, and
                                // emptyValueOperator plus trailingModifier without one.
                                retVal = !StringHelper.isNullOrEmpty(value)
                                        ? StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.alternateMatchOperator), value})
                                        : StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                          NameMappingTable.lookupSecondary(FilterOperators.emptyValueOperator),
                                                NameMappingTable.lookupSecondary(FilterOperators.trailingModifier)});
                        break;

                              default:
                                throw new NotSupportedException(StringHelper.format(
                                        StringDecoder.decodeString(new byte[]{}), new Object[]{operator}));

                        }

                              break;
                    case 9:
                    case 10:
                    {
                        // The value is parsed with DateFormats.getFormat() before the operator is
                        // examined, so an unparsable date fails even when the operator would be
                        // rejected anyway.
                        DateTime dateTime = DateTime.parse(value, DateFormats.getFormat()).Clone();

                        String temp = StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{});

                        switch (keyIndex.lookup(operator)) {
                            // Operator 17 on a date property builds a lower-bound and an
                            // upper-bound comparison and joins them with the mapped
                            // rangeJoinOperator.
                            case 17: {
                                String before = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                        NameMappingTable.lookupSecondary(FilterOperators.lowerBoundOperator), temp});

                                DateTime tempvar = dateTime.addDays(1.0).Clone();
                                String temp2 = StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[]{});
                                String after = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                        NameMappingTable.lookupSecondary(FilterOperators.upperBoundOperator), temp2});

                                retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{before, NameMappingTable.lookupSecondary(FilterOperators.rangeJoinOperator),
                            after});
                            break;
                            }
                            // Operators 19 to 21 map the operator text itself through
                            // lookupSecondary and form a single comparison.
                            case 19:
                            case 20:
                            case 21:
                                retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                        new Object[]{NameMappingTable.lookupPrimary(property),
                                      NameMappingTable.lookupSecondary(operator), temp});
                        break;
                            default:
                                throw new NotSupportedException(StringHelper.format(
                                        StringDecoder.decodeString(new byte[]{}), new Object[]{operator}));

                        }
                        break;
                    }
                    case 11:
                    case 12:
                    case 13:
                        // Properties 11 to 13 compare the operator text directly with
                        // FilterOperators.matchOperator, not through keyIndex.
                        if (FilterOperators.matchOperator.equals(operator))
                        {
                            retVal = StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                                    new Object[]{NameMappingTable.lookupPrimary(property), value});
                        }
                        else

                        {
                            throw new NotSupportedException(StringHelper.format(
                                    StringDecoder.decodeString(new byte[]{}), new Object[]{operator}));

                        }
                        break;
                    default:
                        throw new NotSupportedException(StringHelper.format(
                            StringDecoder.decodeString(new byte[]{}), new Object[]{property}));

                }
            }
        }

        return retVal;
    }

    /**
     * Scans to the first matching element and turns each child one level below into a
     * PropertyValue2 with its name, getValue(), the "dt" attribute as type, and its bytes.
     * readBytes is the call that moves the reader past each child. A reply without that element
     * gives an empty array, not null.
     */
    private PropertyValue2[] readPropertyValues(Stream s)

    {
        ArrayList list = new ArrayList();
        TokenReader r = new TokenReader(s);
        PropertyValue2 pv;

        r.begin(2);

        while (r.next())
        {
            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
            {
                int l = r.getLevel() + 1;

                if (r.next())
                {
                    while (r.getLevel() == l)
                    {
                        pv = new PropertyValue2(r.getName(), r.getValue());
                        pv.setType(r.readAttribute("dt", null));
                        pv.setData(r.readBytes());

                        list.addItem(pv);
                    }
                }

                break;
            }
        }

        PropertyValue2[] v = new PropertyValue2[list.size()];
        for (int i = 0; i < list.size(); i++)
        {
            v[i] = (PropertyValue2) list.get_Item(i);
        }

        return v;
    }

    /**
     * Posts mailQuery as a search to parentUri and parses the reply into message records. maxCount
     * -1 means no Range header; otherwise items 0 to maxCount - 1 are requested, so 25 asks for 0
     * to 24.
     */
    private MessageRecord[] fetchEntries(String parentUri, String mailQuery, int maxCount)

    {
        TokenReader r = null;
        LoggingWebResponse response = null;
        try
        {

            currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), parentUri);

            String request;


            request = buildFolderRequestXml(mailQuery, null, null);

            currentRequest.setContentType(StringDecoder.decodeString(new byte[]{}));
            if (maxCount != -1)
            {
                currentRequest.addRange(StringDecoder.decodeString(new byte[]{}), 0, maxCount - 1);
            }

            // sendContentLength is true for every instance, so this length is always set from the
            // encoding field.
            if (sendContentLength)
            {
                currentRequest.setContentLength(encoding.getByteCount(request));
            }

            StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
            sw.write(request);
            sw.close();

            response = currentRequest.getResponse();
            r = new TokenReader(response.getResponseStream());
            // One next() call positions the reader before parseEntries takes over.
            r.next();

            return parseEntries(r).getEntries();

        }
        finally
        {
            // The response and the reader are both released in finally, the response first.
            if (response != null)
            {
                response.dispose();
            }
            if (r != null)
            {
                r.close();
            }
        }
    }

    /**
     * Walks the reply and builds one MessageRecord per record element. The record's children set
     * its name, description and entry id, and container elements become PoContainerInfo objects
     * with their nested property values, name and label. One further child and all unknown ones
     * are skipped. A path element pair sets the group's path and another element its name. Each
     * handled child reads text and then skips, which keeps the reader moving.
     */
    private PropertyGroup parseEntries(TokenReader r)

    {
        ArrayList allProperties = new ArrayList();
        PropertyGroup messageList = new PropertyGroup();

        r.begin(2);
        try

        {
            while (r.next())
            {
                // Matches a two-step element pair: after the first element is seen at its start,
                // next() must land on the second before the path is read.
                if (StringDecoder.decodeString(new byte[]{}).equals(r.getName()) && StringDecoder.decodeString(new byte[]{}).equals(r.getValue())
                        && r.isStart() && r.next()
                        && StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                        && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                {
                    messageList.setPath(r.readText());
                    r.skip();
                }
                if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                        && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()) && r.isStart())
                {
                    // y is the level of the record's direct children; the inner loop ends at the
                    // first node outside that level.
                    int y = r.getLevel() + 1;
                    MessageRecord message = new MessageRecord();
                    ArrayList containers = new ArrayList();

                    if (r.next())
                    {
                        while (r.getLevel() == y)
                        {
                            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()) && r.isStart())
                            {
                                // A container has its own child level u, and item lists one level
                                // deeper are read as PropertyValue2 entries, the same way
                                // readPropertyValues reads them.
                                PoContainerInfo containerInf = new PoContainerInfo();
                                int u = r.getLevel() + 1;

                                // If the container has no next node, the record loop is re-entered
                                // and the empty container is not added.
                                if (!r.next())
                                {
                                    continue;
                                }

                                while (r.getLevel() == u)
                                {
                                    if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                            && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()) && r.isStart())
                                    {
                                        PropertyValueArrayHolder containerItem = new PropertyValueArrayHolder();
                                        ArrayList containerArray = new ArrayList();
                                        int subIndex = r.getLevel() + 1;

                                        if (r.next())
                                        {
                                            while (r.getLevel() == subIndex)
                                            {
                                                PropertyValue2 pv = new PropertyValue2(r.getName(), r.getValue());
                                                pv.setType(r.readAttribute("dt", null));
                                                pv.setData(r.readBytes());

                                                containerArray.addItem(pv);
                                            }
                                        }

                                        PropertyValue2[] v = new PropertyValue2[containerArray.size()];
                                        for (int j = 0; j < containerArray.size(); j++)
                                        {
                                            v[j] = (PropertyValue2) containerArray.get_Item(j);
                                        }

                                        // A container keeps only the last item list found in it,
                                        // because each list replaces the previous one.
                                        containerItem.setEntries(v);
                                        containerInf.setContainer(containerItem);
                                        continue;
                                    }
                                    if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                            && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                                    {
                                        containerInf.setName(r.readText());
                                        r.skip();
                                        continue;
                                    }
                                    if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                            && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                                    {
                                        containerInf.setLabel(r.readText());
                                        r.skip();
                                        continue;
                                    }
                                    r.skip();
                                }

                                containers.addItem(containerInf);
                                continue;
                            }
                            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                            {
                                message.setName(r.readText());
                                r.skip();
                                continue;
                            }
                            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                            {
                                message.setDescription(r.readText());
                                r.skip();
                                continue;
                            }
                            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                            {
                                message.setEntryId(r.readText());
                                r.skip();
                                continue;
                            }
                            // This child is recognised and skipped without being stored.
                            if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                                    && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                            {
                                r.skip();
                                continue;
                            }
                            r.skip();
                        }

                        PoContainerInfo[] infos = new PoContainerInfo[containers.size()];
                        for (int i = 0; i < containers.size(); i++)
                        {
                            infos[i] = (PoContainerInfo) containers.get_Item(i);
                        }

                        message.setContainers(infos);
                    }

                    // Records are added even when they had no children, so an empty record element
                    // still yields one MessageRecord.
                    allProperties.addItem(message);
                    continue;
                }
                if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
                        && StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
                {
                    messageList.setName(r.readText());
                }
            }

            // The ArrayList is copied into a typed array in reading order.
            MessageRecord[] list = new MessageRecord[allProperties.size()];
            for (int i = 0; i < allProperties.size(); i++)
            {
                list[i] = (MessageRecord) allProperties.get_Item(i);
            }

            messageList.setEntries(list);

            return messageList;
        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
    }

    /**
     * Builds a request for url carrying every client setting: chunking, redirect,
     * pre-authentication, keep-alive and timeout always, and cookies, certificate, credentials and
     * proxy only when they are non-null. A new request is built on each call, so changing a
     * setting affects only later requests.
     */
    private LoggingWebRequest createRequest(String url)

    {
        try
        {
            LoggingWebRequest request = new LoggingWebRequest(url, logger);

            request.setSendChunked(sendChunked);
            request.setAllowAutoRedirect(autoRedirect);
            request.setPreAuthenticate(preAuthenticate);
            request.setKeepAlive(keepAlive);
            request.setTimeout(timeout);

            if (cookieContainer != null)
            {
                request.setCookieContainer(cookieContainer);
            }
            if (clientCertificate != null)
            {
                request.getClientCertificates().add(clientCertificate);
            }
            if (credentials != null)
            {
                request.setCredentials(credentials);
            }
            if (proxy != null)
            {
                request.setProxy(proxy);
            }

            // Every request gets the same Accept value.
            request.setAccept(StringDecoder.decodeString(new byte[]{}));
            return request;

        }
        catch (RuntimeException ex)
        {
            throw ex;
        }
    }

    /**
     * Sets the HTTP method on a request from createRequest; all request building in this class
     * goes through this method.
     */
    private LoggingWebRequest createRequestWithMethod(String method, String url)

    {
        LoggingWebRequest request = createRequest(url);
        request.setMethod(method);

        if (cookieContainer != null)
        {
            request.setCookieContainer(cookieContainer);
        }

        return request;
    }

	/**
	 * Turns a server-relative path into a full URL using the scheme, host and non-default port of
	 * mailboxUri; null or empty returns mailboxUri itself. With mailboxUri on port 8080 the port
	 * is kept, while the scheme's default port is dropped.
	 */
	private String resolveFolderUrl(String encodedUri)
	{
		if (StringHelper.isNullOrEmpty(encodedUri))
		{
			return mailboxUri;
		}

		UriComponents ui = new UriComponents(mailboxUri);
		TextBuilder tb = new TextBuilder();

		tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ui.getScheme(), ui.getHostName()});

		if (!ui.isDefaultPort())
		{
			tb.appendFormat(StringDecoder.decodeString(new byte[]{}),
					new Object[]{TypeCasts.toText(Integer.valueOf(ui.getPort()))});
		}

		tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{encodedUri});

		return tb.toString();
	}

	/**
	 * Sends the contacts search to folderUri with a fixed body and LabelNames.quaternaryLabel, and
	 * returns the open response. The caller must dispose it, as getContacts and listContacts do.
	 */
	private LoggingWebResponse openContactsResponse(String folderUri)
	{
		currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), folderUri);

		String request = StringHelper.concat(new String[]{});

		currentRequest.setContentType(StringDecoder.decodeString(new byte[]{}));
		currentRequest.getHeaders().set(StringDecoder.decodeString(new byte[]{}), LabelNames.quaternaryLabel);
		currentRequest.setContentLength(encoding.getByteCount(request));

		StreamWriter sw = new StreamWriter(currentRequest.getRequestStream());
		try
		{
			sw.write(request);
		}
		finally
		{
			if (sw != null)
				sw.dispose();
		}

		return currentRequest.getResponse();
	}

    /**
     * Lists the child folders of folderUri: all of them when folderName is empty, otherwise only
     * those matching the name. Records without properties are left out of the result.
     */
    private ExchangeFolderInfoCollection listFolders(String folderUri, String folderName)

    {
        if (StringHelper.isNullOrEmpty(folderUri))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        String getMessagesFilter2 = StringHelper.concat(new String[]{});


        String getMessagesFilter1Sub = StringHelper.concat(new String[]{});

        folderUri = IdFormatter.encode(folderUri);
        // The name is inserted into the template as given, while the folder is encoded first.
        String uri = StringHelper.isNullOrEmpty(folderName)
                ? StringHelper.format(getMessagesFilter2, new Object[]{folderUri})
                : StringHelper.format(getMessagesFilter1Sub, new Object[]{folderUri, folderName});

        MessageRecord[] entries = fetchEntries(folderUri, uri, -1);
        ExchangeFolderInfoCollection folderList = new ExchangeFolderInfoCollection();
        if (entries != null && entries.length > 0)

        {
            for (MessageRecord entry : entries)
            {
                if (entry != null && entry.getProperties() != null && entry.getProperties().length > 0)
                {
                    ExchangeFolderInfo folderInfo =
                            new ExchangeFolderInfo(entry.getProperties());
                    folderList.addItem(folderInfo);
                }
            }
        }

        return folderList;
    }

    /**
     * Backs up each folder into pr with no parent storage folder, so each one is placed at its
     * full display-name path.
     */
    private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage pr, int options)

    {
        if (folders == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (pr == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (folders.size() == 0)
        {
            return;
        }

        for (ExchangeFolderInfo folder : folders)
        {
            backupFolder(folder, pr, null, options);
        }
    }

    /**
     * Copies one server folder into pr. With folder null, the storage path is rebuilt from display
     * names by walking up through parent URIs; otherwise the folder becomes a direct child of
     * folder. Every message is fetched in full and added as a Unicode MAPI message, and option bit
     * 1 repeats this for each subfolder.
     */
    private void backupFolder(ExchangeFolderInfo exfolder, PersonalStorage pr, FolderInfo folder, int options)

    {
        if (exfolder == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (pr == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        StringCollection stringStack = new StringCollection();
        if (folder == null)
        {
            stringStack.addItem(exfolder.getDisplayName());
            ExchangeFolderInfo exFolder = exfolder;
            // Walks up through getFolderInfo, one request per level, and collects the display
            // names of folders that still have a parent. For Inbox under Top under a root with no
            // parent, the stack holds Inbox and Top, and the root is left out.
            while (!StringHelper.isNullOrEmpty(exFolder.getParentUri()))
            {
                exFolder = getFolderInfo(exFolder.getParentUri());
                if (!StringHelper.isNullOrEmpty(exFolder.getParentUri()))
                {
                    stringStack.addItem(exFolder.getDisplayName());
                }
            }

            folder = pr.getRootFolder();
            // Replays the stack from the end, reusing existing storage folders and creating
            // missing ones: Top first, then Inbox inside it.
            for (int i = stringStack.size() - 1; i >= 0; i--)
            {
                FolderInfo tmpFolder = folder.getSubFolder(stringStack.get_Item(i));
                if (tmpFolder == null)
                {
                    tmpFolder = folder.addSubFolder(stringStack.get_Item(i));
                }

                folder = tmpFolder;
            }
        }
        else

        {
            // Recursive calls land here: the folder is looked up, or created, by display name
            // under the given parent.
            FolderInfo tmpFolder = folder.getSubFolder(exfolder.getDisplayName());
            if (tmpFolder == null)
            {
                tmpFolder = folder.addSubFolder(exfolder.getDisplayName());
            }

            folder = tmpFolder;
        }

        // One fetchMessage request is made per message, and nothing is skipped even if the storage
        // folder already holds the same message.
        for (ExchangeMessageInfo message : (Iterable<ExchangeMessageInfo>) listMessages(exfolder.getUri()))
        {
            MailMessage mailMsg = fetchMessage(message.getUniqueUri());
            MapiMessage mapiMsg = MapiMessage.fromMailMessage(mailMsg, MapiConversionOptions.getUnicodeFormat());
            folder.addMessage(mapiMsg);
        }

        if ((options & 1) == 1)
        {
            ExchangeFolderInfoCollection list = listSubFolders(exfolder.getUri());
            for (ExchangeFolderInfo subFolder : list)
            {
                // Passes the storage folder as the parent, so the recursive call takes the branch
                // above instead of walking parents again.
                backupFolder(subFolder, pr, folder, options);
            }
        }
    }

    /**
     * Makes sure a server folder named like folderInf exists under folderUri, then copies the
     * storage folder into it with create set to true, so its subfolders are always processed.
     */
    private void backupFolderByName(PersonalStorage pr, FolderInfo folderInf, String folderUri, int options)

    {
        if (pr == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (folderInf == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        ExchangeFolderInfo[] dest = new ExchangeFolderInfo[1];
        // folderExists fills dest. When the folder is missing it is created and then looked up
        // again, because createFolder returns null.
        boolean tempVar = !folderExists(folderUri, folderInf.getDisplayName(), dest);

        ExchangeFolderInfo found = dest[0];
        if (tempVar)
        {
            createFolder(folderUri, folderInf.getDisplayName());

            dest[0] = found;
            folderExists(folderUri, folderInf.getDisplayName(), dest);
            found = dest[0];
        }

        backupFolderContents(pr, folderInf, found, options, true);
    }

    /**
     * Synchronises one storage folder with one server folder according to option bits. Bit 2
     * deletes server subfolders absent from storage, bit 1 (or create) recurses into storage
     * subfolders, and bit 4 deletes server messages absent from storage. Messages are compared by
     * subject and by delivery time in UTC, and a server time of DateTime.MinValue matches any
     * time.
     */
    private void backupFolderContents(PersonalStorage pr, FolderInfo folderInf, ExchangeFolderInfo folder,
            int options, boolean create)

    {
        if (pr == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (folderInf == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        FolderInfoCollection storageFolderInfos = folderInf.getSubFolders();
        boolean tempVar = (options & 2) == 2;

        if (tempVar)
        {
            deleteMissingFolders(storageFolderInfos, listSubFolders(folder.getUri()));
        }

        if (create || (options & 1) == 1)
        {
            for (FolderInfo inf : storageFolderInfos)
            {
                backupFolderByName(pr, inf, folder.getUri(), options);
            }
        }

        Iterable messageInfos = folderInf.getContents();
        // exchItems is fetched once here and reused by both passes below.
        Iterable exchItems = listMessages(folder.getUri());
        for (MessageInfo mailMessage : (Iterable<MessageInfo>) messageInfos)
        {
            boolean exists = false;

            MapiMessage msg = pr.extractMessage(mailMessage);
            for (ExchangeMessageInfo exch : (Iterable<ExchangeMessageInfo>) exchItems)
            {
                // A match needs both subjects null, or equal subjects, together with either equal
                // UTC times or a server time of MinValue. Two different messages with the same
                // subject and time are therefore treated as one.
                if ((exch.getSubject() == null && msg.getSubject() == null || exch.getSubject() != null
                        && StringHelper.equalsNullSafe(exch.getSubject(), msg.getSubject()))
                        && (DateTime.op_Equality(exch.getInternalDateTime().toUniversalTime(), DateTime.fromJava(msg.getDeliveryTime()).toUniversalTime())
                        || DateTime.op_Equality(exch.getInternalDateTime(), DateTime.MinValue)))
                {
                    exists = true;
                    break;
                }
            }

            if (!exists)
            {
                // A missing message is converted from MAPI to MailMessage by the provider
                // registered for its message class, then appended with the two-argument
                // appendMessage.
                appendMessage(folder.getUri(), TransferProviderRegistry.getInstance().getProvider(msg.getMessageClass()
                ).convertToMailMessage(msg));
            }
        }

        boolean tempVar2 = (options & 4) == 4;
        if (tempVar2)
        {
            for (ExchangeMessageInfo exch : (Iterable<ExchangeMessageInfo>) exchItems)
            {
                boolean exists = false;

                for (MessageInfo mailMessage : (Iterable<MessageInfo>) messageInfos)
                {
                    // Every server message re-extracts every storage message, so this pass costs
                    // the server count times the storage count in extractions.
                    MapiMessage msg = pr.extractMessage(mailMessage);

                    if ((exch.getSubject() == null && msg.getSubject() == null || exch.getSubject() != null
                            && StringHelper.equalsNullSafe(exch.getSubject(), msg.getSubject()))
                            && (DateTime.op_Equality(exch.getInternalDateTime().toUniversalTime(), DateTime.fromJava(msg.getDeliveryTime()).toUniversalTime())
                            || DateTime.op_Equality(exch.getInternalDateTime(), DateTime.MinValue)))
                    {
                        exists = true;
                        break;
                    }
                }

                if (!exists)
                {
                    deleteMessage(exch.getUniqueUri());
                }
            }
        }
    }

    /**
     * Finds the storage folder at the same display-name path as the server folder and copies it to
     * the server with create set to false, so subfolders are handled only when option bit 1 is
     * set. If any level of the path is missing from storage, the method returns without changing
     * anything.
     */
    private void restoreFolder(PersonalStorage pr, ExchangeFolderInfo folder, int options)

	{
		if (pr == null)
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

		StringCollection stringStack = new StringCollection();
		stringStack.addItem(folder.getDisplayName());
		ExchangeFolderInfo exFolder = folder;
		while (!StringHelper.isNullOrEmpty(exFolder.getParentUri()))
		{
			exFolder = getFolderInfo(exFolder.getParentUri());
			if (!StringHelper.isNullOrEmpty(exFolder.getParentUri()))

				stringStack.addItem(exFolder.getDisplayName());
		}

		FolderInfo folderInf = pr.getRootFolder();
		for (int i = stringStack.size() - 1; i >= 0; i--)
		{
			folderInf = folderInf.getSubFolder(stringStack.get_Item(i));
			if (folderInf == null)
				return;
		}

		backupFolderContents(pr, folderInf, folder, options, false);
	}

	/**
	 * Deletes each server folder whose display name matches no storage folder; the comparison is
	 * null-safe and by name only.
	 */
	private void deleteMissingFolders(FolderInfoCollection backupData,
		ExchangeFolderInfoCollection serverData)

	{
		for (ExchangeFolderInfo exchFolder : serverData)
		{
			boolean exists = false;

			for (FolderInfo fi : backupData)
			{
				if (StringHelper.equalsNullSafe(exchFolder.getDisplayName(), fi.getDisplayName()))

				{
					exists = true;
					break;
				}
			}

			if (!exists)
				deleteFolder(exchFolder.getUri());
		}
	}

    /**
     
     Saves contact to the contacts folder of the Exchange storage.
     
     @param contact The MapiContact object which shall be saved.
     @return URI of saved contact.
     */
    @Override
    @Deprecated
    public final String createContact(MapiContact contact)

    {
        // Stores the contact as a new item under the contacts folder, named by a GUID, and returns
        // that path. The path is written into contact before the request, so it stays set even
        // when the upload fails. Both 201 and 207 count as success.
        if (contact == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        try
        {
            String contactPath = StringHelper.concat(new String[]{getMailboxInfo().getContactsUri(),
                    StringDecoder.decodeString(new byte[]{}), Guid.newGuid().toString()});
            contact.setStoredUri(contactPath);

            LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), contact.getStoredUri());

            MemoryStream ms = new MemoryStream();
            // The contact is serialised with format 1 into memory, and those bytes form the
            // request body.
            contact.saveToStreamByFormat(ms, 1);

            byte[] buffer = ms.toArray();
            request.getHeaders().add(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            request.setContentType(StringDecoder.decodeString(new byte[]{}));
            request.setContentLength(buffer.length);
            Stream stream = request.getRequestStream();
            try
            {
                stream.write(buffer, 0, buffer.length);
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }

            }

            LoggingWebResponse response = request.getResponse();
            try
            {
                if (response.getStatusCode() != 201 && response.getStatusCode() != 207)
                {
                    throw new ExchangeException(StringHelper.format(
                            StringDecoder.decodeString(new byte[]{}), new Object[]{response.getStatusDescription()}));
                }

            }
            finally
            {
                if (response != null)
                {
                    response.dispose();
                }

            }

            return contact.getStoredUri();

        }
        catch (ExchangeException exch_ex)
        {
            throw exch_ex;
        }
        catch (RuntimeException ex)
        {
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

    /** 
      Creates new contact in contacts database of Exchange server and returns the Id of created contact.
      * @param contact Contact object.
      * @return Returns created contact Id.
     */
    @Override
    public final String createContact(Contact contact)

    {
        // Same flow as the MapiContact overload, except that the path is stored as the WebDAV id
        // of the contact's id object.
        if (contact == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        try
        {
            String contactPath = StringHelper.concat(new String[]{getMailboxInfo().getContactsUri(),
                    StringDecoder.decodeString(new byte[]{}), Guid.newGuid().toString()});

            contact.getId().setWebDavId(contactPath);

            LoggingWebRequest request = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), contact.getId()
                    .getWebDavId());

            MemoryStream ms = new MemoryStream();
            contact.saveToStreamWithFormat(ms, 1);

            byte[] buffer = ms.toArray();
            request.getHeaders().add(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
            request.setContentType(StringDecoder.decodeString(new byte[]{}));
            request.setContentLength(buffer.length);
            Stream stream = request.getRequestStream();
            try
            {
                stream.write(buffer, 0, buffer.length);
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }

            }

            LoggingWebResponse response = request.getResponse();
            try
            {
                if (response.getStatusCode() != 201 && response.getStatusCode() != 207)
                {
                    throw new ExchangeException(StringHelper.format(StringDecoder.decodeString(new byte[]{}),
                            new Object[]{response.getStatusDescription()}));
                }

            }
            finally
            {
                if (response != null)
                {
                    response.dispose();
                }

            }

            return contact.getId().getWebDavId();

        }
        catch (ExchangeException exch_ex)
        {
            throw exch_ex;
        }
        catch (RuntimeException ex)
        {
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}), ex);
        }
    }

	/**

	 Deletes the contact.
	 */
    @Override
    public final void deleteContact(Contact contact)

    {
        // A contact with no id, or with an empty WebDAV id, raises ExchangeException rather than
        // an argument exception.
        if (contact.getId() == null || StringHelper.isNullOrEmpty(contact.getId().getWebDavId()))
        {
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
        }
        deleteContact(contact.getId().getWebDavId());
    }

	/**

	 Deletes the contact.
	 */
    @Override
    @Deprecated
	public final void deleteContact(MapiContact contact)

    {
        if (StringHelper.isNullOrEmpty(contact.getStoredUri()))
        {
            throw new ExchangeException(StringDecoder.decodeString(new byte[]{}));
        }
        deleteContact(contact.getStoredUri());
    }

	/**

	 Deletes contact according to the specified uri.
	 */
	@Override
	public final void deleteContact(String uri)

	{
		// This string overload does the actual request: it encodes the URI and accepts 204, 200 or
		// 202.
		if (uri == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		if (uri.length() == 0)
		{
			throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		LoggingWebResponse response = null;
		uri = IdFormatter.encode(uri);

		try
		{
			LoggingWebRequest wr = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), uri);

			response = wr.getResponse();

			if (response.getStatusCode() == 204 || response.getStatusCode() == 200 ||
				response.getStatusCode() == 202)
			{
			}
			else
			{
				throw new ExchangeException(StringHelper.concat(new String[]{}));
			}
		}
		catch (ExchangeException exch_ex)
		{
			throw exch_ex;
		}
		catch (RuntimeException ex)
		{
			throw new ExchangeException(ex.getMessage(), ex);
		}
		finally
		{
			if (response != null)
			{
				response.dispose();
			}
		}
	}

	/**

	 Retrieves list of contacts from the specified folder.
	 */
	@Override
	public final Contact[] getContacts(String folderUri)

	{
		// Reads the contacts folder through openContactsResponse and converts each property group.
		// Groups whose conversion throws InvalidOperationException are dropped silently, so the
		// result can be shorter than the number of groups.
		if (folderUri == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		if (folderUri.length() == 0)
		{
			throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		LoggingWebResponse response = openContactsResponse(folderUri);
		try
		{
			Iterable<Iterable<PropertyRecord>> contacts = readContactGroups(response.getResponseStream());
			List<Contact> result = new List<Contact>();
			for (Iterable<PropertyRecord> c : contacts)
			{
				try
				{
					result.addItem(new MapiContactConverter(c, true).toContact());
				}
				catch (InvalidOperationException ex)
				{
				}
			}

			return result.toArray(new Contact[0]);

		}
		finally
		{
			if (response != null)
				response.dispose();
		}
	}

	/**

	 Retrieves list of contacts from the specified folder.
	 */
	@Override
	@Deprecated
	public final MapiContact[] listContacts(String folderUri)

	{
		// Same flow as getContacts, but produces MapiContact objects through resolveMapiContact.
		if (folderUri == null)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}
		if (folderUri.length() == 0)
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}

		LoggingWebResponse response = openContactsResponse(folderUri);
		try
		{
			Iterable<Iterable<PropertyRecord>> contacts = readContactGroups(response.getResponseStream());
			List<MapiContact> result = new List<MapiContact>();
			for (Iterable<PropertyRecord> c : contacts)
			{
				try
				{
					result.addItem(new MapiContactConverter(c, true).resolveMapiContact());
				}
				catch (InvalidOperationException ex)
				{
				}
			}

			return result.toArray(new MapiContact[0]);

		}
		finally
		{
			if (response != null)
				response.dispose();
		}
	}

	/**
	 * Groups the contact properties of a reply. Children one level under a matching element are
	 * collected, and whenever the reader stands on a delimiter element while properties are
	 * pending, those properties become one group. A final non-empty list is added after the scan;
	 * empty lists are never added.
	 */
	private static Iterable<Iterable<PropertyRecord>> readContactGroups(Stream s)

	{
		TokenReader r = new TokenReader(s);
		try
		{
			r.begin(2);

			List<Iterable<PropertyRecord>> parts = new List<Iterable<PropertyRecord>>();
			List<PropertyRecord> properties = new List<PropertyRecord>();

			while (r.next())
			{
				if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
						&& StringDecoder.decodeString(new byte[]{}).equals(r.getValue()))
				{
					int l = r.getLevel() + 1;
					if (r.next())
					{
						while (r.getLevel() == l)
						{
							// a WebDAV contact property: its name, its namespace (id) and its text (path)
							PropertyRecord pv = new PropertyRecord(r.getName(), r.getValue());
							// readText is the only call in this loop that moves the reader on.
							pv.setPath(r.readText());

							properties.addItem(pv);
						}
					}
				}

				if (StringDecoder.decodeString(new byte[]{}).equals(r.getName())
						&& StringDecoder.decodeString(new byte[]{}).equals(r.getValue()) && properties.size() > 0)
				{
					parts.addItem(properties);
					properties = new List<PropertyRecord>();
				}
			}

			if (properties.size() > 0)
				parts.addItem(properties);

			return parts;
		}
		finally
		{
			if (r != null)
				r.dispose();
		}
	}

	/**

	 Resolves a contact.
	 */
	@Override
	@Deprecated
	public final MapiContactCollection resolveContact(String sampleString)
	{
		// Collects matching records with resolveContactsInto and converts each one to a
		// MapiContact.
		List<ContactRecord> contacts = new List<ContactRecord>();
		resolveContactsInto(sampleString, contacts);

		MapiContactCollection result = new MapiContactCollection();
		for (ContactRecord cr : contacts)
		{
			result.addItem(new MapiContactConverter(cr).resolveMapiContact());
		}

		return result;
	}

	/**

	 Resolves list of contacts.
	 */
	@Override
	public final Contact[] resolveContacts(String sampleString)
	{
		List<ContactRecord> contacts = new List<ContactRecord>();
		resolveContactsInto(sampleString, contacts);

		List<Contact> result = new List<Contact>();
		for (ContactRecord cr : contacts)
		{
			result.addItem(new MapiContactConverter(cr).toContact());
		}

		return result.toArray(new Contact[0]);
	}


	/**
	 * Sends a lookup for sampleString to a fixed path on the mailbox's host and reads every
	 * matching record element nested in matching result elements. Child element names are
	 * lowercased and mapped by keyIndex cases 22 to 32 to the record's eleven value setters;
	 * unknown names are ignored. Records are appended to result, which the caller owns and may
	 * reuse across calls.
	 */
	private void resolveContactsInto(String sampleString, List<ContactRecord> result)
	{
		if (StringHelper.isNullOrEmpty(sampleString))
		{
			throw new AsposeArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
		}
		if (result == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
		}

		UriComponents ui = new UriComponents(mailboxUri);
		TextBuilder tb = new TextBuilder();

		tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{ui.getScheme(), ui.getHostName()});

		if (!ui.isDefaultPort())
		{
			tb.appendFormat(StringDecoder.decodeString(new byte[]{}),
					new Object[]{TypeCasts.toText(Integer.valueOf(ui.getPort()))});
		}

		tb.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[0]);
		String uri = tb.toString();

		// sampleString is formatted into the request URL as given, without encoding.
		currentRequest = createRequestWithMethod(StringDecoder.decodeString(new byte[]{}), StringHelper.format(
					StringDecoder.decodeString(new byte[]{}), new Object[]{uri, sampleString}));

		LoggingWebResponse response = currentRequest.getResponse();
		try
		{
			TokenReader r = new TokenReader(response.getResponseStream());
			try
			{
				while (r.next())
				{
					// Nesting is tracked by levels: each inner loop runs while next() succeeds and
					// the reader stays deeper than the element it started from.
					if (StringHelper.equalsWithMode(r.getName(), StringDecoder.decodeString(new byte[]{}),
							(short) (5)))
					{
						int level = r.getLevel();
						while (r.next() && r.getLevel() > level)
						{
							if (StringHelper.equalsWithMode(r.getName(), StringDecoder.decodeString(new byte[]{}),
									(short) (5)))
							{
								ContactRecord c = new ContactRecord();
								int contactLevel = r.getLevel();
								while (r.next() && r.getLevel() > contactLevel)
								{
									// The cases do not map to the setters in sequence; for
									// example, 25 sets the sixth value and 27 the fourth.
									switch (keyIndex.lookup(StringHelper.toLower(r.getName())))
									{
										case 22:
											c.setFirstValue(r.readText());
											break;
										case 23:
											c.setSecondValue(r.readText());
											break;
										case 24:
											c.setThirdValue(r.readText());
											break;
										case 25:
											c.setSixthValue(r.readText());
											break;
										case 26:
											c.setFifthValue(r.readText());
											break;
										case 27:
											c.setFourthValue(r.readText());
											break;
										case 28:
											c.setSeventhValue(r.readText());
											break;
										case 29:
											c.setEighthValue(r.readText());
											break;
										case 30:
											c.setNinthValue(r.readText());
											break;
										case 31:
											c.setTenthValue(r.readText());
											break;
										case 32:
											c.setEleventhValue(r.readText());
											break;
										default:
											break;
									}
								}
								// The record is added even when none of its children matched,
								// leaving its values unset.
								result.addItem(c);
							}
						}
					}
				}
			}
			finally
			{
				if (r != null)
				{
					r.dispose();
				}
			}
		}
		finally
		{
			if (response != null)
			{
				response.dispose();
			}
		}
	}

	/**

	 Retrieves list of mailboxes.
	 */
	@Override
	@Deprecated
	public final MapiContactCollection listMailboxes()

	{
		// Performs 26 lookups into one list, one for each letter from a to z. A record returned
		// for several letters appears once for each of them, since no duplicate check is made.
		MapiContactCollection result = new MapiContactCollection();

		List<ContactRecord> contacts = new List<ContactRecord>();
		for (char s = 'a'; s <= 'z'; s++)
			resolveContactsInto(String.valueOf(s), contacts);
		for (ContactRecord cr : contacts)
		{
			result.addItem(new MapiContactConverter(cr).resolveMapiContact());
		}

		return result;
	}

	/**

	 Gets the mailboxes list.
	 */
	@Override
	public final Contact[] getMailboxes()

	{
		// Same 26 lookups as listMailboxes, with the records converted to Contact objects.
		List<Contact> result = new List<Contact>();

		List<ContactRecord> contacts = new List<ContactRecord>();
		for (char s = 'a'; s <= 'z'; s++)
			resolveContactsInto(String.valueOf(s), contacts);
		for (ContactRecord cr : contacts)
		{
			result.addItem(new MapiContactConverter(cr).toContact());
		}

		return result.toArray(new Contact[0]);
	}
}
