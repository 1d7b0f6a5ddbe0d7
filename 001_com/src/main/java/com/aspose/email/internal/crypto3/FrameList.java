/*
 * Keeps frames in insertion order over an ArrayList. get throws IndexOutOfBoundsException outside
 * 0 to size minus one, while getCurrent returns null instead of throwing when the list is empty.
 */
package com.aspose.email.internal.crypto3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The frames of an image; the current frame is the first one. */
public class FrameList implements Iterable<Frame>
{
	private final List<Frame> frames = new ArrayList<Frame>();

	public void clear()
	{
		frames.clear();
	}

	public void add(Frame frame)
	{
		frames.add(frame);
	}

	public int size()
	{
		return frames.size();
	}

	public Frame get(int index)
	{
		return frames.get(index);
	}

	public Frame getCurrent()
	{
		return frames.isEmpty() ? null : frames.get(0);
	}

	@Override
	public Iterator<Frame> iterator()
	{
		return frames.iterator();
	}
}
