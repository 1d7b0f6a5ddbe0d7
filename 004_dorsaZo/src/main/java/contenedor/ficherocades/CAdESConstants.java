/*
 * Shared constants for the CAdES container code: integer type, code and offset values, attachment
 * name markers, the upper-case PDF extension, and hash algorithms given both as dotted object
 * identifiers and as the names MessageDigest accepts. Several constants share one value, for
 * example the three codes equal to 1, so code that compares by value cannot tell them apart.
 */
package contenedor.ficherocades;

public class CAdESConstants {

	public static final int TYPE_NONE = 0;
	
	public static final int TYPE_FIELD_4 = 4;
	
	public static final int TYPE_FIELD_6 = 6;

	public static final int TYPE_FIELD_8 = 8;
	
	public static final int TYPE_FIELD_12 = 12;

	public static final int TYPE_FIELD_14 = 14;

	public static final int TYPE_FIELD_22 = 22;

	public static final int TYPE_FIELD_26 = 26;
	
	/**
	 * Same value as TYPE_FIELD_26, so a Java switch cannot use both as case labels.
	 */
	public static final int TYPE_CHAR_26 = 26;
	
	public static final short CODE_1 = 1;
	
	public static final short CODE_2 = 2; 
	
	public static final int OFFSET_0 = 0; 
	
	public static final int OFFSET_4 = 4;
	
	public static final int OFFSET_6 = 6;
	
	public static final int OFFSET_8 = 8;
	
	public static final int OFFSET_10 = 10;
	
	public static final int OFFSET_14 = 14;
	
	public static final int OFFSET_16 = 16;
	
	public static final int OFFSET_20 = 20;
	
	
	public static final short CODE_1_ALT = 1;
	
	public static final short CODE_2_ALT = 2; 

	
	
	public static final short CODE_1_SHORT = 1;

	
	public static final short CODE_2_SHORT = 2;
	
	public static final short CODE_3 = 3;
	
	public static final short CODE_5 = 5;
	
	
	public static final int OFFSET_20_CONST = 20;
	
	public static final String XML_LEXNET_NAME 		=	"XML_LEXNET";	
	
	public static final String TXT_ACUSE_NAME 		=	"TXT_ACUSE";
	
	/**
	 * Kept upper case because FicheroCAdES upper-cases the attachment name before calling
	 * endsWith, which makes the match case-insensitive.
	 */
	public static final String PDF_EXTENSION		= 	".PDF";	
	
	/**
	 * Each OID string below pairs with the SHA*_ALGORITHM name of the same hash, which is the form
	 * passed to MessageDigest.getInstance.
	 */
	public static final String PARAMETER_SHA1		= "1.3.14.3.2.26";
	
	public static final String PARAMETER_SHA256		= "2.16.840.1.101.3.4.2.1";
	
	public static final String PARAMETER_SHA512 	= "2.16.840.1.101.3.4.2.3";
	
	public static final String SHA1_ALGORITHM		= "SHA-1";
	
	public static final String SHA256_ALGORITHM 	= "SHA-256";
	
	public static final String SHA512_ALGORITHM 	= "SHA-512";


	/**
	 * Throwing here stops the class from being instantiated even through reflection.
	 */
	private CAdESConstants() {
		throw new IllegalStateException("Utility class");
	}
	
}
