package com.aspose.email.internal.parsing;

/** The schema document (xs:schema): the root that holds the schema objects. */
public class Document2 extends BaseList
{
	/** The schema's targetNamespace attribute (null when none). */
	private String targetNamespace;

	public String getTargetNamespace()
	{
		return targetNamespace;
	}

	// GENERATED-MEMBERS
	/** Tells one validation of this schema from another (objects validated in it carry the same id). */
	public final com.aspose.email.internal.arrays.Guid validationRunId = com.aspose.email.internal.arrays.Guid.newGuid();

	public boolean getConstraints()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getNamedElements()
	{
		throw new UnsupportedOperationException();
	}

	/** The id of the current validation of this schema. */
	public com.aspose.email.internal.arrays.Guid getGuid()
	{
		return validationRunId;
	}

	public <R> R getSource()
	{
		throw new UnsupportedOperationException();
	}

	/** Tells one compilation of this schema from another (objects compiled in it carry the same id). */
	private final com.aspose.email.internal.arrays.Guid compilationId = com.aspose.email.internal.arrays.Guid.newGuid();

	public com.aspose.email.internal.arrays.Guid getCompilationId()
	{
		return compilationId;
	}

	/** The id of the current compilation of this schema (as getCompilationId). */
	public com.aspose.email.internal.arrays.Guid getIdentifier()
	{
		return compilationId;
	}

	/** The id of the current compilation of this schema (as getCompilationId). */
	public com.aspose.email.internal.arrays.Guid getRunId()
	{
		return compilationId;
	}

	/** The schema's blockDefault (derivation flags; 256 = none given). */
	private int defaultLimit = 256;

	/** The schema's finalDefault (derivation flags; 256 = none given). */
	private int defaultMaxLength = 256;

	public int getDefaultLimit()
	{
		return defaultLimit;
	}

	public int getDefaultMaxLength()
	{
		return defaultMaxLength;
	}

	/** The schema objects of this schema by their id attribute. */
	private final java.util.Map<String, BaseList> ids = new java.util.HashMap<String, BaseList>();

	public java.util.Map<String, BaseList> getIds()
	{
		return ids;
	}

	public <R> R findType(com.aspose.email.internal.parsing.Anchor a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean getOwnerSet()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getContainer()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isNamespaceAbsent(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
