package com.torvidex.dndbattle.objects.impl.character;

import com.torvidex.dndbattle.objects.enums.ChallengeRating;
import com.torvidex.dndbattle.objects.impl.AbstractCharacter;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CharacterTest {

    private static <T extends AbstractCharacter> T make(T character, String name, ChallengeRating challengeRating) {
        character.setName(name);
        character.setChallengeRating(challengeRating);
        return character;
    }

    @Test
    public void sortsByChallengeRatingThenNameAndPrints() {
        List<AbstractCharacter> list = new ArrayList<>(Arrays.asList(
                make(new Beast(), "Ape", ChallengeRating.CR_1_2),
                make(new Beast(), "Wolf", ChallengeRating.CR_1_4),
                make(new Beast(), "Boar", ChallengeRating.CR_1_4),
                make(new Beast(), "Bear", ChallengeRating.CR_10)));
        Collections.sort(list);
        assertEquals("[Boar (CR: 1/4), Wolf (CR: 1/4), Ape (CR: 1/2), Bear (CR: 10)]", list.toString());

        list = new ArrayList<>(Arrays.asList(
                make(new Dragon(), "Wyrm", ChallengeRating.CR_1), make(new Giant(), "Ettin", ChallengeRating.CR_20)));
        Collections.sort(list);
        assertEquals("otherwise by name", "[Ettin, Wyrm]", list.toString());
    }

    @Test
    public void copyKeepsWhatItCopies() {
        Enemy enemy = make(new Enemy(), "Goblin", ChallengeRating.CR_1_4);
        AbstractCharacter elemental = new Elemental(enemy).clone();
        assertSame(Elemental.class, elemental.getClass());
        assertEquals("Goblin (CR: 1/4)", elemental.toString());
        assertFalse(elemental.isFriendly());
        assertTrue(elemental.hasChallengeRating());
    }

    @Test
    public void sides() {
        Player player = make(new Player(), "Aria", null);
        Enemy enemy = make(new Enemy(), "Goblin", null);
        assertTrue(player.isFriendly());
        assertFalse(enemy.isFriendly());
        assertTrue(new Beast(player).isFriendly());
        assertFalse(new Enemy(player).isFriendly());
        assertTrue(new Player(enemy).isFriendly());
        assertFalse(player.hasChallengeRating());
        assertTrue(enemy.hasChallengeRating());
    }
}
