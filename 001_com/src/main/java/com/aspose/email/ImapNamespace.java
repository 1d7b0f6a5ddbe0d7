package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;

public class ImapNamespace
{
	ImapNamespace(int newType, String newPrefix, String newHierDelim)
	{
		namespaceType = newType;
		prefix = newPrefix;
		hierarchyDelimiter = newHierDelim;

        this.text = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
                TypeCasts.box(namespaceType), 
        prefix, 
        hierarchyDelimiter});
	}

	private int namespaceType;

	/** 
	 Gets the type of the namespace, personal, shared or other users.
	*/
	public int getNamespaceType()
	{
		return namespaceType;
	}

	private String prefix;

	/** 
	 Gets the prefix of the namespace.
	*/
	public String getPrefix()
	{
		return prefix;
	}

	private String hierarchyDelimiter;

	/** 
	 Gets the hierarchy delimiter of the namespace.
	*/
	public String getHierarchyDelimiter()
	{
		return hierarchyDelimiter;
	}

	private String text;
	/**
	 Returns a string that represents the current object.
	 @return Returns a string that represents this namespace.
	*/
	@Override
	public String toString()
	{
		return text;
	}
}
