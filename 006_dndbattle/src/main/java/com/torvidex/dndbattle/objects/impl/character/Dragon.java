/*
 * A character type with no added behavior. clone builds the copy with the copy constructor, so it
 * stays a Dragon after copying.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Dragon extends AbstractCharacter {

    public Dragon() {}

    public Dragon(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Dragon(this);
    }
}
