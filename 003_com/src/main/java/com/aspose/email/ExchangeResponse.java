/*
 * Thin wrapper over an HttpResponse that exposes status, headers and body. The body is handed out
 * through a LoggingStream bound to ExchangeClient.logger, not the logWriter used for headers.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.HeaderCollection;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class ExchangeResponse implements IDisposable
{
    private HttpResponse m_response;

	public ExchangeResponse(HttpResponse response)
	{
		this.m_response = response;
	}

    @Override
	public void dispose()
	{
		this.m_response.dispose();
	}

	public final int getStatusCode()
	{
		return this.m_response.getStatusCode();
	}

	public final String getStatusMessage()
	{
		return this.m_response.getStatusDescription();
	}

	public final Stream getBodyStream()
	{
		// Each call wraps the response stream in a new LoggingStream.
		return new LoggingStream(m_response.getResponseStream(), null, ExchangeClient.logger);
	}

	public final HeaderCollection getHeaders()
	{
		return m_response.getHeaders();
	}

	public final void closeStream()
	{
		this.m_response.close();
	}
}
