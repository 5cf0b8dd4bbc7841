// Stand-in for Minecraft's Enchantment (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.enchantment;

public record Enchantment()
{
}
