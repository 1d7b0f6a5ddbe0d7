package com.obvaren.installer;

import java.util.Observable;
import java.util.Observer;

import org.apache.log4j.Logger;

/**
 * Logs each step a firmware device reports while it updates.
 */
public class RxopClient implements Observer {

    private static final Logger LOGGER = Logger.getLogger("rxoptools");

    @Override
    public void update(Observable device, Object step) {
        LOGGER.info("[RICOH update] " + step);
    }
}
