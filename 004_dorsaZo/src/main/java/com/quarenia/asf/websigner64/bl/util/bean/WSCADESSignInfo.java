package com.quarenia.asf.websigner64.bl.util.bean;

import com.quarenia.asf.websigner64.bl.util.UtilLogs;

import ws64use.libs.com.quarenia.tbsutil.logs.Log;
import ws64use.libs.com.quarenia.tbsutil.util.BASE64Decoder;

/**
 * Clase WSCADESSignInfo.
 */
public class WSCADESSignInfo extends WSSignInfo {
    /**
     * Taken when the class loads, through UtilLogs.getLog.
     */
    private static Log log = UtilLogs.getLog(WSCADESSignInfo.class);

	/** The Constant SHA1_precalculatedPolicyHashAlgorithm. */
	public final static String SHA1_precalculatedPolicyHashAlgorithm = "1.3.14.3.2.26";
	
	/** The Constant SHA256_precalculatedPolicyHashAlgorithm. */
	public final static String SHA256_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.1";
	
	/** The Constant SHA512_precalculatedPolicyHashAlgorithm. */
	public final static String SHA512_precalculatedPolicyHashAlgorithm = "2.16.840.1.101.3.4.2.3";
	
	/** The Constant MD2_precalculatedPolicyHashAlgorithm. */
	public final static String MD2_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.2";
	
	/** The Constant MD5_precalculatedPolicyHashAlgorithm. */
	public final static String MD5_precalculatedPolicyHashAlgorithm = "1.2.840.113549.2.5";
	
    /**
     * The Constant NOT_INCLUDE_CERTS_attachedCertPathLength.
     * No incluye certificados en el firma.
     */	
    public final static String NOT_INCLUDE_CERTS_attachedCertPathLength = "0";
    
    /**
     * The Constant INCLUDE_SIGNING_CERT_attachedCertPathLength.
     * Incluye el certificado del firmante.
     */ 
    public final static String INCLUDE_SIGNING_CERT_attachedCertPathLength = "1";
    
    /**
     * The Constant INCLUDE_FULL_PATH_attachedCertPathLength.
     * Incluye toda la cadena de certificacion del firmante.
     */ 
    public final static String INCLUDE_FULL_PATH_attachedCertPathLength = "2";
    
    private final static long   serialVersionUID        = 1;
    
    /**
     * Inicializamos el tipo de firma a CAdES.
     */		
    public WSCADESSignInfo() {
        // Type code 7 marks CAdES. The CMS beans use 3.
        super();
        // initial values (fill data)
        setTipo(Integer.parseInt("7"));        
        contentHints = null;
        policy = null;
        selectedCommitmentType = null;
        location = null;
        role = null;
    }    
	
	
    /** The content hints. */
    private WSContentHintsInfo contentHints;    
    
	/**
	 * @param contentHints The contentHints to set.
	 */
	public void setContentHints(WSContentHintsInfo contentHints) {
		this.contentHints = contentHints;
	}
    
	/**
	 * @return Returns the policyIdentifier.
	 */
	public String getPolicyIdentifier() {
	    // Policy getters return null while no policy exists, instead of creating one.
	    if (policy == null)
	        return null;
	    
	    return policy.getPolicyIdentifier();		
	}
	
    /**
     * @param aPolicyIdentifier The policyIdentifier to set.
     */
    public void setPolicyIdentifier(String aPolicyIdentifier) {
        // Policy setters create the WSBinaryPolicyInfo on first use, so any one of them is enough
        // to make getPolicy() non-null.
        if (policy == null)
            policy = new WSBinaryPolicyInfo();
        
        policy.setPolicyIdentifier(aPolicyIdentifier);
    }
    
	/**
	 * @return Returns the contentHints.
	 */
	public WSContentHintsInfo getContentHints() {
		return contentHints;
	}
	
	/** The policy. */
	private WSBinaryPolicyInfo policy;
	
    /**
     * @param policy The policy to set.
     */
    public void setPolicy(WSBinaryPolicyInfo policy) {
        // Replaces the whole policy object, including any values set through the individual
        // setters.
        this.policy = policy;
    }
    
    /**
     * @return Returns the policy.
     */
    public WSBinaryPolicyInfo getPolicy() {
        return policy;
    }
    
	/**
	 * @return Returns the precalculatedPolicyHash.
	 */
	public byte[] getPrecalculatedPolicyHash() {
	    if (policy == null)
	        return null;
	    
	    return getPolicy().getPrecalculatedPolicyHash();
	}
	
	/**
	 * @param aPrecalculatedPolicyHash The precalculatedPolicyHash to set.
	 */
	public void setPrecalculatedPolicyHash(String aPrecalculatedPolicyHash) {
        if (policy == null)            
            policy = new WSBinaryPolicyInfo();
        
        // The argument is Base64 text and is decoded before being stored. Use
        // setPrecalculatedPolicyHashByteArray for raw bytes.
        policy.setPrecalculatedPolicyHash(BASE64Decoder.decode(aPrecalculatedPolicyHash));        
	}
	
    /**
     * @param aPrecalculatedPolicyHash The precalculatedPolicyHash to set.
     */
    public void setPrecalculatedPolicyHashByteArray(byte[] aPrecalculatedPolicyHash) {
        if (policy == null)            
            policy = new WSBinaryPolicyInfo();
            
        policy.setPrecalculatedPolicyHash(aPrecalculatedPolicyHash);
    }
	
	/**
	 * @return Returns the precalculatedPolicyHashAlgorithm.
	 */
	public String getPrecalculatedPolicyHashAlgorithm() {
        if (policy == null)
            return null;
        
	    return getPolicy().getPrecalculatedPolicyHashAlgorithm();
	}
	
	/**
	 * @param aPrecalculatedPolicyHashAlgorithm The precalculatedPolicyHashAlgorithm to set.
	 */
	public void setPrecalculatedPolicyHashAlgorithm(String aPrecalculatedPolicyHashAlgorithm) {
        if (policy == null)
            policy = new WSBinaryPolicyInfo();
        		
        policy.setPrecalculatedPolicyHashAlgorithm(aPrecalculatedPolicyHashAlgorithm);
    }	
	
	/**
	 * @return Returns the policyURI.
	 */
	public String getPolicyURI() {
        if (policy == null)
            return null;
        
		return getPolicy().getPolicyURI();
	}
	
	/**
	 * @param aPolicyURI The policyURI to set.
	 */
	public void setPolicyURI(String aPolicyURI) {
        if (policy == null)
            policy = new WSBinaryPolicyInfo();
        		
        policy.setPolicyURI(aPolicyURI);		
	}
		
	/** The selected commitment type. */
	private WSCommitmentInfo selectedCommitmentType;
	
	/**
	 * Gets the selected commitment type.
	 * @return Returns the selectedCommitmentType.
	 */
	public WSCommitmentInfo getSelectedCommitmentType() {
		return selectedCommitmentType;
	}
	
	/**
	 * Sets the selected commitment type.
	 * @param selectedCommitmentType The selectedCommitmentType to set.
	 */
	public void setSelectedCommitmentType(WSCommitmentInfo selectedCommitmentType) {
		this.selectedCommitmentType = selectedCommitmentType;
	}
	
	/** The location. */
	private WSBinaryLocationInfo location;
	
	/**
	 * @param location The location to set.
	 */
	public void setLocation(WSBinaryLocationInfo location) {
	    this.location = location;
	}
    
    /**
     * Gets the location.
     * @return Returns the location.
     */
    public WSBinaryLocationInfo getLocation() {
        return location;
    }
    
	/** The role. */
	private String role;
	
	/**
	 * @return Returns the role.
	 */
	public String getRole() {
		return role;
	}
	
	/**
	 * @param role The role to set.
	 */
	public void setRole(String role) {
		this.role = role;
	}
    
    /**
     * Writes the base fields first, then each nested bean only when it is present.
     */
    public void print() {
        log.writeTrace(UtilLogs.TRACE, "\tWSCADESSignInfo parameters");
        super.print(); // WSSignInfo
        log.writeTrace(UtilLogs.TRACE, "\tgetContentHints != null: " + (getContentHints() != null));        
        if (getContentHints() != null)
            getContentHints().print();
        
        log.writeTrace(UtilLogs.TRACE, "\tgetPolicyIdentifier != null: " + (getPolicy() != null));        
        if (getPolicy() != null)
            getPolicy().print();
        
        log.writeTrace(UtilLogs.TRACE, "\tgetSelectedCommitmentType != null: " + (getSelectedCommitmentType() != null));
        if (getSelectedCommitmentType() != null)
            getSelectedCommitmentType().print();
        
        log.writeTrace(UtilLogs.TRACE, "\tgetLocation != null: " + (getLocation() != null));
        if (getLocation() != null)
            getLocation().print();
        
        log.writeTrace(UtilLogs.TRACE, "\tgetRole: " + getRole());
    }
}
