/*
 * Holds one signing candidate: a certificate, its private key, its certificate chain and its
 * keystore alias, each set separately through setters. SignatureHelper fills these units from a
 * keystore and keeps one only when isComplete holds, and toString builds a one-line label from the
 * alias, the issuer and the expiry date.
 */
package controller.sign;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

public class SignerUnity {
	    
	    private Certificate certificate = null;
	    private PrivateKey privateKey = null;
	    private Certificate[] certificateChain = null;
	    private String alias = null;

	    
	    public String getAlias() {
	        return alias;
	    }

	    public void setAlias(String aliasCert) {
	        this.alias = aliasCert;
	    }

	    public Certificate getCertificate() {
	        return certificate;
	    }

	    public final void setCertificate(Certificate certificado) {
	        this.certificate = certificado;
	    }

	    public PrivateKey getPrivateKey() {
	        return privateKey;
	    }

	    public final void setPrivateKey(PrivateKey clave) {
	        this.privateKey = clave;
	    }

	    public Certificate[] getCertificateChain() {
	        return certificateChain;
	    }

	    public void setCertificateChain(Certificate[] cadenaDeCertificacion) {
	        this.certificateChain = cadenaDeCertificacion;
	    }
	    
	    /**
	     * All four fields must be non-null; a unit whose key or chain lookup failed stays
	     * incomplete and is left out of the signable list.
	     */
	    public boolean isComplete(){
	        return privateKey != null && certificateChain != null && certificate != null && alias != null;
	    }
	    
	    /**
	     * Expects certificate to be an X509Certificate and, when an issuer DN is present, a
	     * non-null alias, since both are used without checks.
	     */
	    @Override
	    public String toString() {
	        // Cogemos el primer campo del IssuerDN del certificado y el alias, recortados a 50 caracteres.
	        String aliasSort = this.alias;
	        if (((X509Certificate) certificate).getIssuerDN() != null) {
	            String[] aux = ((X509Certificate) certificate).getIssuerDN().toString().split(",");
	            String auxSort = aux[0];

	            // A part longer than 50 characters is cut to 47 plus "...", so a 60-character
	            // issuer field becomes exactly 50 characters.
	            if (aux[0].length() > 50) {
	                auxSort = auxSort.substring(0, 47) + "...";
	            }   
	            if (this.alias.length() > 50) {
	                aliasSort = aliasSort.substring(0, 47) + "...";
	            }


	            StringBuilder valid = new StringBuilder();

	            valid.append(aliasSort).append(" - ");
	            valid.append("[").append(auxSort).append("]");
	            // The expiry comes from getNotAfter, formatted as dd-MM-yyyy.
	            valid.append(" - Válido hasta ").
	                    append(new SimpleDateFormat("dd-MM-yyyy").
	                    format(((X509Certificate) certificate).
	                    getNotAfter()));
	            return valid.toString();
	        } else {
	            return "Certificado no valido";
	        }
	    }
	}
