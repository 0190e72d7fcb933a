package org.belranix.customitems.shadow.wutils.i18n.language.component;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.belranix.customitems.shadow.net.kyori.adventure.text.Component;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.bungeecord.BungeeComponentSerializer;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.belranix.customitems.shadow.wutils.i18n.language.Language;
import org.belranix.customitems.shadow.wutils.i18n.language.interpretation.ComponentInterpreter;
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.Nullable;

/**
 * A message already resolved for a language and viewer, that can still take replacements and be
 * sent or turned into other text forms.
 */
public final class PlaceholderLocalizedComponent {

    private final ComponentInterpreter interpreter;
    private final ComponentAudiences audiences;
    private Component component;

    /**
     * The language, key and viewer only say where the component came from; the component is
     * already resolved for them, so they are not kept.
     */
    public PlaceholderLocalizedComponent(ComponentInterpreter interpreter, Language language, String key,
                                         Component component, ComponentAudiences audiences, @Nullable Player viewer) {
        this.interpreter = interpreter;
        this.component = component;
        this.audiences = audiences;
    }

    /**
     * Fills a {@code <key>} that the message still holds as literal text (a placeholder that had
     * no replacement when it was resolved).
     */
    public PlaceholderLocalizedComponent replace(TextReplacement replacement) {
        component = replacement.replace(component);
        return this;
    }

    public Component get() {
        return component;
    }

    public void sendMessage(Player player) {
        audiences.player(player).sendMessage(component);
    }

    /** Sends to any sender, e.g. the console. */
    public void sendMessagePlayer(CommandSender sender) {
        audiences.sender(sender).sendMessage(component);
    }

    /** Through the Spigot chat API, which every Spigot or Paper server serves for action bars. */
    public void sendActionBar(Player player) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, bungee());
    }

    public BaseComponent[] bungee() {
        return BungeeComponentSerializer.get().serialize(component);
    }

    public String plainText() {
        return PlainTextComponentSerializer.plainText().serialize(component);
    }

    public String miniMessage() {
        return interpreter.toString(component);
    }

    /** Legacy text with section-sign colour codes. */
    public String legacy() {
        return LegacyComponentSerializer.legacySection().serialize(component);
    }

    /** The component as JSON text. */
    @Override
    public String toString() {
        return GsonComponentSerializer.gson().serialize(component);
    }

}
