package com.aspose.email;

import com.aspose.email.internal.util.DisposeHelper;
import com.aspose.email.system.IDisposable;

class ReadyChecker extends com.aspose.email.BaseReader implements IDisposable
{
	boolean ready;
	com.aspose.email.ByteWriter writer;
	com.aspose.email.ReaderSource source;

	@Override
	public boolean isReady()
	{
		if (!ready)
		{
			this.ensureReady();
		}
		return ready;
	}

	void process(int mode)
	{
		CharUtil$PropIterator iter;
		com.aspose.email.Property prop;
		int idx;

		switch (mode)
		{
			default:
				return;

			case 2:
				for (iter = source.getContent().getHeader().getProperties().iterator(); iter.hasNext(); )
				{
					prop = iter.next().getProperty();
					if ((prop.getType() & 0xFFFFFFFFL) == 16777216L)
					{
						switch ((int)prop.getKind())
						{
							case 134217728:
							case 536870912:
								for (idx = 0; idx < prop.getCount(); idx++)
									writer.write(ByteArrayStrings.decodeString(new byte[]{}));
								break;

							case 268435456:
								writer.write(ByteArrayStrings.decodeString(new byte[]{}), false);
								break;

							case 402653184:
								for (idx = 0; idx < prop.getCount(); idx++)
									writer.write(ByteArrayStrings.decodeString(new byte[]{}), true);
								break;

							case 671088640:
								for (idx = 0; idx < prop.getCount(); idx++)
									writer.write(CustomAttachmentStorage$Text.get(""));
								break;

							case 805306368:
								writer.write(prop.getData(), prop.getStart(), prop.getLength());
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
	public void ensureReady()
	{
		// Do nothing if already ready.
		if (!ready)
		{
			int mode = source.next();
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
		source = null;
		writer = null;
		DisposeHelper.finish(this);
	}
}
