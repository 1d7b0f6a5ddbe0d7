/*
 * Recursive-descent parser that turns tokens from a TemplateLexer into a flat list of top-level
 * nodes: text, blocks with parameters, output references and embedded expressions. It keeps one
 * token of lookahead in current. consume and expect advance it, and expect throws
 * PositionalException when the token it takes has the wrong type. Expressions are parsed by
 * precedence, from logical or down to primaries with member access, calls and indexing. An
 * embedded expression that fails to parse is rewound through the lexer's saved state and kept as
 * plain text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleChecker;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.EnumExtensions;

class TemplateParser2
{
    private TemplateLexer   lexer;

    private TemplateToken   current;

    /**
     * The list is reused across calls: parse clears it and returns the same object, so an earlier
     * result changes on the next parse.
     */
    private IntPairList     nodes;

    public TemplateParser2( TemplateLexer lexer )
    {
        this.lexer = lexer;
        this.nodes = new IntPairList();
    }

    private TemplateToken consume()
    {
        // Returns the token being left behind and loads the next one, so the first call in parse
        // only primes the lookahead.
        TemplateToken previous = current;
        current = this.lexer.nextToken();

        return previous;
    }

    private TemplateToken expect( int expectedType )
    {
        TemplateToken result = current;
        // The lookahead moves on before the type check, so the reported error position belongs to
        // the token after the unexpected one.
        current = this.lexer.nextToken();

        if ( result.getType() != expectedType )
        {
            throw new PositionalException( StringUtil.concatAll( new String[] {} ), current.getLine(), current.getColumn() );
        }

        return result;
    }

    private TemplateToken peek()
    {
        return current;
    }

    public IntPairList parse()
    {
        nodes.clear();
        // Primes current with the first token; until this call current is null.
        consume();

        for ( ;; )
        {
            IntPair node = parseNode();

            // A null node means the end-of-input token (type 0) was reached.
            if ( node == null )
            {
                break;
            }

            nodes.addPair( node );
        }

        return nodes;
    }

    private IntPair parseNode()
    {
        switch ( peek().getType() )
        {
            case 0:
                return null;

            // Type 3 is plain text; the token becomes a TextNode at its own position.
            case 3:
                TextNode fragment = new TextNode( peek().getLine(), peek().getColumn(), peek().getText() );
                consume();
                return fragment;

            case 4:
                return parseBlock();

            case 7:
                return parseOutput();

            case 9:
                // The lexer state is copied and the current token is kept before the attempt, so
                // that a failure can rewind both of them.
                Box5 interpolationState = lexer.saveState().copy();
                TemplateToken currentToken = current;

                try
                {
                    return parseEmbedded();
                }
                catch ( PositionalException ex )
                {
                    // Rewind and emit the embedded section as plain text
                    current = currentToken;

                    // With flags cleared in the restored state, the lexer is read once more; the
                    // node's text is a fixed prefix followed by that token's text, and the lexer
                    // then moves past it.
                    interpolationState.flags = 0;
                    lexer.restoreState( interpolationState.copy() );
                    consume();

                    TextNode plain = new TextNode( peek().getLine(), peek().getColumn(), StringUtil.concatAll( new String[] {
                            ResourceDecoder.decodeString( new byte[] {} ), peek().getText() } ) );
                    consume();

                    return plain;
                }

            // Any other token type at the top level is an error whose message names the type.
            default:
                throw new PositionalException( StringUtil.concatAll( new String[] {
                        ResourceDecoder.decodeString( new byte[] {} ), EnumExtensions.toString( TokenType2.class, peek().getType() ) } ), peek().getLine(), peek().getColumn() );
        }
    }

    private TemplateText parseOutput()
    {
        // The output form is a type 7 token, an identifier (type 2), then a type 5 token; only the
        // identifier is kept.
        expect( 7 );
        TemplateToken identifier = expect( 2 );
        expect( 5 );

        return new TemplateText( identifier.getLine(), identifier.getColumn(), identifier.getText() );
    }

    private Expression parseEmbedded()
    {
        // An embedded expression is delimited by tokens of types 9 and 10.
        expect( 9 );

        Expression expression = parseExpression();

        expect( 10 );

        return expression;
    }

    private TemplateBlock parseBlock()
    {
        expect( 4 );
        TemplateToken blockName = expect( 2 );

        TemplateBlock statement = new TemplateBlock( blockName.getLine(), blockName.getColumn(), blockName.getText() );

        // Parameters follow the block name for as long as the lookahead is an identifier; each one
        // must be a name, a type 8 token, and then a list.
        while ( peek().getType() == 2 )
        {
            statement.getParams().addPair( parseAssignment() );
        }

        // Type 5 closes the block normally, type 6 closes it and sets the block's flag, and any
        // other type is an error.
        if ( peek().getType() == 5 )
        {
            consume();
        }
        else if ( peek().getType() == 6 )
        {
            consume();
            statement.setFlag( true );
        }
        else
        {

            throw new PositionalException( StringUtil
                    .concatAll( new String[] { ResourceDecoder.decodeString( new byte[] {} ),
                            com.aspose.email.system.Enum.getName( TokenType2.class, peek().getType() ) } ), peek().getLine(), peek().getColumn() );
        }

        return statement;
    }

    private NameValuePair parseAssignment()
    {
        TemplateToken paramName = expect( 2 );
        expect( 8 );

        Expression value = null;

        // A parameter value must be a list starting with type 27; every other value type is
        // rejected.
        if ( peek().getType() == 27 )
        {
            value = parseList();
            return new NameValuePair( paramName.getText(), value );
        }

        throw new PositionalException( StringUtil.concatAll( new String[] { ResourceDecoder.decodeString( new byte[] {} ),
                com.aspose.email.system.Enum.getName( TokenType2.class, peek().getType() ), ResourceDecoder.decodeString( new byte[] {} ) } ),
                peek().getLine(), peek().getColumn() );

    }

    private Expression parseList()
    {
        TemplateToken start = expect( 27 );

        ItemList list = new ItemList( start.getLine(), start.getColumn() );

        // Items are read until a type 28 token; reaching end of input (type 0) first is an error.
        // A type 29 token becomes a NamedItem and a type 9 token starts an embedded expression.
        for ( ;; )
        {
            TemplateToken item = peek();

            if ( item.getType() == 28 )
            {
                consume();

                // A single-item list collapses to the item itself
                if ( list.getCount() == 1 )
                {
                    return list.get( 0 );
                }

                // An empty list or a list with several items is returned as the ItemList itself.
                return list;
            }
            else if ( item.getType() == 0 )
            {
                throw new PositionalException( ResourceDecoder.decodeString( new byte[] {} ), item.getLine(), item.getColumn() );
            }
            else if ( item.getType() == 29 )
            {
                consume();
                list.add( new NamedItem( item.getLine(), item.getColumn(), item.getText() ) );
            }
            else if ( item.getType() == 9 )
            {
                list.add( parseEmbedded() );
            }
            else
            {
                throw new PositionalException( StringUtil.concatAll( new String[] {} ), item.getLine(), item.getColumn() );
            }
        }
    }

    private Expression parseExpression()
    {
        return parseLogicalOr();
    }

    /**
     * Precedence runs from lowest to highest: or (19), and (20), equality (21, 22), relational (23
     * to 26), then primary. Each loop makes its operators left-associative, so x 19 y 19 z becomes
     * ((x 19 y) 19 z).
     */
    private Expression parseLogicalOr()
    {
        Expression left = parseLogicalAnd();

        while ( peek().getType() == 19 )
        {
            consume();
            Expression right = parseLogicalAnd();

            // The new node reuses the left operand's first and second values, so a chain keeps
            // those of its leftmost operand.
            left = new BinaryExpression( left.getFirst(), left.getSecond(), left, 19, right );
        }

        return left;
    }

    private Expression parseLogicalAnd()
    {
        Expression left = parseEquality();

        while ( peek().getType() == 20 )
        {
            consume();
            Expression right = parseEquality();
            left = new BinaryExpression( left.getFirst(), left.getSecond(), left, 20, right );
        }

        return left;
    }

    private Expression parseEquality()
    {
        Expression left = parseRelational();

        while ( peek().getType() == 21 || peek().getType() == 22 )
        {
            TemplateToken op = consume();
            Expression right = parseRelational();

            left = new BinaryExpression( left.getFirst(), left.getSecond(), left, op.getType(), right );
        }

        return left;
    }

    private Expression parseRelational()
    {
        Expression left = parsePrimary();

        while ( peek().getType() == 23 || peek().getType() == 25 || peek().getType() == 24
                || peek().getType() == 26 )
        {
            TemplateToken op = consume();
            Expression right = parsePrimary();

            left = new BinaryExpression( left.getFirst(), left.getSecond(), left, op.getType(), right );
        }

        return left;
    }

    private Expression parsePrimary()
    {
        // A list can appear directly as a primary value.
        if ( peek().getType() == 27 )
        {
            return parseList();
        }

        if ( peek().getType() == 2 )
        {
            TemplateToken name = consume();

            Expression base = null;

            // A name followed by type 11 is a call whose arguments are closed by type 12;
            // otherwise it is a property reference.
            if ( peek().getType() == 11 )
            {
                consume();
                Expression[] args = parseArguments();
                expect( 12 );

                base = new NamedNodeGroup( name.getLine(), name.getColumn(), name.getText(), args );
            }
            else
            {

                base = new PropertyReferenceNode( name.getLine(), name.getColumn(), name.getText() );
            }

            // Postfix loop: type 13 followed by a name gives a method call or a member lookup, and
            // type 17 gives an index closed by type 18. For example, a 13 b 17 i 18 wraps a in a
            // MappedValue for b, then in a SpanPair indexed by i.
            while ( peek().getType() == 13 || peek().getType() == 17 )
            {
                if ( peek().getType() == 13 )
                {
                    consume();

                    TemplateToken member = expect( 2 );

                    if ( peek().getType() == 11 )
                    {
                        consume();
                        Expression[] args = parseArguments();
                        expect( 12 );

                        base = new MethodCallExpression( member.getLine(), member.getColumn(), base, member.getText(), args );
                    }
                    else
                    {

                        base = new MappedValue( member.getLine(), member.getColumn(), base, member.getText() );
                    }
                }
                else
                {

                    TemplateToken indexToken = peek();
                    consume();
                    Expression index = parseExpression();
                    expect( 18 );

                    base = new SpanPair( indexToken.getLine(), indexToken.getColumn(), base, index );
                }
            }

            return base;
        }

        if ( peek().getType() == 15 )
        {
            // The integer text is parsed before the token is consumed, so the literal takes the
            // token's own position.
            int val = Int32Parser.parse( peek().getText() );
            IntegerLiteral literal = new IntegerLiteral( peek().getLine(), peek().getColumn(), val );
            consume();

            return literal;
        }

        if ( peek().getType() == 16 )
        {
            double val = DoubleChecker.parseDouble( peek().getText() );
            DoubleLiteral literal = new DoubleLiteral( peek().getLine(), peek().getColumn(), val );
            consume();

            return literal;
        }

        // Grouping with types 11 and 12 returns the inner expression itself and adds no node.
        if ( peek().getType() == 11 )
        {
            consume();

            Expression inner = parseExpression();
            expect( 12 );

            return inner;
        }

        throw new PositionalException( StringUtil.concatAll( new String[] { ResourceDecoder.decodeString( new byte[] {} ),
                com.aspose.email.system.Enum.getName( TokenType2.class, peek().getType() ), ResourceDecoder.decodeString( new byte[] {} ) } ),
                peek().getLine(), peek().getColumn() );

    }

    private Expression[] parseArguments()
    {
        int index = 0;
        ExpressionListBuilder arguments = new ExpressionListBuilder();

        // Arguments are read until type 12, and every argument after the first must be preceded by
        // type 14; so 11 followed directly by 12 yields an empty array.
        while ( peek().getType() != 12 )
        {
            if ( index > 0 )
            {
                expect( 14 );
            }

            Expression expr = parseExpression();
            arguments.addRangeItem( expr );

            index++;
        }

        return arguments.toArray();
    }
}
