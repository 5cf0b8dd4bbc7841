/*
 * Gives NeoForge as the platform name, found through Services by ServiceLoader.
 */
package dallelin.core.platform;

public class NeoForgePlatformHelper implements IPlatformHelper
{
	@Override
	public String getPlatformName()
	{
		return "NeoForge";
	}
}
