/*
 * Wraps a single child element that is either a Wrapper or a CompositeItem, together with a
 * resolved flag read from its properties. It follows the same parse, attach, render and
 * renderNested pattern as CompositeItem. Render and renderNested pass through to the one child,
 * and the same guid stamp and cache key stop repeat work within a pass.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;

public class ContainerItem extends NodeBase
{

	/**
	 * Set only in read, through ElementHelper.parseResolved.
	 */
	private boolean resolved;

	public boolean isResolved()
	{
		return this.resolved;
	}

	private ElementBase child;

	@Override
	public ElementBase getChild()
	{
		return this.child;
	}

	@Override
	void attachTo(Element3 element)
	{
		super.attachTo(element);
		if (getChild() != null)
			getChild().attachTo(this);
	}

	@Override
	int render(ParseContext $context, Context $ctx)
	{			
		// A match with the context guid means this item was already rendered in this pass, so it
		// adds 0.
		if (Guid.areEqual(this.getGuid(), $ctx.getGuid()))
			return 0;
		
		if (dirty)
		{
			if (this.getParent() != null)
				this.getParent().dirty = true;
			
			if (this.getChild() != null)
				this.getChild().dirty = true;
		}

		// A missing child is reported, and so is any child type other than Wrapper or
		// CompositeItem.
		if (this.getChild() == null)
		{
			this.report($context, Symbols.decrypt(""));
		}
		
		else if (this.getChild() instanceof Wrapper)
		{
			Wrapper $elem = (Wrapper) getChild();
			size += $elem.render($context, $ctx);
		}
		
		else if (this.getChild() instanceof CompositeItem)
		{
			CompositeItem $elem = (CompositeItem) getChild();
			size += $elem.render($context, $ctx);
		}
		
		else
			this.report($context, Symbols.decrypt(""));
		
		ElementHelper.resolveItem(this.getTag(), this, $ctx.getSettings(), $context);
		this.setGuid($ctx.getGuid().copy());
		return size;
	}

	@Override
	int renderNested(ParseContext $context, Context $ctx)
	{
		// A cache hit returns size unchanged; otherwise the child's nested size is added and the
		// key stored.
		if (isCached($ctx.cache.get()))
			return size;
	
		size += getChild().renderNested($context, $ctx);
		$ctx.cache.put(this.key);
		return size;
	}

	static ContainerItem read(TokenReader $t, ParseContext $context)
	{
		ContainerItem $elem = new ContainerItem();
		$t.advance();
		
		// On a kind or sub-kind mismatch it reports, marks the reader failed and returns null.
		if (!Symbols.decrypt("").equals($t.peekKind()) || !Symbols.decrypt("").equals($t.peekSubKind()))
		{
			report($context, StringHelper.concat(new String[]{Symbols.decrypt(""), $t.peekValue()}), null);
			$t.fail();
			return null;
		}
		
	//parse properties
		$elem.setName($t.readName());
		
		$elem.setClassName($t.readLabel());
		
		$elem.setClassName($t.readExtra());
		while ($t.hasMore())
		{
			if (Symbols.decrypt("").equals($t.peekValue()))
			{
				$elem.addValue($t.readValue());			
			}
			
			else if (Symbols.decrypt("").equals($t.peekValue()))
			{
				final com.aspose.email.system.exceptions.Exception[] $e = new com.aspose.email.system.exceptions.Exception[]{null};
				$elem.resolved = ElementHelper.parseResolved($t, $e);
				if ($e[0] != null)
				{
					report($context, StringHelper.concat(new String[]{$t.readValue(), Symbols.decrypt("")}), $e[0]);
				}
			}
			else if ("".equals($t.peekKind()) && !Symbols.decrypt("").equals($t.peekValue())
				|| Symbols.decrypt("").equals($t.peekKind()))
			{
				report($context, StringHelper.concat(new String[]{$t.peekValue(), Symbols.decrypt("")}), null);
				continue;
			}
			
			else
				ElementHelper.parseInto($t, $elem);
		}
		
		$t.advance();
		// Returns early when no child blocks follow the properties.
		if ($t.isEnd())
		{
			return $elem;
		}
	//parse child
		
		int $stage = 1;
		// Each pass handles exactly one block through else-if. A nested block is taken only first,
		// then one child. For example nested block, Wrapper, CompositeItem moves the stage 1, 2,
		// 3, so the CompositeItem is skipped and child stays the Wrapper.
		while ($t.hasNextBlock())
		{
			if ($t.getTokenType() == 15)
			{
				if (!Symbols.decrypt("").equals($t.peekSubKind()))
					report($context, StringHelper.concat(new String[]{Symbols.decrypt(""), $t.peekValue()}), null);
				
				break;
			}
			
			if ($stage <= 1 && Symbols.decrypt("").equals($t.peekSubKind()))
			{
				$stage = 2;
				final NestedBlock $elem1 = NestedBlock.parse($t, $context);
				if ($elem1 != null) $elem.addBlock($elem1);
				
			}
			else if ($stage <= 2)
			{
				if (Symbols.decrypt("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final Wrapper $elem2 = Wrapper.parse($t, $context);
					// A failed parse leaves child null but still sets stage 3, so no other child
					// is tried.
					if ($elem2 != null) $elem.child = $elem2;
					
				}
				else if (Symbols.decrypt("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final CompositeItem $elem3 = CompositeItem.parse($t, $context);
					if ($elem3 != null) $elem.child = $elem3;
					
				}
				else
					$t.skip();
				
			}
			
			else
				$t.skip();
			
		}
		
		return $elem;
	}
}
