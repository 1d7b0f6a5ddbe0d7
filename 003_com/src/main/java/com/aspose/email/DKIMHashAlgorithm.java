package com.aspose.email;

/**  
* The DomainKeys Identified Mail (DKIM) specification support only two Signing Algorithms.
* 
* 
*/

public final class DKIMHashAlgorithm extends com.aspose.email.system.Enum
{
	/**	 
	 * Use SHA-1 Algorithm based on RSA Encryption.
	*/
	public final static int RSASha1 = 0;
	/**	 
	 * Use SHA-256 Algorithm based on RSA Encryption.
	*/
	public final static int RSASha256 = 1;

	static
	{
		com.aspose.email.system.Enum.register(new HashAlgorithmDescriptor(DKIMHashAlgorithm.class, Integer.class));
	}

	private DKIMHashAlgorithm()
	{
	}
}
