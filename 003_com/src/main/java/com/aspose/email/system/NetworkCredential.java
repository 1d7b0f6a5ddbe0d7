package com.aspose.email.system;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.core.AuthenticationType;
import com.aspose.email.internal.net.HostCredentials;

/**
 * The class for simple authentication credentials.
 */
public class NetworkCredential implements HostCredentials, ICredentials {
	
	private String userName;
	private String password;
	private String domain;
	
    /**
     * Initialises instance.
     * 
     */
	public NetworkCredential() {}


    /**
     * Initialises instance using username and password.
     * 
     * @param userName User name
     * @param password Password
     */
	public NetworkCredential(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}


	/**
     * Initialises instance specifying domain and user name and password.
     * 
     * @param userName User name
     * @param password Password
     * @param domain Windows domain
     */
	public NetworkCredential(String userName, String password, String domain) {
		this(userName, password);
		this.domain = domain;
	}

	
	/** Domain name, empty when not set */
	public String getDomain() { 
		String domain = this.domain;
		if (domain == null) {
			domain = StringUtil.EMPTY;
		}
		return domain; 
	}
	/** Domain name */
	public void setDomain(String value) { this.domain = value; }

	
	/** User name, empty when not set */
	public String getUserName() { 
		String userName = this.userName;
		if (userName == null) {
			userName = StringUtil.EMPTY;
		}
		return userName; 
	}
	/** User name */
	public void setUserName(String value) { this.userName = value; }

	
	/** Password, empty when not set */
	public String getPassword() { 
		String password = this.password;
		if (password == null) {
			password = StringUtil.EMPTY;
		}
		return password; 
	}
	/** Password */
	public void setPassword(String value) { this.password = value; }
	
	/**
	 * Returns the credential for the requested parameters
	 * @param type Authorization scheme type
	 * @param signatureData Host for authorization
	 * @return Authorization credentials
	 */
	@Override
	public NetworkCredential getCredential(AuthenticationType type, 
			String signatureData) { 
		return this; 
	}

	
	/**
	 * Returns the credential for the requested parameters
	 * @param host Host for authorization
	 * @param port Host's service port
	 * @param authType Authorization scheme type
	 * @return Authorization credentials
	 */
	@Override
	public NetworkCredential getCredential(String host, int port, 
			String authType) {
		return this; 
	}

}
