/*
 * Wraps an HTTP connection created from a URI string so that traffic on it is written to a logger.
 * Settings pass straight through to the connection. The first call to getRequestStream or
 * getResponse writes the request line and headers once, guarded by a flag. After that, body
 * streams and responses are returned wrapped so that they log to the same logger.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.CookieContainer;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.internal.dns.Proxy;
import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.dns.ProxyProvider;
import com.aspose.email.internal.crypto4.CookieStore;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.io.Stream;

class LoggingWebRequest {
    /**
     * The connection every setter forwards to; its method, URI and headers are read back only when
     * the request is logged.
     */
    private ProxyConnection request;
    /**
     * Becomes true only at the end of logRequest, so a second getRequestStream or getResponse call
     * does not log the request again.
     */
    private boolean logged;

    private Logger_2 logger;

    /**
     * Proxy.create builds the connection. The logger passed here is shared with every
     * LoggingStream and LoggingWebResponse this object creates.
     */
    public LoggingWebRequest(String requestUriString, Logger_2 logger) {
        this.request = Proxy.create(requestUriString);
        this.logger = logger;
    }

    public void setAllowAutoRedirect(boolean value) {
        request.setAllowAutoRedirect(value);
    }

    public void setPreAuthenticate(boolean value) {
        request.setPreAuthenticate(value);
    }

    public void setKeepAlive(boolean value) {
        request.setKeepAlive(value);
    }

    public void setProxy(ProxyProvider value) {
        request.setProxy(value);
    }

    public CookieStore getCookies() {
        return request.getCookies();
    }

    public void setMethod(String value) {
        request.setMethod(value);
    }

    public void setContentType(String value) {
        request.setContentType(value);
    }

    public void setCookieContainer(CookieContainer value) {
        request.setCookieContainer(value);
    }

    public void addRange(String rangeSpecifier, int from, int to) {
        request.addRange(rangeSpecifier, from, to);
    }

    public void setAccept(String value) {
        request.setAccept(value);
    }

    public com.aspose.email.internal.dns.HeaderCollection getHeaders() {
        return request.getHeaders();
    }

    public void setContentLength(long value) {
        request.setContentLength(value);
    }

    public void setReferer(String value) {
        request.setReferer(value);
    }

    public void setCredentials(ICredentials value) {
        request.setCredentials(value);
    }

    public void setCertificates(ProxyProvider certificates) {
        request.setCertificates(certificates);
    }

    public void setSendChunked(boolean value) {
        request.setSendChunked(value);
    }

    // client certificates to present (kept; the connection does not present them: see ProxyConnection)
    private final java.util.List<Object> clientCertificates = new java.util.ArrayList<Object>();

    /**
     * Returns the list itself rather than a copy, so callers add to it directly and the additions
     * stay in this object.
     */
    public java.util.List<Object> getClientCertificates() {
        return clientCertificates;
    }

    public void setUseBuffering(boolean value) {
        request.setUseBuffering(value);
    }

    public void setTimeout(int value) {
        request.setTimeout(value);
    }

    Logger_2 getLogger() {
        return logger;
    }

    // writes the request line and headers once
    private void logRequest() {
        // Because of the flag, headers added after the first log are never written.
        if (logged)
            return;

        getLogger().writeLine();
        getLogger().writeFormat(ResourceDecoder.decodeString(new byte[]{}), request.getMethod(),
                request.getRequestUri());
        // A header whose name matches the decoded string through StringUtil.equalsOptions is
        // skipped. Every other header is written as a formatted name and value.
        for (String name : request.getHeaders().getAllKeys()) {
            if (StringUtil.equalsOptions(ResourceDecoder.decodeString(new byte[]{}), name,
                    (short) 3))
                continue;
            getLogger().writeFormat(ResourceDecoder.decodeString(new byte[]{}), name,
                    request.getHeaders().get(name));
        }
        getLogger().writeLine();
        // Set only after every line is written, so if the logger throws partway through, the next
        // call tries the whole request again.
        logged = true;
    }

    /**
     * Logs the request before any body bytes are written, then wraps the connection's stream so
     * that writes through it reach the same logger.
     */
    public Stream getRequestStream() {
        logRequest();
        getLogger().writeLine();
        Stream stream = request.getRequestStream();
        return new LoggingStream(stream, null, getLogger());
    }

    /**
     * The order matters: the request is logged before the blocking call, and the response headers
     * are logged before the wrapper is returned. If request.getResponse throws, the request is
     * already logged but no response lines are.
     */
    public LoggingWebResponse getResponse() {
        logRequest();
        getLogger().writeLine();

        HttpResponse response = request.getResponse();
        logResponse(response);
        return new LoggingWebResponse(response, getLogger());
    }

    /**
     * Writes one line built from the protocol version and response URI, then one formatted line
     * per response header, and finishes with writeLine.
     */
    private void logResponse(HttpResponse response) {
        getLogger().writeFormat(ResourceDecoder.decodeString(new byte[]{}),
                response.getProtocolVersion(), response.getResponseUri());
        for (String headerName : response.getHeaders().getAllKeys()) {
            getLogger().writeFormat(ResourceDecoder.decodeString(new byte[]{}), headerName,
                    response.getHeaders().get(headerName));
        }
        getLogger().writeLine();
    }

    /**
     * Forwards straight to the connection; the request is not logged here and the logged flag is
     * left unchanged.
     */
    public IAsyncResult beginGetResponse(AsyncCallback callback, Object state) {
        return request.beginGetResponse(callback, state);
    }

    /**
     * Wraps the finished response so that its body stream logs. Unlike getResponse, neither the
     * request nor the response headers are written on this path.
     */
    public LoggingWebResponse endGetResponse(IAsyncResult asyncResult) {
        HttpResponse response = request.endGetResponse(asyncResult);
        return new LoggingWebResponse(response, getLogger());
    }
}
