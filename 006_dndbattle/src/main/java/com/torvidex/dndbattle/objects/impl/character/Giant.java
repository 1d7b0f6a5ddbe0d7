/*
 * A character type with no members of its own. clone uses the copy constructor, so the copy stays
 * a Giant.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Giant extends AbstractCharacter {

    public Giant() {}

    public Giant(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Giant(this);
    }
}
