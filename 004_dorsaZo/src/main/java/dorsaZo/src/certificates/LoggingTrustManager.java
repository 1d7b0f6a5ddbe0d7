/*
 * Decorates an X509TrustManager: each of its three methods logs entry at debug level and forwards
 * to the wrapped delegate, whose verdicts, exceptions and issuer list pass through unchanged.
 * SslContextFactory.getTrustManagers wraps each default JVM trust manager in one of these.
 */
package dorsaZo.src.certificates;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggingTrustManager implements X509TrustManager {

	private static final Logger logger = LogManager.getLogger(LoggingTrustManager.class);
	/**
	 * Set once by the constructor; a null delegate makes every method throw NullPointerException.
	 */
	private X509TrustManager delegate = null;

	public LoggingTrustManager(X509TrustManager defaultTrustManager) {
		this.delegate = defaultTrustManager;
	}

	// Client chains are validated by the delegate trust manager.
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		logger.debug("Enter checkClientTrusted:");
		delegate.checkClientTrusted(chain, authType);
	}

	// Server chains are validated by the delegate trust manager.
	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		logger.debug("Enter checkServerTrusted:");
		delegate.checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		logger.debug("Enter getAcceptedIssuers:");
		X509Certificate[] retorno = delegate.getAcceptedIssuers();

		return retorno;
	}

}
