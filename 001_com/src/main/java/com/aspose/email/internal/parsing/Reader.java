package com.aspose.email.internal.parsing;

public class Reader
{
	// GENERATED-MEMBERS
	public void advance()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getPrefix()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLocalName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getName()
	{
		throw new UnsupportedOperationException();
	}

	public void recover()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readId()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readType()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readLabel()
	{
		throw new UnsupportedOperationException();
	}

	public boolean hasAttributes()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readText()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isEmpty()
	{
		throw new UnsupportedOperationException();
	}

	public boolean hasNext()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getNodeType()
	{
		throw new UnsupportedOperationException();
	}

	public void skipNode()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peekName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peekValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R peekKind()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readValue()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readParams()
	{
		throw new UnsupportedOperationException();
	}

	public boolean hasMore()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isEndOfBlock()
	{
		throw new UnsupportedOperationException();
	}

	public boolean atEnd()
	{
		throw new UnsupportedOperationException();
	}

	public boolean moveNext()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R currentKind()
	{
		throw new UnsupportedOperationException();
	}

	public void skipToken()
	{
		throw new UnsupportedOperationException();
	}

	public void moveToElement()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getNamespaceUri()
	{
		throw new UnsupportedOperationException();
	}

	public void skip()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLineNumber()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLinePosition()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBaseUri()
	{
		throw new UnsupportedOperationException();
	}

	public boolean moveToNextAttribute()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValue()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isEmptyElement()
	{
		throw new UnsupportedOperationException();
	}

	public boolean readNextElement()
	{
		throw new UnsupportedOperationException();
	}

	public void handleInvalidElement()
	{
		throw new UnsupportedOperationException();
	}

	public void skipToEnd()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSourceUri()
	{
		throw new UnsupportedOperationException();
	}

	public void moveToContent()
	{
		throw new UnsupportedOperationException();
	}

	public void skipCurrent()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getElementName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getLineInfo()
	{
		throw new UnsupportedOperationException();
	}

	public boolean read()
	{
		throw new UnsupportedOperationException();
	}

	public void beginNode()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getValueName()
	{
		throw new UnsupportedOperationException();
	}

	public void readEnd()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readStatus()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R readCategories()
	{
		throw new UnsupportedOperationException();
	}

	public boolean isEmptyNode()
	{
		throw new UnsupportedOperationException();
	}

	public boolean hasNextChild()
	{
		throw new UnsupportedOperationException();
	}

	public boolean getKind()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getNamespace()
	{
		throw new UnsupportedOperationException();
	}

	public void handleUnexpectedElement()
	{
		throw new UnsupportedOperationException();
	}

	public void finish()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getQualifiedName()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getScope()
	{
		throw new UnsupportedOperationException();
	}

	public void skipElement()
	{
		throw new UnsupportedOperationException();
	}

	public boolean readNextNode()
	{
		throw new UnsupportedOperationException();
	}

}
