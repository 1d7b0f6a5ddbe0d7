/*
 * Wraps one HttpWebRequest created from a URL, forwards each setting to it and adds header logging
 * through ExchangeClient.logWriter. Callers set up the request with the setters. They then either
 * write a body with openRequestStream and finish with sendRequest, or call sendRequest directly.
 * Both paths log the request line and headers once, and sendRequest also logs the response headers
 * before wrapping the response in ExchangeResponse. The beginSendRequest/endSendRequest pair goes
 * straight to the underlying request.
 */
package com.aspose.email;

import com.aspose.email.system.WebProxy;
import com.aspose.email.internal.dns.HeaderCollection;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.RequestListener;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.internal.util.RequestOutput;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.io.Stream;

class ExchangeConnection
{
	private HttpWebRequest client;
	public ExchangeConnection(String url)
	{
		// The cast requires WebRequest.create to return an HttpWebRequest for this URL; anything
		// else fails here with ClassCastException.
		this.client = (HttpWebRequest)WebRequest.create(url);
	}

	public final void setSecure(boolean value)
	{
		client.setSecure(value);
	}

	public final void setTrace(boolean value)
	{
		client.setTrace(value);
	}

	public final void setAllowRedirect(boolean value)
	{
		client.setAllowRedirect(value);
	}

	public final void setListener(RequestListener value)
	{
		client.setListener(value);
	}

	public final RequestOutput getOutput()
	{
		return client.getOutput();
	}

	public final void setHost(String value)
	{
		client.setHost(value);
	}

	/**
	 * Passes all three arguments through unchanged; this class does not read them.
	 */
	public final void configure(String authenticationUsername, int hashedPassword, int atob)
	{
		client.configure(authenticationUsername, hashedPassword, atob);
	}

	public final void setUserAgent(String value)
	{
		client.setUserAgent(value);
	}

	public final HeaderCollection getHeaders()
	{
		return client.getHeaders();
	}

	public final void setTimeout(long value)
	{
		client.setTimeout(value);
	}

	public final void setUrl(String value)
	{
		client.setUrl(value);
	}

	public final void setCredentials(ICredentials value)
	{
		client.setCredentials(value);
	}

	public final void setProxy(WebProxy value)
	{
		client.setProxy(value);
	}

	public final void setVerbose(boolean value)
	{
		client.setVerbose(value);
	}

	public final void setPort(int value)
	{
		client.setPort(value);
	}

	/**
	 * Set after the first header dump, so openRequestStream followed by sendRequest logs the
	 * request headers only once; headers changed after that first call never reach the log.
	 */
	private boolean headersLogged;
	private void logRequestHeaders()
	{
		if (headersLogged)
		{
			return;
		}
		ExchangeClient.logWriter.writeLine();
		ExchangeClient.logWriter.writeFormat(HiddenStringDecoder.decode(new byte[]{}),
			this.client.getMethod(), this.client.getRequestUri());
		for (String header : (Iterable<String>)this.client.getHeaders().getAllKeys())
		{
			ExchangeClient.logWriter.writeFormat(HiddenStringDecoder.decode(new byte[]{}), header, this.client.getHeaders().get(header));
		}
		ExchangeClient.logWriter.writeLine();
		headersLogged = true;
	}

	public final Stream openRequestStream()
	{
		logRequestHeaders();
		ExchangeClient.logWriter.writeLine();
		Stream stream = this.client.getRequestStream();
		// Body writes go through a LoggingStream that is given ExchangeClient.logWriter, the same
		// writer the headers above went to.
		return new LoggingStream(stream, null, ExchangeClient.logWriter);
	}

	public final ExchangeResponse sendRequest()
	{
		logRequestHeaders();
		ExchangeClient.logWriter.writeLine();
		// Blocks until the server answers; the request headers were logged first, so they come
		// before the response headers in the log.
		HttpResponse response = (HttpResponse)this.client.getResponse();
		logResponseHeaders(response);
		return new ExchangeResponse(response);
	}

	private void logResponseHeaders(HttpResponse response)
	{
		ExchangeClient.logWriter.writeFormat(HiddenStringDecoder.decode(new byte[]{}), response.getMethod(),
			response.getResponseUri());
		for (String header : (Iterable<String>)response.getHeaders().getAllKeys())
		{
			ExchangeClient.logWriter.writeFormat(HiddenStringDecoder.decode(new byte[]{}), header, response.getHeaders().get(header));
		}
		ExchangeClient.logWriter.writeLine();
	}

	/**
	 * On this asynchronous path neither this method nor endSendRequest writes request or response
	 * headers to the log.
	 */
	public final IAsyncResult beginSendRequest(AsyncCallback callback, Object state)
	{
		return client.beginGetResponse(callback, state);
	}

	public final ExchangeResponse endSendRequest(IAsyncResult asyncResult)
	{
		return new ExchangeResponse((HttpResponse)this.client.endGetResponse(asyncResult));
	}

}
