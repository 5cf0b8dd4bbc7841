// Stand-in for Minecraft's LocalPlayer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player
{
	public LocalPlayer(ClientLevel level, BlockPos pos, float yRot, GameProfile gameProfile)
	{
		super(level, pos, yRot, gameProfile);
	}
}
