/*
 * Reports which mod loader is running; Services loads the implementation.
 */
package dallelin.core.platform;

public interface IPlatformHelper
{
	String getPlatformName();
}
