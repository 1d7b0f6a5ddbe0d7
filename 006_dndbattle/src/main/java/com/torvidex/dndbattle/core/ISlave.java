/*
 * Remote and serializable callbacks on one connected client: refresh its view (optionally forced),
 * get or replace its connection info, read its IP and name, ping it, or shut it down.
 */
package com.torvidex.dndbattle.core;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISlave extends Remote, Serializable {

    void refreshView(boolean forceDnDs) throws RemoteException;
    IMasterConnectionInfo getConnectionInfo() throws RemoteException;
    void setConnectionInfo(IMasterConnectionInfo connectionInfo) throws RemoteException;
    void shutdown() throws RemoteException;
    String getIp() throws RemoteException;
    String getName() throws RemoteException;
    void ping() throws RemoteException;
}
