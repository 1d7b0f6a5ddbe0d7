package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.installer.OSBind;
import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner64.bl.core.WebSignerCore;
import com.quarenia.asf.websigner64.bl.util.UtilLogs;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner64.services.util.handler.PrivillegedProxyHandler;
import com.quarenia.asf.websigner64.theme.ThemeManager;

import java.applet.Applet;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.AccessController;
import java.security.Key;
import java.security.PrivilegedAction;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.Vector;

import ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import ws64use.libs.com.quarenia.tbsutil.logs.Log;
import ws64use.libs.com.quarenia.tbsutil.logs.TBSException;

public class WebSignerApplet extends Applet implements WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {
	static Log log = UtilLogs.getLog(WebSignerApplet.class);

	private Vector<String> cas = new Vector<String>();
	private Vector<String> arrPostalAddresses = new Vector<String>();
	private Vector<String[]> restrictions = new Vector<String[]>();
	private Vector<String> modules = new Vector<String>();
	private Vector<String[][]> patterns = new Vector<String[][]>();
	private Vector<String> constants = new Vector<String>();

	private boolean loaded = true;
	private boolean isLoadedWS = false;

	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
	private PrivillegedProxyHandler handler;

	/**
	 * Cofirma de los datos con el certificado seleccionado por su índice
	 * 
	 * @return resultado
	 */
	@Override
	public String cosignFileByIndex(String jsDatosAFirmar, String jsCertSeleccionado, String jsDetached, String jsDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String signingCertificateAndKeyInfoCombination, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
		WSSignInfo signInfo = null;
		try {

			signInfo = InfoGenerator.createSignInfo(true, true, jsDatosAFirmar, null, null, null, jsCertSeleccionado, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);

			signInfo.ckeckParameters();
		} catch (Throwable t) {

			throwException(t);
		}

		return objWebSignerCoreIfaceImpl.cosignFileByIndex(signInfo);
	}

	/**
	 * Cofirma de los datos con el certificado seleccionado por issuer y número
	 * de serie, usando las direcciones postales almacenadas en el applet
	 * 
	 * @return resultado
	 */
	@Override
	public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer, String jsSerialNumber, String jsDetached, String jsDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String signingCertificateAndKeyInfoCombination, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {

		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		return cosignFileByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber, jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Cofirma de los datos con el certificado seleccionado por issuer y número
	 * de serie
	 * 
	 * @return resultado
	 */
	@Override
	public String cosignFileByIssuerAndSerialNumber(String jsDatosAFirmar, String jsIssuer, String jsSerialNumber, String jsDetached, String jsDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String signingCertificateAndKeyInfoCombination, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
		WSSignInfo signInfo = null;
		try {

			signInfo = InfoGenerator.createSignInfo(true, true, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);

			signInfo.ckeckParameters();

		} catch (Throwable t) {

			throwException(t);

		}
		return objWebSignerCoreIfaceImpl.cosignFileByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * Mètode per a realitzar proves de generaciio d'instàncies
	 * 
	 * @param cll
	 *            classloader
	 * @return instancia
	 * @throws Throwable
	 */
	@Override
	public Object createInstance(ClassLoader cll, String name) throws Throwable {
		return objWebSignerCoreIfaceImpl.createInstance(cll, name);
	}

	/**
	 * Decodificacion Base 64
	 * 
	 * @param sData
	 *            cadena de datos en base 64
	 * @return cadena de datos sin codificar
	 */
	@Override
	public byte[] decode64(String sData) {
		return objWebSignerCoreIfaceImpl.decode64(sData);
	}

	public String decode64(String sData, String sEncoding) throws UnsupportedEncodingException {
		return new String(objWebSignerCoreIfaceImpl.decode64(sData), sEncoding);
	}

	/**
	 * Desencriptación de un conjunto de bytes encriptado
	 * 
	 * @param datos
	 *            bytes encriptados
	 * @param encoding
	 *            codificación de los datos
	 * @return datos desencriptados
	 * @throws Throwable
	 */
	@Override
	public String[] decryptFile(String datos, String encoding) throws Throwable {

		WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, datos, null, encoding, null);
		return objWebSignerCoreIfaceImpl.decryptFile(decryptInfo);
	}

	/**
	 * Desencriptación de un conjunto de bytes encriptado desde el formulario.
	 * 
	 * @param datos
	 *            cadena con los datos a desencriptar
	 * @return datos desencriptados
	 * @throws Throwable
	 */
	@Override
	public String[] decryptForm(String datos) throws Throwable {

		WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(false, datos, null, null, null);
		return objWebSignerCoreIfaceImpl.decryptForm(decryptInfo);
	}

	@Override
	public String encode64(String sData, String sEncoding) throws UnsupportedEncodingException {
		return objWebSignerCoreIfaceImpl.encode64(sData, sEncoding);
	}

	/**
	 * Encripta una clave con la clave publica de un certificado
	 * 
	 * @param cert
	 *            Certificado con clave publica
	 * @param key
	 *            Clave a encriptar
	 */
	@Override
	public byte[] encryptAsymmetric(X509Certificate cert, Key key) throws Throwable {
		return objWebSignerCoreIfaceImpl.encryptAsymmetric(cert, key);
	}

	/**
	 * Encripción simétrica de un conjunto de bytes con una clave dada
	 * 
	 * @param datos
	 *            datos a encriptar
	 * @param algorithm
	 *            Algoritmo a realizar con la finalidad
	 * @param key
	 *            clave de encripción
	 */
	@Override
	public byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv) throws Throwable {
		return objWebSignerCoreIfaceImpl.encryptSymmetric(datos, algorithm, key, iv);
	}

	/**
	 * Obtencion de todos los certificados, usando las CAs, restricciones y
	 * modulos almacenados en el applet.
	 * 
	 * @param bFilterCAs
	 *            Borra los certificados especificados en una lista
	 * @param sOnlyWithPrivateKey
	 *            Si se muestran certificados solo con su privada.
	 * @param bOnlyNotExpired
	 *            Si se muestran caducados
	 * @return resultado
	 * @throws Throwable
	 */
	@Override
	public String[][] getCertificates(boolean bFilterCAs, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart) throws Throwable {

		String[] arrRestrictions1 = new String[restrictions.size()];
		String[] arrRestrictions2 = new String[restrictions.size()];

		for (int x = 0; x < restrictions.size(); x++) {
			String[] aux = restrictions.get(x);
			arrRestrictions1[x] = aux[0];
			arrRestrictions2[x] = aux[1];
		}

		String[] arrCAs = new String[cas.size()];

		for (int y = 0; y < arrCAs.length; y++) {
			arrCAs[y] = cas.get(y);
		}

		String[] arrModules = null;

		if (modules.size() > 0) {
			arrModules = new String[modules.size()];
			for (int z = 0; z < arrModules.length; z++) {
				arrModules[z] = modules.get(z);
			}
		}

		return getCertificates(bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey, bOnlyNotExpired, sCertificateField, sCertificateFieldPart, arrModules);
	}

	/**
	 * Obtencion de todos los certificados sin modulos adicionales.
	 * 
	 * @param bFilterCAs
	 *            Borra los certificados especificados en una lista
	 * @param arrCAs
	 *            Array de cas a filtrar
	 * @param arrRestrictions1
	 *            primer elemento de cada restricción
	 * @param arrRestrictions2
	 *            segundo elemento de cada restricción
	 * @param sOnlyWithPrivateKey
	 *            Si se muestran certificados solo con su privada.
	 * @param bOnlyNotExpired
	 *            Si se muestran caducados
	 * @return resultado
	 * @throws Throwable
	 */
	@Override
	public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart) throws Throwable {

		String[] arrModules = null;

		return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey, bOnlyNotExpired, sCertificateField, sCertificateFieldPart, arrModules);
	}

	/**
	 * Obtencion de todos los certificados.
	 * 
	 * @param bFilterCAs
	 *            Borra los certificados especificados en una lista
	 * @param arrCAs
	 *            Array de cas a filtrar
	 * @param arrRestrictions1
	 *            primer elemento de cada restricción
	 * @param arrRestrictions2
	 *            segundo elemento de cada restricción
	 * @param sOnlyWithPrivateKey
	 *            Si se muestran certificados solo con su privada.
	 * @param bOnlyNotExpired
	 *            Si se muestran caducados
	 * @param arrModules
	 *            Array de modulos a cargar.
	 * @return resultado
	 * @throws Throwable
	 */
	@Override
	public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart, String[] arrModules) throws Throwable {
		return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey, bOnlyNotExpired, sCertificateField, sCertificateFieldPart, arrModules);
	}

	@Override
	public String getFileSizeByPath(String path) throws Exception {
		return objWebSignerCoreIfaceImpl.getFileSizeByPath(path);
	}

	@Override
	public String getFilePath() throws Exception {
		return objWebSignerCoreIfaceImpl.getFilePath();
	}

	@Override
	public String getFile() throws Exception {
		return objWebSignerCoreIfaceImpl.getFile();
	}

	@Override
	public String getFileByPath(String sPath) throws Exception {
		return objWebSignerCoreIfaceImpl.getFileByPath(sPath);
	}

	/**
	 * Informacion del certificado seleccionado por su indice.
	 * 
	 * @param jsCertSeleccionado
	 *            Indice del certificado
	 * @param sFormat
	 *            Formato de la informacion
	 * @return infos
	 * @throws Throwable
	 */
	@Override
	public String[] getInfoByIndex(String jsCertSeleccionado, String sFormat) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoByIndex(jsCertSeleccionado, sFormat);
	}

	/**
	 * Informacion del certificado seleccionado por issuer y numero de serie.
	 * 
	 * @param jsIssuer
	 *            Issuer del certificado
	 * @param jsSerialNumber
	 *            Numero de serie del certificado
	 * @param sFormat
	 *            Formato de la informacion
	 * @return infos
	 * @throws Throwable
	 */
	@Override
	public String[] getInfoByIssuerAndSerialNumber(String jsIssuer, String jsSerialNumber, String sFormat) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoByIssuerAndSerialNumber(jsIssuer, jsSerialNumber, sFormat);
	}

	@Override
	public Object[][] getInfoCertificate(X509Certificate cert) throws Throwable {

		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		String[][] pattern = new String[patterns.size()][2];

		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		String[] constant = null;

		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		return getInfoCertificate(cert, pattern, constant);
	}

	@Override
	public Object[][] getInfoCertificate(X509Certificate cert, String[][] pattern, String[] constant) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoCertificate(cert, pattern, constant);
	}

	@Override
	public Object[][] getInfoCertificateByIndex(int index) throws Throwable {

		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		String[][] pattern = new String[patterns.size()][2];

		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		String[] constant = null;

		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		return getInfoCertificateByIndex(index, pattern, constant);
	}

	@Override
	public Object[][] getInfoCertificateByIndex(int index, String[][] pattern, String[] constant) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoCertificateByIndex(index, pattern, constant);
	}

	@Override
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer, String serialNumber) throws Throwable {
		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		String[][] pattern = new String[patterns.size()][2];

		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		String[] constant = null;

		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		return getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constant);
	}

	@Override
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer, String serialNumber, String[][] pattern, String[] constant) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constant);
	}

	/**
	 * Hashea un documento según el algoritmo indicado
	 * 
	 * @param sHashAlgorithm
	 *            algoritmo usado en el hash
	 * @param sPathDocument
	 *            path del documento al cual se le hará el hash
	 * @return hash del documento
	 * @throws Throwable
	 */
	@Override
	public String hashDocument(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
		return objWebSignerCoreIfaceImpl.hashDocument(sHashAlgorithm, sPathDocument, outEncode);
	}

	/**
	 * Hashea un documento según el algoritmo indicado
	 * 
	 * @param sHashAlgorithm
	 *            algoritmo usado en el hash
	 * @param sPathDocument
	 *            path del documento al cual se le hará el hash
	 * @return hash del documento
	 * @throws Throwable
	 */
	@Override
	public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
		return objWebSignerCoreIfaceImpl.hashDocumentIS(sHashAlgorithm, sPathDocument, outEncode);
	}

	/**
	 * Hashea un dato (String) según el algoritmo indicado
	 * 
	 * @param sData
	 *            dato al cual se le hará el hash
	 * @param sHashAlgorithm
	 *            algoritmo usado en el hash
	 * @return hash del dato
	 */
	@Override
	public String hashText(String sData, String sHashAlgorithm, String encoding, String outEncode) {
		return objWebSignerCoreIfaceImpl.hashText(sData, sHashAlgorithm, encoding, outEncode);
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Inicializador del WebSigner. Si el CODEBASE esta establecido, se
	 * intenta la instalacion desde esa direccion.
	 */
	public void initWebSigner() {

		if (!isLoadedWS) {
			initWebSignerPrivileged();

			if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
				isLoadedWS = true;
		}
	}

	/**
	 * Inicializador del WebSigner con el modo de inicializacion indicado. Si
	 * el CODEBASE esta establecido, se intenta la instalacion desde esa
	 * direccion.
	 */
	public void initWebSigner(String newInitMode) {

		if (!isLoadedWS) {
			initWebSignerPrivileged(newInitMode);

			if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
				isLoadedWS = true;
		}
	}

	private WebSignerApplet getApplet() {
		return this;
	}

	private String testResult = null;

	public String getTestResult() {
		return testResult;
	}

	private static WebSignerApplet lastInstance;

	private CoreParameters parameters;

	private void initWebSignerPrivileged(final String newInitMode) {
		try {
			initMode = newInitMode;
			AccessController.doPrivileged(new PrivilegedAction() {
				@Override
				public Void run() {
					Properties p = null;
					try {
						p = new Properties();
						p.load(this.getClass().getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties"));
					} catch (IOException e1) {
						log.writeTrace(30, "Propiedades de core no cargadas, se utilizan por defecto");
					}

					
					boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess", "true"));
					boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode", "false"));
					String codebaseString = getApplet().getParameter("CODEBASE", "");
					String lang = getApplet().getParameter("LANGUAGE", "es");
					boolean graphic = Boolean.parseBoolean(getApplet().getParameter("GRAPHIC_INSTALLATION", "true")); 
					
					ThemeManager.createInstance(lang);
					
					/*
					 * Si no está el codebase no comprobamos que se pueda instalar
					 */
					if (codebaseString != null) {
						try {

							boolean UnitTestMode = new Boolean(getApplet().getImplementationParameters().getParameter("UNIT_TEST_MODE", "false"));

							if (!UnitTestMode) {
								testResult = new OSBind().installFromURL(codebaseString, graphic, initMode);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					if ("FULL_INIT".equalsIgnoreCase(initMode)) {
						ClassLoader cl = this.getClass().getClassLoader();
						Class<?>[] ifaces = new Class<?>[] { WebSignerServicesWithInfosIface.class };
						WebSignerServicesWithInfosIface objWebSignerCoreIfaceImplInit;

						objWebSignerCoreIfaceImplInit = new WebSignerCore(getApplet(), allowLocalAccess, safeMode, getWebSignerHost());

						handler = new PrivillegedProxyHandler(objWebSignerCoreIfaceImplInit);
						objWebSignerCoreIfaceImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(cl, ifaces, handler);
						testResult = "SUCCESSFULL_TEST_AND_INITIALIZATION";
					}

					return null;
				}
			});
		} catch (Throwable t) {
			log.writeTrace(10, TBSException.getStackTrace(t));
		}

	}

	private void initWebSignerPrivileged() {
		initWebSignerPrivileged("FULL_INIT");
	}

	private String initMode = null;

	private String getWebSignerHost() {
		String host = "";
		try {
			URL url = getApplet().getAppletContext().getApplet("WebSigner").getDocumentBase();
			host = url.getHost();
		} catch (Throwable e) {

		}

		return host;
	}

	@Override
	public boolean isCargaInicial() {
		return objWebSignerCoreIfaceImpl.isCargaInicial();
	}

	public boolean isLoaded() {
		return loaded;
	}
}
