/*
 * Reads one component element from a Reader into an EventComponent, then compiles and checks it
 * against a Document2 and Context through the shared BaseProperty steps. parse records the id, the
 * occurrence bounds, a value string, a priority and at most one attachment child. compile turns
 * the value and priority into the ParamSet state that the flag, label and category accessors read.
 * validate, writeAll and createCopy then compare that compiled state with other EventComponents. A
 * ParamSet reference may be shared with the object that simplify returns.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.lang.StringHelper;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.Exception;

import java.util.Iterator;

public class EventComponent extends BaseProperty
{
	/**
	 * Holds the state that every accessor below reads, and only compile or getDefault fills it;
	 * parse leaves it untouched, so read it only after compile.
	 */
	private ParamSet settings = new ParamSet(this);

	/**
	 * Created lazily by getDefault and reused for the whole class.
	 */
	static EventComponent defaultInstance;
	private String value;

	public String getValue()
	{
		return value;
	}
	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * Stays 0 unless parse or a setter assigns it; compile treats 0 as "not given".
	 */
	private int priority;

	public int getPriority()
	{
		return priority;
	}
	public void setPriority(int value)
	{
		priority = value;
	}

	boolean isAllDay()
	{
		return settings.hasAny;
	}
	boolean isRecurring()
	{
		return settings.hasLocal;
	}
	boolean isPrivate()
	{
		return settings.hasOther;
	}
	boolean isReadOnly()
	{
		return settings.hasTargetNamespace;
	}
	int getStatusCode()
	{
		return settings.processing;
	}
	String getLabel()
	{
		return settings.targetNamespace;
	}
	StringCollection getCategories()
	{
		return settings.namespaces;
	}

	/**
	 * Builds the shared instance on the first call and returns the same object afterwards. It sets
	 * the ParamSet fields directly and marks skipCompile, instead of deriving them through
	 * compile.
	 */
	static EventComponent getDefault()
	{
		if (defaultInstance == null)
		{
			defaultInstance = new EventComponent();
			defaultInstance.setMaxOccursString(StringTable2.decryptString(""));
			defaultInstance.setMinOccurs(Decimal.fromInt(0));
			// Passes null context and document, so the occurrence values set just above are
			// compiled without a document.
			defaultInstance.compileOccurrence(null, null);
			defaultInstance.setValue(StringTable2.decryptString(""));

			defaultInstance.settings.hasAny = true;
			defaultInstance.settings.namespaces = new StringCollection();
			defaultInstance.setPriority(2);

			defaultInstance.settings.processing = 2;
			defaultInstance.settings.skipCompile = true;
		}
		return defaultInstance;
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Nothing to do when already compiled with the same id
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		// The count restarts on each real compile; the early return above gives 0 rather than the
		// previous count.
		errorCount = 0;

		Codec.registerId(getId(), this, document.getIds(), context);

		// A null target namespace is stored as an empty string, so the label is never null after
		// compile.
		settings.targetNamespace = getParentDocument().getTargetNamespace();
		if (settings.targetNamespace == null)
		{
			settings.targetNamespace = "";
		}
		compileOccurrence(context, document);
		// Runs after compileOccurrence, and the processing value is assigned below it, so that
		// assignment is the value that remains.
		settings.compile(getValue(), context, document);

		// Example: priority 0 (attribute absent) gives processing 3, while priority 2 keeps
		// processing 2.
		if (priority == 0)
		{
			settings.processing = 3;
		}
		else
		{
			settings.processing = priority;
		}

		// The id is stored only on success, so a second call for the same document compilation id
		// hits the early return.
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	BaseProperty simplify(boolean flag)
	{
		// The first call builds the result and caches it; every later call returns that same
		// object whatever the flag is.
		if (cachedResult != null)
		{
			return cachedResult;
		}

		EventComponent result = new EventComponent();
		copyInto(result);
		result.compileOccurrence(null, null);
		// The ParamSet is assigned by reference, so a later compile of this object also changes
		// the state of the simplified copy.
		result.settings = settings;
		// Cached before the remaining fields are copied; the copies below still land on the cached
		// object.
		cachedResult = result;

		result.setValue(getValue());
		result.setPriority(getPriority());

		result.setAttachment(getAttachment());
		result.setUnhandledAttributes(getUnhandledAttributes());

		return cachedResult;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		return errorCount;
	}

	// Determines whether the specified object is equal to the current object.
	@Override
	boolean createCopy(BaseProperty property)
	{
		// Returns true only when the type, all four flags, the status code, both validated
		// occurrence bounds and the category list all match.
		EventComponent other = property instanceof EventComponent ? (EventComponent)property : null;
		if (other == null)
		{
			return false;
		}

		if (isAllDay() != other.isAllDay() || isRecurring() != other.isRecurring() || isPrivate() != other.isPrivate() || isReadOnly() != other.isReadOnly() || getStatusCode() != other.getStatusCode() || com.aspose.email.internal.arrays.Decimal.notEquals(getValidatedMaxOccurs(), other.getValidatedMaxOccurs()) || com.aspose.email.internal.arrays.Decimal.notEquals(getValidatedMinOccurs(), other.getValidatedMinOccurs()) || getCategories().size() != other.getCategories().size())
		{
			return false;
		}
		// Categories are compared by position, so the same strings in a different order count as
		// different.
		for (int i = 0; i < getCategories().size(); i++)
		{
			if (!com.aspose.email.internal.lang.StringHelper.areEqual(getCategories().get_Item(i), other.getCategories().get_Item(i)))
			{
				return false;
			}
		}
		return true;
	}

	boolean writeItem(EventComponent other, Context context, Document2 document)
	{
		return settings.checkIntersection(other, context, document);
	}

	@Override
	boolean validate(BaseProperty baseProperty, Context context, Document2 document, boolean raiseError)
	{
		// Checks in order: the type must match, then the occurrence range, then the settings
		// subset. The first failure returns false.
		EventComponent other = baseProperty instanceof EventComponent ? (EventComponent)baseProperty : null;
		if (other == null)
		{
			if (raiseError)
			{
				error(context, StringTable2.decryptString(""));
			}
			return false;
		}
		if (!validateOccurrenceRange(baseProperty, context, document, raiseError))
		{
			return false;
		}

		return settings.validateSubset(other.settings, context, document, raiseError);
	}

	@Override
	void processIndex(int index, Context context, Document2 document)
	{
	}

	@Override
	void writeAll(ParentComponent parent, ArrayList list, Context context, Document2 document)
	{
		// Checks this component against each one already in the list and reports an error for each
		// failed check, but keeps going. This component is appended even after failures, so later
		// callers are checked against it as well.
		Iterator enumerator = list.iterator();

		while (enumerator.hasNext())
		{
			EventComponent item = (EventComponent)enumerator.next();
			if (!writeItem(item, context, document))
			{
				error(context, Strings.decryptString(""));
			}
		}

		list.addItem(this);
	}

	@Override
	void writeHeader(ParentComponent parent, Context context, Document2 document)
	{
	}

	boolean validateValue(String value, Context context, Document2 document, boolean raiseError)
	{
		return settings.checkValue(value, context, document, raiseError);
	}

	static EventComponent parse(Reader reader, Context context)
	{
		EventComponent component = new EventComponent();

		// If the element has the wrong namespace or local name, the error is reported, the rest is
		// skipped and null is returned.
		reader.moveToElement();
		if (!StringTable2.decryptString("").equals(reader.getNamespaceUri()) || !StringTable2.decryptString("").equals(reader.getLocalName()))
		{
			error(context, StringHelper.concat(new String[]{StringTable2.decryptString(""), reader.getName()}), null);
			reader.skipToEnd();
			return null;
		}

		component.setLineNumber(reader.getLineNumber());
		component.setLinePosition(reader.getLinePosition());
		component.setSourceUri(reader.getSourceUri());

		// Read the attributes
		while (reader.moveToNextAttribute())
		{
			// Each recognised attribute name is handled once per occurrence; a repeated attribute
			// overwrites the earlier value.
			if (StringTable2.decryptString("").equals(reader.getName()))
			{
				component.setId(reader.getValue());
			}
			else if (StringTable2.decryptString("").equals(reader.getName()))
			{
				try
				{
					// A value that fails to parse is reported with the exception, and the loop
					// goes on to the next attribute.
					component.setMaxOccursString(reader.getValue());
				}
				catch (Exception ex)
				{
					error(context, StringHelper.concat(new String[]{reader.getValue(), StringTable2.decryptString("")}), ex);
				}
			}
			else if (StringTable2.decryptString("").equals(reader.getName()))
			{
				try
				{
					component.setMinOccursString(reader.getValue());
				}
				catch (Exception ex)
				{
					error(context, StringHelper.concat(new String[]{reader.getValue(), StringTable2.decryptString("")}), ex);
				}
			}
			else if (StringTable2.decryptString("").equals(reader.getName()))
			{
				component.value = reader.getValue();
			}
			else if (StringTable2.decryptString("").equals(reader.getName()))
			{
				int priority;
				// A one-element array serves as an out slot for any exception raised while reading
				// the priority.
				Exception[] tempRef_exception = new Exception[]{null};
				priority = Codec.readProcessing(reader, tempRef_exception);
				Exception ex = tempRef_exception[0];
				// The priority is stored even when reading it raised an exception, and the
				// exception is reported only after that.
				component.priority = priority;
				if (ex != null)
				{
					error(context, StringHelper.concat(new String[]{reader.getValue(), StringTable2.decryptString("")}), ex);
				}
			}
			else if (("".equals(reader.getNamespaceUri()) && !StringTable2.decryptString("").equals(reader.getName())) || StringTable2.decryptString("").equals(reader.getNamespaceUri()))
			{
				// Unrecognised attributes are reported here if they have no namespace (except one
				// excluded name) or are in the matched namespace.
				error(context, StringHelper.concat(new String[]{reader.getName(), StringTable2.decryptString("")}), null);
			}
			else
			{
				// Attributes from any other namespace are kept as unhandled attributes.
				Codec.readUnhandledAttribute(reader, component);
			}
		}
		// Moves back from the last attribute to the element, so the empty-element check tests the
		// element itself.
		reader.moveToElement();

		if (reader.isEmptyElement())
		{
			return component;
		}

		// Read the child elements; only the first matching one is parsed
		int state = 1;
		// state moves to 2 after the first matching child, so any later matching children are
		// skipped.
		while (reader.readNextElement())
		{
			int id = reader.getNodeType();
			switch (id)
			{
				// Node type 15 ends parsing. A local-name mismatch there is reported, but the
				// component is still returned.
				case 15:
					if (!StringTable2.decryptString("").equals(reader.getLocalName()))
					{
						error(context, StringHelper.concat(new String[]{StringTable2.decryptString(""), reader.getName()}), null);
					}
					return component;

				default:
					if (state <= 1 && StringTable2.decryptString("").equals(reader.getLocalName()))
					{
						state = 2;

						Attachment t = Attachment.parseText(reader, context);
						if (t != null)
						{
							component.setAttachment(t);
						}
					}
					else
					{
						reader.skip();
					}
					break;
			}
		}
		// Also reached when the reader runs out before node type 15 appears.
		return component;
	}

	/** Copies what the parse read (occurrence, namespace list, processContents, annotation, id) to another wildcard object. */
	void copyParsedTo(EventComponent target)
	{
		// Copies the parsed fields but not the ParamSet, so the target must be compiled before its
		// accessors mean anything.
		copyInto(target);
		target.setId(getId());
		target.setValue(getValue());
		target.setPriority(getPriority());
		target.setAttachment(getAttachment());
		target.setUnhandledAttributes(getUnhandledAttributes());
	}
}
