package com.aspose.email;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Name of this machine, as the SMTP greeting needs it.
 */
public class LocalHost {

    /** The DNS domain of this machine (the part of its full name after the host name), empty if none. */
    public static String getDomainName() {
        String full = canonicalName();
        // Everything after the first dot is the domain, so "a.b.c" gives "b.c". No dot, or a
        // failed lookup, gives an empty string.
        int dot = full.indexOf('.');
        return dot < 0 ? "" : full.substring(dot + 1);
    }

    /** The host name of this machine, without its domain. */
    public static String getHostName() {
        try {
            String name = InetAddress.getLocalHost().getHostName();
            int dot = name.indexOf('.');
            // The name is cut at the first dot, so a fully qualified name gives only the host
            // part. A failed lookup gives "localhost".
            return dot < 0 ? name : name.substring(0, dot);
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    private static String canonicalName() {
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            return "";
        }
    }
}
