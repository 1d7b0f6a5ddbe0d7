/*
 * Holds an RSA key and performs RSA operations with java.security and BigInteger. Most operations
 * first call ensureKey, which generates a pair of keySize bits while no public key is held,
 * records its numbers as unsigned big-endian RsaParameters and then notifies the keyGenerated
 * handlers. importParameters instead builds the keys from given parameters and resets keySize from
 * the modulus. encryptValue and decryptValue compute modPow directly on the stored parameters,
 * while encrypt and decrypt go through a Cipher with the named transformation. After clear, the
 * next such call generates a fresh pair.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.cryptography.RsaParameters;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.CryptographicException;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

/** An RSA key and the raw RSA operations on it, handed on to java.security. A key pair is generated on first use where none was imported. */
public class ManagedRsa
{
	/** Raised when a key pair has been generated. */
	public final Event<EventHandler<EventArgs>> keyGenerated = new Event<EventHandler<EventArgs>>();

	private int keySize;
	private PublicKey publicKey;
	private PrivateKey privateKey;
	private RsaParameters parameters;

	public ManagedRsa(int keySize)
	{
		this.keySize = keySize;
	}

	/**
	 * Generation happens only while publicKey is null, so an imported key, even a public-only one,
	 * is not replaced.
	 */
	private void ensureKey()
	{
		if (publicKey != null)
		{
			return;
		}
		try
		{
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(keySize);
			java.security.KeyPair pair = generator.generateKeyPair();
			publicKey = pair.getPublic();
			privateKey = pair.getPrivate();
			// The CRT values are read by casting the generated private key to RSAPrivateCrtKey.
			RSAPrivateCrtKey crt = (RSAPrivateCrtKey)privateKey;
			parameters = new RsaParameters();
			parameters.modulus = unsigned(crt.getModulus());
			parameters.exponent = unsigned(crt.getPublicExponent());
			parameters.d = unsigned(crt.getPrivateExponent());
			parameters.p = unsigned(crt.getPrimeP());
			parameters.q = unsigned(crt.getPrimeQ());
			parameters.dp = unsigned(crt.getPrimeExponentP());
			parameters.dq = unsigned(crt.getPrimeExponentQ());
			parameters.inverseQ = unsigned(crt.getCrtCoefficient());
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
		// Handlers run only after a pair was generated and all fields are set, and receive null as
		// the event arguments.
		for (EventHandler<EventArgs> handler : keyGenerated.invocationList)
		{
			handler.invoke(this, null);
		}
	}

	public int getKeySize()
	{
		return keySize;
	}

	public boolean isPublicOnly()
	{
		ensureKey();
		// A generated pair always has a private key, so this is true only after importing
		// parameters without d.
		return privateKey == null;
	}

	public boolean canDecryptValue()
	{
		return !isPublicOnly();
	}

	public PublicKey getPublicKey()
	{
		ensureKey();
		return publicKey;
	}

	public PrivateKey getPrivateKey()
	{
		ensureKey();
		return privateKey;
	}

	/** Raw RSA with the private key (no padding). */
	public byte[] decryptValue(byte[] value)
	{
		ensureKey();
		// Computes value^d mod n and left-pads the result with zeros to the modulus length through
		// toLength.
		BigInteger m = new BigInteger(1, parameters.modulus);
		return toLength(new BigInteger(1, value).modPow(new BigInteger(1, parameters.d), m), parameters.modulus.length);
	}

	/** Raw RSA with the public key (no padding). */
	public byte[] encryptValue(byte[] value)
	{
		ensureKey();
		BigInteger m = new BigInteger(1, parameters.modulus);
		return toLength(new BigInteger(1, value).modPow(new BigInteger(1, parameters.exponent), m), parameters.modulus.length);
	}

	public byte[] encrypt(String transformation, byte[] data)
	{
		try
		{
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, getPublicKey());
			return cipher.doFinal(data);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public byte[] decrypt(String transformation, byte[] data)
	{
		// A public-only key fails with CryptographicException before any Cipher is created.
		if (!canDecryptValue())
		{
			throw new CryptographicException();
		}
		try
		{
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.DECRYPT_MODE, privateKey);
			return cipher.doFinal(data);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	public RsaParameters exportParameters(boolean includePrivateParameters)
	{
		ensureKey();
		RsaParameters result = parameters.copy();
		if (!includePrivateParameters)
		{
			// A public-only export clears the six private fields on the returned object;
			// requesting private fields from a public-only key throws instead.
			result.d = result.p = result.q = result.dp = result.dq = result.inverseQ = null;
		}
		else if (privateKey == null)
		{
			throw new CryptographicException();
		}
		return result;
	}

	public void importParameters(RsaParameters value)
	{
		try
		{
			KeyFactory factory = KeyFactory.getInstance("RSA");
			BigInteger n = new BigInteger(1, value.modulus);
			BigInteger e = new BigInteger(1, value.exponent);
			publicKey = factory.generatePublic(new RSAPublicKeySpec(n, e));
			// The private key is reset first, so importing parameters without d leaves the object
			// public-only.
			privateKey = null;
			if (value.d != null)
			{
				BigInteger d = new BigInteger(1, value.d);
				// The CRT form is used only when all five CRT values are present; otherwise the
				// private key is built from modulus and d alone.
				if (value.p != null && value.q != null && value.dp != null && value.dq != null && value.inverseQ != null)
				{
					privateKey = factory.generatePrivate(new RSAPrivateCrtKeySpec(n, e, d, new BigInteger(1, value.p),
							new BigInteger(1, value.q), new BigInteger(1, value.dp), new BigInteger(1, value.dq), new BigInteger(1, value.inverseQ)));
				}
				else
				{
					privateKey = factory.generatePrivate(new RSAPrivateKeySpec(n, d));
				}
			}
			parameters = value.copy();
			// keySize follows the imported modulus, so a 2048-bit modulus sets 2048 whatever size
			// the constructor was given.
			keySize = ((RSAPublicKey)publicKey).getModulus().bitLength();
		}
		catch (GeneralSecurityException ex)
		{
			throw new CryptographicException(ex.getMessage());
		}
	}

	/**
	 * With publicKey null again, the next call that needs a key generates a new pair.
	 */
	public void clear()
	{
		publicKey = null;
		privateKey = null;
		parameters = null;
	}

	private static byte[] unsigned(BigInteger value)
	{
		byte[] bytes = value.toByteArray();
		// toByteArray prepends a zero byte when the top bit is set, so 255 comes back as 00 FF and
		// is cut to FF.
		return bytes[0] == 0 && bytes.length > 1 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
	}

	private static byte[] toLength(BigInteger value, int length)
	{
		byte[] bytes = unsigned(value);
		// Shorter results are right-aligned in a zeroed array, so three bytes padded to length
		// four become 00 followed by those bytes.
		if (bytes.length >= length)
		{
			return bytes;
		}
		byte[] result = new byte[length];
		System.arraycopy(bytes, 0, result, length - bytes.length, bytes.length);
		return result;
	}
}
