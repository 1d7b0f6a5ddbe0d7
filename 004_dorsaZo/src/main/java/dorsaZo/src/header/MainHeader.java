/*
 * Reads and writes the container's main header as big-endian fields followed by the optional CAdES
 * signature. parse checks the declared length against the signature length before it reads the
 * signature. writeWithSignature can leave the signature out, giving the 24-byte form the signature
 * covers. For example, a 1500-byte signature gives a header length of 24 + 1500 = 1524.
 */
package dorsaZo.src.header;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import dorsaZo.src.ioexceptions.ProtocolIOException;

/**
 * Main header of the signed container. Big-endian layout: header length (int, offset 0), version
 * (short, 4), file count (short, 6), modification date (long, 8), length of the container without
 * its signature (int, 16), signature length (int, 20), then the CAdES signature of the container
 * (offset 24 on). Written without the signature, the header is the part the signature covers.
 */
public class MainHeader {

	private static final int FIXED_LENGTH = 24;

	private short version;

	private short fileCount;

	private long modificationDate;

	private int unsignedLength;

	private int signatureLengthValue;

	private byte[] cadesSignature;

	public static MainHeader parse(InputStream stream) throws ProtocolIOException {
		try {
			DataInputStream in = new DataInputStream(stream);
			MainHeader h = new MainHeader();
			int length = in.readInt();
			h.version = in.readShort();
			h.fileCount = in.readShort();
			h.modificationDate = in.readLong();
			h.unsignedLength = in.readInt();
			h.signatureLengthValue = in.readInt();
			// The header is refused before any signature byte is read, so the stream stays just
			// after the fixed fields.
			if (h.signatureLengthValue < 0 || length != FIXED_LENGTH + h.signatureLengthValue) {
				throw new ProtocolIOException("Cabecera principal incorrecta");
			}
			if (h.signatureLengthValue > 0) {
				// A zero length leaves cadesSignature null.
				h.cadesSignature = in.readNBytes(h.signatureLengthValue);
			}
			return h;
		} catch (ProtocolIOException e) {
			throw e;
		} catch (IOException e) {
			throw new ProtocolIOException("Error al leer la cabecera principal", e);
		}
	}

	public void writeWithSignature(OutputStream stream, boolean includeSignature) throws ProtocolIOException {
		// Without the signature both length fields shrink to match: 24 and 0.
		byte[] sig = includeSignature && cadesSignature != null ? cadesSignature : new byte[0];
		try {
			DataOutputStream out = new DataOutputStream(stream);
			out.writeInt(FIXED_LENGTH + sig.length);
			out.writeShort(version);
			out.writeShort(fileCount);
			out.writeLong(modificationDate);
			// Written as held; nothing here recomputes it from the files.
			out.writeInt(unsignedLength);
			out.writeInt(sig.length);
			out.write(sig);
			out.flush();
		} catch (IOException e) {
			throw new ProtocolIOException("Error al escribir la cabecera principal", e);
		}
	}

	public int getLength() {
		// Counts the signature held even when the header would be written without it.
		return FIXED_LENGTH + (cadesSignature != null ? cadesSignature.length : 0);
	}

	public short getVersion() {
		return version;
	}

	public void setVersion(short version) {
		this.version = version;
	}

	public short getFileCount() {
		return fileCount;
	}

	public void setFileCount(short fileCount) {
		this.fileCount = fileCount;
	}

	public void setModificationDate(long modificationDate) {
		this.modificationDate = modificationDate;
	}

	public void setUnsignedLength(int unsignedLength) {
		this.unsignedLength = unsignedLength;
	}

	public byte[] getCadesSignature() {
		return cadesSignature;
	}

	public void setCadesSignature(byte[] cadesSignature) {
		this.cadesSignature = cadesSignature;
	}

	/**
	 * This value is only stored; writeWithSignature derives the written signature length from
	 * cadesSignature instead.
	 */
	public void setSignatureLengthValue(int signatureLengthValue) {
		this.signatureLengthValue = signatureLengthValue;
	}

	@Override
	public String toString() {
		return "MainHeader [version=" + version + ", fileCount=" + fileCount + ", modificationDate=" + modificationDate
				+ ", unsignedLength=" + unsignedLength + ", signatureLength=" + getLength() + "]";
	}
}
