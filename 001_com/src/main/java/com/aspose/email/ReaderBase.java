package com.aspose.email;

/**
 * Base of the readers that build a format tree in a TextTreeStore (ExpressionInterpreter from HTML tokens, TemplateExecutor
 * from plain text): a stack of open scopes (containers: a node of the tree and the properties set on it), text runs appended
 * to the innermost scope, styles registered through ColumnWriter, multi-values built through EntryCursor. FormatOutput walks
 * the store (getOutputContext()) while it is built; hasPendingOutput() tells that a scope was closed since the last flush.
 * The readers drive themselves through step()/advance() and isDone()/hasMoreOutput() (each reader overrides one of each pair).
 */
abstract class ReaderBase
{
	/** The store the tree is built in. */
	TextTreeStore trace;
	/** The properties of the style being registered (ColumnWriter). */
	ColumnTable columnTable;
	/** The values of the multi-value being built (EntryCursor). */
	EntryList3 list;
	/** Scratch text of the reader. */
	StringAppender textBuffer;
	/** The open scopes, the root at 0. */
	Scope[] scopes = new Scope[16];
	/**
	 * Number of open scopes. It is at least 1 after resetWriter, because endScope never closes the
	 * root.
	 */
	int scopeCount;
	private boolean pendingOutput;
	private boolean ended;

	/** An open container: its node, its tag and the properties set on it until they are written to the node. */
	final class Scope
	{
		byte type;
		int tag;
		Cursor3 node;
		ColumnTable properties;
		private boolean written;

		Scope(byte type, int tag, Cursor3 node)
		{
			this.type = type;
			this.tag = tag;
			this.node = node;
			this.properties = new ColumnTable(trace);
			// A fresh scope has nothing to write until a property is set on it.
			this.written = true;
		}

		void setProperty(byte precedence, int id, Operand value)
		{
			// Precedence is read as unsigned, so (byte) -1 is stored as 255.
			properties.put(precedence & 0xFF, id, value.copy());
			written = false;
		}

		/** Merges the properties of a registered style (its index in the store) at the precedence. */
		void setIndexedProperty(int precedence, int styleIndex)
		{
			properties.putRecord(precedence, styleIndex);
			written = false;
		}

		Cursor3 getCursor()
		{
			return node;
		}

		/** Writes the properties set so far to the node (with those it holds already). */
		void write()
		{
			if (written)
			{
				return;
			}
			TextTreeStore.Node2 target = trace.nodes[node.getIndex()];
			// Properties the node already holds are merged in before exporting, so writing again
			// keeps them.
			if (target.operations != null || target.cell.getValue() != 0)
			{
				properties.putRecords(0, target.cell, target.operations);
			}
			// One-element arrays serve as out parameters of exportState.
			EntryRecord[][] values = new EntryRecord[][] { null };
			BitPairs[] flags = new BitPairs[] { null };
			BitFlags[] mask = new BitFlags[] { new BitFlags() };
			properties.exportState(values, flags, mask);
			target.operations = values[0];
			target.cell = flags[0];
			target.bits = mask[0];
			written = true;
		}
	}

	protected ReaderBase()
	{
		trace = new TextTreeStore();
		columnTable = new ColumnTable(trace);
		list = new EntryList3(trace);
		textBuffer = new StringAppender();
		resetWriter();
	}

	/** The store FormatOutput reads. */
	TextTreeStore getOutputContext()
	{
		return trace;
	}

	/** Starts a new tree: an empty store with its root scope open. */
	void resetWriter()
	{
		trace.reset();
		columnTable.clear();
		scopeCount = 0;
		// The root scope has type 1 and tag 0, and it always stays at index 0.
		scopes[scopeCount++] = new Scope((byte) 1, 0, trace.rootNode());
		pendingOutput = false;
		ended = false;
	}

	/** The innermost open scope. */
	Scope getState()
	{
		return scopes[scopeCount - 1];
	}

	/** A registered style of the store. */
	SlotHandle getStyle(int index)
	{
		return trace.slotAt(index);
	}

	void openScope(byte type, boolean empty)
	{
		openScope(type, empty, null, SlotHandle.EMPTY, 0);
	}

	/**
	 * Opens a container of the type in the innermost scope, with the style's properties (none for an empty style
	 * handle); an empty container is closed at once.
	 */
	void openScope(byte type, boolean empty, Object inheritance, SlotHandle baseStyle, int tag)
	{
		Scope parent = getState();
		// The parent's pending properties are written to its node before the child is appended.
		parent.write();
		Cursor3 node = trace.allocNode(type, null);
		parent.node.appendChild(node.copy());
		// The stack doubles when it is full: 16, 32, 64 and so on.
		if (scopeCount == scopes.length)
		{
			Scope[] grown = new Scope[scopes.length * 2];
			System.arraycopy(scopes, 0, grown, 0, scopes.length);
			scopes = grown;
		}
		Scope scope = new Scope(type, tag, node);
		scopes[scopeCount++] = scope;
		// A style index of 0 adds no properties.
		if (baseStyle != null && baseStyle.getIndex() != 0)
		{
			scope.setIndexedProperty(0, baseStyle.getIndex());
		}
		// An empty container is closed at once, so the parent stays the innermost scope.
		if (empty)
		{
			endScope();
		}
	}

	/** Closes the innermost scope (not the root). */
	void endScope()
	{
		// The root is never closed here; finish() writes it instead.
		if (scopeCount <= 1)
		{
			return;
		}
		Scope scope = scopes[--scopeCount];
		scope.write();
		// Records where this container's content ends in the store.
		trace.nodes[scope.node.getIndex()].maxOffset = trace.endOffset();
		// The slot is cleared so the closed scope is no longer referenced.
		scopes[scopeCount] = null;
		pendingOutput = true;
	}

	/**
	 * Closes the scope that has keepOpen scopes inside it: those are closed with it and opened again (same type, tag
	 * and properties) inside its parent, so the text that follows stays in them.
	 */
	void endScopes(int keepOpen)
	{
		// Clamped so that neither the root nor the scope being closed is reopened. With 3 open
		// scopes and keepOpen 5, keep = min(5, 3 - 2) = 1.
		int keep = Math.max(0, Math.min(keepOpen, scopeCount - 2));
		Scope[] reopen = new Scope[keep];
		// Filled from the end, so reopen[0] is the outermost kept scope and is reopened first.
		for (int i = keep - 1; i >= 0; i--)
		{
			reopen[i] = scopes[scopeCount - 1];
			endScope();
		}
		// Closes the scope that held the kept ones.
		endScope();
		for (int i = 0; i < keep; i++)
		{
			// The properties are read back from the closed node, because endScope wrote them
			// there.
			TextTreeStore.Node2 closed = trace.nodes[reopen[i].node.getIndex()];
			openScope(reopen[i].type, false, null, SlotHandle.EMPTY, reopen[i].tag);
			Scope scope = getState();
			if (closed.operations != null || closed.cell.getValue() != 0)
			{
				scope.properties.putRecords(0, closed.cell, closed.operations);
				// Marked unwritten so the properties reach the new node on its next write.
				scope.written = false;
			}
		}
	}

	/**
	 * Registers a style in the store; builder[0] receives the ColumnWriter that fills it (its sync() writes the
	 * properties put into the style).
	 */
	SlotHandle beginRow(boolean locked, ColumnWriter[] builder)
	{
		SlotHandle slot = trace.allocSlot(locked);
		// Drops the properties left over from the previously registered style.
		columnTable.clear();
		builder[0] = new ColumnWriter(this, slot.getIndex());
		return slot;
	}

	void appendSpace(int count)
	{
		// Every text write first flushes the innermost scope's pending properties to its node, so
		// they come before the text.
		getState().write();
		trace.writeLengthRun(count);
	}

	void appendAltSpace(int count)
	{
		getState().write();
		trace.writeTabRun(count);
	}

	void appendTab(int count)
	{
		getState().write();
		trace.writeDefaultRun(count);
	}

	void appendLineBreak(int count)
	{
		getState().write();
		trace.writeIndent(count);
	}

	void writeChars(char[] chars, int start, int count)
	{
		getState().write();
		trace.writeChars(chars, start, count);
	}

	/** Closes every open scope, the root included: the tree is complete. */
	void finish()
	{
		// Closes the nested scopes innermost first; the root is then written and given its end
		// offset.
		while (scopeCount > 1)
		{
			endScope();
		}
		Scope root = scopes[0];
		root.write();
		trace.nodes[root.node.getIndex()].maxOffset = trace.endOffset();
		close();
	}

	/** Marks the end of the input: what is built is all there will be. */
	void close()
	{
		ended = true;
		pendingOutput = true;
	}

	boolean isEnded()
	{
		return ended;
	}

	/** Whether scopes were closed (or the input ended) since the output last took the tree. */
	boolean hasPendingOutput()
	{
		return pendingOutput;
	}

	void flush(boolean pending)
	{
		pendingOutput = pending;
	}

	/** Reads and converts the next part of the input (one of step/advance is overridden by each reader). */
	public void step()
	{
		advance();
	}

	public void advance()
	{
		step();
	}

	/** Converts what it can and tells whether all the input is converted (one of the two is overridden). */
	public boolean isDone()
	{
		return hasMoreOutput();
	}

	public boolean hasMoreOutput()
	{
		return isDone();
	}
}
