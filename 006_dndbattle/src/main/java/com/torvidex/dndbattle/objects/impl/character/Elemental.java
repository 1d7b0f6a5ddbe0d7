/*
 * An elemental character. clone uses the copy constructor to keep the Elemental type. Elementals
 * order by challenge rating before the inherited rules, and they print as their name followed by
 * the rating.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.ICharacter;
import com.torvidex.dndbattle.objects.ISaveableClass;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;

public class Elemental extends AbstractCharacter {

    private static final String STRING_FORMAT = "%s (CR: %s)";

    public Elemental() {}

    public Elemental(ICharacter character) {
        super(character);
    }


    @Override
    public AbstractCharacter clone() {
        return new Elemental(this);
    }


    @Override
    public int compareTo(ISaveableClass c) {
        // The rating comparison applies only between two Elementals. Equal ratings, or any other
        // argument type, fall back to AbstractCharacter's compareTo.
        if (c instanceof Elemental) {
            Elemental elemental = (Elemental) c;
            int crCompare = getChallengeRating().compareTo(elemental.getChallengeRating());
            if (crCompare != 0) {
                return crCompare;
            }
        }
        return super.compareTo(c);
    }


    @Override
    public String toString() {
        return String.format(STRING_FORMAT, getName(), getChallengeRating());
    }
}
