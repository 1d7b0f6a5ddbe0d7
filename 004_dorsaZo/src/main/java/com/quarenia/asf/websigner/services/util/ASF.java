/*
 * Holds shared integer result codes and string parameter codes for signature verification,
 * decryption, signature formats and plugin loading; nothing here computes, so callers compare
 * values against these constants.
 */
package com.quarenia.asf.websigner.services.util;

public class ASF {
    /**
     * Verification results use zero for success and mostly negative values for failures, but the
     * bad validity, bad usage and issuer encoding codes are 2, 7 and 8, so a check for negative
     * values alone misses them.
     */
    public static final int VERIFY_OK = 0;
    public static final int VERIFY_BAD_SIGNATURE = -1;
    public static final int VERIFY_BAD_CERT_CHAIN = -2;
    public static final int VERIFY_BAD_SIGNATURE_AND_CERT = -3;
    public static final int VERIFY_ALGORITHM_NOT_DEFINED = -4;
    public static final int CERTIFICATE_NOT_FOUND = -5;
    public static final int VERIFY_BAD_CERT_USAGE = 7;
    public static final int VERIFY_INVALID_CERT_ISSUER_ENCODING = 8;
    public static final int VERIFY_BAD_CERT_VALIDITY = 2;
    public static final int INVALID_SIGNATURE_FORMAT = -6;

    //ERRORS cipher FORMAT
    public static final int DECRYPT_OK = -10;
    /**
     * Decryption codes sit in their own range around minus ten, and DECRYPT_OK is -10 rather than
     * zero.
     */
    public static final int DESTINATARY_NOT_FOUND = -11;
    public static final int DECRYPT_FORMAT_ERROR = -12;
    public static final int DECRYPT_KEY_ERROR = -13;

    public static final String PARAMETER_ISSUER_AND_SERIAL_NUMBER = "1";
    public static final String PARAMETER_SUBJECT_KEY_IDENTIFIER = "2";

    /**
     * Digest algorithms are given as dotted object identifiers.
     */
    public static final String PARAMETER_SHA1 = "1.3.14.3.2.26";
    public static final String PARAMETER_SHA256 = "2.16.840.1.101.3.4.2.1";
    public static final String PARAMETER_SHA512 = "2.16.840.1.101.3.4.2.3";
    public static final String PARAMETER_MD2 = "1.2.840.113549.2.2";
    public static final String PARAMETER_MD5 = "1.2.840.113549.2.5";

    /**
     * Format codes are strings and are not in declaration order: XML is "2", between PKCS7 "1" and
     * CMS "3".
     */
    public static final String PARAMETER_PKCS7 = "1";
    public static final String PARAMETER_CMS = "3";
    public static final String PARAMETER_XML = "2";
    public static final String PARAMETER_XADES = "5";
    public static final String PARAMETER_XMLENC = "6";
    public static final String PARAMETER_CADES = "7";
    public static final String PARAMETER_PDF = "8";

    public static final String LOAD_FULL_PLUGIN = "LOAD_FULL_PLUGIN";
    public static final String XMLJAR = "XMLJAR";
    public static final String XMLJAR_NAME = "FullASF_Plugin.jar";

    /**
     * Object identifiers of the CMS signing-certificate and signature-policy-identifier
     * attributes.
     */
    public static final String ID_AA_SIGNINGCERTIFICATE = "1.2.840.113549.1.9.16.2.12";
    public static final String ID_AA_ETS_SIGPOLICYID = "1.2.840.113549.1.9.16.2.15";

    public static final String PARAM_TYPE = "loadType";
    public static final String PARAM_WINDOW_TITLE = "ProfileWinTitle";
}
