/*
 * Exposes the UUID set stored in field_48897 of class_9205; removing a UUID from the returned Set
 * changes the stored data itself.
 */
package com.rensaria.mixin;

import java.util.Set;
import java.util.UUID;

import net.minecraft.class_9205;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9205.class)
public interface VaultSharedDataAccessor {
    @Accessor("field_48897")
    Set<UUID> getConnectedPlayersSet();
}
