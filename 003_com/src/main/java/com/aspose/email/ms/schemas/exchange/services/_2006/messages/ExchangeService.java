package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * <p>The service http://schemas.microsoft.com/exchange/services/2006/messages.</p> 
 * Will be created by the function:
 * <ul> 
 * <li>In package com.aspose.email.ms.schemas.exchange.services._2006.messages
 * <li>In class ExchangeService 
 * <li>In operation getExchangeService
 * </ul>
 * <pre>ExchangeServicePortType exchangeService = new ExchangeService().getExchangeService();</pre>
 */
@WebServiceClient(name = "ExchangeService", wsdlLocation = "file:/C:/java/workspace/oppna-program-exchange-integration/trunk/target/checkout/core-bc/composites/schema/src/main/resources/wsdl/services.wsdl", targetNamespace = "http://schemas.microsoft.com/exchange/services/2006/messages")
public class ExchangeService
    extends Service
{

    public static final URL WSDL_LOCATION;
    public static final QName SERVICE = new QName(GetServiceConfigurationType$InstallAppType.U(""), GetServiceConfigurationType$InstallAppType.U(""));
    public final static QName ExchangeService = new QName(GetServiceConfigurationType$InstallAppType.U(""), GetServiceConfigurationType$InstallAppType.U(""));

    static {
        URL url = null;
        try {
            url = new URL(GetServiceConfigurationType$InstallAppType.U(""));
        } catch (MalformedURLException e) {
            Logger.getLogger(ExchangeService.class.getName()).log(Level.INFO, GetServiceConfigurationType$InstallAppType.U(""), GetServiceConfigurationType$InstallAppType.U(""));
        }
        WSDL_LOCATION = url;
    }

    public ExchangeService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ExchangeService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ExchangeService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns ExchangeServicePortType
     */
    @WebEndpoint(name = "ExchangeService")
    public ExchangeServicePortType getExchangeService() {
        return super.getPort(ExchangeService, ExchangeServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ExchangeServicePortType
     */
    @WebEndpoint(name = "ExchangeService")
    public ExchangeServicePortType getExchangeService(WebServiceFeature... features) {
        return super.getPort(ExchangeService, ExchangeServicePortType.class, features);
    }

}
