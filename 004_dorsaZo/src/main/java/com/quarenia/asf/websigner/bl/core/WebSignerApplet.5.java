package com.quarenia.asf.websigner.bl.core;

import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.iface.WebSignerInitializeIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesIface;
import com.quarenia.asf.websigner64.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner64.services.iface.WebsignerAppletIface;

import java.applet.Applet;
import java.util.Vector;

/**
 * Applet facade that turns long lists of String arguments into WSSignInfo or WSVerifyInfo objects
 * and hands them to objWebSignerCoreIfaceImpl. No signing or verifying is done in this class;
 * every public service call ends in a call on that field.
 */
public class WebSignerApplet extends Applet implements WebSignerInitializeIface, WebSignerServicesIface,
        WebsignerAppletIface {
    /**
     * Holds the postal addresses for the overloads that do not take them as an array. Each call
     * copies the vector into a new array, so later changes to the vector do not alter an array
     * that has already been passed on.
     */
    private Vector<String> arrPostalAddresses = new Vector<>();
    /** objeto encargado de implementar la logica del applet */
    public WebSignerServicesWithInfosIface objWebSignerCoreIfaceImpl;
    /**
     * Static: one value for the loaded class, not one per applet instance.
     */
    private static WebSignerApplet lastInstance;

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
        // Declared outside the try so the core call after it can use it. It is still null if
        // createSignInfo throws.
        WSSignInfo signInfo = null;
        // Building and checking the info share one try, so any Throwable from either step goes
        // through throwException. The core call below sits outside it, so failures raised while
        // signing reach the caller unchanged.
        try {
            // The content is passed inline and the document path is null; the path-based variants
            // do the reverse. The signer is chosen by issuer and serial number, so the index slot
            // after them stays null. The leading flag is true here and in the path-based issuer
            // variant, and false in both to-file variants.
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
            // Validation runs only after every argument has been mapped into the info, and before
            // the core sees it.
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Runs only after the info has been built and checked inside the try above.
        return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumber(signInfo);
    }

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
        // Overload without a postal-address array; the addresses come from arrPostalAddresses
        // instead. The array has exactly the vector's current size, so an empty vector gives a
        // zero-length array rather than null. For example, a vector holding 2 entries gives a
        // 2-element array in the same order.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        // size() and get() are separate calls on the Vector. The vector must not shrink while this
        // loop runs, or get throws ArrayIndexOutOfBoundsException.
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The extra String[] argument, placed before the two commitment-type arguments, is what
        // makes Java pick the overload that takes the array. Moving or dropping it would make this
        // method call itself.
        return signFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
                elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash,
                sOverrideUri, bIncludeSigningCertificate, encoding, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription,
                sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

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
        WSSignInfo signInfo = null;
        try {
            // Same mapping as the inline-content method, except that content is null and the
            // document is given by sPathDocument. The leading flag stays true and the return path
            // stays null.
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
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Runs only after the info has been built and checked inside the try above.
        return objWebSignerCoreIfaceImpl.signFileByIssuerAndSerialNumberOneStep(signInfo);
    }

    /**
     * Builds the info and passes it to the core without calling ckeckParameters here.
     */
    @Override
    public String[] verify(String datos, String datosSeparados, String tipo, String verifyCertChain,
                           String sPolicyIdentifier, String byHash, String encoding, String checkIntegrity, String checkCertValidity)
            throws Throwable {
        // Unlike the signing methods, this one has no try around building the info. A failure in
        // createVerifyInfo reaches the caller directly, without passing through throwException.
        // The leading flag is false here and true in verifyFile.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(false, datos, datosSeparados, tipo, verifyCertChain,
                sPolicyIdentifier, byHash, encoding, null, null, checkIntegrity, checkCertValidity);
        return objWebSignerCoreIfaceImpl.verify(verifyInfo);
    }

    @Override
    public String[] verifyFile(String datos, String datosSeparadosB64, String tipo, String verifyCertChain,
                               String sPolicyIdentifier, String encoding, String checkIntegrity, String checkCertValidity)
            throws Throwable {
        // verifyFile has no byHash parameter; the string "false" is always passed in that
        // position. The second data argument is the one named as base64 here.
        WSVerifyInfo verifyInfo = InfoGenerator.createVerifyInfo(true, datos, datosSeparadosB64, tipo, verifyCertChain,
                sPolicyIdentifier, "false", encoding, null, null, checkIntegrity, checkCertValidity);

        return objWebSignerCoreIfaceImpl.verifyFile(verifyInfo);
    }

    @Override
    public String getWebSignerVersion() {
        // Any Throwable is swallowed, including a NullPointerException when
        // objWebSignerCoreIfaceImpl is null. The fixed string below is then returned, so this
        // method never throws.
        try {
            return objWebSignerCoreIfaceImpl.getWebSignerVersion();
        } catch (Throwable t) {
        }
        return "6.4.0.0";
    }

    /**
     * From here on every method delegates without a null check. objWebSignerCoreIfaceImpl must be
     * set before any of them is called, or they throw NullPointerException.
     */
    @Override
    public boolean isInitWithError() {
        return objWebSignerCoreIfaceImpl.isInitWithError();
    }

    @Override
    public String getExceptionOnInit() {
        return objWebSignerCoreIfaceImpl.getExceptionOnInit();
    }

    @Override
    public String[][] getFieldsDescriptions() throws Throwable {
        return objWebSignerCoreIfaceImpl.getFieldsDescriptions();
    }

    @Override
    public int getDocType(String tipo) {
        return objWebSignerCoreIfaceImpl.getDocType(tipo);
    }

    /**
     * Overloaded with an Object[][] version. A String[][] argument also fits that one, but Java
     * picks this more specific overload at compile time, by the argument's static type.
     */
    @Override
    public String getSingleElementFromMatrix(String[][] matrix, int x, int y) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrix, x, y);
    }

    /**
     * Overloaded with an Object[] version. A String[] argument selects this one at compile time,
     * as the more specific match.
     */
    @Override
    public String getSingleElementFromArray(String[] array, int x) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, x);
    }

    @Override
    public int getXFromGetInfoCertificateResult(Object[][] matrix) {
        return objWebSignerCoreIfaceImpl.getXFromGetInfoCertificateResult(matrix);
    }

    /**
     * Chosen only when the static type of the argument is Object[][] or another type that is not
     * String[][].
     */
    @Override
    public String getSingleElementFromMatrix(Object[][] matrix, int x, int y) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromMatrix(matrix, x, y);
    }

    @Override
    public String getSingleElementFromArray(Object[] array, int x) {
        return objWebSignerCoreIfaceImpl.getSingleElementFromArray(array, x);
    }

    @Override
    public String[] getFieldValueMultiple(Object[][] matrix, int x) {
        return objWebSignerCoreIfaceImpl.getFieldValueMultiple(matrix, x);
    }

    @Override
    public boolean reloadKeyStore() throws Throwable {
        return objWebSignerCoreIfaceImpl.reloadKeyStore();
    }

    /**
     * lastInstance has no initializer, so this returns null until something assigns it. The field
     * is static, so all applet instances of this class in the same class loader share one value.
     */
    public static WebSignerApplet getInstance() {
        return lastInstance;
    }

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
        // Same copy as in the other overloads: the array length equals the vector size, and an
        // empty vector gives an empty array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The inserted sPostalAddresses array selects the overload that takes it. Without it this
        // method would call itself.
        return signFileToFileByIssuerAndSerialNumberOneStep(jsIssuer, jsSerialNumber, jsDetached, tipo, algoritmo, idCert, inner,
                enveloped, elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier,
                sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm, policyURI, sPolicyDescription, sCountryName,
                sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses, sSelectedCommitmentTypeOID,
                sSelectedCommitmentTypeDescription);
    }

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
        WSSignInfo signInfo = null;
        try {
            // The false leading flag and a non-null sPathFileToReturn slot set this to-file
            // mapping apart from the two signing methods above.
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
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Runs only after the info has been built and checked inside the try above.
        return objWebSignerCoreIfaceImpl.signFileToFileByIssuerAndSerialNumberOneStep(signInfo);
    }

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
        // Same copy as in the other overloads: the array length equals the vector size, and an
        // empty vector gives an empty array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The inserted sPostalAddresses array selects the overload that takes it. Without it this
        // method would call itself.
        return signFileToFileByIndexOneStep(jsCertSeleccionado, jsDetached, tipo, algoritmo, idCert, inner, enveloped,
                elementToSign, parentElement, signDate, sPathDocument, sPolicyIdentifier,
                sRole, signType, dataObjectFormat, byHash, sOverrideUri, bIncludeSigningCertificate,
                encoding, sPathFileToReturn, internalPKCS7size, signingCertificateAndKeyInfoCombination,
                avoidXPathTransform, attachedCertPathLength, sContentHintsContentTypeOID, sContentHintsContentDescription,
                precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince,
                sPostalAddresses, sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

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
        WSSignInfo signInfo = null;
        try {
            // Index-based selection: issuer and serial are null, and jsCertSeleccionado fills the
            // slot after them. The rest of the mapping matches the to-file issuer variant.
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
            signInfo.ckeckParameters();
        } catch (Throwable t) {
            throwException(t);
        }
        // Runs only after the info has been built and checked inside the try above.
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
        // Same copy as in the other overloads: the array length equals the vector size, and an
        // empty vector gives an empty array.
        String[] sPostalAddresses = new String[arrPostalAddresses.size()];
        for (int x = 0; x < sPostalAddresses.length; x++) {
            sPostalAddresses[x] = arrPostalAddresses.get(x);
        }
        // The copied array goes in just before the commitment-type arguments; that position
        // selects the cosign overload that takes a String[].
        return cosignFileToFileByIndexOneStep(sPathDocument, jsCertSeleccionado, jsDetached, jsPathDataDetached, tipo,
                algoritmo, idCert, enveloped, elementToSign, parentElement, signDate,
                sPolicyIdentifier, sRole, signType, dataObjectFormat, byHash, sOverrideUri,
                bIncludeSigningCertificate, encoding, sPathFileToReturn,
                signingCertificateAndKeyInfoCombination, attachedCertPathLength,
                sContentHintsContentTypeOID, sContentHintsContentDescription, precalculatedPolicyHash, precalculatedPolicyHashAlgorithm,
                policyURI, sPolicyDescription, sCountryName, sLocalityName, sPostalCode, sStateOrProvince, sPostalAddresses,
                sSelectedCommitmentTypeOID, sSelectedCommitmentTypeDescription);
    }

}
