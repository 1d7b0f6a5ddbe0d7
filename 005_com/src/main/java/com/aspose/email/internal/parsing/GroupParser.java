package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.StringExtensions;

public class GroupParser extends BaseBlock
{
	@Override
	int getFlags() { return 4; }

	static GroupParser parse(TokenReader tr, ParseContext parseContext)
	{
		GroupParser r = new GroupParser();
		tr.moveToElement();
		if( StringDecoder.decode("").equals(tr.getNamespaceUri()) && 
			StringDecoder.decode("").equals(tr.getLocalName()) )
		{
			r.setLineNumber(tr.getLineNumber());
			r.setLinePosition(tr.getLinePosition());
			r.setSourceUri(tr.getBaseUri());

			while( tr.moveToNextAttribute() )
			{
				if( StringDecoder.decode("").equals(tr.getName()) )
				{
					r.setId(tr.getValue());
				}
				else if( StringDecoder.decode("").equals(tr.getName()) )
				{
					com.aspose.email.system.exceptions.Exception[] encAdapter = { null };
					r.setMode(ElementHelper.readMode(tr, encAdapter));
					com.aspose.email.system.exceptions.Exception exc0 = encAdapter[0];
					if( exc0 != null )
					{
						report(parseContext, StringExtensions.concat(new String[]{ tr.getValue(), StringDecoder.decode("") }), exc0);
					}
				}
				else if( StringDecoder.decode("").equals(tr.getName()) )
				{
					r.setNamespace(tr.getValue());
				}
				else if( "".equals(tr.getNamespaceUri()) && 
					!StringDecoder.decode("").equals(tr.getName()) || 
					StringDecoder.decode("").equals(tr.getNamespaceUri()) )
				{
					report(parseContext, StringExtensions.concat(new String[]{ tr.getName(), StringDecoder.decode("") }), null);
				}
				else
				{
					ElementHelper.readUnhandledAttribute(tr, r);
				}
			}

			// Walking the attributes leaves the reader on the last one, so it returns to the
			// element before asking whether it is empty; an empty element yields r with no Group.
			tr.moveToElement();
			if( tr.isEmptyElement() )
				return r;

			int ps = 1;
			while( tr.readNextElement() )
			{
				// node type 15 ends this element's content
				if( tr.getNodeType() == 15 )
				{
					if( !StringDecoder.decode("").equals(tr.getLocalName()) )
						report(parseContext, StringExtensions.concat(new String[]{ StringDecoder.decode(""), tr.getName() }), null);
					break;
				}
				else
				{
					// The first matching child is parsed as the Group and ps becomes 2, so any
					// later one goes to handleInvalidElement; a null result from Group.parse
					// leaves the Group unset but still uses up the slot.
					if( ps <= 1 && StringDecoder.decode("").equals(tr.getLocalName()) )
					{
						ps = 2;
						Group g = Group.parse(tr, parseContext);
						if( g != null )
							r.setGroup(g);
					}
					else
						tr.handleInvalidElement();
				}
			}

			return r;
		}

		report(parseContext, StringExtensions.concat(new String[]{ StringDecoder.decode(""), tr.getName() }), null);
		tr.skip();

		return null;
	}
}
