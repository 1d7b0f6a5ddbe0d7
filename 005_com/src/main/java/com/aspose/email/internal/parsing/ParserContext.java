/*
 * Turns parsed AST nodes into matcher objects and holds the mutable match state that those
 * matchers share. createNode picks a matcher class from the node's runtime type and passes this
 * context to each matcher it builds. As a result, every matcher built from one tree reads and
 * writes the same state, state stack and level. Backtracking works by calling saveState before a
 * tentative match and restoreState afterwards, which swaps the saved copy back in.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.InvalidOperationException;

class ParserContext
{
    private int level;
    private Hashtable entries;
    public ObjectStack stateStore;
    /**
     * restoreState replaces this field outright, so callers must re-read it rather than hold on to
     * an earlier MatchState reference.
     */
    public MatchState state;
    public RootNode root;
    private static final StringSwitchMap placeholders;
    
    public ParserContext() {
        this.stateStore = new ObjectStack();
        this.state = new MatchState();
        this.entries = new Hashtable();
        // The level starts at 3 and changes only through the package-private setLevel.
        this.level = 3;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public void saveState() {
        // A copy is pushed, so later changes to the live state do not alter the snapshot; each
        // push should be matched by exactly one restoreState.
        this.stateStore.push(this.state.copy());
    }
    
    public void restoreState() {
        this.state = (MatchState)this.stateStore.pop();
    }
    
    void setLevel(final int level) {
        this.level = level;
    }
    
    /**
     * Node types are tested in a fixed order, and a node that fits none of the six types raises
     * InvalidOperationException.
     */
    public Matcher createNode(final AstNode node) {
        if (node instanceof RootNode) {
            return this.buildRoot((RootNode)node);
        }
        if (node instanceof StepNode) {
            return this.buildStep((StepNode)node);
        }
        if (node instanceof ChoiceNode) {
            return this.buildChoice((ChoiceNode)node);
        }
        if (node instanceof SequenceNode) {
            return this.buildSequence((SequenceNode)node);
        }
        if (node instanceof RepeatNode) {
            return this.buildRepeat((RepeatNode)node);
        }
        if (node instanceof EndNode) {
            return this.buildEnd();
        }
        throw new InvalidOperationException(AttributeKeys.decode(""));
    }
    
    Matcher combine(final Matcher lhs, final Matcher rhs) {
        // An EmptyMatcher on the left contributes nothing, so the right matcher is returned alone
        // instead of being wrapped in a ConcatMatcher; an empty right side is still wrapped.
        return (lhs instanceof EmptyMatcher) ? rhs : new ConcatMatcher(this, lhs, rhs);
    }
    
    private RootMatcher buildRoot(final RootNode node) {
        return new RootMatcher(node, this);
    }
    
    private StepMatcher buildStep(final StepNode node) {
        return new StepMatcher(node, this);
    }
    
    private ChoiceMatcher buildChoice(final ChoiceNode node) {
        return new ChoiceMatcher(node, this);
    }
    
    private SequenceMatcher buildSequence(final SequenceNode node) {
        return new SequenceMatcher(node, this);
    }
    
    private RepeatMatcher buildRepeat(final RepeatNode node) {
        return new RepeatMatcher(node, this);
    }
    
    private EmptyMatcher buildEnd() {
        return new EmptyMatcher(this);
    }
    
    static {
        placeholders = new StringSwitchMap(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
