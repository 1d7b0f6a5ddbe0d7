/*
 * Sorts a roster of players, enemies and their companions twice, once from the given order and
 * once reversed, and expects the same string both times, which pins down the comparator's order.
 */
package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.enums.ChallengeRating;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CharacterTest {

    /**
     * Sets the name and the challenge rating on the given character and returns the same object,
     * so it can be built inside the list literal.
     */
    private static AbstractCharacter make(AbstractCharacter character, String name, ChallengeRating challengeRating) {
        character.setName(name);
        character.setChallengeRating(challengeRating);
        return character;
    }

    @Test
    public void mixedRosterSortsByKindThenChallengeRatingThenNameWhateverItsOrder() {
        // The player has a null challenge rating, so sorting must cope with a missing rating.
        AbstractCharacter player = make(new Player(), "Aria", null);
        AbstractCharacter enemy = make(new Enemy(), "Goblin", ChallengeRating.CR_1_4);
        List<AbstractCharacter> roster = Arrays.asList(player, enemy,
                make(new Beast(player), "Hawk", ChallengeRating.CR_0),
                make(new Beast(enemy), "Wolf", ChallengeRating.CR_1_4),
                make(new Beast(enemy), "Brown bear", ChallengeRating.CR_1),
                make(new Elemental(enemy), "Fire elemental", ChallengeRating.CR_5),
                make(new Dragon(enemy), "Young red dragon", ChallengeRating.CR_10),
                make(enemy.clone(), "Goblin boss", ChallengeRating.CR_1));
        // Beasts come first by rating (0, 1/4, 1), then the dragon, the elemental, both enemies
        // and last the player; the dragon's CR 10 sorts before the elemental's CR 5 because kind
        // is compared first.
        String expected = "[Hawk (CR: 0), Wolf (CR: 1/4), Brown bear (CR: 1), Young red dragon, Fire elemental (CR: 5), Goblin, Goblin boss, Aria]";

        List<AbstractCharacter> sorted = new ArrayList<>(roster);
        Collections.sort(sorted);
        assertEquals(expected, sorted.toString());
        // Collections.sort is stable, so pairs the comparator called equal would keep their input
        // order; sorting the reversed copy exposes any such tie.
        sorted = new ArrayList<>(roster);
        Collections.reverse(sorted);
        Collections.sort(sorted);
        assertEquals("the same order from reversed input", expected, sorted.toString());
    }
}
