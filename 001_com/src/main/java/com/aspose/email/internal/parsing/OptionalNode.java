/*
 * Reads an element holding an optional flag and at most one child, which is either a GroupNode3 or
 * a Lookup, and runs later passes on it. parse fills the id, the flag and the child. setParent
 * links the child back to this node. compile and validate each handle the child once per document
 * stamp, adding its errors to this node's count.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;

/** 
 Node with a single child and an optional flag.
 
*/
public class OptionalNode extends ElementNode2
{
	/**
	 * Set only by parse, from the attribute decoded by Codec.parseOptional.
	 */
	private boolean optional;
	public boolean getOptional()
	{
		return this.optional;
	}

	/**
	 * The child stays null until parse reads a GroupNode3 or Lookup child, and compile reports an
	 * error while it is still null.
	 */
	private NodeBase child;
	@Override
	public NodeBase getChild()
	{
		return this.child;
	}

	/** 
	 Sets the parent and makes this node the parent of the child.
	 
	*/
	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		if (this.getChild() != null)
		{
			this.getChild().setParent(this);
		}

	}

	@Override
	int compile(Context context, Document2 document)
	{
		if (Guid.equalsGuid(this.getCompilationId(), document.getIdentifier()))
			return 0;
		// The attendees flag is passed up to the parent and down to the child before the child is
		// compiled, so the child already sees it set.
		if (attendees)
		{
			if (this.getParentNode() != null)
			{
				this.getParentNode().attendees = true;
			}

			if (this.getChild() != null)
			{
				this.getChild().attendees = true;
			}

		}

		// A missing child or an unsupported child kind only reports an error; the id is still
		// registered and the node stamped.
		if (this.getChild() == null)
		{
			this.error(context, Strings.decrypt(""));
		}
		else if (this.getChild() instanceof GroupNode3)
		{
			GroupNode3 child1 = (GroupNode3)this.getChild();
			errorCount += child1.compile(context, document);
		}
		else if (this.getChild() instanceof Lookup)
		{
			Lookup child1a = (Lookup)this.getChild();
			errorCount += child1a.compile(context, document);
		}
		else
		{
			this.error(context, Strings.decrypt(""));
		}
	
		// Here the id is registered after the child is compiled, while GroupNode2 registers its id
		// before its children.
		Codec.registerId(this.getId(), this, document.getIds(), context);
		this.setCompilationId(document.getIdentifier().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		if (this.isValidated(document.getGuid()))
			return errorCount;
		errorCount += this.getChild().validate(context, document);
		this.setValidationId(document.getGuid());
		return errorCount;
	}

	static OptionalNode parse(Reader context, com.aspose.email.internal.parsing.Context source)
	{
		OptionalNode result = new OptionalNode();
		// This one-element array is an out slot in which parseOptional returns its exception. It
		// is reset before each call so that an earlier failure is not reported again.
		com.aspose.email.system.exceptions.Exception[] error = new com.aspose.email.system.exceptions.Exception[1];
		int phase = 1;
		context.moveToElement();
		if (!StringTable3.decrypt("").equals(context.getNamespaceUri()) || !StringTable3.decrypt("").equals(context.getLocalName()))
		{
			error(source, StringUtil.concatAll(new String[]{StringTable3.decrypt(""), context.getName()}), null);
			context.skip();
			return null;
		}

		result.setLineNumber(context.getLineNumber());
		result.setLinePosition(context.getLinePosition());
		result.setSourceUri(context.getBaseUri());
		while (context.moveToNextAttribute())
		{
			if (StringTable3.decrypt("").equals(context.getName()))
			{
				result.setId(context.getValue());
			}
			else if (StringTable3.decrypt("").equals(context.getName()))
			{
				error[0] = null;
				result.optional = Codec.parseOptional(context, error);
				if (error[0] != null)
				{
					error(source, StringUtil.concatAll(new String[]{context.getValue(), StringTable3.decrypt("")}), error[0]);
				}
		
			}
			else if ("".equals(context.getNamespaceUri()) && !StringTable3.decrypt("").equals(context.getName()) || StringTable3.decrypt("").equals(context.getNamespaceUri()))
			{
				error(source, StringUtil.concatAll(new String[]{context.getName(), StringTable3.decrypt("")}), null);
			}
			else
			{
				Codec.readUnhandledAttribute(context, result);
			}
	
		}

		context.moveToElement();
		if (context.isEmptyElement())
			return result;
		// 15 is the end-element node kind
		while (context.readNextElement())
		{
		  if (context.getNodeType() != 15)
		  {
			if (phase <= 1 && StringTable3.decrypt("").equals(context.getLocalName()))
			{
			  phase = 2;
					SaveContactWithFormatAction aspect = SaveContactWithFormatAction.parse(context, source);
			  if (aspect != null)
			  {
				result.setAnnotation(aspect);
			  }
		
			}
			else if (phase<=2)
			{
			  if (StringTable3.decrypt("").equals(context.getLocalName()))
			  {
				// Phase 3 after a child means a second GroupNode3 or Lookup fails the phase<=2
				// test and goes to handleInvalidElement, so only the first child is kept.
				phase = 3;
				GroupNode3 childG = GroupNode3.parse(context, source);
				if (childG != null)
				{
					result.child = childG;
				}
		
			  } else if (StringTable3.decrypt("").equals(context.getLocalName())) 
			  {
				phase = 3;
				Lookup childL = Lookup.parse(context, source);
				if (childL != null)
				{
					result.child = childL;
				}
		
			  }
			  else
			  {
				context.handleInvalidElement();
			  }
		
			}
			else
			{
			  context.handleInvalidElement();
			}
	
		  }
		  else
		  {
			// A mismatched end tag is reported, but the node is still returned with whatever child
			// it has.
			if (!StringTable3.decrypt("").equals(context.getLocalName()))
			{
			  error(source, StringUtil.concatAll(new String[]{StringTable3.decrypt(""), context.getName()}), null);
			}
	
			return result;
		  }
	
		}
			return result;
	}

}
