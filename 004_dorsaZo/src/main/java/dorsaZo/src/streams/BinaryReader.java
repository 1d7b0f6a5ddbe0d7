package dorsaZo.src.streams;

import java.io.IOException;
import java.io.InputStream;

import dorsaZo.src.ioexceptions.ProtocolIOException;

/**
 * Reads fixed-length blocks of a container stream.
 */
public final class BinaryReader {

	private BinaryReader() {
	}

	/**
	 * Reads exactly length bytes; a stream that ends first is a protocol error.
	 */
	public static byte[] writeContent(InputStream in, int length) throws IOException {
		// readNBytes returns fewer bytes only when the stream ends, and a negative length throws
		// IllegalArgumentException.
		byte[] data = in.readNBytes(length);
		if (data.length < length) {
			throw new ProtocolIOException("El stream termina antes de los " + length + " bytes esperados");
		}
		return data;
	}

	/**
	 * Reads length bytes starting at offset.
	 */
	public static byte[] readFromOffset(InputStream in, int offset, int length) throws IOException {
		// skipNBytes throws EOFException when the stream ends within offset.
		in.skipNBytes(offset);
		return writeContent(in, length);
	}
}
