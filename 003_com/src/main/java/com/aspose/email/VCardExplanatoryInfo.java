package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;
import java.util.Iterator;

/// <summary>
/// Represents explanatory information of a vCard.
/// </summary>
public final class VCardExplanatoryInfo
{
	private StringCollection categories = new StringCollection();
	private String note;
	private String prodId;
	private DateTime revisionTime = new DateTime();
	private String sortString;
	private VCardSound sound;
	private String uid;
	private VCardUrlCollection urls = new VCardUrlCollection();
	private String version;

	/**
	 * Creates a new instance of VCardExplanatoryInfo.
	 */
	public VCardExplanatoryInfo()
	{
	}

	/**
	 * Initializes a new instance of the <see cref="VCardExplanatoryInfo"/> class using a collection of vCard properties.
	 * @param properties The vCard properties.
	 */
	VCardExplanatoryInfo(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			categories.addRange(VCardProperty.splitEscapedItems(properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue()));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			note = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			prodId = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			DateTime[] tempVar = new DateTime[] { revisionTime };
			properties.getItem(StringDecoder.decode(new byte[] {})).tryParseDate(tempVar);
			tempVar[0].CloneTo(revisionTime);
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			sortString = properties.getItem(StringDecoder.decode(new byte[] {}))
				.getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			sound = new VCardSound(properties.getItem(StringDecoder.decode(new byte[] {})));
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			uid = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}

		VCardProperty[] props = properties.getItems(StringDecoder.decode(new byte[] {}));
		if (props != null)
		{
			for (int i = 0; i < props.length; i++)
			{
				urls.addItem(new VCardUrl(props[i]));
			}

			properties.remove(StringDecoder.decode(new byte[] {}));
		}

		if (properties.contains(StringDecoder.decode(new byte[] {})))
		{
			version = properties.getItem(StringDecoder.decode(new byte[] {})).getDecodedValue();
			properties.removeItem(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Maintains the list of categories that apply to the vCard.
	 * @return the list of categories.
	 */
	public StringCollection getCategories()
	{
		return categories;
	}
	
	/**
	 * Maintains the list of categories that apply to the vCard.
	 * @param value the list of categories.
	 */
	public void setCategories(StringCollection value)
	{
		categories = value;
	}

	/**
	 * Contains a note of the vCard.
	 * @return the note of the card.
	 */
	public String getNote()
	{
		return note;
	}
	
	/**
	 * Contains a note of the vCard.
	 * @param value the note of the card.
	 */
	public void setNote(String value)
	{
		note = value;
	}

	/**
	 * Contains product information of the vCard.
	 * @return the product information of the card.
	 */
	public String getProdId()
	{
		return prodId;
	}

	/**
	 * Date and time of the vCard last revision. Same as Revision but using DateTime type.
	 * @return the Dateand time of the vCard last revision.
	 */
	DateTime getRevisionTime()
	{
		return revisionTime;
	}

	/**
	 * Date and time of the vCard last revision.
	 * @return the Dateand time of the vCard last revision.
	 */
	public Date getRevision()
	{
		return DateTime.toJava(getRevisionTime());
	}

	/**
	 * Date and time of the vCard last revision. Same as Revision but using DateTime type.
	 * @param value the Dateand time of the vCard last revision.
	 */
	void setRevisionTime(DateTime value)
	{
		value.CloneTo(revisionTime);
	}

	/**
	 * Date and time of the vCard last revision.
	 * @param value the Dateand time of the vCard last revision.
	 */
	public void setRevision(Date value)
	{
		setRevisionTime(DateTime.fromJava(value));
	}

	/**
	 * Text to be used for sorting.
	 * @return the text used for sorting.
	 */
	public String getSortString()
	{
		return sortString;
	}
	
	/**
	 * Text to be used for sorting.
	 * @param value the text used for sorting.
	 */
	public void setSortString(String value)
	{
		sortString = value;
	}
	
	/**
	 * Contains a VCardSound sound of the vCard.
	 * @return the sound.
	 */
	public VCardSound getSound()
	{
		return sound;
	}

	/**
	 * Contains a VCardSound sound of the vCard.
	 * @param value the sound.
	 */
	public void setSound(VCardSound value)
	{
		sound = value;
	}

	/**
	 * Unique identifier for the vCard (useful for synchronization and software agent).
	 * @return the Unique identifier.
	 */
	public String getUid()
	{
		return uid;
	}

	/**
	 * Unique identifier for the vCard (useful for synchronization and software agent).
	 * @param value the Unique identifier.
	 */
	public void setUid(String value)
	{
		uid = value;
	}

	/**
	 * Contains URLs of the vCard.
	 * @return collection of URLs
	 */
	public VCardUrlCollection getUrls()
	{
		return urls;
	}

	/**
	 * Contains URLs of the vCard.
	 * @param value collection of URLs
	 */
	public void setUrls(VCardUrlCollection value)
	{
		urls = value;
	}

	/**
	 * Version of the vCard standard to which vCard conforms.
	 * @return vCard standard version
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * Writes properties of the object to the collection of vCard properties.
	 */
	void writeProperties(ContactItemCollection properties)
	{
		if (properties == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		if (!StringExtensions.isNullOrEmpty(note))
		{
			VCardProperty notePr = new VCardProperty();
			notePr.setName(StringDecoder.decode(new byte[] {}));
			notePr.setDecodedValue(note);
			properties.setItem(StringDecoder.decode(new byte[] {}), notePr);
		}

		VCardProperty rev = new VCardProperty();
		rev.setName(StringDecoder.decode(new byte[] {}));
		rev.setDecodedValue(DateTime.getUtcNow().toUniversalTime().toString(StringDecoder.decode(new byte[] {})));
		properties.setItem(StringDecoder.decode(new byte[] {}), rev);

		if (!StringExtensions.isNullOrEmpty(uid))
		{
			VCardProperty uidPr = new VCardProperty();
			uidPr.setName(StringDecoder.decode(new byte[] {}));
			uidPr.setDecodedValue(uid);
			properties.setItem(StringDecoder.decode(new byte[] {}), uidPr);
		}

		VCardProperty ver = new VCardProperty();
		ver.setName(StringDecoder.decode(new byte[] {}));
		ver.setDecodedValue(StringDecoder.decode(new byte[] {}));
		properties.setItem(StringDecoder.decode(new byte[] {}), ver);

		if (sound != null)
		{
			properties.setItem(StringDecoder.decode(new byte[] {}), sound.toProperty());
		}
		if (urls != null)
		{
			Iterator iterator = urls.iterator();
			while (iterator.hasNext())
			{
				properties.addItem(((VCardUrl) iterator.next()).toProperty());
			}
		}

	}

}
