package ws64use.libs.com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

/**
 * Identifier (OID) of a cipher algorithm handed to the signer's symmetric encryption.
 */
public class AlgorithmID {

	private final String oid;

	public AlgorithmID(String oid) {
		// The OID is kept as given; null is not rejected.
		this.oid = oid;
	}

	public String getOid() {
		return oid;
	}
}
