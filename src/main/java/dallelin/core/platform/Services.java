/*
 * Resolves each helper interface once, when the class initialises, to the first implementation
 * ServiceLoader finds, and logs which one was picked.
 */
package dallelin.core.platform;

import java.util.ServiceLoader;

import dallelin.core.DalleLinCore;

/**
 * The platform's implementations of the helper interfaces, found through META-INF/services.
 */
public class Services
{
	public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
	public static final ICommonHelper COMMON = load(ICommonHelper.class);
	public static final IClientHelper CLIENT = load(IClientHelper.class);
	public static final INetworkHelper NETWORK = load(INetworkHelper.class);

	public static <T> T load(Class<T> clazz)
	{
		// A missing provider throws a NullPointerException naming the interface; raised during
		// static initialisation, it leaves Services unusable.
		T service = ServiceLoader.load(clazz).findFirst().orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
		DalleLinCore.LOGGER.debug("Loaded {} for service {}", service, clazz);
		return service;
	}
}
