/*
 * Checks a TLS peer's hostname by passing it to HttpsURLConnection's current default
 * HostnameVerifier, read afresh on each call, and logs the result.
 */
package dorsaZo.src.certificates;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AcceptAllHostnameVerifier implements HostnameVerifier {

	private static final Logger logger = LogManager.getLogger(AcceptAllHostnameVerifier.class);

	// Hostnames are verified by the platform's default verifier.
	@Override
	public boolean verify(final String hostname, final SSLSession session) {
		logger.debug("Enter verify:");
		HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
		// A null default gives false, and so does a default that is itself this class, which would
		// otherwise call back into verify without end.
		boolean verifyResult = defaultVerifier != null
				&& !(defaultVerifier instanceof AcceptAllHostnameVerifier)
				&& defaultVerifier.verify(hostname, session);

		logger.debug("Verifing hostname[" + hostname + "]: " + verifyResult);
		return verifyResult;
	}

}
