/*
 * A list of MailAddress entries that is built from one address or from an address-list string, and
 * rendered back to text. Parsing walks the string with AddressParser, adding each address it reads
 * until a read fails. The owner Encoding is shared: setOwner pushes it to the current entries, and
 * addMailAddress applies it to each entry it adds. setItem and insertItem reject null entries.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

public class MailAddressCollection extends Collection<MailAddress> {

	/**
	 * Stays null until setOwner is called; while it is null, added entries keep whatever owner
	 * they already had.
	 */
	private Encoding owner;

	/**
	 * A null address yields an empty collection instead of an error.
	 */
	public static MailAddressCollection to_MailAddressCollection(MailAddress add) {
		MailAddressCollection addCol = new MailAddressCollection();
		if (add != null)
			addCol.addMailAddress(add);

		return addCol;
	}

	/**
	 * Parses in non-strict mode; a null or empty list throws ArgumentNullException.
	 */
	public static MailAddressCollection to_MailAddressCollection(String addresslist) {
		if (StringFormatter.isNullOrEmpty(addresslist))
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		MailAddressCollection addCol = new MailAddressCollection();
		addCol.parseAddresses(addresslist, false);

		return addCol;
	}

	public void add(String addresslist) {
		addParsed(addresslist, true);
	}

	/**
	 * A null list throws ArgumentNullException and an empty one throws ArgumentException; the
	 * strict flag goes unchanged to AddressParser.readAddress.
	 */
	void addParsed(String addresslist, boolean strict) {
		if(addresslist == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		else if (StringFormatter.areEqual(addresslist, StringFormatter.EMPTY))
			throw new ArgumentException(StringFormatter.format(Resources.Messages.getString(""),
					new Object[]{}),
					StringDecoder.decode(new byte[]{}));
		parseAddresses(addresslist, strict);
	}
    
    /**
     * Each entry is deep-cloned, so changes to the copy's addresses do not reach this collection;
     * the new collection's owner field stays unset.
     */
    MailAddressCollection cloneCollection() {
        MailAddressCollection c = new MailAddressCollection();
        for (int i = 0; i < this.size(); i++)
            c.addMailAddress(this.get_Item(i).deepClone());

        return c;
    }

    /**
     * Updating the existing entries as well keeps earlier and later members on the same encoding.
     */
    void setOwner(Encoding owner) {
        this.owner = owner;
        Iterator iterator = this.get_Items().iterator();
        while (iterator.hasNext())
            ((MailAddress) iterator.next()).setOwner(owner);
    }

	void parseAndAdd(String addresslist) {
		parseAddresses(addresslist, true);
	}

	/**
	 * Text after the first unreadable address is dropped, but addresses already read stay in the
	 * collection. After each address, separators and then whitespace are skipped. If neither skip
	 * consumed anything, one character is skipped so the loop still moves forward.
	 */
	void parseAddresses(String addresslist, boolean strict) {

		int i = 0;
		while (i < addresslist.length()) {
			MailAddress readAddress = null;
			int newstart;
			{
				// The one-element array passes the position in and receives the end of the parsed
				// address back.
				int[] i_ref = new int[1];
				i_ref[0] = i;
				readAddress = AddressParser.readAddress(addresslist, i_ref, strict);
				newstart = i_ref[0];
			}

			// stop parsing after first failure

			if (readAddress == null)
				break;
			this.addMailAddress(readAddress);

			// move parse pointer forward

			i = newstart;

			// check for the parsing of valid separator characters to start the next
			// address

			boolean separatorSkipped;
			boolean whitespaceSkipped;
			{
				int[] i_ref = new int[1];
				i_ref[0] = i;
				// Both skips share i_ref, so whitespace skipping starts where separator skipping
				// stopped.
				separatorSkipped = AddressParser.skipSeparators(addresslist, i_ref);
				whitespaceSkipped = AddressParser.skipWhitespace(addresslist, i_ref);
				i = i_ref[0];
			}

			// if current character was not a parsable separator, move to next character

			if (!separatorSkipped && !whitespaceSkipped)
				i++;
		}
	}

	/**
	 * A separator goes before every entry except the first, so an empty collection yields an empty
	 * string.
	 */
	String toEncodedString() {
		boolean first = true;
		TextBuilder sb = new TextBuilder();
		for (MailAddress ma : this) {
			if (first == false)
				sb.append(StringDecoder.decode(new byte[]{}));
			sb.append(ma.toEncodedString());
			first = false;
		}
		return sb.toString();
	}

	/**
	 * A null argument is ignored; entries go through addMailAddress, so the owner is applied.
	 */
	public void addRange(MailAddressCollection mac) {
		if (mac != null) {
			for (int i = 0; i < mac.size(); i++)
				addMailAddress(mac.get_Item(i));
		}
	}

	/**
	 * A null iterable leaves the collection unchanged.
	 */
	public void addRange(Iterable<MailAddress> enumerable) {
		if (enumerable == null)
			return;
		for (MailAddress address : enumerable)
			addMailAddress(address);
	}

	/// <summary>
	/// Adds the mail address.
	/// </summary>
	/// <param name="item">The item.</param>
	public void addMailAddress(MailAddress item) {
		// When an owner is set, a null item fails here with NullPointerException before reaching
		// the list.
		if (owner != null)
			item.setOwner(owner);
		super.addItem(item);
	}

	/**
	 * Joins only the bare addresses, omitting display names.
	 */
	String toAddressString() {

		boolean first = true;
		TextBuilder sb = new TextBuilder();

		for (MailAddress ma : this) {
			if (first == false)
				sb.append(StringDecoder.decode(new byte[]{}));
			sb.append(ma.getAddress());
			first = false;
		}
		return sb.toString();
	}

	/**
	 * An entry with no display name is written as its bare address; otherwise its display name and
	 * display address are formatted together. The separator follows every entry except the last,
	 * so three entries get two separators.
	 */
	String toDisplayString() {
		TextBuilder sb = new TextBuilder();
		for (int i = 0; i < this.size(); i++) {
			if (StringFormatter.isNullOrEmpty(this.get_Item(i).getDisplayName())) {
				sb.append(this.get_Item(i).getAddress());
			} else {
				sb.append(StringFormatter.format(StringDecoder.decode(new byte[]{}),
						new Object[]{get_Item(i).getDisplayName(), get_Item(i).getAddressForDisplay()}));
			}
			if (this.size() > 1 && i < this.size() - 1) {
				sb.append(StringDecoder.decode(new byte[]{}));
			}
		}
		return sb.toString();
	}

    @Override
    protected void setItem(int index, MailAddress value) {
        if (value == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        super.setItem(index, value);
    }

	@Override
    public void insertItem(int index, MailAddress value)
    {
        if (value == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        super.insertItem(index, value);
    }

	/**
	 * Returns a deep copy built by cloneCollection.
	 */
	public MailAddressCollection copy() {
		return cloneCollection();
	}

	@Override
	public String toString() {
		boolean first = true;
		TextBuilder sb = new TextBuilder();
		for (MailAddress ma : this) {
			if (first == false)
				sb.append(StringDecoder.decode(new byte[]{}));
			sb.append(ma.toString());
			first = false;
		}
		return sb.toString();
	}
}
