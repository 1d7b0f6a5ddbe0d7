package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerUIServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner64.services.util.handler.PrivillegedProxyHandler;

import java.applet.Applet;
import java.util.Properties;
import java.util.Vector;
import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Applet that exposes the signing and cipher services to the page. Certificates, ids, patterns and
 * addresses are accumulated through the add* methods. The signing and cipher calls then build an
 * info bean and delegate it to objWebSignerCoreIfaceImpl.
 */
public class WebSignerApplet extends Applet implements WebSignerInitializeIface,
		WebSignerServicesIface, WebsignerAppletIface {

	private static WebSignerApplet lastInstance;

	static Log log = UtilLogs.getLog(WebSignerApplet.class);

	/** Variable de serializacion **/
	private static final long serialVersionUID = 1L;

	/**
	 * Ids filled by addIdToReplace and consumed by cipher_File, which empties the list after each
	 * call.
	 */
	private Vector<String> arrIdsToReplace = new Vector<String>();

	private Vector<String> cas = new Vector<String>();

	/**
	 * Read by the addNestedSign overloads that take no address array. Those overloads do not clear
	 * it.
	 */
	private Vector<String> arrPostalAddresses = new Vector<String>();

	/**
	 * Each element is a two-element array holding the values of one restriction.
	 */
	private Vector<String[]> restrictions = new Vector<String[]>();

	private Vector<String> modules = new Vector<String>();

	/**
	 * Each element is a 1x2 array holding a certificate field and the pattern it must match.
	 */
	private Vector<String[][]> patterns = new Vector<String[][]>();

	private Vector<String> constants = new Vector<String>();

	/**
	 * Filled by addSelectedCertificate and emptied by every cipher_File call, on success or
	 * failure.
	 */
	private Vector<String> selectedCertificates = new Vector<String>();

	private Vector<String> transforms = new Vector<String>();

	private Vector<String> transformsParams = new Vector<String>();

	private boolean loaded = true;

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

	private PrivillegedProxyHandler handler;

	/**
	 * Constructor del applet Web Signer. Registra la instancia como la ultima
	 * creada.
	 */
	public WebSignerApplet() {
		super();
		// Every construction replaces lastInstance. With several applets in one JVM, it points to
		// the most recently created one, not necessarily the one being used.
		lastInstance = this;
	}

	/**
	 * Although declared after the constructor, this initializer runs before the constructor body,
	 * as every field initializer does. It is never null when getParameter is reached.
	 */
	private Properties extraParameters = new Properties();
	
	/**
	 * Applet parameters take precedence. extraParameters is consulted when the applet returns null
	 * or when getParameter throws, as Applet does when no stub is attached. The result is null
	 * when neither source has the key.
	 */
	private String getParameter(String key, String def) {
		String param = null;
		try{
			// Any exception here is swallowed on purpose, so a missing applet context falls
			// through to the extra parameters instead of failing.
			param = super.getParameter(key);
		}catch(Exception e){
			// Sin contexto de applet: se recurre a los parametros extra
		}
		if (param == null) {
			param = getExtraParameter(key);
		}
		return param;
	}

	/**
	 * Protected so a subclass can supply parameters from another source. Returns null when the key
	 * is absent.
	 */
	protected String getExtraParameter(String key) {
		return extraParameters.getProperty(key);
	}

	@Override
	public String getLastErrorString() {
		// Never returns null: when there is no error text, an empty string is returned. handler
		// must be set before this is called.
		if (handler.getLastErrorString() != null) {
			return handler.getLastErrorString();
		}
		return "";
	}

	@Override
	public void addCa(String ca) {
		cas.add(ca);
	}

	@Override
	public void addModule(String module) {
		modules.add(module);
	}

	@Override
	public void addConstants(String constant) {
		constants.add(constant);
	}

	@Override
	public void addIdToReplace(String idToReplace) {
		// Same lifetime as the selected certificates: every cipher_File call clears this list.
		arrIdsToReplace.add(idToReplace);
	}

	@Override
	public void setVersionEtsi(String versionEtsi) {
		// Delegates straight to the core implementation, which must already be set.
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
		// Postal addresses are copied into an array at call time. With none added, the array has
		// length zero rather than being null. This method does not clear the list, so the same
		// addresses are reused by every later signing call that takes no address array.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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
		WSSignInfo signInfo = null;

		try {
			
			// The certificate is identified by jsCertSeleccionado, so the issuer and serial number
			// positions are passed as null. The first argument is false here and in the other
			// non-file variant, and true in both file variants.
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
			// Parameters are checked before anything reaches the core implementation, so a
			// rejected combination never starts a signature.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Errors from building or checking the info are routed through throwException. The
			// core call below sits outside the try, so its errors propagate as thrown.
			throwException(t);
		}

		// objWebSignerCoreIfaceImpl must have been set by this point. It is a public field and is
		// not assigned by this class's constructor.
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
		// Same address snapshot as in addNestedSignByIndex. The list is left intact for later
		// calls.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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
		WSSignInfo signInfo = null;
		try {
			
			// Issuer and serial number fill the positions that the index variant leaves null, and
			// the certificate index position is null in turn.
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Only failures from building or checking the info pass through throwException. The
			// core call below is outside the try.
			throwException(t);
		}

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
		// Same address snapshot as in addNestedSignByIndex. The list is left intact for later
		// calls.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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
		WSSignInfo signInfo = null;
		try {
			
			// The first argument is true here, whereas the non-file variants pass false. The
			// remaining arguments match addNestedSignByIndex.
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Only failures from building or checking the info pass through throwException. The
			// core call below is outside the try.
			throwException(t);
		}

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
		// Same address snapshot as in addNestedSignByIndex. The list is left intact for later
		// calls.
		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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
		WSSignInfo signInfo = null;
		try {
			
			// The first argument is true, as in the other file variant. The signer is identified
			// by issuer and serial number, with the certificate index position null.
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			// Only failures from building or checking the info pass through throwException. The
			// core call below is outside the try.
			throwException(t);
		}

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
		// Each pattern is stored as a 1x2 array, with the field at [0][0] and its pattern at
		// [0][1]. Duplicates are kept, and entries stay in the order they were added.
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
		// Stored as a two-element array, with the first value at index 0 and the second at index
		// 1. Restrictions accumulate in call order, and duplicates are kept.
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
		// The id stays in the list until the next cipher_File call, which clears the list whatever
		// the outcome.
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
		// Transforms are kept in insertion order, and duplicates are not filtered.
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
		// Kept in insertion order alongside the transforms. Nothing here pairs a parameter with a
		// particular transform.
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
		// The accumulated selections are copied into arrays when the call is made. With nothing
		// added, zero-length arrays are passed rather than null. The copies must be taken here,
		// because the overload called below clears both lists.
		String[] jsCertSeleccionado = new String[selectedCertificates.size()];
		for (int x = 0; x < jsCertSeleccionado.length; x++) {
			jsCertSeleccionado[x] = selectedCertificates.get(x);
		}

		String[] idsToReplace = new String[arrIdsToReplace.size()];
		for (int x = 0; x < idsToReplace.length; x++) {
			idsToReplace[x] = arrIdsToReplace.get(x);
		}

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
		
		// Both selection lists are cleared whether the cipher succeeds or fails, so each call
		// consumes them and the next call starts empty. This overload clears them even when the
		// caller passed its own arrays, so anything added earlier with addSelectedCertificate or
		// addIdToReplace is discarded here too.
		try {
			// Built from the arrays received as parameters, not from the accumulated lists.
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
			String datosCifrados = objWebSignerCoreIfaceImpl.cipher_File(cipherInfo);
			// The lists are cleared only once the cipher result is in hand, and before it is
			// returned.
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearSelectedCertificates();
			clearArrIdsToReplace();
			// After cleanup the original Throwable is rethrown unchanged, so callers see the same
			// type and message that was raised inside the try.
			throw t;
		}

	}

}
