/*
 * Declares the operations a signer implementation offers: reflective object creation, certificate
 * listing and lookup, base64 and hashing helpers, RSA, symmetric and asymmetric encryption,
 * generateP10 and generateP12 output, file and URL transfer, and progress-window control. Many
 * methods declare Throwable, so a caller must catch Throwable rather than only Exception.
 * Certificate queries return String or Object matrices, and the getSingleElement and
 * getFieldValueMultiple accessors take those same array shapes with int indexes.
 */
package com.quarenia.asf.websigner64.services.iface;

import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.util.CoreParameters;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;
import java.security.cert.X509Certificate;

import ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

/**
 * Services offered both by the page-facing signer and by the signing core: certificate lookup,
 * file access, hashing, encoding and progress windows.
 */
public interface WebSignerInitializeIface {

	/**
	 * The class loader is passed in explicitly alongside the name; the result is untyped, so the
	 * caller must cast it.
	 */
	Object createInstance(ClassLoader cll, String name) throws Throwable;
	PublicProgressFrame createProgressFrame(String title, String message, int type);
	String createTempAndGetTempFilePath4Test(String path, String name, String extension, String data) throws Exception;
	byte[] decode64(String sData);
	String decryptRSA(String b64ToDecrypt, String b64KeyAndXmlParameters) throws Exception, Throwable;
	/**
	 * Declares UnsupportedEncodingException, the standard library's signal that sEncoding names a
	 * charset it does not support.
	 */
	String encode64(String sData, String sEncoding) throws UnsupportedEncodingException;
	byte[] encryptAsymmetric(X509Certificate cert, Key key) throws Throwable;
	String encryptRSA(String b64ToEncrypt, String b64KeyAndXmlParameters) throws Exception, Throwable;
	byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv) throws Throwable;
	/**
	 * Shorter generateP10 overload; the next one adds an alias, a keystore name, password and
	 * type, and an appendCerts flag.
	 */
	String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset, String certPass) throws Throwable;
	String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset, String certAlias, String certPass, String KSName, String KSPass, String KSType, boolean appendCerts) throws Throwable;
	/**
	 * Three generateP12 overloads: this one takes the fewest arguments; the others add a source
	 * keystore and, in one of them, a destination keystore, each with appendCerts.
	 */
	String generateP12(String x509Certificate, String destPath, String certPass, String provider, String user) throws Exception, Throwable;
	String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, String destKSName, String destKSPass, String destKSType, boolean appendCerts) throws Throwable;
	String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, boolean appendCerts) throws Throwable;
	/**
	 * Same filters as the next overload minus arrModules; both return a String matrix.
	 */
	String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart) throws Throwable;
	String[][] getCertificates(boolean bFilterCAs, String[] arrCAs, String[] arrRestrictions1, String[] arrRestrictions2, String sOnlyWithPrivateKey, boolean bOnlyNotExpired, String sCertificateField, String sCertificateFieldPart, String[] arrModules) throws Throwable;
	int getDocType(String tipo);
	String getExceptionOnInit();
	/**
	 * Takes the Object matrix shape that getInfoCertificate returns, with one int index.
	 */
	String[] getFieldValueMultiple(Object[][] matrix, int x);
	String[][] getFieldsDescriptions() throws Throwable;
	String getFile() throws Exception;
	String getFileByPath(String sPath) throws Exception;
	String getFilePath() throws Exception;
	String getFileSizeByPath(String path) throws Exception;
	CoreParameters getImplementationParameters();
	String[] getInfoByIndex(String jsCertSeleccionado, String sFormat) throws Throwable;
	String[] getInfoByIssuerAndSerialNumber(String jsIssuer, String jsSerialNumber, String sFormat) throws Throwable;
	/**
	 * The three getInfoCertificate variants name the certificate by object, by index, or by issuer
	 * and serial number, and share the pattern and constant arguments and the Object matrix
	 * result.
	 */
	Object[][] getInfoCertificate(X509Certificate cert, String[][] pattern, String[] constant) throws Throwable;
	Object[][] getInfoCertificateByIndex(int index, String[][] pattern, String[] constant) throws Throwable;
	Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer, String serialNumber, String[][] pattern, String[] constant) throws Throwable;
	long getInitTime();
	String getLastErrorString();
	String getPasswords(String repeatString) throws Exception, Throwable;
	String[] getProviders(String algorithm) throws Exception, Throwable;
	String[] getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(String sKeyGenerationAlgorithm) throws Exception, Throwable;
	String getSignatureType(String sSignatureInBase64);
	/**
	 * Overloaded for Object and String arrays, as the matrix getter below is, so a call binds by
	 * the static type of the array argument.
	 */
	String getSingleElementFromArray(Object[] array, int x);
	String getSingleElementFromArray(String[] array, int x);
	String getSingleElementFromMatrix(Object[][] matrix, int x, int y);
	String getSingleElementFromMatrix(String[][] matrix, int x, int y);
	String getWebSignerVersion();
	int getXFromGetInfoCertificateResult(Object[][] matrix);
	/**
	 * hashDocument and hashDocumentIS share one signature; only the name tells them apart.
	 */
	String hashDocument(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable;
	String hashDocumentIS(String sHashAlgorithm, String sPathDocument, String outEncode) throws Throwable;
	/**
	 * Unlike the document hashing methods, declares no checked exception.
	 */
	String hashText(String sData, String sHashAlgorithm, String encoding, String outEncode);
	void init();
	boolean isCargaInicial();
	boolean isInitWithError();
	boolean isToken(String provider) throws Exception, Throwable;
	void progressFrameAlwaysOnTop(PublicProgressFrame frame, boolean value);
	boolean reloadKeyStore() throws Throwable;
	/**
	 * The longer overload adds an SSL CN check flag and a JKS path and password; sendDataToURL
	 * below has the same pair of forms.
	 */
	String saveDataFromURL(String url, String outPath, boolean progressFrame) throws Exception;
	String saveDataFromURL(String url, String outPath, boolean progressFrame, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception;
	void sendDataToURL(String url, String DataPath, boolean progressFrame) throws Exception;
	void sendDataToURL(String url, String DataPath, boolean progressFrame, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception;
	void setVersionEtsi(String versionEtsi);
	/**
	 * Start and stop take a frame of the type createProgressFrame returns.
	 */
	void startProgressFrameAnimation(PublicProgressFrame frame);
	void stopProgressFrameAnimation(PublicProgressFrame frame);
}
