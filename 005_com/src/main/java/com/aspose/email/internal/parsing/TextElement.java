/*
 * Parses a text element from a TokenReader and resolves it against a Context through an
 * ElementState that carries its flags, values, mode and caption. parse records position data,
 * handles attributes that set the name, title and level, and reads at most one nested block child.
 * resolve then loads the state from the title and stores a copy of the context's Guid, so a repeat
 * call for the same Guid returns 0 at once. matches and mergeWith forward to that state to test an
 * input string or combine another element's state.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.Exception;

public class TextElement extends Node2
{
	private String title;
	/**
	 * Zero means no level was given; resolve then uses mode 3, otherwise mode equals the level,
	 * e.g. level 1 gives mode 1.
	 */
	private int level;//0 = NULL

	public String getTitle()
	{
		return title;
	}

	private ElementState settings = new ElementState(this);

	boolean isEnabled()
	{
		return this.settings.enabled;
	}

	boolean isHidden()
	{
		return this.settings.hidden;
	}

	boolean isRequired()
	{
		return this.settings.required;
	}

	boolean isReadOnly()
	{
		return this.settings.readOnly;
	}

	StringCollection getValues()
	{
		return this.settings.values;
	}

	int getMode()
	{
		return this.settings.mode;
	}

	/**
	 * Returns the caption taken from the owner's name during resolve, not the title attribute.
	 */
	String getText()
	{
		return this.settings.caption;
	}

	/**
	 * Unlike ContentElement.resolve, the caption is read from the owner before the key is
	 * resolved, and no initialize call is made.
	 */
	@Override int resolve(ParseContext p, Context ctx)
	{
		// already resolved for this context
		if (Guid.areEqual(this.getGuid(), ctx.getGuid()))
		{
			return 0;
		}
		else
		{
			this.errorCount = 0;

			this.settings.caption = this.getOwner().getName();
			if (this.settings.caption == null)
			{
				this.settings.caption = "";
			}

			ItemParser.resolveKey(this.getKey(), this, ctx.getScope(), p);
			this.settings.load(this.getTitle(), p, ctx);

			if (this.level == 0)
			{
				this.settings.mode = 3;
			}
			else
			{
				this.settings.mode = level;
			}

			// The Guid is recorded last, so an exception in an earlier step leaves it unset and
			// the next call resolves again.
			this.setGuid(ctx.getGuid().copy());

			return this.errorCount;
		}
	}

	/**
	 * Ignores both arguments and reports the error count left by the last resolve.
	 */
	@Override int getOrder(ParseContext p, Context ctx)
	{
		return errorCount;
	}

	void mergeWith(TextElement element, ParseContext p, Context ctx)
	{
		this.settings.combine(element.settings, p, ctx);
	}

	boolean matches(String input, Context ctx)
	{
		// With a null ParseContext and a false flag, a failed check just returns false without
		// recording an error.
		return this.settings.checkValue(input, null, ctx, false);
	}

	static TextElement parse(TokenReader reader, ParseContext p)
	{
		// Returns null after skipping the whole element when the reader is not on the expected
		// element; attribute errors are reported but still yield an element.
		TextElement e = new TextElement();
		reader.moveToElement();

		if (!(Strings.decrypt("").equals(reader.getNamespaceUri())) || !(Strings.decrypt("").equals(reader.getLocalName())))
		{
			reportError(p, StringHelper.concat(new String[]{Strings.decrypt(""), reader.getName()}), null);
			reader.skipToEnd();

			return null;
		}

		//--- Attributes ---
		e.setPosition(reader.getPosition());
		e.setLineInfo(reader.getLineInfo());
		e.setSourceName(reader.getSourceName());

		while (reader.moveToNextAttribute())
		{
			if (Strings.decrypt("").equals(reader.getName()))
			{
				e.setName(reader.getValue());
			}
			else if (Strings.decrypt("").equals(reader.getName()))
			{
				e.title = reader.getValue();
			}
			else if (Strings.decrypt("").equals(reader.getName()))
			{
				Exception[] exOut = new Exception[] {null};
				e.level = ItemParser.parseLevel(reader, exOut);
				Exception ex = exOut[0];
				if (ex != null)
				{
					reportError(p, StringHelper.concat(new String[]{reader.getValue(), Strings.decrypt("")}), ex);
				}
			}
			else if ((("".equals(reader.getNamespaceUri()) && !(Strings.decrypt("").equals(reader.getName()))) || (Strings.decrypt("").equals(reader.getNamespaceUri()))))
			{
				reportError(p, StringHelper.concat(new String[]{reader.getName(), Strings.decrypt("")}), null);
			}
			else
			{
				ItemParser.readAttribute(reader, e);
			}
		}

		//--- Child elements ---
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return e;
		}

		// 1 means no nested block has been read yet; after the first matching child it becomes 2,
		// so later children are skipped.
		int expectedTokenType = 1;
		while (reader.read())
		{
			if (reader.getNodeType() != 15)
			{
				// only the first matching child is parsed, others are skipped
				if (expectedTokenType > 1 || !(Strings.decrypt("").equals(reader.getLocalName())))
				{
					reader.skip();
					continue;
				}
				expectedTokenType = 2;

				NestedBlock index = NestedBlock.parse(reader, p);
				if (index != null)
				{
					e.addBlock(index);
				}
				continue;
			}

			// On the closing tag, a name other than the expected one is reported, but the loop
			// stops either way.
			if (!(Strings.decrypt("").equals(reader.getLocalName())))
			{
				reportError(p, StringHelper.concat(new String[]{Strings.decrypt(""), reader.getName()}), null);
			}
			break;
		}

		return e;
	}
}
