package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.net.URL;
import java.util.Vector;

public class WebSignerApplet extends Applet implements
        WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {

    private Vector<String> arrPostalAddresses = new Vector<>();
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
    private CoreParameters parameters;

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
        WSSignInfo signInfo = null;

        try {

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

            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileToFileByIndexOneStep(signInfo);
    }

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

        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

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

        WSSignInfo signInfo = null;
        try {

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
            signInfo.ckeckParameters();

        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.cosignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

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

        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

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
        WSSignInfo signInfo = null;
        try {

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
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIndexOneStep(signInfo);
    }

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

        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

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
        WSSignInfo signInfo = null;
        try {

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

            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.addNestedSignFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    public String[] verifyFileOneStep(String sPathOfDataToVerify,
                                      String sPathOfDetachedData, String tipo, String verifyCertChain,
                                      String sPolicyIdentifier, String encoding, String checkIntegrity,
                                      String checkCertValidity) throws Throwable {

        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, null, null, tipo, verifyCertChain, sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, sPathOfDetachedData, checkIntegrity, checkCertValidity);

        return objWebSignerCoreIfaceImpl.verifyFileOneStep(verifyInfo);
    }

    public String cipher_FileToFileOneStep(String sPathOfDataToCipher,
                                           String[] jsCertSeleccionado, String tipo, String algoritmo,
                                           String idCert, String tipoTransClave, String[] idsToReplace,
                                           String encryptOnlyContent, String encoding, String sPathFileToReturn)
            throws Throwable {

        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null,
                null, jsCertSeleccionado, null, tipo, algoritmo, idCert,
                tipoTransClave, idsToReplace, encryptOnlyContent, encoding,
                sPathFileToReturn);
        return objWebSignerCoreIfaceImpl.cipher_FileToFileOneStep(cipherInfo);
    }

    public String cipherFileToFileByIssuerAndSerialNumberOneStep(String sPathOfDataToCipher,
                                                                 String jsIssuer, String jsSerialNumber, String tipo, String algoritmo,
                                                                 String idCert, String tipoTransClave, String[] idsToReplace,
                                                                 String encryptOnlyContent, String encoding, String sPathFileToReturn)
            throws Throwable {

        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher,
                jsIssuer, jsSerialNumber, null, null, tipo, algoritmo, idCert, tipoTransClave,
                idsToReplace, encryptOnlyContent, encoding, sPathFileToReturn);

        return objWebSignerCoreIfaceImpl.cipherFileToFileByIssuerAndSerialNumberOneStep(cipherInfo);
    }

    public String cipherFileToFileByCertOneStep(String sPathOfDataToCipher,
                                                String[] jsArrayCerts, String tipo, String algoritmo, String idCert,
                                                String tipoTransClave, String[] idsToReplace, String encryptOnlyContent,
                                                String encoding, String sPathFileToReturn)
            throws Throwable {

        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null, null, null, jsArrayCerts, tipo, algoritmo, idCert, tipoTransClave, idsToReplace, encryptOnlyContent, encoding, sPathFileToReturn);

        return objWebSignerCoreIfaceImpl.cipherFileToFileByCertOneStep(cipherInfo);

    }

    public String[] decryptFileToFileOneStep(String sPathOfDataToDecrypt,
                                             String encoding, String sPathFileToReturn) throws Throwable {

        WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, null,
                sPathOfDataToDecrypt, encoding, sPathFileToReturn);

        return objWebSignerCoreIfaceImpl.decryptFileToFileOneStep(decryptInfo);
    }

    public String setFile(String frameTitle, String b64Content, String targetFileName, String encoding)
            throws Exception {

        return objWebSignerCoreIfaceImpl.setFile(frameTitle, b64Content,
                targetFileName, encoding);
    }

    public String getPathFile(String frameTitle) throws Exception {

        return objWebSignerCoreIfaceImpl.getPathFile(frameTitle);
    }


    public void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable {

        objWebSignerCoreIfaceImpl.createInstances(cl, jarName, jar);

    }

    public void doWork() {
    }

    public String getAppletInfo() {
        return "\nASF v2 (NetScape Compatible)\n\n"
                + "Copyright (C) 2001-2002 by Example Vendor <info@vendor.example>. All Rights Reserved.\n";
    }

    public void setImplementationParameters(CoreParameters p) {
        this.parameters = p;
    }

}
