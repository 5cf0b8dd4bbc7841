// Stand-in for Mojang's GameProfile (the host cannot be had here); not shipped in the mod jar.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

/**
 * A player's account: id and name.
 */
public class GameProfile
{
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public UUID getId()
	{
		return this.id;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof GameProfile profile && Objects.equals(this.id, profile.id) && Objects.equals(this.name, profile.name));
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.id, this.name);
	}

	@Override
	public String toString()
	{
		return "GameProfile{id=" + this.id + ", name=" + this.name + "}";
	}
}
