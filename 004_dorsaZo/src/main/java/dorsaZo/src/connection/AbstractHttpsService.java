/*
 * Base class for HTTPS services. The constructor stores the configuration, properties and
 * parameter bean, derives the endpoint through CertificateUtils, takes the CSRF token from the
 * parameters, and then calls setup(). setup() parses the HTTPS URL, reads the context root and
 * cookies, and, when a subject DN is given, builds a CertificateKey from it. A malformed URL
 * raises ConnectionException, which makes construction fail.
 */
package dorsaZo.src.connection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificates.CertificateKey;

import model.beans.BeanParametros;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import services.HttpsService;

public abstract class AbstractHttpsService implements HttpsService {

    	private static final Logger logger = LogManager.getLogger(AbstractHttpsService.class);

    /**
     * Static and shared by all instances and subclasses. It starts with seven keys, each set to
     * Boolean.FALSE.
     */
    protected static final Map<String, Boolean> SECURITY_OPTIONS = new HashMap<>();

    /* Connection parameters */
    Properties configuration;
    Properties properties;
    BeanParametros parameters;
    protected String endpoint;
    protected String token;
    protected URL url;
    protected String contextRoot;
    protected String cookies;

    /**
     * Static init Security options.
     */

    static {
        SECURITY_OPTIONS.put("cert.alias", Boolean.FALSE);
        SECURITY_OPTIONS.put("cert.subjectDN", Boolean.FALSE);
        SECURITY_OPTIONS.put("cert.serialNumber", Boolean.FALSE);
        SECURITY_OPTIONS.put("cert.issuerDN", Boolean.FALSE);
        SECURITY_OPTIONS.put("cookie.jsessionid", Boolean.FALSE);
        SECURITY_OPTIONS.put("https.url", Boolean.FALSE);
        SECURITY_OPTIONS.put("https.url.contextroot", Boolean.FALSE);
    }

    /**
     * Static, so it applies to every instance. When true, setup() does no certificate handling at
     * all.
     */
    private static boolean skipCertificates = false;

    /**
     * Constructor.
     *
     * @param configuracion Configuración del fichero.
     * @param propiedades Propiedades.
     * @param parametros Parámetros propios de la aplicación
     *
     * @throws ConnectionException en caso de error.
     */
    public AbstractHttpsService(Properties configuracion, Properties propiedades, BeanParametros parametros) throws ConnectionException {
        this.configuration = configuracion;
        this.properties = propiedades;
        this.parameters = parametros;
        // These two values are read before setup(), so they are set even if the URL turns out to
        // be invalid.
        endpoint = CertificateUtils.buildAccessControl(parametros);
        token = parametros.getCsrfToken();
		
		// setup() can be overridden, and it runs here from the constructor. A subclass override
		// therefore runs before the subclass's own field initializers and constructor body.
		setup();
    }

    @Override
    public void setup() throws ConnectionException {

        // A bad URL is logged and rethrown without its original cause.
        try {
            url = new URL(parameters.getHttpsURL());
        } catch (MalformedURLException e) {
            String msg = "Error creating HTTPSServiceImpl: bad url.";
            logger.error(msg);
            throw new ConnectionException(msg);
        }

        //Parameters
        contextRoot = !parameters.getContextRoot().isEmpty() ? ("/" + parameters.getContextRoot()) : "";
        // Cookies may be null. The value only changes the log message.
        cookies = parameters.getCookies();
        logger.info("### " + (cookies != null ? "cookies configuradas" : "sin cookies"));

        String alias = parameters.getCertSubjectDN();
        String subjectDN = parameters.getCertSubjectDN();
        String serialNumber = parameters.getCertSerialNumber();
        String issuerDN = parameters.getIssuerDN();

		CertificateKey certificateKey = null;
        if (!skipCertificates) {
            // A non-empty subject DN selects the certificate-key path. Colons in the serial number
            // are removed, so "0A:1B" becomes "0A1B", and a null serial stays null.
            if (subjectDN != null && !"".equals(subjectDN)) { // Prioridad alta
				
				
                certificateKey = new CertificateKey(subjectDN,
                        (serialNumber != null) ? serialNumber.replace(":", ""):serialNumber,
                        issuerDN);
                logger.debug("lexnetHTTPClientSocketFactory with certificate -> getIssuerDN: " + certificateKey.getIssuerDN() + " getCertSerialNumber: " + certificateKey.getSerialNumber());
            
			} else {	logger.debug("lexnetHTTPClientSocketFactory with alias -> " + alias);
                
            }
        }
		
		logger.debug(getClass().getName() + " setup successfully"); 
    }

}
