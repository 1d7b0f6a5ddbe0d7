/*
 * Pins the remote server's certificate: checkChain throws CertificateException unless the leaf's
 * subject DN equals one of two fixed names. The check runs only when
 * CertificatePolicy.checkServerCertificate is true and serverCertificateCheckDisabled is false.
 * The private constructor leaves the class for static use only.
 */
package dorsaZo.src.certificates;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import dorsaZo.src.security.CertificatePolicy;

import org.apache.commons.codec.binary.Base64;

public class JusticiaCertificateValidator {
	
	private JusticiaCertificateValidator() {
	}

	public static void checkChain(X509Certificate[] chain) throws CertificateException {
		if (CertificatePolicy.checkServerCertificate && !CertificatePolicy.serverCertificateCheckDisabled) {
			// Only chain[0] is compared, as an exact string against getName() output including its
			// ", " separators.
			if (!chain[0].getSubjectDN().getName().equals("CN=*.justicia.es, OID.2.5.4.97=VATES-S2813610I, SERIALNUMBER=S2813610I, OU=SUBD GRAL PLANIF Y GESTION DE TRANSF DIGITAL, O=MINISTERIO DE JUSTICIA, L=MADRID, C=ES")
					&& !chain[0].getSubjectDN().getName().equals("CN=*.justicia.es, OID.2.5.4.97=VATES-S2813001A, SERIALNUMBER=S2813001A, O=MINISTERIO DE JUSTICIA, L=MADRID, C=ES")) {
				throw new CertificateException("Remote Server Certificate " + chain[0].getSubjectDN().getName() + " is not reconocited for componet \n" + Base64.encodeBase64String(chain[0].getEncoded()));
			}
		}
	}
}
