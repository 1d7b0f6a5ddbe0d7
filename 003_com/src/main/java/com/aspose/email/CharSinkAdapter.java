/*
 * Lets character-sink callers append to the owning OperatorWriter's scratchText, passing the same
 * limit on each write. d() reports the limit reached once scratchText.b() is at or above it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
class CharSinkAdapter implements CharSink, CharSink2
{
	private OperatorWriter	owner;
	private int								limit;

	CharSinkAdapter (OperatorWriter owner, int limit) {
	  this.owner = owner;
	  this.limit = limit;
	}

	//  Writes straight into the owner's scratch text, up to the limit
	@Override
	public void b (int ch) {
	  // When CharUtil.c(ch) is not 1, the chars from CharUtil.a and CharUtil.b are written, and
	  // the second only if d() is still false after the first.
	  if (CharUtil.c(ch) == 1)
	    owner.scratchText.a((char)ch, limit);
	  else {
	    owner.scratchText.a(CharUtil.a(ch), limit);
	    if (!d())
	      owner.scratchText.a(CharUtil.b(ch), limit);
	  }
	}

	@Override
	public void a (String text) {
	  owner.scratchText.a(text, limit);
	}

	@Override
	public void a (char [] chars, int offset, int count) {
	  owner.scratchText.a(chars, offset, count, limit);
	}

	@Override
	public boolean d () {
	  return owner.scratchText.b() >= limit;
	}


}
