/*
 * Describes one model part for AbstractModelCacheBuilder: a name matched case-insensitively, the
 * unbaked model location, a default texture key, the rotations to bake, and whether to bake with
 * UV lock.
 */
package dallelin.core.client.model;

import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.resources.ResourceLocation;

public interface IPartData
{
	/**
	 * A part returning NONE is baked once, so only X0_Y0 or a null rotation finds a model.
	 */
	BlockModelRotation NONE[] = new BlockModelRotation[] { BlockModelRotation.X0_Y0 };
	BlockModelRotation HORIZONTALS[] = new BlockModelRotation[] { BlockModelRotation.X0_Y0, BlockModelRotation.X0_Y90, BlockModelRotation.X0_Y180, BlockModelRotation.X0_Y270 };
	
	String getName();
	
	ResourceLocation getLocation();
	
	String getDefaultTexture();
	
	default BlockModelRotation[] getRotations() { return HORIZONTALS; }
	
	default boolean isUvLocked() { return false; }
}
