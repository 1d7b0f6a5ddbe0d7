/*
 * Declares the signer's sign, cosign, nested-sign, encrypt, decrypt and verify operations on top
 * of WebSignerInitializeIface, each taking one info bean (WSSignInfo, WSCipherInfo, WSDecryptInfo
 * or WSVerifyInfo) in place of separate arguments, plus file, URL and hash helpers that take plain
 * arguments. Signing and encrypting calls return one String, while decrypt and verify calls return
 * a String array. Every bean-taking operation declares Throwable, so callers must catch Throwable
 * and not only Exception.
 */
package com.quarenia.asf.websigner64.services.iface;

import com.quarenia.asf.websigner64.bl.util.bean.WSCipherInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSDecryptInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner64.bl.util.bean.WSVerifyInfo;
import com.quarenia.asf.websigner64.services.util.CoreParameters;
import com.quarenia.asf.websigner64.services.util.PublicProgressFrame;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.Key;
import java.security.cert.X509Certificate;

import ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;

/**
 * Signing core services, each call taking its parameters gathered in an info bean.
 */
public interface WebSignerServicesWithInfosIface extends WebSignerInitializeIface {

	/**
	 * The nested-sign calls come in pairs that differ only in name, ByIndex versus
	 * ByIssuerAndSerialNumber, and take the same WSSignInfo, so which bean fields a call reads
	 * cannot be told from the signature.
	 */
	String addNestedSignByIndex(WSSignInfo signInfo) throws Throwable;
	String addNestedSignByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileByIndex(WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String addNestedSignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable;
	/**
	 * All encrypt calls take WSCipherInfo and return one String; the ByCert, ByIndex,
	 * ByIssuerAndSerialNumber and underscore-prefixed forms share one signature shape.
	 */
	String cipherFileByBlockByCertOneStep(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileByBlockByIndexOneStep(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileByBlockByIssuerAndSerialNumberOneStep( WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileByCert(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileByIssuerAndSerialNumber(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileToFileByCertOneStep(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFileToFileByIssuerAndSerialNumberOneStep(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFormByCert(WSCipherInfo cipherInfo) throws Throwable;
	String cipherFormByIssuerAndSerialNumber(WSCipherInfo cipherInfo) throws Throwable;
	String cipher_File(WSCipherInfo cipherInfo) throws Throwable;
	String cipher_FileToFileOneStep(WSCipherInfo cipherInfo) throws Throwable;
	String cipher_Form(WSCipherInfo cipherInfo) throws Throwable;
	/**
	 * The only crypto helper here that takes raw arrays and declares no checked exception; it
	 * takes the IV and the cipher bytes separately and returns one array.
	 */
	byte[] composeIvAndCipherData(byte[] iv, byte[] cipherData);
	/**
	 * The cosign calls mirror the nested-sign pairs, with the same WSSignInfo argument and String
	 * result.
	 */
	String cosignByIndex(WSSignInfo signInfo) throws Throwable;
	String cosignByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String cosignFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Exception, Throwable;
	String cosignFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Exception, Throwable;
	String cosignFileByIndex(WSSignInfo signInfo) throws Throwable;
	String cosignFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String cosignFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String cosignFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable;
	/**
	 * Gets a class loader together with a jar's name and URL in one call, and declares Throwable
	 * like the bean operations.
	 */
	void createInstances(ClassLoader cl, String jarName, URL jar) throws Throwable;
	/**
	 * The decrypt calls return a String array, unlike the encrypt calls, which return a single
	 * String.
	 */
	String[] decryptFile(WSDecryptInfo decryptInfo) throws Throwable;
	String[] decryptFileByBlockOneStep(WSDecryptInfo decryptInfo) throws Throwable;
	String[] decryptFileToFileOneStep(WSDecryptInfo decryptInfo) throws Throwable;
	String[] decryptForm(WSDecryptInfo decryptInfo) throws Throwable;
	/**
	 * Takes only a window title and returns a path; declares Exception rather than Throwable, like
	 * the other plain-argument helpers.
	 */
	String getPathFile(String frameTitle) throws Exception;
	/**
	 * Returns nothing and declares no exception, so whatever it prepares is not handed back to the
	 * caller.
	 */
	void prepareForXmlHash(String refUri, String refType, String refId, String[] arrTransforms, String[] arrTransformsParams);
	/**
	 * Returns a String, while sendDataToURL, with the same eight-argument shape, returns nothing.
	 */
	String saveDataFromURL(String url, String outPath, boolean progressFrame, String progressFrameMessage, int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception;
	void sendDataToURL(String url, String DataPath, boolean progressFrame, String progressFrameMessage, int downloadTime, boolean checkSSLCertificateCN, String pathJKSCAs, String passwordJKSCAs) throws Exception;
	/**
	 * The three overloads grow from content and encoding, adding a target file name and then a
	 * leading window title; all return a String.
	 */
	String setFile(String content, String encoding) throws Exception;
	String setFile(String content, String targetFileName, String encoding) throws Exception;
	String setFile(String frameTitle, String content, String targetFileName, String encoding) throws Exception;
	/**
	 * The sign calls follow the same ByIndex and ByIssuerAndSerialNumber pairing as cosign and
	 * nested-sign.
	 */
	String signByIndex(WSSignInfo signInfo) throws Throwable;
	String signByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String signFileByBlockByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String signFileByBlockByIssuerAndSerialNumberOneStep( WSSignInfo signInfo) throws Throwable;
	String signFileByIndex(WSSignInfo signInfo) throws Throwable;
	String signFileByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String signFileByIssuerAndSerialNumber(WSSignInfo signInfo) throws Throwable;
	String signFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable;
	String signFileToFileByIndexOneStep(WSSignInfo signInfo) throws Throwable;
	String signFileToFileByIssuerAndSerialNumberOneStep(WSSignInfo signInfo) throws Throwable;
	/**
	 * The verify calls return a String array, so a caller may get several values from one check.
	 */
	String[] verify(WSVerifyInfo verifyInfo) throws Throwable;
	String[] verifyFile(WSVerifyInfo verifyInfo) throws Throwable;
	String[] verifyFileByBlockOneStep(WSVerifyInfo verifyInfo) throws Throwable;
	String[] verifyFileOneStep(WSVerifyInfo verifyInfo) throws Throwable;
}
