// Stand-in for Minecraft's InteractionResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

public enum InteractionResult
{
	SUCCESS,
	CONSUME,
	PASS,
	FAIL;

	public boolean consumesAction()
	{
		return this == SUCCESS || this == CONSUME;
	}

	/** SUCCESS on the client, CONSUME on the server. */
	public static InteractionResult sidedSuccess(boolean isClientSide)
	{
		return isClientSide ? SUCCESS : CONSUME;
	}
}
