/*
 * A character type with no extra state. clone uses the copy constructor, so the result keeps the
 * Construct type rather than the base type.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Construct extends AbstractCharacter {

    public Construct() {}

    public Construct(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Construct(this);
    }
}
