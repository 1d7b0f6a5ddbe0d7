/*
 * Builds SOAP requests from generated Exchange message types, posts them over HTTP and turns each
 * reply back into the expected response type. Every public request method passes its request
 * object and the expected response class to sendRequest. sendRequest wraps the object through
 * wrapRequest, marshals it with a cached JAXB context, adds the version, time-zone and
 * impersonation headers, writes it to the service URL and unmarshals the answer. Connection state
 * set through the setters is read again on every call, so a setter only affects requests sent
 * after it runs. The server version from the first successful reply is kept, and one cookie
 * container inside the connection settings is shared by every later request of the client.
 */
package com.aspose.email;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;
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

class EwsSoapClient
{
    /**
     * Used only to wrap the impersonation object in its JAXB element before it is marshalled into
     * the SOAP header.
     */
    protected final static ObjectFactory typesObjectFactory = new ObjectFactory();
    /**
     * Used by wrapRequest to wrap each request object in the JAXB element that carries its root
     * element name.
     */
    protected final static com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory messagesObjectFactory = new com.aspose.email.ms.schemas.exchange.services._2006.messages.ObjectFactory();
    
    /**
     * Runs once, when the class is first loaded, before any instance exists. It installs the
     * callback through a static setter on the service point manager, so the setting is
     * process-wide rather than per client.
     */
    static
    {
    	com.aspose.email.internal.net.ServicePointManager.setCertificateValidationCallback(new CertificateValidationCallback());
    }
    
    // Accepts the server certificate only when no SSL policy errors were reported
    public static boolean validateCertificate(
			Object sender, 
			com.aspose.email.internal.security.X509Certificate certificate, 
			com.aspose.email.internal.security.X509Chain chain, 
			int sslPolicyErrors)
	{
		// The sender, certificate and chain arguments are never inspected. The result depends on
		// sslPolicyErrors alone, and any nonzero value returns false.
		return sslPolicyErrors == 0;
	}
	
    /**
     * A new web request is created from this value on every send. Changing it sends later calls to
     * the new address without rebuilding the client.
     */
    private String serviceUrl;
    /**
     * Set on each web request exactly as stored, including null.
     */
    private ICredentials credentials;
    private WebProxy proxy;
    /**
     * May stay null until the first send. That send creates a default ClientSettings and stores it
     * here, and later calls reuse it.
     */
    private ClientSettings connectionSettings;
    /**
     * sendRequest uses this value only when it is above zero; zero or a negative value falls back
     * to 180000.
     */
    private int timeout;
    /**
     * When null, every request declares ExchangeVersionType.EXCHANGE_2007_SP_1 in its version
     * header instead.
     */
    private RequestServerVersion requestServerVersion;
    /**
     * Filled from the header of the first successful response and never overwritten afterwards.
     */
    private ServerVersionInfo serverVersionInfo;
    /**
     * When non-null, it is marshalled into the SOAP header of every request sent after it is set.
     */
    private ExchangeImpersonationType impersonation;
    /**
     * When non-null, only the id of its time zone definition is written into the request header.
     */
    private TimeZoneContextType timeZoneContext;
    /**
     * Extra HTTP headers applied to every request. A key listed here replaces any header the
     * request already carries under that key.
     */
    private List<KeyValuePair<String, String>> headers;
    /**
     * Only decides whether sendRequest changes the automatic decompression setting of the web
     * request.
     */
    private boolean useAlternateMode = false;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in later
     * requests.
     */
    List<KeyValuePair<String, String>> getHeaders()
    {
        return headers;
    }

    /**
     * Stores the caller's list by reference. Setting null makes sendRequest skip the custom header
     * loop entirely.
     */
    void setHeaders(List<KeyValuePair<String, String>> value)
    {
        headers = value;
    }

    /**
     * Read at send time; a change applies to the next request, not to one already in progress.
     */
    public void setCredentials(ICredentials value)
    {
        credentials = value;
    }

    /**
     * Read only when a request is sent, so it must be set before the first request method is
     * called.
     */
    public void setServiceUrl(String value)
    {
        serviceUrl = value;
    }

    /**
     * Only stored; it is kept with the other connection state of the client.
     */
    public void setProxy(WebProxy value)
    {
        proxy = value;
    }

    /**
     * Replacing the settings also replaces the cookie container that later requests share, unless
     * the new settings have no container and one is created on the next send.
     */
    public void setConnectionSettings(ClientSettings value)
    {
        connectionSettings = value;
    }

    /**
     * Example: setTimeout(30000) gives each web request a timeout of 30000, while setTimeout(0) or
     * setTimeout(-1) gives it 180000.
     */
    public void setTimeout(int value)
    {
        timeout = value;
    }

    /**
     * Passing null restores the default EXCHANGE_2007_SP_1 version value in the request header.
     */
    public void setRequestServerVersion(RequestServerVersion value)
    {
        requestServerVersion = value;
    }

    /**
     * Passing null stops the impersonation header from being added to later requests.
     */
    public void setImpersonation(ExchangeImpersonationType value)
    {
        impersonation = value;
    }

    /**
     * Passing null stops the time-zone header from being added to later requests.
     */
    public void setTimeZoneContext(TimeZoneContextType value)
    {
        timeZoneContext = value;
    }

    /**
     * Returns null before the first request if no settings were set, because sendRequest only
     * creates default settings on demand.
     */
    public ClientSettings getConnectionSettings()
    {
        return connectionSettings;
    }

    /**
     * Returns null when no version was set, even though requests then declare EXCHANGE_2007_SP_1.
     */
    public RequestServerVersion getRequestServerVersion()
    {
        return requestServerVersion;
    }

    /**
     * Builds a log entry from the message plus metadata and hands it to the static EWSClient
     * logger. When no logger is configured it returns before building anything, so tracing costs
     * nothing in that case. The response flag selects which direction value is recorded, which
     * lets one method log both the outgoing request and the reply.
     */
    private void writeTrace(String message, boolean response)
    {
        if (EWSClient.logger == null)
            return;
        Dictionary<String, String> metaInfo = new Dictionary<String, String>();
        // The event id is always the formatted integer 0, whatever the message is.
        metaInfo.addItem(LogEntryKeys.eventId, com.aspose.email.internal.text.IntegerFormatter.format(0));
        metaInfo.addItem(LogEntryKeys.source, StringDecoder.decodeString(new byte[] {}));
        metaInfo.addItem(LogEntryKeys.direction, response ? StringDecoder.decodeString(new byte[] {}) :
				StringDecoder.decodeString(new byte[] {}));
        // The timestamp is taken when the entry is written, after the request was serialized or
        // the reply was read.
        metaInfo.addItem(LogEntryKeys.timestamp, DateTime.getNow().toString());
        LogEntry logEntry = new LogEntry(message, metaInfo);
        EWSClient.logger.writeLine(logEntry);
    }

    /**
     * Shared by all instances, keyed by class and filled lazily, so each class's JAXB context is
     * built once per process and then reused.
     */
    private static final Map<Class<?>, JAXBContext> jaxbContextCache = new HashMap<Class<?>, JAXBContext>();

    /**
     * The lookup and the creation both run under the map's lock, so two threads asking for the
     * same class cannot build and store two contexts. A JAXBException becomes an
     * IllegalAccessError, and because that is an Error, sendRequest's catch of Exception lets it
     * pass through unwrapped.
     */
    private static JAXBContext getJaxbContext(Class<?> type)
    {
        synchronized (jaxbContextCache)
        {
            JAXBContext cntx = jaxbContextCache.get(type);
            if (cntx == null)
            {
                try
                {
					cntx = JAXBContext.newInstance(type);
				}
                catch (JAXBException e)
                {
					throw new IllegalAccessError(e.getMessage());
				}
                // Stored only after a successful creation, so a failed class is retried on its
                // next use.
                jaxbContextCache.put(type, cntx);
            }
            return cntx;
        }
    }

    /**
     * Performs one full round trip: it marshals the request, builds the SOAP envelope, serializes
     * it once, traces it, posts it and parses the reply into the element value of responseClass.
     * Every step runs inside one try block, so any failure reaches the caller as an
     * IllegalStateException. The one exception is an Error, which passes through unwrapped.
     */
    private Object sendRequest(Object request, Class<?> responseClass)
    {
        try
        {
            // The request is marshalled into a DOM document first, because the SOAP body later
            // takes the whole document in one addDocument call. The JAXB context is looked up by
            // the request's own class.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Marshaller marshaller = getJaxbContext(request.getClass()).createMarshaller();
            marshaller.marshal(wrapRequest(request), document);

            // Header entries are added in a fixed order: version first, then time zone, then
            // impersonation. They appear in the envelope in that same order.
            SOAPMessage soapMessage = MessageFactory.newInstance().createMessage();
            SOAPHeaderElement requestServerVersionElement = soapMessage.getSOAPHeader().addHeaderElement(new QName(
					StringDecoder.decodeString(new byte[] {}), 
					StringDecoder.decodeString(new byte[] {})));
            // Example: with no version set, the attribute carries EXCHANGE_2007_SP_1.value();
            // after setRequestServerVersion(v) it carries v.getVersion().value().
            if (requestServerVersion == null)
                requestServerVersionElement.addAttribute(
						new QName(StringDecoder.decodeString(new byte[] {}), 
								StringDecoder.decodeString(new byte[] {})), 
								ExchangeVersionType.EXCHANGE_2007_SP_1.value());
            else requestServerVersionElement.addAttribute(
					new QName(StringDecoder.decodeString(new byte[] {}), 
							StringDecoder.decodeString(new byte[] {})), 
							requestServerVersion.getVersion().value());

            // The time-zone header is one header element holding a single child element. That
            // child's attribute is set to the id of the time zone definition, and no other part of
            // the definition is sent.
            if (timeZoneContext != null)
            {
                SOAPHeaderElement element = soapMessage.getSOAPHeader().addHeaderElement(new QName(
						StringDecoder.decodeString(new byte[] {}), 
						StringDecoder.decodeString(new byte[] {})));
                SOAPElement se = element.addChildElement(new QName(
						StringDecoder.decodeString(new byte[] {}), 
						StringDecoder.decodeString(new byte[] {})));
                se.addAttribute(new QName(StringDecoder.decodeString(new byte[] {}), 
						StringDecoder.decodeString(new byte[] {})), timeZoneContext.getTimeZoneDefinition().getId()); 
            }

            // The impersonation object is marshalled into a separate DOM document, and the root
            // element is then converted through SOAPFactory into a SOAP element. This lets it be
            // appended to the SAAJ header like the other entries.
            if (impersonation != null)
            {
                JAXBElement<ExchangeImpersonationType> impersonationElement = typesObjectFactory
						.createExchangeImpersonation(impersonation);

                Marshaller m = getJaxbContext(ExchangeImpersonationType.class).createMarshaller();
                Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                m.marshal(impersonationElement, d);
                soapMessage.getSOAPHeader().addChildElement(SOAPFactory.newInstance().createElement(d.getDocumentElement()));
            }

            // The body is attached only after all header entries exist, so the envelope is
            // complete before it is serialized.
            soapMessage.getSOAPBody().addDocument(document);

            // The envelope is serialized once into memory. The same bytes feed the trace, the
            // Content-Length value and the request stream, so all three stay consistent.
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            soapMessage.writeTo(bs);

	    	// The trace label is derived from the request's simple class name with a string
	    	// replacement applied.
	    	String method = request.getClass().getSimpleName().replace(
				StringDecoder.decodeString(new byte[] {}), 
				StringDecoder.decodeString(new byte[] {}));
	    	writeTrace(StringDecoder.decodeString(new byte[] {})
					+ method + StringDecoder.decodeString(new byte[] {}) 
					+ new String(bs.toByteArray()), false);

            com.aspose.email.internal.net.HttpWebRequest webRequest = (com.aspose.email.internal.net.HttpWebRequest) com.aspose.email.internal.net.WebRequest
					.create(serviceUrl);
            // Applies the stored timeout only when it is positive; any other value gets the fixed
            // 180000.
            if (timeout > 0)
                webRequest.setTimeout(timeout);
            else webRequest.setTimeout(180000);
            webRequest.setMethod(StringDecoder.decodeString(new byte[] {}));

            // Each key is removed before it is added. Example: for the entries (k, a) then (k, b),
            // the second entry's remove runs after the first entry's add, so the value b is added
            // last.
            if (getHeaders() != null)
            {
                for (KeyValuePair<String, String> header : getHeaders())
                {
                    webRequest.getHeaders().remove(header.getKey());
                    webRequest.getHeaders().add(header.getKey(), header.getValue());
                }
            }
            webRequest.setCredentials(credentials);
            webRequest.setContentType(StringDecoder.decodeString(new byte[] {}));
            // Matches the byte count written below exactly, since both values come from the same
            // buffer.
            webRequest.setContentLength((long) bs.size());

            // When alternate mode is off, the decompression setting is left at whatever the web
            // request defaults to.
            if (useAlternateMode)
            {
            	webRequest.setAutomaticDecompression(3);
            }
            // The default settings and the new cookie container are written back to the field.
            // Later calls, and getConnectionSettings, therefore see the same objects, and every
            // later request of this client receives that one container.
            if (connectionSettings == null)
                connectionSettings = new ClientSettings();

            if (connectionSettings.getCookieContainer() == null)
            {
                connectionSettings.setCookieContainer(new com.aspose.email.internal.net.CookieContainer());
            }
            webRequest.setCookieContainer(connectionSettings.getCookieContainer());
            // Asks for the connection to be kept open between requests to the same URL.
            webRequest.setKeepAlive(true);

            // The stream is closed in finally even if the write fails, and only after that is the
            // response requested.
            Stream requestStream = webRequest.getRequestStream();
            try
            {
                requestStream.write(bs.toByteArray(), 0, bs.size());
            }
            finally
            {
                requestStream.close();
            }

            // The response is closed and then disposed in finally, in that order, whether parsing
            // succeeds or throws.
            com.aspose.email.internal.net.HttpWebResponse webResponse = (com.aspose.email.internal.net.HttpWebResponse) webRequest.getResponse();
            try
            {
                // The reply is read as XML, positioned on its root element and taken whole as one
                // string. A regex replacement is then applied before the text is logged and
                // parsed, so the trace shows the text after the replacement.
                com.aspose.email.internal.xml.XmlStreamReader reader = new com.aspose.email.internal.xml.XmlStreamReader(webResponse.getResponseStream());
                reader.read();
                reader.moveToContent();
                String response = reader.readOuterXml()
						.replaceAll(StringDecoder.decodeString(new byte[] {}),
								StringDecoder.decodeString(new byte[] {}));

				writeTrace(StringDecoder.decodeString(new byte[] {})
						+ responseClass.getSimpleName().replace(
						StringDecoder.decodeString(new byte[] {}), 
						StringDecoder.decodeString(new byte[] {})) + StringDecoder.decodeString(new byte[] {}) 
						+ response, true);
                // The adjusted text is encoded again with a decoded charset name and parsed as a
                // SOAP message. The null argument means no MIME headers are supplied to the
                // parser.
                SOAPMessage soManager = MessageFactory.newInstance().createMessage(null, new ByteArrayInputStream(response.getBytes(StringDecoder.decodeString(new byte[] {}))));

                Unmarshaller unmarshaller = getJaxbContext(responseClass).createUnmarshaller();
                // The body content is extracted as its own document and unmarshalled with the
                // context of the expected response class. The result is cast to JAXBElement, and
                // its value is what the public method later casts to its response type.
                JAXBElement<?> je = (JAXBElement<?>) unmarshaller.unmarshal(soManager.getSOAPBody().extractContentAsDocument());

                // Only the first successful reply sets serverVersionInfo, using the first header
                // element and the same unmarshaller. If that reply has no header element, next()
                // throws NoSuchElementException, which the outer catch wraps, so even a readable
                // body then yields no result.
                if (serverVersionInfo == null)
                {
                    serverVersionInfo = (ServerVersionInfo) unmarshaller.unmarshal((SOAPHeaderElement) soManager.getSOAPHeader().extractAllHeaderElements().next());
                }

                // Returns the unwrapped element value, not the JAXBElement, so callers cast
                // straight to the schema response class.
                return je.getValue();
            }
            finally
            {
                webResponse.close();
                webResponse.dispose();
            }
        }
        catch (Exception e)
        {
			// Any exception, including the IllegalArgumentException from wrapRequest for an
			// unknown type and any HTTP or parsing failure, is rethrown as IllegalStateException
			// with the original as its cause.
			throw new IllegalStateException(e);
		}
    }


    /**
     * Wraps the request in the JAXBElement that the message factory builds for its runtime type,
     * giving the marshaller the element name to write. The branches are tested in order and the
     * first match wins. Every type taken by this class's public request methods has a branch. Any
     * other type, including null since instanceof is false for null, reaches the final throw.
     */
    private Object wrapRequest(Object request)
    {
        // When a new request method is added, a matching branch must be added here; otherwise its
        // calls fail at send time with IllegalStateException caused by IllegalArgumentException.
        if (request instanceof GetFolderType)
            return messagesObjectFactory.createGetFolder((GetFolderType) request);
        else if (request instanceof FindFolderType)
            return messagesObjectFactory.createFindFolder((FindFolderType) request);
        else if (request instanceof CreateFolderType)
            return messagesObjectFactory.createCreateFolder((CreateFolderType) request);
        else if (request instanceof MoveItemType)
            return messagesObjectFactory.createMoveItem((MoveItemType) request);
        else if (request instanceof CreateItemType)
            return messagesObjectFactory.createCreateItem((CreateItemType) request);
        else if (request instanceof UpdateItemType)
            return messagesObjectFactory.createUpdateItem((UpdateItemType) request);
        else if (request instanceof FindItemType)
            return messagesObjectFactory.createFindItem((FindItemType) request);
        else if (request instanceof CreateAttachmentType)
            return messagesObjectFactory.createCreateAttachment((CreateAttachmentType) request);
        else if (request instanceof DeleteFolderType)
            return messagesObjectFactory.createDeleteFolder((DeleteFolderType) request);
        else if (request instanceof GetItemType)
            return messagesObjectFactory.createGetItem((GetItemType) request);
        else if (request instanceof DeleteItemType)
            return messagesObjectFactory.createDeleteItem((DeleteItemType) request);
        else if (request instanceof CopyItemType)
            return messagesObjectFactory.createCopyItem((CopyItemType) request);
        else if (request instanceof GetAttachmentType)
            return messagesObjectFactory.createGetAttachment((GetAttachmentType) request);
        else if (request instanceof UpdateFolderType)
            return messagesObjectFactory.createUpdateFolder((UpdateFolderType) request);
        else if (request instanceof ResolveNamesType)
            return messagesObjectFactory.createResolveNames((ResolveNamesType) request);
        else if (request instanceof AddDelegateType)
            return messagesObjectFactory.createAddDelegate((AddDelegateType) request);
        else if (request instanceof GetDelegateType)
            return messagesObjectFactory.createGetDelegate((GetDelegateType) request);
        else if (request instanceof UpdateDelegateType)
            return messagesObjectFactory.createUpdateDelegate((UpdateDelegateType) request);
        else if (request instanceof RemoveDelegateType)
            return messagesObjectFactory.createRemoveDelegate((RemoveDelegateType) request);
        else if (request instanceof GetUserAvailabilityRequestType)
            return messagesObjectFactory.createGetUserAvailabilityRequest((GetUserAvailabilityRequestType) request);
        else if (request instanceof SubscribeType)
            return messagesObjectFactory.createSubscribe((SubscribeType) request);
        else if (request instanceof SendItemType)
            return messagesObjectFactory.createSendItem((SendItemType) request);
        else if (request instanceof UnsubscribeType)
            return messagesObjectFactory.createUnsubscribe((UnsubscribeType) request);
        else if (request instanceof GetEventsType)
            return messagesObjectFactory.createGetEvents((GetEventsType) request);
        else if (request instanceof DeleteAttachmentType)
            return messagesObjectFactory.createDeleteAttachment((DeleteAttachmentType) request);
        else if (request instanceof MarkAsJunkType)
            return messagesObjectFactory.createMarkAsJunk((MarkAsJunkType) request);
        else if (request instanceof MarkAllItemsAsReadType)
            return messagesObjectFactory.createMarkAllItemsAsRead((MarkAllItemsAsReadType) request);
        else if (request instanceof CreateFolderPathType)
            return messagesObjectFactory.createCreateFolderPath((CreateFolderPathType) request);
        else if (request instanceof EmptyFolderType)
            return messagesObjectFactory.createEmptyFolder((EmptyFolderType) request);
        else if (request instanceof UpdateInboxRulesRequestType)
            return messagesObjectFactory.createUpdateInboxRules((UpdateInboxRulesRequestType) request);
        else if (request instanceof GetInboxRulesRequestType)
            return messagesObjectFactory.createGetInboxRules((GetInboxRulesRequestType) request);
        else if (request instanceof GetMailTipsType)
            return messagesObjectFactory.createGetMailTips((GetMailTipsType) request);
        else if (request instanceof CreateUserConfigurationType)
            return messagesObjectFactory.createCreateUserConfiguration((CreateUserConfigurationType) request);
        else if (request instanceof UpdateUserConfigurationType)
            return messagesObjectFactory.createUpdateUserConfiguration((UpdateUserConfigurationType) request);
        else if (request instanceof GetUserConfigurationType)
            return messagesObjectFactory.createGetUserConfiguration((GetUserConfigurationType) request);
        else if (request instanceof DeleteUserConfigurationType)
            return messagesObjectFactory.createDeleteUserConfiguration((DeleteUserConfigurationType) request);
        else if (request instanceof FindMessageTrackingReportRequestType)
            return messagesObjectFactory.createFindMessageTrackingReport((FindMessageTrackingReportRequestType) request);
        else if (request instanceof GetMessageTrackingReportRequestType)
            return messagesObjectFactory.createGetMessageTrackingReport((GetMessageTrackingReportRequestType) request);
        else if (request instanceof ApplyConversationActionType)
            return messagesObjectFactory.createApplyConversationAction((ApplyConversationActionType) request);
        else if (request instanceof FindConversationType)
            return messagesObjectFactory.createFindConversation((FindConversationType) request);
        else if (request instanceof UploadItemsType)
            return messagesObjectFactory.createUploadItems((UploadItemsType) request);
        else if (request instanceof DisconnectPhoneCallType)
            return messagesObjectFactory.createDisconnectPhoneCall((DisconnectPhoneCallType) request);
        else if (request instanceof GetPhoneCallInformationType)
            return messagesObjectFactory.createGetPhoneCallInformation((GetPhoneCallInformationType) request);
        else if (request instanceof GetServiceConfigurationType)
            return messagesObjectFactory.createGetServiceConfiguration((GetServiceConfigurationType) request);
        else if (request instanceof PlayOnPhoneType)
            return messagesObjectFactory.createPlayOnPhone((PlayOnPhoneType) request);
        else if (request instanceof ExportItemsType)
            return messagesObjectFactory.createExportItems((ExportItemsType) request);
        else if (request instanceof GetServerTimeZonesType)
            return messagesObjectFactory.createGetServerTimeZones((GetServerTimeZonesType) request);
        else if (request instanceof SyncFolderItemsType)
            return messagesObjectFactory.createSyncFolderItems((SyncFolderItemsType) request);
        else if (request instanceof SyncFolderHierarchyType)
            return messagesObjectFactory.createSyncFolderHierarchy((SyncFolderHierarchyType) request);
        else if (request instanceof ExpandDLType)
            return messagesObjectFactory.createExpandDL((ExpandDLType) request);
        else if (request instanceof ConvertIdType)
            return messagesObjectFactory.createConvertId((ConvertIdType) request);
        else throw new IllegalArgumentException(StringDecoder.decodeString(new byte[] {}));
    }

    /**
     * Returns null until a request has completed successfully, and afterwards always the version
     * from that first reply.
     */
    public ServerVersionInfo getServerVersionInfo()
    {
        return serverVersionInfo;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Request methods

    public GetFolderResponseType getFolder(GetFolderType request)
    {
        // Each request method passes its response class so sendRequest unmarshals with that
        // class's context. If the body maps to a different class, the cast here throws
        // ClassCastException, which is outside sendRequest's wrapping.
        return (GetFolderResponseType) sendRequest(request, GetFolderResponseType.class);
    }

    public FindFolderResponseType findFolder(FindFolderType request)
    {
        return (FindFolderResponseType) sendRequest(request, FindFolderResponseType.class);
    }

    public CreateFolderResponseType createFolder(CreateFolderType request)
    {
        return (CreateFolderResponseType) sendRequest(request, CreateFolderResponseType.class);
    }

    public MoveItemResponseType moveItem(MoveItemType request)
    {
        return (MoveItemResponseType) sendRequest(request, MoveItemResponseType.class);
    }

    public CreateItemResponseType createItem(CreateItemType request)
    {
        return (CreateItemResponseType) sendRequest(request, CreateItemResponseType.class);
    }

    public UpdateItemResponseType updateItem(UpdateItemType request)
    {
        return (UpdateItemResponseType) sendRequest(request, UpdateItemResponseType.class);
    }

    public FindItemResponseType findItem(FindItemType request)
    {
        return (FindItemResponseType) sendRequest(request, FindItemResponseType.class);
    }

    public CreateAttachmentResponseType createAttachment(CreateAttachmentType request)
    {
        return (CreateAttachmentResponseType) sendRequest(request, CreateAttachmentResponseType.class);
    }

    public DeleteFolderResponseType deleteFolder(DeleteFolderType request)
    {
        return (DeleteFolderResponseType) sendRequest(request, DeleteFolderResponseType.class);
    }

    public GetItemResponseType getItem(GetItemType request)
    {
        return (GetItemResponseType) sendRequest(request, GetItemResponseType.class);
    }

    public DeleteItemResponseType deleteItem(DeleteItemType request)
    {
        return (DeleteItemResponseType) sendRequest(request, DeleteItemResponseType.class);
    }
    
    /**
     * Follows the same path as the other methods; its request type has its own branch in
     * wrapRequest even though the branches are not in the same order as these methods.
     */
    public ExpandDLResponseType expandDL(ExpandDLType request)
    {
        return (ExpandDLResponseType) sendRequest(request, ExpandDLResponseType.class);
    }

    public CopyItemResponseType copyItem(CopyItemType request)
    {
        return (CopyItemResponseType) sendRequest(request, CopyItemResponseType.class);
    }

    public GetAttachmentResponseType getAttachment(GetAttachmentType request)
    {
        return (GetAttachmentResponseType) sendRequest(request, GetAttachmentResponseType.class);
    }

    public UpdateFolderResponseType updateFolder(UpdateFolderType request)
    {
        return (UpdateFolderResponseType) sendRequest(request, UpdateFolderResponseType.class);
    }

    public ResolveNamesResponseType resolveNames(ResolveNamesType request)
    {
        return (ResolveNamesResponseType) sendRequest(request, ResolveNamesResponseType.class);
    }

    public ConvertIdResponseType convertId(ConvertIdType request)
    {
        return (ConvertIdResponseType) sendRequest(request, ConvertIdResponseType.class);
    }

    public AddDelegateResponseMessageType addDelegate(AddDelegateType request)
    {
        // The delegate operations expect ResponseMessageType classes rather than ResponseType
        // ones. The class passed must be the one the body element unmarshals into, or the cast
        // fails.
        return (AddDelegateResponseMessageType) sendRequest(request, AddDelegateResponseMessageType.class);
    }

    public GetDelegateResponseMessageType getDelegate(GetDelegateType request)
    {
        return (GetDelegateResponseMessageType) sendRequest(request, GetDelegateResponseMessageType.class);
    }

    public UpdateDelegateResponseMessageType updateDelegate(UpdateDelegateType request)
    {
        return (UpdateDelegateResponseMessageType) sendRequest(request, UpdateDelegateResponseMessageType.class);
    }

    public RemoveDelegateResponseMessageType removeDelegate(RemoveDelegateType request)
    {
        return (RemoveDelegateResponseMessageType) sendRequest(request, RemoveDelegateResponseMessageType.class);
    }

    public GetUserAvailabilityResponseType getUserAvailability(GetUserAvailabilityRequestType request)
    {
        // The request class name ends in RequestType, and wrapRequest wraps it through
        // createGetUserAvailabilityRequest.
        return (GetUserAvailabilityResponseType) sendRequest(request, GetUserAvailabilityResponseType.class);
    }

    public SubscribeResponseType subscribe(SubscribeType request)
    {
        return (SubscribeResponseType) sendRequest(request, SubscribeResponseType.class);
    }

    public SendItemResponseType sendItem(SendItemType request)
    {
        return (SendItemResponseType) sendRequest(request, SendItemResponseType.class);
    }

    public UnsubscribeResponseType unsubscribe(UnsubscribeType request)
    {
        return (UnsubscribeResponseType) sendRequest(request, UnsubscribeResponseType.class);
    }

    public GetEventsResponseType getEvents(GetEventsType request)
    {
        return (GetEventsResponseType) sendRequest(request, GetEventsResponseType.class);
    }

    public DeleteAttachmentResponseType deleteAttachment(DeleteAttachmentType request)
    {
        return (DeleteAttachmentResponseType) sendRequest(request, DeleteAttachmentResponseType.class);
    }

    public MarkAsJunkResponseType markAsJunk(MarkAsJunkType request)
    {
        return (MarkAsJunkResponseType) sendRequest(request, MarkAsJunkResponseType.class);
    }

    public MarkAllItemsAsReadResponseType markAllItemsAsRead(MarkAllItemsAsReadType request)
    {
        return (MarkAllItemsAsReadResponseType) sendRequest(request, MarkAllItemsAsReadResponseType.class);
    }

    public CreateFolderPathResponseType createFolderPath(CreateFolderPathType request)
    {
        return (CreateFolderPathResponseType) sendRequest(request, CreateFolderPathResponseType.class);
    }

    public EmptyFolderResponseType emptyFolder(EmptyFolderType request)
    {
        return (EmptyFolderResponseType) sendRequest(request, EmptyFolderResponseType.class);
    }

    public UpdateInboxRulesResponseType updateInboxRules(UpdateInboxRulesRequestType request)
    {
        // UpdateInboxRulesRequestType is wrapped by createUpdateInboxRules, so factory method
        // names do not always mirror class names. A new branch in wrapRequest must use the factory
        // method that matches its element.
        return (UpdateInboxRulesResponseType) sendRequest(request, UpdateInboxRulesResponseType.class);
    }

    public GetInboxRulesResponseType getInboxRules(GetInboxRulesRequestType request)
    {
        return (GetInboxRulesResponseType) sendRequest(request, GetInboxRulesResponseType.class);
    }

    public GetMailTipsResponseMessageType getMailTips(GetMailTipsType request)
    {
        return (GetMailTipsResponseMessageType) sendRequest(request, GetMailTipsResponseMessageType.class);
    }

    public CreateUserConfigurationResponseType createUserConfiguration(CreateUserConfigurationType request)
    {
        return (CreateUserConfigurationResponseType) sendRequest(request, CreateUserConfigurationResponseType.class);
    }

    public UpdateUserConfigurationResponseType updateUserConfiguration(UpdateUserConfigurationType request)
    {
        return (UpdateUserConfigurationResponseType) sendRequest(request, UpdateUserConfigurationResponseType.class);
    }

    public GetUserConfigurationResponseType getUserConfiguration(GetUserConfigurationType request)
    {
        return (GetUserConfigurationResponseType) sendRequest(request, GetUserConfigurationResponseType.class);
    }

    public DeleteUserConfigurationResponseType deleteUserConfiguration(DeleteUserConfigurationType request)
    {
        return (DeleteUserConfigurationResponseType) sendRequest(request, DeleteUserConfigurationResponseType.class);
    }

    public FindMessageTrackingReportResponseMessageType findMessageTrackingReport(FindMessageTrackingReportRequestType request)
    {
        // Both message tracking methods take RequestType classes and expect ResponseMessageType
        // classes. Both pairs must match the wrapRequest branch and the body element.
        return (FindMessageTrackingReportResponseMessageType) sendRequest(request, FindMessageTrackingReportResponseMessageType.class);
    }

    public GetMessageTrackingReportResponseMessageType getMessageTrackingReport(GetMessageTrackingReportRequestType request)
    {
        return (GetMessageTrackingReportResponseMessageType) sendRequest(request, GetMessageTrackingReportResponseMessageType.class);
    }

    public ApplyConversationActionResponseType applyConversationAction(ApplyConversationActionType request)
    {
        return (ApplyConversationActionResponseType) sendRequest(request, ApplyConversationActionResponseType.class);
    }

    public FindConversationResponseMessageType findConversation(FindConversationType request)
    {
        return (FindConversationResponseMessageType) sendRequest(request, FindConversationResponseMessageType.class);
    }

    public UploadItemsResponseType uploadItems(UploadItemsType request)
    {
        return (UploadItemsResponseType) sendRequest(request, UploadItemsResponseType.class);
    }

    public DisconnectPhoneCallResponseMessageType disconnectPhoneCall(DisconnectPhoneCallType request)
    {
        return (DisconnectPhoneCallResponseMessageType) sendRequest(request, DisconnectPhoneCallResponseMessageType.class);
    }

    public GetPhoneCallInformationResponseMessageType getPhoneCallInformation(GetPhoneCallInformationType request)
    {
        return (GetPhoneCallInformationResponseMessageType) sendRequest(request, GetPhoneCallInformationResponseMessageType.class);
    }

    public GetServiceConfigurationResponseMessageType getServiceConfiguration(GetServiceConfigurationType request)
    {
        // Sent through the same envelope as every other request, including the impersonation and
        // time-zone headers when those are set.
        return (GetServiceConfigurationResponseMessageType) sendRequest(request, GetServiceConfigurationResponseMessageType.class);
    }

    public PlayOnPhoneResponseMessageType playOnPhone(PlayOnPhoneType request)
    {
        return (PlayOnPhoneResponseMessageType) sendRequest(request, PlayOnPhoneResponseMessageType.class);
    }

    public ExportItemsResponseType exportItems(ExportItemsType request)
    {
        return (ExportItemsResponseType) sendRequest(request, ExportItemsResponseType.class);
    }

    public GetServerTimeZonesResponseType getServerTimeZones(GetServerTimeZonesType request)
    {
        return (GetServerTimeZonesResponseType) sendRequest(request, GetServerTimeZonesResponseType.class);
    }

    public SyncFolderItemsResponseType syncFolderItems(SyncFolderItemsType request)
    {
        return (SyncFolderItemsResponseType) sendRequest(request, SyncFolderItemsResponseType.class);
    }

    public SyncFolderHierarchyResponseType syncFolderHierarchy(SyncFolderHierarchyType request)
    {
        // Shares the serverVersionInfo rule with every call: if this is the first successful
        // request, its reply header fills the stored version.
        return (SyncFolderHierarchyResponseType) sendRequest(request, SyncFolderHierarchyResponseType.class);
    }
    
    /**
     * Read on every send. When true, later requests set automatic decompression to 3; when false,
     * they leave that setting at the web request's default.
     */
    public void setUseAlternateMode(boolean value) {
    	useAlternateMode = value;
    }
}
