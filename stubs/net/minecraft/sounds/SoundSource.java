// Stand-in for Minecraft's SoundSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

/**
 * The volume category a sound plays in.
 */
public enum SoundSource
{
	MASTER("master"),
	MUSIC("music"),
	RECORDS("record"),
	WEATHER("weather"),
	BLOCKS("block"),
	HOSTILE("hostile"),
	NEUTRAL("neutral"),
	PLAYERS("player"),
	AMBIENT("ambient"),
	VOICE("voice");

	private final String name;

	SoundSource(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
