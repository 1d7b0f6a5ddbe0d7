/*
 * Builds a TLS SSLContext bound to one client-certificate alias and caches it. getSSLContext calls
 * createSSLContext once, which takes the keystore from LexnetKeyManager.getKeyStore(), wraps the
 * JVM's default trust managers in LoggingTrustManager and obtains key managers from
 * getKeyManagers. That method uses the alias given to the first constructor. With the
 * CertificateKey constructor it instead searches the keystore by serial and issuer, then by DNI.
 * The chosen alias goes to LexnetKeyManagerDllOff or LexnetKeyManager wrappers depending on useDll
 * and the JRE exception check, and failures surface as SslContextException.
 */
package dorsaZo.src.certificates;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import dorsaZo.src.certificate.CertificateUtils;
import model.beans.BeanParametros;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SslContextFactory {

	private static final Logger logger = LogManager.getLogger(SslContextFactory.class);
	/**
	 * Set only by the first constructor and used as the starting aliasSelected in getKeyManagers;
	 * it is null with the CertificateKey constructor.
	 */
	private String alias;
	private CertificateKey certificateKey;
	private String password;
	/**
	 * Forced true by the first constructor and taken from getDllOffEmpleadoPublico by the second;
	 * it is unboxed later, so a null value throws NullPointerException.
	 */
	private Boolean useDll;
	private BeanParametros parametros;
	private Properties configuracion;
	/**
	 * DNI of the logged-in user, compared with each certificate's DNI in the fallback search.
	 */
	private String dniSession;

	/**
	 * Filled by the first getSSLContext call and reused afterwards.
	 */
	private SSLContext sslContext = null;

	/**
	 * Constructor de la clase.
	 * @param alias String, alias del certificado
	 * @param password String, contraseña del certificado
	 * @param parametros BeanParametros, parámetros de la sesión
	 * @param configuracion Properties, configuración
	 */
	public SslContextFactory(final String alias, final String password, final BeanParametros parametros, final Properties configuracion){
		this.alias = alias;
		this.password = password;
		this.useDll = true;
		// parametros must be non-null, as it is dereferenced here.
		dniSession = parametros.getDniLogado();
		this.parametros = parametros;
		this.configuracion = configuracion;
	}

	/**
	 * Constructor de la clase.
	 * @param certificateKey CertificateKey, clave del certificado del cliente
	 * @param password String, contraseña del almacen de certificados
	 * @param parametros BeanParametros, parámetros de la sesión
	 * @param configuracion Properties, configuración
	 */

	public SslContextFactory(final CertificateKey certificateKey, final String password, final BeanParametros parametros, final Properties configuracion){
		this.certificateKey = certificateKey;
		this.password = password;
		this.useDll = parametros.getDllOffEmpleadoPublico();
		dniSession = parametros.getDniLogado();
		this.parametros = parametros;
		this.configuracion = configuracion;
	}

	/**
	 * Crea el contexto SSL.
	 * @return el contexto SSL.
	 */
	private SSLContext createSSLContext(){
		logger.debug("Init createSSLContext:");

		try{
			// Logs the same condition that later picks LexnetKeyManagerDllOff over
			// LexnetKeyManager.
			logger.debug("Uso de DLL para KesyStore " + (useDll.booleanValue() && !CertificateUtils.isJreException(parametros.getJreDdlException())));
			KeyStore ks = LexnetKeyManager.getKeyStore();
			TrustManager[] tms = getTrustManagers(ks);
			KeyManager[] kms = getKeyManagers(ks, password);

			SSLContext context = SSLContext.getInstance("TLS");
			// A null SecureRandom lets the provider choose its default source.
			context.init(kms, tms, null);

			return context;
		}
		catch (Exception e){
			String msg = "Fail creating SSLContext: " + e.getMessage();
			logger.error(msg, e);
			throw new SslContextException(msg, e);
		}
	}

	/**
	 * Obtenemos la lista de Administradores de Confianza (TrustManagers).
	 * @param ks KeyStore, el KeyStore
	 * @return Los TrustManagers
	 * @throws GeneralSecurityException
	 */
	protected TrustManager[] getTrustManagers(final KeyStore ks) throws GeneralSecurityException{
		logger.debug("Init getTrustManagers:");

		String alg = TrustManagerFactory.getDefaultAlgorithm();
		TrustManagerFactory tmFact = TrustManagerFactory.getInstance(alg);
		// A null KeyStore makes the factory use the JVM's default trust store, so ks is not read
		// for trust.
		tmFact.init((KeyStore) null);
		TrustManager[] tmsOld = tmFact.getTrustManagers();

		List<LoggingTrustManager> tmsV = new ArrayList <LoggingTrustManager>();
		for (int i = 0; i < tmsOld.length; i++) {
			// Trust managers that are not X509TrustManager are dropped rather than wrapped.
			if (tmsOld[i] instanceof X509TrustManager) {
				tmsV.add(new LoggingTrustManager( (X509TrustManager) tmsOld[i] ) );
			}
		}

		TrustManager[] tms = new TrustManager[tmsV.size()];
		for (int i = 0; i < tmsV.size(); i++) {
			tms[i] = tmsV.get(i);
		}

		return tms;
	}

	/**
	 * Obtiene los manejadores de clave (KeyManagers).
	 * @param ks KeyStore, el KeyStore
	 * @param keyStorePassword String, password del KeyStore
	 * @return el vector de KeyManager
	 * @throws SslContextException
	 */
	protected KeyManager[] getKeyManagers(final KeyStore ks, final String keyStorePassword){
		logger.debug("Init getKeyManagers:");

		try{
			String alg = KeyManagerFactory.getDefaultAlgorithm();
			KeyManagerFactory kmFact = KeyManagerFactory.getInstance(alg);
			kmFact.init(ks, keyStorePassword != null ? keyStorePassword.toCharArray() : null);
			KeyManager[] kmsOld = kmFact.getKeyManagers();

			// With the alias constructor certificateKey is null, so this alias goes to the key
			// managers without any search.
			String aliasSelected = alias;

			if(certificateKey != null){

				List<String> validCertificateList = new ArrayList<String>();
				List<String> temp = new ArrayList<String>();
				// Aliases are copied into a list because an Enumeration can be walked only once,
				// and the searches below loop over them more than once.
				for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements();) {
					String name = aliases.nextElement();
					temp.add(name);
				}

				CertificateKey certificateKeyVar = null;
				CertificateKey certificateKeyTemp = null;
				X509Certificate certificate;
				// When the authentication DN differs from the subject, the keystore entry carrying
				// the auth DN from the same issuer is looked for. If none matches,
				// certificateKeyVar stays null, the comparison below is skipped and the
				// DNI-based search is tried.
				if(!certificateKey.getSubjectDN().equals(certificateKey.getAuthSubjectDN())){
					for(String name: temp){
						certificate = (X509Certificate)ks.getCertificate(name);
						// The constructor normalises these DNs, so they compare in the same form
						// as certificateKey's.
						certificateKeyTemp = new CertificateKey(certificate.getSubjectDN().getName(), certificate.getSerialNumber().toString(16), certificate.getIssuerDN().getName());

						if(certificateKeyTemp.getSubjectDN().equals(certificateKey.getAuthSubjectDN()) && certificateKeyTemp.getIssuerDN().equals(certificateKey.getIssuerDN())){
							certificateKeyVar = new CertificateKey(certificate.getSubjectDN().getName(), certificate.getSerialNumber().toString(16), certificate.getIssuerDN().getName());
							break;
						}
					}
				}
				else{
					certificateKeyVar = new CertificateKey(certificateKey.getSubjectDN(), certificateKey.getSerialNumber(), certificateKey.getIssuerDN());
				}

				// validCertificateList holds every alias; nothing is filtered out.
				validCertificateList.addAll(temp);
				if(certificateKeyVar != null){
				for(String name: validCertificateList){
					certificate = (X509Certificate)ks.getCertificate(name);
					certificateKeyTemp = new CertificateKey(certificate.getSubjectDN().getName(), certificate.getSerialNumber().toString(16), certificate.getIssuerDN().getName());


					// A candidate matches when its serial equals the target's ignoring case, or
					// equals it exactly with the same issuer; the loop does not break, so the last
					// matching alias in keystore order wins.
					boolean isEqual = certificateKeyTemp.equals(certificateKeyVar) || certificateKeyTemp.getSerialNumber().equals(certificateKeyVar.getSerialNumber()) && certificateKeyTemp.getIssuerDN().equals(certificateKeyVar.getIssuerDN());
					logger.info("Comparing selected certificate[" + certificateKeyVar +"] (SN: " + certificateKeyVar.getSerialNumber() + ") with certificate["+certificateKeyTemp + "] (SN: " + certificateKeyTemp.getSerialNumber() +"): " + isEqual);
					if(isEqual){
						aliasSelected = name;
					}
				}
				}
				//Si el certificado no ha sido seleccionado, se vuelve a buscar
				//comprobando el dni de cada certificado del almacén
				if((aliasSelected == null || aliasSelected.equals("")) && (useDll && !CertificateUtils.isJreException(parametros.getJreDdlException()))) {
					logger.debug("********* Disabling external DLL " + useDll
							+ " -> Has not been certified as usual " + certificateKey.getSubjectDN() + " and SerialNumber "+certificateKey.getSerialNumber());
					// The DNI comes from the original key's subject, not from the authentication
					// DN.
					String dniLogadoVar = CertificateUtils.getNifFromSubject(certificateKey.getSubjectDN());

					logger.debug("********* DNI of the user logged: " + dniLogadoVar);

					for(String name: validCertificateList) {
						Date today = new Date();
						certificate = (X509Certificate)ks.getCertificate(name);

						logger.debug("********* We obtain certificates by the keystore:  " + certificate.getIssuerDN().getName()
								+ " and SerialNumber " + certificate.getSerialNumber().toString(16) +" for alias "+ name);
						Date inicioValidezCert = certificate.getNotBefore();
						Date finValidezCert = certificate.getNotAfter();
						// Bounds are inclusive: a certificate valid from yesterday until next year
						// passes, and one whose notAfter was an hour ago does not.
						if(!inicioValidezCert.after(today) && !finValidezCert.before(today)){
							boolean valueTrueToReturn = true;

							String dni = CertificateUtils.getNifFromCertificate(certificate);

							logger.debug("********* Get the DNI "+ dni +" of the certificate " + certificate.getIssuerDN().getName());

							if (dni != null) {
								// Either the subject-derived DNI or the session DNI may match,
								// after trimming; the first valid matching certificate ends the
								// loop.
								if (dniLogadoVar.trim().equals(dni.trim()) || dni.trim().equals(dniSession.trim())) {
									// When hard-certificate login is required, the match must also
									// be confirmed on physical support.
									if (parametros.getHardCertificateLogin().booleanValue()){
										valueTrueToReturn = isOnPhysicalSupport(certificate);
									}else{
										valueTrueToReturn = true;
									}
									if(valueTrueToReturn){
										aliasSelected = name;
										logger.debug("********* aliasSelected " + aliasSelected + " DNI : '" + dni + "' DNI_Logado obtained the certificate of session: '" + dni + "'. DNI_Logado obtained of session: '" + dniSession + "'");
										break;
									}
								}
							}
						} else {
							SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
							logger.debug("********* Certificate expired or is not valid: " + certificate.getIssuerDN().getName()
									+ " Init: " + sdf.format(inicioValidezCert) +
									" - End: " + sdf.format(finValidezCert));
						}
					}
				}

				// Reached only on the CertificateKey path, after both searches have failed.
				if(aliasSelected == null || aliasSelected.equals("")){
					String msg = "Certificate[" + certificateKey + " not found in valid List[" + validCertificateList +"]";
					logger.error(msg);
					throw new SslContextException(msg);
				}
			}


			KeyManager[] kms = null;
			// Both branches wrap every X509KeyManager with aliasSelected; only the wrapper class
			// differs.
			if(useDll && !CertificateUtils.isJreException(parametros.getJreDdlException())){
				List<LexnetKeyManagerDllOff> kmsV = new ArrayList<LexnetKeyManagerDllOff>();
				for (int i = 0; i < kmsOld.length; i++) {
					if(kmsOld[i] instanceof X509KeyManager)
						kmsV.add(new LexnetKeyManagerDllOff((X509KeyManager)kmsOld[i], aliasSelected));
				}

				kms = new KeyManager[kmsV.size()];
				for (int i = 0; i < kmsV.size(); i++) {
					kms[i] = kmsV.get(i);
				}
			}
			else {

				List<LexnetKeyManager> kmsV = new ArrayList<LexnetKeyManager>();
				for (int i = 0; i < kmsOld.length; i++) {
					if(kmsOld[i] instanceof X509KeyManager)
						kmsV.add(new LexnetKeyManager((X509KeyManager)kmsOld[i], aliasSelected));
				}

				kms = new KeyManager[kmsV.size()];
				for (int i = 0; i < kmsV.size(); i++) {
					kms[i] = kmsV.get(i);
				}
			}

			return kms;
		}
		catch(SslContextException e){
			// Rethrown unchanged so it is not wrapped twice here; other exceptions get a generic
			// message.
			throw e;
		}
		catch(Exception e){
			String msg = "Error while getting KeyManagers";
			logger.error(msg);
			throw new SslContextException(msg, e);
		}
	}

	/**
	 * Asks SignatureService whether the certificate, named by issuer DN and decimal serial, is
	 * held on "HARD" support; any exception gives false.
	 */
	boolean isOnPhysicalSupport(final X509Certificate certificate) {
		try {
			if(!"HARD".equals("HARD")) {
				return true;
			}
			services.SignatureService asfService = new services.SignatureService(parametros);
			if(asfService.hasCertificateOn(certificate.getIssuerDN()
					.getName(), certificate.getSerialNumber().toString(),"HARD")){
				return true;
			}
			logger.debug("The certificate "+ certificate.getIssuerDN().getName()+
					" with SerialNumber : " +certificate.getSerialNumber().toString(16) + "  introduced not in physical support");
			return false;
		}
		catch (Exception e) {
			logger.error("Failed to check if the certificate with IssuerDN: "+certificate.getIssuerDN().getName() +" and SerialNumber: " +
					certificate.getSerialNumber()+" is on physical support ", e);
			return false;
		}
	}

	/**
	 * Obtiene el contexto SSL,
	 * si es nulo lo crea
	 * @return contexo SSL útil.
	 */
	public SSLContext getSSLContext(){
		// If creation throws, sslContext stays null and the next call tries again.
		if(sslContext == null){
			sslContext = createSSLContext();
		}
		return sslContext;
	}
}
