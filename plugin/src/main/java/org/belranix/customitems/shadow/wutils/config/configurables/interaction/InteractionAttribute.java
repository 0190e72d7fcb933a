/*
 * Lists the config keys an interaction section can use, each enum constant carrying its hyphenated
 * key string.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.interaction;

/**
 * The keys an interaction section may hold.
 */
public enum InteractionAttribute {
    AUDIENCE_PLAYER("audience-player"),
    MESSAGE("message"),
    SOUND("sound");

    private final String key;

    InteractionAttribute(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
