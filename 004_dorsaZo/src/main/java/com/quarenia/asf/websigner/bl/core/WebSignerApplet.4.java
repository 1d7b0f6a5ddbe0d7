package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Signing entry points that build a WSSignInfo from the supplied parameters, validate it, and hand it
 * to the core implementation.
 */
public class WebSignerApplet extends Applet implements WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {
	/**
	 * Kept as Vectors and copied into a new array on each call. A call works on the addresses
	 * present at that moment, and later changes to the Vector do not reach a signing request
	 * already built.
	 */
	private Vector<String> arrPostalAddresses = new Vector<String>();
	/**
	 * Read only by the three-argument prepareForXmlHash. It is copied independently of
	 * transformsParams, so the two arrays passed on need not be the same length.
	 */
	private Vector<String> transforms = new Vector<String>();
	private Vector<String> transformsParams = new Vector<String>();

	/**
	 * Stays null until assigned from outside. Every signing, file and hash method dereferences it,
	 * so calling any of them first throws a NullPointerException.
	 */
	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl = null;
	
	/**
	 * Convenience form that takes the transforms and their parameters from the instance Vectors.
	 * With both Vectors empty, it passes two zero-length arrays, not nulls.
	 */
	public void prepareForXmlHash(String sRefUri, String sRefType, String sRefId) {

		String[] arrTransforms = new String[transforms.size()];
		for (int x=0;x<transforms.size();x++)
			arrTransforms[x] = (String) transforms.get(x);

		// Copied separately from arrTransforms. Any pairing of a parameter with a transform by
		// index is left to the core, so keep both Vectors in the same order.
		String[] arrTransformsParams = new String[transformsParams.size()];
		for (int x=0;x<transformsParams.size();x++)
			arrTransformsParams[x] = (String) transformsParams.get(x);

		prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
	}
	public void prepareForXmlHash(String sRefUri, String sRefType, String sRefId, String[] arrTransforms, String[] arrTransformsParams) {
		objWebSignerCoreIfaceImpl.prepareForXmlHash(sRefUri, sRefType, sRefId, arrTransforms, arrTransformsParams);
	}
	/**
	 * Forwards the content unchanged. The returned String is whatever the core produces for this
	 * file.
	 */
	public String setFile(String b64Content, String targetFileName, String encoding) throws Exception {
		return objWebSignerCoreIfaceImpl.setFile(b64Content, targetFileName, encoding);
	}
	/**
	 * Without a target name the file is registered as "datos". Two calls of this form use the same
	 * name.
	 */
	public String setFile(String b64Content, String encoding) throws Exception {
		return setFile(b64Content, "datos", encoding);
	}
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
		// Snapshot of the instance postal addresses. An empty Vector yields a zero-length array,
		// not null.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = (String) arrPostalAddresses.get(x);

		// Delegates to the array overload below, so that validation and the core call happen in
		// one place.
		return signByIndex(jsDatosAFirmar, jsCertSeleccionado, jsDetached, 
				tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, 
				signDate, sPolicyIdentifier, sRole, signType, 
				dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination, 
				avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, 
				precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName, 
				sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
	}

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
		// Arguments to createSignInfo are positional. In this variant the data goes in the third
		// slot, the document path and the issuer/serial slots are null, and the certificate index
		// goes in the seventh slot.
		WSSignInfo signInfo = null;
		try {
			// The first flag is false for the in-memory data variants and true for the file
			// variants. The second flag is false in every entry point here.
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
			// Parameters are checked before the core receives the object. Any Throwable from
			// building or checking goes through throwException rather than straight to the caller.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			throwException(t);
		};
		// Reached only after the try block. The core receives the object that was built and
		// checked above.
		return objWebSignerCoreIfaceImpl.signByIndex(signInfo);
	}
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
		// Same snapshot as in signByIndex. Addresses added after this point do not affect this
		// request.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = (String) arrPostalAddresses.get(x);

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

		// Identical to signByIndex except for certificate selection. Issuer and serial number fill
		// the fifth and sixth slots, and the index slot is null.
		WSSignInfo signInfo = null;
		try {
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
			// Checking happens before delegation. A bad issuer or serial combination should
			// surface here, not in the core.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			throwException(t);
		};
		
		return objWebSignerCoreIfaceImpl.signByIssuerAndSerialNumber(signInfo);
	}

	/**
	 * File variant that selects the certificate by index. The content is passed in directly, not
	 * read from a path.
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
		// Same postal address snapshot as the data variants.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = (String) arrPostalAddresses.get(x);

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
		WSSignInfo signInfo = null;
		try {
			// The first flag is true because this is a file signature. The content still goes in
			// the third slot, and the path slot stays null.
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
			// Validation happens here as well, before signFileByIndex on the core.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			throwException(t);
		};

		return objWebSignerCoreIfaceImpl.signFileByIndex(signInfo);
	}
	/**
	 * One-step variant. The document is identified by sPathDocument instead of in-memory content.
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
		// Same postal address snapshot as the other entry points.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = (String) arrPostalAddresses.get(x);

		return signFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
				elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, 
				dataObjectFormat, byHash,
				sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform,
				attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
				sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);

	}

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
		
		WSSignInfo signInfo = null;
		try {
			// The content slot is null and sPathDocument fills the fourth slot. Swapping these
			// would make the core treat the path as the content.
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
			// Checking happens before delegating to signFileByIndexOneStep on the core.
			signInfo.ckeckParameters();
		} catch (Throwable t){
			throwException(t);
		};
		
		return objWebSignerCoreIfaceImpl.signFileByIndexOneStep(signInfo);
	}
	/**
	 * File variant that selects the certificate by issuer and serial number. It converts the
	 * instance postal addresses and passes them to the array overload.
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
		// Snapshot taken at call time, as in the other entry points.
		String[] sPostalAddresses = new String[this.arrPostalAddresses.size()];
		for (int x=0;x<sPostalAddresses.length;x++)
			sPostalAddresses[x] = (String) arrPostalAddresses.get(x);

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

}
