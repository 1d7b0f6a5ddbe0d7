/*
 * Holds one DSA key as big integers and verifies DSA signatures with it through BouncyCastle. The
 * key comes from importKey or, on the first exportKey or verifySignature, from ensureKey.
 * ensureKey generates domain parameters and a key pair of the requested size, then invokes every
 * registered listener; importKey does not notify them. clear drops the key, so the next such call
 * generates a new one.
 */
package com.aspose.email.internal.cryptoprovider;

import com.aspose.email.internal.crypto7.RsaKeyData;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.exceptions.CryptographicException;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.DSAKeyPairGenerator;
import org.bouncycastle.crypto.generators.DSAParametersGenerator;
import org.bouncycastle.crypto.params.DSAKeyGenerationParameters;
import org.bouncycastle.crypto.params.DSAParameters;
import org.bouncycastle.crypto.params.DSAPrivateKeyParameters;
import org.bouncycastle.crypto.params.DSAPublicKeyParameters;
import org.bouncycastle.crypto.params.DSAValidationParameters;
import org.bouncycastle.crypto.signers.DSASigner;

/**
 * A DSA key and the DSA operations on it, handed on to BouncyCastle. Where no key is imported, a key pair of the key
 * size (512 to 1024 bits) is generated on first use and the listeners are told.
 */
public class RsaKeyEngine
{
	public final Event<EventHandler<EventArgs>> listeners = new Event<EventHandler<EventArgs>>();

	/**
	 * The size asked for at construction; getKeySize reports it only until a key is held.
	 */
	private final int keySize;

	private BigInteger p;
	private BigInteger q;
	private BigInteger g;
	private BigInteger y;
	private BigInteger x;
	private byte[] seed;
	private int counter;
	/**
	 * Set once p, q, g and y are filled, by generation or by import; clear resets it.
	 */
	private boolean keyReady;

	public RsaKeyEngine(int keySize)
	{
		this.keySize = keySize;
	}

	private void ensureKey()
	{
		if (keyReady)
			return;
		SecureRandom random = new SecureRandom();
		DSAParametersGenerator generator = new DSAParametersGenerator();
		// 80 is the certainty of the primality tests on p and q. The same random source also feeds
		// key-pair generation.
		generator.init(keySize, 80, random);
		DSAParameters parameters = generator.generateParameters();
		DSAKeyPairGenerator pairs = new DSAKeyPairGenerator();
		pairs.init(new DSAKeyGenerationParameters(random, parameters));
		AsymmetricCipherKeyPair pair = pairs.generateKeyPair();
		p = parameters.getP();
		q = parameters.getQ();
		g = parameters.getG();
		DSAValidationParameters validation = parameters.getValidationParameters();
		// Without validation parameters the seed stays null and the counter 0, and exportKey then
		// leaves both out.
		seed = validation == null ? null : validation.getSeed();
		counter = validation == null ? 0 : validation.getCounter();
		y = ((DSAPublicKeyParameters) pair.getPublic()).getY();
		x = ((DSAPrivateKeyParameters) pair.getPrivate()).getX();
		// Set before the listeners run, so a handler that calls back into the engine finds the key
		// and starts no second generation.
		keyReady = true;
		for (EventHandler<EventArgs> handler : listeners.invocationList)
		{
			handler.invoke(this, EventArgs.Empty);
		}
	}

	public int getKeySize()
	{
		// Once a key is held the size is that of p: an imported 1024-bit p gives 1024, whatever
		// size was asked for.
		return keyReady ? p.bitLength() : keySize;
	}

	/** True when the engine holds only the public key (an imported key without x). */
	public boolean isKeyAvailable()
	{
		return keyReady && x == null;
	}

	public RsaKeyData exportKey(boolean includePrivateParameters)
	{
		ensureKey();
		if (includePrivateParameters && x == null)
			throw new CryptographicException();
		RsaKeyData data = new RsaKeyData();
		data.p = unsigned(p);
		data.q = unsigned(q);
		data.g = unsigned(g);
		data.y = unsigned(y);
		// The cofactor j is derived, not stored: (p - 1) / q, so p = 23 and q = 11 give j = 2.
		data.j = unsigned(p.subtract(BigInteger.ONE).divide(q));
		if (seed != null)
		{
			data.seed = seed.clone();
			data.counter = counter;
		}
		if (includePrivateParameters)
			data.x = unsigned(x);
		return data;
	}

	public void importKey(RsaKeyData data)
	{
		if (data.p == null || data.q == null || data.g == null || data.y == null)
			throw new CryptographicException();
		// Clearing first zeroes any earlier seed. The seed passed in is cloned, so the caller
		// keeps its own array.
		clear();
		p = new BigInteger(1, data.p);
		q = new BigInteger(1, data.q);
		g = new BigInteger(1, data.g);
		y = new BigInteger(1, data.y);
		x = data.x == null ? null : new BigInteger(1, data.x);
		seed = data.seed == null ? null : data.seed.clone();
		counter = data.counter;
		keyReady = true;
	}

	/** Verifies a signature (r then s, each as long as q) of a hash. */
	public boolean verifySignature(byte[] hash, byte[] signature)
	{
		ensureKey();
		// The signature is split at its middle: 40 bytes give r from bytes 0-19 and s from bytes
		// 20-39. With an odd length, s gets the extra byte.
		int half = signature.length / 2;
		BigInteger r = new BigInteger(1, Arrays.copyOfRange(signature, 0, half));
		BigInteger s = new BigInteger(1, Arrays.copyOfRange(signature, half, signature.length));
		DSASigner signer = new DSASigner();
		signer.init(false, new DSAPublicKeyParameters(y, new DSAParameters(p, q, g)));
		return signer.verifySignature(hash, r, s);
	}

	/** Forgets the key. */
	public void clear()
	{
		p = q = g = y = x = null;
		if (seed != null)
			Arrays.fill(seed, (byte) 0);
		seed = null;
		counter = 0;
		keyReady = false;
	}

	private static byte[] unsigned(BigInteger value)
	{
		byte[] bytes = value.toByteArray();
		// Strips the sign byte BigInteger adds when the top bit is set: 255 gives {0x00, 0xFF},
		// which becomes {0xFF}. Zero stays {0x00}.
		return bytes.length > 1 && bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
	}
}
