/*
 * Converts RSA keys between a provider's parameters and the CryptoAPI blob byte layout.
 * toPrivateKeyBlob and toPublicKeyBlob export the parameters and pass them to toBlob, which writes
 * the header and then copies each big-endian number into a little-endian field through put.
 * fromKeyBlob reads the header, reverses the fields back to big-endian and imports them into a new
 * provider sized by the stored bit length. Field sizes follow the modulus length: the modulus and
 * d take all of it, the five CRT values half.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.cryptography.RsaAlgorithm;
import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.security.RSACryptoServiceProvider;

/**
 * RSA keys in the CryptoAPI key blob layout: an 8-byte header (blob type 6 public / 7 private, version 2, reserved, key
 * algorithm), "RSA1"/"RSA2", bit length and public exponent (little-endian), then the numbers little-endian.
 */
public class CspBlobConverter
{
	public static byte[] toPrivateKeyBlob(RSACryptoServiceProvider rsa)
	{
		return toBlob(rsa.exportParameters(true), true);
	}

	public static byte[] toPublicKeyBlob(RSACryptoServiceProvider rsa)
	{
		return toBlob(rsa.exportParameters(false), false);
	}

	public static RsaAlgorithm fromKeyBlob(byte[] blob)
	{
		// Blobs shorter than the 20-byte header, or whose first byte is neither 6 nor 7, are
		// refused before any field is read.
		if (blob == null || blob.length < 20 || (blob[0] != 6 && blob[0] != 7))
		{
			throw new CryptographicException();
		}
		boolean isPrivate = blob[0] == 7;
		int bitLength = readInt(blob, 12);
		// With a stored bit length of 2048, the modulus and d fields are 256 bytes and each CRT
		// field 128.
		int byteLength = bitLength / 8;
		int half = bitLength / 16;
		RsaParameters p = new RsaParameters();
		int pos = 20;
		// The exponent field is four little-endian bytes; after reversing, trim drops leading
		// zeros, so 65537 stored as 01 00 01 00 becomes 01 00 01.
		p.exponent = trim(reverse(blob, 16, 4));
		p.modulus = reverse(blob, pos, byteLength);
		pos += byteLength;
		if (isPrivate)
		{
			p.p = reverse(blob, pos, half); pos += half;
			p.q = reverse(blob, pos, half); pos += half;
			p.dp = reverse(blob, pos, half); pos += half;
			p.dq = reverse(blob, pos, half); pos += half;
			p.inverseQ = reverse(blob, pos, half); pos += half;
			p.d = reverse(blob, pos, byteLength);
		}
		RSACryptoServiceProvider result = new RSACryptoServiceProvider(bitLength);
		result.importParameters(p);
		return result;
	}

	private static byte[] toBlob(RsaParameters p, boolean isPrivate)
	{
		int byteLength = p.modulus.length;
		int half = byteLength / 2;
		// For a 256-byte modulus a private blob is 20 + 256 + 128 * 5 + 256 = 1172 bytes, and a
		// public one 276.
		byte[] blob = new byte[20 + byteLength + (isPrivate ? half * 5 + byteLength : 0)];
		blob[0] = (byte)(isPrivate ? 7 : 6);
		blob[1] = 2;
		blob[5] = 0x24; // signature key algorithm; callers set the exchange one
		blob[8] = 'R';
		blob[9] = 'S';
		blob[10] = 'A';
		blob[11] = (byte)(isPrivate ? '2' : '1');
		writeInt(blob, 12, byteLength * 8);
		byte[] e = p.exponent;
		// Only the low four bytes of the exponent are written, taken from the end of the
		// big-endian array so they land least significant first.
		for (int i = 0; i < e.length && i < 4; i++)
		{
			blob[16 + i] = e[e.length - 1 - i];
		}
		int pos = 20;
		pos = put(blob, pos, p.modulus, byteLength);
		if (isPrivate)
		{
			pos = put(blob, pos, p.p, half);
			pos = put(blob, pos, p.q, half);
			pos = put(blob, pos, p.dp, half);
			pos = put(blob, pos, p.dq, half);
			pos = put(blob, pos, p.inverseQ, half);
			put(blob, pos, p.d, byteLength);
		}
		return blob;
	}

	// big-endian value -> little-endian field of the given length
	private static int put(byte[] blob, int pos, byte[] value, int length)
	{
		// A value shorter than the field fills only its low bytes and leaves the rest zero, and
		// bytes beyond the field length are not written; the position returned always advances by
		// the full field length.
		for (int i = 0; i < value.length && i < length; i++)
		{
			blob[pos + i] = value[value.length - 1 - i];
		}
		return pos + length;
	}

	private static byte[] reverse(byte[] blob, int pos, int length)
	{
		byte[] result = new byte[length];
		for (int i = 0; i < length; i++)
		{
			result[i] = blob[pos + length - 1 - i];
		}
		return result;
	}

	private static byte[] trim(byte[] value)
	{
		int i = 0;
		// The loop stops one short of the end, so at least one byte is always kept.
		while (i < value.length - 1 && value[i] == 0)
		{
			i++;
		}
		return java.util.Arrays.copyOfRange(value, i, value.length);
	}

	private static int readInt(byte[] b, int pos)
	{
		// Reads four bytes little-endian, so 00 08 00 00 gives 2048.
		return (b[pos] & 0xFF) | (b[pos + 1] & 0xFF) << 8 | (b[pos + 2] & 0xFF) << 16 | (b[pos + 3] & 0xFF) << 24;
	}

	private static void writeInt(byte[] b, int pos, int value)
	{
		b[pos] = (byte)value;
		b[pos + 1] = (byte)(value >> 8);
		b[pos + 2] = (byte)(value >> 16);
		b[pos + 3] = (byte)(value >> 24);
	}
}
