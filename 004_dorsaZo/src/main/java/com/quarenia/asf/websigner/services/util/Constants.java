/*
 * Exposes the websigner64 Constants under this package name, unchanged.
 */
package com.quarenia.asf.websigner.services.util;

public class Constants extends com.quarenia.asf.websigner64.services.util.Constants{

}
