package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.bl.util.bean.WSXADESDataObjectFormatInfo;
import com.quarenia.asf.websigner.installer.OSBind;
import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner64.bl.core.WebSignerCore;
import com.quarenia.asf.websigner64.bl.util.UtilLogs;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerUIServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;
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

/**
 * Implements the three service interfaces mostly by delegating to objWebSignerCoreIfaceImpl. The
 * instance fields below hold per-applet state; lastInstance and log are shared by every instance
 * of the class.
 */
public class WebSignerApplet extends Applet implements WebSignerInitializeIface,
		WebSignerServicesIface, WebsignerAppletIface {

	/**
	 * The most recently constructed applet, written by the constructor and returned by
	 * getInstance. It is null until an instance exists and is replaced by each later construction,
	 * so with two applets on one page the second wins.
	 */
	private static WebSignerApplet lastInstance;

	/**
	 * Class-wide logger used when core properties fail to load, when initialization throws, and by
	 * memoryUsage.
	 */
	static Log log = UtilLogs.getLog(WebSignerApplet.class);

	/** Variable de serializacion **/
	private static final long serialVersionUID = 1L;

	/**
	 * Ids appended by addIdToReplace and copied into the cipher calls. Each non-OneStep cipher
	 * overload empties this list after its core call, whether the call returned or threw, so an id
	 * serves exactly one such call.
	 */
	private Vector<String> arrIdsToReplace = new Vector<String>();

	/**
	 * CA entries from addCa, copied into arrCAs by the short getCertificates overload. Only
	 * clearCas empties them, so they persist across any number of certificate listings.
	 */
	private Vector<String> cas = new Vector<String>();

	/**
	 * Postal addresses of the signing place. addPostallAddress stops appending once seven are
	 * held, and every short sign, co-sign and nested overload snapshots them into an array. No
	 * signing path empties them, so one list serves successive signatures until
	 * clearPostalAddresses replaces it.
	 */
	private Vector<String> arrPostalAddresses = new Vector<String>();

	/**
	 * Two-value restrictions, each stored as a String[2] by addRestriction. getCertificates splits
	 * them column by column into two parallel arrays, keeping each pair at the same index.
	 */
	private Vector<String[]> restrictions = new Vector<String[]>();

	/**
	 * Module names for the short getCertificates overload, which passes null rather than an empty
	 * array when none were added.
	 */
	private Vector<String> modules = new Vector<String>();

	/**
	 * Field and pattern pairs, each kept as a one-row String[1][2] by addPatterns. The
	 * getInfoCertificate* short overloads require at least one entry and flatten the list into an
	 * n by 2 matrix.
	 */
	private Vector<String[][]> patterns = new Vector<String[][]>();

	/**
	 * Values passed as the constant array of the getInfoCertificate* short overloads. An empty
	 * vector becomes null there, not a zero-length array.
	 */
	private Vector<String> constants = new Vector<String>();

	/**
	 * Recipient certificates from addSelectedCertificate, read by cipher_File, cipher_Form and the
	 * by-cert cipher overloads, each of which empties it afterwards. The issuer-and-serial cipher
	 * overloads neither read nor clear it.
	 */
	private Vector<String> selectedCertificates = new Vector<String>();

	/**
	 * XML transforms for the short prepareForXmlHash, copied into an array in insertion order on
	 * each call and never cleared except by clearTransforms.
	 */
	private Vector<String> transforms = new Vector<String>();

	/**
	 * Parameters for the transforms, copied into a second array independently of transforms. The
	 * two arrays are passed as they are, with no check that their lengths match.
	 */
	private Vector<String> transformsParams = new Vector<String>();

	/**
	 * Value returned by isLoaded. It starts true and this class never assigns it again.
	 */
	private boolean loaded = true;

	/**
	 * Guard for initWebSigner, set only when a run ends with testResult equal to the success
	 * literal. Once it is true, further initWebSigner calls return without doing anything.
	 */
	private boolean isLoadedWS = false;

	/**
	 * Objeto que registra las funciones que puede emplear el usuario para
	 * informar de las acciones a realizar sobre la interfaz de usuario.
	 */
	public WebSignerUIServicesIface objWebsignerCallBackIface;

	/**
	 * Implementacion con las funciones que puede emplear el usuario para
	 * informar de las datos o certificados a fimar.
	 */
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

	/**
	 * Invocation handler behind objWebSignerCoreIfaceImpl, created only in the FULL_INIT branch.
	 * getLastErrorString reads its last error and throwException writes it, so both depend on
	 * initialization having reached that branch.
	 */
	private PrivillegedProxyHandler handler;

	/**
	 * Constructor del applet Web Signer. Registra la instancia como la ultima
	 * creada.
	 */
	public WebSignerApplet() {
		super();
		// Registers this instance for the static getInstance lookup as soon as the applet object
		// exists, before the browser calls init.
		lastInstance = this;
	}

	/**
	 * Second parameter source for getParameter, read only through the overridable
	 * getExtraParameter. This class reads the map but never fills it.
	 */
	private Properties extraParameters = new Properties();
	
	/**
	 * Applet parameters take precedence. extraParameters is consulted when the applet returns null
	 * or when getParameter throws, as Applet does when no stub is attached. The result is def
	 * when neither source has the key.
	 */
	private String getParameter(String key, String def) {
		String param = null;
		// Applet.getParameter reads through the stub. The try keeps a missing stub from aborting
		// the lookup and lets it fall back to the extra source.
		try{
			param = super.getParameter(key);
		}catch(Exception e){
			// Sin contexto de applet: se recurre a los parametros extra
		}
		// Example: looking up LANGUAGE with no stub and no extra entry reaches the last check with
		// param null and returns the default "es". An applet-supplied value would be returned
		// before the extra map is consulted.
		if (param == null) {
			param = getExtraParameter(key);
		}
		if (param == null) {
			param = def;
		}
		return param;
	}

	/**
	 * Single read point for extraParameters. Because it is protected and getParameter calls only
	 * this method for the fallback, a subclass can override it to supply parameters from another
	 * source.
	 */
	protected String getExtraParameter(String key) {
		return extraParameters.getProperty(key);
	}

	/**
	 * Returns the message last recorded on the handler, or an empty string when the recorded value
	 * is null. That happens when throwException stored the null message of a cause. handler is set
	 * only by the FULL_INIT initialization.
	 */
	@Override
	public String getLastErrorString() {
		if (handler.getLastErrorString() != null) {
			return handler.getLastErrorString();
		}
		return "";
	}

	/**
	 * Appends without deduplication, so a CA added twice is passed twice in arrCAs. Insertion
	 * order is kept in the copy.
	 */
	@Override
	public void addCa(String ca) {
		cas.add(ca);
	}

	/**
	 * Appends in call order. A non-empty list makes the short getCertificates pass a modules array
	 * instead of null.
	 */
	@Override
	public void addModule(String module) {
		modules.add(module);
	}

	/**
	 * Appends to the constants used by the getInfoCertificate* short overloads. Duplicates and
	 * call order are kept.
	 */
	@Override
	public void addConstants(String constant) {
		constants.add(constant);
	}

	/**
	 * Queues an id for the next non-OneStep cipher call only, since those calls empty the list
	 * afterwards.
	 */
	@Override
	public void addIdToReplace(String idToReplace) {
		arrIdsToReplace.add(idToReplace);
	}

	/**
	 * Forwards straight to the core through the proxy. This needs initWebSigner to have created
	 * objWebSignerCoreIfaceImpl; before that the field is null.
	 */
	@Override
	public void setVersionEtsi(String versionEtsi) {
		objWebSignerCoreIfaceImpl.setVersionEtsi(versionEtsi);
	}

	/**
	 * Añade una firma anidada sobre los datos.
	 * Certificado firmante identificado por su indice.
	 * Las direcciones postales se toman de las añadidas previamente.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsCertSeleccionado
	 *            Id del certificado seleccionado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Snapshots the postal addresses into a fresh array so the full overload gets a fixed list
		// while the vector stays intact for later calls. With no addresses added the array has
		// length 0, not null.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Delegates to the overload that takes the address array, passing every other argument
		// through in the same order.
		return addNestedSignByIndex(jsDatosAFirmar, jsCertSeleccionado,
				jsDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
				parentElement, signDate, sPolicyIdentifier, sRole, signType,
				dataObjectFormat, byHash, sOverrideUri,
				bIncludeSigningCertificate, encoding, internalPKCS7size,
				signingCertificateAndKeyInfoCombination, attachedCertPathLength,
				sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName,
				sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Añade una firma anidada sobre los datos.
	 * Certificado firmante identificado por su indice.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsCertSeleccionado
	 *            Id del certificado seleccionado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sPostalAddresses
	 *            Direcciones postales del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// signInfo stays null only if createSignInfo throws. That path ends in throwException,
		// which always rethrows, so the core call below only ever receives a built and checked
		// info.
		WSSignInfo signInfo = null;

		try {
			
			// Uses the flag pair false, true, the same as addNestedSignByIssuerAndSerialNumber.
			// jsCertSeleccionado fills the slot that the issuer variant leaves null,
			// avoidXPathTransform is fixed to "false", and the detached-data, output-path and
			// block slots are null.
			signInfo = InfoGenerator.createSignInfo(false, true,
								jsDatosAFirmar,
								null, null, null, jsCertSeleccionado, jsDetached,
								null, null, tipo,
								algoritmo, idCert, enveloped, elementToSign,
								parentElement, signDate, sPolicyIdentifier,
								sRole, signType, dataObjectFormat, byHash,
								sOverrideUri, bIncludeSigningCertificate, encoding,
								null, internalPKCS7size,
								signingCertificateAndKeyInfoCombination, "false",
								attachedCertPathLength,
								sContentHintsContentTypeOID,
								sContentHintsContentDescription,
								precalculatedPolicyHash,
								precalculatedPolicyHashAlgorithm, policyURI,
								sPolicyDescription, sCountryName, sLocalityName,
								sPostalCode, sStateOrProvince, sPostalAddresses,
								sSelectedCommitmentTypeOID,
								sSelectedCommitmentTypeDescription, null);
			// Validation runs inside the try, so a failed check is recorded on the handler exactly
			// like a failure while building the info.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Stores the error text for getLastErrorString, then rethrows t unchanged.
			throwException(t);
		}

		// Reached only after a successful check. The core returns the resulting signature through
		// the proxy.
		return objWebSignerCoreIfaceImpl.addNestedSignByIndex(signInfo);
	}

	/**
	 * Añade una firma anidada sobre los datos.
	 * Identificacion del firmante por issuer y numero de serie del firmante.
	 * Las direcciones postales se toman de las añadidas previamente.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsIssuer
	 *            Issuer del certificado de firma
	 * @param jsSerialNumber
	 *            Numero de serial de certificado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignByIssuerAndSerialNumber(String jsDatosAFirmar,
			String jsIssuer, String jsSerialNumber, String jsDetached,
			String tipo, String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Same snapshot of the postal addresses as the index variant. Seven stored addresses give
		// a seven-element array, since addPostallAddress stops there.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Forwards issuer and serial number unchanged together with the snapshot to the full
		// overload.
		return addNestedSignByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer,
				jsSerialNumber, jsDetached, tipo, algoritmo, idCert, enveloped,
				elementToSign, parentElement, signDate, sPolicyIdentifier,
				sRole, signType, dataObjectFormat, byHash, sOverrideUri,
				bIncludeSigningCertificate, encoding, internalPKCS7size,
				signingCertificateAndKeyInfoCombination, attachedCertPathLength,
				sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName,
				sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Añade una firma anidada sobre los datos.
	 * Identificacion del firmante por issuer y numero de serie del firmante.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsIssuer
	 *            Issuer del certificado de firma
	 * @param jsSerialNumber
	 *            Numero de serial de certificado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sPostalAddresses
	 *            Direcciones postales del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignByIssuerAndSerialNumber(String jsDatosAFirmar,
			String jsIssuer, String jsSerialNumber, String jsDetached,
			String tipo, String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Left null only when building or checking throws, and that path never returns normally.
		WSSignInfo signInfo = null;
		try {
			
			// Issuer and serial number take the two slots after the null content path, and the
			// certificate-index slot is null. The rest of the layout matches addNestedSignByIndex,
			// including the fixed "false" and the null internalPKCS7size-adjacent output path.
			signInfo = InfoGenerator.createSignInfo(false, true,
								jsDatosAFirmar,
								null, jsIssuer, jsSerialNumber, null, jsDetached,
								null, null, tipo,
								algoritmo, idCert, enveloped, elementToSign,
								parentElement, signDate, sPolicyIdentifier,
								sRole, signType, dataObjectFormat, byHash,
								sOverrideUri, bIncludeSigningCertificate, encoding,
								null, internalPKCS7size,
								signingCertificateAndKeyInfoCombination, "false",
								attachedCertPathLength,
								sContentHintsContentTypeOID,
								sContentHintsContentDescription,
								precalculatedPolicyHash,
								precalculatedPolicyHashAlgorithm, policyURI,
								sPolicyDescription, sCountryName, sLocalityName,
								sPostalCode, sStateOrProvince, sPostalAddresses,
								sSelectedCommitmentTypeOID,
								sSelectedCommitmentTypeDescription, null);
			// Checking happens before any core work, so invalid parameters never reach the core.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records the message on the handler and rethrows, so the core call below is skipped.
			throwException(t);
		}

		// Only a checked info reaches the core here; its nested-signature result is returned
		// unchanged.
		return objWebSignerCoreIfaceImpl.addNestedSignByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * Añade una firma anidada. El contenido es un fichero.
	 * Certificado firmante identificado por su indice.
	 * Las direcciones postales se toman de las añadidas previamente.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsCertSeleccionado
	 *            Id del certificado seleccionado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignFileByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Copies the stored postal addresses for the file variant of the nested signature. The
		// vector is not cleared afterwards.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Forwards to the array overload with every other argument unchanged.
		return addNestedSignFileByIndex(jsDatosAFirmar, jsCertSeleccionado,
				jsDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
				parentElement, signDate, sPolicyIdentifier, sRole, signType,
				dataObjectFormat, byHash, sOverrideUri,
				bIncludeSigningCertificate, encoding, internalPKCS7size,
				signingCertificateAndKeyInfoCombination, attachedCertPathLength,
				sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
				policyURI, sPolicyDescription, sCountryName, sLocalityName,
				sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Añade una firma anidada. El contenido es un fichero.
	 * Certificado firmante identificado por su indice.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsCertSeleccionado
	 *            Id del certificado seleccionado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sPostalAddresses
	 *            Direcciones postales del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignFileByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String bIncludeSigningCertificate, String encoding,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Null until createSignInfo succeeds; any failure leaves through throwException.
		WSSignInfo signInfo = null;
		try {
			
			// The first flag is true here, unlike addNestedSignByIndex, which passes false with
			// the same layout. This is the only difference in the call, and the second flag stays
			// true as in the other nested wrappers.
			signInfo = InfoGenerator.createSignInfo(true, true,
								jsDatosAFirmar,
								null, null, null, jsCertSeleccionado, jsDetached,
								null, null, tipo,
								algoritmo, idCert, enveloped, elementToSign,
								parentElement, signDate, sPolicyIdentifier,
								sRole, signType, dataObjectFormat, byHash,
								sOverrideUri, bIncludeSigningCertificate, encoding,
								null, internalPKCS7size,
								signingCertificateAndKeyInfoCombination, "false",
								attachedCertPathLength,
								sContentHintsContentTypeOID,
								sContentHintsContentDescription,
								precalculatedPolicyHash,
								precalculatedPolicyHashAlgorithm, policyURI,
								sPolicyDescription, sCountryName, sLocalityName,
								sPostalCode, sStateOrProvince, sPostalAddresses,
								sSelectedCommitmentTypeOID,
								sSelectedCommitmentTypeDescription, null);
			// A failed check is recorded and rethrown like a construction error.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Copies the failure message to the handler before rethrowing.
			throwException(t);
		}

		// Core call for the file form of the nested signature, reached only with a checked info.
		return objWebSignerCoreIfaceImpl.addNestedSignFileByIndex(signInfo);
	}

	/**
	 * Añade una firma anidada. El contenido es un fichero.
	 * Identificacion del firmante por issuer y numero de serie del firmante.
	 * Las direcciones postales se toman de las añadidas previamente.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsIssuer
	 *            Issuer del certificado de firma
	 * @param jsSerialNumber
	 *            Numero de serial de certificado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignFileByIssuerAndSerialNumber(
			String jsDatosAFirmar, String jsIssuer, String jsSerialNumber,
			String jsDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign, String parentElement,
			String signDate, String sPolicyIdentifier, String sRole,
			String signType, String dataObjectFormat, String byHash,
			String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Snapshots the postal addresses before delegating; an empty list yields a zero-length
		// array.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Passes issuer and serial number through with the snapshot to the array overload.
		return addNestedSignFileByIssuerAndSerialNumber(jsDatosAFirmar,
				jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert,
				enveloped, elementToSign, parentElement, signDate,
				sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
				sOverrideUri, bIncludeSigningCertificate, encoding,
				internalPKCS7size, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID,
				sContentHintsContentDescription, precalculatedPolicyHash,
				precalculatedPolicyHashAlgorithm, policyURI,
				sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
				sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Añade una firma anidada. El contenido es un fichero.
	 * Identificacion del firmante por issuer y numero de serie del firmante.
	 * 
	 * @param jsDatosAFirmar
	 *            Datos a firmar
	 * @param jsIssuer
	 *            Issuer del certificado de firma
	 * @param jsSerialNumber
	 *            Numero de serial de certificado
	 * @param jsDetached
	 *            Indicador de firma detached
	 * @param tipo
	 *            Tipo de datos a firmar
	 * @param algoritmo
	 *            Algoritmo de firma
	 * @param idCert
	 *            Identificador de certificado
	 * @param enveloped
	 *            Indicador de firma enveloped
	 * @param elementToSign
	 *            ID del elemento a firmar de XML
	 * @param parentElement
	 *            Nombre del elemento padre
	 * @param signDate
	 *            Fecha y hora de la firma
	 * @param sPolicyIdentifier
	 *            Identificador de politica
	 * @param sRole
	 *            Rol del que firma
	 * @param signType
	 *            tipo de firma
	 * @param dataObjectFormat
	 *            Formato de objeto
	 * @param byHash
	 *            Firmar por hash
	 * @param sOverrideUri
	 *            URI de sustitucion
	 * @param bIncludeSigningCertificate
	 *            Cadena si debe añadirse la clave del certificado firmante.
	 * @param encoding
	 *            Codificacion de los datos a firmar
	 * @param internalPKCS7size
	 *            Define el tamaño que se reservara en el PKCS7 al incluir el
	 *            contenido
	 * @param signingCertificateAndKeyInfoCombination
	 *            Define el como se debe firmar el certificado y la clave publica
	 * @param attachedCertPathLength
	 *            Longitud de la cadena de certificados adjunta
	 * @param sContentHintsContentTypeOID
	 *            OID del tipo de contenido de ContentHints
	 * @param sContentHintsContentDescription
	 *            Descripcion del contenido de ContentHints
	 * @param precalculatedPolicyHash
	 *            Hash precalculado de la politica
	 * @param precalculatedPolicyHashAlgorithm
	 *            Algoritmo del hash precalculado de la politica
	 * @param policyURI
	 *            URL de definicion de politicas
	 * @param sPolicyDescription
	 *            Descripcion de politica
	 * @param sCountryName
	 *            Pais del lugar de firma
	 * @param sLocalityName
	 *            Localidad del lugar de firma
	 * @param sPostalCode
	 *            Codigo postal del lugar de firma
	 * @param sStateOrProvince
	 *            Provincia o estado del lugar de firma
	 * @param sPostalAddresses
	 *            Direcciones postales del lugar de firma
	 * @param sSelectedCommitmentTypeOID
	 *            OID del tipo de compromiso
	 * @param sSelectedCommitmentTypeDescription
	 *            Descripcion del tipo de compromiso
	 * @return firma nested
	 * @throws Throwable
	 */
	@Override
	public String addNestedSignFileByIssuerAndSerialNumber(
			String jsDatosAFirmar, String jsIssuer, String jsSerialNumber,
			String jsDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign, String parentElement,
			String signDate, String sPolicyIdentifier, String sRole,
			String signType, String dataObjectFormat, String byHash,
			String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription) throws Throwable {
		// Left null only on the failure path, which always rethrows.
		WSSignInfo signInfo = null;
		try {
			
			// Flags true, true, as in addNestedSignFileByIndex. Issuer and serial number replace
			// the certificate index in their own slots.
			signInfo = InfoGenerator.createSignInfo(true, true,
								jsDatosAFirmar,
								null, jsIssuer, jsSerialNumber, null, jsDetached,
								null, null, tipo,
								algoritmo, idCert, enveloped, elementToSign,
								parentElement, signDate, sPolicyIdentifier,
								sRole, signType, dataObjectFormat, byHash,
								sOverrideUri, bIncludeSigningCertificate, encoding,
								null, internalPKCS7size,
								signingCertificateAndKeyInfoCombination, "false",
								attachedCertPathLength,
								sContentHintsContentTypeOID,
								sContentHintsContentDescription,
								precalculatedPolicyHash,
								precalculatedPolicyHashAlgorithm, policyURI,
								sPolicyDescription, sCountryName, sLocalityName,
								sPostalCode, sStateOrProvince, sPostalAddresses,
								sSelectedCommitmentTypeOID,
								sSelectedCommitmentTypeDescription, null);
			// Validates before any core work.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records and rethrows the failure.
			throwException(t);
		}

		// Returns the core's nested signature for the checked info.
		return objWebSignerCoreIfaceImpl
				.addNestedSignFileByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * Añade el patrón que debe cumplir un campo del certificado. Sirve para
	 * limitar los certificados válidos para la selección.
	 * 
	 * @param campo
	 *            Campo de certificado
	 * @param patron
	 *            patron aplicable para dicho campo
	 */
	@Override
	public void addPatterns(String campo, String patron) {
		// Stored as a one-row matrix. For example, addPatterns("F", "P") adds {{"F","P"}}, and the
		// getInfoCertificate* overloads read back only row 0 of each entry.
		String[][] aux = new String[1][2];
		aux[0][0] = campo;
		aux[0][1] = patron;
		patterns.add(aux);
	}

	/**
	 * Añade una restricción, formada por dos valores, sobre los certificados
	 * válidos.
	 * 
	 * @param restriction1
	 *            Primer valor de la restricción
	 * @param restriction2
	 *            Segundo valor de la restricción
	 */
	@Override
	public void addRestriction(String restriction1, String restriction2) {
		// Keeps both values together in one String[2]. getCertificates later splits them so that
		// index x in both output arrays comes from the same call.
		String[] restriction = new String[2];
		restriction[0] = restriction1;
		restriction[1] = restriction2;
		restrictions.add(restriction);
	}

	/**
	 * Función que permite incluir un certificado en la relación de certificados
	 * seleccionados.
	 * 
	 * @param certificateId
	 *            Identificador de certificado
	 */
	@Override
	public void addSelectedCertificate(String certificateId) {
		// Holds a recipient only until the next cipher_File, cipher_Form or by-cert cipher call,
		// which empties the list on success and on failure.
		selectedCertificates.add(certificateId);
	}

	/**
	 * Permite añadir una transformación específica para aplicar en el proceso de firma XML.
	 * 
	 * @param transform
	 *            Transformación a aplicar
	 */
	@Override
	public void addTransforms(String transform) {
		// Appended in call order. The short prepareForXmlHash copies the list without clearing it.
		transforms.add(transform);
	}

	/**
	 * Introduce un parámetro para las transformaciones del proceso de firma.
	 * 
	 * @param transformParam
	 *            Parámetro para la transformación
	 */
	@Override
	public void addTransformsParams(String transformParam) {
		// Appended separately from the transforms, so the caller keeps the two lists in step.
		transformsParams.add(transformParam);
	}

	/**
	 * Cifra los datos para los certificados seleccionados previamente,
	 * sustituyendo los identificadores añadidos previamente.
	 * 
	 * @param jsDatosACifrar
	 *            Datos a cifrar.
	 * @param tipo
	 *            Tipo de salida.
	 * @param algoritmo
	 *            Algoritmo de cifrado.
	 * @param idCert
	 *            Identificador del certificado de cifrado.
	 * @param tipoTransClave
	 *            Tipo de transporte de la clave de cifrado.
	 * @param encryptOnlyContent
	 *            Indica si solo se cifra el contenido
	 * @param encoding
	 *            Codificación de los datos
	 * @return Datos cifrados
	 * @throws Throwable
	 */
	@Override
	public String cipher_File(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave,
			String encryptOnlyContent, String encoding) throws Throwable {
		// Copies the selected certificates in insertion order. With none selected the array is
		// empty, not null.
		String[] jsCertSeleccionado = new String[selectedCertificates.size()];
		for (int x = 0; x < jsCertSeleccionado.length; x++) {
			jsCertSeleccionado[x] = selectedCertificates.get(x);
		}

		// Copies the ids to replace the same way. Both vectors are emptied later by the full
		// overload.
		String[] idsToReplace = new String[arrIdsToReplace.size()];
		for (int x = 0; x < idsToReplace.length; x++) {
			idsToReplace[x] = arrIdsToReplace.get(x);
		}

		// Hands both arrays to the full overload, which clears the vectors whether or not the core
		// succeeds.
		return cipher_File(jsDatosACifrar,
								jsCertSeleccionado,
								tipo,
								algoritmo,
								idCert,
								tipoTransClave,
								idsToReplace,
								encryptOnlyContent,
								encoding);

	}

	/**
	 * Cifra los datos para los certificados indicados. Tras el cifrado, con o
	 * sin error, se vacían los certificados seleccionados y los
	 * identificadores a sustituir.
	 * 
	 * @param jsDatosACifrar
	 *            Datos a cifrar.
	 * @param jsCertSeleccionado
	 *            Certificados de los receptores del cifrado.
	 * @param tipo
	 *            Tipo de salida.
	 * @param algoritmo
	 *            Algoritmo de cifrado.
	 * @param idCert
	 *            Identificador del certificado de cifrado.
	 * @param tipoTransClave
	 *            Tipo de transporte de la clave de cifrado.
	 * @param idsToReplace
	 *            Identificadores XML a sustituir.
	 * @param encryptOnlyContent
	 *            Indica si solo se cifra el contenido
	 * @param encoding
	 *            Codificación de los datos
	 * @return Datos cifrados
	 * @throws Throwable
	 */
	@Override
	public String cipher_File(String jsDatosACifrar, String[] jsCertSeleccionado, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String[] idsToReplace , String encryptOnlyContent, String encoding) throws Throwable {
		
		// Both exits clear the selected certificates and the ids to replace, so recipients from a
		// failed call are not carried into the next one.
		try {
			// The leading true is the only difference from cipher_Form, which passes false with
			// the same layout. jsCertSeleccionado fills the index-recipient slot and the by-cert
			// slot stays null.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(
																		true,
																		jsDatosACifrar,
																		null, null, null,
																		jsCertSeleccionado, null,
																		tipo,
																		algoritmo, idCert,
																		tipoTransClave,
																		idsToReplace,
																		encryptOnlyContent,
																		encoding, null);
			// The core call comes before clearing, so a caller passing its own arrays is
			// unaffected, while the applet buffers are emptied only after the core has returned.
			String datosCifrados = objWebSignerCoreIfaceImpl.cipher_File(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}

	}

	


	/**
	 * Form variant of the buffered cipher call. It reads both vectors, and the full overload
	 * empties them.
	 */
	public String cipher_Form(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave,
			String encryptOnlyContent, String encoding) throws Throwable {
		// Builds the recipient array from selectedCertificates in insertion order.
		String jsCertSeleccionado[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsCertSeleccionado.length; x++){
			jsCertSeleccionado[x] = selectedCertificates.get(x);
		}
		// Builds the ids array from arrIdsToReplace in insertion order.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		// Delegates with the arrays and the unchanged options.
		return cipher_Form(jsDatosACifrar, jsCertSeleccionado, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
				encoding);
	}

	/**
	 * Full form-cipher overload. It accepts any arrays, yet it still empties the applet's two
	 * buffers when it finishes.
	 */
	public String cipher_Form(String jsDatosACifrar,
			String jsCertSeleccionado[], String tipo, String algoritmo,
			String idCert, String tipoTransClave, String idsToReplace[], String encryptOnlyContent,
			String encoding) throws Throwable {
		// Clears on both exits, like cipher_File.
		try {
			// Passes false as the first flag and otherwise has the same layout as cipher_File:
			// index recipients in the sixth slot, with no path and no output file.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar,
					null, null, null, jsCertSeleccionado, null, tipo, algoritmo,
					idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
					encoding, null);
			// The core result is kept in a local so that clearing can happen before returning it.
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipher_Form(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			// Empties the buffers and rethrows unchanged. The handler's error text is not touched.
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * File cipher whose recipients are certificates rather than indices, taken from the same
	 * selectedCertificates buffer.
	 */
	public String cipherFileByCert(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave,
			String encryptOnlyContent, String encoding) throws Throwable {
		// Copies the selected certificates, here treated as certificate values for the by-cert
		// slot.
		String jsArrayCerts[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsArrayCerts.length; x++){
			jsArrayCerts[x] = selectedCertificates.get(x);
		}
		// Copies the queued ids to replace.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		// Delegates with both arrays.
		return cipherFileByCert(jsDatosACifrar, jsArrayCerts, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
	}

	/**
	 * Full by-cert file cipher. It clears both buffers on every exit.
	 */
	public String cipherFileByCert(String jsDatosACifrar, String jsArrayCerts[],
			String tipo, String algoritmo, String idCert, String tipoTransClave, 
			String idsToReplace[], String encryptOnlyContent, String encoding) throws Throwable {
		// The try covers building, the core call and clearing, so the catch also handles errors
		// from the core.
		try {
			// jsArrayCerts goes in the seventh slot and the sixth, used by cipher_File for index
			// recipients, is null.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, jsDatosACifrar,
					null, null, null, null, jsArrayCerts, tipo, algoritmo, idCert,
					tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			// Core call for by-cert file encryption.
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFileByCert(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			// Clears and rethrows without recording on the handler.
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * Issuer-and-serial file cipher. It reads only the ids buffer, because the recipient is given
	 * by issuer and serial number.
	 */
	public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		// Copies the queued ids. The selected certificates are neither read nor cleared on this
		// path.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		// Forwards issuer, serial number and the ids array.
		return cipherFileByIssuerAndSerialNumber(jsDatosACifrar,
				jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding);
	}

	/**
	 * Full issuer-and-serial file cipher.
	 */
	public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String idsToReplace[],
			String encryptOnlyContent, String encoding) throws Throwable {
		// Only arrIdsToReplace is emptied on either exit; selectedCertificates keeps its contents.
		try {
			// Issuer and serial number fill the fourth and fifth slots, and both recipient-array
			// slots are null.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, jsDatosACifrar, 
					null, jsIssuer, jsSerialNumber, null, null,
					tipo, algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			// Core call for the issuer-and-serial file cipher.
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFileByIssuerAndSerialNumber(cipherInfo);
			// Clears only the ids once the core has returned.
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			// Clears the ids and rethrows unchanged.
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * Form variant of the by-cert cipher, fed from the same two buffers.
	 */
	public String cipherFormByCert(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		// Copies the selected certificates for the by-cert slot.
		String jsArrayCerts[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsArrayCerts.length; x++){
			jsArrayCerts[x] = selectedCertificates.get(x);
		}
		// Copies the queued ids.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		// Delegates with both arrays.
		return cipherFormByCert(jsDatosACifrar, jsArrayCerts, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
				encoding);
	}

	/**
	 * Full form by-cert cipher. It clears both buffers whatever the outcome.
	 */
	public String cipherFormByCert(String jsDatosACifrar,
			String jsArrayCerts[], String tipo, String algoritmo, String idCert, String tipoTransClave,
			String idsToReplace[], String encryptOnlyContent, String encoding)
			throws Throwable {
		// The try spans building and the core call so that clearing also happens on core failures.
		try {
			// First flag false with jsArrayCerts in the by-cert slot, mirroring cipherFileByCert.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar,
					null, null, null, null, jsArrayCerts, tipo, algoritmo, idCert,
					tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			// Core call for form encryption to certificate recipients.
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFormByCert(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			// Empties both buffers and rethrows.
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * Form variant of the issuer-and-serial cipher; it reads only the ids buffer.
	 */
	public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		// Copies the queued ids. No recipient buffer is involved.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		// Forwards issuer, serial number and ids.
		return cipherFormByIssuerAndSerialNumber(jsDatosACifrar,
				jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding);
	}

	/**
	 * Full form issuer-and-serial cipher.
	 */
	public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String idsToReplace[],
			String encryptOnlyContent, String encoding) throws Throwable {
		// Clears only the ids on both exits.
		try {
			// First flag false with issuer and serial number in their slots and both recipient
			// arrays null.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar, 
					null, jsIssuer, jsSerialNumber, null, null,
					tipo, algoritmo, idCert, tipoTransClave, idsToReplace, 
					encryptOnlyContent, encoding, null);
			// Core call for this variant.
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFormByIssuerAndSerialNumber(cipherInfo);
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			// Clears the ids and rethrows unchanged.
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * Also called by the non-OneStep cipher overloads after their core call. It can be called
	 * directly to drop queued ids without encrypting.
	 */
	public void clearArrIdsToReplace() {
		this.arrIdsToReplace.removeAllElements();
	}

	/**
	 * Empties the CA list; the next short getCertificates then passes a zero-length arrCAs.
	 */
	public void clearCas() {
		this.cas.removeAllElements();
	}

	/**
	 * Empties the constants; the getInfoCertificate* short overloads then pass null as constant.
	 */
	public void clearConstants() {
		this.constants.removeAllElements();
	}

	/**
	 * After this the getInfoCertificate* short overloads throw until a pattern is added again.
	 */
	public void clearPatterns() {
		this.patterns.removeAllElements();
	}
	
	/**
	 * Empties the restrictions, so getCertificates passes two zero-length restriction arrays.
	 */
	public void clearRestrictions(){
		this.restrictions.removeAllElements();
	}

	/**
	 * After this the short getCertificates passes null modules.
	 */
	public void clearModules() {
		this.modules.removeAllElements();
	}

	/**
	 * Also called by the non-OneStep cipher overloads that use recipients, after each call.
	 */
	public void clearSelectedCertificates() {
		this.selectedCertificates.removeAllElements();
	}

	/**
	 * Empties the transforms used by the short prepareForXmlHash.
	 */
	public void clearTransforms() {
		this.transforms.removeAllElements();
	}

	/**
	 * Empties the transform parameters; the transforms list itself is left untouched.
	 */
	public void clearTransformsParams() {
		this.transformsParams.removeAllElements();
	}

	/**
	 * Pure delegate. The layout of the combined array is decided by the core.
	 */
	public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
		return this.objWebSignerCoreIfaceImpl.composeIvAndCipherData(iv,
				cipherData);
	}

	/**
	 * Buffered co-sign by certificate index. The stored postal addresses are added before
	 * delegating.
	 */
	public String cosignByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached,
			String jsDataDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign,	String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
			String byHash, String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName, String sLocalityName,
			String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription)
			throws Throwable {
		// Snapshots the postal addresses; the vector is not cleared afterwards.
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		// Forwards everything, including jsDataDetached, to the array overload.
		return cosignByIndex(jsDatosAFirmar, jsCertSeleccionado, 
				jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, 
				parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Full co-sign by index. It builds, checks and sends a WSSignInfo.
	 */
	public String cosignByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached,
			String jsDataDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign,	String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
			String byHash, String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, String policyURI, 
			String sPolicyDescription, String sCountryName, String sLocalityName,
			String sPostalCode, String sStateOrProvince, String sPostalAddresses[], 
			String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
			throws Throwable {
		// Remains null only on the failure path, which always rethrows.
		WSSignInfo signInfo = null;
		try {
			// Same flags as addNestedSignByIndex (false, true), but jsDataDetached fills the
			// detached-data slot and internalPKCS7size is null because co-sign takes no size.
			signInfo = InfoGenerator.createSignInfo(false, true, jsDatosAFirmar, null, null, null, jsCertSeleccionado, 
					jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, 
					enveloped, elementToSign, parentElement, signDate, 
					sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
					sOverrideUri, bIncludeSigningCertificate, encoding, null, null, 
					signingCertificateAndKeyInfoCombination, "false", 
					attachedCertPathLength, sContentHintsContentTypeOID, 
					sContentHintsContentDescription, precalculatedPolicyHash, 
					precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, 
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, 
					sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
			// Checks the info inside the try so a failed check is recorded.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records the message for getLastErrorString and rethrows.
			throwException(t);
		}
		// Co-signature returned by the core for the checked info.
		return this.objWebSignerCoreIfaceImpl.cosignByIndex(signInfo);
	}

	/**
	 * Buffered co-sign with the signer named by issuer and serial number.
	 */
	public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar,
			String jsIssuer, String jsSerialNumber, String jsDetached,
			String jsDataDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign,	String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
			String byHash, String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, String policyURI, 
			String sPolicyDescription, String sCountryName, String sLocalityName,
			String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription)
			throws Throwable {
		// Copies the stored postal addresses into a fresh array.
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		// Delegates with issuer, serial number and the snapshot.
		return cosignByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber, 
				jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, 
				parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, 
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Full issuer-and-serial co-sign.
	 */
	public String cosignByIssuerAndSerialNumber(String jsDatosAFirmar,
			String jsIssuer, String jsSerialNumber, String jsDetached,
			String jsDataDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign,	String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
			String byHash, String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, String policyURI, 
			String sPolicyDescription, String sCountryName, String sLocalityName,
			String sPostalCode, String sStateOrProvince, String sPostalAddresses[], 
			String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
			throws Throwable {
		// Left null only when building or checking fails.
		WSSignInfo signInfo = null;
		try {
			// Issuer and serial number replace the certificate index; otherwise this matches
			// cosignByIndex, including the fixed "false" and the null size.
			signInfo = InfoGenerator.createSignInfo(false, true, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null,
					jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, 
					enveloped, elementToSign, parentElement, signDate, 
					sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
					sOverrideUri, bIncludeSigningCertificate, encoding, null, null, 
					signingCertificateAndKeyInfoCombination, "false", 
					attachedCertPathLength, sContentHintsContentTypeOID, 
					sContentHintsContentDescription, precalculatedPolicyHash, 
					precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, 
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, 
					sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
			// Validates before reaching the core.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records and rethrows the failure.
			throwException(t);
		}
		// Returns the core's co-signature.
		return this.objWebSignerCoreIfaceImpl
				.cosignByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * Buffered file co-sign by index.
	 */
	public String cosignFileByIndex(String jsDatosAFirmar,
			String jsCertSeleccionado, String jsDetached,
			String jsDataDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign,	String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, 
			String byHash, String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String signingCertificateAndKeyInfoCombination, 
			String attachedCertPathLength, String sContentHintsContentTypeOID,
			String sContentHintsContentDescription, String precalculatedPolicyHash, 
			String precalculatedPolicyHashAlgorithm, String policyURI, 
			String sPolicyDescription, String sCountryName, String sLocalityName, 
			String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription)
			throws Throwable {
		// Snapshots the postal addresses for the file co-sign.
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		// Delegates with the snapshot and all other arguments unchanged.
		return cosignFileByIndex(jsDatosAFirmar, jsCertSeleccionado, 
				jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, 
				parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}





	/**
	 * Cofirma de los datos con el certificado seleccionado por su índice
	 * 
	 * @return resultado
	 */
	@Override
	public String cosignFileByIndex(String jsDatosAFirmar, String jsCertSeleccionado, String jsDetached, String jsDataDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign, String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String signingCertificateAndKeyInfoCombination, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
		// Null only if the info cannot be built or checked.
		WSSignInfo signInfo = null;
		try {

			// First flag true, the same layout as cosignByIndex apart from that flag, matching how
			// the other content-taking File wrappers differ from their plain counterparts.
			signInfo = InfoGenerator.createSignInfo(true, true, jsDatosAFirmar, null, null, null, jsCertSeleccionado, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);

			// Checked inside the try, so a failed check is recorded on the handler.
			signInfo.ckeckParameters();
		} catch (Throwable t) {

			// Records the failure and rethrows.
			throwException(t);
		}

		// Core call for the file co-sign.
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

		// Copies the postal addresses; with none stored the array is empty.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Delegates to the array overload.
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
		// Null only on the rethrowing failure path.
		WSSignInfo signInfo = null;
		try {

			// Flags true, true with issuer and serial number in their slots and the certificate
			// index null.
			signInfo = InfoGenerator.createSignInfo(true, true, jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null, jsDetached, jsDataDetached, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, null, null, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);

			// Validation before the core call.
			signInfo.ckeckParameters();

		} catch (Throwable t) {

			// Records and rethrows.
			throwException(t);

		}
		// Returns the core's result for the checked info.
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
		// Delegates instance creation to the core with the caller's class loader and class name.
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
		// Delegates Base64 decoding to the core and returns the raw bytes.
		return objWebSignerCoreIfaceImpl.decode64(sData);
	}

	/**
	 * Decodes through the core, then builds a String in the named charset. An unknown charset name
	 * raises UnsupportedEncodingException.
	 */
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

		// First flag true marks the file form, where decryptForm passes false. There is no try, so
		// failures propagate without updating the handler's error text.
		WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, datos, null, encoding, null);
		// Delegates decryption of the built info.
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

		// Form decryption: first flag false and no encoding is passed.
		WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(false, datos, null, null, null);
		// Returns the core's decryption result.
		return objWebSignerCoreIfaceImpl.decryptForm(decryptInfo);
	}

	/**
	 * Pure delegate of Base64 encoding with the given charset.
	 */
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
		// Delegates the asymmetric encryption of key under the certificate's public key.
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
		// Delegates symmetric encryption with the given algorithm, key and initialization vector.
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

		// Splits each stored restriction by column. For example, restrictions {"a","b"} and
		// {"c","d"} give arrRestrictions1 {"a","c"} and arrRestrictions2 {"b","d"}.
		String[] arrRestrictions1 = new String[restrictions.size()];
		String[] arrRestrictions2 = new String[restrictions.size()];

		for (int x = 0; x < restrictions.size(); x++) {
			String[] aux = restrictions.get(x);
			arrRestrictions1[x] = aux[0];
			arrRestrictions2[x] = aux[1];
		}

		// Copies the stored CAs in insertion order.
		String[] arrCAs = new String[cas.size()];

		for (int y = 0; y < arrCAs.length; y++) {
			arrCAs[y] = cas.get(y);
		}

		// Stays null when no module was added, so the core receives null rather than an empty
		// array.
		String[] arrModules = null;

		if (modules.size() > 0) {
			arrModules = new String[modules.size()];
			for (int z = 0; z < arrModules.length; z++) {
				arrModules[z] = modules.get(z);
			}
		}

		// Delegates to the full overload with the assembled arrays.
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

		// This overload always passes null modules, the same as the short overload when no module
		// was added.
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
		// Pure delegate with all nine arguments.
		return objWebSignerCoreIfaceImpl.getCertificates(bFilterCAs, arrCAs, arrRestrictions1, arrRestrictions2, sOnlyWithPrivateKey, bOnlyNotExpired, sCertificateField, sCertificateFieldPart, arrModules);
	}

	/**
	 * Delegates the size lookup for the given path to the core.
	 */
	@Override
	public String getFileSizeByPath(String path) throws Exception {
		return objWebSignerCoreIfaceImpl.getFileSizeByPath(path);
	}

	/**
	 * Delegates to the core to obtain a file path.
	 */
	@Override
	public String getFilePath() throws Exception {
		return objWebSignerCoreIfaceImpl.getFilePath();
	}

	/**
	 * Delegates to the core to obtain file content.
	 */
	@Override
	public String getFile() throws Exception {
		return objWebSignerCoreIfaceImpl.getFile();
	}

	/**
	 * Delegates reading the file at sPath to the core.
	 */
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
		// Delegates the certificate information lookup by index.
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
		// Delegates the lookup by issuer and serial number.
		return objWebSignerCoreIfaceImpl.getInfoByIssuerAndSerialNumber(jsIssuer, jsSerialNumber, sFormat);
	}

	/**
	 * Builds the pattern matrix and constants from the buffers, then delegates.
	 */
	@Override
	public Object[][] getInfoCertificate(X509Certificate cert) throws Throwable {

		// Patterns are mandatory. With none added this throws a plain Throwable with a fixed
		// message before any core call, and the handler's error text is not set.
		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		// One row per stored pattern, two columns each.
		String[][] pattern = new String[patterns.size()][2];

		// Flattens the one-row entries: stored {{"F","P"}} becomes pattern[x] = {"F","P"}.
		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		// Stays null when no constants were added.
		String[] constant = null;

		// The null test is defensive; the field is initialized at construction and only emptied,
		// never reassigned.
		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		// Delegates to the overload with explicit arrays.
		return getInfoCertificate(cert, pattern, constant);
	}

	/**
	 * Pure delegate with caller-supplied pattern and constants.
	 */
	@Override
	public Object[][] getInfoCertificate(X509Certificate cert, String[][] pattern, String[] constant) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoCertificate(cert, pattern, constant);
	}

	/**
	 * Same buffer-to-array assembly as getInfoCertificate, for a certificate chosen by index.
	 */
	@Override
	public Object[][] getInfoCertificateByIndex(int index) throws Throwable {

		// Throws when no pattern was added.
		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		// n by 2 matrix sized from the pattern count.
		String[][] pattern = new String[patterns.size()][2];

		// Copies row 0 of each stored entry into row x.
		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		// Null unless at least one constant was added.
		String[] constant = null;

		// Copies constants in insertion order.
		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		// Delegates with the assembled arrays.
		return getInfoCertificateByIndex(index, pattern, constant);
	}

	/**
	 * Pure delegate by index.
	 */
	@Override
	public Object[][] getInfoCertificateByIndex(int index, String[][] pattern, String[] constant) throws Throwable {
		return objWebSignerCoreIfaceImpl.getInfoCertificateByIndex(index, pattern, constant);
	}

	/**
	 * Same assembly for a certificate chosen by issuer and serial number.
	 */
	@Override
	public Object[][] getInfoCertificateByIssuerAndSerialNumber(String issuer, String serialNumber) throws Throwable {
		// Throws before any work when no pattern was added.
		if (patterns == null || patterns.size() == 0)
			throw new Throwable("No se han introducido patterns");

		// One row per pattern.
		String[][] pattern = new String[patterns.size()][2];

		// Flattens the stored one-row matrices.
		for (int x = 0; x < patterns.size(); x++) {
			String[][] aux = patterns.get(x);
			pattern[x][0] = aux[0][0];
			pattern[x][1] = aux[0][1];
		}

		// Null when the constants list is empty.
		String[] constant = null;

		// Copies constants in order.
		if (constants != null && constants.size() > 0) {
			constant = new String[constants.size()];
			for (int y = 0; y < constants.size(); y++) {
				constant[y] = constants.get(y);
			}
		}

		// Delegates with the assembled arrays.
		return getInfoCertificateByIssuerAndSerialNumber(issuer, serialNumber, pattern, constant);
	}

	/**
	 * Pure delegate by issuer and serial number.
	 */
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
		// Delegates hashing of the document at the path, with the output encoding chosen by the
		// caller.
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
		// Alternative hash entry point; it has the same signature as hashDocument and delegates to
		// a separate core method.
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
		// Delegates text hashing with input and output encodings.
		return objWebSignerCoreIfaceImpl.hashText(sData, sHashAlgorithm, encoding, outEncode);
	}

	/**
	 * Only calls Applet.init. The core is not built here, so initWebSigner must be called before
	 * any method that uses objWebSignerCoreIfaceImpl.
	 */
	@Override
	public void init() {
		super.init();
	}

	/**
	 * Inicializador del WebSigner. Si el CODEBASE esta establecido, se
	 * intenta la instalacion desde esa direccion.
	 */
	public void initWebSigner() {

		// Once a run has succeeded, further calls return immediately. A failed run leaves
		// isLoadedWS false, so the next call tries again.
		if (!isLoadedWS) {
			// Uses the FULL_INIT mode, which also builds the core.
			initWebSignerPrivileged();

			// testResult can be null when neither installation nor core creation set it;
			// equalsIgnoreCase(null) is false, so the flag stays unset.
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

		// Same guard as initWebSigner(). A successful earlier run makes any later mode request a
		// no-op.
		if (!isLoadedWS) {
			// With a mode other than FULL_INIT no core is built, so success depends only on what
			// installFromURL returned.
			initWebSignerPrivileged(newInitMode);

			// Marks success only on the exact literal, compared ignoring case.
			if ("SUCCESSFULL_TEST_AND_INITIALIZATION".equalsIgnoreCase(testResult))
				isLoadedWS = true;
		}
	}

	/**
	 * Gives the anonymous PrivilegedAction below access to the enclosing applet, because this
	 * inside run() refers to the action object.
	 */
	private WebSignerApplet getApplet() {
		return this;
	}

	/**
	 * Outcome of the last initialization. It holds installFromURL's return value, is overwritten
	 * with the success literal when the FULL_INIT branch completes, and is null if neither ran.
	 */
	private String testResult = null;

	/**
	 * Exposes testResult so callers can tell installation success or failure after initWebSigner.
	 */
	public String getTestResult() {
		return testResult;
	}


	/**
	 * Set by setImplementationParameters. While it is null, getImplementationParameters builds a
	 * fresh set from applet parameters on every call.
	 */
	private CoreParameters parameters;

	/**
	 * Stores the mode in initMode before running the action, because run() reads the field rather
	 * than this parameter.
	 */
	private void initWebSignerPrivileged(final String newInitMode) {
		try {
			initMode = newInitMode;
			// Runs inside AccessController.doPrivileged, so the resource load, installation and
			// core creation use this code's own permissions rather than those of the whole calling
			// stack.
			AccessController.doPrivileged(new PrivilegedAction() {
				@Override
				public Void run() {
					// p gets a fresh empty Properties before loading. If the resource is missing,
					// getResourceAsStream returns null, load throws, the catch logs it, and the
					// getProperty defaults below apply.
					Properties p = null;
					try {
						p = new Properties();
						p.load(this.getClass().getResourceAsStream("/com/quarenia/asf/websigner/bl/core/coreconfig.properties"));
					} catch (Exception e1) {
						log.writeTrace(30, "Propiedades de core no cargadas, se utilizan por defecto");
					}

					
					// new Boolean(String) is true only for "true" ignoring case. Any other value,
					// such as "yes", turns local access off, and a missing key defaults to true.
					boolean allowLocalAccess = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.allowLocalAccess", "true"));
					// Defaults to false. Only the text "true", ignoring case, enables it.
					boolean safeMode = new Boolean(p.getProperty("com.quarenia.asf.websigner.bl.core.safeMode", "false"));
					// Reads through the private getParameter, so the extra parameters act as a
					// fallback. null means no installation is attempted.
					String codebaseString = getApplet().getParameter("CODEBASE", null);
					// Defaults the theme language to "es" when no source supplies LANGUAGE.
					String lang = getApplet().getParameter("LANGUAGE", "es");
					// Boolean.parseBoolean uses the same rule as new Boolean(String). The default
					// "true" enables the graphic installer.
					boolean graphic = Boolean.parseBoolean(getApplet().getParameter("GRAPHIC_INSTALLATION", "true")); 
					
					// Creates the theme with the chosen language on every run, before installation
					// and before core creation.
					ThemeManager.createInstance(lang);
					
					/*
					 * Si no está el codebase no comprobamos que se pueda instalar
					 */
					if (codebaseString != null) {
						try {

							// Read from the implementation parameters, either the set supplied via
							// setImplementationParameters or one rebuilt from applet parameters.
							// When true, installation is skipped.
							boolean UnitTestMode = new Boolean(getApplet().getImplementationParameters().getParameter("UNIT_TEST_MODE", "false"));

							if (!UnitTestMode) {
								// Records the installer's result. In FULL_INIT mode it is
								// overwritten below once the core has been built.
								testResult = new OSBind().installFromURL(codebaseString, graphic, initMode);
							}
						} catch (Exception e) {
							// Installation failures are printed and swallowed, so a FULL_INIT run
							// still builds the core afterwards.
							e.printStackTrace();
						}
					}

					// Compared ignoring case. A null initMode makes this false, so no core is
					// built.
					if ("FULL_INIT".equalsIgnoreCase(initMode)) {
						// Class loader of the anonymous action class, used to define the proxy
						// class.
						ClassLoader cl = this.getClass().getClassLoader();
						// The proxy implements only this interface, so objWebSignerCoreIfaceImpl
						// exposes exactly its methods.
						Class<?>[] ifaces = new Class<?>[] { WebSignerServicesWithInfosIface.class };
						WebSignerServicesWithInfosIface objWebSignerCoreIfaceImplInit;

						// The core receives this applet, the two configuration flags and the page
						// host from getWebSignerHost, which is an empty string when the lookup
						// fails.
						objWebSignerCoreIfaceImplInit = new WebSignerCore(getApplet(), allowLocalAccess, safeMode, getWebSignerHost());

						// The handler wraps the real core and also holds the lastErrorString that
						// throwException writes and getLastErrorString reads.
						handler = new PrivillegedProxyHandler(objWebSignerCoreIfaceImplInit);
						// From now on every call on objWebSignerCoreIfaceImpl goes through
						// handler.invoke instead of reaching the core directly.
						objWebSignerCoreIfaceImpl = (WebSignerServicesWithInfosIface) Proxy.newProxyInstance(cl, ifaces, handler);
						// Success is declared here whatever installFromURL returned earlier.
						testResult = "SUCCESSFULL_TEST_AND_INITIALIZATION";
					}

					// The action has a Void result, and doPrivileged's return value is ignored.
					return null;
				}
			});
		} catch (Throwable t) {
			// Logs the stack trace without rethrowing, so initWebSigner returns normally and
			// failure shows only through testResult and isLoadedWS.
			log.writeTrace(10, TBSException.getStackTrace(t));
		}

	}

	private void initWebSignerPrivileged() {
		// The no-argument form always requests FULL_INIT.
		initWebSignerPrivileged("FULL_INIT");
	}

	/**
	 * Mode of the current initialization, written by initWebSignerPrivileged and read inside the
	 * privileged action.
	 */
	private String initMode = null;

	private String getWebSignerHost() {
		// Stays empty unless the lookup below succeeds.
		String host = "";
		try {
			// Looks up an applet named WebSigner on the page and takes the host of its document
			// base. A missing context, no applet with that name, or a null result throws and is
			// swallowed, leaving "".
			URL url = getApplet().getAppletContext().getApplet("WebSigner").getDocumentBase();
			host = url.getHost();
		} catch (Throwable e) {

		}

		return host;
	}

	/**
	 * Pure delegate to the core.
	 */
	@Override
	public boolean isCargaInicial() {
		return objWebSignerCoreIfaceImpl.isCargaInicial();
	}

	/**
	 * Returns the flag that this class sets to true at construction.
	 */
	public boolean isLoaded() {
		return loaded;
	}


	
	/**
	 * Short form that takes the transforms and their parameters from the buffers without clearing
	 * them.
	 */
	public void prepareForXmlHash(String sRefUri, String sRefType, String sRefId) {

		// Copies the transforms in insertion order.
		String[] arrTransforms = new String[transforms.size()];
		for (int x=0;x<transforms.size();x++)
			arrTransforms[x] = transforms.get(x);

		// Copies the parameters separately; the two arrays can differ in length.
		String[] arrTransformsParams = new String[transformsParams.size()];
		for (int x=0;x<transformsParams.size();x++)
			arrTransformsParams[x] = transformsParams.get(x);

		// Delegates with the reference data and the two arrays.
		prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
	}
	/**
	 * Pure delegate to the core.
	 */
	public void prepareForXmlHash(String sRefUri, String sRefType, String sRefId, String[] arrTransforms, String[] arrTransformsParams) {
		objWebSignerCoreIfaceImpl.prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
	}
	/**
	 * Delegates writing the Base64 content to the named target in the given encoding.
	 */
	public String setFile(String b64Content, String targetFileName, String encoding) throws Exception {
		return objWebSignerCoreIfaceImpl.setFile(b64Content, targetFileName, encoding);
	}
	/**
	 * Uses "datos" as the default target file name.
	 */
	public String setFile(String b64Content, String encoding) throws Exception {
		return setFile(b64Content, "datos", encoding);
	}
	/**
	 * Buffered plain signature by certificate index, adding the stored postal addresses.
	 */
	public String signByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
		      String jsDetached, String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement,
		      String signDate, String sPolicyIdentifier, String sRole, String signType,
		      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
		      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Snapshots the postal addresses; a later clearPostalAddresses does not affect this array.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = arrPostalAddresses.get(x);

		// Forwards all arguments plus the snapshot to the array overload.
		return signByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached, 
				tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, 
				signDate, sPolicyIdentifier, sRole, signType, 
				dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination, 
				avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, 
				sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

	/**
	 * Full plain signature by index.
	 */
	public String signByIndex(String jsDatosAFirmar, String jsCertSeleccionado,
		      String jsDetached, String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement,
		      String signDate, String sPolicyIdentifier, String sRole, String signType,
		      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
		      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Left null only if building or checking fails, and that path rethrows.
		WSSignInfo signInfo = null;
		try {
			// Both flags false, where co-sign and nested wrappers pass true as the second flag.
			// avoidXPathTransform passes through from the caller instead of being fixed to
			// "false", and internalPKCS7size fills its slot.
			signInfo = InfoGenerator.createSignInfo(false, false, 
					jsDatosAFirmar, null, null, null, jsCertSeleccionado, jsDetached, 
					null, null, tipo, algoritmo, idCert,
					enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType,
					dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, 
					encoding, null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
					avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription
					, null
			);
			// Checked inside the try, so failures are recorded for getLastErrorString.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			// Records the failure and rethrows.
			throwException(t);
		};
		// Returns the core's signature for the checked info.
		return objWebSignerCoreIfaceImpl.signByIndex(signInfo);
	}
	/**
	 * Buffered plain signature with the signer named by issuer and serial number.
	 */
	public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
		      String jsIssuer, 
		      String jsSerialNumber,
		      String jsDetached,
		      String tipo,
		      String algoritmo,
		      String idCert,
		      String inner, 
		      String enveloped,
		      String elementToSign,
		      String parentElement,
		      String signDate, String sPolicyIdentifier, String sRole, String signType,
		      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
		      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Copies the postal addresses in insertion order.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = arrPostalAddresses.get(x);

		// Delegates with issuer, serial number and the snapshot.
		return signByIssuerAndSerialNumber(jsDatosAFirmar, 
	    	      jsIssuer, 
	    	      jsSerialNumber,
	    	      jsDetached, tipo, algoritmo, idCert, 
	    	      inner, enveloped, 
	    	      elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination,
	    	      avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
	    	      precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
	    	      sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}
	/**
	 * Full plain signature by issuer and serial number.
	 */
	public String signByIssuerAndSerialNumber(String jsDatosAFirmar,
				      String jsIssuer, 
				      String jsSerialNumber,
				      String jsDetached,
				      String tipo,
				      String algoritmo,
				      String idCert,
				      String inner, 
				      String enveloped,
				      String elementToSign,
				      String parentElement,
				      String signDate, String sPolicyIdentifier, String sRole, String signType,
				      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
				      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
				      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
				      String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{

		// Null only on the failure path.
		WSSignInfo signInfo = null;
		try {
			// Same layout as signByIndex, with issuer and serial number in their slots and null
			// for the certificate index.
			signInfo = InfoGenerator.createSignInfo(false, false,  
					jsDatosAFirmar, null, jsIssuer, jsSerialNumber, null, jsDetached, 
					null, null, tipo, algoritmo, idCert,
					enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType,
					dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, 
					encoding, null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
					avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription
					, null
			);
			// Validates before the core call.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			// Records and rethrows.
			throwException(t);
		};
		
		// Returns the core's signature.
		return objWebSignerCoreIfaceImpl.signByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * Buffered plain file signature by index, where sContent carries the content.
	 */
	public String signFileByIndex(String sContent, String jsCertSeleccionado,
		      String jsDetached, String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement, String signDate,
		      String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash,
		      String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
		      String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Snapshots the postal addresses.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = arrPostalAddresses.get(x);

		// Delegates with the snapshot; no other argument is altered.
		return signFileByIndex(sContent, jsCertSeleccionado, 
				jsDetached, tipo, algoritmo,
				idCert, inner, enveloped,
				elementToSign, parentElement, signDate,
				sPolicyIdentifier, sRole, signType,
				dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}
	
	/**
	 * Full file signature by index with content passed in sContent.
	 */
	public String signFileByIndex(String sContent, String jsCertSeleccionado,
		      String jsDetached, String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement, String signDate,
		      String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash,
		      String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
		      String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Stays null only when building or checking throws.
		WSSignInfo signInfo = null;
		try {
			// Flags true, false: sContent goes in the data slot, and the path slot stays null.
			signInfo = InfoGenerator.createSignInfo(true, false,
					sContent, null, null, null, jsCertSeleccionado, jsDetached, 
					null, null, tipo, algoritmo, idCert,
					enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType,
					dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, 
					encoding, null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
					avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription
					, null

			);
			// Validation inside the try.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			// Records and rethrows.
			throwException(t);
		};

		// Returns the core's result for the checked info.
		return objWebSignerCoreIfaceImpl.signFileByIndex(signInfo);
	}
	/**
	 * Buffered one-step file signature by index, where the document is given by path rather than
	 * content.
	 */
	public String signFileByIndexOneStep(String jsCertSeleccionado,
		      String jsDetached, String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement, String signDate, String sPathDocument, String sPolicyIdentifier, String sRole, String signType,
		      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
		      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Copies the stored postal addresses.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = arrPostalAddresses.get(x);

		// Delegates with the snapshot.
		return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, 
				dataObjectFormat, byHash,
				sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);

	}

	/**
	 * Full one-step file signature by index.
	 */
	public String signFileByIndexOneStep(String jsCertSeleccionado, String jsDetached,
		      String tipo, String algoritmo,
		      String idCert, String inner, String enveloped,
		      String elementToSign, String parentElement,
		      String signDate, String sPathDocument, String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat, String byHash,
		      String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
		      String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		
		// Left null only on the rethrowing failure path.
		WSSignInfo signInfo = null;
		try {
			// Flags true, false like signFileByIndex, but the data slot is null and sPathDocument
			// fills the path slot.
			signInfo = InfoGenerator.createSignInfo(true, false,  
					null, sPathDocument, null, null, 
					jsCertSeleccionado, jsDetached, null, null, 
					tipo, algoritmo, idCert,
					enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType,
					dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, 
					encoding, null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
					avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
					precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
					sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription
					, null

			);
			// Checks the info before any core work.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			// Records and rethrows.
			throwException(t);
		};
		
		// Returns the core's one-step result.
		return objWebSignerCoreIfaceImpl.signFileByIndexOneStep(signInfo);
	}
	/**
	 * Buffered file signature by issuer and serial number with content in sContent.
	 */
	public String signFileByIssuerAndSerialNumber(String sContent,
		      String jsIssuer, 
		      String jsSerialNumber,
		      String jsDetached,
		      String tipo,
		      String algoritmo,
		      String idCert,
		      String inner, 
		      String enveloped,
		      String elementToSign,
		      String parentElement,
		      String signDate, String sPolicyIdentifier, String sRole, String signType,
		      String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
		      String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
		      String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
		      String sPostalCode, String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable
	{
		// Snapshots the postal addresses.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = arrPostalAddresses.get(x);

		// Delegates with the snapshot.
		return signFileByIssuerAndSerialNumber(sContent, 
				jsIssuer, 
				jsSerialNumber,
				jsDetached, tipo, algoritmo, idCert, 
				inner, enveloped, 
				elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination,
				avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}


    /**
     * Full file signature by issuer and serial number.
     */
    @Override
    public String signFileByIssuerAndSerialNumber(String sContent, String jsIssuer, String jsSerialNumber,
                                                  String jsDetached, String tipo, String algoritmo, String idCert, String inner, String enveloped,
                                                  String elementToSign, String parentElement,
                                                  String signDate, String sPolicyIdentifier, String sRole,
                                                  String signType, String dataObjectFormat, String byHash, String sOverrideUri,
                                                  String bIncludeSigningCertificate, String encoding,
                                                  String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                  String avoidXPathTransform, String attachedCertPathLength,
                                                  String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                  String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                  String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
                                                  String sPostalCode, String sStateOrProvince, String[] sPostalAddresses,
                                                  String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription
            ) throws Throwable {
        // Null only if building or checking fails.
        WSSignInfo signInfo = null;
        try {
            // Flags true, false with sContent as data, issuer and serial number in their slots and
            // the index slot null.
            signInfo = InfoGenerator.createSignInfo(true, false, sContent, null, jsIssuer, jsSerialNumber,
                    null, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                    null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                    avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                    policyURI, sPolicyDescription, sCountryName, sLocalityName,
                    sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
            // Validation step.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumber(signInfo);
    }

    /**
     * Buffered one-step file signature by issuer and serial number, with the document given by
     * path.
     */
    @Override
    public String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber,
                                                         String jsDetached, String tipo, String algoritmo, String idCert, String inner,
                                                         String enveloped, String elementToSign, String parentElement,
                                                         String signDate,
                                                         String sPathDocument, String sPolicyIdentifier, String sRole,
                                                         String signType, String dataObjectFormat, String byHash,
                                                         String sOverrideUri,
                                                         String bIncludeSigningCertificate, String encoding,
                                                         String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                         String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                         String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                         String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName,
                                                         String sPostalCode, String sStateOrProvince,
                                                         String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Copies the stored postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Delegates with the snapshot.
        return signFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
                elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

    /**
     * Full one-step file signature by issuer and serial number.
     */
    @Override
    public String signFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached,
                                                         String tipo, String algoritmo, String idCert, String inner, String enveloped,
                                                         String elementToSign, String parentElement, String signDate,
                                                         String sPathDocument, String sPolicyIdentifier,
                                                         String sRole, String signType, String dataObjectFormat, String byHash,
                                                         String sOverrideUri, String bIncludeSigningCertificate, String encoding,
                                                         String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                         String avoidXPathTransform, String attachedCertPathLength,
                                                         String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                         String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                         String policyURI, String sPolicyDescription,
                                                         String sCountryName, String sLocalityName,
                                                         String sPostalCode, String sStateOrProvince,
                                                         String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Null only on failure.
        WSSignInfo signInfo = null;
        try {
            // Flags true, false with a null data slot, sPathDocument as path, and issuer and
            // serial number in their slots.
            signInfo = InfoGenerator.createSignInfo(true, false, null, sPathDocument, jsIssuer, jsSerialNumber,
                    null, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                    null, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                    avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                    policyURI, sPolicyDescription, sCountryName, sLocalityName,
                    sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
            // Validation before the core call.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's one-step result.
        return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    @Override
    public String[] verify(String datos, String datosSeparados, String tipo, String verifyCertChain,
                           String sPolicyIdentifier, String byHash, String encoding, String checkIntegrity, String checkCertValidity)
            throws Throwable {
        // First flag false where verifyFile passes true. byHash passes through here, while
        // verifyFile fixes it to "false", and both path slots are null. There is no try, so
        // failures are not recorded on the handler.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, datos, datosSeparados, tipo, verifyCertChain,
                sPolicyIdentifier, byHash, encoding, null, null, checkIntegrity, checkCertValidity);
        // Returns the core's verification result array.
        return objWebSignerCoreIfaceImpl.verify(verifyInfo);
    }

    @Override
    public String[] verifyFile(String datos, String datosSeparadosB64, String tipo, String verifyCertChain,
                               String sPolicyIdentifier, String encoding, String checkIntegrity, String checkCertValidity)
            throws Throwable {
        // First flag true, datosSeparadosB64 in the detached slot and byHash fixed to "false".
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(true, datos, datosSeparadosB64, tipo, verifyCertChain,
                sPolicyIdentifier, "false", encoding, null, null, checkIntegrity, checkCertValidity);

        // Delegates verification of the file form.
        return objWebSignerCoreIfaceImpl.verifyFile(verifyInfo);
    }

    @Override
    public String getWebSignerVersion() {
        // Asks the core for its version. Any Throwable, including a NullPointerException when the
        // core has not been built yet, falls through to the fixed string below.
        try {
            return objWebSignerCoreIfaceImpl.getWebSignerVersion();
        } catch (Throwable t) {
        }
        // Fixed fallback version string used when the core cannot answer.
        return "6.4.0.0";
    }

    /**
     * Pure delegate; needs the core to exist.
     */
    @Override
    public boolean isInitWithError() {
        return objWebSignerCoreIfaceImpl.isInitWithError();
    }

    /**
     * Pure delegate returning the core's recorded initialization exception text.
     */
    @Override
    public String getExceptionOnInit() {
        return objWebSignerCoreIfaceImpl.getExceptionOnInit();
    }

    /**
     * Pure delegate.
     */
    @Override
    public String[][] getFieldsDescriptions() throws Throwable {
        return objWebSignerCoreIfaceImpl.getFieldsDescriptions();
    }

    /**
     * Delegates mapping the type name to the core's numeric document type.
     */
    @Override
    public int getDocType(String tipo) {
        return objWebSignerCoreIfaceImpl.getDocType(tipo);
    }

    /**
     * Delegates reading one cell of a String matrix.
     */
    @Override
    public String getSingleElementFromMatrix(String[][] matrix, int x, int y) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrix, x, y);
    }

    /**
     * Delegates reading one element of a String array.
     */
    @Override
    public String getSingleElementFromArray(String[] array, int x) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, x);
    }

    /**
     * Delegates reading the row count from a getInfoCertificate result.
     */
    @Override
    public int getXFromGetInfoCertificateResult(Object[][] matrix) {
        return objWebSignerCoreIfaceImpl.getXFromGetInfoCertificateResult(matrix);
    }

    /**
     * Object-matrix variant of the cell accessor.
     */
    @Override
    public String getSingleElementFromMatrix(Object[][] matrix, int x, int y) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrix, x, y);
    }

    /**
     * Object-array variant of the element accessor.
     */
    @Override
    public String getSingleElementFromArray(Object[] array, int x) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, x);
    }

    /**
     * Delegates reading the multiple values of row x.
     */
    @Override
    public String[] getFieldValueMultiple(Object[][] matrix, int x) {
        return objWebSignerCoreIfaceImpl.getFieldValueMultiple(matrix, x);
    }

    /**
     * Delegates reloading the key store.
     */
    @Override
    public boolean reloadKeyStore() throws Throwable {
        return objWebSignerCoreIfaceImpl.reloadKeyStore();
    }

    /**
     * Returns the applet recorded by the most recent constructor call, or null if none has been
     * constructed.
     */
    public static WebSignerApplet getInstance() {
        return lastInstance;
    }

    /**
     * Buffered file-to-file one-step signature by issuer and serial number, where the result is
     * written to sPathFileToReturn.
     */
    @Override
    public String signFileToFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber,
                                                               String jsDetached, String tipo, String algoritmo, String idCert, String inner,
                                                               String enveloped, String elementToSign, String parentElement,
                                                               String signDate,
                                                               String sPathDocument, String sPolicyIdentifier, String sRole,
                                                               String signType, String dataObjectFormat, String byHash,
                                                               String sOverrideUri,
                                                               String bIncludeSigningCertificate, String encoding,
                                                               String sPathFileToReturn,
                                                               String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                               String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                               String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                               String policyURI, String sPolicyDescription,
                                                               String sCountryName, String sLocalityName,
                                                               String sPostalCode, String sStateOrProvince,
                                                               String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Snapshots the postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Delegates with the output path and the snapshot.
        return signFileToFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner,
                enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier,
                sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Full file-to-file signature by issuer and serial number.
     */
    @Override
    public String signFileToFileByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber,
                                                               String jsDetached, String tipo, String algoritmo, String idCert, String inner,
                                                               String enveloped, String elementToSign, String parentElement,
                                                               String signDate,
                                                               String sPathDocument, String sPolicyIdentifier, String sRole,
                                                               String signType, String dataObjectFormat, String byHash,
                                                               String sOverrideUri,
                                                               String bIncludeSigningCertificate, String encoding,
                                                               String sPathFileToReturn,
                                                               String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                               String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                               String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                               String policyURI, String sPolicyDescription,
                                                               String sCountryName, String sLocalityName,
                                                               String sPostalCode, String sStateOrProvince,
                                                               String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Null only on the failure path.
        WSSignInfo signInfo = null;
        try {
            // Flags false, false, unlike the true, false of
            // signFileByIssuerAndSerialNumberOneStep. sPathFileToReturn fills the output-path slot
            // that the other sign wrappers leave null.
            signInfo = InfoGenerator.createSignInfo(false, false, null, sPathDocument, jsIssuer, jsSerialNumber,
                    null, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement,
                    signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                    sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                    avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                    policyURI, sPolicyDescription, sCountryName, sLocalityName,
                    sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
            // Validation before the core call.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result for the file-to-file signature.
        return objWebSignerCoreIfaceImpl.signFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    /**
     * Buffered file-to-file one-step signature by index.
     */
    @Override
    public String signFileToFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, String tipo,
                                               String algoritmo, String idCert, String inner, String enveloped,
                                               String elementToSign, String parentElement,
                                               String signDate,
                                               String sPathDocument, String sPolicyIdentifier, String sRole,
                                               String signType, String dataObjectFormat, String byHash,
                                               String sOverrideUri,
                                               String bIncludeSigningCertificate, String encoding,
                                               String sPathFileToReturn,
                                               String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                               String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID,
                                               String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                               String policyURI, String sPolicyDescription,
                                               String sCountryName, String sLocalityName,
                                               String sPostalCode, String sStateOrProvince,
                                               String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Copies the stored postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Delegates with the output path and the snapshot.
        return signFileToFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
                elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier,
                sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

    /**
     * Full file-to-file signature by index.
     */
    @Override
    public String signFileToFileByIndexOneStep(String jsCertSeleccionado, String jsDetached, String tipo,
                                               String algoritmo, String idCert, String inner, String enveloped,
                                               String elementToSign, String parentElement,
                                               String signDate,
                                               String sPathDocument, String sPolicyIdentifier, String sRole,
                                               String signType, String dataObjectFormat, String byHash,
                                               String sOverrideUri,
                                               String bIncludeSigningCertificate, String encoding,
                                               String sPathFileToReturn,
                                               String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                               String avoidXPathTransform, String attachedCertPathLength, String sContentHintsContentTypeOID,
                                               String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                               String policyURI, String sPolicyDescription,
                                               String sCountryName, String sLocalityName,
                                               String sPostalCode, String sStateOrProvince,
                                               String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Null only if building or checking fails.
        WSSignInfo signInfo = null;
        try {
            // Flags false, false with sPathDocument as path, the index in its slot and
            // sPathFileToReturn as output path.
            signInfo = InfoGenerator.createSignInfo(false, false, null, sPathDocument, null, null,
                    jsCertSeleccionado, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign,
                    parentElement, signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding,
                    sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                    avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID,
                    sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                    policyURI, sPolicyDescription, sCountryName, sLocalityName,
                    sPostalCode, sStateOrProvince, sPostalAddresses,
                    sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, null);
            // Validation step.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.signFileToFileByIndexOneStep(signInfo);
    }

    /*
	    * METODO COSIGN A FILE
	    */
    @Override
    public String cosignFileToFileByIndexOneStep(String sPathDocument, String jsCertSeleccionado, String jsDetached,
                                                 String jsPathDataDetached, String tipo, String algoritmo, String idCert,
                                                 String enveloped, String elementToSign, String parentElement,
                                                 String signDate,
                                                 String sPolicyIdentifier, String sRole,
                                                 String signType, String dataObjectFormat, String byHash,
                                                 String sOverrideUri,
                                                 String bIncludeSigningCertificate, String encoding,
                                                 String sPathFileToReturn,
                                                 String signingCertificateAndKeyInfoCombination,
                                                 String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                 String sContentHintsContentDescription, String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                 String policyURI, String sPolicyDescription, String sCountryName,
                                                 String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                 String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {
        // Snapshots the postal addresses for the file-to-file co-sign.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // Delegates with the detached-data path and the snapshot.
        return cosignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado, jsDetached, jsPathDataDetached, tipo,
                algoritmo, idCert, enveloped, elementToSign, parentElement, signDate,
                sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                bIncludeSigningCertificate, encoding, sPathFileToReturn,
                signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }



    /**
     * Full file-to-file co-sign by index.
     */
    public String cosignFileToFileByIndexOneStep(String sPathDocument, String jsCertSeleccionado,
                                                 String jsDetached, String jsPathDataDetached, String tipo, String algoritmo,
                                                 String idCert, String enveloped, String elementToSign, String parentElement,
                                                 String signDate, String sPolicyIdentifier, String sRole, String signType,
                                                 String dataObjectFormat, String byHash, String sOverrideUri,
                                                 String bIncludeSigningCertificate, String encoding,
                                                 String sPathFileToReturn,
                                                 String signingCertificateAndKeyInfoCombination, String attachedCertPathLength,
                                                 String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                 String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                 String policyURI, String sPolicyDescription, String sCountryName,
                                                 String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                 String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
                                                 String sSelectedCommitmentTypeDescription)
            throws Throwable {
        // Null only on the failure path.
        WSSignInfo signInfo = null;

        try {

            // Flags false, true as in the other co-sign wrappers. jsPathDataDetached goes in the
            // detached-path slot, whose content slot is null, and internalPKCS7size is null.
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument,
                    null, null, jsCertSeleccionado, jsDetached, null,
                    jsPathDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                    parentElement, signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri,
                    bIncludeSigningCertificate, encoding, sPathFileToReturn, null,
                    signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength,
                    sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash,
                    precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                    sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                    sSelectedCommitmentTypeDescription, null);

            // Validation inside the try.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's co-sign result.
        return objWebSignerCoreIfaceImpl.cosignFileToFileByIndexOneStep(signInfo);
    }

    /**
     * Buffered file-to-file co-sign by issuer and serial number.
     */
    public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, String jsIssuer,
                                                                 String jsSerialNumber, String jsDetached, String jsPathDataDetached, String tipo, String algoritmo,
                                                                 String idCert, String enveloped, String elementToSign, String parentElement,
                                                                 String signDate, String sPolicyIdentifier, String sRole, String signType,
                                                                 String dataObjectFormat, String byHash, String sOverrideUri,
                                                                 String bIncludeSigningCertificate, String encoding,
                                                                 String sPathFileToReturn,
                                                                 String signingCertificateAndKeyInfoCombination, String attachedCertPathLength,
                                                                 String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                                 String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                                 String policyURI, String sPolicyDescription, String sCountryName,
                                                                 String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                                 String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
            throws Throwable {

        // Copies the postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with the snapshot.
        return cosignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument,
                jsIssuer, jsSerialNumber, jsDetached, jsPathDataDetached, tipo, algoritmo, idCert,
                enveloped, elementToSign, parentElement, signDate,
                sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                sOverrideUri, bIncludeSigningCertificate, encoding,
                sPathFileToReturn, signingCertificateAndKeyInfoCombination,
                attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
                sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Full file-to-file co-sign by issuer and serial number.
     */
    public String cosignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, String jsIssuer,
    String jsSerialNumber, String jsDetached, String jsPathDataDetached, String tipo, String algoritmo,
    String idCert, String enveloped, String elementToSign, String parentElement,
    String signDate, String sPolicyIdentifier, String sRole, String signType,
    String dataObjectFormat, String byHash, String sOverrideUri,
    String bIncludeSigningCertificate, String encoding,
    String sPathFileToReturn, String signingCertificateAndKeyInfoCombination,
    String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
    String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI,
    String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
    String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
            throws Throwable {

        // Null only if building or checking fails.
        WSSignInfo signInfo = null;
        try {

            // Same layout as cosignFileToFileByIndexOneStep, with issuer and serial number
            // replacing the index.
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument,
                    jsIssuer, jsSerialNumber, null, jsDetached, null,
                    jsPathDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                    parentElement, signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri,
                    bIncludeSigningCertificate, encoding, sPathFileToReturn, null,
                    signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength,
                    sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash,
                    precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                    sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                    sSelectedCommitmentTypeDescription, null);
            // Validation before the core call.
            signInfo.ckeckParameters();

        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    /**
     * Buffered file-to-file nested signature by index.
     */
    public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, String jsCertSeleccionado,
    String jsDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign,
    String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType,
    String dataObjectFormat, String byHash, String sOverrideUri,
    String bIncludeSigningCertificate, String encoding,
    String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
    String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
    String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI,
    String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
    String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription) throws Throwable {

        // Snapshots the postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with the output path and the snapshot.
        return addNestedSignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado,
                jsDetached, tipo, algoritmo, idCert, enveloped, elementToSign,
                parentElement, signDate, sPolicyIdentifier, sRole, signType,
                dataObjectFormat, byHash, sOverrideUri,
                bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size,
                signingCertificateAndKeyInfoCombination, attachedCertPathLength, sContentHintsContentTypeOID,
                sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

    /**
     * Full file-to-file nested signature by index.
     */
    public String addNestedSignFileToFileByIndexOneStep(String sPathDocument, String jsCertSeleccionado,
                                                        String jsDetached, String tipo, String algoritmo, String idCert, String enveloped, String elementToSign,
                                                        String parentElement, String signDate, String sPolicyIdentifier, String sRole, String signType,
                                                        String dataObjectFormat, String byHash, String sOverrideUri,
                                                        String bIncludeSigningCertificate, String encoding,
                                                        String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                        String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                        String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI,
                                                        String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                        String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
            throws Throwable {
        // Null only on failure.
        WSSignInfo signInfo = null;
        try {

            // Flags false, true with sPathDocument as path. Both detached slots are null,
            // avoidXPathTransform is fixed to "false", and internalPKCS7size passes through.
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument,
                    null, null, jsCertSeleccionado, jsDetached, null,
                    null, tipo, algoritmo, idCert, enveloped, elementToSign,
                    parentElement, signDate, sPolicyIdentifier, sRole, signType,
                    dataObjectFormat, byHash, sOverrideUri,
                    bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size,
                    signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength,
                    sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash,
                    precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                    sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                    sSelectedCommitmentTypeDescription, null);
            // Validation step.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's nested-signature result.
        return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIndexOneStep(signInfo);
    }

    /**
     * Buffered file-to-file nested signature by issuer and serial number.
     */
    public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument,
                                                                        String jsIssuer, String jsSerialNumber, String jsDetached, String tipo, String algoritmo,
                                                                        String idCert, String enveloped, String elementToSign, String parentElement,
                                                                        String signDate, String sPolicyIdentifier, String sRole, String signType,
                                                                        String dataObjectFormat, String byHash, String sOverrideUri,
                                                                        String bIncludeSigningCertificate, String encoding,
                                                                        String sPathFileToReturn, String internalPKCS7size,
                                                                        String signingCertificateAndKeyInfoCombination, String attachedCertPathLength,
                                                                        String sContentHintsContentTypeOID, String sContentHintsContentDescription,
                                                                        String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm,
                                                                        String policyURI, String sPolicyDescription, String sCountryName,
                                                                        String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                                        String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
            throws Throwable {

        // Copies the postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with the snapshot.
        return addNestedSignFileToFileByIssuerAndSerialNumberOneStep(sPathDocument,
                jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, enveloped,
                elementToSign, parentElement, signDate, sPolicyIdentifier, sRole,
                signType, dataObjectFormat, byHash, sOverrideUri,
                bIncludeSigningCertificate, encoding, sPathFileToReturn,
                internalPKCS7size, signingCertificateAndKeyInfoCombination,
                attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
                sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                sSelectedCommitmentTypeDescription);
    }

    /**
     * Full file-to-file nested signature by issuer and serial number.
     */
    public String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(String sPathDocument, String jsIssuer,
                                                                        String jsSerialNumber, String jsDetached, String tipo, String algoritmo, String idCert,
                                                                        String enveloped, String elementToSign, String parentElement, String signDate,
                                                                        String sPolicyIdentifier, String sRole, String signType, String dataObjectFormat,
                                                                        String byHash, String sOverrideUri,
                                                                        String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
                                                                        String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
                                                                        String attachedCertPathLength, String sContentHintsContentTypeOID,
                                                                        String sContentHintsContentDescription, String precalculatedPolicyHash,
                                                                        String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription,
                                                                        String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince,
                                                                        String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription)
            throws Throwable {
        // Null only if building or checking fails.
        WSSignInfo signInfo = null;
        try {

            // Same layout as the index variant, with issuer and serial number in place of the
            // index.
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument,
                    jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo,
                    idCert, enveloped, elementToSign, parentElement, signDate,
                    sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                    sOverrideUri, bIncludeSigningCertificate, encoding,
                    sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                    "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                    precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI,
                    sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
                    sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                    sSelectedCommitmentTypeDescription, null);

            // Validation before the core call.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    public String[] verifyFileOneStep(String sPathOfDataToVerify,
                                      String sPathOfDetachedData, String tipo, String verifyCertChain,
                                      String sPolicyIdentifier, String encoding, String checkIntegrity,
                                      String checkCertValidity) throws Throwable {

        // Both content slots are null and the two paths fill the path slots. byHash is fixed to
        // "false" and the first flag is false.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, null, null, tipo, verifyCertChain, sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, sPathOfDetachedData, checkIntegrity, checkCertValidity);

        // Returns the core's one-step verification result.
        return objWebSignerCoreIfaceImpl.verifyFileOneStep(verifyInfo);
    }

    public String cipher_FileToFileOneStep(String sPathOfDataToCipher,
                                           String[] jsCertSeleccionado, String tipo, String algoritmo,
                                           String idCert, String tipoTransClave, String[] idsToReplace,
                                           String encryptOnlyContent, String encoding, String sPathFileToReturn)
            throws Throwable {

        // Unlike cipher_File, takes the recipients as an argument, neither reads nor clears the
        // buffers, and has no try around the call.
        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null,
                null, jsCertSeleccionado, null, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding,
                sPathFileToReturn);
        // Returns the core's result for the file-to-file cipher.
        return objWebSignerCoreIfaceImpl.cipher_FileToFileOneStep(cipherInfo);
    }

    public String cipherFileToFileByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher,
                                                                 String jsIssuer, String jsSerialNumber, String tipo, String algoritmo,
                                                                 String idCert, String tipoTransClave, String[] idsToReplace,
                                                                 String encryptOnlyContent, String encoding, String sPathFileToReturn)
            throws Throwable {

        // Issuer and serial number fill their slots and both recipient-array slots are null.
        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher,
                jsIssuer, jsSerialNumber, null, null, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding, sPathFileToReturn);

        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(cipherInfo);
    }

    public String cipherFileToFileByCertOneStep(String sPathOfDataToCipher,
                                                String[] jsArrayCerts, String tipo, String algoritmo, String idCert,
                                                String tipoTransClave, String[] idsToReplace, String encryptOnlyContent,
                                                String encoding, String sPathFileToReturn)
            throws Throwable {

        // jsArrayCerts goes in the by-cert slot, with a path for input and output.
        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null, null, null, jsArrayCerts, tipo, algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding, sPathFileToReturn);

        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.cipherFileToFileByCertOneStep(cipherInfo);

    }

    public String[] decryptFileToFileOneStep(String sPathOfDataToDecrypt,
                                             String encoding, String sPathFileToReturn) throws Throwable {

        // First flag true, no inline content, and input and output paths in the last slots.
        WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, null,
                sPathOfDataToDecrypt, encoding, sPathFileToReturn);

        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.decryptFileToFileOneStep(decryptInfo);
    }

    public String setFile(String frameTitle, String b64Content, String targetFileName, String encoding)
            throws Exception {

        // Variant of setFile with a frame title, passed straight to the core.
        return objWebSignerCoreIfaceImpl.setFile(frameTitle, b64Content,
                targetFileName, encoding);
    }

    public String getPathFile(String frameTitle) throws Exception {

        // Delegates the path selection with the given frame title.
        return objWebSignerCoreIfaceImpl.getPathFile(frameTitle);
    }


    public void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable {

        // Delegates instance creation from the named jar.
        objWebSignerCoreIfaceImpl.createInstances(cl, jarName, jar);

    }

    public void doWork() {
    }

    public String getAppletInfo() {
        // Returns a fixed descriptive string and takes nothing from the core, so it works before
        // initWebSigner.
        return "\nASF v2 (NetScape Compatible)\n\n"
                + "Copyright (C) 2001-2002 by Example Vendor <info@vendor.example>. All Rights Reserved.\n";
    }

    public void setImplementationParameters(CoreParameters p) {
        // Once set, getImplementationParameters returns this object as is and ignores applet
        // parameters. Setting null restores the rebuilt-from-parameters behaviour.
        this.parameters = p;
    }



    @Override
    public CoreParameters getImplementationParameters() {
        // A supplied parameter set takes precedence over everything built below.
        if(parameters!=null)
            return parameters;
        // Built anew on each call and not stored, so edits a caller makes to the returned object
        // are not seen by the next call.
        CoreParameters params = new CoreParameters();
        // Each entry reads the applet parameter of the same name with a fallback; NAVIGATORINFO,
        // for instance, becomes "undefined" when neither source has it.
        params.setParameter("NAVIGATORINFO",this.getParameter("NAVIGATORINFO", "undefined"));
        params.setParameter("loadType",this.getParameter("loadType", "ALL"));
        // Falls back to "-1", produced by Integer.toString(-1), when the key type is not supplied.
        params.setParameter("PARAM_KEYSTORETYPE",this.getParameter("PARAM_KEYSTORETYPE", Integer.toString(-1)));
        // Null when no CODEBASE is given, the same value initWebSignerPrivileged sees.
        params.setParameter("CODEBASE",this.getParameter("CODEBASE", null));
        // Falls back to the text "0".
        params.setParameter("LogType",this.getParameter("LogType",Integer.toString(0)));
        // Falls back to the text "30".
        params.setParameter("LogLevel",this.getParameter("LogLevel",Integer.toString(30)));

        // Source path al usuario
        params.setParameter("ALTERNATIVE_USER_PATH_UNIX",this.getParameter("ALTERNATIVE_USER_PATH_UNIX","\\tmp"));
        // Windows fallback path "c:", next to the Unix and macOS fallbacks.
        params.setParameter("ALTERNATIVE_USER_PATH_WIN",this.getParameter("ALTERNATIVE_USER_PATH_WIN","c:"));
        params.setParameter("ALTERNATIVE_USER_PATH_MACOS",this.getParameter("ALTERNATIVE_USER_PATH_MACOS","\\tmp"));

        // An empty list is the fallback.
        params.setParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST",this.getParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST", ""));
        params.setParameter("GRAPHIC_INSTALLATION",this.getParameter("GRAPHIC_PROGRESS_FRAME","true"));

        // Param de MACOS
        params.setParameter("LOAD_MACOS_EXTERNAL_PKCS11",this.getParameter("LOAD_MACOS_EXTERNAL_PKCS11","false"));
        // Names and library paths fall back to empty strings.
        params.setParameter("MACOS_EXTERNAL_PKCS11_NAMES",this.getParameter("MACOS_EXTERNAL_PKCS11_NAMES",""));
        params.setParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",this.getParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",""));
        params.setParameter("LOAD_MACOS_EXTERNAL_PKCS11",this.getParameter("LOAD_MACOS_EXTERNAL_PKCS11","false"));
        params.setParameter("MACOS_EXTERNAL_PKCS11_NAMES",this.getParameter("MACOS_EXTERNAL_PKCS11_NAMES",""));
        params.setParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",this.getParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",""));


        // Returns the newly built set without caching it.
        return params;
    }


    @Override
    public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset,
                              String certAlias, String certPass, String KSName, String KSPass, String KSType,  boolean appendCerts) throws Throwable {
        // Delegates the full key-pair and request generation, including key store details.
        return objWebSignerCoreIfaceImpl.generateP10(user,destPath,provider,keysizeString,algorithm,signatureAlgorithm,extset,certAlias,certPass,KSName,KSPass,KSType,appendCerts);
    }

    @Override
    public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset,
                              String certPass) throws Throwable {
        // Shorter request generation taking only the certificate password.
        return objWebSignerCoreIfaceImpl.generateP10(user,destPath,provider,keysizeString,algorithm,signatureAlgorithm,extset,certPass);
    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, String destKSName, String destKSPass, String destKSType, boolean appendCerts) throws Throwable {
        // Delegates building a PKCS#12 with both source and destination key store details.
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,provider,user,certAlias,certPass,srcKSName,srcKSPass,srcKSType,destKSName,destKSPass,destKSType,appendCerts);

    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, boolean appendCerts) throws Throwable {
        // Variant with only source key store details.
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,provider,user,certAlias,certPass,srcKSName,srcKSPass,srcKSType,appendCerts);
    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String certPass, String provider, String user) throws Exception, Throwable {
        // Minimal variant with certificate, destination, password, provider and user.
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,certPass,provider,user);
    }

    @Override
    public String getPasswords(String repeatString) throws Exception, Throwable {
        // Pure delegate.
        return objWebSignerCoreIfaceImpl.getPasswords(repeatString);
    }

    @Override
    public String[] getProviders(String algorithm) throws Exception, Throwable {
        // Delegates listing providers for the algorithm.
        return objWebSignerCoreIfaceImpl.getProviders(algorithm);
    }

    @Override
    public String[] getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(String sKeyGenerationAlgorithm)
            throws Exception, Throwable {
        // Delegates listing providers that offer both a key pair generator and a key store for the
        // algorithm.
        return objWebSignerCoreIfaceImpl.getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(sKeyGenerationAlgorithm);
    }

    @Override
    public boolean isToken(String provider) throws Exception, Throwable {
        // Delegates the check on the named provider.
        return objWebSignerCoreIfaceImpl.isToken(provider);
    }

    @Override
    public String decryptRSA(String b64ToDecrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
        // Pure delegate with Base64 input and the key and parameter blob.
        return objWebSignerCoreIfaceImpl.decryptRSA(b64ToDecrypt, b64KeyAndXmlParameters);
    }

    @Override
    public String encryptRSA(String b64ToEncrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
        // Pure delegate, the counterpart of decryptRSA.
        return objWebSignerCoreIfaceImpl.encryptRSA(b64ToEncrypt, b64KeyAndXmlParameters);
    }

    @Override
    public String cipherFileByBlockByIndexOneStep(
            String sPathOfDataToCipher, String[] jsCertSeleccionado, String tipo, String algoritmo, String idCert,
            String tipoTransClave, String[] idsToReplace, String encryptOnlyContent, String encoding, String sPathFileToReturn) throws Throwable {

        // Same layout as cipher_FileToFileOneStep, with index recipients, an input path and an
        // output path. The buffers are not involved.
        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null, null, jsCertSeleccionado, null, tipo, algoritmo, idCert, tipoTransClave,idsToReplace,encryptOnlyContent, encoding, sPathFileToReturn);
        // Block-wise variant of the core call.
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByIndexOneStep(cipherInfo);
    }

    @Override
    public String[] decryptFileByBlockOneStep(
            String sPathOfCipheredData, String encoding, String sPathOfDecryptedData) throws Throwable {

        // Same layout as decryptFileToFileOneStep.
        WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, null, sPathOfCipheredData, encoding, sPathOfDecryptedData);
        // Returns the core's block decryption result.
        return objWebSignerCoreIfaceImpl.decryptFileByBlockOneStep(decryptInfo);
    }



    public static void memoryUsage() {
        // Logs the used heap as totalMemory minus freeMemory. For example, 64 MB total with 40 MB
        // free logs 25165824.
        log.writeTrace(20, Long.toString(Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()));
    }

    @Override
    public String signFileByBlockByIndexOneStep(String jsCertSeleccionado, String jsDetached, 
            String tipo, String algoritmo, String idCert, String inner, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPathDocument, String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, 
            String bIncludeSigningCertificate, String encoding, String sPathFileToReturn, String internalPKCS7size, 
            String signingCertificateAndKeyInfoCombination, String avoidXPathTransform, String attachedCertPathLength, 
            String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, 
            String policyURI, String sPolicyDescription, String sCountryName, String sLocalityName, String sPostalCode,
            String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) throws Throwable {

        // Snapshots the postal addresses for the block signature.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with the snapshot and byBlockAutoTempGeneration.
        return signFileByBlockByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, byBlockAutoTempGeneration);
    }

    /**
     * The second flag to createSignInfo is false here, as in the issuer-and-serial
     * method. The certificate selection goes in the slot after the two issuer
     * and serial nulls.
     */
    @Override
    public String signFileByBlockByIndexOneStep(String jsCertSeleccionado, String jsDetached, 
            String tipo, String algoritmo, String idCert, String inner, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPathDocument, String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate,
            String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
            String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, 
            String sCountryName, String sLocalityName, String sPostalCode,
            String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) 
            throws Throwable {

        // Null only on the rethrowing failure path.
        WSSignInfo signInfo = null;
        try {
            // byBlockAutoTempGeneration fills the last slot, which every non-block wrapper fills
            // with null. sPathFileToReturn and avoidXPathTransform pass through.
            signInfo = InfoGenerator.createSignInfo(false, false, null, sPathDocument, null, null, jsCertSeleccionado, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            // Validation inside the try.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's block signature result.
        return objWebSignerCoreIfaceImpl.signFileByBlockByIndexOneStep(signInfo);
    }

    @Override
    public String signFileByBlockByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, 
            String tipo, String algoritmo, String idCert, String inner, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPathDocument, String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate,
            String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
            String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, 
            String sCountryName, String sLocalityName, String sPostalCode,
            String sStateOrProvince, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) 
            throws Throwable {

        // Copies the stored postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with issuer, serial number and the snapshot.
        return signFileByBlockByIssuerAndSerialNumberOneStep(jsIssuer,jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
    }

    @Override
    public String signFileByBlockByIssuerAndSerialNumberOneStep(String jsIssuer, String jsSerialNumber, String jsDetached, 
            String tipo, String algoritmo, String idCert, String inner, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPathDocument, String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate,
            String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination, String avoidXPathTransform,
            String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, 
            String sCountryName, String sLocalityName, String sPostalCode,
            String sStateOrProvince,String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) throws Throwable {
        
        // Null only if building or checking fails.
        WSSignInfo signInfo = null;
        try {
            // Flags false, false with issuer and serial number in their slots, the index slot null
            // and the block flag last.
            signInfo = InfoGenerator.createSignInfo(false, false, null, sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash,  precalculatedPolicyHashAlgorithm,  policyURI,  sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            // Validation step.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.signFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }

    @Override
    public String[] verifyFileByBlockOneStep(
            String sPathOfDataToVerify, String sPathOfDetachedData, String tipo, 
            String verifyCertChain, String sPolicyIdentifier, String encoding, String checkIntegrity, String checkCertValidity) throws Throwable {
        
        // Same layout as verifyFileOneStep: content slots null, byHash "false", paths last.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, null, null, tipo, verifyCertChain, sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, sPathOfDetachedData, checkIntegrity, checkCertValidity);
        // Block-wise core verification.
        return objWebSignerCoreIfaceImpl.verifyFileByBlockOneStep(verifyInfo);
    }

    @Override
    public String addNestedSignFileByBlockByIndexOneStep(String sPathDocument, String index, 
            String jsDetached, String tipo, String algoritmo, String idCert, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate, String encoding, String sPathFileToReturn,
            String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
            String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, 
            String sCountryName, String sLocalityName, String sPostalCode, String sStateOrProvince, 
            String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) 
            throws Throwable {

        // Snapshots the postal addresses.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        // Delegates with the snapshot and the block flag.
        return addNestedSignFileByBlockByIndexOneStep(sPathDocument, index, jsDetached, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
    }

    @Override
    public String addNestedSignFileByBlockByIndexOneStep(String sPathDocument, String index, 
            String jsDetached, String tipo, String algoritmo, String idCert, 
            String enveloped, String elementToSign, String parentElement, String signDate, 
            String sPolicyIdentifier, String sRole, String signType, 
            String dataObjectFormat, String byHash, String sOverrideUri, String bIncludeSigningCertificate,
            String encoding, String sPathFileToReturn, String internalPKCS7size, String signingCertificateAndKeyInfoCombination,
            String attachedCertPathLength, String sContentHintsContentTypeOID, String sContentHintsContentDescription, 
            String precalculatedPolicyHash, String precalculatedPolicyHashAlgorithm, String policyURI, String sPolicyDescription, 
            String sCountryName, String sLocalityName, String sPostalCode,
            String sStateOrProvince, String[] sPostalAddresses, String sSelectedCommitmentTypeOID, String sSelectedCommitmentTypeDescription, String byBlockAutoTempGeneration) 
            throws Throwable {

        // Null only on failure.
        WSSignInfo signInfo = null;
        try {
            // The index parameter fills the certificate-index slot. avoidXPathTransform is fixed
            // to "false" as in the other nested wrappers, and the block flag goes last.
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument, null, null, index, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            // Validation before the core call.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            // Records and rethrows.
            throwException(t);
        }
        // Returns the core's result.
        return objWebSignerCoreIfaceImpl.addNestedSignFileByBlockByIndexOneStep(signInfo);
    }





	// Apéndice
	@Override
	public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathDocument, String jsIssuer, String jsSerialNumber,
			String jsDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign, String parentElement,
			String signDate, String sPolicyIdentifier, String sRole,
			String signType, String dataObjectFormat, String byHash,
			String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String sPathFileToReturn,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Throwable {

		// Copies the postal addresses in insertion order.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Delegates to the array overload on this same object.
		return this
				.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(
						sPathDocument, jsIssuer, jsSerialNumber, jsDetached,
						tipo, algoritmo, idCert, enveloped, elementToSign,
						parentElement, signDate, sPolicyIdentifier, sRole,
						signType, dataObjectFormat, byHash, sOverrideUri,
						bIncludeSigningCertificate, encoding,
						sPathFileToReturn, internalPKCS7size,
						signingCertificateAndKeyInfoCombination,
						attachedCertPathLength,
						sContentHintsContentTypeOID,
						sContentHintsContentDescription,
						precalculatedPolicyHash,
						precalculatedPolicyHashAlgorithm, policyURI,
						sPolicyDescription, sCountryName, sLocalityName,
						sPostalCode, sStateOrProvince, sPostalAddresses,
						sSelectedCommitmentTypeOID,
						sSelectedCommitmentTypeDescription,
						byBlockAutoTempGeneration);
	}

	@Override
	public String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathDocument, String jsIssuer, String jsSerialNumber,
			String jsDetached, String tipo, String algoritmo, String idCert,
			String enveloped, String elementToSign, String parentElement,
			String signDate, String sPolicyIdentifier, String sRole,
			String signType, String dataObjectFormat, String byHash,
			String sOverrideUri, String bIncludeSigningCertificate,
			String encoding, String sPathFileToReturn,
			String internalPKCS7size,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Throwable {

		// Null only if building or checking fails.
		WSSignInfo signInfo = null;
		try {
			// Same layout as the index block nested signature, with issuer and serial number in
			// place of the index.
			signInfo = InfoGenerator.createSignInfo(false, true, null,
					sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached,
					null, null, tipo, algoritmo, idCert, enveloped,
					elementToSign, parentElement, signDate,
					sPolicyIdentifier, sRole, signType, dataObjectFormat,
					byHash, sOverrideUri, bIncludeSigningCertificate,
					encoding, sPathFileToReturn, internalPKCS7size,
					signingCertificateAndKeyInfoCombination, "false",
					attachedCertPathLength, sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm, policyURI,
					sPolicyDescription, sCountryName, sLocalityName,
					sPostalCode, sStateOrProvince, sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeDescription,
					byBlockAutoTempGeneration);
			// Validation step.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records and rethrows.
			this.throwException(t);
		}
		// Returns the core's result.
		return objWebSignerCoreIfaceImpl
				.addNestedSignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
	}

	// Cifrado
	@Override
	public String cipherFileByBlockByCertOneStep(String sPathOfDataToCipher,
			String[] jsCertSeleccionado, String tipo, String algoritmo,
			String idCert, String tipoTransClave, String[] idsToReplace,
			String encryptOnlyContent, String encoding,
			String sPathFileToReturn) throws Throwable {

		// Recipients go in the index-recipient slot, the same slot cipherFileByBlockByIndexOneStep
		// uses, and the by-cert slot is null.
		WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null,
				sPathOfDataToCipher, null, null, jsCertSeleccionado, null,
				tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding, sPathFileToReturn);

		// Returns the core's by-cert block cipher result.
		return objWebSignerCoreIfaceImpl
				.cipherFileByBlockByCertOneStep(cipherInfo);

	}

	@Override
	public String cipherFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathOfDataToCipher, String issuer, String serialNumber,
			String tipo, String algoritmo, String idCert,
			String tipoTransClave, String[] idsToReplace,
			String encryptOnlyContent, String encoding, String sPathFileToReturn) throws Throwable {

		// Issuer and serial number fill their slots and both recipient arrays are null.
		WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null,
				sPathOfDataToCipher, issuer, serialNumber, null, null, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding, sPathFileToReturn);

		// Returns the core's result.
		return objWebSignerCoreIfaceImpl
				.cipherFileByBlockByIssuerAndSerialNumberOneStep(cipherInfo);

	}

	// Cofirma

	public String cosignFileByBlockByIndexOneStep(String sPathDocument,
			String jsCertSeleccionado, String jsDetached,
			String jsPathDataDetached, String tipo, String algoritmo,
			String idCert, String enveloped, String elementToSign,
			String parentElement, String signDate, String sPolicyIdentifier,
			String sRole, String signType, String dataObjectFormat,
			String byHash, String sOverrideUri,
			String sIncludeSigningCertificate, String encoding,
			String pathFileToReturn,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Exception, Throwable {

		// Snapshots the postal addresses for the block co-sign.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Delegates with the snapshot and the block flag.
		return this.cosignFileByBlockByIndexOneStep(sPathDocument,
				jsCertSeleccionado, jsDetached, jsPathDataDetached, tipo,
				algoritmo, idCert, enveloped, elementToSign, parentElement,
				signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,
				byHash, sOverrideUri, sIncludeSigningCertificate, encoding,
				pathFileToReturn, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID,
				sContentHintsContentDescription, precalculatedPolicyHash,
				precalculatedPolicyHashAlgorithm, policyURI,
				sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
				sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID,
				sSelectedCommitmentTypeDescription,
				byBlockAutoTempGeneration);
	}

	@Override
	public String cosignFileByBlockByIndexOneStep(String sPathDocument,
			String jsCertSeleccionado, String jsDetached,
			String jsPathDataDetached, String tipo, String algoritmo,
			String idCert, String enveloped, String elementToSign,
			String parentElement, String signDate, String sPolicyIdentifier,
			String sRole, String signType, String dataObjectFormat,
			String byHash, String sOverrideUri,
			String sIncludeSigningCertificate, String encoding,
			String pathFileToReturn,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Exception, Throwable {

		// Null only on the failure path.
		WSSignInfo signInfo = null;
		try {
			// Co-sign layout with jsPathDataDetached in the detached-path slot, a null size, a
			// fixed "false" and the block flag last.
			signInfo = InfoGenerator.createSignInfo(false, true, null,
					sPathDocument, null, null, jsCertSeleccionado,
					jsDetached, null, jsPathDataDetached, tipo,
					algoritmo, idCert, enveloped, elementToSign,
					parentElement, signDate, sPolicyIdentifier, sRole,
					signType, dataObjectFormat, byHash, sOverrideUri,
					sIncludeSigningCertificate, encoding, pathFileToReturn,
					null, signingCertificateAndKeyInfoCombination,
					"false", attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm, policyURI,
					sPolicyDescription, sCountryName, sLocalityName,
					sPostalCode, sStateOrProvince, sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeDescription,
					byBlockAutoTempGeneration);
			// Validation inside the try.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records and rethrows.
			this.throwException(t);
		}
		// Returns the core's block co-sign result.
		return objWebSignerCoreIfaceImpl
				.cosignFileByBlockByIndexOneStep(signInfo);
	}

	@Override
	public String cosignFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathDocument, String jsIssuer, String jsSerialNumber,
			String jsDetached, String jsPathDataDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String sIncludeSigningCertificate, String encoding,
			String pathFileToReturn,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Throwable {

		// Copies the postal addresses.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

		// Delegates with the snapshot.
		return this.cosignFileByBlockByIssuerAndSerialNumberOneStep(
				sPathDocument, jsIssuer, jsSerialNumber, jsDetached,
				jsPathDataDetached, tipo, algoritmo, idCert, enveloped,
				elementToSign, parentElement, signDate, sPolicyIdentifier,
				sRole, signType, dataObjectFormat, byHash, sOverrideUri,
				sIncludeSigningCertificate, encoding, pathFileToReturn,
				signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID,
				sContentHintsContentDescription, precalculatedPolicyHash,
				precalculatedPolicyHashAlgorithm, policyURI,
				sPolicyDescription, sCountryName, sLocalityName, sPostalCode,
				sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID,
				sSelectedCommitmentTypeDescription,
				byBlockAutoTempGeneration);
	}

	@Override
	public String cosignFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathDocument, String jsIssuer, String jsSerialNumber,
			String jsDetached, String jsPathDataDetached, String tipo,
			String algoritmo, String idCert, String enveloped,
			String elementToSign, String parentElement, String signDate,
			String sPolicyIdentifier, String sRole, String signType,
			String dataObjectFormat, String byHash, String sOverrideUri,
			String sIncludeSigningCertificate, String encoding,
			String pathFileToReturn,
			String signingCertificateAndKeyInfoCombination,
			String attachedCertPathLength,
			String sContentHintsContentTypeOID,
			String sContentHintsContentDescription,
			String precalculatedPolicyHash,
			String precalculatedPolicyHashAlgorithm, String policyURI,
			String sPolicyDescription, String sCountryName,
			String sLocalityName, String sPostalCode, String sStateOrProvince,
			String[] sPostalAddresses, String sSelectedCommitmentTypeOID,
			String sSelectedCommitmentTypeDescription,
			String byBlockAutoTempGeneration) throws Throwable {

		// Null only if building or checking fails.
		WSSignInfo signInfo = null;
		try {

			// Same layout as the index block co-sign, with issuer and serial number in place of
			// the index.
			signInfo = InfoGenerator.createSignInfo(false, true, null,
					sPathDocument, jsIssuer, jsSerialNumber, null,
					jsDetached, null, jsPathDataDetached, tipo,
					algoritmo, idCert, enveloped, elementToSign,
					parentElement, signDate, sPolicyIdentifier, sRole,
					signType, dataObjectFormat, byHash, sOverrideUri,
					sIncludeSigningCertificate, encoding, pathFileToReturn,
					null, signingCertificateAndKeyInfoCombination,
					"false", attachedCertPathLength,
					sContentHintsContentTypeOID,
					sContentHintsContentDescription,
					precalculatedPolicyHash,
					precalculatedPolicyHashAlgorithm, policyURI,
					sPolicyDescription, sCountryName, sLocalityName,
					sPostalCode, sStateOrProvince, sPostalAddresses,
					sSelectedCommitmentTypeOID,
					sSelectedCommitmentTypeDescription,
					byBlockAutoTempGeneration);
			// Validation step.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Records and rethrows.
			this.throwException(t);
		}
		// Returns the core's result.
		return objWebSignerCoreIfaceImpl
				.cosignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
	}

	// Records the error message on the handler before rethrowing
	private void throwException(Throwable t) throws Throwable {
		// Example: an exception with no message but an IOException("disk") cause records "disk".
		// With neither message nor cause the literal "null" is recorded, and a cause whose message
		// is null stores null, which getLastErrorString returns as "".
		if (t.getMessage() != null) {
			// Writes the handler's field directly, so a handler must exist, which means FULL_INIT
			// initialization has completed.
			handler.lastErrorString = t.getMessage();
		} else {
			if (t.getCause() != null) {
				handler.lastErrorString = t.getCause().getMessage();
			} else {
				handler.lastErrorString = "null";
			}
		}
		// Always rethrows, which lets callers treat code after their catch as reachable only on
		// success.
		throw t;
	}

	@Override
	public String createTempAndGetTempFilePath4Test(String path, String name,
			String extension, String data) throws Exception {
		// Pure delegate that creates a temporary file and returns its path.
		return objWebSignerCoreIfaceImpl.createTempAndGetTempFilePath4Test(
				path, name, extension, data);
	}

	// WebSignerServices

	@Override
	public long getInitTime() {
		// Pure delegate.
		return objWebSignerCoreIfaceImpl.getInitTime();
	}

	@Override
	public PublicProgressFrame createProgressFrame(String title,
			String message, int type) {
		// Delegates creating a progress frame with title, message and type.
		return objWebSignerCoreIfaceImpl.createProgressFrame(title, message,
				type);
	}

	@Override
	public void startProgressFrameAnimation(PublicProgressFrame frame) {
		// Pure delegate.
		objWebSignerCoreIfaceImpl.startProgressFrameAnimation(frame);
	}

	@Override
	public void stopProgressFrameAnimation(PublicProgressFrame frame) {
		// Pure delegate.
		objWebSignerCoreIfaceImpl.stopProgressFrameAnimation(frame);
	}

	@Override
	public void progressFrameAlwaysOnTop(PublicProgressFrame frame,
			boolean value) {
		// Delegates setting whether the frame stays on top.
		objWebSignerCoreIfaceImpl.progressFrameAlwaysOnTop(frame, value);
	}

	@Override
	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame) throws Exception {
		// Delegates downloading from the URL to outPath.
		return objWebSignerCoreIfaceImpl
				.saveDataFromURL(url, outPath, progressFrame);
	}

	@Override
	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		// Variant that also passes the certificate-name check flag and a CA key store with its
		// password.
		return objWebSignerCoreIfaceImpl.saveDataFromURL(url, outPath,
				progressFrame, checkSSLCertificateCN, pathJKSCAs,
				passwordJKSCAs);
	}

	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		// Variant with a custom progress message and time value as well.
		return objWebSignerCoreIfaceImpl.saveDataFromURL(url, outPath,
				progressFrame, progressFrameMessage, downloadTime,
				checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame)
			throws Exception {
		// Delegates uploading the file at DataPath to the URL.
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame);
	}

	@Override
	public void sendDataToURL(String url, String DataPath,
			boolean progressFrame, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		// Upload variant with the certificate-name check and a CA key store.
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame,
				checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}

	public void sendDataToURL(String url, String DataPath,
			boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		// Upload variant with a custom progress message and time value as well.
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame,
				progressFrameMessage, downloadTime, checkSSLCertificateCN,
				pathJKSCAs, passwordJKSCAs);
	}

	// Values "null", "undefined" or empty count as not given
	@Override
	public String generateDataObjectFormat(String dataObjectFormatMimeType,
			String dataObjectFormatOID, String dataObjectFormatDescription,
			String dataObjectFormatEncoding) {
		// Example: ("text/xml", "undefined", "", "NULL") keeps the MIME type and nulls the other
		// three. A Java null is left as null, since equalsIgnoreCase(null) is false.
		if ("null".equalsIgnoreCase(dataObjectFormatMimeType)
				|| "undefined".equalsIgnoreCase(dataObjectFormatMimeType)
				|| "".equalsIgnoreCase(dataObjectFormatMimeType)) {
			dataObjectFormatMimeType = null;
		}
		if ("null".equalsIgnoreCase(dataObjectFormatOID)
				|| "undefined".equalsIgnoreCase(dataObjectFormatOID)
				|| "".equalsIgnoreCase(dataObjectFormatOID)) {
			dataObjectFormatOID = null;
		}
		if ("null".equalsIgnoreCase(dataObjectFormatDescription)
				|| "undefined".equalsIgnoreCase(dataObjectFormatDescription)
				|| "".equalsIgnoreCase(dataObjectFormatDescription)) {
			dataObjectFormatDescription = null;
		}
		if ("null".equalsIgnoreCase(dataObjectFormatEncoding)
				|| "undefined".equalsIgnoreCase(dataObjectFormatEncoding)
				|| "".equalsIgnoreCase(dataObjectFormatEncoding)) {
			dataObjectFormatEncoding = null;
		}
		// Stays null when all four values end up absent.
		String result = null;
		// A single present value is enough to build the format info.
		if (dataObjectFormatMimeType != null || dataObjectFormatOID != null
				|| dataObjectFormatDescription != null
				|| dataObjectFormatEncoding != null) {
			WSXADESDataObjectFormatInfo objectFormatInfo = new WSXADESDataObjectFormatInfo(
					dataObjectFormatMimeType, dataObjectFormatOID,
					dataObjectFormatDescription, dataObjectFormatEncoding);
			// Returns the info's string form.
			result = objectFormatInfo.getDataObjectFormatString();
		}
		return result;
	}

	@Override
	public void addPostallAddress(String postalAddress) {
		// The check runs before adding, so up to seven addresses are accepted. With six stored the
		// seventh is added, and once seven are held further calls are ignored.
		if (arrPostalAddresses.size() <= 6) {
			arrPostalAddresses.add(postalAddress);
		}
	}

	@Override
	public void clearPostalAddresses() {
		// Replaces the vector instead of emptying it. Arrays already snapshotted by earlier calls
		// are unaffected either way.
		arrPostalAddresses = new Vector<String>();
	}

	@Override
	public String getSignatureType(String sSignatureInBase64) {
		// Delegates detection of the signature type to the core.
		return objWebSignerCoreIfaceImpl.getSignatureType(sSignatureInBase64);
	}
}
