/*
 * Static utilities shared across the mod: placing and syncing blocks, handing items to players
 * with a drop fallback, and building stacks from registry ids or item tags. They also compare
 * stacks, resolve registry holders and enchantment levels, look up permissions and teams, and cast
 * rays from an entity's eyes. The ray casts extend the view vector by a reach and fall back to
 * getReach's defaults when the given value is not positive. getSubShapeHit always uses the block
 * reach. The only shared state is the two public static fields.
 */
package dallelin.core.common;

import com.google.common.base.Strings;
import com.google.common.base.Supplier;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import dallelin.core.self.teams.PlayerTeam;
import dallelin.core.self.teams.TeamHelper;

public class Helpers
{
	/**
	 * One shared Random for callers; the methods below draw randomness from the level's own random
	 * instead.
	 */
	public static final Random random = new Random();
	
	/**
	 * Defaults to a supplier that returns null, so get() yields null unless this public, non-final
	 * field is reassigned.
	 */
	public static Supplier<HolderLookup.Provider> REGISTRY_ACCESS = () -> null;
	
	public static boolean setBlock(LevelAccessor world, BlockPos pos, BlockState state, boolean doBlockUpdate)
	{
		// With doBlockUpdate false the fixed flag value 26 is passed instead of
		// UPDATE_ALL_IMMEDIATE; the boolean result of world.setBlock is returned unchanged.
		int update = doBlockUpdate ? Block.UPDATE_ALL_IMMEDIATE : 26;
		return world.setBlock(pos, state, update);
	}
	
	public static void syncTile(BlockEntity tile)
	{
		// The tile is marked dirty first, then its current block state is resent through sync.
		tile.setChanged();
		BlockState state = tile.getBlockState();
		sync(tile.getLevel(), tile.getBlockPos(), state);
	}
	
	public static void sync(Level world, BlockPos pos, BlockState state)
	{
		// Old and new state are the same object, so nothing in the world changes; the call only
		// notifies listeners of that position.
		world.sendBlockUpdated(pos, state, state, Block.UPDATE_ALL_IMMEDIATE);
	}
	
	public static void updateLighting(BlockEntity tile)
	{
		tile.getLevel().getBrightness(LightLayer.BLOCK, tile.getBlockPos());
		BlockState state = tile.getBlockState();
		sync(tile.getLevel(), tile.getBlockPos(), state);
	}
	
	/** Gets the block directly below the given position **/
	public static Block getBlockDown(BlockGetter world, BlockPos pos)
	{
		return world.getBlockState(pos.below()).getBlock();
	}
	
	/** Floors both coordinates to block coordinates **/
	public static int[] getBlockXZ(double posX, double posZ)
	{
		// A cast truncates toward zero, so negative values with a fraction are stepped down one:
		// -2.3 casts to -2, -2.3 - (-2) = -0.3 < 0, giving -3; an exact -2.0 stays -2 and 2.7
		// gives 2.
		int blockX = (int) posX;
		int blockZ = (int) posZ;
		
		if (posX - (int) posX < 0.0d) blockX--;
		if (posZ - (int) posZ < 0.0d) blockZ--;
		
		return new int[]{ blockX, blockZ };
	}
	
	public static boolean giveItem(Player player, ItemStack stack)
	{
		return giveItem(player, stack, SoundEvents.ITEM_PICKUP);
	}
	
	public static boolean giveItem(Player player, ItemStack stack, SoundEvent sound)
	{
		// When the inventory refuses the stack, the stack is dropped at the player's block
		// position and false is returned with no sound.
		if (!player.getInventory().add(stack))
		{
			dropItem(player.level(), player.blockPosition(), stack);
			return false;
		}
		
		// A null sound skips playback. Volume is 0.2 and pitch is ((a - b) * 0.7 + 1) * 2 with a
		// and b in [0, 1), so it lies roughly between 0.6 and 3.4; a = b gives 2.0.
		if (sound != null) player.level().playSound(null, player.getX(), player.getY(), player.getZ(), sound, player.getSoundSource(), 0.2F, ((player.level().random.nextFloat() - player.level().random.nextFloat()) * 0.7F + 1.0F) * 2.0F);
		
		return true;
	}
	
	public static void dropItem(Level world, BlockPos pos, ItemStack stack)
	{
		// Only the server spawns the entity, and empty stacks are ignored. Each offset lies in
		// [0.15, 0.85), keeping the item inside the block at pos, and it cannot be picked up for
		// 10 ticks.
		if (!world.isClientSide() && !stack.isEmpty())
		{
			double rndX = (double) (world.random.nextFloat() * 0.7F) + 0.15F;
			double rndY = (double) (world.random.nextFloat() * 0.7F) + 0.15F;
			double rndZ = (double) (world.random.nextFloat() * 0.7F) + 0.15F;
			ItemEntity entityItem = new ItemEntity(world, pos.getX() + rndX, pos.getY() + rndY, pos.getZ() + rndZ, stack);
			entityItem.setPickUpDelay(10);
			world.addFreshEntity(entityItem);
		}
	}
	
	public static ItemStack findItemStack(String modId, String name)
	{
		return findItemStack(1, modId, name);
	}
	
	public static ItemStack findItemStack(int count, String modId, String name)
	{
		return findItemStack(count, ResourceLocation.fromNamespaceAndPath(modId, name));
	}
	
	public static ItemStack findItemStack(int count, ResourceLocation resource)
	{
		Item item = BuiltInRegistries.ITEM.get(resource);
		// Count is clamped to at least 1, so 0 or -5 both yield a one-item stack.
		if (item != null) return new ItemStack(item, Math.max(count, 1));
		return ItemStack.EMPTY;
	}
	
	public static ItemStack findItemStack(int count, String tagId)
	{
		// A null or empty tag id gives ItemStack.EMPTY without any tag lookup.
		return Strings.isNullOrEmpty(tagId) ? ItemStack.EMPTY : findItemStack(count, TagHelper.ITEMS.getTagKey(tagId));
	}
	
	public static ItemStack findItemStack(int count, TagKey<Item> tagKey)
	{
		Collection<Item> results = TagHelper.ITEMS.getCollection(tagKey);
		// Takes the first non-null item of the tag with count passed unclamped; a null or empty
		// collection gives ItemStack.EMPTY.
		if (results != null && !results.isEmpty()) for (Item item : results) if (item != null) return new ItemStack(item, count);
		return ItemStack.EMPTY;
	}
	
	/** Same item and same components **/
	public static boolean areItemStacksEqual(ItemStack stackA, ItemStack stackB)
	{
		return Helpers.areItemStacksEqual(stackA, stackB, false);
	}
	
	/** Can be same item but with different components **/
	public static boolean areItemStacksEqual(ItemStack stackA, ItemStack stackB, boolean excludeNBT)
	{
		// Two empty stacks count as equal and an empty against a non-empty as unequal, whatever
		// their items are.
		if (stackA.isEmpty() && stackB.isEmpty()) return true;
		if (stackA.isEmpty() || stackB.isEmpty()) return false;
		
		return excludeNBT ? ItemStack.isSameItem(stackA, stackB) : ItemStack.isSameItemSameComponents(stackA, stackB);
	}
	
	public static void attemptAdd(List<ItemStack> list, ItemStack itemStack)
	{
		// Null stacks and stacks with a count of 0 or less are left out of the list.
		if (itemStack != null && itemStack.getCount() > 0) list.add(itemStack);
	}
	
	public static <T> Holder<T> holderOrThrow(HolderLookup.Provider provider, ResourceKey<T> key)
	{
		// Throws if the provider lacks the key's registry or the key itself; getHolder returns an
		// empty Optional in those cases instead.
		return provider.lookupOrThrow(key.registryKey()).getOrThrow(key);
	}
	
	public static <T> Optional<Holder.Reference<T>> getHolder(HolderLookup.Provider provider, ResourceKey<T> key)
	{
		Optional<HolderLookup.RegistryLookup<T>> registry = provider.lookup(key.registryKey());
		return registry.flatMap(tRegistryLookup -> tRegistryLookup.get(key));
	}
	
	public static int getEnchantmentLevel(ItemStack stack, HolderLookup.Provider provider, ResourceKey<Enchantment> key)
	{
		Optional<Holder.Reference<Enchantment>> reference = getHolder(provider, key);
		// An enchantment the provider cannot resolve reads as level 0 rather than failing.
		return reference.isPresent() ? EnchantmentHelper.getItemEnchantmentLevel(reference.get(), stack) : 0;
	}
	
	public static String getEntityName(LivingEntity entity)
	{
		return entity.getDisplayName().getString();
	}
	
	public static boolean isOP(Player player)
	{
		// Permission level 2 or higher counts as operator.
		return player.hasPermissions(2);
	}
	
	public static boolean isCreativeOP(Player player)
	{
		// Requires both the instabuild ability and operator permission.
		return (player.getAbilities().instabuild && isOP(player));
	}
	
	public static String getPlayerTeamID(Player player)
	{
		// A null player or a player without a team yields an empty string, never null.
		if (player != null)
		{
			PlayerTeam team = TeamHelper.getTeam(player);
			if (team != null) return team.getId();
		}
		
		return "";
	}
	
	public static String getTeamDisplayName(String teamID)
	{
		// Null or empty ids are returned as they are, so the empty id from getPlayerTeamID stays
		// empty.
		return !Strings.isNullOrEmpty(teamID) ? NameCache.getLastKnownTeamName(teamID) : teamID;
	}
	
	public static double getReach(Entity entity, boolean block)
	{
		// The entity argument is not read: blocks get 4.5, entities 3.0.
		return block ? 4.5d : 3.0d;
	}
	
	/** The index is a byte, so passing more than 127 shapes runs out of bounds. **/
	public static int getSubShapeHit(Entity entity, BlockPos pos, VoxelShape... shapes)
	{
		double distance = getReach(entity, true);
		
		// The ray starts at the previous-tick position (xo, yo, zo) raised by eye height and
		// follows the view vector at partial tick 0.
		Vec3 vecStart = new Vec3(entity.xo, entity.yo + entity.getEyeHeight(), entity.zo);
		Vec3 vecLook = entity.getViewVector(0);
		Vec3 vecEnd = vecStart.add(vecLook.x * distance, vecLook.y * distance, vecLook.z * distance);
		
		int shapeIndex = -1;
		// This threshold is compared with squared distances, so it stands for 10 blocks; every hit
		// within the 4.5 reach (at most 20.25 squared) passes it.
		double hitDistance = 100d;
		
		for (byte index = 0; index < shapes.length; ++index)
		{
			BlockHitResult shapeHit = shapes[index].clip(vecStart, vecEnd, pos);
			if (shapeHit != null)
			{
				double shapeDistance = shapeHit.getLocation().distanceToSqr(vecStart);
				// Strict less-than keeps the earlier index when two shapes are hit at the same
				// distance; with no hit, -1 is returned.
				if (shapeDistance < hitDistance)
				{
					hitDistance = shapeDistance;
					shapeIndex = index;
				}
			}
		}
		
		return shapeIndex;
	}
	
	public static BlockHitResult fakeMOP(BlockPos pos, Direction face)
	{
		// Centres the hit in the block, e.g. pos (3, 64, -2) gives (3.5, 64.5, -1.5), flagged as
		// not inside.
		Vec3 vec3 = new Vec3(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
		return new BlockHitResult(vec3, face, pos, false);
	}
	
	public static BlockHitResult rayTrace(Entity entity, double distance, float partialTicks)
	{
		// A non-positive distance falls back to the 4.5 block reach; fluids are not included in
		// the pick.
		distance = distance > 0.0D ? distance : getReach(entity, true);
		return (BlockHitResult) entity.pick(distance, partialTicks, false);
	}
	
	public static Entity getLivingEntityInFront(Level world, Entity entity, double distance)
	{
		// A non-positive distance becomes 3.0. A null entity or world returns null, and so does a
		// distance still below 1.0, such as 0.5.
		distance = distance > 0.0D ? distance : getReach(entity, false);
		if (entity == null || world == null || distance < 1.0D) return null;
		
		Vec3 vecStart = new Vec3(entity.getX(), entity.getY() + entity.getEyeHeight(entity.getPose()), entity.getZ());
		Vec3 vecLook = entity.getViewVector(1.0f);
		Vec3 vecEnd = vecStart.add(vecLook.x * distance, vecLook.y * distance, vecLook.z * distance);
		// The box spans the ray's start and end corners and is widened by 2 on each side before
		// the query, which leaves out the entity itself.
		AABB scanBox = new AABB(Math.min(vecStart.x, vecEnd.x), Math.min(vecStart.y, vecEnd.y), Math.min(vecStart.z, vecEnd.z), Math.max(vecStart.x, vecEnd.x), Math.max(vecStart.y, vecEnd.y), Math.max(vecStart.z, vecEnd.z));
		Entity theTarget = null;
		float closestHit = Float.POSITIVE_INFINITY;
		
		List<Entity> entityList = entity.level().getEntities(entity, scanBox.inflate(2.0D));
		if (entityList.isEmpty()) return null;
		for (Entity livingEntity : entityList)
		{
			// Only pickable living entities whose bounding box the ray segment crosses are kept.
			// The nearest intercept from the eye wins, and a zero distance (eye inside a box)
			// always takes over.
			if (!(livingEntity instanceof LivingEntity) || !livingEntity.isPickable()) continue;
			AABB boundingBox = livingEntity.getBoundingBox();
			if (boundingBox == null) continue;
			Optional<Vec3> intercept = boundingBox.clip(vecStart, vecEnd);
			if (intercept.isEmpty()) continue;
			float currentHit = (float) intercept.get().distanceTo(vecStart);
			if (currentHit < closestHit || currentHit == 0.0F)
			{
				closestHit = currentHit;
				theTarget = livingEntity;
			}
		}
		
		return theTarget;
	}
	
	public static BlockInfo getBlockInfront(Level world, Entity entity, double reach, boolean includeLiquids)
	{
		HitResult mop = getMovingObjectPosition(world, entity, includeLiquids, reach);
		// Returns null whenever the trace gives no block hit, including the null returned for bad
		// input.
		if (mop instanceof BlockHitResult) return new BlockInfo(world, (BlockHitResult) mop);
		return null;
	}
	
	public static HitResult getMovingObjectPosition(Level world, Entity entity, boolean includeLiquids, double reach)
	{
		// A non-positive reach becomes 4.5; a null entity or world, or a reach below 1.0, returns
		// null.
		reach = reach > 0.0D ? reach : getReach(entity, true);
		if (entity == null || world == null || reach < 1.0D) return null;
		
		Vec3 vecStart = new Vec3(entity.getX(), entity.getY() + entity.getEyeHeight(entity.getPose()), entity.getZ());
		Vec3 vecLook = entity.getViewVector(1.0f);
		Vec3 vecEnd = vecStart.add(vecLook.x * reach, vecLook.y * reach, vecLook.z * reach);
		
		// Clips against block outline shapes from the eye at the current pose, counting fluids
		// only when includeLiquids is true.
		return world.clip(new ClipContext(vecStart, vecEnd, ClipContext.Block.OUTLINE, includeLiquids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, entity));
	}
}
