// Stand-in for Minecraft's ItemInteractionResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world;

public enum ItemInteractionResult
{
	SUCCESS,
	CONSUME,
	CONSUME_PARTIAL,
	PASS_TO_DEFAULT_BLOCK_INTERACTION,
	SKIP_DEFAULT_BLOCK_INTERACTION,
	FAIL;

	public boolean consumesAction()
	{
		return this == SUCCESS || this == CONSUME || this == CONSUME_PARTIAL;
	}

	/** SUCCESS on the client, CONSUME on the server. */
	public static ItemInteractionResult sidedSuccess(boolean isClientSide)
	{
		return isClientSide ? SUCCESS : CONSUME;
	}

	/** The plain InteractionResult this stands for. */
	public InteractionResult result()
	{
		return switch (this)
		{
			case SUCCESS -> InteractionResult.SUCCESS;
			case CONSUME, CONSUME_PARTIAL -> InteractionResult.CONSUME;
			case FAIL -> InteractionResult.FAIL;
			default -> InteractionResult.PASS;
		};
	}
}
