/*
 * Sends PacketPlayerConfig from the client to the server and from the server to Alice, then reads
 * what PlayerConfigs stored on each side. A single server and Alice's login are shared by the
 * whole class, so every check uses its own id to keep values apart. Each built-in value type is
 * checked first. Then comes a custom value carried by a registered IConfigWrapper. Last, a custom
 * value with no wrapper must not spoil the packets sent after it.
 */
package dallelin.core.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.common.PlayerConfigs;
import dallelin.core.platform.Services;
import standin.Host;

class PacketPlayerConfigTest
{
	/**
	 * Shared by both tests; it is set in start before any test runs.
	 */
	static ServerPlayer alice;

	@BeforeAll
	static void start(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		alice = Host.login("Alice");
	}

	@AfterAll
	static void stop()
	{
		Host.stopServer();
	}

	private static ResourceLocation id(String path)
	{
		return ResourceLocation.fromNamespaceAndPath("test", path);
	}

	/** Sends the packet both ways and answers what each side stored. */
	private static List<Object> bothWays(ResourceLocation id, Function<ResourceLocation, PacketPlayerConfig> packet, Object fallback)
	{
		// The server-to-client send has to run on the server thread, hence runAndWait; both stores
		// are read only after Host.sync.
		Services.NETWORK.sendToServer(packet.apply(id));
		Host.server.runAndWait(() -> Services.NETWORK.sendToPlayer(packet.apply(id), alice));
		Host.sync();
		// Answers [Alice's value, server value]; each read falls back to the given value, so a
		// value that never arrived shows up as the fallback.
		return List.of(PlayerConfigs.getPlayerConfig(alice, id, fallback, () -> fallback), PlayerConfigs.getServerConfig(id, fallback));
	}

	@Test
	void everyValueTypeCrossesBothWays()
	{
		CompoundTag tag = new CompoundTag();
		tag.putString("k", "v");
		UUID uuid = UUID.randomUUID();
		// Eleven values, one per built-in type, each paired with a fallback of the same type but a
		// different value, so a lost value cannot pass as received.
		List<Object> values = List.of(true, (byte) -3, (short) 300, -1, 1L << 40, 2.5D, 1.25F, "text", id("loc"), uuid, tag);
		List<Object> fallbacks = List.of(false, (byte) 0, (short) 0, 0, 0L, 0D, 0F, "", id("none"), new UUID(0, 0), new CompoundTag());

		for (int i = 0; i < values.size(); i++)
		{
			Object value = values.get(i);
			ResourceLocation id = id("value" + i);
			// Picks the sync overload from the runtime type; only the CompoundTag reaches the
			// default branch.
			Function<ResourceLocation, PacketPlayerConfig> packet = switch (value)
			{
				case Boolean b -> k -> PacketPlayerConfig.sync(k, b.booleanValue());
				case Byte b -> k -> PacketPlayerConfig.sync(k, b.byteValue());
				case Short s -> k -> PacketPlayerConfig.sync(k, s.shortValue());
				case Integer n -> k -> PacketPlayerConfig.sync(k, n.intValue());
				case Long l -> k -> PacketPlayerConfig.sync(k, l.longValue());
				case Double d -> k -> PacketPlayerConfig.sync(k, d.doubleValue());
				case Float f -> k -> PacketPlayerConfig.sync(k, f.floatValue());
				case String s -> k -> PacketPlayerConfig.sync(k, s);
				case ResourceLocation r -> k -> PacketPlayerConfig.sync(k, r);
				case UUID u -> k -> PacketPlayerConfig.sync(k, u);
				default -> k -> PacketPlayerConfig.sync(k, (CompoundTag) value);
			};
			// Each round gets its own id, value0 to value10, so an earlier round's stored value
			// cannot answer for a later one.
			assertEquals(List.of(value, value), bothWays(id, packet, fallbacks.get(i)), "value " + value);
		}

		List<Object> stacks = bothWays(id("stack"), k -> PacketPlayerConfig.sync(k, new ItemStack(Items.STICK, 7)), ItemStack.EMPTY);
		assertTrue(stacks.stream().allMatch(stack -> ((ItemStack) stack).getItem() == Items.STICK && ((ItemStack) stack).getCount() == 7));
	}

	@Test
	void customValuesNeedTheirWrapper()
	{
		// Registered under the same id the value is sent with; it writes the two ints as VarInts
		// and reads them back in that order.
		PlayerConfigs.registerConfigWrapper(id("pair"), new IConfigWrapper()
		{
			@Override
			public void toBytes(ResourceLocation id, Object value, FriendlyByteBuf buff)
			{
				int[] pair = (int[]) value;
				buff.writeVarInt(pair[0]);
				buff.writeVarInt(pair[1]);
			}

			@Override
			public Object fromBytes(ResourceLocation id, FriendlyByteBuf buff)
			{
				return new int[] { buff.readVarInt(), buff.readVarInt() };
			}
		});
		// The fallback new int[0] has no index 1, so if either side answered with the fallback,
		// the check would throw rather than pass.
		List<Object> pairs = bothWays(id("pair"), k -> PacketPlayerConfig.syncCustom(k, new int[] { 4, -9 }), new int[0]);
		assertTrue(pairs.stream().allMatch(pair -> ((int[]) pair)[1] == -9));

		// Without a wrapper the value is dropped and arrives as null; later packets still read right.
		assertEquals(List.of("fallback", "fallback"), bothWays(id("unwrapped"), k -> PacketPlayerConfig.syncCustom(k, "lost"), "fallback"));
		assertEquals(List.of(42, 42), bothWays(id("after"), k -> PacketPlayerConfig.sync(k, 42), 0));
	}
}
