/*
 * Listener that holds a string value and is told of state changes by a boolean.
 */
package com.aspose.email;

public interface StateChangeListener {

    String getValue();

    void onStateChanged(boolean arg0);

    void setValue(String arg0);

}
