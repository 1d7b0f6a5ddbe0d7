package com.quarenia.asf.websigner64.bl.util.integration;

/**
 * Kind of certificate store the signer is set up with.
 */
public class PKCS11KeyStoreInfo extends KeyStoreInfo {
}
