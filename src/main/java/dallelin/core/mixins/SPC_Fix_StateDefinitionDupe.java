/*
 * Replaces StateDefinition.Builder.add so that a property equal to one already stored under the
 * same name is skipped instead of being passed to validation. New properties are validated and
 * stored as before. A skip is logged at most once per owner class in each five-minute window,
 * through a shared expiring cache. The builder itself is returned so chained add calls keep
 * working.
 */
package dallelin.core.mixins;

import com.google.common.base.Strings;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.core.DalleLinCore;

@Mixin(StateDefinition.Builder.class)
public abstract class SPC_Fix_StateDefinitionDupe<O, S extends StateHolder<O, S>>
{
	/**
	 * Keyed by owner class name. An entry expires five minutes after it is written, and after that
	 * the next skip for that class logs again.
	 */
	@Unique
	private static final Cache<String, Boolean> ERROR_CACHE = CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.MINUTES).build();

	@Shadow
	@Final
	private O owner;

	@Shadow
	@Final
	private Map<String, Property<?>> properties;

	@Shadow
	protected abstract <T extends Comparable<T>> void validateProperty(Property<T> value);

	@Inject(method = "add", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_add(Property<?>[] properties, CallbackInfoReturnable<StateDefinition.Builder<O, S>> callback)
	{
		for (Property<?> property : properties)
		{
			String value = property.getName();

			// Only an equal property under the same name is skipped. A different property whose
			// name is already taken still goes to validateProperty, which applies its own checks.
			if (property.equals(this.properties.get(value)))
			{
				String ownerClass = this.owner.getClass().getCanonicalName();
				// Anonymous and local classes have no canonical name, so the binary class name is
				// used instead.
				if (Strings.isNullOrEmpty(ownerClass)) ownerClass = this.owner.getClass().getName();

				if (!Strings.isNullOrEmpty(ownerClass) && ERROR_CACHE.getIfPresent(ownerClass) == null)
				{
					ERROR_CACHE.put(ownerClass, true);
					DalleLinCore.LOGGER.info("Skipping property '" + value + "' as '" + ownerClass
						+ "' already contains this exact property. It was likely added to the parent by another mod, and will cause a crash if added again. -ExampleDev");
				}
			}
			else
			{
				this.validateProperty(property);
				this.properties.put(value, property);
			}
		}

		// Cancelling at the head means the original add body never runs, so the loop above must do
		// all of its work, including the put.
		callback.setReturnValue((StateDefinition.Builder<O, S>) (Object) this);
		callback.cancel();
	}
}
