/*
 * Parses one XML element into an ItemBlock. It checks the element's namespace and local name,
 * records where the element sits in the source and reads its attributes. It then reads the child
 * elements, sends each recognised name to a matching reader and appends every non-null result to
 * the item list. When the name check fails, it reports an error, skips the element and returns
 * null. setParent later links those children to the block.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class ItemBlock extends Base
{
	private ParentComponent headers = new ParentComponent();
	
	private ParentComponent footers = new ParentComponent();
	
	/**
	 * Owned by this block; parseBlock fills it, and setParent re-links its entries.
	 */
	private ChildList items = new ChildList(this);
	
	private ParentComponent notes = new ParentComponent();
		
	/** The schemaLocation attribute (the schema document this one includes or redefines). */
	private String location;

	public String getLocation() {
		return location;
	}

	public void setLocation(String value) {
		location = value;
	}

	public ChildList getItems() {
		return items;
	}

	/**
	 * Points each child back at this block and flags it as a block child and component, so the
	 * children follow the block when the block is attached.
	 */
	@Override
	void setParent(BaseList item)
	{
		super.setParent(item);
		for (BaseList obj: (Iterable<BaseList>) getItems())
			{
				obj.setParent(this);
				obj.isBlockChild = true;
				obj.isBlockComponent = true;
			}
	}

	static ItemBlock parseBlock(Reader reader, Context context) 
	{
		BaseList theItem = null;
		ItemBlock itemBlock = new ItemBlock();

		 // Moves back to the element node in case the reader was on an attribute, so the name
		 // checks read the element itself.
		 reader.moveToElement();
		  if (StringTable3.decode("").equals(reader.getNamespaceUri()) &&
		    StringTable3.decode("").equals(reader.getLocalName()))  
		  {
		    itemBlock.setLineNumber(reader.getLineNumber());
		    itemBlock.setLinePosition(reader.getLinePosition());		    
		    itemBlock.setSourceUri(reader.getBaseUri());
		    
		    // Two attribute names set the id and the location. An unprefixed attribute with any
		    // other name, or one in a listed namespace, is reported as an error. Attributes in
		    // other namespaces are kept through readUnhandledAttribute.
		    while(reader.moveToNextAttribute()) 
		    {
		      if(StringTable3.decode("").equals(reader.getName())) 
		    	  itemBlock.setId(reader.getValue());
		      else if(StringTable3.decode("").equals(reader.getName())) 
		    	  itemBlock.setLocation(reader.getValue());
		      else if(("".equals(reader.getNamespaceUri()) && !StringTable3.decode("").equals(reader.getName())) || StringTable3.decode("").equals(reader.getNamespaceUri())) 
		      {		        
		    	  error(context, StringUtil.concatAll(new String[] {
		        reader.getName(),
		        StringTable3.decode("")
		      }), null);
		      }
		      else
		      {
		    	  Codec.readUnhandledAttribute(reader, itemBlock);
		      }
		    }
		   // Returns to the element so isEmptyElement reports on it rather than on the last
		   // attribute read.
		   reader.moveToElement();		   		    
		  }
		  else 
		  {
		    error(context, StringUtil.concatAll(new String[] {
		      StringTable3.decode(""),
		      reader.getName()
		    }), null);
		    
		    // Consumes the rejected element so the caller resumes after it.
		    reader.skip();		    
		    return null;
		  }
		 
		  // A self-closing element has no children or end tag, so the block holds only its
		  // attributes.
		  if(reader.isEmptyElement()) 		    
		    {
		    	return itemBlock;
		    }
		  else
		   {
		    while(reader.readNextElement()) 
		    {
		      // node type 15 is the closing tag of this block
		      if(reader.getNodeType() != 15) 
		       {
		    	  if(StringTable3.decode("").equals(reader.getLocalName())) 
		    	  {
		    		  // Each recognised name has its own reader; a null result is dropped and not
		    		  // added.
		    		  theItem = SaveContactWithFormatAction.read(reader, context);
		    		  if(theItem!=null)
					   {
					    	 itemBlock.items.add(theItem);
					   }
		    	  }
		    	  else if(StringTable3.decode("").equals(reader.getLocalName()))
		    	  {
				    	       theItem = SimpleTypeItem.read(reader, context);
				    	       if(theItem!=null)
							   {
							    	 itemBlock.items.add(theItem);
							   }
		    	  }
		    	  else if(StringTable3.decode("").equals(reader.getLocalName())) 
		    	  {
				    	       theItem = ComplexTypeItem.read(reader, context);
				    	       if(theItem!=null)
							   {
							    	 itemBlock.items.add(theItem);
							   }   	       
		    	  }
		    	  else if(StringTable3.decode("").equals(reader.getLocalName())) 
		    	  {				       
				    	      theItem = GroupItem.read(reader, context);
				    	      if(theItem!=null)
							   {
							    	 itemBlock.items.add(theItem);
							   }
		    	  }
		    	  else if(StringTable3.decode("").equals(reader.getLocalName()))
		    	  {				       
				    	      theItem = AttributeGroupItem.read(reader, context);
				    	      if(theItem!=null)
							   {
							    	 itemBlock.items.add(theItem);
							   }
		    	  }
		        else 
		        {
		        	// Any other child element is left to the reader's invalid-element handling.
		        	reader.handleInvalidElement();
		        }
		       }
		      else
		      {
			    // A matching end tag ends the loop normally. Any other end tag is reported and
			    // also stops the loop, so a partly filled block is still returned.
			    if(StringTable3.decode("").equals(reader.getLocalName())) 
			    {
			      break;
			    }
			    else 
			    {
			      error(context, StringUtil.concatAll(new String[] {
			        StringTable3.decode(""),
			        reader.getName()
			      }), null);
			      break;
			    }			    
		      }	      
		    }		  
		   	 // Also reached when readNextElement runs out before any end tag.
		   	 return itemBlock;
		   }
	}
}
