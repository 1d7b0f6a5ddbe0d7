/*
 * Static helpers that write container data and turn write failures into ProtocolIOException.
 */
package dorsaZo.src.streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import dorsaZo.src.ioexceptions.ProtocolIOException;

/**
 * Writes blocks of a container stream.
 */
public final class BinaryWriter {

	private BinaryWriter() {
	}

	public static void writeBytes(OutputStream out, byte[] data) throws ProtocolIOException {
		try {
			// A null block writes nothing.
			if (data != null) {
				out.write(data);
			}
		} catch (IOException e) {
			throw new ProtocolIOException("Error al escribir los datos", e);
		}
	}

	/**
	 * Copies length bytes of in, starting at offset, to out.
	 */
	public static void copyRange(InputStream in, OutputStream out, int offset, int length) throws IOException {
		in.skipNBytes(offset);
		byte[] buffer = new byte[8192];
		int left = length;
		while (left > 0) {
			// read may return fewer bytes than asked, so the loop counts what arrived. For
			// example, 20000 bytes go as 8192, 8192 and 3616 when each read fills its request.
			int n = in.read(buffer, 0, Math.min(buffer.length, left));
			if (n < 0) {
				throw new ProtocolIOException("El fichero termina antes de los " + length + " bytes esperados");
			}
			out.write(buffer, 0, n);
			left -= n;
		}
	}
}
