/*
 * A body part that holds child parts, with depth-first lookups by content-type name or by part
 * name. Each search walks the children in order, descends into nested multipart children, and
 * returns the first matching non-multipart part or null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

class MultipartBody extends BodyPart
{
	private volatile Collection<BodyPart> children = new Collection<BodyPart>();

	private volatile String defaultName = StringExtensions.EMPTY;

	private volatile Dictionary<String, String> contentIdMap = new Dictionary<String, String>();

	private volatile List<String> cidList = new List<String>();

	private volatile List<String> nameList = new List<String>();

	Collection<BodyPart> getChildren()
	{
		return this.children;
	}

	BodyPart findByContentType(String contentType)
	{
		for (BodyPart descendant : this.getChildren())
		{
			if (descendant instanceof MultipartBody)
			{
				BodyPart result = ((MultipartBody)descendant).findByContentType(contentType);

				// A miss inside a nested part falls through, so later siblings are still searched;
				// a multipart child is never returned itself.
				if (result != null)
				{
					return result;
				}
			}
			else if (descendant.getContentType() != null && com.aspose.email.internal.arrays.StringUtil.equals(descendant.getContentType().getName(), contentType))
			{
				// Reached only when the part has a content type whose name equals the argument;
				// parts without one are skipped.
				return descendant;
			}
		}

		return null;
	}

	BodyPart findByName(String name)
	{
		for (BodyPart descendant : this.getChildren())
		{
			if (descendant instanceof MultipartBody)
			{
				BodyPart result = ((MultipartBody)descendant).findByName(name);

				if (result != null)
				{
					return result;
				}
			}
			else if (com.aspose.email.internal.arrays.StringUtil.equals(descendant.getName(), name))
			{
				return descendant;
			}
		}

		return null;
	}
}
