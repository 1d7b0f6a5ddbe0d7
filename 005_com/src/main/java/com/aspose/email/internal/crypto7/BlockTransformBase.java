package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.crypto5.CryptoTransform;
import com.aspose.email.system.exceptions.CryptographicException;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * A block-cipher transform: runs the algorithm's cipher mode (CBC, ECB or CFB) over whole blocks and pads (encrypting)
 * or unpads (decrypting) the final block by the algorithm's padding. Subclasses cipher one block (processBlock); in
 * CFB mode the block cipher always runs forwards, so encrypting is set while it runs.
 */
abstract class BlockTransformBase implements CryptoTransform
{
	protected boolean encrypting;

	private final int blockBytes;

	private final int mode;

	private final int padding;

	private final int feedbackBytes;

	/** The feedback register: the IV, then the last cipher block (CBC) or the shifted register (CFB). */
	private final byte[] register;

	/** Decryption with padding holds back the last whole block until the final call. */
	private byte[] heldBlock;

	protected BlockTransformBase(CryptoEngine algorithm, boolean encrypting, byte[] iv)
	{
		this.encrypting = encrypting;
		this.blockBytes = algorithm.getBlockSize() >> 3;
		this.mode = algorithm.getMode();
		this.padding = algorithm.getPadding();
		// CFB steps by the feedback size in bytes (the default 8 bits gives 1 byte); the other
		// modes step by whole blocks (64 bits give 8).
		this.feedbackBytes = this.mode == 4 ? algorithm.getFeedbackSize() >> 3 : this.blockBytes;
		// Only CBC (1), ECB (2) and CFB (4) are accepted; OFB, CTS or any other value throws.
		if (this.mode != 1 && this.mode != 2 && this.mode != 4)
		{
			throw new CryptographicException();
		}
		this.register = new byte[this.blockBytes];
		if (iv != null)
		{
			// A short IV leaves the rest of the register zero and a long one is cut to one block;
			// only ECB may go without an IV.
			System.arraycopy(iv, 0, this.register, 0, Math.min(iv.length, this.blockBytes));
		}
		else if (this.mode != 2)
		{
			throw new CryptographicException();
		}
	}

	/** Ciphers one block of src into dest (forwards when encrypting is set, else backwards). */
	protected abstract void processBlock(byte[] src, byte[] dest);

	@Override
	public boolean canReuse()
	{
		// The register and held block carry state between calls, so one transform serves one
		// message.
		return false;
	}

	@Override
	public void dispose()
	{
		Arrays.fill(register, (byte) 0);
		heldBlock = null;
	}

	private int unit()
	{
		return mode == 4 ? feedbackBytes : blockBytes;
	}

	@Override
	public int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset)
	{
		int unit = unit();
		if (inputCount % unit != 0)
		{
			throw new CryptographicException();
		}
		int written = 0;
		int end = inputOffset + inputCount;
		// Only paddings that unpad strips need a block held back; none and zeros pass straight
		// through.
		if (!encrypting && padding != 1 && padding != 3)
		{
			// keep the last block back: it may carry the padding
			if (inputCount == 0)
			{
				// An empty call writes nothing and leaves any held block in place.
				return 0;
			}
			if (heldBlock != null)
			{
				cipherUnits(heldBlock, 0, heldBlock.length, outputBuffer, outputOffset);
				outputOffset += heldBlock.length;
				written += heldBlock.length;
			}
			// Output lags input by one unit: a first call with three 8-byte blocks writes 16 bytes
			// and holds 8, yet the output buffer still needs room for inputCount bytes.
			heldBlock = Arrays.copyOfRange(inputBuffer, end - unit, end);
			end -= unit;
		}
		cipherUnits(inputBuffer, inputOffset, end - inputOffset, outputBuffer, outputOffset);
		return written + (end - inputOffset);
	}

	@Override
	public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount)
	{
		int unit = unit();
		if (encrypting)
		{
			// Chaining continues from earlier calls; padding can add a whole unit, so the result
			// may be longer than inputCount.
			byte[] data = pad(Arrays.copyOfRange(inputBuffer, inputOffset, inputOffset + inputCount), unit);
			byte[] output = new byte[data.length];
			cipherUnits(data, 0, data.length, output, 0);
			return output;
		}
		if (inputCount % unit != 0)
		{
			throw new CryptographicException();
		}
		// The held block goes first because it preceded this input; clearing it stops a later
		// final call from repeating it.
		byte[] data = new byte[(heldBlock == null ? 0 : heldBlock.length) + inputCount];
		int start = 0;
		if (heldBlock != null)
		{
			System.arraycopy(heldBlock, 0, data, 0, heldBlock.length);
			start = heldBlock.length;
			heldBlock = null;
		}
		System.arraycopy(inputBuffer, inputOffset, data, start, inputCount);
		byte[] output = new byte[data.length];
		cipherUnits(data, 0, data.length, output, 0);
		return unpad(output, unit);
	}

	private void cipherUnits(byte[] input, int offset, int count, byte[] output, int outputOffset)
	{
		byte[] block = new byte[blockBytes];
		byte[] result = new byte[blockBytes];
		for (int done = 0; done < count; )
		{
			switch (mode)
			{
				case 2: // ECB
					System.arraycopy(input, offset + done, block, 0, blockBytes);
					processBlock(block, result);
					System.arraycopy(result, 0, output, outputOffset + done, blockBytes);
					done += blockBytes;
					break;
				case 1: // CBC
					System.arraycopy(input, offset + done, block, 0, blockBytes);
					if (encrypting)
					{
						for (int i = 0; i < blockBytes; i++)
						{
							block[i] ^= register[i];
						}
						processBlock(block, result);
						System.arraycopy(result, 0, register, 0, blockBytes);
					}
					else
					{
						processBlock(block, result);
						for (int i = 0; i < blockBytes; i++)
						{
							result[i] ^= register[i];
						}
						System.arraycopy(block, 0, register, 0, blockBytes);
					}
					System.arraycopy(result, 0, output, outputOffset + done, blockBytes);
					done += blockBytes;
					break;
				default: // CFB with feedbackBytes per step
				{
					boolean decrypting = !encrypting;
					// CFB runs the cipher forwards in both directions; the flag is restored
					// straight after.
					encrypting = true;
					processBlock(register, result);
					encrypting = !decrypting;
					// Shift the register left by one step; the ciphertext bytes then enter at its
					// end.
					System.arraycopy(register, feedbackBytes, register, 0, blockBytes - feedbackBytes);
					for (int i = 0; i < feedbackBytes; i++)
					{
						byte in = input[offset + done + i];
						byte out = (byte) (in ^ result[i]);
						output[outputOffset + done + i] = out;
						register[blockBytes - feedbackBytes + i] = decrypting ? in : out;
					}
					done += feedbackBytes;
					break;
				}
			}
		}
	}

	private byte[] pad(byte[] data, int unit)
	{
		// fill is 1 to unit, never 0: with unit 8, 13 bytes give 3 and 16 bytes give a whole extra
		// 8.
		int fill = unit - data.length % unit;
		switch (padding)
		{
			case 1: // none
				if (data.length % unit != 0)
				{
					throw new CryptographicException();
				}
				return data;
			case 3: // zeros
				return data.length % unit == 0 ? data : Arrays.copyOf(data, data.length + fill);
			default:
			{
				byte[] padded = Arrays.copyOf(data, data.length + fill);
				if (padding == 5) // ISO 10126: random bytes, then the count
				{
					byte[] random = new byte[fill - 1];
					new SecureRandom().nextBytes(random);
					System.arraycopy(random, 0, padded, data.length, random.length);
				}
				else if (padding == 2) // PKCS#7: the count, repeated
				{
					Arrays.fill(padded, data.length, padded.length, (byte) fill);
				}
				// All three paddings end in the count byte; for ANSI X.923 and any unlisted value
				// the bytes before it stay zero from copyOf.
				padded[padded.length - 1] = (byte) fill; // ANSI X.923: zeros, then the count
				return padded;
			}
		}
	}

	private byte[] unpad(byte[] data, int unit)
	{
		if (padding == 1 || padding == 3 || data.length == 0)
		{
			return data;
		}
		int fill = data[data.length - 1] & 0xFF;
		if (fill == 0 || fill > unit || fill > data.length)
		{
			throw new CryptographicException();
		}
		// ISO 10126 fill is random, so only its count is checked.
		if (padding == 2 || padding == 4)
		{
			byte expected = padding == 2 ? (byte) fill : 0;
			for (int i = data.length - fill; i < data.length - 1; i++)
			{
				if (data[i] != expected)
				{
					throw new CryptographicException();
				}
			}
		}
		return Arrays.copyOf(data, data.length - fill);
	}
}
