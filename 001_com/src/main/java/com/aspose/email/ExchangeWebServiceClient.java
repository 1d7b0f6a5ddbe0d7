/*
 * Sends typed SOAP requests to a web service endpoint and turns each reply back into a typed JAXB
 * object. Every public operation funnels into invokeService. That method wraps the request through
 * wrapRequest and marshals it into a DOM document. It then adds version, time zone and
 * impersonation headers, posts the bytes over a ProxyConnection and unmarshals the SOAP body into
 * the requested response class. The client holds connection settings (url, credentials, timeout,
 * headers, server version) in instance fields that each call reads afresh, so setters take effect
 * on the next request. One connection context is shared across calls, and the server version info
 * is kept from the first reply that carries it.
 */
package com.aspose.email;

import com.aspose.email.internal.io.TextStreamReader;
import com.aspose.email.internal.net.ConnectionContext;
import com.aspose.email.internal.dns.HttpResponse;
import com.aspose.email.internal.net.LoggerFactory;
import com.aspose.email.internal.dns.Proxy;
import com.aspose.email.internal.dns.ProxyConnection;
import com.aspose.email.internal.primitives.Int32;
import com.aspose.email.internal.retry.ErrorData;
import com.aspose.email.internal.retry.RetryPolicy;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AddDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.AddDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CopyItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CopyItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderPathResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderPathType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserAvailabilityResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAllItemsAsReadResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAllItemsAsReadType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAsJunkResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MarkAsJunkType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MoveItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MoveItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SendItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SendItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderHierarchyType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SyncFolderItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ObjectFactory;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestServerVersion;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneContextType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;

/**
 * Each instance carries its own endpoint settings and connection context, while the two schema
 * factories and the JAXB context cache are static and shared by every instance in the process.
 */
class ExchangeWebServiceClient {
    /**
     * Used only to build the impersonation header element; request bodies go through the messages
     * factory instead.
     */
    protected final static ObjectFactory typesFactory = new ObjectFactory();
    /**
     * Turns each bare request object into the JAXBElement root that wrapRequest returns, because
     * the request classes alone do not carry the element name needed for marshalling.
     */
    protected final static com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory messagesFactory =
            new com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory();

    /**
     * Passed to Proxy.create on every call, so changing it redirects the next request without
     * rebuilding the client.
     */
    private String url;
    /**
     * Handed to each new connection just before the body is written; null is passed through
     * unchanged.
     */
    private ICredentials credentials;
    private WebProxy proxy;
    /**
     * Created lazily by invokeService when null, then reused, so every request after the first
     * shares one ConnectionContext and keep-alive can reuse the underlying connection.
     */
    private ContextHolder requestContext;
    /**
     * Milliseconds; zero or a negative value means the 180000 ms default is applied per request.
     */
    private int timeout;
    /**
     * When null, requests are stamped with ExchangeVersionType.EXCHANGE_2007_SP_1 instead of a
     * caller-chosen version.
     */
    private RequestServerVersion serverVersion;
    /**
     * Filled from the header of the first reply that reaches unmarshalling and never overwritten
     * by later replies.
     */
    private ServerVersionInfo serverVersionInfo;
    /**
     * When non-null, marshalled into its own SOAP header element on every request.
     */
    private ExchangeImpersonationType impersonation;
    /**
     * When non-null, its time zone definition must also be non-null, because invokeService reads
     * getTimeZoneDefinition().getId() without a check.
     */
    private TimeZoneContextType timeZoneContext;
    /**
     * Extra HTTP headers applied after the connection is created; each entry replaces any header
     * of the same name.
     */
    private List<KeyValuePair<String, String>> requestHeaders;
    /**
     * When true, each connection is told to use protocol version 3; it starts false, so
     * connections keep their own default.
     */
    private boolean forceProtocolVersion = false;

    static {
        // Runs once when the class is loaded, so the logger adapter is installed before any
        // instance can send a request.
        LoggerFactory.setLoggerAdapter(new LoggerAdapter());
    }

    /**
     * Optional sink for request and response logs; while it is null, logMessage returns at once
     * and nothing is formatted.
     */
    private Logger_2 logger;
    Logger_2 getLogger() {
        return this.logger;
    }

    void setLogger(Logger_2 logger) {
        this.logger = logger;
    }

    /**
     * Returns true for any arguments; the tag, retry policy, error data and retry count are not
     * read.
     */
    public static boolean shouldRetry(Object tag, RetryPolicy retryPolicy, ErrorData errorData, int retriedCount){
        return true;
    }

    /**
     * Returns the same list object last set, or null if none was set.
     */
    List<KeyValuePair<String, String>> getRequestHeaders() {
        return this.requestHeaders;
    }

    /**
     * Stores the caller's list itself, so adding to that list later changes the headers of
     * subsequent requests.
     */
    void setRequestHeaders(List<KeyValuePair<String, String>> value) {
        this.requestHeaders = value;
    }

    public void setCredentials(ICredentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Only read when a request is sent; no validation happens here, so a malformed URL surfaces as
     * the IllegalStateException thrown by invokeService.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setProxy(WebProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * Passing a holder shared with another client makes both reuse the same ConnectionContext;
     * passing null makes the next request create a fresh holder.
     */
    public void setRequestContext(ContextHolder requestContext) {
        this.requestContext = requestContext;
    }

    /**
     * Example: 30000 gives each request a 30 second limit, while 0 or -5 falls back to 180000.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Changing this alters the version attribute on the very next request header.
     */
    public void setServerVersion(RequestServerVersion serverVersion) {
        this.serverVersion = serverVersion;
    }

    public void setImpersonation(ExchangeImpersonationType impersonation) {
        this.impersonation = impersonation;
    }

    /**
     * Setting null drops the time zone header from subsequent requests.
     */
    public void setTimeZoneContext(TimeZoneContextType timeZoneContext) {
        this.timeZoneContext = timeZoneContext;
    }

    /**
     * May return null until the first request has run, because invokeService is what creates the
     * holder.
     */
    public ContextHolder getRequestContext() {
        return this.requestContext;
    }

    public RequestServerVersion getServerVersion() {
        return this.serverVersion;
    }

    /**
     * Builds a LogEntry with an event id of 0, a source, a direction picked by the response flag
     * and the current time, then writes it; with no logger set, it returns before building
     * anything.
     */
    private void logMessage(String message, boolean response) {
        if (this.getLogger() == null) {
            return;
        }

        Dictionary<String, Object> children = new Dictionary<String, Object>();
        children.addItem(LogEntryKeys.eventId, com.aspose.email.internal.arrays.Int32Parser.toString(0));
        children.addItem(LogEntryKeys.source, StringDecoder.decodeString(new byte[]{}));
        children.addItem(LogEntryKeys.direction, response ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}));
        // The timestamp is taken when the entry is built, so a response entry carries the time
        // after the whole body was read, not when the request was sent.
        children.addItem(LogEntryKeys.timestamp, DateTime.getNow().toString());

        // The message text is passed whole, so a large SOAP body produces one equally large log
        // entry.
        LogEntry logEntry = new LogEntry(message, children);
        this.getLogger().writeLine(logEntry);
    }

    /**
     * One JAXBContext per bound class, reused across all instances because building a context is
     * expensive; every read and write goes through the synchronized block in getJaxbContext.
     */
    private final static Map<Class<?>, JAXBContext> jaxbContexts = new HashMap<Class<?>, JAXBContext>();

    /**
     * Looks up or builds the context for a class while holding the map's lock, so two threads
     * asking for the same class get one shared context. A failed build is not cached and is
     * retried on the next call. It surfaces as IllegalAccessError, which is an Error, so the catch
     * of Exception in invokeService does not wrap it.
     */
    private static JAXBContext getJaxbContext(Class<?> type) {
        JAXBContext jaxbContext;
        synchronized(jaxbContexts){
            jaxbContext = jaxbContexts.get(type);
            if (jaxbContext == null) {
                try {
                    jaxbContext = JAXBContext.newInstance(type);
                } catch (JAXBException e) {
                    throw new IllegalAccessError(e.getMessage());
                }
                jaxbContexts.put(type, jaxbContext);
            }
        }

        return jaxbContext;
    }

    /**
     * Performs one full round trip: marshal, add headers, serialize, log, post, read, log, parse
     * and return. Any Exception along the way, including an unknown request type or a bad
     * response, is rethrown as IllegalStateException with the original as its cause. responseType
     * selects the JAXB context used to read the body, so it must be the class bound to the element
     * the server returns.
     */
    private Object invokeService(Object request, Class<?> responseType) {
        try {
            // A fresh DOM document per call; the marshalled request lands here before being moved
            // into the SOAP body.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

            // The context is keyed on the request's own class, whose JAXB context must also know
            // the wrapper element from the messages factory.
            getJaxbContext(request.getClass())
                    .createMarshaller()
                    .marshal(wrapRequest(request), document);

            SOAPMessage soapMessage = MessageFactory.newInstance().createMessage();

            // The versioning header is always added, so every request carries a version attribute
            // whether or not serverVersion was set.
            SOAPHeaderElement requestVersioningHeader = soapMessage.getSOAPHeader()
                    .addHeaderElement(new QName(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})));

            // A null serverVersion falls back to the fixed EXCHANGE_2007_SP_1 value rather than
            // omitting the attribute.
            if (this.serverVersion == null) {
                requestVersioningHeader.addAttribute(
                        new QName(StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[]{})),
                        ExchangeVersionType.EXCHANGE_2007_SP_1.value());
            } else {
                requestVersioningHeader.addAttribute(
                        new QName(StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[]{})),
                        this.serverVersion.getVersion().value());
            }

            // The time zone header is only added when a context was set; its single attribute
            // holds the id of the context's time zone definition.
            if (this.timeZoneContext != null){
                soapMessage.getSOAPHeader()
                        .addHeaderElement(new QName(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})))
                        .addChildElement(new QName(StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[]{})))
                        .addAttribute(new QName(StringDecoder.decodeString(new byte[0]), StringDecoder.decodeString(new byte[]{})), this.timeZoneContext.getTimeZoneDefinition().getId());
            }

            // Impersonation is marshalled into a separate DOM document first, then converted into
            // a SOAPElement, because the SOAP header accepts SOAP elements rather than JAXB
            // objects.
            if (this.impersonation != null) {
                JAXBElement<ExchangeImpersonationType> impersonationElement = typesFactory.createExchangeImpersonation(this.impersonation);
                Marshaller marshaller = getJaxbContext(ExchangeImpersonationType.class).createMarshaller();

                Document impersonationDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                marshaller.marshal(impersonationElement, impersonationDocument);
                SOAPElement impersonationHeader = SOAPFactory.newInstance().createElement(impersonationDocument.getDocumentElement());
                soapMessage.getSOAPHeader().addChildElement(impersonationHeader);
            }

            // The body is attached after every header, so header order in the message follows the
            // order of the steps above.
            soapMessage.getSOAPBody().addDocument(document);

            // The message is serialized once into memory; the same bytes feed the log entry, the
            // Content-Length value and the request stream.
            ByteArrayOutputStream soapMessageStream = new ByteArrayOutputStream();
            soapMessage.writeTo(soapMessageStream);

            // The outgoing log entry combines the request class's simple name, after a text
            // replacement on it, with the full serialized SOAP message.
            logMessage(
                    StringDecoder.decodeString(new byte[]{})
                            + request.getClass().getSimpleName().replace(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]))
                            + StringDecoder.decodeString(new byte[]{})
                            + new String(soapMessageStream.toByteArray()),
                    false);

            // A new ProxyConnection per call; only the context object set below is carried over
            // between requests.
            ProxyConnection proxyConnection = Proxy.create(this.url);
            // Example: a timeout of 0 takes the else branch and sets 180000 ms, that is three
            // minutes, while 45000 is used as is.
            if (this.timeout > 0) {
                proxyConnection.setTimeout(this.timeout);
            } else {
                proxyConnection.setTimeout(180000);
            }
            proxyConnection.setMethod(StringDecoder.decodeString(new byte[]{}));

            // Remove-then-add makes each caller header replace any existing one. With duplicate
            // keys, the later entry wins: for [(K,a),(K,b)] the loop leaves K set to b.
            if (this.getRequestHeaders() != null) {
                for (KeyValuePair<String, String> requestHeader : this.getRequestHeaders()) {
                    proxyConnection.getHeaders().remove(requestHeader.getKey());
                    proxyConnection.getHeaders().add(requestHeader.getKey(), requestHeader.getValue());
                }
            }

            proxyConnection.setCredentials(this.credentials);
            proxyConnection.setContentType(StringDecoder.decodeString(new byte[]{}));
            // The length is the exact size of the serialized buffer, which is the same byte count
            // written to the request stream below.
            proxyConnection.setContentLength((long) soapMessageStream.size());
            // Only applied when forced; otherwise the connection keeps whatever protocol version
            // it chooses by default.
            if (this.forceProtocolVersion) {
                proxyConnection.setProtocolVersion(3);
            }

            // Both the holder and its context are created on demand and stored back on this
            // client, so later calls find them already present and share them.
            if (this.requestContext == null) {
                this.requestContext = new ContextHolder();
            }

            if (this.requestContext.getContext() == null) {
                this.requestContext.setContext(new ConnectionContext());
            }

            proxyConnection.setContext(this.requestContext.getContext());
            // Keep-alive together with the shared context lets successive requests go over the
            // same connection.
            proxyConnection.setKeepAlive(true);

            // The stream is closed in finally, so it is released even when the write throws; that
            // exception then reaches the outer catch.
            Stream proxyConnectionStream = proxyConnection.getRequestStream();
            try {
                proxyConnectionStream.write(soapMessageStream.toByteArray(), 0, soapMessageStream.size());
            } finally {
                proxyConnectionStream.close();
            }

            // Everything after this point runs inside a try whose finally closes and disposes the
            // response, even when parsing fails.
            HttpResponse response = proxyConnection.getResponse();
            try {
                // The encoding is detected before reading and the preamble is skipped, so
                // readToEnd returns text that starts at the body content itself.
                TextStreamReader contentBytes = new TextStreamReader(response.getResponseStream());
                contentBytes.detectEncoding();
                contentBytes.skipPreamble();
                String responseBody = contentBytes.readToEnd();

                // A regular-expression replacement over the whole body, done before logging, so
                // the logged text is exactly the text that gets parsed.
                responseBody = responseBody.replaceAll(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

                // The incoming log entry names the expected response class rather than whatever
                // element the server actually returned.
                logMessage(
                        StringDecoder.decodeString(new byte[]{})
                                + responseType.getSimpleName().replace(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]))
                                + StringDecoder.decodeString(new byte[]{})
                                + responseBody,
                        true);

                // The cleaned string is re-encoded with a named charset and parsed as a new SOAP
                // message with no MIME headers.
                SOAPMessage soapMessageResponse = MessageFactory.newInstance().createMessage(
                        null,
                        new ByteArrayInputStream(responseBody.getBytes(StringDecoder.decodeString(new byte[]{}))));

                Unmarshaller unmarshaller = getJaxbContext(responseType).createUnmarshaller();
                // The body content must unmarshal to a JAXBElement; any other root result fails
                // the cast and is wrapped by the outer catch.
                JAXBElement<?> jaxbElement = (JAXBElement<?>) unmarshaller.unmarshal(soapMessageResponse.getSOAPBody().extractContentAsDocument());

                // Only the first reply that gets this far sets the version info. It reads the
                // first header element, so a reply with no header elements throws
                // NoSuchElementException and the whole call fails, wrapped as
                // IllegalStateException.
                if (this.serverVersionInfo == null) {
                    this.serverVersionInfo = (ServerVersionInfo) unmarshaller.unmarshal(
                            soapMessageResponse.getSOAPHeader()
                                    .extractAllHeaderElements().next());
                }

                // The caller's typed wrapper casts this value outside the try, so a mismatched
                // type surfaces there as an unwrapped ClassCastException.
                return jaxbElement.getValue();
            } finally {
                response.close();
                response.dispose();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Maps each supported request class to its factory method by an instanceof chain, returning a
     * JAXBElement named for that operation. The first matching branch wins, so a subclass placed
     * after its parent would be wrapped as the parent.
     */
    private Object wrapRequest(Object request) {
        if (request instanceof GetFolderType) {
            return messagesFactory.createGetFolder((GetFolderType) request);
        } else if (request instanceof FindFolderType) {
            return messagesFactory.createFindFolder((FindFolderType) request);
        } else if (request instanceof CreateFolderType) {
            return messagesFactory.createCreateFolder((CreateFolderType) request);
        } else if (request instanceof MoveItemType) {
            return messagesFactory.createMoveItem((MoveItemType) request);
        } else if (request instanceof CreateItemType) {
            return messagesFactory.createCreateItem((CreateItemType) request);
        } else if (request instanceof UpdateItemType) {
            return messagesFactory.createUpdateItem((UpdateItemType) request);
        } else if (request instanceof FindItemType) {
            return messagesFactory.createFindItem((FindItemType) request);
        } else if (request instanceof CreateAttachmentType) {
            return messagesFactory.createCreateAttachment((CreateAttachmentType) request);
        } else if (request instanceof DeleteFolderType) {
            return messagesFactory.createDeleteFolder((DeleteFolderType) request);
        } else if (request instanceof GetItemType) {
            return messagesFactory.createGetItem((GetItemType) request);
        } else if (request instanceof DeleteItemType) {
            return messagesFactory.createDeleteItem((DeleteItemType) request);
        } else if (request instanceof CopyItemType) {
            return messagesFactory.createCopyItem((CopyItemType) request);
        } else if (request instanceof GetAttachmentType) {
            return messagesFactory.createGetAttachment((GetAttachmentType) request);
        } else if (request instanceof UpdateFolderType) {
            return messagesFactory.createUpdateFolder((UpdateFolderType) request);
        } else if (request instanceof ResolveNamesType) {
            return messagesFactory.createResolveNames((ResolveNamesType) request);
        } else if (request instanceof AddDelegateType) {
            return messagesFactory.createAddDelegate((AddDelegateType) request);
        } else if (request instanceof GetDelegateType) {
            return messagesFactory.createGetDelegate((GetDelegateType) request);
        } else if (request instanceof UpdateDelegateType) {
            return messagesFactory.createUpdateDelegate((UpdateDelegateType) request);
        } else if (request instanceof RemoveDelegateType) {
            return messagesFactory.createRemoveDelegate((RemoveDelegateType) request);
        } else if (request instanceof GetUserAvailabilityRequestType) {
            return messagesFactory.createGetUserAvailabilityRequest((GetUserAvailabilityRequestType) request);
        } else if (request instanceof SubscribeType) {
            return messagesFactory.createSubscribe((SubscribeType) request);
        } else if (request instanceof SendItemType) {
            return messagesFactory.createSendItem((SendItemType) request);
        } else if (request instanceof UnsubscribeType) {
            return messagesFactory.createUnsubscribe((UnsubscribeType) request);
        } else if (request instanceof GetEventsType) {
            return messagesFactory.createGetEvents((GetEventsType) request);
        } else if (request instanceof DeleteAttachmentType) {
            return messagesFactory.createDeleteAttachment((DeleteAttachmentType) request);
        } else if (request instanceof MarkAsJunkType) {
            return messagesFactory.createMarkAsJunk((MarkAsJunkType) request);
        } else if (request instanceof MarkAllItemsAsReadType) {
            return messagesFactory.createMarkAllItemsAsRead((MarkAllItemsAsReadType) request);
        } else if (request instanceof CreateFolderPathType) {
            return messagesFactory.createCreateFolderPath((CreateFolderPathType) request);
        } else if (request instanceof EmptyFolderType) {
            return messagesFactory.createEmptyFolder((EmptyFolderType) request);
        } else if (request instanceof UpdateInboxRulesRequestType) {
            return messagesFactory.createUpdateInboxRules((UpdateInboxRulesRequestType) request);
        } else if (request instanceof GetInboxRulesRequestType) {
            return messagesFactory.createGetInboxRules((GetInboxRulesRequestType) request);
        } else if (request instanceof GetMailTipsType) {
            return messagesFactory.createGetMailTips((GetMailTipsType) request);
        } else if (request instanceof CreateUserConfigurationType) {
            return messagesFactory.createCreateUserConfiguration((CreateUserConfigurationType) request);
        } else if (request instanceof UpdateUserConfigurationType) {
            return messagesFactory.createUpdateUserConfiguration((UpdateUserConfigurationType) request);
        } else if (request instanceof GetUserConfigurationType) {
            return messagesFactory.createGetUserConfiguration((GetUserConfigurationType) request);
        } else if (request instanceof DeleteUserConfigurationType) {
            return messagesFactory.createDeleteUserConfiguration((DeleteUserConfigurationType) request);
        } else if (request instanceof FindMessageTrackingReportRequestType) {
            return messagesFactory.createFindMessageTrackingReport((FindMessageTrackingReportRequestType) request);
        } else if (request instanceof GetMessageTrackingReportRequestType) {
            return messagesFactory.createGetMessageTrackingReport((GetMessageTrackingReportRequestType) request);
        } else if (request instanceof ApplyConversationActionType) {
            return messagesFactory.createApplyConversationAction((ApplyConversationActionType) request);
        } else if (request instanceof FindConversationType) {
            return messagesFactory.createFindConversation((FindConversationType) request);
        } else if (request instanceof UploadItemsType) {
            return messagesFactory.createUploadItems((UploadItemsType) request);
        } else if (request instanceof DisconnectPhoneCallType) {
            return messagesFactory.createDisconnectPhoneCall((DisconnectPhoneCallType) request);
        } else if (request instanceof GetPhoneCallInformationType) {
            return messagesFactory.createGetPhoneCallInformation((GetPhoneCallInformationType) request);
        } else if (request instanceof GetServiceConfigurationType) {
            return messagesFactory.createGetServiceConfiguration((GetServiceConfigurationType) request);
        } else if (request instanceof PlayOnPhoneType) {
            return messagesFactory.createPlayOnPhone((PlayOnPhoneType) request);
        } else if (request instanceof ExportItemsType) {
            return messagesFactory.createExportItems((ExportItemsType) request);
        } else if (request instanceof GetServerTimeZonesType) {
            return messagesFactory.createGetServerTimeZones((GetServerTimeZonesType) request);
        } else if (request instanceof SyncFolderItemsType) {
            return messagesFactory.createSyncFolderItems((SyncFolderItemsType) request);
        } else if (request instanceof SyncFolderHierarchyType) {
            return messagesFactory.createSyncFolderHierarchy((SyncFolderHierarchyType) request);
        } else if (request instanceof ExpandDLType) {
            return messagesFactory.createExpandDL((ExpandDLType) request);
        } else if (request instanceof ConvertIdType) {
            return messagesFactory.createConvertId((ConvertIdType) request);
        } else {
            // An unsupported request type ends here; because wrapRequest is called inside
            // invokeService's try, callers receive it as an IllegalStateException.
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Null until a request has completed past unmarshalling; afterwards it stays at the first
     * reply's value.
     */
    public ServerVersionInfo getServerVersionInfo() {
        return this.serverVersionInfo;
    }

    /**
     * Every typed operation below follows the same pattern: pass the request and its response
     * class to invokeService, then cast the returned value to that class.
     */
    public GetFolderResponseType getFolder(GetFolderType getFolderType) {
        return (GetFolderResponseType)invokeService(getFolderType, GetFolderResponseType.class);
    }

    public FindFolderResponseType findFolder(FindFolderType findFolderType) {
        return (FindFolderResponseType)invokeService(findFolderType, FindFolderResponseType.class);
    }

    public CreateFolderResponseType createFolder(CreateFolderType createFolderType) {
        return (CreateFolderResponseType)invokeService(createFolderType, CreateFolderResponseType.class);
    }

    public MoveItemResponseType moveItem(MoveItemType moveItemType) {
        return (MoveItemResponseType)invokeService(moveItemType, MoveItemResponseType.class);
    }

    /**
     * CreateItemType also arrives here through execute, so both entry points share one path.
     */
    public CreateItemResponseType createItem(CreateItemType createItemType) {
        return (CreateItemResponseType)invokeService(createItemType, CreateItemResponseType.class);
    }

    public UpdateItemResponseType updateItem(UpdateItemType updateItemType) {
        return (UpdateItemResponseType)invokeService(updateItemType, UpdateItemResponseType.class);
    }

    public FindItemResponseType findItem(FindItemType findItemType) {
        return (FindItemResponseType)invokeService(findItemType, FindItemResponseType.class);
    }

    public CreateAttachmentResponseType createAttachment(CreateAttachmentType createAttachmentType) {
        return (CreateAttachmentResponseType)invokeService(createAttachmentType, CreateAttachmentResponseType.class);
    }

    public DeleteFolderResponseType deleteFolder(DeleteFolderType deleteFolderType) {
        return (DeleteFolderResponseType)invokeService(deleteFolderType, DeleteFolderResponseType.class);
    }

    /**
     * Reached directly or through the execute overload taking GetItemType.
     */
    public GetItemResponseType getItem(GetItemType getItemType) {
        return (GetItemResponseType)invokeService(getItemType, GetItemResponseType.class);
    }

    public DeleteItemResponseType deleteItem(DeleteItemType deleteItemType) {
        return (DeleteItemResponseType)invokeService(deleteItemType, DeleteItemResponseType.class);
    }

    /**
     * Like the other wrappers, the response class given here selects the JAXB context used to
     * unmarshal the reply body.
     */
    public ExpandDLResponseType expandDL(ExpandDLType expandDLType) {
        return (ExpandDLResponseType)invokeService(expandDLType, ExpandDLResponseType.class);
    }

    public CopyItemResponseType copyItem(CopyItemType copyItemType) {
        return (CopyItemResponseType)invokeService(copyItemType, CopyItemResponseType.class);
    }

    public GetAttachmentResponseType getAttachment(GetAttachmentType getAttachmentType) {
        return (GetAttachmentResponseType)invokeService(getAttachmentType, GetAttachmentResponseType.class);
    }

    public UpdateFolderResponseType updateFolder(UpdateFolderType updateFolderType) {
        return (UpdateFolderResponseType)invokeService(updateFolderType, UpdateFolderResponseType.class);
    }

    public ResolveNamesResponseType resolveNames(ResolveNamesType resolveNamesType) {
        return (ResolveNamesResponseType)invokeService(resolveNamesType, ResolveNamesResponseType.class);
    }

    public ConvertIdResponseType convertId(ConvertIdType convertIdType) {
        return (ConvertIdResponseType)invokeService(convertIdType, ConvertIdResponseType.class);
    }

    /**
     * The four delegate operations expect ...ResponseMessageType classes, so a change to their
     * response class must match the element the server returns.
     */
    public AddDelegateResponseMessageType addDelegate(AddDelegateType addDelegateType) {
        return (AddDelegateResponseMessageType)invokeService(addDelegateType, AddDelegateResponseMessageType.class);
    }

    public GetDelegateResponseMessageType getDelegate(GetDelegateType getDelegateType) {
        return (GetDelegateResponseMessageType)invokeService(getDelegateType, GetDelegateResponseMessageType.class);
    }

    public UpdateDelegateResponseMessageType updateDelegate(UpdateDelegateType updateDelegateType) {
        return (UpdateDelegateResponseMessageType)invokeService(updateDelegateType, UpdateDelegateResponseMessageType.class);
    }

    public RemoveDelegateResponseMessageType removeDelegate(RemoveDelegateType removeDelegateType) {
        return (RemoveDelegateResponseMessageType)invokeService(removeDelegateType, RemoveDelegateResponseMessageType.class);
    }

    /**
     * The request class name ends in RequestType, and wrapRequest has a matching branch for it.
     */
    public GetUserAvailabilityResponseType getUserAvailability(GetUserAvailabilityRequestType getUserAvailabilityRequestType) {
        return (GetUserAvailabilityResponseType)invokeService(getUserAvailabilityRequestType, GetUserAvailabilityResponseType.class);
    }

    /**
     * Subscription, polling and unsubscription each make a separate round trip, sharing only the
     * connection context between them.
     */
    public SubscribeResponseType subscribe(SubscribeType subscribeType) {
        return (SubscribeResponseType)invokeService(subscribeType, SubscribeResponseType.class);
    }

    public SendItemResponseType sendItem(SendItemType sendItemType) {
        return (SendItemResponseType)invokeService(sendItemType, SendItemResponseType.class);
    }

    public UnsubscribeResponseType unsubscribe(UnsubscribeType unsubscribeType) {
        return (UnsubscribeResponseType)invokeService(unsubscribeType, UnsubscribeResponseType.class);
    }

    public GetEventsResponseType getEvents(GetEventsType getEventsType) {
        return (GetEventsResponseType)invokeService(getEventsType, GetEventsResponseType.class);
    }

    public DeleteAttachmentResponseType deleteAttachment(DeleteAttachmentType deleteAttachmentType) {
        return (DeleteAttachmentResponseType)invokeService(deleteAttachmentType, DeleteAttachmentResponseType.class);
    }

    public MarkAsJunkResponseType markAsJunk(MarkAsJunkType markAsJunkType) {
        return (MarkAsJunkResponseType)invokeService(markAsJunkType, MarkAsJunkResponseType.class);
    }

    public MarkAllItemsAsReadResponseType markAllItemsAsRead(MarkAllItemsAsReadType markAllItemsAsReadType) {
        return (MarkAllItemsAsReadResponseType)invokeService(markAllItemsAsReadType, MarkAllItemsAsReadResponseType.class);
    }

    public CreateFolderPathResponseType createFolderPath(CreateFolderPathType createFolderPathType) {
        return (CreateFolderPathResponseType)invokeService(createFolderPathType, CreateFolderPathResponseType.class);
    }

    /**
     * Also reachable through execute(EmptyFolderType).
     */
    public EmptyFolderResponseType emptyFolder(EmptyFolderType emptyFolderType) {
        return (EmptyFolderResponseType)invokeService(emptyFolderType, EmptyFolderResponseType.class);
    }

    /**
     * Both inbox-rule operations take ...RequestType classes and are also reachable through
     * execute overloads.
     */
    public UpdateInboxRulesResponseType updateInboxRules(UpdateInboxRulesRequestType updateInboxRulesRequestType) {
        return (UpdateInboxRulesResponseType)invokeService(updateInboxRulesRequestType, UpdateInboxRulesResponseType.class);
    }

    public GetInboxRulesResponseType getInboxRules(GetInboxRulesRequestType getInboxRulesRequestType) {
        return (GetInboxRulesResponseType)invokeService(getInboxRulesRequestType, GetInboxRulesResponseType.class);
    }

    public GetMailTipsResponseMessageType getMailTips(GetMailTipsType getMailTipsType) {
        return (GetMailTipsResponseMessageType)invokeService(getMailTipsType, GetMailTipsResponseMessageType.class);
    }

    /**
     * The four user-configuration operations are also reachable through the send overloads further
     * down.
     */
    public CreateUserConfigurationResponseType createUserConfiguration(CreateUserConfigurationType createUserConfigurationType) {
        return (CreateUserConfigurationResponseType)invokeService(createUserConfigurationType, CreateUserConfigurationResponseType.class);
    }

    public UpdateUserConfigurationResponseType updateUserConfiguration(UpdateUserConfigurationType updateUserConfigurationType) {
        return (UpdateUserConfigurationResponseType)invokeService(updateUserConfigurationType, UpdateUserConfigurationResponseType.class);
    }

    public GetUserConfigurationResponseType getUserConfiguration(GetUserConfigurationType getUserConfigurationType) {
        return (GetUserConfigurationResponseType)invokeService(getUserConfigurationType, GetUserConfigurationResponseType.class);
    }

    public DeleteUserConfigurationResponseType deleteUserConfiguration(DeleteUserConfigurationType deleteUserConfigurationType) {
        return (DeleteUserConfigurationResponseType)invokeService(deleteUserConfigurationType, DeleteUserConfigurationResponseType.class);
    }

    /**
     * Both tracking-report operations take RequestType classes and expect ResponseMessageType
     * classes.
     */
    public FindMessageTrackingReportResponseMessageType findMessageTrackingReport(FindMessageTrackingReportRequestType findMessageTrackingReportRequestType) {
        return (FindMessageTrackingReportResponseMessageType)invokeService(findMessageTrackingReportRequestType, FindMessageTrackingReportResponseMessageType.class);
    }

    public GetMessageTrackingReportResponseMessageType getMessageTrackingReport(GetMessageTrackingReportRequestType getMessageTrackingReportRequestType) {
        return (GetMessageTrackingReportResponseMessageType)invokeService(getMessageTrackingReportRequestType, GetMessageTrackingReportResponseMessageType.class);
    }

    public ApplyConversationActionResponseType applyConversationAction(ApplyConversationActionType applyConversationActionType) {
        return (ApplyConversationActionResponseType)invokeService(applyConversationActionType, ApplyConversationActionResponseType.class);
    }

    public FindConversationResponseMessageType findConversation(FindConversationType findConversationType) {
        return (FindConversationResponseMessageType)invokeService(findConversationType, FindConversationResponseMessageType.class);
    }

    public UploadItemsResponseType uploadItems(UploadItemsType uploadItemsType) {
        return (UploadItemsResponseType)invokeService(uploadItemsType, UploadItemsResponseType.class);
    }

    public DisconnectPhoneCallResponseMessageType disconnectPhoneCall(DisconnectPhoneCallType disconnectPhoneCallType) {
        return (DisconnectPhoneCallResponseMessageType)invokeService(disconnectPhoneCallType, DisconnectPhoneCallResponseMessageType.class);
    }

    public GetPhoneCallInformationResponseMessageType getPhoneCallInformation(GetPhoneCallInformationType getPhoneCallInformationType) {
        return (GetPhoneCallInformationResponseMessageType)invokeService(getPhoneCallInformationType, GetPhoneCallInformationResponseMessageType.class);
    }

    public GetServiceConfigurationResponseMessageType getServiceConfiguration(GetServiceConfigurationType getServiceConfigurationType) {
        return (GetServiceConfigurationResponseMessageType)invokeService(getServiceConfigurationType, GetServiceConfigurationResponseMessageType.class);
    }

    public PlayOnPhoneResponseMessageType playOnPhone(PlayOnPhoneType playOnPhoneType) {
        return (PlayOnPhoneResponseMessageType)invokeService(playOnPhoneType, PlayOnPhoneResponseMessageType.class);
    }

    public ExportItemsResponseType exportItems(ExportItemsType exportItemsType) {
        return (ExportItemsResponseType)invokeService(exportItemsType, ExportItemsResponseType.class);
    }

    /**
     * Like every call, this uses the version header, so a null serverVersion still sends the
     * default version.
     */
    public GetServerTimeZonesResponseType getServerTimeZones(GetServerTimeZonesType getServerTimeZonesType) {
        return (GetServerTimeZonesResponseType)invokeService(getServerTimeZonesType, GetServerTimeZonesResponseType.class);
    }

    /**
     * Each call is a single round trip; any paging or repetition needed is left to the caller.
     */
    public SyncFolderItemsResponseType syncFolderItems(SyncFolderItemsType syncFolderItemsType) {
        return (SyncFolderItemsResponseType)invokeService(syncFolderItemsType, SyncFolderItemsResponseType.class);
    }

    public SyncFolderHierarchyResponseType syncFolderHierarchy(SyncFolderHierarchyType syncFolderHierarchyType) {
        return (SyncFolderHierarchyResponseType)invokeService(syncFolderHierarchyType, SyncFolderHierarchyResponseType.class);
    }

    /**
     * Sets whether the client forces a protocol version on its connections.
     */
    public void setForceProtocolVersion(boolean forceProtocolVersion) {
        // Read on every request, so switching it on or off affects only connections created after
        // the call.
        this.forceProtocolVersion = forceProtocolVersion;
    }

    // ---- the requests under the name the client sends them with

    public CreateItemResponseType execute(CreateItemType request) {
        // Overloads resolve at compile time from the argument's declared type, so a request held
        // in an Object variable cannot reach these; each overload simply forwards to the named
        // method.
        return createItem(request);
    }

    public FindItemResponseType execute(FindItemType request) {
        return findItem(request);
    }

    public DeleteItemResponseType execute(DeleteItemType request) {
        return deleteItem(request);
    }

    /**
     * Forwards to getItem, so behavior, errors and the cast are identical to calling it directly.
     */
    public GetItemResponseType execute(GetItemType request) {
        return getItem(request);
    }

    public UpdateItemResponseType execute(UpdateItemType request) {
        return updateItem(request);
    }

    /**
     * Forwards to emptyFolder, with the same exception wrapping as every other call.
     */
    public EmptyFolderResponseType execute(EmptyFolderType request) {
        return emptyFolder(request);
    }

    /**
     * Forwards to updateInboxRules; the request type, not the method name, picks the overload.
     */
    public UpdateInboxRulesResponseType execute(UpdateInboxRulesRequestType request) {
        return updateInboxRules(request);
    }

    public GetInboxRulesResponseType execute(GetInboxRulesRequestType request) {
        return getInboxRules(request);
    }

    /**
     * The send overloads cover only the four user-configuration operations and forward to their
     * named methods without any change.
     */
    public CreateUserConfigurationResponseType send(CreateUserConfigurationType request) {
        return createUserConfiguration(request);
    }

    public UpdateUserConfigurationResponseType send(UpdateUserConfigurationType request) {
        return updateUserConfiguration(request);
    }

    /**
     * Forwards to getUserConfiguration, the only read among the four send overloads.
     */
    public GetUserConfigurationResponseType send(GetUserConfigurationType request) {
        return getUserConfiguration(request);
    }

    /**
     * Forwards to deleteUserConfiguration; the reply type is the same as when calling it by name.
     */
    public DeleteUserConfigurationResponseType send(DeleteUserConfigurationType request) {
        return deleteUserConfiguration(request);
    }
}
