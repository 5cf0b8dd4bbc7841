// Stand-in for Minecraft's BlockElement (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.core.Direction;

/**
 * Minecraft's element also carries a rotation and a shade flag.
 */
public record BlockElement(Vector3f from, Vector3f to, Map<Direction, BlockElementFace> faces)
{
}
