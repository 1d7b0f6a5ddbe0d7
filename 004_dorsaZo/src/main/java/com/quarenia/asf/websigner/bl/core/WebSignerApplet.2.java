package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Applet entry point whose no-array overloads read values staged in the vectors below and pass
 * them to the array overloads. The array overloads build an info bean and hand it to
 * objWebSignerCoreIfaceImpl.
 */
public class WebSignerApplet extends Applet implements WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {
	
	/**
	 * Ids staged for the cipher calls. Every cipher array overload empties this after its core
	 * call, whether the call succeeds or fails.
	 */
	private Vector<String> arrIdsToReplace = new Vector<String>();
	private Vector<String> cas = new Vector<String>();
	/**
	 * Postal addresses staged for the cosign calls. No method here clears them, so they stay
	 * staged from one call to the next.
	 */
	private Vector<String> arrPostalAddresses = new Vector<String>();
	/**
	 * Each element is a String array and each element of patterns is a String[][]. The matching
	 * clear methods drop whole entries, not single strings.
	 */
	private Vector<String[]> restrictions = new Vector<String[]>();
	private Vector<String> modules = new Vector<String>();
	private Vector<String[][]> patterns = new Vector<String[][]>();
	private Vector<String> constants = new Vector<String>();
	/**
	 * Certificates staged for the cipher calls that take certificates. Only the cipher_Form,
	 * cipherFileByCert and cipherFormByCert overloads empty it.
	 */
	private Vector<String> selectedCertificates = new Vector<String>();
	private Vector<String> transforms = new Vector<String>();
	private Vector<String> transformsParams = new Vector<String>();

	/**
	 * Must be assigned before any service method runs. Every service method dereferences it
	 * without a null check.
	 */
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

	/**
	 * Copies the staged certificates and ids into arrays. An empty vector gives a zero-length
	 * array, never null.
	 */
	public String cipher_Form(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave,
			String encryptOnlyContent, String encoding) throws Throwable {
		String jsCertSeleccionado[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsCertSeleccionado.length; x++){
			jsCertSeleccionado[x] = selectedCertificates.get(x);
		}
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		return cipher_Form(jsDatosACifrar, jsCertSeleccionado, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
				encoding);
	}

	/**
	 * Clears both staged vectors on success and on failure, so a later call never reuses this
	 * call's selection. The Throwable is rethrown unchanged after clearing.
	 */
	public String cipher_Form(String jsDatosACifrar,
			String jsCertSeleccionado[], String tipo, String algoritmo,
			String idCert, String tipoTransClave, String idsToReplace[], String encryptOnlyContent,
			String encoding) throws Throwable {
		try {
			// The first argument is false for the Form variants and true for the File variants.
			// The certificates go in the slot just before the one the ByCert variants use.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar,
					null, null, null, jsCertSeleccionado, null, tipo, algoritmo,
					idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
					encoding, null);
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipher_Form(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	public String cipherFileByCert(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave,
			String encryptOnlyContent, String encoding) throws Throwable {
		String jsArrayCerts[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsArrayCerts.length; x++){
			jsArrayCerts[x] = selectedCertificates.get(x);
		}
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		return cipherFileByCert(jsDatosACifrar, jsArrayCerts, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding);
	}

	/**
	 * Same staging and clearing rules as cipher_Form. The certificates go in the later slot, the
	 * one cipherFormByCert also uses.
	 */
	public String cipherFileByCert(String jsDatosACifrar, String jsArrayCerts[],
			String tipo, String algoritmo, String idCert, String tipoTransClave, 
			String idsToReplace[], String encryptOnlyContent, String encoding) throws Throwable {
		try {
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, jsDatosACifrar,
					null, null, null, null, jsArrayCerts, tipo, algoritmo, idCert,
					tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFileByCert(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		// Only the ids are read from staged state. The certificate is given by issuer and serial
		// number instead.
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		return cipherFileByIssuerAndSerialNumber(jsDatosACifrar,
				jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding);
	}

	/**
	 * Only arrIdsToReplace is cleared. selectedCertificates is neither read nor emptied, so
	 * anything staged there stays for the next by-cert call.
	 */
	public String cipherFileByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String idsToReplace[],
			String encryptOnlyContent, String encoding) throws Throwable {
		try {
			// The issuer and serial number take the fourth and fifth slots. Both certificate slots
			// are passed as null.
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, jsDatosACifrar, 
					null, jsIssuer, jsSerialNumber, null, null,
					tipo, algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFileByIssuerAndSerialNumber(cipherInfo);
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearArrIdsToReplace();
			throw t;
		}
	}

	public String cipherFormByCert(String jsDatosACifrar, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		String jsArrayCerts[] = new String[selectedCertificates.size()];
		for (int x=0; x<jsArrayCerts.length; x++){
			jsArrayCerts[x] = selectedCertificates.get(x);
		}
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		return cipherFormByCert(jsDatosACifrar, jsArrayCerts, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent,
				encoding);
	}

	public String cipherFormByCert(String jsDatosACifrar,
			String jsArrayCerts[], String tipo, String algoritmo, String idCert, String tipoTransClave,
			String idsToReplace[], String encryptOnlyContent, String encoding)
			throws Throwable {
		try {
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar,
					null, null, null, null, jsArrayCerts, tipo, algoritmo, idCert,
					tipoTransClave, idsToReplace, encryptOnlyContent, encoding, null);
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFormByCert(cipherInfo);
			clearSelectedCertificates();
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearSelectedCertificates();
			clearArrIdsToReplace();
			throw t;
		}
	}

	public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String encryptOnlyContent,
			String encoding) throws Throwable {
		String idsToReplace[] = new String[arrIdsToReplace.size()];
		for (int x=0; x<idsToReplace.length; x++){
			idsToReplace[x] = arrIdsToReplace.get(x);
		}
		return cipherFormByIssuerAndSerialNumber(jsDatosACifrar,
				jsIssuer, jsSerialNumber, tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding);
	}

	/**
	 * Form counterpart of cipherFileByIssuerAndSerialNumber, with the same clearing rule. It
	 * differs only in passing false as the first argument.
	 */
	public String cipherFormByIssuerAndSerialNumber(String jsDatosACifrar,
			String jsIssuer, String jsSerialNumber, String tipo,
			String algoritmo, String idCert, String tipoTransClave, String idsToReplace[],
			String encryptOnlyContent, String encoding) throws Throwable {
		try {
			WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(false, jsDatosACifrar, 
					null, jsIssuer, jsSerialNumber, null, null,
					tipo, algoritmo, idCert, tipoTransClave, idsToReplace, 
					encryptOnlyContent, encoding, null);
			String datosCifrados = objWebSignerCoreIfaceImpl
					.cipherFormByIssuerAndSerialNumber(cipherInfo);
			clearArrIdsToReplace();
			return datosCifrados;
		} catch (Throwable t) {
			clearArrIdsToReplace();
			throw t;
		}
	}

	/**
	 * removeAllElements leaves the vector empty but reusable. An empty vector later gives
	 * zero-length arrays in the snapshot loops.
	 */
	public void clearArrIdsToReplace() {
		this.arrIdsToReplace.removeAllElements();
	}

	public void clearCas() {
		this.cas.removeAllElements();
	}

	public void clearConstants() {
		this.constants.removeAllElements();
	}

	public void clearPatterns() {
		this.patterns.removeAllElements();
	}
	
	public void clearRestrictions(){
		this.restrictions.removeAllElements();
	}

	public void clearModules() {
		this.modules.removeAllElements();
	}

	public void clearSelectedCertificates() {
		this.selectedCertificates.removeAllElements();
	}

	public void clearTransforms() {
		this.transforms.removeAllElements();
	}

	public void clearTransformsParams() {
		this.transformsParams.removeAllElements();
	}

	/**
	 * Passes the arrays straight to the core object. Nothing is staged or cleared here.
	 */
	public byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData) {
		return this.objWebSignerCoreIfaceImpl.composeIvAndCipherData(iv,
				cipherData);
	}

	/**
	 * Snapshots the staged postal addresses into an array, then defers to the array overload.
	 * jsCertSeleccionado is a single string here, not staged state.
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
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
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
	 * Only building and checking the sign info sits inside the try, and those failures go through
	 * throwException. Errors from the core cosign call propagate as thrown.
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
		WSSignInfo signInfo = null;
		try {
			// The certificate string takes the seventh slot, and the issuer and serial slots are
			// null. The two leading flags and the literal "false" are the same in every cosign
			// variant shown.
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
			// Parameters are checked before the core call, so a check failure is reported before
			// any signing work starts.
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			throwException(t);
		}
		return this.objWebSignerCoreIfaceImpl.cosignByIndex(signInfo);
	}

	/**
	 * Same postal-address snapshot as cosignByIndex. The certificate is given by issuer and serial
	 * number.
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
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		return cosignByIssuerAndSerialNumber(jsDatosAFirmar, jsIssuer, jsSerialNumber, 
				jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, 
				parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, 
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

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
		WSSignInfo signInfo = null;
		try {
			// The issuer and serial number take the fifth and sixth slots, and the certificate
			// slot is null. Every other argument matches cosignByIndex.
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			throwException(t);
		}
		return this.objWebSignerCoreIfaceImpl
				.cosignByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * File variant of cosignByIndex, with the same postal-address snapshot. The staged addresses
	 * are not cleared afterwards.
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
		String sPostalAddresses[] = new String[arrPostalAddresses.size()];
		for (int x=0; x<sPostalAddresses.length; x++){
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}
		return cosignFileByIndex(jsDatosAFirmar, jsCertSeleccionado, 
				jsDetached, jsDataDetached, tipo, algoritmo, idCert, enveloped, elementToSign, 
				parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, 
				sOverrideUri, bIncludeSigningCertificate, encoding, signingCertificateAndKeyInfoCombination,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
				precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
				sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

}
