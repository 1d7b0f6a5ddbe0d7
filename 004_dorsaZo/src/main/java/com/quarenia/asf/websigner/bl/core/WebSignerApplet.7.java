package com.quarenia.asf.websigner.bl.core;
import com.quarenia.asf.websigner.services.util.CoreParameters;
import com.quarenia.asf.websigner64.bl.util.UtilLogs;
import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;
import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Applet entry point that forwards every signing, ciphering and key service to
 * objWebSignerCoreIfaceImpl. The one-step file methods first pack their loose string arguments
 * into a WSCipherInfo, WSDecryptInfo, WSSignInfo or WSVerifyInfo bean.
 */
public class WebSignerApplet extends Applet implements
        WebSignerInitializeIface, WebSignerServicesIface, WebsignerAppletIface {

    /**
     * Static, so every instance of the applet on a page writes through the same logger.
     */
    static Log log = UtilLogs.getLog(WebSignerApplet.class);
    /**
     * Source of the postal addresses for the sign overloads that take no address array. Each of
     * those overloads copies it at call time.
     */
    private Vector<String> arrPostalAddresses = new Vector<String>();
    /**
     * Every delegating method dereferences this field, so it must be assigned before any service
     * call. Otherwise the call fails with a NullPointerException.
     */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
    private CoreParameters parameters;

    /**
     * Returns the stored parameters when the field is set. Otherwise it builds a new
     * CoreParameters from the page's applet parameters, so each such call yields a separate
     * object.
     */
    @Override
    public CoreParameters getImplementationParameters() {
        if(parameters!=null)
            return parameters;
        CoreParameters params = new CoreParameters();
        params.setParameter("NAVIGATORINFO",this.getParameter("NAVIGATORINFO", "undefined"));
        params.setParameter("loadType",this.getParameter("loadType", "ALL"));
        params.setParameter("PARAM_KEYSTORETYPE",this.getParameter("PARAM_KEYSTORETYPE", Integer.toString(-1)));
        params.setParameter("CODEBASE",this.getParameter("CODEBASE", null));
        // Values go in as strings, so the numeric settings are written with Integer.toString to
        // keep the same format as values read from the page.
        params.setParameter("LogType",this.getParameter("LogType",Integer.toString(0)));
        params.setParameter("LogLevel",this.getParameter("LogLevel",Integer.toString(30)));

        // Source path al usuario
        params.setParameter("ALTERNATIVE_USER_PATH_UNIX",this.getParameter("ALTERNATIVE_USER_PATH_UNIX","\\tmp"));
        params.setParameter("ALTERNATIVE_USER_PATH_WIN",this.getParameter("ALTERNATIVE_USER_PATH_WIN","c:"));
        params.setParameter("ALTERNATIVE_USER_PATH_MACOS",this.getParameter("ALTERNATIVE_USER_PATH_MACOS","\\tmp"));

        params.setParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST",this.getParameter("EXTERNAL_NATIVE_LIBS_BLACK_LIST", ""));
        // The key stored here is GRAPHIC_INSTALLATION, but it is read from the page parameter
        // GRAPHIC_PROGRESS_FRAME. Renaming either side changes the name that pages must supply.
        params.setParameter("GRAPHIC_INSTALLATION",this.getParameter("GRAPHIC_PROGRESS_FRAME","true"));

        // Param de MACOS
        params.setParameter("LOAD_MACOS_EXTERNAL_PKCS11",this.getParameter("LOAD_MACOS_EXTERNAL_PKCS11","false"));
        params.setParameter("MACOS_EXTERNAL_PKCS11_NAMES",this.getParameter("MACOS_EXTERNAL_PKCS11_NAMES",""));
        params.setParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",this.getParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",""));
        params.setParameter("LOAD_MACOS_EXTERNAL_PKCS11",this.getParameter("LOAD_MACOS_EXTERNAL_PKCS11","false"));
        params.setParameter("MACOS_EXTERNAL_PKCS11_NAMES",this.getParameter("MACOS_EXTERNAL_PKCS11_NAMES",""));
        params.setParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",this.getParameter("MACOS_EXTERNAL_PKCS11_LIBPATHS",""));


        return params;
    }


    /**
     * Like every overload below, this passes its arguments through unchanged in the same order.
     * Any exception from the core reaches the caller as is.
     */
    @Override
    public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset,
                              String certAlias, String certPass, String KSName, String KSPass, String KSType,  boolean appendCerts) throws Throwable {
        return objWebSignerCoreIfaceImpl.generateP10(user,destPath,provider,keysizeString,algorithm,signatureAlgorithm,extset,certAlias,certPass,KSName,KSPass,KSType,appendCerts);
    }

    @Override
    public String generateP10(String user, String destPath, String provider, String keysizeString, String algorithm, String signatureAlgorithm, String[] extset,
                              String certPass) throws Throwable {
        return objWebSignerCoreIfaceImpl.generateP10(user,destPath,provider,keysizeString,algorithm,signatureAlgorithm,extset,certPass);
    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, String destKSName, String destKSPass, String destKSType, boolean appendCerts) throws Throwable {
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,provider,user,certAlias,certPass,srcKSName,srcKSPass,srcKSType,destKSName,destKSPass,destKSType,appendCerts);

    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String provider, String user, String certAlias, String certPass, String srcKSName, String srcKSPass, String srcKSType, boolean appendCerts) throws Throwable {
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,provider,user,certAlias,certPass,srcKSName,srcKSPass,srcKSType,appendCerts);
    }

    @Override
    public String generateP12(String x509Certificate, String destPath, String certPass, String provider, String user) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.generateP12(x509Certificate,destPath,certPass,provider,user);
    }

    @Override
    public String getPasswords(String repeatString) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.getPasswords(repeatString);
    }

    @Override
    public String[] getProviders(String algorithm) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.getProviders(algorithm);
    }

    @Override
    public String[] getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(String sKeyGenerationAlgorithm)
            throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.getProvidersWithPropertiesKeyPairGeneratorAndKeyStore(sKeyGenerationAlgorithm);
    }

    @Override
    public boolean isToken(String provider) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.isToken(provider);
    }

    @Override
    public String decryptRSA(String b64ToDecrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.decryptRSA(b64ToDecrypt, b64KeyAndXmlParameters);
    }

    @Override
    public String encryptRSA(String b64ToEncrypt, String b64KeyAndXmlParameters) throws Exception, Throwable {
        return objWebSignerCoreIfaceImpl.encryptRSA(b64ToEncrypt, b64KeyAndXmlParameters);
    }

    /**
     * The cipher request is built as one WSCipherInfo, so the core gets a single object instead of
     * ten loose arguments.
     */
    @Override
    public String cipherFileByBlockByIndexOneStep(
            String sPathOfDataToCipher, String[] jsCertSeleccionado, String tipo, String algoritmo, String idCert,
            String tipoTransClave, String[] idsToReplace, String encryptOnlyContent, String encoding, String sPathFileToReturn) throws Throwable {

        WSCipherInfo cipherInfo = InfoGenerator.createCipherInfo(true, null, sPathOfDataToCipher, null, null, jsCertSeleccionado, null, tipo, algoritmo, idCert, tipoTransClave,idsToReplace,encryptOnlyContent, encoding, sPathFileToReturn);
        return objWebSignerCoreIfaceImpl.cipherFileByBlockByIndexOneStep(cipherInfo);
    }

    /**
     * Same packing for decryption; the core receives the input path, encoding and output path
     * inside one WSDecryptInfo.
     */
    @Override
    public String[] decryptFileByBlockOneStep(
            String sPathOfCipheredData, String encoding, String sPathOfDecryptedData) throws Throwable {

        WSDecryptInfo decryptInfo = InfoGenerator.createDecryptInfo(true, null, sPathOfCipheredData, encoding, sPathOfDecryptedData);
        return objWebSignerCoreIfaceImpl.decryptFileByBlockOneStep(decryptInfo);
    }



    /**
     * Logs the heap in use as total minus free memory, in bytes, at trace level 20. For example,
     * 268435456 total minus 104857600 free logs 163577856.
     */
    public static void memoryUsage() {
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

        // A snapshot copy of arrPostalAddresses, so later changes to the vector do not reach this
        // request. An empty vector gives an empty array, not null.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        return signFileByBlockByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription, byBlockAutoTempGeneration);
    }

    /**
     * The second flag to createSignInfo is true for the by-index methods and false for the
     * issuer-and-serial method. The certificate selection goes in the slot after the two issuer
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

        WSSignInfo signInfo = null;
        // Failures while building or checking the request go through throwException instead of
        // propagating directly. The core call stays outside the try, so its own exceptions reach
        // the caller unchanged.
        try {
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument, null, null, jsCertSeleccionado, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate, encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            // The bean's arguments are checked here, before anything is handed to the core.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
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

        // Same snapshot of arrPostalAddresses as in the by-index overload.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        return signFileByBlockByIssuerAndSerialNumberOneStep(jsIssuer,jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
    }

    /**
     * Issuer and serial number fill the two slots that the by-index variant leaves null. The
     * certificate-selection slot is null here.
     */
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
        
        WSSignInfo signInfo = null;
        try {
            // The argument order must match createSignInfo exactly, since every argument is a
            // String. A swap compiles silently and sends values into the wrong fields.
            signInfo = InfoGenerator.createSignInfo(false, false, null, sPathDocument, jsIssuer, jsSerialNumber, null, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, avoidXPathTransform, attachedCertPathLength,sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash,  precalculatedPolicyHashAlgorithm,  policyURI,  sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.signFileByBlockByIssuerAndSerialNumberOneStep(signInfo);
    }

    @Override
    public String[] verifyFileByBlockOneStep(
            String sPathOfDataToVerify, String sPathOfDetachedData, String tipo, 
            String verifyCertChain, String sPolicyIdentifier, String encoding, String checkIntegrity, String checkCertValidity) throws Throwable {
        
        // The paths go after encoding here, unlike this method's own parameter order. The seventh
        // argument is fixed to "false", so callers of this entry point cannot set it.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, null, null, tipo, verifyCertChain, sPolicyIdentifier, "false", encoding, sPathOfDataToVerify, sPathOfDetachedData, checkIntegrity, checkCertValidity);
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

        // Same snapshot of arrPostalAddresses as in the other overloads without an address array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for(int x=0;x<sPostalAddresses.length;x++){
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }

        return addNestedSignFileByBlockByIndexOneStep(sPathDocument, index, jsDetached, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
    }

    /**
     * Nested signing reuses the by-index path. Index fills the slot that jsCertSeleccionado uses
     * in signFileByBlockByIndexOneStep.
     */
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

        WSSignInfo signInfo = null;
        try {
            // This variant takes no avoidXPathTransform parameter, so that argument is always
            // passed as "false".
            signInfo = InfoGenerator.createSignInfo(false, true, null, sPathDocument, null, null, index, jsDetached, null, null, tipo, algoritmo, idCert, enveloped, elementToSign, parentElement, signDate, sPolicyIdentifier, sRole, signType, dataObjectFormat,byHash,sOverrideUri,bIncludeSigningCertificate,encoding,sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination, "false", attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName, sLocalityName,sPostalCode, sStateOrProvince, sPostalAddresses,sSelectedCommitmentTypeOID,sSelectedCommitmentTypeDescription,byBlockAutoTempGeneration);
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        return objWebSignerCoreIfaceImpl.addNestedSignFileByBlockByIndexOneStep(signInfo);
    }
  
}
