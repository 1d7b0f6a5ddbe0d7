/*
 * Sends one HTTP request to the Google service for a command and records the whole exchange as one
 * log entry. execute builds the address from mailboxName and the pairs from buildParams. It sets
 * proxy, HTTP 1.1, timeout, method, keep-alive and an authorization header made from a prefix and
 * the client's access token. It then passes the headers to onResponse, writes the body from
 * getRequestBody and sends the request. Next it records the status, buffers the whole response
 * body for handleResponse, and calls onResult with the response headers. Subclasses supply
 * getMethod and handleResponse and may override the other hooks, and the log text goes to log even
 * when a step throws.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.ProxyInfo;
import com.aspose.email.internal.collections.ParameterCollection;
import com.aspose.email.internal.diagnostics.Trace;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.reply.HttpRequest;
import com.aspose.email.internal.reply.HttpResponse;
import com.aspose.email.internal.reply.HttpStatusCode;
import com.aspose.email.internal.reply.HttpVersion;
import com.aspose.email.internal.reply.WebRequest;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;

/// <summary>
/// Base command.
/// </summary>
abstract class GmailCommand extends GmailRequestBase
{
    /**
     * Markers that open the log entry, close the request part and end the entry.
     */
    final static String logStartMarker = ByteStringDecoder.decodeString(new byte[] {});
    final static String logBodyMarker = ByteStringDecoder.decodeString(new byte[] {});
    final static String logEndMarker = ByteStringDecoder.decodeString(new byte[] {});

    /**
     * Used as the whole request address, or as its base when buildParams returns text.
     */
    protected String mailboxName;

    public String getMailboxName()
    {
        return mailboxName;
    }

    /**
     * Passed to setMethod on the request and written into the request line of the log.
     */
    protected String accessTokenName;

    public ProxyInfo getProxy()
    {
        return client == null ? null : client.getProxy();
    }

    /**
     * Read on each execute and applied to the request.
     */
    public int getTimeout() { return client.getTimeout(); }

    /**
     * Supplies proxy, timeout and access token, and is set by the constructor.
     */
    protected IBaseGmailClient client;

    /**
     * Filled from the response code and description before the body is read, so handleResponse and
     * onResult can see it. It stays unset for this run if the request fails without a response.
     */
    protected CommandStatus status;

    /// <summary>
    /// Initializes a new instance of the <see cref="GmailCommand" /> class.
    /// </summary>
    /// <param name="client">The client.</param>
    public GmailCommand(IBaseGmailClient client)
    {
        this.client = client;
    }

    public abstract String getMethod();

    @Override
    protected void execute()
    {
        // Collects the log entry across the whole method. The outer finally writes it, so a failed
        // exchange still leaves a partial entry.
        TextBuilder sb = new TextBuilder();
        try
        {
            sb.appendNewLine();
            sb.appendLine(logStartMarker);

            // An empty result makes the address the mailbox name alone; otherwise the two are
            // combined through a format string.
            String data = buildParams();
            final HttpRequest request =(HttpRequest) WebRequest.createFromString(
                    StringHelper.isNullOrEmpty(data) ? getMailboxName() : StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {getMailboxName(), data}));
            if (getProxy() != null)
            {
                request.setProxy(getProxy());
            }
            request.setProtocolVersion(HttpVersion.VERSION_11);
            request.setTimeout(getTimeout());
            request.setMethod(accessTokenName);
            request.setKeepAlive(true);
            // Header carrying the access token; its value is hidden in the log.
            final String authorizationHeader = ByteStringDecoder.decodeString(new byte[] {});
            request.getHeaders().set(authorizationHeader, StringHelper.concat(new String[] {ByteStringDecoder.decodeString(new byte[] {}), client.getAccessToken()}));
            // Despite its parameter name, the hook receives the request headers before the body is
            // written, so an override can still change them.
            onResponse(request.getHeaders());
            byte[] buffer = getRequestBody();
            // A null body from an override is treated as empty.
            if (buffer == null) buffer = new byte[0];
            // Content length is set even for an empty body, but content type and the request
            // stream are only touched when there is data.
            request.setContentLength((long) buffer.length);
            if (buffer.length > 0)
            {
                request.setContentType(getMethod());
                final Stream stream = request.getRequestStream();
                try{
                    stream.write(buffer, 0, buffer.length);
                }finally{
                    if(stream != null) stream.dispose();
                }
            }
            HttpResponse response;
            try
            {
                sb.appendNewLine();
                sb.appendLine(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {accessTokenName, request.getUri()}));
                sb.appendNewLine();
                for (String key : (Iterable<String>) request.getHeaders().getKeys())
                {
                    sb.appendLine(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {key, authorizationHeader.equalsIgnoreCase(key) ? "***" : request.getHeaders().get(key)}));
                }
                sb.appendNewLine();
                // The body is logged as UTF-8 text whatever its content type.
                sb.appendLine(CodePage.getUtf8().getString(buffer));
                sb.appendNewLine();
                sb.appendLine(logBodyMarker);

                // The request is sent here, after the request side has been logged, so that part
                // appears in the log even if sending fails.
                response = (HttpResponse)request.getResponse();
            }
            catch (WebException e)
            {
                // A WebException that carries a response is not rethrown. That response goes
                // through the same logging, status and body handling as a success; without one the
                // error becomes a GoogleClientException.
                if (e.getResponse() == null) throw new GoogleClientException(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {ArgumentMessageCatalog.getString(""), e.getMessage()}));
                response = (HttpResponse)e.getResponse();
            }
			catch (RuntimeException e)
            {
                // Any other runtime failure while logging or sending is wrapped in a
                // GoogleClientException the same way.
                throw new GoogleClientException(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {ArgumentMessageCatalog.getString(""), e.getMessage()}));
            }

            sb.appendNewLine();
            sb.appendLine(StringHelper.concat(new String[] {ByteStringDecoder.decodeString(new byte[] {}), com.aspose.email.system.Enum.getName(HttpStatusCode.class, response.getStatusCode())}));
            for (String key : (Iterable<String>) response.getHeaders().getKeys())
            {
                sb.appendLine(StringHelper.format(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {key, response.getHeaders().get(key)}));
            }
            sb.appendNewLine();

            status = new CommandStatus(response.getStatusCode(), response.getStatusDescription());
			final Stream stream = response.getResponseStream();
            try{
                byte[] chunk = new byte[1024];
                int read;
                ByteArrayOutputStream bufStream = new ByteArrayOutputStream();
                // Reads 1024-byte chunks until a read returns 0, so the whole body is held in
                // memory before handling.
                while ((read = stream.read(chunk, 0, chunk.length)) != 0)
                {
                    bufStream.write(chunk, 0, read);
                }
                byte[] bytes = bufStream.toByteArray();
                // An empty body skips both the log text and handleResponse, but onResult still
                // runs.
                if (bytes != null && bytes.length > 0)
                {
                    sb.appendString(CodePage.getUtf8().getString(bytes));
                    handleResponse(response.getContentType(), bytes, sb);
                }
            }finally{
                if(stream != null) stream.dispose();
            }
            onResult(response.getHeaders());
        }
        finally
        {
            // Closes the entry with the end marker and writes it even while an exception is
            // propagating.
            sb.appendNewLine();
            sb.appendLine(logEndMarker);
            log(sb.toString());
        }
    }

    /**
     * Receives the response content type, the non-empty body and the log builder, so an override
     * can add to the entry.
     */
    protected abstract void handleResponse(String type, byte[] data, TextBuilder sb);

    protected void onResult(HeaderCollection responseHeaders)
    {
    }

    /**
     * Lets addParameters fill a fresh collection, then writes each key and value URL-encoded. The
     * separator goes only between pairs: three parameters write it twice, and none gives an empty
     * string.
     */
    protected String buildParams()
    {
        TextBuilder sb = new TextBuilder();
        ParameterCollection parameters = new ParameterCollection();
        addParameters(parameters);
        for (String key : (Iterable<String>) parameters)
        {
            String value = parameters.get(key);
            if (sb.getLength() > 0) sb.appendString(ByteStringDecoder.decodeString(new byte[] {}));
            sb.appendFormat(ByteStringDecoder.decodeString(new byte[] {}), new Object[] {HashHelper.urlEncode(key), HashHelper.urlEncode(value)});
        }
        return sb.toString();
    }

    protected void addParameters(ParameterCollection parameters)
    {
    }

    protected void onResponse(HeaderCollection responseHeaders)
    {
    }

    /**
     * The default empty body makes execute send no content and set no content type.
     */
    protected byte[] getRequestBody()
    {
        return new byte[0];
    }

    /**
     * Writes the finished entry to Trace, and an override can send it elsewhere.
     */
    protected void log(String text) {
        Trace.writeLine(text);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessageCatalog {
        static String getString(String value) {
            return value;
        }
    }
}
