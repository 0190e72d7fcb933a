// Stand-in for the Paper server API (org.bukkit.entity.Player).
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;

public interface Player extends HumanEntity, OfflinePlayer {
    String getDisplayName();

    /** Paper: shows a legacy text in the action bar. */
    @Deprecated
    void sendActionBar(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playSound(Location location, String sound, float volume, float pitch);

    void playSound(Location location, String sound, SoundCategory category, float volume, float pitch);

    /** The client's language, e.g. "en_us". */
    String getLocale();

    int getLevel();

    void setLevel(int level);

    /** The progress towards the next level, 0 to 1. */
    float getExp();

    void setExp(float exp);

    /** Adds experience points, raising the level as vanilla does. */
    void giveExp(int amount);

    /** The points needed to go from the current level to the next. */
    int getExpToLevel();

    int getFoodLevel();

    boolean isFlying();

    boolean isSneaking();

    void setSneaking(boolean sneak);

    boolean isSprinting();

    @Override
    Spigot spigot();

    class Spigot extends Entity.Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent component) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
