/*
 * Wraps an HTTP response so that its body is read through a LoggingStream bound to the given
 * logger. Status, headers, close and dispose all pass straight to the wrapped response.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.HeaderCollection;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

class LoggingWebResponse implements IDisposable {
    private HttpResponse response;

    private Logger_2 logger;

    public LoggingWebResponse(HttpResponse response, Logger_2 logger) {
        this.response = response;
        this.logger = logger;
    }

    @Override
    public void dispose() {
        response.dispose();
    }

    public int getStatusCode() {
        return response.getStatusCode();
    }

    public String getStatusDescription() {
        return response.getStatusDescription();
    }

    /**
     * Each call wraps the stream the response returns at that moment; nothing is cached here.
     */
    public Stream getResponseStream() {
        return new LoggingStream(response.getResponseStream(), null, getLogger());
    }

    public HeaderCollection getHeaders() {
        return response.getHeaders();
    }

    public Logger_2 getLogger() {
        return logger;
    }

    public void close() {
        response.close();
    }

}
