/*
 * Exposes the signing, ciphering, decryption, verification, certificate-query, file and
 * progress-frame operations of three interfaces by forwarding each call to one shared object built
 * in init(). init() reads two flags from a classpath properties file and builds a new
 * WebSignerCore that is given this instance. It wraps that core in a ProxyHandler and turns the
 * handler into a dynamic proxy of WebSignerServicesWithInfosIface. Every forwarding method calls
 * that proxy, so init() must run before any of them; otherwise the static field is still null and
 * a NullPointerException results. The proxy and the most recently constructed instance sit in
 * static fields shared by every instance in the class loader.
 */
package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.core.WebSignerCore;
import com.quarenia.asf.websigner64.bl.util.UtilLogs;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.bl.util.handler.ProxyHandler;
import com.quarenia.asf.websigner64.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.util.CoreParameters;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Properties;

import ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Apart from the constructor, getInstance, init() and the two implementation-parameter accessors,
 * every method is a single call on objWebsignerCoreImpl. At most, that call is preceded by cloning
 * its bean argument.
 */
public class WebsignerServices implements
		EasycertIface, 
		WebSignerInitializeIface,
		WebSignerServicesWithInfosIface
{
	/**
	 * Shared logger; init() writes a trace at level 30 through it when the core properties cannot
	 * be loaded.
	 */
	static Log log = UtilLogs
			.getLog(WebsignerServices.class);

	/**
	 * Handler around the WebSignerCore, read only by init() when it builds the proxy; each init()
	 * call replaces it.
	 */
	private static InvocationHandler objProxyHandler;
	/**
	 * Target of every forwarded call; null until init() runs. Because it is static, an init() on
	 * any instance replaces it for all instances.
	 */
	private static WebSignerServicesWithInfosIface objWebsignerCoreImpl;
	
	/**
	 * Set by the constructor, not by init(); getInstance returns it.
	 */
	private static WebsignerServices lastInstance;
	
	/**
	 * Each construction overwrites lastInstance. After new WebsignerServices() twice, getInstance
	 * returns the second object, even though the static proxy may still hold a core built with
	 * whichever instance last ran init().
	 */
	public WebsignerServices() {
		super();
		lastInstance = this;
	}
	
	/**
	 * Creates an instance only when none has been constructed yet, and the new object is not
	 * initialised. Callers still need init() before using it, unless some instance already ran
	 * init(), since the proxy is static.
	 */
	public static WebsignerServices getInstance(){
		if(lastInstance==null)
			lastInstance = new WebsignerServices();
		return lastInstance;
	}
	
	@Override
	public void setVersionEtsi(String versionEtsi) {
		// Forwarded without any check here, so validation of versionEtsi, if any, happens behind
		// the proxy.
		objWebsignerCoreImpl.setVersionEtsi(versionEtsi);
	}
	
	@Override
	public String addNestedSignByIndex(WSSignInfo signInfo)
			throws Throwable {
		// The core receives a clone of the bean rather than signInfo itself, so fields it sets on
		// its copy do not reach signInfo, to whatever depth WSSignInfo.clone copies. A null
		// signInfo fails here with NullPointerException before the core is called.
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignByIndex(auxInfo);
	}

	@Override
	public String addNestedSignByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignByIssuerAndSerialNumber(auxInfo);
	}

	@Override
	public String addNestedSignFileByIndex(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileByIndex(auxInfo);
	}
	
	@Override
	public String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileByIssuerAndSerialNumber(auxInfo);
	}
	
	@Override
	public String addNestedSignFileToFileByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		// OneStep variants are forwarded exactly like the others; any difference in behaviour lies
		// in the core method they reach.
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileToFileByIndexOneStep(auxInfo);
	}

	@Override
	public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	@Override
	public String cipherFileByCert(WSCipherInfo cipherInfo) throws Throwable {
		// Cipher methods follow the sign methods' pattern: clone the WSCipherInfo, forward the
		// copy, and return the core's String unchanged.
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileByCert(auxInfo);
	}

	@Override
	public String cipherFileByIssuerAndSerialNumber(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileByIssuerAndSerialNumber(auxInfo);
	}

	@Override
	public String cipherFileToFileByCertOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileToFileByCertOneStep(auxInfo);
	}
	
	@Override
	public String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	@Override
	public String cipherFormByCert(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFormByCert(auxInfo);
	}
	
	@Override
	public String cipherFormByIssuerAndSerialNumber(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFormByIssuerAndSerialNumber(auxInfo);
	}

	@Override
	public String cipher_File(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipher_File(auxInfo);
	}
	
	@Override
	public String cipher_FileToFileOneStep(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipher_FileToFileOneStep(auxInfo);
	}
	
	@Override
	public String cipher_Form(WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipher_Form(auxInfo);
	}
	
	@Override
	public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
		// No copy is made here of iv or cipherData before forwarding, unlike the bean arguments of
		// the sign and cipher methods.
		return objWebsignerCoreImpl.composeIvAndCipherData(iv, cipherData);
	}

	@Override
	public String cosignByIndex(WSSignInfo signInfo) throws Throwable{
		// The cosign family mirrors the sign family's selection forms (ByIndex,
		// ByIssuerAndSerialNumber, File, FileToFile…OneStep) and clones the bean the same way
		// before forwarding.
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignByIndex(auxInfo);
	}
	
	@Override
	public String cosignByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable{
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignByIssuerAndSerialNumber(auxInfo);
	}
	
	@Override
	public String cosignFileByIndex(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileByIndex(auxInfo);
	}
	
	@Override
	public String cosignFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileByIssuerAndSerialNumber(auxInfo);
	}
	
	@Override
	public String cosignFileToFileByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileToFileByIndexOneStep(auxInfo);
	}
	
	@Override
	public String cosignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	@Override
	public Object createInstance(ClassLoader cll, String name)
			throws Throwable {
		// Returns whatever object the core creates for name from cll; no type check is done here,
		// so callers cast the result themselves.
		return objWebsignerCoreImpl.createInstance(cll, name);
	}

	@Override
	public void createInstances(ClassLoader cl, String jarName, URL jar)
			throws Throwable {
		objWebsignerCoreImpl.createInstances(cl, jarName, jar);
	}

	@Override
	public byte[] decode64(String data) {
		return objWebsignerCoreImpl.decode64(data);
	}

	@Override
	public String[] decryptFile(WSDecryptInfo decryptInfo) throws Throwable {
		// Three of the four decrypt methods clone their WSDecryptInfo before forwarding; the
		// by-block one-step variant further down does not.
		WSDecryptInfo auxInfo = ((WSDecryptInfo) decryptInfo.clone());
		return objWebsignerCoreImpl.decryptFile(auxInfo);
	}

	@Override
	public String[] decryptFileToFileOneStep(WSDecryptInfo decryptInfo) throws Throwable {
		WSDecryptInfo auxInfo = ((WSDecryptInfo) decryptInfo.clone());
		return objWebsignerCoreImpl.decryptFileToFileOneStep(auxInfo);
	}
	
	@Override
	public String[] decryptForm(WSDecryptInfo decryptInfo) throws Throwable {
		WSDecryptInfo auxInfo = ((WSDecryptInfo) decryptInfo.clone());
		return objWebsignerCoreImpl.decryptForm(auxInfo);
	}

	@Override
	public String encode64(String data, String encoding)
			throws UnsupportedEncodingException {
		// An UnsupportedEncodingException from the core reaches the caller as is. Through a
		// dynamic proxy, a checked exception outside the interface method's throws clause would
		// arrive wrapped in UndeclaredThrowableException instead.
		return objWebsignerCoreImpl.encode64(data, encoding);
	}

	@Override
	public byte[] encryptAsymmetric(X509Certificate cert, Key key)
			throws Throwable {
		return objWebsignerCoreImpl.encryptAsymmetric(cert, key);
	}

	@Override
	public byte[] encryptSymmetric(byte[] datos, AlgorithmID algorithm, Key key, byte[] iv)
			throws Throwable {
		return objWebsignerCoreImpl.encryptSymmetric(datos, algorithm, key, iv);
	}
	
	@Override
	public String[][] getCertificates(boolean filterCAs, String[] arrCAs,
			String[] arrRestrictions1, String[] arrRestrictions2,
			String onlyWithPrivateKey, boolean onlyNotExpired, String certificateField,
			String certificateFieldPart) throws Throwable {
		// Eight-argument form; all filters are forwarded as given. The nine-argument overload
		// below differs only by the extra arrModules array, passed last.
		return objWebsignerCoreImpl.getCertificates(
				filterCAs, arrCAs,
				arrRestrictions1, arrRestrictions2,
				onlyWithPrivateKey, onlyNotExpired, certificateField, certificateFieldPart);
	}
	
	@Override
	public String[][] getCertificates(boolean filterCAs, String[] arrCAs,
			String[] arrRestrictions1, String[] arrRestrictions2,
			String onlyWithPrivateKey, boolean onlyNotExpired, String certificateField,
			String certificateFieldPart, String[] arrModules) throws Throwable {
		return objWebsignerCoreImpl.getCertificates(
				filterCAs, arrCAs,
				arrRestrictions1, arrRestrictions2,
				onlyWithPrivateKey, onlyNotExpired, certificateField, certificateFieldPart, arrModules);
	}

	@Override
	public int getDocType(String tipo) {
		return objWebsignerCoreImpl.getDocType(tipo);
	}

	@Override
	public String getExceptionOnInit() {
		return objWebsignerCoreImpl.getExceptionOnInit();
	}

	@Override
	public String[] getFieldValueMultiple(Object[][] matrix, int x) {
		return objWebsignerCoreImpl.getFieldValueMultiple(matrix, x);
	}

	@Override
	public String[][] getFieldsDescriptions() throws Throwable {
		return objWebsignerCoreImpl.getFieldsDescriptions();
	}

	@Override
	public String getFile() throws Exception {
		return objWebsignerCoreImpl.getFile();
	}

	@Override
	public String getFileByPath(String path)
			throws Exception {
		return objWebsignerCoreImpl.getFileByPath(path);
	}
	
	@Override
	public String getFilePath() throws Exception {
		return objWebsignerCoreImpl.getFilePath();
	}
	
	@Override
	public String getFileSizeByPath(String path) throws Exception {
		return objWebsignerCoreImpl.getFileSizeByPath(path);
	}
	
	/**
	 * Per instance, unlike the static proxy, so parameters set on one instance are not seen
	 * through another; null until setImplementationParameters is called.
	 */
	private CoreParameters parameters;
	
	public void setImplementationParameters(CoreParameters parameters){
		// Stores the reference as given, so a later change to the same CoreParameters object is
		// seen by getImplementationParameters.
		this.parameters=parameters;
	}

	@Override
	public CoreParameters getImplementationParameters() {
		// Answered from this instance rather than through the proxy, so it works before init() and
		// returns null if no parameters were set.
		return parameters;
	}

	@Override
	public String[] getInfoByIndex(
			String jsCertSeleccionado,
			String format)
			throws Throwable {
		// Whatever string format names is passed on unchanged; the core interprets it.
		return objWebsignerCoreImpl.getInfoByIndex(jsCertSeleccionado, format);
	}

	@Override
	public String[] getInfoByIssuerAndSerialNumber(
			String jsIssuer,
			String jsSerialNumber,
			String format)
			throws Throwable {
		return objWebsignerCoreImpl.getInfoByIssuerAndSerialNumber(jsIssuer, jsSerialNumber, format);
	}

	@Override
	public Object[][] getInfoCertificate(X509Certificate cert,
			String[][] pattern, String[] constants) throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificate(cert, pattern, constants);
	}

	@Override
	public Object[][] getInfoCertificateByIndex(int index,
			String[][] pattern, String[] constants)
			throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificateByIndex(index, pattern, constants);
	}
	
	@Override
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(
			String issuer,
			String serialNumber,
			String[][] pattern, String[] constants)
			throws Throwable {
		return objWebsignerCoreImpl.getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constants);
	}
	
	@Override
	public String getLastErrorString() {
		return objWebsignerCoreImpl.getLastErrorString();
	}
	
	@Override
	public String getPathFile(String frameTitle) throws Exception {
		return objWebsignerCoreImpl.getPathFile(frameTitle);
	}

	@Override
	public String getSingleElementFromArray(String[] array, int x) {
		return objWebsignerCoreImpl.getSingleElementFromArray(array, x);
	}

	@Override
	public String getSingleElementFromArray(Object[] array, int x) {
		return objWebsignerCoreImpl.getSingleElementFromArray(array, x);
	}

	@Override
	public String getSingleElementFromMatrix(String[][] matrix, int x, int y) {
		// Index arguments x and y are passed on unchecked; any range handling belongs to the core.
		return objWebsignerCoreImpl.getSingleElementFromMatrix(matrix, x, y);
	}

	@Override
	public String getSingleElementFromMatrix(Object[][] matrix, int x, int y) {
		return objWebsignerCoreImpl.getSingleElementFromMatrix(matrix, x, y);
	}

	@Override
	public String getWebSignerVersion() {
		return objWebsignerCoreImpl.getWebSignerVersion();
	}

	@Override
	public int getXFromGetInfoCertificateResult(Object[][] matrix) {
		return objWebsignerCoreImpl.getXFromGetInfoCertificateResult(matrix);
	}
	
	@Override
	public String hashDocument(
			String hashAlgorithm, 
			String pathDocument,
			String outEncode)
			throws Throwable {
		// hashDocument and hashDocumentIS take the same three arguments and forward them in the
		// same order; only the core method they reach differs.
		return objWebsignerCoreImpl.hashDocument(
				hashAlgorithm, 
				pathDocument,
				outEncode);
	}
	
	@Override
	public String hashDocumentIS(
			String hashAlgorithm, 
			String pathDocument,
			String outEncode)
			throws Throwable {
		return objWebsignerCoreImpl.hashDocumentIS(
				hashAlgorithm, 
				pathDocument,
				outEncode);
	}
	
	@Override
	public String hashText(
			String data,
			String hashAlgorithm, 
			String encoding,
			String outEncode) {
		return objWebsignerCoreImpl.hashText(data, hashAlgorithm, encoding, outEncode);
	}

	@Override
	public void init() {
		// Must run before any forwarding method. Each call builds a new core and proxy and
		// replaces both static fields, discarding the previous core for every instance.
		Properties p = null;
		try {
			// p is created before the resource lookup, so it is never null below. When loading
			// fails, p stays empty or keeps whatever load read before failing, and the getProperty
			// defaults take over.
			p = new Properties();
			// The leading slash makes the path absolute on the classpath instead of relative to
			// this class's package.
			InputStream in = getClass()
					.getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties");
			// getResourceAsStream returns null rather than throwing for a missing resource, so the
			// IOException is raised here to reach the same fallback as a read error.
			if (in == null)
				throw new IOException("coreconfig.properties not found");
			p.load(in);
		} catch (IOException e1) {
			// Failure is only traced; init() carries on with the defaults instead of stopping.
			log.writeTrace(30,
					"Propiedades de core no cargadas, se utilizan por defecto");
		}
		
		// new Boolean(String) yields true only for "true" in any letter case. Any other value,
		// such as "yes" or "1", gives false, while an absent property takes the default "true".
		boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess", "true")).booleanValue();
		// safeMode defaults to false; for example, safeMode=TRUE in the file enables it, while
		// safeMode=on leaves it off.
		boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode", "false")).booleanValue();
		
		// The core is built with this instance, the two flags and an empty string, then wrapped in
		// the handler that the proxy will call.
		objProxyHandler = new ProxyHandler(new WebSignerCore(this,allowLocalAccess,safeMode,""));
		// The proxy implements only WebSignerServicesWithInfosIface and is defined in this class's
		// loader. Every method call on it, including each one forwarded below, goes through
		// objProxyHandler's invoke method.
		objWebsignerCoreImpl =((WebSignerServicesWithInfosIface) Proxy
				.newProxyInstance(
						WebsignerServices.class.getClassLoader(),
						new Class[] { WebSignerServicesWithInfosIface.class },
						objProxyHandler));
	}

	@Override
	public boolean isCargaInicial() {
		return objWebsignerCoreImpl.isCargaInicial();
	}

	@Override
	public boolean isInitWithError() {
		// These flags and getExceptionOnInit come from the core. A missing coreconfig.properties
		// is only traced in init() and is not recorded anywhere they could report it.
		return objWebsignerCoreImpl.isInitWithError();
	}

	@Override
	public void prepareForXmlHash(String refUri, String refType, String refId,
			String[] arrTransforms, String[] arrTransformsParams) {
		objWebsignerCoreImpl.prepareForXmlHash(refUri, refType, refId, arrTransforms, arrTransformsParams);
	}
	
	@Override
	public boolean reloadKeyStore() throws Throwable {
		return objWebsignerCoreImpl.reloadKeyStore();
	}
	
	/**
	 * The three setFile overloads forward their arguments in the same order; the four-argument
	 * form puts frameTitle first, which moves content to the second position.
	 */
	@Override
	public String setFile(String content, String encoding)
			throws Exception {
		return objWebsignerCoreImpl.setFile(content, encoding);
	}

	@Override
	public String setFile(String content, String targetFileName, String encoding)
			throws Exception {
		return objWebsignerCoreImpl.setFile(content, targetFileName, encoding);
	}

	@Override
	public String setFile(String frameTitle, String content, String targetFileName, String encoding)
			throws Exception {
		return objWebsignerCoreImpl.setFile(frameTitle, content, targetFileName, encoding);
	}
	
	@Override
	public String signByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signByIndex(auxInfo);
	}
	
	@Override
	public String signByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signByIssuerAndSerialNumber(auxInfo);
	}
	
	@Override
	public String signFileByIndex(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByIndex(auxInfo);
	}
	
	@Override
	public String signFileByIndexOneStep(WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByIndexOneStep(auxInfo);
	}

	@Override
	public String signFileByIssuerAndSerialNumber(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByIssuerAndSerialNumber(auxInfo);
	}
	
	@Override
	public String signFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	@Override
	public String signFileToFileByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileToFileByIndexOneStep(auxInfo);
	}
	
	@Override
	public String signFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileToFileByIssuerAndSerialNumberOneStep(auxInfo);
	}
	
	@Override
	public String[] verify(WSVerifyInfo verifyInfo) throws Throwable {
		// WSVerifyInfo is cloned the same way as the other beans; a null verifyInfo fails on
		// clone() here, and the core's String array is returned as is.
		WSVerifyInfo auxInfo = ((WSVerifyInfo) verifyInfo.clone());
		return objWebsignerCoreImpl.verify(auxInfo);
	}

	@Override
	public String[] verifyFile(WSVerifyInfo verifyInfo) throws Throwable {
		WSVerifyInfo auxInfo = ((WSVerifyInfo) verifyInfo.clone());
		return objWebsignerCoreImpl.verifyFile(auxInfo);
	}
	
	@Override
	public String[] verifyFileOneStep(WSVerifyInfo verifyInfo) throws Throwable {
		WSVerifyInfo auxInfo = ((WSVerifyInfo) verifyInfo.clone());
		return objWebsignerCoreImpl.verifyFileOneStep(auxInfo);
	}
	
	@Override
	public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm,
			String signatureAlgorithm, String[] extset, String certAlias, String certPass, String KSName,
			String KSPass, String KSType, boolean appendCerts) throws Throwable{
		// Thirteen-argument form, passing keystore name, password and type through. The
		// eight-argument overload below forwards certPass as its only credential value.
		return objWebsignerCoreImpl
				.generateP10(user, destPath, provider, keysizeString, algorithm, signatureAlgorithm, extset, certAlias, certPass,
						KSName, KSPass, KSType, appendCerts);
	}

	@Override
	public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm,
			String signatureAlgorithm, String[] extset, String certPass) throws Throwable {
		return objWebsignerCoreImpl
				.generateP10(user, destPath, provider, keysizeString, algorithm, signatureAlgorithm, extset, certPass);
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias,
			String certPass, String srcKSName, String srcKSPass, String srcKSType, String destKSName, String destKSPass,
			String destKSType, boolean appendCerts) throws Throwable {
		// Three generateP12 overloads take thirteen, ten and five arguments. The five-argument
		// form takes certPass third, before provider and user, whereas the longer forms put
		// provider and user third and fourth.
		return objWebsignerCoreImpl
				.generateP12(x509Certificate, destPath, provider, user, certAlias, certPass, srcKSName, srcKSPass, srcKSType,
						destKSName, destKSPass, destKSType, appendCerts);
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias,
			String certPass, String srcKSName, String srcKSPass, String srcKSType, boolean appendCerts) throws Throwable {
		return objWebsignerCoreImpl
				.generateP12(x509Certificate, destPath, provider, user, certAlias, certPass, srcKSName, srcKSPass, srcKSType, appendCerts);
	}

	@Override
	public String generateP12(String x509Certificate, String destPath, String certPass, String provider, String user)
			throws Exception, Throwable {
		return objWebsignerCoreImpl
				.generateP12(x509Certificate, destPath, certPass, provider, user);
	}

	@Override
	public String getPasswords(String repeatString) throws Exception,
			Throwable {
		return objWebsignerCoreImpl.getPasswords(repeatString);
	}

	@Override
	public String[] getProviders(String algorithm) throws Exception, Throwable {
		return objWebsignerCoreImpl.getProviders(algorithm);
	}

	@Override
	public String[] getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(
			String sKeyGenerationAlgorithm) throws Exception, Throwable {
		return objWebsignerCoreImpl.getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(sKeyGenerationAlgorithm);
	}

	@Override
	public boolean isToken(String provider) throws Exception, Throwable {
		return objWebsignerCoreImpl.isToken(provider);
	}

	@Override
	public String decryptRSA(String data64, String rsaKey64) throws Exception,
			Throwable {
		return objWebsignerCoreImpl.decryptRSA(data64, rsaKey64);
	}

	@Override
	public String encryptRSA(String data64, String rsaKey64) throws Exception,
			Throwable {
		return objWebsignerCoreImpl.encryptRSA(data64, rsaKey64);
	}

	@Override
	public String[] decryptFileByBlockOneStep(WSDecryptInfo decryptInfo)
			throws Throwable {
		// No clone is made here; the caller's own WSDecryptInfo is what goes into the proxy call.
		return objWebsignerCoreImpl.decryptFileByBlockOneStep(decryptInfo);
	}

	@Override
	public String signFileByBlockByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByBlockByIndexOneStep(auxInfo);
	}

	@Override
	public String signFileByBlockByIssuerAndSerialNumberOneStep(
			WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.signFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}

	@Override
	public String[] verifyFileByBlockOneStep(WSVerifyInfo verifyInfo)
			throws Throwable {
		WSVerifyInfo auxInfo = ((WSVerifyInfo) verifyInfo.clone());
		return objWebsignerCoreImpl.verifyFileByBlockOneStep(auxInfo);
	}

	@Override
	public String addNestedSignFileByBlockByIndexOneStep(WSSignInfo signInfo)
			throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileByBlockByIndexOneStep(auxInfo);
	}

	@Override
	public String createTempAndGetTempFilePath4Test(String path, String name,
			String extension, String data) throws Exception {
		return objWebsignerCoreImpl.createTempAndGetTempFilePath4Test(path, name, extension, data);
	}

	@Override
	public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(
			WSSignInfo signInfo) throws Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}

	@Override
	public String cipherFileByBlockByCertOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileByBlockByCertOneStep(auxInfo);
	}

	@Override
	public String cipherFileByBlockByIndexOneStep(WSCipherInfo cipherInfo)
			throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileByBlockByIndexOneStep(auxInfo);
	}

	@Override
	public String cipherFileByBlockByIssuerAndSerialNumberOneStep(
			WSCipherInfo cipherInfo) throws Throwable {
		WSCipherInfo auxInfo = ((WSCipherInfo) cipherInfo.clone());
		return objWebsignerCoreImpl.cipherFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}

	@Override
	public String cosignFileByBlockByIndexOneStep(WSSignInfo signInfo)
			throws Exception, Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileByBlockByIndexOneStep(auxInfo);
	}

	@Override
	public String cosignFileByBlockByIssuerAndSerialNumberOneStep(
			WSSignInfo signInfo) throws Exception, Throwable {
		WSSignInfo auxInfo = ((WSSignInfo) signInfo.clone());
		return objWebsignerCoreImpl.cosignFileByBlockByIssuerAndSerialNumberOneStep(auxInfo);
	}

	@Override
	public long getInitTime() {
		// Returns the core's value; nothing in this class records a time when init() runs.
		return objWebsignerCoreImpl.getInitTime();
	}

	@Override
	public PublicProgressFrame createProgressFrame(String title,
			String message, int type) {
		// Returns the websigner64 PublicProgressFrame type; createPublicProgressFrame near the end
		// returns the same call's result cast to the other package's type.
		return objWebsignerCoreImpl.createProgressFrame(title, message, type);
	}

	@Override
	public void stopProgressFrameAnimation(PublicProgressFrame frame) {
		objWebsignerCoreImpl.stopProgressFrameAnimation(frame);
	}

	@Override
	public void startProgressFrameAnimation(PublicProgressFrame frame) {
		objWebsignerCoreImpl.startProgressFrameAnimation(frame);
	}

	@Override
	public void progressFrameAlwaysOnTop(PublicProgressFrame frame,
			boolean value) {
		objWebsignerCoreImpl.progressFrameAlwaysOnTop(frame, value);
	}

	@Override
	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame) throws Exception {
		// The three saveDataFromURL overloads add, in turn, the certificate-check options
		// (checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs) and then a progress message with
		// downloadTime. Each forwards its arguments in its own declared order.
		return objWebsignerCoreImpl.saveDataFromURL(
				url, outPath, progressFrame);
	}

	@Override
	public String saveDataFromURL(
			String url, 
			String outPath,
			boolean progressFrame, 
			boolean checkSSLCertificateCN,
			String pathJKSCAs,
			String passwordJKSCAs) throws Exception{
		return objWebsignerCoreImpl.saveDataFromURL(url, outPath, progressFrame, checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}
	
	@Override
	public String saveDataFromURL(String url, String outPath, boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs)
			throws Exception {
		return objWebsignerCoreImpl.saveDataFromURL(
				url, outPath, progressFrame, progressFrameMessage, downloadTime, checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}
	
	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame) throws Exception {
		// The sendDataToURL overloads mirror saveDataFromURL's three argument sets but return
		// nothing, so a caller learns of failure only from an exception.
		objWebsignerCoreImpl.sendDataToURL(url, DataPath, progressFrame);
	}
	
	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame, boolean checkSSLCertificateCN, String pathJKSCAs,
			String passwordJKSCAs) throws Exception {
		objWebsignerCoreImpl.sendDataToURL(url, DataPath, progressFrame, checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception {
		objWebsignerCoreImpl.sendDataToURL(url, DataPath, progressFrame, progressFrameMessage, downloadTime, checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}
	
	@Override
    public String getSignatureType(String sSignatureInBase64){
		// Forwards the Base64 signature string unchanged; no decoding happens here.
		return objWebsignerCoreImpl.getSignatureType(sSignatureInBase64);
	}
	
	public com.quarenia.asf.websigner.services.util.PublicProgressFrame createPublicProgressFrame(String title, String message, int type) {
		// The cast succeeds only when the core's frame is an instance of the
		// com.quarenia.asf.websigner.services.util type; any other frame throws ClassCastException
		// here.
		return (com.quarenia.asf.websigner.services.util.PublicProgressFrame) objWebsignerCoreImpl.createProgressFrame(title, message, type);
	}
	
	public void startProgressFrameAnimation(com.quarenia.asf.websigner.services.util.PublicProgressFrame frame) {
		// This and the next two overloads take the com.quarenia.asf.websigner frame type and pair
		// with createPublicProgressFrame; the frame is forwarded unchanged.
		objWebsignerCoreImpl.startProgressFrameAnimation(frame);
	}
	
	public void stopProgressFrameAnimation(com.quarenia.asf.websigner.services.util.PublicProgressFrame frame) {
		objWebsignerCoreImpl.stopProgressFrameAnimation(frame);
	}
	
	public void progressFrameAlwaysOnTop(com.quarenia.asf.websigner.services.util.PublicProgressFrame frame, boolean value) {
		// value is passed on as given, whether true or false; any effect on the frame's stacking
		// comes from the core.
		objWebsignerCoreImpl.progressFrameAlwaysOnTop(frame, value);
	}
}
