// Stand-in for Minecraft's MenuType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu>
{
}
