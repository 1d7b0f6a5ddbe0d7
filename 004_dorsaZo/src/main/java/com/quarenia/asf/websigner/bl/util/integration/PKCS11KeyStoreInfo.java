/*
 * Exposes the websigner64 PKCS11KeyStoreInfo under this package name, adding nothing.
 */
package com.quarenia.asf.websigner.bl.util.integration;

public class PKCS11KeyStoreInfo extends com.quarenia.asf.websigner64.bl.util.integration.PKCS11KeyStoreInfo{

}
