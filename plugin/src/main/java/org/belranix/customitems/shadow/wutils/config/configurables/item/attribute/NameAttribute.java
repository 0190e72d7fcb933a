package org.belranix.customitems.shadow.wutils.config.configurables.item.attribute;

import java.util.regex.Pattern;

import org.belranix.customitems.shadow.net.kyori.adventure.text.minimessage.MiniMessage;
import org.belranix.customitems.shadow.net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.belranix.customitems.shadow.wutils.config.configurables.attribute.*;
import org.belranix.customitems.shadow.wutils.config.configurables.item.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The display name of an item. The value is the configured text; the meta gets it rendered.
 */
public class NameAttribute extends AttributeBase<String> implements MetaAttribute {

    private static final Pattern AMPERSAND_CODE = Pattern.compile("&[0-9a-fk-orA-FK-OR#]");

    /** Section codes with hex colours in the "§x§r§r§g§g§b§b" form that the server reads. */
    private static final LegacyComponentSerializer SECTION = LegacyComponentSerializer.builder()
            .character(LegacyComponentSerializer.SECTION_CHAR).hexColors().useUnusualXRepeatedCharacterHexFormat().build();

    public NameAttribute(String key, String value) {
        super(key, value);
    }

    public NameAttribute(String value) {
        this(ItemAttribute.NAME.getKey(), value);
    }

    @Override
    public void apply(ItemMeta meta) {
        meta.setDisplayName(toLegacy(this.getValue()));
    }

    /**
     * Renders configured text as a section-sign string: text with '§' codes is kept, text with
     * '&' codes is read as legacy text, anything else as MiniMessage. MiniMessage keeps tags it
     * does not know, such as {@code <composed-list>}, as text.
     */
    static String toLegacy(String text) {
        if (text.indexOf(LegacyComponentSerializer.SECTION_CHAR) >= 0) {
            return text;
        }
        if (AMPERSAND_CODE.matcher(text).find()) {
            return SECTION.serialize(LegacyComponentSerializer.legacyAmpersand().deserialize(text));
        }
        return SECTION.serialize(MiniMessage.miniMessage().deserialize(text));
    }

    public static final class Factory implements AttributeFactory<NameAttribute> {
        @Override
        public NameAttribute create(String key, ConfigurationSection config) {
            return new NameAttribute(key, config.getString(key, ""));
        }
    }
}
