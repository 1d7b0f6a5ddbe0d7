package dorsaZo.src.security;

import dorsaZo.src.certificate.AppConfig;

/**
 * How server certificates and hosts are trusted, read once from config.properties:
 * policy.devEnvironment (URL bar, any protocol), policy.acceptLocalhost (private hosts pass the
 * host-name check), policy.trustAllCertificates (any server certificate),
 * policy.checkServerCertificate and policy.serverCertificateCheckDisabled (check of the server's
 * certificate subject).
 */
public final class CertificatePolicy {

	/**
	 * Read once when the class loads, so later edits of the settings take effect only after a
	 * restart; never null.
	 */
	public static final Boolean devEnvironment = flag("policy.devEnvironment", false);

	public static final Boolean acceptLocalhost = flag("policy.acceptLocalhost", false);

	public static final boolean trustAllCertificates = flag("policy.trustAllCertificates", false);

	public static final boolean checkServerCertificate = flag("policy.checkServerCertificate", true);

	public static final boolean serverCertificateCheckDisabled = flag("policy.serverCertificateCheckDisabled", false);

	private CertificatePolicy() {
	}

	private static boolean flag(String key, boolean def) {
		String v = AppConfig.getConfigProperties().getProperty(key);
		// A missing key gives def. Any other value is true only for "true" in any case, so " TRUE
		// " is true and "yes" is false.
		return v == null ? def : Boolean.parseBoolean(v.trim());
	}
}
