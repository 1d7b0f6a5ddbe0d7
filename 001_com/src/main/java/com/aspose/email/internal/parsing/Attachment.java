package com.aspose.email.internal.parsing;

public class Attachment extends BaseList
{
	private String text;

	public void setText(String value)
	{
		text = value;
	}


	private ChildList children = new ChildList();

	@Override
	int compile(Context context, Document2 doc)
	{
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getGuid(), doc.getGuid()))
		{
			return 0;
		}
		setGuid(doc.getGuid().copy());
		return 0;
	}

	@Override
	int validate(Context context, Document2 doc)
	{
		return 0;
	}

	static Attachment parseText(Reader reader, Context context)
	{
		Attachment attachment = new Attachment();
		reader.advance();
		if (!StringTable3.decryptString("").equals(reader.peekName()) || !StringTable3.decryptString("").equals(reader.peekValue()))
		{
			error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.peekKind()), null);
			reader.recover();
			return null;
		}
		attachment.setName(reader.readName());
		attachment.setValue(reader.readValue());
		attachment.setParams(reader.readParams());
		while (reader.hasMore())
		{
			if (StringTable3.decryptString("").equals(reader.peekKind()))
			{
				attachment.setText(reader.readText());
			}
			else if ("".equals(reader.peekName()) && !StringTable3.decryptString("").equals(reader.peekKind()) || StringTable3.decryptString("").equals(reader.peekName()))
			{
				error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(reader.peekKind(), StringTable3.decryptString("")), null);
			}
			else
			{
				Codec.process(reader, attachment);
			}
		}

		reader.advance();
		if (reader.isEndOfBlock())
		{
			return attachment;
		}

		// set when a nested parser has already moved the reader to the next token
		boolean contLoop = false;
		String expectedScopeValue = null;

		label:
		while (!reader.atEnd())
		{
			if (contLoop)
			{
				contLoop = false;
			}
			else
			{
				reader.moveNext();
			}
			switch (reader.currentKind())
			{
				case 15:
					int stop = 1;

					String scopeValue = StringTable3.decryptString("");
					if (expectedScopeValue != null)
					{
						scopeValue = expectedScopeValue;
						expectedScopeValue = null;
						stop = 0;
					}
					if (!com.aspose.email.internal.arrays.StringUtil.equals(reader.peekValue(), scopeValue))
					{
						error(context, com.aspose.email.internal.arrays.StringUtil.concatAll(StringTable3.decryptString(""), reader.peekKind(), StringTable3.decryptString(""), scopeValue), null);
					}
					if (stop != 0)
					{
						break label;
					}
					continue;
				default:
				{
						if (StringTable3.decryptString("").equals(reader.peekValue()))
						{
							boolean[] tempContLoop0 = new boolean[]
							{
								contLoop
							};
							ExDateList list = ExDateList.parse(reader, context, tempContLoop0);
							contLoop = tempContLoop0[0];
							if (list != null)
							{
								attachment.children.add(list);
							}
							continue;
						}
						else if (StringTable3.decryptString("").equals(reader.peekValue()))
						{
							boolean[] tempContLoop1 = new boolean[]
							{
								contLoop
							};
							ExDateItem item = ExDateItem.parse(reader, context, tempContLoop1);
							contLoop = tempContLoop1[0];
							if (item != null)
							{
								attachment.children.add(item);
							}
							continue;
						}
						reader.skipToken();
						continue;
						}
			}
		}
		return attachment;
	}
}
