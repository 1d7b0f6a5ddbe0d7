/*
 * Models one parsed content element whose flags, values, mode and caption live in an ElementState
 * held in the settings field. The static parse method builds an instance from a TokenReader: it
 * checks the element identity, records position data, handles each attribute in turn, then parses
 * at most one nested block child. resolve later loads the state for a Context and stores a copy of
 * that context's Guid, so a repeat call for the same Guid returns 0 at once. deepCopy, isEqualTo,
 * validate and addTo clone, compare and merge elements through that state.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.Exception;

import java.util.Iterator;

public class ContentElement extends ContentBase
{
	/**
	 * Lazily built shared instance returned by getDefault; it stays null until the first call.
	 */
	static ContentElement defaultInstance;

	static ContentElement getDefault()
	{
		if (ContentElement.defaultInstance == null)
		{
			ContentElement.defaultInstance = new ContentElement();
			ContentElement.defaultInstance.setKey(StringDecryptor.decrypt(""));
			ContentElement.defaultInstance.setPosition(Decimal.fromInt(0));
			// Every settings value below is assigned after initialize, so these are the last
			// values written for the default instance.
			ContentElement.defaultInstance.initialize(null, null);
			ContentElement.defaultInstance.setText(StringDecryptor.decrypt(""));

			ContentElement.defaultInstance.settings.enabled = true;
			ContentElement.defaultInstance.settings.values = new StringCollection();

			// Level and mode are both set to 2 here, because resolve, which normally derives mode
			// from level, is not run for the default instance.
			ContentElement.defaultInstance.setLevel(2);
			ContentElement.defaultInstance.settings.mode = 2;

			ContentElement.defaultInstance.settings.builtIn = true;
		}
		return ContentElement.defaultInstance;
	}
	private String text;
	/**
	 * Zero means no level was given; resolve then uses mode 3, otherwise mode equals the level,
	 * e.g. level 5 gives mode 5.
	 */
	private int level;//0 = NULL

	public String getText()
	{
		return text;
	}
	public void setText(String value)
	{
		text = value;
	}

	public int getLevel()
	{
		return level;
	}
	public void setLevel(int value)
	{
		level = value;
	}

	/**
	 * deepCopy hands this same object to the copy, so a change made through either element is seen
	 * by both.
	 */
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

    String getTitle()
    {
        return this.settings.caption;
    }
    
	/**
	 * Resets errorCount, resolves the key in the context scope, sets the caption, initializes,
	 * loads settings from the text, derives the mode and finally records the Guid, returning the
	 * errors counted during this pass.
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
			// Reset so the returned count covers only errors raised by this pass.
			this.errorCount = 0;

			ItemParser.resolveKey(this.getKey(), this, ctx.getScope(), p);

			this.settings.caption = this.getOwner().getName();
			// A null owner name becomes the empty caption, so the caption is never null after
			// resolve.
			if (this.settings.caption == null)
			{
				this.settings.caption = "";
			}

			this.initialize(p, ctx);
			this.settings.load(this.getText(), p, ctx);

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

	@Override ContentBase deepCopy(boolean copyMap)
	{
		// Once a copy exists it is returned for every later call whatever copyMap is; copyMap is
		// not used here.
		if (this.cachedCopy != null)
		{
			return this.cachedCopy;
		}
		else
		{
			ContentElement ce = new ContentElement();
			this.copyTo(ce);
			ce.initialize(null, null);

			// the copy shares the settings object
			ce.settings = this.settings;

			// The copy is cached before its remaining fields are set, but they are set on the same
			// object, so the returned copy is complete.
			this.cachedCopy = ce;
			ce.setText(getText());
			ce.setLevel(getLevel());
			ce.setRange(this.getRange());
			ce.setFormat(this.getFormat());

			return this.cachedCopy;
		}
	}

	/**
	 * Ignores both arguments and reports the error count left by the last resolve.
	 */
	@Override int getOrder(ParseContext p, Context ctx)
	{
		return errorCount;
	}

	/**
	 * Equal only when other is a ContentElement with the same four flags, mode, maximum, minimum
	 * and the same values in the same order; text, level, key and name are not compared.
	 */
	@Override boolean isEqualTo(ContentBase other)
	{
		ContentElement ce = other instanceof ContentElement ? (ContentElement) other : null;

		if (ce == null)
			return false;

		if (this.isEnabled() != ce.isEnabled())
			return false;
		if (this.isHidden() != ce.isHidden())
			return false;
		if (this.isRequired() != ce.isRequired())
			return false;
		if (this.isReadOnly() != ce.isReadOnly())
			return false;
		if (this.getMode() != ce.getMode())
			return false;

		if (Decimal.notEquals(this.getMaximum(), ce.getMaximum()))
			return false;
		if (Decimal.notEquals(this.getMinimum(), ce.getMinimum()))
			return false;

		// Checking sizes first lets the loop index both collections with the same bound.
		if (this.getValues().size() != ce.getValues().size())
			return false;

		for (int i = 0; i < this.getValues().size(); i++)
		{
			// Values are compared null-safely, so two null entries at the same index count as
			// equal.
			if (!StringHelper.equalsNullSafe(this.getValues().get_Item(i), ce.getValues().get_Item(i)))
				return false;
		}

		return true;
	}

	boolean mergeWith(ContentElement element, ParseContext p, Context ctx)
	{
		return this.settings.merge(element, p, ctx);
	}

	/**
	 * A value that is not a ContentElement fails, recording an error only when checkErrorFlag is
	 * set; otherwise the common checks and then the settings match must both pass, stopping at the
	 * first failure.
	 */
	@Override boolean validate(ContentBase value, ParseContext p, Context ctx, boolean checkErrorFlag)
	{
		ContentElement ce = value instanceof ContentElement ? (ContentElement) value : null;

		if (ce == null)
        {
			if (checkErrorFlag)
            {
				this.addError(p, Symbols.decrypt(""));
            }
			return false;
        }

		if (!this.validateCommon(value, p, ctx, checkErrorFlag))
			return false;
		if (!this.settings.matches(ce.settings, p, ctx, checkErrorFlag))
			return false;

		return true;
	}

	@Override void onIndex(int offset, ParseContext p, Context ctx)
	{
	}

	@Override void addTo(ElementList list, ArrayList result, ParseContext p, Context ctx)
	{
		// Each element already in result is merged into this one's settings, a failed merge
		// records an error, and this element is appended whether or not merges failed.
		Iterator<?> iter = result.iterator();
		while (iter.hasNext())
        {
			// The cast requires every item in result to be a ContentElement.
			ContentElement ce = (ContentElement)iter.next();
			if (!this.mergeWith(ce, p, ctx))
				this.addError(p, Symbols.decrypt(""));
        }

		result.addItem(this);
	}

	@Override void onAdd(ElementList list, ParseContext p, Context ctx)
	{
	}

	boolean checkText(String input, ParseContext p, Context ctx, boolean checkErrorFlag)
	{
		return this.settings.checkValue(input, p, ctx, checkErrorFlag);
	}

	/**
	 * Returns null after skipping the whole element when the reader is not on the expected
	 * element; otherwise it returns an element even if attribute errors were reported.
	 */
	static ContentElement parse(TokenReader reader, ParseContext p)
	{
		ContentElement e = new ContentElement();
		reader.moveToElement();

		if (!(StringDecryptor.decrypt("").equals(reader.getNamespaceUri())) || !(StringDecryptor.decrypt("").equals(reader.getLocalName())))
		{
			reportError(p, StringHelper.concat(new String[]{StringDecryptor.decrypt(""), reader.getName()}), null);
			reader.skipToEnd();

			return null;
		}

		//--- Attributes ---
		e.setPosition(reader.getPosition());
		e.setLineInfo(reader.getLineInfo());
		e.setSourceName(reader.getSourceName());

		// A failure while setting the key, range or level is reported and reading continues with
		// the next attribute.
		while (reader.moveToNextAttribute())
		{
			if (StringDecryptor.decrypt("").equals(reader.getName()))
			{
				e.setName(reader.getValue());
			}
			else if (StringDecryptor.decrypt("").equals(reader.getName()))
			{
				try
				{
					e.setKey(reader.getValue());
				}
				catch (Exception ex)
				{
					reportError(p, StringHelper.concat(new String[]{reader.getValue(), StringDecryptor.decrypt("")}), ex);
				}
			}
			else if (StringDecryptor.decrypt("").equals(reader.getName()))
			{
                try
                {
                    e.parseRange(reader.getValue());
                }
                catch (Exception ex)
				{
					reportError(p, StringHelper.concat(new String[]{reader.getValue(), StringDecryptor.decrypt("")}), ex);
				}
			}
			else if (StringDecryptor.decrypt("").equals(reader.getName()))
			{
				e.text = reader.getValue();
			}
			else if (StringDecryptor.decrypt("").equals(reader.getName()))
			{
				Exception[] exOut = new Exception[] {null};
				e.level = ItemParser.parseLevel(reader, exOut);
				Exception ex = exOut[0];
				if (ex != null)
				{
					reportError(p, StringHelper.concat(new String[]{reader.getValue(), StringDecryptor.decrypt("")}), ex);
				}
			}
			else if ((("".equals(reader.getNamespaceUri()) && !(StringDecryptor.decrypt("").equals(reader.getName()))) || (StringDecryptor.decrypt("").equals(reader.getNamespaceUri()))))
			{
				reportError(p, StringHelper.concat(new String[]{reader.getName(), StringDecryptor.decrypt("")}), null);
			}
			else
			{
				ItemParser.readAttribute(reader, e);
			}
		}

		//--- Child elements ---
		reader.moveToElement();
		// A self-closing element has no children, so it is returned with attributes only.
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
				if (expectedTokenType > 1 || !(StringDecryptor.decrypt("").equals(reader.getLocalName())))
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
			if (!(StringDecryptor.decrypt("").equals(reader.getLocalName())))
			{
				reportError(p, StringHelper.concat(new String[]{StringDecryptor.decrypt(""), reader.getName()}), null);
			}
			break;
		}

		return e;
	}
}
