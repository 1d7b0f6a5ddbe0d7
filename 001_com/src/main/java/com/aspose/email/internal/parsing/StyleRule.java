/*
 * Models one schema type rule: parse builds it from a Reader, compile checks its settings, and
 * validate then resolves its base and merges content and attributes, always against a Document2.
 * parse reads the flag attributes first and then the child elements in a fixed order, filling
 * source, initialValue, children and content. compile checks which attributes may be set, derives
 * result and count from the parsed limit and max length (or the document defaults), compiles the
 * children and registers the id. validate resolves the parent type, computes defaultValue,
 * currentValue and mode, rebuilds the properties table and fallback from the source body or from
 * the rule's own children, and runs the extension or restriction checks against the base rule. A
 * lazily built shared instance from getDefault serves as the base when no other parent applies.
 * The visited run id and the compilation and validation ids stop repeated work within one run.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.exceptions.Exception;

import java.util.Iterator;

/**
 * Relies on members inherited from FieldInfo, including type, target, parent, count, position,
 * errorCount, isBlockChild and owner2, which several methods below read and assign.
 */
public class StyleRule extends FieldInfo
{
    /**
     * Compiled in compile when there is no source, passed to Codec.compileAttributes by
     * compileOwnAttributes, and in checkExtension written into the base rule's content.
     */
    private JournalComponent content;

    /**
     * Holds the AttributeDeclaration and ChildRule entries added by parse; compile reports an
     * error for an entry of any other type.
     */
    private ChildList children;

    /**
     * Attribute table keyed by qualified name. compile clears it, and validate rebuilds it either
     * from this rule's own children or by merging the base rule's entries.
     */
    private ParentComponent properties;

    /**
     * Replaced through a one-element array each time Codec.compileAttributes runs, and overwritten
     * at the end of applySource with the body's content or the base rule's fallback.
     */
    private JournalComponent fallback;

    /**
     * Raw parsed value. The constructor sets 256, and compile treats 256 as "not given" and falls
     * back to the document default.
     */
    private int limit;

    /**
     * Derived in compile from limit. 255 stays 255 and any other given value is masked with
     * Codec.limitMask. When limit is 256, the document default is used instead, and a default of
     * 256 maps to 0.
     */
    private int result;

    /**
     * Either an Alias or an OptionalNode from parse. When it is set, compile reports content,
     * children or an initial value that are present at the same time.
     */
    private ElementNode2 source;

    /**
     * Unsimplified value produced by the fill methods; fillContentParticle simplifies it into
     * currentValue.
     */
    private BaseProperty defaultValue;

    /**
     * Simplified form of defaultValue. The derivation checks compare it with the base rule's
     * value.
     */
    private BaseProperty currentValue;

    /**
     * Parsed boolean, copied into dirty at the start of compile. compile reports it as an error
     * when it is set on a rule that is neither deferred nor a block child.
     */
    private boolean inherited;

    /**
     * Returned by isResolved. Whether it is true picks between mode 0 and 1, and between mode 3
     * and 2, in the fill methods and in modeFor.
     */
    private boolean enabled;

    /**
     * Set by parse to a FunctionValue, GroupNode, GroupNode2 or AssertionNode. It is used only
     * when there is no source.
     */
    private BaseProperty initialValue;

    /**
     * Value from 0 to 3, set by the fill methods and by applySource; checkExtension prints it
     * through the RuleKind enum. For a rule without source it is 0 for empty and resolved, 1 for
     * empty and unresolved, 2 for non-empty and unresolved, and 3 for non-empty and resolved.
     */
    private int mode;

    /**
     * Reset from inherited on every compile call.
     */
    boolean dirty;
    /**
     * Cached shared rule that getDefault creates on first use.
     */
    private static StyleRule defaultInstance;
    
    /**
     * Compared with owner2 to detect a source whose base is the shared default rule.
     */
    static  Anchor defaultKey = new Anchor(StringTable3.decode(""), StringTable3.decode(""));

    /**
     * Copy of the run id from the last fillContentParticle call. Both fillContentParticle and
     * collectBaseType return at once when it equals the current run id, but only
     * fillContentParticle sets it.
     */
    private Guid visited = new Guid();

    /**
     * True when the root is a Document2. compile combines this with isBlockChild to choose between
     * the strict attribute checks and the label and limit derivation.
     */
    boolean isDeferred()
    {
		return getRoot() instanceof Document2;
    }

    /**
     * Builds the shared instance once and returns the same object afterwards. Its default value
     * depends on Codec.legacyMode at the moment of the first call, so a later change to that flag
     * does not alter the cached instance. It starts as enabled with mode 3, and its currentValue
     * is the same object as its defaultValue.
     */
    static StyleRule getDefault()
    {
        if (StyleRule.defaultInstance == null)
        {
        	StyleRule.defaultInstance = new StyleRule();
        	StyleRule.defaultInstance.setLabel(RijndaelHelper.decryptString(""));
        	StyleRule.defaultInstance.type = new Anchor(RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""));

            if (Codec.legacyMode)
            {
            	StyleRule.defaultInstance.defaultValue = BaseProperty.getEmpty();
            }
            else
            {
            	StyleRule.defaultInstance.defaultValue = EventComponent.getDefault();
            }

            StyleRule.defaultInstance.currentValue = StyleRule.defaultInstance.defaultValue;
            StyleRule.defaultInstance.target = Declaration.getDefaultTarget();
            StyleRule.defaultInstance.enabled = true;
            StyleRule.defaultInstance.mode = 3;
        }

        return StyleRule.defaultInstance;
    }

    /**
     * The limit of 256 is the "not given" marker that compile tests for. currentValue starts as
     * the same empty object as defaultValue, so getActiveValue and getCurrentValue return non-null
     * before any fill step runs.
     */
    public StyleRule()
	{
		this.children = new ChildList();
		this.limit = 256;
		this.properties = new ParentComponent();
		this.defaultValue = BaseProperty.getEmpty();
		this.currentValue = this.defaultValue;
	}

	public boolean isInherited() 
    {
		return this.inherited;
    }

	public void setInherited(boolean value) 
    {
		this.inherited = value;
    }

	public int getLimit() 
    {
		return this.limit;
    }

	/**
	 * Reports the parsed enabled flag, which drives the mode choices below.
	 */
	@Override
	public boolean isResolved() 
    {
		return this.enabled;
    }

	public ElementNode2 getSource() 
    {
		return this.source;
    }

	public void setSource(ElementNode2 value) 
    {
		this.source = value;
    }

	public BaseProperty getInitialValue() 
    {
		return this.initialValue;
    }

	public ChildList getChildren() 
    {
		return this.children;
    }

	public JournalComponent getContent() 
    {
		return this.content;
    }

	public void setContent(JournalComponent value) 
    {
		this.content = value;
    }

	public int getMode() 
    {
		return this.mode;
    }

	public BaseProperty getCurrentValue() 
    {
		return this.currentValue;
    }

	public int getResult() 
    {
		return this.result;
    }

	public ParentComponent getProperties() 
    {
		return this.properties;
    }

	public JournalComponent getFallback() 
    {
		return this.fallback;
    }

	/**
	 * Returns the same field as getCurrentValue; fillFromLookup reads it to take over the parent
	 * rule's value.
	 */
	BaseProperty getActiveValue()
    {
		return this.currentValue;
    }

	/**
	 * After this node is attached, makes it the parent of its source, initial value, content and
	 * every child, so the links hold through the whole subtree. Each child is cast to BaseList.
	 */
	@Override
	void setParent(BaseList item) 
    {
		super.setParent(item);

		if (this.getSource() != null)
		{
			this.getSource().setParent(this);
		}
		if (this.getInitialValue() != null)
		{
			this.getInitialValue().setParent(this);
		}
		if (this.getContent() != null)
		{
			this.getContent().setParent(this);
		}
		Iterator iterator = this.getChildren().iterator();
		while (iterator.hasNext())
		{
			((BaseList) iterator.next()).setParent(this);
		}
    }

	/**
	 * Returns the accumulated error count. A second call with the same document compilation id
	 * returns that count without doing the work again.
	 */
	@Override
	int compile(Context acc, Document2 ad)
    {
		// compile stores the compilation id at its end, so a repeat call for the same document is
		// cheap.
		if (Guid.equalsGuid(this.getCompilationId(), ad.getCompilationId()))
		{
			return this.errorCount;
		}

		this.dirty = this.inherited;
		// Cleared here so that validate, which runs later, rebuilds the table from scratch.
		this.properties.clear();
		
		// Spreads the attendees flag down to the attachment, content, children, source and initial
		// value before they are compiled.
		if (this.attendees)
		{
			if (this.getAttachment() != null)
			{
				this.getAttachment().attendees = true;
			}					
			if (this.getContent() != null)
			{
				this.getContent().attendees = true;
			}
			Iterator iterator = this.getChildren().iterator();
			while (iterator.hasNext())
			{
				((BaseList) iterator.next()).attendees = true;
			}
			if (this.getSource() != null)
			{
				this.getSource().attendees = true;
			}
			if (this.getInitialValue() != null)
			{
				this.getInitialValue().attendees = true;
			}
		}

        // A rule that is neither deferred nor a block child must keep the inherited flag off, have
        // no label, and leave max length and limit at 256. Each violation is reported separately.
        if (!this.isDeferred() && !this.isBlockChild)
        {
            if (this.inherited)
            {
                this.error(acc, Strings.decode(""));
            }
            if (this.getLabel() != null)
            {
                this.error(acc, Strings.decode(""));
            }
            if (this.getMaxLength() != 256)
            {
                this.error(acc, Strings.decode(""));
            }
            if (this.limit != 256)
            {
                this.error(acc, Strings.decode(""));
            }
        }
        else
        {
            // On the other path a non-empty label that passes Codec.isValidName is required, and
            // the type becomes an Anchor of that label in the parent document's target namespace.
            if (this.getLabel() == null || StringUtil.equals(this.getLabel(), StringUtil.EMPTY))
            {
                this.error(acc, Strings.decode(""));
            }
            else
            {
                if (!Codec.isValidName(this.getLabel()))
                {
                    this.error(acc, Strings.decode(""));
                }
                else
                {
                    this.type = new Anchor(this.getLabel(), this.getParentDocument().getTargetNamespace());
                }
            }

            // Example: limit 255 gives result 255. A limit with bits outside Codec.limitMask is
            // reported, but result still takes the masked value.
            if (this.getLimit() != 256)
            {
                if (this.getLimit() == 255)
                {
                    this.result = 255;
                }
                else
                {
                    if ((this.getLimit() & Codec.limitMask) != this.getLimit())
                    {
                        this.error(acc, Strings.decode(""));
                    }
                    this.result = this.getLimit() & Codec.limitMask;
                }
            }
            else
            {
                // The document default follows the same mapping, except that 256 becomes 0. For
                // example, a default of 256 gives result 0.
                switch (ad.getDefaultLimit())
                {
                    case 255:
                        this.result = 255;
                        break;
                    case 256:
                        this.result = 0;
                        break;
                    default:
                        this.result = ad.getDefaultLimit() & Codec.limitMask;
                        break;
                }
            }

            // Same scheme for max length with Codec.maxLengthMask, except that a value with bits
            // outside the mask is reported and count is not assigned.
            if (this.getMaxLength() != 256)
            {
                if (this.getMaxLength() == 255)
                {
                    this.count = 255;
                }
                else if ((this.getMaxLength() & Codec.maxLengthMask) != this.getMaxLength())
                {
                    this.error(acc, Strings.decode(""));
                }
                else
                {
                    this.count = this.getMaxLength();
                }
            }
            else
            {
                switch (ad.getDefaultMaxLength())
                {
                    case 255:
                        this.count = 255;
                        break;
                    case 256:
                        this.count = 0;
                        break;
                    default:
                        this.count = ad.getDefaultMaxLength() & Codec.maxLengthMask;
                        break;
                }
            }
        }

        // With a source, the content, children and initial value are expected to be absent. The
        // source is compiled even when the error is reported.
        if (this.source != null)
        {
            if (this.content != null || this.getChildren().size() != 0 || this.getInitialValue() != null)
            {
                this.error(acc, Strings.decode(""));
            }

            this.errorCount += this.source.compile(acc, ad);

            // Only an Alias whose body is a LinkValue with a base type sets parent here. That base
            // type is compiled first, so it is ready when validate uses it.
            ElementNode2 element = this.getSource();
            Alias alias = (element instanceof Alias ? (Alias)element : null);
            if (alias != null)
            {
                NodeBase valueNode = alias.getBody();
                InlineValue inline = (valueNode instanceof InlineValue ? (InlineValue)valueNode : null);
                if (inline == null)
                {
                    LinkValue link = (valueNode instanceof LinkValue ? (LinkValue)valueNode : null);
                    if (link != null)
                    {
                        if (link.getBaseType() != null)
                        {
                            link.getBaseType().compile(acc, ad);
                            this.parent = link.getBaseType();
                        }
                    }
                }
            }
        }
        else
        {
            if (this.getInitialValue() != null)
            {
                this.errorCount += this.getInitialValue().compile(acc, ad);
            }

            if (this.content != null)
            {
                this.getContent().compile(acc, ad);
            }

            // Each child is compiled according to its type. Any other type is reported, with its
            // runtime type name placed in front of the message.
            for (BaseList node : (Iterable<BaseList>) this.getChildren())
            {
            	AttributeDeclaration property = (node instanceof AttributeDeclaration ? (AttributeDeclaration)node : null);
                if (property != null)
                {
                    this.errorCount += property.compile(acc, ad);
                }
                else
                {
                	ChildRule childRule = (node instanceof ChildRule ? (ChildRule)node : null);
                    if (childRule != null)
                    {
                        this.errorCount += childRule.compile(acc, ad);
                    }
                    else
                    {
                        this.error(acc, ObjectUtils.getType(node) + Strings.decode(""));
                    }
                }
            }
        }

        // Registers this rule's id in the document's id table, which may report problems through
        // acc.
        Codec.registerId(this.getId(), this, ad.getIds(), acc);

        // Stores a copy of the id rather than the document's own object, so this rule's id does
        // not follow later changes to the document's id.
        this.setCompilationId(ad.getCompilationId().copy());

        return this.errorCount;
    }

    /**
     * Resolves owner2 and parent from the source body's base kind through ad.findType. With no
     * body, owner2 becomes Anchor.EMPTY. It also sets position to 2 for an extension body, 4 for
     * any other body and 0 without one. applySource and checkDerivedFrom test these bit values
     * against a parent's count.
     */
    private void collectBaseType(Context acc, Document2 ad)
    {
        if (Guid.equalsGuid(this.visited, ad.getRunId()))
        {
            // already collected in this run
            return;
        }

        if (this.source != null)
        {
            owner2 = (this.source.getBody() != null ? this.source.getBody().getBaseKind() : Anchor.EMPTY);
            this.parent = ad.findType(owner2);
        }

        // When a block child names its own type as its base, the base is taken from replacedItem.
        // A missing replacedItem is reported.
        if (this.isBlockChild && this.getParent() != null)
        {
            if (Anchor.areEqual(this.getType(), owner2))
            {
            	FieldInfo field = (FieldInfo)this.replacedItem;
                if (field == null)
                {
                    this.error(acc, RijndaelHelper.decryptString(""));
                }
                else
                {
                    this.parent = field;
                }
            }
        }

        if (this.source != null && this.source.getBody() != null)
        {
            this.position = this.source.getBody().isExtension() ? 2 : 4;
        }
        else
        {
            this.position = 0;
        }
    }

    /**
     * Computes defaultValue, currentValue and mode. It fills the parent rule first, so that
     * parent's value and mode are ready when fillFromLookup reads them.
     */
    private void fillContentParticle(Context acc, Document2 ad)
    {
        if (Guid.equalsGuid(this.visited, ad.getRunId()))
        {
            // already filled in this run
            return;
        }

        // Marked before recursing into the parent, so a cycle in the parent chain stops here
        // instead of recursing without end.
        ad.getRunId().copyTo(this.visited);

        FieldInfo parentField = this.getParent();
        StyleRule theParent = (parentField instanceof StyleRule ? (StyleRule)parentField : null);
        if (theParent != null)
        {
            theParent.fillContentParticle(acc, ad);
        }

        if (this.getSource() != null)
        {
            this.fillFromSource(acc, ad);
        }
        else
        {
            this.fillFromInitialValue();
        }

        // Example: a body that simplifies to the empty property while mode is 2 ends with mode 1.
        this.currentValue = this.defaultValue.simplify(true);

        if (this.currentValue == BaseProperty.getEmpty() && this.mode == 2)
        {
            this.mode = 1;
        }
    }

    /**
     * Uses the initial value if there is one. The shared default rule keeps mode 3 and its parent.
     * Every other rule without a source gets the shared default rule as its parent.
     */
    private void fillFromInitialValue()
    {
        if (this.getInitialValue() != null)
        {
            this.defaultValue = this.getInitialValue();
        }

        // Calling getDefault here may create the shared instance.
        if (this == StyleRule.getDefault())
        {
            this.mode = 3;

            return;
        }

        if (this.defaultValue == BaseProperty.getEmpty())
        {
            if (this.isResolved())
            {
                this.mode = 0;
            }
            else
            {
                this.mode = 1;
            }
        }
        else
        {
            if (this.isResolved())
            {
                this.mode = 3;
            }
            else
            {
                this.mode = 2;
            }
        }

        if (this != StyleRule.getDefault())
        {
            this.parent = StyleRule.getDefault();
        }
    }

    /**
     * A source with no body yields an empty value and mode 1. Only Lookup and GroupNode3 bodies
     * are filled here; other bodies leave defaultValue and mode as they were.
     */
    private void fillFromSource(Context acc, Document2 ad)
    {
        if (this.getSource().getBody() == null)
        {
            this.defaultValue = BaseProperty.getEmpty();
            this.mode = 1;

            return;
        }

        if (this.getSource().getBody() instanceof Lookup)
        {
            this.fillFromLookup(acc, ad);
        }

        if (this.getSource().getBody() instanceof GroupNode3)
        {
            this.fillFromGroup();
        }
    }

    /**
     * Combines the base rule's value with the lookup's own value. collectBaseType runs on the
     * parent first, which may reset owner2 before the default-key test.
     */
    private void fillFromLookup(Context acc, Document2 ad)
    {
        Lookup lookup = (Lookup)this.getSource().getBody();

        FieldInfo parentField = this.getParent();
        StyleRule theParent = (parentField instanceof StyleRule ? (StyleRule)parentField : null);
        if (theParent != null)
        {
            theParent.collectBaseType(acc, ad);
        }

        if (Anchor.areEqual(owner2, defaultKey))
        {
            theParent = StyleRule.getDefault();
        }

        // No base rule gives an empty value with mode 1.
        if (theParent == null)
        {
            this.defaultValue = BaseProperty.getEmpty();
            this.mode = 1;
        }
        else if (lookup.getBaseProperty() == null || lookup.getBaseProperty() == BaseProperty.getEmpty())
        {
            if (theParent == null)
            {
                this.defaultValue = BaseProperty.getEmpty();
                this.mode = 1;
            }
            else
            {
                // A lookup without its own value takes over the parent's active value and mode. An
                // inherited mode 1 is recomputed with modeFor.
                this.defaultValue = theParent.getActiveValue();
                this.mode = theParent.mode;
                if (this.mode == 1)
                {
                    this.mode = this.modeFor(this.source);
                }
            }
        }
        else if (theParent.defaultValue == BaseProperty.getEmpty() || theParent == StyleRule.getDefault())
        {
            this.defaultValue = lookup.getBaseProperty();
            this.mode = this.modeFor(this.source);
        }
        else
        {
        	// Otherwise an AssertionNode holds the base value followed by the lookup's value, and
        	// it is compiled and validated at once, so the combined value is checked before it is
        	// used.
        	AssertionNode assertion = new AssertionNode();
            this.copyInfoTo(assertion);
            assertion.getItems().add(theParent.defaultValue);
            assertion.getItems().add(lookup.getBaseProperty());
            assertion.compile(acc, ad);
            assertion.validate(acc, ad);
            this.defaultValue = assertion;

            this.mode = this.modeFor(this.source);
        }

        // Keeps defaultValue non-null for the simplify call in fillContentParticle.
        if (this.defaultValue == null)
        {
            this.defaultValue = BaseProperty.getEmpty();
        }
    }

    /**
     * Treats the group body as missing when it is null, when it is a non-GroupNode2 Container3
     * with no items, or when it is a GroupNode2 with no items and minimum 0. A missing body gives
     * mode 1 and an empty value.
     */
    private void fillFromGroup()
    {
    	GroupNode3 find = (GroupNode3)this.getSource().getBody();

        boolean missing = false;
        BaseProperty valueProp = find.getBody();
        if (valueProp == null)
        {
            missing = true;
        }
        else
        {
        	Container3 baseValue = (valueProp instanceof Container3 ? (Container3)valueProp : null);
            if (baseValue != null)
            {
                if (!(baseValue instanceof GroupNode2) && baseValue.getItems().size() == 0)
                {
                    missing = true;
                }
                else if (baseValue instanceof GroupNode2 && baseValue.getItems().size() == 0 && Decimal.areEqual(baseValue.getMinimum(), Decimal.fromInt(0)))
                {
                    missing = true;
                }
            }
        }

        if (missing)
        {
            this.mode = 1;
            this.defaultValue = BaseProperty.getEmpty();
        }
        else
        {
            this.mode = this.modeFor(this.source);
            this.defaultValue = find.getBody();
        }
    }

    /**
     * Returns 2 when the rule is not resolved and the element, cast to OptionalNode, is not
     * optional. Otherwise it returns 3.
     */
    private int modeFor(ElementNode2 element)
    {
        if (!this.isResolved() && !((OptionalNode)element).getOptional())
        {
            return 2;
        }
        else
        {
            return 3;
        }
    }

	/**
	 * The steps run in a fixed order: resolve the base, validate the parent and the initial value,
	 * fill the values, then build the attributes. checkExtension and checkRestriction, called from
	 * applySource, need the mode and currentValue that fillContentParticle sets.
	 */
	@Override
	int validate(Context acc, Document2 ad)
    {
        if (this.isValidated(ad.validationRunId))
        {
            return this.errorCount;
        }
        // Set before any recursive work, so a validate call reached again through the parent chain
        // returns early.
        this.setValidationId(ad.validationRunId);

        this.collectBaseType(acc, ad);

        this.applyToParent(acc, ad);

        this.applyToInitialValue(acc, ad);

        this.fillContentParticle(acc, ad);

        if (this.getSource() != null)
        {
            this.applySource(acc, ad);
        }
        else
        {
            this.compileOwnAttributes(acc, ad);
        }

        if (this.getCurrentValue() != null)
        {
        	// A simplified value that is a GroupNode is reported unless both its maximum and the
        	// current value's maximum equal 1.
        	BaseProperty valueProp = currentValue.simplify(true);
        	GroupNode find = (valueProp instanceof GroupNode ? (GroupNode)valueProp : null);
            if (find != null && (Decimal.notEquals(find.getMaximum(), Decimal.fromInt(1)) || Decimal.notEquals(currentValue.getMaximum(), Decimal.fromInt(1))))
            {
                this.error(acc, Strings.decode(""));
            }
        }

        // The uniqueness check runs only when the owner set has settings with the ambiguity check
        // enabled. The type check always runs.
        if (ad.getOwnerSet().getSettings() != null && ad.getOwnerSet().getSettings().isAmbiguityCheckEnabled())
        {
            this.currentValue.checkUniqueness(new ParentComponent(), new ArrayList(), acc, ad);
        }

        this.currentValue.checkTypes(new ParentComponent(), acc, ad);

        // At most one attribute may have a value type that is a Container2 of kind 1, either
        // directly or through a Declaration's target. Every further one is reported. A value type
        // that is not a Container2 is cast to Declaration.
        AttributeDeclaration intendedActor = null;
        Iterator iterator = this.properties.iterator();
        while (iterator.hasNext())
        {
            AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
            Object obj = property.getValueType();
            Container2 objContainer = (obj instanceof Container2 ? (Container2)obj : null);
            if (objContainer == null || objContainer.getKind() == 1)
            {
                if (objContainer == null)
                {
                	Declaration objDecl = (Declaration)obj;
                    objContainer = objDecl.getTarget();
                }

                if (objContainer != null && objContainer.getKind() == 1)
                {
                    if (intendedActor != null)
                    {
                        this.error(acc, Strings.decode(""));
                    }
                    else
                    {
                        intendedActor = property;
                    }
                }
            }
        }

        this.setValidationId(ad.validationRunId);

        return this.errorCount;
    }

    /**
     * Starts a new table and passes fallback through a one-element array, because
     * Codec.compileAttributes may replace it. The result is read back from the array.
     */
    private void compileOwnAttributes(Context acc, Document2 ad)
    {
        this.properties = new ParentComponent();

        JournalComponent[] currentArray = new JournalComponent[] { this.fallback };

        Codec.compileAttributes(this.properties, acc, ad, this.children, this.content, currentArray, null, false);

        this.fallback = currentArray[0];
    }

    /**
     * Validates the resolved base only when the rule has a source, and adds its error count.
     */
    private void applyToParent(Context acc, Document2 ad)
    {
        if (this.getSource() != null && this.parent != null)
        {
            this.errorCount += this.parent.validate(acc, ad);
        }
    }

    /**
     * Applies only to rules without a source. A FunctionValue that points to a referenced item
     * validates that item. An unresolved reference is reported unless ad reports its namespace as
     * absent.
     */
    private void applyToInitialValue(Context acc, Document2 ad)
    {
    	BaseProperty valueProp = this.getInitialValue();
        if (this.getSource() == null && valueProp != null)
        {
            this.errorCount += this.initialValue.validate(acc, ad);

        	FunctionValue function = (valueProp instanceof FunctionValue ? (FunctionValue)valueProp : null);
            if (function != null)
            {
                if (function.getReferenced() != null)
                {
                    this.errorCount += function.getReferenced().validate(acc, ad);
                }
                else if (!ad.isNamespaceAbsent(function.getReference().getNamespace()))
                {
                    this.error(acc, StringUtil.concatObjects(new Object[] { RijndaelHelper.decryptString(""), function.getReference(), RijndaelHelper.decryptString("") }));
                }
            }
        }
    }

    /**
     * Builds the attribute table and fallback from the source body and checks the body against the
     * base rule. The checks depend on whether the body is a Lookup, GroupNode3, InlineValue or
     * LinkValue.
     */
    private void applySource(Context acc, Document2 ad)
    {
        this.errorCount += this.source.validate(acc, ad);

        FieldInfo theParent = this.parent;

        NodeBase valueNode = this.source.getBody();
        Lookup lookup = (valueNode instanceof Lookup ? (Lookup)valueNode : null);
        GroupNode3 grouping = (valueNode instanceof GroupNode3 ? (GroupNode3)valueNode : null);
        InlineValue inline = (valueNode instanceof InlineValue ? (InlineValue)valueNode : null);
        LinkValue linkValue = (valueNode instanceof LinkValue ? (LinkValue)valueNode : null);

        JournalComponent modifiedContent = null;
        JournalComponent sourceFallback = null;

        JournalComponent mergedFallback;

        if (this.checkCycle())
        {
            this.error(acc, StringTable2.decryptString(""));
        }

        // The target comes from the parent, from the default target for the default key, or from
        // Container2 for a built-in name. If none of these applies, it is left unchanged.
        if (theParent != null)
        {
            this.target = theParent.getTarget();
        }
        else if (Anchor.areEqual(owner2, StyleRule.defaultKey))
        {
            this.target = Declaration.getDefaultTarget();
        }
        else if (Codec.isBuiltInName(owner2))
        {
            this.target = Container2.fromName(owner2);
        }

        StyleRule theParentRule = (theParent instanceof StyleRule ? (StyleRule)theParent : null);
        Declaration theParentDeclaration;

        theParentDeclaration = (((Object) theParent) instanceof Declaration ? (Declaration)(Object)theParent : null);
        // Example: an extension body has position 2. A parent whose count is 6 gives 2 & 6 = 2,
        // which is non-zero, so the derivation is reported as blocked.
        if (theParent != null && (theParent.getCount() & this.position) != 0)
        {
            this.error(acc, StringTable2.decryptString(""));
        }

        // A Declaration parent cannot take a non-extension body, which has position 4.
        if (theParentDeclaration != null && this.position == 4)
        {
            this.error(acc, StringTable2.decryptString(""));
        }

        // A body that is neither Lookup nor GroupNode3 sets mode 0 and requires a base rule whose
        // mode is 0. The one exception is a LinkValue with a base type over a mode-3 base whose
        // initial value can be empty.
        if (lookup == null && grouping == null)
        {
            this.mode = 0;

            if (Anchor.areEqual(owner2, StyleRule.defaultKey))
            {
                theParentRule = StyleRule.getDefault();
            }

            if (theParentRule != null && theParentRule.getMode() != 0)
            {
                this.error(acc, StringTable2.decryptString("") + owner2);
            }
            else if (inline == null && theParentDeclaration != null && !StringTable2.decryptString("").equals(owner2.getNamespace()))
            {
                this.error(acc, StringTable2.decryptString("") + owner2);
            }
            else if (!Codec.isBuiltInName(owner2) && theParent == null && !ad.isNamespaceAbsent(owner2.getNamespace()))
            {
                this.error(acc, StringUtil.concatObjects(new Object[] { StringTable2.decryptString(""), owner2, StringTable2.decryptString("") }));
            }

            if (theParentRule != null)
            {
                if (theParentRule.getMode() != 0)
                {
                    if (linkValue == null || theParentRule.getMode() != 3 || theParentRule.getInitialValue() == null || !theParentRule.getInitialValue().canBeEmpty() || linkValue.getBaseType() == null)
                    {
                        this.error(acc, StringTable2.decryptString(""));
                    }
                }
            }
            else if (inline == null || theParentRule != null)
            {
                this.error(acc, StringTable2.decryptString(""));
            }
        }
        else if (Anchor.areEqual(owner2, StyleRule.defaultKey))
        {
            theParentRule = StyleRule.getDefault();
        }
        else if (Codec.isBuiltInName(owner2))
        {
            this.error(acc, StringTable2.decryptString(""));
        }
        else if (theParentRule == null && !ad.isNamespaceAbsent(owner2.getNamespace()))
        {
            this.error(acc, StringUtil.concatObjects(new Object[] { StringTable2.decryptString(""), owner2, StringTable2.decryptString("") }));
        }

        // For a lookup, the base rule's attributes go into the table before the lookup's own
        // attributes are compiled. checkExtension then compares the result with the base, or
        // checkSimpleExtension does so for a Declaration base.
        if (lookup != null)
        {
            modifiedContent = lookup.getContent();
            if (theParentRule != null)
            {
                Iterator iterator = theParentRule.getProperties().iterator();
                while (iterator.hasNext())
                {
                    AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
                    Codec.addToTable(this.properties, property, property.getQualifiedName(), acc);
                }
                sourceFallback = theParentRule.getFallback();
            }

            JournalComponent[] currentArray = new JournalComponent[] { this.fallback };

            this.errorCount += Codec.compileAttributes(this.properties, acc, ad, lookup.getChildren(), lookup.getContent(), currentArray, null, true);

            this.fallback = currentArray[0];

            if (theParentRule != null)
            {
                this.checkExtension(theParentRule, acc, ad);
            }
            else if (theParentDeclaration != null)
            {
                this.checkSimpleExtension(theParentDeclaration, acc, ad);
            }
        }

        // For a group body, the shared rule is the base when none resolved. The trailer becomes
        // the fallback and takes in the base fallback through writeItem. The base rule's
        // attributes are added only where the group did not declare them, and then
        // checkRestriction runs.
        if (grouping != null)
        {
            if (theParentRule == null)
            {
                theParentRule = StyleRule.getDefault();
            }

            modifiedContent = grouping.getTrailer();
            this.fallback = modifiedContent;

            if (theParentRule != null)
            {
                sourceFallback = theParentRule.getFallback();
            }

            if (sourceFallback != null && modifiedContent != null)
            {
                modifiedContent.writeItem(sourceFallback, acc, ad);
            }

            JournalComponent[] currentArray = new JournalComponent[] { this.fallback };

            this.errorCount += Codec.compileAttributes(this.properties, acc, ad, grouping.getItems(), grouping.getTrailer(), currentArray, null, false);

            this.fallback = currentArray[0];

            Iterator iterator = theParentRule.getProperties().iterator();
            while (iterator.hasNext())
            {
                AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
                if (this.properties.get(property.getQualifiedName()) == null)
                {
                    Codec.addToTable(this.properties, property, property.getQualifiedName(), acc);
                }
            }

            this.checkRestriction(theParentRule, acc, ad);
        }

        // For an inline body, its own attributes are compiled first and the base rule's attributes
        // are then added through Codec.addToTable, without the presence test used for group
        // bodies.
        if (inline != null)
        {
            JournalComponent[] currentArray = new JournalComponent[] { this.fallback };

            this.errorCount += Codec.compileAttributes(this.properties, acc, ad, inline.getChildren(), inline.getContent(), currentArray, null, true);

            this.fallback = currentArray[0];

            modifiedContent = inline.getContent();
            if (theParentRule != null)
            {
                sourceFallback = theParentRule.getFallback();

                Iterator iterator = theParentRule.getProperties().iterator();
                while (iterator.hasNext())
                {
                	AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
                    Codec.addToTable(this.properties, property, property.getQualifiedName(), acc);
                }
            }

            if (sourceFallback != null && modifiedContent != null)
            {
                modifiedContent.writeItem(sourceFallback, acc, ad);
            }
        }

        // For a link body, the content becomes the fallback and takes in the base fallback. The
        // own attributes are compiled, then the base rule's attributes fill in only the names that
        // are still missing.
        if (linkValue != null)
        {
            modifiedContent = linkValue.getContent();

            this.fallback = modifiedContent;

            if (theParentRule != null)
            {
                sourceFallback = theParentRule.getFallback();
            }

            if (sourceFallback != null && modifiedContent != null)
            {
                modifiedContent.writeItem(sourceFallback, acc, ad);
            }

            JournalComponent[] currentArray = new JournalComponent[] { this.fallback };

            this.errorCount += Codec.compileAttributes(this.properties, acc, ad, linkValue.getChildren(), linkValue.getContent(), currentArray, null, false);

            this.fallback = currentArray[0];

            Iterator iterator = theParentRule.getProperties().iterator();
            while (iterator.hasNext())
            {
            	AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
                if (this.properties.get(property.getQualifiedName()) == null)
                {
                    Codec.addToTable(this.properties, property, property.getQualifiedName(), acc);
                }
            }
        }

        // The body's content wins whenever it exists; otherwise the rule keeps the base rule's
        // fallback.
        if (modifiedContent != null)
        {
            this.fallback = modifiedContent;
        }
        else
        {
            mergedFallback = sourceFallback;
            this.fallback = mergedFallback;
        }
    }

    /**
     * Walks up the parent chain to check that item is one of this rule's ancestors. It returns as
     * soon as item is this rule or its direct parent, reports a chain that ends at null or at the
     * shared default rule, and hands off to Declaration.validateDerivation when it reaches a
     * Declaration.
     */
    void checkDerivedFrom(Object item, Context acc, Document2 ad)
    {
        FieldInfo owner = this.getParent();
        if (this == StyleRule.getDefault() && owner == this)
        {
            return;
        }

        FieldInfo elem = (item instanceof FieldInfo ? (FieldInfo)item : null);
        if (item == this)
        {
            return;
        }

        // The item's count bits block the kind of derivation this rule uses, given by position.
        if (elem != null && (this.position & elem.getCount()) != 0)
        {
            this.error(acc, StringUtil.concatAll(new String[] { Strings.decode(""), Enum.getName(Priority.class, this.position), Strings.decode("") }));
        }

        if (this.getParent() == item)
        {
            return;
        }

        if (this.getParent() == null || owner == StyleRule.getDefault())
        {
            this.error(acc, Strings.decode(""));
        }
        else
        {
            StyleRule styleRule = (owner instanceof StyleRule ? (StyleRule)owner : null);
            if (styleRule != null)
            {
                styleRule.checkDerivedFrom(item, acc, ad);
            }
            else
            {
                Declaration declaration = (((Object) owner) instanceof Declaration ? (Declaration)(Object)owner : null);
                if (declaration != null)
                {
                    declaration.validateDerivation(item, acc, ad, true);
                }
            }
        }
    }

    /**
     * Checks an extension against its base. Bit 2 of the base's count blocks extension, every base
     * attribute must appear in this table, and this rule's content is written into the base
     * content. Unless the base mode is 1, the modes must match, and differing values are allowed
     * only when this value is empty or an AssertionNode with minimum and maximum 1.
     */
    void checkExtension(StyleRule baseRule, Context acc, Document2 ad)
    {
        if ((baseRule.getCount() & 2) != 0)
        {
            this.error(acc, Strings.decode(""));
        }

        Iterator iterator = baseRule.getProperties().iterator();
        while (iterator.hasNext())
        {
            AttributeDeclaration baseProperty = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
            BaseList obj = this.getProperties().get(baseProperty.getQualifiedName());
            AttributeDeclaration property = (obj instanceof AttributeDeclaration ? (AttributeDeclaration)obj : null);
            if (property == null)
            {
                this.error(acc, StringUtil.concatObjects(new Object[] { Strings.decode(""), baseProperty.getQualifiedName(), Strings.decode("") }));
            }
        }

        if (this.getContent() != null)
        {
            if (baseRule.getContent() == null)
            {
                this.error(acc, Strings.decode(""));
            }
            else
            {
                baseRule.getContent().writeItem(this.getContent(), acc, ad);
            }
        }

        if (baseRule.getMode() != 1)
        {
            if (this.mode != baseRule.getMode())
            {
                this.error(acc, StringUtil.concatAll(new String[] { Strings.decode(""), Enum.getName(RuleKind.class, baseRule.getMode()), Strings.decode("") }));
            }
            else if (this.currentValue != null && this.currentValue.sameAs(baseRule.getCurrentValue()))
            {
            }
            else
            {
            	AssertionNode assertion = (this.currentValue instanceof AssertionNode ? (AssertionNode)this.currentValue : null);
                if (this.currentValue != BaseProperty.getEmpty())
                {
                    if (assertion == null || Decimal.notEquals(this.currentValue.getMinimum(), Decimal.fromInt(1)) || Decimal.notEquals(this.currentValue.getMaximum(), Decimal.fromInt(1)))
                    {
                        this.error(acc, Strings.decode(""));
                    }
                }
            }
        }
    }

    /**
     * Bit 2 of the declaration's count blocks extension. The resulting Container2 must be the same
     * object as this rule's target, because the test compares references.
     */
    void checkSimpleExtension(Object item, Context acc, Document2 ad)
    {
    	Declaration declaration = (item instanceof Declaration ? (Declaration)item : null);

        if (declaration != null && (declaration.getCount() & 2) != 0)
        {
            this.error(acc, Strings.decode(""));
        }

    	Container2 container = (item instanceof Container2 ? (Container2)item : null);
        
        if (container == null)
        {
        	container = declaration.getTarget();
        }

        if (container != this.getTarget())
        {
            this.error(acc, Strings.decode(""));
        }
    }

    /**
     * Checks a restriction against its base. Bit 4 of the base's count blocks restriction. Each
     * attribute is compared with the base attribute of the same name, covering use, type and fixed
     * value. An attribute the base lacks must be allowed by the base fallback. The fallback and
     * content are then compared with the base.
     */
    void checkRestriction(StyleRule baseRule, Context acc, Document2 ad)
    {
        if (baseRule == null)
        {
            this.error(acc, Strings.decode(""));
        }
        else
        {
            if ((baseRule.getCount() & 4) != 0)
            {
                this.error(acc, Strings.decode(""));
            }
            else
            {
                Iterator iterator = this.getProperties().iterator();
                while (iterator.hasNext())
                {
                    AttributeDeclaration property = (AttributeDeclaration) ((DictionaryEntry) iterator.next()).getValue();
                    BaseList obj = baseRule.getProperties().get(property.getQualifiedName());
                    AttributeDeclaration baseProperty = (obj instanceof AttributeDeclaration ? (AttributeDeclaration)obj : null);
                    if (baseProperty != null)
                    {
                        // Reported unless the base use is 1 or this attribute's use is 3.
                        if (baseProperty.getUse() != 1 && property.getUse() != 3)
                        {
                            this.error(acc, StringUtil.concatObjects(new Object[] { Strings.decode(""), property.getQualifiedName(), Strings.decode("") }));
                        }

                        Object itemA = property.getValueType();

                        Object itemB = baseProperty.getValueType();

                        Declaration declA = (itemA instanceof Declaration ? (Declaration)itemA : null);
                        Declaration declB = (itemB instanceof Declaration ? (Declaration)itemB : null);

                        boolean incompatible = false;

                        // A Declaration type is checked against the base type by
                        // validateBaseDerivation. A non-Declaration type over a Declaration base
                        // is reported as incompatible.
                        if (declA != null)
                        {
                            declA.validateBaseDerivation(declB, null, acc, ad);
                        }
                        else if (declA == null && declB != null)
                        {
                            incompatible = true;
                        }
                        else
                        {
                            ReadRequest typeA = ObjectUtils.getType(itemA);
                            ReadRequest typeB = ObjectUtils.getType(baseProperty.getValueType());
                            if (typeA != typeB)
                            {
                                if (typeA.isSubtypeOf(typeB))
                                {
                                    incompatible = true;
                                }
                            }
                        }

                        if (incompatible)
                        {
                            this.error(acc, StringUtil.concatObjects(new Object[] { Strings.decode(""), property.getQualifiedName(), Strings.decode("") }));
                        }

                        // A fixed value on the base attribute must be matched exactly by this
                        // attribute.
                        if (baseProperty.getFixedValue() != null && !StringUtil.equals(property.getFixedValue(), baseProperty.getFixedValue()))
                        {
                            this.error(acc, StringUtil.concatObjects(new Object[] { Strings.decode(""), property.getQualifiedName(), Strings.decode("") }));
                        }
                    }
                    else
                    {
                        // An attribute the base does not declare must be accepted by the base
                        // fallback for its namespace, unless ad reports that namespace as absent.
                        // Without a base fallback it is not checked.
                        if (baseRule.getFallback() != null)
                        {
                            if (!baseRule.getFallback().validateValue(property.getQualifiedName().getNamespace(), ad) && !ad.isNamespaceAbsent(property.getQualifiedName().getNamespace()))
                            {
                                this.error(acc, StringUtil.concatObjects(new Object[] { Strings.decode(""), property.getQualifiedName(), Strings.decode("") }));
                            }
                        }
                    }
                }

                // This fallback is written into the base fallback. A base without one is reported,
                // and the shared default base is skipped.
                if (this.getFallback() != null && baseRule != StyleRule.getDefault())
                {
                    if (baseRule.getFallback() == null)
                    {
                        this.error(acc, Strings.decode(""));
                    }
                    else
                    {
                        this.getFallback().writeItem(baseRule.getFallback(), acc, ad);
                    }
                }

                // The shared default rule skips the content comparison.
                if (this == StyleRule.getDefault())
                {
                    return;
                }

                // An empty value with mode other than 1 needs a mode-3 base whose value can be
                // empty. An empty value with mode 1 needs the base value to be empty or able to be
                // empty.
                if (this.currentValue == BaseProperty.getEmpty())
                {
                    if (this.mode != 1)
                    {
                        if (baseRule.getMode() == 3)
                        {
                            if (!baseRule.getCurrentValue().canBeEmpty())
                            {
                                this.error(acc, Strings.decode(""));
                            }
                        }
                    }
                    else
                    {
                        if (baseRule.getCurrentValue() != BaseProperty.getEmpty())
                        {
                            if (!baseRule.getCurrentValue().canBeEmpty())
                            {
                                this.error(acc, Strings.decode(""));
                            }
                        }
                    }
                }
                else
                {
                    // A non-empty value that is not the same as the base value is checked as a
                    // restriction of it.
                    if (baseRule.getCurrentValue() != null)
                    {
                        if (!this.currentValue.sameAs(baseRule.getCurrentValue()))
                        {
                            this.currentValue.validateRestriction(baseRule.getCurrentValue(), acc, ad, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null after reporting and skipping to the end when the reader is not on the expected
     * element. Otherwise it returns a rule, even if attribute errors were reported through acc.
     */
    static StyleRule parse(Reader source, Context acc)
    {
    	StyleRule result = new StyleRule();
        source.moveToElement();

        Exception exception = null;
        if (StringTable3.decode("").equals(source.getNamespaceUri()) && StringTable3.decode("").equals(source.getLocalName()))
        {
            result.setLineNumber(source.getLineNumber());
            result.setLinePosition(source.getLinePosition());
            result.setSourceUri(source.getBaseUri());

            // Each boolean or flag reader passes back any failure through a one-element Exception
            // array. The failure is reported with the attribute's value or a fixed message, and
            // parsing continues.
            while (source.moveToNextAttribute())
            {
                if (StringTable3.decode("").equals(source.getName()))
                {
                	Exception[] exceptionArray = new Exception[] { exception };
                    result.setInherited(Codec.readBoolean(source, exceptionArray));
                    exception = exceptionArray[0];

                    if (exception != null)
                    {
                        error(acc, StringUtil.concatAll(new String[] { source.getValue(), StringTable3.decode("") }), exception);
                    }
                }
                else if (StringTable3.decode("").equals(source.getName()))
                {
                	Exception[] exceptionArray = new Exception[] { exception };
                    result.limit = Codec.readFlags(source, exceptionArray, StringTable3.decode(""), Codec.limitMask);
                    exception = exceptionArray[0];

                    if (exception != null)
                    {
                        error(acc, StringTable3.decode(""), exception);
                    }
                }
                else if (StringTable3.decode("").equals(source.getName()))
                {
                	Exception[] exceptionArray = new Exception[] { exception };
                    result.setMaxLength(Codec.readFlags(source, exceptionArray, StringTable3.decode(""), Codec.maxLengthMask));
                    exception = exceptionArray[0];

                    if (exception != null)
                    {
                        error(acc, StringTable3.decode(""), exception);
                    }
                }
                else if (StringTable3.decode("").equals(source.getName()))
                {
                    result.setId(source.getValue());
                }
                else if (StringTable3.decode("").equals(source.getName()))
                {
                    Exception[] exceptionArray = new Exception[] { exception };
                    result.enabled = Codec.readBoolean(source, exceptionArray);
                    exception = exceptionArray[0];

                    if (exception != null)
                    {
                        error(acc, StringUtil.concatAll(new String[] { source.getValue(), StringTable3.decode("") }), exception);
                    }
                }
                else if (StringTable3.decode("").equals(source.getName()))
                {
                    result.setLabel(source.getValue());
                }
                else if ("".equals(source.getNamespaceUri()) && !StringTable3.decode("").equals(source.getName()) || StringTable3.decode("").equals(source.getNamespaceUri()))
                {
                	error(acc, StringUtil.concatAll(new String[] { source.getName(), StringTable3.decode("") }), null);
                }
                else
                {
                	Codec.readUnhandledAttribute(source, result);
                }
            }

            // Returns to the element after the attribute walk. An empty element yields a rule that
            // has only its attributes.
            source.moveToElement();
            if (source.isEmptyElement())
            {
                return result;
            }

            // position tracks which child elements may still follow
            int position = 1;

            while (source.readNextNode())
            {
				// Every node type other than 15 is handled as a child. A type-15 node ends the
				// loop, and it is reported when its local name differs from the expected one.
				if (source.getNodeType() != 15)
                {
                    if (position <= 1 && StringTable3.decode("").equals(source.getLocalName()))
                    {
                        position = 2;
                        Attachment attachment = Attachment.parseText(source, acc);
                        if (attachment != null)
                        {
                            result.setAttachment(attachment);
                        }
                        continue;
                    }

                    if (position <= 2)
                    {
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 6;
                            Alias alias = Alias.parse(source, acc);
                            if (alias != null)
                            {
                                result.setSource(alias);
                            }
                            continue;
                        }
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 6;
                            OptionalNode optional = OptionalNode.parse(source, acc);
                            if (optional != null)
                            {
                                // Stores the OptionalNode straight into the field, which has the
                                // same effect as setSource.
                                result.source = optional;
                            }
                            continue;
                        }
                    }

                    if (position <= 3)
                    {
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            FunctionValue fv = FunctionValue.parse(source, acc);
                            if (fv != null)
                            {
                                result.initialValue = fv;
                            }
                            continue;
                        }
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            GroupNode gn = GroupNode.parseGroup(source, acc);

                            if (gn != null)
                            {
                                result.initialValue = gn;
                            }
                            continue;
                        }
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            GroupNode2 gn = GroupNode2.parse(source, acc);

                            if (gn != null)
                            {
                                result.initialValue = gn;
                            }
                            continue;
                        }
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            AssertionNode assertion = AssertionNode.parse(source, acc);

                            if (assertion != null)
                            {
                                result.initialValue = assertion;
                            }
                            continue;
                        }
                    }

                    if (position <= 4)
                    {
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            AttributeDeclaration property = AttributeDeclaration.parse(source, acc);

                            if (property != null)
                            {
                                result.getChildren().add(property);
                            }
                            continue;
                        }
                        if (StringTable3.decode("").equals(source.getLocalName()))
                        {
                            position = 4;

                            ChildRule child = ChildRule.parse(source, acc);

                            if (child != null)
                            {
                                result.children.add(child);
                            }
                            continue;
                        }
                    }

                    if (position <= 5 && StringTable3.decode("").equals(source.getLocalName()))
                    {
                        position = 6;

                        JournalComponent component = JournalComponent.parse(source, acc);

                        if (component != null)
                        {
                            result.setContent(component);
                        }
                        continue;
                    }

                    // Elements that are not recognised, or that come out of order, are skipped
                    // without an error.
                    source.skip();
                    continue;
                }

                if (!StringTable3.decode("").equals(source.getLocalName()))
                {
                    error(acc, StringUtil.concatAll(new String[] { StringTable3.decode(""), source.getName() }), null);
                }
                break;
            }
        }
        else
        {
        	error(acc, StringUtil.concatAll(new String[] { StringTable3.decode(""), source.getName() }), null);
            source.skipToEnd();
            return null;
        }

        return result;
    }
}
