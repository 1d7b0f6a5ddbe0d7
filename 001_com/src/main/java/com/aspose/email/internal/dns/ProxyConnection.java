/*
 * Builds and sends one HTTP request. Setters only store values. getRequestStream buffers the body
 * in memory, and getResponse calls send, which opens an HttpURLConnection through the proxy chosen
 * by javaProxy. send copies the headers, cookies and optional Basic credential, writes the body,
 * reads the whole answer into an HttpResponse and stores any cookies it sets back in the jar.
 * getResponse can send a second time after a Basic 401 challenge, and it throws a WebException for
 * any final status of 400 or more. beginGetResponse runs the same work on a daemon thread, and
 * endGetResponse waits for it.
 */
package com.aspose.email.internal.dns;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.crypto4.CookieStore;
import com.aspose.email.internal.net.ConnectionOptions;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.exceptions.WebException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.threading.EventWaitHandle;
import com.aspose.email.system.threading.WaitHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * An HTTP request (the .NET HttpWebRequest) sent with java.net.HttpURLConnection: method, headers, body
 * (written to getRequestStream(), sent by getResponse()), time-out, redirects and Basic credentials.
 * getResponse() gives the HttpResponse; a status of 400 or more throws a WebException that carries it.
 * Cookies: those of the cookie container (or connection context) go with the request and the ones the answer sets are kept there.
 * Requests go through the proxy given (an HTTP proxy), unless it bypasses the destination.
 * Not done: NTLM/Negotiate authentication, client certificates (those setters are kept).
 */
public class ProxyConnection extends Proxy
{
	private final UriComponents requestUri;
	private String method = "GET";
	private final HeaderCollection headers = new HeaderCollection();
	private String contentType;
	private String accept;
	private String referer;
	private String userAgent;
	private long contentLength = -1;
	private boolean allowAutoRedirect = true;
	private boolean keepAlive = true;
	private boolean preAuthenticate;
	/**
	 * Default of 100000 ms, used for both the connect and the read time-out.
	 */
	private int timeout = 100000;
	private ICredentials credentials;
	private MemoryStream requestBody;
	private CookieContainer cookieContainer;
	private ProxyProvider proxy;
	private boolean sendChunked;
	private ProxyProvider certificates;
	private ConnectionOptions options;
	private final CookieStore cookies = null;
	private int protocolVersion = 11;
	private String range;

	public ProxyConnection(UriComponents requestUri)
	{
		this.requestUri = requestUri;
	}

	public void setMethod(String value)
	{
		method = value;
	}

	public String getMethod()
	{
		return method;
	}

	public UriComponents getRequestUri()
	{
		return requestUri;
	}

	public HeaderCollection getHeaders()
	{
		return headers;
	}

	public void setContentType(String value)
	{
		contentType = value;
	}

	public void setReferer(String value)
	{
		referer = value;
	}

	public void setAccept(String value)
	{
		accept = value;
	}

	public void setUserAgent(String value)
	{
		userAgent = value;
	}

	public void setContentLength(long value)
	{
		contentLength = value;
	}

	public void setContentLength(int value)
	{
		contentLength = value;
	}

	public void setAllowAutoRedirect(boolean value)
	{
		allowAutoRedirect = value;
	}

	public void setPreAuthenticate(boolean value)
	{
		preAuthenticate = value;
	}

	public void setKeepAlive(boolean value)
	{
		keepAlive = value;
	}

	/** Time-out in milliseconds (connect and read). */
	public void setTimeout(int value)
	{
		timeout = value;
	}

	public void setCredentials(ICredentials value)
	{
		credentials = value;
	}

	/** The context whose cookies go with the request (and keep the ones the answer sets). */
	public void setContext(com.aspose.email.internal.net.ConnectionContext value)
	{
		cookieContext = value;
	}

	private com.aspose.email.internal.net.ConnectionContext cookieContext;

	/**
	 * A context given by setContext wins over the cookie container; with neither set, no Cookie
	 * header is sent and answer cookies are dropped.
	 */
	private com.aspose.email.internal.net.ConnectionContext cookieJar()
	{
		return cookieContext != null ? cookieContext : cookieContainer;
	}

	public void setCookieContainer(CookieContainer value)
	{
		cookieContainer = value;
	}

	public CookieStore getCookies()
	{
		return cookies;
	}

	/** The proxy the request goes through (unless it bypasses the destination); null: a direct connection. */
	public void setProxy(ProxyProvider value)
	{
		proxy = value;
	}

	private RequestMode requestMode = RequestMode.STANDARD;

	/** How the request is sent (see RequestMode). */
	public void setRequestMode(RequestMode value)
	{
		// Null falls back to STANDARD, so the field is never null.
		requestMode = value == null ? RequestMode.STANDARD : value;
	}

	/** Whether the body is sent in chunks instead of with a Content-Length. */
	public void setSendChunked(boolean value)
	{
		sendChunked = value;
	}

	/**
	 * Falls back to a direct connection when there is no provider, the destination is bypassed, or
	 * the provider gives no host. A proxy address without a positive port uses 80.
	 */
	private java.net.Proxy javaProxy()
	{
		if (proxy == null || proxy.isBypassed(requestUri))
			return java.net.Proxy.NO_PROXY;
		UriComponents address = proxy.getProxy(requestUri);
		if (address == null || address.getHostName() == null)
			return java.net.Proxy.NO_PROXY;
		int port = address.getPort() > 0 ? address.getPort() : 80;
		return new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(address.getHostName(), port));
	}

	public void setCertificates(ProxyProvider value)
	{
		certificates = value;
	}

	public void setOptions(ConnectionOptions value)
	{
		options = value;
	}

	public void setUseBuffering(boolean value)
	{
	}

	/** 10 = HTTP/1.0, 11 = HTTP/1.1 (HttpURLConnection speaks 1.1). */
	public void setProtocolVersion(int value)
	{
		protocolVersion = value;
	}

	/** Asks for the bytes from..to of the resource (a Range header). */
	public void addRange(String unit, int from, int to)
	{
		// Replaces any earlier range; e.g. ("bytes", 0, 499) gives "bytes=0-499".
		range = unit + "=" + from + "-" + to;
	}

	/** The stream the request body is written to; it is sent by getResponse(). */
	public Stream getRequestStream()
	{
		// Created once and returned on every call, so several writes add up. send copies it with
		// toArray, so a retried send carries the same body.
		if (requestBody == null)
			requestBody = new MemoryStream();
		return requestBody;
	}

	private NetworkCredential credential()
	{
		// Only a plain NetworkCredential can give Basic credentials; any other ICredentials yields
		// null, so no Authorization header is added.
		if (credentials instanceof NetworkCredential)
			return (NetworkCredential) credentials;
		return null;
	}

	private static String basic(NetworkCredential c)
	{
		// A domain is put before the user with a backslash, and a null password becomes empty,
		// e.g. domain "CORP", user "bob" gives "CORP\bob:" before UTF-8 and Base64 encoding.
		String user = c.getDomain() == null || c.getDomain().isEmpty() ? c.getUserName() : c.getDomain() + "\\" + c.getUserName();
		String token = user + ":" + (c.getPassword() == null ? "" : c.getPassword());
		return "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8));
	}

	/** Sends the request and reads the whole answer. */
	public HttpResponse getResponse()
	{
		// The first send carries Authorization only when pre-authentication is on.
		HttpResponse response = send(preAuthenticate);
		// Retries once, and only when the challenge mentions Basic (any case); a challenge
		// offering only another scheme leaves the 401, which is then thrown.
		if (response.getStatusCode() == 401 && !preAuthenticate && credential() != null)
		{
			String challenge = response.getHeaders().get("WWW-Authenticate");
			if (challenge != null && challenge.toLowerCase().contains("basic"))
				response = send(true);
		}
		// The exception carries the response, so callers can still read the status, headers and
		// error body.
		if (response.getStatusCode() >= 400)
			throw new WebException(response.getStatusCode() + " " + response.getStatusDescription(), null,
					7 /* ProtocolError */, response);
		return response;
	}

	private HttpResponse send(boolean withBasic)
	{
		HttpURLConnection c = null;
		try
		{
			URL url = new URL(requestUri.toString());
			c = (HttpURLConnection) url.openConnection(javaProxy());
			c.setRequestMethod(method);
			// HttpURLConnection treats 0 as no time-out, so negative values also mean waiting
			// without limit.
			c.setConnectTimeout(timeout < 0 ? 0 : timeout);
			c.setReadTimeout(timeout < 0 ? 0 : timeout);
			c.setInstanceFollowRedirects(allowAutoRedirect);
			c.setUseCaches(false);
			// Custom headers go first (multiple values joined by commas). The named properties
			// below replace a same-named custom header, since setRequestProperty overwrites.
			for (String name : headers.getAllKeys())
				c.setRequestProperty(name, headers.get(name));
			if (contentType != null)
				c.setRequestProperty("Content-Type", contentType);
			if (accept != null)
				c.setRequestProperty("Accept", accept);
			if (referer != null)
				c.setRequestProperty("Referer", referer);
			if (userAgent != null)
				c.setRequestProperty("User-Agent", userAgent);
			if (range != null)
				c.setRequestProperty("Range", range);
			c.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
			com.aspose.email.internal.net.ConnectionContext jar = cookieJar();
			if (jar != null)
			{
				// The jar picks cookies by the host and path of this request's URL.
				String cookieHeader = jar.getCookieHeader(url.getHost(), url.getPath());
				if (cookieHeader != null)
					c.setRequestProperty("Cookie", cookieHeader);
			}
			NetworkCredential credential = credential();
			if (withBasic && credential != null)
				c.setRequestProperty("Authorization", basic(credential));
			byte[] body = requestBody == null ? null : requestBody.toArray();
			// An empty body is skipped only for GET; e.g. a POST with nothing written still sends
			// with a fixed length of 0.
			if (body != null && (body.length > 0 || !"GET".equalsIgnoreCase(method)))
			{
				c.setDoOutput(true);
				// A chunk length of 0 lets HttpURLConnection use its default chunk size.
				if (sendChunked)
					c.setChunkedStreamingMode(0);
				else
					c.setFixedLengthStreamingMode(body.length);
				// Closing the output stream finishes the body before the response is read.
				try (OutputStream out = c.getOutputStream())
				{
					out.write(body);
				}
			}
			// Asking for the code sends the request if that has not happened yet. For 400 and
			// above the body comes from the error stream, which can be null and then gives an
			// empty body.
			int status = c.getResponseCode();
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			byte[] data = readAll(in);
			// Cookies are kept even when the status is an error, before the WebException in
			// getResponse.
			if (jar != null)
				jar.add(CookieCollection.fromHeaders(c.getHeaderFields()));
			// getURL gives the final address after any redirects the connection followed.
			return new HttpResponse(status, c.getResponseMessage(), new HeaderCollection(c.getHeaderFields()), data,
					new UriComponents(c.getURL().toString()));
		}
		catch (IOException e)
		{
			// I/O failures such as refused connections or time-outs become a WebException with no
			// response attached.
			throw new WebException(e.getMessage(), new com.aspose.email.system.exceptions.Exception(e.getMessage(), e));
		}
		finally
		{
			// With keep-alive the connection is left open so the platform may reuse it; otherwise
			// it is closed.
			if (c != null && !keepAlive)
				c.disconnect();
		}
	}

	/**
	 * Reads in 8 KB blocks until the stream ends and always closes it; a null stream gives an
	 * empty array.
	 */
	private static byte[] readAll(InputStream in) throws IOException
	{
		if (in == null)
			return new byte[0];
		try (InputStream input = in)
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = input.read(buffer)) > 0)
				out.write(buffer, 0, n);
			return out.toByteArray();
		}
	}

	/** Starts getResponse() on another thread; endGetResponse gives its result (or throws its error). */
	public IAsyncResult beginGetResponse(final AsyncCallback callback, final Object state)
	{
		// Returned at once; the worker thread fills in its fields.
		final ResponseCall call = new ResponseCall(state);
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					call.response = getResponse();
				}
				catch (RuntimeException e)
				{
					call.error = e;
				}
				// The result and flag are set before the handle is signalled, so a woken waiter
				// sees them. The callback runs on the worker thread after the signal, so calling
				// endGetResponse inside it does not block.
				call.completed = true;
				call.handle.set();
				if (callback != null)
					callback.invoke(call);
			}
		}, "HttpRequest");
		// A daemon thread does not keep the JVM running while a request is pending.
		thread.setDaemon(true);
		thread.start();
		return call;
	}

	public HttpResponse endGetResponse(IAsyncResult asyncResult)
	{
		// Only objects returned by beginGetResponse work here; any other IAsyncResult fails the
		// cast.
		ResponseCall call = (ResponseCall) asyncResult;
		// Blocks until the worker signals, then rethrows the same exception getResponse threw
		// there.
		call.handle.waitOne();
		if (call.error != null)
			throw call.error;
		return call.response;
	}

	private static final class ResponseCall implements IAsyncResult
	{
		private final Object state;
		private final EventWaitHandle handle = new EventWaitHandle(false, 1);
		private volatile boolean completed;
		private volatile HttpResponse response;
		private volatile RuntimeException error;

		ResponseCall(Object state)
		{
			this.state = state;
		}

		@Override
		public Object getAsyncState()
		{
			return state;
		}

		@Override
		public WaitHandle getAsyncWaitHandle()
		{
			return handle;
		}

		@Override
		public boolean getCompletedSynchronously()
		{
			// Always false, since the work always runs on a separate thread.
			return false;
		}

		@Override
		public boolean isCompleted()
		{
			return completed;
		}
	}
}
