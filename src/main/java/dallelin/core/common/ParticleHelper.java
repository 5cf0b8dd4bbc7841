/*
 * Spawns block-texture particles for landing, running, hit and destroy effects through static
 * methods that delegate to overridable methods on the shared INSTANCE. Each static method returns
 * true without spawning when particles is null or air. When state is the very same object as
 * particles, it returns false and spawns nothing. Otherwise it returns the instance method's
 * result. Landing sends particles from the server level, running adds one particle to the given
 * level, and the base hit and destroy methods spawn nothing and return false.
 */
package dallelin.core.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ParticleHelper
{
	/**
	 * Protected and non-final, so a subclass or same-package code can swap in an implementation
	 * that the static methods will then use.
	 */
	protected static ParticleHelper INSTANCE = new ParticleHelper();

	public static boolean addLandingEffects(BlockState state, ServerLevel world, Entity areaOfEffect, int numberOfParticles, BlockState particles)
	{
		// The state check compares references, not equality. With null particles the result is
		// true; with particles identical to state it is false.
		return particles == null || particles.isAir() || state != particles && INSTANCE.landing(state, world, areaOfEffect, numberOfParticles, particles);
	}

	protected boolean landing(BlockState state, ServerLevel world, Entity areaOfEffect, int numberOfParticles, BlockState particles)
	{
		// All particles start at the entity's position with zero spread and a speed of 0.15.
		world.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, particles), areaOfEffect.getX(), areaOfEffect.getY(), areaOfEffect.getZ(), numberOfParticles, 0.0D, 0.0D, 0.0D, 0.15F);
		return true;
	}

	public static boolean addRunningEffects(BlockState state, Level world, BlockPos pos, Entity entity, BlockState particles)
	{
		return particles == null || particles.isAir() || state != particles && INSTANCE.running(state, world, pos, entity, particles);
	}

	protected boolean running(BlockState state, Level world, BlockPos pos, Entity entity, BlockState particles)
	{
		Vec3 vec3d = entity.getDeltaMovement();
		EntityDimensions size = entity.getDimensions(entity.getPose());

		// The x and z offsets are random within half the entity width either side, e.g. width 0.6
		// gives offsets in [-0.3, 0.3). The particle starts 0.1 above the entity's y, and its
		// velocity is the horizontal motion reversed and scaled by 4, with 1.5 upward.
		world.addParticle(new BlockParticleOption(ParticleTypes.BLOCK, particles), entity.getX() + ((world.random.nextFloat() - 0.5D) * size.width()), entity.getY() + 0.1D, entity.getZ() + ((world.random.nextFloat() - 0.5D) * size.width()), vec3d.x * -4.0D, 1.5D, vec3d.z * -4.0D);
		return true;
	}

	public static boolean addHitEffects(BlockState state, Level world, BlockPos pos, Direction side, Object particleEngine, BlockState particles)
	{
		return particles == null || particles.isAir() || state != particles && INSTANCE.crack(state, world, pos, side, particleEngine, particles);
	}

	protected boolean crack(BlockState state, Level world, BlockPos pos, Direction side, Object particleEngine, BlockState particles)
	{
		// Because this returns false, addHitEffects gives false for a non-air particle state
		// distinct from state unless a subclass overrides it.
		return false;
	}

	public static boolean addDestroyEffects(BlockState state, Level world, BlockPos pos, Object particleEngine, BlockState particles)
	{
		return particles == null || particles.isAir() || state != particles && INSTANCE.destroy(state, world, pos, particleEngine, particles);
	}

	protected boolean destroy(BlockState state, Level world, BlockPos pos, Object particleEngine, BlockState particles)
	{
		return false;
	}
}
