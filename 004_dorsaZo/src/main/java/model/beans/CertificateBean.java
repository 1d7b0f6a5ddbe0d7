/*
 * Serializable description of one certificate: index, subject, issuer DN, serial number, provider,
 * start and end dates as text, public part, key usages, and private-key and pseudonym flags. The
 * three constructors fill zero, two or six fields, and setters supply the rest. toString gives
 * only the subject, while toDebugString lists every field. All accessors are final.
 */
package model.beans;

import java.io.Serializable;

public class CertificateBean implements Serializable {

	private static final long serialVersionUID = -6928612779622753490L;
	
	private String index;
	private String subject;
	private String issuerDN;
	private String certSerialNumber;
	private String provider;
	private String fcInit; //Fecha de activacion
	private String fcFin;
	private String publicPart;
	/**
	 * This flag and isPseudonimo are Boolean wrappers, so they stay null until set. Unboxing them
	 * to boolean while unset throws NullPointerException.
	 */
	private Boolean privateKey;
	private String keyUsages;
	private Boolean isPseudonimo; 
	
	public CertificateBean() {
	}
	
	/**
	 * Only index and subject are set, so every other field, both flags included, stays null.
	 */
	public CertificateBean(String indiceP, String subjectP) {
		this.index = indiceP;
		this.subject = subjectP;
	}
	
	public CertificateBean(String indiceP, String subjectP, String issuerDNP, String certSerialNumberP,
			String providerP, Boolean isPseudonimoP) {
		this.index = indiceP;
		this.subject = subjectP;
		this.issuerDN = issuerDNP;
		this.certSerialNumber = certSerialNumberP;
		this.provider = providerP;
		this.isPseudonimo = isPseudonimoP;
	}

	
	/**
	 * Fields that were never set print as "null". The "BeanCertHard" label is fixed text.
	 */
	public final String toDebugString() {
		return "BeanCertHard [indice=" + index + ", subject=" + subject + ", issuerDN=" + issuerDN 
		        + ", certSerialNumber=" + certSerialNumber + ", KeyUsages=" + keyUsages
				+ ", provider=" + provider + ", fcInit=" + fcInit + ", fcFin=" + fcFin + ", privateKey=" + privateKey
				+ ", publicPart=" + publicPart + ", isPseudonimo=" + isPseudonimo + "]";
	}

	@Override
	public final String toString() {
		return subject;
	}
	public final String getKeyUsages() {
		return keyUsages;
	}

	public final void setKeyUsages(String keyUsagesP) {
		this.keyUsages = keyUsagesP;
	}
	
	public final String getPublicPart() {
		return publicPart;
	}
	public final void setPublicPart(String publicPartP) {
		this.publicPart = publicPartP;
	}
	public final String getFcInit() {
		return fcInit;
	}
	public final void setFcInit(String fcInitP) {
		this.fcInit = fcInitP;
	}
	public final String getFcFin() {
		return fcFin;
	}
	public final void setFcFin(String fcFinP) {
		this.fcFin = fcFinP;
	}
	public final Boolean getPrivateKey() {
		return privateKey;
	}
	public final void setPrivateKey(Boolean privateKeyP) {
		this.privateKey = privateKeyP;
	}
	public final String getIndex() {
		return index;
	}
	public final void setIndex(String indiceP) {
		this.index = indiceP;
	}
	public final String getSubject() {
		return subject;
	}
	public final void setSubject(String subjectP) {
		this.subject = subjectP;
	}

	public final String getIssuerDN() {
		return issuerDN;
	}

	public final void setIssuerDN(String issuerDNP) {
		this.issuerDN = issuerDNP;
	}

	public final String getCertSerialNumber() {
		return certSerialNumber;
	}

	public final void setCertSerialNumber(String certSerialNumberP) {
		this.certSerialNumber = certSerialNumberP;
	}

	/**
	 * Always throws, so running this class directly fails.
	 */
	public static void main(String[] args) {
		throw new UnsupportedOperationException();
	}


	public final String getProvider() {
		return provider;
	}


	public final void setProvider(String providerP) {
		this.provider = providerP;
	}


	/**
	 * Returns null unless the six-argument constructor or setPseudonimo supplied a value.
	 */
	public final Boolean isPseudonimo() {
		return isPseudonimo;
	}


	public final void setPseudonimo(Boolean isPseudonimoP) {
		this.isPseudonimo = isPseudonimoP;
	}

}
