/*
 * Tests, with the mod loaded once beforehand, the game behaviour the mod's mixins change: carpet
 * on scaffolding letting climbing and sneaking players through, living entities standing on the
 * thin block under their feet, water cauldrons washing RGB16 items, duplicate block state
 * properties being skipped with a single log line, blocks drawing their own hit and break
 * particles, and accessor interfaces reading hidden fields. Each test builds its own level around
 * POS, and tests that switch a config off go through withConfigOff.
 */
package dallelin.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.DataFixer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dallelin.core.common.ParticleHelper;
import dallelin.core.common.block.IExtendedAwarenessBlock;
import dallelin.core.common.rgb16.IRGB16_Item;
import dallelin.core.mixins.SPC_Accessor_DataStorage;
import dallelin.core.mixins.SPC_Accessor_Screen;
import dallelin.core.self.Configs;
import standin.Host;

class MixinsTest
{
	/**
	 * A player made by player() stands on top of this block at y 64.
	 */
	static final BlockPos POS = new BlockPos(0, 63, 0);
	/**
	 * A two-value property, added twice to one state definition to test the skip.
	 */
	static final IntegerProperty N = IntegerProperty.create("n", 0, 1);

	@BeforeAll
	static void load() throws Exception
	{
		Host.loadMod();
	}

	/** A player standing on POS, looking straight down at it. */
	private static LocalPlayer player(ClientLevel level)
	{
		LocalPlayer player = new LocalPlayer(level, POS.above(), 0F, new GameProfile(UUID.randomUUID(), "Tester"));
		// A pitch of 90 looks straight down, so the player aims at POS, which the particle test
		// relies on.
		player.setXRot(90F);
		return player;
	}

	private static void withConfigOff(ModConfigSpec.BooleanValue config, Runnable check)
	{
		// Both config values tested default to true, so finally restores true even when the check
		// throws, keeping the off state from leaking into later tests.
		config.set(false);
		try
		{
			check.run();
		}
		finally
		{
			config.set(true);
		}
	}

	@Test
	void carpetOnScaffoldingLetsClimbersThrough()
	{
		ClientLevel level = new ClientLevel(Level.OVERWORLD);
		BlockPos carpet = POS.above();
		level.setBlock(POS, Blocks.SCAFFOLDING.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(carpet, Blocks.WHITE_CARPET.defaultBlockState(), Block.UPDATE_ALL);
		LocalPlayer climber = player(level);
		// The carpet lets the player through when its collision shape for that player is empty.
		BooleanSupplier passes = () -> level.getBlockState(carpet).getCollisionShape(level, carpet, CollisionContext.of(climber)).isEmpty();

		// A player standing still without sneaking is held up by the carpet.
		assertFalse(passes.getAsBoolean());
		climber.setShiftKeyDown(true);
		assertTrue(passes.getAsBoolean());
		// Sneaking passes only while carpet passthrough is on.
		withConfigOff(Configs.CORE_EDITS.enableCarpetPassthrough, () -> assertFalse(passes.getAsBoolean()));
		climber.setShiftKeyDown(false);
		// Without sneaking, an upward speed of 0.01 counts as climbing and lets the player
		// through.
		climber.setDeltaMovement(new Vec3(0D, 0.01D, 0D));
		assertTrue(passes.getAsBoolean());
		// With stone instead of scaffolding below, the carpet holds again even for a climber.
		level.setBlock(POS, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		assertFalse(passes.getAsBoolean());
	}

	/** The block y under feet at y and, for a living entity, its fall sound. */
	private static List<Object> under(Entity entity, double y)
	{
		// x and z of 0.5 put the entity at the centre of the column over POS.
		entity.setPos(0.5D, y, 0.5D);
		List<Object> found = new ArrayList<>(List.of(entity.getOnPosLegacy().getY()));
		if (entity instanceof LivingEntity living)
		{
			// A fall of 5 plays the fall sound of the block found underfoot, so the last played
			// sound tells which block counted.
			living.causeFallDamage(5F, 1F, null);
			found.add(entity.level().playedSounds.getLast().sound());
		}
		return found;
	}

	@Test
	void livingEntitiesFindTheBlockJustBelowTheirFeet()
	{
		ClientLevel level = new ClientLevel(Level.OVERWORLD);
		level.setBlock(POS, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(POS.above(), Blocks.GLASS.defaultBlockState(), Block.UPDATE_ALL);
		LocalPlayer player = player(level);
		// Standing on stone: block y 63 and stone's fall sound.
		List<Object> onStone = List.of(63, SoundType.STONE.getFallSound());

		// Probed 0.09375 below the feet: 64.05 is over block 63, 64.1 over block 64 (plain: 63).
		assertEquals(onStone, under(player, 64.05D));
		// At 64.1 the player counts as standing on the glass at 64 and hears its fall sound.
		assertEquals(List.of(64, SoundType.GLASS.getFallSound()), under(player, 64.1D));
		// A non-living item entity gets no sound and still finds 63 at the same height, so only
		// living entities get the thin block handling.
		assertEquals(List.of(63), under(new ItemEntity(level, 0D, 0D, 0D, ItemStack.EMPTY), 64.1D));
		// With the handler off, the player at 64.1 finds stone again.
		withConfigOff(Configs.CORE_EDITS.enableThinBlockHandler, () -> assertEquals(onStone, under(player, 64.1D)));
	}

	static class Rgb16Item extends Item implements IRGB16_Item
	{
		/**
		 * Set by each case to decide what enableDyeRecipe answers.
		 */
		boolean washable = true;

		Rgb16Item()
		{
			super(new Item.Properties());
		}

		@Override
		public boolean enableDyeRecipe(ItemStack stack)
		{
			return this.washable;
		}
	}

	private static ItemInteractionResult use(Level level, BlockState state, ItemStack stack)
	{
		level.setBlock(POS, state, Block.UPDATE_ALL);
		// The player is passed as null, which RGB16WASH doesn't read.
		return state.useItemOn(stack, level, null, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, POS, false));
	}

	@Test
	void waterCauldronsWashRgb16Items()
	{
		Level level = new Level(false, Level.OVERWORLD);
		Rgb16Item item = new Rgb16Item();
		ItemStack stack = new ItemStack(item);
		stack.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456, true));
		// Level 3 is a full water cauldron.
		BlockState full = Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3);

		item.washable = false;
		// A dyed stack whose item refuses washing is passed to the default interaction.
		assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, full, stack));
		item.washable = true;
		// An empty cauldron doesn't wash either, and the colour stays.
		assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, Blocks.CAULDRON.defaultBlockState(), stack));
		assertTrue(stack.has(DataComponents.DYED_COLOR));

		// On a level that is not client side the wash returns CONSUME, removes the colour and
		// lowers the water from 3 to 2.
		assertEquals(ItemInteractionResult.CONSUME, use(level, full, stack));
		assertFalse(stack.has(DataComponents.DYED_COLOR));
		assertEquals(2, level.getBlockState(POS).getValue(LayeredCauldronBlock.LEVEL));
		// Once undyed, the stack is left to the cauldron.
		assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, use(level, full, stack));
	}

	@Test
	void aPropertyAddedTwiceIsSkippedAndLoggedOnce()
	{
		// An anonymous owner has no canonical name: the log names it by its binary name.
		Block owner = new Block(BlockBehaviour.Properties.of()) {};
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// System.err is swapped for a buffer so the warning lines can be counted; finally restores
		// it even when an assertion throws.
		System.setErr(new PrintStream(log, true));
		try
		{
			// Two builds each add N twice; each keeps one N with its 2 values, and the count below
			// shows the skip is logged once across both builds.
			for (int i = 0; i < 2; i++)
				assertEquals(2, new StateDefinition.Builder<Block, BlockState>(owner).add(N).add(N).create(BlockState::new).getPossibleStates().size());
		}
		finally
		{
			System.setErr(err);
		}
		assertEquals(1, log.toString().lines().filter(line -> line.contains("Skipping property 'n' as '" + owner.getClass().getName() + "'")).count());

		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(owner);
		// A different property under a taken name is refused with IllegalArgumentException instead
		// of skipped.
		assertThrows(IllegalArgumentException.class, () -> builder.add(N, IntegerProperty.create("n", 0, 2)));
	}

	/** A half-height block whose hooks, when on, draw glass particles through ParticleHelper. */
	static class AwareBlock extends Block implements IExtendedAwarenessBlock
	{
		/**
		 * When false, both hooks return false and the block's own particles are drawn.
		 */
		boolean hooked = true;

		AwareBlock()
		{
			super(BlockBehaviour.Properties.of());
		}

		@Override
		protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
		{
			// The lower half of the block: 16 by 8 by 16 pixels.
			return Block.box(0D, 0D, 0D, 16D, 8D, 16D);
		}

		@Override
		public boolean addHitParticles(BlockState state, Level world, BlockPos pos, BlockHitResult target, Object engine)
		{
			return this.hooked && ParticleHelper.addHitEffects(state, world, pos, target.getDirection(), engine, Blocks.GLASS.defaultBlockState());
		}

		@Override
		public boolean addDestroyParticles(BlockState state, Level world, BlockPos pos, BlockHitResult target, Object engine)
		{
			return this.hooked && ParticleHelper.addDestroyEffects(state, world, pos, engine, Blocks.GLASS.defaultBlockState());
		}
	}

	/** The states shown by the particles of breaking and hitting the block at pos. */
	private static List<BlockState> particles(Level level, BlockPos pos)
	{
		ParticleEngine engine = Minecraft.getInstance().particleEngine;
		// Cleared first so only the particles of this one destroy and one upward crack are read;
		// each is a TerrainParticle showing a block state.
		engine.particles.clear();
		engine.destroy(pos, level.getBlockState(pos));
		engine.crack(pos, Direction.UP);
		return engine.particles.stream().map(particle -> ((TerrainParticle) particle).blockState).toList();
	}

	@Test
	void awareBlocksDrawTheirOwnParticlesWhereThePlayerAims()
	{
		ClientLevel level = new ClientLevel(Level.OVERWORLD);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setLevel(level);
		minecraft.player = player(level);
		AwareBlock block = new AwareBlock();
		BlockState plain = block.defaultBlockState();
		level.setBlock(POS, plain, Block.UPDATE_ALL);
		BlockPos aside = POS.offset(3, 0, 0);
		level.setBlock(aside, plain, Block.UPDATE_ALL);
		try
		{
			// 4x2x4 destroy particles from the half block's shape, and one crack particle.
			assertEquals(Collections.nCopies(33, Blocks.GLASS.defaultBlockState()), particles(level, POS));
			// The same block away from where the player aims shows only its own state.
			assertEquals(Set.of(plain), Set.copyOf(particles(level, aside)));
			block.hooked = false;
			// With the hooks off, the aimed block falls back to its own particles too.
			assertEquals(Set.of(plain), Set.copyOf(particles(level, POS)));
		}
		finally
		{
			// Clearing the client's player and level keeps this state out of later tests.
			minecraft.player = null;
			minecraft.setLevel(null);
		}
	}

	@Test
	void accessorsReadStorageAndScreenFields()
	{
		File folder = new File("data");
		DataFixer fixer = new DataFixer() {};
		RegistryAccess registries = RegistryAccess.of();
		// The cast only works because the accessor mixin makes DimensionDataStorage implement the
		// interface.
		SPC_Accessor_DataStorage storage = (SPC_Accessor_DataStorage) new DimensionDataStorage(folder, fixer, registries);
		// One list comparison checks all three getters in order.
		assertEquals(List.of(folder, registries, fixer), List.of(storage.getDataFolder(), storage.getRegistries(), storage.getFixerUpper()));

		Renderable widget = (graphics, mouseX, mouseY, partialTick) -> {};
		Screen screen = new Screen(Component.literal("test"))
		{
			{
				// Called from the instance initialiser, the only place here where the protected
				// method is reachable.
				this.addRenderableOnly(widget);
			}
		};
		// getDrawables returns the screen's renderables, here holding only the widget added.
		assertEquals(List.of(widget), ((SPC_Accessor_Screen) screen).getDrawables());
	}
}
