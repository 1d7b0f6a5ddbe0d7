/*
 * Remote RMI interface for the master side. Clients join through one of three connect overloads
 * and leave with disconnect, read and write integer settings by key, and fetch the combatant list
 * and the current index.
 */
package com.torvidex.dndbattle.core;

import com.torvidex.dndbattle.objects.ICombatant;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public interface IMaster extends Remote {

    void connect(ISlave client) throws RemoteException;
    void connect(ISlave client, String name) throws RemoteException;
    void connect(ISlave client, String ip, String name) throws RemoteException;
    void disconnect(ISlave client) throws RemoteException;

    int getProperty(String key, int width) throws RemoteException;
    void setProperty(String key, int value) throws RemoteException;

    List<ICombatant> getCombatants() throws RemoteException;
    int getCurrentIndex() throws RemoteException;

}
