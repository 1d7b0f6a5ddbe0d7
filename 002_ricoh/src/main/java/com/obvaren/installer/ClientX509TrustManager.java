package com.obvaren.installer;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts any server certificate: printers answer with their own self-signed certificate.
 */
public class ClientX509TrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /**
     * Returns without throwing for any chain, including null or empty ones.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Names no accepted issuers; a new empty array is returned each call.
        return new X509Certificate[0];
    }
}
