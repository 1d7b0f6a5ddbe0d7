/*
 * Creates MapiNode objects from property names through a shared singleton. An exact match in
 * propertyNameTable yields a PropertyMapiNode numbered 1 to 9. Otherwise the first segment of a
 * dotted name picks a body, attachment, address, recipient or property node, and a property
 * segment is parsed into a tag that is looked up among the registered prototypes. Names that fit
 * none of these give a GenericMapiNode.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.parsing.EventComponent;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.Hashtable;

class MapiNodeFactory implements IMapiNodeFactory
{
	private static MapiNodeFactory instance = new MapiNodeFactory();
	/**
	 * Maps boxed tags to prototype nodes whose newInstance supplies fresh nodes; the constructor
	 * registers only RegisteredMapiNode.
	 */
	private Hashtable factoriesByTag;
	private char[] separator = new char[] { '.' };
	
	protected MapiNodeFactory()
	{
		this.factoriesByTag = new Hashtable();
		this.factoriesByTag.addItem(TypeCasts.box(RegisteredMapiNode.getTag()), new RegisteredMapiNode());
	}
	
	public static MapiNodeFactory getInstance()
	{
		return instance;
	}
	
	public MapiNode createAddressNode()
	{
		return new AddressMapiNode();
	}
	
	public MapiNode createRecipientNode()
	{
		return new RecipientMapiNode();
	}
	
	public MapiNode createBodyNode()
	{
		return new BodyMapiNode();
	}
	
	public MapiNode createAttachmentNode()
	{
		return new AttachmentMapiNode();
	}
	
	@Override
	public MapiNode createMapiNode(String name)
	{
		String[] temp = StringHelper.split(name, this.separator);
		// An exact match at table index n returns a PropertyMapiNode with number n + 1, so index 0
		// gives 1 and index 8 gives 9.
		switch (MapiNodeFactory.propertyNameTable.indexOf(name))
		{
			case 0:
			{
				return new PropertyMapiNode(1, name);
			}
			case 1:
			{
				return new PropertyMapiNode(2, name);
			}
			case 2:
			{
				return new PropertyMapiNode(3, name);
			}
			case 3:
			{
				return new PropertyMapiNode(4, name);
			}
			case 4:
			{
				return new PropertyMapiNode(5, name);
			}
			case 5:
			{
				return new PropertyMapiNode(6, name);
			}
			case 6:
			{
				return new PropertyMapiNode(7, name);
			}
			case 7:
			{
				return new PropertyMapiNode(8, name);
			}
			case 8:
			{
				return new PropertyMapiNode(9, name);
			}
			default:
			{
				if (temp.length > 1)
				{
					// The first segment must have at least four characters, and its third
					// character, in either case, selects the one fixed prefix it is compared with.
					if ((temp[0] != null) && (temp[0].length() > 3))
					{
						switch (temp[0].charAt(2))
						{
							case 'a':
							case 'A':
							{
								if (StringHelper.compare(temp[0], HiddenStringDecoder.decode(new byte[]{}), (short)5) == 0)
									return this.createBodyNode();
								break;
							}
							case 'n':
							case 'N':
							{
								if (StringHelper.compare(temp[0], HiddenStringDecoder.decode(new byte[]{}), (short)5) == 0)
									return this.createAttachmentNode();
								break;
							}
							case 'p':
							case 'P':
							{
								if (StringHelper.compare(temp[0], HiddenStringDecoder.decode(new byte[]{}), (short)5) == 0)
									return this.createAddressNode();
								break;
							}
							case 'r':
							case 'R':
							{
								if (StringHelper.compare(temp[0], HiddenStringDecoder.decode(new byte[]{}), (short)5) == 0)
									return this.createRecipientNode();
								break;
							}
							case 's':
							case 'S':
							{
								if (StringHelper.compare(temp[0], HiddenStringDecoder.decode(new byte[]{}), (short)5) == 0)
								{
									java.lang.Object className = null;
									long id = 0;
									long tag = 0;
									try
									{
										// Drops the first two characters of the second segment
										// before parsing it as the tag.
										String idstring = StringHelper.substring(temp[1], 2);
										if (idstring.length() > 8)
										{
											// keep at most the first 8 characters
											idstring = StringHelper.substring(idstring, 0, 8);
										}
										tag = NumberFormatter.parseLong(idstring, 515);
										MapiNode obj = (MapiNode)TypeCasts.tryCast(this.factoriesByTag.get_Item(tag), MapiNode.class);
										if (obj == null)
										{
											// With mask 0x1D, a tag of 0x0D gives 13 and becomes
											// an ObjectPropertyMapiNode, while 0x1F gives 0x1D and
											// 0x102 gives 0, so both become plain
											// PropertyMapiNodes.
											if ((tag & 0x1D) == 13)
												return new ObjectPropertyMapiNode(tag, name);
											return new PropertyMapiNode(tag, name);
										}
										else
										{
											return obj.newInstance();
										}
									}
									catch (RuntimeException e)
									{
									}
								}
							}
							// Case 's' has no break, so a failed prefix match or a swallowed parse
							// error there also ends here with a GenericMapiNode.
							default:
							{
								return new GenericMapiNode();
							}
						}
					}
				}
				// Reached when the name has no dot, the first segment is too short, or a listed
				// prefix does not match.
				return new GenericMapiNode();
			}
		}
	}
	
	private static final StringSwitchMap propertyNameTable = new StringSwitchMap(op$yl.p(""), op$yl.p(""), HiddenStringDecoder.decode(new byte[]{}), op$yl.p(""), HiddenStringDecoder.decode(new byte[]{}), op$yl.p(""), op$yl.p(""), op$yl.p(""), HiddenStringDecoder.decode(new byte[]{}));
}
