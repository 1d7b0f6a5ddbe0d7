/*
 * Holds a tree element made of an optional header, a list of child elements, a style key and an
 * optional body, and builds it from a TokenReader. Parsing reads the opening properties, then
 * takes child blocks in a fixed stage order. After parsing, attachTo links the subtree to its
 * parents. Render then spreads dirty flags, renders header, children and body, and sums their
 * sizes. The context guid stamped at the end of render, and the key stored by renderNested, stop
 * the same pass from counting this item twice.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;

public class CompositeItem extends ElementBase
{

	private TextElement header;

	public TextElement getHeader()
	{
		return this.header;
	}

	public void setHeader(TextElement value)
	{
		this.header = value;
	}

	/**
	 * Created eagerly, so getChildren never returns null and the loops below need no null check.
	 */
	private NodeList2 children = new NodeList2();

	public NodeList2 getChildren()
	{
		return this.children;
	}

	/**
	 * Starts as StyleKey.DEFAULT; only the style branch of parse replaces it.
	 */
	private StyleKey style = StyleKey.DEFAULT;

	public StyleKey getStyle()
	{
		return this.style;
	}

	private ContentBase body;

	public ContentBase getBody()
	{
		return this.body;
	}

	@Override
	boolean isComposite()
	{
		return true;
	}

	@Override
	void attachTo(Element3 element)
	{
		// Links this item to element first, then makes body, header and each child point back to
		// this item, so one call gives parent links to the whole subtree.
		super.attachTo(element);
		if (getBody() != null)
			getBody().attachTo(this);
		
		if (getHeader() != null)
			getHeader().attachTo(this);
		
		for (final Element3 $child : (Iterable<Element3>) getChildren())
		{
			$child.attachTo(this);
		}
	}

	@Override
	int render(ParseContext $context, Context $ctx)
	{
		// The guid is stamped at the end of this method, so a match means this item was already
		// rendered with this context and adds 0 instead of its size again.
		if (Guid.areEqual(this.getGuid(), $ctx.getGuid()))
			return 0;
		
		// A dirty item marks its parent upward and its header, children and body downward.
		if (dirty)
		{
			if (this.getParent() != null)
				this.getParent().dirty = true;
			
			if (this.getHeader() != null)
				this.getHeader().dirty = true;
			
			for (final Element3 $child : (Iterable<Element3>) getChildren())
			{
				$child.dirty = true;
			}
			
			if (this.getBody() != null)
				this.getBody().dirty = true;
		}

		// A style that is set but unresolved is reported only when ElementHelper cannot resolve
		// it; a null or already resolved style takes the else branch.
		if (getStyle() != null && !getStyle().isResolved())
		{
			if (!ElementHelper.canResolve(getStyle()))
				this.report($context, Symbols.decrypt(""));
		}
		
		else
			this.report($context, Symbols.decrypt(""));
		
		
		// Size grows in order from header, then children, then body, each adding what its own
		// render returns.
		if (getHeader() != null)
			size += getHeader().render($context, $ctx);
		
		for (final Element3 $child : (Iterable<Element3>) getChildren())
		{
			// Only Annotation and Marker children are rendered; any other child is reported with
			// its ObjectEquality description and adds nothing to size.
			if ($child instanceof Annotation)
			{
				final Annotation $anno = (Annotation) $child;
				size += $anno.render($context, $ctx);
			}
			
			else if ($child instanceof Marker)
			{
				final Marker $label = (Marker) $child;
				size += $label.render($context, $ctx);
			}
			
			else
				this.report($context, ObjectEquality.describe($child) + Symbols.decrypt(""));
		}
		
		if (getBody() != null)
		{
			if (getBody() instanceof Clause)
			{
				final Clause $clause = (Clause) getBody();
				size += $clause.render($context, $ctx);
			}
			
			else if (getBody() instanceof Section)
			{
				final Section $sect = (Section) getBody();
				size += $sect.render($context, $ctx);
			}
			
			else if (getBody() instanceof Span)
			{
				final Span $span = (Span) getBody();
				size += $span.render($context, $ctx);
			}
			
			else if (getBody() instanceof CompositeNode)
			{
				final CompositeNode $node = (CompositeNode) getBody();
				size += $node.render($context, $ctx);
			}
			
			else
				this.report($context, Symbols.decrypt(""));
		}
		
		// Resolves only after every part has rendered, then stamps the context guid that the check
		// at the top compares against.
		ElementHelper.resolveItem(this.getTag(), this, $ctx.getSettings(), $context);
		this.setGuid($ctx.getGuid().copy());
		return size;
	}

	@Override
	StyleKey resolveStyle()
	{
		return this.style;
	}

	@Override
	int renderNested(ParseContext $context, Context $ctx)
	{
		// On a cache hit the current size is returned unchanged; otherwise nested sizes are added
		// onto size, which is not reset first, and the key is stored.
		if (isCached($ctx.cache.get()))
			return size;
		
		if (getHeader() != null)
			size += getHeader().renderNested($context, $ctx);
		
		for (final Element3 $child : (Iterable<Element3>) getChildren())
		{
			size += $child.renderNested($context, $ctx);
		}

		if (getBody() != null)
			size += getBody().renderNested($context, $ctx);
		
		$ctx.cache.put(this.key);
		return size;
	}

	static CompositeItem parse(TokenReader $t, ParseContext $context)
	{
		CompositeItem $elem = new CompositeItem();
		$t.advance();
		
		// A wrong kind or sub-kind is reported, the reader is marked failed and null is returned,
		// so callers must handle a null item.
		if (!EncodedText.decode("").equals($t.peekKind()) || !EncodedText.decode("").equals($t.peekSubKind()))
		{
			report($context, StringHelper.concat(new String[]{EncodedText.decode(""), $t.peekValue()}), null);
			$t.fail();
			return null;
		}
		
	//parse properties
		$elem.setName($t.readName());
		
		$elem.setClassName($t.readLabel());
		
		$elem.setClassName($t.readExtra());
		// The property loop handles style, value and bad tokens itself and passes anything else to
		// ElementHelper.parseInto.
		while ($t.hasMore())
		{
			if (EncodedText.decode("").equals($t.peekValue()))
			{
				final com.aspose.email.system.exceptions.Exception[] $e = new com.aspose.email.system.exceptions.Exception[]{null};
				$elem.style = ElementHelper.parseStyle($t, $e);
				if ($e[0] != null)
				{
					report($context, StringHelper.concat(new String[]{$t.readValue(), EncodedText.decode("")}), $e[0]);
				}
			}
			
			else if (EncodedText.decode("").equals($t.peekValue()))
			{
				$elem.addValue($t.readValue());			
			}
			else if ("".equals($t.peekKind()) && !EncodedText.decode("").equals($t.peekValue())
				|| EncodedText.decode("").equals($t.peekKind()))
			{
				report($context, StringHelper.concat(new String[]{$t.peekValue(), EncodedText.decode("")}), null);
				continue;
			}
			
			else
				ElementHelper.parseInto($t, $elem);
		}
		
		$t.advance();
		// Ending right after the properties means the item has no child blocks.
		if ($t.isEnd())
		{
			return $elem;
		}
	//parse child
		
		int $stage = 1;
		while ($t.hasNextBlock())
		{
			// A token of type 15 ends the child list, and a report is made if its sub-kind does
			// not match.
			if ($t.getTokenType() == 15)
			{
				if (!EncodedText.decode("").equals($t.peekSubKind()))
					report($context, StringHelper.concat(new String[]{EncodedText.decode(""), $t.peekValue()}), null);
				
				break;
			}
			
			if ($stage <= 1 && EncodedText.decode("").equals($t.peekSubKind()))
			{
				$stage = 2;
				final NestedBlock $elem1 = NestedBlock.parse($t, $context);
				if ($elem1 != null)
					$elem.addBlock($elem1);
				continue;
			}
			
			if ($stage <= 2)
			{
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					// The stage moves to 3 even if the body fails to parse, so no second body is
					// tried.
					final Clause $elem2 = Clause.parse($t, $context);
					if ($elem2 != null) $elem.body = $elem2;
					continue;
				}
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final Section $elem3 = Section.parse($t, $context);
					if ($elem3 != null) $elem.body = $elem3;
					continue;
				}
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final Span $elem4 = Span.parse($t, $context);
					if ($elem4 != null) $elem.body = $elem4;
					continue;
				}
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final CompositeNode $elem5 = CompositeNode.parse($t, $context);
					if ($elem5 != null) $elem.body = $elem5;
					continue;
				}
			}
			
			if ($stage <= 3)
			{
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final Annotation $elem6 = Annotation.parse($t, $context);
					if ($elem6 != null)
						$elem.getChildren().add($elem6);
					continue;
				}
				if (EncodedText.decode("").equals($t.peekSubKind()))
				{
					$stage = 3;
					final Marker $elem7 = Marker.parse($t, $context);
					if ($elem7 != null) $elem.children.add($elem7);
					continue;
				}
			}
			
			if ($stage <= 4 && EncodedText.decode("").equals($t.peekSubKind()))
			{
				$stage = 5;
				final TextElement $elem8 = TextElement.parse($t, $context);
				if ($elem8 != null) $elem.setHeader($elem8);
				continue;
			}
			
			// Blocks that match nothing or come out of order are skipped; once the header sets
			// stage 5, every later block ends up here.
			$t.skip();
		}
		
		return $elem;
	}
}
