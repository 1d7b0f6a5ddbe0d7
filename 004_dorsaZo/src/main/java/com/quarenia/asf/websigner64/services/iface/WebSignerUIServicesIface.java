/*
 * Declares a marker interface with no methods for types to implement.
 */
package com.quarenia.asf.websigner64.services.iface;

public interface WebSignerUIServicesIface {
}
