/*
 * Stand-in for the signing core of the signer library, which no registry serves. It searches the
 * certificate stores named in the set-up that this machine can reach (Windows store, PKCS#12/JKS
 * files, configured PKCS#11 providers) and describes their certificates; the signing, cipher and
 * transfer services of the core are not rebuilt and report so.
 */
package com.quarenia.asf.websigner64.bl.core;

import com.quarenia.asf.websigner64.bl.util.Util;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.util.CoreParameters;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

public class WebSignerCore implements WebSignerServicesWithInfosIface {

	private static final String NOT_HERE = "Not available in the signing core stand-in: ";

	private final WebSignerInitializeIface owner;

	private final List<X509Certificate> found = new ArrayList<X509Certificate>();

	private String versionEtsi;

	public WebSignerCore(WebSignerInitializeIface owner, boolean allowLocalAccess, boolean safeMode, String host) {
		this.owner = owner;
	}

	@Override
	public CoreParameters getImplementationParameters() {
		return owner.getImplementationParameters();
	}

	@Override
	public boolean isCargaInicial() {
		return false;
	}

	@Override
	public boolean isInitWithError() {
		return false;
	}

	@Override
	public void setVersionEtsi(String versionEtsi) {
		this.versionEtsi = versionEtsi;
	}

	@Override
	public String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart) throws Throwable {
		return getCertificates(bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey, bOnlyNotExpired, sCertificateField, sCertificateFieldPart, null);
	}

	/**
	 * One row per certificate found: its index and the field asked for (subject or serial number).
	 */
	@Override
	public synchronized String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart, String[] arrModules) throws Throwable {
		found.clear();
		CoreParameters params = owner.getImplementationParameters();
		List<HashMap<String, String>> stores = params != null ? params.getInitializationInfo() : Collections.<HashMap<String, String>>emptyList();
		List<String[]> rows = new ArrayList<String[]>();
		for (HashMap<String, String> store : stores) {
			KeyStore ks = open(store);
			if (ks == null) {
				continue;
			}
			for (String alias : Collections.list(ks.aliases())) {
				Certificate c = ks.getCertificate(alias);
				if (!(c instanceof X509Certificate)) {
					continue;
				}
				X509Certificate cert = (X509Certificate) c;
				if ("PRI".equals(sOnlyWithPrivateKey) && !ks.isKeyEntry(alias)) {
					continue;
				}
				if (bOnlyNotExpired && cert.getNotAfter().before(new Date())) {
					continue;
				}
				found.add(cert);
				String field = Util.CERTIFICATE_SERIALNUMBER.equals(sCertificateField)
						? cert.getSerialNumber().toString(16).toUpperCase()
						: cert.getSubjectX500Principal().getName();
				rows.add(new String[] { Integer.toString(found.size() - 1), field });
			}
		}
		return rows.toArray(new String[rows.size()][]);
	}

	private static KeyStore open(HashMap<String, String> store) {
		String type = store.get(CoreParameters.STORE_TYPE);
		String password = store.get(CoreParameters.KEYSTORE_PASSWORD);
		char[] pwd = password != null ? password.toCharArray() : null;
		try {
			if ("WINDOWS".equals(type) && Security.getProvider("SunMSCAPI") != null) {
				KeyStore ks = KeyStore.getInstance("Windows-MY");
				ks.load(null, null);
				return ks;
			}
			if (("PKCS12".equals(type) || "JKS".equals(type)) && store.get(CoreParameters.KEYSTORE_PATH) != null) {
				KeyStore ks = KeyStore.getInstance(type);
				try (InputStream in = new FileInputStream(store.get(CoreParameters.KEYSTORE_PATH))) {
					ks.load(in, pwd);
				}
				return ks;
			}
			if ("PKCS11".equals(type) && store.get(CoreParameters.PROVIDER_NAME) != null) {
				Provider p = Security.getProvider(store.get(CoreParameters.PROVIDER_NAME));
				if (p != null) {
					KeyStore ks = KeyStore.getInstance("PKCS11", p);
					ks.load(null, pwd);
					return ks;
				}
			}
		} catch (Exception e) {
			// a store that can't be opened is left out of the search
		}
		// Browser stores (Mozilla, macOS keychain) need the browser's native libraries.
		return null;
	}

	/**
	 * Issuer, subject, serial number, validity start and end, and the certificate in Base64.
	 */
	@Override
	public synchronized String[] getInfoByIndex(String jsCertSeleccionado, String sFormat) throws Throwable {
		int index = Integer.parseInt(jsCertSeleccionado.trim());
		if (index < 0 || index >= found.size()) {
			throw new Throwable("No existe el certificado de indice " + jsCertSeleccionado);
		}
		X509Certificate cert = found.get(index);
		return new String[] { cert.getIssuerX500Principal().getName(), cert.getSubjectX500Principal().getName(),
				cert.getSerialNumber().toString(16).toUpperCase(), cert.getNotBefore().toString(), cert.getNotAfter().toString(),
				Base64.getEncoder().encodeToString(cert.getEncoded()) };
	}

	@Override
	public Object createInstance(ClassLoader cll, String name) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "createInstance");
	}

	@Override
	public PublicProgressFrame createProgressFrame(String title, String message, int type) {
		throw new UnsupportedOperationException(NOT_HERE + "createProgressFrame");
	}

	@Override
	public String createTempAndGetTempFilePath4Test(String path, String name, String extension, String data) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "createTempAndGetTempFilePath4Test");
	}

	@Override
	public byte[] decode64(String sData) {
		throw new UnsupportedOperationException(NOT_HERE + "decode64");
	}

	@Override
	public String decryptRSA(String b64ToDecrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "decryptRSA");
	}

	@Override
	public String encode64(String sData, String sEncoding) throws UnsupportedEncodingException {
		throw new UnsupportedOperationException(NOT_HERE + "encode64");
	}

	@Override
	public byte[] encryptAsymmetric(X509Certificate cert, Key key) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "encryptAsymmetric");
	}

	@Override
	public String encryptRSA(String b64ToEncrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "encryptRSA");
	}

	@Override
	public byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "encryptSymmetric");
	}

	@Override
	public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset, String certPass) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "generateP10");
	}

	@Override
	public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset, String certAlias, String certPass, String KSName, String KSPass, String KSType, boolean appendCerts) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "generateP10");
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String certPass, String provider, String user) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "generateP12");
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, String destKSName, String destKSPass, String destKSType, boolean appendCerts) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "generateP12");
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, boolean appendCerts) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "generateP12");
	}

	@Override
	public int getDocType(String tipo) {
		throw new UnsupportedOperationException(NOT_HERE + "getDocType");
	}

	@Override
	public String getExceptionOnInit() {
		throw new UnsupportedOperationException(NOT_HERE + "getExceptionOnInit");
	}

	@Override
	public String[] getFieldValueMultiple(Object[][] matrix, int x) {
		throw new UnsupportedOperationException(NOT_HERE + "getFieldValueMultiple");
	}

	@Override
	public String[][] getFieldsDescriptions() throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getFieldsDescriptions");
	}

	@Override
	public String getFile() throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "getFile");
	}

	@Override
	public String getFileByPath(String sPath) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "getFileByPath");
	}

	@Override
	public String getFilePath() throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "getFilePath");
	}

	@Override
	public String getFileSizeByPath(String path) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "getFileSizeByPath");
	}

	@Override
	public String[] getInfoByIssuerAndSerialNumber(String jsIssuer, String jsSerialNumber, String sFormat) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getInfoByIssuerAndSerialNumber");
	}

	@Override
	public Object[][] getInfoCertificate(X509Certificate cert, String[][] pattern, String[] constant) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getInfoCertificate");
	}

	@Override
	public Object[][] getInfoCertificateByIndex(int index, String[][] pattern, String[] constant) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getInfoCertificateByIndex");
	}

	@Override
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer, String serialNumber, String[][] pattern, String[] constant) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getInfoCertificateByIssuerAndSerialNumber");
	}

	@Override
	public long getInitTime() {
		throw new UnsupportedOperationException(NOT_HERE + "getInitTime");
	}

	@Override
	public String getLastErrorString() {
		throw new UnsupportedOperationException(NOT_HERE + "getLastErrorString");
	}

	@Override
	public String getPasswords(String repeatString) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getPasswords");
	}

	@Override
	public String[] getProviders(String algorithm) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getProviders");
	}

	@Override
	public String[] getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(String sKeyGenerationAlgorithm) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "getProvidersWithPropertiesKeyPairGeneratorAndKeyStore");
	}

	@Override
	public String getSignatureType(String sSignatureInBase64) {
		throw new UnsupportedOperationException(NOT_HERE + "getSignatureType");
	}

	@Override
	public String getSingleElementFromArray(Object[] array, int x) {
		throw new UnsupportedOperationException(NOT_HERE + "getSingleElementFromArray");
	}

	@Override
	public String getSingleElementFromArray(String[] array, int x) {
		throw new UnsupportedOperationException(NOT_HERE + "getSingleElementFromArray");
	}

	@Override
	public String getSingleElementFromMatrix(Object[][] matrix, int x, int y) {
		throw new UnsupportedOperationException(NOT_HERE + "getSingleElementFromMatrix");
	}

	@Override
	public String getSingleElementFromMatrix(String[][] matrix, int x, int y) {
		throw new UnsupportedOperationException(NOT_HERE + "getSingleElementFromMatrix");
	}

	@Override
	public String getWebSignerVersion() {
		throw new UnsupportedOperationException(NOT_HERE + "getWebSignerVersion");
	}

	@Override
	public int getXFromGetInfoCertificateResult(Object[][] matrix) {
		throw new UnsupportedOperationException(NOT_HERE + "getXFromGetInfoCertificateResult");
	}

	@Override
	public String hashDocument(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "hashDocument");
	}

	@Override
	public String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "hashDocumentIS");
	}

	@Override
	public String hashText(String sData, String sHashAlgorithm, String encoding, String outEncode) {
		throw new UnsupportedOperationException(NOT_HERE + "hashText");
	}

	@Override
	public void init() {
		throw new UnsupportedOperationException(NOT_HERE + "init");
	}

	@Override
	public boolean isToken(String provider) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "isToken");
	}

	@Override
	public void progressFrameAlwaysOnTop(PublicProgressFrame frame, boolean value) {
		throw new UnsupportedOperationException(NOT_HERE + "progressFrameAlwaysOnTop");
	}

	@Override
	public boolean reloadKeyStore() throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "reloadKeyStore");
	}

	@Override
	public String saveDataFromURL(String url, String outPath, boolean progressFrame) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "saveDataFromURL");
	}

	@Override
	public String saveDataFromURL(String url, String outPath, boolean progressFrame, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "saveDataFromURL");
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "sendDataToURL");
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "sendDataToURL");
	}

	@Override
	public void startProgressFrameAnimation(PublicProgressFrame frame) {
		throw new UnsupportedOperationException(NOT_HERE + "startProgressFrameAnimation");
	}

	@Override
	public void stopProgressFrameAnimation(PublicProgressFrame frame) {
		throw new UnsupportedOperationException(NOT_HERE + "stopProgressFrameAnimation");
	}

	@Override
	public String addNestedSignByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignByIndex");
	}

	@Override
	public String addNestedSignByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignByIssuerAndSerialNumber");
	}

	@Override
	public String addNestedSignFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileByBlockByIndexOneStep");
	}

	@Override
	public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileByBlockByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String addNestedSignFileByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileByIndex");
	}

	@Override
	public String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileByIssuerAndSerialNumber");
	}

	@Override
	public String addNestedSignFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileToFileByIndexOneStep");
	}

	@Override
	public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "addNestedSignFileToFileByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String cipherFileByBlockByCertOneStep(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileByBlockByCertOneStep");
	}

	@Override
	public String cipherFileByBlockByIndexOneStep(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileByBlockByIndexOneStep");
	}

	@Override
	public String cipherFileByBlockByIssuerAndSerialNumberOneStep( WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileByBlockByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String cipherFileByCert(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileByCert");
	}

	@Override
	public String cipherFileByIssuerAndSerialNumber(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileByIssuerAndSerialNumber");
	}

	@Override
	public String cipherFileToFileByCertOneStep(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileToFileByCertOneStep");
	}

	@Override
	public String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFileToFileByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String cipherFormByCert(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFormByCert");
	}

	@Override
	public String cipherFormByIssuerAndSerialNumber(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipherFormByIssuerAndSerialNumber");
	}

	@Override
	public String cipher_File(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipher_File");
	}

	@Override
	public String cipher_FileToFileOneStep(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipher_FileToFileOneStep");
	}

	@Override
	public String cipher_Form(WSCipherInfo cipherInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cipher_Form");
	}

	@Override
	public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
		throw new UnsupportedOperationException(NOT_HERE + "composeIvAndCipherData");
	}

	@Override
	public String cosignByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignByIndex");
	}

	@Override
	public String cosignByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignByIssuerAndSerialNumber");
	}

	@Override
	public String cosignFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileByBlockByIndexOneStep");
	}

	@Override
	public String cosignFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Exception, Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileByBlockByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String cosignFileByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileByIndex");
	}

	@Override
	public String cosignFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileByIssuerAndSerialNumber");
	}

	@Override
	public String cosignFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileToFileByIndexOneStep");
	}

	@Override
	public String cosignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "cosignFileToFileByIssuerAndSerialNumberOneStep");
	}

	@Override
	public void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "createInstances");
	}

	@Override
	public String[] decryptFile(WSDecryptInfo decryptInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "decryptFile");
	}

	@Override
	public String[] decryptFileByBlockOneStep(WSDecryptInfo decryptInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "decryptFileByBlockOneStep");
	}

	@Override
	public String[] decryptFileToFileOneStep(WSDecryptInfo decryptInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "decryptFileToFileOneStep");
	}

	@Override
	public String[] decryptForm(WSDecryptInfo decryptInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "decryptForm");
	}

	@Override
	public String getPathFile(String frameTitle) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "getPathFile");
	}

	@Override
	public void prepareForXmlHash(String refUri, String refType, String refId, String[] arrTransforms, String[] arrTransformsParams) {
		throw new UnsupportedOperationException(NOT_HERE + "prepareForXmlHash");
	}

	@Override
	public String saveDataFromURL(String url, String outPath, boolean progressFrame, String progressFrameMessage, int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "saveDataFromURL");
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame, String progressFrameMessage, int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "sendDataToURL");
	}

	@Override
	public String setFile(String content, String encoding) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "setFile");
	}

	@Override
	public String setFile(String content, String targetFileName, String encoding) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "setFile");
	}

	@Override
	public String setFile(String frameTitle, String content, String targetFileName, String encoding) throws Exception {
		throw new UnsupportedOperationException(NOT_HERE + "setFile");
	}

	@Override
	public String signByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signByIndex");
	}

	@Override
	public String signByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signByIssuerAndSerialNumber");
	}

	@Override
	public String signFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByBlockByIndexOneStep");
	}

	@Override
	public String signFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByBlockByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String signFileByIndex(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByIndex");
	}

	@Override
	public String signFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByIndexOneStep");
	}

	@Override
	public String signFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByIssuerAndSerialNumber");
	}

	@Override
	public String signFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String signFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileToFileByIndexOneStep");
	}

	@Override
	public String signFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "signFileToFileByIssuerAndSerialNumberOneStep");
	}

	@Override
	public String[] verify(WSVerifyInfo verifyInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "verify");
	}

	@Override
	public String[] verifyFile(WSVerifyInfo verifyInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "verifyFile");
	}

	@Override
	public String[] verifyFileByBlockOneStep(WSVerifyInfo verifyInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "verifyFileByBlockOneStep");
	}

	@Override
	public String[] verifyFileOneStep(WSVerifyInfo verifyInfo) throws Throwable {
		throw new UnsupportedOperationException(NOT_HERE + "verifyFileOneStep");
	}
}
