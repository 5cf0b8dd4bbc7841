/*
 * Exposes a Screen's private renderables list through a getter named getDrawables, read by casting
 * a screen to this interface.
 */
package dallelin.core.mixins;

import java.util.List;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Screen.class)
public interface SPC_Accessor_Screen
{
	@Accessor("renderables")
	public List<Renderable> getDrawables();
}
