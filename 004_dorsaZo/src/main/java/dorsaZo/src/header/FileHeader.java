/*
 * Reads and writes the per-file header of the signed container as big-endian fields followed by
 * the name and an optional signature. parse fills a new instance field by field, then checks it
 * against the length read first. write derives the length and signature-length fields from the
 * signature bytes held, not from the stored signatureLength. For example, a name "a.pdf" with
 * nameLength 5 and a 100-byte signature gives 20 + 10 + 100 = 130.
 */
package dorsaZo.src.header;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import dorsaZo.src.ioexceptions.ProtocolIOException;

/**
 * Header of one file in the signed container. Big-endian layout: header length (int, offset 0),
 * type (short, 4), format (short, 6), file number (short, 8), data length (int, 10), name length
 * in characters (short, 14), signature length (int, 16), then the name (UTF-16BE) and the detached
 * CAdES signature of the file, if any (offset 20 on).
 */
public class FileHeader {

	private static final int FIXED_LENGTH = 20;

	/** 1 the service XML, 3 the main document, 5 an annex. */
	private short fileType;

	/** 1 raw bytes, 2 Base64 text. */
	private short format;

	private short fileNumber;

	private int fileLength;

	private short nameLength;

	private String name = "";

	private int signatureLength;

	private byte[] fileSignature;

	public static FileHeader parse(InputStream stream) throws ProtocolIOException {
		try {
			DataInputStream in = new DataInputStream(stream);
			FileHeader h = new FileHeader();
			int length = in.readInt();
			h.fileType = in.readShort();
			h.format = in.readShort();
			h.fileNumber = in.readShort();
			h.fileLength = in.readInt();
			h.nameLength = in.readShort();
			h.signatureLength = in.readInt();
			// Each name character takes two bytes in UTF-16BE. readNBytes returns fewer bytes when
			// the stream ends, and the check below catches that.
			byte[] nameBytes = in.readNBytes(h.nameLength * 2);
			h.name = new String(nameBytes, StandardCharsets.UTF_16BE);
			// A zero or negative signature length reads nothing and leaves fileSignature null.
			if (h.signatureLength > 0) {
				h.fileSignature = in.readNBytes(h.signatureLength);
			}
			// These checks run after every read, so a bad header has already consumed its bytes
			// when it is refused.
			if (h.nameLength < 0 || nameBytes.length != h.nameLength * 2 || h.getLength() != length) {
				throw new ProtocolIOException("Cabecera de fichero incorrecta");
			}
			return h;
		} catch (ProtocolIOException e) {
			throw e;
		} catch (IOException e) {
			throw new ProtocolIOException("Error al leer la cabecera de fichero", e);
		}
	}

	public void write(OutputStream stream) throws ProtocolIOException {
		try {
			DataOutputStream out = new DataOutputStream(stream);
			out.writeInt(getLength());
			out.writeShort(fileType);
			out.writeShort(format);
			out.writeShort(fileNumber);
			out.writeInt(fileLength);
			out.writeShort(nameLength);
			// Written from the bytes held, so a header without a signature declares 0 whatever
			// signatureLength says.
			out.writeInt(signatureBytes().length);
			// Only the first nameLength characters are written. A nameLength longer than the name
			// makes substring throw, which is reported as ProtocolIOException below.
			out.write(name.substring(0, nameLength).getBytes(StandardCharsets.UTF_16BE));
			out.write(signatureBytes());
			out.flush();
		} catch (IOException | RuntimeException e) {
			throw new ProtocolIOException("Error al escribir la cabecera de fichero", e);
		}
	}

	private byte[] signatureBytes() {
		return fileSignature != null ? fileSignature : new byte[0];
	}

	public int getLength() {
		// The 20 fixed bytes, plus two bytes per name character, plus the signature held.
		return FIXED_LENGTH + nameLength * 2 + signatureBytes().length;
	}

	public short getType() {
		return fileType;
	}

	public void setFileType(short fileType) {
		this.fileType = fileType;
	}

	public short getFormat() {
		return format;
	}

	public void setFormat(short format) {
		this.format = format;
	}

	/** Encoding of the stored data: 2 when it is Base64 text. */
	public short getEncoding() {
		return format;
	}

	public short getFileNumber() {
		return fileNumber;
	}

	public void setFileNumber(short fileNumber) {
		this.fileNumber = fileNumber;
	}

	public int getFileLength() {
		return fileLength;
	}

	public void setFileLength(int fileLength) {
		this.fileLength = fileLength;
	}

	public int getContentLength() {
		return fileLength;
	}

	public String getName() {
		return name;
	}

	public String getFileName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameLength(short nameLength) {
		this.nameLength = nameLength;
	}

	public byte[] getFileSignature() {
		return fileSignature;
	}

	public void setFileSignature(byte[] fileSignature) {
		this.fileSignature = fileSignature;
	}

	public void setSignatureLength(int signatureLength) {
		this.signatureLength = signatureLength;
	}

	public int getCadesSignatureLength() {
		// Prefers the length of the signature held; before one is set, it gives the length read or
		// set as signatureLength.
		return fileSignature != null ? fileSignature.length : signatureLength;
	}

	public String describe() {
		return "type=" + fileType + ", format=" + format + ", number=" + fileNumber + ", name=" + name
				+ ", length=" + fileLength + ", signatureLength=" + getCadesSignatureLength();
	}

	@Override
	public String toString() {
		return "FileHeader [" + describe() + "]";
	}
}
