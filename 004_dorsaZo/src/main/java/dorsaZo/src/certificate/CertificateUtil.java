package dorsaZo.src.certificate;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Clase de utilidades para certificado.
 */
public class CertificateUtil {

	/** LOGGER *. */
	private static final Logger log = LogManager.getLogger(CertificateUtil.class);

	/**
	 * Obtiene certificado en X509Certificate.
	 * 
	 * @param certificateName String
	 * @return X509Certificate
	 */
	public static X509Certificate loadX509FromFile(final String certificateName) {
		// Returns null on any failure (missing file, unreadable data, non-X.509 type), so callers
		// must check before use. Only the first certificate in the file is read.
		X509Certificate x509cert = null;
		try (InputStream in = new FileInputStream(certificateName)) {
			final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			final Certificate certificate = certificateFactory.generateCertificate(in);
			// (3) Recibo el certificado (en formato: default)
			x509cert = (X509Certificate) certificate;
		} catch (Exception e) {
			log.error("Exception in util.CertificateUtil.getX509certFromCertificatePath()", e);
		}
		return x509cert;
	}

	/**
	 * Convierte un certificado a X509Certificate.
	 * 
	 * @param certificateIn Certificate
	 * @return X509Certificate
	 */
	public static X509Certificate convertToX509(final Certificate certificateIn) {
		X509Certificate x509cert = null;
		// The certificate is re-encoded and parsed again so the result is an X509Certificate from
		// the default X.509 factory, whatever the input's concrete class. A null argument fails
		// before the try body and is not caught.
		try (ByteArrayInputStream in = new ByteArrayInputStream(certificateIn.getEncoded())) {
			final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			final Certificate certificate = certificateFactory.generateCertificate(in);
			// (3) Recibo el certificado (en formato: default)
			x509cert = (X509Certificate) certificate;
		} catch (Exception e) {
			log.error("Exception Exception in util.CertificateUtil.parseX509Certificate()", e);
		}
		return x509cert;
	}

	/**
	 * Descodificación de base 64.
	 *
	 * @param certificateb64 the certificateb 64
	 * @return the X 509 cert from certificate B 64
	 */
	public static X509Certificate parseX509FromBase64(final String certificateb64) {
		X509Certificate x509cert = null;
		// Uses the basic Base64 decoder, so PEM headers or line breaks in the input make decode
		// throw, which is logged and yields null.
		try (InputStream in = new ByteArrayInputStream(Base64.getDecoder().decode(certificateb64))) {
			final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			final Certificate certificate = certificateFactory.generateCertificate(in);
			final String certType = certificate.getType();
			log.info("Tipo de certificado: " + certType);
			x509cert = (X509Certificate) certificate;

		} catch (Exception e) {
			log.error("Exception in util.CertificateUtil.getX509certFromCertificateB64()", e);
		}
		return x509cert;
	}

	/**
	 * Escribo información de certificado
	 *
	 * @param x509cert the x 509 cert
	 */
	public static void logCertificateDetails(final X509Certificate x509cert) {
		// Every getter below assumes a non-null certificate; a null argument fails on this first
		// call.
		final int version = x509cert.getVersion();
		log.info("N el n\ufffdmero de versi\ufffdn para el certificado: " + version);
		// (4) Número de serie del certificado
		final BigInteger serialNumber = x509cert.getSerialNumber();
		// The serial is logged as Base64 of its two's-complement bytes, not as a decimal number; a
		// serial of 255 gives bytes 00 FF and prints "AP8=".
		log.info("N\ufffdmero de secuencia n Certificado:" + Base64.getEncoder().encodeToString(serialNumber.toByteArray()));
		// (5) Obtener el algoritmo de firma del certificado
		final String algName = x509cert.getSigAlgName();
		log.info("Certificado de firma n llamado: " + algName);
		// (6) Obtener el emisor del certificado (la CA que lo emitió)
		final X500Principal issuerPrincipal = x509cert.getIssuerX500Principal();
		log.info("N para la emisi\ufffdn del certificado:" + issuerPrincipal.getName());
		// hh is the 12-hour field with no AM/PM marker, so 01:00 and 13:00 print the same; the
		// zone is the JVM default.
		final SimpleDateFormat dt = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

		final Date notAfter = x509cert.getNotAfter();
		final Date notBefore = x509cert.getNotBefore();
		log.info("Per\ufffdodo de validez del certificado como: " + dt.format(notBefore) + " despu\ufffds de antes de " + dt.format(notAfter)
				+ "");

		// (7) Sujeto del certificado
		final X500Principal subjectPrincipal = x509cert.getSubjectX500Principal();
		log.info("Certificado de tema:" + subjectPrincipal.getName());
		// (8) Obtener la clave pública del certificado
		final PublicKey publicKey = x509cert.getPublicKey();
		log.info("N informaci\ufffdn clave p\ufffdblica de obtenci\ufffdn del certificado");
		log.info("Algoritmo de certificado de clave p\ufffdblica:" + publicKey.getAlgorithm());
		log.info("El formato del certificado de clave p\ufffdblica:" + publicKey.getFormat());
		final byte[] publicKeyBytes = publicKey.getEncoded();
		log.info("Certificado de clave p\ufffdblica:" + Base64.getEncoder().encodeToString(publicKeyBytes));

		// (9) Restricciones básicas: -1 si no es un certificado de CA,
		// en otro caso la longitud máxima de la ruta.
		log.info("La longitud de la ruta del certificado en N:" + x509cert.getBasicConstraints());
		// (10) Un booleano por cada uso de clave del certificado
		final boolean[] keyUsages = x509cert.getKeyUsage();
		if (keyUsages != null) {
			// Indexes follow the X.509 KeyUsage bit order, 0 (digitalSignature) through 8
			// (decipherOnly); a non-null array from getKeyUsage may be padded past 9 entries, so
			// the indexes up to 8 are read as they stand.
			if (keyUsages[0]) {
				log.info("La clave p\ufffdblica para el certificado de firma digital");
			}
			if (keyUsages[1]) {
				log.info("La clave p\ufffdblica este certificado es innegable");
			}
			if (keyUsages[2]) {
				log.info("Este certificado de cifrado de clave p\ufffdblica puede");
			}

			if (keyUsages[3]) {
				log.info("La clave p\ufffdblica de este certificado de cifrado de los datos del usuario");
			}

			if (keyUsages[4]) {
				log.info("Este certificado es clave para el Acuerdo de clave p\ufffdblica");
			}
			if (keyUsages[5]) {
				log.info("Este certificado de clave p\ufffdblica para verificar la firma en el certificado");
			}
			if (keyUsages[6]) {
				log.info("La clave p\ufffdblica de este certificado de revocaci\ufffdn para verificar las noticias");
			}
			if (keyUsages[7]) {
				log.info("La clave p\ufffdblica s\ufffdlo puede utilizarse para este certificado de cifrado, y el Acuerdo de cumplimiento de la clave");
			}
			if (keyUsages[8]) {
				log.info(
						"La clave p\ufffdblica este certificado s\ufffdlo puede utilizarse para descifrar la clave, y el Acuerdo de cumplimiento");
			}
		}

		// (11) Obtener el OID del algoritmo de firma del certificado
		final String algOIDString = x509cert.getSigAlgOID();
		log.info("La cadena de certificados para la mayor firma el algoritmo de N: " + algOIDString);
		// The parameters are read but not kept; for algorithms without parameters this returns
		// null.
		x509cert.getSigAlgParams();

		final byte[] signature = x509cert.getSignature();
		log.info("Certificado de firma de valor n: " + Base64.getEncoder().encodeToString(signature));

		// A parsing failure here is only logged, so one bad extension never stops the rest of the
		// detail dump.
		try {
			// (12) Nombres alternativos del sujeto; lanza CertificateParsingException
			// si la extensión no se puede analizar
			x509cert.getSubjectAlternativeNames();
		} catch (CertificateParsingException e) {
			log.error("Exception CertificateParsingException in util.CertificateUtil.parseX509Certificate()", e);
		}
		// (13) Obtener la información del certificado (TBSCertificate) codificada en DER
		byte[] certEncoded = null;
		try {
			// If encoding fails, certEncoded stays null and the log line below receives a null
			// array from the Base64 encoder.
			certEncoded = x509cert.getTBSCertificate();
		} catch (CertificateEncodingException e) {
			log.error("Exception CertificateEncodingException in util.CertificateUtil.parseX509Certificate()", e);
		}
		log.info("Certificado de c\ufffddigo binario der n el certificado de la informaci\ufffdn: " + Base64.getEncoder().encodeToString(certEncoded));
	}

    /**
     * Método para obtener los CRL para un Certificado.
     * @param certificateName ruta del fichero CRL
     * @return CRL leída, o null si no se pudo obtener
     */
    public static CRL loadCrlFromFile(final String certificateName) {

        // Returns null both when the factory is unavailable and when the file cannot be read or
        // parsed.
        CertificateFactory certifateFactory = null;
        CRL crl = null;

        try {
            certifateFactory = CertificateFactory.getInstance("X.509");
        } catch (final CertificateException e) {
            log.error("Exception type CertificateException in util.CertificateUtil.getCRLForCertifate()", e);
            return crl;
        }
        // FileNotFoundException must be caught before IOException, its superclass, or the later
        // catch would be unreachable.
        try (InputStream in = new FileInputStream(certificateName)) {
            crl = certifateFactory.generateCRL(in);
        } catch (final CRLException e) {
            log.error("Exception type CRLException in util.CertificateUtil.getCRLForCertifate()", e);
        } catch (final FileNotFoundException e) {
            log.error("Exception type FileNotFoundException in util.CertificateUtil.getCRLForCertifate()", e);
        } catch (final IOException e) {
            log.error("Exception type IOException in util.CertificateUtil.getCRLForCertifate()", e);
        }

        return crl;
    }

	/**
	 * Constructor de clase.
	 */
	private CertificateUtil() {
		// Throwing keeps the class static-only even if reflection reaches the private constructor.
		throw new IllegalStateException("CertificateUtil.class");
	}

}
