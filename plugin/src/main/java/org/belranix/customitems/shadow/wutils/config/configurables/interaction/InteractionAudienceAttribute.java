/*
 * Resolves the Audience that receives interaction output for a given command sender.
 */
package org.belranix.customitems.shadow.wutils.config.configurables.interaction;

import org.belranix.customitems.shadow.net.kyori.adventure.audience.Audience;
import org.bukkit.command.CommandSender;

public interface InteractionAudienceAttribute {

    Audience get(CommandSender sender);

}
