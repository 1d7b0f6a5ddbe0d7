/*
 * Builds an EntryParser from the current element of a Reader. parseEntry checks the element's
 * namespace and local name against constants and records its source position. It then reads the
 * attributes and walks the child nodes in a fixed order: a Division, then one PageLink, then any
 * number of further PageLinks added to a list. On a mismatched element it reports an error, skips
 * the element and returns null. validate only reports the errorCount already gathered.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;

public class EntryParser extends Container
{
	@Override
	int compile(Context context, Document2 doc)
	{
		return super.compile(context, doc);
	}

	@Override
	int validate(Context cxt, Document2 doc)
	{
		return errorCount;
	}

	
	static EntryParser parseEntry(Reader reader, Context cxt)
	{
		EntryParser cont = new EntryParser();

		
		reader.moveToElement();		

		if (RijndaelHelper.decryptString("").equals(reader.getNamespaceUri()) &&
			RijndaelHelper.decryptString("").equals(reader.getLocalName()))
		{			
			cont.setLineNumber(reader.getLineNumber());
			cont.setLinePosition(reader.getLinePosition());
			cont.setSourceUri(reader.getBaseUri());

			// Id and name are stored. An unqualified attribute other than one constant name, or
			// any attribute in one constant namespace, is reported as an error. All other
			// attributes go to Codec.readUnhandledAttribute.
			while (reader.moveToNextAttribute())
			{
				if (RijndaelHelper.decryptString("").equals(reader.getName()))
					cont.setId(reader.getValue());
				else if (RijndaelHelper.decryptString("").equals(reader.getName()))
					cont.setName(reader.getValue());
				else if (("".equals(reader.getNamespaceUri()) == true && RijndaelHelper.decryptString("").equals(reader.getName()) == false) || 
					(RijndaelHelper.decryptString("").equals(reader.getNamespaceUri()) == true))
					error(cxt, StringUtil.concatAll(new String[]{reader.getName(), RijndaelHelper.decryptString("")}), null);
				else Codec.readUnhandledAttribute(reader, cont);
			}
			// Returns from the attributes to the element itself, so isEmptyElement tests the
			// element.
			reader.moveToElement();

			if (reader.isEmptyElement())// CloseEntry
				return cont;	

			// lastlabel records how far the ordered children have got: 1 before any, 2 after the
			// Division, 3 after the first PageLink. For example, a Division that follows a
			// PageLink fails the lastlabel <= 1 test and is skipped.
			int lastlabel = 1;		

			while (reader.read())
			{
				switch (reader.getNodeType())
				{
					// Node type 0xf ends the entry. A wrong local name is reported, but cont is
					// still returned.
					case 0xf: // CloseEntry
						if (RijndaelHelper.decryptString("").equals(reader.getLocalName()) == false)
							error(cxt, StringUtil.concatAll(new String[]{RijndaelHelper.decryptString(""), reader.getName()}), null);
						return cont;
				}
				if (lastlabel <= 1 && RijndaelHelper.decryptString("").equals(reader.getLocalName()) )
				{
					lastlabel = 2;
					Division div = Division.parse(reader, cxt);
					if (div != null) cont.setDivision(div);
					continue;
				}
				else if (lastlabel <= 2 && RijndaelHelper.decryptString("").equals(reader.getLocalName()) )
				{
					lastlabel = 3;
					PageLink pageLink = PageLink.parse(reader, cxt, RijndaelHelper.decryptString(""));
					if (pageLink != null) cont.setPageLink(pageLink);
					continue;
				}
				else if (lastlabel <= 3 && RijndaelHelper.decryptString("").equals(reader.getLocalName()) )
				{
					// lastlabel stays 3, so any number of these repeated links may follow.
					lastlabel = 3;
					// A repeated link with no first PageLink before it is reported, yet it is
					// still parsed and added.
					if (cont.getPageLink() == null) error(cxt, RijndaelHelper.decryptString(""), null);
					PageLink pageLink = PageLink.parse(reader, cxt, RijndaelHelper.decryptString(""));
					if (pageLink != null) cont.getPageLinks().add(pageLink);
													
					continue;
				}
				// A child that is unknown or out of order is skipped whole.
				reader.skip();			
			}
			// If the reader runs out before the closing node, the partly filled container is
			// returned.
			return cont;
		}
		// Reached only when the namespace or local name didn't match.
		error(cxt, StringUtil.concatAll(new String[]{RijndaelHelper.decryptString(""), reader.getName()}), null);
		reader.skipElement();
		return null;
	}

	

}
