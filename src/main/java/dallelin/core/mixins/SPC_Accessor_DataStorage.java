/*
 * Mixin accessor interface that exposes three private fields of DimensionDataStorage, its data
 * folder, registry lookup provider and data fixer, as getters on any storage instance cast to it.
 */
package dallelin.core.mixins;

import com.mojang.datafixers.DataFixer;

import java.io.File;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.DimensionDataStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(DimensionDataStorage.class)
public interface SPC_Accessor_DataStorage
{
	@Accessor
	public File getDataFolder();

	@Accessor
	public HolderLookup.Provider getRegistries();

	@Accessor
	public DataFixer getFixerUpper();
}
