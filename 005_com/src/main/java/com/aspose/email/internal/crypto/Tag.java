package com.aspose.email.internal.crypto;

import com.aspose.email.internal.crypto2.ByteReader;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A tag of a colour profile, read from its type signature onwards.
 */
abstract class Tag
{
	/** The type signature the tag was read with. */
	protected int signature;

	public abstract void read(ByteReader reader);

	/** The tag for a type signature of four ASCII characters packed big-endian. */
	public static Tag create(int signature)
	{
		// Several signatures share one class. Its read stores which signature it saw in signature.
		switch (signature)
		{
			case 0x58595A20: // 'XYZ '
				return new LutTagMatrixA();
			case 0x63757276: // 'curv'
			case 0x70617261: // 'para'
				return new CurveTag();
			case 0x6D667431: // 'mft1'
			case 0x6D667432: // 'mft2'
			case 0x6D414220: // 'mAB '
			case 0x6D424120: // 'mBA '
				return new GridTag();
			default:
				// Any other type signature throws NotSupportedException.
				throw new NotSupportedException(StringHelper.format(ab$aa.z(""), new Object[] {ColorUtils.spaceName(signature)}));
		}
	}
}
