package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;

/**
 * Clase WSCMSCipherInfo.
 */
public class WSCMSCipherInfo extends WSCipherInfo {
    /**
     * Taken when the class loads, through UtilLogs.getLog.
     */
    private static Log log = UtilLogs.getLog(WSCMSCipherInfo.class);

	/**
	 * Identificador del certificado por emisor y numero de serie (IssuerAndSerialNumber).
	 */
	public final static String PARAMETER_ISSUER_AND_SERIAL_NUMBER_idCert = "1";
	/**
	 * Identificador del certificado por SubjectKeyIdentifier.
	 */
 	public final static String PARAMETER_SUBJECT_KEY_IDENTIFIER_idCert = "2";
 	
 	/**
	 * Algoritmo DES
	 */
	public final static String SCA_DES_algorithm      = "1.3.14.3.2.7";
 	/**
	 * Algoritmo 3DES
	 */
	public final static String SCA_3DES_algorithm     = "1.2.840.113549.3.7";
 	/**
	 * Algoritmo RC2
	 */
	public final static String SCA_RC2_algorithm      = "1.2.840.113549.3.2";
 	/**
	 * Algoritmo RC4
	 */
	public final static String SCA_RC4_algorithm      = "1.2.840.113549.3.4";
 	/**
	 * Algoritmo RC5
	 */
	public final static String SCA_RC5_algorithm      = "1.2.840.113549.3.9";
	
    /** The Constant serialVersionUID. */
    private final static long   serialVersionUID        = 1;
    
    /**
     * Constructor de la clase <code>WSCMSCipherInfo</code>.
     */
	public WSCMSCipherInfo() {
        // Type code 3 is shared with the CMS sign and verify beans.
        super();
        // initial values (fill data)
        setTipo(Integer.parseInt("3"));        
        idCert = null;
        tipoTransClave = null;
	}
	
	/** The id cert. */
	private String idCert;	
	
	/**
	 * Gets the id cert.
	 * @return Returns the idCert.
	 */
	public String getIdCert() {
		return idCert;
	}
		
	/**
	 * Sets the id cert.
	 * @param idCert The idCert to set.
	 */
	public void setIdCert(String idCert) {
		this.idCert = idCert;
	}
	
	/** The tipo trans clave. */
	private String tipoTransClave;
	
	/**
	 * Gets the tipo trans clave.
	 * @return Returns the tipoTransClave.
	 */
	public String getTipoTransClave() {
		return tipoTransClave;
	}
	
	/**
	 * Sets the tipo trans clave.
	 * @param tipoTransClave The tipoTransClave to set.
	 */
	public void setTipoTransClave(String tipoTransClave) {
		this.tipoTransClave = tipoTransClave;
	}		
    
    /**
     * Logs the base cipher fields first, then idCert and tipoTransClave.
     */
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\tWSCMSCipherInfo parameters");
        super.print(); // WSCipherInfo

        log.writeTrace(UtilLogs.TRACE, "\tgetIdCert: " + getIdCert());
        log.writeTrace(UtilLogs.TRACE, "\tgetTipoTransClave: " + getTipoTransClave());
    }
}
