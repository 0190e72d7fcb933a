package org.belranix.customitems.shadow.wutils.i18n.kotlin

import java.util.function.Supplier
import org.belranix.customitems.shadow.net.kyori.adventure.text.Component
import org.belranix.customitems.shadow.wutils.i18n.I18n
import org.belranix.customitems.shadow.wutils.i18n.language.component.PlaceholderLocalizedComponent
import org.belranix.customitems.shadow.wutils.i18n.language.replacement.TextReplacement
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

/**
 * The message [key] (or, when no such key exists, [key] as MiniMessage text) in this sender's
 * language, with placeholders filled for the sender when it is a player.
 */
fun CommandSender.placeholderComponent(key: String, vararg replacements: TextReplacement): PlaceholderLocalizedComponent =
    I18n.global.accessor(this, key).getPlaceholderComponent(I18n.toPlayer(this), *replacements)

/**
 * Like [CommandSender.placeholderComponent], for a player that may be null (default language).
 */
fun placeholderComponent(player: Player?, text: String, vararg replacements: TextReplacement): PlaceholderLocalizedComponent =
    I18n.global.accessor(player, text).getPlaceholderComponent(player, *replacements)

/**
 * The message [key] (or [key] itself) as plain text, not parsed as MiniMessage, with placeholders
 * filled for the sender; resolved when get() is called.
 */
fun CommandSender.placeholderString(key: String, vararg replacements: TextReplacement): Supplier<String> =
    Supplier { I18n.global.accessor(this, key).getPlaceholderString(I18n.toPlayer(this), *replacements) }

/**
 * Fills the placeholder `<key>` with [value]'s text, not parsed as MiniMessage.
 */
fun replace(key: String, value: Any): TextReplacement = TextReplacement.text(key, value)

fun replaceComponent(key: String, value: Component): TextReplacement = TextReplacement.component(key, value)
