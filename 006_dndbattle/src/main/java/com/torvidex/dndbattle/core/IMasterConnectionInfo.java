/*
 * Connection details that are serializable, so they can be passed by value in RMI calls such as a
 * slave's setConnectionInfo.
 */
package com.torvidex.dndbattle.core;

import java.io.Serializable;

public interface IMasterConnectionInfo extends Serializable {

    String getSlaveTitle();
    boolean isLocalhost();
    String getPlayerName();
}
