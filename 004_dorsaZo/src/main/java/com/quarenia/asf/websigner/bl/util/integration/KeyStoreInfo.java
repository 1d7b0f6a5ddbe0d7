/*
 * Exposes the websigner64 KeyStoreInfo under this package name, adding nothing.
 */
package com.quarenia.asf.websigner.bl.util.integration;

public class KeyStoreInfo extends com.quarenia.asf.websigner64.bl.util.integration.KeyStoreInfo{
    
}
