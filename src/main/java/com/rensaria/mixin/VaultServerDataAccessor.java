/*
 * Exposes the UUID set stored in field_48888 of class_9204; the accessor returns the field's own
 * Set, so removing an entry changes the stored data.
 */
package com.rensaria.mixin;

import java.util.Set;
import java.util.UUID;

import net.minecraft.class_9204;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9204.class)
public interface VaultServerDataAccessor {
    @Accessor("field_48888")
    Set<UUID> getRewardedPlayersSet();
}
