/*
 * A boolean attribute, starting at true, that maps a command sender to that sender's own audience
 * through the global I18n audiences. Its nested Factory builds one per config key and ignores the
 * configuration section, so the section's contents play no part in construction.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.interaction.attribute;

import org.belranix.customitems.shadow.net.kyori.adventure.audience.Audience;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.AttributeFactory;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.ConfigurableAttribute;
import org.belranix.customitems.shadow.wutils.config.configurables.interaction.InteractionAttribute;
import org.belranix.customitems.shadow.wutils.config.configurables.interaction.InteractionAudienceAttribute;
import org.belranix.customitems.shadow.wutils.i18n.I18n;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;

public class PlayerAudience extends ConfigurableAttribute<Boolean> implements InteractionAudienceAttribute {

    public PlayerAudience(String key) {
        super(key, true);
    }

    public PlayerAudience() {
        // Falls back to the player-audience interaction key, with true as the value.
        super(InteractionAttribute.AUDIENCE_PLAYER.getKey(), true);
    }

    @Override
    public Audience get(CommandSender sender) {
        // Only the sender decides the result; the attribute's boolean value is not read here.
        return I18n.global.getAudiences().sender(sender);
    }

    public static final class Factory implements AttributeFactory<PlayerAudience> {
        @Override
        public PlayerAudience create(String key, ConfigurationSection config) {
            return new PlayerAudience(key);
        }
    }

}
