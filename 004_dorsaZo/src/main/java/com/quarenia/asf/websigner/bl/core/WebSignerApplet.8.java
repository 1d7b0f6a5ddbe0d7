package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.bl.util.bean.WSXADESDataObjectFormatInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;
import com.quarenia.asf.websigner64.services.util.handler.PrivillegedProxyHandler;

import java.applet.Applet;
import java.util.Vector;

public class WebSignerApplet extends Applet implements
		WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {

	public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;

	private Vector<String> arrPostalAddresses = new Vector<String>();

	private PrivillegedProxyHandler handler;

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

		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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

		WSSignInfo signInfo = null;
		try {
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			this.throwException(t);
		}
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

		WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null,
				sPathOfDataToCipher, null, null, jsCertSeleccionado, null,
				tipo, algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding, sPathFileToReturn);

		return objWebSignerCoreIfaceImpl
				.cipherFileByBlockByCertOneStep(cipherInfo);

	}

	@Override
	public String cipherFileByBlockByIssuerAndSerialNumberOneStep(
			String sPathOfDataToCipher, String issuer, String serialNumber,
			String tipo, String algoritmo, String idCert,
			String tipoTransClave, String[] idsToReplace,
			String encryptOnlyContent, String encoding, String sPathFileToReturn) throws Throwable {

		WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null,
				sPathOfDataToCipher, issuer, serialNumber, null, null, tipo,
				algoritmo, idCert, tipoTransClave, idsToReplace,
				encryptOnlyContent, encoding, sPathFileToReturn);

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

		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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

		WSSignInfo signInfo = null;
		try {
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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			this.throwException(t);
		}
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

		String[] sPostalAddresses = new String[arrPostalAddresses.size()];
		for (int x = 0; x < sPostalAddresses.length; x++) {
			sPostalAddresses[x] = arrPostalAddresses.get(x);
		}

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

		WSSignInfo signInfo = null;
		try {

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
			signInfo.ckeckParameters();
		} catch (Throwable t) {
			this.throwException(t);
		}
		return objWebSignerCoreIfaceImpl
				.cosignFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
	}

	// Records the error message on the handler before rethrowing
	private void throwException(Throwable t) throws Throwable {
		if (t.getMessage() != null) {
			handler.lastErrorString = t.getMessage();
		} else {
			if (t.getCause() != null) {
				handler.lastErrorString = t.getCause().getMessage();
			} else {
				handler.lastErrorString = "null";
			}
		}
		throw t;
	}

	@Override
	public String createTempAndGetTempFilePath4Test(String path, String name,
			String extension, String data) throws Exception {
		return objWebSignerCoreIfaceImpl.createTempAndGetTempFilePath4Test(
				path, name, extension, data);
	}

	// WebSignerServices

	@Override
	public long getInitTime() {
		return objWebSignerCoreIfaceImpl.getInitTime();
	}

	@Override
	public PublicProgressFrame createProgressFrame(String title,
			String message, int type) {
		return objWebSignerCoreIfaceImpl.createProgressFrame(title, message,
				type);
	}

	@Override
	public void startProgressFrameAnimation(PublicProgressFrame frame) {
		objWebSignerCoreIfaceImpl.startProgressFrameAnimation(frame);
	}

	@Override
	public void stopProgressFrameAnimation(PublicProgressFrame frame) {
		objWebSignerCoreIfaceImpl.stopProgressFrameAnimation(frame);
	}

	@Override
	public void progressFrameAlwaysOnTop(PublicProgressFrame frame,
			boolean value) {
		objWebSignerCoreIfaceImpl.progressFrameAlwaysOnTop(frame, value);
	}

	@Override
	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame) throws Exception {
		return objWebSignerCoreIfaceImpl
				.saveDataFromURL(url, outPath, progressFrame);
	}

	@Override
	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		return objWebSignerCoreIfaceImpl.saveDataFromURL(url, outPath,
				progressFrame, checkSSLCertificateCN, pathJKSCAs,
				passwordJKSCAs);
	}

	public String saveDataFromURL(String url, String outPath,
			boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		return objWebSignerCoreIfaceImpl.saveDataFromURL(url, outPath,
				progressFrame, progressFrameMessage, downloadTime,
				checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}

	@Override
	public void sendDataToURL(String url, String DataPath, boolean progressFrame)
			throws Exception {
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame);
	}

	@Override
	public void sendDataToURL(String url, String DataPath,
			boolean progressFrame, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame,
				checkSSLCertificateCN, pathJKSCAs, passwordJKSCAs);
	}

	public void sendDataToURL(String url, String DataPath,
			boolean progressFrame, String progressFrameMessage,
			int downloadTime, boolean checkSSLCertificateCN,
			String pathJKSCAs, String passwordJKSCAs) throws Exception {
		objWebSignerCoreIfaceImpl.sendDataToURL(url, DataPath, progressFrame,
				progressFrameMessage, downloadTime, checkSSLCertificateCN,
				pathJKSCAs, passwordJKSCAs);
	}

	// Values "null", "undefined" or empty count as not given
	@Override
	public String generateDataObjectFormat(String dataObjectFormatMimeType,
			String dataObjectFormatOID, String dataObjectFormatDescription,
			String dataObjectFormatEncoding) {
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
		String result = null;
		if (dataObjectFormatMimeType != null || dataObjectFormatOID != null
				|| dataObjectFormatDescription != null
				|| dataObjectFormatEncoding != null) {
			WSXADESDataObjectFormatInfo objectFormatInfo = new WSXADESDataObjectFormatInfo(
					dataObjectFormatMimeType, dataObjectFormatOID,
					dataObjectFormatDescription, dataObjectFormatEncoding);
			result = objectFormatInfo.getDataObjectFormatString();
		}
		return result;
	}

	@Override
	public void addPostallAddress(String postalAddress) {
		if (arrPostalAddresses.size() <= 6) {
			arrPostalAddresses.add(postalAddress);
		}
	}

	@Override
	public void clearPostalAddresses() {
		arrPostalAddresses = new Vector<String>();
	}

	@Override
	public String getSignatureType(String sSignatureInBase64) {
		return objWebSignerCoreIfaceImpl.getSignatureType(sSignatureInBase64);
	}

}
