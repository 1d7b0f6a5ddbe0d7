/*
 * Reads one op code per step from its template source and acts on it, writing tree entries to a
 * text writer or marking itself ready. tryFlush drives the work: each call runs one process step
 * until ready is set, then returns true. dispose releases the source and drops both references.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DisposeHelper;
import com.aspose.email.system.IDisposable;

class ReadyChecker extends com.aspose.email.StreamTransform implements IDisposable
{
	/**
	 * Once true, process() reads no more op codes, so later tryFlush calls return true without
	 * touching the source.
	 */
	boolean ready;
	com.aspose.email.TextWriter writer;
	com.aspose.email.TemplateReader source;

	@Override
	public boolean tryFlush()
	{
		if (!ready)
		{
			this.process();
		}
		return ready;
	}

	/**
	 * Mode 1 sets ready, mode 2 walks the source tree, and mode 3 or any other value does nothing.
	 */
	void process(int mode)
	{
		NodeIterator iter;
		ArrayCursor prop;
		int idx;

		switch (mode)
		{
			default:
				return;

			case 2:
				for (iter = source.getState().getTree().getRoot().getIterator(); iter.hasNext(); )
				{
					// Only entries whose raw value, read unsigned, is 16777216 are written; their
					// value then picks the writer call.
					prop = iter.next().duplicate();
					if ((prop.getRawValue() & 0xFFFFFFFFL) == 16777216L)
					{
						switch ((int)prop.getValue())
						{
							case 134217728:
							case 536870912:
								for (idx = 0; idx < prop.getCharCount(); idx++)
									writer.writeText(ByteArrayStrings.decodeString(new byte[]{}));
								break;

							case 268435456:
								writer.writeToken(ByteArrayStrings.decodeString(new byte[]{}), false);
								break;

							case 402653184:
								for (idx = 0; idx < prop.getCharCount(); idx++)
									writer.writeToken(ByteArrayStrings.decodeString(new byte[]{}), true);
								break;

							case 671088640:
								for (idx = 0; idx < prop.getCharCount(); idx++)
									writer.writeText(CustomAttachmentStorage$Text.get(""));
								break;

							case 805306368:
								writer.writeChars(prop.getChars(), prop.getOffset(), prop.getLength());
								break;

							default:
								break;
						}
					}
				}
				break;

			case 3:
				break;

			case 1:
				ready = true;
				break;
		}
	}

	@Override
	public void process()
	{
		// Do nothing if already ready.
		if (!ready)
		{
			int mode = source.readOpCode();
			// A zero op code is skipped, leaving ready unchanged.
			if (mode != 0)
				process(mode);
		}
	}

	@Override
	public void dispose()
	{
		if (source != null)
		{
			source.dispose();
		}
		// Source and writer are cleared even when source was already null, so a repeated dispose
		// call does not dispose the source again.
		source = null;
		writer = null;
		DisposeHelper.suppressFinalize(this);
	}
}
