// Stand-in for Mojang's DataFixer (the host cannot be had here); not shipped in the mod jar.
package com.mojang.datafixers;

public interface DataFixer
{
}
