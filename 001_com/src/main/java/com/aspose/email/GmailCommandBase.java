/*
 * Performs one authorized HTTP request to a Google endpoint and logs the whole exchange.
 * performExecute builds the URL from getEndpoint plus the query produced by the addParameters hook
 * chain. It adds a header carrying the client's access token and the headers from the addHeaders
 * hooks, and writes the body from getRequestBody. It then reads the response, stores its status,
 * and passes a non-empty body to processResponse and the headers to handleHeaders. A text log is
 * built along the way and written through writeLog in a finally block, so it is written even when
 * the request fails.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;

/// <summary>
/// Represents an abstract base class for performing requests to Google.
/// </summary>
abstract class GmailCommandBase extends BaseCommand
{
	/**
	 * Lines that open and close the logged request, and the line that ends each log entry.
	 */
	static final String BEGIN_MARKER = ResourceDecoder.decodeString(new byte[]{});
    static final String END_MARKER = ResourceDecoder.decodeString(new byte[]{});
    static final String TERMINATOR = ResourceDecoder.decodeString(new byte[]{});

    protected String endpoint;
    protected String userAgent;
    /// <summary>The HTTP method of the request (null: GET, or POST when it has a body).</summary>
    protected String method;
	protected IBaseGmailClient client;
    protected CommandStatus status;

    public String getEndpoint()
    {
		return endpoint;
	}

    public com.aspose.email.internal.dns.ProxyProvider getProxy()
    {
        // Without a client no proxy is set on the request.
        return client == null ? null : client.getProxy();
    }

    public int getTimeout()
    {
        return client.getTimeout();
    }
    /// <summary>
    /// Initializes a new instance of the <see cref="GmailCommandBase"/> class.
    /// </summary>
    /// <param name="_client">The client which contains required parameters to perform the request.</param>
    public GmailCommandBase(IBaseGmailClient _client) 
    {
        this.client = _client;
    }

    protected String buildQueryString()
    {
        // Joins the parameters added by the hooks into one string, passing each key and value
        // through IdFormatter.encodeId and placing a separator only between pairs. With no
        // parameters the result is empty, and performExecute then uses the endpoint unchanged.
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
        final com.aspose.email.internal.http.QueryParameters dict = new com.aspose.email.internal.http.QueryParameters();
        addParameters(dict);

        for (final String[] kv : dict.getItems())
        {
            final String k = kv[0];
            String v = kv[1];
            if (sb.length() > 0)
            {
                sb.append(ResourceDecoder.decodeString(new byte[]{}));
            }
            sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{IdFormatter.encodeId(k), IdFormatter.encodeId(v)});
        }

        return sb.toString();
    }
    /// <summary>
    /// Gets the type of the content.
    /// </summary>
    /// <value>The type of the content.</value>
    public abstract String getContentType();
    /// <summary>
    /// Performs the actual operation.
    /// </summary>
    @Override
    protected void performExecute()
    {
        com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();

        try
        {
            //
            // log request
            //
            sb.appendLineSeparator();
            sb.appendLine(BEGIN_MARKER);

            String _base = getEndpoint();
            String query = buildQueryString();

            // The query is appended to the endpoint only when it is non-empty.
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(query))
            {
                _base = com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{getEndpoint(), query});
            }
            com.aspose.email.internal.dns.ProxyConnection httpRequest = com.aspose.email.internal.dns.Proxy.create(_base);
            if (getProxy() != null)
            {
                httpRequest.setProxy(getProxy());
            }
            httpRequest.setRequestMode(com.aspose.email.internal.dns.RequestMode.STANDARD);
            // The method is set only when a subclass gave one; otherwise the connection keeps its
            // own default.
            if (method != null)
            {
                httpRequest.setMethod(method);
            }
            httpRequest.setTimeout(getTimeout());
            httpRequest.setUserAgent(userAgent);
            httpRequest.setPreAuthenticate(true);

            // The token is read once per request and used both for the authorization header and
            // for masking that header in the log.
            String accessToken = client.getAccessToken();
            httpRequest.getHeaders().add(ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}), accessToken}));
            addHeaders(httpRequest.getHeaders());
            // Both addHeaders overloads are applied to the same header collection, the second
            // through a request wrapper, so a subclass may override either one.
            addHeaders(new com.aspose.email.internal.dns.HttpRequest(httpRequest.getHeaders()));

            byte[] bytesToWrite = getRequestBody();
            // A null body is treated as empty, giving a content length of 0. The content type is
            // set and the request stream opened only when there are bytes to write.
            if (null == bytesToWrite)
            {
                bytesToWrite = new byte[0];
            }

            httpRequest.setContentLength((long) bytesToWrite.length);
            if (bytesToWrite.length > 0)
            {
                httpRequest.setContentType(getContentType());
                Stream reqStream = httpRequest.getRequestStream();
                try
                {
                    reqStream.write(bytesToWrite, 0, bytesToWrite.length);
                }
                finally
                {
                    // The request stream is disposed even if the write fails.
                    if (reqStream != null)
                        reqStream.dispose();
                }
            }

            //
            // send request
            //
        	com.aspose.email.internal.dns.HttpResponse httpResponse = null;
            try
            {
                // The request is logged before getResponse is called, so the log shows it even
                // when sending fails.
                sb.appendLineSeparator();
                sb.appendLine(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{userAgent, httpRequest.getRequestUri()}));
                sb.appendLineSeparator();
                for (String headerName : httpRequest.getHeaders().getAllKeys())
                {
                    String headerValue = httpRequest.getHeaders().get(headerName);
                    // the access token is not written to the log
                    if (accessToken != null && accessToken.length() > 0 && headerValue != null && headerValue.contains(accessToken))
                    {
                        // The whole value of any header that contains the token is replaced, not
                        // only the authorization header.
                        headerValue = "***";
                    }
                    sb.appendLine(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{headerName, headerValue}));
                }
                sb.appendLineSeparator();
                // The body is logged as UTF-8 text, which gives an empty line when there is no
                // body.
                sb.appendLine(com.aspose.email.internal.encoding.Encoding.getUtf8().getString(bytesToWrite));
                sb.appendLineSeparator();
                sb.appendLine(END_MARKER);
                httpResponse = httpRequest.getResponse();
            }
            catch (WebException e)
            {
                // A WebException that carries a response is handled like a normal response, so its
                // status and body still reach processResponse. Only a failure without a response
                // becomes GoogleClientException.
                if (e.getResponse() != null)
                {
                    httpResponse = (com.aspose.email.internal.dns.HttpResponse)e.getResponse();
                }
                else
                {
                    throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ErrorMessages.getMessage(""), e.getMessage()}));
                }
            }
            catch (RuntimeException e)
            {
                // Other runtime failures while sending are wrapped the same way. A
                // GoogleClientException thrown in the WebException branch above is not caught
                // here, because sibling catch clauses do not cover each other.
                throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ErrorMessages.getMessage(""), e.getMessage()}));
            }

            //
            // log response
            //
            sb.appendLineSeparator();

            // The status code is logged by its enum name.
            sb.appendLine(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[]{}), com.aspose.email.system.Enum.getName(com.aspose.email.internal.dns.StatusCode.class, httpResponse.getStatusCode()) }));
            for (String headerName : httpResponse.getHeaders().getAllKeys())
            {
                sb.appendLine(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{headerName, httpResponse.getHeaders().get(headerName)}));
            }
            sb.appendLineSeparator();

            //
            // set status
            //
            status = new CommandStatus(httpResponse.getStatusCode(), httpResponse.getStatusDescription());

            //
            // get response
            //
            byte[] response;

            // The status has already been stored at this point, so it stays set even when reading
            // the body or processResponse throws.
            Stream responseStream = httpResponse.getResponseStream();
            try
            {
                byte[] buffer = new byte[1024];
                int nbRead = 0;

                ByteArrayOutputStream ms = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks and stops when a read returns 0.
                while ((nbRead = responseStream.read(buffer, 0, buffer.length)) != 0)
                {
                    ms.write(buffer, 0, nbRead);
                }

                response = ms.toByteArray();

                //
                // log response
                //
                if (response != null && response.length > 0)
                {
                    // processResponse is called only for a non-empty body, after the raw body has
                    // been added to the log. It receives the same log builder, so it can append to
                    // it.
                    sb.append(com.aspose.email.internal.encoding.Encoding.getUtf8().getString(response));
                    processResponse(httpResponse.getContentType(), response, sb);
                }
            }
            finally
            {
                if (responseStream != null)
                    responseStream.dispose();
            }

            // Response headers are handed on only after the body has been read and processed.
            handleHeaders(httpResponse.getHeaders());
        }
        finally
        {
            //
            // trailing commands
            //
            sb.appendLineSeparator();
            // The log is closed and written on every path, including the exceptions thrown above.
            sb.appendLine(TERMINATOR);

            writeLog(sb.toString());
        }
    }

    /// <summary>
    /// Implement this function to handle http response.
    /// </summary>
    /// <param name="contentType">Value of Content-Type header.</param>
    /// <param name="response">Data received as a response.</param>
    /// <param name="log">Logger session.</param>
    protected abstract void processResponse(String contentType, byte[] response, com.aspose.email.internal.encoding.AccessControlTarget log);

    /// <summary>
    /// Override this function to handle response headers.
    /// </summary>
    /// <param name="headers">Headers collection returned with response.</param>
    protected void handleHeaders(com.aspose.email.internal.dns.HeaderCollection headers)
    {
    }

    /// <summary>
    /// Override this function to add parameters to query string.
    /// </summary>
    /// <param name="dict">Dictionary of parameteres to add.</param>
    protected void addParameters(final com.aspose.email.internal.http.QueryParameters dict)
    {
        // Hook chain for query parameters: addParameters calls writeParams, which calls
        // addQueryParameters, which adds nothing. A subclass overriding any one of them supplies
        // the parameters, and overriding an earlier one bypasses the later ones.
        writeParams(dict);
    }

    /// <summary>
    /// The same hook under the names the request classes override it with.
    /// </summary>
    protected void writeParams(com.aspose.email.internal.http.QueryParameters parameters)
    {
        addQueryParameters(parameters);
    }

    protected void addQueryParameters(com.aspose.email.internal.http.QueryParameters parameters)
    {
    }

    /// <summary>
    /// Override this function to add headers to http request.
    /// </summary>
    /// <param name="headers">The headers.</param>
    protected void addHeaders(com.aspose.email.internal.dns.HeaderCollection headers)
    {
    }

    /// <summary>
    /// The same hook for the request classes that add headers through the request.
    /// </summary>
    protected void addHeaders(com.aspose.email.internal.dns.HttpRequest request)
    {
    }

    /// <summary>
    /// Override this function to add a request body.
    /// </summary>
    protected byte[] getRequestBody()
    {
        // The default body is empty, so the request is sent with content length 0 and no content
        // type.
        return new byte[0];
    }

    protected void writeLog(String dataToWrite)
    {
        com.aspose.email.internal.diagnostics.DebugLog.write(dataToWrite);
    }
}
