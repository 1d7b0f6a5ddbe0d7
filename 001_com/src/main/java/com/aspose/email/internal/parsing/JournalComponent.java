/*
 * Parses an element into a JournalComponent with an id, a summary string, a status and at most one
 * attachment child. compile then turns the summary and status into ParamSet state that the flag,
 * name and tag accessors read. It mirrors EventComponent but has no occurrence bounds. Its
 * writeItem runs the subset check and ignores any result, and validateValue checks a string
 * without reporting errors.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.lang.StringHelper;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.Exception;

public class JournalComponent extends BaseComponent
{
	/**
	 * Filled only by compile; parse does not touch it.
	 */
	private ParamSet settings = new ParamSet(this);

	private String summary;

	public String getSummary()
	{
		return summary;
	}

	/**
	 * Stays 0 unless the parse reads the attribute; compile treats 0 as "not given".
	 */
	private int status;

	boolean isEnabled()
	{
		return settings.hasAny;
	}
	boolean isVisible()
	{
		return settings.hasLocal;
	}
	boolean isLocked()
	{
		return settings.hasOther;
	}
	boolean isHidden()
	{
		return settings.hasTargetNamespace;
	}
	int getKind()
	{
		return settings.processing;
	}
	String getName()
	{
		return settings.targetNamespace;
	}
	StringCollection getTags()
	{
		return settings.namespaces;
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Nothing to do when already compiled with the same id
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		errorCount = 0;

		// Here the target namespace is resolved before the id is registered, the reverse of
		// EventComponent's order.
		settings.targetNamespace = getParentDocument().getTargetNamespace();
		if (settings.targetNamespace == null)
		{
			settings.targetNamespace = "";
		}
		Codec.registerId(getId(), this, document.getIds(), context);

		settings.compile(getSummary(), context, document);

		// Example: status 0 gives processing 3, while status 1 keeps processing 1.
		if (status == 0)
		{
			settings.processing = 3;
		}
		else
		{
			settings.processing = status;
		}

		// Stored only after success, so a repeat call for the same document compilation id returns
		// 0 early.
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		return errorCount;
	}

	void writeItem(JournalComponent other, Context context, Document2 document)
	{
		// Returns no result, so whatever outcome the check produces is not seen by the caller.
		settings.checkSubset(other.settings, context, document);
	}

	boolean validateValue(String value, Document2 document)
	{
		// Passes a null context with raiseError false, so the caller gets only the boolean and no
		// error is reported.
		return settings.checkValue(value, null, document, false);
	}

	static JournalComponent parse(Reader reader, Context context)
	{
		JournalComponent component = new JournalComponent();

		reader.moveToElement();
		if (!Strings.decryptString("").equals(reader.getNamespaceUri()) || !Strings.decryptString("").equals(reader.getLocalName()))
		{
			error(context, StringHelper.concat(new String[]{Strings.decryptString(""), reader.getName()}), null);
			reader.skipToEnd();
			return null;
		}

		component.setLineNumber(reader.getLineNumber());
		component.setLinePosition(reader.getLinePosition());
		component.setSourceUri(reader.getSourceUri());

		// Read the attributes
		while (reader.moveToNextAttribute())
		{
			if (Strings.decryptString("").equals(reader.getName()))
			{
				component.setId(reader.getValue());
			}
			else if (Strings.decryptString("").equals(reader.getName()))
			{
				component.summary = reader.getValue();
			}
			else if (Strings.decryptString("").equals(reader.getName()))
			{
				int status;
				Exception[] tempRef_exception = new Exception[]{null};
				status = Codec.readProcessing(reader, tempRef_exception);
				Exception ex = tempRef_exception[0];
				// The status is stored even if reading it raised an exception, which is reported
				// just after.
				component.status = status;
				if (ex != null)
				{
					error(context, StringHelper.concat(new String[]{reader.getValue(), Strings.decryptString("")}), ex);
				}
			}
			else if (("".equals(reader.getNamespaceUri()) && !Strings.decryptString("").equals(reader.getName())) || Strings.decryptString("").equals(reader.getNamespaceUri()))
			{
				// Unrecognised attributes with no namespace (except one excluded name), or in the
				// matched namespace, are reported; all others are kept as unhandled.
				error(context, StringHelper.concat(new String[]{reader.getName(), Strings.decryptString("")}), null);
			}
			else
			{
				Codec.readUnhandledAttribute(reader, component);
			}
		}
		reader.moveToElement();

		if (reader.isEmptyElement())
		{
			return component;
		}

		// Read the child elements; only the first matching one is parsed
		int state = 1;
		// After the first matching child sets state to 2, later matching children are skipped.
		while (reader.readNextElement())
		{
			int id = reader.getNodeType();
			switch (id)
			{
				default:
					if (state <= 1 && Strings.decryptString("").equals(reader.getLocalName()))
					{
						state = 2;

						Attachment t = Attachment.parseText(reader, context);
						if (t != null)
						{
							component.setAttachment(t);
						}
						// This break stops the skip call below from running on a child that was
						// just parsed.
						break;
					}
					reader.skip();
					break;
				// This case sits after default, but the switch still selects it by value. Node
				// type 15 ends parsing and returns the component even after a name mismatch.
				case 15:
					if (!Strings.decryptString("").equals(reader.getLocalName()))
					{
						error(context, StringHelper.concat(new String[]{Strings.decryptString(""), reader.getName()}), null);
					}
					return component;
			}
		}
		return component;
	}
}
