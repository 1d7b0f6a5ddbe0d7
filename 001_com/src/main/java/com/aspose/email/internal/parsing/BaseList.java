package com.aspose.email.internal.parsing;

public class BaseList
{
	// GENERATED-MEMBERS
	/** Set on the objects of a redefined component (they are compiled again in the redefining schema). */
	public boolean attendees;

	public boolean isBlockChild;

	public boolean isBlockComponent;

	/** The object of the redefined schema that this one (a redefinition) replaces. */
	public Object replacedItem;











	// The schema-object root: source position, error count and error reporting (real members; the generated ones above
	// are still placeholders).
	private int lineNumber;

	private int linePosition;

	private String sourceUri;

	public int errorCount;

	/** Copies the source position (line, column, URI) of this object to another. */
	void copyInfoTo(BaseList target)
	{
		target.setLineNumber(getLineNumber());
		target.setLinePosition(getLinePosition());
		target.setSourceUri(getSourceUri());
	}

	/** The schema object that holds this one (null for a root). */
	private BaseList parent;

	public BaseList getParentNode()
	{
		return parent;
	}

	/** The topmost holder of this object (the object itself when it has none). */
	BaseList getRoot()
	{
		// The parent links must not form a cycle, or this walk never ends.
		BaseList node = this;
		while (node.parent != null)
		{
			node = node.parent;
		}
		return node;
	}

	/** The schema document this object stands in, or null when it is not held by one. */
	Document2 getParentDocument()
	{
		BaseList root = getRoot();
		// The result is null for an object that no Document2 holds, directly or through its
		// holders.
		return root instanceof Document2 ? (Document2) root : null;
	}

	/** Sets the holder; objects that hold others override this to set themselves on their children. */
	void setParent(BaseList value)
	{
		parent = value;
	}

	/** The id attribute of the source element. */
	private String id;

	/** Id of the schema compilation that last compiled this object. */
	private com.aspose.email.internal.arrays.Guid compilationId = new com.aspose.email.internal.arrays.Guid();

	public com.aspose.email.internal.arrays.Guid getCompilationId()
	{
		return compilationId;
	}

	public void setCompilationId(com.aspose.email.internal.arrays.Guid value)
	{
		compilationId = value;
	}

	/** Id of the schema validation that last validated this object. */
	private com.aspose.email.internal.arrays.Guid validationId = new com.aspose.email.internal.arrays.Guid();

	/** Whether this object was already validated in the validation with the given id. */
	boolean isValidated(com.aspose.email.internal.arrays.Guid id)
	{
		return com.aspose.email.internal.arrays.Guid.equalsGuid(validationId, id);
	}

	/** Marks this object as validated in the validation with the given id. */
	void setValidationId(com.aspose.email.internal.arrays.Guid id)
	{
		// A null id stores a fresh Guid instead.
		validationId = id == null ? new com.aspose.email.internal.arrays.Guid() : id.copy();
	}

	/** The annotation of this object. */
	private Attachment attachment;

	public String getId()
	{
		return id;
	}

	public void setId(String value)
	{
		id = value;
	}

	/** The annotation (xs:annotation) read for this object. */
	private SaveContactWithFormatAction annotation;

	public SaveContactWithFormatAction getAnnotation()
	{
		return annotation;
	}

	public void setAnnotation(SaveContactWithFormatAction value)
	{
		annotation = value;
	}

	public Attachment getAttachment()
	{
		return attachment;
	}

	public void setAttachment(Attachment value)
	{
		attachment = value;
	}

	/** Attributes of the source element that the parse did not know: {namespace URI, local name, value} each. */
	private final java.util.List<String[]> unhandledAttributes = new java.util.ArrayList<String[]>();

	public java.util.List<String[]> getUnhandledAttributes()
	{
		return unhandledAttributes;
	}

	public void setUnhandledAttributes(java.util.List<String[]> attributes)
	{
		// The contents of the final list are replaced, so callers holding getUnhandledAttributes
		// see the change. A null argument just empties it.
		unhandledAttributes.clear();
		if (attributes != null)
		{
			unhandledAttributes.addAll(attributes);
		}
	}

	public void addUnhandledAttribute(String namespaceUri, String localName, String value)
	{
		unhandledAttributes.add(new String[] { namespaceUri, localName, value });
	}

	public int getLineNumber()
	{
		return lineNumber;
	}

	public void setLineNumber(int value)
	{
		lineNumber = value;
	}

	public int getLinePosition()
	{
		return linePosition;
	}

	public void setLinePosition(int value)
	{
		linePosition = value;
	}

	public String getSourceUri()
	{
		return sourceUri;
	}

	public void setSourceUri(String value)
	{
		sourceUri = value;
	}

	/** Counts an error of this object and reports it to the handler; without a handler it is thrown. */
	public void error(Context handler, String message)
	{
		// The error is counted before it is raised, so the count includes an error that is thrown
		// when there is no handler.
		errorCount++;
		raise(handler, new com.aspose.email.system.exceptions.XmlSchemaException(message, this, null));
	}

	/** Reports an error found while reading (no object yet); without a handler it is thrown. */
	public static void error(Context handler, String message, com.aspose.email.system.exceptions.Exception inner)
	{
		// The static form counts nothing, since there is no object to hold the count.
		raise(handler, new com.aspose.email.system.exceptions.XmlSchemaException(message, inner));
	}

	private static void raise(Context handler, RuntimeException ex)
	{
		if (handler == null)
		{
			throw ex;
		}
		// With a handler the error is only reported, and processing goes on.
		handler.report(null, ex);
	}

	/** Compiles this object against the schema (checks and resolves its parts); returns the errors found. */
	int compile(Context handler, Document2 schema)
	{
		// A plain object has nothing to check and returns the count so far.
		return errorCount;
	}

	/** Validates this compiled object against the schema; returns the errors found. */
	int validate(Context handler, Document2 schema)
	{
		return errorCount;
	}
}
