/*
 * Interface with no methods; implementing it adds a type but no behaviour.
 */
package com.quarenia.asf.websigner64.bl.util.iface.easycert;

public interface EasycertIface {
}
