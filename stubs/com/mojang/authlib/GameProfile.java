// Stand-in for Mojang's GameProfile (the host cannot be had here); not shipped in the mod jar.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name)
{
	public UUID getId()
	{
		return this.id;
	}

	public String getName()
	{
		return this.name;
	}
}
