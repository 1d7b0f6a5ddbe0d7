/*
 * Presents a BufferedCipherWrapper through the BouncyCastle Wrapper interface. init records the
 * direction and passes it, with the parameters, to the engine. wrap and unwrap each push the whole
 * input range through engine.processAll in one call. init must come first: wrap is refused unless
 * init got true, and unwrap unless it got false.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.Wrapper;

/**
 * Adapts a {@link BufferedCipherWrapper} to the BouncyCastle {@link Wrapper} interface.
 */
class WrapperAdapter implements Wrapper {

	private final BufferedCipherWrapper engine;
	/**
	 * Direction from the most recent init; it starts false, so wrap is refused until init(true,
	 * ...) has been called.
	 */
	private boolean forWrapping;

	public WrapperAdapter(final BufferedCipherWrapper engine) {
		this.engine = engine;
	}

	@Override
	public String getAlgorithmName() {
		// No algorithm name is reported; any caller asking for one gets NotSupportedException.
		throw new NotSupportedException(CipherStrings.decryptString(""));
	}

	@Override
	public void init(boolean forWrapping, CipherParameters parameters) {
		this.forWrapping = forWrapping;
		engine.init(forWrapping, parameters);
	}

	@Override
	public byte[] wrap(byte[] input, int inputOffset, int length) {
		if (!this.forWrapping)
			throw new InvalidOperationException(CipherStrings.decryptString(""));

		try {
			return engine.processAll(input, inputOffset, length);
		} catch (InvalidCipherTextException ex) {
			// Wrapper.wrap declares no checked exception, so the cipher-text failure is rethrown
			// unchecked, keeping only its message.
			throw new CryptographicException(ex.getMessage());
		}
	}

	@Override
	public byte[] unwrap(byte[] input, int inputOffset, int length) {
		if (this.forWrapping)
			throw new InvalidOperationException(Resources.getString(""));

		try {
			return engine.processAll(input, inputOffset, length);
		} catch (InvalidCipherTextException ex) {
			throw new CryptographicException(ex.getMessage());
		}
	}
}
