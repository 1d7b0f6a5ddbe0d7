/*
 * Integer list that can be built from a delimited string and joins its items with commas in
 * toString.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class IntegerList extends ArrayList
{
	// Default
	public IntegerList()
	{

	}

	public IntegerList(String s)
	{
		// Splits on a separator decoded from a byte table; each token is parsed as an int and
		// appended in order.
		Tokenizer itzer = new Tokenizer(s, StringDecoder.decodeString(new byte[] { -99 }));
		while (itzer.hasMoreTokens())
			tryAdd(Int32Parser.parse(itzer.nextToken()));
	}

	public boolean tryAdd(int item)
	{
		return super.addItem(item) >= 0;
	}

	@Override
	public int addItem(Object o)
	{
		// The cast makes any non-Integer argument fail with ClassCastException.
		return super.addItem((Integer)o);
	}

	@Override
	public void removeAt(int idx)
	{
		super.removeAt(idx);
	}

	@Override
	public String toString()
	{
		AccessControlTarget p = new AccessControlTarget();
		IEnumerator itz = iterator();
		while (itz.hasNext())
			p.append(itz.next()).append(',');
		// Removes the comma appended after the last item; an empty list skips this.
		if (p.length() > 0)
			return p.substring(0, p.length() - 1);
		return p.toString();

	}

	/* Support for Java */
	@Override
	public Object remove(int arg0)
	{
		return super.remove(arg0);
	}
}
