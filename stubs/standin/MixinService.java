// Stand-in loader's Mixin service (the host's mod loader cannot be had here); not shipped in the mod jar.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Collection;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

import net.neoforged.fml.loading.FMLEnvironment;

/**
 * A Mixin service for a plain JVM: classes and their bytes come from the system class loader.
 */
public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	private static IMixinTransformerFactory transformerFactory;
	private static IConsumer<MixinEnvironment.Phase> phaseConsumer;

	public MixinService()
	{
		try
		{
			// Client mixins apply on a physical client; the side is otherwise asked of launch agents.
			Field side = MixinServiceAbstract.class.getDeclaredField("sideName");
			side.setAccessible(true);
			side.set(this, FMLEnvironment.dist.isClient() ? "CLIENT" : "SERVER");
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	static void startPhases()
	{
		phaseConsumer.accept(MixinEnvironment.Phase.INIT);
		phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
	}

	static IMixinTransformer createTransformer()
	{
		return transformerFactory.createTransformer();
	}

	@Override
	public void offer(IMixinInternal internal)
	{
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
		super.offer(internal);
	}

	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer)
	{
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	@Override
	protected ILogger createLogger(String name)
	{
		return new LoggerAdapterConsole(name);
	}

	@Override
	public String getName()
	{
		return "StandIn";
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public IClassProvider getClassProvider()
	{
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}

	/**
	 * Transformer provider, class tracker and audit trail all return null here, so Mixin gets none
	 * of these from this service.
	 */
	@Override
	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}

	@Override
	public IClassTracker getClassTracker()
	{
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents()
	{
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name)
	{
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath()
	{
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException
	{
		return Class.forName(name, true, ClassLoader.getSystemClassLoader());
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException
	{
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException
	{
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * runTransformers is ignored: the bytes come straight from the system class loader resource,
	 * so true gives the same untransformed node as false; a missing resource gives
	 * ClassNotFoundException.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException
	{
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
		{
			if (in == null) throw new ClassNotFoundException(name);

			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}
}
