package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Product header block: product name (32 bytes), part number (16 bytes) and version (16 bytes),
 * each ASCII padded with NUL.
 */
final class ProductBlock {

	private final String productName;
	private final String partNumber;
	private final String version;

	ProductBlock(DataInputStream stream) throws IOException {
		productName = readText(stream, 32);
		partNumber = readText(stream, 16);
		version = readText(stream, 16);
	}

	static String readText(DataInputStream stream, int size) throws IOException {
		byte[] field = new byte[size];
		stream.readFully(field);
		return AsciiFilter.stripNonASCII(new String(field, "ISO-8859-1"));
	}

	String getProductName() {
		return productName;
	}

	String getPartNumber() {
		return partNumber;
	}

	String getVersion() {
		return version;
	}
}
