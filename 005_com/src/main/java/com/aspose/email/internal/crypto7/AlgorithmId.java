package com.aspose.email.internal.crypto7;

/**
 * Represents an algorithm identifier.
 */
public final class AlgorithmId {

	private String algorithmName;
	private String algorithmOid;
	private static final com.aspose.email.internal.switching.StringSwitchMap oidTable;

	static
	{
		oidTable = new com.aspose.email.internal.switching.StringSwitchMap(StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""),
                StringDecoder.decode(""),
				StringDecoder.decode(""), StringDecoder.decode(""));
	}

	/**
	 * Initializes a new instance of the AlgorithmId class.
	 */
	public AlgorithmId() {
	}

	/**
	 * Initializes a new instance of the AlgorithmId class for the specified
	 * algorithm name and looks up its OID.
	 * 
	 * @param algName
	 *            The algorithm name to associate with the current instance of
	 *            the AlgorithmId class.
	 */
	public AlgorithmId(String algName) {
		if (algName == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(""));
		}
		this.algorithmName = algName;
		this.algorithmOid = lookupOid(algName);
	}

	/**
	 * Initializes a new instance of the AlgorithmId class for the specified
	 * algorithm name and OID.
	 * 
	 * @param algName
	 *            The algorithm name to associate with the current instance of
	 *            the AlgorithmId class.
	 * @param oid
	 *            The OID to associate with the current instance of the
	 *            AlgorithmId class.
	 */
	public AlgorithmId(String algName, String oid) {
		this.algorithmName = algName;
		this.algorithmOid = oid;
	}

	/**
	 * Initializes a new instance of the AlgorithmId class.
	 * 
	 * @param algId
	 *            The AlgorithmId from which to copy the name and OID.
	 */
	public AlgorithmId(AlgorithmId algId) {
		if (algId == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecryptor.decryptString(""));
		}

        this.algorithmName = algId.getName();
        this.algorithmOid = algId.getOid();
	}

	/**
	 * Gets the OID of the algorithm identifier.
	 */
	public String getOid() {
		return algorithmOid;
	}

	/**
	 * Gets the name of the algorithm identifier.
	 */
	public String getName() {
		return algorithmName;
	}

	/**
	 * Looks up the OID for an algorithm name; unknown names keep the current OID.
	 * 
	 * @param algorithmName
	 */
	private String lookupOid(String algorithmName) {
		switch (AlgorithmId.oidTable.indexOf(algorithmName))
		{
			case 0:
				return StringDecoder.decode("");
			case 1:
				return StringDecoder.decode("");
			case 2:
				return StringDecoder.decode("");
			case 3:
				return StringDecoder.decode("");
			case 4:
				return StringDecoder.decode("");
			case 5:
				return StringDecoder.decode("");
			case 6:
				return StringDecoder.decode("");
			case 7:
				return StringDecoder.decode("");
			case 8:
				return StringDecoder.decode("");
			case 9:
				return StringDecoder.decode("");
			case 10:
				return StringDecoder.decode("");
			case 11:
				return StringDecoder.decode("");
			case 12:
				return StringDecoder.decode("");
			case 13:
				return StringDecoder.decode("");
			default:;
		}

		return algorithmOid;
	}
}
